/*
 * Asks the Play in-app review API for a review flow and hands the result to ReviewFlowListener. It
 * can also open the app's store listing directly, first through the market scheme and then through
 * the web address.
 */
package app.rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.landato.games.hepyek.MainActivity;

public final class StoreRatingLauncher implements RateAppLauncher {
    private Context context;
    MainActivity activity;

    public StoreRatingLauncher(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this, reviewManager));
    }

    static void openStore(StoreRatingLauncher storeRatingLauncher) {
        try {
            storeRatingLauncher.openUrl("market://");
        } catch (Exception e) {
            storeRatingLauncher.openUrl("https://play.google.com/store/apps/");
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url +
                        "details?id=" + context.getPackageName()));
        // Needed because context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
