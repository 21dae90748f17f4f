/*
 * Carries the request parameters for creating a script, as a mutable bean whose fields start null
 * to mean "not set". Fluent setters store references and return this. No-arg getters replace null
 * with a default on first read and keep it: an empty string for text, 0 for numbers, and a new
 * empty entity for client and user. getX(false) returns the raw field, so it is the only way to
 * tell an unset value from a default. The copy constructor duplicates set values, and Fields with
 * getAllFields list the parameter names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <code>CreateScriptParams</code> - Class to hold requestParams for createScript API */
public class CreateScriptParams implements Serializable {
	
	/** 
	 * script folder path.
	 */
	protected  String							path = null;
	
	/** 
	 * flag.
	 * @defaultValue 0
	 */
	protected  Integer							flag = null;
	
	/** 
	 * overwrite flag.
	 * @defaultValue 0
	 */
	protected  Integer							overWriteFile = null;
	
	/** 
	 * client entity.
	 */
	protected  ClientEntity						client = null;
	
	/** 
	 * user entity.
	 */
	protected  UserEntity						user = null;
	
	/** 
	 * password.
	 */
	@Sensitive
	protected  String							password = null;
	
	/** 
	 * xml.
	 */
	protected  String							xml = null;
	
	/** 
	 * error msg.
	 */
	protected  String							errorMsg = null;
	
	/** 
	 * userAuthType.
	 */
	protected  Integer							userAuthenticationMode = null;
	
	/** 
	 * locale id.
	 */
	protected  Integer							localeId = null;
	
	/**
	 * Free-form name/value pairs, null until getMetaInfo or addMetaInfo creates the list.
	 */
	protected List<NameValue>						metaInfo;
	/**
	 * Leaves every parameter null, so each one reads as its default the first time its no-arg
	 * getter runs.
	 */
	public CreateScriptParams() {}
	
	/**
	 * Copies each set parameter from obj: client and user are rebuilt through their copy
	 * constructors, and new String and Integer objects are created for the rest. Parameters null
	 * in obj stay null here.
	 */
	public CreateScriptParams(CreateScriptParams obj) {
		// A null source gives an all-null object rather than an exception.
		if (obj == null) {
			return;
		}
		// Each field is read directly after a null check, so the copy never triggers obj's lazy
		// defaults.
		if (obj.path != null) {
			this.path = new String(obj.path);
		}
		if (obj.flag != null) {
			this.flag = new Integer(obj.flag.intValue());
		}
		if (obj.overWriteFile != null) {
			this.overWriteFile = new Integer(obj.overWriteFile.intValue());
		}
		if (obj.client != null) {
			this.client = new ClientEntity(obj.client);
		}
		if (obj.user != null) {
			this.user = new UserEntity(obj.user);
		}
		if (obj.password != null) {
			this.password = new String(obj.password);
		}
		if (obj.xml != null) {
			this.xml = new String(obj.xml);
		}
		if (obj.errorMsg != null) {
			this.errorMsg = new String(obj.errorMsg);
		}
		if (obj.userAuthenticationMode != null) {
			this.userAuthenticationMode = new Integer(obj.userAuthenticationMode.intValue());
		}
		if (obj.localeId != null) {
			this.localeId = new Integer(obj.localeId.intValue());
		}
	}
	
	/** 
	 * Gets script folder path.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return String
	 */
	public String getPath(final boolean init) {
		if (init) {
			return this.getPath();
		}
		return path;
	}
	
	/**
	 * An unset path reads as an empty string, which is then stored, so getPath(false) afterwards
	 * returns that string rather than null.
	 */
	public String getPath() {
		if (path == null) {
			path = "";
		}
		return path;
	}
	
	public CreateScriptParams setPath(final String path) {
		this.path = path;
		return this;
	}
	
	/** 
	 * Gets flag.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getFlag(final boolean init) {
		if (init) {
			return this.getFlag();
		}
		return flag;
	}
	
	/**
	 * Returns 0 when unset, matching the documented default, and stores it in the field.
	 */
	public Integer getFlag() {
		if (flag == null) {
			flag = 0;
		}
		return flag;
	}
	
	/**
	 * Stores any Integer as given, with no range check, and returns this for chaining.
	 */
	public CreateScriptParams setFlag(final Integer flag) {
		this.flag = flag;
		return this;
	}
	
	/** 
	 * Gets overwrite flag.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getOverWriteFile(final boolean init) {
		if (init) {
			return this.getOverWriteFile();
		}
		return overWriteFile;
	}
	
	/**
	 * Returns 0 when unset and stores it, so unset and an explicit 0 look alike afterwards.
	 */
	public Integer getOverWriteFile() {
		if (overWriteFile == null) {
			overWriteFile = 0;
		}
		return overWriteFile;
	}
	
	public CreateScriptParams setOverWriteFile(final Integer overWriteFile) {
		this.overWriteFile = overWriteFile;
		return this;
	}
	
	/** 
	 * Gets client entity.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return ClientEntity
	 */
	public ClientEntity getClient(final boolean init) {
		if (init) {
			return this.getClient();
		}
		return client;
	}
	
	/**
	 * Creates and stores an empty ClientEntity on first read, so the caller can fill it in place.
	 */
	public ClientEntity getClient() {
		if (client == null) {
			client = new ClientEntity();
		}
		return client;
	}
	
	public CreateScriptParams setClient(final ClientEntity client) {
		this.client = client;
		return this;
	}
	
