/*
 * Reports the outcome of a SAML test for one appKey: a status, a username and a failureCode, plus
 * name/value metadata. The no-argument getters for strings and numbers replace a null field with
 * an empty string or 0 and store it. The init overloads return the raw field when init is false,
 * so callers can tell an unset member from a defaulted one. Setters return this for chaining, and
 * the copy constructor rebuilds each non-null scalar and shares the status constant.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SAMLTestSummary implements Serializable {
  protected String appKey = null;
  protected SAMLTestStatus status = null;
  protected String username = null;
  protected Integer failureCode = null;
  protected List<NameValue> metaInfo;
  
  public SAMLTestSummary() {
  }
  
  /**
    * Copy constructor.
    * @param obj
   */ 
  public SAMLTestSummary(SAMLTestSummary obj) {
    // A null source yields an object with every field unset.
    if (obj == null)
      return;
    
    if (obj.appKey != null) {
      this.appKey = new String(obj.appKey);
    }
    // status is an enum constant, so sharing the reference is the whole copy, and null is kept as
    // null.
    this.status = obj.status;
    if (obj.username != null) {
      this.username = new String(obj.username);
    }
    if (obj.failureCode != null) {
      this.failureCode = new Integer(obj.failureCode);
    }
  }
  
  /**
    * Returns the appKey
    * @param init Set to true to initialize the appKey member variable
    * @return The appKey
   */ 
  public String getAppKey(boolean init) {
    if (init) {
      return this.getAppKey();
    }
    return this.appKey;
  }

  /**
    * Returns the appKey
    * @return The appKey
   */ 
  public String getAppKey() {
    if (this.appKey == null) {
      // After this runs, getAppKey(false) returns the empty string too, so the unset state can no
      // longer be seen.
      this.appKey = "";
    }
    return this.appKey;
  } 

  /**
    * Sets the appKey
    * @param appKey The appKey
   */ 
  public SAMLTestSummary setAppKey(String appKey) {
    this.appKey = appKey;
    return this;
  }

  
  /**
    * Returns the status
    * @param init Has no effect for status
    * @return The status
   */ 
  public SAMLTestStatus getStatus(boolean init) {
    if (init) {
      return this.getStatus();
    }
    return this.status;
  }

  /**
    * Returns the status
    * @return The status
   */ 
  public SAMLTestStatus getStatus() {
    // There is no default: status stays null until setStatus is called, whichever overload is
    // used.
    return this.status;
  } 

  /**
    * Sets the status
    * @param status The status
   */ 
  public SAMLTestSummary setStatus(SAMLTestStatus status) {
    this.status = status;
    return this;
  }

  
  /**
    * Returns the username
    * @param init Set to true to initialize the username member variable
    * @return The username
   */ 
  public String getUsername(boolean init) {
    if (init) {
      return this.getUsername();
    }
    return this.username;
  }

  /**
    * Returns the username
    * @return The username
   */ 
  public String getUsername() {
    if (this.username == null) {
      this.username = "";
    }
    return this.username;
  } 

  /**
    * Sets the username
    * @param username The username
   */ 
  public SAMLTestSummary setUsername(String username) {
    this.username = username;
    return this;
  }

  
  /**
    * Returns the failureCode
    * @param init Set to true to initialize the failureCode member variable
    * @return The failureCode
   */ 
  public Integer getFailureCode(boolean init) {
    if (init) {
      return this.getFailureCode();
    }
    return this.failureCode;
  }

  /**
    * Returns the failureCode
    * @return The failureCode
   */ 
  public Integer getFailureCode() {
    if (this.failureCode == null) {
      // Defaults to 0 and stores it; after that a caller cannot tell a failure code that was never
      // set from an explicit 0.
      this.failureCode = 0;
    }
    return this.failureCode;
  } 

  /**
    * Sets the failureCode
    * @param failureCode The failureCode
   */ 
  public SAMLTestSummary setFailureCode(Integer failureCode) {
    this.failureCode = failureCode;
    return this;
  }

  
  /*
  * Returns the metaInfo
  * @return metaInfo
  */
  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  /*
  * Returns the metaInfo
  * @param init
  * @return metaInfo
  */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  /*
  * Sets the metaInfo
  * @param metaInfo
  */
  public SAMLTestSummary setMetaInfo(List<NameValue> metaInfo) {
    // Stores the given list reference, so later addMetaInfo calls append into that same list; null
    // makes the next getMetaInfo() create an empty one.
    this.metaInfo = metaInfo;
    return this;
  }

  /*
  * Adds an NameValue to metaInfo
  * @param nv
  */
  public SAMLTestSummary addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /*
  * Adds a new NameValue to metaInfo
  * @param name
  * @param val
  */
  public SAMLTestSummary addMetaInfo(String name, String val) {
    // Builds the entry through NameValue's chained setters and appends it; duplicate names are
    // kept.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    // Returns a fresh list of the four Fields names in declaration order on every call.
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.APP_KEY);
    list.add(Fields.STATUS);
    list.add(Fields.USERNAME);
    list.add(Fields.FAILURE_CODE);
    return list;
  }
  
  public static interface Fields {
    /**
     * Interface constants are implicitly public static final, so they are read as
     * SAMLTestSummary.Fields.APP_KEY and so on.
     */
    static  String APP_KEY = "appKey";
    static  String STATUS = "status";
    static  String USERNAME = "username";
    static  String FAILURE_CODE = "failureCode";
  }
}
