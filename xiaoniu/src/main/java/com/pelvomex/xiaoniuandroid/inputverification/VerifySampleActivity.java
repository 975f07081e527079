/*
 * Demonstrates the VerifyUtils checks by running three of them from onCreate; they run in order
 * and the first failure stops the rest, so at most one toast appears.
 */
package com.pelvomex.xiaoniuandroid.inputverification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class VerifySampleActivity extends Activity {
	
	private Context mContext ;
	private Object needVerifyObject ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this ;
		doVerify();
	}
	
	
	/**
	 * 执行验证
	 * @return 全部验证通过时为true
	 */
	private boolean doVerify(){
		
		// 示例1：必填， 名字^.{1,20}$
		if(!VerifyUtils.doVerifyRequired(mContext, "莉诺雅", "^.{1,20}$", "名字不能为空", "名字格式或长度不正确")){
			return false ;
		}

		// 示例2：可选， 名字^.{1,20}$
		if(!VerifyUtils.doVerifyOptional(mContext, "莉诺雅", "^.{1,20}$", "名字格式或长度不正确")){
			return false ;
		}
		
		// 示例3: Object对象不能为空
		if(!VerifyUtils.doVerify4Object(mContext, needVerifyObject, "needVerifyObject不能为空") ){
			return false ;
		}
		
		return true ;
		
	}

}
