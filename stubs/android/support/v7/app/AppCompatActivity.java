// Stands in for the Android support library's AppCompatActivity (appcompat-v7 is not served here).
package android.support.v7.app;

import android.app.Activity;

/**
 * This is empty here; the real class requires an AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
