/*
 * Loads four sound effects from internal audio files and keeps them in fields for the getters and
 * in a list for disposal. loadAndPlayAll must run before the getters return anything but null and
 * before disposeSounds is called.
 */
package app.transport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;

/**
 * Loads the game's libGDX sounds.
 */
public final class SoundEffects {

    public SoundEffects()
    {
    }

    // Each field holds a loaded sound.
    private Sound moveSound;
    private Sound rollDoubleSound;
    private Sound rollSingleSound;
    private Sound cashSound;
    /**
     * Holds the same four sounds as the fields, in load order; disposeSounds walks this list.
     */
    private ArrayList<Sound> sounds;

    /**
     * Call only after loadAndPlayAll. Before that, sounds is null and the loop throws
     * NullPointerException.
     */
    public void disposeSounds(){
        for(Sound sound : sounds){
            sound.dispose();
        }
    }

    /* Getter */
    public Sound getCashSound() {
        return cashSound;
    }
    public Sound getRollSingleSound() {
        return rollSingleSound;
    }
    public Sound getMoveSound() {
        return moveSound;
    }
    public Sound getRollDoubleSound() {
        return rollDoubleSound;
    }

    public void loadAndPlayAll(){
        // A new list is made on each call, and disposeSounds frees only the sounds in it.
        sounds = new ArrayList<Sound>();
        moveSound =  Gdx.audio.newSound(Gdx.files.internal("audio/move.wav"));
        rollDoubleSound =  Gdx.audio.newSound(Gdx.files.internal("audio/roll_double_dice.wav"));
        rollSingleSound =  Gdx.audio.newSound(Gdx.files.internal("audio/roll_single_dice.wav"));
        cashSound =  Gdx.audio.newSound(Gdx.files.internal("audio/cash.wav"));
        sounds.add(moveSound);
        sounds.add(rollDoubleSound);
        sounds.add(rollSingleSound);
        sounds.add(cashSound);
        for (Sound sound : sounds) {
            // Volume 0 plays each sound silently, so nothing is heard.
            sound.play(0);
        }
    }
}
