/* Stand-in for the AnyThink ad SDK (com.anythink.nativead.api.ATNativePrepareInfo): which views of a native ad are clickable; the app passes none. */
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
