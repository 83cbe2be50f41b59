package com.nordaria.pukangbao.net.listener;

import org.json.JSONObject;

/**
 * Hook for app-wide handling of response status codes and HTTP error codes.
 */
public interface ICheckCode {

    /**
     * 根据响应数据检查状态码
     *
     * @param result 响应数据
     */
    void checkCode(JSONObject result);

    /**
     * 检查http Code
     * @param code HTTP响应码
     * @param message 错误描述
     */
    void checkHttpCode(int code, String message);
}
