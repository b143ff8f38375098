package de.obtavan.quincunx.gimmicks;

/**
	Told when the Cancel (or No) button of a dialog is pressed.
*/

public interface CancelListener
{
	void cancelPressed();
}
