/*
 * Represents a square with no mark. draw scales the img1 bitmap into the square, toString gives a
 * single space, and equals compares class only, so any two EmptyCells are equal whatever their row
 * and column.
 */
package com.gallenor.vapps.tictactoe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class EmptyCell extends Mark {

	public EmptyCell(int r, int c)
	{ super(r, c);
	}
	
	@Override
	public void draw(Canvas canvas, Resources res, int xCorner, int yCorner,
			int cellWidth, int cellHeight)
	{ 
        Paint pen = new Paint();
		Bitmap img1 = BitmapFactory.decodeResource(res,R.drawable.img1);
		// The rectangle is the grid index times the cell size; for example xCorner 2 and yCorner 1
		// with 100x80 cells give 200,80 to 300,160.
		Rect rl=new Rect(xCorner*cellWidth, yCorner*cellHeight,
				xCorner*cellWidth + cellWidth, yCorner*cellHeight+cellHeight);
		canvas.drawBitmap(img1, null, rl, pen);
      
	}
	
	@Override
	public boolean equals(Object o)
	{ 
		return (o instanceof EmptyCell);  	// only compare class types 
	}
	
	@Override
	public String toString()
	{ return " ";
	}
}
