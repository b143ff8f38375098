package de.obtavan.quincunx.gimmicks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.text.AttributedCharacterIterator;

/**
	This class provides methods to write Postscript directly into a stream instead
	of rendering onto an output device.<br>
	
	Only the parts of the Graphics API that can be expressed with simple PostScript
	paths are supported; fonts, images, ovals, arcs and round rectangles are not.<br>

	It works internally with a resolution of 1200DPI, while Postscript
	works with DPI = 72.<br>
*/

public class PostScriptGraphics extends Graphics 
{
	/**
		This wraps the paper format for postscript use.
	*/	

	public static class Paper implements Serializable, PaperFormat
	{
		/**
		 * All six values are whole units of 1/1200 inch (INTERNAL_DPI); PhysicalLength values are
		 * rounded on the way in.
		 */
		private int width;
		private int height;	
		private int leftMargin;
		private int rightMargin;
		private int topMargin;
		private int bottomMargin;

		/**
			Creates a paper from a PaperFormat. 
		*/	

		public Paper(PaperFormat pf) {
			// Goes through the PhysicalLength constructor, so every value is rounded to whole
			// internal units.
			this(pf.getWidth(), pf.getHeight(), pf.getLeftMargin(),
				pf.getRightMargin(), pf.getTopMargin(), pf.getBottomMargin());
		}

		/**
			Creates a paper with all margins on the same value.
		*/	


		public Paper(PhysicalLength width, PhysicalLength height, PhysicalLength margin) {
			this (physicalLengthToInternal(width), physicalLengthToInternal(height),
				physicalLengthToInternal(margin));
		}


		/**
			Creates a paper with all margins on the same value.
		*/	

		public Paper(int width, int height, int margin) {
			this(width, height, margin, margin, margin, margin);
		}

		/**
			Creates a paper with all margins independent of one another.
		*/	

		public Paper(PhysicalLength width, PhysicalLength height, 
			PhysicalLength leftMargin, PhysicalLength rightMargin,
			PhysicalLength topMargin, PhysicalLength bottomMargin) {
			
			this(physicalLengthToInternal(width), physicalLengthToInternal(height),
				physicalLengthToInternal(leftMargin), physicalLengthToInternal(rightMargin),
				physicalLengthToInternal(topMargin), physicalLengthToInternal(bottomMargin));
		}

		/**
			Creates a paper with all margins independent of one another.
		*/	

		public Paper(int width, int height, int leftMargin, int rightMargin,
			int topMargin, int bottomMargin) {
	
			this.width = width;
			this.height = height;
			setMargins(leftMargin, rightMargin, topMargin, bottomMargin);
		}

		/** 
			The copy constructor.
		*/

		public Paper(Paper paper) {
			// Copies the stored integers directly, so no further rounding happens.
			this(paper.width, paper.height, paper.leftMargin, paper.rightMargin,
				paper.topMargin, paper.bottomMargin);
		}

		private static int physicalLengthToInternal(PhysicalLength length) {
			 // Rounds half up by adding 0.5 before truncating: 99.6 units gives 100 and 99.4 gives
			 // 99. Negative values truncate toward zero.
			 return (int) (length.getLength(INTERNAL_DPI) + 0.5);
		}

		/**
			Changes all margins to the same given value.
		*/	

		public void setMargins(PhysicalLength margin) {
			setMargins(physicalLengthToInternal(margin));
		}

		/**
			Changes all margins to the same given value.
		*/	

		public void setMargins(int margin) {
			bottomMargin = margin;
			topMargin = margin;	
			rightMargin = margin;
			leftMargin = margin;
		}

		/**
			Sets all margins independently of each other.
		*/	

		public void setMargins(PhysicalLength leftMargin, PhysicalLength rightMargin,
			PhysicalLength topMargin, PhysicalLength bottomMargin) {
	
			setMargins(physicalLengthToInternal(leftMargin), physicalLengthToInternal(rightMargin),
				physicalLengthToInternal(topMargin), physicalLengthToInternal(bottomMargin));
		}


