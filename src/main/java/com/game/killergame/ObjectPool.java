/*
 * Reuses LinkedSprite instances drawn from one texture region. New sprites are attached to the
 * last child of ParticlyActivity.mScene, recycled ones are hidden and frozen, and ObtainSprite
 * brings one back at a given position.
 */
package com.game.killergame;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.pool.GenericPool;

public class ObjectPool extends GenericPool<LinkedSprite> {
		
	private TextureRegion mTextureRegion;
	protected final ParticlyActivity mParent;
	
	public ObjectPool(TextureRegion pTextureRegion, ParticlyActivity pParent) {
		mTextureRegion = pTextureRegion;
		mParent = pParent;
	}
	
	public synchronized LinkedSprite obtainPoolItem() {
		LinkedSprite mBullet = super.obtainPoolItem();
		mBullet.reset();
		return mBullet;
	}
	
	@Override
	public synchronized void recyclePoolItem(LinkedSprite mBullet) {
		mBullet.setVisible(false);
		mBullet.setPosition(0, 700);
		mBullet.setIgnoreUpdate(true);
		super.recyclePoolItem(mBullet);

	}
	
	@Override
	protected LinkedSprite onAllocatePoolItem() {
		final LinkedSprite mBullet = new LinkedSprite(0, 480, mTextureRegion);
		ParticlyActivity.mScene.getLastChild().attachChild(mBullet);
		mBullet.setVisible(true);     	    
		return mBullet;
	}
	
	public LinkedSprite ObtainSprite(final float px, final float py) {
		final LinkedSprite mBullet = obtainPoolItem();
		mBullet.setIgnoreUpdate(false);
		mBullet.setVisible(true);
		mBullet.setPosition(px, py);
		return mBullet;
	}
}
