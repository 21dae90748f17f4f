package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAppReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoreApp app = null;
    protected StoreUpdateMethod updateMethod = null;

    public StoreAppReq()
    {
    }

    public StoreApp getApp(boolean init)
    {
        if(init)
        {
            return this.getApp();
        }
        return this.app;
    }
    public StoreApp getApp()
    {
        if(this.app == null)
        {
            this.app = new StoreApp();
        }
        return this.app;
    }

    public StoreAppReq setApp(StoreApp app)
    {
        this.app = app;
        return this;
    }

    public StoreUpdateMethod getUpdateMethod(boolean init)
    {
        if(init)
        {
            return this.getUpdateMethod();
        }
        return this.updateMethod;
    }
    public StoreUpdateMethod getUpdateMethod()
    {
        return this.updateMethod;
    }

    public StoreAppReq setUpdateMethod(StoreUpdateMethod updateMethod)
    {
        this.updateMethod = updateMethod;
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
    public StoreAppReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreAppReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreAppReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("app");
        list.add("updateMethod");
        return list;
    }

    public interface Fields
    {
        String APP = "app";
        String UPDATE_METHOD = "updateMethod";
    }

}
