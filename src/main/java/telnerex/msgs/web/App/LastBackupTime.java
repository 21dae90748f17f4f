package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LastBackupTime
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer time = null;

    public LastBackupTime()
    {
    }

    public Integer getTime(boolean init)
    {
        if(init)
        {
            return this.getTime();
        }
        return this.time;
    }
    public Integer getTime()
    {
        if(this.time == null)
        {
            this.time = 0;
        }
        return this.time;
    }

    public LastBackupTime setTime(Integer time)
    {
        this.time = time;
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
    public LastBackupTime setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LastBackupTime addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LastBackupTime addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("time");
        return list;
    }

    public interface Fields
    {
        String TIME = "time";
    }

}
