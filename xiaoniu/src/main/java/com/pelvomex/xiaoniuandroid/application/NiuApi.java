/*
 * Builds and sends the app's server requests. Each static method makes a NiuDataParser for a
 * numeric request code, sets named fields on it, then makes a NiuAsyncHttp with the same code and
 * the caller's Context and hands it the parser's data. Both objects live in shared static fields
 * that every call replaces, so after any call they hold only that call's objects. The two paged
 * queries also pass a load-direction tag to doCommunicate, and a topic post with images passes the
 * parser itself so its attachments go along.
 */
package com.pelvomex.xiaoniuandroid.application;

import android.content.Context;
import android.util.Log;

import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

import java.util.ArrayList;

public class NiuApi {
	 
	// 静态的私有数据类解析对象
	private static NiuDataParser _niuDataParser = null;
	/**
	 * Replaced by every method below; nothing here reads them after the request is sent.
	 */
	private static NiuAsyncHttp _niuAsyncHttp = null;
	/**
	 * Passed as the second argument of doCommunicate by the paged queries, to mark a history load
	 * (older data) or a refresh (newer data).
	 */
	public static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";
	public static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";
	
	// 登陆界面查询当前用户所有的业务功能
	public static void getAllFuncCodebyCurrUser(Context context) {
		Log.i(">>>>", "登陆界面——————>查询当前用户所有的业务功能");
		// Every method passes the same request code to both the parser and the async request; the
		// two must match.
		_niuDataParser = new NiuDataParser(1501); 
		
		// 发起异步请求
		_niuAsyncHttp = new NiuAsyncHttp(1501, context);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	} 
	
	// 运输车队分页查询
	public static void transportTeamQry(String begDate, String endDate,
			int pageIndex, Context context, boolean isRefresh) {
		_niuDataParser = new NiuDataParser(1401);
		_niuDataParser.setData("pageIndex", pageIndex);
		// Page size is fixed at 20, the team list's page size, and is not a parameter.
		_niuDataParser.setData("pageSize", 20);
		_niuAsyncHttp = new NiuAsyncHttp(1401, context);
		// As in topicListQry, a refresh asks for what came after endDate and a history load for
		// what came before begDate.
		if (isRefresh) {
			_niuDataParser.setData("afterTime", endDate);
			_niuAsyncHttp.doCommunicate(_niuDataParser.getData(),
					PRIVATE_LOAD_NEW_DATA);
		} else {
			_niuDataParser.setData("beforeTime", begDate);
			_niuAsyncHttp.doCommunicate(_niuDataParser.getData(),
					PRIVATE_LOAD_HIS_DATA);
		}
	}
	
	// 用户查询当前用户信息
	public static void userDtlQry ( String userID ,Context context ) {
		
		// Only userID is sent.
		_niuDataParser = new NiuDataParser(113);
		_niuDataParser.setData("userID", userID);
		_niuAsyncHttp = new NiuAsyncHttp(113,context);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}
	
	// 话题列表查询
	public static void topicListQry(String userID, String parentTopicID,
			String topicKey, String begDate, String endDate, int pageIndex,
			Context context, boolean isRefresh) {
		_niuDataParser = new NiuDataParser(1301);
		_niuDataParser.setData("userID", userID);
		_niuDataParser.setData("parentTopicID", parentTopicID);
		_niuDataParser.setData("topicKey", topicKey);
		// Both time fields are set here, but each branch below overwrites both.
		_niuDataParser.setData("beforeTime", begDate);
		_niuDataParser.setData("afterTime", endDate);
		_niuDataParser.setData("pageIndex", pageIndex);

		_niuAsyncHttp = new NiuAsyncHttp(1301,
				context);
		// A refresh keeps afterTime and sets beforeTime to null; a history load does the reverse.
		// For example, isRefresh true with endDate "E" sends afterTime "E" and beforeTime null.
		if (isRefresh) {
			_niuDataParser.setData("beforeTime", null);
			_niuDataParser.setData("afterTime", endDate);
			_niuAsyncHttp.doCommunicate(_niuDataParser.getData(),
					PRIVATE_LOAD_NEW_DATA);
		} else {
			_niuDataParser.setData("beforeTime", begDate);
			_niuDataParser.setData("afterTime", null);
			_niuAsyncHttp.doCommunicate(_niuDataParser.getData(),
					PRIVATE_LOAD_HIS_DATA);
		}
	}
	
	// 话题点赞
	public static void topicLike( String topicID,Context context) {
		// Only topicID is sent.
		_niuDataParser = new NiuDataParser(1303);
		_niuDataParser.setData("topicID", topicID);
		_niuAsyncHttp = new NiuAsyncHttp(1303,context);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
		
	}
	
	// 删除话题
	public static void topicDel(String parentTopicID,String topicID,Context context)
	{
		_niuDataParser = new NiuDataParser(1304);
		_niuDataParser.setData("parentTopicID", parentTopicID);
		_niuDataParser.setData("topicID", topicID);
		_niuAsyncHttp = new NiuAsyncHttp(1304,context);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}
	
	// 发表话题 
	public static void topicPost ( String parentTopicID ,boolean isAnonymous,String content ,ArrayList<String> arrImageUrl,String replyTopicID,
			Context context) {
		 // Unlike the paged queries, no timestamps or page index are set.
		 _niuDataParser = new NiuDataParser(1302);
		 _niuDataParser.setData("parentTopicID", parentTopicID);
		 _niuDataParser.setData("isAnonymous", isAnonymous);
		 _niuDataParser.setData("content", content);
		 _niuDataParser.setData("replyTopicID", replyTopicID);
		 
			// 异步请求
		 _niuAsyncHttp = new NiuAsyncHttp(1302,context);
		// Both a null list and an empty list take the else path, which sets arrImageID to null and
		// sends the plain data. Otherwise each URL becomes one attachment, all under the same
		// field name "arrImageID", and the whole parser is passed instead of getData().
		if (arrImageUrl != null && !arrImageUrl.isEmpty()) {
			// 有图片时以附件方式上传
			for (int i = 0; i < arrImageUrl.size(); i++) {
				_niuDataParser.addAttachmentFile(new NiuFileInfo("arrImageID",
						arrImageUrl.get(i),9));
			}
			_niuAsyncHttp.doCommunicate(_niuDataParser);
		} else {
			_niuDataParser.setData("arrImageID", null);
			_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
		}
	}
	
	// 话题首页热门话题列表
	public static void topicKeyTopQry( Context context) {
 
		// No fields are set; only the request code identifies the request.
		_niuDataParser = new NiuDataParser(1306);
		 		
		_niuAsyncHttp = new NiuAsyncHttp(1306, context);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData()  );
	}
	
	
}// EOC
