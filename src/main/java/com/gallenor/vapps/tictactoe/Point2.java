/*
 * Mutable integer coordinate pair exposed as public x and y fields.
 */
package com.gallenor.vapps.tictactoe;

public class Point2 {
	public int x, y;

	public Point2(int x, int y) {
		this.x = x;
		this.y = y;
	}

}
