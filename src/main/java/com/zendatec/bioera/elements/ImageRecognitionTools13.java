/*
 * Locates one image inside another and reads text from an image. findImageInImage turns both
 * images, optionally shrunk, into RGB matrices and lets MatrixTools pick the offset with the
 * lowest mean colour difference. It rejects that offset above the threshold, then maps it back to
 * full size and moves it to the match's centre. ocr sends the image as PNG through an external
 * tesseract process and returns what the process prints. On the failures they check, both print a
 * warning and return null.
 */
package com.zendatec.bioera.elements;

import com.zendatec.bioera.matrix.MatrixTools;
import com.zendatec.typewrap.FloatWrapper;
import com.zendatec.vd.graph.chart.pure.ImageTools;

import java.awt.Image;
import java.awt.Point;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Image search and text recognition for expressions.
 */
public class ImageRecognitionTools13
{
    /**
     * Shared instance; the class keeps no state.
     */
    public static final ImageRecognitionTools13 instance = new ImageRecognitionTools13();

    /**
     * Returns the centre of image2's best match in image1, in image1's full-size pixels, or null
     * when the lowest difference is above maxDiffThreshold. A downSizeRatio inside (0,1) shrinks
     * both images before the search.
     */
    public Point findImageInImage(Object image1, Object image2, float maxDiffThreshold, float downSizeRatio)
    {
        if (image1 == null || image2 == null)
        {
            System.out.println("Warning: input image is null");
            return null;
        }
        Image i1 = (Image)image1;
        Image i2 = (Image)image2;
        boolean shrink = downSizeRatio > 0 && downSizeRatio < 1;
        int[][] m1 = MatrixTools.imageToMatrix(shrink ? ImageTools.createResizedImageQuality(i1, downSizeRatio) : i1, null);
        int[][] m2 = MatrixTools.imageToMatrix(shrink ? ImageTools.createResizedImageQuality(i2, downSizeRatio) : i2, null);
        FloatWrapper diff = new FloatWrapper();
        Point p = MatrixTools.findByLowestDiff(m1, m2, diff);
        // diff runs from 0 to 765 per pixel, so a threshold of 0 accepts only an exact match. When
        // image2 does not fit inside image1, no offset is tried, diff stays infinite and null is
        // returned.
        if (diff.value > maxDiffThreshold) return null;
        if (shrink)
        {
            // Scales the offset back up, so at ratio 0.5 an offset of (40, 35) becomes (80, 70).
            // Offsets therefore come only in steps of about 1/ratio pixels.
            p.x = Math.round(p.x / downSizeRatio);
            p.y = Math.round(p.y / downSizeRatio);
        }
        // Uses image2's full size, so a 20 x 30 match at (80, 70) gives (90, 85).
        p.translate(i2.getWidth(null) / 2, i2.getHeight(null) / 2);
        return p;
    }

    /**
     * Returns the text that tesseract reads from the image, trimmed, or null when it cannot.
     */
    public String ocr(Object image)
    {
        if (image == null)
        {
            System.out.println("Warning: input image is null");
            return null;
        }
        try
        {
            Process p = new ProcessBuilder("tesseract", "stdin", "stdout").redirectError(ProcessBuilder.Redirect.INHERIT).start();
            // Closing the process input ends the PNG stream so tesseract can finish. Output is
            // read fully before waitFor, so a large output cannot stall the process.
            try (OutputStream in = p.getOutputStream())
            {
                // An object that is neither a RenderedImage nor an Image throws
                // ClassCastException, which is not caught here.
                ImageIO.write(image instanceof RenderedImage ? (RenderedImage)image : ImageTools.toBufferedImageRGB((Image)image), "png", in);
            }
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = p.waitFor();
            if (rc == 0) return text.trim();
            System.out.println("Warning: tesseract exited with " + rc);
        }
        catch (IOException | InterruptedException e)
        {
            System.out.println("Warning: " + e);
        }
        return null;
    }
}
