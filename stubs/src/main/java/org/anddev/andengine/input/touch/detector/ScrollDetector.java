/* Stand-in for AndEngine's ScrollDetector: each move after a down reports the distance since the previous event. */
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public class ScrollDetector {
	public interface IScrollDetectorListener {
		void onScroll(ScrollDetector pScollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY);
	}

	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mTracking;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		mScrollDetectorListener = pScrollDetectorListener;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		// Unlike AndEngine's detector, no minimum distance must pass before moves are reported.
		if (pTouchEvent.isActionMove() && mTracking) {
			mScrollDetectorListener.onScroll(this, pTouchEvent, pTouchEvent.getX() - mLastX, pTouchEvent.getY() - mLastY);
		} else {
			mTracking = pTouchEvent.isActionDown();
		}
		mLastX = pTouchEvent.getX();
		mLastY = pTouchEvent.getY();
		return true;
	}
}
