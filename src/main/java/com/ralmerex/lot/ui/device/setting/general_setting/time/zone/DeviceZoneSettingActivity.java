/*
 * Shows a searchable list of time zones read from the timezones XML resource, each labelled with
 * its current GMT offset, and returns the tapped zone to the caller. getZoneData parses the
 * resource once and calls addItem for each entry to format its offset. It then marks the device's
 * default zone, and the finished list is kept in zoneData. Every search edit hands the adapter
 * either that full list or a filtered copy, so clearing the search restores everything.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.time.zone;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityDeviceZoneSettingBinding;
import com.ralmerex.lot.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

/**
 * description ：时区
 */
public class DeviceZoneSettingActivity extends BaseActivity<ActivityDeviceZoneSettingBinding> implements ZoneAdapter.AdapterListen {

    private List<ZoneBean> zoneData;
    private ZoneAdapter zoneAdapter;

    private final int HOURS_1 = 1 * 60 * 60 * 1000;

    @Override
    public ActivityDeviceZoneSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceZoneSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getResources().getString(R.string.device_zone_title));
        myViewBinding.deviceZoneLis.setLayoutManager(new LinearLayoutManager(this));
        zoneData = getZoneData();
        zoneAdapter = new ZoneAdapter(zoneData,this);
        myViewBinding.deviceZoneLis.setAdapter(zoneAdapter);

        myViewBinding.deviceZoneSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchZone(s.toString());
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test on the display name only, so a name containing
     * "Tokyo" matches "Tok" but not "tok". Filtered lists hold the same ZoneBean objects as
     * zoneData, not copies.
     */
    private void searchZone(String value){
        if (TextUtils.isEmpty(value)){
            zoneAdapter.setData(zoneData);
        }else {
            List<ZoneBean> zoneBeans = new ArrayList<>();
            for (ZoneBean zoneBean : zoneData) {
                if (zoneBean.getZoneName().contains(value)){
                    zoneBeans.add(zoneBean);
                }
            }
            zoneAdapter.setData(zoneBeans);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void itemClick(ZoneBean zoneBean) {
        Intent intent = new Intent();
        // KEY_DATA carries the prefixed form such as "GMT+8:00" and KEY_DATA_2 the bare form
        // "+8:00", and both go back with result code 162.
        intent.putExtra("KEY_DATA", zoneBean.getZoneTimeGMT());
        intent.putExtra("KEY_DATA_2", zoneBean.getZoneTime());
        setResult(162, intent);
        finish();
    }

    /**
     * 获取手机本地时区数据
     */
    private List<ZoneBean> getZoneData() {
        ArrayList<ZoneBean> timeZoneList = new ArrayList<>();
        // Every offset is taken at this one instant, so daylight saving applies as it stands when
        // the screen opens.
        long date = Calendar.getInstance().getTimeInMillis();

        try {
            XmlResourceParser xrp = this.getResources().getXml(R.xml.timezones);
            while (xrp.next() != XmlResourceParser.START_TAG) {
                continue;
            }
            xrp.next();
            // Walks the root's children: it finds the next start tag, reads it if it is a timezone
            // element, then moves past the first end tag, and it stops at the root's end tag.
            while (xrp.getEventType() != XmlResourceParser.END_TAG) {
                while (xrp.getEventType() != XmlResourceParser.START_TAG) {
                    if (xrp.getEventType() == XmlResourceParser.END_DOCUMENT) {
                        return timeZoneList;
                    }
                    xrp.next();
                }
                if (xrp.getName().equals("timezone")) {
                    // The id is the element's first attribute, whatever that attribute is named,
                    // and nextText leaves the parser on the element's end tag.
                    String id = xrp.getAttributeValue(0);
                    String displayName = xrp.nextText();
                    addItem(timeZoneList, id, displayName, date);
                }
                while (xrp.getEventType() != XmlResourceParser.END_TAG) {
                    xrp.next();
                }
                xrp.next();
            }
            xrp.close();
        } catch (XmlPullParserException xppe) {
            LogUtil.e("dddddddddd", "Ill-formatted timezones.xml file");
        } catch (IOException ioe) {
            LogUtil.e("ddddddddddd", "Unable to read timezones.xml file");
        }
        //默认选中本地时区
        TimeZone localTimeZoneInfo = TimeZone.getDefault();
        // Only the first zone whose id equals the default is marked, and if none matches, nothing
        // is selected.
        for (int i = 0,size = timeZoneList.size(); i < size; i++) {
            if (timeZoneList.get(i).getZoneId().equals(localTimeZoneInfo.getID())){
                timeZoneList.get(i).setSelect(true);
                break;
            }
        }

        return timeZoneList;
    }

    private void addItem(List<ZoneBean> list, String id, String displayName, long date) {
        ZoneBean timeZoneInfo = new ZoneBean();
        timeZoneInfo.setZoneId(id);
        timeZoneInfo.setZoneName(displayName);

        TimeZone tz = TimeZone.getTimeZone(id);
        // An id that TimeZone does not know resolves to GMT, which gives offset 0 and the label
        // "+0:00".
        int offset = tz.getOffset(date);
        int offsetAbs = Math.abs(offset);
        StringBuilder gmt = new StringBuilder();
        if (offset < 0) {
            gmt.append('-');
        } else {
            gmt.append('+');
        }
        // For an offset of -19800000 ms, abs is 19800000, hours are 19800000 / 3600000 = 5 and
        // minutes are 19800000 / 60000 % 60 = 30, giving "-5:30". Minutes are padded to two
        // digits, hours are not.
        gmt.append(offsetAbs / (HOURS_1));
        gmt.append(':');
        int min = offsetAbs / 60000 % 60;
        if (min < 10) {
            gmt.append('0');
        }
        gmt.append(min);
        timeZoneInfo.setZoneTime(gmt.toString());
        gmt.insert(0, "GMT");
        timeZoneInfo.setZoneTimeGMT(gmt.toString());
        list.add(timeZoneInfo);
    }


}
