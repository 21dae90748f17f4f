/*
 * Carries a single vendor identifier filter for a replication-vendor lookup, along with an
 * optional list of name/value pairs. Fields start null; the plain getters store and return a
 * default of 0 or an empty list, the boolean-argument getters can return the raw value, and
 * setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReplicationVendorsReq implements Serializable {
  
  /**
  * vendor Id
  **/
  protected Integer vendorId = null;
  
  /**
  * Misc Info
  **/
  protected List<NameValue> metaInfo = null;
  
  /**
  * Default Constructor
  **/
  public GetReplicationVendorsReq() {}
  
  /**
  * Copy constructor
  **/
  public GetReplicationVendorsReq(GetReplicationVendorsReq obj) {
    if (obj == null ) return;
    if (obj.vendorId != null) {
      // Only vendorId is copied, into a new Integer; the copy's metaInfo stays null.
      this.vendorId = new Integer(obj.vendorId);
    }
  }
  
  /**
  * vendorId
  * @param true/false for init
  **/
  public Integer getVendorId(boolean init) {
    if (init) {
      return getVendorId();
    }
    return vendorId;
  }
  
  
  /**
  * vendorId
  **/
  public Integer getVendorId() {
    if (vendorId == null) {
      // An unset id reads back as 0 and that 0 is written into the field, so afterwards
      // getVendorId(false) also returns 0 rather than null.
      this.vendorId = 0;
    }
    return vendorId;
  }
  
  /**
  * vendorId
  **/
  public GetReplicationVendorsReq setVendorId(Integer vendorId) {
    this.vendorId = vendorId;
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
  public GetReplicationVendorsReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetReplicationVendorsReq addMetaInfo(NameValue  nv) {
    this.getMetaInfo().add(nv);
    return this;
  }
  
  /**
  * metaInfo
  **/
  public GetReplicationVendorsReq addMetaInfo(String  name, String  val) {
    // Builds one NameValue from the two strings and appends it through the single-argument
    // overload, which creates the list if needed.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  
  /**
  * Returns a list of all fields currently present in this particular class
  **/
  public static List<String> getAllFields() {
    List<String> list = new ArrayList<String>();
    list.add(GetReplicationVendorsReq.Fields.VENDOR_ID);
    return list;
  }
  
  
  /**
   * STATIC CONSTANTS FOR THIS CV-CLASS FOR APP_GETREPLICATIONVENDORSREQ.
   */
  public interface Fields {
    
    /**
    * vendor Id
    **/
    public static final String VENDOR_ID = "vendorId";
    
  }
  
}
