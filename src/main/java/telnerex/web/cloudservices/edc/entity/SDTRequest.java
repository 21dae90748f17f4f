/*
 * Carries one design request: the linked CloudServicesRequest, its list of sites, ids, summary,
 * customer and a few text fields. It is a plain holder, and every setter stores the reference it
 * is given.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;
import java.util.List;

public class SDTRequest
{
	
	
	private CloudServicesRequest request; 
	private List<SDTSite> sites = new ArrayList<SDTSite>();
	
	private Integer id=0;
	private Integer versionid=0;
	private String summary=null;
	/**
	 * Starts as a new empty customer, so getCustomer returns non-null until setCustomer is called
	 * with null.
	 */
	private CloudServicesCustomer customer = new CloudServicesCustomer();
	private String featurerelease;
	private String seEmail="";
	private String designType ="";
	
	public SDTRequest()
	{
	}
	
	/**
	 * Makes a shallow copy, so the sites list and customer object are shared with req. versionid,
	 * featurerelease and seEmail are not copied and keep their defaults of 0, null and "".
	 */
	public SDTRequest(SDTRequest req)
	{
		this.request = req.request;
		this.sites = req.sites;
		this.id = req.id;
		this.summary  = req.summary;
		this.customer = req.customer;
		this.designType = req.designType;
	}
	
	/**
	 * Only the request and sites are set. The id stays 0, summary and featurerelease stay null,
	 * and seEmail and designType stay "".
	 */
	public SDTRequest(CloudServicesRequest req, List<SDTSite> sites) 
	{
		super();
		this.setRequest(req);
		this.setSites(sites);
	}

	public CloudServicesRequest getRequest() 
	{
		return request;
	}

	public void setRequest(CloudServicesRequest request) 
	{
		this.request = request;
	}

	public List<SDTSite> getSites() 
	{
		return sites;
	}

	/**
	 * Keeps the given list itself, so changes to it later show through getSites. A null argument
	 * replaces the default empty list.
	 */
	public void setSites(List<SDTSite> sites) 
	{
		this.sites = sites;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public Integer getVersionid()
	{
		return versionid;
	}

	public void setVersionid(Integer versionid)
	{
		this.versionid = versionid;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public CloudServicesCustomer getCustomer()
	{
		return customer;
	}

	public void setCustomer(CloudServicesCustomer customer)
	{
		this.customer = customer;
	}

	public String getFeaturerelease() {
		return featurerelease;
	}

	public void setFeaturerelease(String featurerelease) {
		this.featurerelease = featurerelease;
	}

	public String getSEEmail() {
		return this.seEmail;
	}

	public void setSEEmail(String seEmail) {
		this.seEmail = seEmail;
	}
	public String getDesignType() {
		return designType;
	}

	public void setDesignType(String designType) {
		this.designType = designType;
	}
	
}
