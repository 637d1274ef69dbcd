/*
 * Shows pairing help text chosen by the integer under "KEY_TYPE" in the launch bundle. Type 0
 * renders two bold tip headings, each followed by its answer, through HTML. Types 1 and 2 build a
 * list of search troubleshooting paragraphs and use TxtSpannableUtil to enlarge, color and bold
 * the first line. Any other value, including the default -1, leaves both the toolbar and the text
 * view untouched. Back navigation just closes the screen.
 */
package com.ralmerex.lot.ui.pairing.custom.help;

import android.os.Bundle;
import android.text.Html;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityPairingHelpBinding;
import com.ralmerex.lot.utils.TxtSpannableUtil;

/**
 * 配网帮助说明
 */
public class PairingHelpActivity extends BaseActivity<ActivityPairingHelpBinding> {

    @Override
    public ActivityPairingHelpBinding getViewBindingByBase(Bundle bundle) {
        return ActivityPairingHelpBinding.inflate(getLayoutInflater());
    }


    @Override
    public void createdViewByBase(Bundle bundle) {
        int type = getBundle().getInt("KEY_TYPE", -1);
        if (type == 0) {
            initToolBar("", getString(R.string.help));

            // The color and bold come from the font and b tags, which Html.fromHtml turns into
            // spans. The br tags supply the line breaks, because HTML treats plain newlines as
            // whitespace.
            String txtStr = String.format("<font color=#333333><b>%s</b></font><br>%s<br><br><font color=#333333><b>%s</b></font><br>%s",
                    getStringByResId(R.string.pairing_help_no_sign_led_tip),
                    getStringByResId(R.string.pairing_help_no_sign_led_content),
                    getStringByResId(R.string.pairing_help_no_reset_voice_tip),
                    getStringByResId(R.string.pairing_help_no_reset_voice_content));

            StringBuilder allStr = new StringBuilder();
            allStr.append(getStringByResId(R.string.pairing_help_no_sign_led_tip)).append("\n").append(getStringByResId(R.string.pairing_help_no_sign_led_content)).append("\n").append(getStringByResId(R.string.pairing_help_no_reset_voice_tip)).append("\n").append(getStringByResId(R.string.pairing_help_no_reset_voice_content));
            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(allStr.toString());
            txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), 0, allStr.toString().length());

            myViewBinding.pairingHelpTxt.setText(Html.fromHtml(txtStr));

        } else if (type == 1 || type == 2) {
            // The title falls back to the not-found string when the caller passes no name.
            // LanActivity passes the problem diagnosis title together with type 2.
            String deviceName = getBundle().getString("KEY_TITLE_NAME", getString(R.string.not_found));
            initToolBar("", deviceName);
            StringBuilder allStr = new StringBuilder();
            allStr.append(getStringByResId(R.string.pairing_help_search_error_title)).append("\n\n")
                    .append(getStringByResId(R.string.pairing_help_search_error_1)).append("\n\n")
                    .append(getStringByResId(R.string.pairing_help_search_error_2)).append("\n\n")
                    .append(getStringByResId(R.string.pairing_help_search_error_3));
            // Type 2, sent from the LAN search screen, leaves out the fourth tip; type 1 shows all
            // four.
            if (type != 2) {
                allStr.append("\n\n").append(getStringByResId(R.string.pairing_help_search_error_4));

            }
            String str = allStr.toString();
            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(str);
            // Each span runs from index 0 to the first newline, so only the title paragraph is
            // styled. indexOf always finds the "\n\n" appended after the title, so it never
            // returns -1 here.
            txtSpannableUtil.setSpanSize(18, 0, str.indexOf("\n"))
                    .setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), 0, str.indexOf("\n"))
                    .setSpanBold(0, str.indexOf("\n"));
            myViewBinding.pairingHelpTxt.setText(txtSpannableUtil.build());
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

}
