/*
 * Describes the target of a virtual-machine browse request: server identity and credentials, org
 * and app names, datastore, filter, proxy, and a requestor code that says which lookup is wanted.
 * Setters return this, so a request can be built in one chained expression, and the copy
 * constructor clones another instance. Most getters replace a null field with an empty string,
 * false or VMBrowseReqType.DEFAULT and store that value back, so reading a field changes the
 * object. isValid maps the requestor code to a RequestorName and checks only the fields that
 * lookup needs.
 */
package telnerex.web.vsa.model;

import com.google.common.base.Preconditions;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.EVGui.VMBrowseReqType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMDestination {
    /**
     * Used only by isValid, to log the message of the first failed field check.
     */
    private static Logger logger = LoggerFactory.getLogger(VMDestination.class);
    private Integer serverId;
    private String hostname;
    private String serverUser;
    private String serverPassword;
    private String orgName;
    private String destinationServerName;
    private String orgvDCName;
    private String vCloudAppName;
    private VMBrowseReqType browseReqType;
    private Boolean includeVms;
    private Integer proxyId;
    private String vendor;
    private String browseDataStore;
    private String filter;
    private Integer requestor;
    private String projectId;
    private Boolean browseLocalHost;

    public VMDestination() {
    }

    /**
     * A null source leaves every field null. The constructor reads the source's fields directly
     * rather than through its defaulting getters, so the source is not modified and its nulls stay
     * null in the copy. Each field is copied only when non-null, and a fresh instance starts with
     * all fields null, so the result matches the source field for field.
     */
    public VMDestination(VMDestination obj){
    	
    	if(obj == null){
    		return;
    	} else {
    		if(obj.serverId != null){
    			this.serverId = obj.serverId;
    		}
    		if(obj.hostname != null){
    			this.hostname = obj.hostname;
    		}
    		if(obj.serverUser != null){
    			this.serverUser = obj.serverUser;
    		}
    		if(obj.serverPassword != null){
    			this.serverPassword = obj.serverPassword;
    		}
    		if(obj.orgName != null){
    			this.orgName = obj.orgName;
    		}
    		if(obj.destinationServerName != null){
    			this.destinationServerName = obj.destinationServerName;
    		}
    		if(obj.orgvDCName != null){
    			this.orgvDCName = obj.orgvDCName;
    		}
    		if(obj.vCloudAppName != null){
    			this.vCloudAppName = obj.vCloudAppName;
    		}
    		if(obj.browseReqType != null){
    			this.browseReqType = obj.browseReqType;
    		}
    		if(obj.includeVms != null){
    			this.includeVms = obj.includeVms;
    		}
    		if(obj.proxyId != null){
    			this.proxyId = obj.proxyId;
    		}
    		if(obj.vendor != null){
    			this.vendor = obj.vendor;
    		}
    		if(obj.browseDataStore != null){
    			this.browseDataStore = obj.browseDataStore;
    		}
    		if(obj.filter != null){
    			this.filter = obj.filter;
    		}
    		if(obj.requestor != null){
    			this.requestor = obj.requestor;
    		}
    		if(obj.projectId != null){
    			this.projectId = obj.projectId;
    		}
    		if(obj.browseLocalHost != null){
    			this.browseLocalHost = obj.browseLocalHost;
    		}
    	}
    }    
    
    /**
     * Returns this so calls can be chained, for example new
     * VMDestination().setServerId(5).setHostname("h"). Passing null clears a field; getters that
     * have a default then report that default.
     */
    public VMDestination setServerId(Integer serverId) {
        this.serverId = serverId;
        return this;
    }

    public VMDestination setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    public VMDestination setServerUser(String serverUser) {
        this.serverUser = serverUser;
        return this;
    }

    public VMDestination setServerPassword(String serverPassword) {
        this.serverPassword = serverPassword;
        return this;
    }

    public VMDestination setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public VMDestination setDestinationServerName(String destinationServerName) {
        this.destinationServerName = destinationServerName;
        return this;
    }

    public VMDestination setOrgvDCName(String orgvDCName) {
        this.orgvDCName = orgvDCName;
        return this;
    }

    public VMDestination setvCloudAppName(String vCloudAppName) {
        this.vCloudAppName = vCloudAppName;
        return this;
    }

    public VMDestination setBrowseReqType(VMBrowseReqType browseReqType) {
        this.browseReqType = browseReqType;
        return this;
    }

    public VMDestination setIncludeVms(Boolean includeVms) {
        this.includeVms = includeVms;
        return this;
    }

    public VMDestination setProxyId(Integer proxyId) {
        this.proxyId = proxyId;
        return this;
    }

    public VMDestination setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public VMDestination setBrowseDataStore(String browseDataStore) {
        this.browseDataStore = browseDataStore;
        return this;
    }

    public VMDestination setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public VMDestination setRequestor(Integer requestor) {
        this.requestor = requestor;
        return this;
    }

    /**
     * Last of the chained setters; setProjectId further down returns void, so it can only end a
     * chain.
     */
    public VMDestination setBrowseLocalHost(Boolean browseLocalHost) {
        this.browseLocalHost = browseLocalHost;
        return this;
    }

	/**
	 * Like getServerId, getProxyId and getRequestor, this returns the raw field and so may return
	 * null.
	 */
	public String getProjectId() {
		return projectId;
	}

	public Integer getServerId() {
		return serverId;
	}

	/**
	 * Replaces a null hostname with "" and keeps it. After this call isValid sees an empty
	 * hostname instead of null, and its hostname check fails in either case.
	 */
	public String getHostname() {
		if(this.hostname == null)
			this.hostname = "";
		
		return hostname;
	}

	public String getServerUser() {
		if(this.serverUser == null)
			this.serverUser = "";
		
		return serverUser;
	}

	public String getServerPassword() {
		if(this.serverPassword == null)
			this.serverPassword = "";
		
		return serverPassword;
	}

	public String getOrgName() {
		if(this.orgName == null)
			this.orgName = "";
		
		return orgName;
	}

	public String getDestinationServerName() {
		if(this.destinationServerName == null)
			this.destinationServerName = "";
		
		return destinationServerName;
	}

	public String getOrgvDCName() {
		if(this.orgvDCName == null)
			this.orgvDCName = "";
		
		return orgvDCName;
	}

	public String getvCloudAppName() {
		if(this.vCloudAppName == null)
			this.vCloudAppName = "";
		
		return vCloudAppName;
	}

	/**
	 * Writes VMBrowseReqType.DEFAULT into the field when it is null. isValid tests the field
	 * itself for null, so calling this getter first makes the VSA_DESTINATION_BROWSE check pass
	 * even if no type was ever set.
	 */
	public VMBrowseReqType getBrowseReqType() {
		if(this.browseReqType == null)
			this.browseReqType = VMBrowseReqType.DEFAULT;
		
		return browseReqType;
	}

	/**
	 * Returns a primitive boolean, so a null field is first stored as false and then unboxed.
	 * getBrowseLocalHost defaults the same way but keeps the Boolean return type.
	 */
	public boolean getIncludeVms() {
		if(this.includeVms == null)
			this.includeVms = false;
		
		return includeVms;
	}

	public Integer getProxyId() {
		return proxyId;
	}

	public String getVendor() {
		if(this.vendor == null)
			this.vendor = "";
		
		return vendor;
	}

	public String getBrowseDataStore() {
		if(this.browseDataStore == null)
			this.browseDataStore = "";
		
		return browseDataStore;
	}

	public String getFilter() {
		if(this.filter == null)
			this.filter = "";
		
		return filter;
	}

	public Integer getRequestor() {
		return requestor;
	}

	public Boolean getBrowseLocalHost() {
		if(this.browseLocalHost == null)
			this.browseLocalHost = false;
		
		return browseLocalHost;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

    /**
     * Names the lookups a requestor can ask for; each constant carries an int, readable through
     * getEnumValue, numbered 0 to 11 in declaration order.
     */
    public enum RequestorName {
        DATASTORE(0),
        NETWORK_INFO(1),
        INSTANCE_TYPE(2),
        RESOURCE_POOL(3),
        SECURITY_GROUPS(4),
        AMAZON_BUCKETS(5),
        AZURE_STORAGE_OPTIONS(6),
        AZURE_VM_SIZE_OPTIONS(7),
        VSA_DESTINATION_BROWSE(8),
        ISO_PATH(9),
        KEY_PAIRS(10),
        AMI_SELECTIONS(11);
        
        int value;

        RequestorName(int enumVal) {
            value = enumVal;
        }

        public int getEnumValue() {
            return value;
        }
    }

    // Checks that the fields required by the current requestor are set
    public boolean isValid() {
        // Fails at once, without logging, when no requestor is set, since no case can be chosen.
        if (this.getRequestor() == null) {
            return false;
        }

        // Every field check uses Guava's Preconditions.checkArgument, which throws
        // IllegalArgumentException carrying the given message. The catch below turns the first
        // failure into a logged warning and a false result, so later checks in the same case are
        // skipped. For example, under ISO_PATH with serverId set and hostname empty, "hostname may
        // not be blank" is logged and destinationServerName is never examined.
        try {
            // The checks read fields directly rather than through the defaulting getters, so a
            // field that still holds null fails its blank check here.
            switch ((RequestorName) EnumUtil.getEnum(RequestorName.class, this.getRequestor())) {
                case DATASTORE:
                case RESOURCE_POOL:
                case AZURE_STORAGE_OPTIONS:
                case AMI_SELECTIONS:
                case SECURITY_GROUPS:
                    Preconditions.checkArgument(this.serverId != null, "serverId may not be blank");
                    Preconditions.checkArgument(this.hostname != null && !this.hostname.isEmpty(), "hostname may not be blank");
                    break;
                case NETWORK_INFO:
                    Preconditions.checkArgument(this.hostname != null && !this.hostname.isEmpty(), "hostname may not be blank");
                    break;
                case AMAZON_BUCKETS:
                case INSTANCE_TYPE:
                case KEY_PAIRS:
                    Preconditions.checkArgument(this.serverId != null, "serverId may not be blank");
                    break;
                // ISO_PATH below runs these same four checks and then adds browseDataStore.
                case AZURE_VM_SIZE_OPTIONS:
                    Preconditions.checkArgument(this.serverId != null, "serverId may not be blank");
                    Preconditions.checkArgument(this.hostname != null && !this.hostname.isEmpty(), "hostname may not be blank");
                    Preconditions.checkArgument(this.destinationServerName != null && !this.destinationServerName.isEmpty(), "destinationServerName may not be blank");
                    Preconditions.checkArgument(this.vendor != null && !this.vendor.isEmpty(), "vendor may not be blank");
                    break;
                case VSA_DESTINATION_BROWSE:
                    Preconditions.checkArgument(this.serverId != null, "serverId may not be blank");
                    Preconditions.checkArgument(this.browseReqType != null, "browseReqType may not be blank");
                    break;
                case ISO_PATH:
                    Preconditions.checkArgument(this.serverId != null, "serverId may not be blank");
                    Preconditions.checkArgument(this.hostname != null && !this.hostname.isEmpty(), "hostname may not be blank");
                    Preconditions.checkArgument(this.destinationServerName != null && !this.destinationServerName.isEmpty(), "destinationServerName may not be blank");
                    Preconditions.checkArgument(this.vendor != null && !this.vendor.isEmpty(), "vendor may not be blank");
                    Preconditions.checkArgument(this.browseDataStore != null && !this.browseDataStore.isEmpty(), "browseDataStore may not be blank");
                    break;
                // Every current RequestorName constant has its own case, so this branch is reached
                // only by a constant added without one. Such a requestor passes with no field
                // checks.
                default:
                    break;
            }
        } catch (IllegalArgumentException exception) {
            logger.warn(exception.getMessage());
            return false;
        }
    	
    	return true;
    }
}
