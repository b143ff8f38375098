/*
 * Writes PostScript into an in-memory stream and checks the text line by line. It covers page and
 * draw-area sizes in 1/1200-inch units, the clip path, encapsulated output with its bounding box,
 * and colour commands. It also checks that a child from create keeps its own offset and colour,
 * and how Paper rounds lengths to whole units.
 */
package de.obtavan.quincunx.gimmicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PostScriptGraphicsTest {

    private static final PaperFormat A4 = BasicPaperFormat.A4_PAPER_PORTRAIT;

    /**
     * A new stream for each test, since JUnit makes a fresh instance for every test method.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private List<String> lines() {
        return Arrays.asList(out.toString().split("\n"));
    }

    @Test
    public void drawsTheDemoOnA4() throws Exception {
        PostScriptGraphics g = new PostScriptGraphics("TEST", out, A4);
        Rectangle rect = g.getDrawArea();
        g.setColor(Color.yellow);
        g.fillRect(0, 0, rect.width, rect.height);
        g.setColor(Color.black);
        g.drawRect(1000, 1000, 1000, 1000);
        g.drawPolyline(new int[] { 2000, 3000 }, new int[] { 2000, 2500 }, 2);
        g.dispose();

        // 210 mm by 297 mm in 1/1200 inch, less half an inch on every side
        assertEquals(new Dimension(9921 - 1200, 14031 - 1200), g.getPageDimension());
        // A4 rounds to 9921 by 14031 units; half an inch is 600 units, so the area starts at 600
        // and is 1200 smaller each way.
        assertEquals(new Rectangle(600, 600, 8721, 12831), PostScriptGraphics.getDrawingAreaOfPaper(A4));
        List<String> lines = lines();
        assertEquals("%!PS-Adobe-3.0", lines.get(0));
        // 0.06 is 72 points per inch divided by 1200 units per inch.
        assertTrue(lines.contains("0.06 -0.06 scale"));
        String clip = String.join("\n", lines.subList(lines.indexOf("newpath"), lines.indexOf("clip") + 1));
        // The corners are the area's origin plus its size: 600 + 8721 = 9321 and 600 + 12831 =
        // 13431.
        assertEquals("newpath\n600 600 moveto\n9321 600 lineto\n9321 13431 lineto\n600 13431 lineto\nclosepath\nclip", clip);
        assertTrue(lines.contains("2000 2000 moveto"));
        assertEquals("showpage", lines.get(lines.size() - 1));
    }

    @Test
    public void writesEncapsulatedPostScriptForABoundingBox() throws Exception {
        // The bounding rectangle at 600,600, 2400 by 1200, makes the output encapsulated rather
        // than a full page.
        PostScriptGraphics g = new PostScriptGraphics("EPS", out, A4, new Rectangle(600, 600, 2400, 1200));
        Graphics child = g.create();
        child.drawLine(0, 0, 10, 10);
        child.dispose();
        g.drawLine(20, 20, 30, 30);
        g.dispose();

        List<String> lines = lines();
        assertEquals("%!PS-Adobe-3.0 EPSF-3.0", lines.get(0));
        String box = lines.stream().filter(l -> l.startsWith("%%BoundingBox: ")).findFirst().get();
        double[] points = Arrays.stream(box.substring(15).split(" ")).mapToDouble(Double::parseDouble).toArray();
        // llx lly urx ury in points, y up from the bottom of the 14031 units high page
        assertArrayEquals(new double[] { 36, 0.06 * (14031 - 1800), 180, 0.06 * (14031 - 600) }, points);
        assertTrue(lines.contains("20 20 moveto"));
        // Encapsulated output ends without showpage, unlike the full page in the first test.
        assertFalse(lines.contains("showpage"));
    }

    @Test
    public void writesColourComponentsAsFractions() throws Exception {
        PostScriptGraphics g = new PostScriptGraphics("C", out, A4);
        assertEquals(Color.black, g.getColor());
        g.setColor(Color.gray);
        g.clearRect(0, 0, 10, 10);
        g.dispose();

        List<String> colours = lines().stream().filter(l -> l.endsWith("setrgbcolor")).toList();
        // Gray before clearing, white for the cleared area, then gray again.
        assertEquals(3, colours.size());
        // 128/255 is about 0.502, within the 0.01 tolerance of 0.5.
        assertArrayEquals(new double[] { 0.5, 0.5, 0.5 }, components(colours.get(0)));
        assertArrayEquals(new double[] { 1, 1, 1 }, components(colours.get(1)));
        assertEquals(colours.get(0), colours.get(2));
    }

    @Test
    public void childFromCreateLeavesItsParentsColourAndOffsetAlone() throws Exception {
        PostScriptGraphics g = new PostScriptGraphics("C", out, A4);
        g.translate(5, 5);
        Graphics child = g.create();
        child.translate(100, 100);
        child.setColor(Color.red);
        child.drawLine(0, 0, 1, 1);
        g.drawLine(0, 0, 1, 1);
        g.dispose();

        List<String> lines = lines();
        int red = lines.indexOf("1.0 0.0 0.0 setrgbcolor");
        // The child's offset adds to the parent's: 5 + 100 = 105; the fixed distances from the red
        // line pin the exact command layout.
        assertEquals("105 105 moveto", lines.get(red + 2));
        // Black is back after the child's line, before the parent draws its own line at 5 5.
        assertArrayEquals(new double[] { 0, 0, 0 }, components(lines.get(red + 5)));
        assertEquals("newpath", lines.get(red + 6));
        assertEquals("5 5 moveto", lines.get(red + 7));
    }

    @Test
    public void paperRoundsLengthsToWholeInternalUnits() {
        LengthUnit dpi = PostScriptGraphics.INTERNAL_DPI;
        PostScriptGraphics.Paper paper = new PostScriptGraphics.Paper(new PhysicalLength(9999.6, dpi),
            new PhysicalLength(9999.4, dpi), new PhysicalLength(0.5, LengthUnit.INCH));

        // 9999.6 rounds up to 10000 and 9999.4 rounds down to 9999.
        assertEquals(new Dimension(10000, 9999), paper.getSize());
        // 8800 = 10000 - 2 * 600 and 8799 = 9999 - 1200.
        assertEquals(new Rectangle(600, 600, 8800, 8799), paper.getDrawArea());
        assertEquals(10000.0, paper.getWidth().getLength(dpi), 0);
        assertEquals(0.5, paper.getLeftMargin().getLength(LengthUnit.INCH), 1e-9);
    }

    private static double[] components(String setrgbcolor) {
        return Arrays.stream(setrgbcolor.split(" ")).limit(3).mapToDouble(Double::parseDouble).toArray();
    }

    private static void assertArrayEquals(double[] expected, double[] actual) {
        // The 0.01 tolerance absorbs rounded colour fractions and the floating-point bounding-box
        // values.
        org.junit.Assert.assertArrayEquals(expected, actual, 0.01);
    }
}
