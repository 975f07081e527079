/*
 * A progress dialog that keeps the parent's back-key handling; its protected constructor limits
 * creation to subclasses and this package.
 */
package com.ralrira.kyunt.view.widgets.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class MyProgressDialog extends ProgressDialog {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    protected MyProgressDialog(Context context) {
        super(context);
    }
}
