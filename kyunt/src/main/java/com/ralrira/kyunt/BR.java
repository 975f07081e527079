package com.ralrira.kyunt;

/** Ids of the bindable properties, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int dateUtils = 2;

    public static final int errorInfo = 3;

    public static final int imgeUrl = 4;

    public static final int info = 5;

    public static final int localImage = 6;

    public static final int pero = 7;
}
