/*
 * Serializable message pairing a UNC path with a GenericResp error and NameValue metadata. Plain
 * getters fill a null field with an empty string, a new GenericResp or a new list, and keep it.
 * The boolean getters return the raw field when passed false. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidateNetworkPath implements Serializable {
  protected String uncPath = null;
  protected GenericResp error = null;
  protected List<NameValue> metaInfo;

  public ValidateNetworkPath() {
  }

  /**
   * The error is duplicated through GenericResp's own copy constructor, so the copy does not share
   * that object with the source. metaInfo is not copied.
   */
  public ValidateNetworkPath(ValidateNetworkPath obj) {
    if (obj == null) {
      return;
    }
    if (obj.uncPath != null) {
      this.uncPath = new String(obj.uncPath);
    }
    if (obj.error != null) {
      this.error = new GenericResp(obj.error);
    }
  }

  public String getUncPath(boolean init) {
    if (init) {
      return getUncPath();
    }
    return this.uncPath;
  }

  public String getUncPath() {
    if (this.uncPath == null) {
      this.uncPath = "";
    }
    return this.uncPath;
  }

  public ValidateNetworkPath setUncPath(String uncPath) {
    this.uncPath = uncPath;
    return this;
  }

  public GenericResp getError(boolean init) {
    if (init) {
      return getError();
    }
    return this.error;
  }

  /**
   * The first call creates and stores an empty GenericResp, so the object persists and later
   * getError(false) returns it instead of null.
   */
  public GenericResp getError() {
    if (this.error == null) {
      this.error = new GenericResp();
    }
    return this.error;
  }

  public ValidateNetworkPath setError(GenericResp error) {
    this.error = error;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if(init) {
    return getMetaInfo();
    }
    return this.metaInfo;
  }

  public ValidateNetworkPath setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public ValidateNetworkPath addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

    public ValidateNetworkPath addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val) );
    }
 /**
  * Holds the names of uncPath and error only.
  */
 public static List<String> getAllFields(){
      ArrayList<String> list = new ArrayList();
      list.add(ValidateNetworkPath.Fields.UNC_PATH);
      list.add(ValidateNetworkPath.Fields.ERROR);
      return list;
  }

  public static interface Fields {

    static final String UNC_PATH = "uncPath";
    static final String ERROR = "error";
  }
}
