/*
 * Pairs an opportunity id with a name.
 */
package telnerex.web.cloudservices.edc.entity;

public class SDTSalesForceOpportunity
{
	private String OpportunityId;
	private String OpportunityName;
	
	public SDTSalesForceOpportunity() {}
	
	/**
	 * Assigns both fields directly rather than through the setters. The no-argument constructor
	 * leaves both null.
	 */
	public SDTSalesForceOpportunity(String oppId, String oppName) 
	{
		super();
		OpportunityId = oppId;
		OpportunityName = oppName;
	}
	public String getOpportunityId() {
		return OpportunityId;
	}
	public void setOpportunityId(String opportunityId) {
		OpportunityId = opportunityId;
	}
	public String getOpportunityName() {
		return OpportunityName;
	}
	public void setOpportunityName(String opportunityName) {
		OpportunityName = opportunityName;
	}
	
	
}
