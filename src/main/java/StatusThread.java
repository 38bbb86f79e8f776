import java.awt.Color;
import java.awt.Graphics;

public class StatusThread extends Thread {

	LoveFrame lf;
	private static final int WIDTH = 200;
	private static final int HEIGHT = 20;
	private static final int X = 40;
	private static final int Y = 30;
	int x;

	public StatusThread(LoveFrame lf) {
		this.lf = lf;
		x = X;
	}

	/** grows the progress bar in random steps until it is full
	*/ 	
	public void drawBar() {
		
		// x starts at X (40) and grows by 5 up to WIDTH, which takes 32 steps.
		while( x < WIDTH) 
		{
			x += 5;
			if (x > WIDTH) 
				x = WIDTH;
			try { 
				// Waits 0 to 199 ms per step.
				Thread.sleep((int)(Math.random() * 1000) % 200);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// in lf class getGraphics for canvas
			Graphics c = lf.getCanvas().getGraphics();
			drawNext(c);				
			c.setColor(Color.black);
			// The outline is redrawn after each fill so it stays visible.
			c.drawRect(X, Y, WIDTH, HEIGHT);
			c.drawString("Calculating, please wait...", X, Y - 10);
			c.dispose();
			}
		}
	/**	to draw one inc
	*/
	public void drawNext(Graphics c) {
		c.setColor(Color.blue);
		c.fillRect(X, Y, x, HEIGHT);
		}
		// show bar progress and then calculate and call paint to draw result
		public void run() {
			try {
				drawBar();
				// The score is computed only after the bar is full.
				lf.calculate();
				}
			catch (Exception e){
				System.out.println("Thread Interrupted");
			}
	}
}
