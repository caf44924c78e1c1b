package app.gameservices;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import common.GameUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utility class for loading and saving player profile images.
 */
public final class PlayerImageUtil {

    /**
     * Loads a cached profile image for a given player ID.
     *
     * @param playerId The ID of the player whose image to load.
     * @return The cached {@link Sprite}, or null if not found.
     */
    static Sprite loadCachedSprite(String playerId) {
        // Same file lookup as loadSpriteFromFile. Returns null both when no file exists and when
        // the file cannot be decoded.
        return loadSpriteFromFile(playerId);
    }

    /**
     * Loads a player's profile image. First tries to load from cache, otherwise downloads it if online.
     *
     * @param playerId The ID of the player.
     * @param imageUrl The URL of the player's image.
     * @param isOnline True to allow downloading the image if not cached, false to load the last connected player's cached image.
     * @param callback The callback to be invoked with the loaded {@link Sprite}.
     */
    public static void loadProfileImage(final String playerId, final String imageUrl, final boolean isOnline, final SpriteCallback callback) {
        if (isOnline) {
            // Texture creation needs the libGDX GL context, so this work is posted to the render
            // thread. The callback therefore runs on that thread too.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    Sprite cachedSprite = loadCachedSprite(playerId);
                    // With no cached file and a null or empty URL, the callback is never invoked.
                    if (cachedSprite != null) {
                        callback.onLoaded(cachedSprite);
                    } else if (imageUrl != null && !imageUrl.isEmpty()) {
                        // Sprite doesn't exist, so download it.
                        Net.HttpRequest httpRequest = new Net.HttpRequest("GET");
                        httpRequest.setUrl(imageUrl);
                        // ImageDownloadListener saves the response to the cache file first and
                        // then loads it, so the next call hits the cache.
                        Gdx.net.sendHttpRequest(httpRequest, new ImageDownloadListener(playerId, callback));
                    }
                }
            });
        } else if (GameUtils.isPlayerConnected()) {
            // Try to load the last connected player's profile image from cache.
            String lastPlayerId = Gdx.app.getPreferences("GameState").getString("lastConnectedPlayerId", ".!!XX!!.");
            // Unlike the online branch, this loads on the caller's thread, so the caller must
            // already be on the render thread.
            Sprite cachedSprite = loadSpriteFromFile(lastPlayerId);
            if (cachedSprite != null) {
                callback.onLoaded(cachedSprite);
            }
        }
    }

    /**
     * Loads a sprite from a local file.
     *
     * @param playerId The ID of the player.
     * @return The loaded {@link Sprite} or null if the file doesn't exist or loading fails.
     */
    private static Sprite loadSpriteFromFile(String playerId) {
        // One jpg per player id under local storage. The id goes into the file name unchanged.
        FileHandle file = Gdx.files.local("ZalnovioData/googlePlus/" + playerId + ".jpg");
        if (file.exists()) {
            try {
                Texture texture = new Texture(file);
                TextureRegion textureRegion = new TextureRegion(texture);
                return new Sprite(textureRegion);
            } catch (Exception e) {
                // A decode failure is only printed, so a corrupt file looks like a cache miss.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Saves an image stream to a local file.
     *
     * @param playerId The ID of the player.
     * @param imageStream The input stream of the image data.
     * @return The {@link FileHandle} of the saved file.
     * @throws IOException If an I/O error occurs.
     */
    public static FileHandle saveImageStream(String playerId, InputStream imageStream) throws IOException {
        FileHandle fileHandle = Gdx.files.local("ZalnovioData/googlePlus/" + playerId + ".jpg");
        // write(false) truncates, so any earlier image for this player is overwritten.
        BufferedOutputStream outputStream = new BufferedOutputStream(fileHandle.write(false));
        BufferedInputStream inputStream = new BufferedInputStream(imageStream);
        byte[] buffer = new byte[16384];
        int readBytes;
        try {
            // Copies in 16 KB chunks until read reports end of stream (-1).
            while ((readBytes = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readBytes);
            }
            outputStream.flush();
        } finally {
            outputStream.close();
            // This also closes the stream the caller passed in.
            inputStream.close();
        }
        return fileHandle;
    }
}
