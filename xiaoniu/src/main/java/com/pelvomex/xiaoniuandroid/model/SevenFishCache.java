package com.pelvomex.xiaoniuandroid.model;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * The Qiyu customer-service options kept for the process.
 */
public class SevenFishCache {
    public static YSFOptions ysfOptions;
}
