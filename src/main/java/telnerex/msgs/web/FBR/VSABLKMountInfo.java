/*
 * Holds one mount entry of a block-level mount reply: a mount path, a display name, an encryption
 * flag, a list of per-disk results and name/value metadata. Fields start null to mean unset. The
 * no-argument getters store and return a default on first read, while the boolean overloads can
 * report the raw field. Setters return this so calls chain, and the copy constructor builds a copy
 * that shares no mutable list with its source.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise()
public class VSABLKMountInfo implements Serializable {

    protected String MountPath = null;
    protected String DisplayName = null;
    protected Boolean isEncrypted = null;
    protected List<FBRMountDiskResponseInfo> diskPartInfo = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public VSABLKMountInfo() {
    }

    /**
     * A null source leaves all fields null, and fields unset in the source stay unset here.
     */
    public VSABLKMountInfo(VSABLKMountInfo obj) {
        if (obj == null)
            return;
        if (obj.MountPath != null)
            this.MountPath = new String(obj.MountPath);
        if (obj.DisplayName != null)
            this.DisplayName = new String(obj.DisplayName);
        if (obj.isEncrypted != null)
            this.isEncrypted = new Boolean(obj.isEncrypted);
        if (obj.diskPartInfo != null) {
            this.diskPartInfo = new ArrayList<FBRMountDiskResponseInfo>(obj.getDiskPartInfo().size()); // pre size the list.
            for (FBRMountDiskResponseInfo listObj : obj.getDiskPartInfo()) {
                // Each disk entry goes through its own copy constructor, so editing entries in the
                // copy leaves the source untouched.
                this.diskPartInfo.add(new FBRMountDiskResponseInfo(listObj));
            }
        }
    }

    /**
     * True acts like getMountPath() and may store an empty string; false returns the field as is,
     * null when never set, with no side effect.
     */
    public String getMountPath(boolean init) {
        if (init) return getMountPath();
        return MountPath;
    }

    public String getMountPath() {
        if (MountPath == null) {
            MountPath = new String();
        }
        return MountPath;
    }

    /**
     * Keeps the given reference; null makes the field unset again, so the next getMountPath()
     * recreates the empty default.
     */
    public VSABLKMountInfo setMountPath(String MountPath) {
        this.MountPath = MountPath;
        return this;
    }

    public String getDisplayName(boolean init) {
        if (init) return getDisplayName();
        return DisplayName;
    }

    public String getDisplayName() {
        if (DisplayName == null) {
            DisplayName = new String();
        }
        return DisplayName;
    }

    public VSABLKMountInfo setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
        return this;
    }

    public Boolean getIsEncrypted(boolean init) {
        if (init) return getIsEncrypted();
        return isEncrypted;
    }

    public Boolean getIsEncrypted() {
        if (isEncrypted == null) {
            // Once stored, this default false can no longer be told apart from an explicit false,
            // even through getIsEncrypted(false).
            isEncrypted = new Boolean(false);
        }
        return isEncrypted;
    }

    public VSABLKMountInfo setIsEncrypted(Boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
        return this;
    }

    public List<FBRMountDiskResponseInfo> getDiskPartInfo(boolean init) {
        if (init) return getDiskPartInfo();
        return diskPartInfo;
    }

    public List<FBRMountDiskResponseInfo> getDiskPartInfo() {
        if (diskPartInfo == null) {
            diskPartInfo = new ArrayList<FBRMountDiskResponseInfo>();
        }
        return diskPartInfo;
    }

    /**
     * The caller's list is kept rather than copied, so later changes on either side show in both.
     */
    public VSABLKMountInfo setDiskPartInfo(List<FBRMountDiskResponseInfo> DiskPartInfo) {
        this.diskPartInfo = DiskPartInfo;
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

    public VSABLKMountInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Reads through getMetaInfo so the first add creates the list; after setMetaInfo the entry
     * lands in the caller's list.
     */
    public VSABLKMountInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public VSABLKMountInfo addMetaInfo(String name, String val) {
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
        List<String> list = new ArrayList<String>();
        list.add("MountPath");
        list.add("DisplayName");
        list.add("isEncrypted");
        list.add("diskPartInfo");
        return list;
    }

    // You should use the following string constants for referring to individual
    // field names within your own code.
    public interface Fields {

        String _MOUNT_PATH = "MountPath";
        String _DISPLAY_NAME = "DisplayName";
        String IS_ENCRYPTED = "isEncrypted";
        String DISK_PART_INFO = "diskPartInfo";
    }
}
