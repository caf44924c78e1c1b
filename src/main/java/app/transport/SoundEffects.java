package app.transport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import app.events.UploadWriter;
import backend.TransportRegistry;
import di.scope.Provider;
import dispatch.DispatchQueue;
import inject.ValueProvider;
import store.EventStore;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * This class has two roles. With the no-arg constructor it loads libGDX sounds. With the
 * five-provider constructor, get() builds an EventUploader. Use an instance only in the role it
 * was built for, because the fields are cast to one type or the other.
 */
public final class SoundEffects implements Provider {

    public SoundEffects()
    {
    }

    // Each field holds either a loaded sound or, when built through the
    // provider constructor, a provider of an EventUploader dependency.
    private Object moveSound;
    private Object rollDoubleSound;
    private Object rollSingleSound;
    private Object cashSound;
    private Object sounds;

    /**
     * Call only after loadAndPlayAll. Before that, sounds is null and the loop throws
     * NullPointerException; on a provider-built instance the cast throws ClassCastException.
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
    @Override
    public Object get() {
        // The field names do not match what they hold here. rollDoubleSound gives the Executor,
        // rollSingleSound the registry, sounds the event store, moveSound the writer and cashSound
        // the dispatch queue.
        Executor executor = (Executor) ((ValueProvider) rollDoubleSound).get();
        TransportRegistry transportRegistry = (TransportRegistry) ((ValueProvider) rollSingleSound).get();
        EventStore eventStore = (EventStore) ((TransportFactory) sounds).get();
        UploadWriter uploadWriter = (UploadWriter) ((ValueProvider) moveSound).get();
        DispatchQueue dispatchQueue = (DispatchQueue) ((ValueProvider) cashSound).get();
        return new EventUploader(executor, transportRegistry,
                eventStore, uploadWriter, dispatchQueue);
    }

    public SoundEffects(
            ValueProvider rollDoubleSound,
            ValueProvider rollSingleSound,
            TransportFactory sounds,
            ValueProvider moveSound,
            ValueProvider cashSound
    ) {
        this.rollDoubleSound = rollDoubleSound;
        this.rollSingleSound = rollSingleSound;
        this.sounds = sounds;
        this.moveSound = moveSound;
        this.cashSound = cashSound;
    }
}
