package telnerex.web.cloud.survey;

import java.util.List;

/**
 * This class stores a query string, its parameters and its stored procedure.
 */
public class SurveyQuery
{
	private String query;
	private List<String> params;
	private String sp;
	
	public SurveyQuery(){}
	public SurveyQuery(SurveyQuery query) {
		this.query = query.query;
		this.params = query.params;
		this.sp = query.sp;
	}
	public SurveyQuery(String query){
		this.query = query;
	}
	public String getQuery()
	{
		return query;
	}
	public void setQuery(String query)
	{
		this.query = query;
	}
	public List<String> getParams() {
		return params;
	}
	public String getSp() {
		return sp;
	}
	public void setSp(String sp) {
		this.sp = sp;
	}
	
	/**
	 * Update the parameter {name} with value.
	 * @param name
	 * @param value
	 */
	public void updateParam(String name, String value) {
		this.query = query.replace("{"+name+"}", value);
	}
}
