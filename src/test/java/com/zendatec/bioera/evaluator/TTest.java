/*
 * Tests the static helpers in T that expressions call: image search in three forms, OCR, pixel
 * difference measures, number parsing and matrix slicing. Images are built here from seeded noise
 * or drawn shapes, so every expected point and difference can be worked out by hand.
 */
package com.zendatec.bioera.evaluator;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Random;

import org.junit.jupiter.api.Test;

/**
 * The helpers that expressions call, on images the test draws itself.
 */
class TTest
{
    /**
     * Seed 7 makes the noise repeat on every run. Random 24-bit colours make an exact match of a
     * patch anywhere but its source unlikely.
     */
    static BufferedImage noise(int w, int h)
    {
        Random r = new Random(7);
        BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                b.setRGB(x, y, r.nextInt(0x1000000));
        return b;
    }

    static BufferedImage copy(BufferedImage b, int x, int y, int w, int h)
    {
        BufferedImage c = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // getRGB with scan width w reads the w x h region row by row, and setRGB writes it at the
        // copy's origin.
        c.setRGB(0, 0, w, h, b.getRGB(x, y, w, h, null, 0, w), 0, w);
        return c;
    }

    static int[] pixels(BufferedImage b)
    {
        return b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth());
    }

    @Test
    void findImageInImage2ReturnsRegionAtMatch()
    {
        BufferedImage image = noise(100, 100);
        BufferedImage patch = copy(image, 40, 30, 20, 20);
        // The returned region equals the patch with and without shrinking. Offset (40, 30) is
        // even, so at 0.5 it maps to (20, 15) and back exactly.
        assertArrayEquals(pixels(patch), pixels((BufferedImage)T.findImageInImage2(image, patch, 1, 0)));
        assertArrayEquals(pixels(patch), pixels((BufferedImage)T.findImageInImage2(image, patch, 1, 0.5f)));
    }

    @Test
    void findImageInImage3FindsEdgePatch()
    {
        BufferedImage image = noise(60, 50);
        BufferedImage patch = copy(image, 45, 38, 15, 12);
        // The patch ends on the right and bottom edges (45 + 15 = 60, 38 + 12 = 50). The expected
        // point is the top-left offset plus one on each axis, and the whole image matches at (1,
        // 1).
        assertEquals(new Point(46, 39), T.findImageInImage3(image, patch, 0, 0));
        assertEquals(new Point(1, 1), T.findImageInImage3(image, copy(image, 0, 0, 60, 50), 0, 0));
        // An all-black patch differs from the noise by far more than threshold 1, so no match is
        // returned.
        assertNull(T.findImageInImage3(image, new BufferedImage(15, 12, BufferedImage.TYPE_INT_RGB), 1, 0));
        assertNull(T.findImageInImage3(null, patch, 1, 0));
    }

    @Test
    void findImageInImageGivesCentreOfMatch()
    {
        BufferedImage image = noise(100, 100);
        BufferedImage patch = copy(image, 80, 70, 20, 30);
        // The centre of a 20 x 30 patch at (80, 70) is (80 + 10, 70 + 15) = (90, 85). At ratio 0.5
        // the shrunk offset (40, 35) scales back to the same point.
        assertEquals(new Point(90, 85), T.findImageInImage(image, patch, 0, 0));
        assertEquals(new Point(90, 85), T.findImageInImage(image, patch, 0, 0.5f));
        assertNull(T.findImageInImage(image, new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), 1, 0));
        assertNull(T.findImageInImage(null, patch, 1, 0));
    }

    @Test
    void ocrReadsDrawnText()
    {
        BufferedImage b = new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 100);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        g.drawString("HELLO 42", 20, 65);
        g.dispose();
        // Needs tesseract on the path; since the output is trimmed, a trailing newline does not
        // matter.
        assertEquals("HELLO 42", T.ocr(b));
        assertNull(T.ocr(null));
    }

    @Test
    void pixelDifferences()
    {
        BufferedImage a = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        BufferedImage b = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        a.setRGB(0, 0, 0xFF0000);
        a.setRGB(1, 0, 0x010203);
        b.setRGB(1, 0, 0x010203);
        // Over the 2 x 1 region, pixel (0, 0) differs by 255 in red and pixel (1, 0) by 0, so the
        // mean is 255 / 2 = 127.5.
        assertEquals(127.5f, T.calculateAbsDifference(a, 0, 0, b, 0, 0, 2, 1));
        BufferedImage c = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 2; x++)
            for (int y = 0; y < 2; y++)
                c.setRGB(x, y, 0x0A0000);
        // Each of the 4 pixels differs by 10 in total. The square root of 4 x 10² is 20, and
        // dividing by 4 pixels gives 5.
        assertEquals(5f, T.calculateRootDifference(c, 0, 0, new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), 0, 0, 2, 2));
        a.setRGB(1, 1, 0x000304);
        // One pixel differs by 3 in green and 4 in blue. Here channels are squared separately, so
        // sqrt(9 + 16) = 5, where squaring the total 7 would give 7.
        assertEquals(5f, T.calculateRootDifference2(a, 1, 1, b, 0, 1, 1, 1));
        // Large white against black regions: the totals pass the int range.
        BufferedImage white = new BufferedImage(1800, 1800, BufferedImage.TYPE_INT_RGB);
        BufferedImage black = new BufferedImage(1800, 1800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = white.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1800, 1800);
        g.dispose();
        // 1800 x 1800 pixels at 765 each total 2,478,600,000, beyond the int maximum; the mean is
        // still 765.
        assertEquals(765f, T.calculateAbsDifference(white, 0, 0, black, 0, 0, 1800, 1800), 0.01f);
        // Squares reach 765² x 14400 here and 3 x 255² x 14400 on the next line, both beyond int.
        // Over 14400 pixels the square roots leave 765 / 120 and sqrt(195075) / 120.
        assertEquals(Math.sqrt(585225.0) / 120, T.calculateRootDifference(white, 0, 0, black, 0, 0, 120, 120), 1e-4);
        assertEquals(Math.sqrt(195075.0) / 120, T.calculateRootDifference2(white, 0, 0, black, 0, 0, 120, 120), 1e-4);
    }

    @Test
    void numbersAndMatrices()
    {
        assertEquals(2.5f, T.parseFloatNumber("2.5"));
        // Unparsable text gives null instead of an exception.
        assertNull(T.parseFloatNumber("abc"));
        Object[][] m = {{"a", "b"}, {"c", "d"}, {"e", "f"}};
        // matrix2DToRowVector takes entry 1 of every row, while matrix2DToColumnVector returns row
        // 1.
        assertArrayEquals(new Object[] {"b", "d", "f"}, T.matrix2DToRowVector(m, 1));
        assertArrayEquals(new Object[] {"c", "d"}, T.matrix2DToColumnVector(m, 1));
        // Inputs that are not arrays of Object rows, such as an int[][] or a String, give an empty
        // array.
        assertEquals(0, T.matrix2DToRowVector(new int[2][2], 0).length);
        assertEquals(0, T.matrix2DToColumnVector("m", 0).length);
    }
}
