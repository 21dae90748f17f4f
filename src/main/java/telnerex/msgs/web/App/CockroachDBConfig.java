/*
 * Holds connection settings for a CockroachDB database: host, port, user and credential entities,
 * staging details, SSL certificate and key strings, an SSL password kept as bytes, and name/value
 * metadata. Fields start null. No-argument getters store and return a default on first read,
 * except getSslPassword, and setters return this for chaining. The getter taking a flag returns
 * the raw field when false, so callers can see whether a value was ever set. getAllFields and
 * Fields list the string keys.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CockroachDBConfig implements java.io.Serializable {
	protected Integer port = null;
	
	protected UserPassword user = null;

	protected String dbHost = null;
	
	protected CredentialEntity dbCredentials = null;

	protected StagingDetails staging = null;

	protected String sslRootCert = null;

	protected String sslCert = null;
	
	protected String sslKey = null;
	
	/**
	 * The copy constructor assigns this array reference rather than copying its bytes, so a copy
	 * and its source share the same array and writing into it affects both.
	 */
	@Password()
	protected byte[] sslPassword = null;
	
	protected List<NameValue> metaInfo;

	public CockroachDBConfig() {}
	/**
	 * A null source leaves every field null. Strings and nested objects are rebuilt through their
	 * constructors; metaInfo is not carried over.
	 */
	public CockroachDBConfig(CockroachDBConfig obj) {
		if (obj == null) { return; }
		if (obj.port != null) {
			port = new Integer(obj.port.intValue());
		}
		if (obj.user != null) {
			user = new UserPassword(obj.user);
		}
		if (obj.dbHost != null) {
			dbHost = new String(obj.dbHost);
		}
		if (obj.dbCredentials != null) {
			dbCredentials = new CredentialEntity(obj.dbCredentials);
		}
		if (obj.staging != null) {
			staging = new StagingDetails(obj.staging);
		}
		if (obj.sslRootCert != null) {
			sslRootCert = new String(obj.sslRootCert);
		}
		if (obj.sslCert != null) {
			sslCert = new String(obj.sslCert);
		}
		if (obj.sslKey != null) {
			sslKey = new String(obj.sslKey);
		}
		sslPassword = obj.sslPassword;
	}
	
	/**
	 * CockroachDB port.
	 */
	public Integer getPort(boolean init) {
		if (init) return getPort();
	    return port;
	}
	/**
	 * CockroachDB port.
	 */
	public Integer getPort() {
	    // An unset port becomes 26257 and is stored, so later calls to getPort(false) also return
	    // 26257.
	    if (port == null) {
	    	port = 26257;
	    }
	    return port;
	}
	/**
	 * CockroachDB port.
	 */
	public CockroachDBConfig setPort(Integer port) {
	    this.port = port;
	    return this;
	}
	/**
	 * CockroachDB user.
	 */
	public UserPassword getUser(boolean init) {
		if (init) return getUser();
	    return user;
	}
	/**
	 * CockroachDB user.
	 */
	public UserPassword getUser() {
	    if (user == null) {
	    	user = new UserPassword();
	    }
	    return user;
	}
	/**
	 * CockroachDB user.
	 */
	public CockroachDBConfig setUser(UserPassword user) {
	    this.user = user;
	    return this;
	}
	/**
	 * Database server DNS
	 */
	public String getDbHost(boolean init) {
		if (init) return getDbHost();
	    return dbHost;
	}
	/**
	 * Database server DNS
	 */
	public String getDbHost() {
	    // The empty-string default is stored in the field, the same pattern the other String
	    // getters here follow.
	    if (dbHost == null) {
	    	dbHost = "";
	    }
	    return dbHost;
	}
	/**
	 * Database server DNS
	 */
	public CockroachDBConfig setDbHost(String dbHost) {
	    this.dbHost = dbHost;
	    return this;
	}

	/**
	 * Database server CredentialEntity
	 */
	public CredentialEntity getDbCredentials(boolean init) {
		if (init) return getDbCredentials();
		return dbCredentials;
	}
	/**
	 * Database server CredentialEntity
	 */
	public CredentialEntity getDbCredentials() {
		// A new empty CredentialEntity is kept in the field, so edits to the returned object apply
		// to this config.
		if (dbCredentials == null) {
			dbCredentials = new CredentialEntity();
		}
		return dbCredentials;
	}
	/**
	 * Database server CredentialEntity
	 */
	public CockroachDBConfig setDbCredentials(CredentialEntity dbCredentials) {
		this.dbCredentials = dbCredentials;
		return this;
	}

	/**
	 * Staging path for this CockroachDB instance
	 */
	public StagingDetails getStaging(boolean init) {
		if (init) return getStaging();
	    return staging;
	}
	/**
	 * Staging path for this CockroachDB instance
	 */
	public StagingDetails getStaging() {
	    if (staging == null) {
	    	staging = new StagingDetails();
	    }
	    return staging;
	}
	/**
	 * Staging path for this CockroachDB instance
	 */
	public CockroachDBConfig setStaging(StagingDetails staging) {
	    this.staging = staging;
	    return this;
	}

	/**
	 * SSL root certificate 
	 */
	public String getSslRootCert(boolean init) {
		if (init) return getSslRootCert();
	    return sslRootCert;
	}
	/**
	 * SSL root certificate 
	 */
	public String getSslRootCert() {
	    if (sslRootCert == null) {
	    	sslRootCert = "";
	    }
	    return sslRootCert;
	}
	/**
	 * SSL root certificate 
	 */
	public CockroachDBConfig setSslRootCert(String sslRootCert) {
	    this.sslRootCert = sslRootCert;
	    return this;
	}
	/**
	 * SSL certificate
	 */
	public String getSslCert(boolean init) {
		if (init) return getSslCert();
	    return sslCert;
	}
	/**
	 * SSL certificate
	 */
	public String getSslCert() {
	    if (sslCert == null) {
	    	sslCert = "";
	    }
	    return sslCert;
	}
	/**
	 * SSL certificate
	 */
	public CockroachDBConfig setSslCert(String sslCert) {
	    this.sslCert = sslCert;
	    return this;
	}
	/**
	 * SSL key
	 */
	public String getSslKey(boolean init) {
		if (init) return getSslKey();
	    return sslKey;
	}
	/**
	 * SSL key
	 */
	public String getSslKey() {
	    if (sslKey == null) {
	    	sslKey = "";
	    }
	    return sslKey;
	}
	/**
	 * SSL key
	 */
	public CockroachDBConfig setSslKey(String sslKey) {
	    this.sslKey = sslKey;
	    return this;
	}
	
	/**
	 * SSL password
	 */
	public byte[] getSslPassword(boolean init) {
		// Both branches return the same raw array, so the flag has no effect and the result may be
		// null.
		if (init) return getSslPassword();
	    return sslPassword;
	}
	/**
	 * SSL password
	 */
	public byte[] getSslPassword() {
	    // No default is supplied, so this returns null until setSslPassword is called.
	    return sslPassword;
	}
	/**
	 * SSL password
	 */
	public CockroachDBConfig setSslPassword(byte[] sslPassword) {
	    this.sslPassword = sslPassword;
	    return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	public CockroachDBConfig setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * getMetaInfo creates the list on first use; entries are appended in order and duplicates are
	 * allowed.
	 */
	public CockroachDBConfig addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public CockroachDBConfig addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Generates a list of all the fields used in this class.
	 */
	public static List<String> getAllFields() {
		// Builds a new list on every call with nine keys in declaration order, sslPassword
		// included and metaInfo absent.
		ArrayList<String> list = new ArrayList<String>();
		list.add (Fields.PORT);
		list.add (Fields.USER);
		list.add (Fields.DB_HOST);
		list.add (Fields.DB_CREDENTIALS);
		list.add (Fields.STAGING);
		list.add (Fields.SSL_ROOT_CERT);
		list.add (Fields.SSL_CERT);
		list.add (Fields.SSL_KEY);
		list.add (Fields.SSL_PASSWORD);
		return list;
	}
	/**
	 * Interface with all NamedParams. 
	 */
	public interface Fields {
		/**
		 * CockroachDB port.
		 */
		public static final String PORT = "port";
		/**
		 * CockroachDB user.
		 */
		public static final String USER = "user";
		/**
		 * Database server DNS
		 */
		public static final String DB_HOST = "dbHost";
		/**
		 * Database server CredentialEntity
		 */
		public static final String DB_CREDENTIALS = "dbCredentials";
		/**
		 * Staging path for this CockroachDB instance
		 */
		public static final String STAGING = "staging";
		/**
		 * SSL root certificate 
		 */
		public static final String SSL_ROOT_CERT = "sslRootCert";
		/**
		 * SSL certificate
		 */
		public static final String SSL_CERT = "sslCert";
		/**
		 * SSL key
		 */
		public static final String SSL_KEY = "sslKey";
		/**
		 * SSL password
		 */
		public static final String SSL_PASSWORD = "sslPassword";
	}
}
