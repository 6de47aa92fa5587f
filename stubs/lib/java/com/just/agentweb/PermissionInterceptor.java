// Stand-in for the AgentWeb library's com.just.agentweb.PermissionInterceptor (not served here).
package com.just.agentweb;

public interface PermissionInterceptor {

    /** 返回 true 表示拦截该权限请求 */
    boolean intercept(String url, String[] permissions, String action);
}
