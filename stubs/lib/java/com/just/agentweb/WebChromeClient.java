// Stand-in for the AgentWeb library's com.just.agentweb.WebChromeClient (not served here).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
