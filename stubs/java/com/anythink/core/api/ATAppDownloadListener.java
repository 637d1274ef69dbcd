/* Stand-in for the AnyThink ad SDK (ATAppDownloadListener): download progress of an advertised app; the app only clears it. */
package com.anythink.core.api;

public interface ATAppDownloadListener {
}
