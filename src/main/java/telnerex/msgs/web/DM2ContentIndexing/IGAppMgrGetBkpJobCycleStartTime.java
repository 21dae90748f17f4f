/*
 * Serializable request value with two integers, subClientId and endTime, and an optional NameValue
 * list. Chained setters fill it; no-argument getters store and return 0 for an unset integer,
 * while the getX(false) form returns the raw field, null included. The copy constructor clones the
 * two integers only.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetBkpJobCycleStartTime implements Serializable {

	  protected java.lang.Integer  subClientId;
	  /**
	   * Held as a boxed Integer, so the range is that of int and null means not supplied.
	   */
	  protected java.lang.Integer  endTime;
	  protected List<NameValue>   metaInfo;

	  public IGAppMgrGetBkpJobCycleStartTime()
	  {
		  this.subClientId = null;
		  this.endTime = null;
	  }

	  /**
	   * Returns an all-null object for a null source; otherwise non-null integers are copied into
	   * new Integer objects and metaInfo stays null.
	   */
	  public IGAppMgrGetBkpJobCycleStartTime(IGAppMgrGetBkpJobCycleStartTime obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.subClientId != null) {
	      this.subClientId = new java.lang.Integer(obj.subClientId.intValue());
	    }
	    if(obj.endTime != null) {
	      this.endTime = new java.lang.Integer(obj.endTime.intValue());
	    }
	  }



	  /**
	   * Get the subClientId value.
	   * @param init if the field is null initialize it to the default value
	   * @return subClientId
	   */
	  public java.lang.Integer getSubClientId(boolean init) {
	    if(init) {
	      return getSubClientId();
	    }
	    return subClientId;
	  }

	  /**
	   * Get the subClientId value.
	   * @return subClientId
	   */
	  public java.lang.Integer getSubClientId() {
	    if(subClientId == null) {
	      subClientId = 0;
	    }
	    return subClientId;
	  }

	  /**
	   * Set the subClientId value.
	   * @param subClientId
	   */
	  public IGAppMgrGetBkpJobCycleStartTime setSubClientId(java.lang.Integer subClientId) {
	    this.subClientId = subClientId;
	    return this;
	  }


	  /**
	   * Get the endTime value.
	   * @param init if the field is null initialize it to the default value
	   * @return endTime
	   */
	  public java.lang.Integer getEndTime(boolean init) {
	    // init true may store 0 in endTime; init false is a pure read.
	    if(init) {
	      return getEndTime();
	    }
	    return endTime;
	  }

	  /**
	   * Get the endTime value.
	   * @return endTime
	   */
	  public java.lang.Integer getEndTime() {
	    // Example: on a fresh object getEndTime(false) is null, getEndTime() returns 0, and
	    // getEndTime(false) then returns 0 as well.
	    if(endTime == null) {
	      endTime = 0;
	    }
	    return endTime;
	  }

	  /**
	   * Set the endTime value.
	   * @param endTime
	   */
	  public IGAppMgrGetBkpJobCycleStartTime setEndTime(java.lang.Integer endTime) {
	    // Null is accepted and makes the field unset again.
	    this.endTime = endTime;
	    return this;
	  }




	  /**
	   * Get the metaInfo value.
	   * @return metaInfo
	   */
	  public List<NameValue> getMetaInfo() {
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
	    // With false, null means no metaInfo has been set or created.
	    if(init) {
	      return getMetaInfo();
	    }
	    return metaInfo;
	  }

	  /**
	   * Set the metaInfo value.
	   * @param metaInfo
	   */
	  public IGAppMgrGetBkpJobCycleStartTime setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrGetBkpJobCycleStartTime addMetaInfo(NameValue nameValue) {
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrGetBkpJobCycleStartTime addMetaInfo(String name, String val) {
        // Builds one NameValue from the pair and appends it through addMetaInfo(NameValue),
        // returning this.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  /**
	   * New list per call: subClientId, then endTime.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.SUB_CLIENT_ID);
	    list.add(Fields.END_TIME);
	    return list;
	  }

	  public interface Fields {
	    public static final String SUB_CLIENT_ID = "subClientId";
	    public static final String END_TIME = "endTime";
	 }

}
