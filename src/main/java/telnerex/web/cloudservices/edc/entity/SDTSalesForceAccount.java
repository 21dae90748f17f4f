/*
 * Wraps the opportunity list for one account.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

public class SDTSalesForceAccount 
{
	private ArrayList<SDTSalesForceOpportunity> opportunities;

	/**
	 * Keeps the list passed in, not a copy, so later changes to it show through the getter.
	 */
	public SDTSalesForceAccount(
			ArrayList<SDTSalesForceOpportunity> opportunities) {
		super();
		this.opportunities = opportunities;
	}

	public ArrayList<SDTSalesForceOpportunity> getOpportunities() {
		return opportunities;
	}

	public void setOpportunities(ArrayList<SDTSalesForceOpportunity> opportunities) {
		this.opportunities = opportunities;
	}

}
