package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TapeMediaCount
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Type type = null;
    protected Long count = null;

    public TapeMediaCount()
    {
    }

    public Type getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public Type getType()
    {
        return this.type;
    }

    public TapeMediaCount setType(Type type)
    {
        this.type = type;
        return this;
    }

    public Long getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Long getCount()
    {
        if(this.count == null)
        {
            this.count = 0L;
        }
        return this.count;
    }

    public TapeMediaCount setCount(Long count)
    {
        this.count = count;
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
    public TapeMediaCount setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TapeMediaCount addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TapeMediaCount addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("type");
        list.add("count");
        return list;
    }

    public interface Fields
    {
        String TYPE = "type";
        String COUNT = "count";
    }

}
