/*
 * Robolectric tests of the level menu. They seed the shared preference holding the unlocked level
 * and the serialized Stats file for a chapter. They then check the grid's boxes, locks, stars and
 * numbers, where the chapter and level count are read from, which activity a tap or back starts,
 * and how far a drag scrolls the camera. The touch and intent helpers are reused by the other test
 * classes.
 */
package com.game.killergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelMenuTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The "BoxPref" store whose currentLevel_chapterN key holds the highest unlocked level of
	 * chapter N.
	 */
	private final SharedPreferences prefs = context.getSharedPreferences("BoxPref", 0);

	static Intent intent(final Class<?> activity, final int chapter, final int levels) {
		return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("chapter", chapter).putExtra("levels", levels);
	}

	/**
	 * Each action becomes its own touch event at the same point. The main looper is idled
	 * afterwards so that any work posted through runOnUiThread has run before the test asserts.
	 */
	static void touch(final Scene scene, final float x, final float y, final int... actions) {
		for (final int action : actions) {
			scene.onSceneTouchEvent(TouchEvent.obtain(x, y, action));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Chapter 2 with 12 levels, levels 1 to 3 unlocked. */
	private LevelMenuScrollerActivity chapterTwo() {
		// Seeding 3 unlocks levels 1 to 3 of chapter 2 before the menu is built.
		prefs.edit().putInt("currentLevel_chapter2", 3).commit();
		return Robolectric.buildActivity(LevelMenuScrollerActivity.class, intent(LevelMenuScrollerActivity.class, 2, 12)).setup().get();
	}

	/** The scene's level groups, each [box, stars..., number, lock]; a box is the sprite holding its dimming overlay. */
	private static List<List<Entity>> levels(final LevelMenuScrollerActivity menu) {
		final Scene scene = menu.getEngine().getScene();
		final List<List<Entity>> levels = new ArrayList<List<Entity>>();
		// The scene's first two children are not level groups. Each later child that has exactly
		// one child, a box with its overlay, starts a new group, and the following entities are
		// added to it.
		for (int i = 2; i < scene.getChildCount(); i++) {
			if (scene.getChild(i).getChildCount() == 1) {
				levels.add(new ArrayList<Entity>());
			}
			levels.get(levels.size() - 1).add(scene.getChild(i));
		}
		return levels;
	}

	@Test
	public void gridShowsLocksAndStarsFromSavedState() throws Exception {
		// The file name "stats_data" + "_chapter2" matches the file the test writes below.
		final Stats stored = new Stats(context, "stats_data", "_chapter2");
		for (int level = 1; level <= 3; level++) {
			final Stats.StatsLevel played = new Stats.StatsLevel();
			// Level n is stored with n attempts, so levels 1, 2 and 3 get 1, 2 and 3 attempts.
			played.mAttemps = level;
			stored.mLevels.put(level, played);
		}
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput("stats_data_chapter2", 0))) {
			out.writeObject(stored);
		}
		final List<List<Entity>> levels = levels(chapterTwo());
		assertEquals(12, levels.size());
		// Level 1's first star is taken as the lit texture, because one attempt lights all three
		// of its stars.
		final Object lit = ((Sprite) levels.get(0).get(1)).getTextureRegion();
		for (int n = 1; n <= 12; n++) {
			final List<Entity> group = levels.get(n - 1);
			assertEquals(String.valueOf(n), ((Text) group.get(group.size() - 2)).getText());
			assertEquals(n > 3, group.get(group.size() - 1).isVisible());
			assertEquals(n > 3, group.get(0).getFirstChild().isVisible());
			final List<Entity> stars = group.subList(1, group.size() - 2);
			assertEquals(n > 3 ? 0 : 3, stars.size());
			int litStars = 0;
			for (final Entity star : stars) {
				litStars += ((Sprite) star).getTextureRegion() == lit ? 1 : 0;
			}
			// Lit stars follow 4 − attempts: level 1 gets 3, level 2 gets 2 and level 3 gets 1.
			// Locked levels have no stars at all.
			assertEquals(n > 3 ? 0 : 4 - n, litStars);
		}
		// The unlocked level read from the preferences must be left unchanged.
		assertEquals(3, prefs.getInt("currentLevel_chapter2", 0));
	}

	@Test
	public void chapterAndLevelsComeFromSavedStateThenIntentThenDefaults() {
		final Bundle saved = new Bundle();
		saved.putInt("chapter", 3);
		saved.putInt("levels", 7);
		// The saved bundle overrides the intent's chapter 2 and 12 levels: 7 groups are shown, and
		// chapter 3 gets unlocked level 1 written for it.
		assertEquals(7, levels(Robolectric.buildActivity(LevelMenuScrollerActivity.class, intent(LevelMenuScrollerActivity.class, 2, 12)).setup(saved).get()).size());
		assertEquals(1, prefs.getInt("currentLevel_chapter3", 0));

		// With no intent and no saved state the menu falls back to one level, stored under the
		// unsuffixed key "currentLevel".
		assertEquals(1, levels(Robolectric.buildActivity(LevelMenuScrollerActivity.class).setup().get()).size());
		assertEquals(1, prefs.getInt("currentLevel", 0));

		// An intent delivered before start replaces the launch intent's chapter 1 and 3 levels
		// with chapter 4 and 5 levels.
		final LevelMenuScrollerActivity renewed = Robolectric.buildActivity(LevelMenuScrollerActivity.class, intent(LevelMenuScrollerActivity.class, 1, 3))
				.create().newIntent(intent(LevelMenuScrollerActivity.class, 4, 5)).start().resume().get();
		assertEquals(5, levels(renewed).size());
		assertEquals(1, prefs.getInt("currentLevel_chapter4", 0));
	}

	@Test
	public void tapOnUnlockedBoxStartsItsLevelOnce() {
		final LevelMenuScrollerActivity menu = chapterTwo();
		final Scene scene = menu.getEngine().getScene();
		touch(scene, 490, 120, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
		assertNull(shadowOf(menu).getNextStartedActivity());

		// A down and up on the second box starts level 2, carries the chapter and level count over
		// as extras, and finishes the menu.
		touch(scene, 250, 120, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
		final Intent level = shadowOf(menu).getNextStartedActivity();
		assertEquals(ParticlyActivity.class.getName(), level.getComponent().getClassName());
		assertEquals(2, level.getIntExtra("chapter", 0));
		assertEquals(12, level.getIntExtra("levels", 0));
		assertEquals(2, level.getIntExtra("level", 0));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backKeyAndHudButtonReturnToWorldMenu() {
		LevelMenuScrollerActivity menu = chapterTwo();
		menu.onBackPressed();
		assertEquals(WorldMenuScrollerActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		menu = chapterTwo();
		// A single ACTION_DOWN on the HUD button is enough to leave the menu.
		touch(menu.getEngine().getCamera().getHUD(), 680, 440, MotionEvent.ACTION_DOWN);
		assertEquals(WorldMenuScrollerActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void dragScrollsTheCameraWithinTheGrid() {
		final LevelMenuScrollerActivity menu = chapterTwo();
		final Scene scene = menu.getEngine().getScene();
		touch(scene, 215, 300, MotionEvent.ACTION_DOWN);
		// Dragging 20 px up moves the camera centre from 240 down to 260.
		touch(scene, 215, 280, MotionEvent.ACTION_MOVE);
		assertEquals(260, menu.getEngine().getCamera().getCenterY(), 0);
		// A further 30 px drag leaves the centre at 260, so the grid's scroll limit has been
		// reached. The up that ends a drag starts no level.
		touch(scene, 215, 250, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
		assertEquals(260, menu.getEngine().getCamera().getCenterY(), 0);
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
