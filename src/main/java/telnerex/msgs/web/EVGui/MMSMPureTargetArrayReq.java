/*
 * Carries a request tied through the StoredProcedure annotation to MM_SMXMLPureArrayTargetOp. It
 * holds a copy id, an operation Integer, a user id, a list of MMSMPureTargetArray entries and
 * metaInfo. The numeric getters fall back to 0 and the list getter to an empty ArrayList, storing
 * the default on the first call, while the boolean overloads return the stored value untouched.
 * The copy constructor duplicates the entry list through MMSMPureTargetArray's copy constructor,
 * and getAllFields and Fields expose the property keys.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name = "MM_SMXMLPureArrayTargetOp")
public class MMSMPureTargetArrayReq implements Serializable {

  protected Long copyId;

  protected Integer operation;

  protected Long userId;

  /**
   * The field name starts with a capital P, and the key strings in getAllFields and Fields keep
   * that exact spelling.
   */
  protected List<MMSMPureTargetArray> PureTargetArray;
  protected List<NameValue> metaInfo;

  public MMSMPureTargetArrayReq() {
    this.copyId = null;

    this.operation = null;

    this.userId = null;

    this.PureTargetArray = null;
  }

  /**
   * Each entry is copied with new MMSMPureTargetArray(listObj), so the new request shares neither
   * the list nor the entry objects with obj. A null list stays null rather than becoming empty.
   */
  public MMSMPureTargetArrayReq(MMSMPureTargetArrayReq obj) {
    if (obj == null) {
      return;
    }
    if (obj.copyId != null) {
      this.copyId = new Long(obj.copyId.longValue());
    }
    if (obj.operation != null) {
      this.operation = new Integer(obj.operation.intValue());
    }
    if (obj.userId != null) {
      this.userId = new Long(obj.userId.longValue());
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

  public MMSMPureTargetArrayReq setCopyId(Long copyId) {
    this.copyId = copyId;
    return this;
  }

  public Integer getOperation(boolean init)
  {
    if (init) return getOperation();
    return this.operation;
  }

  /**
   * An unset operation reads as 0 here; call getOperation(false) to see whether it was ever set.
   */
  public Integer getOperation() {
    if (this.operation == null) {
      this.operation = Integer.valueOf(0);
    }
    return this.operation;
  }

  public MMSMPureTargetArrayReq setOperation(Integer operation) {
    this.operation = operation;
    return this;
  }

  public Long getUserId(boolean init)
  {
    if (init) return getUserId();
    return this.userId;
  }

  public Long getUserId() {
    if (this.userId == null) {
      this.userId = new Long(0L);
    }
    return this.userId;
  }

  public MMSMPureTargetArrayReq setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  public List<MMSMPureTargetArray> getPureTargetArray(boolean init)
  {
    if (init) return getPureTargetArray();
    return this.PureTargetArray;
  }

  /**
   * Creates and keeps an empty list on the first call, so entries can be added straight to the
   * returned list and become part of this request.
   */
  public List<MMSMPureTargetArray> getPureTargetArray() {
    if (this.PureTargetArray == null) {
      this.PureTargetArray = new ArrayList<>();
    }
    return this.PureTargetArray;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up in this request.
   */
  public MMSMPureTargetArrayReq setPureTargetArray(List<MMSMPureTargetArray> PureTargetArray)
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

  public MMSMPureTargetArrayReq setMetaInfo(List<NameValue> metaInfo)                     { this.metaInfo = metaInfo; return this; }

  public MMSMPureTargetArrayReq addMetaInfo(NameValue nv)                      { getMetaInfo().add(nv);  return this; }

  public MMSMPureTargetArrayReq addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }

  /**
   * Returns a fresh list each call, with PureTargetArray last and capitalized as in the field.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<>();
    list.add("copyId");
    list.add("operation");
    list.add("userId");
    list.add("PureTargetArray");
    return list;
  }
public interface Fields {
    String COPY_ID = "copyId";

    String OPERATION = "operation";

    String USER_ID = "userId";

    String _PURE_TARGET_ARRAY = "PureTargetArray";
}
}
