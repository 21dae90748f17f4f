/*
 * Bundles a GenericResp error holder and an MAMountPathInfo into one serializable object. Its
 * no-argument getters create an empty instance of either part on first read, and its fluent
 * setters return the object for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MAMountPointResp implements java.io.Serializable {
    public interface Fields {
        String ERROR = "error";
        String MP_INFO = "mpInfo";
    }

    protected GenericResp error = null;
    protected MAMountPathInfo mpInfo = null;
    protected List<NameValue> metaInfo;

    public MAMountPointResp() {
    }
    /**
     * Copies both parts through their own copy constructors, so the new object shares neither with
     * the source; metaInfo, both here and inside the copied mpInfo, starts out null.
     */
    public MAMountPointResp(MAMountPointResp obj) {
            if (obj == null) {
                    return;
            }
            if (obj.error != null) {
                    this.error = new GenericResp(obj.error);
            }
            if (obj.mpInfo != null) {
                    this.mpInfo = new MAMountPathInfo(obj.mpInfo);
            }
    }

    public GenericResp getError(boolean init) {
        if (init)
            return getError();
        return error;
    }
    /**
     * Creates and stores an empty GenericResp when unset, so getError(false) no longer returns
     * null after this call.
     */
    public GenericResp getError() {
        if (error == null)
            error = new GenericResp();
        return error;
    }
    public MAMountPointResp setError(GenericResp error) {
        this.error = error;
        return this;
    }
    public MAMountPathInfo getMpInfo(boolean init) {
        if (init)
            return getMpInfo();
        return mpInfo;
    }
    public MAMountPathInfo getMpInfo() {
        if (mpInfo == null)
            mpInfo = new MAMountPathInfo();
        return mpInfo;
    }
    public MAMountPointResp setMpInfo(MAMountPathInfo mpInfo) {
        this.mpInfo = mpInfo;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }
    public MAMountPointResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public MAMountPointResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public MAMountPointResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Lists only error and mpInfo; metaInfo has no Fields entry.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ERROR);
        list.add(Fields.MP_INFO);
        return list;
    }
}
