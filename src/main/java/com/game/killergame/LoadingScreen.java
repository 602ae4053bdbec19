/*
 * Runs the game's title screen and, while it starts, loads the shared art and sound that later
 * screens use. In AndEngine's usual order, onLoadEngine sets up an 800x480 landscape camera.
 * onLoadResources loads this screen's own textures and then fills static maps, lists and sound
 * slots on ParticlyActivity. onLoadScene builds a static background, a pulsing logo, a play button
 * and an ad board in the HUD. The first touch-down on the play button posts exitRunnable, which
 * opens WorldMenuScrollerActivity and finishes this activity. The back key shows the ad board
 * instead of leaving.
 */
package com.game.killergame;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Registered as the scene's area-touch listener, but that callback returns false; the play
 * sprite's own onAreaTouched override is what reacts to touches.
 */
public class LoadingScreen extends BaseGameActivity implements
		Scene.IOnAreaTouchListener {

	/**
	 * Kept as a field so the runnable inside the play sprite's touch handler can rescale it on the
	 * UI thread.
	 */
	private Sprite mPlay;
	/**
	 * Camera size in world units; it also drives layout, e.g. a 400-wide logo region is centred at
	 * x = (800 - 400) / 2 = 200.
	 */
	public static final int CAMERA_WIDTH = 800;
	/**
	 * The ad board is placed at y = CAMERA_HEIGHT, its top edge on the bottom edge of the 480-high
	 * view.
	 */
	public static final int CAMERA_HEIGHT = 480;
	private TextureRegion mLogoRegion;
	private TextureRegion mPlayRegion;

	/**
	 * Reused for two atlases in onLoadResources: it first holds the logo atlas, then is replaced
	 * by the play-button atlas after the logo atlas has already been handed to the texture
	 * manager.
	 */
	private Texture mTexture;

	private Sprite mLogo;
	/**
	 * Stretched onto a sprite of exactly CAMERA_WIDTH x CAMERA_HEIGHT in onLoadScene, whatever its
	 * atlas size.
	 */
	protected TextureRegion mBackTextureRegion;

	private Texture mBackTexture;
	protected Camera mCamera;
	public Scene mScene;
	private HUD hud;
	/**
	 * Created in onLoadScene, so it is null before the scene is built.
	 */
	private Random mRandom;
	
	/**
	 * Created empty in onLoadScene; nothing in this class adds to it.
	 */
	private ArrayList<BulletSprite> mItems;
	// 图片的TextureRegion
	private TextureRegion mCoverIconRegion;

	private TextureRegion mBulletIconRegion;

	private TextureRegion mBoxRegion;

	private TextureRegion mGunRegion;

	private TextureRegion mBagRegion;

	private TextureRegion mMoneyRegion;
	// 六种道具的pool
	private ItemPool itemone_pool;

	private ItemPool itemtwo_pool;

	private ItemPool itemthree_pool;

	private ItemPool itemfour_pool;

	private ItemPool itemfive_pool;

	private ItemPool itemsix_pool;
	private float lunchtime = 2.0f;
	private float lunchtimetwo = 1.0f;
	private float lunchitimethree = 14.0f;
	
	/**
	 * Built and attached to the HUD in createHUD; onBackPressed assumes createHUD has already run.
	 */
	private ADBoard10 mADboard;
	
	// 移除activity的一个通道
			final Handler exitHandler = new Handler();
	// 是否已点击开始
	private boolean start = false;
	
	/**
	 * Must run after onLoadEngine has set mCamera, which is why onLoadScene calls it last. The
	 * board is 800x128 and starts at y = 480, so it begins just below the visible area. The HUD is
	 * drawn by the camera on top of the scene, so the board does not move with scene content.
	 */
	private void createHUD() {
		hud = new HUD();
		
		mADboard = new ADBoard10(0,0,CAMERA_WIDTH,128);
		mADboard.setPosition(0, CAMERA_HEIGHT);
		
		// The board receives the HUD, the engine and this activity, so its own code can work with
		// all three.
		mADboard.init(hud, mEngine, this);
		
		hud.attachChild(mADboard);
		
		mCamera.setHUD(hud);
		
	}
	
	/**
	 * Does not call super, so the back key never closes this screen; it only asks the ad board to
	 * show itself.
	 */
	@Override
	public void onBackPressed() {
		this.mADboard.show();
	}
	
	/**
	 * Finishing right after starting the menu takes this title screen off the back stack, so going
	 * back from the menu does not return here.
	 */
	private void exit() {
		Intent intent = new Intent(getBaseContext(),
				WorldMenuScrollerActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * The first AndEngine lifecycle callback. The ratio policy keeps the 800:480 (5:3) aspect on
	 * any display. Wake-lock SCREEN_ON keeps the display lit while this activity runs.
	 */
	@Override
	public Engine onLoadEngine() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE ,new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
		// Touch events are delivered on the engine's update thread, not the UI thread; this is why
		// the play button's handler hops to the UI thread with runOnUiThread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		// Asset names below resolve under assets/gfx/, e.g. "logo.png" means assets/gfx/logo.png.
		TextureRegionFactory.setAssetBasePath("gfx/");

		// logo
		this.mTexture = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The region is placed at (0, 0) of a 512x256 atlas, so the image must fit inside those
		// bounds.
		this.mLogoRegion = TextureRegionFactory.createFromAsset(mTexture, this,
				"logo.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mTexture);

		// play_button
		this.mTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPlayRegion = TextureRegionFactory.createFromAsset(mTexture, this,
				"play.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mTexture);

		// The atlas is 1024x512, the power-of-two size above 800x480, and the region starts at its
		// origin.
		this.mBackTexture = new Texture(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBackTextureRegion = TextureRegionFactory.createFromAsset(
				this.mBackTexture, this, "bg.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBackTexture);

		// Runs after this screen's own textures, so the shared registries are filled before
		// onLoadScene builds the scene.
		load();

	}

	@Override
	public Scene onLoadScene() {
		this.mScene = new Scene(2);
		
		// With a change rate of 0 and a single layer whose parallax factor is 0, this background
		// never scrolls; it just draws the picture fitted to the camera.
		final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(
				0.0f, 0.0f, 0.0f, 0.0f);
		autoParallaxBackground
				.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0,
						0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mBackTextureRegion)));
		this.mScene.setBackground(autoParallaxBackground);

		// logo
		this.mLogo = new Sprite((CAMERA_WIDTH - mLogoRegion.getWidth()) / 2, 70,
				mLogoRegion);

		// logo抖动
		this.mLogo.registerEntityModifier(new LoopEntityModifier(null, -1,
				null, new SequenceEntityModifier(new ScaleModifier(1, 1f, 1.02f),
				new ScaleModifier(1, 1.02f, 1f))));

		// Attached before the play button, so the button is drawn over the logo wherever they
		// overlap.
		this.mScene.attachChild(this.mLogo);

		// play_button
		this.mPlay = new Sprite((CAMERA_WIDTH - mPlayRegion.getWidth()) / 2, 300,
				mPlayRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the down action is handled. Move and up events still return true, so the
				// sprite consumes every touch on its area.
				if (pSceneTouchEvent.isActionDown()) {

					if (!start) {
						start = true;
						// The button is scaled and the exit is posted from the UI thread, because
						// this touch callback runs on the update thread.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// The 1.2x scale stays on the sprite; nothing here scales it back.
								mPlay.setScale(1.2f);
								// Posting instead of calling exit() directly lets the current UI
								// message finish before the new activity starts.
								exitHandler.post(exitRunnable);
							}
						});
					}
				}
				// Returning true reports the touch as handled, including when start is already set
				// and nothing happens.
				return true;
			}
		};

		// Without registerTouchArea, the sprite's onAreaTouched override would never be called.
		this.mScene.attachChild(this.mPlay);
		this.mScene.registerTouchArea(mPlay);
		this.mScene.setOnAreaTouchListener(this);
		
		// 实例化Random和ArrayList对象
				mRandom = new Random();
				mItems = new ArrayList<BulletSprite>();

				// 实例化Item对象池，并传递TextureRegion
				itemone_pool = new ItemPool(mCoverIconRegion, this);

				itemtwo_pool = new ItemPool(mBulletIconRegion, this);

				itemthree_pool = new ItemPool(mBoxRegion, this);

				itemfour_pool = new ItemPool(mGunRegion, this);

				itemfive_pool = new ItemPool(mBagRegion, this);

				itemsix_pool = new ItemPool(mMoneyRegion, this);
				this.mScene.registerUpdateHandler(new IUpdateHandler(){
					/**
					 *  Called periodically to update the state of the IUpdateHandler.
					 *  @param pSecondsElapsed The seconds elapsed since the last call.
					 */
					public void onUpdate(float pSecondsElapsed)
					{
						
					}
					public void reset(){
						
					}
				});
		// Called last, after mCamera exists from onLoadEngine and after the scene is complete.
		createHUD();
		return this.mScene;
	}

	@Override
	public void onLoadComplete() {

	}

	@Override
	public void onResumeGame() {

		// Only defers to BaseGameActivity's resume handling.
		super.onResumeGame();

	}

	@Override
	public void onPauseGame() {

		// Only defers to BaseGameActivity's pause handling.
		super.onPauseGame();

	}
	
	/**
	 * Scene-level listener callback; returning false leaves the touch unhandled at this level for
	 * every area.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
	
	
	/**
	 * Held as a field so the same instance is posted through exitHandler from the play button's
	 * touch code.
	 */
	final Runnable exitRunnable = new Runnable() {

		@Override
		public void run() {
			exit();
		}
	};
	/**
	 * The order matters: loadTextures allocates the four-slot hit sound arrays, and loadSounds
	 * then fills them by their length.
	 */
	private void load() {
		loadTextures();
		loadSounds();
	}
	private void loadTextures() {
		// New, empty registries are assigned each time, replacing whatever these static fields
		// held before.
		ParticlyActivity.sTextures = new HashMap<String, TextureRegion>();
		ParticlyActivity.sTiledTextures = new HashMap<String, TiledTextureRegion>();
		ParticlyActivity.sTextureHolders = new ArrayList<Texture>();

		ParticlyActivity.sHitVoiceSounds = new Sound[4];
		ParticlyActivity.sHitSounds = new Sound[4];

		TextureRegionFactory.setAssetBasePath("gfx/");
		// Installs a fresh BufferObjectManager as the active one before any regions below are
		// created.
		BufferObjectManager.setActiveInstance(new BufferObjectManager());

		Texture texture;
		/* Menu. */
		texture = new Texture(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("menuReset", TextureRegionFactory
				.createFromAsset(texture, this, "menu_reset.png", 0, 0));
		ParticlyActivity.sTextures.put("menuNext", TextureRegionFactory
				.createFromAsset(texture, this, "menu_next.png", 128, 0));
		ParticlyActivity.sTextures.put("menuSelect", TextureRegionFactory
				.createFromAsset(texture, this, "menu_select.png", 256, 0));
		// Tiled regions go into sTiledTextures, not sTextures, so callers must look each key up in
		// the matching map.
		ParticlyActivity.sTiledTextures.put("menuSound", TextureRegionFactory
				.createTiledFromAsset(texture, this, "menu_sound.png", 0, 328,
						2, 1));
		ParticlyActivity.sTextures.put("menuMain", TextureRegionFactory
				.createFromAsset(texture, this, "menu_main.png", 384, 0));
		// Each atlas made here is appended to sTextureHolders in creation order, next to the
		// regions cut from it.
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("largeStarGlow", TextureRegionFactory
				.createFromAsset(texture, this, "large_star_glow.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("blackstar", TextureRegionFactory
				.createFromAsset(texture, this, "large_star_glow_2.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("floor", TextureRegionFactory.createFromAsset(texture, this, "floor.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture =new Texture(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("board", TextureRegionFactory.createFromAsset(texture, this, "menu_00.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture =new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Same image as "largeStarGlow", but on its own 128x128 atlas, so the two keys refer to
		// separate textures.
		ParticlyActivity.sTextures.put("newstar", TextureRegionFactory.createFromAsset(texture, this, "large_star_glow.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// One column and two rows: the image is split into two frames stacked vertically.
		ParticlyActivity.sTiledTextures.put("mission", TextureRegionFactory.createTiledFromAsset(texture, this, "mission.png", 0, 0, 1, 2));
		ParticlyActivity.sTextureHolders.add(texture);

		texture =new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("fatguyone", TextureRegionFactory.createFromAsset(texture, this, "fatguyone.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture =new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("fatguytwo", TextureRegionFactory.createFromAsset(texture, this, "fatguytwo.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture =new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("fatguythree", TextureRegionFactory.createFromAsset(texture, this, "fatguythree.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture =new Texture(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bbk", TextureRegionFactory.createFromAsset(texture, this, "bbk.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture =new Texture(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("talentone", TextureRegionFactory.createFromAsset(texture, this, "talent.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture =new Texture(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("talenttwo", TextureRegionFactory.createFromAsset(texture, this, "talenttwo.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		

		
		texture = new Texture(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("mud", TextureRegionFactory.createFromAsset(texture, this, "mud.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("cover", TextureRegionFactory.createFromAsset(texture, this, "cover.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);


		/* Player. */
		texture = new Texture(256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Three columns, one row: each frame is one third of the image's width.
		ParticlyActivity.sTiledTextures.put("playerc", TextureRegionFactory
				.createTiledFromAsset(texture, this, "playerc.png", 0, 0, 3, 1));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(256, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("angel1", TextureRegionFactory
				.createTiledFromAsset(texture, this, "angel1.png", 0, 0, 2, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(256, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Stored under the key "expreal" although the file is lifereal.png; callers must use the
		// key, not the file name.
		ParticlyActivity.sTextures.put("expreal", TextureRegionFactory
				.createFromAsset(texture, this, "lifereal.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bulletBox", TextureRegionFactory
				.createFromAsset(texture, this, "bulletBox.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("covericon", TextureRegionFactory
				.createFromAsset(texture, this, "covericon.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("moon", TextureRegionFactory
				.createFromAsset(texture, this, "moon.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("touxiang", TextureRegionFactory
				.createTiledFromAsset(texture, this, "touxiang.png", 0, 0, 3, 1));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(256, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("exp", TextureRegionFactory
				.createFromAsset(texture, this, "life.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("imglevel", TextureRegionFactory
				.createFromAsset(texture, this, "imglife.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);


		texture = new Texture(64, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bullet", TextureRegionFactory
				.createFromAsset(texture, this, "bullet.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(16, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("zidan", TextureRegionFactory
				.createFromAsset(texture, this, "zidan.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(64, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// One column, three rows: three frames stacked vertically.
		ParticlyActivity.sTiledTextures.put("playerarm", TextureRegionFactory
				.createTiledFromAsset(texture, this, "playerarm.png", 0, 0, 1, 3));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Five columns by two rows gives ten frames from one 1024x512 atlas.
		ParticlyActivity.sTiledTextures.put("bomb", TextureRegionFactory
				.createTiledFromAsset(texture, this, "bombbang.png", 0, 0, 5, 2));
		ParticlyActivity.sTextureHolders.add(texture);
		/* Enemy. */

		texture = new Texture(1024, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Every enemy strip is cut into 8 frames in a single row; strips c and f use 512x128
		// atlases, the others 1024x64.
		ParticlyActivity.sTiledTextures.put("zombiea", TextureRegionFactory
				.createTiledFromAsset(texture, this, "zombiea.png", 0, 0, 8, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		texture = new Texture(1024, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("zombieb", TextureRegionFactory
				.createTiledFromAsset(texture, this, "zombieb.png", 0, 0, 8, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		texture = new Texture(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("zombiec", TextureRegionFactory
				.createTiledFromAsset(texture, this, "zombiec.png", 0, 0, 8, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		texture = new Texture(1024, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("zombied", TextureRegionFactory
				.createTiledFromAsset(texture, this, "zombied.png", 0, 0, 8, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		texture = new Texture(1024, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("zombiee", TextureRegionFactory
				.createTiledFromAsset(texture, this, "zombiee.png", 0, 0, 8, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		texture = new Texture(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTiledTextures.put("zombief", TextureRegionFactory
				.createTiledFromAsset(texture, this, "zombief.png", 0, 0, 8, 1));
		ParticlyActivity.sTextureHolders.add(texture);
		//枪筒
		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Registered as "guntong" from the file guntong5353.png.
		ParticlyActivity.sTextures.put("guntong", TextureRegionFactory
				.createFromAsset(texture, this, "guntong5353.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("light", TextureRegionFactory
				.createFromAsset(texture, this, "light.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The keys "15" and "32" are plain strings, not numbers, and must be looked up exactly as
		// written.
		ParticlyActivity.sTextures.put("15", TextureRegionFactory
				.createFromAsset(texture, this, "level15.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("32", TextureRegionFactory
				.createFromAsset(texture, this, "level32.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("b1", TextureRegionFactory
				.createFromAsset(texture, this, "b1.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("b2", TextureRegionFactory
				.createFromAsset(texture, this, "b2.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("b3", TextureRegionFactory
				.createFromAsset(texture, this, "b3.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("b4", TextureRegionFactory
				.createFromAsset(texture, this, "b4.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("moved1", TextureRegionFactory
				.createFromAsset(texture, this, "moved1.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);
		
		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("moved2", TextureRegionFactory
				.createFromAsset(texture, this, "moved2.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

		texture = new Texture(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("moved3", TextureRegionFactory
				.createFromAsset(texture, this, "moved3.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(texture);

	}

	/**
	 * All sounds are created against one local SoundManager. A single try covers every file, so an
	 * IOException on any of them stops the remaining loads, leaves those static sound fields
	 * unassigned, and is only logged.
	 */
	private void loadSounds() {
		final SoundManager soundManager = new SoundManager();
		// Sound names resolve under assets/sfx/, in the same way as the gfx/ path for textures.
		SoundFactory.setAssetBasePath("sfx/");
		try {
			ParticlyActivity.sShootSound = SoundFactory.createSoundFromAsset(soundManager, this, "shoot.ogg");
			ParticlyActivity.sBounceSound = SoundFactory.createSoundFromAsset(soundManager, this, "bounce.ogg");
			ParticlyActivity.sDeathSound = SoundFactory.createSoundFromAsset(soundManager, this, "death.ogg");

			// Builds file names from i + 1, so the four slots load hitvoice1.ogg through
			// hitvoice4.ogg.
			for (int i = 0; i < ParticlyActivity.sHitVoiceSounds.length; i++) {
				ParticlyActivity.sHitVoiceSounds[i] = SoundFactory.createSoundFromAsset(soundManager,
						this, "hitvoice" + (i + 1) + ".ogg");
			}
			// Loads hit1.ogg to hit4.ogg into sHitSounds in the same way.
			for (int i = 0; i < ParticlyActivity.sHitSounds.length; i++) {
				ParticlyActivity.sHitSounds[i] = SoundFactory.createSoundFromAsset(soundManager, this, "hit" + (i + 1) + ".ogg");
			}

			ParticlyActivity.sWinSound = SoundFactory.createSoundFromAsset(soundManager, this, "win.ogg");
			ParticlyActivity.sLoseSound = SoundFactory.createSoundFromAsset(soundManager, this, "lose.ogg");
		} catch (final IOException e) {
			Log.i("TMX File Error", e.toString());
		}
	}
	/**
	 * Takes a sprite from the pool at (-1000, -1000), well off screen, then spins and moves it
	 * together for 15 seconds. The rotation goes from 0 to 2520 degrees, which is seven full
	 * turns, or 168 degrees per second, while the sprite travels from (xstart, ystart) to (xend,
	 * yend).
	 */
	private void lunchall(ItemPool itempool, float xstart, float xend,
			float ystart, float yend) {
		final BulletSprite itemone = itempool.ObtainSprite(-1000, -1000);
		itemone.registerEntityModifier(new ParallelEntityModifier(
				new RotationModifier(15, 0, 2520),  new MoveModifier(
						15, xstart, xend, ystart, yend)));
		// The 16-second timer fires one second after the 15-second move ends, so the sprite is
		// returned to its own pool only after its motion is complete. The timer is registered on
		// the engine, not the scene.
		this.getEngine().registerUpdateHandler(new TimerHandler(16,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				itempool.recyclePoolItem(itemone);
			}
		}));
	}

	/**
	 * Maps 1 to 6 onto the six pools in field order, e.g. 4 gives itemfour_pool. Any other value,
	 * such as 0 or 7, returns null, so callers must pass a value in 1..6.
	 */
	private ItemPool randomitem(int i) {
		return i == 1 ? itemone_pool : i == 2 ? itemtwo_pool
				: i == 3 ? itemthree_pool : i == 4 ? itemfour_pool
						: i == 5 ? itemfive_pool : i == 6 ? itemsix_pool : null;
	}


}
