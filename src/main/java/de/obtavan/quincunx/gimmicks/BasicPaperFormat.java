/*
 * Holds a fixed width, height and single margin, and answers all four margin getters of
 * PaperFormat with that one margin; A4 portrait is predefined.
 */
package de.obtavan.quincunx.gimmicks;

/**
	A named paper format with the same margin on every side.
*/

public class BasicPaperFormat implements PaperFormat
{
	/**
	 * 0.001 metres per unit; it is private, so A4 is the only format built from it here.
	 */
	private final static LengthUnit MILLIMETER = new LengthUnit(0.001, "millimeter", "mm");

	/**
		DIN A4, 210 mm by 297 mm, with half-inch margins.
	*/

	public final static PaperFormat A4_PAPER_PORTRAIT = new BasicPaperFormat("A4",
		new PhysicalLength(210, MILLIMETER), new PhysicalLength(297, MILLIMETER),
		new PhysicalLength(0.5, LengthUnit.INCH));

	private String name;
	private PhysicalLength width;
	private PhysicalLength height;
	private PhysicalLength margin;

	public BasicPaperFormat(String name, PhysicalLength width, PhysicalLength height,
		PhysicalLength margin)
	{
		this.name = name;
		this.width = width;
		this.height = height;
		this.margin = margin;
	}

	public PhysicalLength getWidth() { return width; }

	public PhysicalLength getHeight() { return height; }

	/**
	 * All four margin getters return the same object that was passed to the constructor.
	 */
	public PhysicalLength getLeftMargin() { return margin; }

	public PhysicalLength getRightMargin() { return margin; }

	public PhysicalLength getTopMargin() { return margin; }

	public PhysicalLength getBottomMargin() { return margin; }

	public String getName() { return name; }
}
