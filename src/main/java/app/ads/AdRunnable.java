package app.ads;

public final class AdRunnable implements Runnable {

    public final int mode;
    public final InterstitialAdManager adManager;
    public final int attempt;
    public final int code;

    public AdRunnable(
            InterstitialAdManager adManager,
            int attempt,
            int code,
            int mode
    ) {
        this.mode = mode;
        this.adManager = adManager;
        this.attempt = attempt;
        this.code = code;
    }

    @Override
    public final void run() {

        // Mode 0 runs initAndLoad, which checks settings, initialises the SDK and then posts a
        // mode 1 load. Any other mode loads directly. attempt and code pass through for retry
        // counting and logging.
        switch (mode) {
            case 0:
                InterstitialAdManager.initAndLoad(this.adManager, this.attempt, this.code);
                break;

            default:
                InterstitialAdManager.loadAd(this.adManager, this.attempt, this.code);
                break;
        }
    }
}
