/*
 * Pools BulletSprite objects that all share one texture region. New bullets are created and
 * attached to the scene's first child. Recycled ones are hidden, moved to (0, 700) and frozen.
 * ObtainSprite reverses that by re-enabling updates, showing the bullet and placing it.
 */
package com.game.killergame;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.pool.GenericPool;

public class ItemPool extends GenericPool<BulletSprite>{
    private TextureRegion mTextureRegion;
    protected final LoadingScreen mParent;
    public ItemPool(final TextureRegion pTextureRegion, LoadingScreen pParent){
            mTextureRegion = pTextureRegion;
            mParent = pParent;
    }

    @Override
    public synchronized BulletSprite obtainPoolItem(){
            final BulletSprite mBullet = super.obtainPoolItem();
            mBullet.reset();
            return mBullet;
    }

    @Override
    public synchronized void recyclePoolItem(final BulletSprite mBullet){
            mBullet.setVisible(false);
            mBullet.setPosition(0, 700);
            // A pooled bullet stays frozen until ObtainSprite clears this flag.
            mBullet.setIgnoreUpdate(true);
            super.recyclePoolItem(mBullet);
    }

    @Override
    protected BulletSprite onAllocatePoolItem(){
            final BulletSprite mBullet = new BulletSprite(0, 480, mTextureRegion);
            // ParticlyActivity.mScene must already have at least one child, or this attach fails
            // before a bullet is returned.
            ParticlyActivity.mScene.getFirstChild().attachChild(mBullet);
            mBullet.setVisible(true);
            return mBullet;
    }
    
    public BulletSprite ObtainSprite(float px, float py)  
    {  
        final BulletSprite mBullet = obtainPoolItem();  
        // Undoes the freeze from recyclePoolItem; without it a reused bullet would never update.
        mBullet.setIgnoreUpdate(false);  
        mBullet.setVisible(true);
        mBullet.setPosition(px, py);
        return mBullet;  
    }
}
