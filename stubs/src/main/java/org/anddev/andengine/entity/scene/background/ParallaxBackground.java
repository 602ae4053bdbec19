/* Stand-in for AndEngine's ParallaxBackground: draws nothing. */
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

public class ParallaxBackground {
	public static class ParallaxEntity {
		public ParallaxEntity(final float pParallaxFactor, final Sprite pSprite) {
		}
	}

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	/**
	 * Keeps nothing; AndEngine's draws each attached entity.
	 */
	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
	}
}
