// Stand-in for the ad SDK's consent dialog (not served here): the text and one button wired to the listener.
package com.ads.admob.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

public class DialogUtils {
    public static Dialog show(Activity activity, String text, View.OnClickListener listener) {
        Log.d("DialogUtils", "show " + text);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("Agree", null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
        return dialog;
    }
}
