package com.ralmerex.lot.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What a screen's result callback receives: the scanned text or the chosen package for those two
 * result codes, otherwise an Intent that carries the result code.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityResultContactTest {

    @Test
    public void scanAndPackageResultsArriveAsTextOthersAsIntentWithTheCode() {
        BaseActivityResultContact contract = new BaseActivityResultContact();
        Intent launch = new Intent("scan");
        assertSame(launch, contract.createIntent(null, launch));

        Intent scanned = new Intent().putExtra(BaseActivityResultContact.INTENT_EXTRA_KEY_QR_SCAN, "SN-42");
        assertEquals("SN-42", contract.parseResult(BaseActivityResultContact.RESULT_CODE_QR_SCAN, scanned));
        Intent moved = new Intent().putExtra(BaseActivityResultContact.INTENT_EXTRA_KEY_Cloud_Service_transfer_package, "pkg-1");
        assertEquals("pkg-1", contract.parseResult(BaseActivityResultContact.RESULT_CODE_Cloud_Service_transfer_package, moved));

        // A scan code without extras, any other code, and no Intent at all give an Intent with the code.
        Intent empty = (Intent) contract.parseResult(BaseActivityResultContact.RESULT_CODE_QR_SCAN, new Intent());
        assertEquals(BaseActivityResultContact.RESULT_CODE_QR_SCAN, empty.getIntExtra(BaseActivityResultContact.ResultCode_Default, 0));
        Intent zone = new Intent().putExtra("zone", "Room");
        Intent back = (Intent) contract.parseResult(BaseActivityResultContact.RESULT_CODE_DEVICE_ZONE, zone);
        assertSame(zone, back);
        assertEquals(BaseActivityResultContact.RESULT_CODE_DEVICE_ZONE, back.getIntExtra(BaseActivityResultContact.ResultCode_Default, 0));
        Intent none = (Intent) contract.parseResult(-1, null);
        assertEquals(-1, none.getIntExtra(BaseActivityResultContact.ResultCode_Default, 0));
    }
}
