/*
 * Represents a square marked X. draw scales the ximg bitmap into the square's pixel rectangle,
 * toString gives "X", and equals compares class only, so all XCells are equal regardless of
 * position.
 */
package com.gallenor.vapps.tictactoe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class XCell extends Mark {

	public XCell(int r, int c)
	{ super(r, c);
	}
	@Override
	public void draw(Canvas canvas, Resources res, int xCorner, int yCorner,
			int cellWidth, int cellHeight)
	{ Paint pen = new Paint();

		// The bitmap is decoded again on every draw call.
		Bitmap ximg = BitmapFactory.decodeResource(res, R.drawable.ximg);
		Rect rl=new Rect(xCorner*cellWidth, yCorner*cellHeight, xCorner*cellWidth + cellWidth, yCorner*cellHeight+cellHeight);
		canvas.drawBitmap(ximg, null, rl, pen);
      
	}
	
	@Override
	public boolean equals(Object o)
	{ 	
		return (o instanceof XCell);  	// only compare class types 
	}
	
	@Override
	public String toString()
	{ return "X";
	}
}
