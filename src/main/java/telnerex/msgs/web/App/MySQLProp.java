package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MySQLProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isAutoDiscoverEnabled = null;

    public MySQLProp()
    {
    }

    public Boolean getIsAutoDiscoverEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsAutoDiscoverEnabled();
        }
        return this.isAutoDiscoverEnabled;
    }
    public Boolean getIsAutoDiscoverEnabled()
    {
        if(this.isAutoDiscoverEnabled == null)
        {
            this.isAutoDiscoverEnabled = false;
        }
        return this.isAutoDiscoverEnabled;
    }

    public MySQLProp setIsAutoDiscoverEnabled(Boolean isAutoDiscoverEnabled)
    {
        this.isAutoDiscoverEnabled = isAutoDiscoverEnabled;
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
    public MySQLProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MySQLProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MySQLProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isAutoDiscoverEnabled");
        return list;
    }

    public interface Fields
    {
        String IS_AUTO_DISCOVER_ENABLED = "isAutoDiscoverEnabled";
    }

}
