package telnerex.ida.common.backup;

import telnerex.components.SuspendJobAtStartListener;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.JobDurationPanel;

/**
 * Facade for the options available to a backup task.
 */
public interface BackupOptionInterface extends ChangePriorityInterface,
		SuspendJobAtStartListener {

	/**
	 * Set this options on Task
	 * @param option
	 */
	void addOption(int option);

	/**
	 * Locations set here are read back through getExportLocation and getInTransitLocation.
	 */
	void setExportLocation(IdIdNameItem exportLocation);

	void setInTransitLocation(IdIdNameItem inTransitLocation);
	
	void setUseVirtualMailSlots(boolean useVms);

	void setMediaStatus(int mediaStatus);

	/**
	 * returns export location
	 * @return IdIdNameItem
	 */
	IdIdNameItem getExportLocation();

	/**
	 * Returns In transit location
	 * @return IdIdNameItem
	 */
	IdIdNameItem getInTransitLocation();

	/**
	 * return whether virtual maill slots are used or not
	 * @return boolean
	 */
	boolean useVirtualMailSlots();

	/**
	 * Returns Media status
	 * @return int
	 */
	int getMediaStatus();

	boolean isSPHasInlineCopy();
	
	GenericEntity getAppIdForBackup();
	
	/**
	 * option names one extended option; the boolean turns it on or off. isExtendedOptionExists
	 * reads it back.
	 */
	public void setExtendedOption(int option,boolean extendedOptions);
	
	public boolean isExtendedOptionExists(int iOption);
	
	/**
	 * Returns advanced options for job retry
	 * @return Custom object JobDurationObject 
	 */
	public JobDurationPanel.JobDurationObject getJobRetryOptions();
	
	/**
	 * Sets advanced options for job retry
	 * @param jobDurationObject
	 */
	public void setJobRetryOptions(JobDurationPanel.JobDurationObject jobDurationObject);
	
	/**
	 * Returns description of the backup job
	 * 
	 * @return description
	 */
	
	public String getDescription();
	/**
	 * set description of the backup job
	 * 
	 * @param description
	 */
	public void setDescription(String description);
	
	/**
	 * Set throttle value while running backup job
	 * @param limit
	 */
	void setThrottleValue(int limit);
}
