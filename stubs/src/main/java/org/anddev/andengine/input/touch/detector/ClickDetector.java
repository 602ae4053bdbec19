/* Stand-in for AndEngine's ClickDetector: a down followed by an up, with no move between, is a click. */
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

public class ClickDetector {
	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent);
	}

	private final IClickDetectorListener mClickDetectorListener;
	private boolean mPressed;

	public ClickDetector(final IClickDetectorListener pClickDetectorListener) {
		mClickDetectorListener = pClickDetectorListener;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		final boolean click = mPressed && pTouchEvent.isActionUp();
		mPressed = pTouchEvent.isActionDown();
		if (click) {
			mClickDetectorListener.onClick(this, pTouchEvent);
		}
		return click;
	}
}
