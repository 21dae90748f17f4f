/*
 * Pairs a report view with a query id, a query and an OpReq. setQuery also pushes any stored
 * params into the query it receives.
 */
package telnerex.web.cloud.survey;

import telnerex.web.cloud.metrics.OpReq;

import java.util.Map;
import java.util.Set;

public class SurveyViewServer {
	SurveyView view;
	SurveyQuery query;
	String queryId;
	Map<String, String> params;
	OpReq opReq;
	
	public SurveyViewServer() {
	}
	public SurveyViewServer(SurveyView view, String queryId) {
		this.view = view;
		this.queryId=queryId;
	}
	public SurveyView getView() {
		return view;
	}
	public void setView(SurveyView view) {
		this.view = view;
	}
	public SurveyQuery getQuery() {
		return query;
	}	
	/**
	 * Copies every stored param into the new query via updateParam. params must be filled before
	 * this call, and query must be non-null when params is.
	 */
	public void setQuery(SurveyQuery query) {
		this.query = query;
		if(params != null){
			Set<String> keys = params.keySet();
			for(String key: keys){
				query.updateParam(key, params.get(key));
			}
		}
	}
	public OpReq getOpReq() {
		return opReq;
	}
	public void setOpReq(OpReq opReq) {
		this.opReq = opReq;
	}	
	
	public String getQueryId() {
		return queryId;
	}
	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}
}
