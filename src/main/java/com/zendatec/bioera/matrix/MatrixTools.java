/*
 * Converts images into int[x][y] matrices of 24-bit RGB values and searches one matrix inside
 * another. imageToMatrix drops the alpha byte, which findByLowestDiff relies on when it splits
 * each value into R, G and B. resizeMatrix scales a matrix by nearest pixel.
 */
package com.zendatec.bioera.matrix;

import com.zendatec.typewrap.FloatWrapper;
import com.zendatec.vd.graph.chart.pure.ImageTools;

import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * Matrices of RGB pixels, int[width][height], indexed [x][y].
 */
public final class MatrixTools
{
    public static int[][] newMatrix(int width, int height)
    {
        return new int[width][height];
    }

    /**
     * Returns the image's pixels, in m when it has the image's size, else in a new matrix.
     */
    public static int[][] imageToMatrix(Image image, int[][] m)
    {
        BufferedImage b = image instanceof BufferedImage ? (BufferedImage)image : ImageTools.toBufferedImageRGB(image);
        int w = b.getWidth();
        int h = b.getHeight();
        // For a zero-width image the height check is skipped, since m[0] would not exist. A matrix
        // of the right shape is filled in place.
        if (m == null || m.length != w || (w > 0 && m[0].length != h)) m = newMatrix(w, h);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                m[x][y] = b.getRGB(x, y) & 0xFFFFFF;
        return m;
    }

    /**
     * Resamples src into dst's size (nearest pixel).
     */
    public static void resizeMatrix(int[][] src, int[][] dst)
    {
        int sw = src.length, dw = dst.length;
        for (int x = 0; x < dw; x++)
        {
            // Integer division picks the lower source pixel: with 4 source columns and 2 target
            // columns, target column 1 reads source column 2.
            int sh = src[x * sw / dw].length, dh = dst[x].length;
            for (int y = 0; y < dh; y++)
                dst[x][y] = src[x * sw / dw][y * sh / dh];
        }
    }

    /**
     * Returns the top-left offset into m where sub differs least, over every offset; diff gets
     * that difference, the mean of the summed absolute R, G and B differences of the pixels.
     */
    public static Point findByLowestDiff(int[][] m, int[][] sub, FloatWrapper diff)
    {
        int sw = sub.length, sh = sw == 0 ? 0 : sub[0].length;
        float minDiff = Float.POSITIVE_INFINITY;
        Point p = new Point();
        // Brute force over every offset where sub fits. Because the test is a strict <, among
        // equal differences the lowest x and then the lowest y wins.
        for (int x = 0; x + sw <= m.length; x++)
        {
            for (int y = 0; y + sh <= m[x].length; y++)
            {
                // The total is a long because a large white region against black passes the int
                // range.
                long tot = 0;
                for (int u = 0; u < sw; u++)
                    for (int v = 0; v < sh; v++)
                    {
                        int a = m[x + u][y + v], b = sub[u][v];
                        // Each pixel adds between 0 and 765; for example, 0xFF0000 against 0 adds
                        // 255. The signed shifts assume the top byte is zero.
                        tot += Math.abs((a >> 16) - (b >> 16)) + Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF)) + Math.abs((a & 0xFF) - (b & 0xFF));
                    }
                float d = (float)tot / (sw * sh);
                if (d < minDiff)
                {
                    minDiff = d;
                    p.setLocation(x, y);
                }
            }
        }
        diff.value = minDiff;
        return p;
    }
}
