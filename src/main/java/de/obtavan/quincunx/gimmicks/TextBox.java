package de.obtavan.quincunx.gimmicks;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Toolkit;

/**
	A TextBox simply displays a read-only textfield in a modal popup dialog.
	It can be used for e.g. viewing longer logs.
*/

public class TextBox extends Dialog implements OkListener {

	private TextArea area;

	/** 
		The constructor that builds the textbox, centered over the parent frame.
	
		@param compo			A component whose frame becomes the parent of the dialog.
		@param txt				The text to display.
		@param title			The title of the dialog.
	*/ 

	public TextBox (Component compo, String txt, String title) 
	{
		// A Dialog needs a Frame owner, which is looked up from the given component.
		super(Utility.getFrame(compo), title);

		Frame parent = Utility.getFrame(compo);
		setLayout(new BorderLayout());

		area = new TextArea(txt, 25, 80);
		area.setEditable(false);
		add(new UpperArea(area), "Center");

		Button ok = new Button("Ok");
		add(new LowerArea(ok), "South");
		ok.addActionListener(new OkAdapter(this));

		setModal(true);

		// Packs before reading the size, so centring uses the size of the laid-out contents.
		pack();

		Rectangle pBounds = parent.getBounds();
		// A parent not yet shown can report zero size. In that case the dialog is centred on the
		// whole screen.
		if (pBounds.width == 0 || pBounds.height == 0) {
			Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
			pBounds = new Rectangle(0, 0, screensize.width, screensize.height);
		}

		Dimension size = getSize();
		setLocation(pBounds.x + (pBounds.width - size.width)/2,
			pBounds.y + (pBounds.height - size.height)/2);
	}

	/**
		OkListener implementation.
	*/	

	public void okPressed() {
		// Only hides the dialog; it is not disposed and can be shown again.
		setVisible(false);
	}

	/**	
		Sets the font of the text area.
	*/	

	public void setFont(Font f) {
		// Changes only the text area's font, not the dialog's own font.
		area.setFont(f);
		area.invalidate();
	}
}
