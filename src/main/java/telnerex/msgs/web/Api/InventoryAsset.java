package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryAsset
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected EntityType type = null;
    protected NameValueMaps propertyValues = null;
    protected Integer assetId = null;

    public InventoryAsset()
    {
    }

    public InventoryAsset(InventoryAsset obj)
    {
        if (obj == null)
        {
            return;
        }

        this.name = obj.name;

        this.type = obj.type;

        if (obj.propertyValues != null)
            this.propertyValues = new NameValueMaps(obj.propertyValues);

        this.assetId = obj.assetId;

    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public InventoryAsset setName(String name)
    {
        this.name = name;
        return this;
    }

    public EntityType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public EntityType getType()
    {
        return this.type;
    }

    public InventoryAsset setType(EntityType type)
    {
        this.type = type;
        return this;
    }

    public NameValueMaps getPropertyValues(boolean init)
    {
        if(init)
        {
            return this.getPropertyValues();
        }
        return this.propertyValues;
    }
    public NameValueMaps getPropertyValues()
    {
        if(this.propertyValues == null)
        {
            this.propertyValues = new NameValueMaps();
        }
        return this.propertyValues;
    }

    public InventoryAsset setPropertyValues(NameValueMaps propertyValues)
    {
        this.propertyValues = propertyValues;
        return this;
    }

    public Integer getAssetId(boolean init)
    {
        if(init)
        {
            return this.getAssetId();
        }
        return this.assetId;
    }
    public Integer getAssetId()
    {
        if(this.assetId == null)
        {
            this.assetId = 0;
        }
        return this.assetId;
    }

    public InventoryAsset setAssetId(Integer assetId)
    {
        this.assetId = assetId;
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
    public InventoryAsset setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InventoryAsset addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InventoryAsset addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("type");
        list.add("propertyValues");
        list.add("assetId");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String TYPE = "type";
        String PROPERTY_VALUES = "propertyValues";
        String ASSET_ID = "assetId";
    }

}
