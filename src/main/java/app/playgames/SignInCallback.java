/*
 * Told by PlayGamesManager whether a sign-in or authentication check succeeded.
 */
package app.playgames;

public interface SignInCallback {
    void onSignInFailure();

    void onSignInSuccess();
}
