package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Associations
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> entity = null;

    public Associations()
    {
    }

    public Associations(Associations obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.entity != null)
        {
            this.entity = new ArrayList<GenericEntity>(obj.entity.size());
            for (GenericEntity elem : obj.entity)
                this.entity.add(new GenericEntity(elem));
        }

    }

    public List<GenericEntity> getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public List<GenericEntity> getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new ArrayList<GenericEntity>();
        }
        return this.entity;
    }

    public Associations setEntity(List<GenericEntity> entity)
    {
        this.entity = entity;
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
    public Associations setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Associations addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Associations addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
    }

}
