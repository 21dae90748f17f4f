package telnerex.features.security.activedir;

import telnerex.cte.common.DateSortedWrapper;

import java.util.Date;
import java.util.List;

/**
 * A user from an external domain, with the local user groups and external groups it belongs to. It
 * sorts by name with case ignored.
 */
public class ExternalDomainUser implements Comparable
{
	
	private String name;
	private String description = "";
	private String email = ""; 
	private boolean isEnabled = false;
	/**
	 * Stored in seconds; getLastLoggedInTimeAsWrapper multiplies by 1000 to get milliseconds.
	 */
	private long lastLoggedInTime;
	private List< ExternalDomainUserGroup> externalGroups ; // external domain groups
	private List< GalaxyUserGroup> localGroups; // local cv User Groups
	private long id;	
	private ExternalDomain domain;
	private String userName = "";
	
	private int loggedInMode = 0;
	
	
	public ExternalDomainUser( String name)
	{
		this.name = name;
	}
	
	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}	
	
	/**
	 * @return Returns the lastLoggedInTime.
	 */
	public long getLastLoggedInTime()
	{
		return lastLoggedInTime;
	}
	
	/**
	 * @param lastLoggedInTime	The lastLoggedInTime to set.
	 */
	public void setLastLoggedInTime( long lastLoggedInTime)
	{
		this.lastLoggedInTime = lastLoggedInTime;
	}
	
	/**
	 * Compares the names, ignoring case
	 * @param 	userName the other user
	 * @return returns the compared result
	 */
	public int compareTo( Object userName)
	{
		// Throws ClassCastException when the argument is not an ExternalDomainUser, and
		// NullPointerException when either name is null.
		ExternalDomainUser adU = ( ExternalDomainUser) userName;
		return this.name.compareToIgnoreCase(adU.name);
		
	}
	
	/**
	 * @return a wrapper over the Date
	 */
	public DateSortedWrapper getLastLoggedInTimeAsWrapper()
	{
		// Seconds to milliseconds: 1700000000 becomes 1700000000000. The product is a long, so
		// large values do not overflow int.
		return new DateSortedWrapper( new Date( lastLoggedInTime * 1000));
	}

   /**
	 * @return the groups
	 */
	public List< ExternalDomainUserGroup> getExternalGroups()
	{
		return externalGroups;
	}

	/**
	 * @param externalGroups the externalGroups to set
	 */
	public void setExternalGroups( List< ExternalDomainUserGroup> externalGroups)
	{
		this.externalGroups = externalGroups;
	}

	/**
	 * @return Returns the localGroups.
	 */
	public List< GalaxyUserGroup> getLocalGroups()
	{
		return localGroups;
	}

	/**
	 * @param localGroups localGroups to set.
	 */
	public void setLocalGroups( List< GalaxyUserGroup> localGroups)
	{
		this.localGroups = localGroups;
	}

	/**
	 * @return Returns the id.
	 */
	public long getId()
	{
		return id;
	}

	/**
	 * @param id id to set.
	 */
	public void setId( long id)
	{
		this.id = id;
	}

	/**
	 * @return the domain
	 */
	public ExternalDomain getDomain()
	{
		return domain;
	}

	/**
	 * @param domain the domain to set
	 */
	public void setDomain( ExternalDomain domain)
	{
		this.domain = domain;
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
	public void setDescription( String description)
	{
		this.description = description;
	}

	/**
	 * @return the email
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail( String email)
	{
		this.email = email;
	}

	/**
	 * @return the isEnabled
	 */
	public boolean isEnabled()
	{
		return isEnabled;
	}

	/**
	 * @param isEnabled the isEnabled to set
	 */
	public void setEnabled( boolean isEnabled)
	{
		this.isEnabled = isEnabled;
	}

	/**
	 * @return the userName
	 */
	public String getUserName()
	{
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName( String userName)
	{
		this.userName = userName;
	}

	/**
	 * @return the loggedInMode
	 */
	public int getLoggedInMode()
	{
		return loggedInMode;
	}

	/**
	 * @param loggedInMode the loggedInMode to set
	 */
	public void setLoggedInMode( int loggedInMode)
	{
		this.loggedInMode = loggedInMode;
	}
}
