/*
 * Mutable entity record for a syslog target, holding an id, a host name and an entity type tag
 * beyond whatever EntityLevel holds. Unlike the other entity classes alongside it, it carries no
 * @OverrideMethods annotation. Its fields are null until set, the no-arg getters store defaults of
 * 0, "" or SYSLOG_ENTITY, and the setters return this.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Suppress;

import java.util.ArrayList;
import java.util.List;

public class SyslogEntity extends EntityLevel {
    /**
     * Neither field carries an annotation; only _type_ does.
     */
    protected Integer syslogId = null;
    protected String syslogHostname = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public SyslogEntity() {
    }

    /**
     * Copies set values into new instances and leaves unset ones null; a null obj stops after the
     * superclass constructor.
     */
    public SyslogEntity(final SyslogEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.syslogId != null) {
            syslogId = new Integer(obj.syslogId);
        }
        if(obj.syslogHostname != null) {
            syslogHostname = new String(obj.syslogHostname);
        }
        _type_ = obj._type_;
    }

    /**
     * With init false the result may be null; with init true, 0 is stored and returned for an
     * unset id.
     */
    public Integer getSyslogId(boolean init) {
        if(init) {
            return getSyslogId();
        }
        return syslogId;
    }

    public Integer getSyslogId() {
        if(syslogId == null) {
            syslogId = 0;
        }
        return this.syslogId;
    }

    public SyslogEntity setSyslogId(final Integer syslogId) {
        this.syslogId = syslogId;
        return this;
    }

    public String getSyslogHostname(boolean init) {
        if(init) {
            return getSyslogHostname();
        }
        return syslogHostname;
    }

    /**
     * Writes "" into an unset host name, which changes what the raw getter returns from then on.
     */
    public String getSyslogHostname() {
        if(syslogHostname == null) {
            syslogHostname = "";
        }
        return this.syslogHostname;
    }

    public SyslogEntity setSyslogHostname(final String syslogHostname) {
        this.syslogHostname = syslogHostname;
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
        // Stores SYSLOG_ENTITY when no tag was set.
        if(_type_ == null) {
            _type_ = EntityType.SYSLOG_ENTITY;
        }
        return this._type_;
    }

    @Override
    public SyslogEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }


    public static interface Fields {
        static final String SYSLOG_ID = "syslogId";
        static final String SYSLOG_HOSTNAME = "syslogHostname";
        static final String _TYPE_ = "_type_";
    }

    /**
     * Fresh list of the three property names declared here, in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.SYSLOG_ID);
        fields.add(Fields.SYSLOG_HOSTNAME);
        fields.add(Fields._TYPE_);
        return fields;
    }
}
