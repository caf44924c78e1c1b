package app.zalnovio;

import app.ads.AdClosedListener;
import app.rating.RatePrompt;
import app.rating.ReviewCallback;
import com.badlogic.gdx.utils.Timer;

// Timer task that shows either the prompt (when requested and available) or an ad,
// then resumes the game.
final class ConditionalAdTask extends Timer.Task {
    final GameViewPresenter screen;

    final boolean offerRating;

    ConditionalAdTask(GameViewPresenter gameViewPresenter, boolean offerRating) {
        this.screen = gameViewPresenter;
        this.offerRating = offerRating;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        // The prompt is shown only when offerRating is true and shouldShow agrees. In every other case
        // an ad is shown. Both paths end in playAgain.
        if (this.offerRating && GameViewPresenter.getRatePrompt(this.screen).shouldShow()) {
            GameViewPresenter.getRatePrompt(this.screen).show(new ReviewCallback() {
                @Override // app.rating.ReviewCallback
                public final void onClosed() {
                    ConditionalAdTask.this.screen.playAgain();
                }
            });
            return;
        }
        // The close listener is set before show, so the close is not missed.
        GameViewPresenter.getAdManager(this.screen).setAdClosedListener(new AdClosedListener() {
            @Override // app.ads.AdClosedListener
            public final void onAdClosed() {
                ConditionalAdTask.this.screen.playAgain();
            }
        });
        GameViewPresenter.getAdManager(this.screen).showAd();
    }
}
