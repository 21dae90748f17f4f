/*
 * Carries one auto-suggestion request (keyword prefix, target field name, cloud id and suggestion
 * type) on top of ReportMessage. The defaults apply when the deserializer stops early: cloud 0, an
 * empty field name, type "1" and a null keyword.
 */
package telnerex.web.cireports.suggestion;

import telnerex.msgs.web.WebReport.ReportMessage;

public class SuggestionReqParamObj extends ReportMessage
{
	private int cloudId = 0;
	private String searchKeyword=null;
	private String fieldName="";
	private String suggestionType="1";
	
	public SuggestionReqParamObj()
	{
		super();
	}
	
	public int getCloudId() {
		return cloudId;
	}
	
	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}
	
	public String getSearchKeyword() {
		return searchKeyword;
	}
	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}
	
	public String getFieldName()
	{
		return fieldName;
	}

	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}


	public String getSuggestionType()
	{
		return suggestionType;
	}


	public void setSuggestionType(String suggestionType)
	{
		this.suggestionType = suggestionType;
	}
	
	
}
