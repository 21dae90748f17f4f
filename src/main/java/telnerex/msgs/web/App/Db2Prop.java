package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Db2Prop
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isAutoDiscoveredEnabled = null;

    public Db2Prop()
    {
    }

    public Boolean getIsAutoDiscoveredEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsAutoDiscoveredEnabled();
        }
        return this.isAutoDiscoveredEnabled;
    }
    public Boolean getIsAutoDiscoveredEnabled()
    {
        if(this.isAutoDiscoveredEnabled == null)
        {
            this.isAutoDiscoveredEnabled = false;
        }
        return this.isAutoDiscoveredEnabled;
    }

    public Db2Prop setIsAutoDiscoveredEnabled(Boolean isAutoDiscoveredEnabled)
    {
        this.isAutoDiscoveredEnabled = isAutoDiscoveredEnabled;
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
    public Db2Prop setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Db2Prop addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Db2Prop addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isAutoDiscoveredEnabled");
        return list;
    }

    public interface Fields
    {
        String IS_AUTO_DISCOVERED_ENABLED = "isAutoDiscoveredEnabled";
    }

}
