/*
 * Abstract board mark that is also a Point holding its grid position; each subclass draws its own
 * figure into a given cell.
 */
package com.gallenor.vapps.tictactoe;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;

/**
 * マークを表すクラス
 */
public abstract class Mark extends Point {

	public Mark(){}

	public Mark(int x, int y) {
		super(x, y);
	}

	/**
	 * 指定された座標の位置にマークの図形を表示する。
	 */
	public abstract void draw(
			Canvas canvas, Resources resources,
			int x, int y, int width, int height);

}