		/**
			Sets all margins independently of each other.
		*/	

		public void setMargins(int leftMargin, int rightMargin,
			int topMargin, int bottomMargin) {

			this.leftMargin = leftMargin;
			this.rightMargin = rightMargin;
			this.topMargin = topMargin;
			this.bottomMargin = bottomMargin;
		}


		/** Returns the surface on which drawing is allowed, i.e. the paper minus its margins.

			@return The rectangle that is usable and completely contained.
		*/	

		public Rectangle getDrawArea() {
			// Width and height are the paper minus both opposing margins. For example, a width of
			// 9921 with 600 on each side gives 8721. Nothing checks that the margins fit, so
			// margins larger than the paper give a negative size.
			return new Rectangle(leftMargin, topMargin, 
				width-leftMargin-rightMargin, height-topMargin-bottomMargin);	
		}

		/**
			Returns a dimension object describing the width and height of the paper.
		*/	

		public Dimension getSize() 
		{
			return new Dimension(width, height);
		}

		/**
			Returns the width of the paper.
		*/	

		public PhysicalLength getWidth() { return new PhysicalLength(width, INTERNAL_DPI); }

		/**
			Returns the height of the paper.
		*/	

		public PhysicalLength getHeight() { return new PhysicalLength(height, INTERNAL_DPI); }

		/**
			Returns the left margin of the paper. 
		*/	

		public PhysicalLength getLeftMargin() { return new PhysicalLength(leftMargin, INTERNAL_DPI); }

		/**
			Returns the right margin of the paper.
		*/	

		public PhysicalLength getRightMargin() { return new PhysicalLength(rightMargin, INTERNAL_DPI); }

		/**
			Returns the top margin of the paper.
		*/	

		public PhysicalLength getTopMargin() { return new PhysicalLength(topMargin, INTERNAL_DPI); }

		/**
			Returns the bottom margin of the paper.
		*/	

		public PhysicalLength getBottomMargin() { return new PhysicalLength(bottomMargin, INTERNAL_DPI); }

		/**
			Returns null, a PostScriptGraphics specific implementation of PaperFormat never
			associates a name with a paper.
		*/	


		public String getName() {	return null; }
	}

	/**	
		The DPI that PostScriptGraphics considers as resolution. Other DPI values will be
		converted to this value. 1200DPI.
	*/	

	public final static double DPI_RESOLUTION = 1200.0;

	/**	
		The length unit of the internal resolution (1/1200 inch).
	*/	

	public final static LengthUnit INTERNAL_DPI = 
		new LengthUnit(LengthUnit.INCH.unitToMeter(1.0/DPI_RESOLUTION), "internal DPI", "DPI");

	/**	
		The DPI the Postscript generated is written for.
	*/	

	public final static double POSTSCRIPT_RESOLUTION = 72.0;

	/**	The LengthUnit object that scales the lengths so that they conform to Postscript.
	*/	


	public final static LengthUnit POSTSCRIPT_DOTS = 
		new LengthUnit(LengthUnit.INCH.unitToMeter(1.0/POSTSCRIPT_RESOLUTION),
		"Postscript dots", "dots");

	private final static String STDOUT_PATH = "-";

	/**
	 * Shared by reference with every object made by create().
	 */
	private Paper paper;
	private PrintStream out;
	private boolean writingEPS;
	private String path;
	/**
	 * Offset added to every coordinate in moveto and lineto. This is how translate() takes effect.
	 */
	private Point offset;
	private Color color = Color.black;
	/**
	 * Non-null only for objects made by create(). It is used to mark ancestors for a colour reset.
	 */
	private PostScriptGraphics parent;
	/**
	 * When true, the next print() first re-emits this object's colour.
	 */
	private boolean needsReInit;
	/**
	 * Null until a clip is set. It is only stored and returned.
	 */
	private Rectangle userClip;

