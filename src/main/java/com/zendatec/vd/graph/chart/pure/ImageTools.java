/*
 * Turns any AWT Image into an RGB BufferedImage, optionally scaled first, so its pixels can be
 * read.
 */
package com.zendatec.vd.graph.chart.pure;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Image conversions used by the image recognition helpers.
 */
public final class ImageTools
{
    /**
     * Returns the image scaled smoothly by ratio, as a BufferedImage of round(width*ratio) x
     * round(height*ratio).
     */
    public static Image createResizedImageQuality(Image image, float ratio)
    {
        // 100 pixels at ratio 0.5 gives 50. A ratio that rounds a side to 0 makes the
        // BufferedImage constructor throw.
        int w = Math.round(image.getWidth(null) * ratio);
        int h = Math.round(image.getHeight(null) * ratio);
        return toBufferedImageRGB(image.getScaledInstance(w, h, Image.SCALE_SMOOTH));
    }

    /**
     * Returns a TYPE_INT_RGB copy of the image.
     */
    public static BufferedImage toBufferedImageRGB(Image image)
    {
        // TYPE_INT_RGB has no alpha, so transparent parts end up over the new image's initial
        // black.
        BufferedImage b = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return b;
    }
}
