package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetGlobalParamsRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> globalParamsRequestList = null;

    public GetGlobalParamsRequest()
    {
    }

    public List<String> getGlobalParamsRequestList(boolean init)
    {
        if(init)
        {
            return this.getGlobalParamsRequestList();
        }
        return this.globalParamsRequestList;
    }
    public List<String> getGlobalParamsRequestList()
    {
        if(this.globalParamsRequestList == null)
        {
            this.globalParamsRequestList = new ArrayList<String>();
        }
        return this.globalParamsRequestList;
    }

    public GetGlobalParamsRequest setGlobalParamsRequestList(List<String> globalParamsRequestList)
    {
        this.globalParamsRequestList = globalParamsRequestList;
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
    public GetGlobalParamsRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetGlobalParamsRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetGlobalParamsRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("globalParamsRequestList");
        return list;
    }

    public interface Fields
    {
        String GLOBAL_PARAMS_REQUEST_LIST = "globalParamsRequestList";
    }

}
