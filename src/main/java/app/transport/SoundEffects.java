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
    private Object moveSound;
    private Object rollDoubleSound;
    private Object rollSingleSound;
    private Object cashSound;
    private Object sounds;

    /**
     * Call only after loadAndPlayAll. Before that, sounds is null and the loop throws
     * NullPointerException.
     */
    public void disposeSounds(){
        for(Sound sound : (ArrayList<Sound>) sounds){
            sound.dispose();
        }
    }

    /* Getter */
    public Sound getCashSound() {
        // These getters return null before loadAndPlayAll has run.
        return (Sound) cashSound;
    }
    public Sound getRollSingleSound() {
        return (Sound) rollSingleSound;
    }
    public Sound getMoveSound() {
        return (Sound) moveSound;
    }
    public Sound getRollDoubleSound() {
        return (Sound) rollDoubleSound;
    }

    /**
     * Each call creates four new Sound instances and a new list. Earlier ones are released only if
     * disposeSounds ran first.
     */
    public void loadAndPlayAll(){
        sounds = new ArrayList<Sound>();
        moveSound =  Gdx.audio.newSound(Gdx.files.internal("audio/move.wav"));
        rollDoubleSound =  Gdx.audio.newSound(Gdx.files.internal("audio/roll_double_dice.wav"));
        rollSingleSound =  Gdx.audio.newSound(Gdx.files.internal("audio/roll_single_dice.wav"));
        cashSound =  Gdx.audio.newSound(Gdx.files.internal("audio/cash.wav"));
        ((ArrayList<Sound>) sounds).add((Sound) moveSound);
        ((ArrayList<Sound>) sounds).add((Sound) rollDoubleSound);
        ((ArrayList<Sound>) sounds).add((Sound) rollSingleSound);
        ((ArrayList<Sound>) sounds).add((Sound) cashSound);
        for (Sound sound : (ArrayList<Sound>) sounds) {
            // Each sound plays once at volume 0, so nothing is heard.
            sound.play(0);
        }
    }
}
