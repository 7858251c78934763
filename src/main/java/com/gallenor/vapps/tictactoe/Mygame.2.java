package com.gallenor.vapps.tictactoe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;

/**
 * A view for a 15 by 15 grid. drawWinLine reads board, paint and oTurn, and overwrites cellWidth,
 * cellHeight and currentMark each time it runs.
 */
public class Mygame extends View {
    /**
     * Pixel width of one column. It is reassigned from getWidth() on every drawWinLine call, so a
     * value set elsewhere does not survive a call.
     */
    int cellWidth;
    /**
     * Indexed as board[row][column]. drawWinLine reads fixed indices 0 to 14 on both axes and
     * calls toString() on every cell it reaches. The array must therefore be at least 15 by 15
     * with no null cells before that method runs. It stays null until something assigns it.
     */
    public Mark[][] board = null;
    /**
     * Pixel height of one row. Like cellWidth, drawWinLine reassigns it from getHeight() on every
     * call.
     */
    int cellHeight;
    /**
     * drawWinLine sets this Paint's colour and never restores it. Anything drawn afterwards with
     * it keeps the colour of the last mark searched for, even when no line was found. It must be
     * non-null before drawWinLine runs.
     */
    Paint paint;
    /**
     * Used only as the divisor for cellWidth. The run checks in drawWinLine use fixed indices 0 to
     * 14, so changing this value alters the cell size but not which cells are examined.
     */
    int columns = 15;
    /**
     * Used only as the divisor for cellHeight. The run checks still read rows 0 to 14 whatever
     * this holds.
     */
    int rows = 15;
    /**
     * Chooses the mark drawWinLine searches for: true looks for "O", false for "X". Starts as
     * true, so the first search is for "O".
     */
    boolean oTurn = true;
    /**
     * Holds the mark from the most recent drawWinLine call. It is null before the first call.
     */
    String currentMark;

    // Writes the win message to the shared writer.
    class SendWinTask extends AsyncTask<String, Void, Boolean> {

        /**
         * Runs on a worker thread, so a write or flush that blocks does not hold up drawing or
         * touch input. Returns true only when both calls finish without throwing. The params are
         * never read.
         */
        @Override
        protected Boolean doInBackground(String... params) {

            try {
                // println adds a line separator after WIN, so a reader at the other end that reads
                // whole lines receives it as one line.
                writer.println("WIN");
                // Without the flush the text can stay in a buffer until more output fills it or
                // the writer is closed. The line would then not be seen when it is sent.
                writer.flush();

            } catch (Exception e) {
                // Any Exception ends up here, including a NullPointerException when writer is
                // null. It is printed and not rethrown, so the task finishes normally with false.
                e.printStackTrace();
                // false means the message may not have gone out. true further down means only that
                // no exception was thrown.
                return false;
            }
            return true;
        }
    }

