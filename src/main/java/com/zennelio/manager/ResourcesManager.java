/*
 * One process-wide holder for what the game shares. prepareManager() stores the activity, camera,
 * vertex buffer manager and API client. loadGameResources() reads each image's size under
 * assets/gfx to build its region and checks each sound file under assets/sfx. Loading opens assets
 * through the stored activity, so prepareManager() must run first. Missing art stops loading with
 * an exception, while a missing sound only leaves its field null, so users of a sound check it
 * first.
 */
package com.zennelio.manager;

import android.graphics.BitmapFactory;

import com.google.android.gms.common.api.GoogleApiClient;
import com.zennelio.GameActivity;

import org.andengine.audio.Sound;

import java.io.IOException;
import java.io.InputStream;

/**
 * The game's shared parts: the activity, camera, vertex buffer manager and sign-in client, and
 * the art (assets/gfx) and sounds (assets/sfx) loaded once; a sound whose file is missing stays
 * null.
 */
public class ResourcesManager {
    /**
     * Created with the class, so getInstance() returns the same object before and after
     * prepareManager(). Its fields stay null until that call and loadGameResources().
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public GameActivity activity;
    public org.andengine.b.a.a_2 camera;
    public org.andengine.opengl.d.e vbom;
    public GoogleApiClient apiClient;

    /**
     * Each sound is null when its .wav asset cannot be opened.
     */
    public Sound blockHitSound;
    public Sound coinSound;
    public Sound bumpSound;
    public Sound bonusSound;
    public Sound mushroomSound;
    public Sound balloonSound;
    public Sound spawnSound;
    public Sound bossAttackSound;
    public Sound bossShotSound;
    public Sound enemyShotSound;
    public Sound levelCompleteSound;
    public Sound music;

    public org.andengine.opengl.c.c.b playerTextureRegion;
    public org.andengine.opengl.c.c.b blockTextureRegion;
    public org.andengine.opengl.c.c.b mushroomTextureRegion;
    public org.andengine.opengl.c.c.b enemyTextureRegion;
    public org.andengine.opengl.c.c.b bossTextureRegion;
    public org.andengine.opengl.c.c.c bonusBlockTextureRegion;
    public org.andengine.opengl.c.c.c landingBlockTextureRegion;
    public org.andengine.opengl.c.c.c coinTextureRegion;
    public org.andengine.opengl.c.c.c starTextureRegion;
    public org.andengine.opengl.c.c.c diamondTextureRegion;
    public org.andengine.opengl.c.c.c powerUpTextureRegion;
    public org.andengine.opengl.c.c.c balloonTextureRegion;
    public org.andengine.opengl.c.c.c bossShotTextureRegion;
    public org.andengine.opengl.c.c.c waveTextureRegion;
    public org.andengine.opengl.c.c.c bulletTextureRegion;
    public org.andengine.opengl.c.c.c moveControlTextureRegion;
    public org.andengine.opengl.c.c.c jumpControlTextureRegion;
    public org.andengine.opengl.c.c.c fireControlTextureRegion;
    public org.andengine.opengl.c.c.c levelCompleteTextureRegion;
    public org.andengine.opengl.c.c.c gameFinishedTextureRegion;

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Overwrites all four fields on each call, so every later user of the singleton sees the
     * latest activity and camera.
     */
    public static void prepareManager(final GameActivity pActivity, final org.andengine.b.a.a_2 pCamera,
                                      final org.andengine.opengl.d.e pVBOM, final GoogleApiClient pApiClient) {
        INSTANCE.activity = pActivity;
        INSTANCE.camera = pCamera;
        INSTANCE.vbom = pVBOM;
        INSTANCE.apiClient = pApiClient;
    }

    /**
     * Images load before sounds. A missing image throws from imageSize() and leaves every later
     * field of this call unset, including all the sounds.
     */
    public void loadGameResources() {
        playerTextureRegion = tiledRegion("player");
        blockTextureRegion = tiledRegion("block");
        mushroomTextureRegion = tiledRegion("mushroom");
        enemyTextureRegion = tiledRegion("enemy");
        bossTextureRegion = tiledRegion("boss");
        bonusBlockTextureRegion = region("bonus_block");
        landingBlockTextureRegion = region("landing_block");
        coinTextureRegion = region("coin");
        starTextureRegion = region("star");
        diamondTextureRegion = region("diamond");
        powerUpTextureRegion = region("power_up");
        balloonTextureRegion = region("balloon");
        bossShotTextureRegion = region("boss_shot");
        waveTextureRegion = region("wave");
        bulletTextureRegion = region("bullet");
        moveControlTextureRegion = region("move_control");
        jumpControlTextureRegion = region("jump_control");
        fireControlTextureRegion = region("fire_control");
        levelCompleteTextureRegion = region("level_complete");
        gameFinishedTextureRegion = region("game_finished");

        blockHitSound = sound("block_hit");
        coinSound = sound("coin");
        bumpSound = sound("bump");
        bonusSound = sound("bonus");
        mushroomSound = sound("mushroom");
        balloonSound = sound("balloon");
        spawnSound = sound("spawn");
        bossAttackSound = sound("boss_attack");
        bossShotSound = sound("boss_shot");
        enemyShotSound = sound("enemy_shot");
        levelCompleteSound = sound("level_complete");
        music = sound("music");
    }

    private org.andengine.opengl.c.c.c region(final String pName) {
        final BitmapFactory.Options size = imageSize(pName);
        return new org.andengine.opengl.c.c.c(size.outWidth, size.outHeight);
    }

    /**
     * Same size lookup as region(), passing 1 and 1 after the width and height.
     */
    private org.andengine.opengl.c.c.b tiledRegion(final String pName) {
        final BitmapFactory.Options size = imageSize(pName);
        return new org.andengine.opengl.c.c.b(size.outWidth, size.outHeight, 1, 1);
    }

    private BitmapFactory.Options imageSize(final String pName) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, BitmapFactory reads only the image bounds into outWidth and
        // outHeight and builds no bitmap.
        options.inJustDecodeBounds = true;
        try (InputStream in = activity.getAssets().open("gfx/" + pName + ".png")) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // An IOException, such as a missing file, becomes an IllegalStateException naming the
            // asset path.
            throw new IllegalStateException("Missing art gfx/" + pName + ".png", e);
        }
        return options;
    }

    private Sound sound(final String pName) {
        // Only the file's presence is tested: the stream opens and closes again. An IOException
        // returns null instead of failing the whole load.
        try (InputStream in = activity.getAssets().open("sfx/" + pName + ".wav")) {
            return new Sound();
        } catch (IOException e) {
            return null;
        }
    }
}
