/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ralmerex.lot.ui.main.message.ad_util;

public class DownloadApkConfirmDialogWebView {
}
