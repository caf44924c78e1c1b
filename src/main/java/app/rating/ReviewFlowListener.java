/*
 * Handles the answer to an in-app review request. On success it launches the review flow on the
 * launcher's activity with the returned ReviewInfo; otherwise it opens the store page.
 */
package app.rating;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    final StoreRatingLauncher launcher;

    final ReviewManager reviewManager;

    ReviewFlowListener(StoreRatingLauncher storeRatingLauncher, ReviewManager reviewManager) {
        this.launcher = storeRatingLauncher;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            reviewManager.launchReviewFlow(launcher.activity, reviewInfo)
                    .addOnCompleteListener(new ReviewCompleteListener());
        } else {
            // A failed request falls back to the store listing instead of doing nothing.
            StoreRatingLauncher.openStore(launcher);
        }
    }
}
