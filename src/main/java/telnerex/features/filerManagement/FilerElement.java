/*
 * Holds the settings of one storage array entry as plain getters and setters.
 * FilerManagementDialog fills it in when the user saves, and FilerInfoList reads it back for table
 * rows and type labels. Some getters supply defaults lazily: a null device group name becomes an
 * empty string, and unset options or flags become zero, each stored on first read. The low two
 * bits of flags drive isDFMServer and isPrimary, while isDFMServerXML relies on arrayType instead.
 */
package telnerex.features.filerManagement;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMSMArrayType;
import telnerex.msgs.EVGui.MMSMAssocType;

/**
 * Simple data structure for filer information
 */

public class FilerElement {
    private String hostname;
    private String arrayId;
    private IdName snapEngineIdName;    
    private UserPassword userPassword;
    private long controlId;
    /**
	 * @return the copyId
	 */
	public int getCopyId() {
		return copyId;
	}

	/**
	 * @param copyId the copyId to set
	 */
	public void setCopyId(int copyId) {
		this.copyId = copyId;
	}

	/**
	 * @return the appId
	 */
	public int getAppId() {
		return appId;
	}

	/**
	 * @param appId the appId to set
	 */
	public void setAppId(int appId) {
		this.appId = appId;
	}


    /**
	 * @return the clientId
	 */
	public int getClientId() {
		return clientId;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	/**
	 * FilerManagementDialog sets this to true whenever the password field holds anything other
	 * than the nine-asterisk text; nothing in this class resets it to false.
	 */
	public boolean passwordEdited = false;
    protected String description = null;
    protected String deviceGroupName = null;
    /**
     * Null here, as for flags, means never set; getOptions and getFlags replace it with 0 on first
     * read.
     */
    protected Long options = null;
    private String snapVendorName;
    private Long flags = null;
    private boolean arrayStatus;
    private String offlineReason;
    private boolean associated;
    private MMSMArrayType arrayType; 
    private MMSMAssocType assocType;
    
    
	/**
	 * @return the assocType
	 */
	public MMSMAssocType getAssocType() {
		return assocType;
	}

	/**
	 * @param assocType the assocType to set
	 */
	public void setAssocType(MMSMAssocType assocType) {
		this.assocType = assocType;
	}

	/**
	 * @return the arrayType
	 */
	public MMSMArrayType getArrayType() {
		return arrayType;
	}

	/**
	 * @param arrayType the arrayType to set
	 */
	public void setArrayType(MMSMArrayType arrayType) {
		this.arrayType = arrayType;
	}

	/**
	 * @return the associated
	 */
	public boolean isAssociated() {
		return associated;
	}

	/**
	 * @param associated the associated to set
	 */
	public void setAssociated(boolean associated) {
		this.associated = associated;
	}

	/**
	 * Copy, app and client IDs stay 0 until their setters are called.
	 */
	private int copyId=0;
    private int appId=0;
    private int clientId=0;
	/**
	 * The two NETAPP constants share the values 1 and 2 with the two device-group constants;
	 * isDFMServer and isPrimary test flags against the same literal masks 1 and 2.
	 */
	public static final int ARRAY_MNGMT_USE_ONLY_FROM_DEVICE_GROUP=0x00000001;
	public static final int ARRAY_MNGMT_DISABLE_DEVICE_GROUP=0x00000002;
	public static final int ARRAY_MNGMT_USE_ONLY_FROM_NETAPP_ISDFM = 0x00000001;
	public static final int ARRAY_MNGMT_USE_ONLY_FROM_NETAPP_ISPRIMARY = 0x00000002;
	/**
	 * @return the offlineReason
	 */
	public String getOfflineReason() {
		return offlineReason;
	}

	/**
	 * @param offlineReason the offlineReason to set
	 */
	public void setOfflineReason(String offlineReason) {
		this.offlineReason = offlineReason;
	}

	/**
	 * @return the arrayStatus
	 */
	public boolean isArrayStatus() {
		return arrayStatus;
	}

	/**
	 * @param arrayStatus the arrayStatus to set
	 */
	public void setArrayStatus(boolean arrayStatus) {
		this.arrayStatus = arrayStatus;
	}

	public String getHostname() {
        return hostname;
    }
    
    public void setHostname(String name) {
        hostname = name;
    }

    public String getArrayId() {
        return arrayId;
    }
    
    public void setArrayId(String name) {
    	arrayId = name;
    }

    public IdName getSnapEngineIdName() {
        return snapEngineIdName;
    }
    
    public void setSnapEngineIdName(IdName engine) {
    	snapEngineIdName = engine;   
    }
    
    
    public String getSnapVendorName() {
        return snapVendorName;
    }
    
    public void setSnapVendorName(String name) {
    	snapVendorName = name;   
    }

    public UserPassword getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(UserPassword u) {
        userPassword = u;
    }
    
    public long getControlId() {
        return controlId;
    }

    public void setControlId(long id) {
    	controlId = id;         
    }
    
    public String getDescription() {
    	return description;
    }

    public void setDescription(String d) {
    	description = d;
    }
    
    public String getDeviceGroupName() {
    	// Stores the empty string on first read, so this getter never returns null.
    	if(null == deviceGroupName)
            deviceGroupName = "";
    	return deviceGroupName;
    }
    
    public void setDeviceGroupName(String d) {
    	// A null argument is ignored and the previous name stays in place; otherwise a new String
    	// copy is kept.
    	if (d != null)
            deviceGroupName = new String(d);
    }
    
    public long getOptions() {
    	if (null == options) {
            long o = 0;
            options = new Long(o);
    	}
    	return options.longValue();    	
    }
    
    public void setOptions(long o) {
    	options = new Long(o);
    }
    
    public long getFlags() {
    	if (null == flags) {
            long o = 0;
            flags = new Long(o);
    	}
    	return flags.longValue();    	
    }
        
    public void setFlags(long o) {
    	flags = new Long(o);
    }
    
    public boolean isDFMServer(){
    	// Tests only bit 1, so flags 3 make both this and isPrimary true. Null flags count as not
    	// set, and unlike getFlags this method stores no default.
    	if(flags != null && (flags.longValue() & 1L) == 1L){
    		return true;    		
    	}
    	return false;
    }
    public boolean isDFMServerXML()
    {
    	// A null arrayType fails the == comparison and returns false.
    	if(arrayType != null && arrayType == MMSMArrayType.MMSM_ART_DFM){
    		return true;    		
    	}
    	return false;
    }
    public boolean isPrimary(){
    	if(flags != null && (flags.longValue() & 2L) == 2L){
    		return true;    		
    	}
    	return false;
    }
    public boolean isCloudTarget(){
    	// True only when the vendor name begins with this prefix; the vendor name must be set
    	// before calling, since startsWith is called on it directly.
    	return this.getSnapVendorName().startsWith("NetApp SnapMirror Cloud Target");
    }
}
