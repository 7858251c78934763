/*
 * Draws the O mark by decoding a drawable and scaling it into one grid cell. Equality ignores the
 * stored coordinates.
 */
package com.gallenor.vapps.tictactoe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;

public class OMark extends Mark {

	public OMark(int x, int y) {
		super(x, y);
		new Handler();
	}
	
	@Override
	public void draw(Canvas canvas, Resources resources,
					 int x, int y, int width, int height) {
		// 固定の表示

		Bitmap loadBitmap = BitmapFactory.decodeResource(resources, R.drawable.oimg);
		// Cell (x, y) maps to a pixel rectangle from x*width to x*width+width; for example x=2 and
		// width=100 span pixels 200 to 300. A null source rect draws the whole bitmap.
		canvas.drawBitmap(loadBitmap,  null, new Rect(x*width, y*height, x*width+width, y*height+height), new Paint());

	}

	/**
	 * Any two OMarks are equal regardless of position.
	 */
	@Override
	public boolean equals(Object o) { return o instanceof OMark;}

	@Override
	public String toString() { return "O";}
}
