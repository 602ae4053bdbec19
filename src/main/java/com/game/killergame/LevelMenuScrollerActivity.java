/*
 * Shows a scrolling grid of level boxes for one chapter and launches the level the player taps.
 * onCreate reads the chapter and the level count from the saved state or the intent.
 * onLoadResources loads the textures and the font, and then onLoadScene builds the HUD back button
 * and the grid. While the grid is built, the stored stats and the highest unlocked level decide
 * which boxes get locks and which stars are lit. A tap records the box under the finger in
 * iLevelClicked. The click detector then calls loadLevel, which starts ParticlyActivity once and
 * finishes this screen.
 */
package com.game.killergame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.input.touch.detector.SurfaceScrollDetector;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class LevelMenuScrollerActivity extends BaseGameActivity implements ScrollDetector.IScrollDetectorListener, Scene.IOnSceneTouchListener, ClickDetector.IClickDetectorListener{

	protected static int CAMERA_WIDTH = 800;
	protected static int CAMERA_HEIGHT = 480;
	protected static int FONT_SIZE = 58;
	protected static int LEVEL_COLUMNS_PER_SCREEN = 5;
	protected static int LEVEL_ROWS_PER_SCREEN = 3;
	protected static int LEVEL_PADDING = 25;
	
	private Camera mCamera;
	private HUD hud;
	protected PhysicsWorld mPhysicsWorld;
	private Sprite hud_back;
	
	private Scene mScene;
	private SurfaceScrollDetector mScrollDetector;
	private ClickDetector mClickDetector;
	
	private TextureRegion mParallaxLayerBack;
	private TextureRegion mLevelBoxRegion;
	private TextureRegion mLevelLockRegion;
	private TextureRegion mLevelBlackRegion;
	private TextureRegion mStarDarkRegion;
	private TextureRegion mStarGlowRegion;
	private TextureRegion mBackTextureRegion;
	
	private Texture mBitmapTextureAtlas;
	private Texture mDroidFontTexture;
	private Font mDroidFont;
	
	/**
	 * mCurrentY is the camera's total vertical offset, and onScroll keeps it between mMinY and
	 * mMaxY. CreateLevelBoxes sets mMaxY from the height of the grid.
	 */
	private float mMinY = 0;
	private float mMaxY = 0;
	private float mCurrentY = 0;
	
	/**
	 * -1 means no unlocked box is under the finger, and loadLevel ignores it.
	 */
	private int iLevelClicked = -1;
	/**
	 * Levels numbered above this value are drawn locked and cannot be selected.
	 */
	private int mMaxLevelReached = 1;
	private int mChapter = 0;
	private int mLevels = 0;
	
	/**
	 * Boxes are added in level order, so level n sits at index n-1.
	 */
	private ArrayList<Sprite> itemsprites;
	
	/**
	 * Set when a launch begins, so later clicks cannot start a second level.
	 */
	private boolean start = false;
	
	/**
	 * The Handler is created with the activity, so exitRunnable runs on that thread's looper.
	 */
	final Handler exitHandler = new Handler();

	final Runnable exitRunnable = new Runnable() {
		public void run() {
			exit();
		}
	};
	
	private void exit() {
		Intent intent = new Intent(getBaseContext(), WorldMenuScrollerActivity.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Places the back button near the bottom-right corner, 60 px from the right edge and 5 px from
	 * the bottom. Because it sits on the camera's HUD, it stays fixed while the camera scrolls.
	 */
	private void createHUD(){
		hud = new HUD();
		
		////////// KEY_BACK ////////////////
		hud_back = new Sprite( CAMERA_WIDTH - mBackTextureRegion.getWidth() - 60, CAMERA_HEIGHT - mBackTextureRegion.getHeight() - 5, mBackTextureRegion) {
			@Override 
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Touches arrive on the update thread (see onLoadEngine), so the scale change and
				// the exit are posted to the UI thread. Returning true consumes the touch.
				if( pSceneTouchEvent.isActionDown() ) {
					runOnUiThread(new Runnable() {
						public void run() {
							hud_back.setScale(1.2f);
							exitHandler.post(exitRunnable);
						}
					});
				}
				return true;
			};
		};
		
		hud.attachChild(hud_back);		
		hud.registerTouchArea(hud_back);
		mCamera.setHUD(hud);
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Bundle extras = getIntent().getExtras();
		// getInt yields 0 for a missing key, so 0 counts as not saved and the code falls back to
		// the extras. Without extras, the chapter defaults to 1.
		mChapter = (savedInstanceState != null) ? savedInstanceState.getInt("chapter") : 0;
		if( mChapter == 0 ){
			mChapter = (extras != null) ? extras.getInt("chapter") : 1;
		}
		
		// Even with a level count of 0, CreateLevelBoxes still draws one box, for level 1.
		mLevels = (savedInstanceState != null) ? savedInstanceState.getInt("levels") : 0;
		if( mLevels == 0 ){
			mLevels = (extras != null) ? extras.getInt("levels") : 0;
		}
	}
	
	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		
		final Bundle extras = intent.getExtras();
		// A new intent replaces both values outright, with no fallback to earlier state.
		mChapter = (extras != null) ? extras.getInt("chapter") : 1;
		mLevels = (extras != null) ? extras.getInt("levels") : 0;
	}
	
	@Override
	public void onBackPressed() {
		final Intent intent = new Intent(getBaseContext(), WorldMenuScrollerActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onLoadResources() {
		TextureRegionFactory.setAssetBasePath("gfx/");	
		
		///////////////////// MENU /////////////////////
		mBitmapTextureAtlas = new Texture( 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The mBitmapTextureAtlas field is reused for each atlas, so each atlas is loaded before
		// the next one replaces the reference.
		mParallaxLayerBack = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "lselect.png", 0, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		mBitmapTextureAtlas = new Texture( 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mLevelBoxRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "level_box.png", 0, 0);
		// The lock is placed at x 100 so it does not overlap the box image in the same 256×256
		// atlas.
		mLevelLockRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "lock.png", 100, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		mBitmapTextureAtlas = new Texture( 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mLevelBlackRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "levelblack.png", 0, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		mBitmapTextureAtlas = new Texture( 128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStarDarkRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "star_dark.png", 0, 0);
		// The glow star takes the right half (from x 64) of the 128×64 atlas.
		mStarGlowRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "star_glow.png", 64, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		mBitmapTextureAtlas = new Texture( 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackTextureRegion = TextureRegionFactory.createFromAsset( mBitmapTextureAtlas, this, "level_back.png", 0, 0);
		mEngine.getTextureManager().loadTexture( mBitmapTextureAtlas);
		
		FontFactory.setAssetBasePath("font/");
		mDroidFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mDroidFont = FontFactory.createFromAsset(mDroidFontTexture, this, "font.ttf", FONT_SIZE,
				true, Color.argb(240, 182, 108, 69));
		mEngine.getTextureManager().loadTextures(mDroidFontTexture);
		mEngine.getFontManager().loadFonts(mDroidFont);
	}
	
	@Override
	public Engine onLoadEngine() {
		// camera
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		// Scene touches run on the update thread, which is why UI work in this class goes through
		// runOnUiThread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		
		return new Engine(engineOptions);
	}

	@Override
	public Scene onLoadScene() {
		itemsprites = new ArrayList<Sprite>();
		mScene = new Scene(2);
		
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0,0,0,0);
		// A parallax factor of 0 keeps the 800×480 background still.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, new Sprite( 0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, mParallaxLayerBack)));
		mScene.setBackground(autoParallaxBackground);
		
		mScrollDetector = new SurfaceScrollDetector(this);
		mClickDetector = new ClickDetector(this);
		mScene.setOnSceneTouchListener(this);
		mScene.setTouchAreaBindingEnabled(true);
		
		createHUD();
		
		// Needs mScene, itemsprites and the loaded regions and font to exist first.
		CreateLevelBoxes();
		
		return mScene;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Both detectors are fed here, so onClick fires after the box's onAreaTouched has set
		// iLevelClicked, and a drag scrolls the grid.
		mClickDetector.onTouchEvent(pSceneTouchEvent);
		mScrollDetector.onTouchEvent(pSceneTouchEvent);
		return true;
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, TouchEvent pTouchEvent, float pDistanceX, float pDistanceY) {
		// A step that would leave the range is dropped whole rather than clamped. For example,
		// with mMaxY 43 and mCurrentY 40, a pDistanceY of -10 would give 50, so the camera stays
		// put.
		if( mCurrentY - pDistanceY < mMinY || mCurrentY - pDistanceY > mMaxY){
			return;
		}
		mCamera.offsetCenter(0, -pDistanceY);
		mCurrentY -= pDistanceY;
	}

	@Override
	public void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		loadLevel(iLevelClicked);
	}
	
	private void CreateLevelBoxes(){
		// Example: 12 levels give 12/5 + 1 = 3 rows. With exactly 10, the third row is never
		// reached because of the break below.
		final int mLevelRows = mLevels/LEVEL_COLUMNS_PER_SCREEN + 1;
		int iLevel = 1;
		int mPosX = 110;
		int mPosY = 78 + LEVEL_PADDING;
		// With the defaults, both gaps come to 480/3 - 25 = 135 and 800/5 - 25 = 135.
		final int mDifHeight= CAMERA_HEIGHT/LEVEL_ROWS_PER_SCREEN - LEVEL_PADDING;
		final int mDifWidth= CAMERA_WIDTH/LEVEL_COLUMNS_PER_SCREEN - LEVEL_PADDING;
		
		String extra = "";
		// Chapter 1 uses unsuffixed keys and files; later chapters add "_chapterN".
		if( mChapter > 1 ) extra = "_chapter"+mChapter;
		
        Stats read = new Stats(this, "stats_data", extra).readObject(this);
        // When nothing is stored yet, fresh stats are created for the same file.
        if(read != null) {
        	ParticlyActivity.sStats = read;
        	ParticlyActivity.sStats.setFile("stats_data", extra);
        } else {
        	ParticlyActivity.sStats = new Stats(this, "stats_data", extra);
        }
		
		SharedPreferences settings = getSharedPreferences("BoxPref", 0);
		// The highest unlocked level defaults to 1. It is handed to the stats object, and that
		// object's getMaxLevel is then written back under the same key.
		mMaxLevelReached = settings.getInt("currentLevel" + extra, 1);
		ParticlyActivity.sStats.setMaxLevel(mMaxLevelReached);
		
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("currentLevel" + extra, ParticlyActivity.sStats.getMaxLevel());
		editor.commit();
		
		for( int i = 0; i < mLevelRows; i++ ){
			for (int j = 0; j < LEVEL_COLUMNS_PER_SCREEN; j++) {
				
				final int levelToLoad = iLevel;
				
				Sprite levelbox = new Sprite( mPosX, mPosY, mLevelBoxRegion) {
					@Override 
					public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						// Locked boxes set -1, so tapping them launches nothing.
						if(levelToLoad<=mMaxLevelReached)
						iLevelClicked = levelToLoad;
						else iLevelClicked = -1;
						// Returning false leaves the touch unconsumed, so it still reaches the
						// scene listener and the click detector.
						return false;
					}
				};
				mScene.attachChild(levelbox);
				itemsprites.add(levelbox);
				
				// A dimming overlay, 80% opaque and slightly shrunk, drawn as a child of the box.
				Sprite levelblack = new Sprite( 0, 0, mLevelBlackRegion);
				levelblack.setAlpha( 0.8f);
				levelblack.setScale( 0.97f);
				levelbox.attachChild(levelblack);
				levelbox.sortChildren();
				
				// Stars are drawn only for levels that have stats, bottom-aligned 5 px above the
				// box's lower edge.
				Stats.StatsLevel pLevel = ParticlyActivity.sStats.getLevel(iLevel);
				if( pLevel != null){
					int mAttempts = pLevel.getAttemps();
					
					// The rightmost star is lit only for a single attempt. So 1 attempt lights all
					// three stars, 2 attempts light two, and 3 or more light one.
					if( mAttempts > 1 ){
						Sprite star = new Sprite( mLevelBoxRegion.getWidth() + mPosX - mStarDarkRegion.getWidth()-7, 
										  mLevelBoxRegion.getHeight() + mPosY - mStarDarkRegion.getHeight()-5, mStarDarkRegion);
						mScene.attachChild(star);
					} else {
						Sprite star = new Sprite( mLevelBoxRegion.getWidth() + mPosX - mStarGlowRegion.getWidth()-7, 
										  		mLevelBoxRegion.getHeight() + mPosY - mStarGlowRegion.getHeight()-5, mStarGlowRegion);
						mScene.attachChild(star);
					}
					// The middle star stays lit for up to two attempts.
					if( mAttempts <= 2 ){	
						Sprite star = new Sprite( mLevelBoxRegion.getWidth() + mPosX - mStarGlowRegion.getWidth()*2-2, 
								  		  mLevelBoxRegion.getHeight() + mPosY - mStarGlowRegion.getHeight()-5, mStarGlowRegion);
						mScene.attachChild(star);		
					} else {
						Sprite star = new Sprite( mLevelBoxRegion.getWidth() + mPosX - mStarDarkRegion.getWidth()*2-2, 
								  		  mLevelBoxRegion.getHeight() + mPosY - mStarDarkRegion.getHeight()-5, mStarDarkRegion);
						mScene.attachChild(star);		
					}
					
					// The leftmost star is always lit.
					Sprite star = new Sprite( mLevelBoxRegion.getWidth() + mPosX - mStarGlowRegion.getWidth()*3+3, 
							  		  mLevelBoxRegion.getHeight() + mPosY - mStarGlowRegion.getHeight()-5, mStarGlowRegion);
					mScene.attachChild(star);
				}
				
				// One-digit numbers are shifted further right than two-digit ones so both look
				// centred.
				if( iLevel < 10 ){
					Text levelText = new Text( mPosX + 29, mPosY + 8, mDroidFont, String.valueOf(iLevel));
					mScene.attachChild(levelText);
				} else {
					Text levelText = new Text( mPosX + 21, mPosY + 8, mDroidFont, String.valueOf(iLevel));
					mScene.attachChild(levelText);
				}
				
				// The lock is centred on the box.
				Sprite lock = new Sprite( mLevelBoxRegion.getWidth()/2  + mPosX - mLevelLockRegion.getWidth()/2, 
								  		  mLevelBoxRegion.getHeight()/2 + mPosY - mLevelLockRegion.getHeight()/2, mLevelLockRegion);
				lock.setScale(0.97f);
				
				// Rocks the lock between -3 and 3 degrees, 0.7 s each way, forever (a count of
				// -1).
				lock.registerEntityModifier(new LoopEntityModifier(null, -1, null, new SequenceEntityModifier(new RotationModifier(0.7f, -3, 3), new RotationModifier(0.7f, 3, -3))));
				mScene.attachChild(lock);
				
				if( iLevel > mMaxLevelReached ){
					lock.setVisible(true);
					levelblack.setVisible(true);
				} else {
					lock.setVisible(false);
					levelblack.setVisible(false);
				}
								
				mScene.registerTouchArea(levelbox);
				
				iLevel++;
				// The step is 800/6.67 ≈ 119.94. The int compound assignment truncates, so x goes
				// 110, 229, 348, and so on.
				mPosX += ( LEVEL_PADDING + mDifWidth)*LEVEL_COLUMNS_PER_SCREEN/6.67;
				
				// Stops as soon as all levels are placed, even partway through a row.
				if( iLevel > mLevels ){
					break;
				}
			}
			
			if( iLevel > mLevels ){
				break;
			}
			
			mPosX = 110;
			// Each row is 25 + 135 - 50 = 110 px lower, so rows start at y 103, 213, 323.
			mPosY += LEVEL_PADDING + mDifHeight - 50;
			
		}
		
		// mPosY still holds the last row's y here, because both breaks skip the increment. With
		// three rows, mMaxY = 323 - 480 + 200 = 43.
		mMaxY = mPosY - CAMERA_HEIGHT + 200;
	}
	
	
	@Override
	public void onLoadComplete() {}
	
	private void reset(){
		this.finish();
	}
	
	private void loadLevel( final int iLevel ) {
		if( iLevel != -1 && !start ){
			
			// Enlarges the chosen box as visual feedback before the switch.
			itemsprites.get(iLevel-1).setScale(1.2f);
			
			start = true;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {	
					Intent intent = new Intent(getBaseContext(), ParticlyActivity.class);
					intent.putExtra("chapter", mChapter);
					intent.putExtra("levels", mLevels);
					intent.putExtra("level", iLevel);
					startActivity(intent);
					// Finishes this activity after the level activity has been started.
					reset();
					
					iLevelClicked = -1;
				}
			});
		}
	}
}
