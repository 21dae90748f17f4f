/*
 * Serializable message holding a tag's numeric id, its key and value, and a list of NameValue
 * metadata. Each field has a plain getter that replaces null with a default (0, an empty string or
 * a new list) and stores that default. A second getter takes a boolean; when it is false it
 * returns the raw field, so callers can tell an unset field from a defaulted one. Setters return
 * the object so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMTags implements Serializable {
  protected Integer id = null;
  protected String key = null;
  protected String value = null;
  protected List<NameValue> metaInfo;

  public VMTags() {
  }

  /**
   * Copies id, key and value into new Integer and String objects. metaInfo is not copied, and a
   * null source leaves every field null.
   */
  public VMTags(VMTags obj) {
    if (obj == null) {
      return;
    }
    if (obj.id != null) {
      this.id = new Integer(obj.id.intValue());
    }
    if (obj.key != null) {
      this.key = new String(obj.key);
    }
    if (obj.value != null) {
      this.value = new String(obj.value);
    }
  }

  /**
   * With init false, an id that was never set comes back null rather than 0.
   */
  public Integer getId(boolean init) {
    if (init) {
      return getId();
    }
    return this.id;
  }

  public Integer getId() {
    if (this.id == null) {
      this.id = Integer.valueOf(0);
    }
    return this.id;
  }

  public VMTags setId(Integer id) {
    this.id = id;
    return this;
  }

  public String getKey(boolean init) {
    if (init) {
      return getKey();
    }
    return this.key;
  }

  public String getKey() {
    if (this.key == null) {
      this.key = "";
    }
    return this.key;
  }

  public VMTags setKey(String key) {
    this.key = key;
    return this;
  }

  public String getValue(boolean init) {
    if (init) {
      return getValue();
    }
    return this.value;
  }

  public String getValue() {
    if (this.value == null) {
      this.value = "";
    }
    return this.value;
  }

  public VMTags setValue(String value) {
    this.value = value;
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

  public VMTags setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Goes through getMetaInfo, so the first add creates the list.
   */
  public VMTags addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

    public VMTags addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val) );
    }
 /**
  * Lists the wire names of the scalar fields only, because metaInfo has no entry in Fields.
  */
 public static List<String> getAllFields(){
      ArrayList<String> list = new ArrayList();
      list.add(VMTags.Fields.ID);
      list.add(VMTags.Fields.KEY);
      list.add(VMTags.Fields.VALUE);
      return list;
  }

  public static interface Fields {

    static final String ID = "id";
    static final String KEY = "key";
    static final String VALUE = "value";
  }
}
