package de.obtavan.quincunx.gimmicks;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
	Shows a text of several lines, separated by "\n", one Label a row.
*/

public class MultiLineLabel extends Panel
{
	public MultiLineLabel(String text)
	{
		super(new GridLayout(0, 1));

		String [] lines = text.split("\n");
		for (int l = 0; l < lines.length; l++) {
			add(new Label(lines[l]));
		}
	}
}
