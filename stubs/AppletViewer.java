// A plain stand-in for the browser that hosts the applet, and no more: it hands Love a stub whose
// document and code base are where Love's classes are loaded from, puts it in a frame of an applet
// tag's size, and calls init and start. It has no parameters and no applet context.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class AppletViewer implements AppletStub {

	URL base = Love.class.getResource("");

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return base;
	}

	public URL getCodeBase() {
		return base;
	}

	public String getParameter(String name) {
		return null;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}

	public static void main(String[] args) {
		Love love = new Love();
		love.setStub(new AppletViewer());
		Frame frame = new Frame("Love");
		frame.setSize(400, 150);
		frame.add("Center", love);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		love.init();
		frame.setVisible(true);
		love.start();
	}
}
