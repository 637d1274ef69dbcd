/* Stand-in for the AnyThink ad SDK (com.anythink.core.api.ATAdSourceStatusListener): per-network load progress; the app only clears it. */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
}
