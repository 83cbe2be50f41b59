/*
 * Holds one entry for a function list: a display name, an int icon value and a public hidden flag.
 * The create factory fills the name and icon in one call.
 */
package com.nordaria.pukangbao.model;

public class InsuranceFunctionBean {
    private int functionIcon;

    private String functionName;
    /**
     * Public and not set by create, so it starts false and any caller may flip it directly.
     */
    public boolean hidden;

    /**
     * Builds a bean through its setters; hidden keeps its default of false.
     */
    public static InsuranceFunctionBean create(String name, int icon) {
        InsuranceFunctionBean insuranceFunctionBean = new InsuranceFunctionBean();
        insuranceFunctionBean.setFunctionName(name);
        insuranceFunctionBean.setFunctionIcon(icon);
        return insuranceFunctionBean;
    }

    public int getFunctionIcon() {
        return functionIcon;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionIcon(int functionIcon) {
        this.functionIcon = functionIcon;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
