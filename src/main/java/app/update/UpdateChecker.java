package app.update;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Checks whether the client needs an update and prompts the player to install it.
 */
public interface UpdateChecker {
    /**
     * Opens the store page of the current application.
     */
    void openStorePage();

    /**
     * Checks if the installed client satisfies the required version.
     *
     * @return false if an update is required, otherwise true.
     */
    boolean isUpToDate();

    /**
     * Shows a dialog prompting the player to make an update and reports the choice to the
     * given listener.
     */
    void showUpdateDialog(I18NBundle strings,
                          Skin skin,
                          Stage stage,
                          UpdateListener listener);
}
