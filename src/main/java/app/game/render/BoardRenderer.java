/*
 * Renders a 3D zalnovio table each frame and runs the dice-roll and checker-move animations on it.
 * initialize builds the batches, camera, lighting and dice maps, and sets a flag. The first
 * drawFrame then loads the board and dice models, the face textures and the doubling-cube decals.
 * Each later frame draws, in order, the tabletop, the board model, the cube, the checkers and move
 * pointers, the dice, the stage and the player panels. animateDiceRoll and runMoveAnimation set
 * the flags that drawFrame reads to decide which animations to advance, and their completion
 * callbacks clear those flags.
 */
package app.game.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;

import app.engine.GameEngine;
import app.render.NoDepthGroupStrategy;
import app.ui.OverlayRenderer;
import app.zalnovio.moves.Move;
import app.zalnovio.moves.MoveCalculator;
import common.GameUtils;
import font.BitmapFontFactory;
import font.FontKey;
import game.animation.MoveAnimationController;
import game.zalnovio.Checker;
import game.zalnovio.Die;
import game.zalnovio.DoublingCube;
import game.zalnovio.GameState;
import game.zalnovio.Slot;
import match.MatchPlayer;
import board.GameFeatures;
import sprites.SpriteSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Draws the zalnovio table each frame and drives dice and move animations. setGame and setAssets
 * must come before initialize and the first drawFrame.
 */
public final class BoardRenderer {

    /**
     * Pointer decals for move targets, keyed by slot index and orientation. drawFrame fills this
     * on demand and never evicts entries.
     */
    private HashMap<PositionKey, Decal> decalCache;

    private GameFeatures listener;

    private PerspectiveCamera camera;

    private ModelBatch modelBatch;

    private Environment environment;

    private SpriteSet assets;

    private SpriteBatch spriteBatch;

    private GameEngine gameEngine;

    private GameState game;

    private ShapeRenderer shapeRenderer;

    private FontKey panelFontKey;

    /**
     * Decals rebuilt on every frame: the two bottom bars plus one decal per checker. The list is
     * created on the first drawFrame, not in initialize.
     */
    private ArrayList<Decal> overlayDecals;

    /**
     * Uses NoDepthGroupStrategy, so checkers, bars and pointers are drawn without the depth
     * handling of the other two decal batches.
     */
    private DecalBatch decalBatch;

    private DecalBatch boardBatch;

    private DecalBatch highlightBatch;

    /**
     * Six face textures in order one to six, so index i holds face i + 1. The material loop in
     * animateDiceRoll depends on this order.
     */
    private ArrayList<TextureAttribute> diceTextures;

    /**
     * One controller per die. animateDiceRoll replaces it on each roll, and drawFrame iterates it
     * to advance the rolls.
     */
    private ConcurrentHashMap<Die, AnimationController> diceAnimations;

    private HashMap<Die, ModelInstance> diceInstances;

    private MoveAnimationController moveAnimation;

    /**
     * Per-die rolling flag. drawFrame unboxes the value for each die in diceAnimations, so every
     * such die needs an entry here; initialize seeds both dice with false.
     */
    private volatile HashMap<Die, Boolean> diceRolling;

    /**
     * True from runMoveAnimation until the move animation's callback runs; while it is true,
     * drawFrame advances moveAnimation.
     */
    private volatile boolean animating;

    /**
     * The board model, rendered in its own model pass before the decals.
     */
    private Array<ModelInstance> boardInstances = new Array<>();

    /**
     * The two dice models, rendered in a second model pass after the decals so they appear on top.
     */
    private Array<ModelInstance> diceInstanceList = new Array<>();

    private Decal boardDecal;

    /**
     * Doubling-cube decals keyed by stake multiplier (1, 2, 4, 8, 16, 32, 64). drawFrame looks up
     * the current multiplier here.
     */
    private HashMap<Integer, Decal> valueDecals;

    /**
     * Set by initialize and cleared at the end of the lazy asset setup in the first drawFrame.
     */
    private boolean needsInit;

