/*
 * Mutable entity record for a replication pair: an id, a single source-destination name and an
 * entity type tag, added to whatever EntityLevel holds. Unset fields are null. The no-arg getters
 * fill in and keep a default (0, "" or REPLICATION_PAIR_ENTITY), the boolean getters can read the
 * raw field, and the setters chain by returning this.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class ReplicationPairEntity extends EntityLevel {
    @Suppress
    protected Integer replicationPairId = null;
    /**
     * Holds source and destination together as one string; nothing here parses or checks its
     * format.
     */
    @CommandParam(name = "reppair")
    protected String sourceDestinationName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public ReplicationPairEntity() {
    }

    /**
     * Skips all local copying when obj is null. Otherwise set values are copied into new instances
     * and null values stay null, so the copy's defaults resolve exactly as the source's would.
     */
    public ReplicationPairEntity(final ReplicationPairEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.replicationPairId != null) {
            replicationPairId = new Integer(obj.replicationPairId);
        }
        if(obj.sourceDestinationName != null) {
            sourceDestinationName = new String(obj.sourceDestinationName);
        }
        _type_ = obj._type_;
    }

    /**
     * Example: a new object gives null with init false and 0 with init true, and after that call
     * both forms give 0 because the default has been stored.
     */
    public Integer getReplicationPairId(boolean init) {
        if(init) {
            return getReplicationPairId();
        }
        return replicationPairId;
    }

    /**
     * Writes 0 into the field when it is unset; the object keeps that value, not null.
     */
    public Integer getReplicationPairId() {
        if(replicationPairId == null) {
            replicationPairId = 0;
        }
        return this.replicationPairId;
    }

    public ReplicationPairEntity setReplicationPairId(final Integer replicationPairId) {
        this.replicationPairId = replicationPairId;
        return this;
    }

    public String getSourceDestinationName(boolean init) {
        if(init) {
            return getSourceDestinationName();
        }
        return sourceDestinationName;
    }

    public String getSourceDestinationName() {
        if(sourceDestinationName == null) {
            sourceDestinationName = "";
        }
        return this.sourceDestinationName;
    }

    public ReplicationPairEntity setSourceDestinationName(final String sourceDestinationName) {
        this.sourceDestinationName = sourceDestinationName;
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
        // Stores REPLICATION_PAIR_ENTITY as the tag when none was set.
        if(_type_ == null) {
            _type_ = EntityType.REPLICATION_PAIR_ENTITY;
        }
        return this._type_;
    }

    @Override
    public ReplicationPairEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }


    public static interface Fields {
        static final String REPLICATION_PAIR_ID = "replicationPairId";
        static final String SOURCE_DESTINATION_NAME = "sourceDestinationName";
        static final String _TYPE_ = "_type_";
    }

    /**
     * Fresh mutable list of this class's three property names in declaration order, built anew on
     * each call.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.REPLICATION_PAIR_ID);
        fields.add(Fields.SOURCE_DESTINATION_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }

}
