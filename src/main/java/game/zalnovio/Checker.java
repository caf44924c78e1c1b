/*
 * Holds one board piece: its colour code, the Slot it sits on, and a live 3D location together
 * with a saved copy that restoreLocation can bring back.
 */
package game.zalnovio;

import com.badlogic.gdx.math.Vector3;

public final class Checker {

    private int color;

    private Slot slot = null;

    /**
     * getLocation returns this object itself, so callers that change it move the checker;
     * restoreLocation swaps in a new object, and references taken earlier stop tracking the
     * checker.
     */
    private Vector3 location = null;

    private Vector3 savedLocation = null;


    public Checker(int color) {
        this.color = color;
        this.location = new Vector3(0.0f, 0.0f, 0.0f);
        this.savedLocation = new Vector3(0.0f, 0.0f, 0.0f);
    }

    public final int getColor() {
        return this.color;
    }

    public final Vector3 getLocation() {
        return this.location;
    }

    public final Slot getSlot() {
        return this.slot;
    }

    public final void restoreLocation() {
        // Copies the snapshot, so later setX, setY or setZ calls leave it untouched and a second
        // restore gives the same point.
        this.location = this.savedLocation.cpy();
    }

    public final void saveLocation() {
        this.savedLocation = this.location.cpy();
    }

    public final void setX(float value) {
        this.location.x = value;
    }

    public final void setY(float value) {
        this.location.y = value;
    }

    public final void setZ(float value) {
        this.location.z = value;
    }

    public final void setLocation(float x, float y, float z) {
        this.location.set(x, y, z);
    }

    public final void setSlot(Slot slot) {
        this.slot = slot;
    }

    @Override
    public final String toString() {
        // A checker without a slot prints "null" as its slot id instead of failing.
        String header = "Slot ID: " + (this.slot != null ? "" + this.slot.getIndex() : "null") + "\n";
        StringBuilder builder = new StringBuilder().append(header).append("Color: ");
        // Codes other than 1, 2 and 3 print as "null".
        String colorName = this.color == 1 ? "NA" : (this.color == 2 ? "WHITE" : (this.color == 3 ? "BLACK" : "null"));
        return builder.append(colorName).append("\n").append("Selected: false\n").append("Location (X,Y,Z):").append(this.location.x)
                .append(", ").append(this.location.y).append(", ").append(this.location.z).append("\n").toString();
    }

}
