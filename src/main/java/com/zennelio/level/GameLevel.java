/*
 * Builds and runs one level. The constructor reads the stored bullet count, creates the controls,
 * parses the map and creates each object at its tile position, then starts the music if it exists.
 * During play, onTouch() turns presses into player velocity or bullets, and onManagedUpdate()
 * advances time and moves the camera. The helpers let objects change the grid, score, sounds and
 * the player's health.
 */
package com.zennelio.level;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennelio.entity.Bullet;
import com.zennelio.entity.Player;
import com.zennelio.entity.enemy.Enemy;
import com.zennelio.manager.ResourcesManager;
import com.zennelio.sprite.SceneAnchor;
import com.zennelio.ui.LevelCompleteWindow;

import org.andengine.audio.Sound;
import org.andengine.c.Text;
import org.andengine.c.a.h;
import org.andengine.c.a.l;
import org.andengine.c.b_2;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * One level, read from assets/level/<n>.tmx: its objects (type player, block, bonus, landing,
 * enemy or boss, with their properties) placed in a world of 32 pixel tiles, y growing upward.
 * Each frame the level's time runs and the camera follows the player.
 */
public class GameLevel extends b_2 implements SceneAnchor {
    /**
     * Block stage is levelNumber / 21 in integer division: levels 0 to 20 give stage 0, and level
     * 45 gives 2.
     */
    public static final int LEVELS_PER_WORLD = 21;
    private static final int TILE = 32;
    private static final int BOSS_ARMOR = 5;
    private static final int START_BULLETS = 20;
    private static final float MOVE_SPEED = 200.0F;
    private static final float JUMP_SPEED = 400.0F;
    private static final float BULLET_SPEED = 600.0F;
    private static final float PIECE_SECONDS = 1.0F;
    /**
     * Every object loadMap() creates uses this definition; player bullets use shotFixtureDef.
     */
    static final FixtureDef obstacleFixtureDef = org.andengine.d.a.a.d.a(1.0F, 0.0F, 0.5F, false, (short) 1, (short) -1);
    static final FixtureDef shotFixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, true, (short) 2, (short) 129);

    public final int levelNumber;
    public final ResourcesManager resourcesManager;
    public final ResourcesManager resources;
    public final org.andengine.opengl.d.e vbom;
    public final org.andengine.opengl.d.e vbo;
    public final org.andengine.b.a.a_2 camera;
    public final org.andengine.d.a.a.e physicsWorld = new org.andengine.d.a.a.e();
    public final b_2 bonusLayer = new b_2();
    public final ArrayList<Bullet> playerBullets = new ArrayList<>();
    public final LevelCompleteWindow levelCompleteWindow;
    public final org.andengine.c.e.e moveControl;
    public final org.andengine.c.e.e jumpControl;
    public final org.andengine.c.e.e fireControl;
    public final Text scoreText = new Text(400.0F, 460.0F, "0");
    public final Text coinsText = new Text(100.0F, 460.0F, "0");
    /**
     * Indexed [row][column] with row 0 at the top of the map; a broken block's cell goes back to
     * null.
     */
    public ItemBlock[][] blockGrid;
    public Player player;
    public Sound music;
    public boolean soundEnabled = true;
    public boolean blockHitAllowed = true;
    public boolean bossDefeated;
    public boolean levelFinished;
    public int score;
    public int coins;
    public int enemiesKilled;
    public int bonusesCollected;
    public int secretsFound;
    public int bulletCount;
    public float levelTime;

    public GameLevel(final int pLevelNumber) {
        levelNumber = pLevelNumber;
        resourcesManager = resources = ResourcesManager.getInstance();
        vbom = vbo = resourcesManager.vbom;
        camera = resourcesManager.camera;
        // Read from the private preferences file levels under the key bullets, with 20 when no
        // value is stored.
        bulletCount = resourcesManager.activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getInt("bullets", START_BULLETS);
        levelCompleteWindow = new LevelCompleteWindow(vbom);
        moveControl = new org.andengine.c.e.e(100.0F, 60.0F, resourcesManager.moveControlTextureRegion, vbom);
        fireControl = new org.andengine.c.e.e(600.0F, 60.0F, resourcesManager.fireControlTextureRegion, vbom);
        jumpControl = new org.andengine.c.e.e(720.0F, 60.0F, resourcesManager.jumpControlTextureRegion, vbom);
        a(physicsWorld);
        c(bonusLayer);
        try (InputStream in = resourcesManager.activity.getAssets().open("level/" + levelNumber + ".tmx")) {
            loadMap(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (Exception e) {
            throw new IllegalArgumentException("Level " + levelNumber + " cannot be read", e);
        }
        music = resourcesManager.music;
        // music is null when its file is missing, and the level then runs without music.
        if (music != null) {
            music.e();
        }
    }

    private void loadMap(final Element pMap) {
        final int rows = Integer.parseInt(pMap.getAttribute("height"));
        blockGrid = new ItemBlock[rows][Integer.parseInt(pMap.getAttribute("width"))];
        // Objects arrive in document order. The player object must come before enemy and boss
        // objects, which receive the player field as it is when they are created, or null.
        final NodeList objects = pMap.getElementsByTagName("object");
        for (int n = 0; n < objects.getLength(); n++) {
            final Element object = (Element) objects.item(n);
            final org.andengine.d.b.d data = new org.andengine.d.b.d();
            final NodeList properties = object.getElementsByTagName("property");
            for (int k = 0; k < properties.getLength(); k++) {
                final Element property = (Element) properties.item(k);
                // Properties keep their map order. A boss reads its first property as an integer,
                // so it needs at least one, and that value must be numeric.
                data.e.add(new org.andengine.d.b.g(property.getAttribute("name"), property.getAttribute("value")));
            }
            final float left = Float.parseFloat(object.getAttribute("x"));
            final float top = Float.parseFloat(object.getAttribute("y"));
            final float x = left + Float.parseFloat(object.getAttribute("width")) / 2.0F;
            // Map y grows down from the top, so it is flipped. With 15 rows, an object at x 64, y
            // 416, sized 32 by 32, gets centre (80, 480 - 416 - 16 = 48).
            final float y = rows * TILE - top - Float.parseFloat(object.getAttribute("height")) / 2.0F;
            switch (object.getAttribute("type")) {
                case "player":
                    player = new Player(x, y, resources.playerTextureRegion, vbom, physicsWorld, obstacleFixtureDef);
                    c(player);
                    break;
                case "block":
                    // The grid cell comes from the top-left corner, cast to int and then divided
                    // by 32, so the example object goes to row 13, column 2.
                    final ItemBlock block = new ItemBlock(this, x, y, resources.blockTextureRegion, vbom, physicsWorld,
                            obstacleFixtureDef, data, (int) top / TILE, (int) left / TILE);
                    block.stage = levelNumber / LEVELS_PER_WORLD;
                    blockGrid[block.row][block.column] = block;
                    c(block);
                    break;
                case "bonus":
                    c(new AltItemBlock(this, x, y, resources.bonusBlockTextureRegion, vbom, physicsWorld,
                            obstacleFixtureDef, data));
                    break;
                case "landing":
                    // The object is not kept or passed to c() here; the level is handed to its
                    // constructor instead.
                    new LandingBlock(this, x, y, resources.landingBlockTextureRegion, vbom, physicsWorld,
                            BodyDef.BodyType.KinematicBody, obstacleFixtureDef, camera, this, 0);
                    break;
                case "enemy":
                    c(new ChargingEnemy(this, x, y, resources.enemyTextureRegion, vbom, physicsWorld,
                            BodyDef.BodyType.KinematicBody, obstacleFixtureDef, camera, player, this));
                    break;
                case "boss":
                    c(new BossEnemy(this, x, y, resources.bossTextureRegion, vbom, physicsWorld,
                            BodyDef.BodyType.KinematicBody, obstacleFixtureDef, camera, BOSS_ARMOR, player, this,
                            Integer.parseInt(data.e.get(0).value)));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown object type " + object.getAttribute("type"));
            }
        }
    }

    @Override
    public void onManagedUpdate(final float pSeconds) {
        if (!levelFinished) {
            levelTime += pSeconds;
        }
        // The first coordinate never goes below half of camera.getWidth(): with a width of 800, a
        // player.z() of 150 still gives 400. The second coordinate stays at half the height.
        camera.setCenter(Math.max(player.z(), camera.getWidth() / 2.0F), camera.getHeight() / 2.0F);
        super.onManagedUpdate(pSeconds);
    }

    // A touch at camera pixels (y up): the move control's halves move left and right, the jump
    // control jumps and lets a block be hit again, the fire control shoots while bullets last.
    public void onTouch(final float pX, final float pY) {
        if (player.dead || player.levelCompleted) {
            return;
        }
        // Read before any change, so moving keeps the vertical speed and jumping keeps the
        // horizontal one.
        final Vector2 velocity = player.body.getLinearVelocity();
        // Tested in the order move, jump, fire, and only one acts per touch. A hidden control, as
        // after grabBalloon(), never matches.
        if (moveControl.isVisible() && moveControl.contains(pX, pY)) {
            // A pX below moveControl.z() sets a speed of -200; any other pX sets +200.
            player.body.setLinearVelocity(pX < moveControl.z() ? -MOVE_SPEED : MOVE_SPEED, velocity.y);
        } else if (jumpControl.isVisible() && jumpControl.contains(pX, pY)) {
            blockHitAllowed = true;
            player.body.setLinearVelocity(velocity.x, JUMP_SPEED);
        } else if (fireControl.isVisible() && fireControl.contains(pX, pY) && bulletCount > 0) {
            bulletCount--;
            final Bullet bullet = new Bullet(player.z(), player.A(), resources.bulletTextureRegion, vbom, physicsWorld,
                    shotFixtureDef, velocity.x < 0.0F ? -BULLET_SPEED : BULLET_SPEED);
            playerBullets.add(bullet);
            c(bullet);
        }
    }

    public void addScore(final int pPoints) {
        score += pPoints;
        scoreText.setText(String.valueOf(score));
    }

    public void updateCoinsText() {
        coinsText.setText(String.valueOf(coins));
    }

    public void onMushroomSpawned() {
        if (resources.spawnSound != null) {
            resources.spawnSound.e();
        }
    }

    // A broken block leaves its grid cell and the world.
    void onBlockHit(final ItemBlock pBlock, final boolean pKeep) {
        // With pKeep true nothing changes. Otherwise the cell is cleared first, then the body
        // stops taking part in physics and the sprite leaves the scene.
        if (!pKeep) {
            blockGrid[pBlock.row][pBlock.column] = null;
            pBlock.body.setActive(false);
            pBlock.detachSelf();
        }
    }

    // Four half-size pieces of the stage's block fall out of the camera.
    void addSeedSprites(final float pX, final float pY, final int pStage) {
        for (int n = 0; n < 4; n++) {
            // The offsets (n % 2 - 0.5) and (n / 2 - 0.5), each times 16, put the pieces 8 away on
            // each axis. For example, n 0 gives (-8, -8) and n 3 gives (+8, +8).
            final org.andengine.c.e.a_2 piece = new org.andengine.c.e.a_2(pX + (n % 2 - 0.5F) * TILE / 2.0F,
                    pY + (n / 2 - 0.5F) * TILE / 2.0F, resources.blockTextureRegion, vbom);
            piece.b(pStage * 3);
            piece.g(0.5F);
            // Runs for PIECE_SECONDS from the piece's A() down by the camera height; the
            // listener's second callback detaches the piece.
            piece.a(new l(PIECE_SECONDS, piece.A(), piece.A() - camera.getHeight(), new h.a_2() {
                @Override
                public void a(final Object pItem) {
                }

                @Override
                public void a(final org.andengine.g.g.g pModifier, final Object pItem) {
                    piece.detachSelf();
                }
            }));
            c(piece);
        }
    }

    static void playCollectSound() {
        if (ResourcesManager.getInstance().bonusSound != null) {
            ResourcesManager.getInstance().bonusSound.e();
        }
    }

    // 1 when there is no contact, 2 when a contact begins (then a harmful thing hurts the player),
    // 3 while it goes on. Things that share one touch flag keep it while the player touches any
    // live enemy, so that one out of reach does not end another's touch.
    static int handlePlayerContact(final GameLevel pLevel, final Player pPlayer, final b_2 pThing,
                                   final boolean pTouching, final boolean pHarmful) {
        // Example: with pTouching true, this thing out of contact and another live enemy in
        // contact, the result is 3, so the shared flag stays. With pTouching false, this branch
        // always returns 1.
        if (!pPlayer.a(pThing)) {
            for (final b_2 child : pLevel.getChildren()) {
                if (pTouching && child instanceof Enemy && !((Enemy) child).dead && pPlayer.a(child)) {
                    return 3;
                }
            }
            return 1;
        }
        // A contact already under way returns 3 without hurting again, so a harmful thing hurts
        // once per contact, not once per frame.
        if (pTouching) {
            return 3;
        }
        if (pHarmful) {
            // hurt() itself skips an invincible or dead player, but 2 is still returned.
            pPlayer.hurt();
        }
        return 2;
    }
}
