/*
 * A loading dialog with a fixed style and layout that shows an optional message. The text is kept
 * in msg so that onCreate can apply it when the dialog is first built. showDialog(String) also
 * updates the text on a dialog that is already showing, and uses the default loading string when
 * the message is empty.
 */
package com.ralmerex.lot.utils.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;

public class LoadingDialog extends ProgressDialog {

    private String msg;
    private TextView msgTv;

    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int theme) {
        // The dialog always uses R.style.DialogLoading.
        super(context, R.style.DialogLoading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);
        setCanceledOnTouchOutside(false);
        msgTv = findViewById(R.id.loading_msg);
        // On first creation an empty message leaves the layout's own text.
        if (!TextUtils.isEmpty(msg)) {
            msgTv.setText(msg);
        }
    }

    /**
     * Skips show() if the dialog is already visible, and keeps any earlier message.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void closeDialog() {
        this.dismiss();
    }

    public void showDialog(String msg) {
        this.msg = msg;
        if (!isShowing()) {
            show();
        }
        // msgTv is set only once onCreate has run, so the text update is skipped until then.
        if (msgTv != null) {
            if (!TextUtils.isEmpty(msg)) {
                msgTv.setText(msg);
            } else {
                // An empty message falls back to the loading_msg string.
                msgTv.setText(MyApplication.getStringByResId(R.string.loading_msg));
            }
        }
    }
}
