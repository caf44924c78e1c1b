/*
 * Builds and animates the in-game overlay of a dice board game: a side menu of text buttons, a
 * sliding options panel of toggles and number buttons, roll-dice and undo buttons, and a set of
 * confirm dialogs. Each widget is created on first access by a private getter and cached in a
 * field, so later calls return the same instance. populateMenuButtons places the widgets on the
 * BoardRenderer, and the show*Menu methods choose which buttons toggleSideMenu stacks.
 * showSinglePlayerOptions and showMultiplayerOptions set the panel height and the singlePlayer
 * flag that toggleOptionsPanel reads. Slides are 0.25 s scene2d actions, with visibility switched
 * before an opening slide and after a closing one, while move and dice animation, input and
 * disposal are forwarded to the renderer.
 */
package ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;

import app.assets.UiAssets;
import app.zalnovio.moves.Move;
import app.game.render.BoardRenderer;
import app.ui.ConfirmDialog;
import app.ui.MessageActor;
import app.ui.TextButton;
import common.GameUtils;
import game.zalnovio.Die;
import screens.AppScreen;

import java.util.ArrayList;

/**
 * Screen-side view for the in-game menu, the options panel and the confirm dialogs. Every widget
 * is built lazily on first use and added to the stage of the BoardRenderer set in
 * setBoardRenderer. The widgets read labels and font sizes from the bundle, so setStrings must be
 * called before any getter runs. setBoardRenderer must be called before populateMenuButtons,
 * render or any show*Dialog call.
 */
public final class GameMenuScreen implements AppScreen {
    /**
     * Owner of the stage that receives every widget and target of all forwarded game calls; it
     * stays null until setBoardRenderer, so any method reaching it earlier throws
     * NullPointerException.
     */
    private BoardRenderer game;
    /**
     * Written only by showSinglePlayerOptions (true) and showMultiplayerOptions (false), and read
     * by toggleOptionsPanel to decide whether the doubling, games and difficulty rows move; false
     * until one of them runs.
     */
    private boolean singlePlayer;
    /**
     * Supplies the skin handed to every ConfirmDialog and returned by getSkin; dispose releases
     * it.
     */
    private final UiAssets assets = new UiAssets();
    /**
     * Labels, dialog texts, option lines and the font sizes parsed by readIntString all come from
     * this bundle.
     */
    private I18NBundle strings;
    private TextButton menuButton;
    /**
     * Created at 92% opacity in its getter and placed by resize.
     */
    private TextButton rollDiceButton;
    /**
     * Starts hidden; setUndoVisible, hideUndoAndReset and setUndoCount control its visibility and
     * label.
     */
    private TextButton undoButton;

    /**
     * Side-menu buttons in top-to-bottom order. toggleSideMenu lays them out by index, and the
     * item count sets the height of the back panel.
     */
    private final ArrayList<Button> menuItems = new ArrayList<>();
    private TextButton quitButton;
    private TextButton optionsButton;
    private TextButton resignButton;
    private TextButton newGameButton;
    private TextButton leaderboardButton;
    /**
     * Shows the same label as resignButton but is a separate actor: the multiplayer menu lists
     * this one, and addExitButtonListeners attaches the exit listener to it instead of the resign
     * listener.
     */
    private TextButton resignMenuButton;
    private TextButton signOutButton;
    private TextButton exitToMenuButton;
    /**
     * Audio, direction, auto-roll, can-undo and doubling toggles share a size of 247 by 112 before
     * scaling; the on/off setters pass the negated flag, so checked means the setting is off.
     */
    private TextButton audioToggle;
    private TextButton directionToggle;
    private TextButton autoRollToggle;
    private TextButton canUndoToggle;
    /**
     * The six number buttons are created without an explicit size and start at the right screen
     * edge like the toggles.
     */
    private TextButton gamesOneButton;
    private TextButton gamesThreeButton;
    private TextButton gamesFiveButton;
    private TextButton difficultyOneButton;
    private TextButton difficultyTwoButton;
    private TextButton difficultyThreeButton;
    private TextButton doublingCubeToggle;
    /**
     * Each dialog gets its text once, when it is created; genericDialog has none until
     * showGenericMessage fills it.
     */
    private ConfirmDialog quitDialog;
    private ConfirmDialog newGameDialog;
    private ConfirmDialog exitDialog;
    private ConfirmDialog signInDialog;
    private ConfirmDialog signOutDialog;
    private ConfirmDialog acceptDoublingDialog;
    private ConfirmDialog doublingOfferDialog;
    private ConfirmDialog genericDialog;
    /**
     * Sits behind the side-menu buttons; toggleSideMenu recomputes its height from the item count
     * on every open.
     */
    private MessageActor buttonsBackPanel;
    /**
     * Shared by both option layouts; showSinglePlayerOptions and showMultiplayerOptions swap its
     * lines, texture and height.
     */
    private MessageActor optionsPanel;

    /**
     * Like every getter here, builds its widget on the first call and caches it, so the bundle is
     * read once per widget and a later setStrings does not relabel widgets already built.
     */
    private ConfirmDialog getAcceptDoublingDialog() {
        if(acceptDoublingDialog == null) {
            acceptDoublingDialog = new ConfirmDialog(assets.getSkin(), strings);
            acceptDoublingDialog.text(strings.get("AcceptOpponentsDoublingConfirmation"));
        }
        return this.acceptDoublingDialog;
    }

    private TextButton getAudioToggle() {
        if(audioToggle == null) {
            // The audio toggle uses its own image pair, while auto-roll, can-undo and doubling
            // share on.png and off.png.
            String background = "images/".concat("audioOn.png");
            String contents = "images/".concat("audioOff.png");
            audioToggle = new TextButton(this.readIntString("OptionsButtonsFontSize"), background, contents);
            // Starting at X equal to the screen width keeps the toggle just past the right edge
            // until toggleOptionsPanel slides it in.
            audioToggle.setX(Gdx.graphics.getWidth());
            audioToggle.setWidth(GameUtils.scaleInt(247));
            audioToggle.setHeight(GameUtils.scaleInt(112));
        }
        return audioToggle;
    }

    private TextButton getAutoRollToggle() {
        if(autoRollToggle == null) {
            autoRollToggle = new TextButton(this.readIntString("OptionsButtonsFontSize"), "images/on.png", "images/off.png");
            autoRollToggle.setX(Gdx.graphics.getWidth());
            autoRollToggle.setWidth(GameUtils.scaleInt(247));
            autoRollToggle.setHeight(GameUtils.scaleInt(112));
        }
        return autoRollToggle;
    }

