/*
 * The sprite that ItemPool hands out and takes back.
 */
package com.game.killergame;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BulletSprite extends Sprite {
	
	public BulletSprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
}
