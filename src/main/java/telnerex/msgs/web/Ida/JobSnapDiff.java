/*
 * Wraps a list of per-disk snapshot difference entries together with name/value metaInfo. The list
 * starts null and is created empty on the first call of getDiskList. The copy constructor rebuilds
 * each entry through the DiskSnapDiff copy constructor, so the copy holds separate objects.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobSnapDiff implements Serializable {

    public interface Fields {
        static final String DISK_LIST = "diskList";
    }

    protected List<DiskSnapDiff> diskList = null;

    protected List<NameValue> metaInfo;

    public JobSnapDiff() {
    }

    /**
     * A null source leaves diskList unset; a null list in the source stays null in the copy
     * instead of becoming empty.
     */
    public JobSnapDiff(JobSnapDiff obj) {
        if (obj == null) return;

        if (obj.diskList != null) {
            diskList = new ArrayList<DiskSnapDiff>(obj.getDiskList().size());
            for (DiskSnapDiff listObj : obj.getDiskList()) {
                diskList.add(new DiskSnapDiff(listObj));
            }
        }
    }

    /**
     * With init false the raw field comes back, which may be null; with init true the empty list
     * is created first.
     */
    public List<DiskSnapDiff> getDiskList(boolean init) {
        return init ? getDiskList() : diskList;
    }
    public List<DiskSnapDiff> getDiskList() {
        if (diskList == null) {
            diskList = new ArrayList<DiskSnapDiff>();
        }
        return diskList;
    }
    public JobSnapDiff setDiskList(List<DiskSnapDiff> diskList) {
        this.diskList = diskList;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }
    public JobSnapDiff setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public JobSnapDiff addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public JobSnapDiff addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("diskList");

        return list;
    }
}
