/*
 * Entity reference for a file-system replication pair, adding a pair id and a source/destination
 * name on top of EntityLevel. It declares its own type field, hiding the inherited one, and
 * overrides the type accessors so an unset type reads as FS_REPLICATION_PAIR_ENTITY. The copy
 * constructor first copies the inherited fields through the base constructor, then its own.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class FSReplicationPairEntity extends EntityLevel {

    @Suppress
    protected Integer replicationPairId = null;

    @CommandParam(name = "reppair")
    protected String sourceDestinationName = null;

    /**
     * Separate from the inherited field of the same name; the base copy constructor and base
     * accessors never see this one.
     */
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public FSReplicationPairEntity() {
    }

    /**
     * The base constructor already returns early on null, and the null check here then skips this
     * class's fields, so a null argument yields an empty object.
     */
    public FSReplicationPairEntity(final FSReplicationPairEntity obj) {
        super(obj);
        if (obj == null)
            return;
        if (obj.replicationPairId != null) {
            this.replicationPairId = new Integer(obj.replicationPairId);
        }
        if (obj.sourceDestinationName != null) {
            this.sourceDestinationName = new String(obj.sourceDestinationName);
        }
        this._type_ = obj._type_;
    }

    public Integer getReplicationPairId(boolean init) {
        if (init)
            return getReplicationPairId();

        return replicationPairId;
    }

    /**
     * Defaults to 0 and stores it, so a later getReplicationPairId(false) returns 0 instead of
     * null.
     */
    public Integer getReplicationPairId() {
        if (replicationPairId == null) {
            replicationPairId = 0;
        }
        return replicationPairId;
    }

    public FSReplicationPairEntity setReplicationPairId(Integer replicationPairId) {
        this.replicationPairId = replicationPairId;
        return this;
    }

    public String getSourceDestinationName(boolean init) {
        if (init)
            return getSourceDestinationName();

        return sourceDestinationName;
    }

    public String getSourceDestinationName() {
        if (sourceDestinationName == null) {
            sourceDestinationName = "";
        }
        return sourceDestinationName;
    }

    public FSReplicationPairEntity setSourceDestinationName(String sourceDestinationName) {
        this.sourceDestinationName = sourceDestinationName;
        return this;
    }

    @Override
    public EntityType get_type_(boolean init) {
        if (init)
            return get_type_();

        return _type_;
    }

    /**
     * Only fills the default when unset, so a type set earlier through set_type_ is kept;
     * get_type_(false) returns null until this or set_type_ runs.
     */
    @Override
    public EntityType get_type_() {
        if (_type_ == null) {
            _type_ = EntityType.FS_REPLICATION_PAIR_ENTITY;
        }
        return _type_;
    }

    @Override
    public FSReplicationPairEntity set_type_(EntityType _type_) {
        this._type_ = _type_;
        return this;
    }

    /**
     * Hides the base method and lists only the three names declared here, not the inherited
     * fields.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.REPLICATION_PAIR_ID);
        list.add(Fields.SOURCE_DESTINATION_NAME);
        list.add(Fields._TYPE_);

        return list;
    }

    public interface Fields {
        String REPLICATION_PAIR_ID = "replicationPairId";
        String SOURCE_DESTINATION_NAME = "sourceDestinationName";
        String _TYPE_ = "_type_";
    }
}
