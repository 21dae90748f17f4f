/*
 * Mutable bundle of one search request's inputs: the Solr query object, raw query lines, export
 * mode, visible columns, a stats field, templates, a field display-name response, an
 * initial-request flag and an echo value. All lists and arrays are stored and returned by
 * reference, so callers share them with this object and changes on either side show on both.
 */
package telnerex.web.logmonitoring;

import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;

import java.util.ArrayList;

public class SearchQueryInfo {

	InputQueryToSolr solrQuery;
	/**
	 * Declared as a concrete ArrayList rather than a List, so the setter accepts only that type.
	 */
	ArrayList<String> inputQuery;
	String exportMode;
	String[] visibleCols;
	String statsField;
	String[] templates;
	GetDisplayNameForFieldNamesResp fieldResp;
	/**
	 * The is-prefixed field pairs with isInitialRequest and setInitialRequest, so the bean
	 * property name is initialRequest.
	 */
	boolean isInitialRequest;
	String echoParam;
	
	public InputQueryToSolr getSolrQuery() {
		return solrQuery;
	}
	public void setSolrQuery(InputQueryToSolr solrQuery) {
		this.solrQuery = solrQuery;
	}
	public ArrayList<String> getInputQuery() {
		return inputQuery;
	}
	public void setInputQuery(ArrayList<String> inputQuery) {
		this.inputQuery = inputQuery;
	}
	public String getExportMode() {
		return exportMode;
	}
	public void setExportMode(String exportMode) {
		this.exportMode = exportMode;
	}
	public String[] getVisibleCols() {
		return visibleCols;
	}
	public void setVisibleCols(String[] visibleCols) {
		this.visibleCols = visibleCols;
	}
	public String getStatsField() {
		return statsField;
	}
	public void setStatsField(String statsField) {
		this.statsField = statsField;
	}
	public String[] getTemplates() {
		return templates;
	}
	public void setTemplates(String[] templates) {
		this.templates = templates;
	}
	public GetDisplayNameForFieldNamesResp getFieldResp() {
		return fieldResp;
	}
	public void setFieldResp(GetDisplayNameForFieldNamesResp fieldResp) {
		this.fieldResp = fieldResp;
	}
	public boolean isInitialRequest() {
		return isInitialRequest;
	}
	public void setInitialRequest(boolean isInitialRequest) {
		this.isInitialRequest = isInitialRequest;
	}
	public String getEchoParam() {
		return echoParam;
	}
	public void setEchoParam(String echoParam) {
		this.echoParam = echoParam;
	}
	
}
