/*
 * Checks that MaxStepPhysicsWorld advances at most one 1/60 s step per update. It also checks that
 * a LinkedSprite moves its body only once a mouse joint is set, placing the body's centre at the
 * sprite's centre in metres and stopping its motion.
 */
package com.game.killergame;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class PhysicsTest {
	/**
	 * The world runs 60 steps per second with no gravity.
	 */
	private final MaxStepPhysicsWorld world = new MaxStepPhysicsWorld(60, new Vector2(0, 0), false);

	private Body movingBody() {
		final BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		final Body body = world.createBody(def);
		body.setLinearVelocity(1, 0);
		return body;
	}

	@Test
	public void longFrameStepsOnlyOneFixedStep() {
		final Body body = movingBody();
		// A 0.5 s frame still moves the body by only one 1/60 s step at 1 m/s.
		world.onUpdate(0.5f);
		assertEquals(1 / 60f, body.getPosition().x, 1e-4);
		// A frame shorter than the step advances by its own length, here 0.01 m.
		world.onUpdate(0.01f);
		assertEquals(1 / 60f + 0.01f, body.getPosition().x, 1e-4);
	}

	@Test
	public void linkedSpriteMovesItsBodyOnlyWithAJoint() {
		final Body body = movingBody();
		final LinkedSprite sprite = new LinkedSprite(0, 0, new TextureRegion(null, 0, 0, 64, 32));
		sprite.setBody(body);
		sprite.setPosition(100, 200);
		// Without a joint, moving the sprite leaves the body where it was.
		assertEquals(new Vector2(0, 0), body.getPosition());

		final MouseJointDef def = new MouseJointDef();
		def.bodyA = world.createBody(new BodyDef());
		def.bodyB = body;
		def.target.set(0, 0);
		def.maxForce = 100;
		final MouseJoint joint = (MouseJoint) world.createJoint(def);
		sprite.setJoint(joint);
		body.setAngularVelocity(2);
		sprite.setPosition(100, 200);
		// The sprite centre is (100 + 64/2, 200 + 32/2) = (132, 216) px, which at 32 px per metre
		// is (4.125, 6.75) m.
		final Vector2 centre = new Vector2((100 + 32) / 32f, (200 + 16) / 32f);
		assertEquals(centre, body.getPosition());
		assertEquals(centre, joint.getTarget());
		// Moving the sprite must clear both the linear and the angular velocity set before the
		// move.
		assertEquals(new Vector2(0, 0), body.getLinearVelocity());
		assertEquals(0, body.getAngularVelocity(), 0);
	}
}
