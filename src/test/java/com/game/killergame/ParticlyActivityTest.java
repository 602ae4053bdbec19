/*
 * Runs the level screen after the title screen has filled the shared assets. It checks the level
 * extras, the loaded textures, the two-layer scene and what back returns to. It also checks that
 * each sprite pool hides and parks a recycled sprite and then hands the same sprite back out on
 * its layer.
 */
package com.game.killergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticlyActivityTest {
	private LoadingScreen title;
	private ParticlyActivity level;

	@Before
	public void setUp() throws Exception {
		// The title screen has to run first, because the level screen loads the textures that the
		// title screen puts in sTextureHolders.
		title = LoadingScreenTest.launch();
		// The level is opened with chapter 2, 12 levels and level 2.
		level = Robolectric.buildActivity(ParticlyActivity.class, LevelMenuTest.intent(ParticlyActivity.class, 2, 12).putExtra("level", 2)).setup().get();
	}

	@Test
	public void opensTheGivenLevelAndBackReturnsToItsMenu() {
		assertEquals(2, level.mChapter);
		assertEquals(2, level.mLevel);
		for (final Texture texture : ParticlyActivity.sTextureHolders) {
			assertTrue(level.getEngine().getTextureManager().isTextureLoaded(texture));
		}
		// The scene the engine shows is the same one stored in the static field that the pools
		// use.
		assertSame(ParticlyActivity.mScene, level.getEngine().getScene());
		assertEquals(2, ParticlyActivity.mScene.getChildCount());

		level.onBackPressed();
		final Intent menu = shadowOf(level).getNextStartedActivity();
		assertEquals(LevelMenuScrollerActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals(2, menu.getIntExtra("chapter", 0));
		assertEquals(12, menu.getIntExtra("levels", 0));
		assertTrue(level.isFinishing());
	}

	/** Obtains a sprite on layer, recycles it, and checks the next one is the same sprite. */
	private static <T extends Sprite> void assertPoolReuses(final BiFunction<Float, Float, T> obtain, final Consumer<T> recycle, final Entity layer) {
		// A fresh pool has no spare sprite, so this attaches a new one as the layer's last child,
		// placed at (10, 20).
		final T sprite = obtain.apply(10f, 20f);
		assertSame(sprite, layer.getLastChild());
		assertTrue(sprite.isVisible());
		assertEquals(10, sprite.getX(), 0);
		assertEquals(20, sprite.getY(), 0);

		recycle.accept(sprite);
		assertFalse(sprite.isVisible());
		// A recycled sprite is hidden, moved to y 700 below the 480-high screen and excluded from
		// updates.
		assertEquals(700, sprite.getY(), 0);
		assertTrue(sprite.isIgnoreUpdate());

		// Obtaining again must return the parked sprite, shown and updated again, at the new
		// position.
		assertSame(sprite, obtain.apply(30f, 40f));
		assertFalse(sprite.isIgnoreUpdate());
		assertTrue(sprite.isVisible());
		assertEquals(30, sprite.getX(), 0);
		// Reuse attached no second sprite to the layer.
		assertEquals(1, layer.getChildCount());
	}

	@Test
	public void itemPoolReusesBulletsOnTheFirstLayer() {
		// The pool is built with the title activity, yet its bullet must appear on the level
		// scene's first layer.
		final ItemPool pool = new ItemPool(ParticlyActivity.sTextures.get("bullet"), title);
		assertPoolReuses(pool::ObtainSprite, pool::recyclePoolItem, ParticlyActivity.mScene.getFirstChild());
	}

	@Test
	public void objectPoolReusesLinkedSpritesOnTheLastLayer() {
		final ObjectPool pool = new ObjectPool(ParticlyActivity.sTextures.get("b2"), level);
		assertPoolReuses(pool::ObtainSprite, pool::recyclePoolItem, ParticlyActivity.mScene.getLastChild());
	}
}
