package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualAppEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer VAppId = null;
    protected String VAppName = null;

    public VirtualAppEntity()
    {
    }

    public Integer getVAppId(boolean init)
    {
        if(init)
        {
            return this.getVAppId();
        }
        return this.VAppId;
    }
    public Integer getVAppId()
    {
        if(this.VAppId == null)
        {
            this.VAppId = 0;
        }
        return this.VAppId;
    }

    public VirtualAppEntity setVAppId(Integer VAppId)
    {
        this.VAppId = VAppId;
        return this;
    }

    public String getVAppName(boolean init)
    {
        if(init)
        {
            return this.getVAppName();
        }
        return this.VAppName;
    }
    public String getVAppName()
    {
        if(this.VAppName == null)
        {
            this.VAppName = "";
        }
        return this.VAppName;
    }

    public VirtualAppEntity setVAppName(String VAppName)
    {
        this.VAppName = VAppName;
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
    public VirtualAppEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualAppEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualAppEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VAppId");
        list.add("VAppName");
        return list;
    }

    public interface Fields
    {
        String V_APP_ID = "VAppId";
        String V_APP_NAME = "VAppName";
    }

}
