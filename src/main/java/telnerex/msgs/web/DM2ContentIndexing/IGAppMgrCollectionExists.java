/*
 * Serializable message holding one collection name plus an optional NameValue list. The name is
 * null until set. getCollectionName() turns null into "" and keeps it, while
 * getCollectionName(false) shows the raw value. Setters and both addMetaInfo overloads return this
 * so calls chain, and getAllFields and Fields expose the field name as a string.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCollectionExists
    implements Serializable {
  protected List<NameValue> metaInfo;
  protected String collectionName = null;

  public IGAppMgrCollectionExists() {
  }

  public IGAppMgrCollectionExists(IGAppMgrCollectionExists obj) {
    if (obj == null) {
      return;
    }
    if (obj.collectionName != null) {
      this.collectionName = new String(obj.collectionName);
    }
  }

  public String getCollectionName(boolean init) {
    if (init) {
      return getCollectionName();
    }
    return this.collectionName;
  }

  /**
   * Because this stores "" on first read, a caller that later checks getCollectionName(false) for
   * null to detect an unset name will find "" instead.
   */
  public String getCollectionName() {
    if (this.collectionName == null) {
      this.collectionName = "";
    }
    return this.collectionName;
  }

  public IGAppMgrCollectionExists setCollectionName(String collectionName) {
    this.collectionName = collectionName;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  public IGAppMgrCollectionExists setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public IGAppMgrCollectionExists addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Builds a NameValue from the two strings and hands it to addMetaInfo(NameValue), which creates
   * the list on first use.
   */
  public IGAppMgrCollectionExists addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("collectionName");
    return list;
  }

  public static abstract interface Fields
  {
    public static final String COLLECTION_NAME = "collectionName";
  }
}
