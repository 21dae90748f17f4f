/*
 * JAXB-bound request bean that carries a header info object, a table name and a base Solr URL.
 * Each field is set and read through plain accessors with no checks.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StopLMAggregateReq {
LMRequestHeaderInfo headerInfo;

public LMRequestHeaderInfo getHeaderInfo() {
	return headerInfo;
}

public void setHeaderInfo(LMRequestHeaderInfo headerInfo) {
	this.headerInfo = headerInfo;
}
String tableName;

public String getTableName() {
	return tableName;
}

public void setTableName(String tableName) {
	this.tableName = tableName;
}

public String getBaseSolrURL() {
	return baseSolrURL;
}

public void setBaseSolrURL(String baseSolrURL) {
	this.baseSolrURL = baseSolrURL;
}

String baseSolrURL;

}
