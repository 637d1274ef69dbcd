/*
 * Binds the diagnostic-export screen's layout to typed fields: a LinearLayout root with a
 * background view, a button and two text views, and no included toolbar. inflate creates the view
 * tree and passes its root to bind. bind can also be called directly on a view tree that already
 * exists. bind looks up all four views by id in the order they are declared and returns an
 * instance only when every one is found, so callers can use the fields without null checks.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityExportDiagnosticInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View exportDiagnosticInfoBg;

  @NonNull
  public final AppCompatTextView exportDiagnosticInfoBtn;

  @NonNull
  public final AppCompatTextView exportDiagnosticInfoDownloadStatusTxt;

  @NonNull
  public final AppCompatTextView exportDiagnosticInfoTxt;

  private ActivityExportDiagnosticInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View exportDiagnosticInfoBg, @NonNull AppCompatTextView exportDiagnosticInfoBtn,
      @NonNull AppCompatTextView exportDiagnosticInfoDownloadStatusTxt,
      @NonNull AppCompatTextView exportDiagnosticInfoTxt) {
    this.rootView = rootView;
    this.exportDiagnosticInfoBg = exportDiagnosticInfoBg;
    this.exportDiagnosticInfoBtn = exportDiagnosticInfoBtn;
    this.exportDiagnosticInfoDownloadStatusTxt = exportDiagnosticInfoDownloadStatusTxt;
    this.exportDiagnosticInfoTxt = exportDiagnosticInfoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDiagnosticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDiagnosticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is never left to the inflater and
    // happens in the addView branch instead.
    View root = inflater.inflate(R.layout.activity_export_diagnostic_info, parent, false);
    // When attachToParent is true the root is added as the parent's last child before binding, so
    // bind sees the same views either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDiagnosticInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.export_diagnostic_info_bg;
      // Each lookup searches below rootView and yields null when no view carries the id; the type
      // comes from the variable it is assigned to.
      View exportDiagnosticInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (exportDiagnosticInfoBg == null) {
        break missingId;
      }

      id = R.id.export_diagnostic_info_btn;
      AppCompatTextView exportDiagnosticInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportDiagnosticInfoBtn == null) {
        break missingId;
      }

      id = R.id.export_diagnostic_info_download_status_txt;
      AppCompatTextView exportDiagnosticInfoDownloadStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (exportDiagnosticInfoDownloadStatusTxt == null) {
        break missingId;
      }

      id = R.id.export_diagnostic_info_txt;
      AppCompatTextView exportDiagnosticInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (exportDiagnosticInfoTxt == null) {
        break missingId;
      }

      // Reached only when all four views are non-null; the root must really be a LinearLayout or
      // the cast throws.
      return new ActivityExportDiagnosticInfoBinding((LinearLayout) rootView,
          exportDiagnosticInfoBg, exportDiagnosticInfoBtn, exportDiagnosticInfoDownloadStatusTxt,
          exportDiagnosticInfoTxt);
    }
    // For example, if the button and background are found but the status text is absent, id still
    // equals export_diagnostic_info_download_status_txt and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
