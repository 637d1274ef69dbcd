/*
 * Shows a centered dialog that explains permissions, with a confirm button whose click handler the
 * caller supplies. The text comes from fragment arguments: either ready-made descriptions under
 * PermissionDic, or permission names under PermissionData. The names are looked up in a table of
 * resource strings built in onCreate. The entries are joined with blank lines, digit markers are
 * turned into HTML tags, and the result is rendered with Html.fromHtml.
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

public class PermissionDescriptionDialog extends DialogFragment {
    /**
     * Argument key for a string ArrayList of prewritten descriptions; it takes precedence over
     * PermissionData.
     */
    public static final String PermissionDic = "PermissionDic";
    /**
     * Argument key for a String array of permission names, read only when PermissionDic is missing
     * or empty.
     */
    public static final String PermissionData = "PermissionData";

    /**
     * Must be called before the view is created, because onViewCreated reads the field once when
     * it wires the button.
     */
    public void setOnclickListen(View.OnClickListener onClickListen) {
        this.clickListener = onClickListen;
    }

    private View.OnClickListener clickListener;

    //权限说明
    Map<String, String> permissionDescriptionInfo;

    //顺序写固定的权限说明数据文件
    private void setPermissionDataList(Context context) {
        // Keyed by Manifest permission name; a name not listed here has no description and is
        // skipped when the text is built.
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

    public PermissionDescriptionDialog() {
        // No title bar; the look comes from R.style.DialogStyle.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The table needs a context, so it is built here rather than in the constructor, and it
        // exists before onViewCreated reads it.
        setPermissionDataList(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_permission_description, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView descriptionTxt = view.findViewById(R.id.permission_description_txt);

        // A null listener leaves the button with no click action.
        view.findViewById(R.id.permission_description_sure).setOnClickListener(clickListener);
        if (getArguments() != null) {
            List<String> strings = getArguments().getStringArrayList(PermissionDic);
            // An empty list is treated like a missing one and falls through to PermissionData.
            if (strings != null && !strings.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : strings) {
                    // Two breaks separate each description from the next.
                    stringBuilder.append(s).append("<br><br>");
                }
                // Every digit 1, 2, 3 and 4 in the text is replaced, in that order, with <b>,
                // <tt>, </b> and <br>. For example, "1Camera3" renders as "Camera" in bold.
                descriptionTxt.setText(Html.fromHtml(stringBuilder.toString()
                        .replace("1", "<b>")
                        .replace("2", "<tt>")
                        .replace("3", "</b>")
                        .replace("4", "<br>")));
            } else {
                // If this array is also absent, the text view keeps whatever the layout gives it.
                String[] permissions = getArguments().getStringArray(PermissionData);
                if (permissions != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : permissions) {
                        // Example: an array with CAMERA and one unlisted name yields only the
                        // camera text followed by two breaks.
                        if (permissionDescriptionInfo.get(s) != null) {
                            stringBuilder.append(permissionDescriptionInfo.get(s)).append("<br><br>");
                        }
                    }
                    descriptionTxt.setText(Html.fromHtml(stringBuilder.toString()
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
            // Taps outside the dialog do not close it.
            getDialog().setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Centers the dialog, then writes the attributes back to the window.
            window.setGravity(Gravity.CENTER);

            window.setAttributes(layoutParams);
        }
    }
}
