/*
 * Chooses the opponent from the selected mode's game type: 3 builds an online MultiPlayerOpponent,
 * any other value the computer's GameController.
 */
package opponent;

import app.game.GameController;
import app.gameservices.SignInService;
import app.multiplayer2.MultiPlayerOpponent;
import app.zalnovio.GameViewPresenter;
import board.GameFeatures;
import game.modeselect.SelectionState;
import game.zalnovio.GameState;
import game.zalnovio.TurnController;
import match.MatchPlayer;

/**
 * Makes the opponent of the mode chosen: the other player online, else the computer.
 */
public final class GameListenerFactory {
    public static GameListener create(GameState game, GameViewPresenter presenter, SelectionState mode, SignInService signInService,
                                      TurnController turnController, GameFeatures features) {
        if (mode.getGameType() == 3) {
            // The online opponent gets a new MatchPlayer of its own plus the turn controller and
            // sign-in service; the feature flags only go to the computer opponent.
            return new MultiPlayerOpponent(game, presenter, turnController, signInService, new MatchPlayer());
        }
        return new GameController(game, presenter, features);
    }
}
