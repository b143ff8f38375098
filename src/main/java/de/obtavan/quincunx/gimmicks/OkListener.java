package de.obtavan.quincunx.gimmicks;

/**
	Told when the Ok (or Yes) button of a dialog is pressed.
*/

public interface OkListener
{
	void okPressed();
}
