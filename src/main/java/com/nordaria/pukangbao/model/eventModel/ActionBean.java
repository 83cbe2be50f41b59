package com.nordaria.pukangbao.model.eventModel;

/**
 * An event posted on RxBus: a name and whatever object goes with it.
 */
public class ActionBean {

    private String action;
    private Object bean;

    public ActionBean() {
    }

    public ActionBean(String action, Object bean) {
        this.action = action;
        this.bean = bean;
    }

    public String getAction() {
        return action;
    }

    public Object getBean() {
        return bean;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }
}
