package game.modeselect;

import androidx.core.view.m_2;

/**
 * Interface for listeners of {@link ModeSelectScreen} that receive a copy of the selection
 * state.
 */
public interface SnapshotListener {

    /**
     * Called by the {@link ModeSelectScreen} with a copy of its selection state.
     */
    void onSnapshot(m_2 selectionState);
}
