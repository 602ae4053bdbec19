/* Stand-in for AndEngine's PhysicsConnectorManager: nothing connects a shape to a body here, so an update has nothing to move. */
package org.anddev.andengine.extension.physics.box2d;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class PhysicsConnectorManager implements IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed) {
	}

	public void reset() {
	}
}
