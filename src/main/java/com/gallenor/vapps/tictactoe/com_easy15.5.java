package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

public class com_easy15 extends View {

    public Mark[][] board = null;
    public int[][] occupied = null; // for easy checking if blank/occupied

    int columns = 15;
    int rows = 15;
    int turn = 1;
    int winLength = 5;
    public String aiSymbol;
    boolean active = true;

    int moveCounter = 0;
    int playerIndex = 0;

    boolean canTouch = false;
    int gameCount = 0;
    int drawCount = 0;
   public boolean gameOver = false;
    final Handler handler = new Handler();

	/**
	 * Field initializers run after the View constructor has stored the context, so getContext()
	 * already returns it here.
	 */
	final MediaPlayer moveSound = MediaPlayer.create(getContext(), R.raw.xs);
	final MediaPlayer clickSound;
	final MediaPlayer lineSound = MediaPlayer.create(getContext(), R.raw.line);
	Mark lastMove = null;
	Paint gridPaint, linePaint;
	int cellWidth, cellHeight, cellWidth2, cellHeight2, bestScore;
	int cellGap, moveLimit, viewWidth, viewHeight;
int moveCount;

	public void placeMove(int x, int y) {

		// Only turn 2 builds a new XCell. With any other turn, the cell written below is whatever
		// lastMove already holds.
		if (turn == 2) {
			active = false;
			com_easy_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
			com_easy_activity15.myText.setText("O's turn");
			lastMove = new XCell(board[x][y].x, board[x][y].y);
			turn = 1;
			moveCount = moveCount + 1;
			
		}
		
		// board is indexed [row][column], so y comes first.
		board[y][x] = lastMove;
		invalidate();

		// Only X is checked here. The full-board test runs only when X has no line, so a board
		// filled by a winning move counts as a win.
		if (hasWinningLine(board, "X")) {
			gameOver = true;
			recordResult(1);

			moveCount = 0;
			turn = 0;
			++gameCount;
			com_easy_activity15.totalView.setText(Integer.toString(gameCount));

			com_easy_activity15.myText.setText("");
			// fieldSize 1 silences the sound and 2 plays it; any other value does neither.
			if (Start.fieldSize == 1) {
				lineSound.stop();
			} else if (Start.fieldSize == 2) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						lineSound.start();
					}
				}, 500);
			}
			// The dialog opens 1.5 s after the win. invalidate above has already queued the redraw
			// that shows the winning line.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);	
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					
					// Masking screenLayout leaves only the size bucket. A bucket not matched below
					// keeps the text size from the layout.
					int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textViewDia1 = (TextView) dialog.findViewById(R.id.txt_dia1);
					textViewDia1.setText("X's win!");

					TextView textViewDia = (TextView) dialog.findViewById(R.id.txt_dia);
					textViewDia.setText("Play Again ?");

					TextView buttonTextView1 = (TextView) dialog.findViewById(R.id.btn_yes);
					buttonTextView1.setText("Yes");

					TextView buttonTextView2 = (TextView) dialog.findViewById(R.id.btn_no);
					buttonTextView2.setText("No");

					String font_path = "fonts/ComicSansMS3.ttf";
					Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), font_path);

					textViewDia1.setTypeface(tf, Typeface.BOLD);
					textViewDia.setTypeface(tf);
					buttonTextView1.setTypeface(tf, Typeface.BOLD);
					buttonTextView2.setTypeface(tf, Typeface.BOLD);
					// if button is clicked, close the custom dialog
					buttonTextView1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							clickSound.start();
							// setBoardSize rebuilds both arrays and invalidates, which posts the
							// next computer check from onDraw. Setting turn to 1 makes that check
							// play first.
							setBoardSize(columns);
							turn = 1;

							canTouch = false;
							gameOver = false;
							// Starting a new game counts it under TOTAL15.
							recordResult(0);

							com_easy_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
							com_easy_activity15.myText.setText("O's turn");
							dialog.cancel();
						}
					});
					buttonTextView2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							clickSound.start();
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));
							Intent startIntent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(startIntent);
							((Activity) getContext()).finish();
						}
					});

					if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
						textViewDia1.setTextSize(35);
						textViewDia.setTextSize(35);
						buttonTextView1.setTextSize(35);
						buttonTextView2.setTextSize(35);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
						textViewDia1.setTextSize(33);
						textViewDia.setTextSize(33);
						buttonTextView1.setTextSize(33);
						buttonTextView2.setTextSize(33);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
						textViewDia1.setTextSize(20);
						textViewDia.setTextSize(20);
						buttonTextView1.setTextSize(20);
						buttonTextView2.setTextSize(20);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
						textViewDia1.setTextSize(15);
						textViewDia.setTextSize(15);
						buttonTextView1.setTextSize(15);
						buttonTextView2.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);

			// playerIndex counts X wins and is shown in score2Text.
			++playerIndex;
			com_easy_activity15.score2Text.setText(Integer.toString(playerIndex));
		} else if (isBoardFull()) {

			gameOver = true;
			recordResult(3);

			turn = 0;

			moveCount = 0;
			++drawCount;
			com_easy_activity15.drawText.setText(Integer.toString(drawCount));

			++gameCount;
			com_easy_activity15.totalView.setText(Integer.toString(gameCount));

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					final Dialog dialog = new Dialog(getContext());
					dialog.setCancelable(false);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					int size  = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textViewDia1 = (TextView) dialog.findViewById(R.id.txt_dia1);
					textViewDia1.setText("Match Draw!");
					TextView textViewDia = (TextView) dialog.findViewById(R.id.txt_dia);
					textViewDia.setText("Play Again ?");

					// set Yes/ No
					TextView buttonTextView1 = (TextView) dialog.findViewById(R.id.btn_yes);
					buttonTextView1.setText("Yes");
					TextView buttonTextView2 = (TextView) dialog.findViewById(R.id.btn_no);
					buttonTextView2.setText("No");
					// set custom font
					String font_path = "fonts/ComicSansMS3.ttf";
					Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), font_path);
					// apply font
					textViewDia1.setTypeface(tf,Typeface.BOLD);
					textViewDia.setTypeface(tf);
					buttonTextView1.setTypeface(tf,Typeface.BOLD);
					buttonTextView2.setTypeface(tf,Typeface.BOLD);
					
					// if button is clicked, close the custom dialog
					buttonTextView1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							clickSound.start();
							setBoardSize(columns);

							turn = 1;
					
							canTouch = true;
							gameOver = false;
							recordResult(0);

							com_easy_activity15.myText.setTextColor(Color.parseColor("#2b65d0"));
							com_easy_activity15.myText.setText("O's turn");

							dialog.cancel();
						}
					});
					buttonTextView2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							clickSound.start();
							dialog.dismiss();
							Start.startButton.setTextColor(Color.parseColor("#000000"));

							Intent startIntent = new Intent(getContext(), Start.class);
							((Activity) getContext()).startActivity(startIntent);
							((Activity) getContext()).finish();
						}
					});
					if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {//4=xlarge>Tablet
						textViewDia1.setTextSize(35);
						textViewDia.setTextSize(35);
						buttonTextView1.setTextSize(35);
						buttonTextView2.setTextSize(35);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {//3=large
						textViewDia1.setTextSize(33);
						textViewDia.setTextSize(33);
						buttonTextView1.setTextSize(33);
						buttonTextView2.setTextSize(33);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {//2=normal
						textViewDia1.setTextSize(20);
						textViewDia.setTextSize(20);
						buttonTextView1.setTextSize(20);
						buttonTextView2.setTextSize(20);
					}

					if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {//1 small
						textViewDia1.setTextSize(15);
						textViewDia.setTextSize(15);
						buttonTextView1.setTextSize(15);
						buttonTextView2.setTextSize(15);
					}
					dialog.show();
				}
			}, 1500);

		}
	}
	public int getPlayerwin(){
		return winLength;
	}


	public void initialize() {
		gridPaint = new Paint();
		linePaint = new Paint();
		moveCount = 0;
		recordResult(0);
	}
  /**
   * Needs board built by setBoardSize. It returns false at the first EmptyCell.
   */
  public boolean isBoardFull() {
		for (int i = 0; i < board.length; ++i) {
			for (int j = 0; j < board[0].length; ++j) {
				if (board[i][j] instanceof EmptyCell)
					return false;
			}
		}
		return true;
	}
    /**
     * Looks for five equal symbols in a row by reading each cell's toString, so any cell whose
     * text contains the symbol counts. It checks exactly five cells and does not read winLength.
     */
    public boolean hasWinningLine(Mark[][] board, String symbol) {
        int rows = board.length;
        // Columns also come from board.length, so this assumes a square board such as the 15 by 15
        // one setBoardSize builds.
        int columns = board.length;
        // note: four directions as only considering half the neighbours
        // (obviously)
        final int[][] directions = { 
            { 0, 1 },   {1, 1 },
             { 1, 0}, {1, -1 }
        		};
        // for every cell
        for (int cellX = 0; cellX < rows; ++cellX) {
            for (int cellY = 0; cellY < columns; ++cellY) {
                for (int d = 0; d < directions.length; ++d) {
			    // a line of five cells starting here must stay on the board
			    if (inBounds(cellX+4*directions[d][0], cellY+4*directions[d][1]))  {
			    	// The end cell at offset 4 was bounds-checked, so every cell of the five is on
			    	// the board.
			    	boolean allSymbols = true;
			    	for (int offset = 0; offset < 5; ++offset) {
			    		if (!board[cellX+offset*directions[d][0]][cellY+offset*directions[d][1]].toString().contains(symbol)) {
			    			allSymbols = false;
			    			break;
			    		}
			    	}
			    	if (allSymbols)
			    		return true;	
				} 
			}
			}
			}
			return false;
		}

	/**
	 * Call after layout. Mark sizes come from getWidth and getHeight, which are 0 before the view
	 * is measured, and that puts every EmptyCell at position 0.
	 */
	public void setBoardSize(int size) {

		columns = size;
		rows = size;
		viewWidth = getWidth();
		viewHeight = getHeight();
        board = new Mark[columns][rows];
        occupied = new int[columns][rows];
        cellWidth2 = viewWidth  / columns;
        cellHeight2 = viewHeight  / rows;

		for (int y = 0; y < rows; ++y) {
			for (int x = 0; x < columns; ++x) {
				board[y][x] = new EmptyCell(x * cellWidth2, y * cellHeight2);
				occupied[y][x] = 0;
			}
		}
		invalidate();
	}

	/**
	 * Outcomes 0, 1, 2 and 3 add one to TOTAL15, WIN15, LOSE15 and DRAW15. Any other value returns
	 * before anything is written.
	 */
	public void recordResult(int outcome) {
		// total, wins, losses, draws
		String key = "TOTAL15";
		SharedPreferences sharedPreferences = ((Activity) getContext()).getSharedPreferences("TICTACTOEPrefFile11",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		switch (outcome) {
		case 0:
			key = "TOTAL15";
			break;
		case 1:
			key = "WIN15";
			break;
		case 2:
			key = "LOSE15";
			break;
		case 3:
			key = "DRAW15";
			break;
		default:
			return;
		}
		int keyValue = sharedPreferences.getInt(key, 0);
		++keyValue;

		editor.putInt(key, keyValue);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (int i = 0; i < board.length; ++i) {
			for (int j = 0; j < board[0].length; ++j) {
				board[i][j].draw(canvas, getResources(), j, i, (getWidth() + 1) / board.length,
						getHeight() / board[0].length);
			}
		}
		cellWidth = getWidth() / columns;
		cellHeight = getHeight() / rows;

		// Using <= draws columns + 1 lines so both outer edges get one: 16 lines for 15 columns.
		for (int c = 0; c <= columns; c++)
			canvas.drawLine(cellWidth * c, 0, cellWidth * c, getHeight(), gridPaint);
		for (int r = 0; r <= rows; r++)
			canvas.drawLine(0, cellHeight * r, getWidth(), cellHeight * r, gridPaint);

		// Every redraw posts this check, so each invalidate can start a computer move 500 ms
		// later. turn 1 means the computer moves, 2 means placeMove makes an X, and 0 is set when
		// a game ends.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (turn == 1) {
						canTouch = true;
						com_easy_activity15.myText.setTextColor(Color.parseColor("#c73a4f"));
						aiSymbol = "O";

						active = true;
						com_easy_activity15.myText.setText("X's turn");
						makeComputerMove();
						if (gameOver) {
							turn = 0;
							moveCount = 0;
							canTouch = false;
						}
						turn = 2;
					}

				} catch (Exception e) {
				}
			}
		}, 500);

		// winning line
		if ((hasWinningLine(board, "O")) || (hasWinningLine(board, "X"))) {
			// Runs whenever either symbol has five in a row, so every later redraw of a finished
			// board draws the line again.
			drawWinLine(canvas);
			drawWinningLine(canvas);
			drawCells(canvas);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Integer division maps the touch to a cell. A 1080 px wide view with 15 columns gives 72
		// px cells, so x = 500 lands in column 6. moveLimit holds the column and cellGap the row.
		moveLimit = (int) (event.getX() / (getWidth() / columns));
		cellGap = (int) (event.getY() / (getHeight() / rows));
		// occupied is indexed row first, matching board. A nonzero value means the cell is taken,
		// and only the click sound plays.
		bestScore = occupied[cellGap][moveLimit];
		if (bestScore == 0) {
			if (canTouch) {
			if (Start.fieldSize == 1) {
				moveSound.stop();
			} else if (Start.fieldSize == 2) {
				moveSound.start();
			}
			placeMove(moveLimit, cellGap);
			// The cell is marked after placeMove. canTouch stays false until onDraw sets it again
			// when turn is 1.
			occupied[cellGap][moveLimit] = 1;
			canTouch = false;
			} else {
				return super.onTouchEvent(event);
			}
		} else {
			if (Start.fieldSize == 1) {
				clickSound.stop();
			} else if (Start.fieldSize == 2) {
				clickSound.start();
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Takes the row first, then the column, checked against board.length and board[0].length.
	 */
	public boolean inBounds(int row, int column) {
        return !(row < 0 || row >= board.length || column < 0 || column >= board[0].length);
    }
	
/**
 * Pairs a Point2 with its score.
 */
class ScoredMove {
        Point2 move;
        int score;
        
        ScoredMove(Point2 move, int score) {
                this.move = move;
                this.score = score;
        }

	}
}
