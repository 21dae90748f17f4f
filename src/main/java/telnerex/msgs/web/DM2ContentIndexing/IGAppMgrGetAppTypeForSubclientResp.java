/*
 * Serializable value holding an integer error code, an error message string, an integer appTypeId
 * and an optional NameValue list. Readers call the no-argument getters, which fill an unset field
 * with 0 or "" and keep that default, or the getX(false) form, which returns null for a field
 * never set. Setters return this so the object can be built in one chained expression, and the
 * copy constructor clones the three scalars.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetAppTypeForSubclientResp implements Serializable {

	  /**
	   * All three stay null until set; an object built without setErrorCode reads back 0 from
	   * getErrorCode().
	   */
	  protected java.lang.Integer  errorCode;
	  protected java.lang.String   errorMessage;
	  protected java.lang.Integer  appTypeId;
	  protected List<NameValue>   metaInfo;

	  public IGAppMgrGetAppTypeForSubclientResp()
	  {
		  this.errorCode = null;
		  this.errorMessage = null;
		  this.appTypeId = null;
	  }

	  /**
	   * Each present scalar gets a new boxed copy; a null source gives an all-null object and
	   * metaInfo is never copied.
	   */
	  public IGAppMgrGetAppTypeForSubclientResp(IGAppMgrGetAppTypeForSubclientResp obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.errorCode != null) {
	      this.errorCode = new java.lang.Integer(obj.errorCode.intValue());
	    }
	    if(obj.errorMessage != null) {
	      this.errorMessage = new java.lang.String(obj.errorMessage);
	    }
	    if(obj.appTypeId != null) {
	      this.appTypeId = new java.lang.Integer(obj.appTypeId.intValue());
	    }
	  }



	  /**
	   * Get the errorCode value.
	   * @param init if the field is null initialize it to the default value
	   * @return errorCode
	   */
	  public java.lang.Integer getErrorCode(boolean init) {
	    // With false, null shows that no errorCode was ever set, which getErrorCode() would hide
	    // behind 0.
	    if(init) {
	      return getErrorCode();
	    }
	    return errorCode;
	  }

	  /**
	   * Get the errorCode value.
	   * @return errorCode
	   */
	  public java.lang.Integer getErrorCode() {
	    // Example: new IGAppMgrGetAppTypeForSubclientResp().getErrorCode() returns 0 and stores
	    // it, so getErrorCode(false) then also returns 0.
	    if(errorCode == null) {
	      errorCode = 0;
	    }
	    return errorCode;
	  }

	  /**
	   * Set the errorCode value.
	   * @param errorCode
	   */
	  public IGAppMgrGetAppTypeForSubclientResp setErrorCode(java.lang.Integer errorCode) {
	    this.errorCode = errorCode;
	    return this;
	  }


	  /**
	   * Get the errorMessage value.
	   * @param init if the field is null initialize it to the default value
	   * @return errorMessage
	   */
	  public java.lang.String getErrorMessage(boolean init) {
	    if(init) {
	      return getErrorMessage();
	    }
	    return errorMessage;
	  }

	  /**
	   * Get the errorMessage value.
	   * @return errorMessage
	   */
	  public java.lang.String getErrorMessage() {
	    // An unset message becomes "" and stays so; a caller can then use the result without a
	    // null check.
	    if(errorMessage == null) {
	      errorMessage = "";
	    }
	    return errorMessage;
	  }

	  /**
	   * Set the errorMessage value.
	   * @param errorMessage
	   */
	  public IGAppMgrGetAppTypeForSubclientResp setErrorMessage(java.lang.String errorMessage) {
	    this.errorMessage = errorMessage;
	    return this;
	  }


	  /**
	   * Get the appTypeId value.
	   * @param init if the field is null initialize it to the default value
	   * @return appTypeId
	   */
	  public java.lang.Integer getAppTypeId(boolean init) {
	    if(init) {
	      return getAppTypeId();
	    }
	    return appTypeId;
	  }

	  /**
	   * Get the appTypeId value.
	   * @return appTypeId
	   */
	  public java.lang.Integer getAppTypeId() {
	    // Same lazy rule as errorCode: 0 is written back into appTypeId, so an unset id and an id
	    // of 0 look alike through this getter.
	    if(appTypeId == null) {
	      appTypeId = 0;
	    }
	    return appTypeId;
	  }

	  /**
	   * Set the appTypeId value.
	   * @param appTypeId
	   */
	  public IGAppMgrGetAppTypeForSubclientResp setAppTypeId(java.lang.Integer appTypeId) {
	    // Null clears the value, so the next plain getter call stores 0 again.
	    this.appTypeId = appTypeId;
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
	    if(init) {
	      return getMetaInfo();
	    }
	    return metaInfo;
	  }

	  /**
	   * Set the metaInfo value.
	   * @param metaInfo
	   */
	  public IGAppMgrGetAppTypeForSubclientResp setMetaInfo(List<NameValue> metaInfo) {
	    // The given list is kept as is, shared with the caller.
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrGetAppTypeForSubclientResp addMetaInfo(NameValue nameValue) {
	    // Appends after getMetaInfo has ensured a list exists; the order of calls is kept.
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrGetAppTypeForSubclientResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  /**
	   * A new list each call: errorCode, errorMessage, appTypeId.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.ERROR_CODE);
	    list.add(Fields.ERROR_MESSAGE);
	    list.add(Fields.APP_TYPE_ID);
	    return list;
	  }

	  public interface Fields {
	    public static final String ERROR_CODE = "errorCode";
	    public static final String ERROR_MESSAGE = "errorMessage";
	    public static final String APP_TYPE_ID = "appTypeId";
	 }

}
