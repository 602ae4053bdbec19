/* Stand-in for AndEngine's Camera: keeps its centre, height and HUD; renders nothing. */
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;

public class Camera {
	private float mCenterX;
	private float mCenterY;
	private final float mHeight;
	private HUD mHUD;

	/**
	 * Width only places the centre here; AndEngine's Camera also keeps it for getWidth.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mCenterX = pX + pWidth / 2;
		mCenterY = pY + pHeight / 2;
		mHeight = pHeight;
	}

	public void offsetCenter(final float pX, final float pY) {
		mCenterX += pX;
		mCenterY += pY;
	}

	public float getCenterY() {
		return mCenterY;
	}

	public float getHeight() {
		return mHeight;
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(final HUD pHUD) {
		mHUD = pHUD;
	}
}
