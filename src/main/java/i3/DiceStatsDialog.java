/*
 * Builds a new libGDX Dialog on each showDiceStats call. It fills a three-column table from two
 * PlayerStats: a title, a header row, six face rows, then doubles and rolls. It then shows the
 * dialog on the stage. Labels come from the I18NBundle keys, numbers are plain string
 * concatenation, and nothing is kept between calls.
 */
package i3;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;

import common.GameUtils;
import game.stats.PlayerStats;

/**
 * The dice statistics in a dialog: how often each face came up (count and share of all dice),
 * the doubles and the rolls, for the local player and the other side.
 */
public final class DiceStatsDialog implements StatsScreen {

    private final Stage stage;

    private final Skin skin;

    private final I18NBundle bundle;

    public DiceStatsDialog(Stage stage, Skin skin, I18NBundle bundle) {
        this.stage = stage;
        this.skin = skin;
        this.bundle = bundle;
    }

    private static String face(PlayerStats stats, int face) {
        int count = stats.getDiceFrequency(face);
        // Each roll throws two dice.
        return stats.getRollCount() == 0 ? "0" : count + " (" + Math.round(count * 50f / stats.getRollCount()) + "%)";
    }

    @Override
    public void showDiceStats(PlayerStats local, PlayerStats other, boolean vsOpponent) {
        Dialog dialog = new Dialog("", this.skin);
        Table table = dialog.getContentTable();
        table.pad(GameUtils.scaleInt(20));
        table.defaults().pad(GameUtils.scaleInt(4), GameUtils.scaleInt(16), GameUtils.scaleInt(4), GameUtils.scaleInt(16));
        // The title spans all three columns: the face column, then the local player, then the
        // other side.
        table.add(new Label(this.bundle.get("DiceStatsButton"), this.skin)).colspan(3).center();
        table.row();
        // An empty cell leaves the face column blank in the header row.
        table.add();
        table.add(new Label(this.bundle.get("PlayerNameYou"), this.skin));
        // vsOpponent picks the header key for the third column; the numbers come from the same
        // other stats either way.
        table.add(new Label(this.bundle.get(vsOpponent ? "PlayerNameOpponent" : "DiceStatsOthers"), this.skin));
        for (int face = 1; face <= 6; face++) {
            table.row();
            table.add(new Label("" + face, this.skin)).left();
            table.add(new Label(face(local, face), this.skin)).right();
            table.add(new Label(face(other, face), this.skin)).right();
        }
        table.row();
        table.add(new Label(this.bundle.get("DiceStatsDoubles"), this.skin)).left();
        table.add(new Label("" + local.getDoubleCount(), this.skin)).right();
        table.add(new Label("" + other.getDoubleCount(), this.skin)).right();
        table.row();
        table.add(new Label(this.bundle.get("DiceStatsRolls"), this.skin)).left();
        table.add(new Label("" + local.getRollCount(), this.skin)).right();
        table.add(new Label("" + other.getRollCount(), this.skin)).right();
        // Adds a button labelled from the "OK" key; Dialog hides itself when a button is pressed.
        dialog.button(this.bundle.get("OK"));
        dialog.show(this.stage);
    }
}
