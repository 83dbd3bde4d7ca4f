package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ChromeClientRelay extends WebChromeClient implements Invocable {
    private static char[] stringTable;
    private static long stringKey;
    private WebChromeClient secondClient;
    private WebChromeClient firstClient;

    static {
        try {
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] chars = new char[Math.min(1051, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(chars, 0, chars.length);
            stringTable = chars;
            stringKey = -8306278342569214322L;
        }
        catch (UnsupportedEncodingException exception) {
            throw new ExceptionInInitializerError(exception);
        }
    }

    public ChromeClientRelay(WebChromeClient webChromeClient, WebChromeClient webChromeClient2) {
        this.firstClient = webChromeClient;
        this.secondClient = webChromeClient2;
    }

    // Returns one of the two wrapped clients, selected by its encoded key.
    @Override
    public final Object invoke(String string, List<Object> list, AdConfig2 adConfig2, Scope scope) {
        char c = '\uffff';
        switch (string.hashCode()) {
            case 1395849045: {
                if (!string.equals(ChromeClientRelay.decode(1031, '\0', 20).intern())) break;
                c = '\u0002';
                break;
            }
            case 1442029578: {
                if (!string.equals(ChromeClientRelay.decode(1006, '\0', 25).intern())) break;
                c = '\u0003';
            }
        }
        switch (c) {
            case '\u0002': {
                return this.secondClient;
            }
            case '\u0003': {
                return this.firstClient;
            }
        }
        return null;
    }

    @Override
    public final void onProgressChanged(WebView webView, int n) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onProgressChanged(webView, n);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(24, '\0', 38).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onProgressChanged(webView, n);
                break block6;
            }
            super.onProgressChanged(webView, n);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String string) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onReceivedTitle(webView, string);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(62, '\0', 36).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onReceivedTitle(webView, string);
                break block6;
            }
            super.onReceivedTitle(webView, string);
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onReceivedIcon(webView, bitmap);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(98, '\ue27a', 35).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onReceivedIcon(webView, bitmap);
                break block6;
            }
            super.onReceivedIcon(webView, bitmap);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String string, boolean bl) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onReceivedTouchIconUrl(webView, string, bl);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(133, '\uc182', 43).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onReceivedTouchIconUrl(webView, string, bl);
                break block6;
            }
            super.onReceivedTouchIconUrl(webView, string, bl);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onShowCustomView(view, customViewCallback);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(176, '\uff6e', 37).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onShowCustomView(view, customViewCallback);
                break block6;
            }
            super.onShowCustomView(view, customViewCallback);
        }
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int n, WebChromeClient.CustomViewCallback customViewCallback) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onShowCustomView(view, n, customViewCallback);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(176, '\uff6e', 37).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onShowCustomView(view, n, customViewCallback);
                break block6;
            }
            super.onShowCustomView(view, n, customViewCallback);
        }
    }

    @Override
    public final void onHideCustomView() {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onHideCustomView();
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(213, '\0', 37).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onHideCustomView();
                break block6;
            }
            super.onHideCustomView();
        }
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean bl, boolean bl2, Message message) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onCreateWindow(webView, bl, bl2, message);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(250, '\u4475', 35).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onCreateWindow(webView, bl, bl2, message);
            }
            return super.onCreateWindow(webView, bl, bl2, message);
        }
    }

    @Override
    public final void onRequestFocus(WebView webView) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onRequestFocus(webView);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(285, '\0', 35).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onRequestFocus(webView);
                break block6;
            }
            super.onRequestFocus(webView);
        }
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onCloseWindow(webView);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(320, '\0', 34).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onCloseWindow(webView);
                break block6;
            }
            super.onCloseWindow(webView);
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String string, String string2, JsResult jsResult) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onJsAlert(webView, string, string2, jsResult);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(354, '\u2c75', 30).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onJsAlert(webView, string, string2, jsResult);
            }
            return super.onJsAlert(webView, string, string2, jsResult);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String string, String string2, JsResult jsResult) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onJsConfirm(webView, string, string2, jsResult);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(384, '\u19c7', 32).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onJsConfirm(webView, string, string2, jsResult);
            }
            return super.onJsConfirm(webView, string, string2, jsResult);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String string, String string2, String string3, JsPromptResult jsPromptResult) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onJsPrompt(webView, string, string2, string3, jsPromptResult);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(416, '\u408c', 31).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onJsPrompt(webView, string, string2, string3, jsPromptResult);
            }
            return super.onJsPrompt(webView, string, string2, string3, jsPromptResult);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String string, String string2, JsResult jsResult) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onJsBeforeUnload(webView, string, string2, jsResult);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(447, '\0', 37).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onJsBeforeUnload(webView, string, string2, jsResult);
            }
            return super.onJsBeforeUnload(webView, string, string2, jsResult);
        }
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String string, String string2, long l, long l2, long l3, WebStorage.QuotaUpdater quotaUpdater) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onExceededDatabaseQuota(string, string2, l, l2, l3, quotaUpdater);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(484, '\ub8e7', 44).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onExceededDatabaseQuota(string, string2, l, l2, l3, quotaUpdater);
                break block6;
            }
            super.onExceededDatabaseQuota(string, string2, l, l2, l3, quotaUpdater);
        }
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long l, long l2, WebStorage.QuotaUpdater quotaUpdater) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onReachedMaxAppCacheSize(l, l2, quotaUpdater);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(528, '\0', 45).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onReachedMaxAppCacheSize(l, l2, quotaUpdater);
                break block6;
            }
            super.onReachedMaxAppCacheSize(l, l2, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String string, GeolocationPermissions.Callback callback) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onGeolocationPermissionsShowPrompt(string, callback);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(573, '\0', 55).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onGeolocationPermissionsShowPrompt(string, callback);
                break block6;
            }
            super.onGeolocationPermissionsShowPrompt(string, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onGeolocationPermissionsHidePrompt();
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(628, '\0', 55).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onGeolocationPermissionsHidePrompt();
                break block6;
            }
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onPermissionRequest(permissionRequest);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(683, '\0', 40).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onPermissionRequest(permissionRequest);
                break block6;
            }
            super.onPermissionRequest(permissionRequest);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onPermissionRequestCanceled(permissionRequest);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(723, '\u52c7', 48).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onPermissionRequestCanceled(permissionRequest);
                break block6;
            }
            super.onPermissionRequestCanceled(permissionRequest);
        }
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onJsTimeout();
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(771, '\0', 32).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onJsTimeout();
            }
            return super.onJsTimeout();
        }
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String string, int n, String string2) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onConsoleMessage(string, n, string2);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(803, '\ubf1a', 37).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.onConsoleMessage(string, n, string2);
                break block6;
            }
            super.onConsoleMessage(string, n, string2);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onConsoleMessage(consoleMessage);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(803, '\ubf1a', 37).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onConsoleMessage(consoleMessage);
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        block6 : {
            block5 : {
                try {
                    this.secondClient.getDefaultVideoPoster();
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(840, '\ub78a', 42).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.getDefaultVideoPoster();
            }
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        block6 : {
            block5 : {
                try {
                    this.secondClient.getVideoLoadingProgressView();
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(882, '\u0406', 48).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.getVideoLoadingProgressView();
            }
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.getVisitedHistory(valueCallback);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(930, '\0', 38).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                this.firstClient.getVisitedHistory(valueCallback);
                break block6;
            }
            super.getVisitedHistory(valueCallback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        block6 : {
            block5 : {
                try {
                    this.secondClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
                }
                catch (Throwable throwable) {
                    SdkLog.error(ChromeClientRelay.decode(0, '\u12a7', 24).intern(), ChromeClientRelay.decode(968, '\0', 38).intern(), throwable);
                }
                if (this.firstClient == null) break block5;
                return this.firstClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }

    // Decodes a run of characters from the encoded string table.
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char)(int)(stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }
}
