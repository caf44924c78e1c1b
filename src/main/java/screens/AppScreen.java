/*
 * Adds no members to libGDX's Screen; the screens here implement this shared type.
 */
package screens;

import com.badlogic.gdx.Screen;

public interface AppScreen extends Screen
{
}
