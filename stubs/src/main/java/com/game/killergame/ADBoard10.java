/*
 * Stand-in for the title screen's ad board: ads are not rebuilt. It is a plain entity of the given
 * size that show() brings up from below the screen into view; it fetches and shows no ad.
 */
package com.game.killergame;

import android.app.Activity;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.Entity;

public class ADBoard10 extends Entity {
	private final float mHeight;
	private Engine mEngine;

	public ADBoard10(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mHeight = pHeight;
	}

	public void init(final HUD pHUD, final Engine pEngine, final Activity pActivity) {
		mEngine = pEngine;
	}

	/** Places the board's lower edge on the camera's lower edge. */
	public void show() {
		setPosition(getX(), mEngine.getCamera().getHeight() - mHeight);
	}
}
