/*
 * The level screen. LoadingScreen fills the shared textures and sounds below, and
 * LevelMenuScrollerActivity the stats; this screen reads the chapter, level count and level from
 * its intent, loads the shared textures into its engine and sets up a two-layer scene, on whose
 * first and last layers ItemPool and ObjectPool place their sprites. Back returns to the
 * chapter's level menu.
 */
package com.game.killergame;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class ParticlyActivity extends BaseGameActivity {

	protected static int CAMERA_WIDTH = 800;
	protected static int CAMERA_HEIGHT = 480;
	
	public static HashMap<String, TextureRegion> sTextures;
	public static HashMap<String, TiledTextureRegion> sTiledTextures;
	public static ArrayList<Texture> sTextureHolders;
	
	public static Sound sShootSound;
	public static Sound sBounceSound;
	public static Sound sDeathSound;
	public static Sound sWinSound;
	public static Sound sLoseSound;
	public static Sound[] sHitVoiceSounds;
	public static Sound[] sHitSounds;
	
	public static Stats sStats;
	public static Scene mScene;
	
	protected int mChapter;
	protected int mLevels;
	protected int mLevel;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Bundle extras = getIntent().getExtras();
		mChapter = (extras != null) ? extras.getInt("chapter") : 1;
		mLevels = (extras != null) ? extras.getInt("levels") : 0;
		mLevel = (extras != null) ? extras.getInt("level") : 1;
	}
	
	@Override
	public void onBackPressed() {
		final Intent intent = new Intent(getBaseContext(), LevelMenuScrollerActivity.class);
		intent.putExtra("chapter", mChapter);
		intent.putExtra("levels", mLevels);
		startActivity(intent);
		finish();
	}
	
	@Override
	public Engine onLoadEngine() {
		return WorldMenuScrollerActivity.createEngine(new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
	}
	
	@Override
	public void onLoadResources() {
		for (Texture texture : sTextureHolders) {
			mEngine.getTextureManager().loadTexture(texture);
		}
	}
	
	@Override
	public Scene onLoadScene() {
		mScene = new Scene(2);
		return mScene;
	}
	
	@Override
	public void onLoadComplete() {}
}
