/*
 * One chapter's stored stats: the highest unlocked level and each played level's attempts. It is
 * kept serialized in the app's private file named file + extra; the name itself is not stored.
 */
package com.game.killergame;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;

public class Stats implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public static class StatsLevel implements Serializable {
		
		private static final long serialVersionUID = 1L;
		
		int mAttemps;
		
		public int getAttemps() {
			return mAttemps;
		}
	}
	
	private transient String mFile;
	private int mMaxLevel = 1;
	/**
	 * Played levels by level number; a level never played has no entry.
	 */
	final HashMap<Integer, StatsLevel> mLevels = new HashMap<Integer, StatsLevel>();
	
	public Stats(Context context, String file, String extra) {
		setFile(file, extra);
	}
	
	public void setFile(String file, String extra) {
		mFile = file + extra;
	}
	
	/**
	 * Returns the stats stored in this object's file, or null when there are none or they can't be
	 * read.
	 */
	public Stats readObject(Context context) {
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(mFile))) {
			return (Stats) in.readObject();
		} catch (Exception e) {
			return null;
		}
	}
	
	public void setMaxLevel(int maxLevel) {
		mMaxLevel = maxLevel;
	}
	
	public int getMaxLevel() {
		return mMaxLevel;
	}
	
	public StatsLevel getLevel(int level) {
		return mLevels.get(level);
	}
}
