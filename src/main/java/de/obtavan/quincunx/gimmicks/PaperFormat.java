package de.obtavan.quincunx.gimmicks;

/**
	The size and margins of a sheet of paper.
*/

public interface PaperFormat
{
	PhysicalLength getWidth();
	PhysicalLength getHeight();

	PhysicalLength getLeftMargin();
	PhysicalLength getRightMargin();
	PhysicalLength getTopMargin();
	PhysicalLength getBottomMargin();

	String getName();
}
