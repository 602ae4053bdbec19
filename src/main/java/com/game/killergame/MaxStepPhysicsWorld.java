/*
 * A physics world that never advances the simulation by more than one fixed step per frame.
 */
package com.game.killergame;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class MaxStepPhysicsWorld extends PhysicsWorld{

	public static final int STEPSPERSECOND_DEFAULT = 60;

	private final float mStepLength;

	public MaxStepPhysicsWorld(int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		mStepLength = 1.0f / pStepsPerSecond;
	}

	public MaxStepPhysicsWorld(int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep, final int pVelocityIterations, final int pPositionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
		mStepLength = 1.0f / pStepsPerSecond;
	}

	/**
	 * Steps by the elapsed time, capped at 1/pStepsPerSecond. At 60 steps per second, a 0.05 s
	 * frame advances only about 0.0167 s, so slow frames slow the simulation instead of jumping
	 * it. Runnables and connectors still get the full elapsed time.
	 */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mRunnableHandler.onUpdate(pSecondsElapsed);
		float stepLength = pSecondsElapsed;
		if (pSecondsElapsed >= mStepLength) {
			stepLength = mStepLength;
		}
		this.mWorld.step(stepLength, this.mVelocityIterations, this.mPositionIterations);

		this.mPhysicsConnectorManager.onUpdate(pSecondsElapsed);
	}
}
