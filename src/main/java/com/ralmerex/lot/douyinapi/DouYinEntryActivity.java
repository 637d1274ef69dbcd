/*
 * Receives the Douyin open SDK's callback intent and hands it to the SDK for parsing. Share
 * results get a toast, then the album screen opens and this activity closes. Requests are ignored,
 * other response types leave the activity open, and an unparsable intent shows a toast and
 * finishes.
 */
package com.ralmerex.lot.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

public class DouYinEntryActivity extends Activity implements IApiEventHandler{

    DouYinOpenApi douYinOpenApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // The SDK dispatches to onReq, onResp or onErrorIntent on this object depending on what
        // the intent carries.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only type 4 is handled as a share response, and the cast to Share.Response relies on
        // that type.
        switch (baseResp.getType()) {
            // share response
            case 4:
                Share.Response response = (Share.Response) baseResp;
                LogUtil.e("抖音分享=====","分享失败,errorCode: " + response.errorCode  + "subcode"+response.subErrorCode
                        + " Error Msg : " + response.errorMsg);

                // Code 0 gives the success text and -2 the canceled text; every other code falls
                // to the generic error text.
                if(response.errorCode == 0){
                    ToastUtil.showToastShort(getString(R.string.share_success));
                }else if(response.errorCode==-2){
                    ToastUtil.showToastShort(getString(R.string.share_canceler));
                }else {
                    ToastUtil.showToastShort(getString(R.string.share_error));
                }
                // Runs for every share outcome, so the user always lands on the album screen.
                startActivity(new Intent(this, AlbumActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        ToastUtil.showToastShort("Intent出错");
        finish();
    }
}
