package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetGlobalParamsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NameValue> globalParamsResultList = null;

    public GetGlobalParamsResponse()
    {
    }

    public List<NameValue> getGlobalParamsResultList(boolean init)
    {
        if(init)
        {
            return this.getGlobalParamsResultList();
        }
        return this.globalParamsResultList;
    }
    public List<NameValue> getGlobalParamsResultList()
    {
        if(this.globalParamsResultList == null)
        {
            this.globalParamsResultList = new ArrayList<NameValue>();
        }
        return this.globalParamsResultList;
    }

    public GetGlobalParamsResponse setGlobalParamsResultList(List<NameValue> globalParamsResultList)
    {
        this.globalParamsResultList = globalParamsResultList;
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
    public GetGlobalParamsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetGlobalParamsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetGlobalParamsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("globalParamsResultList");
        return list;
    }

    public interface Fields
    {
        String GLOBAL_PARAMS_RESULT_LIST = "globalParamsResultList";
    }

}
