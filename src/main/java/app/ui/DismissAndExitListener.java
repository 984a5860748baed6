/*
 * Click handler that dismisses the given dialog and then finishes the activity, closing it on the
 * dialog's confirm action.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.robert.myapplication.MainActivity;

public class DismissAndExitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