	static public Rectangle getDrawingAreaOfPaper(PaperFormat paper)
	{
		// Builds a temporary Paper, so the result uses the same rounding as a real one.
		return new Paper(paper).getDrawArea();
	}

	/**
	 * The child writes to the same stream as its parent. The offset is copied rather than shared,
	 * so translate() on the child never moves the parent.
	 */
	private PostScriptGraphics(PostScriptGraphics g) {
		parent = g;
		paper = g.paper;
		out = g.out;
		path = g.path;
		offset = new Point(g.offset.x, g.offset.y);
		color = g.color;
		writingEPS = g.writingEPS;
	}

	/** 
		Creates a new PostScriptGraphics that writes to the given PrintStream.

		@param name		The title of the PostScript document.
		@param out		The PrintStream to send all markup to.
		@param p			The paper format to use.

		@exception IOException			If there is a problem writing to the stream.
	*/

	public PostScriptGraphics(String name, PrintStream out, PaperFormat p) throws IOException 
	{
		this(name, out, p, null);
	}


	/** 
		Creates a new PostScriptGraphics that writes to the given PrintStream.
		If bounds is not null, Encapsulated PostScript is written.

		@param name		The title of the PostScript document.
		@param out		The PrintStream to send all markup to.
		@param p			The paper format to use.
		@param bounds	The bounding box in internal units (1/1200 of an inch), or null.

		@exception IOException			If there is a problem writing to the stream.
	*/

	public PostScriptGraphics(String name, PrintStream out, 
		PaperFormat p, Rectangle bounds) throws IOException
	{
		// Rounds the paper to internal units before the preamble reads its size and draw area.
		paper = new Paper(p);		
		offset = new Point(0,0);
		this.out = out;
		writingEPS = (bounds != null);

		// The header and coordinate setup must reach the stream before any drawing command.
		writePreamble(name, bounds);
	}

	/** 
		Creates a new PostScriptGraphics object that writes to a file.

		@param name		The title of the PostScript document.
		@param path		The path of the file to write the resulting PostScript output to.
							A shortcut for STDOUT is "-".
		@param p			The paper format to use.

		@exception IOException	If there is a problem opening or writing the file.
	*/

	public PostScriptGraphics(String name, String path, PaperFormat p) throws 
		IOException
	{
		this(name, path, p, null);
	}

	/** 
		Creates a new PostScriptGraphics object that writes to a file.
		If boundingBox is not null, Encapsulated PostScript is written.

		@param name			The title of the PostScript document.
		@param path			The path of the file to write the resulting PostScript output to.
									A shortcut for STDOUT is "-".
		@param p				The paper format to use.
		@param boundingBox	The bounding box in internal units (1/1200 of an inch), or null.

		@exception IOException	If there is a problem opening or writing the file.
	*/

	public PostScriptGraphics(String name, String path, PaperFormat p, Rectangle boundingBox) throws 
		IOException
	{
		// "-" selects System.out. Any other value opens that file through FileOutputStream,
		// replacing an existing file.
		this(name, STDOUT_PATH.equals(path) ? System.out : new PrintStream(new FileOutputStream(path)), 
			p, boundingBox);
		// Set after the delegated constructor, so the preamble is written before path is known.
		this.path = path;
	}


	/** 
		Creates a new PostScriptGraphics that writes to the given OutputStream.

		@param name		The title of the PostScript document.
		@param out		The OutputStream to send all markup to.
		@param p			The paper format to use.

		@exception IOException	If there is a problem writing to the stream.
	*/

	public PostScriptGraphics(String name, OutputStream out, PaperFormat p) throws IOException 
	{
		this(name, out, p, null);
	}


	/** 
		Creates a new PostScriptGraphics that writes to the given OutputStream.
		If boundingBox is not null, Encapsulated PostScript is written.

		@param name						The title of the PostScript document.
		@param out						The OutputStream to send all markup to.
		@param p							The paper format to use.
		@param boundingBox			The bounding box in internal units (1/1200 of an inch), or null.

		@exception IOException	If there is a problem writing to the stream.
	*/

