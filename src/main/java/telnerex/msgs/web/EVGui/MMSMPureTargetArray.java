/*
 * Describes one pairing of a source array and a target array under a copy id, together with a
 * vendor IdName and a metaInfo list. The no-argument getters never return null: copyId falls back
 * to 0 and the three IdName fields to new empty IdName objects, each stored on first access. The
 * boolean overloads expose the raw field and the setters chain. MMSMPureTargetArrayReq and
 * MMSMPureTargetResp use the copy constructor to duplicate their entry lists element by element.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSMPureTargetArray implements Serializable {

  protected Integer copyId;

  protected IdName srcArray;

  protected IdName tgtArray;

  protected IdName vendor;
  protected List<NameValue> metaInfo;

  public MMSMPureTargetArray() {
    this.copyId = null;

    this.srcArray = null;

    this.tgtArray = null;

    this.vendor = null;
  }

  /**
   * Returns with all fields null when obj is null. Otherwise each non-null IdName is passed to
   * IdName's own copy constructor, and copyId is rewrapped as a new Integer with the same value.
   */
  public MMSMPureTargetArray(MMSMPureTargetArray obj) {
    if (obj == null) {
      return;
    }
    if (obj.copyId != null) {
      this.copyId = new Integer(obj.copyId.intValue());
    }
    if (obj.srcArray != null) {
      this.srcArray = new IdName(obj.srcArray);
    }
    if (obj.tgtArray != null) {
      this.tgtArray = new IdName(obj.tgtArray);
    }
    if (obj.vendor != null) {
      this.vendor = new IdName(obj.vendor);
    }
  }

  /**
   * On a fresh object getCopyId(false) returns null, while getCopyId(true) returns 0 and leaves
   * the field set to 0.
   */
  public Integer getCopyId(boolean init)
  {
    if (init) return getCopyId();
    return this.copyId;
  }

  public Integer getCopyId() {
    if (this.copyId == null) {
      this.copyId = Integer.valueOf(0);
    }
    return this.copyId;
  }

  public MMSMPureTargetArray setCopyId(Integer copyId) {
    this.copyId = copyId;
    return this;
  }

  public IdName getSrcArray(boolean init)
  {
    if (init) return getSrcArray();
    return this.srcArray;
  }

  /**
   * The default is stored in the field, so every later call returns that same IdName instance
   * until setSrcArray replaces it.
   */
  public IdName getSrcArray() {
    if (this.srcArray == null) {
      this.srcArray = new IdName();
    }
    return this.srcArray;
  }

  public MMSMPureTargetArray setSrcArray(IdName srcArray) {
    this.srcArray = srcArray;
    return this;
  }

  public IdName getTgtArray(boolean init)
  {
    if (init) return getTgtArray();
    return this.tgtArray;
  }

  public IdName getTgtArray() {
    if (this.tgtArray == null) {
      this.tgtArray = new IdName();
    }
    return this.tgtArray;
  }

  public MMSMPureTargetArray setTgtArray(IdName tgtArray) {
    this.tgtArray = tgtArray;
    return this;
  }

  public IdName getVendor(boolean init)
  {
    if (init) return getVendor();
    return this.vendor;
  }

  public IdName getVendor() {
    if (this.vendor == null) {
      this.vendor = new IdName();
    }
    return this.vendor;
  }

  /**
   * Keeps the passed reference itself, so later changes to that IdName show up here.
   */
  public MMSMPureTargetArray setVendor(IdName vendor) {
    this.vendor = vendor;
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

  public MMSMPureTargetArray setMetaInfo(List<NameValue> metaInfo)                     { this.metaInfo = metaInfo; return this; }

  public MMSMPureTargetArray addMetaInfo(NameValue nv)                      { getMetaInfo().add(nv);  return this; }

  public MMSMPureTargetArray addMetaInfo(String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }

  /**
   * Returns copyId, srcArray, tgtArray and vendor in declaration order, in a list created anew on
   * each call.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList<>();
    list.add("copyId");
    list.add("srcArray");
    list.add("tgtArray");
    list.add("vendor");
    return list;
  }
public interface Fields {
    String COPY_ID = "copyId";

    String SRC_ARRAY = "srcArray";

    String TGT_ARRAY = "tgtArray";

    String VENDOR = "vendor";
}
}
