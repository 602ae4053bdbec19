/*
 * Writes the game's log lines through android.util.Log.
 */
package com.game.killergame;

import android.util.Log;

public class Slog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
