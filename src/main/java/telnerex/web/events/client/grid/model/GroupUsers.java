/*
 * Holds one user of a group: display name, SMTP address, a user type number and a GUID. It also
 * has a response time and an other-option value, which only setters fill.
 */
package telnerex.web.events.client.grid.model;

public class GroupUsers {
    private String name;
    private String smtpAddress;
    private int userType;
    private String userGuid;
    /**
     * Both constructors leave responseTime and otherOptionVal null, and they stay null until their
     * setters are called.
     */
    private Long responseTime;
    private String otherOptionVal;

    public GroupUsers(String name, String smtpAddress, int userType, String userGuid) {
     this.name = name;
     this.smtpAddress = smtpAddress;
     this.userType = userType;
     this.userGuid = userGuid;
    }
    
    /**
     * Empty constructor for callers that fill every field through setters.
     */
    public GroupUsers() {
    	
    }
    
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	
	public void setSmtpAddress(String smtpAddress) {
		this.smtpAddress = smtpAddress;
	}
	public String getSmtpAddress() {
		return smtpAddress;
	}
	
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public int getUserType() {
		return userType;
	}
	
	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}
	public String getUserGuid() {
		return userGuid;
	}

	public Long getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(Long responseTime) {
		this.responseTime = responseTime;
	}

	public String getOtherOptionVal() {
		return otherOptionVal;
	}

	public void setOtherOptionVal(String otherOptionVal) {
		this.otherOptionVal = otherOptionVal;
	}	
}
