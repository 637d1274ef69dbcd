/*
 * The application object. onCreate opens the key-value store and, once the user has agreed to the
 * privacy policy, starts the consent-gated SDKs (checkAgreePrivacyPolicy, also called by the
 * splash screen right after consent). The static getters give code without a Context the
 * application, its strings and colours in the language chosen in the app, and one shared
 * BluetoothClient. The instance also holds the single WebSocket to the WebRTC signalling server
 * that the live views share: they register as listeners, send JSON messages through wsSend and
 * sign them with ownid, this phone's id on that server.
 */
package com.ralmerex.lot.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.inuker.bluetooth.library.BluetoothClient;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.push.PushHelper;
import com.ralmerex.lot.ui.language.LanguageType;
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.rhrtc.webrtcsdk.WebSocketMsgCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class MyApplication extends Application {

    /**
     * States passed to WebSocketMsgCallback.OnWebSocketState.
     */
    public static final int WEB_SOCKET_CLOSED = 0;
    public static final int WEB_SOCKET_OPEN = 1;
    public static final int WEB_SOCKET_FAILED = 2;

    /**
     * Address of the WebRTC signalling server; this phone's ownid is appended to it. The system
     * property lot.p2p.url overrides it, and tests point it at a server on 127.0.0.1.
     */
    public static String P2P_SIGNALING_URL = System.getProperty("lot.p2p.url", "wss://p2p.vendor.example/wswebclient/");

    /**
     * The device locale, sent as the language header while the app follows the system language;
     * BaseActivity.switchLanguage replaces it.
     */
    public static Locale language = Locale.getDefault();

    private static MyApplication instance;
    private static WeakReference<Context> weakContext;
    private static BluetoothClient bluetoothClient;

    /**
     * Resources in the app-selected language and the LanguageType code they were made for.
     */
    private static Resources languageResources;
    private static String languageResourcesCode;

    /**
     * This phone's id on the signalling server, the "from" of every message the live views send;
     * the multi-screen tiles read the same id from MyConstants.ownid.
     */
    public String ownid;

    private final List<WebSocketMsgCallback> webSocketListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient webSocketClient;
    private WebSocket webSocket;
    private volatile boolean webSocketOpen;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        weakContext = new WeakReference<>(getApplicationContext());
        bluetoothClient = null;
        languageResources = null;
        languageResourcesCode = null;
        MMKVUtil.init(this);
        ownid = UUID.randomUUID().toString();
        MyConstants.ownid = ownid;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        MyConstants.Screen_Width = metrics.widthPixels;
        MyConstants.Screen_Height = metrics.heightPixels;
        MyConstants.Screen_Status_Height = ScreenUtils.getStatusHeight(this);
        PushHelper.preInit(this);
        if (MMKVUtil.getInstance().getBoolean("Agree_Privacy_Policy", false)) {
            checkAgreePrivacyPolicy();
        }
    }

    /**
     * Starts what may only run once the user has agreed to the privacy policy.
     */
    public void checkAgreePrivacyPolicy() {
        PushHelper.init(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getWeakContext() {
        return weakContext == null ? null : weakContext.get();
    }

    public static String getStringByResId(int resId) {
        return getLanguageResources().getString(resId);
    }

    public static int getColorByResId(int resId) {
        return getLanguageResources().getColor(resId, null);
    }

    /**
     * The application's resources, configured with the language chosen in the app; with the
     * system language they are the application's own.
     */
    private static synchronized Resources getLanguageResources() {
        LanguageType languageType = LanguageUtil.getAppLanguage();
        if (languageType.getType() == LanguageType.LANGUAGE_SYSTEM.getType()) {
            return instance.getResources();
        }
        if (languageResources == null || !languageType.getLanguage().equals(languageResourcesCode)) {
            Configuration configuration = new Configuration(instance.getResources().getConfiguration());
            configuration.setLocale(LanguageUtil.getLocaleByLanguage(languageType.getLanguage()));
            languageResources = instance.createConfigurationContext(configuration).getResources();
            languageResourcesCode = languageType.getLanguage();
        }
        return languageResources;
    }

    public static synchronized BluetoothClient getBluetoothClient() {
        if (bluetoothClient == null) {
            bluetoothClient = new BluetoothClient(instance);
        }
        return bluetoothClient;
    }

    /**
     * Opens the signalling WebSocket unless one is already open or opening.
     */
    public synchronized void CreateWebSocket() {
        if (webSocket != null) {
            return;
        }
        if (webSocketClient == null) {
            webSocketClient = new OkHttpClient();
        }
        Request request = new Request.Builder().url(P2P_SIGNALING_URL + ownid).build();
        webSocket = webSocketClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                webSocketOpen = true;
                notifyWebSocketState(WEB_SOCKET_OPEN);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                mainHandler.post(() -> {
                    for (WebSocketMsgCallback listener : webSocketListeners) {
                        listener.OnWebSocketMessage(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                socketEnded(socket, WEB_SOCKET_CLOSED);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                LogUtil.e("MyApplication", "P2P WebSocket failed: " + t);
                socketEnded(socket, WEB_SOCKET_FAILED);
            }
        });
    }

    private synchronized void socketEnded(WebSocket socket, int state) {
        if (webSocket == socket) {
            webSocket = null;
            webSocketOpen = false;
        }
        notifyWebSocketState(state);
    }

    private void notifyWebSocketState(int state) {
        mainHandler.post(() -> {
            for (WebSocketMsgCallback listener : webSocketListeners) {
                listener.OnWebSocketState(state);
            }
        });
    }

    public boolean WebSocketIsOpen() {
        return webSocketOpen;
    }

    public void AddWebSocketListener(WebSocketMsgCallback listener) {
        if (!webSocketListeners.contains(listener)) {
            webSocketListeners.add(listener);
        }
    }

    public void RemoveWebSocketListener(WebSocketMsgCallback listener) {
        webSocketListeners.remove(listener);
    }

    public synchronized void wsSend(String msg) {
        if (webSocket != null) {
            webSocket.send(msg);
        }
    }

    public synchronized void closeP2PClient() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        webSocketOpen = false;
    }
}
