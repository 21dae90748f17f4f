package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdvanceKeyInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AdvanceKeyInfo> keyInfoList = null;

    public GetAdvanceKeyInfoResp()
    {
    }

    public List<AdvanceKeyInfo> getKeyInfoList(boolean init)
    {
        if(init)
        {
            return this.getKeyInfoList();
        }
        return this.keyInfoList;
    }
    public List<AdvanceKeyInfo> getKeyInfoList()
    {
        if(this.keyInfoList == null)
        {
            this.keyInfoList = new ArrayList<AdvanceKeyInfo>();
        }
        return this.keyInfoList;
    }

    public GetAdvanceKeyInfoResp setKeyInfoList(List<AdvanceKeyInfo> keyInfoList)
    {
        this.keyInfoList = keyInfoList;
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
    public GetAdvanceKeyInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAdvanceKeyInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAdvanceKeyInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("keyInfoList");
        return list;
    }

    public interface Fields
    {
        String KEY_INFO_LIST = "keyInfoList";
    }

}