	/** 
	 * Gets user entity.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return UserEntity
	 */
	public UserEntity getUser(final boolean init) {
		if (init) {
			return this.getUser();
		}
		return user;
	}
	
	/**
	 * Creates and stores an empty UserEntity on first read; repeated calls return that same
	 * instance.
	 */
	public UserEntity getUser() {
		if (user == null) {
			user = new UserEntity();
		}
		return user;
	}
	
	public CreateScriptParams setUser(final UserEntity user) {
		this.user = user;
		return this;
	}
	
	/** 
	 * Gets password.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return String
	 */
	public String getPassword(final boolean init) {
		if (init) {
			return this.getPassword();
		}
		return password;
	}
	
	/**
	 * Follows the same lazy default as the other string getters, so getPassword(false) is the way
	 * to tell whether a password was ever supplied.
	 */
	public String getPassword() {
		if (password == null) {
			password = "";
		}
		return password;
	}
	
	/**
	 * Stores the given reference as is; passing null returns the password to the unset state.
	 */
	public CreateScriptParams setPassword(final String password) {
		this.password = password;
		return this;
	}
	
	/** 
	 * Gets xml.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return String
	 */
	public String getXml(final boolean init) {
		if (init) {
			return this.getXml();
		}
		return xml;
	}
	
	/**
	 * Replaces an unset value with an empty string and stores it.
	 */
	public String getXml() {
		if (xml == null) {
			xml = "";
		}
		return xml;
	}
	
	public CreateScriptParams setXml(final String xml) {
		this.xml = xml;
		return this;
	}
	
	/** 
	 * Gets error msg.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return String
	 */
	public String getErrorMsg(final boolean init) {
		if (init) {
			return this.getErrorMsg();
		}
		return errorMsg;
	}
	
	/**
	 * An unset message reads as an empty string and is stored, so getErrorMsg(false) afterwards no
	 * longer returns null.
	 */
	public String getErrorMsg() {
		if (errorMsg == null) {
			errorMsg = "";
		}
		return errorMsg;
	}
	
	public CreateScriptParams setErrorMsg(final String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}
	
	/** 
	 * Gets userAuthType.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getUserAuthenticationMode(final boolean init) {
		if (init) {
			return this.getUserAuthenticationMode();
		}
		return userAuthenticationMode;
	}
	
	/**
	 * Returns 0 when unset and stores it in the field.
	 */
	public Integer getUserAuthenticationMode() {
		if (userAuthenticationMode == null) {
			userAuthenticationMode = 0;
		}
		return userAuthenticationMode;
	}
	
	public CreateScriptParams setUserAuthenticationMode(final Integer userAuthenticationMode) {
		this.userAuthenticationMode = userAuthenticationMode;
		return this;
	}
	
	/** 
	 * Gets locale id.
	 * @param init if <b>false</b> return the property value as it was set, else initialize and return
	 * @return Integer
	 */
	public Integer getLocaleId(final boolean init) {
		if (init) {
			return this.getLocaleId();
		}
		return localeId;
	}
	
	/**
	 * An unset locale id reads as 0 and 0 is stored.
	 */
	public Integer getLocaleId() {
		if (localeId == null) {
			localeId = 0;
		}
		return localeId;
	}
	
	public CreateScriptParams setLocaleId(final Integer localeId) {
		this.localeId = localeId;
		return this;
	}
	
	/**
	 * Creates and stores an empty list on first call and returns the list held by this object.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(final boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		return metaInfo;
	}
	
	public CreateScriptParams setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends through getMetaInfo(), which creates the list when needed; no check for an existing
	 * name is made.
	 */
	public CreateScriptParams addMetaInfo(final NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CreateScriptParams addMetaInfo(final String name, final String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * String constants equal to the Java field names; for example, OVER_WRITE_FILE is
	 * "overWriteFile".
	 */
	public interface Fields {
		/** 
		 * script folder path.
		 */
		public static final String PATH = "path";
		
		/** 
		 * flag.
		 */
		public static final String FLAG = "flag";
		
		/** 
		 * overwrite flag.
		 */
		public static final String OVER_WRITE_FILE = "overWriteFile";
		
		/** 
		 * client entity.
		 */
		public static final String CLIENT = "client";
		
		/** 
		 * user entity.
		 */
		public static final String USER = "user";
		
		/** 
		 * password.
		 */
		public static final String PASSWORD = "password";
		
		/** 
		 * xml.
		 */
		public static final String XML = "xml";
		
		/** 
		 * error msg.
		 */
		public static final String ERROR_MSG = "errorMsg";
		
		/** 
		 * userAuthType.
		 */
		public static final String USER_AUTHENTICATION_MODE = "userAuthenticationMode";
		
		/** 
		 * locale id.
		 */
		public static final String LOCALE_ID = "localeId";
	}
	
	/**
	 * Returns List of all the attribute names, (attribute are defined in {@link CreateScriptParams.Fields})
	 */
	public static List<String> getAllFields() {
		
		// Returns a new list of the 10 names on each call, in field declaration order from PATH to
		// LOCALE_ID.
		final ArrayList<String> list = new ArrayList<String>();	
		
		list.add(Fields.PATH);
		list.add(Fields.FLAG);
		list.add(Fields.OVER_WRITE_FILE);
		list.add(Fields.CLIENT);
		list.add(Fields.USER);
		list.add(Fields.PASSWORD);
		list.add(Fields.XML);
		list.add(Fields.ERROR_MSG);
		list.add(Fields.USER_AUTHENTICATION_MODE);
		list.add(Fields.LOCALE_ID);
		
		return list;
	}
	
}
