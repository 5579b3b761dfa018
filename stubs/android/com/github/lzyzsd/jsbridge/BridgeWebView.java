/*
 * Replacement for the JsBridge library (com.github.lzyzsd.jsbridge): a WebView through which the
 * page calls Java handlers. Once a page has loaded, BridgeWebViewClient defines
 * window.WebViewJavascriptBridge in it (callHandler(name, data, callback), send(data, callback))
 * and fires the document event "WebViewJavascriptBridgeReady". A call reaches Java through the
 * JavascriptInterface object "AndroidBridge" (send(handlerName, data, callbackId)); the handler
 * registered under that name (or, with no name, the default handler) runs on the main thread, and
 * its CallBackFunction evaluates the page's callback with the answer.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    public static final String INTERFACE_NAME = "AndroidBridge";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var id='';"
            + "if(callback){id='cb_'+(++seq);callbacks[id]=callback;}"
            + INTERFACE_NAME + ".send(name||'',data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "send:function(data,callback){this.callHandler('',data,callback);},"
            + "_handleResponse:function(id,data){var f=callbacks[id];if(f){delete callbacks[id];f(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    public class PageInterface {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : handlers.get(handlerName);
                    if (handler == null) return;
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (TextUtils.isEmpty(callbackId)) return;
                            evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                                    + "," + JSONObject.quote(answer == null ? "" : answer) + ");", null);
                        }
                    });
                }
            });
        }
    }
}
