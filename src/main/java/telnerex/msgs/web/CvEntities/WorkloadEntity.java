/*
 * Carries a workload id, a workload name and an entity-type tag as a chainable message object
 * built on AgentTypeEntity. Fields start null. The no-argument getter stores and returns a default
 * (0, empty string or WORKLOAD_ENTITY), while the boolean getter returns the stored value as is
 * unless told to initialize. The copy constructor passes the parent's fields to super(obj) and
 * then copies only the three fields declared here, which are also the only names getAllFields
 * lists.
 */
package telnerex.msgs.web.CvEntities;

import java.util.List;

/*Message Schema for Workload agent association entity*/
public class WorkloadEntity extends AgentTypeEntity
{
    // describes the Entity id
    @telnerex.cte.common.xml.Suppress
    protected java.lang.Integer workloadId = null;

    /*Returns Describes the Entity id*/
    public java.lang.Integer getWorkloadId(boolean init) {
        // Passing true makes this the same as getWorkloadId(), which writes 0 into a null field;
        // passing false can return null.
        if (init){
            return getWorkloadId();
        }
        return workloadId;
    }

    /*Returns Describes the Entity id*/
    public java.lang.Integer getWorkloadId() {
        // After this runs the field is 0 for good, so later reads see "not given" and "given as 0"
        // the same way.
        if (this.workloadId == null) {
            this.workloadId = Integer.valueOf((int)0L);
        }
        return workloadId;
    }

    /*Sets the Describes the Entity id.*/
    public WorkloadEntity setWorkloadId(java.lang.Integer workloadId) {
        this.workloadId = workloadId; return this;
    }

    //this field used in Request to send WorkloadEntity Name instead of Id
    @telnerex.cte.common.xml.CommandParam(name="g")
    @telnerex.cte.common.xml.DoNotAudit
    protected java.lang.String workloadName = null;

    /*Returns this field used in Request to send WorkloadEntity Name instead of Id*/
    public java.lang.String getWorkloadName(boolean init) {
        if (init){
            return getWorkloadName();
        }
        return workloadName;
    }

    /*Returns this field used in Request to send WorkloadEntity Name instead of Id*/
    public java.lang.String getWorkloadName() {
        // A null name is replaced by the empty string, and the field keeps that value.
        if (this.workloadName == null) {
            this.workloadName = "";
        }
        return workloadName;
    }

    /*Sets the this field used in Request to send WorkloadEntity Name instead of Id.*/
    public WorkloadEntity setWorkloadName(java.lang.String workloadName) {
        this.workloadName = workloadName; return this;
    }


    @telnerex.cte.common.xml.Suppress
    @telnerex.cte.common.xml.CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    public EntityType get_type_(boolean init) {
        if (init){
            return get_type_();
        }
        return _type_;
    }

    public EntityType get_type_() {
        // A null tag, including one set explicitly through set_type_(null), reads back as
        // WORKLOAD_ENTITY.
        if (this._type_ == null) {
            this._type_ = EntityType.WORKLOAD_ENTITY;
        }
        return _type_;
    }

    public WorkloadEntity set_type_(EntityType _type_) {
        this._type_ = _type_; return this;
    }

    public WorkloadEntity() {}

    public WorkloadEntity(WorkloadEntity obj) {
        // Copy parent fields first
        super(obj);
        // This check runs after super(obj) because Java puts the parent call first; with a null
        // source the parent receives null and this object's own fields stay null.
        if (obj == null) return;

        // The id and name get fresh Integer and String objects; fields that are null on the source
        // stay null here rather than taking defaults.
        if (obj.workloadId != null) { this.workloadId = new java.lang.Integer(obj.workloadId.intValue()); }
        if (obj.workloadName != null) { this.workloadName = new java.lang.String(obj.workloadName); }
        this._type_ = obj._type_;
    }

    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (WorkloadEntity.Fields.WORKLOAD_ID);
        list.add (WorkloadEntity.Fields.WORKLOAD_NAME);
        list.add (WorkloadEntity.Fields._TYPE_);
        return list;
    }

    public static interface Fields {
        public static final String WORKLOAD_ID = "workloadId";
        public static final String WORKLOAD_NAME = "workloadName";
        public static final String _TYPE_ = "_type_";
    }
}
