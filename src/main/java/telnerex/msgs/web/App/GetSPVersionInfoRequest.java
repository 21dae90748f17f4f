/*
 * Holds the client whose SP version info is requested, plus optional name/value pairs. Both fields
 * start null; getClient() and getMetaInfo() create and store an empty ClientEntity or list on the
 * first read, the boolean-argument forms can return null instead, and setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSPVersionInfoRequest implements Serializable {
  
  /**
  * the client from which to retrive the SP Version Info
  **/
  protected ClientEntity client = null;
  
  /**
  * Misc Info
  **/
  protected List<NameValue> metaInfo = null;
  
  /**
  * Default Constructor
  **/
  public GetSPVersionInfoRequest() {}
  
  /**
  * Copy constructor
  **/
  public GetSPVersionInfoRequest(GetSPVersionInfoRequest obj) {
    if (obj == null ) return;
    if (obj.client != null) {
      // The client is rebuilt through ClientEntity's copy constructor, so the new request gets its
      // own ClientEntity; metaInfo is left null.
      this.client = new ClientEntity(obj.client);
    }
  }
  
  /**
  * client
  * @param true/false for init
  **/
  public ClientEntity getClient(boolean init) {
    // Pass false to test whether a client was ever set without creating one as a side effect.
    if (init) {
      return getClient();
    }
    return client;
  }
  
  
  /**
  * client
  **/
  public ClientEntity getClient() {
    if (client == null) {
      this.client = new ClientEntity();
    }
    return client;
  }
  
  /**
  * client
  **/
  public GetSPVersionInfoRequest setClient(ClientEntity client) {
    // Passing null puts the field back to unset, so the next getClient() creates a fresh empty
    // ClientEntity.
    this.client = client;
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
  public GetSPVersionInfoRequest setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSPVersionInfoRequest addMetaInfo(NameValue  nv) {
    this.getMetaInfo().add(nv);
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetSPVersionInfoRequest addMetaInfo(String  name, String  val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  
  /**
  * Returns a list of all fields currently present in this particular class
  **/
  public static List<String> getAllFields() {
    // Only CLIENT is listed, one entry per Fields constant.
    List<String> list = new ArrayList<String>();
    list.add(GetSPVersionInfoRequest.Fields.CLIENT);
    return list;
  }
  
  
  /**
   * STATIC CONSTANTS FOR THIS CV-CLASS FOR APP.GETSPVERSIONINFOREQUEST.
   */
  public interface Fields {
    
    /**
    * the client from which to retrive the SP Version Info
    **/
    public static final String CLIENT = "client";
    
  }
  
}
