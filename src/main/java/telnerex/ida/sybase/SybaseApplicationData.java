package telnerex.ida.sybase;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.UTF8String;
import telnerex.net.CvEntity;

public class SybaseApplicationData {
	private CvEntity m_appId = null;
	private String m_installedDate = UTF8String.emptyString;
	private String m_version = UTF8String.emptyString;
	private int m_activityControl = 0;
	private int m_createIndexOnFull = 0;
	private int m_createIndexOnFailures = 0;
	private boolean m_isUnixOS = false;

	public SybaseApplicationData() {

	}

	/**
	 * After this the string getters return null instead of empty strings.
	 */
	public void dispose() {
		this.m_appId = null;
		this.m_installedDate = null;
		this.m_version = null;
	}

	/**
	 * m_appId must be non-null, since it is copied with getCopy; the strings are shared, which is
	 * harmless because String is immutable.
	 */
	public SybaseApplicationData getCopy() {
		SybaseApplicationData object = new SybaseApplicationData();

		object.m_appId = this.m_appId.getCopy();
		object.m_installedDate = this.m_installedDate;
		object.m_version = this.m_version;
		object.m_activityControl = this.m_activityControl;
		object.m_createIndexOnFull = this.m_createIndexOnFull;
		object.m_createIndexOnFailures = this.m_createIndexOnFailures;
		object.m_isUnixOS = this.m_isUnixOS;

		return object;
	}

	public String toString() {
		if (m_appId != null) {
			// The display name comes from the application's type item, not from the application
			// id.
			return m_appId.getAppTypeIdNameItem().getName();
		}
		return UTF8String.emptyString;
	}

	/** set the date of installation of the application */
	public void setInstalledDate(String installedDate) {
		this.m_installedDate = installedDate;
	}

	/** get the date of installation of the application */
	public String getInstalledDate() {
		return m_installedDate;
	}

	/** Set the install time in seconds */
	public void setInstalledDate(int installedDate) {
		// The integer is formatted to text at once, so only the formatted string is kept.
		setInstalledDate(TimeChooser.formatUnixTime(installedDate));
	}

	public void setAppId(CvEntity appId) {
		this.m_appId = appId;
	}

	/** get the application id */
	public CvEntity getAppId() {
		return m_appId;
	}

	public int getId() {
		if (m_appId != null) {
			return m_appId.getApplicationId();
		}
		return 0;
	}

	public void setId(int id) {
		// m_appId must be set before this call or it throws; the id is stored under entity level
		// 4.
		m_appId.setId(4, id);
	}

	/** Set the version of the application */
	public void setVersion(String version) {
		this.m_version = version;
	}

	/** get the version of application */
	public String getVersion() {
		return m_version;
	}

	/** Set the activity control for the application */
	public void setActivityControl(int activityControl) {
		this.m_activityControl = activityControl;
	}

	/** get the activity control for the application */
	public int getActivityControl() {
		return m_activityControl;
	}

	/** setCreateIndexOn Full */
	public void setCreateIndexOnFull(int createIndexOnFull) {
		this.m_createIndexOnFull = createIndexOnFull;
	}

	/** get the Index on Full */
	public int getCreateIndexOnFull() {
		return m_createIndexOnFull;
	}

	/** setCreateIndexOn failures */
	public void setCreateIndexOnFailure(int createIndexOnFailures) {
		this.m_createIndexOnFailures = createIndexOnFailures;
	}

	/** get the Index on failure */
	public int getCreateIndexOnFailure() {
		return m_createIndexOnFailures;
	}

	/** specifies whether the instance is on Unix OS or windows OS */
	public void setIsUnixOS(boolean isUnixOS) {
		this.m_isUnixOS = isUnixOS;
	}

	/**
	 * specifies whether the instance is on Unix OS or windows OS
	 * 
	 * @return true if Unix OS and false if Windows OS
	 */
	public boolean getIsUnixOS() {
		return m_isUnixOS;
	}

}
