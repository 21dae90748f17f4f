package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCSetEntityInfoRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType opType = null;
    protected Associations entities = null;
    protected CCEntityInfo entityInfo = null;

    public CCSetEntityInfoRequest()
    {
    }

    public ListOperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public ListOperationType getOpType()
    {
        return this.opType;
    }

    public CCSetEntityInfoRequest setOpType(ListOperationType opType)
    {
        this.opType = opType;
        return this;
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

    public CCSetEntityInfoRequest setEntities(Associations entities)
    {
        this.entities = entities;
        return this;
    }

    public CCEntityInfo getEntityInfo(boolean init)
    {
        if(init)
        {
            return this.getEntityInfo();
        }
        return this.entityInfo;
    }
    public CCEntityInfo getEntityInfo()
    {
        if(this.entityInfo == null)
        {
            this.entityInfo = new CCEntityInfo();
        }
        return this.entityInfo;
    }

    public CCSetEntityInfoRequest setEntityInfo(CCEntityInfo entityInfo)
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
    public CCSetEntityInfoRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCSetEntityInfoRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCSetEntityInfoRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("entities");
        list.add("entityInfo");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String ENTITIES = "entities";
        String ENTITY_INFO = "entityInfo";
    }

}