	public PostScriptGraphics(String name, OutputStream out, PaperFormat p, Rectangle boundingBox) throws IOException 
	{
		// The PrintStream flushes automatically on println.
		this(name, new PrintStream(out, true), p, boundingBox);
	}

	/**
	 * A child's setrgbcolor changes the shared graphics state. This marks the object and every
	 * ancestor so each restores its own colour before its next command.
	 */
	private void reinit() {
		needsReInit = true;
		if (parent != null) parent.reinit();
	}
	

	private void writePreamble(String name, Rectangle boundingBox) {
			
		if (boundingBox != null) {
			// The EPSF header is chosen by whether a bounding box was given, matching writingEPS.
			out.println("%!PS-Adobe-3.0 EPSF-3.0");
		} else {
			out.println("%!PS-Adobe-3.0");
		}

		out.println("%%Creator: PostScriptGraphics by psauthor@mail.example");
		out.println("%%Title: ("+name+")");

		if (boundingBox != null) {
			// The EPS header must end with %%EndComments, after the bounding box. Plain PostScript
			// gets only a %%Page line.
			out.println("%%Pages: 1");
			// The box is given in paper coordinates (y down from the top edge). It is written as the
			// lower-left and upper-right corners in PostScript units, y up from the bottom edge.
			out.println("%%BoundingBox: "+
				POSTSCRIPT_DOTS.otherToUnit(boundingBox.x, INTERNAL_DPI)
					+" "+
				POSTSCRIPT_DOTS.otherToUnit(paper.getSize().height-boundingBox.y-boundingBox.height, INTERNAL_DPI)
					+" "+
				POSTSCRIPT_DOTS.otherToUnit(boundingBox.x+boundingBox.width, INTERNAL_DPI)
					+" "+
				POSTSCRIPT_DOTS.otherToUnit(paper.getSize().height-boundingBox.y, INTERNAL_DPI));
			out.println("%%EndComments");
		} else {
			out.println("%%Page: 1");
		}

		// needsReInit is false, so no colour command comes first. initgraphics leaves the
		// default black, the colour this object starts with.
		print("initgraphics");

		Dimension dim = paper.getSize();
		Rectangle clip = paper.getDrawArea();

		/* Apply interior DPI (72/1200) */

		double scale = POSTSCRIPT_RESOLUTION/DPI_RESOLUTION;

		// The scale is 72/1200 = 0.06. The negative y factor makes y grow downward, as in AWT.
		// Together with the following translate by minus the paper height, a point maps to
		// 0.06·(H − y) points from the bottom. With H = 13200 (11 inch), y = 0 lands at 792
		// points, the top edge.
		out.println(scale+" "+(-scale)+" scale");

		/* Place origin at the left upper corner.*/

		print("translate", 0, -dim.height);

		/* Apply clip area */

		print("initclip");
		// The clip path is built in paper coordinates, before the origin moves to the margin
		// corner.
		print("newpath");
		print("moveto", clip.x, clip.y);
		print("lineto", clip.x+clip.width, clip.y);
		print("lineto", clip.x+clip.width, clip.y+clip.height);
		print("lineto", clip.x, clip.y+clip.height);
		print("closepath");
		print("clip");

		/* Place origin */

		print("translate", clip.x, clip.y);
	}

	/**
	 * Writes postfix PostScript: each integer followed by a space, then the command. A null array
	 * writes the command alone.
	 */
	private void print(String command, int [] parameters) {
		if (needsReInit) {
			// Cleared before the nested print(), which would otherwise repeat this branch without
			// end.
			needsReInit = false;
			setrgbcolor(color);
		}

		if (parameters != null) {
			for (int p = 0; p < parameters.length; p++) {
				out.print(Integer.toString(parameters[p]));
				out.print(" ");
			}
		}
		out.println(command);
	}

	private void print(String command) {
		print(command, null);
	}

