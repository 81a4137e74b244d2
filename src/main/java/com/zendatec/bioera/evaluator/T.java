package com.zendatec.bioera.evaluator;

import com.zendatec.bioera.elements.ImageRecognitionTools13;
import com.zendatec.bioera.matrix.MatrixTools;
import com.zendatec.typewrap.FloatWrapper;
import com.zendatec.util.Tools;
import com.zendatec.vd.graph.chart.pure.ImageTools;

import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;

/*
 * Centralized helper functions with short names.
 */
public final class T
{
    private static final boolean debug=true;

    /***************** Image recognition ****************/

    public static final Object findImageInImage2(Object i1, Object i2, float maxDiffThreshold, float downSizeRatio)
    {
             // Finds image2 inside image1 and returns the w2 x h2 region of the original image1 at
             // the match. The result is returned whether or not diff is within maxDiffThreshold,
             // which only changes the log line. Any exception, including a crop outside image1,
             // gives null.
             try
             {
                  Image image1 = (Image)i1;
                  Image image2 = (Image)i2;
                  int w1 = image1.getWidth(null);
                  int h1 = image1.getHeight(null);
                  int w2 = image2.getWidth(null);
                  int h2 = image2.getHeight(null);

                  Image orig1 = image1;

                  // First downsize (shrink) the images
                  if (downSizeRatio>0 && downSizeRatio<1)
                  {
                      image1 = ImageTools.createResizedImageQuality(image1, downSizeRatio);
                      image2 = ImageTools.createResizedImageQuality(image2, downSizeRatio);
                  }
                  int[][] m1 = MatrixTools.imageToMatrix(image1, null);
                  int[][] m2 = MatrixTools.imageToMatrix(image2, null);
                  
                  FloatWrapper diff=new FloatWrapper();
                  Point p;
                  if (downSizeRatio<1 && downSizeRatio>0)
                  {
                      // Sizes are rounded from the full-size width and height, for example w1=101
                      // and ratio 0.5 give Math.round(50.5f)=51.
                      int[][] d1 = MatrixTools.newMatrix(Math.round(w1*downSizeRatio),
                                          Math.round(h1*downSizeRatio));
                      MatrixTools.resizeMatrix(m1, d1);

                      int[][] d2 = MatrixTools.newMatrix(Math.round(w2*downSizeRatio),
                                          Math.round(h2*downSizeRatio));
                      MatrixTools.resizeMatrix(m2, d2);

                      p = MatrixTools.findByLowestDiff(d1, d2, diff);
                  }
                  else
                  {
                      p = MatrixTools.findByLowestDiff(m1, m2, diff);
                  }
                    // reverse factors
                  if (downSizeRatio>0 && downSizeRatio<1)
                  {
                      p.x = Math.round(p.x/downSizeRatio);
                      p.y = Math.round(p.y/downSizeRatio);
                  }

                  p.x += w2/2; //moves the results to the center of the rectagle
                  p.y += h2/2;

                  if (diff.value <= maxDiffThreshold)
                  {
                      System.out.println("---returned p="+p+" diff="+diff);
                  }
                  else
                  {
                      System.out.println("---returned null, d="+diff+" p="+p);
                  }
                  // Convert to BufferedImage if needed
                  if (!(orig1 instanceof BufferedImage))
                  {
                      // Non-BufferedImage inputs are copied into an RGB BufferedImage so that
                      // getSubimage is available.
                      orig1 = ImageTools.toBufferedImageRGB(orig1);
                  }
                  // Subtracting w2/2 undoes the centering, so the crop starts at the match's
                  // top-left corner in original image1 pixels. getSubimage shares its pixel data
                  // with orig1, so writes to the result change orig1.
                  return ((BufferedImage)orig1).getSubimage(p.x-w2/2, p.y-h2/2, w2, h2);
                     }
             catch (Exception e)
             {
                 System.out.println("Warning: "+e);
                 e.printStackTrace();
                 return null;
             }
    }