    private FitViewport viewport;

    /**
     * Multiplies the camera position, the look target and the board model scale. It stays at 1, so
     * those values apply as written.
     */
    private float scale = 1.0f;

    /**
     * The texture must already be loaded in assets. A mipmap filter is set for min and linear for
     * mag, and the result is wrapped as a diffuse attribute for a dice face material.
     */
    private TextureAttribute loadTexture(String path) {
        Texture texture = (Texture) assets.get(Texture.class, path);
        texture.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
        return TextureAttribute.createDiffuse(texture);
    }

    /**
     * Sizes a decal to the doubling cube's current bounds and centres it on them, at z 0.0035 just
     * above the board. With bounds x 0.1 and width 0.02, the centre x is 0.11. The decal is
     * positioned once, so a later change to the cube's bounds does not move it.
     */
    private Decal makeDecal(Sprite sprite) {
        final Rectangle bounds = game.getDoublingCube().getBounds();
        float width = bounds.getWidth();
        float height = bounds.getHeight();
        Decal cubeDecal = Decal.newDecal(width, height, sprite, true);
        float posX = bounds.getX() + bounds.getWidth() / 2;
        float posY = bounds.getY() + bounds.getHeight() / 2;
        float posZ = 0.0035F;
        cubeDecal.setPosition(posX, posY, posZ);
        return cubeDecal;
    }

    /**
     * gameEngine exists only after initialize, so this must not be called earlier.
     */
    public final void addActor(Actor actor) {
        gameEngine.addActor(actor);
    }

    /**
     * Draws one player's panel: a holder background, using the turn variant while the player has
     * the turn, then the avatar or a placeholder at scaled offsets 13, 20 with size 86, then the
     * name at x + 122 on a baseline 98 above the panel bottom, and a second row 54 below that. It
     * must run between spriteBatch.begin and end, as drawFrame does.
     */
    private void drawPlayerPanel(MatchPlayer player, Rectangle content) {
        float panelX = content.x;
        float panelY = content.y;

        Sprite holder = null;
        if (player.hasTurn()) {
            holder = assets.getNameHolderTurn();
        } else {
            holder = assets.getNameHolder();
        }
        holder.setBounds(panelX, panelY, content.width, content.height);
        holder.draw(spriteBatch);
        final float avatarTop = content.y + GameUtils.scaleInt(98);
        if (player.hasSprite()) {
            player.getSprite().setBounds(panelX + GameUtils.scaleInt(13), content.y + GameUtils.scaleInt(20),
                    GameUtils.scaleInt(86), GameUtils.scaleInt(86));
            player.getSprite().draw(spriteBatch);
        } else {
            Sprite person = assets.getUnknownPersonSprite();
            person.setBounds(panelX + GameUtils.scaleInt(13), content.y + GameUtils.scaleInt(20),
                    GameUtils.scaleInt(86), GameUtils.scaleInt(86));
            person.draw(spriteBatch);
        }

        final BitmapFont font = BitmapFontFactory.getFont(this.panelFontKey);
        final float textX = panelX + GameUtils.scaleInt(122);
        font.draw(spriteBatch, player.getUserName(),
                textX, avatarTop);

        // In a one-game match the row shows text built from the level, or " ..." when the
        // rating is -1. Otherwise it shows the match points and the deal count.
        if (game.getPlayerList().getDealCount() == 1) {
            String levelText = " ...";
            if (player.getPoint() != -1L) {
                levelText = "L: " + player.getLevel();
            }
            font.draw(spriteBatch, levelText,
                    textX, avatarTop - GameUtils.scaleInt(54));
        } else {
            font.draw(spriteBatch, player.getPointsInGame() + "",
                    textX, avatarTop - GameUtils.scaleInt(54));
            font.draw(spriteBatch, " /" + game.getPlayerList().getDealCount(),
                    panelX + GameUtils.scaleInt(132), avatarTop - GameUtils.scaleInt(54));
        }
        // A countdown replaces the rating only while 0 to 31 seconds remain; for example, 7 shows
        // "00:07" and 25 shows "00:25". Otherwise the rating appears, or dots when it is -1.
        if (player.hasTurn() && (game.getTurnSecondsLeft() >= 0 && game.getTurnSecondsLeft() <= 31)) {
            String leadingZero = game.getTurnSecondsLeft() < 10 ? "0" : "";
            String display = "00:" + leadingZero + game.getTurnSecondsLeft();
            font.draw(spriteBatch, display,
                    panelX + GameUtils.scaleInt(222), avatarTop - GameUtils.scaleInt(54));
        } else {
            if (player.getPoint() != -1L) {
                font.draw(spriteBatch, player.getPoint() + "",
                        panelX + GameUtils.scaleInt(220), avatarTop - GameUtils.scaleInt(54));
            } else {
                font.draw(spriteBatch, "........",
                        panelX + GameUtils.scaleInt(220), avatarTop - GameUtils.scaleInt(54));
            }
        }
    }

