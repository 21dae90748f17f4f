/*
 * Serializable request value with a single string, subclientIdList, and an optional NameValue
 * list. The no-argument getter turns an unset string into "" and stores it,
 * getSubclientIdList(false) returns the raw field, setters return this, and the copy constructor
 * clones the string only.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetBackupSetGUID implements Serializable {

	  /**
	   * Held as one string rather than a list of ids; this class does no splitting or checking of
	   * its content.
	   */
	  protected java.lang.String   subclientIdList;
	  protected List<NameValue>   metaInfo;

	  public IGAppMgrGetBackupSetGUID()
	  {
		  this.subclientIdList = null;
	  }

	  /**
	   * A null source or a null subclientIdList leaves the field null; metaInfo is not copied.
	   */
	  public IGAppMgrGetBackupSetGUID(IGAppMgrGetBackupSetGUID obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.subclientIdList != null) {
	      this.subclientIdList = new java.lang.String(obj.subclientIdList);
	    }
	  }



	  /**
	   * Get the subclientIdList value.
	   * @param init if the field is null initialize it to the default value
	   * @return subclientIdList
	   */
	  public java.lang.String getSubclientIdList(boolean init) {
	    // Example: a fresh object gives null with false, and "" with true, which is then stored.
	    if(init) {
	      return getSubclientIdList();
	    }
	    return subclientIdList;
	  }

	  /**
	   * Get the subclientIdList value.
	   * @return subclientIdList
	   */
	  public java.lang.String getSubclientIdList() {
	    if(subclientIdList == null) {
	      subclientIdList = "";
	    }
	    return subclientIdList;
	  }

	  /**
	   * Set the subclientIdList value.
	   * @param subclientIdList
	   */
	  public IGAppMgrGetBackupSetGUID setSubclientIdList(java.lang.String subclientIdList) {
	    this.subclientIdList = subclientIdList;
	    return this;
	  }




	  /**
	   * Get the metaInfo value.
	   * @return metaInfo
	   */
	  public List<NameValue> getMetaInfo() {
	    // Allocated on first read, so even a read-only call creates an empty list in this object.
	    if(metaInfo == null) {
	      metaInfo = new ArrayList<NameValue>();
	    }
	    return metaInfo;
	  }

	  /**
	   * Get the metaInfo value.
	   * @param init if the field is null intialize it to default value
	   * @return metaInfo
	   */
	  public List<NameValue> getMetaInfo(boolean init) {
	    if(init) {
	      return getMetaInfo();
	    }
	    return metaInfo;
	  }

	  /**
	   * Set the metaInfo value.
	   * @param metaInfo
	   */
	  public IGAppMgrGetBackupSetGUID setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrGetBackupSetGUID addMetaInfo(NameValue nameValue) {
	    // Works on a fresh object because getMetaInfo creates the list before the add.
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrGetBackupSetGUID addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  /**
	   * Returns a new single-entry list.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.SUBCLIENT_ID_LIST);
	    return list;
	  }

	  public interface Fields {
	    public static final String SUBCLIENT_ID_LIST = "subclientIdList";
	 }

}
