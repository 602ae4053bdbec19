/*
 * Starts the title screen from the launcher intent declared for the app. It checks that the screen
 * fills the level screen's shared textures and sounds, that Play opens the world menu only once,
 * and that back slides the ad board into view. launch() is shared with the other test classes.
 */
package com.game.killergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
	private LoadingScreen title;

	/** Starts the activity that the launcher intent names, as the phone does. */
	static LoadingScreen launch() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// The package manager's launch intent names the activity registered as the launcher.
		final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass fails the test if the launcher is not a LoadingScreen or a subclass of it.
		final Class<? extends LoadingScreen> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(LoadingScreen.class);
		// setup() runs the activity through create, start and resume.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Before
	public void setUp() throws Exception {
		title = launch();
	}

	@Test
	public void launcherLoadsEveryTextureAndSound() {
		// The expected counts pin every asset that must be filled in before a level can load. A
		// map key that is missed or duplicated changes one of these numbers.
		assertEquals(36, ParticlyActivity.sTextures.size());
		assertEquals(13, ParticlyActivity.sTiledTextures.size());
		assertEquals(45, ParticlyActivity.sTextureHolders.size());
		assertEquals(120, ParticlyActivity.sTextures.get("menuReset").getWidth());
		assertEquals(64, ParticlyActivity.sTiledTextures.get("zombiea").getTileWidth());
		for (final Object sound : new Object[] { ParticlyActivity.sShootSound, ParticlyActivity.sBounceSound, ParticlyActivity.sDeathSound,
				ParticlyActivity.sHitVoiceSounds[0], ParticlyActivity.sHitVoiceSounds[1], ParticlyActivity.sHitVoiceSounds[2], ParticlyActivity.sHitVoiceSounds[3],
				ParticlyActivity.sHitSounds[0], ParticlyActivity.sHitSounds[1], ParticlyActivity.sHitSounds[2], ParticlyActivity.sHitSounds[3],
				ParticlyActivity.sWinSound, ParticlyActivity.sLoseSound }) {
			assertNotNull(sound);
		}
	}

	@Test
	public void playStartsTheWorldMenuOnce() {
		// (400, 340) is a point on the Play button.
		title.mScene.onSceneTouchEvent(TouchEvent.obtain(400, 340, MotionEvent.ACTION_DOWN));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(WorldMenuScrollerActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
		assertTrue(title.isFinishing());

		// A second tap on the same button must start nothing more.
		title.mScene.onSceneTouchEvent(TouchEvent.obtain(400, 340, MotionEvent.ACTION_DOWN));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(title).getNextStartedActivity());
	}

	@Test
	public void backShowsTheAdBoard() {
		final Entity board = title.mCamera.getHUD().getFirstChild();
		// The board starts at y 480, which is the bottom edge of the 480-high screen, so it is out
		// of view.
		assertEquals(480, board.getY(), 0);
		title.onBackPressed();
		// Back raises the board by its 128 height, so its lower edge lines up with the camera's
		// lower edge.
		assertEquals(480 - 128, board.getY(), 0);
	}
}
