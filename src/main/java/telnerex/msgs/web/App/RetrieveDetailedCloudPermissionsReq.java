/*
 * Holds the inputs of a request for detailed cloud permissions: a target entity, a proxy client, a
 * list of instance types, a vendor, credentials and name/value metadata. Each field has a plain
 * getter that creates and stores an empty default on first read, a getX(boolean) form that skips
 * that creation when passed false, and a setter that returns this so calls chain. A copy
 * constructor rebuilds a request from another one, and getAllFields lists field names from the
 * nested Fields constants.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetrieveDetailedCloudPermissionsReq implements Serializable {

    /**
     * All fields start null, meaning unset; the no-arg getters replace null with a new default, so
     * reading a field changes what getX(false) returns afterwards.
     */
    protected GenericEntity entity = null;
    protected ClientEntity proxy = null;
    protected java.util.List<InstanceType> instanceTypes = null;
    protected VSVendor vendor = null;
    protected UserPassword credentials = null;
    protected java.util.List<NameValue> metaInfo;

    public RetrieveDetailedCloudPermissionsReq() {

    }

    /**
     * Returns at once for a null source, leaving every field null. Otherwise each non-null entity,
     * proxy and credentials is passed to its type's constructor that takes a source object, so
     * this request holds new instances rather than the source's references.
     */
    public RetrieveDetailedCloudPermissionsReq(RetrieveDetailedCloudPermissionsReq obj) {

        if(obj == null) {
            return;
        }

        if ( obj.entity != null ) {
            this.entity = new GenericEntity( obj.entity );
        }

        if ( obj.proxy != null ) {
            this.proxy = new ClientEntity( obj.proxy );
        }

        if ( obj.instanceTypes != null ) {
            // The new list is sized to the source list and filled in the same order, each element
            // built by InstanceType's constructor from the matching source element.
            this.instanceTypes = new ArrayList<InstanceType> ( obj.getInstanceTypes().size() );
            for ( InstanceType listObj : obj.getInstanceTypes() )  {
                this.instanceTypes.add( new InstanceType(listObj) );
            }
        }

        // vendor is assigned as is, so both requests refer to the same value.
        this.vendor = obj.vendor;

        if ( obj.credentials != null ) {
            this.credentials = new UserPassword( obj.credentials );
        }

    }

    /**
     * With init true this delegates to getEntity(), which may create and store an empty
     * GenericEntity; with false it returns the field untouched, so null shows the entity was never
     * set.
     */
    public GenericEntity getEntity( boolean init ) {
        if ( init == true ) {
            return getEntity();
        }
        else {
            return entity;
        }
    }

    public GenericEntity getEntity() {
        if ( this.entity == null) {
            this.entity = new GenericEntity();
        }

        return this.entity;
    }

    public RetrieveDetailedCloudPermissionsReq setEntity( GenericEntity entity ) {
        this.entity = entity;
        return this;
    }

    public ClientEntity getProxy( boolean init ) {
        if ( init == true ) {
            return getProxy();
        }
        else {
            return proxy;
        }
    }

    public ClientEntity getProxy() {
        if ( this.proxy == null) {
            this.proxy = new ClientEntity();
        }

        return this.proxy;
    }

    public RetrieveDetailedCloudPermissionsReq setProxy( ClientEntity proxy ) {
        this.proxy = proxy;
        return this;
    }

    public java.util.List<InstanceType> getInstanceTypes( boolean init ) {
        if ( init == true ) {
            return getInstanceTypes();
        }
        else {
            return instanceTypes;
        }
    }

    /**
     * On a fresh request the empty list is stored before it is returned, so items added to the
     * returned list stay in the request.
     */
    public java.util.List<InstanceType> getInstanceTypes() {
        if ( this.instanceTypes == null) {
            this.instanceTypes = new ArrayList <InstanceType>();
        }

        return this.instanceTypes;
    }

    public RetrieveDetailedCloudPermissionsReq setInstanceTypes( java.util.List<InstanceType> instanceTypes ) {
        this.instanceTypes = instanceTypes;
        return this;
    }

    public VSVendor getVendor( boolean init ) {
        if ( init == true ) {
            return getVendor();
        }
        else {
            return vendor;
        }
    }

    /**
     * Unlike the other getters, no default is created, so getVendor(true) and getVendor(false)
     * both return null until setVendor is called.
     */
    public VSVendor getVendor() {
        return this.vendor;
    }

    public RetrieveDetailedCloudPermissionsReq setVendor( VSVendor vendor ) {
        this.vendor = vendor;
        return this;
    }

    public UserPassword getCredentials( boolean init ) {
        if ( init == true ) {
            return getCredentials();
        }
        else {
            return credentials;
        }
    }

    public UserPassword getCredentials() {
        if ( this.credentials == null) {
            this.credentials = new UserPassword();
        }

        return this.credentials;
    }

    public RetrieveDetailedCloudPermissionsReq setCredentials( UserPassword credentials ) {
        this.credentials = credentials;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo() {
        if ( this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }


    public java.util.List<NameValue> getMetaInfo( boolean init) {
        if ( init == true ) {
            return getMetaInfo();
        }
        else {
            return this.metaInfo;
        }
    }

    public RetrieveDetailedCloudPermissionsReq setMetaInfo( java.util.List<NameValue> metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first call creates the list; duplicate entries are
     * kept, since it is a plain list.
     */
    public RetrieveDetailedCloudPermissionsReq addMetaInfo( NameValue nv ) {
        getMetaInfo().add(nv);
        return this;
    }

    public RetrieveDetailedCloudPermissionsReq addMetaInfo( String name, String val ) {
        return addMetaInfo ( new NameValue().setName(name).setValue(val) );
    }

    /**
     * Builds a new list on each call, in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> list = new java.util.ArrayList<String>();
        list.add(Fields.ENTITY);
        list.add(Fields.PROXY);
        list.add(Fields.INSTANCE_TYPES);
        list.add(Fields.VENDOR);
        list.add(Fields.CREDENTIALS);
        return list;
    }

    public static interface Fields {

        public static final String ENTITY = "entity";
        public static final String PROXY = "proxy";
        public static final String INSTANCE_TYPES = "instanceTypes";
        public static final String VENDOR = "vendor";
        public static final String CREDENTIALS = "credentials";

    }

}
