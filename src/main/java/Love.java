/*
 * Applet that collects two full names and, when the button is pressed with both fields filled,
 * opens a LoveFrame result window for them. init builds the labels, text fields and button, wires
 * the button to actionPerformed and lays everything out in a three-row GridBagLayout. It also
 * keeps a table of named audio clips that loop, play and stop look up, and LoveFrame reaches these
 * through its own methods of the same names.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

public class Love extends Applet implements ActionListener { 

	TextField hisTextField, herTextField;
   	Button calcButton;
   	Label hisLabel, herLabel;
   	LoveFrame lf = null;
   	Toolkit tk;
   	boolean loading = true;
   	Hashtable sounds;

   	/**
   	 * An empty field only beeps. Otherwise any earlier result frame is closed and a new one is
   	 * opened, so each click restarts the progress bar and the calculation. Fields are compared
   	 * with the empty string untrimmed, so a field holding only spaces passes.
   	 */
   	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == calcButton) {
	    	if((hisTextField.getText()).equals("") || 
				(herTextField.getText()).equals("")) {
			tk.beep();
			return;
	    }
		if (lf != null)
			lf.close();
			lf = new LoveFrame(this, hisTextField.getText(), herTextField.getText());
   		}
   	}

   	private void addListeners() {	
		calcButton.addActionListener(this);
   	}

   	/**
   	 * Writes position, span and weights into the shared constraints object and adds the component.
   	 * Anchor and fill keep whatever the caller last set, and every component gets a 4-pixel inset
   	 * on each side.
   	 */
   	private void addWithConstraints(Component c, GridBagConstraints cns, 
				int x, int y, int width, int height, 
				int wx, int wy) {
		cns.gridx = x;
		cns.gridy = y;
		cns.weightx = wx;
		cns.weighty = wy;
		cns.gridwidth = width;
		cns.gridheight = height;
		cns.insets = new Insets(4, 4, 4, 4);
		add(c, cns);
	}

   	private void createSounds() {
		sounds = new Hashtable();
   	}

   	public void init() {
		// If the page's host does not contain this text, init returns before any component,
		// listener or toolkit is set up, leaving the applet blank.
		if(this.getDocumentBase().getHost().indexOf("students.example") < 0)
	     	return;
		createSounds();
		initComponents();
		addListeners();
		layoutComponents();
		// actionPerformed uses this toolkit to beep on empty input.
		tk = getToolkit();
   	}

   	private void initComponents() {
    	hisLabel = new Label("Your Fullname:", Label.RIGHT);
    	hisLabel.setForeground(Color.blue);
    	herLabel = new Label("Partner's Fullname:", Label.RIGHT);
    	herLabel.setForeground(Color.magenta);
    	hisTextField = new TextField(15);
    	hisTextField.setForeground(Color.blue);
    	herTextField = new TextField(15);
    	herTextField.setForeground(Color.magenta);
    	calcButton = new Button("Check Compatibility");
    	calcButton.setForeground(Color.red);
   	}

   	/**
   	 * Labels sit in column 0 with zero weight and fields in column 1 with weightx 1, so extra
   	 * width goes to the field column. The button row reuses the WEST anchor and NONE fill left
   	 * from the second row, so the button sits left-aligned under the fields.
   	 */
   	private void layoutComponents() {
    	setLayout(new GridBagLayout());
    	GridBagConstraints cns = new GridBagConstraints();
    	// Row   
    	cns.anchor = GridBagConstraints.EAST;
    	cns.fill = GridBagConstraints.BOTH;
    	addWithConstraints(hisLabel, cns, 0, 0, 1, 1, 0, 0);
    	cns.anchor = GridBagConstraints.WEST;
    	cns.fill = GridBagConstraints.NONE;
    	addWithConstraints(hisTextField, cns, 1, 0, 1, 1, 1, 0);

    	// Row   
    	cns.anchor = GridBagConstraints.EAST;
    	cns.fill = GridBagConstraints.BOTH;
    	addWithConstraints(herLabel, cns, 0, 1, 1, 1, 0, 0);
    	cns.anchor = GridBagConstraints.WEST;
    	cns.fill = GridBagConstraints.NONE;
    	addWithConstraints(herTextField, cns, 1, 1, 1, 1, 1, 0);

    	// Row   
    	addWithConstraints(calcButton, cns, 1, 2, 1, 1, 1, 0);
   	}

   	/**
   	 * A name with no clip in the table gives a null lookup and is ignored; play and stop behave
   	 * the same way.
   	 */
   	public void loop(String name) {	
		AudioClip clip = (AudioClip) sounds.get(name);
		if (clip != null)
	    clip.loop();
   	}

   	public void play(String name) {
		AudioClip clip = (AudioClip) sounds.get(name);
		if (clip != null)
	    clip.play();
   	}

   	public void stop(String name) {
		AudioClip clip = (AudioClip) sounds.get(name);
		if (clip != null)
	    clip.stop();
   	}
}
