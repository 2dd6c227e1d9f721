/*
 * Turns a luminance image into a black-and-white BitMatrix by local thresholding. It first finds
 * one black point per 8x8 block, then marks each block's pixels black when they are at or below
 * the mean black point of the surrounding 5x5 blocks. The matrix is cached for later calls, and
 * images under 40 pixels on a side fall back to the parent class.
 */
package app.imaging;

import barcode.Binarizer;
import barcode.LuminanceSource;
import barcode.NotFoundException;

/**
 * 自适应阈值二值化器。
 * 以每个 8x8 块周围 5x5 块的平均黑点作为阈值，
 * 根据像素周围的亮度决定将其视为白色或黑色。
 */
public final class AdaptiveBinarizer extends BitmapProcessor {

  /**
   * Null until getBlackMatrix first runs, then returned on every later call.
   */
  public BitMatrix cachedResult;

  public AdaptiveBinarizer(LuminanceSource source) {
    super(source);
  }

  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    if (cachedResult != null) {
      return cachedResult;
    }
    LuminanceSource source = this.source;
    int width = source.width;
    int height = source.height;
    // 图像过小时交给父类处理
    if (width >= 40 && height >= 40) {
      byte[] bitmap = source.getMatrix(); // 获取位图的字节数组
      int subWidth = width >> 3; // 简化网格宽度计算
      // A partial block rounds up: a width of 50 gives 6 full blocks plus one, so subWidth is 7.
      if ((width & 0x07) != 0) {
        subWidth++;
      }
      int subHeight = height >> 3; // 简化网格高度计算
      if ((height & 0x07) != 0) {
        subHeight++;
      }

      // Edge blocks are shifted back inside the image. With width 50 the seventh block starts at
      // 42 instead of 48 and overlaps the sixth.
      int maxYOffset = height - 8;
      int maxXOffset = width - 8;

      // 计算出每个子块的黑点
      int[][] blackPoints = new int[subHeight][subWidth];
      for (int y = 0; y < subHeight; y++) {
        int yOffset = y << 3; // y * 8
        if (yOffset > maxYOffset) {
          yOffset = maxYOffset;
        }
        for (int x = 0; x < subWidth; x++) {
          int xOffset = x << 3; // x * 8
          if (xOffset > maxXOffset) {
            xOffset = maxXOffset;
          }
          int sum = 0;
          int min = 255;
          int max = 0;
          for (int yy = 0, offset = yOffset * width + xOffset; yy < 8; yy++, offset += width) {
            for (int xx = 0; xx < 8; xx++) {
              int pixel = bitmap[offset + xx] & 0xFF;
              sum += pixel;
              // 记录块内最小和最大亮度
              if (pixel < min) {
                min = pixel;
              }
              if (pixel > max) {
                max = pixel;
              }
            }
            // 块内对比度足够时，剩余各行只累加亮度
            if (max - min > 24) {
              for (yy++, offset += width; yy < 8; yy++, offset += width) {
                for (int xx = 0; xx < 8; xx++) {
                  sum += bitmap[offset + xx] & 0xFF;
                }
              }
            }
          }

          int average = sum >> 6; // sum / 64
          // 对比度低的块：默认取最小亮度的一半作为黑点
          if (max - min <= 24) {
            average = min / 2;
            // Needs both a top and a left neighbour. With 100 above, 80 to the left and 60
            // diagonal, (100+160+60)/4 = 80, which replaces min/2 when min is below 80.
            if (y > 0 && x > 0) {
              // 参考左侧与上方相邻块的黑点
              int averageNeighborBlackPoint =
                  (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
              if (min < averageNeighborBlackPoint) {
                average = averageNeighborBlackPoint;
              }
            }
          }
          blackPoints[y][x] = average;
        }
      }
      BitMatrix matrix = new BitMatrix(width, height);
      // 以周围 5x5 个子块的平均黑点作为阈值
      for (int y = 0; y < subHeight; y++) {
        int yOffset = y << 3; // y * 8
        if (yOffset > maxYOffset) {
          yOffset = maxYOffset;
        }
        // Clamps the window centre so rows top-2 to top+2 stay in range. With subHeight 7, y 0 and
        // 1 use 2, and y 5 and 6 use 4.
        int top = y < 2 ? 2 : y <= subHeight - 3 ? y : subHeight - 3;
        for (int x = 0; x < subWidth; x++) {
          int xOffset = x << 3; // x * 8
          if (xOffset > maxXOffset) {
            xOffset = maxXOffset;
          }
          // The same clamp applies to columns, keeping left-2 to left+2 inside subWidth.
          int left = x < 2 ? 2 : x <= subWidth - 3 ? x : subWidth - 3;
          int sum = 0;
          for (int kYOffset = top - 2; kYOffset <= top + 2; kYOffset++) {
            int[] blackRow = blackPoints[kYOffset];
            sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
          }
          // The integer mean of the 25 block black points is this block's threshold.
          int average = sum / 25;
          // 不高于阈值的像素设为黑色
          byte[] pixelsByte = bitmap;
          for (int yy = 0, offset = yOffset * width + xOffset; yy < 8; yy++, offset += width) {
            for (int xx = 0; xx < 8; xx++) {
              int pixel = pixelsByte[offset + xx] & 0xFF;
              if (pixel <= average) {
                matrix.set(xOffset + xx, yOffset + yy);
              }
            }
          }
        }
      }
      cachedResult = matrix;
    } else {
      cachedResult = super.getBlackMatrix();
    }
    return cachedResult;
  }

  @Override
  public Binarizer createBinarizer(LuminanceSource source) {
    return new AdaptiveBinarizer(source);
  }
}
