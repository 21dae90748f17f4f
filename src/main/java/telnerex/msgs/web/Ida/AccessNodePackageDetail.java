/*
 * Holds the workload types an access-node package covers, plus optional name/value metaInfo. Both
 * lists start null and are created empty on first use through their default getters.
 * getWorkloadTypes(false) and getMetaInfo(false) return the raw field, which may be null.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessNodePackageDetail implements Serializable
{
    public interface Fields {
        public static final String WORKLOAD_TYPES = "workloadTypes";
    }

    /**
     * Null means the types were never set; the default getter replaces it with an empty list and
     * stores it.
     */
    protected List<InfrastructureWorkloadType> workloadTypes = null;

    protected java.util.List<NameValue> metaInfo;

//=============================================================================
// generated methods

    /** constructor
    */
    public AccessNodePackageDetail()
    {
    }

    /**
     * object copy constructor
     */
    public AccessNodePackageDetail(AccessNodePackageDetail obj) {

        // A null source leaves both fields null, as the no-argument constructor does.
        if(obj == null) { return; }
        if(obj.workloadTypes!=null) {
            // The copy gets its own ArrayList, so adding or removing types on one object does not
            // affect the other, but the element references are shared.
            this.workloadTypes = new ArrayList<>(obj.workloadTypes);
        }

    }

    /** getter for workloadTypes */
    public List<InfrastructureWorkloadType> getWorkloadTypes(boolean init) {
        if(init) { return getWorkloadTypes(); }
        return this.workloadTypes;
    }

    /** getter(with init) for workloadTypes */
    public List<InfrastructureWorkloadType> getWorkloadTypes() {
        // Storing the new list lets callers add to the returned list directly. For example,
        // getWorkloadTypes().add(t) on a fresh object leaves a one-element list in the field.
        if(workloadTypes==null) {
            workloadTypes = new ArrayList<InfrastructureWorkloadType>();
        }
        return this.workloadTypes;
    }

    /** setter for workloadTypes */
    public AccessNodePackageDetail setWorkloadTypes(List<InfrastructureWorkloadType> workloadTypes) {
        // Keeps the caller's list, not a copy, so later changes through either reference are seen
        // by both.
        this.workloadTypes = workloadTypes;
        return this;
    }


    /** getter(with init) for: metaInfo */
    public List<NameValue> getMetaInfo() {
        if(metaInfo==null) {
            metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /** getter for: metaInfo */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) { return getMetaInfo(); }
        return this.metaInfo;
    }

    /** setter for metaInfo */
    public AccessNodePackageDetail setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** append one NameValue to metaInfo */
    public AccessNodePackageDetail addMetaInfo(NameValue nv) {
        // getMetaInfo() creates the list on first use, so appending never meets a null field.
        getMetaInfo().add(nv);
        return this;
    }

    /** append one NameValue built from name and value to metaInfo */
    public AccessNodePackageDetail addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /** Returns an ArrayList<String> of all members of this class*/
    static public List<String> getAllFields()
    {
        // A new list on every call, holding the single key WORKLOAD_TYPES.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.WORKLOAD_TYPES);
        return list;
    }
}
