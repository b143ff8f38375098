package de.obtavan.quincunx.gimmicks;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Panel;

/**
	Holds the content of a dialog, filling the whole area.
*/

public class UpperArea extends Panel
{
	public UpperArea(Component content)
	{
		super(new BorderLayout());
		add(content, "Center");
	}
}
