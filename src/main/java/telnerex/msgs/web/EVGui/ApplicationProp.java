package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtaulServerInstanceInfo virtualServerInfo = null;
    protected AppId appId = null;

    public ApplicationProp()
    {
    }

    public VirtaulServerInstanceInfo getVirtualServerInfo(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerInfo();
        }
        return this.virtualServerInfo;
    }
    public VirtaulServerInstanceInfo getVirtualServerInfo()
    {
        if(this.virtualServerInfo == null)
        {
            this.virtualServerInfo = new VirtaulServerInstanceInfo();
        }
        return this.virtualServerInfo;
    }

    public ApplicationProp setVirtualServerInfo(VirtaulServerInstanceInfo virtualServerInfo)
    {
        this.virtualServerInfo = virtualServerInfo;
        return this;
    }

    public AppId getAppId(boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }
    public AppId getAppId()
    {
        if(this.appId == null)
        {
            this.appId = new AppId();
        }
        return this.appId;
    }

    public ApplicationProp setAppId(AppId appId)
    {
        this.appId = appId;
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
    public ApplicationProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("virtualServerInfo");
        list.add("appId");
        return list;
    }

    public interface Fields
    {
        String VIRTUAL_SERVER_INFO = "virtualServerInfo";
        String APP_ID = "appId";
    }

}
