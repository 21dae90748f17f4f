package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VMSubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewInventoryReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMSubClientEntity contentEntity = null;
    protected VMSubClientEntity filterEntity = null;
    protected AppId appId = null;

    public PreviewInventoryReq()
    {
    }

    public VMSubClientEntity getContentEntity(boolean init)
    {
        if(init)
        {
            return this.getContentEntity();
        }
        return this.contentEntity;
    }
    public VMSubClientEntity getContentEntity()
    {
        if(this.contentEntity == null)
        {
            this.contentEntity = new VMSubClientEntity();
        }
        return this.contentEntity;
    }

    public PreviewInventoryReq setContentEntity(VMSubClientEntity contentEntity)
    {
        this.contentEntity = contentEntity;
        return this;
    }

    public VMSubClientEntity getFilterEntity(boolean init)
    {
        if(init)
        {
            return this.getFilterEntity();
        }
        return this.filterEntity;
    }
    public VMSubClientEntity getFilterEntity()
    {
        if(this.filterEntity == null)
        {
            this.filterEntity = new VMSubClientEntity();
        }
        return this.filterEntity;
    }

    public PreviewInventoryReq setFilterEntity(VMSubClientEntity filterEntity)
    {
        this.filterEntity = filterEntity;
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

    public PreviewInventoryReq setAppId(AppId appId)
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
    public PreviewInventoryReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PreviewInventoryReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PreviewInventoryReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contentEntity");
        list.add("filterEntity");
        list.add("appId");
        return list;
    }

    public interface Fields
    {
        String CONTENT_ENTITY = "contentEntity";
        String FILTER_ENTITY = "filterEntity";
        String APP_ID = "appId";
    }

}
