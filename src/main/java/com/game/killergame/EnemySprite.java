/*
 * Sprite carrying an integer type tag and two dead flags: markDead raises both, countdead and
 * cleandead toggle only isdeadcount, and clearStatus lowers only isdead.
 */
package com.game.killergame;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class EnemySprite extends Sprite{
	
	private int type;
	public boolean isdead=false;
	public boolean isdeadcount=false;
	
	public EnemySprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
	
	public void setType(int t){
		type = t;
	}
	
	
	public void markDead(){
		isdead = true;
		// isdead was just set, so both flags are always true after markDead.
		isdeadcount = isdead;
	}
	
	public void countdead(){
		isdeadcount = false;
	}
	
	public void cleandead(){
		isdeadcount = true;
	}
	
	public void clearStatus(){
		isdead = false;
	}
	
	public int getType(){
		return type;
	}
	
	public boolean getStatus(){
		return isdead;
	}
}
