package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncDB
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean dbEnabled = null;

    public SyncDB()
    {
    }

    public Boolean getDbEnabled(boolean init)
    {
        if(init)
        {
            return this.getDbEnabled();
        }
        return this.dbEnabled;
    }
    public Boolean getDbEnabled()
    {
        if(this.dbEnabled == null)
        {
            this.dbEnabled = false;
        }
        return this.dbEnabled;
    }

    public SyncDB setDbEnabled(Boolean dbEnabled)
    {
        this.dbEnabled = dbEnabled;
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
    public SyncDB setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncDB addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncDB addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dbEnabled");
        return list;
    }

    public interface Fields
    {
        String DB_ENABLED = "dbEnabled";
    }

}
