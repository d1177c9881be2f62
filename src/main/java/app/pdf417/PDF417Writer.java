/*
 * Turns text into a PDF417 barcode bitmap. `encode` rejects other formats and copies the hints
 * into the encoder. It also keeps the margin and error-correction level as local values.
 * `encodeMatrix` builds the module grid, turns it a quarter if its orientation differs from the
 * requested box, and enlarges it by the largest whole factor that fits. `toBitMatrix` then copies
 * the grid, bottom row first, into a bitmap with a margin on every side.
 */
package app.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

import matrix.BitMatrix;

import barcode.Compaction;
import barcode.Dimensions;
import barcode.PDF417Encoder;

public final class PDF417Writer implements Writer {

  private static BitMatrix encodeMatrix(
          PDF417Encoder encoder,
          String contents,
          int errorCorrection,
          int width,
          int height,
          int margin) throws WriterException {

    encoder.generateBarcodeLogic(contents, errorCorrection);

    // A first grid at the smallest scale, used only to measure how many times it fits into the
    // requested width and height.
    byte[][] matrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);

    // Flip matrix if width and height do not match.
    boolean flipped = (height > width) != ((matrix[0].length < matrix.length));
    if (flipped) {
      matrix = rotateMatrix(matrix);
    }

    // Resize matrix.
    int scaleX = width / matrix[0].length;
    int scaleY = height / matrix.length;
    // The smaller factor keeps both axes inside the request. For example, 300 wide over 100
    // columns gives 3, and 100 high over 40 rows gives 2, so the scale is 2. At 0 or 1 the
    // unscaled grid is kept, and it may exceed the request.
    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      // A fresh grid comes back unrotated, so the rotation is applied again. The vertical factor
      // stays four times the horizontal one, as in the first call.
      matrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
      if (flipped) {
        matrix = rotateMatrix(matrix);
      }
    }

    return toBitMatrix(matrix, margin);
  }

  @Override
  public BitMatrix encode(
          String contents,
          BarcodeFormat format,
          int width,
          int height,
          Map<EncodeHintType, ?> hints) throws WriterException {
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417Encoder encoder = new PDF417Encoder();

    // These defaults are replaced only by the matching hints below.
    int margin = 30;
    int errorCorrection = 2;


    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Each hint value is read through `toString`, so a Boolean or a String both work.
        // `Boolean.valueOf` yields false for anything but "true" in any case. Unknown compaction
        // names and non-numeric margin or level values throw.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }

      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }

      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must hold a `Dimensions` object, otherwise the cast throws.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(
                dimensions.getMaxCols(),
                dimensions.getMinCols(),
                dimensions.getMaxRows(),
                dimensions.getMinRows());
          }

      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }

      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrection = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }

      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }

    return encodeMatrix(encoder, contents, errorCorrection, width, height, margin);
  }

  private static BitMatrix toBitMatrix(byte[][] input, int margin) {
    int xOutput = input[0].length + margin * 2;
    int yOutput = input.length + margin * 2;

    BitMatrix output = new BitMatrix(xOutput, yOutput);
    output.clear();

    // Rows are written bottom-up. With margin 30 and 10 rows, the output is 70 high, input row 0
    // lands at y=39 and row 9 at y=30.
    for (int yInput = 0, yOutputBase = output.getHeight() - margin - 1; yInput < input.length; yInput++, yOutputBase--) {
      byte[] row = input[yInput];
      for (int xInput = 0; xInput < input[0].length; xInput++) {
        // Only cells equal to 1 become set bits; any other value stays clear.
        if (row[xInput] == 1) {
          output.set(xInput + margin, yOutputBase);
        }
      }
    }

    return output;
  }

  private static byte[][] rotateMatrix(byte[][] matrix) {
    // Quarter turn clockwise: a grid of r rows and c columns becomes c by r. Input row i becomes
    // output column r-1-i, so row 0 ends up as the last column.
    byte[][] rotated = new byte[matrix[0].length][matrix.length];
    for (int i = 0; i < matrix.length; i++) {
      int offset = matrix.length - i - 1;
      for (int j = 0; j < matrix[0].length; j++) {
        rotated[j][offset] = matrix[i][j];
      }
    }
    return rotated;
  }
}
