/*
 * Serializable value with a type string, two integer ids and an optional NameValue list. Each
 * scalar field stays null until a setter or its no-argument getter fills it, and that getter
 * writes "" or 0 into the field; getX(false) bypasses this and may return null. Setters and
 * addMetaInfo return this so calls chain, and the copy constructor duplicates only the three
 * scalars.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetAllAnalyticsEngine implements Serializable {

	  protected java.lang.String   type;
	  protected java.lang.Integer  userId;
	  protected java.lang.Integer  permissionId;
	  protected List<NameValue>   metaInfo;

	  /**
	   * Leaves all four fields null; nothing is defaulted until a getter asks.
	   */
	  public IGAppMgrGetAllAnalyticsEngine()
	  {
		  this.type = null;
		  this.userId = null;
		  this.permissionId = null;
	  }

	  /**
	   * Returns at once on a null source, giving an object like the default one; otherwise each
	   * non-null scalar is boxed anew from the source's value.
	   */
	  public IGAppMgrGetAllAnalyticsEngine(IGAppMgrGetAllAnalyticsEngine obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.type != null) {
	      this.type = new java.lang.String(obj.type);
	    }
	    if(obj.userId != null) {
	      this.userId = new java.lang.Integer(obj.userId.intValue());
	    }
	    if(obj.permissionId != null) {
	      this.permissionId = new java.lang.Integer(obj.permissionId.intValue());
	    }
	  }



	  /**
	   * Get the type value.
	   * @param init if the field is null initialize it to the default value
	   * @return type
	   */
	  public java.lang.String getType(boolean init) {
	    // Example: after setType(null), getType(false) returns null, while getType(true) returns
	    // "" and leaves "" stored in the field.
	    if(init) {
	      return getType();
	    }
	    return type;
	  }

	  /**
	   * Get the type value.
	   * @return type
	   */
	  public java.lang.String getType() {
	    if(type == null) {
	      type = "";
	    }
	    return type;
	  }

	  /**
	   * Set the type value.
	   * @param type
	   */
	  public IGAppMgrGetAllAnalyticsEngine setType(java.lang.String type) {
	    this.type = type;
	    return this;
	  }


	  /**
	   * Get the userId value.
	   * @param init if the field is null initialize it to the default value
	   * @return userId
	   */
	  public java.lang.Integer getUserId(boolean init) {
	    if(init) {
	      return getUserId();
	    }
	    return userId;
	  }

	  /**
	   * Get the userId value.
	   * @return userId
	   */
	  public java.lang.Integer getUserId() {
	    // Writes 0 into the field, so merely reading userId here changes the object's state:
	    // getUserId(false) returns 0 afterwards instead of null.
	    if(userId == null) {
	      userId = 0;
	    }
	    return userId;
	  }

	  /**
	   * Set the userId value.
	   * @param userId
	   */
	  public IGAppMgrGetAllAnalyticsEngine setUserId(java.lang.Integer userId) {
	    this.userId = userId;
	    return this;
	  }


	  /**
	   * Get the permissionId value.
	   * @param init if the field is null initialize it to the default value
	   * @return permissionId
	   */
	  public java.lang.Integer getPermissionId(boolean init) {
	    if(init) {
	      return getPermissionId();
	    }
	    return permissionId;
	  }

	  /**
	   * Get the permissionId value.
	   * @return permissionId
	   */
	  public java.lang.Integer getPermissionId() {
	    if(permissionId == null) {
	      permissionId = 0;
	    }
	    return permissionId;
	  }

	  /**
	   * Set the permissionId value.
	   * @param permissionId
	   */
	  public IGAppMgrGetAllAnalyticsEngine setPermissionId(java.lang.Integer permissionId) {
	    // Null is accepted and returns the field to the unset state.
	    this.permissionId = permissionId;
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
	    // With false, no list is created, so a caller can check for null to see whether any
	    // metaInfo was given.
	    if(init) {
	      return getMetaInfo();
	    }
	    return metaInfo;
	  }

	  /**
	   * Set the metaInfo value.
	   * @param metaInfo
	   */
	  public IGAppMgrGetAllAnalyticsEngine setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrGetAllAnalyticsEngine addMetaInfo(NameValue nameValue) {
	    // A list created by getMetaInfo is an ArrayList, so null and repeated entries are both
	    // kept in order.
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrGetAllAnalyticsEngine addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  /**
	   * Order follows Fields: type, userId, permissionId; metaInfo is not listed.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.TYPE);
	    list.add(Fields.USER_ID);
	    list.add(Fields.PERMISSION_ID);
	    return list;
	  }

	  /**
	   * The constants match the Java field names letter for letter.
	   */
	  public interface Fields {
	    public static final String TYPE = "type";
	    public static final String USER_ID = "userId";
	    public static final String PERMISSION_ID = "permissionId";
	 }

}
