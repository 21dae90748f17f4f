/*
 * Holds one external domain user group: the local groups it maps to, quota settings, and security
 * data carried as message objects. Groups are equal only when both name and domain match, and
 * hashCode uses the name alone, so equal groups always share a hash. compareTo orders groups by
 * domain first and then by case-insensitive name. setGalaxyUserGroups sorts the list it is given
 * in place. getAdditionalSettings creates an empty list on first use, so callers can add to it
 * directly.
 */
package telnerex.features.security.activedir;

import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.SecurityAssociationForUserOrGroupList;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.RegistryKeyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExternalDomainUserGroup implements Comparable
{
	private int id;
	private String name;
	private ExternalDomain domain;
	/**
	 * Stays null until setGalaxyUserGroups is called.
	 */
	private List<GalaxyUserGroup> galaxyUserGroups = null;
	private String emailId = null;
	private boolean enforceFSQuota;
	/**
	 * Defaults to 100 when no quota limit is set.
	 */
	private int quotaLimitGB = 100;
	private String description;
     private boolean enforceEdgeDriveQuota; 
     private int edgeDriveQuotaSize = 100;	//size in GB
     
     //Variables for Security associations
     private SecurityAssociationForUserOrGroupList associationsList;
     
     private SecurityAssociationForEntityList groupSecurity;
     private List<UserEntity> associatedUsers;
     private ListOperationType associatedUsersOperationType;
     private List<RegistryKeyInfo> additionalSettings;
     
     /**
      * Defaults to false until setRegularGroup is called.
      */
     private boolean isRegularGroup;     
         
    /**
    * @return AssociationsList
    */
   public SecurityAssociationForUserOrGroupList getAssociationsList()
   {
       return associationsList;
   }

   /**
    * @param associationsList the associationsList to set
    */
   public void setAssociationsList(SecurityAssociationForUserOrGroupList associationsList)
   {
       this.associationsList = associationsList;
   }
   
	public ExternalDomainUserGroup(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public ExternalDomain getDomain()
	{
		return domain;
	}

	public void setDomain( ExternalDomain domain)
	{
		this.domain = domain;
	}

	public List < GalaxyUserGroup> getGalaxyUserGroups()
	{
		return galaxyUserGroups;
	}

	/**
	 * The field keeps the caller's own list, so the caller sees it sorted after this returns.
	 */
	public void setGalaxyUserGroups( List < GalaxyUserGroup> galaxyUserGroups)
	{
		this.galaxyUserGroups = galaxyUserGroups;
		// Sorts in place, so the list must be mutable. A null list throws NullPointerException
		// here, after the field has already been assigned null.
		Collections.sort(galaxyUserGroups);
	}

	public void setName( String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return name;
	}
	
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		// Requires the exact same runtime class, so a subclass instance is never equal to a base
		// instance.
		if(obj.getClass().equals(this.getClass()) == false)
			return false;
		
		ExternalDomainUserGroup externalDomainUserGroup = (ExternalDomainUserGroup) obj;
		
		// Two groups with the same name in different domains are not equal, yet they get the same
		// hashCode.
		return (this.name.equals(externalDomainUserGroup.name) && this.domain.equals(externalDomainUserGroup.domain));
	}
	
	public int hashCode()
	{
		// One field is sufficient
		return name.hashCode();
	}
	
	/**
	 * If both groups have a domain, different domains are ordered by the domain's compareTo, and
	 * the same domain falls back to lowercased names; for example "Admins" sorts before "backup"
	 * because "admins" comes before "backup". If only the other group has a domain this returns
	 * -1, so groups without a domain sort first. If the other group has no domain the result is 0,
	 * whatever the names are.
	 */
	public int compareTo(Object o)
	{
		ExternalDomainUserGroup externalDomainUserGroup = (ExternalDomainUserGroup) o;
		
		if (this.domain != null && externalDomainUserGroup != null && externalDomainUserGroup.domain != null)
		{
			if (this.domain.equals(externalDomainUserGroup.domain))
				return this.name.toLowerCase().compareTo(externalDomainUserGroup.name.toLowerCase());
			
			return this.domain.compareTo(externalDomainUserGroup.domain);
		}
		else if (externalDomainUserGroup != null && externalDomainUserGroup.domain != null)
			return -1;
		else
			return 0;
	}

	public int getId()
	{
		return id;
	}

	public void setId( int id)
	{
		this.id = id;
	}

	public String getEmailId()
	{
		return emailId;
	}

	public void setEmailId( String emailId)
	{
		this.emailId = emailId;
	}

	public boolean isEnforceFSQuota()
	{
		return enforceFSQuota;
	}

	public void setEnforceFSQuota( boolean enforceFSQuota)
	{
		this.enforceFSQuota = enforceFSQuota;
	}

	public int getQuotaLimitGB()
	{
		return quotaLimitGB;
	}

	public void setQuotaLimitGB( int quotaLimitGB)
	{
		this.quotaLimitGB = quotaLimitGB;
	}

	/**
	 * @return the enforceEdgeDriveQuota
	 */
	public boolean isEnforceEdgeDriveQuota() {
		return enforceEdgeDriveQuota;
	}
	
	/**
	 * @return the edgeDriveQuota size in GB
	 */
	public int getEdgeDriveQuotaLimitInGB() {
		return edgeDriveQuotaSize;
	}

	/**
	 * @param enforceEdgeDrive the enforceEdgeDriveQuota to set
	 */
	public void setEnforceEdgeDriveQuota(boolean enforceEdgeDrive) {
		this.enforceEdgeDriveQuota = enforceEdgeDrive;
	}
	
	/**
	 * @param edgeDriveQuotaSizeGB the edgeDriveQuota size in GB
	 */
	public void setEdgeDriveQuotaLimitInGB(int edgeDriveQuotaSizeGB) {
		this.edgeDriveQuotaSize = edgeDriveQuotaSizeGB;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}
	
    /**
     * @return the groupSecurity
     */
    public SecurityAssociationForEntityList getGroupSecurity() {
        return groupSecurity;
    }
    
    /**
     * @param groupSecurity the groupSecurity to set
     */
    public void setGroupSecurity(SecurityAssociationForEntityList groupSecurity) {
        this.groupSecurity = groupSecurity;
    }
    
    /**
     * @return the associatedUsers
     */
    public List<UserEntity> getAssociatedUsers() {
        return associatedUsers;
    }
    
    /**
     * @param associatedUsers the associatedUsers to set
     */
    public void setAssociatedUsers(List<UserEntity> associatedUsers) {
        this.associatedUsers = associatedUsers;
    }
    
    /**
     * @return the associatedUsersOperationType
     */
    public ListOperationType getAssociatedUsersOperationType() {
        return associatedUsersOperationType;
    }
    
    /**
     * @param associatedUsersOperationType the associatedUsersOperationType to set
     */
    public void setAssociatedUsersOperationType(ListOperationType associatedUsersOperationType) {
        this.associatedUsersOperationType = associatedUsersOperationType;
    }
    
    /**
     * @return the additionalSettings, created empty if not set
     */
    public List<RegistryKeyInfo> getAdditionalSettings() {
        // Created lazily, so this getter never returns null. It returns the field itself, so
        // elements added through it persist.
        if(this.additionalSettings == null)
            this.additionalSettings = new ArrayList();
        return additionalSettings;
    }
    
    /**
     * @param additionalSettings the additionalSettings to set
     */
    public void setAdditionalSettings(List<RegistryKeyInfo> additionalSettings) {
        this.additionalSettings = additionalSettings;
    }

	/**
	 * @return the isRegularGroup
	 */
	public boolean isRegularGroup() {
		return isRegularGroup;
	}

	/**
	 * @param isRegularGroup the isRegularGroup to set
	 */
	public void setRegularGroup(boolean isRegularGroup) {
		this.isRegularGroup = isRegularGroup;
	}
	
}
