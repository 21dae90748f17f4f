/*
 * Pairs an error result with the SP version info returned for a client, plus optional name/value
 * pairs. Fields start null. The no-argument getters create and keep an empty GenericResp,
 * SPVersionInfo or list on the first read, so getError() always yields an object even when none
 * was set. To tell whether an error or version info was actually supplied, call the
 * boolean-argument getters with false, which return the raw field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSPVersionInfoResponse implements Serializable {
  
  /**
  * the error, if any
  **/
  protected GenericResp error = null;
  
  /**
  * the SP version info of the retrieved client
  **/
  protected SPVersionInfo versionInfo = null;
  
  /**
  * Misc Info
  **/
  protected List<NameValue> metaInfo = null;
  
  /**
  * Default Constructor
  **/
  public GetSPVersionInfoResponse() {}
  
  /**
  * Copy constructor
  **/
  public GetSPVersionInfoResponse(GetSPVersionInfoResponse obj) {
    if (obj == null ) return;
    if (obj.error != null) {
      // Both nested objects are rebuilt through their own copy constructors; metaInfo is not
      // copied.
      this.error = new GenericResp(obj.error);
    }
    if (obj.versionInfo != null) {
      this.versionInfo = new SPVersionInfo(obj.versionInfo);
    }
  }
  
  /**
  * error
  * @param true/false for init
  **/
  public GenericResp getError(boolean init) {
    // Returns the stored error untouched when init is false, so a response with no error gives
    // null here but a new empty GenericResp from getError().
    if (init) {
      return getError();
    }
    return error;
  }
  
  
  /**
  * error
  **/
  public GenericResp getError() {
    // The lazily created GenericResp is stored, so after any call to getError() the response
    // carries an error object even if none was received.
    if (error == null) {
      this.error = new GenericResp();
    }
    return error;
  }
  
  /**
  * error
  **/
  public GetSPVersionInfoResponse setError(GenericResp error) {
    this.error = error;
    return this;
  }
  
  
  /**
  * versionInfo
  * @param true/false for init
  **/
  public SPVersionInfo getVersionInfo(boolean init) {
    if (init) {
      return getVersionInfo();
    }
    return versionInfo;
  }
  
  
  /**
  * versionInfo
  **/
  public SPVersionInfo getVersionInfo() {
    // Same lazy creation for versionInfo: the new SPVersionInfo is kept as part of this response.
    if (versionInfo == null) {
      this.versionInfo = new SPVersionInfo();
    }
    return versionInfo;
  }
  
  /**
  * versionInfo
  **/
  public GetSPVersionInfoResponse setVersionInfo(SPVersionInfo versionInfo) {
    this.versionInfo = versionInfo;
    return this;
  }
  
  
  /**
  * metaInfo
  * @param true/false for init
  **/
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return metaInfo;
  }
  
  
  /**
  * metaInfo
  **/
  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return metaInfo;
  }
  
  /**
  * metaInfo
  **/
  public GetSPVersionInfoResponse setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSPVersionInfoResponse addMetaInfo(NameValue  nv) {
    // Uses getMetaInfo so the first add creates the list before appending.
    this.getMetaInfo().add(nv);
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSPVersionInfoResponse addMetaInfo(String  name, String  val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  
  /**
  * Returns a list of all fields currently present in this particular class
  **/
  public static List<String> getAllFields() {
    List<String> list = new ArrayList<String>();
    list.add(GetSPVersionInfoResponse.Fields.ERROR);
    list.add(GetSPVersionInfoResponse.Fields.VERSION_INFO);
    return list;
  }
  
  
  /**
   * STATIC CONSTANTS FOR THIS CV-CLASS FOR APP.GETSPVERSIONINFORESPONSE.
   */
  public interface Fields {
    
    /**
    * the error, if any
    **/
    public static final String ERROR = "error";
    
    /**
    * the SP version info of the retrieved client
    **/
    public static final String VERSION_INFO = "versionInfo";
    
  }
  
}
