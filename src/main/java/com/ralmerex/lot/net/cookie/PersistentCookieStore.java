/*
 * Keeps the backend's cookies per host, in memory and in the app's key-value store, so that they
 * survive a restart. Expired cookies are dropped when read.
 */
package com.ralmerex.lot.net.cookie;

import android.text.TextUtils;

import com.ralmerex.lot.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * One process-wide instance. Every public method is synchronized on it, so the in-memory map and
 * the stored text change together.
 */
public class PersistentCookieStore {

    private static final String KEY_PREFIX = "Cookies_";
    private static PersistentCookieStore instance;

    /**
     * Keyed by host name. A host's list is loaded from storage on its first read and then served
     * from memory.
     */
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public static synchronized PersistentCookieStore getInstance() {
        if (instance == null) {
            instance = new PersistentCookieStore();
        }
        return instance;
    }

    /**
     * Drops any stored cookie with the same name, domain and path, then keeps the new one only if
     * it has not expired. So an already expired cookie, such as one sent with Max-Age 0, deletes
     * its earlier copy.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        // Going through get loads the host from storage if needed and leaves out expired cookies,
        // so those are not written back.
        List<Cookie> hostCookies = get(url);
        List<Cookie> kept = new ArrayList<>();
        for (Cookie item : hostCookies) {
            if (!(item.name().equals(cookie.name()) && item.domain().equals(cookie.domain()) && item.path().equals(cookie.path()))) {
                kept.add(item);
            }
        }
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            kept.add(cookie);
        }
        cookies.put(url.host(), kept);
        // Each cookie is stored as its Set-Cookie text, one per line, under the key prefix plus
        // the host.
        StringBuilder stored = new StringBuilder();
        for (Cookie item : kept) {
            stored.append(item.toString()).append('\n');
        }
        MMKVUtil.getInstance().putString(KEY_PREFIX + url.host(), stored.toString());
    }

    /**
     * Returns a new list of only the unexpired cookies. The cached list itself keeps expired ones
     * until the next add for that host rewrites it.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new ArrayList<>();
            String stored = MMKVUtil.getInstance().getString(KEY_PREFIX + url.host(), "");
            for (String line : stored.split("\n")) {
                // The empty default text splits into one blank line, which is skipped.
                // Cookie.parse returns null for text it cannot read, and such lines are skipped as
                // well.
                Cookie cookie = TextUtils.isEmpty(line) ? null : Cookie.parse(url, line);
                if (cookie != null) {
                    hostCookies.add(cookie);
                }
            }
            cookies.put(url.host(), hostCookies);
        }
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : hostCookies) {
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                valid.add(cookie);
            }
        }
        return valid;
    }
}
