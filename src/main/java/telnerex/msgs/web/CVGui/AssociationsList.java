package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssociationsList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> associations = null;
    protected ListOperationType associationsOperationType = null;

    public AssociationsList()
    {
    }

    public List<GenericEntity> getAssociations(boolean init)
    {
        if(init)
        {
            return this.getAssociations();
        }
        return this.associations;
    }
    public List<GenericEntity> getAssociations()
    {
        if(this.associations == null)
        {
            this.associations = new ArrayList<GenericEntity>();
        }
        return this.associations;
    }

    public AssociationsList setAssociations(List<GenericEntity> associations)
    {
        this.associations = associations;
        return this;
    }

    public ListOperationType getAssociationsOperationType(boolean init)
    {
        if(init)
        {
            return this.getAssociationsOperationType();
        }
        return this.associationsOperationType;
    }
    public ListOperationType getAssociationsOperationType()
    {
        return this.associationsOperationType;
    }

    public AssociationsList setAssociationsOperationType(ListOperationType associationsOperationType)
    {
        this.associationsOperationType = associationsOperationType;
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
    public AssociationsList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AssociationsList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AssociationsList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("associations");
        list.add("associationsOperationType");
        return list;
    }

    public interface Fields
    {
        String ASSOCIATIONS = "associations";
        String ASSOCIATIONS_OPERATION_TYPE = "associationsOperationType";
    }

}
