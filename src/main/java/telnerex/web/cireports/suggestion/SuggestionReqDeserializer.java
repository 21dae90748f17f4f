/*
 * Maps the suggestion request JSON onto a SuggestionReqParamObj. A missing or mistyped field
 * throws inside the try, is logged, and leaves the remaining fields at their defaults, so the
 * caller always gets an object back.
 */
package telnerex.web.cireports.suggestion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionReqDeserializer
{
	private static Logger logger = LoggerFactory.getLogger(SuggestionReqDeserializer.class);;
	private SuggestionReqParamObj req=null;
	/**
	 * 
	 * @param json
	 * @return a SuggestionReqParamObj
	 *	*/
	protected SuggestionReqParamObj desrializeRequest(JsonElement json)
	{
		logger.info("Deserializing request For Suggestions");
		req=new SuggestionReqParamObj();
		try
		{
			
			JsonObject jObj=json.getAsJsonObject();
			// toString keeps the JSON quotes, so "abc" stays quoted here; SuggestionBuilder strips
			// them.
			req.setSearchKeyword(jObj.get("keyword").toString());
			req.setCloudId(jObj.get("cloudId").getAsInt());
			if(jObj.get("facetName")!=null){
				req.setFieldName(jObj.get("facetName").getAsString());
			}
			
			req.setSuggestionType(jObj.get("suggestionType").getAsString());
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			logger.error("", e);
		}
		return req;
	}
}