	/**
	 * PostScript takes colour components from 0 to 1.
	 */
	private void setrgbcolor(Color c) {
		print(c.getRed()/255.0+" "+c.getGreen()/255.0+" "+c.getBlue()/255.0+" setrgbcolor");
	}

	private void print(String command, int param1) {
		print(command, new int [] {param1} );
	}

	private void print(String command, int param1, int param2) {
		print(command, new int [] {param1, param2} );
	}

	private void print(String command, int param1, int param2, int param3) {
		print(command, new int [] {param1, param2, param3});
	}

	private void print(String command, int param1, int param2, int param3, int param4) {
		print(command, new int [] {param1, param2, param3, param4});
	}

	public Graphics create() 
	{
		return new PostScriptGraphics(this);
	}

	public void translate(int x, int y) 
	{
		// No PostScript translate is emitted; only the offset used by moveto and lineto changes.
		offset.x += x; offset.y += y;
	}

	public Color getColor() 
	{
		// Returns a new opaque Color. The alpha value is never kept.
		return new Color(color.getRed(), color.getGreen(), color.getBlue());
	}

	public void setColor(Color c) 
	{
		// A null colour or one equal to the current colour writes nothing.
		if (c != null && !c.equals(color)) {
			color = new Color(c.getRed(), c.getGreen(), c.getBlue());
			// The parent writes to the same stream, so it must restore its colour before it next
			// draws.
			if (parent != null) parent.reinit();
			setrgbcolor(c);
		}
	}

	/**
		The paint mode is always "draw in foreground colour" because we are
		actually describing the thing to draw.
	*/	

	public void setPaintMode() {};	

	/**
		The paint mode is always "draw in foreground colour" because we are
		actually describing the thing to draw.
	*/	

	public void setXORMode(Color c) {};	

	public Font getFont() 
	{
		throw new RuntimeException("Fonts are not supported.");
	}

	public void setFont(Font font) 
	{
		throw new RuntimeException("Fonts are not supported.");
	}

	public FontMetrics getFontMetrics(Font f) {
		throw new RuntimeException("Fonts are not supported.");
	}

	private void moveto(int px, int py) {
		// Every path point goes through moveto or lineto, so the translate() offset applies to all
		// drawing.
		print("moveto", px+offset.x, py+offset.y);
	}

	private void lineto(int px, int py) {
		print("lineto", px+offset.x, py+offset.y);
	}

	/**
	 * Fills a 1×1 unit square (1/1200 inch), because stroking a zero-length line can leave no
	 * mark.
	 */
	private void dotAt(int px, int py) {
		print("newpath");
		moveto(px,py);
		lineto(px+1,py);
		lineto(px+1,py+1);
		lineto(px,py+1);
		print("closepath");
		print("fill");
	}

	public Rectangle getClipBounds() {
		return userClip != null ? new Rectangle(userClip) : null;
	}

	/**
		Sets the current user clip rectangle to its intersection with the given
		rectangle, or to the given rectangle if none was set before.
	*/	

	public void clipRect(int x, int y, int width, int height) {
		if (userClip == null) {
			userClip = new Rectangle(x, y, width, height);
		} else {
			// Intersection: clipping (0,0,100,100) with (50,50,100,100) gives (50,50,50,50).
			// Disjoint rectangles give a zero-size rectangle at (xmin, ymin).
			int xmin = Math.max(x, userClip.x);
			int ymin = Math.max(y, userClip.y);
			int xmax = Math.min(x+width, userClip.x+userClip.width);
			int ymax = Math.min(y+height, userClip.y+userClip.height);
			if (xmax > xmin && ymax > ymin) {
				userClip = new Rectangle(xmin, ymin, xmax-xmin, ymax-ymin);
			} else {
				userClip = new Rectangle(xmin, ymin, 0, 0);
			}
		}
	}

	public void setClip(int x, int y, int width, int height) {
		userClip = new Rectangle(x, y, width, height);
	}

