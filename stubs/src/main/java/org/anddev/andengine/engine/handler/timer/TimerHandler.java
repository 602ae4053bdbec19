/* Stand-in for AndEngine's TimerHandler: the stand-in engine runs no update loop, so it never fires. */
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
	}

	public void onUpdate(final float pSecondsElapsed) {
	}

	public void reset() {
	}
}
