package com.nordaria.pukangbao;

/**
 * The app's variable ids, as the generated *BindingImpl classes and DataBinderMapperImpl's
 * InnerBrLookup number them; the same numbering as com.nordaria.pukangbao.base.BR, followed by the
 * variables only the app's layouts declare.
 */
public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int cancelable = 2;

    public static final int content = 3;

    public static final int describe = 4;

    public static final int family = 5;

    public static final int featureName = 6;

    public static final int info = 7;

    public static final int isShow = 8;

    public static final int isShowMoney = 9;

    public static final int item = 10;

    public static final int permission = 11;

    public static final int show = 12;

    public static final int showCancel = 13;

    public static final int showChange = 14;

    public static final int title = 15;

    public static final int vm = 16;

    public static final int familyBean = 17;

    public static final int fragment = 18;

    public static final int label = 19;
}
