/*
 * Holds the mutable input for creating or editing a cloud-app client and its instance, and checks
 * that input with isValid(). Setters fill the fields in any order, and isValid() then reads them
 * all. It gathers every failed rule into one message instead of stopping at the first, and logs
 * that message once at error level. Which rules apply depends on cloudAppType (GOOGLE_MAIL,
 * GOOGLE_DRIVE or ONEDRIVE) and on clientId: a positive id selects the edit path, and any other
 * allowed id selects the create path.
 */
package telnerex.web.capps.model;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.CvEntities.ClientEntity;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CAppsClientInstanceProperties {

	private String clientName;
	private String cloudAppType;
    /**
     * A value above 0 means an existing client is being edited. 0 or -1 means a new client is
     * created, and anything below -1 fails validation.
     */
    private Integer clientId;
    private Integer backupClientId;
    private Integer planId;
    private String emailId;
    private String appClientId;
    private String appEmailId;
    private String appPrivateKeyPath;
    private String instancePropOneDriveClientId;
    private String instancePropOneDriveSecretKey;
    private String instancePropOneDriveTenant;
    private String autoDiscover;
    private String typeOfAutoDiscover;
    private String instanceActivityControl;
    private String security;
    private String securityAssociations;
    private Integer instanceId;
    private String instanceName;
    private String appName;
    /**
     * isValid() reads only this entity's client id, which must be 0 or more; it does not read the
     * backupClientId field.
     */
    private ClientEntity backupClient;
    /**
     * This logger is static, so all instances share it. Only isValid() writes to it.
     */
    private static Logger logger = LoggerFactory.getLogger(CAppsClientInstanceProperties.class);


	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getCloudAppType() {
		return cloudAppType;
	}

	public void setCloudAppType(String cloudAppType) {
		this.cloudAppType = cloudAppType;
	}

	public Integer getClientId() {
		return clientId;
	}

	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	public Integer getBackupClientId() {
		return backupClientId;
	}

	public void setBackupClientId(Integer backupClientId) {
		this.backupClientId = backupClientId;
	}

	public Integer getPlanId() {
		return planId;
	}

	public void setPlanId(Integer planId) {
		this.planId = planId;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getAppClientId() {
		return appClientId;
	}

	public void setAppClientId(String appClientId) {
		this.appClientId = appClientId;
	}

	public String getAppEmailId() {
		return appEmailId;
	}

	public void setAppEmailId(String appEmailId) {
		this.appEmailId = appEmailId;
	}

	public String getAppPrivateKeyPath() {
		return appPrivateKeyPath;
	}

	public void setAppPrivateKeyPath(String appPrivateKeyPath) {
		this.appPrivateKeyPath = appPrivateKeyPath;
	}

	public String getInstancePropOneDriveClientId() {
		return instancePropOneDriveClientId;
	}

	public void setInstancePropOneDriveClientId(String instancePropOneDriveClientId) {
		this.instancePropOneDriveClientId = instancePropOneDriveClientId;
	}

	public String getInstancePropOneDriveSecretKey() {
		return instancePropOneDriveSecretKey;
	}

	public void setInstancePropOneDriveSecretKey(String instancePropOneDriveSecretKey) {
		this.instancePropOneDriveSecretKey = instancePropOneDriveSecretKey;
	}

	public String getInstancePropOneDriveTenant() {
		return instancePropOneDriveTenant;
	}

	public void setInstancePropOneDriveTenant(String instancePropOneDriveTenant) {
		this.instancePropOneDriveTenant = instancePropOneDriveTenant;
	}

	public String getAutoDiscover() {
		return autoDiscover;
	}

	public void setAutoDiscover(String autoDiscover) {
		this.autoDiscover = autoDiscover;
	}

	public String getTypeOfAutoDiscover() {
		return typeOfAutoDiscover;
	}

	public void setTypeOfAutoDiscover(String typeOfAutoDiscover) {
		this.typeOfAutoDiscover = typeOfAutoDiscover;
	}

	public String getInstanceActivityControl() {
		return instanceActivityControl;
	}

	public void setInstanceActivityControl(String instanceActivityControl) {
		this.instanceActivityControl = instanceActivityControl;
	}

	public String getSecurity() {
		return security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public String getSecurityAssociations() {
		return securityAssociations;
	}

	public void setSecurityAssociations(String securityAssociations) {
		this.securityAssociations = securityAssociations;
	}

	public Integer getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Integer instanceId) {
		this.instanceId = instanceId;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public ClientEntity getBackupClient() {
		return backupClient;
	}

	public void setBackupClient(ClientEntity backupClient) {
		this.backupClient = backupClient;
	}

	/**
	 * Returns true when every rule passes; otherwise it logs all the gathered messages as one
	 * error entry and returns false. The rules are independent. For example, an ONEDRIVE input
	 * with clientId 0, an empty tenant and planId -1 adds both the OneDrive message and the plan
	 * message.
	 */
	public boolean isValid()
	{
		boolean isValid = true;
		StringBuilder sbErrors = new StringBuilder();


		// -1 passes this check and, like 0, goes down the create path further below.
		if (clientId < -1)
		{
			sbErrors.append("ClientId is less than -1. ");
			isValid = false;
		}
		if (StringUtils.isEmpty(cloudAppType))
		{
			sbErrors.append("cloudAppType is empty. ");
			isValid = false;
		} 
		/*
		 * Check if cloudAppType is one of the supported app types
		 */
		if (!cloudAppType.equals(CloudAppsInstanceType.GOOGLE_MAIL.name()))
		{
			if (!cloudAppType.equals(CloudAppsInstanceType.GOOGLE_DRIVE.name()))
			{
				if (!cloudAppType.equals(CloudAppsInstanceType.ONEDRIVE.name()))
				{
					// This line is reached only when the type matches none of the three enum
					// names. equals is case-sensitive, so "onedrive" in lower case ends up here.
					sbErrors.append("The cloudApptype should be either GOOGLE_MAIL or GOOGLE_DRIVE or ONEDRIVE. ");
					isValid = false;
				}
			}
		}

		// Backup Client input validation
		if (backupClient.getClientId() < 0)
		{
			sbErrors.append("BackupClientId should be number and greater than 0. ");
			isValid = false;
		}
		//Client Name cannot be empty
		if (StringUtils.isEmpty(clientName))
		{
			sbErrors.append("Client/App name should not be empty. ");
			isValid = false;
		}

		//Required Google apps properties for backups
		if (cloudAppType.equals(CloudAppsInstanceType.GOOGLE_MAIL.name()) || cloudAppType.equals(CloudAppsInstanceType.GOOGLE_DRIVE.name()))
		{
			// If any one of the three is null or "", the whole group fails with a single message.
			if (StringUtils.isEmpty(appClientId) || StringUtils.isEmpty(appEmailId) || StringUtils.isEmpty(emailId))
			{
				sbErrors.append("AppClientId,AppEmailId,Email should not be empty for Google apps. ");
				isValid = false;
			}
		}
		//Required One Drive properties for backups
		if (cloudAppType.equals(CloudAppsInstanceType.ONEDRIVE.name()))
		{
			// The three OneDrive settings are checked as a group, so one missing value adds one
			// message that names all three.
			if (StringUtils.isEmpty(instancePropOneDriveClientId) || StringUtils.isEmpty(instancePropOneDriveSecretKey) || StringUtils.isEmpty(instancePropOneDriveTenant))
			{
				sbErrors.append("OneDriveClientId, OneDriveSecretKey and OneDriveTenant should not be empty for OneDrive. ");
				isValid = false;
			}
		}

		//Existing client means edit instance, otherwise create client
		if (clientId > 0)
		{
			// The instance id is checked only on edits, where it must be 0 or more; create
			// requests do not check it.
			if (instanceId < 0)
			{
				sbErrors.append("For Edit instance, Instance Id is not numeric or value is less than 0. ");
				isValid = false;
			}
		}
		else 
		{
			// For a negative plan id, toString() adds a minus sign, so isNumeric rejects it as
			// well. For example, -3 gives "-3" and fails both tests, while 0 passes both.
			if (!StringUtils.isNumeric(planId.toString()) || planId < 0)
			{
				sbErrors.append("Plan Id must be number and greater than 0. ");
				isValid = false;
			}
			//Required Client properties for creating clients
			if (cloudAppType.equals(CloudAppsInstanceType.GOOGLE_MAIL.name()) || cloudAppType.equals(CloudAppsInstanceType.GOOGLE_DRIVE.name()))
			{
				// A private key path is required only when creating a Google client; edits and
				// ONEDRIVE skip this check.
				if (StringUtils.isEmpty(appPrivateKeyPath))
				{
					sbErrors.append("For create client AppKey Path cannot be empty. ");
					isValid = false;
				}
			}
		}
		// Log errors if any and return
		if (isValid) {
			return true;
		}
		logger.error(sbErrors.toString());
		return false;
	}
}
