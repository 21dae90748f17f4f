/*
 * Carries a set of proxy options: four Boolean flags, one InstanceEntity and an open-ended list of
 * NameValue pairs, all starting null. Values go in through fluent setters that return this for
 * chaining, or through the copy constructor. They come out through getters that swap null for a
 * default and keep it. Each getter has an overload taking a boolean, so a caller can still see
 * whether a property was ever set.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MySQLProxySettings implements Serializable {
	/**
	 * Key names for the properties; each equals its field name and the matching entry from
	 * getAllFields, so a renamed or added property has to be kept in step in all three places.
	 */
	public interface Fields {

		static final String IS_PROXY_ENABLED = "isProxyEnabled";

		static final String PROXY_INSTANCE = "proxyInstance";

		static final String IS_USE_SSL = "isUseSSL";

		static final String RUN_BACKUP_ON_PROXY = "runBackupOnProxy";

		static final String IS_FAIL_OVER_TO_PRODUCTION = "isFailOverToProduction";

	}

	@Text(text = "Proxy Enabled")
	protected Boolean isProxyEnabled = null;
	protected InstanceEntity proxyInstance = null;
	@Text(text = "Use SSL")
	protected Boolean isUseSSL = null;
	@Text(text = "Run Backup On Proxy")
	protected Boolean runBackupOnProxy = null;
	@Text(text = "FailOver To Production")
	protected Boolean isFailOverToProduction = null;
	
	/**
	 * Holds name/value pairs outside the fixed properties; it stays null until getMetaInfo() or
	 * addMetaInfo creates the list.
	 */
	protected List<NameValue> metaInfo ;

	public MySQLProxySettings() {
	}

	/**
	 * A null source leaves every field null. Only non-null values are rebuilt, the proxy instance
	 * through InstanceEntity's constructor that takes an instance. metaInfo is not carried over,
	 * so the new object starts with it null.
	 */
	public MySQLProxySettings(MySQLProxySettings obj) {
		if (obj == null)
			return;
		if (obj.isProxyEnabled != null) {
			this.isProxyEnabled = new Boolean(obj.isProxyEnabled.booleanValue());
		}
		if (obj.proxyInstance != null) {
			this.proxyInstance = new InstanceEntity(obj.proxyInstance);
		}
		if (obj.isUseSSL != null) {
			this.isUseSSL = new Boolean(obj.isUseSSL.booleanValue());
		}
		if (obj.runBackupOnProxy != null) {
			this.runBackupOnProxy = new Boolean(obj.runBackupOnProxy.booleanValue());
		}
		if (obj.isFailOverToProduction != null) {
			this.isFailOverToProduction = new Boolean(obj.isFailOverToProduction.booleanValue());
		}
	}

	/**
	 * With init true the call runs the defaulting getter and so writes false into an unset field;
	 * with init false the raw field comes back, possibly null. Example: on a new object
	 * getIsProxyEnabled(false) gives null, but after getIsProxyEnabled(true) it gives false.
	 */
	public Boolean getIsProxyEnabled(boolean init) {
		if (init) {
			return getIsProxyEnabled();
		}
		return isProxyEnabled;
	}

	/**
	 * Reading has a side effect: a null field becomes false and stays so, and from then on the
	 * property no longer shows as unset.
	 */
	public Boolean getIsProxyEnabled() {
		if (isProxyEnabled == null) {
			isProxyEnabled = false;
		}
		return isProxyEnabled;
	}

	public MySQLProxySettings setIsProxyEnabled(Boolean isProxyEnabled) {
		this.isProxyEnabled = isProxyEnabled;
		return this;
	}

	public InstanceEntity getProxyInstance(boolean init) {
		if (init) {
			return getProxyInstance();
		}
		return proxyInstance;
	}

	/**
	 * Creates and keeps an empty InstanceEntity when none is set, so changes made through the
	 * returned object land in these settings.
	 */
	public InstanceEntity getProxyInstance() {
		if (proxyInstance == null) {
			proxyInstance = new InstanceEntity();
		}
		return proxyInstance;
	}

	public MySQLProxySettings setProxyInstance(InstanceEntity proxyInstance) {
		this.proxyInstance = proxyInstance;
		return this;
	}

	public Boolean getIsUseSSL(boolean init) {
		if (init) {
			return getIsUseSSL();
		}
		return isUseSSL;
	}

	public Boolean getIsUseSSL() {
		if (isUseSSL == null) {
			isUseSSL = false;
		}
		return isUseSSL;
	}

	public MySQLProxySettings setIsUseSSL(Boolean isUseSSL) {
		this.isUseSSL = isUseSSL;
		return this;
	}

	public Boolean getRunBackupOnProxy(boolean init) {
		if (init) {
			return getRunBackupOnProxy();
		}
		return runBackupOnProxy;
	}

	public Boolean getRunBackupOnProxy() {
		if (runBackupOnProxy == null) {
			runBackupOnProxy = false;
		}
		return runBackupOnProxy;
	}

	public MySQLProxySettings setRunBackupOnProxy(Boolean runBackupOnProxy) {
		this.runBackupOnProxy = runBackupOnProxy;
		return this;
	}

	public Boolean getIsFailOverToProduction(boolean init) {
		if (init) {
			return getIsFailOverToProduction();
		}
		return isFailOverToProduction;
	}

	public Boolean getIsFailOverToProduction() {
		if (isFailOverToProduction == null) {
			isFailOverToProduction = false;
		}
		return isFailOverToProduction;
	}

	public MySQLProxySettings setIsFailOverToProduction(Boolean isFailOverToProduction) {
		this.isFailOverToProduction = isFailOverToProduction;
		return this;
	}

	public List<NameValue> getMetaInfo() { 
		if(metaInfo == null) {  
			metaInfo = new ArrayList<NameValue>();
		} 
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { 
			return getMetaInfo();
		} 
		return metaInfo;
	}

	/**
	 * Keeps the caller's list object itself, so later addMetaInfo calls append into that list and
	 * throw if it cannot be modified.
	 */
	public MySQLProxySettings setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	public MySQLProxySettings addMetaInfo(NameValue nv) {  
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a new NameValue from the pair and appends it; names are not checked, so the same name
	 * can appear more than once.
	 */
	public MySQLProxySettings addMetaInfo(String name, String val) {  
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Builds a new list on each call, in field declaration order; metaInfo is not included.
	 */
	public static List<String> getAllFields() { 
		List<String> list = new ArrayList<String>();
		list.add("isProxyEnabled");
		list.add("proxyInstance");
		list.add("isUseSSL");
		list.add("runBackupOnProxy");
		list.add("isFailOverToProduction");
		return list;
	}
}
