/*
 * Shows one numbered box per chapter and opens the level menu of the chapter the player taps.
 * Chapter 1 and each chapter after it hold one screen of the level menu's grid.
 */
package com.game.killergame;

import android.content.Intent;
import android.graphics.Color;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Draws one numbered box per chapter on a still background and, on the first tap, starts the level
 * menu for that chapter, then finishes. onLoadResources loads the background, box and font
 * textures into the engine. onLoadScene uses them to lay the boxes out in one row. Each box's
 * touch handler calls loadChapter, which uses the start flag to act only once and moves the
 * activity switch onto the UI thread. createEngine is static so the level menu and the level
 * screen build the same engine.
 */
public class WorldMenuScrollerActivity extends BaseGameActivity {

	protected static int CAMERA_WIDTH = 800;
	protected static int CAMERA_HEIGHT = 480;
	/**
	 * Point size of the font used for the chapter numbers on the boxes.
	 */
	protected static int FONT_SIZE = 58;
	/**
	 * Number of chapter boxes drawn; chapters are numbered from 1 up to this value.
	 */
	protected static int CHAPTERS = 2;
	/**
	 * Every chapter is sent this same level count as its "levels" extra; WorldMenuTest expects it
	 * to equal 15.
	 */
	protected static int LEVELS_PER_CHAPTER = LevelMenuScrollerActivity.LEVEL_COLUMNS_PER_SCREEN * LevelMenuScrollerActivity.LEVEL_ROWS_PER_SCREEN;
	
	private Scene mScene;
	
	private TextureRegion mParallaxLayerBack;
	private TextureRegion mChapterBoxRegion;
	
	/**
	 * Reused for three atlases in turn. Each one is handed to the texture manager before the field
	 * is overwritten, so only the font's atlas is still referenced afterwards.
	 */
	private Texture mBitmapTextureAtlas;
	private Font mDroidFont;
	
	/**
	 * Set when a chapter is opened, so later taps cannot open a second one.
	 */
	private boolean start = false;
	
	/**
	 * The 800×480 landscape engine that the menus and the level screen share.
	 */
	static Engine createEngine(final Camera camera) {
		// The ratio policy uses this class's 800×480 constants whatever camera is passed in. The
		// first argument asks for full screen.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		// Touch handlers therefore run on the engine's update thread, which is why loadChapter
		// posts the activity switch to the UI thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}
	
	@Override
	public void onBackPressed() {
		// Back leads to the title screen, and this menu finishes so it is not left on the back
		// stack.
		final Intent intent = new Intent(getBaseContext(), LoadingScreen.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public Engine onLoadEngine() {
		return createEngine(new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
	}
	
	@Override
	public void onLoadResources() {
		TextureRegionFactory.setAssetBasePath("gfx/");
		
		mBitmapTextureAtlas = new Texture( 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The background image is placed at the atlas origin. It must fit within 1024×512.
		mParallaxLayerBack = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "lselect.png", 0, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		mBitmapTextureAtlas = new Texture( 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mChapterBoxRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "level_box.png", 0, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		// Fonts use their own asset base path, separate from the "gfx/" path set for textures.
		FontFactory.setAssetBasePath("font/");
		mBitmapTextureAtlas = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The glyphs are antialiased (true) and drawn in a nearly opaque orange-brown.
		mDroidFont = FontFactory.createFromAsset(mBitmapTextureAtlas, this, "font.ttf", FONT_SIZE,
				true, Color.argb(240, 182, 108, 69));
		mEngine.getTextureManager().loadTextures(mBitmapTextureAtlas);
		// The font is registered after its atlas is loaded, because its glyphs are drawn into that
		// atlas.
		mEngine.getFontManager().loadFonts(mDroidFont);
	}
	
	@Override
	public Scene onLoadScene() {
		mScene = new Scene(1);
		
		// With a zero rate and a zero parallax factor, the background never scrolls. The sprite is
		// stretched to the full 800×480 screen.
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0,0,0,0);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, new Sprite( 0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, mParallaxLayerBack)));
		mScene.setBackground(autoParallaxBackground);
		
		// The boxes share one row, spaced evenly across the screen.
		final int mPosY = (CAMERA_HEIGHT - mChapterBoxRegion.getHeight()) / 2;
		for (int chapter = 1; chapter <= CHAPTERS; chapter++) {
			final int chapterToLoad = chapter;
			// The box centres sit at 1/(CHAPTERS+1) steps of the width. With two chapters the
			// centres are at 800·1/3 = 266 and 800·2/3 = 533 (integer division), and each box is
			// shifted left by half its width.
			final int mPosX = CAMERA_WIDTH * chapter / (CHAPTERS + 1) - mChapterBoxRegion.getWidth() / 2;
			
			Sprite chapterbox = new Sprite( mPosX, mPosY, mChapterBoxRegion) {
				@Override 
				public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					// Only ACTION_DOWN opens a chapter. Returning true consumes every action on
					// the box, including moves and ups.
					if( pSceneTouchEvent.isActionDown() ) {
						loadChapter(chapterToLoad);
					}
					return true;
				}
			};
			mScene.attachChild(chapterbox);
			mScene.registerTouchArea(chapterbox);
			// The number is offset by (29, 8) inside its box and is attached after it, so it draws
			// on top. It is not a touch area, so taps on it reach the box beneath.
			mScene.attachChild(new Text( mPosX + 29, mPosY + 8, mDroidFont, String.valueOf(chapter)));
		}
		return mScene;
	}
	
	@Override
	public void onLoadComplete() {}
	
	private void loadChapter(final int chapter) {
		// Without this check a second tap that arrives before the activity finishes would start a
		// second level menu.
		if( start ) return;
		start = true;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A Runnable on the UI thread is used because startActivity and finish are called
				// here rather than on the engine thread.
				Intent intent = new Intent(getBaseContext(), LevelMenuScrollerActivity.class);
				intent.putExtra("chapter", chapter);
				intent.putExtra("levels", LEVELS_PER_CHAPTER);
				startActivity(intent);
				finish();
			}
		});
	}
}
