/*
 * Result window that shows a progress bar and then a compatibility percentage for two names. The
 * constructor builds a canvas and a disabled Okay button, shows the frame and starts a
 * StatusThread. That thread draws the bar on the canvas and then calls calculate. calculate sums
 * character codes, sets calc and enables the button, after which paint writes the result onto the
 * canvas. Sound requests are passed on to the owning applet.
 */
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

public class LoveFrame extends Frame implements ActionListener {

   	String hisName, herName;

   	Hashtable sounds;
   	Canvas canvas; 
   	Love love;
	int total;
	
   	Button okButton;           

	boolean calc = false;	

   	public LoveFrame(Love love, String hisName, String herName) {
		this.love = love;
		setSize(400, 200);
		setTitle("Compatibility Results");
		this.hisName = hisName;
		this.herName = herName;
		initComponents();
		addListeners();	
		layoutComponents();
		setVisible(true);
		StatusThread t = new StatusThread(this);
		t.start();
   	}

   	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
	    	close();
		}
   	}


   	private void addListeners() {
		addWindowListener(
	     new WindowAdapter() {
	     	public void windowClosing(WindowEvent e) {
		    ((LoveFrame) e.getWindow()).close();
			}	 
	    		}
	      	);

      	okButton.addActionListener(this);
   	}

	/**
	 * Adds the char codes of both names after trimming and lowercasing, so letter case and outer
	 * spaces do not change the score. For example, "ab" and "c" give 97+98+99 = 294. This runs on
	 * the StatusThread, not the event thread.
	 */
	public void calculate() {
		int j, m, n;
		total = 0;
		String hisLower = hisName.trim().toLowerCase();
		String herLower = herName.trim().toLowerCase();
		n = hisLower.length();
		m = herLower.length();
		for (j = 0; j < n; j++) 
		{
			total += hisLower.charAt(j);
		}
      	for (j = 0; j < m; j++) 
		{
			total += herLower.charAt(j);
		}
		// calc must be true before repaint, or paint returns without drawing the result.
		calc = true;
		okButton.setEnabled(true);
		repaint();
	}

   	/**
   	 * Called by the Okay button, by the window's close box, and by the applet before it opens a
   	 * replacement frame.
   	 */
   	public void close() {
		dispose();
   	}

	public Canvas getCanvas() {
		return canvas;
	}

   	private void initComponents() {
		canvas = new Canvas();
		okButton = new Button("Okay");
		okButton.setEnabled(false);
   	}

   	private void layoutComponents() {
		add("Center", canvas);
		Container bottomPanel = new Panel();
		bottomPanel.add(okButton);
		add("South", bottomPanel);
   	}

  	public void loop(String name) {
		love.loop(name);
   	}

   	/**
   	 * Draws through the canvas's own Graphics rather than g. Until calculate finishes it draws
   	 * nothing, so the progress bar stays visible.
   	 */
   	public void paint(Graphics g) {
		if (!calc)
			return;
		Graphics c = canvas.getGraphics();
		paintCanvas(c);
		c.dispose();
	} 	

	private void paintCanvas(Graphics c) {
		// Maps the total into 0 to 100. A total of 294 gives (294 + 11) % 101 = 2, so the text
		// reads "2% compatible".
		int percentOf = (total + 11) % 101;
		c.drawString(hisName + " and " + herName + " are ", 50, 80);
		c.setColor(Color.magenta);
		c.drawString(percentOf + "% compatible", 50, 100);
	}

	public void play(String name) {
		love.play(name);
   	}

   	public void stop(String name) {
		love.stop(name);
   	}
 }
