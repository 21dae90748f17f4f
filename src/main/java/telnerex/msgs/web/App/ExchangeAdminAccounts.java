/*
 * Wraps a list of admin accounts, labelled by @Text, together with name/value meta information.
 * The list is created empty on the first read, can be replaced through a chained setter, and is
 * copied element by element by the copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ExchangeAdminAccounts - This entity represents a list of Exchange
 * admin accounts.
 */
public class ExchangeAdminAccounts implements Serializable {
	public interface Fields {
	public static final String ADMIN_ACCOUNTS = "adminAccounts";
		} 
	/** Field:adminAccounts */
	@Text(text="Accounts")
	protected List<ExchangeAdminAccount> adminAccounts = null;
	/* Meta Information */
	protected List<NameValue> metaInfo;
	
	
	/** 
	 * Constructor 
	 ******************************************************************/				
	public ExchangeAdminAccounts() {
	}
	
	/**
	 * Each account goes through the account copy constructor into a new list sized to the source,
	 * so adding or removing accounts in the copy leaves obj's list unchanged. Meta information is
	 * not copied.
	 */
	public ExchangeAdminAccounts(ExchangeAdminAccounts obj) {
		if (obj == null) return;
		// Checking the field first keeps a null source list null here and avoids creating one in
		// obj through the getter.
		if (obj.adminAccounts != null) {
			this.adminAccounts = new ArrayList<ExchangeAdminAccount>(obj.getAdminAccounts().size());
			for (ExchangeAdminAccount listObj: obj.getAdminAccounts()){
				this.adminAccounts.add(new ExchangeAdminAccount(listObj));
			}
		}
	}

	/** AdminAccounts */
	public List<ExchangeAdminAccount> getAdminAccounts(boolean i) {
		if (i)
			return getAdminAccounts(); 
		else
			return adminAccounts;
	}

	/**
	 * The result is never null after this call, because a null list is replaced by a new empty
	 * ArrayList that is kept. Accounts added to the result therefore stay in this object.
	 */
	public List<ExchangeAdminAccount> getAdminAccounts() {
		if (adminAccounts == null) {
			adminAccounts = new ArrayList<ExchangeAdminAccount>(); 
		}
		return adminAccounts;
	}
	
	public ExchangeAdminAccounts setAdminAccounts(List<ExchangeAdminAccount> adminAccounts) {
		this.adminAccounts = adminAccounts;
		return this;
	}
		
	/** MetaInfo */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean initIfNull) {
		if (initIfNull) 
			return getMetaInfo();
		else
			return metaInfo;
	}

	public ExchangeAdminAccounts setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public ExchangeAdminAccounts addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public ExchangeAdminAccounts addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** All Field */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.ADMIN_ACCOUNTS);
		return list;
	}

}