    //===== Memory efficient substraction:
    public static final float calculateAbsDifference(BufferedImage img1, int x1, int y1,
        BufferedImage img2, int x2, int y2,
        int cmpWidth, int cmpHeight)
    {
        // This is the mean, over the region, of each pixel's summed absolute R, G and B
        // differences, so it ranges 0..765; alpha is masked off. Example: one pixel 0xFF0000
        // against 0x000000 gives 255. Both regions must lie inside their images or getRGB throws.
        // tot is a long, so it cannot overflow. A zero width or height gives 0/0, which is NaN.
        long tot=0;
        int v1,v2;
        for (int u1=cmpHeight; --u1>=0; )
        {
            for (int u2=cmpWidth; --u2>=0; )
            {
                // After the mask, v1>>16 is the red byte alone, so it needs no further & 0xFF.
                v1 = img1.getRGB(u2+x1, u1+y1) & 0xFFFFFF;
                v2 = img2.getRGB(u2+x2, u1+y2) & 0xFFFFFF;
                tot+= Math.abs((v1>>16) - (v2>>16));
                tot+= Math.abs(((v1>>8)&0xFF) - ((v2>>8)&0xFF));
                tot+= Math.abs((v1&0xFF) - (v2&0xFF));
            }
        }
        return ((float)tot/(cmpWidth*cmpHeight));
    }

     //===== Memory efficient root difference of the sqare
    /**
     * Squares the summed channel differences of each pixel.
     */
    public static final float calculateRootDifference(BufferedImage img1, int x1, int y1,
        BufferedImage img2, int x2, int y2,
        int cmpWidth, int cmpHeight)
    {
        // Each pixel's channel differences are summed first and the sum is squared, at most
        // 765*765=585225, into the long tot. The root is divided by the pixel count, not by its
        // root: for a 2x2 region with d=10 everywhere, sqrt(400)=20 and 20/4=5.
        long tot=0;
        int v1,v2;
        for (int u1=cmpHeight; --u1>=0; )
        {
            for (int u2=cmpWidth; --u2>=0; )
            {
                v1 = img1.getRGB(u2+x1, u1+y1);
                v2 = img2.getRGB(u2+x2, u1+y2);
                int d = Math.abs((v1&0xFF) - (v2&0xFF));
                d+= Math.abs(((v1>>8)&0xFF) - ((v2>>8)&0xFF));
                d+= Math.abs(((v1>>16)&0xFF) - ((v2>>16)&0xFF));
                tot+= d*d;
            }
        }
        return ((float)Math.sqrt(tot)/(cmpWidth*cmpHeight));
    }

    //===== Memory efficient root difference of the sqare
    /**
     * Like calculateRootDifference(), but squares each channel difference separately.
     */
    public static final float calculateRootDifference2(BufferedImage img1, int x1, int y1,
        BufferedImage img2, int x2, int y2,
        int cmpWidth, int cmpHeight)
    {
        // Each channel difference is squared separately, at most 195075 per pixel, into the long
        // tot. Example: one pixel with channel differences 3 and 4 gives sqrt(9+16)/1=5.
        long tot=0;
        int v1,v2;
        for (int y=cmpHeight; --y>=0; )
        {
            for (int x=cmpWidth; --x>=0; )
            {
                v1 = img1.getRGB(x+x1, y+y1);
                v2 = img2.getRGB(x+x2, y+y2);
                int d=(v1&0xFF) - (v2&0xFF);
                tot+= d*d;
                // Because >> binds tighter than &, v1>>8&0xFF equals (v1>>8)&0xFF.
                d=(v1>>8&0xFF) - ((v2>>8)&0xFF);
                tot+= d*d;
                d=(v1>>16&0xFF) - ((v2>>16)&0xFF);
                tot+= d*d;
            }
        }
        return (float)Math.sqrt(tot) / (cmpWidth*cmpHeight);
    }

    // Exhaustive search for the position of subImage with the smallest difference.
    private static Point findByLowestDiff(BufferedImage image, BufferedImage subImage, FloatWrapper diff)
    {
        // y runs from image_h-subimage_h down to 0, and x does the same, so every offset is
        // visited, the bottom and right edges included. The strict < keeps the first minimum in
        // scan order, so among ties the largest y wins, then the largest x.
        int image_w = image.getWidth();
        int image_h = image.getHeight();
        int subimage_w = subImage.getWidth();
        int subimage_h = subImage.getHeight();
        float minDiff = Float.POSITIVE_INFINITY;
        Point p = new Point();
        float d;
        for (int y=image_h-subimage_h+1; --y>=0; )
        {
            for (int x=image_w-subimage_w+1; --x>=0; )
            {
                d = calculateRootDifference2(image, x, y, subImage, 0, 0, subimage_w, subimage_h);
                if (d<minDiff)
                {
                    minDiff = d;
                    p.x = x;
                    p.y = y;
                }
            }
        }
        if (diff!=null) diff.value=minDiff;
        return p;
    }

