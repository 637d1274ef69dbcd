/* Stand-in for the AnyThink ad SDK (com.anythink.splashad.api.ATSplashAdExtraInfo): how a splash ad was closed. */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
