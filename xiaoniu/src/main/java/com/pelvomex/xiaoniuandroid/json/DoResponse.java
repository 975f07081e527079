/*
 * Parses a JSON response string into a Response holding its header and body, then maps the body
 * through Gson to a Body and returns its Content. A parse failure makes json2Response return null,
 * which getJsonContentObject reports with an alert.
 */
package com.pelvomex.xiaoniuandroid.json;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 外层响应体相关操作：包括解析
 *
 */
public class DoResponse {
	
	/**
	 * 响应的header与body都是json 转换为Response实体类
	 */
	public static Response json2Response(String resString) {
		JSONObject jsonObject = JsonUtils.str2JSONObj(resString);
		if (jsonObject == null) {
			return null;
		}
		Object header = null, body = null ;
		try {
			header = jsonObject.getJSONObject(Response.RES_KEY_HEADER);
			// If the header is an object but the body is not, header keeps its object; the array
			// retry then fails on the header, and body stays null.
			body = jsonObject.getJSONObject(Response.RES_KEY_BODY);
		} catch (JSONException e) {
			/*
			 *  一般为json报文出现异常。
			 *  由于有需要返回的body时JSONArray的情况
			 */
			try {
				header = jsonObject.getJSONArray(Response.RES_KEY_HEADER);
				body = jsonObject.getJSONArray(Response.RES_KEY_BODY);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			
		}

		// A Response is returned even when both lookups failed, with null header and body.
		Response result = new Response();
		result.header = header;
		result.body = body;
		return result;
	}
	
	
	/**
	 * 获取json字符串中的Content对象
	 * @param resString
	 * @return
	 */
	public static Content getJsonContentObject(String resString, Context context){
		
		Response response = json2Response(resString) ;
		//Gson
		Gson gson = new Gson() ;
		
		Content content = null ;
		// Gson reads the body from its string form via body.toString(); a missing Body or Content
		// gives null without the alert.
		if(response != null && response.body != null){
			/*
			 * 解析json 
			 */
			Body body = gson.fromJson(response.body.toString(), Body.class);
			
			if(body != null && body.getContent() != null){
				content = body.getContent() ;
			}
			
		} else {
			//失败
			ViewUtils.alertMessage(context, context.getResources().getString(R.string.desc_unknow_error));
			
		}
		
		return content ;
		
	}

}
