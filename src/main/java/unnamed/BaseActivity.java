package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Its title bar wraps the support action bar, from the window's theme
 * or from a Toolbar put in with setSupportActionBar.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Returns the action bar as a TitleBar, or null where the activity has no action bar.
     */
    public TitleBar getTitleBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new TitleBar(actionBar);
    }
}
