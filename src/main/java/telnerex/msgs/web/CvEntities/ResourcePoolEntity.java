/*
 * Mutable entity record for a resource pool, carrying an id, a name and an entity type tag beyond
 * whatever EntityLevel holds. Each field is null until it is set or until its no-arg getter stores
 * a default (0, "" or RESOURCE_POOL_ENTITY). The boolean getters return the raw, possibly null
 * value when init is false, and the setters return this.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class ResourcePoolEntity extends EntityLevel {
    @Suppress
    @Text(text = "ResourcePool Id")
    protected Integer resourcePoolId = null;
    @Text(text = "ResourcePool Name")
    protected String resourcePoolName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;

    public ResourcePoolEntity() {
    }

    /**
     * After the superclass copy, a null obj leaves this object's fields null. Set source values go
     * into new Integer and String objects, and _type_ is shared because enum constants are single
     * instances.
     */
    public ResourcePoolEntity(final ResourcePoolEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.resourcePoolId != null) {
            resourcePoolId = new Integer(obj.resourcePoolId);
        }
        if(obj.resourcePoolName != null) {
            resourcePoolName = new String(obj.resourcePoolName);
        }
        _type_ = obj._type_;
    }

    /**
     * init true goes through the defaulting getter, so an unset id becomes 0 and stays 0; init
     * false leaves the field as it is.
     */
    public Integer getResourcePoolId(boolean init) {
        if(init) {
            return getResourcePoolId();
        }
        return resourcePoolId;
    }

    public Integer getResourcePoolId() {
        if(resourcePoolId == null) {
            resourcePoolId = 0;
        }
        return this.resourcePoolId;
    }

    public ResourcePoolEntity setResourcePoolId(final Integer resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
        return this;
    }

    public String getResourcePoolName(boolean init) {
        if(init) {
            return getResourcePoolName();
        }
        return resourcePoolName;
    }

    /**
     * Stores "" for an unset name, so a later raw read returns "" instead of null.
     */
    public String getResourcePoolName() {
        if(resourcePoolName == null) {
            resourcePoolName = "";
        }
        return this.resourcePoolName;
    }

    public ResourcePoolEntity setResourcePoolName(final String resourcePoolName) {
        this.resourcePoolName = resourcePoolName;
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
        // With no tag set, RESOURCE_POOL_ENTITY is stored and returned.
        if(_type_ == null) {
            _type_ = EntityType.RESOURCE_POOL_ENTITY;
        }
        return this._type_;
    }

    @Override
    public ResourcePoolEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }


    public static interface Fields {
        static final String RESOURCE_POOL_ID = "resourcePoolId";
        static final String RESOURCE_POOL_NAME = "resourcePoolName";
        static final String _TYPE_ = "_type_";
    }

    /**
     * Returns a new list each time containing only this class's three property names, in
     * declaration order.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.RESOURCE_POOL_ID);
        fields.add(Fields.RESOURCE_POOL_NAME);
        fields.add(Fields._TYPE_);
        return fields;
    }

}
