/*
 * Entity reference for a log-streaming connector, adding a connector id and name on top of
 * EntityLevel. Like the other subclasses it hides the inherited type field with its own and
 * overrides the type accessors, so an unset type reads as LOGSTREAMING_CONNECTOR_ENTITY. The copy
 * constructor delegates inherited fields to the base constructor and then copies its own.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;

import java.util.ArrayList;
import java.util.List;

public class LogStreamingConnectorEntity extends EntityLevel {

    protected Integer connectorId = null;

    protected String connectorName = null;

    /**
     * Hides the inherited field; only the overridden accessors below touch it.
     */
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public LogStreamingConnectorEntity() {
    }

    /**
     * A null argument passes through the base constructor, which leaves the base fields unset, and
     * then returns before copying anything here.
     */
    public LogStreamingConnectorEntity(final LogStreamingConnectorEntity obj) {
        super(obj);
        if (obj == null)
            return;
        if (obj.connectorId != null) {
            this.connectorId = new Integer(obj.connectorId);
        }
        if (obj.connectorName != null) {
            this.connectorName = new String(obj.connectorName);
        }
        this._type_ = obj._type_;
    }

    public Integer getConnectorId(boolean init) {
        if (init)
            return getConnectorId();

        return connectorId;
    }

    /**
     * Defaults to 0 and stores it, so the unset state is lost after the first call.
     */
    public Integer getConnectorId() {
        if (connectorId == null) {
            connectorId = 0;
        }
        return connectorId;
    }

    public LogStreamingConnectorEntity setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
        return this;
    }

    public String getConnectorName(boolean init) {
        if (init)
            return getConnectorName();

        return connectorName;
    }

    public String getConnectorName() {
        if (connectorName == null) {
            connectorName = "";
        }
        return connectorName;
    }

    public LogStreamingConnectorEntity setConnectorName(String connectorName) {
        this.connectorName = connectorName;
        return this;
    }

    @Override
    public EntityType get_type_(boolean init) {
        if (init)
            return get_type_();
        return _type_;
    }

    /**
     * Returns LOGSTREAMING_CONNECTOR_ENTITY when no type was set and stores it on this object.
     */
    @Override
    public EntityType get_type_() {
        if (_type_ == null) {
            _type_ = EntityType.LOGSTREAMING_CONNECTOR_ENTITY;
        }
        return _type_;
    }

    @Override
    public LogStreamingConnectorEntity set_type_(EntityType _type_) {
        this._type_ = _type_;
        return this;
    }

    /**
     * Lists only this class's three field names; the inherited ones come from
     * EntityLevel.getAllFields().
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CONNECTOR_ID);
        list.add(Fields.CONNECTOR_NAME);
        list.add(Fields._TYPE_);
        return list;
    }

    public interface Fields {
        String CONNECTOR_ID = "connectorId";
        String CONNECTOR_NAME = "connectorName";
        String _TYPE_ = "_type_";
    }
}
