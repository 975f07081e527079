/*
 * Helpers that turn strings into org.json objects or arrays and split an array into its object
 * elements, logging and returning null or skipping items instead of throwing.
 */
package com.pelvomex.xiaoniuandroid.json;

import com.pelvomex.xiaoniuandroid.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * Json Utils
 *
 */
public class JsonUtils {
	
	/**
	 * JsonStr切换为JsonObject
	 * @param str
	 * @return
	 */
	public static JSONObject str2JSONObj(String str){
		// Wrapping the input as the value of a key lets the parser read it as any JSON value; e.g.
		// {"a":1} becomes {jsonStr:{"a":1}} and yields that object, while an array or null input
		// makes getJSONObject throw, so null is returned.
		str = "{jsonStr:" + str + "}" ;
		JSONObject jsonObject = null ;
		try {
			JSONObject json = new JSONObject(str);
			jsonObject = json.getJSONObject("jsonStr");
			
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.printLog(DoResponse.class, "JsonStr:" + str);
		}
		
		return jsonObject ;
	}
	
	
	
	/**
	 * JsonStr切换为JsonArry
	 * @param str
	 * @return
	 */
	public static JSONArray str2JSONArray(String str){
		// Same wrapping; here an object input makes getJSONArray throw and null is returned.
		str = "{jsonStr:" + str + "}" ;
		JSONArray jsonArray = null ;
		try {
			JSONObject json = new JSONObject(str);
			jsonArray = json.getJSONArray("jsonStr");
			
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.printLog(DoResponse.class, "JsonStr:" + str);
		}
		
		return jsonArray ;
	}
	
	
	/**
	 * JSONArray 转化为 ArrayList<JsonObject>
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<JSONObject> resolveJsonArray(JSONArray jsonArray){
		
		ArrayList<JSONObject> jsonObjArray = new ArrayList<JSONObject>();
		
		for(int i = 0; i< jsonArray.length(); i++){
			try {
				// Elements that are not objects are skipped, so the list can be shorter than the
				// array.
				jsonObjArray.add( jsonArray.getJSONObject(i) );
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return jsonObjArray ;
	}

}
