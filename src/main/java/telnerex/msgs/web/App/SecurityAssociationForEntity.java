/*
 * Holds one security association: a list of user or group entities, a properties object, a
 * tenant-admin flag and a company entity, plus free-form name/value metadata. Every field starts
 * null. The no-argument getters create and store a default on first read, while the
 * boolean-argument getters return the raw field when passed false, so a caller can tell "unset"
 * from "default". Setters store the given reference and return this so calls can be chained, and
 * the copy constructor rebuilds each non-null field as a new instance.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityAssociationForEntity implements Serializable {

    /**
     * These are the names that getAllFields returns; metaInfo has no entry here.
     */
    public interface Fields {
        String USER_OR_GROUP = "userOrGroup";
        String PROPERTIES = "properties";
        String IS_TENANT_ADMIN_USER_GROUP = "isTenantAdminUserGroup";
        String COMPANY = "company";
    }

     protected List<GenericEntity> userOrGroup       = null;
     protected SecurityAssociationProperties           properties        = null;
     protected Boolean           isTenantAdminUserGroup       = null;
     protected ProviderEntity           company        = null;

    public SecurityAssociationForEntity()
    {

    }

    /**
     * A null source yields an empty object. Each non-null field gets a fresh instance and null
     * fields stay null, so an unset field in the source stays unset in the copy. metaInfo is not
     * copied and stays null.
     */
    public SecurityAssociationForEntity( SecurityAssociationForEntity obj)
    {
        if( obj == null ) return;

        if ( obj.userOrGroup != null )
        {
            // The list is sized to the source. The null check above means obj.getUserOrGroup()
            // returns the existing list and never creates one on the source.
            this.userOrGroup = new ArrayList<>( obj.getUserOrGroup().size() );

            for ( GenericEntity listObj : obj.getUserOrGroup() ) {
                    this.userOrGroup.add( new GenericEntity(listObj) );
            }
        }

        if(  obj.properties !=  null )
        {
        this.properties = new SecurityAssociationProperties(  obj.properties );
        }

        if ( obj.isTenantAdminUserGroup != null )
        this.isTenantAdminUserGroup =  new Boolean( obj.isTenantAdminUserGroup.booleanValue() );


        if(  obj.company !=  null )
        {
        this.company = new ProviderEntity(  obj.company );
        }

    }

    //Getters
    public List<GenericEntity> getUserOrGroup(boolean init)
    {
        // With init true this delegates to the lazy getter. With false it returns the field as is,
        // possibly null, and leaves the object unchanged.
        if( init )
           return this.getUserOrGroup();

      return userOrGroup;
    }


    /**
     * Reading through this getter changes state: a null list is replaced by an empty one that
     * stays on the object, so a later getUserOrGroup(false) returns that list instead of null.
     */
    public List<GenericEntity> getUserOrGroup()
    {
        if( this.userOrGroup == null )
        {
            this.userOrGroup = new ArrayList<>();
        }

        return userOrGroup;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here.
     * Passing null makes the field unset again.
     */
    public SecurityAssociationForEntity setUserOrGroup(List<GenericEntity> userOrGroup)
    {
        this.userOrGroup = userOrGroup;
        return this;
    }

    public SecurityAssociationProperties getProperties(boolean init)
    {
        if( init )
           return this.getProperties();

      return properties;
    }


    public SecurityAssociationProperties getProperties()
    {
        if( this.properties == null )
        {
            // The new properties object is kept, so edits made to the returned object land on this
            // association.
            this.properties = new SecurityAssociationProperties();
        }

        return properties;
    }

    public SecurityAssociationForEntity setProperties(SecurityAssociationProperties properties)
    {
        this.properties = properties;
        return this;
    }

    public Boolean getIsTenantAdminUserGroup(boolean init)
    {
        if( init )
           return this.getIsTenantAdminUserGroup();

      return isTenantAdminUserGroup;
    }


    /**
     * An unset value reads as false, and that false is stored. For example, on a new object
     * getIsTenantAdminUserGroup(false) gives null, getIsTenantAdminUserGroup() gives false, and
     * afterwards getIsTenantAdminUserGroup(false) also gives false.
     */
    public Boolean getIsTenantAdminUserGroup()
    {
        if( this.isTenantAdminUserGroup == null )
        {
            this.isTenantAdminUserGroup = false;
        }

        return isTenantAdminUserGroup;
    }

    public SecurityAssociationForEntity setIsTenantAdminUserGroup(Boolean isTenantAdminUserGroup)
    {
        this.isTenantAdminUserGroup = isTenantAdminUserGroup;
        return this;
    }

    public ProviderEntity getCompany(boolean init)
    {
        if( init )
           return this.getCompany();

      return company;
    }


    public ProviderEntity getCompany()
    {
        if( this.company == null )
        {
            this.company = new ProviderEntity();
        }

        return company;
    }

    public SecurityAssociationForEntity setCompany(ProviderEntity company)
    {
        this.company = company;
        return this;
    }


    /**
     * Extra name/value pairs; they are not listed by getAllFields and are not carried over by the
     * copy constructor.
     */
    protected List<NameValue> metaInfo ;

    public List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null )
        {
            this.metaInfo = new ArrayList<>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if( init )
            return this.getMetaInfo();

        return metaInfo;
    }

    public SecurityAssociationForEntity setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list. The entry is appended as
     * given, with no duplicate check.
     */
    public SecurityAssociationForEntity addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    /**
     * Builds the pair with chained NameValue setters, then delegates to the single-argument form.
     */
    public SecurityAssociationForEntity addMetaInfo( String name, String val )
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }


    /**
     * Returns a new list on each call, holding four names in declaration order.
     */
    public static List<String> getAllFields ()
    {
        ArrayList<String> list = new ArrayList<>();

        list.add( SecurityAssociationForEntity.Fields.USER_OR_GROUP );
        list.add( SecurityAssociationForEntity.Fields.PROPERTIES );
        list.add( SecurityAssociationForEntity.Fields.IS_TENANT_ADMIN_USER_GROUP );
        list.add( SecurityAssociationForEntity.Fields.COMPANY );

        return list;
    }

}
