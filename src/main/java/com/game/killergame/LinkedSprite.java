/*
 * A sprite that, once given a body and a mouse joint, drags that physics body along whenever its
 * position is set.
 */
package com.game.killergame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class LinkedSprite extends Sprite {
	
	private Body mBody;
	private MouseJoint mJoint = null;
	
	public LinkedSprite(float pX, float pY, TextureRegion texture) {
		super(pX, pY, texture);
	}
	
	/**
	 * Without a joint, only the sprite moves. With one, the sprite's centre divided by 32 becomes
	 * both the joint target and the body position. Both velocities are then zeroed so the body
	 * stops there instead of keeping its momentum.
	 */
	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
		
		if( mJoint != null ){
			final Vector2 vector = Vector2Pool.obtain( (mX + mWidth/2)/32, (mY + mHeight/2)/32 );
			mJoint.setTarget(vector);
			mBody.setTransform(vector, 0);
			Vector2Pool.recycle(vector);
			
			Vector2 velref = Vector2Pool.obtain(0, 0);
			mBody.setLinearVelocity(velref);
			Vector2Pool.recycle(velref);
			mBody.setAngularVelocity(0);
		}
	}
	
	public void setBody(Body pBody) {
		mBody = pBody;
	}
	
	public void setJoint(MouseJoint pJoint) {
		mJoint = pJoint;
	}
}
