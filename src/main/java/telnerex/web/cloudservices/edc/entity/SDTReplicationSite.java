/*
 * Holds one replication target for a site: the target SDTSite, a replication percentage and an
 * order number, all read and written through plain getters and setters.
 */
package telnerex.web.cloudservices.edc.entity;

public class SDTReplicationSite 
{
	private int replicationPrecentage = 0;
	private int orderNumber = 0;
	private SDTSite repSite;
	
	public SDTReplicationSite() {}

	/**
	 * Fills the percentage and target through the setters and leaves the order number at zero.
	 */
	public SDTReplicationSite(int replicationPrecentage, SDTSite asite) 
	{
		super();
		setReplicationPrecentage(replicationPrecentage);
		setRepSite(asite);
	}
		
	public int getReplicationPrecentage() {
		return replicationPrecentage;
	}

	public void setReplicationPrecentage(int replicationPrecentage) {
		this.replicationPrecentage = replicationPrecentage;
	}

	public SDTSite getRepSite() {
		return repSite;
	}

	public void setRepSite(SDTSite repSite) {
		this.repSite = repSite;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

}
