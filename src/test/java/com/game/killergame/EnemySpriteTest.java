/*
 * Checks that EnemySprite and EnemySprite2 give the same results as their death flags change
 * through markDead, countdead, cleandead and clearStatus, and that the type set at the start stays
 * unchanged throughout.
 */
package com.game.killergame;

import static org.junit.Assert.assertArrayEquals;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class EnemySpriteTest {
	@Test
	public void flagsFollowDeathCountAndClear() {
		// A texture-less 64×64 region split into 2×1 tiles is enough here, since nothing is drawn.
		final EnemySprite enemy = new EnemySprite(0, 0, new TiledTextureRegion(null, 0, 0, 64, 64, 2, 1));
		final EnemySprite2 animated = new EnemySprite2(0, 0, new TiledTextureRegion(null, 0, 0, 64, 64, 2, 1));
		enemy.setType(3);
		animated.setType(3);
		enemy.markDead();
		animated.markDead();
		assertArrayEquals(new boolean[] { true, true }, new boolean[] { enemy.getStatus(), enemy.isdeadcount });
		assertArrayEquals(new boolean[] { true, true }, new boolean[] { animated.getStatus(), animated.isdeadcount });
		// After countdead the enemy must stay dead, while isdeadcount has to drop to false.
		enemy.countdead();
		animated.countdead();
		assertArrayEquals(new boolean[] { true, false }, new boolean[] { enemy.isdead, enemy.isdeadcount });
		assertArrayEquals(new boolean[] { true, false }, new boolean[] { animated.isdead, animated.isdeadcount });
		enemy.cleandead();
		animated.cleandead();
		// cleandead followed by clearStatus must leave the status clear and isdeadcount raised
		// again.
		enemy.clearStatus();
		animated.clearStatus();
		assertArrayEquals(new boolean[] { false, true }, new boolean[] { enemy.getStatus(), enemy.isdeadcount });
		assertArrayEquals(new boolean[] { false, true }, new boolean[] { animated.getStatus(), animated.isdeadcount });
		assertArrayEquals(new int[] { 3, 3 }, new int[] { enemy.getType(), animated.getType() });
	}
}
