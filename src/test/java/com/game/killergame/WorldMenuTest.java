/*
 * Robolectric checks that tapping a chapter box starts the level menu with that chapter and the
 * fixed level count and finishes the world menu, and that back leads to the title screen.
 */
package com.game.killergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldMenuTest {
	/**
	 * A fresh menu is built for each test, since JUnit creates a new instance of the class for
	 * every test method.
	 */
	private final WorldMenuScrollerActivity menu = Robolectric.buildActivity(WorldMenuScrollerActivity.class).setup().get();

	@Test
	public void tapOnChapterOpensItsLevelMenu() {
		// x 530 falls inside the second chapter's box, whose centre is at 533.
		LevelMenuTest.touch(menu.getEngine().getScene(), 530, 240, MotionEvent.ACTION_DOWN);
		final Intent levels = shadowOf(menu).getNextStartedActivity();
		assertEquals(LevelMenuScrollerActivity.class.getName(), levels.getComponent().getClassName());
		assertEquals(2, levels.getIntExtra("chapter", 0));
		assertEquals(15, levels.getIntExtra("levels", 0));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backReturnsToTitle() {
		menu.onBackPressed();
		assertEquals(LoadingScreen.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
