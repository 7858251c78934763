package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.media.MediaPlayer;

/**
 * Releases the screens' sound players once they are no longer needed.
 */
final class Sounds {

	/** Releases a player when it has played through. */
	static final MediaPlayer.OnCompletionListener RELEASE = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};

	private Sounds() {
	}

	/**
	 * Releases a player when it has played through with the dialog closed, so a click while the
	 * dialog still shows keeps it for the dialog's buttons.
	 */
	static MediaPlayer.OnCompletionListener releaseAfter(final Dialog dialog) {
		return new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				if (!dialog.isShowing()) {
					player.release();
				}
			}
		};
	}

	/** Releases a player that may not have been created. */
	static void release(MediaPlayer player) {
		if (player != null) {
			player.release();
		}
	}
}