    private TextButton getCanUndoToggle() {
        if(canUndoToggle == null) {
            canUndoToggle = new TextButton(this.readIntString("OptionsButtonsFontSize"), "images/on.png", "images/off.png");
            canUndoToggle.setX(Gdx.graphics.getWidth());
            canUndoToggle.setWidth(GameUtils.scaleInt(247));
            canUndoToggle.setHeight(GameUtils.scaleInt(112));
        }
        return canUndoToggle;
    }

    /**
     * Acts only on buttons now in menuItems; a button dropped by a show*Menu call keeps the
     * visibility it last had, which is why those methods hide the list before clearing it.
     */
    private void setButtonsVisible(boolean visible) {
        for(Button item : menuItems) {
            item.setVisible(visible);
        }
    }

    private TextButton getDifficultyOneButton() {
        if(difficultyOneButton == null) {
            // The six number buttons use the same constructor with 0 and a digit label; only the
            // label and the field differ between them.
            difficultyOneButton = new TextButton(this.readIntString("OptionsButtonsFontSize"), 0, "1", "images/".concat("numberUp.png"), "images/".concat("numberDown.png"));
            difficultyOneButton.setX(Gdx.graphics.getWidth());
        }
        return difficultyOneButton;
    }

    private TextButton getDifficultyTwoButton() {
        if(difficultyTwoButton == null) {
            difficultyTwoButton = new TextButton(this.readIntString("OptionsButtonsFontSize"), 0, "2", "images/".concat("numberUp.png"), "images/".concat("numberDown.png"));
            difficultyTwoButton.setX(Gdx.graphics.getWidth());
        }
        return difficultyTwoButton;
    }

    private TextButton getDifficultyThreeButton() {
        if(difficultyThreeButton == null) {
            difficultyThreeButton = new TextButton(this.readIntString("OptionsButtonsFontSize"), 0, "3", "images/".concat("numberUp.png"), "images/".concat("numberDown.png"));
            difficultyThreeButton.setX(Gdx.graphics.getWidth());
        }
        return difficultyThreeButton;
    }

    private TextButton getDirectionToggle() {
        if(directionToggle == null) {
            directionToggle = new TextButton(this.readIntString("OptionsButtonsFontSize"), "images/directionCW.png", "images/directionCCW.png");
            directionToggle.setX(Gdx.graphics.getWidth());
            directionToggle.setWidth(GameUtils.scaleInt(247));
            directionToggle.setHeight(GameUtils.scaleInt(112));
        }
        return directionToggle;
    }

    private TextButton getDoublingCubeToggle() {
        if(doublingCubeToggle == null) {
            doublingCubeToggle = new TextButton(this.readIntString("OptionsButtonsFontSize"), "images/on.png", "images/off.png");
            doublingCubeToggle.setX(Gdx.graphics.getWidth());
            doublingCubeToggle.setWidth(GameUtils.scaleInt(247));
            doublingCubeToggle.setHeight(GameUtils.scaleInt(112));
        }
        return doublingCubeToggle;
    }

    private ConfirmDialog getDoublingOfferDialog() {
        if(doublingOfferDialog == null) {
            doublingOfferDialog = new ConfirmDialog(assets.getSkin(), strings);
            doublingOfferDialog.text(strings.get("DoublingOfferConfirmation"));
        }
        return this.doublingOfferDialog;
    }

