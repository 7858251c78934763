package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public class Mygame extends View{
	
	int columns = 15;
	public Mark[][] board = null;
	public int[][] boardState = null;

	boolean connected2;
	public void updateConnectivity() {

		// The view's context must be an Activity, or this cast throws.
		ConnectivityManager connMgr = (ConnectivityManager) ((Activity) this.getContext())
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// A connecting network counts as connected; no active network gives false.
		connected2 = (networkInfo != null && networkInfo.isConnectedOrConnecting());
	}
	/**
	 * True as soon as any horizontal, vertical or diagonal run of getPlayerwin() equal non-empty
	 * cells exists. The diagonal scans bound row indices by the column count, so they rely on a
	 * square board.
	 */
	public boolean hasWinningLine() {

		boolean fiveInALine = false;

		// Horizontal track
		for (int i = 0; i < board.length; i++) {
			int consecutiveColor = 0;
			Mark firstCell = null;

			for (int j = 0; j < board[0].length; j++) {
				// Empty cells never extend a run, so a line of blanks never wins.
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}

				// The count leaves out the run's first cell, so a run of n cells reaches n-1. With
				// getPlayerwin() at 5, four repeats after the first cell make five in a line.
				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}

			}

			if (fiveInALine) {
				return true;
			}
		}

		// Verticle track
		for (int i = 0; i < board[0].length; i++) {
			int consecutiveColor = 0;
			Mark firstCell = null;

			for (int j = 0; j < board.length; j++) {
				if (board[j][i].equals(firstCell) && !((board[j][i] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[j][i];
					consecutiveColor = 0;
				}
				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		// Slash forward track: down-right diagonals starting on the top row
		for (int il = board[0].length - 1; il >= 0; il--) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			for (int i = 0, j = il; j < board[0].length; i++, j++) {
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}
				if (consecutiveColor >= (getPlayerwin() - 1)) {

					fiveInALine = true;
					break;
				}
			}

			if (fiveInALine) {
				return true;
			}
		}

		// Slash Backward track: down-right diagonals starting on the left column
		for (int il = board[0].length - 1; il >= 0; il--) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			for (int i = 0, j = il; j < board[0].length; i++, j++) {
				if (board[j][i].equals(firstCell) && !((board[j][i] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[j][i];
					consecutiveColor = 0;
				}

				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		// Anti-diagonals starting on the top row, going down-left
		for (int il = 0; il < board[0].length; il++) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			for (int i = 0, j = il; j >= 0; i++, j--) {
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}

				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		// Anti-diagonals starting on the bottom row (row 14), going up-right
		for (int il = board.length - 1; il >= 0; il--) {
			int consecutiveColor = 0;
			Mark firstCell = null;
			// Starts on row 14, which is the bottom row only on a 15-row board.
			for (int i = 14, j = il; j < board[0].length; i--, j++) {
				if (board[i][j].equals(firstCell) && !((board[i][j] instanceof EmptyCell))) {
					consecutiveColor++;
				} else {
					firstCell = board[i][j];
					consecutiveColor = 0;
				}

				if (consecutiveColor >= (getPlayerwin() - 1)) {
					fiveInALine = true;
					break;
				}
			}
			if (fiveInALine) {
				return true;
			}
		}

		return false;
	}
}
