// Stand-in for the AgentWeb library's com.just.agentweb.MiddlewareWebChromeBase (not served here).
package com.just.agentweb;

public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
}
