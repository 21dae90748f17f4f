/*
 * JAXB root element wrapping one FacetInfo. lmRetrievePoliciesForSolrQuery casts its reply to this
 * type.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PoliciesForSolrQueryResp {
	FacetInfo policyInfo;

	public FacetInfo getPolicyInfo() {
		return policyInfo;
	}

	public void setPolicyInfo(FacetInfo policyInfo) {
		this.policyInfo = policyInfo;
	}
}
