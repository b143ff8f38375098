package de.obtavan.quincunx.gimmicks;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;

/**
	A Panel that keeps the same inset on all four sides.
*/

public class InsetPanel extends Panel
{
	private int inset;

	public InsetPanel(LayoutManager layout, int inset)
	{
		super(layout);
		this.inset = inset;
	}

	public Insets getInsets()
	{
		return new Insets(inset, inset, inset, inset);
	}
}
