/*
 * Serializable set of optional on/off switches for a plan (database, snap, filesystem, indexCopy)
 * plus an AddonStatus for snap and free-form NameValue metadata. The Boolean properties stay null
 * until set or read; the no-arg getter turns null into false and stores it, while the getter
 * taking a flag returns the raw value when the flag is false. Setters return this so calls chain,
 * and getAllFields lists the five serialized names from Fields in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanAddons implements Serializable
{
    protected Boolean database;
    protected Boolean snap;
    /**
     * Only this flag carries a Text annotation, attaching the string given as its argument.
     */
    @Text(text = "Enable Backup Content")
    protected Boolean filesystem;
    protected Boolean indexCopy;
    protected AddonStatus snapStatus;

    public static interface Fields
    {
        public static final String DATABASE = "database";
        public static final String SNAP = "snap";
        public static final String FILESYSTEM = "filesystem";
        public static final String INDEX_COPY = "indexCopy";
        public static final String SNAP_STATUS = "snapStatus";
    }

    /**
     * Metadata pairs, not part of Fields or getAllFields and not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public PlanAddons() {
        database = null;
        snap = null;
        filesystem = null;
        indexCopy = null;
        snapStatus = null;
    }

    /**
     * A null source yields an all-null object. Each set Boolean is rebuilt with new Boolean,
     * giving the copy its own wrapper with the same value, while snapStatus is assigned by
     * reference so both objects share one AddonStatus.
     */
    public PlanAddons(PlanAddons obj) {
        if (obj == null)
        {
            return;
        }
        if (obj.database != null) {database = new Boolean(obj.database);}
        if (obj.snap != null) {snap = new Boolean(obj.snap);}
        if (obj.filesystem != null) {filesystem = new Boolean(obj.filesystem);}
        if (obj.indexCopy != null) {indexCopy = new Boolean(obj.indexCopy);}
        snapStatus = obj.snapStatus;
    }

    public Boolean getDatabase (boolean init) {
        if (init) {return getDatabase();}
        return database;
    }
    /**
     * Reading an unset flag writes false into the field, so a later getDatabase(false) returns
     * false rather than null; the same holds for the other three Boolean getters.
     */
    public Boolean getDatabase() {
        if (database == null) {database = false;}
        return database;
    }
    public PlanAddons setDatabase (Boolean val) {
        database = val;
        return this;
    }

    public Boolean getSnap (boolean init) {
        if (init) {return getSnap();}
        return snap;
    }
    public Boolean getSnap() {
        if (snap == null) {snap = false;}
        return snap;
    }
    public PlanAddons setSnap (Boolean val) {
        snap = val;
        return this;
    }

    public Boolean getFilesystem (boolean init) {
        if (init) {return getFilesystem();}
        return filesystem;
    }
    public Boolean getFilesystem() {
        if (filesystem == null) {filesystem = false;}
        return filesystem;
    }
    public PlanAddons setFilesystem (Boolean val) {
        filesystem = val;
        return this;
    }

    public Boolean getIndexCopy (boolean init) {
        if (init) {return getIndexCopy();}
        return indexCopy;
    }
    public Boolean getIndexCopy() {
        if (indexCopy == null) {indexCopy = false;}
        return indexCopy;
    }
    public PlanAddons setIndexCopy (Boolean val) {
        indexCopy = val;
        return this;
    }

    public AddonStatus getSnapStatus (boolean init) {
        if (init) {return getSnapStatus();}
        return snapStatus;
    }
    /**
     * Unlike the Boolean getters there is no default here: with the field unset both getters
     * return null.
     */
    public AddonStatus getSnapStatus() {
        return snapStatus;
    }
    public PlanAddons setSnapStatus (AddonStatus val) {
        snapStatus = val;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {metaInfo = new ArrayList<NameValue>();}
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {return getMetaInfo();}
        return metaInfo;
    }
    public PlanAddons setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list is created on the first add.
     */
    public PlanAddons addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public PlanAddons addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.DATABASE);
        list.add(Fields.SNAP);
        list.add(Fields.FILESYSTEM);
        list.add(Fields.INDEX_COPY);
        list.add(Fields.SNAP_STATUS);
        return list;
    }
}
