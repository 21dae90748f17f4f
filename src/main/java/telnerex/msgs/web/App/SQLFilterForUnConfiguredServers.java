/*
 * Carries two string filters, regionList and tagList, plus a metaInfo list of name-value pairs,
 * with chainable setters. The getters without an argument replace null with an empty string or an
 * empty list and keep that value. The boolean overloads read the raw field when passed false. The
 * contents of the list strings are never parsed or split here.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLFilterForUnConfiguredServers implements Serializable {

    protected String regionList = null;
  public String getRegionList(boolean init) {
    if (init) return getRegionList();
    return this.regionList;
  }
  public String getRegionList() {
    if (this.regionList == null) {
      this.regionList = "";
    }
    return this.regionList;
  }
  public SQLFilterForUnConfiguredServers setRegionList(String regionList) {
    this.regionList = regionList;
    return this;
  }
  protected String tagList = null;
  public String getTagList(boolean init) {
    if (init) return getTagList();
    return this.tagList;
  }
  public String getTagList() {
    if (this.tagList == null) {
      this.tagList = "";
    }
    return this.tagList;
  }
  public SQLFilterForUnConfiguredServers setTagList(String tagList) {
    this.tagList = tagList;
    return this;
  }

  protected List<NameValue> metaInfo;
  public List<NameValue> getMetaInfo() {
    if(this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }
  /**
   * With false this can return null, which separates a list that was never set from an empty one.
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if(init) return getMetaInfo();
    return this.metaInfo;
  }
  public SQLFilterForUnConfiguredServers setMetaInfo(List<NameValue> data) {
          this.metaInfo = data;
          return this;
  }
  public SQLFilterForUnConfiguredServers addMetaInfo(NameValue data) {
          getMetaInfo().add(data);
          return this;
  }
  /**
   * Wraps the pair in a new NameValue and appends it through addMetaInfo(NameValue), which creates
   * the list if needed.
   */
  public SQLFilterForUnConfiguredServers addMetaInfo(String name, String value) {
          return addMetaInfo(new NameValue().setName(name).setValue(value));
  }

  public SQLFilterForUnConfiguredServers() {
    super();
  }

  /**
   * A null source leaves both strings unset; metaInfo is not taken over, so the copy's list starts
   * null.
   */
  public SQLFilterForUnConfiguredServers(SQLFilterForUnConfiguredServers copyFrom) {
    if (copyFrom == null) {
        return ;
    }
    if (copyFrom.regionList != null) {
      this.regionList = new String(copyFrom.regionList);
    }
    if (copyFrom.tagList != null) {
      this.tagList = new String(copyFrom.tagList);
    }
  }


  public interface Fields {
    public static final String REGION_LIST = "regionList";
    public static final String TAG_LIST = "tagList";
  }
  /**
   * Returns a fresh mutable list on each call, so callers may change it without affecting later
   * results.
   */
  public static List<String> getAllFields() {
    ArrayList<String> retVal = new ArrayList<String>();
			retVal.add("regionList");
			retVal.add("tagList");
    return retVal;
  }

}
