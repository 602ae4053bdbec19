/*
 * Starts the app as a phone would, then prints the title screen's scene and HUD as an indented
 * tree showing each entity's type, position, text and hidden state. It ends by printing how many
 * textures, tiled textures and non-null sounds were loaded for the level screen. It makes no
 * assertions.
 */
package com.game.killergame;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Stream;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher intent, as a phone does, and prints what the title screen holds:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		final LoadingScreen title = LoadingScreenTest.launch();
		System.out.println("started " + title.getClass().getName());
		print("scene", title.getEngine().getScene());
		print("hud", title.getEngine().getCamera().getHUD());
		// Counts the non-null sounds across the five single sounds and the two hit-sound arrays.
		final long sounds = Stream.concat(Stream.of(ParticlyActivity.sShootSound, ParticlyActivity.sBounceSound, ParticlyActivity.sDeathSound,
				ParticlyActivity.sWinSound, ParticlyActivity.sLoseSound), Stream.concat(Arrays.stream(ParticlyActivity.sHitVoiceSounds),
				Arrays.stream(ParticlyActivity.sHitSounds))).filter(Objects::nonNull).count();
		System.out.println("loaded for the level screen: " + ParticlyActivity.sTextures.size() + " textures, "
				+ ParticlyActivity.sTiledTextures.size() + " tiled textures, " + sounds + " sounds");
	}

	private static void print(final String indent, final Entity entity) {
		// An anonymous class has an empty simple name, so the class it extends is printed instead.
		final Class<?> kind = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass() : entity.getClass();
		System.out.println(indent + ": " + kind.getSimpleName() + " at (" + entity.getX() + ", " + entity.getY() + ")"
				+ (entity instanceof Text ? " \"" + ((Text) entity).getText() + "\"" : "") + (entity.isVisible() ? "" : " hidden"));
		for (int i = 0; i < entity.getChildCount(); i++) {
			// Each deeper level of the tree adds two spaces in front of the label.
			print("  " + indent, entity.getChild(i));
		}
	}
}
