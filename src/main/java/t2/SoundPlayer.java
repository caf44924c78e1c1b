/*
 * Plays move, dice-roll and cash sounds at volume 0.4 through libGDX, taking each Sound from a
 * SoundEffects holder on every call and playing it only while enabled. setSoundEffects must be
 * called before any play method, since the field starts null and each play method reads the holder
 * before it checks the enabled flag.
 */
package t2;

import com.badlogic.gdx.audio.Sound;

import app.transport.SoundEffects;

public final class SoundPlayer implements SoundController {

    SoundEffects soundEffects = null;

    private boolean enabled = true;


    @Override
    public final void playMove() {
        Sound moveSound = soundEffects.getMoveSound();
        if (enabled) {
            moveSound.play(0.4F);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void playRollDouble() {
        Sound rollDoubleSound = soundEffects.getRollDoubleSound();
        if (enabled) {
            rollDoubleSound.play(0.4F);
        }
    }

    @Override
    public final void playRollSingle() {
        Sound rollSingleSound = soundEffects.getRollSingleSound();
        if (enabled) {
            rollSingleSound.play(0.4F);
        }
    }

    @Override
    public final void playCash() {
        Sound cashSound = soundEffects.getCashSound();
        if (enabled) {
            cashSound.play(0.4F);
        }
    }


    public final void setSoundEffects(SoundEffects soundEffects) {
        this.soundEffects = soundEffects;
    }

}
