/*
 * Receives countdown seconds from the presenter; zero means stopped.
 */
package com.nordaria.pukangbao.personal.setting.presenter;

import com.nordaria.pukangbao.base.mvp.IBaseView;

public interface VerifyCodeView extends IBaseView {

    //更新倒计时, 0表示停止
    void countDown(int time);

}
