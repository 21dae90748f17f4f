/*
 * Mutable state for one tabular query over Solr results: the selected columns, the rows as
 * SolrResultsRow objects, and settings such as alias maps, a group-by stack, postfix and function
 * lists, sort order, topN, graph and map info, status and id. Apart from accessors, the only logic
 * is toString, which flattens every row into one comma-separated string in selectColumns order.
 * Fields have no access modifier, so other classes in this package can read and write them
 * directly.
 */
package telnerex.web.logmonitoring;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class SolrResultsTable {
	
	/**
	 * Drives column order in toString. Only the one-argument constructor or setSelectColumns sets
	 * it, so after the no-argument constructor it is null and toString throws
	 * NullPointerException.
	 */
	ArrayList<String> selectColumns;
	/**
	 * The single row list behind both getResults/setResults and getFinalResults/setFinalResults,
	 * so the two pairs read and replace the same field.
	 */
	LinkedList<SolrResultsRow> results;
	String solrQuery;
	/**
	 * The two alias maps are independent, and nothing here keeps them consistent with each other.
	 */
	HashMap<String,String> aliasMap;
	HashMap<String,String> aliasToOrignialNameMap;
	boolean isProcessingReq;
	/**
	 * A Stack, so fields read with pop come back last in, first out.
	 */
	Stack<String> solrGroupByFields;
	List<String> allStatsFields;
	/**
	 * The plain and encoded versions of the having and where lists are separate fields, and
	 * setting one does not update the other.
	 */
	List<String> havingPostFixList;
	List<String> encodedHavingPostFixList;
	List<String> whereFuncList;
	List<String> encodedWhereFuncList;
	List<String> whereFuncCols;
	String havingQuery;
	Map<String,Integer> sortBy;
	int topN;
	String graphInfo;
	String mapInfo;
	boolean isMapReq;
	int resultCount;
	int tableStatus;
	String tableId;
	boolean isH2ProcessingReq;
	HashMap<String,Boolean> distinctColMap;
	HashMap<String,String> functionQueryExpressions;
	HashMap<String,String> solrNameWithoutSuffix_Display_Map;
	
	public HashMap<String, String> getSolrNameWithoutSuffix_Display_Map() {
		return solrNameWithoutSuffix_Display_Map;
	}
	public void setSolrNameWithoutSuffix_Display_Map(
			HashMap<String, String> solrNameWithoutSuffix_Display_Map) {
		this.solrNameWithoutSuffix_Display_Map = solrNameWithoutSuffix_Display_Map;
	}
	public HashMap<String, String> getAliasToOrignialNameMap() {
		return aliasToOrignialNameMap;
	}
	public void setAliasToOrignialNameMap(
			HashMap<String, String> aliasToOrignialNameMap) {
		this.aliasToOrignialNameMap = aliasToOrignialNameMap;
	}
	public HashMap<String, String> getFunctionQueryExpressions() {
		return functionQueryExpressions;
	}
	public void setFunctionQueryExpressions(
			HashMap<String, String> functionQueryExpressions) {
		this.functionQueryExpressions = functionQueryExpressions;
	}
	public HashMap<String, Boolean> getDistinctColMap() {
		return distinctColMap;
	}
	public void setDistinctColMap(HashMap<String, Boolean> distinctColMap) {
		this.distinctColMap = distinctColMap;
	}
	public List<String> getEncodedWhereFuncList() {
		return encodedWhereFuncList;
	}
	public void setEncodedWhereFuncList(List<String> encodedWhereFuncList) {
		this.encodedWhereFuncList = encodedWhereFuncList;
	}
	public List<String> getEncodedHavingPostFixList() {
		return encodedHavingPostFixList;
	}
	public void setEncodedHavingPostFixList(List<String> encodedHavingPostFixList) {
		this.encodedHavingPostFixList = encodedHavingPostFixList;
	}
	public boolean isH2ProcessingReq() {
		return isH2ProcessingReq;
	}
	public void setH2ProcessingReq(boolean isH2ProcessingReq) {
		this.isH2ProcessingReq = isH2ProcessingReq;
	}
	
	public List<String> getWhereFuncCols() {
		return whereFuncCols;
	}
	public void setWhereFuncCols(List<String> whereFuncCols) {
		this.whereFuncCols = whereFuncCols;
	}
	
	public String getTableId() {
		return tableId;
	}
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
	/**
	 * Leaves every object field null and every number zero. selectColumns and results must both be
	 * set before toString is called.
	 */
	public SolrResultsTable(){
		
	}
	
	
	public int getTableStatus() {
		return tableStatus;
	}
	public void setTableStatus(int tableStatus) {
		this.tableStatus = tableStatus;
	}
	public int getResultCount() {
		return resultCount;
	}
	public void setResultCount(int resultCount) {
		this.resultCount = resultCount;
	}
	
	

	public int getTopN() {
		return topN;
	}
	public String getGraphInfo() {
		return graphInfo;
	}
	public void setGraphInfo(String graphInfo) {
		this.graphInfo = graphInfo;
	}
	public boolean isMapReq() {
		return isMapReq;
	}
	public void setMapReq(boolean isMapReq) {
		this.isMapReq = isMapReq;
	}
	public String getMapInfo() {
		return mapInfo;
	}
	public void setMapInfo(String mapInfo) {
		this.mapInfo = mapInfo;
	}
	public LinkedList<SolrResultsRow> getResults() {
		return results;
	}
	public void setResults(LinkedList<SolrResultsRow> results) {
		this.results = results;
	}
	public void setSelectColumns(ArrayList<String> selectColumns) {
		this.selectColumns = selectColumns;
	}
	public void setTopN(int topN) {
		this.topN = topN;
	}
	
	public Map<String, Integer> getSortBy() {
		return sortBy;
	}
	public void setSortBy(Map<String, Integer> sortBy) {
		this.sortBy = sortBy;
	}
	public String getHavingQuery() {
		return havingQuery;
	}
	public void setHavingQuery(String havingQuery) {
		this.havingQuery = havingQuery;
	}
	public List<String> getHavingPostFixList() {
		return havingPostFixList;
	}
	public void setHavingPostFixList(List<String> havingPostFixList) {
		this.havingPostFixList = havingPostFixList;
	}
	
	public Stack<String> getSolrGroupByFields() {
		return solrGroupByFields;
	}
	public void setSolrGroupByFields(Stack<String> solrGroupByFields) {
		this.solrGroupByFields = solrGroupByFields;
	}
	public List<String> getAllStatsFields() {
		return allStatsFields;
	}
	public void setAllStatsFields(List<String> allStatsFields) {
		this.allStatsFields = allStatsFields;
	}
	public boolean isProcessingReq() {
		return isProcessingReq;
	}
	public void setProcessingReq(boolean isProcessingReq) {
		this.isProcessingReq = isProcessingReq;
	}
	public HashMap<String, String> getAliasMap() {
		return aliasMap;
	}
	public void setAliasMap(HashMap<String, String> aliasMap) {
		this.aliasMap = aliasMap;
	}
	public String getSolrQuery() {
		return solrQuery;
	}
	public void setSolrQuery(String solrQuery) {
		this.solrQuery = solrQuery;
	}
	/**
	 * Stores the caller's list by reference, so later changes to that list change this table's
	 * columns.
	 */
	public SolrResultsTable(ArrayList<String> selectColumns){
		this.selectColumns = selectColumns;
		
	}
	public ArrayList<String> getSelectColumns() {
		return selectColumns;
	}
	
	/**
	 * Returns the same list as getResults, with no copy made.
	 */
	public LinkedList<SolrResultsRow> getFinalResults() {
		return results;
	}
	
	public void setFinalResults(LinkedList<SolrResultsRow> finalResults) {
		this.results = finalResults;
	}
	
	
	public List<String> getWhereFuncList() {
		return whereFuncList;
	}
	public void setWhereFuncList(List<String> whereFuncList) {
		this.whereFuncList = whereFuncList;
	}


	public String toString(){
		String stringResults = "";
		
		// Rows are joined by commas as well, with no row break. Two rows {a,5} and {b,7} over
		// columns [host, count] give "a,5,b,7", and no rows give an empty string.
		for (int i = 0; i < results.size(); i++) {
			// results is a LinkedList, so each get(i) walks the list from one end.
			SolrResultsRow srr = results.get(i);

			for (int j = 0; j < selectColumns.size(); j++) {

				// Group-by values win over aggregates when a column is in both maps, the same
				// order as SolrResultsRow.toString(ArrayList).
				if(srr.groupByMap.containsKey(selectColumns.get(j))){
					// The comma is dropped only after the last column, so the separator added
					// below is the only one between rows.
					if (j == selectColumns.size() - 1) {
						stringResults = stringResults
								+ srr.groupByMap.get(selectColumns.get(j));
					} else {
						stringResults = stringResults
								+ srr.groupByMap.get(selectColumns.get(j)) + ",";
					}
				} else if (srr.aggregatesMap.containsKey(selectColumns.get(j))) {

					if (j == selectColumns.size() - 1) {
						stringResults = stringResults
								+ srr.aggregatesMap.get(selectColumns.get(j));
					} else {
						stringResults = stringResults
								+ srr.aggregatesMap.get(selectColumns.get(j))
								+ ",";
					}
				} else {
					// Any selected column missing from a row stops the whole conversion.
					throw new RuntimeException("Field: ["+selectColumns.get(j)+"] not found in result set");
				}
			}

			// Values are not quoted or escaped, so a value that contains a comma reads the same as
			// two values.
			if (i < results.size() - 1) {
				stringResults = stringResults + ",";
			}
		}
		return stringResults;

	}
	
}
