package telnerex.ida.edc;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.UTF8String;
import telnerex.net.CvEntity;

/**
 * Holds install and index settings for one External Data Collector application, keyed by a private
 * copy of its entity.
 */
public class ExternalDataCollectorAppData 
{
    private final CvEntity entity;
    private String installedDate = UTF8String.emptyString;
    private String version = UTF8String.emptyString;
    /**
     * The int flags default to 0 and are passed through without range checks.
     */
    private int activityControl = 0;
    private int createIndexOnFull = 0;
    private int createIndexOnFailures = 0;
    private final boolean isUnixOs;
    
    public ExternalDataCollectorAppData(CvEntity entity, boolean isUnixOs)
    {
    	// Stores a copy so later changes to the caller's entity do not affect this object. A null
    	// entity throws here.
    	this.entity = entity.getCopy();
    	this.isUnixOs = isUnixOs;
    }
    
    /**
     * @return the entity
     */
    public CvEntity getEntity() 
    {
        return entity;
    }
    
	/**
	 * @return the installedDate
	 */
	public String getInstalledDate() 
	{
		return installedDate;
	}
	/**
	 * @param installedDate the installedDate to set
	 */
	public void setInstalledDate(String installedDate) 
	{
		this.installedDate = installedDate;
	}
	/**
	 * @return the version
	 */
	public String getVersion() 
	{
		return version;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) 
	{
		this.version = version;
	}
	/**
	 * @return the activityControl
	 */
	public int getActivityControl() 
	{
		return activityControl;
	}
	/**
	 * @param activityControl the activityControl to set
	 */
	public void setActivityControl(int activityControl) 
	{
		this.activityControl = activityControl;
	}
	/**
	 * @return the createIndexOnFull
	 */
	public int getCreateIndexOnFull() 
	{
		return createIndexOnFull;
	}
	/**
	 * @param createIndexOnFull the createIndexOnFull to set
	 */
	public void setCreateIndexOnFull(int createIndexOnFull) 
	{
		this.createIndexOnFull = createIndexOnFull;
	}
	/**
	 * @return the createIndexOnFailures
	 */
	public int getCreateIndexOnFailures() 
	{
		return createIndexOnFailures;
	}
	/**
	 * @param createIndexOnFailures the createIndexOnFailures to set
	 */
	public void setCreateIndexOnFailures(int createIndexOnFailures) 
	{
		this.createIndexOnFailures = createIndexOnFailures;
	}

	/**
	 * @return the isUnixOs
	 */
	public boolean isUnixOs() 
	{
		return isUnixOs;
	}

	/**
	 * @param unixTime the installedDate to set
	 */
	public void setInstalledDate(int unixTime) 
	{
		setInstalledDate(TimeChooser.formatUnixTime(unixTime));
	}
	
	@Override
	public String toString() 
	{
		// Returns the app name so the object can be shown directly in lists and combo boxes.
		return entity.getAppName();
	}
}
