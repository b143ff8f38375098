/*
 * Declares read-only queries for a job's paper, rotation, aspect ratio, alignment codes and EPS
 * output.
 */
package de.obtavan.quincunx.gimmicks;

public interface PostScriptJobInfo 
{
	final int LEFT_ALIGNMENT = -1;
	final int CENTER_ALIGNMENT = 0;
	final int RIGHT_ALIGNMENT = 1;

	final int TOP_ALIGNMENT = -1;
	final int BOTTOM_ALIGNMENT = 1;

	PaperFormat getPaperFormat();

	boolean isRotated();
	double getAspectRatio();

	int getHorizontalAlignment();
	int getVerticalAlignment();

	boolean isWritingEPS();
}