    /**
     * Places a die near the bar with a random tilt and offset. It then remaps the six face
     * materials so the rolled face shows, and plays the model's "Default Take" animation once.
     * onFinish runs when that animation ends. Because drawFrame advances the controller, the
     * callback waits on rendered frames.
     */
    public final void animateDiceRoll(Die die, Runnable onFinish, boolean rotation) {
        ModelInstance diceInstance = diceInstances.get(die);
        // A die with no model instance, or with no face, still runs onFinish at once, so callers
        // waiting on the roll always get called back.
        if (diceInstance == null) {
            Gdx.app.error("GameGraphicEngine", "Could not find diceAnimationInstance in + " + diceInstances.size() + " for dice: " + die);
            onFinish.run();
            return;
        }

        if (die.isUnrolled()) {
            Gdx.app.error("GameGraphicEngine", "Dice has invalid number, skipping animation for dice: " + die);
            onFinish.run();
            return;
        }

        // Set before the controller is queued so the next drawFrame starts advancing it; onEnd
        // sets it back to false.
        diceRolling.put(die, true);
        int face = die.getFace();
        int faceCount = 6;
        int diff = faceCount - face;

        final Die currentDie = game.getDice().getFirst();

        // The first die of the pair gets a negated angle, and its x depends on stage: -0.2 for
        // stage 2, otherwise 0.008. Any other die sits at x -0.008, and stage 2 also adds 180
        // degrees to its angle.
        boolean currentRoll = currentDie == die;

        int limit = 14;
        // angle is at least 0 and under 14 degrees of turn about Z.
        float angle = (float) (Math.random() * limit);

        // defaultY ends up at least 0.035 and under about 0.0421 (0.035 + 1/140).
        float defaultY = (float) (Math.random() / 140);
        defaultY += 0.035f;
        float y = -0.37f;
        float x;
        if (currentRoll) {
            angle *= -1;
            if (die.getStage() == 2) {
                x = -0.2f;
            } else {
                x = 0.008f;
            }
        } else if (die.getStage() == 2) {
            angle += 180f;
            x = -0.008f;
            defaultY = -0.37f;
        } else {
            x = -0.008f;
        }
        // Stage 3 without rotation turns the die a further 180 degrees, mirrors x and keeps y at
        // -0.37. Otherwise y takes defaultY, which the stage-2 branch has already forced to -0.37 for a
        // die other than the first.
        if (die.getStage() == 3 && !rotation) {
            angle += 180;
            x *= -1;
        } else {
            y = defaultY;
        }

        // The order is translate, then rotate, then scale, so the 0.006 scale does not shrink the
        // offset. Because y is subtracted, y = 0.04 places the die 0.04 lower than Slot.y_offsets_bar[0].
        diceInstance.transform.setToTranslation(Slot.x_offsets[2] + x, Slot.y_offsets_bar[0] - y, -0.006F);
        diceInstance.transform.rotate(0, 0, 1, angle);
        final float dieScale = 0.006f;
        diceInstance.transform.scale(dieScale, dieScale, dieScale);

        // Rotate the face textures so the rolled number ends up on top
        for (int i = 0; i < 6; i++) {
            Material mat = diceInstance.materials.get(i);
            mat.clear();
            // The index reduces to (i + face) % 6, since diff is 6 - face. With face 2,
            // material 0 gets texture 2 (dice_three.png) and material 5 wraps to texture 1. A
            // face below 0 makes the index negative for i = 0, and get() would throw.
            int index = (faceCount + (i - diff)) % faceCount;
            mat.set(diceTextures.get(index));
        }

        // A fresh controller replaces any earlier one for this die. The queue call plays the
        // animation once at speed 1.2 with a 5-second transition, and onEnd fires after that
        // single loop.
        AnimationController ac = new AnimationController(diceInstance);
        diceAnimations.put(die, ac);
        ac.queue("Default Take", 1, 1.2F, new AnimationController.AnimationListener() {
            @Override
            public final void onEnd(AnimationController.AnimationDesc animationDesc) {
                diceRolling.put(die, false);
                onFinish.run();
            }

            @Override
            public final void onLoop(AnimationController.AnimationDesc animationDesc) {
            }
        }, 5f);
    }

