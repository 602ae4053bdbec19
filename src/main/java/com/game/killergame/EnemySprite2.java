/*
 * Animated version of EnemySprite with the same type tag and flags: markDead sets isdead and
 * isdeadcount, countdead and cleandead flip only isdeadcount, and clearStatus resets only isdead.
 */
package com.game.killergame;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class EnemySprite2 extends AnimatedSprite{
	
	private int type;
	public boolean isdead=false;
	public boolean isdeadcount=false;
	
	public EnemySprite2(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}
	
	public void setType(int t){
		type = t;
	}
	
	
	public void markDead(){
		isdead = true;
		isdeadcount = isdead;
	}
	
	public void countdead(){
		isdeadcount = false;
	}
	
	public void cleandead(){
		isdeadcount = true;
	}
	
	public void clearStatus(){
		// isdeadcount is left unchanged, so a sprite cleared here can still report it as true.
		isdead = false;
	}
	
	public int getType(){
		return type;
	}
	
	public boolean getStatus(){
		return isdead;
	}
}
