/*
 * As soon as it is created, opens the app's own launcher screen through the package manager's
 * launch intent.
 */
package popup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fenvidor.block.puzzle.free.relax.BuildConfig;

public class EmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager packageManager = getApplicationContext().getPackageManager();
        // If the package has no launchable activity, this intent can be null.
        Intent intent = packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        getApplicationContext().startActivity(intent);
    }
}