    // Draws a vertical line over the first run of five cells in one column that all hold the current mark.
    public void drawWinLine(Canvas canvas) {

        // Integer division drops the remainder. For example, a width of 1085 gives 1085 / 15 = 72,
        // leaving 5 px past the last column that no line reaches. Before layout getWidth() is 0,
        // so every x coordinate comes out 0.
        cellWidth = getWidth() / columns;
        // Same truncation as the width. For example, a height of 1507 gives 100, so the lowest
        // possible line ends at y = 1500, 7 px above the bottom edge.
        cellHeight = getHeight() / rows;
        // The mark and the colour are both chosen from oTurn before any cell is read, so a drawn
        // line is always in the colour of the mark it found. currentMark is overwritten on every
        // call, even when no run exists.
        if (oTurn) {

            currentMark = "O";
            // parseColor reads the string as #RRGGBB. The colour is set before the search, so it
            // stays on the Paint whether or not a run is found.
            paint.setColor(Color.parseColor("#2b65d0"));
        } else {
            currentMark = "X";
            // Same #RRGGBB form as the other branch. Only the mark being searched for decides
            // which colour is set.
            paint.setColor(Color.parseColor("#c73a4f"));
        }


         // Column 0 is tested first, then column 1 and so on up to column 14, using the second
         // index. Within a column the start row goes from 0 to 10. The first match wins, so each
         // call draws at most one line. A cell counts when its toString() contains currentMark
         // anywhere, which is looser than an equality test. The && chain stops at the first cell
         // that fails. The start row ends at 10 because 10 + 4 = 14 is the last row index.
         if (board[0][0].toString().contains(currentMark) && board[1][0].toString().contains(currentMark)
                &&  board[2][0].toString().contains(currentMark) && board[3][0].toString().contains(currentMark)
        && board[4][0].toString().contains(currentMark)){

             // x = cellWidth / 2 is the centre of column 0, for example 72 / 2 = 36. With an odd
             // width the half is truncated, so 73 / 2 = 36. The y values run from the top edge
             // down 5 cell heights, for example 0 to 500 when cellHeight is 100, covering rows 0
             // to 4.
             canvas.drawLine(cellWidth/2, 0, cellWidth/2, cellHeight*5, paint);

         } else if (board[1][0].toString().contains(currentMark) && board[2][0].toString().contains(currentMark)
                &&  board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark)
        && board[5][0].toString().contains(currentMark)){

            // A run of six in rows 0 to 5 never reaches this branch, because the branch for rows 0
            // to 4 matches first. A run longer than five is therefore marked only over its top
            // five cells, and the same holds in every column.
            canvas.drawLine(cellWidth/2,cellHeight, cellWidth/2, cellHeight*6, paint);

        }else if (board[2][0].toString().contains(currentMark) && board[3][0].toString().contains(currentMark)
                &&  board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark)
                && board[6][0].toString().contains(currentMark)){

            // Start row 2 gives y from 2 cell heights to 7, for example 200 to 700 when cellHeight
            // is 100. The end is always the start plus exactly 5 cell heights.
            canvas.drawLine(cellWidth/2,cellHeight*2, cellWidth/2, cellHeight*7, paint);

        }else if (board[3][0].toString().contains(currentMark) && board[4][0].toString().contains(currentMark)
                &&  board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark)
                && board[7][0].toString().contains(currentMark)){

            // Start row 3: y from 300 to 800 when cellHeight is 100, or 291 to 776 when it is 97,
            // since every y is a whole multiple of cellHeight.
            canvas.drawLine(cellWidth/2,cellHeight*3, cellWidth/2, cellHeight*8, paint);

        }else if (board[4][0].toString().contains(currentMark) && board[5][0].toString().contains(currentMark)
                &&  board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark)
                && board[8][0].toString().contains(currentMark)){

            // Start row 4: y from 4 to 9 cell heights. Each y is a plain multiple of cellHeight,
            // so these lines fall on row boundaries, not cell centres.
            canvas.drawLine(cellWidth/2,cellHeight*4, cellWidth/2, cellHeight*9, paint);

        } else if (board[5][0].toString().contains(currentMark) && board[6][0].toString().contains(currentMark)
                &&  board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark)
                && board[9][0].toString().contains(currentMark)){

            // Start row 5: y from 500 to 1000 when cellHeight is 100. This branch is reached only
            // when no run starting at rows 0 to 4 exists in column 0.
            canvas.drawLine(cellWidth/2,cellHeight*5, cellWidth/2, cellHeight*10, paint);

        }else if (board[6][0].toString().contains(currentMark) && board[7][0].toString().contains(currentMark)
                &&  board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark)
                && board[10][0].toString().contains(currentMark)){

            // Start row 6: y from 6 to 11 cell heights, for example 582 to 1067 when cellHeight is
            // 97.
            canvas.drawLine(cellWidth/2,cellHeight*6, cellWidth/2, cellHeight*11, paint);

        }else if (board[7][0].toString().contains(currentMark) && board[8][0].toString().contains(currentMark)
                &&  board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark)
                && board[11][0].toString().contains(currentMark)){

            // Start row 7: y from 700 to 1200 when cellHeight is 100.
            canvas.drawLine(cellWidth/2,cellHeight*7, cellWidth/2, cellHeight*12, paint);

        }else if (board[8][0].toString().contains(currentMark) && board[9][0].toString().contains(currentMark)
                &&  board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark)
                && board[12][0].toString().contains(currentMark)){

            // Start row 8: y from 8 to 13 cell heights, for example 776 to 1261 when cellHeight is
            // 97.
            canvas.drawLine(cellWidth/2,cellHeight*8, cellWidth/2, cellHeight*13, paint);

        }else if (board[9][0].toString().contains(currentMark) && board[10][0].toString().contains(currentMark)
                &&  board[11][0].toString().contains(currentMark) && board[12][0].toString().contains(currentMark)
                && board[13][0].toString().contains(currentMark)){

            // Start row 9: y from 900 to 1400 when cellHeight is 100.
            canvas.drawLine(cellWidth/2,cellHeight*9, cellWidth/2, cellHeight*14, paint);

        } else if (board[10][0].toString().contains(currentMark) && board[11][0].toString().contains(currentMark)
                &&  board[12][0].toString().contains(currentMark) && board[13][0].toString().contains(currentMark)
                && board[14][0].toString().contains(currentMark)){

            // Last start row in column 0, rows 10 to 14. With cellHeight 100 the line runs from y
            // = 1000 to 1500. If no run exists in this column, the search moves on to column 1.
            canvas.drawLine(cellWidth/2,cellHeight*10, cellWidth/2, cellHeight*15, paint);

        }else if (board[0][1].toString().contains(currentMark) && board[1][1].toString().contains(currentMark)
                &&  board[2][1].toString().contains(currentMark) && board[3][1].toString().contains(currentMark)
        && board[4][1].toString().contains(currentMark)){

            // The multiplication is done before the division, so only the final result is
            // truncated. For example, 73 * 3 / 2 = 109, the centre of column 1, whereas dividing 3
            // by 2 first would give 73. With cellWidth 72 the line sits at x = 108.
            canvas.drawLine(cellWidth*3/2, 0, cellWidth*3/2, cellHeight*5, paint);

        }  else if (board[1][1].toString().contains(currentMark) && board[2][1].toString().contains(currentMark)
                &&  board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark)
                && board[5][1].toString().contains(currentMark)){

            // Same start row 1 as in column 0, one column to the right. Only x changes between
            // columns, and y always comes from the start row.
            canvas.drawLine(cellWidth*3/2,cellHeight, cellWidth*3/2, cellHeight*6, paint);

        }else if (board[2][1].toString().contains(currentMark) && board[3][1].toString().contains(currentMark)
                &&  board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark)
                && board[6][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*2, cellWidth*3/2, cellHeight*7, paint);

        }else if (board[3][1].toString().contains(currentMark) && board[4][1].toString().contains(currentMark)
                &&  board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark)
                && board[7][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*3, cellWidth*3/2, cellHeight*8, paint);

        }else if (board[4][1].toString().contains(currentMark) && board[5][1].toString().contains(currentMark)
                &&  board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark)
                && board[8][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*4, cellWidth*3/2, cellHeight*9, paint);

        } else if (board[5][1].toString().contains(currentMark) && board[6][1].toString().contains(currentMark)
                &&  board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark)
                && board[9][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*5, cellWidth*3/2, cellHeight*10, paint);

        }else if (board[6][1].toString().contains(currentMark) && board[7][1].toString().contains(currentMark)
                &&  board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark)
                && board[10][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*6, cellWidth*3/2, cellHeight*11, paint);

        }else if (board[7][1].toString().contains(currentMark) && board[8][1].toString().contains(currentMark)
                &&  board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark)
                && board[11][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*7, cellWidth*3/2, cellHeight*12, paint);

        }else if (board[8][1].toString().contains(currentMark) && board[9][1].toString().contains(currentMark)
                &&  board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark)
                && board[12][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*8, cellWidth*3/2, cellHeight*13, paint);

        }else if (board[9][1].toString().contains(currentMark) && board[10][1].toString().contains(currentMark)
                &&  board[11][1].toString().contains(currentMark) && board[12][1].toString().contains(currentMark)
                && board[13][1].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*3/2,cellHeight*9, cellWidth*3/2, cellHeight*14, paint);

        } else if (board[10][1].toString().contains(currentMark) && board[11][1].toString().contains(currentMark)
                &&  board[12][1].toString().contains(currentMark) && board[13][1].toString().contains(currentMark)
                && board[14][1].toString().contains(currentMark)){

            // Column 1's last start row, rows 10 to 14. Reached only when no run was found in
            // column 0 or earlier in column 1.
            canvas.drawLine(cellWidth*3/2,cellHeight*10, cellWidth*3/2, cellHeight*15, paint);

        }else if (board[0][2].toString().contains(currentMark) && board[1][2].toString().contains(currentMark)
                &&  board[2][2].toString().contains(currentMark) && board[3][2].toString().contains(currentMark)
        && board[4][2].toString().contains(currentMark)){

            // Column 2 centre is cellWidth * 5 / 2, for example 180 for width 72 and 365 / 2 = 182
            // for width 73.
            canvas.drawLine(cellWidth*5/2, 0, cellWidth*5/2, cellHeight*5, paint);

        }  else if (board[1][2].toString().contains(currentMark) && board[2][2].toString().contains(currentMark)
                &&  board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark)
                && board[5][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight, cellWidth*5/2, cellHeight*6, paint);

        }else if (board[2][2].toString().contains(currentMark) && board[3][2].toString().contains(currentMark)
                &&  board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark)
                && board[6][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*2, cellWidth*5/2, cellHeight*7, paint);

        }else if (board[3][2].toString().contains(currentMark) && board[4][2].toString().contains(currentMark)
                &&  board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark)
                && board[7][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*3, cellWidth*5/2, cellHeight*8, paint);

        }else if (board[4][2].toString().contains(currentMark) && board[5][2].toString().contains(currentMark)
                &&  board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark)
                && board[8][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*4, cellWidth*5/2, cellHeight*9, paint);

        } else if (board[5][2].toString().contains(currentMark) && board[6][2].toString().contains(currentMark)
                &&  board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark)
                && board[9][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*5, cellWidth*5/2, cellHeight*10, paint);

        }else if (board[6][2].toString().contains(currentMark) && board[7][2].toString().contains(currentMark)
                &&  board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark)
                && board[10][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*6, cellWidth*5/2, cellHeight*11, paint);

        }else if (board[7][2].toString().contains(currentMark) && board[8][2].toString().contains(currentMark)
                &&  board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark)
                && board[11][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*7, cellWidth*5/2, cellHeight*12, paint);

        }else if (board[8][2].toString().contains(currentMark) && board[9][2].toString().contains(currentMark)
                &&  board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark)
                && board[12][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*8, cellWidth*5/2, cellHeight*13, paint);

        }else if (board[9][2].toString().contains(currentMark) && board[10][2].toString().contains(currentMark)
                &&  board[11][2].toString().contains(currentMark) && board[12][2].toString().contains(currentMark)
                && board[13][2].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*5/2, cellHeight*9, cellWidth*5/2, cellHeight*14, paint);

        } else if (board[10][2].toString().contains(currentMark) && board[11][2].toString().contains(currentMark)
                &&  board[12][2].toString().contains(currentMark) && board[13][2].toString().contains(currentMark)
                && board[14][2].toString().contains(currentMark)){

            // Rows 10 to 14 of column 2. With cellHeight 100 the line ends at y = 1500, the last
            // full row boundary.
            canvas.drawLine(cellWidth*5/2, cellHeight*10, cellWidth*5/2, cellHeight*15, paint);

        }else if (board[0][3].toString().contains(currentMark) && board[1][3].toString().contains(currentMark)
                &&  board[2][3].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)
        && board[4][3].toString().contains(currentMark)){

            // Column 3 centre is cellWidth * 7 / 2, for example 252 for width 72 and 511 / 2 = 255
            // for width 73.
            canvas.drawLine(cellWidth*7/2, 0, cellWidth*7/2, cellHeight*5, paint);

        }  else if (board[1][3].toString().contains(currentMark) && board[2][3].toString().contains(currentMark)
                &&  board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)
                && board[5][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight, cellWidth*7/2, cellHeight*6, paint);

        }else if (board[2][3].toString().contains(currentMark) && board[3][3].toString().contains(currentMark)
                &&  board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)
                && board[6][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*2, cellWidth*7/2, cellHeight*7, paint);

        }else if (board[3][3].toString().contains(currentMark) && board[4][3].toString().contains(currentMark)
                &&  board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)
                && board[7][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*3, cellWidth*7/2, cellHeight*8, paint);

        }else if (board[4][3].toString().contains(currentMark) && board[5][3].toString().contains(currentMark)
                &&  board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)
                && board[8][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*4, cellWidth*7/2, cellHeight*9, paint);

        } else if (board[5][3].toString().contains(currentMark) && board[6][3].toString().contains(currentMark)
                &&  board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)
                && board[9][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*5, cellWidth*7/2, cellHeight*10, paint);

        }else if (board[6][3].toString().contains(currentMark) && board[7][3].toString().contains(currentMark)
                &&  board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)
                && board[10][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*6, cellWidth*7/2, cellHeight*11, paint);

        }else if (board[7][3].toString().contains(currentMark) && board[8][3].toString().contains(currentMark)
                &&  board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)
                && board[11][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*7, cellWidth*7/2, cellHeight*12, paint);

        }else if (board[8][3].toString().contains(currentMark) && board[9][3].toString().contains(currentMark)
                &&  board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)
                && board[12][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*8, cellWidth*7/2, cellHeight*13, paint);

        }else if (board[9][3].toString().contains(currentMark) && board[10][3].toString().contains(currentMark)
                &&  board[11][3].toString().contains(currentMark) && board[12][3].toString().contains(currentMark)
                && board[13][3].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*7/2, cellHeight*9, cellWidth*7/2, cellHeight*14, paint);

        } else if (board[10][3].toString().contains(currentMark) && board[11][3].toString().contains(currentMark)
                &&  board[12][3].toString().contains(currentMark) && board[13][3].toString().contains(currentMark)
                && board[14][3].toString().contains(currentMark)){

            // Rows 10 to 14 of column 3. A run covering column 0 and this column at once is never
            // seen here, because the earlier column matched first.
            canvas.drawLine(cellWidth*7/2, cellHeight*10, cellWidth*7/2, cellHeight*15, paint);

        }else if (board[0][4].toString().contains(currentMark) && board[1][4].toString().contains(currentMark)
                &&  board[2][4].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)
        && board[4][4].toString().contains(currentMark)){

            // Column 4 centre is cellWidth * 9 / 2, for example 324 for width 72 and 657 / 2 = 328
            // for width 73.
            canvas.drawLine(cellWidth*9/2, 0, cellWidth*9/2, cellHeight*5, paint);

        }  else if (board[1][4].toString().contains(currentMark) && board[2][4].toString().contains(currentMark)
                &&  board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)
                && board[5][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight, cellWidth*9/2, cellHeight*6, paint);

        }else if (board[2][4].toString().contains(currentMark) && board[3][4].toString().contains(currentMark)
                &&  board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)
                && board[6][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*2, cellWidth*9/2, cellHeight*7, paint);

        }else if (board[3][4].toString().contains(currentMark) && board[4][4].toString().contains(currentMark)
                &&  board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)
                && board[7][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*3, cellWidth*9/2, cellHeight*8, paint);

        }else if (board[4][4].toString().contains(currentMark) && board[5][4].toString().contains(currentMark)
                &&  board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)
                && board[8][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*4, cellWidth*9/2, cellHeight*9, paint);

        } else if (board[5][4].toString().contains(currentMark) && board[6][4].toString().contains(currentMark)
                &&  board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)
                && board[9][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*5, cellWidth*9/2, cellHeight*10, paint);

        }else if (board[6][4].toString().contains(currentMark) && board[7][4].toString().contains(currentMark)
                &&  board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)
                && board[10][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*6, cellWidth*9/2, cellHeight*11, paint);

        }else if (board[7][4].toString().contains(currentMark) && board[8][4].toString().contains(currentMark)
                &&  board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)
                && board[11][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*7, cellWidth*9/2, cellHeight*12, paint);

        }else if (board[8][4].toString().contains(currentMark) && board[9][4].toString().contains(currentMark)
                &&  board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)
                && board[12][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*8, cellWidth*9/2, cellHeight*13, paint);

        }else if (board[9][4].toString().contains(currentMark) && board[10][4].toString().contains(currentMark)
                &&  board[11][4].toString().contains(currentMark) && board[12][4].toString().contains(currentMark)
                && board[13][4].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*9/2, cellHeight*9, cellWidth*9/2, cellHeight*14, paint);

        } else if (board[10][4].toString().contains(currentMark) && board[11][4].toString().contains(currentMark)
                &&  board[12][4].toString().contains(currentMark) && board[13][4].toString().contains(currentMark)
                && board[14][4].toString().contains(currentMark)){

            // Rows 10 to 14 of column 4. The x stays fixed within a column, so every line drawn in
            // column 4 shares x = cellWidth * 9 / 2.
            canvas.drawLine(cellWidth*9/2, cellHeight*10, cellWidth*9/2, cellHeight*15, paint);

        }else if (board[0][5].toString().contains(currentMark) && board[1][5].toString().contains(currentMark)
                &&  board[2][5].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)
        && board[4][5].toString().contains(currentMark)){

            // Column 5 centre is cellWidth * 11 / 2, for example 396 for width 72 and 803 / 2 =
            // 401 for width 73.
            canvas.drawLine(cellWidth*11/2, 0, cellWidth*11/2, cellHeight*5, paint);

        }  else if (board[1][5].toString().contains(currentMark) && board[2][5].toString().contains(currentMark)
                &&  board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)
                && board[5][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight, cellWidth*11/2, cellHeight*6, paint);

        }else if (board[2][5].toString().contains(currentMark) && board[3][5].toString().contains(currentMark)
                &&  board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)
                && board[6][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*2, cellWidth*11/2, cellHeight*7, paint);

        }else if (board[3][5].toString().contains(currentMark) && board[4][5].toString().contains(currentMark)
                &&  board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)
                && board[7][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*3, cellWidth*11/2, cellHeight*8, paint);

        }else if (board[4][5].toString().contains(currentMark) && board[5][5].toString().contains(currentMark)
                &&  board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)
                && board[8][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*4, cellWidth*11/2, cellHeight*9, paint);

        } else if (board[5][5].toString().contains(currentMark) && board[6][5].toString().contains(currentMark)
                &&  board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)
                && board[9][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*5, cellWidth*11/2, cellHeight*10, paint);

        }else if (board[6][5].toString().contains(currentMark) && board[7][5].toString().contains(currentMark)
                &&  board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)
                && board[10][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*6, cellWidth*11/2, cellHeight*11, paint);

        }else if (board[7][5].toString().contains(currentMark) && board[8][5].toString().contains(currentMark)
                &&  board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)
                && board[11][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*7, cellWidth*11/2, cellHeight*12, paint);

        }else if (board[8][5].toString().contains(currentMark) && board[9][5].toString().contains(currentMark)
                &&  board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)
                && board[12][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*8, cellWidth*11/2, cellHeight*13, paint);

        }else if (board[9][5].toString().contains(currentMark) && board[10][5].toString().contains(currentMark)
                &&  board[11][5].toString().contains(currentMark) && board[12][5].toString().contains(currentMark)
                && board[13][5].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*11/2, cellHeight*9, cellWidth*11/2, cellHeight*14, paint);

        } else if (board[10][5].toString().contains(currentMark) && board[11][5].toString().contains(currentMark)
                &&  board[12][5].toString().contains(currentMark) && board[13][5].toString().contains(currentMark)
                && board[14][5].toString().contains(currentMark)){

            // Rows 10 to 14 of column 5. Any run in this column starting higher up has already
            // matched in a branch above.
            canvas.drawLine(cellWidth*11/2, cellHeight*10, cellWidth*11/2, cellHeight*15, paint);

        }else if (board[0][6].toString().contains(currentMark) && board[1][6].toString().contains(currentMark)
                &&  board[2][6].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)
        && board[4][6].toString().contains(currentMark)){

            // Column 6 centre is cellWidth * 13 / 2, for example 468 for width 72 and 949 / 2 =
            // 474 for width 73.
            canvas.drawLine(cellWidth*13/2, 0, cellWidth*13/2, cellHeight*5, paint);

        }  else if (board[1][6].toString().contains(currentMark) && board[2][6].toString().contains(currentMark)
                &&  board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)
                && board[5][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight, cellWidth*13/2, cellHeight*6, paint);

        }else if (board[2][6].toString().contains(currentMark) && board[3][6].toString().contains(currentMark)
                &&  board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)
                && board[6][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*2, cellWidth*13/2, cellHeight*7, paint);

        }else if (board[3][6].toString().contains(currentMark) && board[4][6].toString().contains(currentMark)
                &&  board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)
                && board[7][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*3, cellWidth*13/2, cellHeight*8, paint);

        }else if (board[4][6].toString().contains(currentMark) && board[5][6].toString().contains(currentMark)
                &&  board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)
                && board[8][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*4, cellWidth*13/2, cellHeight*9, paint);

        } else if (board[5][6].toString().contains(currentMark) && board[6][6].toString().contains(currentMark)
                &&  board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)
                && board[9][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*5, cellWidth*13/2, cellHeight*10, paint);

        }else if (board[6][6].toString().contains(currentMark) && board[7][6].toString().contains(currentMark)
                &&  board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)
                && board[10][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*6, cellWidth*13/2, cellHeight*11, paint);

        }else if (board[7][6].toString().contains(currentMark) && board[8][6].toString().contains(currentMark)
                &&  board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)
                && board[11][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*7, cellWidth*13/2, cellHeight*12, paint);

        }else if (board[8][6].toString().contains(currentMark) && board[9][6].toString().contains(currentMark)
                &&  board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)
                && board[12][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*8, cellWidth*13/2, cellHeight*13, paint);

        }else if (board[9][6].toString().contains(currentMark) && board[10][6].toString().contains(currentMark)
                &&  board[11][6].toString().contains(currentMark) && board[12][6].toString().contains(currentMark)
                && board[13][6].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*13/2, cellHeight*9, cellWidth*13/2, cellHeight*14, paint);

        } else if (board[10][6].toString().contains(currentMark) && board[11][6].toString().contains(currentMark)
                &&  board[12][6].toString().contains(currentMark) && board[13][6].toString().contains(currentMark)
                && board[14][6].toString().contains(currentMark)){

            // Rows 10 to 14 of column 6. The method ends after one drawLine, so a run in a later
            // column is not drawn in the same call.
            canvas.drawLine(cellWidth*13/2, cellHeight*10, cellWidth*13/2, cellHeight*15, paint);

        }else if (board[0][7].toString().contains(currentMark) && board[1][7].toString().contains(currentMark)
                &&  board[2][7].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)
        && board[4][7].toString().contains(currentMark)){

            // Column 7 centre is cellWidth * 15 / 2, for example 540 for width 72 and 1095 / 2 =
            // 547 for width 73.
            canvas.drawLine(cellWidth*15/2, 0, cellWidth*15/2, cellHeight*5, paint);

        }  else if (board[1][7].toString().contains(currentMark) && board[2][7].toString().contains(currentMark)
                &&  board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)
                && board[5][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight, cellWidth*15/2, cellHeight*6, paint);

        }else if (board[2][7].toString().contains(currentMark) && board[3][7].toString().contains(currentMark)
                &&  board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)
                && board[6][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*2, cellWidth*15/2, cellHeight*7, paint);

        }else if (board[3][7].toString().contains(currentMark) && board[4][7].toString().contains(currentMark)
                &&  board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)
                && board[7][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*3, cellWidth*15/2, cellHeight*8, paint);

        }else if (board[4][7].toString().contains(currentMark) && board[5][7].toString().contains(currentMark)
                &&  board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)
                && board[8][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*4, cellWidth*15/2, cellHeight*9, paint);

        } else if (board[5][7].toString().contains(currentMark) && board[6][7].toString().contains(currentMark)
                &&  board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)
                && board[9][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*5, cellWidth*15/2, cellHeight*10, paint);

        }else if (board[6][7].toString().contains(currentMark) && board[7][7].toString().contains(currentMark)
                &&  board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)
                && board[10][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*6, cellWidth*15/2, cellHeight*11, paint);

        }else if (board[7][7].toString().contains(currentMark) && board[8][7].toString().contains(currentMark)
                &&  board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)
                && board[11][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*7, cellWidth*15/2, cellHeight*12, paint);

        }else if (board[8][7].toString().contains(currentMark) && board[9][7].toString().contains(currentMark)
                &&  board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)
                && board[12][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*8, cellWidth*15/2, cellHeight*13, paint);

        }else if (board[9][7].toString().contains(currentMark) && board[10][7].toString().contains(currentMark)
                &&  board[11][7].toString().contains(currentMark) && board[12][7].toString().contains(currentMark)
                && board[13][7].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*15/2, cellHeight*9, cellWidth*15/2, cellHeight*14, paint);

        } else if (board[10][7].toString().contains(currentMark) && board[11][7].toString().contains(currentMark)
                &&  board[12][7].toString().contains(currentMark) && board[13][7].toString().contains(currentMark)
                && board[14][7].toString().contains(currentMark)){

            // Rows 10 to 14 of column 7, the middle column of the 15.
            canvas.drawLine(cellWidth*15/2, cellHeight*10, cellWidth*15/2, cellHeight*15, paint);

        }else if (board[0][8].toString().contains(currentMark) && board[1][8].toString().contains(currentMark)
                &&  board[2][8].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)
        && board[4][8].toString().contains(currentMark)){

            // Column 8 centre is cellWidth * 17 / 2, for example 612 for width 72 and 1241 / 2 =
            // 620 for width 73.
            canvas.drawLine(cellWidth*17/2, 0, cellWidth*17/2, cellHeight*5, paint);

        }  else if (board[1][8].toString().contains(currentMark) && board[2][8].toString().contains(currentMark)
                &&  board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)
                && board[5][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight, cellWidth*17/2, cellHeight*6, paint);

        }else if (board[2][8].toString().contains(currentMark) && board[3][8].toString().contains(currentMark)
                &&  board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)
                && board[6][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*2, cellWidth*17/2, cellHeight*7, paint);

        }else if (board[3][8].toString().contains(currentMark) && board[4][8].toString().contains(currentMark)
                &&  board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)
                && board[7][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*3, cellWidth*17/2, cellHeight*8, paint);

        }else if (board[4][8].toString().contains(currentMark) && board[5][8].toString().contains(currentMark)
                &&  board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)
                && board[8][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*4, cellWidth*17/2, cellHeight*9, paint);

        } else if (board[5][8].toString().contains(currentMark) && board[6][8].toString().contains(currentMark)
                &&  board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)
                && board[9][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*5, cellWidth*17/2, cellHeight*10, paint);

        }else if (board[6][8].toString().contains(currentMark) && board[7][8].toString().contains(currentMark)
                &&  board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)
                && board[10][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*6, cellWidth*17/2, cellHeight*11, paint);

        }else if (board[7][8].toString().contains(currentMark) && board[8][8].toString().contains(currentMark)
                &&  board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)
                && board[11][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*7, cellWidth*17/2, cellHeight*12, paint);

        }else if (board[8][8].toString().contains(currentMark) && board[9][8].toString().contains(currentMark)
                &&  board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)
                && board[12][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*8, cellWidth*17/2, cellHeight*13, paint);

        }else if (board[9][8].toString().contains(currentMark) && board[10][8].toString().contains(currentMark)
                &&  board[11][8].toString().contains(currentMark) && board[12][8].toString().contains(currentMark)
                && board[13][8].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*17/2, cellHeight*9, cellWidth*17/2, cellHeight*14, paint);

        } else if (board[10][8].toString().contains(currentMark) && board[11][8].toString().contains(currentMark)
                &&  board[12][8].toString().contains(currentMark) && board[13][8].toString().contains(currentMark)
                && board[14][8].toString().contains(currentMark)){

            // Rows 10 to 14 of column 8. With cellHeight 97 the line runs from 970 to 1455.
            canvas.drawLine(cellWidth*17/2, cellHeight*10, cellWidth*17/2, cellHeight*15, paint);

        }else if (board[0][9].toString().contains(currentMark) && board[1][9].toString().contains(currentMark)
                &&  board[2][9].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)
        && board[4][9].toString().contains(currentMark)){

            // Column 9 centre is cellWidth * 19 / 2, for example 684 for width 72 and 1387 / 2 =
            // 693 for width 73.
            canvas.drawLine(cellWidth*19/2, 0, cellWidth*19/2, cellHeight*5, paint);

        }  else if (board[1][9].toString().contains(currentMark) && board[2][9].toString().contains(currentMark)
                &&  board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)
                && board[5][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight, cellWidth*19/2, cellHeight*6, paint);

        }else if (board[2][9].toString().contains(currentMark) && board[3][9].toString().contains(currentMark)
                &&  board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)
                && board[6][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*2, cellWidth*19/2, cellHeight*7, paint);

        }else if (board[3][9].toString().contains(currentMark) && board[4][9].toString().contains(currentMark)
                &&  board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)
                && board[7][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*3, cellWidth*19/2, cellHeight*8, paint);

        }else if (board[4][9].toString().contains(currentMark) && board[5][9].toString().contains(currentMark)
                &&  board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)
                && board[8][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*4, cellWidth*19/2, cellHeight*9, paint);

        } else if (board[5][9].toString().contains(currentMark) && board[6][9].toString().contains(currentMark)
                &&  board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)
                && board[9][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*5, cellWidth*19/2, cellHeight*10, paint);

        }else if (board[6][9].toString().contains(currentMark) && board[7][9].toString().contains(currentMark)
                &&  board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)
                && board[10][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*6, cellWidth*19/2, cellHeight*11, paint);

        }else if (board[7][9].toString().contains(currentMark) && board[8][9].toString().contains(currentMark)
                &&  board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)
                && board[11][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*7, cellWidth*19/2, cellHeight*12, paint);

        }else if (board[8][9].toString().contains(currentMark) && board[9][9].toString().contains(currentMark)
                &&  board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)
                && board[12][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*8, cellWidth*19/2, cellHeight*13, paint);

        }else if (board[9][9].toString().contains(currentMark) && board[10][9].toString().contains(currentMark)
                &&  board[11][9].toString().contains(currentMark) && board[12][9].toString().contains(currentMark)
                && board[13][9].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*19/2, cellHeight*9, cellWidth*19/2, cellHeight*14, paint);

        } else if (board[10][9].toString().contains(currentMark) && board[11][9].toString().contains(currentMark)
                &&  board[12][9].toString().contains(currentMark) && board[13][9].toString().contains(currentMark)
                && board[14][9].toString().contains(currentMark)){

            // Rows 10 to 14 of column 9. The start row is the only input to y, so the same rows
            // give the same y in every column.
            canvas.drawLine(cellWidth*19/2, cellHeight*10, cellWidth*19/2, cellHeight*15, paint);

        }else if (board[0][10].toString().contains(currentMark) && board[1][10].toString().contains(currentMark)
                &&  board[2][10].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)
        && board[4][10].toString().contains(currentMark)){

            // Column 10 centre is cellWidth * 21 / 2, for example 756 for width 72 and 1533 / 2 =
            // 766 for width 73.
            canvas.drawLine(cellWidth*21/2, 0, cellWidth*21/2, cellHeight*5, paint);

        }  else if (board[1][10].toString().contains(currentMark) && board[2][10].toString().contains(currentMark)
                &&  board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)
                && board[5][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight, cellWidth*21/2, cellHeight*6, paint);

        }else if (board[2][10].toString().contains(currentMark) && board[3][10].toString().contains(currentMark)
                &&  board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)
                && board[6][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*2, cellWidth*21/2, cellHeight*7, paint);

        }else if (board[3][10].toString().contains(currentMark) && board[4][10].toString().contains(currentMark)
                &&  board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)
                && board[7][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*3, cellWidth*21/2, cellHeight*8, paint);

        }else if (board[4][10].toString().contains(currentMark) && board[5][10].toString().contains(currentMark)
                &&  board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)
                && board[8][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*4, cellWidth*21/2, cellHeight*9, paint);

        } else if (board[5][10].toString().contains(currentMark) && board[6][10].toString().contains(currentMark)
                &&  board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)
                && board[9][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*5, cellWidth*21/2, cellHeight*10, paint);

        }else if (board[6][10].toString().contains(currentMark) && board[7][10].toString().contains(currentMark)
                &&  board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)
                && board[10][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*6, cellWidth*21/2, cellHeight*11, paint);

        }else if (board[7][10].toString().contains(currentMark) && board[8][10].toString().contains(currentMark)
                &&  board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)
                && board[11][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*7, cellWidth*21/2, cellHeight*12, paint);

        }else if (board[8][10].toString().contains(currentMark) && board[9][10].toString().contains(currentMark)
                &&  board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)
                && board[12][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*8, cellWidth*21/2, cellHeight*13, paint);

        }else if (board[9][10].toString().contains(currentMark) && board[10][10].toString().contains(currentMark)
                &&  board[11][10].toString().contains(currentMark) && board[12][10].toString().contains(currentMark)
                && board[13][10].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*21/2, cellHeight*9, cellWidth*21/2, cellHeight*14, paint);

        } else if (board[10][10].toString().contains(currentMark) && board[11][10].toString().contains(currentMark)
                &&  board[12][10].toString().contains(currentMark) && board[13][10].toString().contains(currentMark)
                && board[14][10].toString().contains(currentMark)){

            // Rows 10 to 14 of column 10. The condition reads board[14][10], the last row of this
            // column.
            canvas.drawLine(cellWidth*21/2, cellHeight*10, cellWidth*21/2, cellHeight*15, paint);

        }else if (board[0][11].toString().contains(currentMark) && board[1][11].toString().contains(currentMark)
                &&  board[2][11].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)
        && board[4][11].toString().contains(currentMark)){
             // Column 11 centre is cellWidth * 23 / 2, for example 828 for width 72 and 1679 / 2 =
             // 839 for width 73.
             canvas.drawLine(cellWidth*23/2, 0, cellWidth*23/2, cellHeight*5, paint);

        }  else if (board[1][11].toString().contains(currentMark) && board[2][11].toString().contains(currentMark)
                &&  board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)
                && board[5][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight, cellWidth*23/2, cellHeight*6, paint);

        }else if (board[2][11].toString().contains(currentMark) && board[3][11].toString().contains(currentMark)
                &&  board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)
                && board[6][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*2, cellWidth*23/2, cellHeight*7, paint);

        }else if (board[3][11].toString().contains(currentMark) && board[4][11].toString().contains(currentMark)
                &&  board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)
                && board[7][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*3, cellWidth*23/2, cellHeight*8, paint);

        }else if (board[4][11].toString().contains(currentMark) && board[5][11].toString().contains(currentMark)
                &&  board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)
                && board[8][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*4, cellWidth*23/2, cellHeight*9, paint);

        } else if (board[5][11].toString().contains(currentMark) && board[6][11].toString().contains(currentMark)
                &&  board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)
                && board[9][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*5, cellWidth*23/2, cellHeight*10, paint);

        }else if (board[6][11].toString().contains(currentMark) && board[7][11].toString().contains(currentMark)
                &&  board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)
                && board[10][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*6, cellWidth*23/2, cellHeight*11, paint);

        }else if (board[7][11].toString().contains(currentMark) && board[8][11].toString().contains(currentMark)
                &&  board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)
                && board[11][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*7, cellWidth*23/2, cellHeight*12, paint);

        }else if (board[8][11].toString().contains(currentMark) && board[9][11].toString().contains(currentMark)
                &&  board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)
                && board[12][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*8, cellWidth*23/2, cellHeight*13, paint);

        }else if (board[9][11].toString().contains(currentMark) && board[10][11].toString().contains(currentMark)
                &&  board[11][11].toString().contains(currentMark) && board[12][11].toString().contains(currentMark)
                && board[13][11].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*23/2, cellHeight*9, cellWidth*23/2, cellHeight*14, paint);

        } else if (board[10][11].toString().contains(currentMark) && board[11][11].toString().contains(currentMark)
                &&  board[12][11].toString().contains(currentMark) && board[13][11].toString().contains(currentMark)
                && board[14][11].toString().contains(currentMark)){

            // Rows 10 to 14 of column 11. Because the x uses integer arithmetic, the gap between
            // line positions can vary by 1 px when cellWidth is odd.
            canvas.drawLine(cellWidth*23/2, cellHeight*10, cellWidth*23/2, cellHeight*15, paint);

        }else if (board[0][12].toString().contains(currentMark) && board[1][12].toString().contains(currentMark)
                &&  board[2][12].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)
        && board[4][12].toString().contains(currentMark)){

            // Column 12 centre is cellWidth * 25 / 2, for example 900 for width 72 and 1825 / 2 =
            // 912 for width 73.
            canvas.drawLine(cellWidth*25/2, 0, cellWidth*25/2, cellHeight*5, paint);

        }  else if (board[1][12].toString().contains(currentMark) && board[2][12].toString().contains(currentMark)
                &&  board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)
                && board[5][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight, cellWidth*25/2, cellHeight*6, paint);

        }else if (board[2][12].toString().contains(currentMark) && board[3][12].toString().contains(currentMark)
                &&  board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)
                && board[6][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*2, cellWidth*25/2, cellHeight*7, paint);

        }else if (board[3][12].toString().contains(currentMark) && board[4][12].toString().contains(currentMark)
                &&  board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)
                && board[7][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*3, cellWidth*25/2, cellHeight*8, paint);

        }else if (board[4][12].toString().contains(currentMark) && board[5][12].toString().contains(currentMark)
                &&  board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)
                && board[8][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*4, cellWidth*25/2, cellHeight*9, paint);

        } else if (board[5][12].toString().contains(currentMark) && board[6][12].toString().contains(currentMark)
                &&  board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)
                && board[9][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*5, cellWidth*25/2, cellHeight*10, paint);

        }else if (board[6][12].toString().contains(currentMark) && board[7][12].toString().contains(currentMark)
                &&  board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)
                && board[10][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*6, cellWidth*25/2, cellHeight*11, paint);

        }else if (board[7][12].toString().contains(currentMark) && board[8][12].toString().contains(currentMark)
                &&  board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)
                && board[11][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*7, cellWidth*25/2, cellHeight*12, paint);

        }else if (board[8][12].toString().contains(currentMark) && board[9][12].toString().contains(currentMark)
                &&  board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)
                && board[12][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*8, cellWidth*25/2, cellHeight*13, paint);

        }else if (board[9][12].toString().contains(currentMark) && board[10][12].toString().contains(currentMark)
                &&  board[11][12].toString().contains(currentMark) && board[12][12].toString().contains(currentMark)
                && board[13][12].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*25/2, cellHeight*9, cellWidth*25/2, cellHeight*14, paint);

        } else if (board[10][12].toString().contains(currentMark) && board[11][12].toString().contains(currentMark)
                &&  board[12][12].toString().contains(currentMark) && board[13][12].toString().contains(currentMark)
                && board[14][12].toString().contains(currentMark)){

            // Rows 10 to 14 of column 12. With width 73 the line sits at x = 912, one pixel off an
            // exact half-cell.
            canvas.drawLine(cellWidth*25/2, cellHeight*10, cellWidth*25/2, cellHeight*15, paint);

        }else if (board[0][13].toString().contains(currentMark) && board[1][13].toString().contains(currentMark)
                &&  board[2][13].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)
        && board[4][13].toString().contains(currentMark)){

            // Column 13 centre is cellWidth * 27 / 2, for example 972 for width 72 and 1971 / 2 =
            // 985 for width 73.
            canvas.drawLine(cellWidth*27/2, 0, cellWidth*27/2, cellHeight*5, paint);

        }  else if (board[1][13].toString().contains(currentMark) && board[2][13].toString().contains(currentMark)
                &&  board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)
                && board[5][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight, cellWidth*27/2, cellHeight*6, paint);

        }else if (board[2][13].toString().contains(currentMark) && board[3][13].toString().contains(currentMark)
                &&  board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)
                && board[6][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*2, cellWidth*27/2, cellHeight*7, paint);

        }else if (board[3][13].toString().contains(currentMark) && board[4][13].toString().contains(currentMark)
                &&  board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)
                && board[7][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*3, cellWidth*27/2, cellHeight*8, paint);

        }else if (board[4][13].toString().contains(currentMark) && board[5][13].toString().contains(currentMark)
                &&  board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)
                && board[8][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*4, cellWidth*27/2, cellHeight*9, paint);

        } else if (board[5][13].toString().contains(currentMark) && board[6][13].toString().contains(currentMark)
                &&  board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)
                && board[9][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*5, cellWidth*27/2, cellHeight*10, paint);

        }else if (board[6][13].toString().contains(currentMark) && board[7][13].toString().contains(currentMark)
                &&  board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)
                && board[10][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*6, cellWidth*27/2, cellHeight*11, paint);

        }else if (board[7][13].toString().contains(currentMark) && board[8][13].toString().contains(currentMark)
                &&  board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)
                && board[11][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*7, cellWidth*27/2, cellHeight*12, paint);

        }else if (board[8][13].toString().contains(currentMark) && board[9][13].toString().contains(currentMark)
                &&  board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)
                && board[12][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*8, cellWidth*27/2, cellHeight*13, paint);

        }else if (board[9][13].toString().contains(currentMark) && board[10][13].toString().contains(currentMark)
                &&  board[11][13].toString().contains(currentMark) && board[12][13].toString().contains(currentMark)
                && board[13][13].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*27/2, cellHeight*9, cellWidth*27/2, cellHeight*14, paint);

        } else if (board[10][13].toString().contains(currentMark) && board[11][13].toString().contains(currentMark)
                &&  board[12][13].toString().contains(currentMark) && board[13][13].toString().contains(currentMark)
                && board[14][13].toString().contains(currentMark)){

            // Rows 10 to 14 of column 13. Only column 14 is checked after this.
            canvas.drawLine(cellWidth*27/2, cellHeight*10, cellWidth*27/2, cellHeight*15, paint);

        }else if (board[0][14].toString().contains(currentMark) && board[1][14].toString().contains(currentMark)
                &&  board[2][14].toString().contains(currentMark) && board[3][14].toString().contains(currentMark)
        && board[4][14].toString().contains(currentMark)){

            // Column 14 centre is cellWidth * 29 / 2, for example 1044 for width 72, which is 14 *
            // 72 + 36. For width 73 it is 2117 / 2 = 1058.
            canvas.drawLine(cellWidth*29/2, 0, cellWidth*29/2, cellHeight*5, paint);

        }  else if (board[1][14].toString().contains(currentMark) && board[2][14].toString().contains(currentMark)
                &&  board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark)
                && board[5][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight, cellWidth*29/2, cellHeight*6, paint);

        }else if (board[2][14].toString().contains(currentMark) && board[3][14].toString().contains(currentMark)
                &&  board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark)
                && board[6][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*2, cellWidth*29/2, cellHeight*7, paint);

        }else if (board[3][14].toString().contains(currentMark) && board[4][14].toString().contains(currentMark)
                &&  board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark)
                && board[7][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*3, cellWidth*29/2, cellHeight*8, paint);

        }else if (board[4][14].toString().contains(currentMark) && board[5][14].toString().contains(currentMark)
                &&  board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark)
                && board[8][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*4, cellWidth*29/2, cellHeight*9, paint);

        } else if (board[5][14].toString().contains(currentMark) && board[6][14].toString().contains(currentMark)
                &&  board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark)
                && board[9][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*5, cellWidth*29/2, cellHeight*10, paint);

        }else if (board[6][14].toString().contains(currentMark) && board[7][14].toString().contains(currentMark)
                &&  board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark)
                && board[10][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*6, cellWidth*29/2, cellHeight*11, paint);

        }else if (board[7][14].toString().contains(currentMark) && board[8][14].toString().contains(currentMark)
                &&  board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark)
                && board[11][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*7, cellWidth*29/2, cellHeight*12, paint);

        }else if (board[8][14].toString().contains(currentMark) && board[9][14].toString().contains(currentMark)
                &&  board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark)
                && board[12][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*8, cellWidth*29/2, cellHeight*13, paint);

        }else if (board[9][14].toString().contains(currentMark) && board[10][14].toString().contains(currentMark)
                &&  board[11][14].toString().contains(currentMark) && board[12][14].toString().contains(currentMark)
                && board[13][14].toString().contains(currentMark)){

            canvas.drawLine(cellWidth*29/2, cellHeight*9, cellWidth*29/2, cellHeight*14, paint);

        } else if (board[10][14].toString().contains(currentMark) && board[11][14].toString().contains(currentMark)
                &&  board[12][14].toString().contains(currentMark) && board[13][14].toString().contains(currentMark)
                && board[14][14].toString().contains(currentMark)){

            // Final branch: column 14, rows 10 to 14. If it also fails, nothing is drawn and the
            // method returns, but the colour and currentMark set above stay in place.
            canvas.drawLine(cellWidth*29/2, cellHeight*10, cellWidth*29/2, cellHeight*15, paint);

        }

    }
}
