/*
 * Value key for the font cache. The size and both colours are copied at construction, so later
 * changes to the caller's Color objects cannot alter the key. equals compares the size and the
 * packed toIntBits value of each colour.
 */
package font;

import com.badlogic.gdx.graphics.Color;

public final class FontKey {

    private int size;

    private Color color;

    private Color borderColor;

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        if (object != null && object instanceof FontKey) {
            FontKey key = (FontKey) object;
            if (key.size == size
                    && key.color.toIntBits() == color.toIntBits()
                    && key.borderColor.toIntBits() == borderColor.toIntBits()) {
                result = true;
            };
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than the shifts, so size is shifted by each colour's bits
        // times 31, and Java takes only the low five bits of an int shift count.
        return size << color.toIntBits() * 31 << borderColor.toIntBits() * 31;
    }

    public final Color getBorderColor() {
        return borderColor;
    }

    public final Color getColor() {
        return color;
    }

    public final int getSize() {
        return size;
    }

    public FontKey(int size, Color color, Color borderColor) {
        this.size = size;
        this.color = color.cpy();
        this.borderColor = borderColor.cpy();
    }
}