    private TextButton getExitToMenuButton() {
        if(exitToMenuButton == null) {
            String exitToMainMenu = strings.get("ExitToMainMenuButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            exitToMenuButton = new TextButton(this.readIntString("MenuButtonsFontSize"), exitToMainMenu, menuButtonUp, menuButtonDown);
        }
        return exitToMenuButton;
    }

    private ConfirmDialog getExitDialog() {
        if(exitDialog == null) {
            exitDialog = new ConfirmDialog(assets.getSkin(), strings);
            exitDialog.text(strings.get("ExitToMainMenuConfirmation"));
        }
        return exitDialog;
    }

    /**
     * Parses a bundle entry as a decimal int; an entry that is not an integer makes
     * Integer.parseInt throw NumberFormatException, which aborts the getter asking for the font
     * size.
     */
    private int readIntString(String resourceKey) {
        return Integer.parseInt(strings.get(resourceKey));
    }

    private TextButton getLeaderboardButton() {
        if(leaderboardButton == null) {
            String leaderboard = strings.get("LeaderboardButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            leaderboardButton = new TextButton(this.readIntString("MenuButtonsFontSize"), leaderboard, menuButtonUp, menuButtonDown);
        }
        return leaderboardButton;
    }

    private TextButton getMenuButton() {
        if(menuButton == null) {
            String menuText = strings.get("MenuButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            // Uses the constructor that takes 250 by 87 and puts the font size last; resize
            // offsets the button from the right edge by the same 250 after scaling.
            menuButton = new TextButton(menuText, menuButtonUp, menuButtonDown, 250, 87, this.readIntString("MenuButtonsFontSize"));
        }

        return menuButton;
    }

    private Actor getButtonsBackPanel() {
        if(buttonsBackPanel == null) {
            buttonsBackPanel = new MessageActor("images/buttonsBack.png");
            // The 400 width is reused by toggleSideMenu for the panel's slide target and for
            // centring a 340 span of buttons inside it.
            buttonsBackPanel.setWidth(GameUtils.scaleInt(400));
            buttonsBackPanel.setX(Gdx.graphics.getWidth());
        }
        return buttonsBackPanel;
    }

    private TextButton getResignMenuButton() {
        if(resignMenuButton == null) {
            String resignText = strings.get("ResignButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            resignMenuButton = new TextButton(this.readIntString("MenuButtonsFontSize"), resignText, menuButtonUp, menuButtonDown);
        }
        return resignMenuButton;
    }

    private TextButton getNewGameButton() {
        if(newGameButton == null) {
            String newGameText = strings.get("NewGameButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            newGameButton = new TextButton(this.readIntString("MenuButtonsFontSize"), newGameText, menuButtonUp, menuButtonDown);
        }
        return newGameButton;
    }

    private ConfirmDialog getNewGameDialog() {
        if(newGameDialog == null) {
            newGameDialog = new ConfirmDialog(assets.getSkin(), strings);
            newGameDialog.text(strings.get("NewGameConfirmation"));
        }
        return newGameDialog;
    }

    private TextButton getGamesOneButton() {
        if(gamesOneButton == null) {
            gamesOneButton = new TextButton(this.readIntString("OptionsButtonsFontSize"), 0, "1", "images/".concat("numberUp.png"), "images/".concat("numberDown.png"));
            gamesOneButton.setX(Gdx.graphics.getWidth());
        }
        return gamesOneButton;
    }

    /**
     * Moves every listed button to x at its current Y over 0.25 s, then lets OptionsVisibilityTask
     * set its visibility from x. Y is read when the action is built, so toggleSideMenu sets each Y
     * before calling this.
     */
    private void slideMenuItems(float x) {
        for(Button button : menuItems) {
            OptionsVisibilityTask visibilityTask = new OptionsVisibilityTask(x, button);
            Action moveTo = Actions.moveTo(x, button.getY(), 0.25f);
            button.addAction(Actions.sequence(moveTo, Actions.run(visibilityTask)));
        }
    }

    /**
     * Wraps a visibility change in an action so it can be placed before or after a move in a
     * sequence; the flag is captured when the action is made.
     */
    private static RunnableAction createVisibilityAction(Actor button, boolean visible) {
        return Actions.run(() -> button.setVisible(visible));
    }

    private TextButton getGamesThreeButton() {
        if(gamesThreeButton == null) {
            gamesThreeButton = new TextButton(this.readIntString("OptionsButtonsFontSize"), 0, "3", "images/".concat("numberUp.png"), "images/".concat("numberDown.png"));
            gamesThreeButton.setX(Gdx.graphics.getWidth());
        }
        return gamesThreeButton;
    }

    private TextButton getGamesFiveButton() {
        if(gamesFiveButton == null) {
            gamesFiveButton = new TextButton(this.readIntString("OptionsButtonsFontSize"), 0, "5", "images/".concat("numberUp.png"), "images/".concat("numberDown.png"));
            gamesFiveButton.setX(Gdx.graphics.getWidth());
        }
        return gamesFiveButton;
    }

    private TextButton getOptionsButton() {
        if(optionsButton == null) {
            String optionsText = strings.get("OptionsButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            optionsButton = new TextButton(this.readIntString("MenuButtonsFontSize"), optionsText, menuButtonUp, menuButtonDown);
        }
        return optionsButton;
    }

    private MessageActor getOptionsPanel() {
        if(optionsPanel == null) {
            optionsPanel = new MessageActor("images/".concat("optionsButtonsPanel.png"), this.readIntString("OptionsButtonsFontSize"));
            optionsPanel.setWidth(GameUtils.scaleInt(680));
            optionsPanel.setHeight(GameUtils.scaleInt(952));
            optionsPanel.setX(Gdx.graphics.getWidth());
        }
        return optionsPanel;
    }

    private TextButton getQuitButton() {
        if(quitButton == null) {
            String quitButtonText = strings.get("QuitButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            quitButton = new TextButton(this.readIntString("MenuButtonsFontSize"), quitButtonText, menuButtonUp, menuButtonDown);
        }
        return quitButton;
    }

    private ConfirmDialog getQuitDialog() {
        if(quitDialog == null) {
            quitDialog = new ConfirmDialog(assets.getSkin(), strings);
            quitDialog.text(strings.get("QuitConfirmation"));
        }
        return quitDialog;
    }

    private TextButton getResignButton() {
        if(resignButton == null) {
            String resignText = strings.get("ResignButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            resignButton = new TextButton(this.readIntString("MenuButtonsFontSize"), resignText, menuButtonUp, menuButtonDown);
        }
        return resignButton;
    }

    private ConfirmDialog getGenericDialog() {
        if(genericDialog == null) {
            genericDialog = new ConfirmDialog(assets.getSkin(), strings);
        }
        return genericDialog;
    }

    private TextButton getRollDiceButton() {
        if(rollDiceButton == null) {
            rollDiceButton = new TextButton(strings.get("RollDiceButton"), "images/".concat("menuButtonUp.png"), "images/".concat("menuButtonDown.png"), 340, 120, this.readIntString("MenuButtonsFontSize"));

            // getColor returns the actor's own Color, so changing its alpha here renders the
            // button at 92% opacity without a setColor call.
            Color currentColor = rollDiceButton.getColor();

            currentColor.a = 0.92f;
        }
        return rollDiceButton;
    }

    private ConfirmDialog getSignInDialog() {
        if(signInDialog == null) {
            signInDialog = new ConfirmDialog(assets.getSkin(), strings);
            signInDialog.text(strings.get("SignInForLeaderboardsConfirmation"));
        }
        return signInDialog;
    }

    private TextButton getSignOutButton() {
        if(signOutButton == null) {
            String signOutText = strings.get("SignOutButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            signOutButton = new TextButton(this.readIntString("MenuButtonsFontSize"), signOutText, menuButtonUp, menuButtonDown);
        }
        return signOutButton;
    }

    private ConfirmDialog getSignOutDialog() {
        if(signOutDialog == null) {
            signOutDialog = new ConfirmDialog(assets.getSkin(), strings);
            signOutDialog.text(strings.get("SignOutConfirmation"));
        }
        return signOutDialog;
    }

    private TextButton getUndoButton() {
        if(undoButton == null) {
            String undoText = strings.get("UndoButton");
            String menuButtonUp = "images/".concat("menuButtonUp.png");
            String menuButtonDown = "images/".concat("menuButtonDown.png");
            undoButton = new TextButton(undoText, menuButtonUp, menuButtonDown, 250, 87, this.readIntString("MenuButtonsFontSize"));
            // Hidden at creation, so undo appears only after a caller makes it visible.
            undoButton.setVisible(false);
        }
        return undoButton;
    }

    public final void addSignInConfirmListener(ConfirmDialog.ConfirmListener listener) {
        getSignInDialog().setListener(listener);
    }

    public final void setAutoRollEnabled(boolean enabled) {
        // The toggle is checked when auto-roll is off: setAutoRollEnabled(true) leaves it
        // unchecked.
        this.getAutoRollToggle().setChecked(!enabled);
    }

    public final void addSignOutButtonListener(ChangeListener listener) {
        this.getSignOutButton().addListener(listener);
    }

    public final void setCanUndoEnabled(boolean enabled) {
        this.getCanUndoToggle().setChecked(!enabled);
    }

    public final void addSignOutConfirmListener(ConfirmDialog.ConfirmListener listener) {
        this.getSignOutDialog().setListener(listener);
    }

    /**
     * Each difficulty setter touches only its own button; nothing here unchecks the other two, so
     * a caller wanting one checked button must clear the rest itself.
     */
    public final void setDifficultyOneChecked(boolean checked) {
        getDifficultyOneButton().setChecked(checked);
    }

    public final void addUndoButtonListener(ChangeListener listener) {
        getUndoButton().addListener(listener);
    }

    public final void setDifficultyTwoChecked(boolean checked) {
        getDifficultyTwoButton().setChecked(checked);
    }

    public final void animateMove(Move move, Runnable onComplete) {
        this.game.runMoveAnimation(move, onComplete);
    }

    public final void setDifficultyThreeChecked(boolean checked) {
        getDifficultyThreeButton().setChecked(checked);
    }

    public final void animateDieRoll(Die die, Runnable onComplete, boolean vertical) {
        this.game.animateDiceRoll(die, onComplete, vertical);
    }

    public final void setDirectionFromInt(int direction) {
        // Checked only when direction equals 3; any other value, including 0 and negatives,
        // unchecks the toggle.
        this.getDirectionToggle().setChecked(direction == 3);
    }

    public final void resetGameView() {
        this.game.resetDicePositions();
    }

    public final void setDoublingCubeEnabled(boolean enabled) {
        this.getDoublingCubeToggle().setChecked(!enabled);
    }

    /**
     * Only stores the reference; widgets already added to an earlier renderer stay on that
     * renderer's stage.
     */
    public final void setBoardRenderer(BoardRenderer game) {
        this.game = game;
    }

    /**
     * Only widgets not yet built pick up a new bundle; cached ones keep their text, while
     * setUndoCount reads the bundle on every call.
     */
    public final void setStrings(I18NBundle strings) {
        this.strings = strings;
    }

    /**
     * Opening sizes and centres the back panel, stacks the listed buttons off-screen and slides
     * panel and buttons left; closing slides them past the right edge and hides them when the move
     * ends. The menu button's visibility changes at once, not after the animation.
     */
    public final void toggleSideMenu(boolean visible) {
        int appWidth = Gdx.graphics.getWidth();
        int appHeight = Gdx.graphics.getHeight();
        if(visible) {
            this.getButtonsBackPanel().setVisible(true);
            // Items become visible before they slide so they are seen moving in; the closing
            // branch hides them only after the move.
            this.setButtonsVisible(true);
            Actor buttonsBackPanel = this.getButtonsBackPanel();
            int itemCount = this.menuItems.size();
            int menuPanelHeight = GameUtils.scaleInt(119) * itemCount;
            // Height is 130 plus 119 per item after scaling; if scaleInt returned its argument,
            // eight items would give 130 + 952 = 1082.
            buttonsBackPanel.setHeight(GameUtils.scaleInt(130) + menuPanelHeight);

            float panelHeight = this.getButtonsBackPanel().getHeight();
            // appHeight / 2 is integer division and panelHeight / 2 is float; with appHeight 1080
            // and height 1082 this gives 1080 - 540 - 541 = -1, so the panel is centred.
            float panelY = appHeight - appHeight / 2 - panelHeight / 2;
            this.getButtonsBackPanel().setY(panelY);
            int itemsHeight = this.menuItems.size() * GameUtils.scaleInt(119);
            // The first button sits one step below the top of a block centred on the screen: eight
            // items at height 1080 give 476 + 540 - 119 = 897, and the loop puts the eighth at 897
            // - 7 * 119 = 64.
            int topButtonY = itemsHeight / 2 + Gdx.graphics.getHeight() / 2 - GameUtils.scaleInt(119);
            // Buttons start 400 past the right edge, the same X the closing slide sends them to,
            // so every opening slide begins off-screen.
            float buttonX = appWidth + GameUtils.scaleInt(400);

            int index = 0;

            // Index follows list order, so the first button added by the last show*Menu call or
            // populateMenuButtons is placed at the top.
            for(Button button : menuItems) {
                button.setY(topButtonY - GameUtils.scaleInt(119) * index);
                button.setX(buttonX);
                ++index;
            }
            // Screen width minus the panel's 400 width puts its right side on the screen edge.
            float targetX = appWidth - GameUtils.scaleInt(400);
            Action slideIn = Actions.moveTo(targetX, this.getButtonsBackPanel().getY(), 0.25f);
            this.getButtonsBackPanel().addAction(slideIn);
            // Centres a 340 span in the panel: with the panel 400 wide this is appWidth - 340 - 30
            // = appWidth - 370, leaving 30 on each side.
            float buttonsTargetX = appWidth - GameUtils.scaleInt(340) - (this.getButtonsBackPanel().getWidth() - GameUtils.scaleInt(340)) / 2;
            this.slideMenuItems(buttonsTargetX);
            getMenuButton().setVisible(false);
        } else {
            float targetX = appWidth;
            // Sequence slides first and hides second, so the panel stays drawn until it reaches X
            // = appWidth; its Y is kept from the last open.
            RunnableAction visibilityAction = createVisibilityAction(getButtonsBackPanel(), false);
            Action slideOut = Actions.moveTo(targetX, this.getButtonsBackPanel().getY(), 0.25f);
            this.getButtonsBackPanel().addAction(Actions.sequence(slideOut, visibilityAction));
            // appWidth + 400 reaches OptionsVisibilityTask's threshold of appWidth + 400 - 1, so
            // each button is hidden when its slide ends.
            float targetXAlt = appWidth + GameUtils.scaleInt(400);
            slideMenuItems(targetXAlt);
            getMenuButton().setVisible(true);
        }
    }

    public final void setGamesOneChecked(boolean checked) {
        getGamesOneButton().setChecked(checked);
    }

    public final void setGamesThreeChecked(boolean checked) {
        getGamesThreeButton().setChecked(checked);
    }

    public final void setGamesFiveChecked(boolean checked) {
        getGamesFiveButton().setChecked(checked);
    }

    /**
     * Slides the options panel and its controls in from, or out to, the right edge over 0.25 s.
     * The doubling, difficulty and games rows are only handled when singlePlayer is set.
     * showMultiplayerOptions or showSinglePlayerOptions should run before opening. The close path
     * only moves the rows that the open path moved if the flag is unchanged between the two calls.
     */
    public final void toggleOptionsPanel(boolean visible) {
        int appWidth = Gdx.graphics.getWidth();
        int appHeight = Gdx.graphics.getHeight();
        if(visible) {
            // Height comes from the last show*Options call, or 952 after scaling from the getter
            // if neither has run.
            float panelHeight = getOptionsPanel().getHeight();

            // Centres the panel vertically. With the single player height 952 and appHeight 1080:
            // 1080 - 540 - 476 = 64.
            float panelY = appHeight - appHeight / 2 - panelHeight / 2;

            // With the multiplayer height 594 and appHeight 1080 the same formula gives 1080 - 540
            // - 297 = 243.
            getOptionsPanel().setY(panelY);

            RunnableAction setVisible = createVisibilityAction(this.getOptionsPanel(), true);

            float targetX = appWidth - GameUtils.scaleInt(680);

            Action slideAction = Actions.moveTo(targetX, this.getOptionsPanel().getY(), 0.25f);

            getOptionsPanel().addAction(Actions.sequence(setVisible, slideAction));

            // Rows are stacked down from the panel top, reading the panel Y just set. From panel Y
            // 64 and height 952: audio is at 838, direction at 719, auto-roll at 598 and can-undo
            // at 477. The extra rows follow at 356 (doubling), 235 (games) and 112 (difficulty).
            float audioY = this.getOptionsPanel().getY() + this.getOptionsPanel().getHeight() - GameUtils.scaleInt(178);

            // In the multiplayer layout, from Y 243 and height 594, audio lands at 659, direction
            // at 540, auto-roll at 419 and can-undo at 298.
            getAudioToggle().setY(audioY);

            // Each row's Y is read back from the row above, steps of 119 then 121, so moving one
            // row moves every row below it.
            float directionY = this.getAudioToggle().getY() - GameUtils.scaleInt(119);

            getDirectionToggle().setY(directionY);

            float autoRollY = this.getDirectionToggle().getY() - GameUtils.scaleInt(121);
            getAutoRollToggle().setY(autoRollY);

            float canUndoY = this.getAutoRollToggle().getY() - GameUtils.scaleInt(121);
            getCanUndoToggle().setY(canUndoY);

            // Read from the panel's current X, before its queued slide has run; with the panel
            // resting at appWidth the toggles end at appWidth - 268, so a 247-wide toggle stops 21
            // short of the edge. Opening during a closing slide gives an X part way across.
            float toggleX = this.getOptionsPanel().getX() - GameUtils.scaleInt(268);

            RunnableAction showAudio = createVisibilityAction(this.getAudioToggle(), true);

            Action slideAudio = Actions.moveTo(toggleX, this.getAudioToggle().getY(), 0.25f);

            // As with the panel, each sequence shows the control first and then moves it.
            this.getAudioToggle().addAction(Actions.sequence(showAudio, slideAudio));

            Action slideDirection = Actions.moveTo(toggleX, this.getDirectionToggle().getY(), 0.25f);

            RunnableAction showDirection = createVisibilityAction(this.getDirectionToggle(), true);

            this.getDirectionToggle().addAction(Actions.sequence(showDirection, slideDirection));

            RunnableAction showAutoRoll = createVisibilityAction(this.getAutoRollToggle(), true);

            Action slideAutoRoll = Actions.moveTo(toggleX, this.getAutoRollToggle().getY(), 0.25f);

            this.getAutoRollToggle().addAction(Actions.sequence(showAutoRoll, slideAutoRoll));

            RunnableAction showCanUndo = createVisibilityAction(this.getCanUndoToggle(), true);

            Action slideCanUndo = Actions.moveTo(toggleX, this.getCanUndoToggle().getY(), 0.25f);

            this.getCanUndoToggle().addAction(Actions.sequence(showCanUndo, slideCanUndo));
            // Only the single player layout has the doubling, difficulty and number-of-games rows.
            if(singlePlayer) {
                // These rows get a Y only here, so showMultiplayerOptions leaves them at whatever
                // Y the last single-player open set.
                float doublingCubeY = this.getCanUndoToggle().getY() - GameUtils.scaleInt(121);
                this.getDoublingCubeToggle().setY(doublingCubeY);
                // Games 5, 3 and 1 share one row. The difficulty 3, 2 and 1 buttons share the row
                // 123 below it.
                float gamesRowY = this.getDoublingCubeToggle().getY() - GameUtils.scaleInt(121);
                this.getGamesFiveButton().setY(gamesRowY);
                // The three and one buttons copy the five button's Y, so only the five button
                // decides the games row height.
                this.getGamesThreeButton().setY(this.getGamesFiveButton().getY());
                this.getGamesOneButton().setY(this.getGamesFiveButton().getY());
                float difficultyRowY = this.getGamesFiveButton().getY() - GameUtils.scaleInt(123);
                this.getDifficultyThreeButton().setY(difficultyRowY);
                float difficultyTwoY = this.getDifficultyThreeButton().getY();
                this.getDifficultyTwoButton().setY(difficultyTwoY);
                float difficultyOneY = this.getDifficultyThreeButton().getY();
                this.getDifficultyOneButton().setY(difficultyOneY);

                float doublingY = this.getDoublingCubeToggle().getY();
                Action slideDoubling = Actions.moveTo(toggleX, doublingY, 0.25f);
                RunnableAction showDoubling = createVisibilityAction(this.getDoublingCubeToggle(), true);
                // Doubling slides to the same toggleX as the four rows above it.
                this.getDoublingCubeToggle().addAction(Actions.sequence(showDoubling, slideDoubling));

                // Three columns, 100 apart after scaling, with the rightmost one 130 from the
                // edge. Games 5 and difficulty 3 go at appWidth - 130, games 3 and difficulty 2 at
                // appWidth - 230, games 1 and difficulty 1 at appWidth - 330.
                float rightColumnX = appWidth - GameUtils.scaleInt(130);

                // Unlike the toggles, the number buttons take X from the screen width, not the
                // panel X, so their target does not depend on where the panel is.
                float fiveY = this.getGamesFiveButton().getY();
                Action slideFive = Actions.moveTo(rightColumnX, fiveY, 0.25f);
                RunnableAction showFive = createVisibilityAction(this.getGamesFiveButton(), true);
                this.getGamesFiveButton().addAction(Actions.sequence(showFive, slideFive));

                float threeTargetX = rightColumnX - GameUtils.scaleInt(100);
                float threeY = this.getGamesThreeButton().getY();
                Action slideThree = Actions.moveTo(threeTargetX, threeY, 0.25f);
                RunnableAction showThree = createVisibilityAction(this.getGamesThreeButton(), true);
                this.getGamesThreeButton().addAction(Actions.sequence(showThree, slideThree));

                float oneTargetX = rightColumnX - GameUtils.scaleInt(100) * 2;
                // Reads the three button's Y, which equals the five button's after the copies
                // above.
                float oneY = this.getGamesThreeButton().getY();
                Action slideOne = Actions.moveTo(oneTargetX, oneY, 0.25f);
                RunnableAction showOne = createVisibilityAction(this.getGamesOneButton(), true);
                this.getGamesOneButton().addAction(Actions.sequence(showOne, slideOne));

                float difficultyThreeY = this.getDifficultyThreeButton().getY();
                Action slideDifficultyThree = Actions.moveTo(rightColumnX, difficultyThreeY, 0.25f);
                RunnableAction showDifficultyThree = createVisibilityAction(this.getDifficultyThreeButton(), true);
                this.getDifficultyThreeButton().addAction(Actions.sequence(showDifficultyThree, slideDifficultyThree));
                RunnableAction showDifficultyTwo = createVisibilityAction(this.getDifficultyTwoButton(), true);
                Action slideDifficultyTwo = Actions.moveTo(rightColumnX - GameUtils.scaleInt(100), this.getDifficultyTwoButton().getY(), 0.25f);
                this.getDifficultyTwoButton().addAction(Actions.sequence(showDifficultyTwo, slideDifficultyTwo));
                float difficultyOneXTarget = rightColumnX - GameUtils.scaleInt(100) * 2;
                RunnableAction showDifficultyOne = createVisibilityAction(this.getDifficultyOneButton(), true);
                Action slideDifficultyOne = Actions.moveTo(difficultyOneXTarget, this.getDifficultyOneButton().getY(), 0.25f);
                this.getDifficultyOneButton().addAction(Actions.sequence(showDifficultyOne, slideDifficultyOne));
            }
            // Hidden at once on open and shown again at once by the closing branch.
            getMenuButton().setVisible(false);
        } else {
            // Every control returns to X = appWidth at its current Y, the X the getters start
            // from, and is hidden after it arrives.
            float targetX = appWidth;
            RunnableAction visibilityAction = createVisibilityAction(this.getOptionsPanel(), false);
            Action slideOut = Actions.moveTo(targetX, this.getOptionsPanel().getY(), 0.25f);
            this.getOptionsPanel().addAction(Actions.sequence(slideOut, visibilityAction));
            RunnableAction hideAudio = createVisibilityAction(this.getAudioToggle(), false);
            Action slideAudio = Actions.moveTo(targetX, this.getAudioToggle().getY(), 0.25f);
            this.getAudioToggle().addAction(Actions.sequence(slideAudio, hideAudio));
            RunnableAction hideDirection = createVisibilityAction(this.getDirectionToggle(), false);
            Action slideDirection = Actions.moveTo(targetX, this.getDirectionToggle().getY(), 0.25f);
            this.getDirectionToggle().addAction(Actions.sequence(slideDirection, hideDirection));
            RunnableAction hideAutoRoll = createVisibilityAction(this.getAutoRollToggle(), false);
            Action slideAutoRoll = Actions.moveTo(targetX, this.getAutoRollToggle().getY(), 0.25f);
            this.getAutoRollToggle().addAction(Actions.sequence(slideAutoRoll, hideAutoRoll));
            RunnableAction hideCanUndo = createVisibilityAction(this.getCanUndoToggle(), false);
            Action slideCanUndo = Actions.moveTo(targetX, this.getCanUndoToggle().getY(), 0.25f);
            this.getCanUndoToggle().addAction(Actions.sequence(slideCanUndo, hideCanUndo));
            if(singlePlayer) {
                RunnableAction hideDoubling = createVisibilityAction(this.getDoublingCubeToggle(), false);
                Action slideDoubling = Actions.moveTo(targetX, this.getDoublingCubeToggle().getY(), 0.25f);
                this.getDoublingCubeToggle().addAction(Actions.sequence(slideDoubling, hideDoubling));
                RunnableAction hideFive = createVisibilityAction(this.getGamesFiveButton(), false);
                Action slideFive = Actions.moveTo(targetX, this.getGamesFiveButton().getY(), 0.25f);
                this.getGamesFiveButton().addAction(Actions.sequence(slideFive, hideFive));
                RunnableAction hideThree = createVisibilityAction(this.getGamesThreeButton(), false);
                Action slideThree = Actions.moveTo(targetX, this.getGamesThreeButton().getY(), 0.25f);
                this.getGamesThreeButton().addAction(Actions.sequence(slideThree, hideThree));
                RunnableAction hideOne = createVisibilityAction(this.getGamesOneButton(), false);
                Action slideOne = Actions.moveTo(targetX, this.getGamesOneButton().getY(), 0.25f);
                this.getGamesOneButton().addAction(Actions.sequence(slideOne, hideOne));
                RunnableAction hideDifficultyThree = createVisibilityAction(this.getDifficultyThreeButton(), false);
                Action slideDifficultyThree = Actions.moveTo(targetX, this.getDifficultyThreeButton().getY(), 0.25f);
                this.getDifficultyThreeButton().addAction(Actions.sequence(slideDifficultyThree, hideDifficultyThree));
                RunnableAction hideDifficultyTwo = createVisibilityAction(this.getDifficultyTwoButton(), false);
                Action slideDifficultyTwo = Actions.moveTo(targetX, this.getDifficultyTwoButton().getY(), 0.25f);
                this.getDifficultyTwoButton().addAction(Actions.sequence(slideDifficultyTwo, hideDifficultyTwo));
                RunnableAction hideDifficultyOne = createVisibilityAction(this.getDifficultyOneButton(), false);
                Action slideDifficultyOne = Actions.moveTo(targetX, this.getDifficultyOneButton().getY(), 0.25f);
                this.getDifficultyOneButton().addAction(Actions.sequence(slideDifficultyOne, hideDifficultyOne));
            }
            this.getMenuButton().setVisible(true);
        }
    }

    public final void setRollDiceVisible(boolean visible) {
        this.getRollDiceButton().setVisible(visible);
    }

    public final void setUndoVisible(boolean visible) {
        this.getUndoButton().setVisible(visible);
    }

    /**
     * Rebuilds the label from the bundle each call: with a bundle value Undo and count 2 it reads
     * Undo (2); zero or a negative count leaves the plain label.
     */
    public final void setUndoCount(int count) {
        String label = strings.get("UndoButton");
        if(count > 0) {
            label = label + " (" + count + ")";
        }
        getUndoButton().setText(label);
    }

    public final void showAcceptDoublingDialog() {
        // Each show call opens the cached dialog on the renderer's stage, so its text and listener
        // carry over between calls.
        getAcceptDoublingDialog().show(this.game.getStage());
    }

    public final void showDoublingOfferDialog() {
        getDoublingOfferDialog().show(this.game.getStage());
    }

    public final void showExitDialog() {
        getExitDialog().show(this.game.getStage());
    }

    public final void showNewGameDialog() {
        this.getNewGameDialog().show(this.game.getStage());
    }

    public final void showQuitDialog() {
        this.getQuitDialog().show(this.game.getStage());
    }

    public final void showGenericMessage(String message) {
        // The content table is cleared first so only the new message remains in the reused dialog.
        this.getGenericDialog().getContentTable().clear();
        this.getGenericDialog().text(message);
        this.getGenericDialog().show(this.game.getStage());
    }

    public final void showSignOutDialog() {
        getSignOutDialog().show(this.game.getStage());
    }

    public final void showSignInDialog() {
        getSignInDialog().show(this.game.getStage());
    }

    public final void addAcceptDoublingListener(ConfirmDialog.ConfirmListener listener) {
        getAcceptDoublingDialog().setListener(listener);
    }

    /**
     * Switches the single-player-only rows together with the auto-roll and can-undo toggles. The
     * audio and direction toggles are not affected.
     */
    protected final void setOptionsVisible(boolean visible) {
        // Takes effect at once, without animation and wherever the controls sit;
        // toggleOptionsPanel later changes visibility again with its own show and hide actions.
        getDoublingCubeToggle().setVisible(visible);
        getAutoRollToggle().setVisible(visible);
        getCanUndoToggle().setVisible(visible);
        getDifficultyOneButton().setVisible(visible);
        getDifficultyTwoButton().setVisible(visible);
        getDifficultyThreeButton().setVisible(visible);
        getGamesOneButton().setVisible(visible);
        getGamesThreeButton().setVisible(visible);
        getGamesFiveButton().setVisible(visible);
    }

    public final void detachInput(InputMultiplexer inputMultiplexer) {
        this.game.removeInput(inputMultiplexer);
    }

    public final void addMenuButtonListener(ChangeListener listener) {
        this.getMenuButton().addListener(listener);
    }

    public final void addAudioToggleListener(ChangeListener listener) {
        this.getAudioToggle().addListener(listener);
    }

    @Override
    public final void dispose() {
        // Releases this screen's assets first, then asks the renderer to dispose what it holds.
        assets.dispose();
        this.game.disposeAll();
    }

    /**
     * Auto-roll, can-undo, difficulty and doubling take a ClickListener, the games buttons any
     * EventListener, and the remaining controls a ChangeListener.
     */
    public final void addAutoRollListener(ClickListener listener) {
        this.getAutoRollToggle().addListener(listener);
    }

    public final void addCanUndoListener(ClickListener listener) {
        this.getCanUndoToggle().addListener(listener);
    }

    public final void addDifficultyOneListener(ClickListener listener) {
        this.getDifficultyOneButton().addListener(listener);
    }

    public final void addDifficultyTwoListener(ClickListener listener) {
        this.getDifficultyTwoButton().addListener(listener);
    }

    @Override
    public final void hide() {
    }

    public final void addDifficultyThreeListener(ClickListener listener) {
        this.getDifficultyThreeButton().addListener(listener);
    }

    public final void addDirectionListener(ChangeListener listener) {
        this.getDirectionToggle().addListener(listener);
    }

    public final void addDoublingCubeListener(ClickListener listener) {
        this.getDoublingCubeToggle().addListener(listener);
    }

    public final void addDoublingOfferListener(ConfirmDialog.ConfirmListener listener) {
        this.getDoublingOfferDialog().setListener(listener);
    }

    public final void addExitButtonListeners(ChangeListener listener) {
        // One listener serves both the exit-to-menu button and the multiplayer resign button, so
        // both trigger the same handler.
        this.getExitToMenuButton().addListener(listener);
        this.getResignMenuButton().addListener(listener);
    }

    public final void addExitConfirmListener(ConfirmDialog.ConfirmListener listener) {
        this.getExitDialog().setListener(listener);
    }

    public final Skin getSkin() {
        return this.assets.getSkin();
    }

    public final void addNewGameListener(ChangeListener listener) {
        this.getNewGameButton().addListener(listener);
    }

    public final void addNewGameConfirmListener(ConfirmDialog.ConfirmListener listener) {
        this.getNewGameDialog().setListener(listener);
    }

    @Override
    public final void pause() {
    }

    public final void addGamesOneListener(EventListener eventListener) {
        this.getGamesOneButton().addListener(eventListener);
    }

    public final void resetSideMenu() {
        // Snaps the back panel off-screen without animation and hides the listed buttons; their X
        // is left as is, and toggleSideMenu places them again on the next open. The panel's own
        // visibility is not changed.
        this.getButtonsBackPanel().setX(Gdx.graphics.getWidth());
        this.setButtonsVisible(false);
        getMenuButton().setVisible(true);
    }

    public final void addGamesThreeListener(EventListener eventListener) {
        this.getGamesThreeButton().addListener(eventListener);
    }

    public final void populateMenuButtons() {
        // When these land on a scene2d stage in call order, later actors draw on top, so each
        // panel is added before the controls that sit over it.
        this.game.addActor(this.getRollDiceButton());
        this.game.addActor(this.getButtonsBackPanel());
        this.game.addActor(this.getOptionsPanel());
        this.game.addActor(this.getMenuButton());
        this.game.addActor(this.getDirectionToggle());
        this.game.addActor(this.getDoublingCubeToggle());
        this.game.addActor(this.getAutoRollToggle());
        this.game.addActor(this.getCanUndoToggle());
        this.game.addActor(this.getAudioToggle());

        this.game.addActor(this.getGamesOneButton());
        this.game.addActor(this.getGamesThreeButton());
        this.game.addActor(this.getGamesFiveButton());
        this.game.addActor(this.getDifficultyOneButton());
        this.game.addActor(this.getDifficultyTwoButton());
        this.game.addActor(this.getDifficultyThreeButton());
        this.game.addActor(this.getUndoButton());
        // Cleared first so a repeated call does not list buttons twice; the list is reset to all
        // eight buttons, including both resign buttons.
        menuItems.clear();
        menuItems.add(this.getNewGameButton());
        menuItems.add(this.getResignButton());
        menuItems.add(this.getOptionsButton());
        menuItems.add(this.getLeaderboardButton());
        menuItems.add(this.getExitToMenuButton());
        menuItems.add(this.getResignMenuButton());
        menuItems.add(this.getSignOutButton());
        menuItems.add(this.getQuitButton());
        for (Button menuItem : menuItems) {
            // A later show*Menu call narrows the list but leaves the unlisted buttons on the
            // stage.
            this.game.addActor(menuItem);
        }
    }


    @Override
    public final void render(float delta) {
        // Forwards the whole frame to the renderer; this class does no per-frame work of its own.
        this.game.drawFrame(delta);
    }

    @Override
    public final void resize(int width, int height) {
        // Centres the roll button by its current width; width / 2 is integer division, so with
        // width 1920 and a 340-wide button X is 960 - 170 = 790.
        this.getRollDiceButton().setX(width / 2 - this.getRollDiceButton().getWidth() / 2);
        this.getRollDiceButton().setY(height / 2);
        // Right-aligned by the same 250 the menu button was constructed with.
        getMenuButton().setX(width - GameUtils.scaleInt(250));
        getMenuButton().setY(height / 2);
        getUndoButton().setX(0.0f);
        // Undo sits at the left edge on the menu button's row, so this must follow the menu
        // button's setY.
        getUndoButton().setY(getMenuButton().getY());
    }

    @Override
    public final void resume() {
    }

    public final void addGamesFiveListener(EventListener eventListener) {
        this.getGamesFiveButton().addListener(eventListener);
    }

    public final void hideUndoAndReset() {
        this.getUndoButton().setVisible(false);
        this.game.reset();
    }

    @Override
    public final void show() {
    }

    public final void addOptionsListener(ChangeListener listener) {
        getOptionsButton().addListener(listener);
    }

    public final void showMultiplayerMenu(boolean showSignOut) {
        // Hides the old list before replacing it so no dropped button stays shown; four items, or
        // five with sign-out, give a back panel of 130 + 4 * 119 = 606 or 725 unscaled on the next
        // open.
        setButtonsVisible(false);
        menuItems.clear();
        menuItems.add(getResignMenuButton());
        menuItems.add(getOptionsButton());
        menuItems.add(getLeaderboardButton());
        if(showSignOut) {
            menuItems.add(getSignOutButton());
        }
        menuItems.add(getQuitButton());
    }

    public final void addQuitListener(ChangeListener listener) {
        getQuitButton().addListener(listener);
    }

    /**
     * Seven items: the guest list with sign-out inserted before quit.
     */
    public final void showSignedInMenu() {
        setButtonsVisible(false);
        menuItems.clear();
        menuItems.add(getNewGameButton());
        menuItems.add(getResignButton());
        menuItems.add(getOptionsButton());
        menuItems.add(getLeaderboardButton());
        menuItems.add(getExitToMenuButton());
        menuItems.add(getSignOutButton());
        menuItems.add(getQuitButton());
    }

    public final void addQuitConfirmListener(ConfirmDialog.ConfirmListener listener) {
        this.getQuitDialog().setListener(listener);
    }

    public final void addResignListener(ChangeListener listener) {
        this.getResignButton().addListener(listener);
    }

    /**
     * Six items, so the back panel opens at 130 + 6 * 119 = 844 unscaled.
     */
    public final void showGuestMenu() {
        setButtonsVisible(false);
        menuItems.clear();
        menuItems.add(getNewGameButton());
        menuItems.add(getResignButton());
        menuItems.add(getOptionsButton());
        menuItems.add(getLeaderboardButton());
        menuItems.add(getExitToMenuButton());
        menuItems.add(getQuitButton());
    }

    /**
     * Four option rows on a panel 594 high after scaling. Clearing singlePlayer makes
     * toggleOptionsPanel skip the doubling, games and difficulty rows.
     */
    public final void showMultiplayerOptions() {
        // Lines are cleared before adding so repeated calls do not stack text on the panel.
        getOptionsPanel().clearLines();
        getOptionsPanel().addLine(strings.get("AudioOption"));
        getOptionsPanel().addLine(strings.get("DirectionOption"));
        getOptionsPanel().addLine(strings.get("AutoRollOption"));
        getOptionsPanel().addLine(strings.get("CanUndoLastMoveOption"));
        getOptionsPanel().loadTexture("images/".concat("optionsButtonsPanelMultiplayer.png"));
        getOptionsPanel().setWidth(GameUtils.scaleInt(680));
        getOptionsPanel().setHeight(GameUtils.scaleInt(594));
        // Also hides auto-roll and can-undo, but the opening path of toggleOptionsPanel shows
        // those two again, so only the single-player rows stay hidden.
        this.setOptionsVisible(false);
        singlePlayer = false;
    }

    public final void addGenericDialogListener(ConfirmDialog.ConfirmListener confirmListener) {
        this.getGenericDialog().setListener(confirmListener);
    }

    public final void showSinglePlayerOptions() {
        // Seven lines for the seven rows; the texture and 952 height match what the getter starts
        // with.
        getOptionsPanel().clearLines();
        getOptionsPanel().addLine(strings.get("AudioOption"));
        getOptionsPanel().addLine(strings.get("DirectionOption"));
        getOptionsPanel().addLine(strings.get("AutoRollOption"));
        getOptionsPanel().addLine(strings.get("CanUndoLastMoveOption"));
        getOptionsPanel().addLine(strings.get("DoublingCubeOption"));
        getOptionsPanel().addLine(strings.get("NumberOfGamesOption"));
        getOptionsPanel().addLine(strings.get("DifficultyOption"));
        getOptionsPanel().loadTexture("images/".concat("optionsButtonsPanel.png"));
        getOptionsPanel().setWidth(GameUtils.scaleInt(680));
        getOptionsPanel().setHeight(GameUtils.scaleInt(952));
        // Makes all nine controls visible at once, even while they are still off-screen, before
        // the flag is set.
        this.setOptionsVisible(true);
        singlePlayer = true;
    }

    public final void addRollDiceListener(ChangeListener changeListener) {
        this.getRollDiceButton().addListener(changeListener);
    }

    public final void attachInput(InputMultiplexer inputMultiplexer) {
        this.game.attachInput(inputMultiplexer);
    }

    public final void addLeaderboardListener(ChangeListener changeListener) {
        this.getLeaderboardButton().addListener(changeListener);
    }

    public final void setAudioEnabled(boolean enabled) {
        // Checked is the inverse of enabled, as with the other on/off toggles.
        this.getAudioToggle().setChecked(!enabled);
    }
}
