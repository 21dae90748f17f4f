/*
 * Parses a JSON job definition into a JobParameter and submits analytics job requests, returning
 * the parsed SEMathAnalyticsResp. deSerializer reads the optional id, timeSeries, addiColumns and
 * mathFunctions entries. submitJob sends jobConfig to the base URL plus a relative REST path
 * through the ServerBroker looked up when the object is built. typeMapper is a static table of
 * type names to short codes, filled once when the class loads.
 */
package telnerex.web.roc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobColumn;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobRequest;
import telnerex.msgs.web.DM2ContentIndexing.SEMathAnalyticsResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class JobConfig {

	private ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
	/**
	 * Shared and mutable. The static block is its only writer here, and two keys ("text_rev",
	 * "textTight") map to the same value "text".
	 */
	static public final Map<String, String> typeMapper = new HashMap<String, String>();

	static {
		typeMapper.put("int", "i");
		typeMapper.put("string", "s");
		typeMapper.put("long", "l");
		typeMapper.put("text", "t");
		typeMapper.put("boolean", "b");
		typeMapper.put("float", "f");
		typeMapper.put("double", "d");
		typeMapper.put("date", "dt");
		typeMapper.put("tint", "ti");
		typeMapper.put("tlong", "tl");
		typeMapper.put("tfloat", "tf");
		typeMapper.put("tdouble", "td");
		typeMapper.put("tdate", "tdt");
		typeMapper.put("text_rev", "text");
		typeMapper.put("secondsDate", "sd");
		typeMapper.put("textTight", "text");
	}

	
	/**
	 * jsonStr must parse to a JSON object. Missing keys leave the matching JobParameter fields
	 * null, and an empty addiColumns or mathFunctions array also leaves its field null rather than
	 * an empty list. Each column entry is mapped to AnalyticsJobColumn through
	 * CVCoreUtil.getRespObjectFromJson.
	 */
	public JobParameter deSerializer(String jsonStr) {

		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(jsonStr);

		JobParameter jobParam = new JobParameter();
		JsonObject jObj = json.getAsJsonObject();
		if (jObj.get("id")!=null){
			jobParam.setIdColumn((AnalyticsJobColumn)CVCoreUtil.getRespObjectFromJson(AnalyticsJobColumn.class,jObj.get("id")));	
		}
		if (jObj.get("timeSeries")!=null){
			jobParam.setTimeSeriesColumn((AnalyticsJobColumn)CVCoreUtil.getRespObjectFromJson(AnalyticsJobColumn.class,jObj.get("timeSeries")));
		}
		
		if(jObj.get("addiColumns")!=null && jObj.get("addiColumns").getAsJsonArray().size()>0){
		JsonArray addiColArray = jObj.get("addiColumns").getAsJsonArray();
		List<AnalyticsJobColumn> addiCol= new LinkedList<AnalyticsJobColumn>();  
		for(int i=0; i < addiColArray.size(); i++){
			addiCol.add((AnalyticsJobColumn)CVCoreUtil.getRespObjectFromJson(AnalyticsJobColumn.class,addiColArray.get(i)));	
		}
		jobParam.setAdditionalColumn(addiCol);
		}
		
		if(jObj.get("mathFunctions")!=null && jObj.get("mathFunctions").getAsJsonArray().size()>0){
		JsonArray mathFuncArray = jObj.get("mathFunctions").getAsJsonArray();
		List<String> mathFunc= new LinkedList<String>(); 		
		for(int i=0; i < mathFuncArray.size(); i++){	
			// Each math function entry must be a JSON value readable as a string.
			mathFunc.add(mathFuncArray.get(i).getAsString());
		}
		jobParam.setMathFunction(mathFunc);
		}
		return jobParam;
	}
	
	
	
	/**
	 * Sends jobConfig as the body to the base URL plus restAPI using the given method, then parses
	 * the XML reply and unwraps it as SEMathAnalyticsResp.
	 */
	public SEMathAnalyticsResp submitJob(Object request, RequestMethod type,
			AnalyticsJobRequest jobConfig, String restAPI)
			throws Exception {
		RequestObject reqObj = null;

		try {
			reqObj = new RequestObject(Util.getBaseUrl() + restAPI, jobConfig);
			if (reqObj != null) {
				reqObj.setRequestMethod(type);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String resp = serverBroker.getStringResponseForReq(reqObj);

		return (SEMathAnalyticsResp) CVCoreUtil.getRespObjectFromXml(
				SEMathAnalyticsResp.class, resp).getResponse();
	}
	
}
