package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssociateCompanyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> entities = null;

    public AssociateCompanyReq()
    {
    }

    public List<GenericEntity> getEntities(boolean init)
    {
        if(init)
        {
            return this.getEntities();
        }
        return this.entities;
    }
    public List<GenericEntity> getEntities()
    {
        if(this.entities == null)
        {
            this.entities = new ArrayList<GenericEntity>();
        }
        return this.entities;
    }

    public AssociateCompanyReq setEntities(List<GenericEntity> entities)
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
    public AssociateCompanyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AssociateCompanyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AssociateCompanyReq addMetaInfo( String name, String val )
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
