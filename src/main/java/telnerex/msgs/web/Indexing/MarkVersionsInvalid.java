/*
 * Carries a list of version GUID strings to mark invalid, plus name-value metaInfo. The list
 * starts null, getInvalidVersionGUIDs() creates and keeps an empty one, and setters return the
 * object for chaining.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Versions to be marked invalid
 */
public class MarkVersionsInvalid implements Serializable  {
  public interface Fields  {
    String INVALID_VERSION_GUIDS  = "invalidVersionGUIDs";  
  }                   

  
  protected List<NameValue>        metaInfo;
  protected List<String>           invalidVersionGUIDs      = null;
  

  public MarkVersionsInvalid() {
  }
  
  /**
   * Only the GUID list is copied, into a new list with one new String per entry; metaInfo stays
   * null in the copy.
   */
  public MarkVersionsInvalid(MarkVersionsInvalid obj) {
    if (obj == null)
      return;

    if (obj.invalidVersionGUIDs != null) {
      this.invalidVersionGUIDs =  new  ArrayList<String>(obj.getInvalidVersionGUIDs().size());
      for (String listObj : obj.getInvalidVersionGUIDs()) {
        // A null entry in the source list makes new String throw NullPointerException, so the list
        // must hold no nulls to be copied.
        this.invalidVersionGUIDs.add(new String(listObj));
      }
    }

  }

  /**
   * Versions to be marked invalid
   */
  public List<String> getInvalidVersionGUIDs(boolean init)  {
    // With init false this returns null when no list was set or created, and stores nothing.
    if (init) return getInvalidVersionGUIDs();
    return invalidVersionGUIDs;
  }

  /**
   * Versions to be marked invalid
   */
  public List<String> getInvalidVersionGUIDs() {
    if (invalidVersionGUIDs == null) {
      this.invalidVersionGUIDs = new ArrayList<String>();
    }
    return invalidVersionGUIDs;
  }

  /**
   * Versions to be marked invalid
   */
  public MarkVersionsInvalid setInvalidVersionGUIDs(List<String> invalidVersionGUIDs)  {
    // Stores the caller's list itself, so later changes through either reference are seen by both.
    this.invalidVersionGUIDs = invalidVersionGUIDs;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init)  {
    if (init) return getMetaInfo();
    return metaInfo;
  }

  public MarkVersionsInvalid setMetaInfo(List<NameValue> metaInfo)  {
    this.metaInfo = metaInfo;
    return this;
  }

  public MarkVersionsInvalid addMetaInfo(NameValue nv)  {
    this.getMetaInfo().add(nv);
    return this;
  }

  public MarkVersionsInvalid addMetaInfo(String name, String val)  {
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList <>();
    list.add(Fields.INVALID_VERSION_GUIDS);
    return list;
  }

}
