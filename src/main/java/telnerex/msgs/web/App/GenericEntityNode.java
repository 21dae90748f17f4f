package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericEntityNode
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected IdName entityInfo = null;

    public GenericEntityNode()
    {
    }

    public IdName getEntityInfo(boolean init)
    {
        if(init)
        {
            return this.getEntityInfo();
        }
        return this.entityInfo;
    }
    public IdName getEntityInfo()
    {
        if(this.entityInfo == null)
        {
            this.entityInfo = new IdName();
        }
        return this.entityInfo;
    }

    public GenericEntityNode setEntityInfo(IdName entityInfo)
    {
        this.entityInfo = entityInfo;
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
    public GenericEntityNode setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GenericEntityNode addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GenericEntityNode addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityInfo");
        return list;
    }

    public interface Fields
    {
        String ENTITY_INFO = "entityInfo";
    }

}
