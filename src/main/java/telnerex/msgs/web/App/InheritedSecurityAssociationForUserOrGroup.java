package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InheritedSecurityAssociationForUserOrGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity parentEntity = null;
    protected SecurityAssociationForUserOrGroup association = null;

    public InheritedSecurityAssociationForUserOrGroup()
    {
    }

    public SecurityAssociationForUserOrGroup getAssociation(boolean init)
    {
        if(init)
        {
            return this.getAssociation();
        }
        return this.association;
    }
    public SecurityAssociationForUserOrGroup getAssociation()
    {
        if(this.association == null)
        {
            this.association = new SecurityAssociationForUserOrGroup();
        }
        return this.association;
    }

    public InheritedSecurityAssociationForUserOrGroup setAssociation(SecurityAssociationForUserOrGroup association)
    {
        this.association = association;
        return this;
    }

    public GenericEntity getParentEntity(boolean init)
    {
        if(init)
        {
            return this.getParentEntity();
        }
        return this.parentEntity;
    }
    public GenericEntity getParentEntity()
    {
        if(this.parentEntity == null)
        {
            this.parentEntity = new GenericEntity();
        }
        return this.parentEntity;
    }

    public InheritedSecurityAssociationForUserOrGroup setParentEntity(GenericEntity parentEntity)
    {
        this.parentEntity = parentEntity;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public InheritedSecurityAssociationForUserOrGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InheritedSecurityAssociationForUserOrGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InheritedSecurityAssociationForUserOrGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("parentEntity");
        list.add("association");
        return list;
    }

    public interface Fields
    {
        String PARENT_ENTITY = "parentEntity";
        String ASSOCIATION = "association";
    }

}
