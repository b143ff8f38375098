package de.obtavan.quincunx.gimmicks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	Turns the action of a button into okPressed() of an OkListener.
*/

public class OkAdapter implements ActionListener
{
	private OkListener listener;

	public OkAdapter(OkListener l)
	{
		listener = l;
	}

	public void actionPerformed(ActionEvent e)
	{
		listener.okPressed();
	}
}
