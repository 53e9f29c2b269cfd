/*
 * Shows a cancelable loading dialog with a message and dismisses it. One Dialog is kept and reused
 * until a cancel or caneProgressDialog clears it.
 */
package com.obtanex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.obtanex.utils.R;

public class ProgressDialog {

    private Context context;

    public ProgressDialog(Context context) {
        this.context = context;
    }

    Dialog progressDialog = null;

    public void showProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        // The content view and listener are set again on every call, so showing again while
        // visible replaces the message text.
        progressDialog.setContentView(R.layout.dialog_layout);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(dialogInterface -> caneProgressDialog());
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(text);
        progressDialog.show();
    }

    public void caneProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Nulling the field makes the next show build a fresh Dialog.
        progressDialog = null;
    }

}
