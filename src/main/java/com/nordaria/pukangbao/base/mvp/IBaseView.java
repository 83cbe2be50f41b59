package com.nordaria.pukangbao.base.mvp;

/**
 * MVP的V层约束
 */
public interface IBaseView {
}
