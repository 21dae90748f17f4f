/*
 * Pairs a service account with a list of error item strings, in the same bean style as the other
 * messages. Setters chain, and the plain getters create and store an empty object or list when the
 * field is null. The getX(boolean init) forms return the raw field, possibly null, when init is
 * false. Reading through a plain getter therefore changes what a later read with init false
 * returns.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceAccountRequireAttention implements Serializable{
	// All fields		
	protected Office365ServiceAccount serviceAccount = null;
	protected List<String> errorItems = null;
	 protected List<NameValue> metaInfo;
	

	// Default Constructor
    public ServiceAccountRequireAttention() 	{}

	// Copy Constructor
    public ServiceAccountRequireAttention(ServiceAccountRequireAttention obj) 	{
        // A null source gives an object whose fields are all null.
        if (obj == null) {
                return;
        }
        if (obj.serviceAccount != null) {
                // The account is copied through Office365ServiceAccount's copy constructor, so the
                // two objects hold separate instances.
                this.serviceAccount = new Office365ServiceAccount(obj.serviceAccount);
        }
        if (obj.errorItems != null) {
                // The list is rebuilt with capacity equal to the source size and each string
                // duplicated. Because the null check passed, obj.getErrorItems() returns the
                // existing list and leaves obj unchanged. A null element in the source makes new
                // String throw NullPointerException.
                this.errorItems = new ArrayList<String>(obj.getErrorItems().size());
                for (String listObj : obj.getErrorItems()) {
                        this.errorItems.add(new String(listObj));
                }
        }
    }

	public Office365ServiceAccount getServiceAccount(boolean init) {
        if (init) {
                return getServiceAccount();
        } else {
                return this.serviceAccount;
        }
    }

	public Office365ServiceAccount getServiceAccount() {
        if (this.serviceAccount == null) {
            this.serviceAccount = new Office365ServiceAccount();
        }
        return this.serviceAccount;
    }

	public ServiceAccountRequireAttention setServiceAccount(Office365ServiceAccount serviceAccount) {
        this.serviceAccount = serviceAccount;
        return this;
    }

	public List<String> getErrorItems(boolean init) {
        if (init) {
                return getErrorItems();
        } else {
                return this.errorItems;
        }
    }

	/**
	 * Returns the live list, so adding to it changes this object.
	 */
	public List<String> getErrorItems() {
        if (this.errorItems == null) {
            this.errorItems = new ArrayList<String>();
        }
        return this.errorItems;
    }

	public ServiceAccountRequireAttention setErrorItems(List<String> errorItems) {
        this.errorItems = errorItems;
        return this;
    }

	 public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
                return getMetaInfo();
        } else {
                return this.metaInfo;
        }
    }

    public ServiceAccountRequireAttention setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
       return this;
    }

	public ServiceAccountRequireAttention addMetaInfo(NameValue nv){
         getMetaInfo().add(nv);
         return this;
    }

	public ServiceAccountRequireAttention addMetaInfo(String name, String val){
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	/**
	 * Lists only serviceAccount and errorItems. metaInfo is left out.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SERVICE_ACCOUNT);
        list.add(Fields.ERROR_ITEMS);
		return list;
    }

    public interface Fields {
        String SERVICE_ACCOUNT = "serviceAccount";
        String ERROR_ITEMS = "errorItems";
    }
}
