/*
 * Carries the three values of a 3dfs cleanup, a share id, a mount directory and a share target,
 * together with optional name/value pairs. Each value is nullable, read through a defaulting
 * getter or a flag getter that can return the raw null, and set through a chaining setter.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cleanup3dfsParams implements Serializable {

    public Cleanup3dfsParams() {
    }

    /**
     * Copies the three values when they are present, so a null in obj stays null here; metaInfo is
     * handled only by its own accessors, and a null obj yields an object with every field null.
     */
    public Cleanup3dfsParams(Cleanup3dfsParams obj) {
        if (obj == null) return;
        if (obj.shareId != null) this.shareId = new Integer(obj.shareId);
        if (obj.mountDir != null) this.mountDir = new String(obj.mountDir);
        if (obj.shareTarget != null) this.shareTarget = new String(obj.shareTarget);
    }

    protected Integer shareId = null;
    public Integer getShareId(boolean init) {
        if (init) {
            return getShareId();
        }
        return this.shareId;
    }

    /**
     * A missing share id reads as 0 and is stored, so after this call getShareId(false) also
     * returns 0 and can no longer show that it was never set.
     */
    public Integer getShareId() {
        if (this.shareId == null) {
            this.shareId = 0;
        }
        return this.shareId;
    }

    public Cleanup3dfsParams setShareId(Integer shareId) {
        this.shareId = shareId;
        return this;
    }

    protected String mountDir = null;
    public String getMountDir(boolean init) {
        if (init) {
            return getMountDir();
        }
        return this.mountDir;
    }

    public String getMountDir() {
        if (this.mountDir == null) {
            this.mountDir = "";
        }
        return this.mountDir;
    }

    public Cleanup3dfsParams setMountDir(String mountDir) {
        this.mountDir = mountDir;
        return this;
    }

    protected String shareTarget = null;
    public String getShareTarget(boolean init) {
        if (init) {
            return getShareTarget();
        }
        return this.shareTarget;
    }

    public String getShareTarget() {
        if (this.shareTarget == null) {
            this.shareTarget = "";
        }
        return this.shareTarget;
    }

    public Cleanup3dfsParams setShareTarget(String shareTarget) {
        this.shareTarget = shareTarget;
        return this;
    }

    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Keeps the caller's list by reference, so entries later added with addMetaInfo land in that
     * same list.
     */
    public Cleanup3dfsParams setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list through getMetaInfo when none exists yet, then appends, keeping any
     * duplicate entries.
     */
    public Cleanup3dfsParams addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public Cleanup3dfsParams addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareId");
        list.add("mountDir");
        list.add("shareTarget");
        return list;
    }

    public interface Fields {
        String SHARE_ID = "shareId";
        String MOUNT_DIR = "mountDir";
        String SHARE_TARGET = "shareTarget";
    }
}
