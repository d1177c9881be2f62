/*
 * Records that the app was opened from the purchase popup and logs an analytics event. It then
 * opens the app's launcher screen.
 */
package popup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fenvidor.block.puzzle.free.relax.BuildConfig;
import com.fenvidor.block.puzzle.free.relax.helper.FirebaseManager;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

public class StoreActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // `FeedbackActivity` stores 2 under this key. Only the value from the most recent of the
        // two activities is kept.
        SharedPreferencesUtils.getInstance(getApplicationContext()).save("opentype", 1);
        FirebaseManager.getInstance(getApplicationContext()).logEvent("popup_purchase_noads");

        PackageManager packageManager = getApplicationContext().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        getApplicationContext().startActivity(intent);
    }
}
