/*
 * Holds a result keyed by a copy id, with a list of MMSMPureTargetArray entries (the same entry
 * type MMSMPureTargetArrayReq sends) plus metaInfo. As in the other beans, the no-argument getters
 * store and return 0 or an empty list in place of null. The boolean overloads can return null, and
 * the setters return this.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSMPureTargetResp implements Serializable {

  protected Long copyId;

  protected List<MMSMPureTargetArray> PureTargetArray;
  protected List<NameValue> metaInfo;

  public MMSMPureTargetResp() {
    this.copyId = null;

    this.PureTargetArray = null;
  }

  /**
   * Copies copyId by value and rebuilds the entry list one MMSMPureTargetArray copy at a time, in
   * source order. Fields that are null in obj stay null here.
   */
  public MMSMPureTargetResp(MMSMPureTargetResp obj) {
    if (obj == null) {
      return;
    }
    if (obj.copyId != null) {
      this.copyId = new Long(obj.copyId.longValue());
    }
    if (obj.PureTargetArray != null) {
      this.PureTargetArray = new ArrayList<>(obj.getPureTargetArray().size());
      for (MMSMPureTargetArray listObj : obj.getPureTargetArray())
        this.PureTargetArray.add(new MMSMPureTargetArray(listObj));
    }
  }

  public Long getCopyId(boolean init)
  {
    if (init) return getCopyId();
    return this.copyId;
  }

  public Long getCopyId() {
    if (this.copyId == null) {
      this.copyId = new Long(0L);
    }
    return this.copyId;
  }

  public MMSMPureTargetResp setCopyId(Long copyId) {
    this.copyId = copyId;
    return this;
  }

  public List<MMSMPureTargetArray> getPureTargetArray(boolean init)
  {
    if (init) return getPureTargetArray();
    return this.PureTargetArray;
  }

  /**
   * On a response whose list is null this stores a new empty list, so getPureTargetArray(false)
   * afterwards returns that empty list rather than null.
   */
  public List<MMSMPureTargetArray> getPureTargetArray() {
    if (this.PureTargetArray == null) {
      this.PureTargetArray = new ArrayList<>();
    }
    return this.PureTargetArray;
  }

  public MMSMPureTargetResp setPureTargetArray(List<MMSMPureTargetArray> PureTargetArray)
  {
    this.PureTargetArray = PureTargetArray;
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

  public MMSMPureTargetResp setMetaInfo(List<NameValue> metaInfo)                     { this.metaInfo = metaInfo; return this; }

  public MMSMPureTargetResp addMetaInfo(NameValue nv)                      { getMetaInfo().add(nv);  return this; }

  public MMSMPureTargetResp addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }

  /**
   * Lists only copyId and PureTargetArray, the same strings as the Fields constants.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<>();
    list.add("copyId");
    list.add("PureTargetArray");
    return list;
  }
public interface Fields {
    String COPY_ID = "copyId";

    String _PURE_TARGET_ARRAY = "PureTargetArray";
}
}
