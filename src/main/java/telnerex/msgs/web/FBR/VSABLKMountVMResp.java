/*
 * Carries the reply to a block-level VM mount: a response code, the VM's identifier, an error
 * object, the list of mount entries, a warning message id and name/value metadata. Every field is
 * null until set. The no-argument getters substitute and keep a default (0, empty string, empty
 * FBRError or empty list), whereas the boolean overloads with false show whether the sender filled
 * a field. Setters return this for chaining.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise()
public class VSABLKMountVMResp implements Serializable {

    protected Long Resp = null;
    protected String VMGuid = null;
    protected FBRError err = null;
    protected List<VSABLKMountInfo> MountInfo = null;
    protected Integer warningMsgId = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public VSABLKMountVMResp() {
    }

    /**
     * Makes a copy whose fields hold new objects, so later edits to either object do not reach the
     * other through these fields.
     */
    public VSABLKMountVMResp(VSABLKMountVMResp obj) {
        if (obj == null)
            return;
        if (obj.Resp != null)
            this.Resp = new Long(obj.Resp);
        if (obj.VMGuid != null)
            this.VMGuid = new String(obj.VMGuid);
        if (obj.err != null)
            this.err = new FBRError(obj.err);
        if (obj.MountInfo != null) {
            this.MountInfo = new ArrayList<VSABLKMountInfo>(obj.getMountInfo().size()); // pre size the list.
            for (VSABLKMountInfo listObj : obj.getMountInfo()) {
                // A null element is copied as an empty VSABLKMountInfo, because that constructor
                // returns early on null; a list [entry, null] becomes two entries, the second with
                // all fields unset.
                this.MountInfo.add(new VSABLKMountInfo(listObj));
            }
        }
        if (obj.warningMsgId != null)
            this.warningMsgId = new Integer(obj.warningMsgId);
    }

    public Long getResp(boolean init) {
        if (init) return getResp();
        return Resp;
    }

    /**
     * An unset code reads as 0 and is stored, so getResp(false) afterwards returns 0 rather than
     * null.
     */
    public Long getResp() {
        if (Resp == null) {
            Resp = new Long(0);
        }
        return Resp;
    }

    public VSABLKMountVMResp setResp(Long Resp) {
        this.Resp = Resp;
        return this;
    }

    public String getVMGuid(boolean init) {
        if (init) return getVMGuid();
        return VMGuid;
    }

    public String getVMGuid() {
        if (VMGuid == null) {
            VMGuid = new String();
        }
        return VMGuid;
    }

    public VSABLKMountVMResp setVMGuid(String VMGuid) {
        this.VMGuid = VMGuid;
        return this;
    }

    public FBRError getErr(boolean init) {
        if (init) return getErr();
        return err;
    }

    /**
     * Creates and keeps an empty FBRError when none was set, so a caller that only reads the error
     * still makes getErr(false) non-null afterwards.
     */
    public FBRError getErr() {
        if (err == null) {
            err = new FBRError();
        }
        return err;
    }

    public VSABLKMountVMResp setErr(FBRError err) {
        this.err = err;
        return this;
    }

    public List<VSABLKMountInfo> getMountInfo(boolean init) {
        if (init) return getMountInfo();
        return MountInfo;
    }

    /**
     * Returns the stored list itself, so entries added to it become part of this response.
     */
    public List<VSABLKMountInfo> getMountInfo() {
        if (MountInfo == null) {
            MountInfo = new ArrayList<VSABLKMountInfo>();
        }
        return MountInfo;
    }

    public VSABLKMountVMResp setMountInfo(List<VSABLKMountInfo> MountInfo) {
        this.MountInfo = MountInfo;
        return this;
    }

    public Integer getWarningMsgId(boolean init) {
        if (init) return getWarningMsgId();
        return warningMsgId;
    }

    public Integer getWarningMsgId() {
        if (warningMsgId == null) {
            // 0 is used both for a never-set id and for an explicit 0; use getWarningMsgId(false)
            // to tell them apart before this default is stored.
            warningMsgId = new Integer(0);
        }
        return warningMsgId;
    }

    public VSABLKMountVMResp setWarningMsgId(Integer warningMsgId) {
        this.warningMsgId = warningMsgId;
        return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public VSABLKMountVMResp setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public VSABLKMountVMResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it through the single-argument overload, which
     * creates the list on first use.
     */
    public VSABLKMountVMResp addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue()
                .setName(name)
                .setValue(val));
    }

    /**
     * This returns a List of the names of the fields available in this JSON object.
     *
     * @return List<String>
     */
    public static List<String> getAllFields() {
        // Returns a fresh list each call, in declaration order, matching the constants in Fields.
        List<String> list = new ArrayList<String>();
        list.add("Resp");
        list.add("VMGuid");
        list.add("err");
        list.add("MountInfo");
        list.add("warningMsgId");
        return list;
    }

    // You should use the following string constants for referring to individual
    // field names within your own code.
    public interface Fields {

        String _RESP = "Resp";
        String _VMGUID = "VMGuid";
        String ERR = "err";
        String _MOUNT_INFO = "MountInfo";
        String WARNING_MSG_ID = "warningMsgId";
    }
}
