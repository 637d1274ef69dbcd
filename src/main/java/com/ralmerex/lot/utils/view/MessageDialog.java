/*
 * A confirm/cancel dialog fragment that can show an optional title, message, tips, image, loading
 * bar and input field. Constructors and chained setters only store values in fields, and
 * onViewCreated reads them once to build the view. So apart from setMessageContent and setTitle,
 * which also update a live view, setters must run before the dialog is shown. onStart sizes the
 * window, and onClick forwards the pressed button to either the plain or the edit-text listener
 * and then dismisses. onDestroyView drops all listeners, which are held through soft references,
 * so a callback is skipped if its reference has been cleared.
 */
package com.ralmerex.lot.utils.view;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogMessageBinding;
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.NoSpecialCharacterInputFilter;
import com.ralmerex.lot.utils.TextWatchUtil;

import java.lang.ref.SoftReference;

public class MessageDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Used only when showEditText is false; clickListenForEditView is used when it is true, so
     * only the listener matching the chosen constructor is ever called.
     */
    private SoftReference<ClickListen> clickListen;
    private SoftReference<ClickListenForEditView> clickListenForEditView;
    private String title;
    private String message;
    private String cancelTxt;
    private String confirmTxt;
    /**
     * Applied to the message text only when a message is present.
     */
    private int messageGravity = Gravity.CENTER;
    private String messageTip;
    private String messageTipTop;
    /**
     * Feeds both setCanceledOnTouchOutside and setCancelable in onStart, so false blocks
     * touch-outside and back-key dismissal together.
     */
    private boolean canCancel = true;
    private boolean singleButton;
    private boolean showEditText;
    private String editTextContent;
    private String editTextTip;
    /**
     * Zero or less means onViewCreated installs no filters and leaves the layout's defaults in
     * place.
     */
    private int editTextMaxLength;
    private DialogMessageBinding mViewBinding;
    /**
     * With a positive max length, true adds NoSpecialCharacterInputFilter after the length filter.
     */
    private boolean inputFilters = true;
    private SoftReference<DismissListen> dismissListen;
    private boolean showLoading = false;
    /**
     * Checked after singleButton in onViewCreated, so it wins: cancel is shown and confirm hidden
     * even when singleButton is true.
     */
    private boolean justShowCancelBtn = false;
    /**
     * Zero means no top image; any other value is used as a drawable resource id.
     */
    private int imageResId;
    private int titleSize;
    private boolean titleBold;

    /**
     * Every constructor applies the no-title style with R.style.DialogStyle, which must happen
     * before the dialog is created. Fields left unset keep their defaults: two buttons, no edit
     * text, cancelable.
     */
    public MessageDialog(String msg, boolean singleButton, ClickListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.message = msg;
        this.singleButton = singleButton;
        clickListen = new SoftReference<>(listen);
    }

    public MessageDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    public MessageDialog(String title, ClickListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        clickListen = new SoftReference<>(listen);
        this.title = title;
    }

    public MessageDialog(String title, String msg, ClickListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.message = msg;
        clickListen = new SoftReference<>(listen);
    }

    public MessageDialog(String title, String msg, boolean singleButton, ClickListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.message = msg;
        this.singleButton = singleButton;
        clickListen = new SoftReference<>(listen);
    }

    public MessageDialog(String title, String msg, String cancelTxt, String confirmTxt, boolean singleButton, ClickListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.message = msg;
        this.cancelTxt = cancelTxt;
        this.confirmTxt = confirmTxt;
        this.singleButton = singleButton;
        clickListen = new SoftReference<>(listen);
    }

    /**
     * The edit-text constructors store a ClickListenForEditView, so confirm delivers the trimmed
     * input text instead of calling a plain confirmClick.
     */
    public MessageDialog(String title, boolean showEditText, ClickListenForEditView listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.showEditText = showEditText;
        clickListenForEditView = new SoftReference<>(listen);
    }

    public MessageDialog(String title, boolean showEditText, String editTextTip, ClickListenForEditView listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.showEditText = showEditText;
        this.editTextTip = editTextTip;
        clickListenForEditView = new SoftReference<>(listen);
    }

    public MessageDialog(String title, boolean showEditText, int editTextMaxLength, ClickListenForEditView listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.showEditText = showEditText;
        this.editTextMaxLength = editTextMaxLength;
        clickListenForEditView = new SoftReference<>(listen);
    }

    public MessageDialog(String title, boolean showEditText, String editTextContent, String editTextTip, int editTextMaxLength, ClickListenForEditView listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.showEditText = showEditText;
        this.editTextContent = editTextContent;
        this.editTextTip = editTextTip;
        this.editTextMaxLength = editTextMaxLength;
        clickListenForEditView = new SoftReference<>(listen);
    }

    public MessageDialog(String title, boolean showEditText, String editTextContent, boolean inputFilters, String editTextTip, int editTextMaxLength, ClickListenForEditView listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.title = title;
        this.showEditText = showEditText;
        this.editTextContent = editTextContent;
        this.inputFilters = inputFilters;
        this.editTextTip = editTextTip;
        this.editTextMaxLength = editTextMaxLength;
        clickListenForEditView = new SoftReference<>(listen);
    }

    public void setDismissListen(DismissListen listen) {
        dismissListen = new SoftReference<>(listen);
    }

    /**
     * Writes straight through mViewBinding, so it must run after onCreateView. With ok true and a
     * max length of 10, the filters become LengthFilter(10) plus NoSpecialCharacterInputFilter;
     * otherwise, with a positive max length, only a LengthFilter with it is set.
     */
    public void setInputFilters(boolean ok) {
        this.inputFilters = ok;
        if (editTextMaxLength > 0 && ok) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(editTextMaxLength), new NoSpecialCharacterInputFilter()};
            this.mViewBinding.dialogMessageContentEd.setFilters(filters);
        } else if (editTextMaxLength > 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(editTextMaxLength)};
            this.mViewBinding.dialogMessageContentEd.setFilters(filters);
        }
    }

    /**
     * 给DialogEditText设置输入过滤器
     */
    public void setInputFilters(InputFilter filter2) {
        // Replaces every existing filter, so any length limit installed earlier is lost.
        InputFilter[] appendFilter = new InputFilter[1];
        appendFilter[0] = filter2;
        this.mViewBinding.dialogMessageContentEd.setFilters(appendFilter);
    }

    /**
     * 给DialogEditText追加输入过滤器
     */
    public void addInputFilters(InputFilter filter2) {
        // Builds an array one slot longer and copies the current filters into it, so the new
        // filter runs last: two existing filters plus filter2 become three.
        InputFilter[] filters = this.mViewBinding.dialogMessageContentEd.getFilters();
        InputFilter[] filters1 = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, filters1, 0, filters.length);
        filters1[filters.length] = filter2;
        this.mViewBinding.dialogMessageContentEd.setFilters(filters1);
    }

    public void setClickListen(ClickListen listen) {
        clickListen = new SoftReference<>(listen);
    }

    public MessageDialog setCanCancel(boolean answer) {
        this.canCancel = answer;
        return this;
    }

    public MessageDialog setMessageTipBottom(String tip) {
        this.messageTip = tip;
        return this;
    }

    public MessageDialog setMessageTipTop(String tip) {
        this.messageTipTop = tip;
        return this;
    }

    /**
     * When the view already exists the text updates immediately; otherwise the stored value is
     * applied in onViewCreated.
     */
    public MessageDialog setMessageContent(String msg) {
        this.message = msg;
        if (mViewBinding != null) {
            this.mViewBinding.dialogMessageContent.setText(msg);
        }
        return this;
    }

    public MessageDialog setTitle(String msg) {
        this.title = msg;
        if (mViewBinding != null) {
            this.mViewBinding.dialogMessageTitle.setText(msg);
        }
        return this;
    }

    public MessageDialog setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public MessageDialog setJustShowCancelBtn(boolean justShowCancelBtn) {
        this.justShowCancelBtn = justShowCancelBtn;
        return this;
    }

    public MessageDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public MessageDialog setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public MessageDialog setTitleBold(boolean s) {
        this.titleBold = s;
        return this;
    }

    public MessageDialog setMessageContentGravity(int messageGravity) {
        this.messageGravity = messageGravity;
        return this;
    }

    public MessageDialog setConfirmTxt(String msg) {
        this.confirmTxt = msg;
        return this;
    }

    public MessageDialog setCancelTxt(String msg) {
        this.cancelTxt = msg;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later view access goes through this binding, which stays null until this method
        // runs.
        mViewBinding = DialogMessageBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only non-Chinese locales get the extra button letter spacing.
        if (!LanguageUtil.isChinese()) {
            mViewBinding.dialogMessageCancelBtn.setLetterSpacing(0.1f);
            mViewBinding.dialogMessageConfirmBtn.setLetterSpacing(0.1f);
        }

        if (!TextUtils.isEmpty(title)) {
            this.mViewBinding.dialogMessageTitle.setText(title);
            // Title padding depends on whether a message follows: 40 top and 30 bottom with a
            // message, 80 and 60 when the title stands alone.
            if (!TextUtils.isEmpty(message)) {
                this.mViewBinding.dialogMessageTitle.setPadding(0, 40, 0, 30);
            } else {
                this.mViewBinding.dialogMessageTitle.setPadding(0, 80, 0, 60);
            }
            this.mViewBinding.dialogMessageTitle.setVisibility(View.VISIBLE);
        } else
            this.mViewBinding.dialogMessageTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            this.mViewBinding.dialogMessageContent.setVisibility(View.VISIBLE);
            // Without a title, the message takes the 80 top padding itself so the dialog's top
            // spacing stays similar.
            if (TextUtils.isEmpty(title)) {
                this.mViewBinding.dialogMessageContent.setPadding(0, 80, 0, 0);
            }
            this.mViewBinding.dialogMessageContent.setText(message);
            this.mViewBinding.dialogMessageContent.setGravity(messageGravity);
        } else
            this.mViewBinding.dialogMessageContent.setVisibility(View.GONE);
        if (showLoading) this.mViewBinding.dialogMessageLoadingPb.setVisibility(View.VISIBLE);
        else this.mViewBinding.dialogMessageLoadingPb.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(messageTipTop)) {
            this.mViewBinding.dialogMessageContentTipTop.setText(messageTipTop);
            this.mViewBinding.dialogMessageContentTipTop.setVisibility(View.VISIBLE);
        } else {
            this.mViewBinding.dialogMessageContentTipTop.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageTip)) {
            this.mViewBinding.dialogMessageContentTip.setText(messageTip);
            this.mViewBinding.dialogMessageContentTip.setVisibility(View.VISIBLE);
        } else
            this.mViewBinding.dialogMessageContentTip.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cancelTxt)) {
            this.mViewBinding.dialogMessageCancelBtn.setText(cancelTxt);
        }
        if (!TextUtils.isEmpty(confirmTxt)) {
            this.mViewBinding.dialogMessageConfirmBtn.setText(confirmTxt);
        }

        // Button visibility is resolved in two steps, and the second step overrides the first.
        if (singleButton) this.mViewBinding.dialogMessageCancelBtn.setVisibility(View.GONE);
        if (justShowCancelBtn) {
            this.mViewBinding.dialogMessageCancelBtn.setVisibility(View.VISIBLE);
            this.mViewBinding.dialogMessageConfirmBtn.setVisibility(View.GONE);
        }

        if (imageResId != 0) {
            this.mViewBinding.dialogMessageTopImg.setImageResource(imageResId);
            this.mViewBinding.dialogMessageTopImg.setVisibility(View.VISIBLE);
        } else this.mViewBinding.dialogMessageTopImg.setVisibility(View.GONE);

        // An int passed to TextView.setTextSize is read as scaled pixels (sp); zero or less keeps
        // the layout size.
        if (titleSize > 0) this.mViewBinding.dialogMessageTitle.setTextSize(titleSize);

        if (titleBold) this.mViewBinding.dialogMessageTitle.setTypeface(null, Typeface.BOLD);

        if (showEditText) {
            this.mViewBinding.dialogMessageContentEdLayout.setVisibility(View.VISIBLE);
            TextWatchUtil watch = new TextWatchUtil();
            // TextWatchUtil links the input to its clear button.
            watch.setEditClearView(this.mViewBinding.dialogMessageContentEd, this.mViewBinding.dialogMessageContentEdClear);
            this.mViewBinding.dialogMessageContentEd.setText(editTextContent);
            // There are three cases. With a positive max length and inputFilters, both filters
            // apply. With a positive max length only, just the length filter applies. Otherwise
            // the layout's own filters are kept.
            if (editTextMaxLength > 0 && inputFilters) {
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(editTextMaxLength), new NoSpecialCharacterInputFilter()};
                this.mViewBinding.dialogMessageContentEd.setFilters(filters);
            } else if (editTextMaxLength > 0) {
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(editTextMaxLength)};
                this.mViewBinding.dialogMessageContentEd.setFilters(filters);
            }
            if (!TextUtils.isEmpty(editTextTip)) {
                this.mViewBinding.dialogMessageContentEdTip.setText(editTextTip);
            }
        } else this.mViewBinding.dialogMessageContentEdLayout.setVisibility(View.GONE);

        // Both buttons share one handler, which tells them apart by view id.
        this.mViewBinding.dialogMessageCancelBtn.setOnClickListener(this);
        this.mViewBinding.dialogMessageConfirmBtn.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window win = getDialog().getWindow();
            if (win != null) {
                getDialog().setCanceledOnTouchOutside(canCancel);
                WindowManager.LayoutParams params = win.getAttributes();
                win.setGravity(Gravity.CENTER);
                // The window width is 80% of MyConstants.Screen_Width, truncated by the cast: 1080
                // gives 864 px. The height wraps the content.
                params.width = (int) (MyConstants.Screen_Width * 0.8);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                setCancelable(canCancel);
                win.setAttributes(params);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one onClick triggers after a button press.
        if (dismissListen != null && dismissListen.get() != null) dismissListen.get().dismiss();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the cancel button counts as confirm. The edit-text path passes the
        // trimmed input text. dismiss runs at the end even when no listener is available.
        if (showEditText) {
            if (clickListenForEditView != null && clickListenForEditView.get() != null) {
                if (v.getId() == R.id.dialog_message_cancel_btn) {
                    clickListenForEditView.get().cancelClick();
                } else {
                    clickListenForEditView.get().confirmClick(mViewBinding.dialogMessageContentEd.getText().toString().trim());
                }
            }
        } else {
            if (clickListen != null && clickListen.get() != null) {
                if (v.getId() == R.id.dialog_message_cancel_btn) {
                    clickListen.get().cancelClick();
                } else {
                    if (showEditText) {
                        mViewBinding.dialogMessageContentEd.setVisibility(View.VISIBLE);
                    } else {
                        clickListen.get().confirmClick();
                    }
                }
            }
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references stops callbacks once the view is gone. Only the constructors set
        // clickListenForEditView, whereas setClickListen and setDismissListen can restore the
        // other two.
        clickListen = null;
        dismissListen = null;
        clickListenForEditView = null;
    }

    /**
     * Plain two-button callbacks, used when no input field is shown.
     */
    public interface ClickListen {
        void cancelClick();

        void confirmClick();
    }

    /**
     * Callbacks for the input variant; confirmClick receives the trimmed text.
     */
    public interface ClickListenForEditView {
        void cancelClick();

        void confirmClick(String editTxt);
    }

    public interface DismissListen {
        void dismiss();
    }

    public void showDialog(@NonNull FragmentManager manager, @Nullable String tag) {
        // First dismisses any fragment already registered under the same tag. Then it shows this
        // instance only if it is not already visible or added and its state is not saved, because
        // show after onSaveInstanceState throws IllegalStateException.
        DialogFragment fragment = (DialogFragment) manager.findFragmentByTag(tag);
        if (fragment != null) fragment.dismiss();
        if (!isVisible() && !isAdded() && !isStateSaved()) {
            show(manager, tag);
        }
    }

    public void closeDialog() {
        LogUtil.e("messageDialog", "messageDialog dismissAllowingStateLoss isRemoving()=" + isRemoving() + ",isDetached()=" + isDetached() + ",isAdded()=" + isAdded());
        // Returns quietly when the fragment is not attached or is being torn down.
        // dismissAllowingStateLoss still works after the state has been saved.
        if (!isAdded() || isRemoving() || isDetached()) return;
        LogUtil.e("messageDialog", "messageDialog dismissAllowingStateLoss success");
        dismissAllowingStateLoss();
    }
}
