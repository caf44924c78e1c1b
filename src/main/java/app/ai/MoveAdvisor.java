/*
 * Picks moves and answers yes/no game decisions for one shared GameState. suggestMoves takes every
 * legal sequence from a GameEngine over that state and has a MoveSelector choose one, feeding it
 * home and bear-off flags from one MoveCalculator per colour. shouldPushAhead and shouldHoldBack
 * compare pip counts from pipCount against margins that widen above a combined 250 pips.
 * shouldPushAhead and shouldBearOff also use the private canBearOff race estimate.
 */
package app.ai;

import game.zalnovio.GameState;
import game.zalnovio.Slot;

import app.engine.GameEngine;
import app.zalnovio.moves.MoveCalculator;
import strategy.MoveSelector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class MoveAdvisor {

	private GameState game;
	private GameEngine tracker = null;
	/**
	 * Passed untouched to MoveSelector.select and used nowhere else; stays 1 until setDifficulty
	 * is called.
	 */
	private int difficulty = 1;

	public MoveAdvisor(GameState board) {
		this.game = board;
		tracker = new GameEngine(game);
	}

	public final boolean canEnterFromBar() {
		return tracker.canEnterFromBar();
	}

	/**
	 * Returns an empty list when the engine finds no sequence; otherwise it returns the moves of
	 * the chosen sequence, which GameController plays in list order.
	 */
	public final ArrayList suggestMoves() {
		HashSet sequences = tracker.findAllMoveSequences();
		if (sequences.isEmpty()) {
			return new ArrayList();
		} else {
			MoveSelector logic = new MoveSelector();
			MoveCalculator oppHelper = new MoveCalculator(game, game.getOpponentColor());
			MoveCalculator myHelper = new MoveCalculator(game, game.getPlayerColor());
			
			// A target checker is looked up only when slot 25 is empty, every player-colour
			// checker is home and the opponent colour cannot bear off yet; in every other case the
			// selector gets null.
			Slot hittableChecker = null;
			if (game.getSlots().get(25).isEmpty()) {
				if (myHelper.allInHome() && !oppHelper.canBearOff()) {
					hittableChecker = oppHelper.findFarthestChecker();
				}
			}

			return logic.select(
					sequences,
					oppHelper.canBearOff(),
					oppHelper.allInHome(),
					myHelper.allInHome(),
					hittableChecker,
					game.getOpponentColor(),
					difficulty).getMoves();
		}
	}

	public final void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}

	public final boolean shouldPushAhead() {
		MoveCalculator calc = new MoveCalculator(game, game.getOpponentColor());
		boolean opponentAllInHome = calc.allInHome();
		if (opponentAllInHome) {
			System.out.println("AD- AllInHome: " + opponentAllInHome);
			// When the opponent-colour side is all home, the answer depends only on the bear-off
			// race estimate.
			return this.canBearOff();
		} else {
			int pipsHear = this.pipCount(game.getPlayerColor());
			int pipsThere = this.pipCount(game.getOpponentColor());
			System.out.println("AD- CurrentPlayer: " + pipsHear + " Opponent: " + pipsThere);

			// Above a combined 250 the answer is yes while the opponent colour trails by under 30,
			// otherwise by under 20; 130 here and 150 there total 280 and differ by 20, so true.
			int totalOffset = pipsHear + pipsThere;
			boolean result = false;
			if (totalOffset > 250) {
				if ((pipsThere - pipsHear) < 30) {
					result = true;
				}
			} else {
				if ((pipsThere - pipsHear) < 20) {
					result = true;
				}
			}

			return result;
		}
	}

	public final boolean shouldBearOff() {
		MoveCalculator calc = new MoveCalculator(game, game.getOpponentColor());
		MoveCalculator myHelper = new MoveCalculator(game, game.getPlayerColor());

		boolean allAhead = calc.canBearOff();
		boolean allInHome = calc.allInHome();

		// True only when the opponent colour can bear off and is all home, the player colour is
		// all home, the race estimate says no, and slot 25 holds at least one checker.
		if (allAhead && allInHome && myHelper.allInHome()) {
			Slot traySlot = game.getSlots().get(25);
			if (!this.canBearOff()) {
				if (!traySlot.isEmpty()) {
					return true;
				}
			}

		}

		return false;
	}

	public final boolean shouldHoldBack() {
		MoveCalculator calc = new MoveCalculator(game, game.getOpponentColor());
		boolean allAhead = calc.canBearOff();
		boolean opponentAllInHome = calc.allInHome();

		if (allAhead || opponentAllInHome) {
			System.out.println("OD- AllAhead: " + allAhead + " opponentAllInHome: " + opponentAllInHome);
			return false;
		} else {
			int pipsHear = this.pipCount(game.getPlayerColor());
			int pipsThere = this.pipCount(game.getOpponentColor());
			System.out.println("OD- CurrentPlayer: " + pipsHear + " Opponent: " + pipsThere);

			int totalOffset = pipsHear + pipsThere;
			boolean result = false;
			// Yes when this side's count exceeds the other's by over 40 above a combined 250, or
			// by over 30 at or below it; 160 against 110 totals 270 with a gap of 50, so true.
			if (totalOffset > 250) {
				if ((pipsHear - pipsThere) > 40) {
					result = true;
				}
			} else {
				if ((pipsHear - pipsThere) > 30) {
					result = true;
				}
			}

			return result;
		}
	}


	/**
	 * The player-colour side counts index+1 per checker and the other side counts 24-index. Slots 26
	 * and 27 count 25 each, and other out-of-board slots are skipped. Three checkers on index 5
	 * count 18 or 57.
	 */
	private int pipCount(int pieceType) {
		int total = 0;
		int count = 0;
		Iterator iterator;
		Slot slot;
		if (pieceType == game.getPlayerColor()) {
			iterator = game.getSlots().iterator();

			while (iterator.hasNext()) {
				slot = (Slot) iterator.next();
				if (!slot.isEmpty() && slot.getPieceType() == pieceType) {
					int pieces;
					if (slot.getIndex() >= 0 && slot.getIndex() < 24) {
						pieces = slot.getPieceCount();
						count = (slot.getIndex() + 1) * pieces;
					} else {
						// Off the board, only slot 26 counts for the player colour; 24, 25, 27 and
						// any other index are skipped.
						if (slot.getIndex() != 26) {
							continue;
						}

						pieces = slot.getPieceCount();
						count = 25 * pieces;
					}

					total += count;
				}
			}
		} else {
			iterator = game.getSlots().iterator();

			while (iterator.hasNext()) {
				slot = (Slot) iterator.next();
				if (!slot.isEmpty() && slot.getPieceType() == pieceType) {
					int pieces;
					if (slot.getIndex() >= 0 && slot.getIndex() < 24) {
						pieces = slot.getPieceCount();
						count = (24 - slot.getIndex()) * pieces;
					} else {
						// Only slot 27 counts off the board for the other colour.
						if (slot.getIndex() != 27) {
							continue;
						}

						pieces = slot.getPieceCount();
						count = 25 * pieces;
					}

					total += count;
				}
			}
		}

		return total;
	}

	/**
	 * needed is the pieces outside slot 25 divided by 4, rounded up; the other side adds all
	 * pieces in slots 3..5, with no colour check, to half, rounded up, of the remaining pieces
	 * outside slot 24. With 5 in slot 25, 7 in slot 24 and 2 in slots 3..5, needed is 3 and the
	 * sum is 3 + 2 = 5, so true.
	 */
	private boolean canBearOff() {
		Slot slot24 = game.getSlots().get(24);
		Slot slot25 = game.getSlots().get(25);
		int remaining = 15 - slot25.getPieces().size();
		int ownRemaining = 15 - slot24.getPieces().size();
		int rest = remaining % 4;
		int needed = 0;
		if (rest == 0) {
			needed = remaining / 4;
		} else {
			needed = remaining / 4 + 1;
		}

		int index;
		int nearCount = 0;

		for (index = 3; index < 6; ++index) {
			nearCount += game.getSlots().get(index).getPieces().size();
		}

		rest = ownRemaining - nearCount;
		index = rest / 2 + rest % 2;
		return index + nearCount >= needed;
	}
}
