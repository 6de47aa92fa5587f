// Stand-in for the AgentWeb library's com.just.agentweb.DefaultWebClient (not served here).
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays { ASK }
}
