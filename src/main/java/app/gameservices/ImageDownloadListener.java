package app.gameservices;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.IOException;
import java.io.InputStream;

/**
 * A listener for handling the response from an HTTP image download request.
 */
final class ImageDownloadListener implements Net.HttpResponseListener {
    /**
     * The callback runs only after a 2xx response has been saved and decoded. Failure,
     * cancellation and other statuses only log, so callers may never be called back.
     */
    final SpriteCallback callback;
    final String playerId;

    /**
     * Constructs a new ImageDownloadListener.
     *
     * @param playerId The ID of the player whose image is being downloaded.
     * @param callback The callback to be invoked with the loaded {@link Sprite}.
     */
    ImageDownloadListener(String playerId, SpriteCallback callback) {
        this.playerId = playerId;
        this.callback = callback;
    }

    /**
     * Cancellation is ignored, and the callback never fires.
     */
    @Override
    public void cancelled() {}

    @Override
    public void failed(Throwable error) {
        error.printStackTrace();
        Gdx.app.log("PlayerImageUtil", "Failed: " + error);
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {
        // Only status codes 200 to 299 are treated as success.
        if (httpResponse.getStatus().getStatusCode() >= 200 && httpResponse.getStatus().getStatusCode() < 300) {
            InputStream resultAsStream = httpResponse.getResultAsStream();
            try {
                // The file is written on the network thread. Decoding is posted to the render
                // thread because Texture needs the GL context.
                final FileHandle fileHandle = PlayerImageUtil.saveImageStream(this.playerId, resultAsStream);
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Loads the image from the downloaded file and invokes the callback.
                        if (fileHandle.exists()) {
                            try {
                                // If decoding fails, the trace is printed and the callback is
                                // skipped.
                                Texture texture = new Texture(fileHandle);
                                TextureRegion textureRegion = new TextureRegion(texture);
                                callback.onLoaded(new Sprite(textureRegion));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when saving threw. On success saveImageStream has already closed this
                // stream, so this closes it a second time.
                if (resultAsStream != null) {
                    try {
                        resultAsStream.close();
                    } catch (IOException e) {
                        Gdx.app.log("PlayerImageUtil", "Failed while closing stream: " + e);
                    }
                }
            }
        } else {
            Gdx.app.log("PlayerImageUtil", "Failed while getting http response: " + httpResponse.getStatus());
        }
    }
}
