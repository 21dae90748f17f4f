/*
 * Serializable message carrying two vendor-type integers, one to exclude and one to include, plus
 * NameValue metadata. Plain getters turn a null field into 0 or an empty list and keep that value.
 * The boolean getters return the raw field when passed false, so an unset type can be told apart
 * from an explicit 0. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSAFilter implements Serializable {
  protected Integer excludeVendorType = null;
  protected Integer includeVendorType = null;
  protected List<NameValue> metaInfo;

  public VSAFilter() {
  }

  /**
   * Copies only the two vendor types, each into a new Integer, so metaInfo stays null in the copy.
   */
  public VSAFilter(VSAFilter obj) {
    if (obj == null) {
      return;
    }
    if (obj.excludeVendorType != null) {
      this.excludeVendorType = new Integer(obj.excludeVendorType.intValue());
    }
    if (obj.includeVendorType != null) {
      this.includeVendorType = new Integer(obj.includeVendorType.intValue());
    }
  }

  public Integer getExcludeVendorType(boolean init) {
    if (init) {
      return getExcludeVendorType();
    }
    return this.excludeVendorType;
  }

  /**
   * After this call the field holds 0, so getExcludeVendorType(false) no longer returns null.
   */
  public Integer getExcludeVendorType() {
    if (this.excludeVendorType == null) {
      this.excludeVendorType = Integer.valueOf(0);
    }
    return this.excludeVendorType;
  }

  public VSAFilter setExcludeVendorType(Integer excludeVendorType) {
    this.excludeVendorType = excludeVendorType;
    return this;
  }

  public Integer getIncludeVendorType(boolean init) {
    if (init) {
      return getIncludeVendorType();
    }
    return this.includeVendorType;
  }

  public Integer getIncludeVendorType() {
    if (this.includeVendorType == null) {
      this.includeVendorType = Integer.valueOf(0);
    }
    return this.includeVendorType;
  }

  public VSAFilter setIncludeVendorType(Integer includeVendorType) {
    this.includeVendorType = includeVendorType;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  /**
   * Passing false may return null and creates nothing, while passing true is the same as calling
   * getMetaInfo().
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if(init) {
    return getMetaInfo();
    }
    return this.metaInfo;
  }

  public VSAFilter setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public VSAFilter addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

    public VSAFilter addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val) );
    }
 /**
  * Returns a new mutable list on each call, holding the two vendor-type field names in declaration
  * order.
  */
 public static List<String> getAllFields(){
      ArrayList<String> list = new ArrayList();
      list.add(VSAFilter.Fields.EXCLUDE_VENDOR_TYPE);
      list.add(VSAFilter.Fields.INCLUDE_VENDOR_TYPE);
      return list;
  }

  public static interface Fields {

    static final String EXCLUDE_VENDOR_TYPE = "excludeVendorType";
    static final String INCLUDE_VENDOR_TYPE = "includeVendorType";
  }
}
