/*
 * Carries a metrics query as text in SurveyQuery, together with an ordered list of string
 * parameters and name/value metadata. The no-argument getters turn null into "" or an empty list
 * and store the result, and the boolean overloads return the raw nulls when passed false. The copy
 * constructor duplicates the query and every parameter.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerformMetricsQuery implements Serializable {

	protected List<NameValue> metaInfo;
	protected String SurveyQuery = null;
	protected List<String> queryParams = null;

	public PerformMetricsQuery() { }
	/**
	 * Parameters are copied in order with new String, so a null element in the source's
	 * queryParams makes the copy throw NullPointerException; metaInfo is not copied.
	 */
	public PerformMetricsQuery( PerformMetricsQuery obj ) {
		if( obj == null ) {
			return;
		}
		if( obj.SurveyQuery != null ) {
			SurveyQuery = new String( obj.SurveyQuery );
		}
		if( obj.queryParams != null ) {
			queryParams = new ArrayList<String>( obj.getQueryParams().size() );
			for ( String listObj : obj.getQueryParams() ) {
				queryParams.add( new String( listObj ) );
			}
		}
	}

	public  String getSurveyQuery(boolean init) {
		if(init) {
			return getSurveyQuery();
		}
		return SurveyQuery;
	}

	public  String getSurveyQuery() {
		if ( this.SurveyQuery == null ) {
			SurveyQuery = "";
		}
		return SurveyQuery;
	}

	public PerformMetricsQuery setSurveyQuery(String SurveyQuery) {
		this.SurveyQuery = SurveyQuery;
		return this;
	}


	public  List<String> getQueryParams(boolean init) {
		if(init) {
			return getQueryParams();
		}
		return queryParams;
	}

	public  List<String> getQueryParams() {
		if ( this.queryParams == null ) {
			queryParams = new ArrayList<String>();
		}
		return queryParams;
	}

	/**
	 * Keeps the given list itself, so the caller and this object share one list afterwards.
	 */
	public PerformMetricsQuery setQueryParams(List<String> queryParams) {
		this.queryParams = queryParams;
		return this;
	}


	public  List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public  List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public PerformMetricsQuery setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public PerformMetricsQuery addMetaInfo( NameValue nv ) {
		getMetaInfo().add(nv);
		return this;
	}

	public PerformMetricsQuery addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue(val) );
	}

	public interface Fields {
		/**
		 * The constant keeps the field's capitalised name, "SurveyQuery", and getAllFields lists
		 * it first, before queryParams.
		 */
		static final String _SURVEY_QUERY = "SurveyQuery";
		static final String QUERY_PARAMS = "queryParams";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._SURVEY_QUERY);
		list.add(Fields.QUERY_PARAMS);
		return list;
	}
}