	public Shape getClip() {
		return userClip != null ? new Rectangle(userClip) : null;
	}

	public void setClip(Shape clip) {
		// Also throws for null, since null is not an instance of Rectangle.
		if (!(clip instanceof Rectangle)) {
			throw new RuntimeException("Arbitrary shapes are not supported for clipping");
		}
		Rectangle r = (Rectangle)clip;
		userClip = new Rectangle(r.x, r.y, r.width, r.height);
	}

	public void copyArea(int x, int y, int width, int height, 
		int dx, int dy) 
	{
		throw new RuntimeException("Area copying not supported");
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		// Equal endpoints draw a single dot instead of an empty stroke.
		if (x1 == x2 && y1 == y2) {
			dotAt(x1, y1);
		} else {
			print("newpath");
			moveto(x1,y1);
			lineto(x2,y2);
			print("stroke");
		}
	}

	/**
		Draws a filled rectangle with the current "colour".
	*/	
		

	public void fillRect(int x, int y, int width, int height) {
		print("newpath");
		moveto(x, y);
		lineto(x+width, y);
		lineto(x+width, y+height);
		lineto(x, y+height);
		// Returns to the start explicitly rather than using closepath; fill closes the path in any
		// case.
		lineto(x, y);
		print("fill");
	}

	/**
		Draws a filled rectangle with a white "colour".
	*/	
		

	public void clearRect(int x, int y, int width, int height) {
		// Paints white, then restores the stored colour.
		setrgbcolor(Color.white);
		print("newpath");
		moveto(x, y);
		lineto(x+width, y);
		lineto(x+width, y+height);
		lineto(x, y+height);
		lineto(x, y);
		print("fill");
		setrgbcolor(color);
	}

	public void drawRoundRect(int x, int y, int width, int height, 
		int arcWidth, int arcHeight) 
	{
		throw new RuntimeException("Round rectangles are not supported");
	}

	public void fillRoundRect(int x, int y, int width, int height, 
		int arcWidth, int arcHeight) 
	{
		throw new RuntimeException("Round rectangles are not supported");
	}

	public void drawOval(int x, int y, int width, int height) 
	{
		throw new RuntimeException("Ovals are not supported");
	}

	public void fillOval(int x, int y, int width, int height) 
	{
		throw new RuntimeException("Ovals are not supported");
	}

	public void drawArc(int x, int y, int width, int height, 
		int startAngle, int arcAngle) 
	{
		throw new RuntimeException("Arcs are not supported");
	}

	public void fillArc(int x, int y, int width, int height, 
		int startAngle, int arcAngle) 
	{
		throw new RuntimeException("Arcs are not supported");
	}

