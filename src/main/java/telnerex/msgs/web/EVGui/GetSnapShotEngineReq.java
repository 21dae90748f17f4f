package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSnapShotEngineReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subClientInfo = null;

    public GetSnapShotEngineReq()
    {
    }

    public SubClientEntity getSubClientInfo(boolean init)
    {
        if(init)
        {
            return this.getSubClientInfo();
        }
        return this.subClientInfo;
    }
    public SubClientEntity getSubClientInfo()
    {
        if(this.subClientInfo == null)
        {
            this.subClientInfo = new SubClientEntity();
        }
        return this.subClientInfo;
    }

    public GetSnapShotEngineReq setSubClientInfo(SubClientEntity subClientInfo)
    {
        this.subClientInfo = subClientInfo;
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
    public GetSnapShotEngineReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSnapShotEngineReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSnapShotEngineReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClientInfo");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT_INFO = "subClientInfo";
    }

}
