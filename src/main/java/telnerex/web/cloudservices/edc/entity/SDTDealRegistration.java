/*
 * Holds a deal registration's id, name and company name, set through the only constructor and
 * changeable through setters. The company-name accessors are named getDealRegCompanyName and
 * setDealRegCompanyName, not after the CompanyName field.
 */
package telnerex.web.cloudservices.edc.entity;

/**
 * There is no no-argument constructor, so any code building one must supply all three values.
 */
public class SDTDealRegistration {

	private String DealRegId;
	private String DealRegName;
	private String CompanyName;

	// All Arg Constructor
	public SDTDealRegistration(String dealRegId, String dealRegName, String companyName) {
		DealRegId = dealRegId;
		DealRegName = dealRegName;
		CompanyName = companyName;
	}

	/**
	 * @return DealRegId
	 */
	public String getDealRegId() {
		return DealRegId;
	}

	/**
	 * @param dealRegId
	 */
	public void setDealRegId(String dealRegId) {
		DealRegId = dealRegId;
	}

	/**
	 * @return String DealRegName
	 */
	public String getDealRegName() {
		return DealRegName;
	}
	/**
	 * @param dealRegName
	 */
	public void setDealRegName(String dealRegName) {
		DealRegName = dealRegName;
	}
	/**
	 * @return String CompanyName
	 */
	public String getDealRegCompanyName() {
		return CompanyName;
	}
	/**
	 * @param companyName
	 */
	public void setDealRegCompanyName(String companyName) {
		CompanyName = companyName;
	}
}
