/*
 * Fixed integer request codes; each value is distinct so a returned activity result can be matched
 * to its flow.
 */
package com.nordaria.pukangbao.web.base;

public class PKResultBackCode {
    public static final int REQUESTCODE_FILECHOOSER = 10001;   //文件选择器
    public static final int REQUESTCODE_ADDRESS = 10002;       //收货地址
    public static final int REQUESTCODE_REVISE_TEL = 10003;    //修改手机号
}
