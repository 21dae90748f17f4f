/*
 * Carries the reply to a block-level VM status query: a response code, a status value, the VM's
 * identifier, an error object, an archive file id, a display message id with its text, and
 * name/value metadata. Fields stay null until set. Each no-argument getter stores a default (0 for
 * numbers, empty string, empty FBRError or list) on first read, and the boolean overload with
 * false returns the field without that side effect. Setters return this so a reply can be filled
 * in one chained expression.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise()
public class VSABLKVMStatusResp implements Serializable {

    protected Long Resp = null;
    protected Long Status = null;
    protected String VMGuid = null;
    protected FBRError err = null;
    protected Long ArchiveFileId = null;
    protected Integer displayMsgId = null;
    protected String message = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public VSABLKVMStatusResp() {
    }

    /**
     * Numbers and strings are copied into new objects and the error through its own copy
     * constructor; a null source yields an object with every field unset.
     */
    public VSABLKVMStatusResp(VSABLKVMStatusResp obj) {
        if (obj == null)
            return;
        if (obj.Resp != null)
            this.Resp = new Long(obj.Resp);
        if (obj.Status != null)
            this.Status = new Long(obj.Status);
        if (obj.VMGuid != null)
            this.VMGuid = new String(obj.VMGuid);
        if (obj.err != null)
            this.err = new FBRError(obj.err);
        if (obj.ArchiveFileId != null)
            this.ArchiveFileId = new Long(obj.ArchiveFileId);
        if (obj.displayMsgId != null)
            this.displayMsgId = new Integer(obj.displayMsgId);
        if (obj.message != null)
            this.message = new String(obj.message);
    }

    public Long getResp(boolean init) {
        if (init) return getResp();
        return Resp;
    }

    public Long getResp() {
        if (Resp == null) {
            Resp = new Long(0);
        }
        return Resp;
    }

    public VSABLKVMStatusResp setResp(Long Resp) {
        this.Resp = Resp;
        return this;
    }

    /**
     * For example, on a fresh object getStatus(false) gives null, getStatus(true) gives 0, and
     * from then on getStatus(false) gives 0 as well.
     */
    public Long getStatus(boolean init) {
        if (init) return getStatus();
        return Status;
    }

    public Long getStatus() {
        if (Status == null) {
            Status = new Long(0);
        }
        return Status;
    }

    public VSABLKVMStatusResp setStatus(Long Status) {
        this.Status = Status;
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

    public VSABLKVMStatusResp setVMGuid(String VMGuid) {
        this.VMGuid = VMGuid;
        return this;
    }

    public FBRError getErr(boolean init) {
        if (init) return getErr();
        return err;
    }

    public FBRError getErr() {
        if (err == null) {
            err = new FBRError();
        }
        return err;
    }

    public VSABLKVMStatusResp setErr(FBRError err) {
        this.err = err;
        return this;
    }

    public Long getArchiveFileId(boolean init) {
        if (init) return getArchiveFileId();
        return ArchiveFileId;
    }

    /**
     * Once this has run, a stored 0 stands for both an unset id and an explicit 0, so check
     * getArchiveFileId(false) first when the difference matters.
     */
    public Long getArchiveFileId() {
        if (ArchiveFileId == null) {
            ArchiveFileId = new Long(0);
        }
        return ArchiveFileId;
    }

    public VSABLKVMStatusResp setArchiveFileId(Long ArchiveFileId) {
        this.ArchiveFileId = ArchiveFileId;
        return this;
    }

    public Integer getDisplayMsgId(boolean init) {
        if (init) return getDisplayMsgId();
        return displayMsgId;
    }

    /**
     * Same lazy default as the other numeric getters: null becomes 0 and is kept.
     */
    public Integer getDisplayMsgId() {
        if (displayMsgId == null) {
            displayMsgId = new Integer(0);
        }
        return displayMsgId;
    }

    public VSABLKVMStatusResp setDisplayMsgId(Integer displayMsgId) {
        this.displayMsgId = displayMsgId;
        return this;
    }

    public String getMessage(boolean init) {
        if (init) return getMessage();
        return message;
    }

    /**
     * An unset message reads as an empty string, so callers can call methods on the result without
     * a null check.
     */
    public String getMessage() {
        if (message == null) {
            message = new String();
        }
        return message;
    }

    /**
     * Stores the reference as given; null resets the field, so the next getMessage() stores an
     * empty string again.
     */
    public VSABLKVMStatusResp setMessage(String message) {
        this.message = message;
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

    public VSABLKVMStatusResp setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public VSABLKVMStatusResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a new NameValue from the pair and appends it via addMetaInfo, so each call adds an
     * entry even when the name is already present.
     */
    public VSABLKVMStatusResp addMetaInfo(String name, String val) {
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
        // Builds a new list on each call, in declaration order, so callers may modify it without
        // affecting later calls.
        List<String> list = new ArrayList<String>();
        list.add("Resp");
        list.add("Status");
        list.add("VMGuid");
        list.add("err");
        list.add("ArchiveFileId");
        list.add("displayMsgId");
        list.add("message");
        return list;
    }

    // You should use the following string constants for referring to individual
    // field names within your own code.
    public interface Fields {

        /**
         * Each constant holds the text that getAllFields returns for the same field.
         */
        String _RESP = "Resp";
        String _STATUS = "Status";
        String _VMGUID = "VMGuid";
        String ERR = "err";
        String _ARCHIVE_FILE_ID = "ArchiveFileId";
        String DISPLAY_MSG_ID = "displayMsgId";
        String MESSAGE = "message";
    }
}
