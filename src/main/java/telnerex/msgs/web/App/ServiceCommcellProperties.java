/*
 * Holds one CommCell's properties as nullable fields, with fluent setters and getters that can
 * fill in defaults, along with name/value metadata and the field names as strings. A copy
 * constructor builds a separate copy, delegating nested objects to their own copy constructors.
 * Each field except commcellType has two read paths. The no-argument getter replaces null with a
 * default ("", 0, false or a new empty object) and keeps it. The getter taking a boolean can
 * return the raw field instead. Because the defaulting getters write to the object, calling them
 * changes what later raw reads and copies see.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceCommcellProperties implements  Serializable {

    /**
     * Unlike the other fields, metaInfo is not copied by the copy constructor and is not listed in
     * getAllFields or Fields.
     */
    protected List<NameValue> metaInfo ;
	protected String commcellName = null;
	protected String webconsoleUrl = null;
	protected Integer lastSyncWithIDP = null;
	protected String csGUID = null;
	protected ServiceCommcellWebServerInfo webserverInfo = null;
	protected WebPackageAvailableClientInfoList webPackageAvailableClients = null;
	protected CommcellTypeInMultiCommcell commcellType = null;
	protected String webServiceUrl = null;
	protected Integer commCellId = null;
	protected Boolean isGlobalWebConsoleConfigured = null;
	protected String globalWebconsoleStatusMessage = null;
	protected Integer commcellRoleInt = null;
	protected List<CloudServiceDetails> cloudServiceDetails = null;



    public ServiceCommcellProperties() {

    }

    /**
     * Copies each non-null field into a new object, so later changes to the source's strings,
     * boxed numbers, nested objects and list do not show up here. Fields that are null in the
     * source stay null here rather than taking getter defaults.
     */
    public ServiceCommcellProperties(ServiceCommcellProperties obj) {
        // A null source gives an object with every field unset, the same as the no-argument
        // constructor.
        if (obj == null) return;

				if (obj.commcellName != null) {
					this.commcellName = new String(obj.commcellName);
				}
				if (obj.webconsoleUrl != null) {
					this.webconsoleUrl = new String(obj.webconsoleUrl);
				}
				if (obj.lastSyncWithIDP != null) {
					// Boxing a fresh Integer from intValue copies the value rather than sharing
					// the source's box.
					this.lastSyncWithIDP = new Integer(obj.lastSyncWithIDP.intValue());
				}
				if (obj.csGUID != null) {
					this.csGUID = new String(obj.csGUID);
				}
				// Nested objects are copied through their own copy constructors, so how deep the
				// copy goes depends on those types.
				if (obj.webserverInfo != null) {
					this.webserverInfo = new ServiceCommcellWebServerInfo(obj.webserverInfo);
				}
				if (obj.webPackageAvailableClients != null) {
					this.webPackageAvailableClients = new WebPackageAvailableClientInfoList(obj.webPackageAvailableClients);
				}
					// commcellType is assigned without a null check or a copy, so both objects
					// refer to the same value, null included.
					this.commcellType = obj.commcellType;
				if (obj.webServiceUrl != null) {
					this.webServiceUrl = new String(obj.webServiceUrl);
				}
				if (obj.commCellId != null) {
					this.commCellId = new Integer(obj.commCellId.intValue());
				}
				if (obj.isGlobalWebConsoleConfigured != null) {
					this.isGlobalWebConsoleConfigured = new Boolean(obj.isGlobalWebConsoleConfigured.booleanValue());
				}
				if (obj.globalWebconsoleStatusMessage != null) {
					this.globalWebconsoleStatusMessage = new String(obj.globalWebconsoleStatusMessage);
				}
				if (obj.commcellRoleInt != null) {
					this.commcellRoleInt = new Integer(obj.commcellRoleInt.intValue());
				}

				// Each element is copied one by one into a list sized to the source's count,
				// giving a list that changing the source cannot touch. The getter is safe to call
				// here because the null check above means it returns the existing list without
				// creating one.
				if( obj.cloudServiceDetails != null) {
					this.cloudServiceDetails = new ArrayList<CloudServiceDetails>(obj.getCloudServiceDetails().size());
					for (CloudServiceDetails listObj : obj.getCloudServiceDetails() ) {
					    this.cloudServiceDetails.add(new CloudServiceDetails(listObj)) ;
					}
				}



    }

		/**
		 * With init true this behaves like the no-argument getter, defaulting and storing "". With
		 * init false it returns the field unchanged, which may be null, and never writes to the
		 * object. Every boolean-taking getter below follows this same pattern.
		 */
		public String getCommcellName(boolean init) {
		    if(init)
		        return getCommcellName();

			return this.commcellName;
		}

    /**
     * Reading an unset name stores "" in the field, so afterwards getCommcellName(false) returns
     * "" instead of null.
     */
    public String getCommcellName() {
        if (this.commcellName == null) {
            this.commcellName = "";
        }

        return this.commcellName;
    }

    /**
     * Returns this so setters can be chained. Passing null puts the field back in its unset state,
     * so the next defaulting get returns "" again.
     */
    public ServiceCommcellProperties setCommcellName( String commcellName) {
        this.commcellName = commcellName;
        return this;
    }

		public String getWebconsoleUrl(boolean init) {
		    if(init)
		        return getWebconsoleUrl();

			return this.webconsoleUrl;
		}

    public String getWebconsoleUrl() {
        if (this.webconsoleUrl == null) {
            this.webconsoleUrl = "";
        }

        return this.webconsoleUrl;
    }

    public ServiceCommcellProperties setWebconsoleUrl( String webconsoleUrl) {
        this.webconsoleUrl = webconsoleUrl;
        return this;
    }

		public Integer getLastSyncWithIDP(boolean init) {
		    if(init)
		        return getLastSyncWithIDP();

			return this.lastSyncWithIDP;
		}

    /**
     * Example: on a new object, getLastSyncWithIDP(false) is null, getLastSyncWithIDP() returns 0
     * and stores it, and a later getLastSyncWithIDP(false) then returns 0.
     */
    public Integer getLastSyncWithIDP() {
        if (this.lastSyncWithIDP == null) {
            this.lastSyncWithIDP = 0;
        }

        return this.lastSyncWithIDP;
    }

    public ServiceCommcellProperties setLastSyncWithIDP( Integer lastSyncWithIDP) {
        this.lastSyncWithIDP = lastSyncWithIDP;
        return this;
    }

		public String getCsGUID(boolean init) {
		    if(init)
		        return getCsGUID();

			return this.csGUID;
		}

    public String getCsGUID() {
        if (this.csGUID == null) {
            this.csGUID = "";
        }

        return this.csGUID;
    }

    public ServiceCommcellProperties setCsGUID( String csGUID) {
        this.csGUID = csGUID;
        return this;
    }

		public ServiceCommcellWebServerInfo getWebserverInfo(boolean init) {
		    if(init)
		        return getWebserverInfo();

			return this.webserverInfo;
		}

    /**
     * Creates and keeps an empty ServiceCommcellWebServerInfo on first read, so callers can set
     * values on the returned object directly and the change stays in this one.
     */
    public ServiceCommcellWebServerInfo getWebserverInfo() {
        if (this.webserverInfo == null) {
            this.webserverInfo = new ServiceCommcellWebServerInfo();
        }

        return this.webserverInfo;
    }

    public ServiceCommcellProperties setWebserverInfo( ServiceCommcellWebServerInfo webserverInfo) {
        this.webserverInfo = webserverInfo;
        return this;
    }

		public WebPackageAvailableClientInfoList getWebPackageAvailableClients(boolean init) {
		    if(init)
		        return getWebPackageAvailableClients();

			return this.webPackageAvailableClients;
		}

    public WebPackageAvailableClientInfoList getWebPackageAvailableClients() {
        if (this.webPackageAvailableClients == null) {
            this.webPackageAvailableClients = new WebPackageAvailableClientInfoList();
        }

        return this.webPackageAvailableClients;
    }

    public ServiceCommcellProperties setWebPackageAvailableClients( WebPackageAvailableClientInfoList webPackageAvailableClients) {
        this.webPackageAvailableClients = webPackageAvailableClients;
        return this;
    }

		public CommcellTypeInMultiCommcell getCommcellType(boolean init) {
		    if(init)
		        return getCommcellType();

			return this.commcellType;
		}

    /**
     * Has no default, so both overloads return null until a type is set.
     */
    public CommcellTypeInMultiCommcell getCommcellType() {

        return this.commcellType;
    }

    public ServiceCommcellProperties setCommcellType( CommcellTypeInMultiCommcell commcellType) {
        this.commcellType = commcellType;
        return this;
    }

		public String getWebServiceUrl(boolean init) {
		    if(init)
		        return getWebServiceUrl();

			return this.webServiceUrl;
		}

    public String getWebServiceUrl() {
        if (this.webServiceUrl == null) {
            this.webServiceUrl = "";
        }

        return this.webServiceUrl;
    }

    public ServiceCommcellProperties setWebServiceUrl( String webServiceUrl) {
        this.webServiceUrl = webServiceUrl;
        return this;
    }

		public Integer getCommCellId(boolean init) {
		    if(init)
		        return getCommCellId();

			return this.commCellId;
		}

    /**
     * An unset id reads as 0 and is stored, so a stored 0 cannot be told apart from an id that was
     * never set.
     */
    public Integer getCommCellId() {
        if (this.commCellId == null) {
            this.commCellId = 0;
        }

        return this.commCellId;
    }

    public ServiceCommcellProperties setCommCellId( Integer commCellId) {
        this.commCellId = commCellId;
        return this;
    }

		public Boolean getIsGlobalWebConsoleConfigured(boolean init) {
		    if(init)
		        return getIsGlobalWebConsoleConfigured();

			return this.isGlobalWebConsoleConfigured;
		}

    /**
     * An unset flag reads as false and is stored, and after that the raw getter also returns false
     * instead of null.
     */
    public Boolean getIsGlobalWebConsoleConfigured() {
        if (this.isGlobalWebConsoleConfigured == null) {
            this.isGlobalWebConsoleConfigured = false;
        }

        return this.isGlobalWebConsoleConfigured;
    }

    public ServiceCommcellProperties setIsGlobalWebConsoleConfigured( Boolean isGlobalWebConsoleConfigured) {
        this.isGlobalWebConsoleConfigured = isGlobalWebConsoleConfigured;
        return this;
    }

		public String getGlobalWebconsoleStatusMessage(boolean init) {
		    if(init)
		        return getGlobalWebconsoleStatusMessage();

			return this.globalWebconsoleStatusMessage;
		}

    public String getGlobalWebconsoleStatusMessage() {
        if (this.globalWebconsoleStatusMessage == null) {
            this.globalWebconsoleStatusMessage = "";
        }

        return this.globalWebconsoleStatusMessage;
    }

    public ServiceCommcellProperties setGlobalWebconsoleStatusMessage( String globalWebconsoleStatusMessage) {
        this.globalWebconsoleStatusMessage = globalWebconsoleStatusMessage;
        return this;
    }

		public Integer getCommcellRoleInt(boolean init) {
		    if(init)
		        return getCommcellRoleInt();

			return this.commcellRoleInt;
		}

    public Integer getCommcellRoleInt() {
        if (this.commcellRoleInt == null) {
            this.commcellRoleInt = 0;
        }

        return this.commcellRoleInt;
    }

    public ServiceCommcellProperties setCommcellRoleInt( Integer commcellRoleInt) {
        this.commcellRoleInt = commcellRoleInt;
        return this;
    }

		public List<CloudServiceDetails> getCloudServiceDetails(boolean init) {
		    if(init)
		        return getCloudServiceDetails();

			return this.cloudServiceDetails;
		}

    /**
     * Returns the live list, so adding to or removing from it changes this object. An empty list
     * is created and kept on first read.
     */
    public List<CloudServiceDetails> getCloudServiceDetails() {
        if (this.cloudServiceDetails == null) {
            this.cloudServiceDetails = new ArrayList<CloudServiceDetails>() ;
        }

        return this.cloudServiceDetails;
    }

    /**
     * Stores the caller's list itself, so later changes through either reference are seen by both.
     */
    public ServiceCommcellProperties setCloudServiceDetails( List<CloudServiceDetails> cloudServiceDetails) {
        this.cloudServiceDetails = cloudServiceDetails;
        return this;
    }


		/**
		 * Creates and keeps an empty list on first read so that addMetaInfo always has a list to
		 * append to.
		 */
		public List<NameValue> getMetaInfo() {
            if(this.metaInfo == null) {

                this.metaInfo = new ArrayList<NameValue>() ;
            }

            return this.metaInfo ;
        }

        public List<NameValue> getMetaInfo(boolean init) {
            if(init)
                return getMetaInfo();

            return this.metaInfo;
        }

        /**
         * Keeps the given list by reference, so later addMetaInfo calls append to the caller's
         * list.
         */
        public ServiceCommcellProperties setMetaInfo(List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
            return this;
        }

        /**
         * Goes through getMetaInfo so the first add works even when no list exists yet. Entries
         * are appended as given, with no check for duplicate names.
         */
        public ServiceCommcellProperties addMetaInfo(NameValue nv) {
          getMetaInfo().add(nv) ;
          return this;
        }

        /**
         * Builds a NameValue from the two strings and hands it to the single-argument add.
         */
        public ServiceCommcellProperties addMetaInfo(String name, String val) {
          return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
	/**
	 * Returns a new mutable list on each call, with the 13 field names in declaration order, so a
	 * caller can change it without affecting other callers. metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list= new ArrayList<String>();
			list.add("commcellName");
			list.add("webconsoleUrl");
			list.add("lastSyncWithIDP");
			list.add("csGUID");
			list.add("webserverInfo");
			list.add("webPackageAvailableClients");
			list.add("commcellType");
			list.add("webServiceUrl");
			list.add("commCellId");
			list.add("isGlobalWebConsoleConfigured");
			list.add("globalWebconsoleStatusMessage");
			list.add("commcellRoleInt");
			list.add("cloudServiceDetails");
			return list;
	}

	/**
	 * Each constant holds the same string that getAllFields returns for that field.
	 */
	public interface Fields
	{
		public static final String COMMCELL_NAME = "commcellName";
		public static final String WEBCONSOLE_URL = "webconsoleUrl";
		public static final String LAST_SYNC_WITH_IDP = "lastSyncWithIDP";
		public static final String CS_GUID = "csGUID";
		public static final String WEBSERVER_INFO = "webserverInfo";
		public static final String WEB_PACKAGE_AVAILABLE_CLIENTS = "webPackageAvailableClients";
		public static final String COMMCELL_TYPE = "commcellType";
		public static final String WEB_SERVICE_URL = "webServiceUrl";
		public static final String COMM_CELL_ID = "commCellId";
		public static final String IS_GLOBAL_WEB_CONSOLE_CONFIGURED = "isGlobalWebConsoleConfigured";
		public static final String GLOBAL_WEBCONSOLE_STATUS_MESSAGE = "globalWebconsoleStatusMessage";
		public static final String COMMCELL_ROLE_INT = "commcellRoleInt";
		public static final String CLOUD_SERVICE_DETAILS = "cloudServiceDetails";
	}
}
