/*
 * Stand-in for androidx.fragment's FragmentActivity, which is served only as AARs whose code
 * needs R classes that this Maven build can't make. Nothing here uses fragments: it is an Activity.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
