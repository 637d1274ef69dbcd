/* Stand-in for the AnyThink ad SDK (com.anythink.splashad.api.ATSplashSkipInfo): a custom skip button for a splash ad; the app passes none. */
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
