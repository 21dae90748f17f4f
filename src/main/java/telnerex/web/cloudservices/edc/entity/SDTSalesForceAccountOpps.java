/*
 * Wraps a list of account results, each with its own opportunity list, which gives a two-level
 * account-to-opportunity structure.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

public class SDTSalesForceAccountOpps 
{
	private ArrayList<SDTSalesForceAccount> accountresults;

	/**
	 * Stores the given list by reference, as the setter also does.
	 */
	public SDTSalesForceAccountOpps(
			ArrayList<SDTSalesForceAccount> accountresults) {
		super();
		this.accountresults = accountresults;
	}

	public ArrayList<SDTSalesForceAccount> getAccountresults() {
		return accountresults;
	}

	public void setAccountresults(ArrayList<SDTSalesForceAccount> accountresults) {
		this.accountresults = accountresults;
	}
		
	

}
