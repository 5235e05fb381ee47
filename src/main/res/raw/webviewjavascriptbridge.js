/* 页面端桥: 由 WVJBWebViewClient 在页面加载完后以 javascript: 注入(换行会被去掉, 故不用 // 注释, 每句带分号) */
(function() {
    if (window.WebViewJavascriptBridge) { return; }
    var handlers = {};
    var callbacks = {};
    var uniqueId = 1;
    function doSend(message, callback) {
        if (callback) {
            message.callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            callbacks[message.callbackId] = callback;
        }
        WVJBInterface.handleMessageFromJs(JSON.stringify(message));
    }
    window.WebViewJavascriptBridge = {
        registerHandler: function(name, handler) { handlers[name] = handler; },
        callHandler: function(name, data, callback) { doSend({handlerName: name, data: data}, callback); },
        send: function(data, callback) { doSend({data: data}, callback); },
        _handleMessageFromJava: function(message) {
            if (message.responseId) {
                var callback = callbacks[message.responseId];
                delete callbacks[message.responseId];
                if (callback) { callback(message.responseData); }
            } else if (handlers[message.handlerName]) {
                handlers[message.handlerName](message.data, function() {});
            }
        }
    };
    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    document.dispatchEvent(readyEvent);
})();
