/*
 * Holds six node counts for a security health summary, plus a list of NameValue metadata that is
 * created only when first needed. Each count is a nullable Integer, and null means the count was
 * never set. Every count has two getters: the no-argument form replaces a null with 0 in the field
 * itself and returns it, while the boolean form lets the caller choose between that defaulting
 * read and a raw read that can still return null. Setters store the value as given and return the
 * same instance, so calls can be chained. The Fields constants hold the property names of the six
 * counts, and getAllFields lists them in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyperScaleSecurityHealth implements Serializable {
    /**
     * Property-name strings for the six counts, each spelled exactly like its field. getAllFields
     * returns these constants, so renaming a field means changing its constant to match.
     */
    public  interface Fields {
        String TOTAL_NOS_OF_RWPENABLED_NODES = "totalNosOfRWPEnabledNodes";
        String TOTAL_NOS_OF_RWPDISABLED_NODES = "totalNosOfRWPDisabledNodes";
        String TOTAL_NOS_OF_PLAT_HARD_ENABLED_NODE = "totalNosOfPlatHardEnabledNode";
        String TOTAL_NOS_OF_PLAT_HARD_DISABLED_NODE = "totalNosOfPlatHardDisabledNode";
        String TOTAL_NOS_OF_SW_UP_TO_DATE_NODES = "totalNosOfSwUpToDateNodes";
        String TOTAL_NOS_OF_SW_NEEDS_UPDATE_NODES = "totalNosOfSwNeedsUpdateNodes";

    }

    /**
     * Null here, unlike 0, records that no count was supplied. The first call to the matching
     * no-argument getter overwrites that null with 0 for good.
     */
    protected Integer totalNosOfRWPEnabledNodes = null;
    protected Integer totalNosOfRWPDisabledNodes = null;
    protected Integer totalNosOfPlatHardEnabledNode = null;
    protected Integer totalNosOfPlatHardDisabledNode = null;
    protected Integer totalNosOfSwUpToDateNodes = null;
    protected Integer totalNosOfSwNeedsUpdateNodes = null;

  /**
   * Created only on demand by getMetaInfo() or addMetaInfo, so it stays null until one of them
   * runs or setMetaInfo stores a list.
   */
  protected List<NameValue> metaInfo;
  public HyperScaleSecurityHealth() {}
    /**
     * Copies only the six counts; metaInfo is left null in the copy. A null source gives an object
     * with every field null, the same as the no-argument constructor. Each count is copied only
     * when it is non-null, so an unset count stays unset instead of becoming 0.
     */
    public HyperScaleSecurityHealth(HyperScaleSecurityHealth obj) {
        if (obj == null) return;
                if (obj.totalNosOfRWPEnabledNodes != null)
                    totalNosOfRWPEnabledNodes = new Integer(obj.totalNosOfRWPEnabledNodes);
                if (obj.totalNosOfRWPDisabledNodes != null)
                    totalNosOfRWPDisabledNodes = new Integer(obj.totalNosOfRWPDisabledNodes);
                if (obj.totalNosOfPlatHardEnabledNode != null)
                    totalNosOfPlatHardEnabledNode = new Integer(obj.totalNosOfPlatHardEnabledNode);
                if (obj.totalNosOfPlatHardDisabledNode != null)
                    totalNosOfPlatHardDisabledNode = new Integer(obj.totalNosOfPlatHardDisabledNode);
            if (obj.totalNosOfSwUpToDateNodes != null)
                totalNosOfSwUpToDateNodes = new Integer(obj.totalNosOfSwUpToDateNodes);
            if (obj.totalNosOfSwNeedsUpdateNodes != null)
                totalNosOfSwNeedsUpdateNodes = new Integer(obj.totalNosOfSwNeedsUpdateNodes);
    }
    /**
     * With init true this defers to the defaulting getter, which stores 0 in a null field. With
     * init false it returns the field untouched, and this is the only way to see a null. Example:
     * on a fresh object, getTotalNosOfRWPEnabledNodes(false) gives null, then
     * getTotalNosOfRWPEnabledNodes(true) gives 0, and from then on both forms give 0.
     */
    public Integer getTotalNosOfRWPEnabledNodes(boolean init) {
        if (init)
            return getTotalNosOfRWPEnabledNodes();
        else
            return totalNosOfRWPEnabledNodes;
    }

    /**
     * Reading has a side effect: a null field becomes 0 and stays 0, so later raw reads can no
     * longer tell an unset count from a real zero. The other five no-argument getters behave the
     * same way.
     */
    public Integer getTotalNosOfRWPEnabledNodes() {
        if (totalNosOfRWPEnabledNodes == null)
            totalNosOfRWPEnabledNodes = 0;
        return totalNosOfRWPEnabledNodes;
    }

    /**
     * Accepts null, which puts the count back in the unset state. Returns this, so several setters
     * can be chained in one expression.
     */
    public HyperScaleSecurityHealth setTotalNosOfRWPEnabledNodes(Integer totalNosOfRWPEnabledNodes) {
        this.totalNosOfRWPEnabledNodes = totalNosOfRWPEnabledNodes;
        return this;
    }

    public Integer getTotalNosOfRWPDisabledNodes(boolean init) {
        if (init)
            return getTotalNosOfRWPDisabledNodes();
        else
            return totalNosOfRWPDisabledNodes;
    }

    public Integer getTotalNosOfRWPDisabledNodes() {
        if (totalNosOfRWPDisabledNodes == null)
            totalNosOfRWPDisabledNodes = 0;
        return totalNosOfRWPDisabledNodes;
    }

    public HyperScaleSecurityHealth setTotalNosOfRWPDisabledNodes(Integer totalNosOfRWPDisabledNodes) {
        this.totalNosOfRWPDisabledNodes = totalNosOfRWPDisabledNodes;
        return this;
    }

    public Integer getTotalNosOfPlatHardEnabledNode(boolean init) {
        if (init)
            return getTotalNosOfPlatHardEnabledNode();
        else
            return totalNosOfPlatHardEnabledNode;
    }

    public Integer getTotalNosOfPlatHardEnabledNode() {
        if (totalNosOfPlatHardEnabledNode == null)
            totalNosOfPlatHardEnabledNode = 0;
        return totalNosOfPlatHardEnabledNode;
    }

    public HyperScaleSecurityHealth setTotalNosOfPlatHardEnabledNode(Integer totalNosOfPlatHardEnabledNode) {
        this.totalNosOfPlatHardEnabledNode = totalNosOfPlatHardEnabledNode;
        return this;
    }

    public Integer getTotalNosOfPlatHardDisabledNode(boolean init) {
        if (init)
            return getTotalNosOfPlatHardDisabledNode();
        else
            return totalNosOfPlatHardDisabledNode;
    }

    public Integer getTotalNosOfPlatHardDisabledNode() {
        if (totalNosOfPlatHardDisabledNode == null)
            totalNosOfPlatHardDisabledNode = 0;
        return totalNosOfPlatHardDisabledNode;
    }

    public HyperScaleSecurityHealth setTotalNosOfPlatHardDisabledNode(Integer totalNosOfPlatHardDisabledNode) {
        this.totalNosOfPlatHardDisabledNode = totalNosOfPlatHardDisabledNode;
        return this;
    }

    public Integer getTotalNosOfSwUpToDateNodes(boolean init) {
        if (init)
            return getTotalNosOfSwUpToDateNodes();
        else
            return totalNosOfSwUpToDateNodes;
    }

    public Integer getTotalNosOfSwUpToDateNodes() {
        if (totalNosOfSwUpToDateNodes == null)
            totalNosOfSwUpToDateNodes = 0;
        return totalNosOfSwUpToDateNodes;
    }

    public HyperScaleSecurityHealth setTotalNosOfSwUpToDateNodes(Integer totalNosOfSwUpToDateNodes) {
        this.totalNosOfSwUpToDateNodes = totalNosOfSwUpToDateNodes;
        return this;
    }

    public Integer getTotalNosOfSwNeedsUpdateNodes(boolean init) {
        if (init)
            return getTotalNosOfSwNeedsUpdateNodes();
        else
            return totalNosOfSwNeedsUpdateNodes;
    }

    public Integer getTotalNosOfSwNeedsUpdateNodes() {
        if (totalNosOfSwNeedsUpdateNodes == null)
            totalNosOfSwNeedsUpdateNodes = 0;
        return totalNosOfSwNeedsUpdateNodes;
    }

    public HyperScaleSecurityHealth setTotalNosOfSwNeedsUpdateNodes(Integer totalNosOfSwNeedsUpdateNodes) {
        this.totalNosOfSwNeedsUpdateNodes = totalNosOfSwNeedsUpdateNodes;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null, then returns the stored list
     * itself. Anything a caller adds to the returned list changes this object's metadata.
     */
    public  List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      metaInfo = new ArrayList<NameValue>();
    }
      return metaInfo;
    }


  /**
   * With init false this returns the raw field, which may be null, and never creates a list.
   */
  public  List<NameValue> getMetaInfo(boolean init) {
    if(init) {
      return getMetaInfo();
    } else {
      return metaInfo;
    }
  }

  /**
   * Stores the caller's list reference as given, so later addMetaInfo calls append to that same
   * list. Passing null makes the next getMetaInfo() or addMetaInfo call create a fresh empty list.
   */
  public HyperScaleSecurityHealth setMetaInfo(List<NameValue> metaInfo){
    this.metaInfo = metaInfo;
    return this;
  }

  public HyperScaleSecurityHealth addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }
  /**
   * Wraps the pair in a new NameValue and delegates to addMetaInfo(NameValue). That method appends
   * through getMetaInfo(), so the list is created first if needed. A repeated name is appended as
   * another entry and does not replace the earlier one.
   */
  public HyperScaleSecurityHealth addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

    /**
     * Builds a new ArrayList on every call, so the caller may change it freely. It holds the six
     * count names in declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList< String>();
                list.add(Fields.TOTAL_NOS_OF_RWPENABLED_NODES);
                list.add(Fields.TOTAL_NOS_OF_RWPDISABLED_NODES);
                list.add(Fields.TOTAL_NOS_OF_PLAT_HARD_ENABLED_NODE);
                list.add(Fields.TOTAL_NOS_OF_PLAT_HARD_DISABLED_NODE);
        list.add(Fields.TOTAL_NOS_OF_SW_UP_TO_DATE_NODES);
        list.add(Fields.TOTAL_NOS_OF_SW_NEEDS_UPDATE_NODES);
        return list;
    }
}
