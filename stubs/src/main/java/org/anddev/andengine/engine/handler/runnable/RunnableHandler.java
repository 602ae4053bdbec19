/* Stand-in for AndEngine's RunnableHandler: nothing posts to it here, so an update has nothing to run. */
package org.anddev.andengine.engine.handler.runnable;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class RunnableHandler implements IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed) {
	}

	public void reset() {
	}
}
