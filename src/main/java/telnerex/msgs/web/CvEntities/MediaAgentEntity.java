/*
 * Mutable entity record for a media agent, holding an id, a name, a display name, a network host
 * name and an entity type tag on top of whatever EntityLevel holds. Every field starts null, which
 * means unset. Each property has a setter that returns this for chaining, a no-arg getter that
 * stores and returns a default when the field is unset, and a boolean getter that can skip that
 * default. The Fields constants and getAllFields give the property names as strings that match the
 * field names.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class MediaAgentEntity extends EntityLevel {
    /**
     * Stays null until it is set; the no-arg getter replaces null with 0 and keeps that value.
     */
    @Suppress
    @Text(text = "MediaAgent Id")
    protected Integer mediaAgentId = null;
    @CommandParam(name = "m")
    @Text(text = "MediaAgent Name")
    protected String mediaAgentName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;
    protected String displayName = null;
    protected String netHostName = null;

    public MediaAgentEntity() {
    }

    /**
     * Copy constructor that hands obj to the superclass first and returns there when obj is null.
     * Otherwise it copies each set field into a new boxed or String instance; unset fields stay
     * null, so the copy keeps the source's set-versus-unset state. _type_ is shared by reference,
     * which is enough for an enum constant.
     */
    public MediaAgentEntity(final MediaAgentEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.mediaAgentId != null) {
            mediaAgentId = new Integer(obj.mediaAgentId);
        }
        if(obj.mediaAgentName != null) {
            mediaAgentName = new String(obj.mediaAgentName);
        }
        _type_ = obj._type_;
        if(obj.displayName != null) {
            displayName = new String(obj.displayName);
        }
        if(obj.netHostName != null) {
            netHostName = new String(obj.netHostName);
        }
    }

    /**
     * With init false this returns the raw field, which may be null; with init true it delegates
     * to the no-arg getter and may write the default. Example: on a new object
     * getMediaAgentId(false) gives null, getMediaAgentId(true) gives 0, and a later
     * getMediaAgentId(false) also gives 0.
     */
    public Integer getMediaAgentId(boolean init) {
        if(init) {
            return getMediaAgentId();
        }
        return mediaAgentId;
    }

    /**
     * Stores 0 into the field when it is unset, so reading changes state: afterwards the object
     * cannot tell an unset id from an explicit 0.
     */
    public Integer getMediaAgentId() {
        if(mediaAgentId == null) {
            mediaAgentId = 0;
        }
        return this.mediaAgentId;
    }

    /**
     * Passing null puts the id back to unset.
     */
    public MediaAgentEntity setMediaAgentId(final Integer mediaAgentId) {
        this.mediaAgentId = mediaAgentId;
        return this;
    }

    public String getMediaAgentName(boolean init) {
        if(init) {
            return getMediaAgentName();
        }
        return mediaAgentName;
    }

    public String getMediaAgentName() {
        if(mediaAgentName == null) {
            mediaAgentName = "";
        }
        return this.mediaAgentName;
    }

    public MediaAgentEntity setMediaAgentName(final String mediaAgentName) {
        this.mediaAgentName = mediaAgentName;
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
        // An unset type defaults to MEDIAAGENT_ENTITY and that value is stored, so this class
        // reports its own kind unless set_type_ was given another constant.
        if(_type_ == null) {
            _type_ = EntityType.MEDIAAGENT_ENTITY;
        }
        return this._type_;
    }

    @Override
    public MediaAgentEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }

    public String getDisplayName(boolean init) {
        if(init) {
            return getDisplayName();
        }
        return displayName;
    }

    public String getDisplayName() {
        if(displayName == null) {
            displayName = "";
        }
        return this.displayName;
    }

    public MediaAgentEntity setDisplayName(final String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getNetHostName(boolean init) {
        if(init) {
            return getNetHostName();
        }
        return netHostName;
    }

    public String getNetHostName() {
        if(netHostName == null) {
            netHostName = "";
        }
        return this.netHostName;
    }

    public MediaAgentEntity setNetHostName(final String netHostName) {
        this.netHostName = netHostName;
        return this;
    }


    /**
     * Each constant equals the name of the field it stands for; rename both together.
     */
    public static interface Fields {
        static final String MEDIA_AGENT_ID = "mediaAgentId";
        static final String MEDIA_AGENT_NAME = "mediaAgentName";
        static final String _TYPE_ = "_type_";
        static final String DISPLAY_NAME = "displayName";
        static final String NET_HOST_NAME = "netHostName";
    }

    /**
     * Builds a fresh mutable list on every call, in declaration order, with only the five
     * properties this class declares and none from the superclass; callers may change it without
     * affecting later calls.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.MEDIA_AGENT_ID);
        fields.add(Fields.MEDIA_AGENT_NAME);
        fields.add(Fields._TYPE_);
        fields.add(Fields.DISPLAY_NAME);
        fields.add(Fields.NET_HOST_NAME);
        return fields;
    }

}
