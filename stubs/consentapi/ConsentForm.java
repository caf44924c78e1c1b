// Stand-in for the User Messaging Platform's ConsentForm (none is ever loaded).
package consentapi;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnDismissListener listener);

    interface OnDismissListener {
        void onDismissed();
    }
}
