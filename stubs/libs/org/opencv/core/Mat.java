// Stand-in for org.opencv.core.Mat (OpenCV matrix). Only what the QR detector stand-in needs: a
// plain single-channel matrix of doubles. WeChatQRCodeDetector puts one Mat per decoded code into
// the caller's points list: N rows (one per corner/finder point zxing reports) by 2 columns (x, y).
package org.opencv.core;

import java.util.Arrays;

public class Mat {

    private int rows;
    private int cols;
    private double[] data;

    public Mat() {
        this(0, 0);
    }

    public Mat(int rows, int cols) {
        if (rows < 0 || cols < 0) {
            throw new IllegalArgumentException("negative size " + rows + "x" + cols);
        }
        this.rows = rows;
        this.cols = cols;
        this.data = new double[rows * cols];
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public boolean empty() {
        return rows == 0 || cols == 0;
    }

    /** Writes values starting at (row, col), continuing along the row and onto the next rows. */
    public int put(int row, int col, double... values) {
        int start = index(row, col);
        if (start + values.length > data.length) {
            throw new IndexOutOfBoundsException("put past the end of a " + rows + "x" + cols + " Mat");
        }
        System.arraycopy(values, 0, data, start, values.length);
        return values.length;
    }

    /** The value at (row, col), as a one-element array (single channel). */
    public double[] get(int row, int col) {
        return new double[]{data[index(row, col)]};
    }

    public void release() {
        rows = 0;
        cols = 0;
        data = new double[0];
    }

    private int index(int row, int col) {
        if (row < 0 || row >= rows || col < 0 || col >= cols) {
            throw new IndexOutOfBoundsException("(" + row + "," + col + ") outside " + rows + "x" + cols);
        }
        return row * cols + col;
    }

    @Override
    public String toString() {
        return "Mat [" + rows + "*" + cols + "] " + Arrays.toString(data);
    }
}
