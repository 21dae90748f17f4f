/*
 * Holds a CommCell's web server details, such as the service URL, port, server entity, SP version,
 * custom reports engine info and GUID, and is nested inside ServiceCommcellProperties. It works
 * the same way: nullable fields, fluent setters, no-argument getters that store defaults,
 * boolean-taking getters that can return raw values, and a copy constructor. Since the getters
 * store their defaults, reading a field can change the state that a later raw read or copy sees.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.WebServerEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceCommcellWebServerInfo implements  Serializable {

    /**
     * Not copied by the copy constructor, and not listed in getAllFields or Fields.
     */
    protected List<NameValue> metaInfo ;
	protected String webServiceUrl = null;
	protected Integer webServerport = null;
	protected WebServerEntity webServerEntity = null;
	protected SPVersionInfo spVersion = null;
	protected CustomReportsEngineInfo cre = null;
	protected String csGUID = null;



    public ServiceCommcellWebServerInfo() {

    }

    /**
     * Copies only the non-null fields, so the copy keeps the same unset fields as the source and
     * does not take getter defaults for them.
     */
    public ServiceCommcellWebServerInfo(ServiceCommcellWebServerInfo obj) {
        // A null source leaves every field null, as the no-argument constructor does.
        if (obj == null) return;

				if (obj.webServiceUrl != null) {
					this.webServiceUrl = new String(obj.webServiceUrl);
				}
				if (obj.webServerport != null) {
					this.webServerport = new Integer(obj.webServerport.intValue());
				}
				// The nested entity, version and engine objects are copied through their own copy
				// constructors instead of being shared.
				if (obj.webServerEntity != null) {
					this.webServerEntity = new WebServerEntity(obj.webServerEntity);
				}
				if (obj.spVersion != null) {
					this.spVersion = new SPVersionInfo(obj.spVersion);
				}
				if (obj.cre != null) {
					this.cre = new CustomReportsEngineInfo(obj.cre);
				}
				if (obj.csGUID != null) {
					this.csGUID = new String(obj.csGUID);
				}



    }

		/**
		 * With init true this defaults to "" and stores it. With init false it returns the raw
		 * field, which may be null, and leaves the object unchanged. The other boolean-taking
		 * getters here work the same way.
		 */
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

    public ServiceCommcellWebServerInfo setWebServiceUrl( String webServiceUrl) {
        this.webServiceUrl = webServiceUrl;
        return this;
    }

		public Integer getWebServerport(boolean init) {
		    if(init)
		        return getWebServerport();

			return this.webServerport;
		}

    /**
     * An unset port reads as 0 and is stored, so a later raw read also gives 0 instead of null.
     */
    public Integer getWebServerport() {
        if (this.webServerport == null) {
            this.webServerport = 0;
        }

        return this.webServerport;
    }

    public ServiceCommcellWebServerInfo setWebServerport( Integer webServerport) {
        this.webServerport = webServerport;
        return this;
    }

		public WebServerEntity getWebServerEntity(boolean init) {
		    if(init)
		        return getWebServerEntity();

			return this.webServerEntity;
		}

    /**
     * Creates and keeps an empty WebServerEntity, so changes made to the returned object stay in
     * this one.
     */
    public WebServerEntity getWebServerEntity() {
        if (this.webServerEntity == null) {
            this.webServerEntity = new WebServerEntity();
        }

        return this.webServerEntity;
    }

    public ServiceCommcellWebServerInfo setWebServerEntity( WebServerEntity webServerEntity) {
        this.webServerEntity = webServerEntity;
        return this;
    }

		public SPVersionInfo getSpVersion(boolean init) {
		    if(init)
		        return getSpVersion();

			return this.spVersion;
		}

    public SPVersionInfo getSpVersion() {
        if (this.spVersion == null) {
            this.spVersion = new SPVersionInfo();
        }

        return this.spVersion;
    }

    public ServiceCommcellWebServerInfo setSpVersion( SPVersionInfo spVersion) {
        this.spVersion = spVersion;
        return this;
    }

		public CustomReportsEngineInfo getCre(boolean init) {
		    if(init)
		        return getCre();

			return this.cre;
		}

    /**
     * Returns the stored engine info, creating and keeping an empty one on first read.
     */
    public CustomReportsEngineInfo getCre() {
        if (this.cre == null) {
            this.cre = new CustomReportsEngineInfo();
        }

        return this.cre;
    }

    public ServiceCommcellWebServerInfo setCre( CustomReportsEngineInfo cre) {
        this.cre = cre;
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

    public ServiceCommcellWebServerInfo setCsGUID( String csGUID) {
        this.csGUID = csGUID;
        return this;
    }


		/**
		 * Creates and keeps an empty list on first read, so addMetaInfo always has a list to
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

        public ServiceCommcellWebServerInfo setMetaInfo(List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
            return this;
        }

        /**
         * Appends through getMetaInfo, so the list is created if needed. Duplicate names are not
         * checked.
         */
        public ServiceCommcellWebServerInfo addMetaInfo(NameValue nv) {
          getMetaInfo().add(nv) ;
          return this;
        }

        /**
         * Wraps the name and value in a new NameValue and appends it.
         */
        public ServiceCommcellWebServerInfo addMetaInfo(String name, String val) {
          return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
	/**
	 * Returns a new mutable list of the six field names in declaration order. metaInfo is left
	 * out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list= new ArrayList<String>();
			list.add("webServiceUrl");
			list.add("webServerport");
			list.add("webServerEntity");
			list.add("spVersion");
			list.add("cre");
			list.add("csGUID");
			return list;
	}

	/**
	 * Each constant holds the same string that getAllFields returns for that field.
	 */
	public interface Fields
	{
		public static final String WEB_SERVICE_URL = "webServiceUrl";
		public static final String WEB_SERVERPORT = "webServerport";
		public static final String WEB_SERVER_ENTITY = "webServerEntity";
		public static final String SP_VERSION = "spVersion";
		public static final String CRE = "cre";
		public static final String CS_GUID = "csGUID";
	}
}
