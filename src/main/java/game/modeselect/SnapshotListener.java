package game.modeselect;

/**
 * Interface for listeners of {@link ModeSelectScreen} that receive a copy of the selection
 * state.
 */
public interface SnapshotListener {

    /**
     * Called by the {@link ModeSelectScreen} with a copy of its selection state.
     */
    void onSnapshot(SelectionState selectionState);
}
