/*
 * Computes the legal destinations for one side's checkers on slots 0 to 27 and tracks how many
 * pips of the current dice roll remain. Slots 0–23 are points, 24 and 25 are the bear-off targets,
 * and 26 and 27 are the bars. calculateMoves starts a turn by setting the pip total and filling
 * every Slot's next-slot list. It does this through applyAllMoves or applyBarMoves, which run
 * tryMove for each available MoveStep, and then prunes moves that would waste a die. After each
 * move, consumePips subtracts the cost and rebuilds the lists, while hasMovesLeft, chooseDie and
 * moveChecker answer the caller between moves.
 */
package app.zalnovio.moves;

import game.zalnovio.Checker;
import game.zalnovio.DiceRoll;
import game.zalnovio.GameState;
import game.zalnovio.Slot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MoveCalculator {
    /**
     * Shared GameState whose Slot objects are changed in place: moveChecker moves Checker objects,
     * and every move computation rewrites the slots' next-slot lists.
     */
    GameState board = null;
    /**
     * Pips still to play this turn. It stays -1 until calculateMoves sets it to the roll total,
     * which is four times the die for doubles, and -1 makes hasMovesLeft report true.
     */
    private int remainingPips = -1;
    /**
     * Colour being calculated; isPlayerSide compares it with the player colour to pick the home
     * target, bar, direction and home range.
     */
    private int side = 0;

    public MoveCalculator(GameState game, int player) {
        this.board = game;
        this.side = player;
    }

    /**
     * Adds at most one destination to slot for step. indexOffset is the slot's own index or the
     * bar's entry origin, so addPips is the target index: offset 10 with a step of -3 gives 7.
     */
    private void tryMove(MoveStep step, int indexOffset, Slot slot) {
        int addPips = step.getPips() + indexOffset;
        // An on-board target needs a slot holding this side's colour and a target index within
        // 0–23.
        if (!slot.isEmpty() && slot.getPieceType() == this.getColor() && addPips > -1 && addPips < 24) {
            Slot target = this.getPoint(addPips);
            // The target is open when its piece type is 1, when it holds one checker that can be
            // hit, or when it holds this side's colour. Combined steps must also pass canUseSteps,
            // and a checker never moves on from the home target.
            if ((target.getPieceType() == 1 || target.getPieceCount() == 1
                    || this.getColor() == target.getPieceType()) && this.canUseSteps(step, slot) && slot.getIndex() != this.getHomeTarget().getIndex()) {
                // addPips is already within 0–23 here, so the ternary takes getPoint(addPips).
                slot.addNextSlot(addPips >= 0 && addPips <= 23 ? this.getPoint(addPips) : this.getHomeTarget());
                return;
            }
        }

        // A move off the board is only considered once all checkers are home.
        if (!this.allInHome() || slot.isEmpty() || slot.getPieceType() != this.getColor() || !this.canUseSteps(step, slot)) {
            return;
        }
        // An off-board move must overshoot the edge: below 0 when isPlayerSide holds, above 23
        // otherwise.
        if (this.isPlayerSide()) {
            if (addPips >= 0) {
                return;
            }
        } else if (addPips <= 23) {
            return;
        }
        // Only one home-target destination is recorded per slot, from whichever step reaches it
        // first.
        if (slot.getNextSlots().contains(this.getHomeTarget())) {
            return;
        }

        // An overshoot past the exact edge (-1, or 24 for the other side) is allowed only from the
        // farthest occupied home point. Any own checker on a higher point up to 5, or on a lower
        // point down to 18, blocks it. Example: a checker on point 2 with step -5 gives -3, which
        // is refused if point 4 holds this side's colour.
        int slotIndex = slot.getIndex();
        if (this.isPlayerSide()) {
            if (addPips != -1) {
                int index = slotIndex + 1;
                for (; index < 6; ++index) {
                    if (this.getPoint(index).getPieceType() == this.getColor()) {
                        return;
                    }
                }
            }
        } else if (addPips != 24) {
            int index = slotIndex - 1;
            for (; index > 17; --index) {
                if (this.getPoint(index).getPieceType() == this.getColor()) {
                    return;
                }
            }
        }

        // A combined step may bear off only by landing exactly, never by overshooting.
        if (step.hasValues()) {
            if (this.isPlayerSide()) {
                if (addPips != -1) {
                    return;
                }
            } else if (addPips != 24) {
                return;
            }
        }

        if (slot.getIndex() == this.getHomeTarget().getIndex()) {
            return;
        }

        // addPips is outside 0–23 here, so the home target is added.
        slot.addNextSlot(addPips >= 0 && addPips <= 23 ? this.getPoint(addPips) : this.getHomeTarget());
    }

    /**
     * Tells whether some current move of exactly requiredPips leaves at least one further move
     * once played. Each candidate is simulated after saveState on every slot, with remainingPips
     * lowered and destinations rebuilt. It then ends with remainingPips reset and restoreState on
     * every slot.
     */
    private boolean canCoverPips(int requiredPips) {
        ArrayList<Slot[]> moveList = new ArrayList<>();

        // Pairs are collected first because each simulation calls clearPoints, which empties the
        // next-slot lists being read here.
        for (Slot fromSlot : this.board.getSlots()) {
            for (Slot toSlot : fromSlot.getNextSlots()) {
                if (Math.abs(fromSlot.distanceTo(toSlot)) == requiredPips) {
                    Slot[] pair = new Slot[]{fromSlot, toSlot};
                    moveList.add(pair);
                }
            }
        }

        for (Slot[] pair : moveList) {
            for (Slot slot : this.board.getSlots()) {
                slot.saveState();
            }

            int previousPips = this.remainingPips;
            this.moveChecker(pair[0], pair[1]);
            this.remainingPips -= requiredPips;
            this.clearPoints();
            // While a checker is still on the bar, only bar entries count as follow-up moves.
            if (this.getBarSlot().isEmpty()) {
                this.applyAllMoves();
            } else {
                this.applyBarMoves();
            }

            boolean allPointsEmpty = this.allPointsEmpty();
            this.remainingPips = previousPips;

            for (Slot slot : this.board.getSlots()) {
                slot.restoreState();
            }

            if (!allPointsEmpty) {
                return true;
            }
        }
        // Also false when no move of that distance exists.
        return false;
    }

    /**
     * Callers run this before rebuilding, so destinations computed for an earlier pip count do not
     * survive.
     */
    private void clearPoints() {
        for (Slot slot : this.board.getSlots()) {
            slot.getNextSlots().clear();
        }
    }

    /**
     * For dice 3 and 5 this gives 3, 5, and 8 (needing 3 and 5). Doubles of 4 give 4, 8 (needing
     * 4, 4), 12 (needing 8) and 16 (needing 12). All values are multiplied by directionStep(playerSide).
     * Singles come first, which canUseSteps relies on.
     */
    public static ArrayList buildSteps(DiceRoll diceRoll, int playerSide) {
        int firstDie = diceRoll.getFirst().getFace();
        int secondDie = diceRoll.getSecond().getFace();
        ArrayList steps = new ArrayList();
        steps.add(new MoveStep(directionStep(playerSide) * firstDie));
        if (!diceRoll.isDouble()) {
            steps.add(new MoveStep(directionStep(playerSide) * secondDie));
        }

        int total = firstDie + secondDie;
        MoveStep totalStep = new MoveStep(directionStep(playerSide) * total);
        // For doubles both dice are equal, so the total step lists the same distance twice.
        totalStep.addValue(directionStep(playerSide) * firstDie);
        totalStep.addValue(directionStep(playerSide) * secondDie);
        steps.add(totalStep);

        if (diceRoll.isDouble()) {
            // The 3× and 4× steps of doubles each need only the step one die shorter, which
            // canUseSteps looks for among existing destinations.
            MoveStep threeDieStep = new MoveStep(directionStep(playerSide) * (firstDie * 3));
            threeDieStep.addValue(directionStep(playerSide) * (firstDie * 2));
            steps.add(threeDieStep);

            MoveStep fourDieStep = new MoveStep(directionStep(playerSide) * (firstDie * 4));
            fourDieStep.addValue(directionStep(playerSide) * (firstDie * 3));
            steps.add(fourDieStep);
        }
        return steps;
    }

    /**
     * The step of a direction of play: 2 (clockwise) gives +1, 3 (counter-clockwise) -1, 1 (none) 0.
     */
    public static int directionStep(int direction) {
        return direction == 2 ? 1 : (direction == 3 ? -1 : 0);
    }

    /**
     * Slot 24 receives the player side's borne-off checkers and slot 25 the other side's, as
     * tryMove adds it for off-board moves.
     */
    private Slot getHomeTarget() {
        return this.isPlayerSide() ? this.getPoint(24) : this.getPoint(25);
    }

    private int getColor() {
        return this.isPlayerSide() ? this.board.getPlayerColor() : this.board.getOpponentColor();
    }

    /**
     * The board stores a direction for each side, and directionStep turns it into the sign of
     * every step.
     */
    private int getDirection() {
        return this.isPlayerSide() ? this.board.getPlayerDirection() : this.board.getOpponentDirection();
    }

    /**
     * Bars are slot 26 for the player side and 27 for the other; moveChecker puts each hit checker
     * on its own side's bar.
     */
    private Slot getBarSlot() {
        return this.isPlayerSide() ? this.getPoint(26) : this.getPoint(27);
    }

    /**
     * With the whole roll left, the full buildSteps list is used; otherwise only steps that fit
     * the remaining pips are built. Doubles of 3 with 9 pips left give factor 3 and steps 3, 6
     * (needing 3) and 9 (needing 6); with 6 left, 3 and 6; with 3 left, only 3. Other dice give
     * the one die equal to the remaining pips, or an empty list when neither matches.
     */
    private ArrayList<MoveStep> getAvailableSteps() {
        if (this.remainingPips == this.board.getDice().getTotal()) {
            return buildSteps(this.board.getDice(), this.getDirection());
        } else {
            ArrayList steps = new ArrayList();
            int firstDie = this.board.getDice().getFirst().getFace();
            int secondDie = this.board.getDice().getSecond().getFace();
            int factor;
            if (this.board.getDice().isDouble()) {
                factor = this.remainingPips / firstDie;
                steps.add(new MoveStep(directionStep(this.getDirection()) * firstDie));
                switch (factor) {
                    case 2: {
                        MoveStep twoStep = new MoveStep(directionStep(this.getDirection()) * (firstDie * 2));
                        twoStep.addValue(directionStep(this.getDirection()) * firstDie);
                        steps.add(twoStep);
                        break;
                    }
                    case 3: {
                        MoveStep threeStep = new MoveStep(directionStep(this.getDirection()) * (firstDie * 2));
                        threeStep.addValue(directionStep(this.getDirection()) * firstDie);
                        steps.add(threeStep);

                        MoveStep fourStep = new MoveStep(directionStep(this.getDirection()) * (firstDie * 3));
                        fourStep.addValue(directionStep(this.getDirection()) * (firstDie * 2));
                        steps.add(fourStep);
                        break;
                    }
                }
            } else {
                if (this.remainingPips == firstDie) {
                    steps.add(new MoveStep(directionStep(this.getDirection()) * firstDie));
                } else if (this.remainingPips == secondDie) {
                    steps.add(new MoveStep(directionStep(this.getDirection()) * secondDie));
                }
            }
            return steps;
        }
    }

    /**
     * Any side value other than the player colour makes this calculator work for the opponent.
     */
    private boolean isPlayerSide() {
        return this.side == this.board.getPlayerColor();
    }

    /**
     * Tells whether pips carry a checker on slot to or past the board edge. For the player side, a
     * checker on point 2 needs more than 2, so 3 lands exactly on -1. For the other side, a
     * checker on point 20 needs more than 3, so 4 lands exactly on 24.
     */
    private boolean canMoveTo(Slot slot, Integer pips) {
        if (this.isPlayerSide()) {
            if (pips > slot.getIndex()) {
                return true;
            }
        } else if (pips > 23 - slot.getIndex() && slot.getIndex() < 24) {
            return true;
        }
        return false;
    }

    /**
     * Checks destinations, not checkers: true when no slot has any recorded destination, meaning
     * the side has no move for the current pips.
     */
    private boolean allPointsEmpty() {
        for (Slot slot : this.board.getSlots()) {
            if (!slot.getNextSlots().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entry is measured from an origin just outside the board, 24 for the player side and -1 for
     * the other. A step of -4 from 24 lands on 20, and +4 from -1 lands on 3.
     */
    private void applyBarMoves() {
        Slot barSlot = this.getBarSlot();
        int startIndex = this.isPlayerSide() ? 24 : -1;
        for (MoveStep step : this.getAvailableSteps()) {
            // Combined steps are tried only while fewer than two checkers wait on the bar.
            if (!step.hasValues() || barSlot.getPieceCount() < 2) {
                this.tryMove(step, startIndex, barSlot);
            }
        }
    }

    /**
     * Steps form the outer loop, and single steps come first in both step builders. Every slot's
     * single-die destinations therefore exist before any combined step looks them up in
     * canUseSteps.
     */
    private void applyAllMoves() {
        for (MoveStep step : this.getAvailableSteps()) {
            for (int i = 0; i < this.board.getSlots().size(); ++i) {
                this.tryMove(step, i, this.getPoint(i));
            }
        }
    }

    /**
     * Each intermediate distance must already be a destination and must not land on a lone checker
     * of another colour. One failure makes every later match fail.
     */
    private boolean canUseSteps(MoveStep step, Slot slot) {
        if (!step.hasValues()) {
            return true;
        } else if (slot.getNextSlots().isEmpty()) {
            return false;
        } else {
            // The result is true only when at least one destination matches a needed distance and
            // no matching destination holds a lone checker of another colour. A needed distance
            // with no matching destination is passed over. Example: values -3 and -5, with
            // distance 3 empty and distance 5 holding one opposing checker, give true and then
            // false, so false.
            boolean canMove = false;
            boolean stepValid = true;
            for (Integer stepValue : step.getValues()) {
                for (Slot nextSlot : slot.getNextSlots()) {
                    if (slot.distanceTo(nextSlot) == Math.abs(stepValue)) {
                        canMove = stepValid && (!nextSlot.hasSinglePiece() || nextSlot.getPieceType() == this.getColor());
                        stepValid = canMove;
                    }
                }
            }
            return canMove;
        }
    }

    /**
     * Changes only the counter; unlike consumePips, it does not rebuild the destination lists.
     */
    public final void addPips(int pips) {
        this.remainingPips += pips;
    }

    /**
     * Requires slots 26 and 27 to be empty. It is false when findFarthestChecker finds nothing, or
     * when a checker of the player's colour lies at or beyond it.
     */
    public final boolean canBearOff() {
        // Both bars are empty here, so findFarthestChecker can return only a point 0–23 or null.
        if (this.getPoint(26).isEmpty() && this.getPoint(27).isEmpty()) {
            Slot farthestChecker = this.findFarthestChecker();
            if (farthestChecker == null) {
                return false;
            } else {
                // Scans from the opponent's farthest checker up to 23; any player-colour checker
                // in that stretch gives false. Example: with the opponent's farthest checker on 5
                // and a player checker on 9, the answer is false.
                for (int i = farthestChecker.getIndex(); i < 24; ++i) {
                    if (this.getPoint(i).getPieceType() == this.board.getPlayerColor()) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads as remainingPips == -1 || (!allPointsEmpty() && remainingPips != 0): true before
     * calculateMoves runs, and afterwards only while pips remain and some destination exists.
     */
    public final boolean hasMovesLeft() {
        return this.remainingPips == -1 || !this.allPointsEmpty() && this.remainingPips != 0;
    }

    /**
     * True when slot 26/27 is empty. Otherwise it is false only when every point of the six-point
     * range is held by two or more checkers that belong to the other colour.
     */
    public final boolean canEnterFromBar() {
        if (this.getBarSlot().isEmpty()) {
            return true;
        } else {
            int startIndex;
            int endIndex;
            // The player side enters on 18–23, the points applyBarMoves reaches from 24; the other
            // side enters on 0–5 from -1.
            if (!this.isPlayerSide()) {
                startIndex = 0;
                endIndex = 6;
            } else {
                startIndex = 18;
                endIndex = 24;
            }

            for (int i = startIndex; i < endIndex; ++i) {
                Slot slot = this.getPoint(i);
                if (slot.isEmpty() || slot.hasSinglePiece() || slot.getPieceType() == this.getColor()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Slot 27 wins if occupied. Otherwise this returns the lowest-index point of the opponent's
     * colour, or null.
     */
    public final Slot findFarthestChecker() {
        if (!this.getPoint(27).isEmpty()) {
            return this.getPoint(27);
        } else {
            // Uses the opponent colour whichever side this calculator was built for.
            for (int i = 0; i < 24; ++i) {
                Slot slot = this.getPoint(i);
                if (slot.getPieceType() == this.board.getOpponentColor()) {
                    return slot;
                }
            }
            return null;
        }
    }

    /**
     * Returns the pips to charge for moving slot to nextSlot. Moves to any other slot cost their
     * absolute distance. A move to the home target costs a die value chosen from the roll, and
     * when no candidate fits it falls back to that absolute distance.
     */
    public final int chooseDie(Slot slot, Slot nextSlot) {
        if (nextSlot.getIndex() == this.getHomeTarget().getIndex()) {
            // Values pass through Math.abs, so using the player direction for either side only
            // changes signs.
            ArrayList<MoveStep> steps = buildSteps(board.getDice(), board.getPlayerDirection());
            ArrayList<Integer> dieValues = new ArrayList<>();
            ArrayList<Integer> singleDieValues = new ArrayList<>();

            // dieValues gets each step's total plus any intermediate value not already present;
            // singleDieValues gets single-die steps only. Dice 3 and 5 give [3, 5, 8] and [3, 5].
            for (MoveStep step : steps) {
                dieValues.add(Math.abs(step.getPips()));
                if (step.hasValues()) {
                    for (Integer value : step.getValues()) {
                        if (!dieValues.contains(Math.abs(value))) {
                            dieValues.add(Math.abs(value));
                        }
                    }
                } else {
                    singleDieValues.add(Math.abs(step.getPips()));
                }
            }

            // True only when slot is the farthest own checker in the home range. For the player
            // side that means indices 0–4 with no own checker on higher points up to 5; for the
            // other side, 19–23 with none on lower points down to 18.
            boolean isBearOffMove = false;
            if (this.isPlayerSide()) {
                isBearOffMove = slot.getIndex() < 5;
                int index = slot.getIndex() + 1;
                for (; index < 6; ++index) {
                    if (board.getSlots().get(index).getPieceType() == board.getPlayerColor()) {
                        isBearOffMove = false;
                        break;
                    }
                }
            } else {
                isBearOffMove = slot.getIndex() > 18 && slot.getIndex() < 24;
                int index = slot.getIndex() - 1;
                for (; index > 17; --index) {
                    if (board.getSlots().get(index).getPieceType() == board.getOpponentColor()) {
                        isBearOffMove = false;
                        break;
                    }
                }
            }

            // From that checker, the largest single die that reaches off and fits the remaining
            // pips wins, and after that the smallest step total. A player checker on 2 with dice 3
            // and 5 and 8 pips left tries 5 first and returns it.
            if (isBearOffMove) {
                Collections.sort(singleDieValues, new DescendingIntComparator());
                for (Integer value : singleDieValues) {
                    if (this.canMoveTo(slot, value) && value <= this.remainingPips) {
                        return value;
                    }
                }

                ArrayList<Integer> allDieValues = new ArrayList<>();
                for (MoveStep step : steps) {
                    allDieValues.add(Math.abs(step.getPips()));
                }

                Collections.sort(allDieValues, new AscendingIntComparator());
                for (Integer value : allDieValues) {
                    if (this.canMoveTo(slot, value) && value <= this.remainingPips) {
                        return value;
                    }
                }
            } else {
                // Otherwise the smallest value that reaches off is charged, without comparing it
                // to remainingPips. A player checker on 2 with another on 4 and dice 3 and 5
                // returns 3, the exact bear-off.
                Collections.sort(dieValues, new AscendingIntSorter());
                for (Integer value : dieValues) {
                    if (this.canMoveTo(slot, value)) {
                        return value;
                    }
                }
            }
        }
        return Math.abs(slot.distanceTo(nextSlot));
    }

    /**
     * Reads the board's slot list directly; an index outside that list throws
     * IndexOutOfBoundsException.
     */
    final Slot getPoint(int index) {
        return this.board.getSlots().get(index);
    }

    /**
     * The player side's home is 0–5, so 6–23 must hold none of its colour. The other side's home
     * is 18–23, so 0–17 is checked. The bar must also be empty.
     */
    public final boolean allInHome() {
        int startIndex;
        int endIndex;
        if (this.isPlayerSide()) {
            startIndex = 6;
            endIndex = 24;
        } else {
            startIndex = 0;
            endIndex = 18;
        }

        for (int i = startIndex; i < endIndex; ++i) {
            if (this.getPoint(i).getPieceType() == this.getColor()) {
                return false;
            }
        }

        if (!this.getBarSlot().isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Moves the top checker of fromSlot onto toSlot. If toSlot holds exactly one checker of
     * another colour, that checker first goes to its own side's bar (27 when the mover has the
     * player colour, else 26) and that bar is returned; otherwise the result is null.
     * remainingPips and the destination lists are left unchanged.
     */
    public final Slot moveChecker(Slot fromSlot, Slot toSlot) {
        Checker checker = fromSlot.popPiece();
        Slot barSlot = null;

        if (checker != null && toSlot.getPieceCount() == 1 && toSlot.peekPiece().getColor() != checker.getColor()) {
            Checker pieceOnBar = toSlot.popPiece();
            if (checker.getColor() == this.board.getPlayerColor()) {
                barSlot = this.getPoint(27);
            } else {
                barSlot = this.getPoint(26);
            }
            barSlot.addPiece(pieceOnBar);
        }
        toSlot.addPiece(checker);
        return barSlot;
    }

    /**
     * Starts a turn: sets remainingPips to the roll total and builds all destinations; for
     * non-doubles it then prunes moves that would leave a die unused.
     */
    public final void calculateMoves() {
        int firstDie = board.getDice().getFirst().getFace();
        int secondDie = board.getDice().getSecond().getFace();
        if (firstDie == secondDie) {
            this.remainingPips = firstDie * 4;
        } else {
            this.remainingPips = firstDie + secondDie;
        }

        boolean canUseCombinedMove = false;
        boolean canUseFirstDie = false;
        boolean canUseSecondDie = false;

        // With zero consumed, this only clears the lists and builds destinations for the full
        // roll.
        this.consumePips(0);
        // The rules that force both dice, or else the larger die, run only when isDouble is
        // false.
        if (!board.getDice().isDouble()) {
            int sumPips = firstDie + secondDie;

            // Distances are sorted by else-if, so a move whose distance equals the sum counts only
            // as combined.
            for (Slot slot : board.getSlots()) {
                for (Slot nextSlot : slot.getNextSlots()) {
                    int distance = Math.abs(slot.distanceTo(nextSlot));
                    if (distance == sumPips) {
                        canUseCombinedMove = true;
                    } else if (distance == firstDie) {
                        canUseFirstDie = true;
                    } else if (distance == secondDie) {
                        canUseSecondDie = true;
                    }
                }
            }

            List<Slot> nextSlots;
            int i;
            Slot nextSlot;
            int distance;
            // When a combined move exists, each single-die move that leaves no follow-up move once
            // played is removed, so both dice must be used. Example: with dice 3 and 5, a 3-pip
            // move after which nothing can move is dropped.
            if (canUseCombinedMove) {
                for (Slot slot : board.getSlots()) {
                    nextSlots = slot.getNextSlots();
                    // Iterating backwards keeps the remaining indices valid after a removal.
                    for (i = nextSlots.size() - 1; i >= 0; --i) {
                        nextSlot = nextSlots.get(i);
                        distance = Math.abs(slot.distanceTo(nextSlot));
                        if (distance == firstDie || distance == secondDie) {
                            for (Slot s : board.getSlots()) {
                                s.saveState();
                            }

                            int saved = this.remainingPips;
                            this.moveChecker(slot, nextSlot);
                            this.remainingPips -= distance;
                            this.clearPoints();
                            if (this.getBarSlot().isEmpty()) {
                                this.applyAllMoves();
                            } else {
                                this.applyBarMoves();
                            }
                            boolean allPointsEmpty = this.allPointsEmpty();
                            this.remainingPips = saved;
                            for (Slot s : board.getSlots()) {
                                s.restoreState();
                            }
                            if (allPointsEmpty) {
                                nextSlots.remove(i);
                            }
                        }
                    }
                }
            } else if (canUseFirstDie && canUseSecondDie && !this.canCoverPips(firstDie) && !this.canCoverPips(secondDie)) {
                // Reached when each die can be played alone but neither leaves a further move, so
                // only one die can be used and the smaller die's destinations are removed. Dice 2
                // and 6 in that position keep only the 6-pip moves.
                int minDie = Math.min(firstDie, secondDie);
                for (Slot slot : board.getSlots()) {
                    nextSlots = slot.getNextSlots();
                    for (i = nextSlots.size() - 1; i >= 0; --i) {
                        nextSlot = nextSlots.get(i);
                        if (Math.abs(slot.distanceTo(nextSlot)) == minDie) {
                            nextSlots.remove(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Given a move's pip cost, it clears destinations and lowers remainingPips, then rebuilds the
     * lists unless nothing is left, offering only bar entries while the bar is occupied. At zero
     * pips every list stays empty, so hasMovesLeft turns false.
     */
    public final void consumePips(int pipsToConsume) {
        this.clearPoints();
        this.remainingPips -= pipsToConsume;
        if (this.remainingPips != 0) {
            if (this.getBarSlot().isEmpty()) {
                this.applyAllMoves();
            } else {
                this.applyBarMoves();
            }
        }
    }
}
