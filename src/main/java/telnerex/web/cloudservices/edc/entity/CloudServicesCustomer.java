package telnerex.web.cloudservices.edc.entity;


/** The customer of a solution design request: its account id and name, and the sales opportunity it is for. */
public class CloudServicesCustomer
{
	private String id;
	private String name;
	private SDTSalesForceOpportunity opportunity;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public SDTSalesForceOpportunity getOpportunity()
	{
		return opportunity;
	}

	public void setOpportunity(SDTSalesForceOpportunity opportunity)
	{
		this.opportunity = opportunity;
	}
}
