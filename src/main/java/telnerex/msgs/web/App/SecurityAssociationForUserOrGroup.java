package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityAssociationForUserOrGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Associations entities = null;

    public SecurityAssociationForUserOrGroup()
    {
    }

    public Associations getEntities(boolean init)
    {
        if(init)
        {
            return this.getEntities();
        }
        return this.entities;
    }
    public Associations getEntities()
    {
        if(this.entities == null)
        {
            this.entities = new Associations();
        }
        return this.entities;
    }

    public SecurityAssociationForUserOrGroup setEntities(Associations entities)
    {
        this.entities = entities;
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
    public SecurityAssociationForUserOrGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SecurityAssociationForUserOrGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SecurityAssociationForUserOrGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entities");
        return list;
    }

    public interface Fields
    {
        String ENTITIES = "entities";
    }

}
