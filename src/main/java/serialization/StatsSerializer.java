/*
 * Converts PlayerStats to and from JSON with libGDX's Json, building a new Json per call with a
 * Date serializer so dates travel as epoch milliseconds.
 */
package serialization;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import game.stats.PlayerStats;

import java.util.Date;

/**
 * Player stats as JSON text, with dates as milliseconds.
 */
public final class StatsSerializer {
    private static Json json() {
        Json json = new Json();
        json.setSerializer(Date.class, new Json.Serializer<Date>() {
            @Override
            public void write(Json json, Date date, Class knownType) {
                // A Date 1000 ms after the epoch is written as the number 1000 and read back as
                // the same instant.
                json.writeValue(date.getTime());
            }

            @Override
            public Date read(Json json, JsonValue value, Class type) {
                return new Date(value.asLong());
            }
        });
        return json;
    }

    public static String serialize(PlayerStats stats) {
        return json().toJson(stats);
    }

    /**
     * Null when the text is no stats.
     */
    public static PlayerStats deserialize(String text) {
        // Any exception while parsing or mapping, not just malformed text, turns into null.
        try {
            return json().fromJson(PlayerStats.class, text);
        } catch (Exception e) {
            return null;
        }
    }
}
