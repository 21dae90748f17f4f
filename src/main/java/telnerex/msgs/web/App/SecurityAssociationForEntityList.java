/*
 * Holds the security associations of an entity together with an operation type for that list,
 * owner associations, inherited associations, a processHiddenPermission number and a company to
 * tag with, plus name/value metadata. Fields start null. The no-argument getters install and keep
 * a default (an empty list, a new object or 0) on first read, except getAssociationsOperationType,
 * which has no default. The boolean-argument getters return the raw field when passed false. The
 * copy constructor builds every association anew through SecurityAssociationForEntity's copy
 * constructor, so the copy shares no SecurityAssociationForEntity instance with the source.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityAssociationForEntityList implements Serializable {

    /**
     * These are the serialized names returned by getAllFields; metaInfo has no entry.
     */
    public interface Fields {
        String ASSOCIATIONS = "associations";
        String ASSOCIATIONS_OPERATION_TYPE = "associationsOperationType";
        String OWNER_ASSOCIATIONS = "ownerAssociations";
        String INHERITED_ASSOCIATIONS = "inheritedAssociations";
        String PROCESS_HIDDEN_PERMISSION = "processHiddenPermission";
        String TAG_WITH_COMPANY = "tagWithCompany";
    }

     protected List<SecurityAssociationForEntity>           associations        = null;
     protected ListOperationType           associationsOperationType        = null;
     protected Owners           ownerAssociations        = null;
     @DoNotAudit
     protected List<InheritedSecurityAssociationForEntity>           inheritedAssociations        = null;
     protected Integer           processHiddenPermission        = null;
     @Text( text = "Company" )
     protected ProviderEntity           tagWithCompany        = null;

    public SecurityAssociationForEntityList()
    {

    }

    /**
     * A null source gives an empty object. List and object fields are rebuilt through copy
     * constructors. associationsOperationType is assigned directly, so both objects hold the same
     * value. metaInfo is not copied.
     */
    public SecurityAssociationForEntityList( SecurityAssociationForEntityList obj)
    {
        if( obj == null ) return;

        if ( obj.associations != null )
        {
            // The list is sized to the source. Thanks to the null check above,
            // obj.getAssociations() returns the existing list instead of creating one on the
            // source.
            this.associations = new ArrayList<>( obj.getAssociations().size() );

            for ( SecurityAssociationForEntity listObj : obj.getAssociations() ) {
                    // Each copied association in turn builds new instances of its own non-null
                    // userOrGroup entries, properties and company. A source with two associations
                    // therefore yields two new objects whose nested fields are new instances as
                    // well.
                    this.associations.add( new SecurityAssociationForEntity(listObj) );
            }
        }

        this.associationsOperationType =  obj.associationsOperationType;

        if(  obj.ownerAssociations !=  null )
        {
        this.ownerAssociations = new Owners(  obj.ownerAssociations );
        }

        if ( obj.inheritedAssociations != null )
        {
            // The same pattern as for associations: the list is pre-sized and each entry is
            // rebuilt through its own copy constructor, keeping the source's order.
            this.inheritedAssociations = new ArrayList<>( obj.getInheritedAssociations().size() );

            for ( InheritedSecurityAssociationForEntity listObj : obj.getInheritedAssociations() ) {
                    this.inheritedAssociations.add( new InheritedSecurityAssociationForEntity(listObj) );
            }
        }

        if ( obj.processHiddenPermission != null )
        this.processHiddenPermission =  new Integer( obj.processHiddenPermission.intValue() );


        if(  obj.tagWithCompany !=  null )
        {
        this.tagWithCompany = new ProviderEntity(  obj.tagWithCompany );
        }

    }

    //Getters
    public List<SecurityAssociationForEntity> getAssociations(boolean init)
    {
        // With init true this delegates to the lazy getter. With false it returns the stored list,
        // possibly null, without creating one.
        if( init )
           return this.getAssociations();

      return associations;
    }


    /**
     * A null list is replaced by an empty one that stays on the object, so elements added to the
     * returned list are kept.
     */
    public List<SecurityAssociationForEntity> getAssociations()
    {
        if( this.associations == null )
        {
            this.associations = new ArrayList<>();
        }

        return associations;
    }

    /**
     * Stores the caller's list, not a copy. Passing null makes the field unset, and the next
     * getAssociations() creates a fresh empty list.
     */
    public SecurityAssociationForEntityList setAssociations(List<SecurityAssociationForEntity> associations)
    {
        this.associations = associations;
        return this;
    }

    public ListOperationType getAssociationsOperationType(boolean init)
    {
        if( init )
           return this.getAssociationsOperationType();

      return associationsOperationType;
    }


    /**
     * Unlike the other no-argument getters, this one creates no default. It returns null until
     * setAssociationsOperationType is called, so getAssociationsOperationType(true) can return
     * null too.
     */
    public ListOperationType getAssociationsOperationType()
    {
        return associationsOperationType;
    }

    public SecurityAssociationForEntityList setAssociationsOperationType(ListOperationType associationsOperationType)
    {
        this.associationsOperationType = associationsOperationType;
        return this;
    }

    public Owners getOwnerAssociations(boolean init)
    {
        if( init )
           return this.getOwnerAssociations();

      return ownerAssociations;
    }


    /**
     * A new Owners object is created on first read and kept, so edits made through the returned
     * reference persist.
     */
    public Owners getOwnerAssociations()
    {
        if( this.ownerAssociations == null )
        {
            this.ownerAssociations = new Owners();
        }

        return ownerAssociations;
    }

    public SecurityAssociationForEntityList setOwnerAssociations(Owners ownerAssociations)
    {
        this.ownerAssociations = ownerAssociations;
        return this;
    }

    public List<InheritedSecurityAssociationForEntity> getInheritedAssociations(boolean init)
    {
        if( init )
           return this.getInheritedAssociations();

      return inheritedAssociations;
    }


    /**
     * A null list becomes a stored empty list, so after this call getInheritedAssociations(false)
     * no longer returns null.
     */
    public List<InheritedSecurityAssociationForEntity> getInheritedAssociations()
    {
        if( this.inheritedAssociations == null )
        {
            this.inheritedAssociations = new ArrayList<>();
        }

        return inheritedAssociations;
    }

    public SecurityAssociationForEntityList setInheritedAssociations(List<InheritedSecurityAssociationForEntity> inheritedAssociations)
    {
        this.inheritedAssociations = inheritedAssociations;
        return this;
    }

    public Integer getProcessHiddenPermission(boolean init)
    {
        if( init )
           return this.getProcessHiddenPermission();

      return processHiddenPermission;
    }


    /**
     * An unset value reads as 0, and that 0 is stored. For example, on a new object
     * getProcessHiddenPermission(false) gives null, getProcessHiddenPermission() gives 0, and
     * afterwards the false form also gives 0.
     */
    public Integer getProcessHiddenPermission()
    {
        if( this.processHiddenPermission == null )
        {
            this.processHiddenPermission = new Integer( 0 );
        }

        return processHiddenPermission;
    }

    public SecurityAssociationForEntityList setProcessHiddenPermission(Integer processHiddenPermission)
    {
        this.processHiddenPermission = processHiddenPermission;
        return this;
    }

    public ProviderEntity getTagWithCompany(boolean init)
    {
        if( init )
           return this.getTagWithCompany();

      return tagWithCompany;
    }


    /**
     * Creates and keeps a new ProviderEntity, so editing the returned object edits this list's
     * tagWithCompany.
     */
    public ProviderEntity getTagWithCompany()
    {
        if( this.tagWithCompany == null )
        {
            this.tagWithCompany = new ProviderEntity();
        }

        return tagWithCompany;
    }

    public SecurityAssociationForEntityList setTagWithCompany(ProviderEntity tagWithCompany)
    {
        this.tagWithCompany = tagWithCompany;
        return this;
    }


    /**
     * Extra name/value pairs; they are left out of getAllFields and of the copy constructor.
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

    public SecurityAssociationForEntityList setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add creates the list through getMetaInfo(). Entries are appended in call order,
     * and duplicates are kept.
     */
    public SecurityAssociationForEntityList addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return this;
    }

    public SecurityAssociationForEntityList addMetaInfo( String name, String val )
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }


    /**
     * Returns a new list on each call, holding six names in declaration order.
     */
    public static List<String> getAllFields ()
    {
        ArrayList<String> list = new ArrayList<>();

        list.add( SecurityAssociationForEntityList.Fields.ASSOCIATIONS );
        list.add( SecurityAssociationForEntityList.Fields.ASSOCIATIONS_OPERATION_TYPE );
        list.add( SecurityAssociationForEntityList.Fields.OWNER_ASSOCIATIONS );
        list.add( SecurityAssociationForEntityList.Fields.INHERITED_ASSOCIATIONS );
        list.add( SecurityAssociationForEntityList.Fields.PROCESS_HIDDEN_PERMISSION );
        list.add( SecurityAssociationForEntityList.Fields.TAG_WITH_COMPANY );

        return list;
    }

}