	public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) 
	{
		// A zero or negative count writes nothing. Both arrays must hold at least nPoints entries.
		if (nPoints > 0) {
			print("newpath");
			if (nPoints != 1) {
				moveto(xPoints[0], yPoints[0]);
				for (int p = 1; p < nPoints; p++) {
					lineto(xPoints[p], yPoints[p]);
				}
			} else {
				// A single point becomes a zero-length segment.
				moveto(xPoints[0], yPoints[0]);
				lineto(xPoints[0], yPoints[0]);
			}
			print("stroke");
		}
	}

	public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) 
	{
		if (nPoints > 0) {
			print("newpath");
			if (nPoints != 1) {
				moveto(xPoints[0], yPoints[0]);
				for (int p = 1; p < nPoints; p++) {
					lineto(xPoints[p], yPoints[p]);
				}
				// Returning to the first point lets the stroke include the closing edge.
				lineto(xPoints[0], yPoints[0]);
			} else {
				moveto(xPoints[0], yPoints[0]);
				lineto(xPoints[0], yPoints[0]);
			}
			print("stroke");
		}
	}

	public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) 
	{
		if (nPoints > 0) {
			print("newpath");
			if (nPoints != 1) {
				moveto(xPoints[0], yPoints[0]);
				for (int p = 1; p < nPoints; p++) {
					lineto(xPoints[p], yPoints[p]);
				}
				lineto(xPoints[0], yPoints[0]);
			} else {
				moveto(xPoints[0], yPoints[0]);
				lineto(xPoints[0], yPoints[0]);
			}
			print("fill");
		}
	}

	public void drawString(String str, int x, int y) 
	{
		throw new RuntimeException("String drawing not supported.");
	}

	public void drawString(AttributedCharacterIterator iterator, int x, int y) 
	{
		throw new RuntimeException("String drawing not supported.");
	}


	/** Image drawing is not supported by this implementation.
	*/

	public boolean drawImage(Image img, int x, int y, ImageObserver observer) 
	{
		throw new RuntimeException("Image drawing not supported.");
	}

	/** Image drawing is not supported by this implementation.
	*/

	public boolean drawImage(Image img, int x, int y, int width, int height,
				 ImageObserver observer) 
	{
		throw new RuntimeException("Image drawing not supported.");
	}

	/** Image drawing is not supported by this implementation.
	*/

	public boolean drawImage(Image img, int x, int y, Color bgcolor,
		ImageObserver observer) 
	{
		throw new RuntimeException("Image drawing not supported.");
	}

	/** Image drawing is not supported by this implementation.
	*/

	public boolean drawImage(Image img, int x, int y, int width, int height,
		Color bgcolor, ImageObserver observer) 
	{
		throw new RuntimeException("Image drawing not supported.");
	}

	/** Image drawing is not supported by this implementation.
	*/

	public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2,
		int sx1, int sy1, int sx2, int sy2,
		ImageObserver observer) 
	{
		throw new RuntimeException("Image drawing not supported.");
	}

	/** Image drawing is not supported by this implementation.
	*/

	public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2,
		int sx1, int sy1, int sx2, int sy2,
		Color bgcolor, ImageObserver observer) 
	{
		throw new RuntimeException("Image drawing not supported.");
	}
	
	/** Ends the output: writes "showpage" unless Encapsulated PostScript is
		written, and closes the stream. A child made by create() writes nothing
		and leaves the stream to its parent.
	 */

	public void dispose() {
		if (parent != null) return;
		// EPS output omits showpage. Closing the stream ends output for this object and every
		// object sharing the stream, including System.out when the path was "-".
		if (!writingEPS) print("showpage");
		out.close();
	}

	public static void main(String [] args) throws Exception {
		// Writes test.ps in the working directory.
		PostScriptGraphics g = new PostScriptGraphics("TEST", "test.ps", BasicPaperFormat.A4_PAPER_PORTRAIT);

		g.setColor(Color.yellow);
		Rectangle rect = g.paper.getDrawArea();
		// Coordinates start at the margin corner, because the preamble moved the origin there.
		g.fillRect(0, 0, rect.width, rect.height);
		g.setColor(Color.black);
		g.drawRect(0, 0, rect.width, rect.height);
		g.setColor(Color.blue);
		g.drawRect(1000, 1000, 1000, 1000);
		g.setColor(Color.red);
		g.fillRect(1250, 1250, 500, 500);

		int [] x = { 2000, 3000, 2500, 3000, 3000 };
		int [] y = { 2000, 3000, 3000, 2500, 3000 };

		g.setColor(Color.black);
		g.drawPolyline(x, y, x.length);

		g.dispose();
	}

	/** 
		@returns	The Dimension of the drawable area of the page, i.e. the paper minus its margins.
	 */

	public Dimension getPageDimension() {
		Rectangle bounds = paper.getDrawArea();	
		return new Dimension(bounds.width, bounds.height);
	}

	/** 
		@returns 1200 as resolution.
	 */
		
	public int getPageResolution() {
		// Always 1200, matching the internal unit.
		return (int) DPI_RESOLUTION;
	}

	/** 
		@returns The drawable area of the paper, i.e. the paper minus its margins.
	 */

	public Rectangle getDrawArea() {
		return paper.getDrawArea();
	}
}
