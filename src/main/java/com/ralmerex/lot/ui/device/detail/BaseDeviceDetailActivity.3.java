/*
 * Base activity for a device's live-view detail screen. It tracks the MQTT connection and
 * live-play retries, shows error and loading states, and saves screenshots. When a retry is
 * allowed, autoRetry posts message 10082 to myHandler; once retries run out, it hides the
 * buffering indicator and reports which channels failed. View updates are also posted through
 * myHandler, with what codes 1 and 4. Screenshots go through saveScreenShot, which picks one save
 * path from the state flags and then recycles every bitmap. saveAndShowFile keeps the last saved
 * path so that smallImageClick can open it.
 */
package com.ralmerex.lot.ui.device.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.album.AlbumActivity;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuAdapter;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerFragment;
import com.ralmerex.lot.ui.device.detail.view.message.DeviceDetailAlarmMsgFragment;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.setting.base.MqttTimeOutListen;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;


// 设备详情整体框架，直播界面。
public abstract class BaseDeviceDetailActivity extends BaseActivity<ActivityDeviceDetailNewBinding> implements
		DeviceDetailContract.View, NxtIoT.IotUpMessageListener,DeviceDetailMenuAdapter.AdapterListen,
		View.OnTouchListener, ViewDeviceDetailVideoBase.DeviceVideoControlListen, MqttTimeOutListen {

	protected DeviceDetailPresenter mPresenter;
	protected DeviceControllerFragment deviceControllerFragment;// 操控界面
	protected DeviceDetailAlarmMsgFragment alarmMsgFragment;//消息界面

	protected IotDeviceInfoBean deviceInfoBean;// 当前设备的信息
	protected DpsDeviceBaseConfigBean baseConfigBean; // 设备基本配置


	protected boolean isMQTTConnect = false;
	protected boolean deviceSleep = false;

	// 设备是否正在通话
	protected boolean devicePhoneNow;
	protected boolean isMultiStreamDevice;

	protected boolean isSaveExitImage;

	protected boolean getDevicePrePosition;
	protected boolean getDeviceZoomPrePosition;

	protected MyHandler myHandler;

	/**
	 * Read against maxRetryCount by needAutoReconnect; resetRetryCount sets it back to zero.
	 */
	protected int retryCount;
	protected int maxRetryCount = 3;

	protected void resetRetryCount() {
		retryCount = 0;
	}

	/**
	 * With the default maximum of 3, retryCount values 0, 1 and 2 allow another attempt and 3
	 * stops; a screen that is not active never retries.
	 */
	protected boolean needAutoReconnect() {
		return isActive && retryCount < maxRetryCount;
	}

	/**
	 * A true delay posts the live restart 300 ms later, otherwise it is posted at once; MyHandler
	 * does the actual restart when it receives what == 10082.
	 */
	protected void autoRetry(boolean delay) {
		if (needAutoReconnect()) {
			LogUtil.e("DeviceDetailAliYunActivity", "autoRetry   retryCount:" + retryCount);
			if (delay) {
				myHandler.sendEmptyMessageDelayed(10082, 300);// 直播自动开启
			} else {
				myHandler.sendEmptyMessage(10082);

			}
		} else {
			LogUtil.e("DeviceDetailAliYunActivity", "autoRetry   重连失败");

			showBufferLoading(false);
			// Example: if livePlaySuccessStatus holds {1:true, 2:false, 3:false}, the toast gets
			// "2 3 " and the method returns without the generic timeout message. If every channel
			// succeeded, the timeout message below is shown.
			if (isMultiStreamDevice) {
				StringBuilder stringBuilder = new StringBuilder();
				for (int i = 0; i < livePlaySuccessStatus.size(); i++) {
					boolean b = livePlaySuccessStatus.valueAt(i);
					if (!b) {
						stringBuilder.append(livePlaySuccessStatus.keyAt(i)).append(" ");
					}
				}
				if (stringBuilder.length() > 0) {
					ToastUtil.showToastLong(String.format(getString(R.string.live_retry_error_num), stringBuilder.toString()));// 视频通道超时
					return;
				}
			}

			showErrorStatusMsg(getStringByResId(R.string.net_error_for_time_out));
		}
	}

	/**
	 * Maps each channel number to whether its live play succeeded; autoRetry reads it to name the
	 * failed channels.
	 */
	protected SparseBooleanArray livePlaySuccessStatus = new SparseBooleanArray();

	/**
	 * The shorter overloads pass an empty id message and channel 0.
	 */
	protected void showErrorStatusMsg(String errorMsg) {
		showErrorStatusMsg(errorMsg, "");

	}

	protected void showErrorStatusMsg(String errorMsg, String showIdMsg) {
		showErrorStatusMsg(errorMsg, showIdMsg, 0);
	}
	protected void showErrorStatusMsg(String errorMsg, String showIdMsg, int chanelNo) {
		// Online AOV devices return early, so neither video view shows an error.
		if (deviceInfoBean.isOnline() && deviceInfoBean.isAOVDevice()) {// 在线的AOV设备不显示错误信息
			return;
		}
		// Both the small and the large view get the same error, so whichever one is visible stays
		// consistent.
		myViewBinding.deviceDetailVideoSmallView.starPlayVideo(false,errorMsg, showIdMsg,chanelNo);
		myViewBinding.deviceDetailVideoLargeView.starPlayVideo(false,errorMsg, showIdMsg,chanelNo);
	}


	// 判断设备是否唤醒
	protected void deviceIsOnLine(boolean wakeUpError) {

		// Requests made before myHandler is assigned are dropped silently.
		if (myHandler == null) {
			return;
		}
		// The wake-up result travels as the message obj under what == 1; MyHandler decides what
		// the screen does with it.
		Message message = myHandler.obtainMessage();
		message.what = 1;
		message.obj = wakeUpError;
		myHandler.sendMessage(message);
	}

	protected void showBufferLoading(boolean show) {
		if (myHandler == null) {
			return;
		}
		Message message = myHandler.obtainMessage();
		// what == 4 carries the show flag to MyHandler, which toggles the buffering indicator.
		message.what = 4;
		message.obj = show;
		myHandler.sendMessage(message);
	}

	public void setMultiDeviceView() {
		// 集团设备，
		myViewBinding.deviceDetailMenuVp.setVisibility(View.GONE);
		myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.GONE);
		if (deviceControllerFragment != null) {
			if (baseConfigBean != null) {
				// The sleep state is passed on only once the base configuration has been loaded.
				deviceControllerFragment.setDeviceSleep(deviceSleep);
			}
			deviceControllerFragment.hideCloseBtn(false);
			deviceControllerFragment.setFragmentDismissListen(new DeviceControllerFragment.FragmentDismissListen() {

				@Override
				public void dismiss() {// 操控界面关闭监听
					myViewBinding.deviceDetailMenuVp.setVisibility(View.VISIBLE);
					myViewBinding.deviceDetailMenuVpPoint.setVisibility(View.VISIBLE);
					if(alarmMsgFragment!=null){
						// commitNowAllowingStateLoss runs the hide synchronously and does not
						// throw if the state has already been saved.
						getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).hide(alarmMsgFragment).commitNowAllowingStateLoss();

					}else {

						getSupportFragmentManager().beginTransaction().hide(deviceControllerFragment).commitNowAllowingStateLoss();
					}

				}
			});
		}
	}


	private boolean deviceStarPhone;

	@Override
	public void onCallMode(boolean callModel) {
		// deviceStarPhone records which case sent the BasicCfg get request (199): false when a
		// call is already running, true when the user asked to start one.
		if (devicePhoneNow) {
			// 设备处于通话模式。
			ToastUtil.showToastShort(getStringByResId(R.string.voice_intercom_existed));//语音对讲已打开
			deviceStarPhone = false;
			mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199
					, "BasicCfg", "get");// 获取参数

		} else {
			if (callModel) {
				// 点击了通话模式。
				deviceStarPhone = true;
				mPresenter.sendMessageToDeviceMQTT(deviceInfoBean.getDeviceId(), 199
						, "BasicCfg", "get");// 获取参数
			} else {
				// Leaving call mode skips the config request and goes straight to CheckStarPhone.
				CheckStarPhone();
			}
		}
	}

	@Override
	public void connectMQTTService(boolean connect) {
		LogUtil.e("dddddd---","连接MQTT=="+connect);
		// The base config is requested only on a connection while baseConfigBean is still null, so
		// reconnects after it has loaded do not repeat the request.
		isMQTTConnect = connect;

		if (baseConfigBean == null&&connect) {// 刷新一次
			getBaseDeviceInfoMQTT();
		}

	}

	@Override
	public void smallImageClick() {
		myViewBinding.deviceDetailVideoSmallView.hideSmallImage();
		myViewBinding.deviceDetailVideoLargeView.hideSmallImage();
		Bundle bundle = new Bundle();
		if (currentSavePath.contains(".mp4")) {// 视频文件用播放界面打开
			bundle.putString("KEY_DATA", "file://" + currentSavePath);
			redirectActivity(VideoPlayActivity.class, bundle);
		} else {
			bundle.putString("KEY_DATA", currentSavePath);
			redirectActivity(AlbumActivity.class, bundle);
		}

	}

	protected String snapSavePath;
	protected boolean clickSaveShotVideo;

	@Override
	public void screenShot() {
		// Repeated fast taps are ignored so that only one capture runs.
		if (ClickTooQucik.isFastClick()) {
			return;
		}
		clickSaveShotVideo = true;
		saveShotVideo();
	}

	private void saveShotVideo() {
		Bitmap[] bitmaps = getScreenShotBitmap();
		saveScreenShot(bitmaps);
	}

	protected void saveScreenShot(Bitmap... bitmaps) {
		// Returns before recycling if there is no first bitmap. Only one branch below runs per
		// call: preset capture first, then the exit image, then a user screenshot.
		if(bitmaps==null||bitmaps.length==0){
			return;
		}
		Bitmap bitmap = bitmaps[0];
		if (bitmap == null) {
			return;
		}
		if (getDevicePrePosition || getDeviceZoomPrePosition) {

			// Both preset flags are cleared first, so a single capture serves one request. The
			// bitmap is chosen by which stream id equals getDeviceId; if it matches neither,
			// nothing is saved.
			getDevicePrePosition = false;
			getDeviceZoomPrePosition = false;
			if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
				mPresenter.saveBitmap(bitmaps[0], deviceInfoBean.getDeviceId(), false);
			} else if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId2())) {
				// The second stream's bitmap is used for deviceId2 when it exists, otherwise the
				// first one.
				if (bitmaps[1] != null) {
					mPresenter.saveBitmap(bitmaps[1], deviceInfoBean.getDeviceId(), false);

				} else {
					mPresenter.saveBitmap(bitmaps[0], deviceInfoBean.getDeviceId(), false);
				}
			}
			if (deviceInfoBean.getDeviceType() == 3) {
				showPrePosition();
			}
		} else {
			// The exit image is saved under deviceId1, other listeners are told to refresh it, and
			// the exit time is recorded. The cover is updated on the UI thread only while the
			// activity is still enabled.
			if (isSaveExitImage) {
				isSaveExitImage = false;
				mPresenter.saveBitmap(bitmap, deviceInfoBean.getDeviceId1(), false);
				EventBus.getDefault().post(new EvenBusBase.RefreshDeviceShotImage(deviceInfoBean.getDeviceId1()));
				MyConstants.deviceDetailExitTime.put(deviceInfoBean.getDeviceId1(), System.currentTimeMillis());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (isActivityEnable()){
							myViewBinding.deviceDetailVideoSmallView.setVideoCover(MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId1()));
							myViewBinding.deviceDetailVideoLargeView.setVideoCover(MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId1()));
						}

					}
				});

			} else if (clickSaveShotVideo) {

				// Each non-null bitmap is saved under the current time in milliseconds.
				// snapSavePath keeps only the last path, so with two streams only the second one
				// is shown.
				for (Bitmap bitmap1 : bitmaps) {
					if (bitmap1 != null) {
						snapSavePath = mPresenter.saveBitmap(bitmap1, System.currentTimeMillis() + "", true);
					}
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showLoadingDialog(false);
						if (TextUtils.isEmpty(snapSavePath)) {
							ToastUtil.showToastShort(getStringByResId(R.string.msg_screenshoting_error), Gravity.CENTER
									, -MyConstants.Screen_Width / 2);// 截屏时发生异常
						} else {
							saveAndShowFile(snapSavePath);
						}
						// clickSaveShotVideo is reset only here, after the result has been shown
						// on the UI thread.
						clickSaveShotVideo = false;
					}
				});
			}


		}
		// Every bitmap is recycled once the save calls return, even on paths that saved nothing;
		// the UI runnables above use only file paths, not the bitmaps.
		int length = bitmaps.length;
		for (int i = 0; i < length; i++) {
			Bitmap bitmap1 = bitmaps[i];
			if (bitmap1 != null && !bitmap1.isRecycled()) {
				bitmap1.recycle();
			}
		}
	}

	protected String currentSavePath;

	protected void saveAndShowFile(String savePath) {
		currentSavePath = savePath;
		File file = new File(savePath);// 保存成功后显示文件
		// A file counts as saved only if it exists and is longer than 10 bytes; currentSavePath is
		// set either way.
		if (file.exists() && file.length() > 10) {
			myViewBinding.deviceDetailVideoSmallView.showSmallImage(savePath);
			myViewBinding.deviceDetailVideoLargeView.showSmallImage(savePath);

			if (isMultiStreamDevice) {
				// Multi-stream devices get a long toast offset by -60, single-stream devices a
				// short toast offset by half the screen width.
				ToastUtil.showToastLong(getString(R.string.device_video_record_save_multi_stream), Gravity.CENTER, -60);// 视频保存成功，点击查看！
			} else {
				ToastUtil.showToastShort(getResources().getString(R.string.device_video_record_save), Gravity.CENTER, -MyConstants.Screen_Width / 2);// 视频保存成功，点击查看！

			}

		} else {
			if (isMultiStreamDevice) {
				ToastUtil.showToastLong(getString(R.string.save_error), Gravity.CENTER, -60);
			} else {
				ToastUtil.showToastShort(getResources().getString(R.string.save_error), Gravity.CENTER, -MyConstants.Screen_Width / 2);
			}
		}
	}
}
