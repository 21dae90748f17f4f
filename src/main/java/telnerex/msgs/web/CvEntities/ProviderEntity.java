/*
 * Mutable entity record for a provider, adding an id, a domain name, a service type and an entity
 * type tag to whatever CommCellEntity holds. Fields start null for unset. The no-arg getters store
 * a default on first read: 0, an empty string, or PROVIDER_ENTITY. The boolean getters can return
 * the raw value instead, and the setters return this for chaining. Fields and getAllFields expose
 * the property names as strings.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;

import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class ProviderEntity extends CommCellEntity {
    @Suppress
    protected Integer providerId = null;
    @CommandParam(name = "dp")
    protected String providerDomainName = null;
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_ = null;
    /**
     * A plain Integer with no annotation; it is null when unset, and the no-arg getter turns that
     * into 0.
     */
    protected Integer serviceType = null;
    protected String GUID = null;
    protected EntityBaseInfo entityInfo = null;

    public ProviderEntity() {
    }

    /**
     * Returns right after the superclass copy when obj is null, which leaves every field declared
     * here null. Otherwise it copies only the set fields, so an unset source field stays unset
     * rather than becoming 0 or an empty string.
     */
    public ProviderEntity(final ProviderEntity obj) {
        super(obj);
        if(obj == null) {
            return;
        }
        if(obj.providerId != null) {
            providerId = new Integer(obj.providerId);
        }
        if(obj.providerDomainName != null) {
            providerDomainName = new String(obj.providerDomainName);
        }
        _type_ = obj._type_;
        if(obj.serviceType != null) {
            serviceType = new Integer(obj.serviceType);
        }
        GUID = obj.GUID;
        entityInfo = obj.entityInfo;
    }

    /**
     * The init flag chooses the defaulting path: true may write 0 into the field, while false
     * returns it untouched and possibly null.
     */
    public Integer getProviderId(boolean init) {
        if(init) {
            return getProviderId();
        }
        return providerId;
    }

    public Integer getProviderId() {
        if(providerId == null) {
            providerId = 0;
        }
        return this.providerId;
    }

    public ProviderEntity setProviderId(final Integer providerId) {
        this.providerId = providerId;
        return this;
    }

    public String getProviderDomainName(boolean init) {
        if(init) {
            return getProviderDomainName();
        }
        return providerDomainName;
    }

    /**
     * An unset domain name becomes "" and is kept, so later raw reads see "" rather than null.
     */
    public String getProviderDomainName() {
        if(providerDomainName == null) {
            providerDomainName = "";
        }
        return this.providerDomainName;
    }

    public ProviderEntity setProviderDomainName(final String providerDomainName) {
        this.providerDomainName = providerDomainName;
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
        // The default tag PROVIDER_ENTITY is stored on first read and then returned on every later
        // call.
        if(_type_ == null) {
            _type_ = EntityType.PROVIDER_ENTITY;
        }
        return this._type_;
    }

    @Override
    public ProviderEntity set_type_(final EntityType _type_) {
        this._type_ = _type_;
        return this;
    }

    public Integer getServiceType(boolean init) {
        if(init) {
            return getServiceType();
        }
        return serviceType;
    }

    public Integer getServiceType() {
        if(serviceType == null) {
            serviceType = 0;
        }
        return this.serviceType;
    }

    /**
     * null resets the service type to unset.
     */
    public ProviderEntity setServiceType(final Integer serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    public String getGUID(boolean init) {
        if(init) {
            return getGUID();
        }
        return GUID;
    }

    public String getGUID() {
        if(GUID == null) {
            GUID = "";
        }
        return this.GUID;
    }

    public ProviderEntity setGUID(final String GUID) {
        this.GUID = GUID;
        return this;
    }

    public EntityBaseInfo getEntityInfo(boolean init) {
        if(init) {
            return getEntityInfo();
        }
        return entityInfo;
    }

    public EntityBaseInfo getEntityInfo() {
        if(entityInfo == null) {
            entityInfo = new EntityBaseInfo();
        }
        return this.entityInfo;
    }

    public ProviderEntity setEntityInfo(final EntityBaseInfo entityInfo) {
        this.entityInfo = entityInfo;
        return this;
    }


    public static interface Fields {
        static final String PROVIDER_ID = "providerId";
        static final String PROVIDER_DOMAIN_NAME = "providerDomainName";
        static final String _TYPE_ = "_type_";
        static final String SERVICE_TYPE = "serviceType";
        static final String GUID = "GUID";
        static final String ENTITY_INFO = "entityInfo";
    }

    /**
     * Makes a new list on each call, holding only this class's property names in declaration
     * order; superclass properties are not included.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.PROVIDER_ID);
        fields.add(Fields.PROVIDER_DOMAIN_NAME);
        fields.add(Fields._TYPE_);
        fields.add(Fields.SERVICE_TYPE);
        fields.add(Fields.GUID);
        fields.add(Fields.ENTITY_INFO);
        return fields;
    }

}
