package de.obtavan.quincunx.gimmicks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	Turns the action of a button into cancelPressed() of a CancelListener.
*/

public class CancelAdapter implements ActionListener
{
	private CancelListener listener;

	public CancelAdapter(CancelListener l)
	{
		listener = l;
	}

	public void actionPerformed(ActionEvent e)
	{
		listener.cancelPressed();
	}
}
