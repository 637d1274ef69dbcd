/*
 * Shows a dialog that explains permissions, pinned to the top of the window, with no button, and
 * able to close itself after a delay. Its text is built the same way as in
 * PermissionDescriptionDialog. Prewritten descriptions under PermissionDic win; otherwise the
 * names under PermissionData are looked up in a table of resource strings made in onCreate. The
 * entries are joined with blank lines, digit markers become HTML tags, and Html.fromHtml renders
 * them. ShowDuration schedules the automatic dismissal on the text view.
 */
package com.ralmerex.lot.utils.view.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionDescriptionShowDialog extends DialogFragment {
    public static final String PermissionDic = "PermissionDic";
    public static final String PermissionData = "PermissionData";
    /**
     * Set in onViewCreated. ShowDuration uses it both to check that the view exists and as the
     * view that runs the delayed dismiss.
     */
    private TextView permissionDescriptionShowTxt;

    public void setOnclickListen(View.OnClickListener onClickListen) {
        this.clickListener = onClickListen;
    }

    private View.OnClickListener clickListener;

    //权限说明
    Map<String, String> permissionDescriptionInfo;

    //顺序写固定的权限说明数据文件
    private void setPermissionDataList(Context context) {
        // Keyed by Manifest permission name; names missing from the table produce no text.
        permissionDescriptionInfo = new HashMap<>();
        permissionDescriptionInfo.put(Manifest.permission.INTERNET, context.getString(R.string.permission_INTERNET));
        permissionDescriptionInfo.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getString(R.string.permission_WRITE_EXTERNAL_STORAGE));
        permissionDescriptionInfo.put(Manifest.permission.READ_EXTERNAL_STORAGE, context.getString(R.string.permission_READ_EXTERNAL_STORAGE));
        permissionDescriptionInfo.put(Manifest.permission.CAMERA, context.getString(R.string.permission_CAMERA));
        permissionDescriptionInfo.put(Manifest.permission.ACCESS_FINE_LOCATION, context.getString(R.string.permission_FINE_LOCATION));
        permissionDescriptionInfo.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, context.getString(R.string.permission_BACKGROUND_LOCATION));
        permissionDescriptionInfo.put(Manifest.permission.ACCESS_WIFI_STATE, context.getString(R.string.permission_WIFI_STATE));
        permissionDescriptionInfo.put(Manifest.permission.ACCESS_NETWORK_STATE, context.getString(R.string.permission_NETWORK_STATE));
        permissionDescriptionInfo.put(Manifest.permission.CALL_PHONE, context.getString(R.string.permission_CALL_PHONE));
        permissionDescriptionInfo.put(Manifest.permission.USE_BIOMETRIC, context.getString(R.string.permission_USE_BIOMETRIC));
        permissionDescriptionInfo.put(Manifest.permission.RECORD_AUDIO, context.getString(R.string.permission_RECORD_AUDIO));
        permissionDescriptionInfo.put(Manifest.permission.BLUETOOTH_CONNECT, context.getString(R.string.permission_BLUETOOTH_CONNECT));
        permissionDescriptionInfo.put(Manifest.permission.READ_PHONE_STATE, context.getString(R.string.permission_READ_PHONE_STATE));
        permissionDescriptionInfo.put(Manifest.permission.READ_MEDIA_IMAGES, context.getString(R.string.permission_READ_MEDIA_IMAGES));
        permissionDescriptionInfo.put(Manifest.permission.READ_MEDIA_VIDEO, context.getString(R.string.permission_READ_MEDIA_VIDEO));
        permissionDescriptionInfo.put(Manifest.permission.READ_MEDIA_AUDIO, context.getString(R.string.permission_READ_MEDIA_AUDIO));
    }

    public PermissionDescriptionShowDialog() {
        // No title bar; styling comes from R.style.DialogStyle.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per instance here, where a context is available, and before the view reads
        // it.
        setPermissionDataList(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_show_permission_description, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field so ShowDuration can post to it later.
        permissionDescriptionShowTxt = view.findViewById(R.id.permission_description_show_txt);
        if (getArguments() != null) {
            List<String> strings = getArguments().getStringArrayList(PermissionDic);
            // An empty list counts as missing and falls through to PermissionData.
            if (strings != null && !strings.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : strings) {
                    stringBuilder.append(s).append("<br><br>");
                }
                // The digits 1, 2, 3 and 4 are replaced in order by <b>, <tt>, </b> and <br>, so
                // "1Wi-Fi3" renders "Wi-Fi" in bold, and each entry ends with two breaks.
                permissionDescriptionShowTxt.setText(Html.fromHtml(stringBuilder.toString()
                        .replace("1", "<b>")
                        .replace("2", "<tt>")
                        .replace("3", "</b>")
                        .replace("4", "<br>")));
            } else {
                String[] permissions = getArguments().getStringArray(PermissionData);
                if (permissions != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : permissions) {
                        // Unlisted names are skipped, so an array that holds only unknown names
                        // leaves the text empty.
                        if (permissionDescriptionInfo.get(s) != null) {
                            stringBuilder.append(permissionDescriptionInfo.get(s)).append("<br><br>");
                        }
                    }
                    permissionDescriptionShowTxt.setText(Html.fromHtml(stringBuilder.toString()
                            .replace("1", "<b>")
                            .replace("2", "<tt>")
                            .replace("3", "</b>")
                            .replace("4", "<br>")));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            // Outside taps do not close the dialog; it closes through dismiss, for example on the
            // ShowDuration timer.
            getDialog().setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Pinned to the top of the window instead of centered.
            window.setGravity(Gravity.TOP);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Posts the close to the text view to run after millSecond milliseconds. Before onViewCreated
     * the field is null and the call schedules nothing, so it only works once the dialog's view
     * exists.
     */
    public void ShowDuration(long millSecond) {
        if (permissionDescriptionShowTxt != null) {
            permissionDescriptionShowTxt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A rotated-away instance is no longer added, and a saved state must not
                    // stop the close.
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }
            }, millSecond);
        }

    }
}
