package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAppListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StoreApp> apps = null;

    public StoreAppListResp()
    {
    }

    public List<StoreApp> getApps(boolean init)
    {
        if(init)
        {
            return this.getApps();
        }
        return this.apps;
    }
    public List<StoreApp> getApps()
    {
        if(this.apps == null)
        {
            this.apps = new ArrayList<StoreApp>();
        }
        return this.apps;
    }

    public StoreAppListResp setApps(List<StoreApp> apps)
    {
        this.apps = apps;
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
    public StoreAppListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreAppListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreAppListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("apps");
        return list;
    }

    public interface Fields
    {
        String APPS = "apps";
    }

}
