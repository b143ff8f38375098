package de.obtavan.quincunx.gimmicks;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Panel;

/**
	Holds the button row of a dialog, centred at its preferred size.
*/

public class LowerArea extends Panel
{
	public LowerArea(Component buttons)
	{
		super(new FlowLayout(FlowLayout.CENTER));
		add(buttons);
	}
}
