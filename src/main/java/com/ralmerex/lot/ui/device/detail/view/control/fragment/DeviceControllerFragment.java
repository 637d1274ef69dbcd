/*
 * Shows a pan-tilt control panel for one device, made of a directional pad, zoom controls and a
 * grid of saved preset positions with edit, rename, delete, auto-cruise and guard-position
 * actions. Device info, panel size and a guard flag arrive through setArguments before the view is
 * built. onMyCreateView then creates a DeviceControllerPresenter and starts it. Direct device
 * actions such as movement, zoom, preset jumps and cruise go outward through FragmentListen.
 * Preset and guard records are changed through the presenter, whose DeviceControllerContract.View
 * callbacks reload the grid. The zoom level lives in currentProgress and oldProgress, which are
 * shared by the press-and-hold worker threads, the vertical slider and setZoomSeekBarProgress.
 */
package com.ralmerex.lot.ui.device.detail.view.control.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupDeviceControllerBinding;
import com.ralmerex.lot.ui.device.detail.view.VerticalSeekBar;
import com.ralmerex.lot.ui.device.detail.view.control.AddOrEditDeviceControlPositionDialog;
import com.ralmerex.lot.ui.device.detail.view.control.SetGuardPositionDialog;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionAdapter;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.ControllerView;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeviceControllerFragment extends BaseFragment<PopupDeviceControllerBinding> implements DeviceHistoryPositionAdapter.AdapterListen, RadioGroup.OnCheckedChangeListener, ControllerView.MoveListener, DeviceControllerContract.View {

	/**
	 * Device whose capability flags decide which controls are shown. When it is null,
	 * onMyCreateView only shows an offline toast and no presenter is created.
	 */
	private IotDeviceInfoBean deviceInfoBean;
	private DeviceHistoryPositionAdapter historyPositionAdapter;
	/**
	 * True while the preset grid is in edit mode. Only editControlPosition flips it, and
	 * refreshPresetPosition forces it true just before calling that method so that the grid always
	 * leaves edit mode.
	 */
	private boolean editModule = false;
	/**
	 * Presets picked while in edit mode. getPresetPosition replaces it with a new empty list on
	 * every load, so the list is null until the first load arrives.
	 */
	private List<DeviceHistoryPositionBean> selectItem;
	/**
	 * Receives every device command and dialog request. Most paths check it for null, but the
	 * auto-cruise, reset and guard paths call it directly.
	 */
	private FragmentListen fragmentListen;
	private DeviceControllerPresenter mPresenter;
	/**
	 * Set once in setArguments. It selects the vertical zoom slider and the larger 0.38 pad-radius
	 * factor.
	 */
	private boolean isMultiStreamDevice;

	/**
	 * Kept so that a position captured for the guard can be pushed into a dialog that is already
	 * open instead of opening a second one, and so that onDestroyView can dismiss it.
	 */
	private SetGuardPositionDialog guardPositionDialog;

	public void setDeviceSleep(boolean deviceSleep) {
		this.deviceSleep = deviceSleep;
	}

	/**
	 * While true, onClick ignores every button except close.
	 */
	private boolean deviceSleep;

	/**
	 * Panel size from KEY_DATA_2, defaulting to 0. Values above 100 size the pad from this number;
	 * otherwise the pad is sized from the screen width.
	 */
	private int contentSize;

	public void setFragmentListen(FragmentListen fragmentListen) {
		this.fragmentListen = fragmentListen;
	}

	public void setFragmentDismissListen(FragmentDismissListen fragmentDismissListen) {
		this.fragmentDismissListen = fragmentDismissListen;
	}

	private FragmentDismissListen fragmentDismissListen;
	/**
	 * Drives the auto-cruise button style. A click on that button sends the negation of this
	 * value, so the caller must report the new state back through setOpenAutoCruise.
	 */
	private boolean openAutoCruise;

	/**
	 * Zoom factor from 1 to 8 that the hold buttons step by 0.1. BigDecimal keeps those steps
	 * exact, so 1 plus 0.1 five times compares equal to 1.5.
	 */
	private BigDecimal currentProgress = new BigDecimal(1);
	/**
	 * Last zoom value sent to the listener, used to skip repeats. setZoomSeekBarProgress resets it
	 * to 0 so the next step always sends. The vertical slider stores tenths here, for example 35
	 * for 3.5x.
	 */
	private BigDecimal oldProgress = new BigDecimal(0);
	/**
	 * Loop condition for the hold-to-zoom worker threads. ACTION_UP or ACTION_CANCEL clears it,
	 * and the running loop then ends on its next check.
	 */
	private volatile boolean isLongPress = false;
	/**
	 * Worker thread of the latest press. An older worker whose press was replaced stops on its
	 * next check.
	 */
	private volatile Thread zoomThread;

	@Override
	protected PopupDeviceControllerBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return PopupDeviceControllerBinding.inflate(inflater, container, false);
	}

	@Override
	public void setArguments(Bundle args) {
		// Reads all arguments here rather than in onCreate. isMultiStreamDevice is derived at this
		// point, so it stays false when no device bean was passed.
		super.setArguments(args);
		if (args != null) {
			deviceInfoBean = args.getParcelable("KEY_DATA");
			contentSize = args.getInt("KEY_DATA_2", 0);
			hadGuard = args.getBoolean("KEY_DATA_3", false);
			isMultiStreamDevice = deviceInfoBean != null && deviceInfoBean.isMultiDevice();
		}
	}

	public void setOpenAutoCruise(boolean openAutoCruise) {
		this.openAutoCruise = openAutoCruise;
		// The binding may not exist yet. In that case the stored value is applied later by the
		// openStyle call in initView.
		if (myViewBinding != null)
			openStyle(openAutoCruise);
	}

	private void openStyle(boolean openAutoCruise) {
		// On shows the cruise icon in the primary color; off shows the closed icon in txt1_color.
		if (openAutoCruise) {
			SetTextViewDrawable.setTopView(myViewBinding.popupDeviceControllerAutoCruisePositionBtn, R.mipmap.icon_auto_cruise);
			myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
		} else {
			SetTextViewDrawable.setTopView(myViewBinding.popupDeviceControllerAutoCruisePositionBtn, R.mipmap.icon_auto_cruise_close);
			myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
		}
	}

	@Override
	protected void onMyCreateView(View view, Bundle savedInstanceState) {
		if (deviceInfoBean == null) {
			ToastUtil.showToastShort(getStringByRes(R.string.device_off_line));
		} else {
			// These views are hidden with INVISIBLE rather than GONE, so the layout keeps their
			// space while the grey background marks the panel as unusable.
			if (isTabletDeviceNoFunctions()) {

				myViewBinding.getRoot().setBackgroundColor(getColorByRes(R.color.gray_CC));
				myViewBinding.popupDeviceControllerTabRg.setVisibility(View.INVISIBLE);
				myViewBinding.popupDeviceControllerTabControllerUnderLine.setVisibility(View.INVISIBLE);
				myViewBinding.popupDeviceControllerAddPositionBtn.setVisibility(View.INVISIBLE);
				myViewBinding.popupDeviceControllerAddPositionRightBtn.setVisibility(View.INVISIBLE);
				myViewBinding.popupDeviceControllerSetGuardPositionBtn.setVisibility(View.INVISIBLE);
				myViewBinding.deviceControllerResetPtz.setVisibility(View.INVISIBLE);
			}
			if(!deviceInfoBean.getNewModelCapacity().getTripodHead().hasPanTiltControl()){
				myViewBinding.popupDeviceControllerSetGuardPositionBtn.setVisibility(View.GONE);
			}
			// The new presenter is not kept here. The next two lines rely on mPresenter having
			// already been assigned through setPresenter.
			new DeviceControllerPresenter(this, this);
			mPresenter.start();
			mPresenter.initMqttCommand();
		}
	}

	@Override
	public void setPresenter(DeviceControllerContract.Presenter presenter) {
		// The cast requires the concrete DeviceControllerPresenter; any other Contract.Presenter
		// would throw ClassCastException.
		this.mPresenter = (DeviceControllerPresenter) presenter;
	}

	@Override
	public void initView() {
		myViewBinding.popupDeviceControllerTabRg.setOnCheckedChangeListener(this);

		myViewBinding.popupDeviceControllerControlView.setMoveListener(this);
		// Pad radius example: contentSize 400 gives 152 for a multi-stream device and 104
		// otherwise. With contentSize of 100 or less, a phone uses 0.26 of the screen width, which
		// the 0.255 cap below always trims.
		float radius;
		if (contentSize > 100) {
			if (isMultiStreamDevice) {
				radius = contentSize * 0.38F;
				myViewBinding.horizontalZoomSeekbarLayout.setVisibility(View.GONE);
				myViewBinding.verticalZoomSeekbarLayout.setVisibility(View.VISIBLE);
			} else {
				radius = contentSize * 0.26F;
			}
		} else {
			if (isTabletDevice()) {  //平板
				radius = MyConstants.Screen_Width * 0.2F;
			} else {
				radius = MyConstants.Screen_Width * 0.26F;
			}
		}
		//判断是否有变倍
		if(!deviceInfoBean.getNewModelCapacity().getZoomAndMagnify().hasZoom()){
			// The zoom check runs after the multi-stream branch has already shown the vertical
			// slider, so a device without zoom ends with every zoom control hidden.
			myViewBinding.verticalZoomSeekbarLayout.setVisibility(View.GONE);
			myViewBinding.horizontalZoomSeekbarLayout.setVisibility(View.GONE);
			myViewBinding.deviceControllerNewZoomSeekbarLayout.setVisibility(View.GONE);
		}
		//判断是否有预置位操作权限
		if(!deviceInfoBean.getNewModelCapacity().getTripodHead().hasPresettingBit()){
			myViewBinding.popupDeviceControllerAddPositionBtn.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerAddPositionRightBtn.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerHistoryPositionBtn.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerTabPositionUnderLine.setVisibility(View.GONE);
		}
		//判断是否有守望编辑权限
		if(!deviceInfoBean.getNewModelCapacity().getTripodHead().hasGuardposEn()){
			myViewBinding.popupDeviceControllerSetGuardPositionBtn.setVisibility(View.GONE);
		}
		// Cap example: on a 1080 px wide screen the radius is clamped to 275.4, so a 1080 × 0.26 =
		// 280.8 radius becomes 275.4.
		if (radius > MyConstants.Screen_Width * 0.255) {
			radius = (float) (MyConstants.Screen_Width * 0.255);
		}
		myViewBinding.popupDeviceControllerControlView.setRadius(radius);
		// The shadow is 2.2 times the radius and each highlight strip is 0.63 times the radius. A
		// radius of 100 gives a 220 px square shadow and 63 px strips.
		int shadowSize = (int) (radius * 2.2);
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myViewBinding.deviceControllerControlViewShadow.getLayoutParams();
		layoutParams.width = shadowSize;
		layoutParams.height = shadowSize;
		int sideWidth = (int) (radius * 0.63);
		ConstraintLayout.LayoutParams colorParams = (ConstraintLayout.LayoutParams) myViewBinding.controlViewSlideColorLeft.getLayoutParams();

		colorParams.width = sideWidth;

		colorParams = (ConstraintLayout.LayoutParams) myViewBinding.controlViewSlideColorRight.getLayoutParams();

		colorParams.width = sideWidth;

		colorParams = (ConstraintLayout.LayoutParams) myViewBinding.controlViewSlideColorTop.getLayoutParams();

		colorParams.height = sideWidth;

		colorParams = (ConstraintLayout.LayoutParams) myViewBinding.controlViewSlideColorBottom.getLayoutParams();

		colorParams.height = sideWidth;
		// Applies an auto-cruise state that may have been set before the view existed.
		openStyle(openAutoCruise);
		myViewBinding.popupDeviceControllerClose.setOnClickListener(this);

		myViewBinding.popupDeviceControllerHistoryPositionEdit.setOnClickListener(this);
		myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setOnClickListener(this);
		myViewBinding.popupDeviceControllerHistoryPositionEditRename.setOnClickListener(this);

		myViewBinding.popupDeviceControllerAddPositionBtn.setOnClickListener(this);
		myViewBinding.popupDeviceControllerHistoryPositionBtn.setOnClickListener(this);
		myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setOnClickListener(this);
		myViewBinding.popupDeviceControllerAddPositionRightBtn.setOnClickListener(this);
		// The disabling overlay is clickable only so it swallows touches. Its id matches no branch
		// in onClick.
		myViewBinding.popupDeviceControllerEnabledView.setOnClickListener(this);
		myViewBinding.deviceControllerResetPtz.setOnClickListener(this);
		myViewBinding.popupDeviceControllerSetGuardPositionBtn.setOnClickListener(this);

		initZoomHandClickListen();
		initZoomSeekBar();

		// Three-column grid. When the list is empty, the span lookup gives the single empty item
		// all 3 columns and hides the edit controls; otherwise each item takes 1 column and the
		// edit button is shown again. This runs as a side effect of layout.
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				if (historyPositionAdapter.getData().isEmpty()) {
					myViewBinding.popupDeviceControllerHistoryPositionEdit.setVisibility(View.GONE);
					myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setVisibility(View.GONE);
					myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.GONE);
					return 3;
				} else {
					if (myViewBinding.popupDeviceControllerHistoryPositionEdit.getVisibility() != View.VISIBLE) {
						myViewBinding.popupDeviceControllerHistoryPositionEdit.setVisibility(View.VISIBLE);
					}
					return 1;
				}
			}
		});
		myViewBinding.popupDeviceControllerHistoryPositionRv.setLayoutManager(layoutManager);
		myViewBinding.popupDeviceControllerHistoryPositionRv.setItemAnimator(null);
		// Spacing of 30 between columns, with edges included.
		myViewBinding.popupDeviceControllerHistoryPositionRv.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
		if (!deviceInfoBean.isMultiCameraControlDevice()) {//支持多摄像机的在这里不需要向设备获取预置位
			refreshPresetPosition();
		}
	}

	/**
	 * Decides where the next captured position goes in addPresetPosition: true sends it to the
	 * guard dialog as type 2, false sends it to the add-preset dialog. The add buttons clear it;
	 * the guard paths set it.
	 */
	private boolean isGetPositionByGuard;

	private boolean hadGuard;

	private void initZoomHandClickListen() {
		// Zoom range for the hold buttons, 1 to 8 in 0.1 steps, which matches the horizontal seek
		// bar's min and max.
		final BigDecimal maxValue = new BigDecimal("8");
		final BigDecimal minValue = new BigDecimal("1");
		final BigDecimal sectionValue = new BigDecimal("0.1");
		myViewBinding.deviceControllerNewZoomSeekbarBigBtn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Each press starts a new worker thread, and the thread's loop runs until
						// the release clears isLongPress.
						isLongPress = true;
						//开启线程 轮询--- 根据这个变量的值， 来，进行一些操作，当线程被停止之后，不在进行这些操作
						zoomThread = new Thread(new Runnable() {
							@Override
							public void run() {
								// Starting at 0 makes the first step fire at once. Holding for
								// about one second from 1.0 sends 1.1, 1.2, 1.3 and 1.4, one step
								// every 250 ms or more.
								long plusTimeTemp = 0;
								// 这个变量也是一个保证线程开启的重要变量标志之一
								while (isLongPress && zoomThread == Thread.currentThread()) {
									long currentTimeMillis = System.currentTimeMillis();
									if (fragmentListen != null) {
										if (currentTimeMillis - plusTimeTemp > 250) {
											synchronized (DeviceControllerFragment.this) {
												currentProgress = currentProgress.add(sectionValue);
												// At 8 the value stays the same, so the oldProgress
												// check below stops any further sends while the button
												// is still held.
												if (currentProgress.compareTo(maxValue) > 0) {
													currentProgress = maxValue;
												}
												if (oldProgress.compareTo(currentProgress) != 0) {
													// Called on the worker thread, not the main thread,
													// with isOnActionUp true, so each step counts as a
													// final zoom value.
													fragmentListen.zoomSeekBarProgressListen(currentProgress.floatValue(), true);
													oldProgress = currentProgress;
												}
											}
											plusTimeTemp = currentTimeMillis;
										}
									}
								}
							}
						});
						zoomThread.start();
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						isLongPress = false;
						break;
				}
				//根据返回值来确定，这个事件要不要继续进行内部处理
				return true;
			}
		});
		myViewBinding.deviceControllerNewZoomSeekbarSmallBtn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						isLongPress = true;
						//开启线程 轮询--- 根据这个变量的值， 来，进行一些操作，当线程被停止之后，不在进行这些操作
						zoomThread = new Thread(new Runnable() {
							@Override
							public void run() {
								long plusTimeTemp = 0;
								// 这个变量也是一个保证线程开启的重要变量标志之一
								while (isLongPress && zoomThread == Thread.currentThread()) {
									long currentTimeMillis = System.currentTimeMillis();
									if (fragmentListen != null) {
										if (currentTimeMillis - plusTimeTemp > 250) {
											synchronized (DeviceControllerFragment.this) {
												// Mirror of the zoom-in loop, stepping down by 0.1 and
												// clamping at 1 instead of 8.
												currentProgress = currentProgress.subtract(sectionValue);
												if (currentProgress.compareTo(minValue) < 0) {
													currentProgress = minValue;
												}
												if (oldProgress.compareTo(currentProgress) != 0) {
													fragmentListen.zoomSeekBarProgressListen(currentProgress.floatValue(), true);
													oldProgress = currentProgress;
												}
											}
											plusTimeTemp = currentTimeMillis;
										}
									}
								}
							}
						});
						zoomThread.start();
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						isLongPress = false;
						break;
				}
				return true;
			}
		});
	}

	private void initZoomSeekBar() {
		// Float seek bar from 1 to 8. The custom labels below place 1.0x, 4.0x and 8.0x at
		// sections 0, 5 and 10.
		myViewBinding.zoomSeekbar.getConfigBuilder().min(1).max(8).progress(1).floatType().sectionTextInterval(5).showSectionText().autoAdjustSectionMark().build();
		setZoomSeekBarChangeListen();
		myViewBinding.zoomSeekbar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
			@Override
			public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
				array.put(0, 1 + "." + 0 + "x");
				array.put(5, 4 + "." + 0 + "x");
				array.put(10, 8 + "." + 0 + "x");
				return array;
			}

		});
		myViewBinding.zoomSeekbar.post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	private void setZoomSeekBarChangeListen() {
		myViewBinding.zoomSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
			// This field shadows the outer BigDecimal oldProgress and is used only to drop
			// repeated drag values for the horizontal bar.
			private float oldProgress;

			@Override
			public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
				super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
				if (fragmentListen != null) {
					if (oldProgress != progressFloat) {
						oldProgress = progressFloat;
						// While dragging, values go out with isOnActionUp false. The release
						// handler below always sends the final value with true, even when it
						// equals the last drag value.
						fragmentListen.zoomSeekBarProgressListen(progressFloat, false);
						LogUtil.e("kkkkkkkkkkonProgressChanged", "" + progressFloat);
					}
				}
			}

			@Override
			public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
				super.getProgressOnActionUp(bubbleSeekBar, progress, progressFloat);
				if (fragmentListen != null) {
					fragmentListen.zoomSeekBarProgressListen(progressFloat, true);
				}
			}

			@Override
			public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
				super.getProgressOnFinally(bubbleSeekBar, progress, progressFloat, fromUser);
			}
		});
		//垂直
		myViewBinding.verticalZoomSeekbar.setOnSeekBarListener(new VerticalSeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(VerticalSeekBar seekBar, int progress) {
				// Slider range 0 to 70 maps to zoom (p + 10) / 10, so 25 shows 3.5 and 70 shows
				// 8.0.
				if (progress < 1) {
					progress = 0;
				} else if (progress > 70) {
					progress = 70;
				}

				myViewBinding.verticalZoomSeekbarProgressTxt.setText("" + (progress + 10) / 10.0F);

				myViewBinding.verticalZoomSeekbarProgressTxt.setVisibility(View.VISIBLE);

			}

			@Override
			public void onStartTrackingTouch(VerticalSeekBar seekBar) {
				//只调用滑动一次

			}

			@Override
			public void onStopTrackingTouch(VerticalSeekBar seekBar) {
				//回调不持续

				myViewBinding.verticalZoomSeekbarProgressTxt.setVisibility(View.GONE);
				// Adds 10 to turn slider steps into tenths of zoom; for example, 25 becomes 35 and
				// is sent as 3.5. Only releases send, so dragging just updates the label.
				BigDecimal bigDecimalProgress = new BigDecimal(seekBar.getProgress() + 10);
				if (fragmentListen != null) {
					if (oldProgress.compareTo(bigDecimalProgress) != 0) {
						oldProgress = bigDecimalProgress;
						fragmentListen.zoomSeekBarProgressListen(oldProgress.floatValue() / 10f, true);
					}
				}
			}
		});
	}

	public void setZoomSeekBarProgress(float progress) {
		// Posted to the seek bar's queue so it runs on the main thread. It can therefore be called
		// from any thread, and it takes effect after pending layout work.
		myViewBinding.zoomSeekbar.post(new Runnable() {
			@Override
			public void run() {
				synchronized (DeviceControllerFragment.this) {
					currentProgress = new BigDecimal(String.valueOf(progress));
					oldProgress = new BigDecimal(0);
					// Values below 1 are raised to 1, so the hold buttons never step down from below
					// the range.
					if (currentProgress.compareTo(new BigDecimal("1")) < 0) {
						currentProgress = new BigDecimal("1");
					}
					// Both listeners are detached while the value is set so that the programmatic
					// change is not echoed back to fragmentListen. They are then reattached, with a
					// fresh horizontal filter that starts at 0.
					myViewBinding.zoomSeekbar.setOnProgressChangedListener(null);
					myViewBinding.zoomSeekbar.setProgress(currentProgress.floatValue());

					myViewBinding.verticalZoomSeekbar.setOnSeekBarListener(null);
					myViewBinding.verticalZoomSeekbar.setMax(70);
					// Vertical position is zoom × 10 − 10; for example, 2.5 gives 15. setMax(70) is
					// repeated here so the range holds before the progress is set.
					myViewBinding.verticalZoomSeekbar.setProgress((int) (currentProgress.floatValue() * 10 - 10));
					myViewBinding.verticalZoomSeekbarProgressTxt.setText("" + String.valueOf(currentProgress));
					setZoomSeekBarChangeListen();
				}

			}
		});
	}

	@Override
	public void onDestroyView() {
		// Dismisses the guard dialog allowing state loss, so it cannot outlive this view even
		// after state has been saved.
		if (guardPositionDialog != null && guardPositionDialog.isAdded()) {
			guardPositionDialog.dismissAllowingStateLoss();
		}
		super.onDestroyView();
	}

	@Override
	protected void onVisible() {
		super.onVisible();
	}

	@Override
	protected void onInvisible() {
		super.onInvisible();
		// Hiding the panel in edit mode toggles edit mode off, which clears the selection and
		// hides rename and delete.
		if (editModule) {
			editControlPosition();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The pan-tilt tab shows the pad and reset button, and restores the guard button only if
		// the device allows guard edits.
		if (checkedId == R.id.popup_device_controller_OTZ_btn) {
			showHistoryPositionPopup(false);
			myViewBinding.deviceControllerResetPtz.setVisibility(View.VISIBLE);
			if (deviceInfoBean.getNewModelCapacity().getTripodHead().hasGuardposEn()) {
				myViewBinding.popupDeviceControllerSetGuardPositionBtn.setVisibility(View.VISIBLE);
			}
		} else if (checkedId == R.id.popup_device_controller_history_position_btn) {
			showHistoryPositionPopup(true);
			myViewBinding.deviceControllerResetPtz.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerSetGuardPositionBtn.setVisibility(View.GONE);
			// Multi-camera devices reload presets each time this tab opens, instead of once in
			// initView.
			if (deviceInfoBean.isMultiCameraControlDevice()) {
				refreshPresetPosition();//切换到预置位时获取预置位数据
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.popup_device_controller_close) {
			// Close always works, even while the device sleeps, and notifies both listeners.
			if (selectItem != null) selectItem.clear();
			if (fragmentListen != null) {
				fragmentListen.dismiss();
			}
			if (fragmentDismissListen != null) {
				fragmentDismissListen.dismiss();
			}
		} else if (!deviceSleep){
			if (id == R.id.popup_device_controller_add_position_btn || id == R.id.popup_device_controller_add_position_right_btn) {//添加当前位置
				// Leaves edit mode first so that the grid is not left with a selection while the
				// capture dialog is open.
				if (editModule) {
					editControlPosition();
				}
				if (fragmentListen != null) {
					showLoadingDialog(true);
					// Marks the capture as a normal preset, so addPresetPosition opens the add
					// dialog rather than the guard dialog.
					isGetPositionByGuard = false;
					DeviceHistoryPositionBean deviceHistoryPositionBean = new DeviceHistoryPositionBean();
					deviceHistoryPositionBean.setDeviceId(deviceInfoBean.getDeviceId());
					deviceHistoryPositionBean.setPresetName(deviceInfoBean.getNickname());
					deviceHistoryPositionBean.setPresetUrl(deviceInfoBean.getScreenShot());
					fragmentListen.showAddControlPositionDialog(deviceHistoryPositionBean);
				}
			} else if (id == R.id.popup_device_controller_history_position_edit) {//编辑
				editControlPosition();
			} else if (id == R.id.popup_device_controller_history_position_edit_delete) {//删除预置位
				deleteHistoryPosition();
			} else if (id == R.id.popup_device_controller_history_position_edit_rename) {//重命名预置位
				// Rename needs exactly one selected preset, because
				// getAddOrEditDeviceControlPositionDialog reads only the first item.
				if (selectItem.size() == 1) {
					getAddOrEditDeviceControlPositionDialog().show(getChildFragmentManager(), "addOrEditDeviceControlPositionDialog");
				} else {
					ToastUtil.showToastShort(getStringByRes(R.string.please_select_rename_position));
				}
			} else if (id == R.id.popup_device_controller_auto_cruise_position_btn) {//自动巡航
				// Cruise needs at least two presets. The locations are sent in adapter order,
				// which is presumably the order in which the device visits them.
				if (historyPositionAdapter != null && historyPositionAdapter.getData().size() > 1) {
					List<String> positions = new ArrayList<>();
					List<DeviceHistoryPositionBean> data = historyPositionAdapter.getData();
					for (DeviceHistoryPositionBean datum : data) {
						positions.add(datum.getPresetLocation());
					}
					fragmentListen.setAutoCruise(!openAutoCruise, positions);
				} else {
					ToastUtil.showToastShort(getString(R.string.open_auto_cruise_min_size));
				}
			} else if (id == R.id.device_controller_reset_ptz) {
				fragmentListen.resetPTZ();
			} else if (id == R.id.popup_device_controller_set_guard_position_btn) {//守望位置操作按钮
				// The answer arrives in getGuardPosition, which either opens the guard dialog or
				// first captures a position.
				mPresenter.getGuardPosition(deviceInfoBean.getDeviceId());
			}
		}
	}

	private AddOrEditDeviceControlPositionDialog getAddOrEditDeviceControlPositionDialog() {
		// Uses the first selection; onClick ensures that exactly one item is selected.
		DeviceHistoryPositionBean bean = selectItem.get(0);
		return new AddOrEditDeviceControlPositionDialog(bean, new AddOrEditDeviceControlPositionDialog.DialogEditListen() {
			@Override
			public void dismiss() {
			}

			@Override
			public void editPositionName(DeviceHistoryPositionBean bean) {
				// The presenter renames the preset, and its editPresetPositionName callback
				// reloads the grid.
				mPresenter.editPresetPositionName(bean);
			}
		});
	}

	private void setGuardPositionDialog(DeviceHistoryPositionBean positionBean) {
		// Each call builds a new dialog and replaces the stored reference, which is why
		// addPresetPosition checks isAdded before creating another.
		guardPositionDialog = new SetGuardPositionDialog(positionBean, new SetGuardPositionDialog.DialogListen() {
			@Override
			public void dismiss() {

			}

			@Override
			public void saveGuardPosition(DeviceHistoryPositionBean bean) {
				mPresenter.addGuardPosition(bean);
			}

			@Override
			public void refreshGuardPosition(DeviceHistoryPositionBean bean) {
				// Refreshing the guard asks the listener to capture the current position. With
				// this flag set, the captured bean comes back through addPresetPosition and is
				// pushed into the open dialog with setData.
				isGetPositionByGuard = true;

				DeviceHistoryPositionBean deviceHistoryPositionBean = new DeviceHistoryPositionBean();
				deviceHistoryPositionBean.setDeviceId(deviceInfoBean.getDeviceId());
				deviceHistoryPositionBean.setPresetName(deviceInfoBean.getNickname());
				deviceHistoryPositionBean.setPresetUrl(deviceInfoBean.getScreenShot());
				fragmentListen.showAddControlPositionDialog(deviceHistoryPositionBean);
			}

			@Override
			public void editGuardPosition(DeviceHistoryPositionBean bean) {
				mPresenter.editGuardPositionName(bean);
			}
		});
		guardPositionDialog.show(getChildFragmentManager(), "setGuardPositionDialog");
	}

	private void editControlPosition() {
		// Does nothing until the adapter exists. Leaving edit mode clears the selection and swaps
		// the Cancel text back to the edit icon.
		if (historyPositionAdapter != null) {
			editModule = !editModule;
			if (editModule) {
				myViewBinding.popupDeviceControllerHistoryPositionEdit.setText(getStringByRes(R.string.cancel));
				SetTextViewDrawable.claearView(myViewBinding.popupDeviceControllerHistoryPositionEdit);
				myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.VISIBLE);
				myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setVisibility(View.VISIBLE);
			} else {
				if (selectItem != null) selectItem.clear();
				myViewBinding.popupDeviceControllerHistoryPositionEdit.setText("");
				SetTextViewDrawable.setRightView(myViewBinding.popupDeviceControllerHistoryPositionEdit, R.mipmap.icon_preset_position_edit);
				myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.GONE);
				myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setVisibility(View.GONE);
			}
			historyPositionAdapter.setEdit(editModule);
		}
	}

	private void showHistoryPositionPopup(boolean isShow) {
		if (isShow) {
			myViewBinding.popupDeviceControllerControlView.setVisibility(View.GONE);
			myViewBinding.deviceControllerControlViewShadow.setVisibility(View.GONE);
			if (isMultiStreamDevice) {
				// Only the zoom layout for this device type is hidden. The other layout is already
				// GONE from initView or from the no-zoom check.
				myViewBinding.verticalZoomSeekbarLayout.setVisibility(View.GONE);
			} else {
				myViewBinding.horizontalZoomSeekbarLayout.setVisibility(View.GONE);
			}
			myViewBinding.popupDeviceControllerTabControllerUnderLine.setVisibility(View.INVISIBLE);
			myViewBinding.popupDeviceControllerHistoryPositionEditLayout.setVisibility(View.VISIBLE);
			myViewBinding.popupDeviceControllerHistoryPositionRv.setVisibility(View.VISIBLE);
			if(!deviceInfoBean.getNewModelCapacity().getTripodHead().hasPresettingBit()){
				myViewBinding.popupDeviceControllerTabPositionUnderLine.setVisibility(View.GONE);
			}else {
				myViewBinding.popupDeviceControllerTabPositionUnderLine.setVisibility(View.VISIBLE);
			}
			myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setVisibility(View.VISIBLE);
			// The first switch to this tab loads presets lazily when initView did not, unless the
			// device is multi-camera, which onCheckedChanged loads itself.
			if (historyPositionAdapter == null && !deviceInfoBean.isMultiCameraControlDevice()) {
				refreshPresetPosition();
			}
		} else {
			myViewBinding.popupDeviceControllerControlView.setVisibility(View.VISIBLE);
			myViewBinding.deviceControllerControlViewShadow.setVisibility(View.VISIBLE);
			if (isMultiStreamDevice) {
				myViewBinding.verticalZoomSeekbarLayout.setVisibility(View.VISIBLE);
			} else {
				myViewBinding.horizontalZoomSeekbarLayout.setVisibility(View.VISIBLE);
			}
			// Runs after the zoom layout is shown again so that a device without zoom never shows
			// either slider.
			if(!deviceInfoBean.getNewModelCapacity().getZoomAndMagnify().hasZoom()){
				myViewBinding.verticalZoomSeekbarLayout.setVisibility(View.GONE);
				myViewBinding.horizontalZoomSeekbarLayout.setVisibility(View.GONE);
			}
			myViewBinding.popupDeviceControllerTabControllerUnderLine.setVisibility(View.VISIBLE);
			myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerHistoryPositionEditLayout.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerHistoryPositionRv.setVisibility(View.GONE);
			myViewBinding.popupDeviceControllerTabPositionUnderLine.setVisibility(View.INVISIBLE);
		}
	}

	private void deleteHistoryPosition() {
		// Requires a non-empty selection. selectItem must already exist, so the grid must have
		// loaded at least once.
		if (selectItem.isEmpty()) {
			ToastUtil.showToastShort(getStringByRes(R.string.please_select_delete_position));
			return;
		}
		MessageDialog messageDialog = new MessageDialog(getStringByRes(R.string.delete_position_msg), new MessageDialog.ClickListen() {
			@Override
			public void cancelClick() {

			}

			@Override
			public void confirmClick() {
				List<String> uuids = new ArrayList<>();
				for (DeviceHistoryPositionBean deviceHistoryPositionBean : selectItem) {
					uuids.add(deviceHistoryPositionBean.getUuid());
				}
				// Sends the uuids of every selected preset together. The presenter's
				// deletePresetPosition callback then reloads the grid and turns cruise off.
				mPresenter.deletePresetPosition(uuids, 0);
			}
		});
		messageDialog.show(getChildFragmentManager(), "deletePResetMesDialog");
	}

	@Override
	public void itemClick(DeviceHistoryPositionBean item) {
		if (fragmentListen != null) {
			// In normal mode a tap moves the device to that preset's stored location.
			fragmentListen.sendPresetPotion(item.getPresetLocation());
		}

	}

	@Override
	public void itemSelect(int position, DeviceHistoryPositionBean item) {
		// Tapping toggles selection. Rename shows only while at most one item is selected, because
		// it acts on a single item.
		if (selectItem.contains(item))
			selectItem.remove(item);
		else
			selectItem.add(item);

		if (selectItem.size() > 1) {
			myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.GONE);
		} else {
			myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Last highlighted direction, where -1 means none. showControlSildeColor redraws only when
	 * this value changes.
	 */
	private int oldPosition = -1;

	@Override
	public void controllerViewMove(float dx, float dy) {
		LogUtil.e("ttttttt", dx + "====" + dy);
		int currentPosition;
		// The checks overlap, so the first match wins. For example, dx 0 and dy −1 gives 2 (top);
		// dx 1 and dy 0 gives 1 (right); dx 0 and dy 1 gives 3 (bottom); dx −1 and dy 0 gives 0
		// (left). Diagonals are also resolved in this order: −1,−1 gives 2 and −1,1 gives 3.
		double deviationValue = -0.5;
		double deviationValue2 = 0.5;
		if ((dx < deviationValue && dy < deviationValue) ||
				(dx < deviationValue2 && dy < deviationValue)) {
			currentPosition = 2;
		} else if ((dx > deviationValue2 && dy > deviationValue) ||
				(dx > deviationValue2 && dy < deviationValue2)) {
			currentPosition = 1;
		} else if ((dx < deviationValue2 && dy > deviationValue2) ||
				(dx > deviationValue && dy > deviationValue2)) {
			currentPosition = 3;
		} else if ((dx < deviationValue && dy < deviationValue2) ||
				(dx < deviationValue && dy > deviationValue)) {
			currentPosition = 0;
		} else {
			currentPosition = -1;
		}

		if (currentPosition != -1) {
			if (fragmentListen != null) {
				LogUtil.e("dddddd", "发送位置指令==" + currentPosition);
				fragmentListen.sendPositionCommend(currentPosition);
			}
		}
		showControlSildeColor(currentPosition);
	}

	@Override
	public void controllerViewDown(float dx, float dy) {

	}

	@Override
	public void controllerViewUp(float dx, float dy) {
		LogUtil.e("ttttttt", "抬手~~~~~~~~~~~~~");
		if (fragmentListen != null) {
			LogUtil.e("dddddd", "发送位置指令==" + -1);
			// On release, -1 is sent before the stop call, so the device gets an explicit halt.
			fragmentListen.sendPositionCommend(-1);
			fragmentListen.stopSendPositionCommend();
		}
	}

	private void showControlSildeColor(int position) {
		// Every child of the strip layout is hidden before one strip is shown, so a -1 leaves all
		// strips hidden.
		if (oldPosition != position) {
			int childCount = myViewBinding.controlViewSlideColorLayout.getChildCount();
			for (int i = 0; i < childCount; i++) {
				myViewBinding.controlViewSlideColorLayout.getChildAt(i).setVisibility(View.GONE);
			}
			oldPosition = position;
		} else {
			return;
		}

		if (position == 0) {
			myViewBinding.controlViewSlideColorLeft.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			myViewBinding.controlViewSlideColorRight.setVisibility(View.VISIBLE);
		} else if (position == 2) {
			myViewBinding.controlViewSlideColorTop.setVisibility(View.VISIBLE);
		} else if (position == 3) {
			myViewBinding.controlViewSlideColorBottom.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Receives a position captured after showAddControlPositionDialog. The flag set by the caller
	 * decides whether it becomes the guard (type 2, guard name) or a new preset with the default
	 * preset name.
	 */
	public void addPresetPosition(DeviceHistoryPositionBean positionBean) {
		if (isGetPositionByGuard) {
			positionBean.setPresetName(getStringByRes(R.string.guard_position));
			positionBean.setType(2);
			// When the guard dialog is still open after a refresh, only its data is replaced.
			if (guardPositionDialog != null && guardPositionDialog.isAdded()) {
				guardPositionDialog.setData(positionBean);
			} else {
				setGuardPositionDialog(positionBean);
			}
		} else {
			positionBean.setPresetName(getStringByRes(R.string.device_prepositon));
			new AddOrEditDeviceControlPositionDialog(positionBean, new AddOrEditDeviceControlPositionDialog.DialogAddListen() {
				@Override
				public void dismiss() {
					// Closing the add dialog also closes the whole panel through the listener.
					if (fragmentListen != null) {
						fragmentListen.dismiss();
					}
				}

				@Override
				public void addPosition(DeviceHistoryPositionBean positionBean) {
					mPresenter.addPresetPosition(positionBean);
				}
			}).show(getChildFragmentManager(), "addOrEditDeviceControlPositionDialog");
		}
	}

	@Override
	public void getPresetPosition(List<DeviceHistoryPositionBean> data) {
		// A new load starts with an empty selection. The adapter is created once with this
		// fragment as its listener and is then only given new data.
		selectItem = new ArrayList<>();
		if (historyPositionAdapter == null) {
			historyPositionAdapter = new DeviceHistoryPositionAdapter(data, this);
			if(isMultiStreamDevice){
				historyPositionAdapter.setEmptyResImage(R.mipmap.icon_empty_message);
			}
			myViewBinding.popupDeviceControllerHistoryPositionRv.setAdapter(historyPositionAdapter);
		} else {
			historyPositionAdapter.setData(data);
		}
	}

	@Override
	public void deletePresetPosition(boolean result, String msg) {
		// The grid reloads whatever the result, and cruise is switched off with an empty list,
		// because the cruise list may have contained the deleted presets.
		refreshPresetPosition();
		fragmentListen.setAutoCruise(false, new ArrayList<>());
	}

	@Override
	public void editPresetPositionName(boolean result, String msg) {
		// Reloads even on failure so that the grid matches the server.
		refreshPresetPosition();
	}

	@Override
	public void addPresetPosition(boolean result, String msg) {
		refreshPresetPosition();
	}

	public void hideCloseBtn(boolean isMulti) {
		// INVISIBLE rather than GONE, so the header layout does not shift.
		myViewBinding.popupDeviceControllerClose.setVisibility(isMulti ? View.INVISIBLE : View.VISIBLE);
	}

	public void setAllViewEnabled(boolean enabled) {
		// A disabled panel is covered by the overlay view, which takes the clicks instead of the
		// controls below it.
		myViewBinding.popupDeviceControllerEnabledView.setVisibility(enabled ? View.GONE : View.VISIBLE);
	}

	public void refreshPresetPosition() {
		// Forcing true and then toggling always leaves edit mode before the list is fetched; before
		// the first load there is no grid, so nothing is in edit mode. The second argument matches
		// the 0 used when deleting.
		editModule = historyPositionAdapter != null;
		editControlPosition();
		mPresenter.getPresetPosition(deviceInfoBean.getDeviceId(), 0);
	}

	@Override
	public void getGuardPosition(List<DeviceHistoryPositionBean> data) {
		// Only the first guard record is used. With no record, a position is captured first, with
		// the guard flag set, and the dialog opens when that capture arrives.
		if (!data.isEmpty()) {
			setGuardPositionDialog(data.get(0));
		} else {
			isGetPositionByGuard = true;
			DeviceHistoryPositionBean deviceHistoryPositionBean = new DeviceHistoryPositionBean();
			deviceHistoryPositionBean.setDeviceId(deviceInfoBean.getDeviceId());
			deviceHistoryPositionBean.setPresetName(deviceInfoBean.getNickname());
			deviceHistoryPositionBean.setPresetUrl(deviceInfoBean.getScreenShot());
			fragmentListen.showAddControlPositionDialog(deviceHistoryPositionBean);
		}
	}

	@Override
	public void editGuardPositionName(DeviceHistoryPositionBean positionBean, String msg) {
		// After the server accepts the guard change, its location is also sent to the device
		// through the listener.
		ToastUtil.showToastLong(msg);
		if (fragmentListen != null) {
			fragmentListen.sendGuardPotion(positionBean.getPresetLocation());
		}
	}

	@Override
	public void addGuardPosition(DeviceHistoryPositionBean positionBean, String msg) {
		ToastUtil.showToastLong(msg);
		if (fragmentListen != null) {
			fragmentListen.sendGuardPotion(positionBean.getPresetLocation());
		}
	}

	/**
	 * Close-only callback, used by hosts that need only the dismiss signal.
	 */
	public interface FragmentDismissListen {
		void dismiss();
	}

	public interface FragmentListen extends FragmentDismissListen {
		/**
		 * 0 is left, 1 right, 2 top and 3 bottom, matching the highlight strips; -1 is sent on
		 * release and by controllerViewUp.
		 */
		void sendPositionCommend(int commend);

		void sendPresetPotion(String presetLocation);

		void sendGuardPotion(String presetLocation);

		void showEditPositionNameDialog(DeviceHistoryPositionBean deviceHistoryPositionBean);

		void showAddControlPositionDialog(DeviceHistoryPositionBean deviceHistoryPositionBean);

		void setAutoCruise(boolean isOpen, List<String> positions);

		/**
		 * progress is a zoom factor from 1 to 8. isOnActionUp is false only for horizontal drag
		 * updates, and true for releases and hold-button steps.
		 */
		void zoomSeekBarProgressListen(float progress, boolean isOnActionUp);

		void stopSendPositionCommend();

		void resetPTZ();

	}
}
