package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureADDataV2
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommonData commonData = null;
    protected AzureADObjectType objType = null;

    public AzureADDataV2()
    {
    }

    public CommonData getCommonData(boolean init)
    {
        if(init)
        {
            return this.getCommonData();
        }
        return this.commonData;
    }
    public CommonData getCommonData()
    {
        if(this.commonData == null)
        {
            this.commonData = new CommonData();
        }
        return this.commonData;
    }

    public AzureADDataV2 setCommonData(CommonData commonData)
    {
        this.commonData = commonData;
        return this;
    }

    public AzureADObjectType getObjType(boolean init)
    {
        if(init)
        {
            return this.getObjType();
        }
        return this.objType;
    }
    public AzureADObjectType getObjType()
    {
        return this.objType;
    }

    public AzureADDataV2 setObjType(AzureADObjectType objType)
    {
        this.objType = objType;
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
    public AzureADDataV2 setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AzureADDataV2 addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AzureADDataV2 addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commonData");
        list.add("objType");
        return list;
    }

    public interface Fields
    {
        String COMMON_DATA = "commonData";
        String OBJ_TYPE = "objType";
    }

}
