package de.obtavan.quincunx.gimmicks;

import java.awt.Component;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
	Helpers shared by the dialogs and by I18n.
*/

public class Utility
{
	/**
		Returns the Frame that holds the component, or the component itself when it is a Frame.
		Where there is none, a new Frame that is never shown; its empty bounds make a dialog
		centre itself on the screen.
	*/

	public static Frame getFrame(Component compo)
	{
		while (compo != null && !(compo instanceof Frame)) {
			compo = compo.getParent();
		}
		return compo != null ? (Frame) compo : new Frame();
	}

	/**
		Returns the text of key from res with values put in its {0}, {1}, ... places.

		@exception MissingResourceException	If res has no such key.
	*/

	public static String compileString(String key, String [] values, ResourceBundle res)
		throws MissingResourceException
	{
		return MessageFormat.format(res.getString(key), (Object []) values);
	}
}
