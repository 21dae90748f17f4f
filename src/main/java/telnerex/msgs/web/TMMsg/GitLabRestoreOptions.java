/*
 * Holds three restore settings: an account type of GitLabSubclientType, an account name string and
 * an overwriteRepos Boolean. It also carries an optional list of name/value metaInfo pairs. The
 * getters default accountName to "" and overwriteRepos to false and store that default, while the
 * overloads taking a boolean can return the raw field. Setters return this so calls can be
 * chained.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.GitLabSubclientType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GitLabRestoreOptions implements Serializable 
{
	public interface Fields { 
		public static final String ACCOUNT_TYPE = "accountType";
		public static final String ACCOUNT_NAME = "accountName";
		public static final String OVERWRITE_REPOS = "overwriteRepos";
	}
	protected GitLabSubclientType accountType = null;
	protected String accountName = null;
	protected Boolean overwriteRepos = null;

	protected List<NameValue> metaInfo;

	public GitLabRestoreOptions() {
	}

	/**
	 * accountType is assigned by reference, accountName and overwriteRepos are rebuilt as new
	 * objects, and metaInfo is left null.
	 */
	public GitLabRestoreOptions(GitLabRestoreOptions obj) 
	{
		if (obj == null) return;
		this.accountType = obj.accountType;
		if (obj.accountName !=null) {
			this.accountName = new String(obj.accountName);
		}
		if (obj.overwriteRepos !=null) {
			this.overwriteRepos = new Boolean(obj.overwriteRepos.booleanValue());
		}
	}

	public GitLabSubclientType getAccountType(boolean init) {
		if (init) return getAccountType();
		return accountType; 
	}
	/**
	 * accountType has no default, so both getters return null until setAccountType is called.
	 */
	public GitLabSubclientType getAccountType() { 
		return accountType; 
	}
	public GitLabRestoreOptions setAccountType(GitLabSubclientType accountType) { 
		this.accountType = accountType; 
		return this;
	}
	public String getAccountName(boolean init) {
		if (init) return getAccountName();
		return accountName; 
	}
	public String getAccountName() { 
		if (accountName == null) {
			accountName= "";
		}
		return accountName; 
	}
	public GitLabRestoreOptions setAccountName(String accountName) { 
		this.accountName = accountName; 
		return this;
	}
	public Boolean getOverwriteRepos(boolean init) {
		if (init) return getOverwriteRepos();
		return overwriteRepos; 
	}
	/**
	 * An unset flag reads as false and that false is then stored, so getOverwriteRepos(false) no
	 * longer returns null.
	 */
	public Boolean getOverwriteRepos() { 
		if (overwriteRepos == null) {
			overwriteRepos= false;
		}
		return overwriteRepos; 
	}
	public GitLabRestoreOptions setOverwriteRepos(Boolean overwriteRepos) { 
		this.overwriteRepos = overwriteRepos; 
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo =  new ArrayList<NameValue> ();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	public GitLabRestoreOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * The list is created on first use through getMetaInfo, so adding works even if setMetaInfo
	 * was never called.
	 */
	public GitLabRestoreOptions addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public GitLabRestoreOptions addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ACCOUNT_TYPE);
		list.add(Fields.ACCOUNT_NAME);
		list.add(Fields.OVERWRITE_REPOS);
		return list;
	}


}
