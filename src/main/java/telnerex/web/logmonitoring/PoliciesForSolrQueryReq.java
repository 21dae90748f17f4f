/*
 * JAXB-annotated request body for lmRetrievePoliciesForSolrQuery. It bundles a raw policy query
 * string, cloud info, an already processed Solr query and a saved search id. It holds data only,
 * and the service passes it to the request unchanged.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PoliciesForSolrQueryReq {

	String policyQuery;
	CloudListInfo cloudInfo;
	InputQueryToSolr processedQuery;
	/**
	 * A boxed Long, so it stays null until an id is set.
	 */
	Long savedSearchId;
	
	public Long getSavedSearchId() {
		return savedSearchId;
	}

	public void setSavedSearchId(Long savedSearchId) {
		this.savedSearchId = savedSearchId;
	}

	public InputQueryToSolr getProcessedQuery() {
		return processedQuery;
	}

	public void setProcessedQuery(InputQueryToSolr processedQuery) {
		this.processedQuery = processedQuery;
	}

	public CloudListInfo getCloudInfo() {
		return cloudInfo;
	}

	public void setCloudInfo(CloudListInfo cloudInfo) {
		this.cloudInfo = cloudInfo;
	}

	public String getPolicyQuery() {
		return policyQuery;
	}

	public void setPolicyQuery(String policyQuery) {
		this.policyQuery = policyQuery;
	}
	
}
