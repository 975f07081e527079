/*
 * Regex-based input checks that turn a match result into a boolean and, on failure, a long Toast.
 * Both verify overloads classify content as 1 (full match), 0 (empty), -1 (no match) or -99
 * (exception). The doVerify methods map these codes to pass or fail, and differ in whether empty
 * input passes.
 */
package com.pelvomex.xiaoniuandroid.inputverification;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * 验证工具
 *
 */
public class VerifyUtils {
	
	/**
	 * 必填项
	 */
	public static boolean doVerifyRequired(Context mContext, String content, String rule, String blank, String error ){
		
		// verify is evaluated again for each comparison below; it depends only on its arguments,
		// so every call returns the same code, e.g. "莉诺雅" against ^.{1,20}$ gives 1 on the first
		// call.
		if(verify(content, rule) == 1){
			return true ;
		} else if(verify(content, rule) == 0){
			// An empty message suppresses the toast, but the check still fails.
			if(!blank.equals("")){
				Toast.makeText(mContext, blank, Toast.LENGTH_LONG).show();
			}
			return false ;
		} else if(verify(content, rule) == -1){
			if(!error.equals("")){
				Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
			}
			return false ;
		} else {
			// Reached for -99, such as an invalid regex or null content.
			Toast.makeText(mContext, "未知错误", Toast.LENGTH_LONG).show();
			return false ;
			
		}
		
	}
	
	
	/**
	 * 可选项
	 */
	public static boolean doVerifyOptional(Context mContext, String content, String rule, String error ){
		
		if(verify(content, rule) == 1){
			return true ;
		} else if(verify(content, rule) == 0){
			// Empty content passes an optional field without being matched against the rule.
			return true ;
		} else if(verify(content, rule) == -1){
			if(!error.equals("")){
				Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
			}
			return false ;
		} else {
			Toast.makeText(mContext, "未知错误", Toast.LENGTH_LONG).show();
			return false ;
		}
		
	}
	
	
	/**
	 * 针对Object对象的验证
	 * @param content
	 * @param blank
	 * @return
	 */
	public static boolean doVerify4Object(Context mContext, Object content, String blank ){
		
		// Unlike the string checks, the toast is shown even when the message is empty.
		if(content == null){
			Toast.makeText(mContext, blank, Toast.LENGTH_LONG).show();
			return false ;
		} else {
			return true ;
		}
		
	}
	
	
	/**
	 * 1 if success, <br>
	 * 0 if empty, <br>
	 * -1 if fail, <br>
	 * -99 if exception
	 * 
	 * @param verifyPair
	 * @return
	 */
	public static int verify(VerifyPair verifyPair){
		try{
			// Same classification as verify(String, String), with content and rule taken from the
			// pair; a null pair also ends as -99.
			if(verifyPair.getContent().equals("")){
				return 0 ;
			} else if(Pattern.compile(verifyPair.getRule()).matcher(verifyPair.getContent()).matches()){
				return 1 ;
			} else {
				return -1 ;
			}
			
		}catch(Exception e){
			e.printStackTrace();
			return -99 ;
		}
		
	}
	
	
	/**
	 * 1 if success, <br>
	 * 0 if empty, <br>
	 * -1 if fail, <br>
	 * -99 if exception
	 * 
	 * @param content
	 * @param rule
	 * @return
	 */
	public static int verify(String content, String rule){
		try{
			// Emptiness is tested before the regex, so "" yields 0 even when the rule would accept
			// it. matches() needs the whole string to fit the rule, the pattern is compiled on
			// every call, and null content throws here and ends as -99.
			if(content.equals("")){
				return 0 ;
			} else if(Pattern.compile(rule).matcher(content).matches()){
				return 1 ;
			} else {
				return -1 ;
			}
			
		}catch(Exception e){
			e.printStackTrace();
			return -99 ;
		}
		
	}

}
