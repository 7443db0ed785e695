package com.belmedor.boardingcode.util;

import com.google.zxing.qrcode.encoder.ByteMatrix;

abstract class MaskUtil {

    /**
     * Weights for rules 1 to 4: N1 for a run of five, N2 per 2x2 block, N3 per matched pattern and
     * N4 per 5% step.
     */
    private static final int N1 = 3;
    private static final int N2 = 3;
    private static final int N3 = 40;
    private static final int N4 = 10;

    /**
     * Apply mask penalty rule 1 and return the penalty.(计算条件1罚分，同一方向连续相同颜色的像素数)
     * Find repetitive cells with the same color and give penalty to them.
     * Example: 00000 or 11111.
     */
    static int applyMaskPenaltyRule1(ByteMatrix matrix) {
        return applyMaskPenaltyRule1Internal(matrix, true) + applyMaskPenaltyRule1Internal(matrix, false);
    }

    /**
     * Compute a part of mask penalty rule 1.
     */
    private static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean horizontal) {
        // For horizontal scans the outer count is the row count and the inner count is the row
        // length, since array is indexed [row][column].
        int lineCount = horizontal ? matrix.getHeight() : matrix.getWidth();
        int lineLength = horizontal ? matrix.getWidth() : matrix.getHeight();
        int penalty = 0;
        byte[][] array = matrix.getArray();

        for (int y = 0; y < lineCount; y++) {
            int samePixelCount = 0;
            // -1 matches no 0 or 1 cell, so each line starts a fresh run.
            byte prevPixel = -1;
            for (int x = 0; x < lineLength; x++) {
                //按行/按列 依次取1像素
                byte pixel = horizontal ? array[y][x] : array[x][y];
                //记录当前行/当前列的相邻相同颜色像素总数
                if (pixel == prevPixel) {
                    ++samePixelCount;
                } else {
                    // 若上次记录的像素数>=5，则 罚分 = 3+记录的相似像素数-5
                    if (samePixelCount >= 5) {
                        // A run of 7 scores 3 + 7 - 5 = 5. Runs shorter than 5 score nothing.
                        penalty += N1 + samePixelCount - 5;
                    }
                    prevPixel = pixel;
                    samePixelCount = 1;
                }
            }
            // This closes the run that reaches the end of the line, which the inner loop never
            // flushes.
            if (samePixelCount >= 5) {
                penalty += N1 + samePixelCount - 5;
            }
        }
        return penalty;
    }

    /**
     * Apply mask penalty rule 2 and return the penalty.(计算条件2罚分，2*2的区块重复次数)
     * Find 2x2 blocks with the same color and give penalty to them.
     */
    static int applyMaskPenaltyRule2(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        //遍历整个矩阵，每个像素与其右、下、右下像素比较
        for (int y = 0; y < height - 1; y++) {
            // Each block is counted by its top-left cell, so overlapping blocks all count. A 3x3
            // area of one color gives 4 blocks, or 12 points.
            byte[] arrayY = array[y];
            for (int x = 0; x < width - 1; x++) {
                byte value = arrayY[x];
                //array[y + 1][x] 为左下角
                if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                    ++penalty;
                }
            }
        }
        //每找到一个2*2的区块，则 罚分+3
        return N2 * penalty;
    }

    /**
     * Apply mask penalty rule 3 and return the penalty.(计算条件3罚分，查找1011101黑白交替的图案)
     * 罚分 = 40 * n
     */
    static int applyMaskPenaltyRule3(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        //按行判断图案
        // 1	0	1	1	1	0	1
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                // The bounds test comes first, so the seven cells are read only when they fit.
                if (x + 6 < width
                        && arrayY[x] == 1
                        && arrayY[x + 1] == 0
                        && arrayY[x + 2] == 1
                        && arrayY[x + 3] == 1
                        && arrayY[x + 4] == 1
                        && arrayY[x + 5] == 0
                        && arrayY[x + 6] == 1) {
                    // A pattern counts once if either side has four light cells. Cells past the
                    // edge count as light, since isWhiteHorizontal and isWhiteVertical clamp the range.
                    if (isWhiteHorizontal(arrayY, x - 4, x) || isWhiteHorizontal(arrayY, x + 7, x + 11)) {
                        penalty++;
                    }
                }
                // 按列
                if (y + 6 < height
                        && array[y][x] == 1
                        && array[y + 1][x] == 0
                        && array[y + 2][x] == 1
                        && array[y + 3][x] == 1
                        && array[y + 4][x] == 1
                        && array[y + 5][x] == 0
                        && array[y + 6][x] == 1) {
                    if (isWhiteVertical(array, x, y - 4, y) || isWhiteVertical(array, x, y + 7, y + 11)) {
                        penalty++;
                    }
                }
            }
        }
        return penalty * N3;
    }
    //按行判断剩余位置是否干净
    private static boolean isWhiteHorizontal(byte[] row, int from, int to) {
        // An empty or fully clamped range returns true.
        from = Math.max(from, 0);
        to = Math.min(to, row.length);
        for (int i = from; i < to; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }
    //按列判断剩余位置是否干净
    private static boolean isWhiteVertical(byte[][] image, int col, int from, int to) {
        from = Math.max(from, 0);
        // to is clamped by the number of rows, because the scan runs down the rows of one column.
        to = Math.min(to, image.length);
        for (int i = from; i < to; i++) {
            if (image[i][col] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Apply mask penalty rule 4 and return the penalty.(计算条件4罚分，白色像素和黑色像素的占比)
     * Calculate the ratio of dark cells and give penalty if the ratio is far from 50%.
     * It gives 10 penalty for 5% distance.
     */
    static int applyMaskPenaltyRule4(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int numDarkCells = 0;
        //按行遍历, 统计黑色像素的个数
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    ++numDarkCells;
                }
            }
        }
        int numTotalCells = matrix.getHeight() * matrix.getWidth();
        //numDarkCells/numTotalCells : 黑色像素的占比
        //每距50%达5%罚分10
        int fivePercentVariances = Math.abs(numDarkCells * 2 - numTotalCells) * 10 / numTotalCells;
        return fivePercentVariances * N4;
    }

    /**
     * Return whether the mask condition of the given mask pattern holds at "x" and "y".
     */
    static boolean getDataMaskBit(int maskPattern, int x, int y) {
        // x is the column and y the row. The result is true only when intermediate is 0, and
        // patterns outside 0 to 7 throw.
        int intermediate;
        int temp;
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 0x1;
                break;
            case 1:
                intermediate = y & 0x1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = ((y / 2) + (x / 3)) & 0x1;
                break;
            case 5:
                temp = y * x;
                intermediate = (temp & 0x1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = (((temp & 0x1) + (temp % 3)) & 0x1);
                break;
            case 7:
                temp = y * x;
                intermediate = (((temp % 3) + ((y + x) & 0x1)) & 0x1);
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }
}
