package match;

import app.model.Game2;

public final class Match2 extends Game2<Point> {

    static {
        // Assigns the static NO_ID when Match2 is first initialised. Being static, the value is
        // shared beyond this class.
        NO_ID = 2;
    }

    /**
     * Defaults to 5. The setter accepts any int unchecked.
     */
    private int dealCount = 5;

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    @Override
    public String toString() {
        return super.toString()
            + "Deal Count: "
            + dealCount
            + "\n";
    }
}
