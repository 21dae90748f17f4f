/*
 * Holds one media agent entry as a serializable bean: an array controller id, a media agent
 * IdName, a list of MMSMArrCtrlOpts, a display name and a free-form metaInfo list of NameValue
 * pairs. Each property has two getters. The no-argument getter swaps a null field for a default
 * and stores it, and the boolean overload can return the raw field instead. Setters return this
 * for chaining. The copy constructor rebuilds an object field by field, and getAllFields and
 * Fields give the property keys as strings.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSMMediaAgent implements Serializable {

  protected Long arrayControllerId;

  protected IdName mediaAgent;

  protected List<MMSMArrCtrlOpts> arrCtrlOptions;

  protected String displayName;
  protected List<NameValue> metaInfo;

  /**
   * Every property starts null, meaning unset, so the boolean getters called with false can tell a
   * field that was never set from one holding its default.
   */
  public MMSMMediaAgent() {
    this.arrayControllerId = null;

    this.mediaAgent = null;

    this.arrCtrlOptions = null;

    this.displayName = null;
  }

  /**
   * A null source yields an object with every field null. Otherwise each non-null field is
   * rebuilt, and arrCtrlOptions gets a new list presized to the source and filled with
   * MMSMArrCtrlOpts copies in the same order.
   */
  public MMSMMediaAgent(MMSMMediaAgent obj) {
    if (obj == null) {
      return;
    }
    if (obj.arrayControllerId != null) {
      this.arrayControllerId = new Long(obj.arrayControllerId.longValue());
    }
    if (obj.mediaAgent != null) {
      this.mediaAgent = new IdName(obj.mediaAgent);
    }
    if (obj.arrCtrlOptions != null) {
      // getArrCtrlOptions is only called after the null check, so it never creates a list on the
      // source object.
      this.arrCtrlOptions = new ArrayList<>(obj.getArrCtrlOptions().size());
      for (MMSMArrCtrlOpts listObj : obj.getArrCtrlOptions())
        this.arrCtrlOptions.add(new MMSMArrCtrlOpts(listObj));
    }
    if (obj.displayName != null) {
      this.displayName = new String(obj.displayName);
    }
  }

  /**
   * With init false this returns the field as stored, which may be null; with true it behaves like
   * getArrayControllerId() and fills in the default.
   */
  public Long getArrayControllerId(boolean init)
  {
    if (init) return getArrayControllerId();
    return this.arrayControllerId;
  }

  /**
   * On an unset field the first call stores 0 and returns it, so a later
   * getArrayControllerId(false) also sees 0 rather than null.
   */
  public Long getArrayControllerId() {
    if (this.arrayControllerId == null) {
      this.arrayControllerId = new Long(0L);
    }
    return this.arrayControllerId;
  }

  /**
   * Stores the given reference as is, and passing null makes the field unset again.
   */
  public MMSMMediaAgent setArrayControllerId(Long arrayControllerId) {
    this.arrayControllerId = arrayControllerId;
    return this;
  }

  public IdName getMediaAgent(boolean init)
  {
    if (init) return getMediaAgent();
    return this.mediaAgent;
  }

  public IdName getMediaAgent() {
    if (this.mediaAgent == null) {
      this.mediaAgent = new IdName();
    }
    return this.mediaAgent;
  }

  public MMSMMediaAgent setMediaAgent(IdName mediaAgent) {
    this.mediaAgent = mediaAgent;
    return this;
  }

  public List<MMSMArrCtrlOpts> getArrCtrlOptions(boolean init)
  {
    if (init) return getArrCtrlOptions();
    return this.arrCtrlOptions;
  }

  public List<MMSMArrCtrlOpts> getArrCtrlOptions() {
    if (this.arrCtrlOptions == null) {
      this.arrCtrlOptions = new ArrayList<>();
    }
    return this.arrCtrlOptions;
  }

  public MMSMMediaAgent setArrCtrlOptions(List<MMSMArrCtrlOpts> arrCtrlOptions) {
    this.arrCtrlOptions = arrCtrlOptions;
    return this;
  }

  public String getDisplayName(boolean init)
  {
    if (init) return getDisplayName();
    return this.displayName;
  }

  /**
   * An unset name reads as an empty string, and that string is then kept in the field.
   */
  public String getDisplayName() {
    if (this.displayName == null) {
      this.displayName = "";
    }
    return this.displayName;
  }

  public MMSMMediaAgent setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<>();
    }
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) return getMetaInfo();
    return this.metaInfo;
  }

  public MMSMMediaAgent setMetaInfo(List<NameValue> metaInfo)                     { this.metaInfo = metaInfo; return this; }

  /**
   * Goes through getMetaInfo(), so the first add creates the list. Entries are appended in call
   * order, and duplicates are kept.
   */
  public MMSMMediaAgent addMetaInfo(NameValue nv)                      { getMetaInfo().add(nv);  return this; }

  public MMSMMediaAgent addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }

  /**
   * Builds a new list on every call, so callers may modify it; the order follows the field
   * declarations.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<>();
    list.add("arrayControllerId");
    list.add("mediaAgent");
    list.add("arrCtrlOptions");
    list.add("displayName");
    return list;
  }
public interface Fields {
    String ARRAY_CONTROLLER_ID = "arrayControllerId";

    String MEDIA_AGENT = "mediaAgent";

    String ARR_CTRL_OPTIONS = "arrCtrlOptions";

    String DISPLAY_NAME = "displayName";
}
}
