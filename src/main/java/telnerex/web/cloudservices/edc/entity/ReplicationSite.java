/*
 * A Site with the name and order number of its primary site.
 */
package telnerex.web.cloudservices.edc.entity;

class ReplicationSite extends Site{
	String primarySiteName;
	int primarySiteOrderNumber;

	public ReplicationSite() {
	}
}
