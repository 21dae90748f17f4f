/*
 * Serializable request value with two integers, subClientId and criteria, and an optional
 * NameValue list. Setters return this so calls chain; the no-argument getters fill an unset
 * integer with 0 and keep it, the getX(false) form reads the raw field, and getAllFields with
 * Fields gives the scalar names.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetAppTypeForSubclient implements Serializable {

	  /**
	   * Both integers are boxed so null can mean not supplied; 0 only appears after a setter or a
	   * no-argument getter.
	   */
	  protected java.lang.Integer  subClientId;
	  protected java.lang.Integer  criteria;
	  protected List<NameValue>   metaInfo;

	  public IGAppMgrGetAppTypeForSubclient()
	  {
		  this.subClientId = null;
		  this.criteria = null;
	  }

	  /**
	   * A null source yields an empty object; otherwise each non-null integer is copied by value
	   * into a new Integer, and metaInfo is left null.
	   */
	  public IGAppMgrGetAppTypeForSubclient(IGAppMgrGetAppTypeForSubclient obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.subClientId != null) {
	      this.subClientId = new java.lang.Integer(obj.subClientId.intValue());
	    }
	    if(obj.criteria != null) {
	      this.criteria = new java.lang.Integer(obj.criteria.intValue());
	    }
	  }



	  /**
	   * Get the subClientId value.
	   * @param init if the field is null initialize it to the default value
	   * @return subClientId
	   */
	  public java.lang.Integer getSubClientId(boolean init) {
	    // Example: on a fresh object getSubClientId(false) returns null, while
	    // getSubClientId(true) returns 0 and stores it.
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
	  public IGAppMgrGetAppTypeForSubclient setSubClientId(java.lang.Integer subClientId) {
	    this.subClientId = subClientId;
	    return this;
	  }


	  /**
	   * Get the criteria value.
	   * @param init if the field is null initialize it to the default value
	   * @return criteria
	   */
	  public java.lang.Integer getCriteria(boolean init) {
	    if(init) {
	      return getCriteria();
	    }
	    return criteria;
	  }

	  /**
	   * Get the criteria value.
	   * @return criteria
	   */
	  public java.lang.Integer getCriteria() {
	    // Once 0 is stored here, getCriteria(false) returns 0 too, so read the raw form first when
	    // unset matters.
	    if(criteria == null) {
	      criteria = 0;
	    }
	    return criteria;
	  }

	  /**
	   * Set the criteria value.
	   * @param criteria
	   */
	  public IGAppMgrGetAppTypeForSubclient setCriteria(java.lang.Integer criteria) {
	    this.criteria = criteria;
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
	    // init false never allocates; the result is null until a list is set or created.
	    if(init) {
	      return getMetaInfo();
	    }
	    return metaInfo;
	  }

	  /**
	   * Set the metaInfo value.
	   * @param metaInfo
	   */
	  public IGAppMgrGetAppTypeForSubclient setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrGetAppTypeForSubclient addMetaInfo(NameValue nameValue) {
	    // getMetaInfo guarantees a list before the add, so the first call works on a fresh object.
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrGetAppTypeForSubclient addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  /**
	   * New list per call, holding subClientId then criteria.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.SUB_CLIENT_ID);
	    list.add(Fields.CRITERIA);
	    return list;
	  }

	  public interface Fields {
	    public static final String SUB_CLIENT_ID = "subClientId";
	    public static final String CRITERIA = "criteria";
	 }

}
