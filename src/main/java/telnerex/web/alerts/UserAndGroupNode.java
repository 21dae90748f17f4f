/*
 * Carries one user or user group from a search: display name, login name, ShareUsers details, role
 * ids, optional role entities, owning company and provider fields. Fields are package-private and
 * are set once in the constructors, except providerType.
 */
package telnerex.web.alerts;

import telnerex.msgs.web.App.ShareUsers;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.util.List;

/**
 * Holds a user or user group returned by a user search.
 */
class UserAndGroupNode {

    String name;        //display name for user OR group

	String loginName;
    ShareUsers userInfo;

	List<Integer> role;
	List<GenericEntity> roleEntity = null;
	/**
	 * Null until setProviderType is called; no constructor sets it.
	 */
	Integer providerType = null;
	String providerGUID = null;
	ProviderEntity company;

	/**
	 * The shorter constructors delegate with null role and company, so providerGUID stays null.
	 */
	public UserAndGroupNode(String n, ShareUsers userInfo)
	{
		this(n,null,userInfo,null, null);
	}

	public UserAndGroupNode(String n, String loginName, ShareUsers userInfo)
	{
		this(n,loginName,userInfo,null, null);

	}

	/**
	 * providerGUID is taken from the company's GUID only when a company is given; roleEntity stays
	 * null.
	 */
	public UserAndGroupNode(String n, String loginName, ShareUsers userInfo, List<Integer> role, ProviderEntity company)
	{
		this.name =n;
		this.loginName =loginName;
		this.userInfo =userInfo;
		this.role = role;
		this.company = company;
		if (company != null)
			this.providerGUID=company.getGUID();
	}

	/**
	 * Same as the five-argument form but also stores roleEntity.
	 */
	public UserAndGroupNode(String n, String loginName, ShareUsers userInfo, List<Integer> role, List<GenericEntity> roleEntity, ProviderEntity company)
	{
		this.name =n;
		this.loginName =loginName;
		this.userInfo =userInfo;
		this.role = role;
		this.roleEntity = roleEntity;
		this.company = company;
		if (company != null)
			this.providerGUID=company.getGUID();
	}

	public void setProviderType(Integer providerType)
	{
		this.providerType = providerType;
	}

	public Integer getProviderType() {
		return providerType;
	}
}
