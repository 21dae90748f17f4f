/*
 * Serializable value with an integer exchangeIndex, a string userGuid and an optional NameValue
 * list, built through chained setters. Reading a scalar through its no-argument getter stores and
 * returns 0 or "" when it is unset, while the boolean getter with false exposes the raw field.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetAllCIServers implements Serializable {

	  protected java.lang.Integer  exchangeIndex;
	  protected java.lang.String   userGuid;
	  protected List<NameValue>   metaInfo;

	  public IGAppMgrGetAllCIServers()
	  {
		  this.exchangeIndex = null;
		  this.userGuid = null;
	  }

	  /**
	   * Copies exchangeIndex and userGuid into fresh objects when present; a null source or null
	   * fields leave the matching fields null, and metaInfo is never copied.
	   */
	  public IGAppMgrGetAllCIServers(IGAppMgrGetAllCIServers obj)
	  {
	    if(obj == null) {
	      return;
	    }
	    if(obj.exchangeIndex != null) {
	      this.exchangeIndex = new java.lang.Integer(obj.exchangeIndex.intValue());
	    }
	    if(obj.userGuid != null) {
	      this.userGuid = new java.lang.String(obj.userGuid);
	    }
	  }



	  /**
	   * Get the exchangeIndex value.
	   * @param init if the field is null initialize it to the default value
	   * @return exchangeIndex
	   */
	  public java.lang.Integer getExchangeIndex(boolean init) {
	    // init true routes to getExchangeIndex(), which may change the field; init false only
	    // reads it.
	    if(init) {
	      return getExchangeIndex();
	    }
	    return exchangeIndex;
	  }

	  /**
	   * Get the exchangeIndex value.
	   * @return exchangeIndex
	   */
	  public java.lang.Integer getExchangeIndex() {
	    // Example: new IGAppMgrGetAllCIServers().getExchangeIndex() returns 0 and leaves the field
	    // at 0, so a later getExchangeIndex(false) no longer returns null.
	    if(exchangeIndex == null) {
	      exchangeIndex = 0;
	    }
	    return exchangeIndex;
	  }

	  /**
	   * Set the exchangeIndex value.
	   * @param exchangeIndex
	   */
	  public IGAppMgrGetAllCIServers setExchangeIndex(java.lang.Integer exchangeIndex) {
	    this.exchangeIndex = exchangeIndex;
	    return this;
	  }


	  /**
	   * Get the userGuid value.
	   * @param init if the field is null initialize it to the default value
	   * @return userGuid
	   */
	  public java.lang.String getUserGuid(boolean init) {
	    if(init) {
	      return getUserGuid();
	    }
	    return userGuid;
	  }

	  /**
	   * Get the userGuid value.
	   * @return userGuid
	   */
	  public java.lang.String getUserGuid() {
	    // An unset userGuid becomes "" here, after which it cannot be told apart from an explicit
	    // empty string.
	    if(userGuid == null) {
	      userGuid = "";
	    }
	    return userGuid;
	  }

	  /**
	   * Set the userGuid value.
	   * @param userGuid
	   */
	  public IGAppMgrGetAllCIServers setUserGuid(java.lang.String userGuid) {
	    this.userGuid = userGuid;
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
	  public IGAppMgrGetAllCIServers setMetaInfo(List<NameValue> metaInfo) {
	    // Stores the reference given, so the caller and this object share one list.
	    this.metaInfo = metaInfo;
	    return this;
	  }

	  /**
	   * Add a NameValue element to the metaInfo value.
	   * @param nameValue
	   */
	  public IGAppMgrGetAllCIServers addMetaInfo(NameValue nameValue) {
	    getMetaInfo().add(nameValue);
	    return this;
	  }

	    /**
     * This is a helper method to add MetaInfo
     * @param name
     * @param val
     */
    public IGAppMgrGetAllCIServers addMetaInfo(String name, String val) {
        // Builds a NameValue from name and val and appends it via the other overload, which
        // creates the list if needed.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	  /**
	   * Returns a new list holding exchangeIndex then userGuid.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.EXCHANGE_INDEX);
	    list.add(Fields.USER_GUID);
	    return list;
	  }

	  public interface Fields {
	    public static final String EXCHANGE_INDEX = "exchangeIndex";
	    public static final String USER_GUID = "userGuid";
	 }

}