         /**
         *
         * @param maxDiffThreshold the largest difference accepted as a match
         * @param downSizeRatio 0 or 1=no downsizing before looking. 0.5=2x smaller
         */
    public static final Object findImageInImage3(Object i1, Object i2, float maxDiffThreshold, float downSizeRatio)
    {
		// Null inputs are logged and return null before any work.
		if (i1==null)
		{
			System.out.println("Warning: input image 1 is null");
			return null;
		}
		if (i2==null)
		{
			System.out.println("Warning: input image 2 is null");
			return null;
		}
        try
        {
                  // Both images must be BufferedImage, after the optional resize, or the cast
                  // throws and the method returns null.
                  Image image1 = (Image)i1;
                  Image image2 = (Image)i2;

                  // First downsize (shrink) the images
                  if (downSizeRatio>0 && downSizeRatio<1)
                  {
                      image1 = ImageTools.createResizedImageQuality(image1, downSizeRatio);
                      image2 = ImageTools.createResizedImageQuality(image2, downSizeRatio);
                  }
                  FloatWrapper diff=new FloatWrapper();
                  Point p = findByLowestDiff((BufferedImage)image1, (BufferedImage)image2, diff);
                  // Maps the offset back to full-size pixels, so ratio 0.5 and p.x=10 give 20. Any
                  // ratio outside the open range (0,1), not only 0 or 1, skips both the shrink and
                  // this step.
                  if (downSizeRatio<1 && downSizeRatio>0)
                  {
                      // reverse factors
                      p.x = Math.round(p.x/downSizeRatio);
                      p.y = Math.round(p.y/downSizeRatio);
                  }

                  // The returned point is one pixel past the found top-left offset on each axis.
                  p.x++;
                  p.y++;
                  // A diff of +Infinity from an empty search passes only when maxDiffThreshold is
                  // itself +Infinity.
                  if (diff.value <= maxDiffThreshold)
                  {
                      System.out.println("---OK");
                      return p;
                  }
                  else
                  {
                      System.out.println("---returned NULL");
                      return null;
                  }
        }
        catch (Exception e)
        {
            System.out.println("Warning: "+e);
            e.printStackTrace();
        }
        return null;
    }

    public static final Object findImageInImage(Object i1, Object i2, float maxDiffThreshold, float downSizeRatio)
    {
        return ImageRecognitionTools13.instance.findImageInImage(i1, i2, maxDiffThreshold, downSizeRatio);
    }

    public static final String ocr(Object image)
    {
        return ImageRecognitionTools13.instance.ocr(image);
    }

    /***************** Formatting numbers ****************/

     public static final Float parseFloatNumber(String floatStr)
     {
     // Null or unparsable text returns null instead of throwing. Float.parseFloat ignores
     // surrounding whitespace and accepts forms like "1e3".
     try { return Float.parseFloat(floatStr); } catch (Exception e) {}
     return null;
    }

    public static final void println(String s)
    {
        System.out.println(s);
    }

    public static final void sleep(int milliSeconds)
    {
        Tools.sleep(milliSeconds);
    }

    //=============================== Vector and matrices ===================================

    public static final Object[] matrix2DToRowVector(Object object, int vectorIndex)
    {
        // Through array covariance a String[][] also passes this check, but a primitive int[][]
        // does not and gets an empty array.
        if (!(object instanceof Object[][]))
        {
            System.out.println("T.matrixToVector ERROR - input is not Object[][]");
            return new Object[0];
        }
        Object[][] matrix = (Object[][]) object;
        Object row[] = new Object[matrix.length];
        // Takes element vectorIndex from each row, so the result has one entry per row. Every row
        // must be longer than vectorIndex, or an uncaught ArrayIndexOutOfBoundsException escapes.
        for (int x=row.length; --x>=0; )
        {
            row[x] = matrix[x][vectorIndex];
        }
        return row;
    }

    public static final Object[] matrix2DToColumnVector(Object object, int vectorIndex)
    {
        if (!(object instanceof Object[][]))
        {
            System.out.println("T.matrixToVector ERROR - input is not Object[][]");
            return new Object[0];
        }
        Object[][] matrix = (Object[][]) object;
        // Returns the matrix's own row array, not a copy, so writes to it change the matrix. An
        // out-of-range vectorIndex throws.
        Object column[] = matrix[vectorIndex];
        return column;
    }

}