    /**
     * Turns on continuous rendering so frames keep arriving to advance the move animation even
     * without input.
     */
    public final void runMoveAnimation(Move move, Runnable onFinish) {
        GameUtils.setContinuousRendering(true);
        // drawFrame calls moveAnimation.update only while animating is true, and the flag drops back
        // before onFinish runs.
        animating = true;
        moveAnimation.start(move, () -> {
            animating = false;
            onFinish.run();
        });
    }

    public final void reset() {
        resetDicePositions();
        animating = false;
    }

    /**
     * Dropping all controllers means drawFrame advances no dice until the next roll.
     * setToTranslation replaces the whole transform, so each die loses its roll rotation and 0.006
     * scale. It returns to the bar position at z -0.0068, and its rolling flag becomes false.
     */
    public final void resetDicePositions() {
        diceAnimations.clear();
        Iterator<Map.Entry<Die, Boolean>> it = diceRolling.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<Die, Boolean> next = it.next();
            ModelInstance inst = diceInstances.get(next.getKey());

            if (inst != null) {
                inst.transform.setToTranslation(Slot.x_offsets[2], Slot.y_offsets_bar[0], -0.0068F);
            }

            next.setValue(false);
        }
    }

    /**
     * Releases the stage, the sprite, decal and model batches and the shape renderer created in
     * initialize, empties the lookup maps and lists, and disposes the asset set last.
     */
    public final void disposeAll() {
        gameEngine.disposeStage();
        spriteBatch.dispose();
        decalBatch.dispose();
        highlightBatch.dispose();
        boardBatch.dispose();
        modelBatch.dispose();
        shapeRenderer.dispose();
        diceRolling.clear();
        diceAnimations.clear();
        diceInstances.clear();
        diceTextures.clear();
        boardInstances.clear();
        diceInstanceList.clear();
        overlayDecals.clear();
        assets.dispose();
    }

    public final Stage getStage() {
        return gameEngine.getStage();
    }

    /**
     * game must already be set, because the two dice seed the rolling map here. The models,
     * textures and decals that need loaded assets are deferred to the first drawFrame through
     * needsInit.
     */
    public final void initialize(float uiMinWidth, float uiMinHeight) {
        diceTextures = new ArrayList<>();
        diceAnimations = new ConcurrentHashMap<>();
        diceInstances = new HashMap<>();
        moveAnimation = new MoveAnimationController();
        diceRolling = new HashMap<>();
        decalCache = new HashMap<>();
        // Both dice start as not rolling, so drawFrame finds a flag for each die it iterates.
        diceRolling.put(game.getDice().getFirst(), false);
        diceRolling.put(game.getDice().getSecond(), false);

        gameEngine = new GameEngine(3);
        gameEngine.createStage(uiMinWidth, uiMinHeight);

        spriteBatch = new SpriteBatch();

        shapeRenderer = new ShapeRenderer();

        panelFontKey = new FontKey(30, Color.WHITE, BitmapFontFactory.LIGHT);

        modelBatch = new ModelBatch();
        environment = new Environment();
        // Strong grey ambient light plus one directional light shining toward negative x, y and z.
        environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.8f, 0.8f, 0.8f, 1f));
        DirectionalLight directionalLight = new DirectionalLight();
        directionalLight.set(0.8f, 0.8f, 0.8f, 0.5f, -0.3f, -0.5f);
        environment.add(directionalLight);

        // The camera has a 22.5-degree field of view and is fitted to a 1920 by 1080 virtual area
        // scaled into the minimum UI size.
        camera = new PerspectiveCamera(22.5f,
                Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        viewport = new FitViewport(1920, 1080, camera);
        viewport.update((int) uiMinWidth, (int) uiMinHeight);

        // The camera sits below and in front of the board and looks toward positive y and down the
        // negative z axis. With scale 1, the position is (0, -0.44, 0.525).
        camera.position.set(0.0f * scale, -0.44f * scale, 0.525f * scale);
        camera.lookAt(0.0f * scale, 0.6F * scale, -0.8f * scale);
        camera.near = 0.3f;
        camera.far = 300f;
        camera.update();

        // Shares this camera with other code through GameUtils.
        GameUtils.setCamera(camera);

        shapeRenderer.translate(0, 0, -0.017f);

        decalBatch = new DecalBatch(new NoDepthGroupStrategy(camera));
        // The tabletop and the doubling cube each get their own batch, which is flushed separately
        // in drawFrame.
        this.boardBatch = new DecalBatch(new CameraGroupStrategy(camera));
        this.highlightBatch = new DecalBatch(new CameraGroupStrategy(camera));
        this.needsInit = true;
    }

    public final void attachInput(InputMultiplexer multiplexer) {
        gameEngine.addInputProcessor(multiplexer);
    }

    /**
     * Per frame, after any first-time setup, it rebuilds the checker decals, clears the screen,
     * and draws the tabletop. It then advances the animations and draws the board model, the cube,
     * the overlays and pointers, the dice, the stage, the player panels and the label, in that
     * order.
     */
    public final void drawFrame(float delta) {
        // Init
        if (needsInit) {
            overlayDecals = new ArrayList<>();
            // Both models and all six dice textures must already be loaded in assets; this block
            // only fetches them.
            Model board = (Model) assets.get(Model.class, "models/board.svg");
            ModelInstance boardInstance = new ModelInstance(board);
            boardInstance.transform.setToTranslation(0.0f, 0.0f, 0.0F);
            boardInstance.transform.scale(0.9F * scale, scale, scale);
            boardInstances.add(boardInstance);
            Model animated = (Model) assets.get(Model.class, "models/dice_anim.svg");
            ModelInstance instance = new ModelInstance(animated);
            // Two instances of the same animated model, one per die, so the two dice animate and
            // take textures independently.
            ModelInstance instance2 = new ModelInstance(animated);
            diceInstances.put(game.getDice().getFirst(), instance);
            diceInstances.put(game.getDice().getSecond(), instance2);
            diceTextures.add(loadTexture("models/dice_one.png"));
            diceTextures.add(loadTexture("models/dice_two.png"));
            diceTextures.add(loadTexture("models/dice_three.png"));
            diceTextures.add(loadTexture("models/dice_four.png"));
            diceTextures.add(loadTexture("models/dice_five.png"));
            diceTextures.add(loadTexture("models/dice_six.png"));
            diceInstanceList.add(instance);
            diceInstanceList.add(instance2);
            // Placeholder controllers until the first roll replaces them.
            diceAnimations.put(game.getDice().getFirst(), new AnimationController(instance));
            diceAnimations.put(game.getDice().getSecond(), new AnimationController(instance2));
            // The tabletop decal sits at z -0.035, below everything else, scaled by 0.00079.
            this.boardDecal = Decal.newDecal(assets.getTabletop(), false);
            this.boardDecal.setScale(0.00079F);
            this.boardDecal.setPosition(0, 0, -0.035F);

            valueDecals = new HashMap<>(7);
            valueDecals.put(64, makeDecal(assets.getDoublingCubeSixtyFour()));
            valueDecals.put(32, makeDecal(assets.getDoublingCubeThirtyTwo()));
            valueDecals.put(16, makeDecal(assets.getDoublingCubeSixteen()));
            valueDecals.put(8, makeDecal(assets.getDoublingCubeEight()));
            valueDecals.put(4, makeDecal(assets.getDoublingCubeFour()));
            valueDecals.put(2, makeDecal(assets.getDoublingCubeTwo()));
            valueDecals.put(1, makeDecal(assets.getDoublingCubeSixtyFour()));
            needsInit = false;
        }

        // New decals are built every frame, so each checker's position and selectable state
        // reflect the current game state.
        overlayDecals.clear();
        Decal bar = Decal.newDecal(0.135F, 0.009F, assets.getBoardBottomBar(), true);
        bar.setPosition(-0.076F, -0.1645F, 0.005F);
        overlayDecals.add(bar);
        Decal bar2 = Decal.newDecal(0.135F, 0.009F, assets.getBoardBottomBar(), true);
        bar2.setPosition(0.076F, -0.1645F, 0.005F);
        overlayDecals.add(bar2);

        Iterator<Slot> it = game.getSlots().iterator();

        while (it.hasNext()) {
            Slot slot = it.next();

            // Color 2 uses the white sprites and color 3 the black ones. Any other color stops the
            // frame with an exception.
            for (Checker checker : slot.getPieces()) {
                Sprite blackTop = assets.getBlackTop();
                Sprite whiteTop = assets.getWhiteTop();
                Sprite blackTopNoShadow = assets.getBlackTopWithoutShadow();
                Sprite whiteTopNoShadow = assets.getWhiteTopWithoutShadow();
                Decal decal = null;
                if (checker.getColor() == 2) {
                    // A checker lifted off its resting height gets the sprite without a shadow.
                    if (!isSelectable(slot, checker)) {
                        decal = Decal.newDecal(whiteTop, true);
                    } else {
                        decal = Decal.newDecal(whiteTopNoShadow, true);
                    }
                } else if (checker.getColor() == 3) {
                    if (!isSelectable(slot, checker)) {
                        decal = Decal.newDecal(blackTop, true);
                    } else {
                        decal = Decal.newDecal(blackTopNoShadow, true);
                    }
                } else {
                    final int color = checker.getColor();
                    String colorName;
                    if (color == 1) {
                        colorName = "NA";
                    } else if (color == 2) {
                        colorName = "WHITE";
                    } else if (color == 3) {
                        colorName = "BLACK";
                    } else {
                        throw new NullPointerException();
                    }
                    throw new IllegalStateException("Invalid piece color: " + colorName);
                }
                decal.setScale(0.000088F);
                decal.setPosition(checker.getLocation().x,
                        checker.getLocation().y,
                        checker.getLocation().z);
                // Orientation 3 mirrors every tilt below.
                int multiplier = 1;
                if (game.getOrientation() == 3) {
                    multiplier = -1;
                }

                // Tilt in degrees fans out across the board: slots 0 to 5 lean +8, +8, +6, +6, +4,
                // +4, and slots 6 to 11 lean -4 to -8. Slots 12 to 17 lean -8 to -4, slots 18 to
                // 23 lean +4 to +8, and slot 24 leans 25. Other indices keep no tilt. For example,
                // slot 9 in orientation 3 gives -6 * -1 = 6.
                switch (slot.getIndex()) {
                    case 0: {
                        decal.rotateZ(8 * multiplier);
                        break;
                    }
                    case 1: {
                        decal.rotateZ(8 * multiplier);
                        break;
                    }
                    case 2: {
                        decal.rotateZ(6 * multiplier);
                        break;
                    }
                    case 3: {
                        decal.rotateZ(6 * multiplier);
                        break;
                    }
                    case 4: {
                        decal.rotateZ(4 * multiplier);
                        break;
                    }
                    case 5: {
                        decal.rotateZ(4 * multiplier);
                        break;
                    }
                    case 6: {
                        decal.rotateZ(-4 * multiplier);
                        break;
                    }
                    case 7: {
                        decal.rotateZ(-4 * multiplier);
                        break;
                    }
                    case 8: {
                        decal.rotateZ(-6 * multiplier);
                        break;
                    }
                    case 9: {
                        decal.rotateZ(-6 * multiplier);
                        break;
                    }
                    case 10: {
                        decal.rotateZ(-8 * multiplier);
                        break;
                    }
                    case 11: {
                        decal.rotateZ(-8 * multiplier);
                        break;
                    }
                    case 12: {
                        decal.rotateZ(-8 * multiplier);
                        break;
                    }
                    case 13: {
                        decal.rotateZ(-8 * multiplier);
                        break;
                    }
                    case 14: {
                        decal.rotateZ(-6 * multiplier);
                        break;
                    }
                    case 15: {
                        decal.rotateZ(-6 * multiplier);
                        break;
                    }
                    case 16: {
                        decal.rotateZ(-4 * multiplier);
                        break;
                    }
                    case 17: {
                        decal.rotateZ(-4 * multiplier);
                        break;
                    }
                    case 18: {
                        decal.rotateZ(4 * multiplier);
                        break;
                    }
                    case 19: {
                        decal.rotateZ(4 * multiplier);
                        break;
                    }
                    case 20: {
                        decal.rotateZ(6 * multiplier);
                        break;
                    }
                    case 21: {
                        decal.rotateZ(6 * multiplier);
                        break;
                    }
                    case 22: {
                        decal.rotateZ(8 * multiplier);
                        break;
                    }
                    case 23: {
                        decal.rotateZ(8 * multiplier);
                        break;
                    }
                    case 24: {
                        decal.rotateZ(25 * multiplier);
                        break;
                    }
                }
                overlayDecals.add(decal);
            }
        }

        final GL20 gl = Gdx.graphics.getGL20();
        // Clears to transparent black and resets depth before any pass.
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // The tabletop is flushed before viewport.apply, so it uses the viewport that was active
        // before this call.
        boardBatch.add(this.boardDecal);
        boardBatch.flush();

        viewport.apply();

        // A frame longer than 0.4 seconds does not advance the dice controllers, so the roll and
        // its onEnd callback wait for a shorter frame. The move animation below still advances.
        boolean latency = delta > 0.4;

        if (!latency) {
            for (Map.Entry<Die, AnimationController> entry : diceAnimations.entrySet()) {
                Boolean rolling = diceRolling.get(entry.getKey());

                if (rolling) {
                    AnimationController ac = entry.getValue();
                    ac.update(delta);
                }
            }
        }

        if (animating) {
            moveAnimation.update(delta);
        }

        modelBatch.begin(camera);
        modelBatch.render(boardInstances, environment);
        modelBatch.end();

        final DoublingCube cube = game.getDoublingCube();
        // The cube decal is drawn only while doubling is enabled, chosen by the current stake
        // multiplier.
        if (cube.isDoublingEnabled()) {
            highlightBatch.add(valueDecals.get(cube.getStake().getMultiplier()));
            highlightBatch.flush();
        }

        // Checker and bar decals are only queued here and are flushed together with the pointers
        // below.
        Iterator<Decal> decalIt = overlayDecals.iterator();
        while (decalIt.hasNext()) {
            Decal d = decalIt.next();
            decalBatch.add(d);
        }

        Slot selectedSlot = game.getSelectedSlot();

        // One pointer per slot reachable from the selected slot.
        if (selectedSlot != null) {
            for (Slot slot : selectedSlot.getNextSlots()) {
                final int slotIndex = slot.getIndex();
                final int orientation = game.getOrientation();
                // Pointer decals are built once per slot and orientation and then reused, so they
                // keep the slot bounds seen when first built.
                PositionKey key = new PositionKey(slotIndex, orientation);
                Decal pointerDecal = this.decalCache.get(key);
                if (pointerDecal == null) {
                    Sprite pointer = null;

                    float x = slot.getBounds().x + 0.011475F;
                    float y = 0.0f;
                    float z = 0.0f;

                    // Slots 12 to 23 get a downward pointer above the slot; the rest get an upward
                    // pointer below it, nudged along x. Slot 2 moves by 3 * 0.0011 * direction, slot 9 by
                    // -3 * 0.0012 * direction, and slots 5 and 6 are not shifted.
                    if (slot.getIndex() > 11 && slot.getIndex() != 24) {
                        y = slot.getBounds().y + 0.14437501F;
                        y += 0.007f;
                        pointer = assets.getPointerDown();
                        z = 0.003f;
                    } else {
                        final int direction = MoveCalculator.directionStep(game.getOrientation());
                        pointer = assets.getPointerUp();
                        if (slot.getIndex() < 5) {
                            x += (5 - slot.getIndex()) * 0.0011f * direction;
                        } else if (slot.getIndex() > 6 && slot.getIndex() < 12) {
                            x -= ((slot.getIndex() - 6)) * 0.0012f * direction;
                        }
                        y = slot.getBounds().y - 0.016F;
                        z = 0.018f;
                    }

                    // In orientation 2, slot 24 shifts by 0.02295, twice the base 0.011475 offset.
                    if (game.getOrientation() == 2 && slot.getIndex() == 24) {
                        x = x + 0.02295F;
                    }

                    pointerDecal = Decal.newDecal(pointer, true);
                    pointerDecal.setScale(0.00008f);
                    pointerDecal.setPosition(x, y, z);
                    this.decalCache.put(key, pointerDecal);
                }
                decalBatch.add(pointerDecal);
            }
        }

        // All overlay and pointer decals are drawn in a single flush.
        decalBatch.flush();

        modelBatch.begin(camera);
        modelBatch.render(diceInstanceList, environment);
        modelBatch.end();

        // The stage draws after the dice and before the panels.
        gameEngine.renderStage(delta);

        spriteBatch.begin();

        // Player data is copied into a list, and an exception while reading it yields an empty
        // list, so no panel is drawn that frame. The first player uses the bottom panel and the
        // second the top.
        List panelPlayers;
        try {
            Collection players = game.getPlayerList().getPlayers();
            panelPlayers = new ArrayList(players);
        } catch (Exception e0) {
            panelPlayers = new ArrayList();
        }

        if (panelPlayers.size() >= 1) {
            drawPlayerPanel((MatchPlayer) panelPlayers.get(0), game.getBottomPanel().getBounds());
        }
        if (panelPlayers.size() >= 2) {
            drawPlayerPanel((MatchPlayer) panelPlayers.get(1), game.getTopPanel().getBounds());
        }

        spriteBatch.end();

        // The message overlay is drawn last, only when the label is non-empty.
        if (!game.getLabel().isEmpty()) {
            OverlayRenderer.drawMessage(game.getLabel());
        }
    }

    public final void setListener(GameFeatures features) {
        this.listener = features;
    }

    public final void setGame(GameState game) {
        this.game = game;
    }

    public final void setAssets(SpriteSet assetSprites) {
        this.assets = assetSprites;
    }

    public final void removeInput(InputMultiplexer multiplexer) {
        gameEngine.removeInputProcessor(multiplexer);
    }

    // Slots 26 and 27 never count; elsewhere only checkers away from the resting height do
    private static boolean isSelectable(Slot slot, Checker piece) {
        boolean prison = slot.getIndex() == 26 || slot.getIndex() == 27;
        // The resting height is z -0.0096 with a tolerance of 0.001. A checker at z -0.0080
        // differs by 0.0016 and counts; one at -0.0090 differs by 0.0006 and does not.
        return !prison && Math.abs(piece.getLocation().z - -0.0096F) > 0.001f;
    }
}
