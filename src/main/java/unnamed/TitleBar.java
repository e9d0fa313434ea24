package unnamed;

import androidx.appcompat.app.ActionBar;

/**
 * The title and Up arrow of an activity's support action bar.
 */
public class TitleBar {
    private final ActionBar actionBar;

    public TitleBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitleText(CharSequence title) {
        actionBar.setTitle(title);
    }
}
