package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoreInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String coreName = null;

    public CoreInfo()
    {
    }

    public String getCoreName(boolean init)
    {
        if(init)
        {
            return this.getCoreName();
        }
        return this.coreName;
    }
    public String getCoreName()
    {
        if(this.coreName == null)
        {
            this.coreName = "";
        }
        return this.coreName;
    }

    public CoreInfo setCoreName(String coreName)
    {
        this.coreName = coreName;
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
    public CoreInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CoreInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CoreInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("coreName");
        return list;
    }

    public interface Fields
    {
        String CORE_NAME = "coreName";
    }

}
