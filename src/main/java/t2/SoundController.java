/*
 * Contract for playing game sound effects and turning them on or off.
 */
package t2;

public interface SoundController {


    public void playMove();

    public void setEnabled(boolean enabled);

    public void playRollDouble();

    public void playRollSingle();

    public void playCash();
}
