package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordRetention
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer retention = null;

    public RecordRetention()
    {
    }

    public Integer getRetention(boolean init)
    {
        if(init)
        {
            return this.getRetention();
        }
        return this.retention;
    }
    public Integer getRetention()
    {
        if(this.retention == null)
        {
            this.retention = 0;
        }
        return this.retention;
    }

    public RecordRetention setRetention(Integer retention)
    {
        this.retention = retention;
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
    public RecordRetention setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RecordRetention addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RecordRetention addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("retention");
        return list;
    }

    public interface Fields
    {
        String RETENTION = "retention";
    }

}
