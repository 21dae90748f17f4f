/*
 * Holds eight software health counts covering offline and maintenance nodes, services and system
 * mount points, plus a list of NameValue metadata that is created only when first needed. A count
 * that was never set is held as null. Each count has a no-argument getter that turns a null into a
 * stored 0, a boolean getter that can skip that step and return the raw value, and a setter that
 * returns the object for chaining. The copy constructor duplicates only the counts. getAllFields
 * returns the property names from Fields in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyperScaleSoftwareHealth implements Serializable {
    /**
     * One constant per count, spelled exactly like the matching field. These are the only names
     * getAllFields reports, so a new count needs a constant here and a line there.
     */
    public  interface Fields {
        String TOTAL_NOS_OF_OFFLINE_NODES = "totalNosOfOfflineNodes";
        String TOTAL_NOS_OF_UNDER_MAINT_NODE = "totalNosOfUnderMaintNode";
        String TOTAL_NOS_OF_CV_SERVICE_OFFLINE = "totalNosOfCvServiceOffline";
        String TOTAL_NOS_OF_CV_SERVICE_UNDER_MAINT = "totalNosOfCvServiceUnderMaint";
        String TOTAL_NOS_OF_CV_FS_SERVICE_OFFLINE = "totalNosOfCvFsServiceOffline";
        String TOTAL_NOS_OF_CV_FS_SERVICE_UNDER_MAINT = "totalNosOfCvFsServiceUnderMaint";
        String TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_LOW = "totalNosOfSysMntpointsDiskSpaceLow";
        String TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_FULL = "totalNosOfSysMntpointsDiskSpaceFull";

    }

    /**
     * All eight counts start as null, not 0, so an object can show which counts were actually
     * supplied until a defaulting getter replaces the null.
     */
    protected Integer totalNosOfOfflineNodes = null;
    protected Integer totalNosOfUnderMaintNode = null;
    protected Integer totalNosOfCvServiceOffline = null;
    protected Integer totalNosOfCvServiceUnderMaint = null;
    protected Integer totalNosOfCvFsServiceOffline = null;
    protected Integer totalNosOfCvFsServiceUnderMaint = null;
    protected Integer totalNosOfSysMntpointsDiskSpaceLow = null;
    protected Integer totalNosOfSysMntpointsDiskSpaceFull = null;

  /**
   * Created only on demand; it is null after construction and after copying, and stays null until
   * getMetaInfo(), addMetaInfo or setMetaInfo gives it a list.
   */
  protected List<NameValue> metaInfo;
  public HyperScaleSoftwareHealth() {}
    /**
     * Copies each non-null count into this object and skips null ones, so an unset count in the
     * source stays unset here. metaInfo is not copied, so the new object starts with no metadata
     * list even when the source has one. A null argument returns at once and leaves every field
     * null.
     */
    public HyperScaleSoftwareHealth(HyperScaleSoftwareHealth obj) {
        if (obj == null) return;
                if (obj.totalNosOfOfflineNodes != null)
                    totalNosOfOfflineNodes = new Integer(obj.totalNosOfOfflineNodes);
                if (obj.totalNosOfUnderMaintNode != null)
                    totalNosOfUnderMaintNode = new Integer(obj.totalNosOfUnderMaintNode);
                if (obj.totalNosOfCvServiceOffline != null)
                    totalNosOfCvServiceOffline = new Integer(obj.totalNosOfCvServiceOffline);
                if (obj.totalNosOfCvServiceUnderMaint != null)
                    totalNosOfCvServiceUnderMaint = new Integer(obj.totalNosOfCvServiceUnderMaint);
                if (obj.totalNosOfCvFsServiceOffline != null)
                    totalNosOfCvFsServiceOffline = new Integer(obj.totalNosOfCvFsServiceOffline);
                if (obj.totalNosOfCvFsServiceUnderMaint != null)
                    totalNosOfCvFsServiceUnderMaint = new Integer(obj.totalNosOfCvFsServiceUnderMaint);
                if (obj.totalNosOfSysMntpointsDiskSpaceLow != null)
                    totalNosOfSysMntpointsDiskSpaceLow = new Integer(obj.totalNosOfSysMntpointsDiskSpaceLow);
                if (obj.totalNosOfSysMntpointsDiskSpaceFull != null)
                    totalNosOfSysMntpointsDiskSpaceFull = new Integer(obj.totalNosOfSysMntpointsDiskSpaceFull);
    }
    /**
     * The boolean picks the read mode: true calls the defaulting getter, false returns the field
     * as stored. Example: after setTotalNosOfOfflineNodes(null), getTotalNosOfOfflineNodes(false)
     * returns null, while getTotalNosOfOfflineNodes(true) returns 0 and also writes 0 into the
     * field.
     */
    public Integer getTotalNosOfOfflineNodes(boolean init) {
        if (init)
            return getTotalNosOfOfflineNodes();
        else
            return totalNosOfOfflineNodes;
    }

    /**
     * Writes 0 into the field when it is null before returning it. Because the write lasts, any
     * later read of this object, including a raw one, sees 0, and the unset state is lost until a
     * setter stores null again.
     */
    public Integer getTotalNosOfOfflineNodes() {
        if (totalNosOfOfflineNodes == null)
            totalNosOfOfflineNodes = 0;
        return totalNosOfOfflineNodes;
    }

    /**
     * Stores the argument as is, including null or a negative number; no range is checked. Returns
     * this, so several counts can be set in one chained expression.
     */
    public HyperScaleSoftwareHealth setTotalNosOfOfflineNodes(Integer totalNosOfOfflineNodes) {
        this.totalNosOfOfflineNodes = totalNosOfOfflineNodes;
        return this;
    }

    public Integer getTotalNosOfUnderMaintNode(boolean init) {
        if (init)
            return getTotalNosOfUnderMaintNode();
        else
            return totalNosOfUnderMaintNode;
    }

    public Integer getTotalNosOfUnderMaintNode() {
        if (totalNosOfUnderMaintNode == null)
            totalNosOfUnderMaintNode = 0;
        return totalNosOfUnderMaintNode;
    }

    public HyperScaleSoftwareHealth setTotalNosOfUnderMaintNode(Integer totalNosOfUnderMaintNode) {
        this.totalNosOfUnderMaintNode = totalNosOfUnderMaintNode;
        return this;
    }

    public Integer getTotalNosOfCvServiceOffline(boolean init) {
        if (init)
            return getTotalNosOfCvServiceOffline();
        else
            return totalNosOfCvServiceOffline;
    }

    public Integer getTotalNosOfCvServiceOffline() {
        if (totalNosOfCvServiceOffline == null)
            totalNosOfCvServiceOffline = 0;
        return totalNosOfCvServiceOffline;
    }

    public HyperScaleSoftwareHealth setTotalNosOfCvServiceOffline(Integer totalNosOfCvServiceOffline) {
        this.totalNosOfCvServiceOffline = totalNosOfCvServiceOffline;
        return this;
    }

    public Integer getTotalNosOfCvServiceUnderMaint(boolean init) {
        if (init)
            return getTotalNosOfCvServiceUnderMaint();
        else
            return totalNosOfCvServiceUnderMaint;
    }

    public Integer getTotalNosOfCvServiceUnderMaint() {
        if (totalNosOfCvServiceUnderMaint == null)
            totalNosOfCvServiceUnderMaint = 0;
        return totalNosOfCvServiceUnderMaint;
    }

    public HyperScaleSoftwareHealth setTotalNosOfCvServiceUnderMaint(Integer totalNosOfCvServiceUnderMaint) {
        this.totalNosOfCvServiceUnderMaint = totalNosOfCvServiceUnderMaint;
        return this;
    }

    public Integer getTotalNosOfCvFsServiceOffline(boolean init) {
        if (init)
            return getTotalNosOfCvFsServiceOffline();
        else
            return totalNosOfCvFsServiceOffline;
    }

    public Integer getTotalNosOfCvFsServiceOffline() {
        if (totalNosOfCvFsServiceOffline == null)
            totalNosOfCvFsServiceOffline = 0;
        return totalNosOfCvFsServiceOffline;
    }

    public HyperScaleSoftwareHealth setTotalNosOfCvFsServiceOffline(Integer totalNosOfCvFsServiceOffline) {
        this.totalNosOfCvFsServiceOffline = totalNosOfCvFsServiceOffline;
        return this;
    }

    public Integer getTotalNosOfCvFsServiceUnderMaint(boolean init) {
        if (init)
            return getTotalNosOfCvFsServiceUnderMaint();
        else
            return totalNosOfCvFsServiceUnderMaint;
    }

    public Integer getTotalNosOfCvFsServiceUnderMaint() {
        if (totalNosOfCvFsServiceUnderMaint == null)
            totalNosOfCvFsServiceUnderMaint = 0;
        return totalNosOfCvFsServiceUnderMaint;
    }

    public HyperScaleSoftwareHealth setTotalNosOfCvFsServiceUnderMaint(Integer totalNosOfCvFsServiceUnderMaint) {
        this.totalNosOfCvFsServiceUnderMaint = totalNosOfCvFsServiceUnderMaint;
        return this;
    }

    /**
     * Like the other boolean getters: init true may store 0 in this field, while init false only
     * reads it and can return null.
     */
    public Integer getTotalNosOfSysMntpointsDiskSpaceLow(boolean init) {
        if (init)
            return getTotalNosOfSysMntpointsDiskSpaceLow();
        else
            return totalNosOfSysMntpointsDiskSpaceLow;
    }

    public Integer getTotalNosOfSysMntpointsDiskSpaceLow() {
        if (totalNosOfSysMntpointsDiskSpaceLow == null)
            totalNosOfSysMntpointsDiskSpaceLow = 0;
        return totalNosOfSysMntpointsDiskSpaceLow;
    }

    public HyperScaleSoftwareHealth setTotalNosOfSysMntpointsDiskSpaceLow(Integer totalNosOfSysMntpointsDiskSpaceLow) {
        this.totalNosOfSysMntpointsDiskSpaceLow = totalNosOfSysMntpointsDiskSpaceLow;
        return this;
    }

    public Integer getTotalNosOfSysMntpointsDiskSpaceFull(boolean init) {
        if (init)
            return getTotalNosOfSysMntpointsDiskSpaceFull();
        else
            return totalNosOfSysMntpointsDiskSpaceFull;
    }

    /**
     * The last count follows the same pattern: the first read of a null field stores 0 there and
     * returns it. Example: a fresh object returns 0 here, and
     * getTotalNosOfSysMntpointsDiskSpaceFull(false) returns 0 afterwards instead of null.
     */
    public Integer getTotalNosOfSysMntpointsDiskSpaceFull() {
        if (totalNosOfSysMntpointsDiskSpaceFull == null)
            totalNosOfSysMntpointsDiskSpaceFull = 0;
        return totalNosOfSysMntpointsDiskSpaceFull;
    }

    public HyperScaleSoftwareHealth setTotalNosOfSysMntpointsDiskSpaceFull(Integer totalNosOfSysMntpointsDiskSpaceFull) {
        this.totalNosOfSysMntpointsDiskSpaceFull = totalNosOfSysMntpointsDiskSpaceFull;
        return this;
    }

    /**
     * Returns the stored list itself, creating an empty ArrayList first if the field is null.
     * Changes made through the returned list are changes to this object's metadata.
     */
    public  List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      metaInfo = new ArrayList<NameValue>();
    }
      return metaInfo;
    }


  /**
   * With init true this goes through getMetaInfo() and never returns null. With init false it
   * returns the field as is, which is null until a list is created or set.
   */
  public  List<NameValue> getMetaInfo(boolean init) {
    if(init) {
      return getMetaInfo();
    } else {
      return metaInfo;
    }
  }

  /**
   * Keeps the given reference rather than a copy, so the object and the caller share one list.
   * Null clears it, and the next getMetaInfo() or addMetaInfo call creates a new empty list.
   */
  public HyperScaleSoftwareHealth setMetaInfo(List<NameValue> metaInfo){
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Appends through getMetaInfo(), so the first add on a fresh object creates the list. Entries
   * are kept in insertion order and are never checked for duplicates.
   */
  public HyperScaleSoftwareHealth addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }
  /**
   * Builds a NameValue from the two strings and passes it to the single-argument form, so both
   * forms share one append path and return this for chaining.
   */
  public HyperScaleSoftwareHealth addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

    /**
     * Returns a freshly built list on each call, so changing it affects neither later calls nor
     * the object. It holds the eight count names in declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList< String>();
                list.add(Fields.TOTAL_NOS_OF_OFFLINE_NODES);
                list.add(Fields.TOTAL_NOS_OF_UNDER_MAINT_NODE);
                list.add(Fields.TOTAL_NOS_OF_CV_SERVICE_OFFLINE);
                list.add(Fields.TOTAL_NOS_OF_CV_SERVICE_UNDER_MAINT);
                list.add(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_OFFLINE);
                list.add(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_UNDER_MAINT);
                list.add(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_LOW);
        list.add(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_FULL);
        return list;
    }
}
