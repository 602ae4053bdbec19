/* Stand-in for AndEngine's TouchOptions: touches here always arrive on the caller's thread. */
package org.anddev.andengine.engine.options;

public class TouchOptions {
	public void setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
	}
}
