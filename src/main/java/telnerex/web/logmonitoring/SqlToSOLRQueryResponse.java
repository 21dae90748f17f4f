/*
 * JAXB-bound response bean that holds a SolrResultsTable, an integer search id and the SQL query
 * text. Its setters and getters only store and return these values.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SqlToSOLRQueryResponse {
SolrResultsTable solrResultsTable;
int searchId;
String sqlQuery;
public String getSqlQuery() {
	return sqlQuery;
}
public void setSqlQuery(String sqlQuery) {
	this.sqlQuery = sqlQuery;
}
public SolrResultsTable getSolrResultsTable() {
	return solrResultsTable;
}
public void setSolrResultsTable(SolrResultsTable solrResultsTable) {
	this.solrResultsTable = solrResultsTable;
}
public int getSearchId() {
	return searchId;
}
public void setSearchId(int searchId) {
	this.searchId = searchId;
}
}
