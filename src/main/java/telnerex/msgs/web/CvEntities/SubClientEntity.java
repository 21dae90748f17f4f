/*
 * Mutable entity record for a subclient, adding an id, a name, a GUID string, a workload id and an
 * entity type tag to whatever BackupSetEntity holds. Every field is null until set. The no-arg
 * getters store a default on first read (0, "" or SUBCLIENT_ENTITY), while the boolean getters
 * with init false return the raw value. Setters return this for chaining, and Fields with
 * getAllFields list the five property names declared here.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.Bookmark;
import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.ParameterType;
import telnerex.cte.common.xml.Suppress;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class SubClientEntity extends BackupSetEntity {
    @Suppress
    protected Integer subclientId = null;
    @CommandParam(name = "s")
    @Bookmark(key = "sub", type = ParameterType.STRING)
    protected String subclientName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;
    /**
     * Kept as an opaque string; nothing here checks its format.
     */
    @Suppress
    protected String subclientGUID = null;
    @Suppress
    protected Integer workloadId = null;
    protected String hostName = null;

    public SubClientEntity() {
    }

    /**
     * Runs the superclass copy first and then returns early on a null obj. Each set field is
     * copied into a new Integer or String, and unset ones stay null, so the copy defaults lazily
     * just as the source would.
     */
    public SubClientEntity(final SubClientEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.subclientId != null) {
            subclientId = new Integer(obj.subclientId);
        }
        if(obj.subclientName != null) {
            subclientName = new String(obj.subclientName);
        }
        _type_ = obj._type_;
        if(obj.subclientGUID != null) {
            subclientGUID = new String(obj.subclientGUID);
        }
        if(obj.workloadId != null) {
            workloadId = new Integer(obj.workloadId);
        }
    }

    /**
     * init true may write 0 into an unset id; init false returns the field unchanged, including
     * null.
     */
    public Integer getSubclientId(boolean init) {
        if(init) {
            return getSubclientId();
        }
        return subclientId;
    }

    /**
     * Stores 0 for an unset id, after which an explicit 0 and a never-set id look the same.
     */
    public Integer getSubclientId() {
        if(subclientId == null) {
            subclientId = 0;
        }
        return this.subclientId;
    }

    public SubClientEntity setSubclientId(final Integer subclientId) {
        this.subclientId = subclientId;
        return this;
    }

    public String getSubclientName(boolean init) {
        if(init) {
            return getSubclientName();
        }
        return subclientName;
    }

    public String getSubclientName() {
        if(subclientName == null) {
            subclientName = "";
        }
        return this.subclientName;
    }

    public SubClientEntity setSubclientName(final String subclientName) {
        this.subclientName = subclientName;
        return this;
    }

    @Override
    public EntityType get_type_(boolean init) {
        if(init) {
            return get_type_();
        }
        return _type_;
    }

    @Override
    public EntityType get_type_() {
        // Stores SUBCLIENT_ENTITY as the tag when none was set, so this class names its own kind
        // by default.
        if(_type_ == null) {
            _type_ = EntityType.SUBCLIENT_ENTITY;
        }
        return this._type_;
    }

    @Override
    public SubClientEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }

    public String getSubclientGUID(boolean init) {
        if(init) {
            return getSubclientGUID();
        }
        return subclientGUID;
    }

    /**
     * An unset GUID becomes "" and is kept, so raw reads afterwards give "" rather than null.
     */
    public String getSubclientGUID() {
        if(subclientGUID == null) {
            subclientGUID = "";
        }
        return this.subclientGUID;
    }

    public SubClientEntity setSubclientGUID(final String subclientGUID) {
        this.subclientGUID = subclientGUID;
        return this;
    }

    public Integer getWorkloadId(boolean init) {
        if(init) {
            return getWorkloadId();
        }
        return workloadId;
    }

    /**
     * Example: a new object gives null for getWorkloadId(false); getWorkloadId() stores 0, and
     * every later read gives 0 until a setter changes it.
     */
    public Integer getWorkloadId() {
        if(workloadId == null) {
            workloadId = 0;
        }
        return this.workloadId;
    }

    public SubClientEntity setWorkloadId(final Integer workloadId) {
        this.workloadId = workloadId;
        return this;
    }


    public static interface Fields {
        static final String SUBCLIENT_ID = "subclientId";
        static final String SUBCLIENT_NAME = "subclientName";
        static final String _TYPE_ = "_type_";
        static final String SUBCLIENT_GUID = "subclientGUID";
        static final String WORKLOAD_ID = "workloadId";
    }

    /**
     * Returns a new list each time, holding only this class's five property names in declaration
     * order and none from BackupSetEntity.
     */
    public String getHostName(boolean init)
    {
        if(init)
        {
            return this.getHostName();
        }
        return this.hostName;
    }
    public String getHostName()
    {
        if(this.hostName == null)
        {
            this.hostName = "";
        }
        return this.hostName;
    }

    public SubClientEntity setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.SUBCLIENT_ID);
        fields.add(Fields.SUBCLIENT_NAME);
        fields.add(Fields._TYPE_);
        fields.add(Fields.SUBCLIENT_GUID);
        fields.add(Fields.WORKLOAD_ID);
        return fields;
    }

}
