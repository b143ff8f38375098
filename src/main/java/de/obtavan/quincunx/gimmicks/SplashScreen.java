/*
 * Shows an image in a borderless window centred on the screen for a given number of milliseconds.
 * The window waits for the image to load, then sizes and centres itself to it. Its owner then
 * starts a thread whose run shows the window, sleeps, and finally hides and disposes it, even if
 * the sleep is interrupted.
 */
package de.obtavan.quincunx.gimmicks;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;

/**
	Simple class that displays a splash screen for a given number 
	of millisec.
*/

public class SplashScreen implements Runnable
{
	private static class SplashWindow extends Window
	{
		private SplashScreen owner;
		private Image image;

		SplashWindow(SplashScreen owner, Frame parent, Image img) 
			throws InterruptedException
		{
			super(parent);
			this.owner = owner;
			image = img;

			MediaTracker mt = new MediaTracker(this);
			mt.addImage(image, 0);
			// Blocks until the image has loaded, so getWidth and getHeight below return its real
			// size.
			mt.waitForID(0);
			setSize(img.getWidth(this), img.getHeight(this));
			locateInCenter();
		}

		private void locateInCenter()
		{
			Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension size = getSize();
			setLocation(
				(scrSize.width - size.width)/2, (scrSize.height - size.height)/2);
		}

		public void paint(Graphics g) 
		{
			g.drawImage(image, 0, 0, this);
		}
	}

	private long duration;
	private Window splash;

	public SplashScreen(Frame parent, Image img, long dur) 
	{
		duration = dur;
		try {
			splash = new SplashWindow(this, parent, img);
		} catch (InterruptedException e) {
			// Interrupted while loading: no thread starts, so nothing is ever shown.
			return;
		}
		(new Thread(this)).start();
	}

	public void run()
	{
		splash.setVisible(true);

		try {
			Thread.sleep(duration);
		} catch (InterruptedException e) {}
		finally {
			splash.setVisible(false);
			splash.dispose();
		}
	}
}
