package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewCloudInventoryReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity appId = null;
    protected CloudDBEntity contentEntity = null;
    protected CloudDBEntity filterEntity = null;
    protected CloudAppsInstanceType instanceType = null;

    public PreviewCloudInventoryReq()
    {
    }

    public SubClientEntity getAppId(boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }
    public SubClientEntity getAppId()
    {
        if(this.appId == null)
        {
            this.appId = new SubClientEntity();
        }
        return this.appId;
    }

    public PreviewCloudInventoryReq setAppId(SubClientEntity appId)
    {
        this.appId = appId;
        return this;
    }

    public CloudDBEntity getContentEntity(boolean init)
    {
        if(init)
        {
            return this.getContentEntity();
        }
        return this.contentEntity;
    }
    public CloudDBEntity getContentEntity()
    {
        if(this.contentEntity == null)
        {
            this.contentEntity = new CloudDBEntity();
        }
        return this.contentEntity;
    }

    public PreviewCloudInventoryReq setContentEntity(CloudDBEntity contentEntity)
    {
        this.contentEntity = contentEntity;
        return this;
    }

    public CloudDBEntity getFilterEntity(boolean init)
    {
        if(init)
        {
            return this.getFilterEntity();
        }
        return this.filterEntity;
    }
    public CloudDBEntity getFilterEntity()
    {
        if(this.filterEntity == null)
        {
            this.filterEntity = new CloudDBEntity();
        }
        return this.filterEntity;
    }

    public PreviewCloudInventoryReq setFilterEntity(CloudDBEntity filterEntity)
    {
        this.filterEntity = filterEntity;
        return this;
    }

    public CloudAppsInstanceType getInstanceType(boolean init)
    {
        if(init)
        {
            return this.getInstanceType();
        }
        return this.instanceType;
    }
    public CloudAppsInstanceType getInstanceType()
    {
        return this.instanceType;
    }

    public PreviewCloudInventoryReq setInstanceType(CloudAppsInstanceType instanceType)
    {
        this.instanceType = instanceType;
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
    public PreviewCloudInventoryReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PreviewCloudInventoryReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PreviewCloudInventoryReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appId");
        list.add("contentEntity");
        list.add("filterEntity");
        list.add("instanceType");
        return list;
    }

    public interface Fields
    {
        String APP_ID = "appId";
        String CONTENT_ENTITY = "contentEntity";
        String FILTER_ENTITY = "filterEntity";
        String INSTANCE_TYPE = "instanceType";
    }

}
