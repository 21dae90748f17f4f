package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBPointSolutionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity entityInfo = null;

    public DBPointSolutionInfo()
    {
    }

    public GenericEntity getEntityInfo(boolean init)
    {
        if(init)
        {
            return this.getEntityInfo();
        }
        return this.entityInfo;
    }
    public GenericEntity getEntityInfo()
    {
        if(this.entityInfo == null)
        {
            this.entityInfo = new GenericEntity();
        }
        return this.entityInfo;
    }

    public DBPointSolutionInfo setEntityInfo(GenericEntity entityInfo)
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
    public DBPointSolutionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBPointSolutionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBPointSolutionInfo addMetaInfo( String name, String val )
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
