/*
 * Wraps a list of SDTDealRegistration objects set through the constructor. The setter is named
 * setOpportunities, and both setter and constructor store the given list reference rather than a
 * copy.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

public class SDTPartnerDealRegistrations {

	private ArrayList<SDTDealRegistration> DealRegistrations;

	// All Arg Constructor
	public SDTPartnerDealRegistrations(ArrayList<SDTDealRegistration> dealRegistrations) {
		DealRegistrations = dealRegistrations;
	}

	/**
	 * @return the DealRegistrations
	 */
	public ArrayList<SDTDealRegistration> getDealRegistrations() {
		return DealRegistrations;
	}

	/**
	 * @param dealRegistrations
	 */
	public void setOpportunities(ArrayList<SDTDealRegistration> dealRegistrations) {
		DealRegistrations = dealRegistrations;
	}
}
