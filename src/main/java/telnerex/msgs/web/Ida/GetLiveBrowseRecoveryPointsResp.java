package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLiveBrowseRecoveryPointsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp response = null;
    protected List<RecoveryPointsObject> rpObjectList = null;
    protected String total = null;

    public GetLiveBrowseRecoveryPointsResp()
    {
    }

    public GenericResp getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public GenericResp getResponse()
    {
        if(this.response == null)
        {
            this.response = new GenericResp();
        }
        return this.response;
    }

    public GetLiveBrowseRecoveryPointsResp setResponse(GenericResp response)
    {
        this.response = response;
        return this;
    }

    public List<RecoveryPointsObject> getRpObjectList(boolean init)
    {
        if(init)
        {
            return this.getRpObjectList();
        }
        return this.rpObjectList;
    }
    public List<RecoveryPointsObject> getRpObjectList()
    {
        if(this.rpObjectList == null)
        {
            this.rpObjectList = new ArrayList<RecoveryPointsObject>();
        }
        return this.rpObjectList;
    }

    public GetLiveBrowseRecoveryPointsResp setRpObjectList(List<RecoveryPointsObject> rpObjectList)
    {
        this.rpObjectList = rpObjectList;
        return this;
    }

    public String getTotal(boolean init)
    {
        if(init)
        {
            return this.getTotal();
        }
        return this.total;
    }
    public String getTotal()
    {
        if(this.total == null)
        {
            this.total = "";
        }
        return this.total;
    }

    public GetLiveBrowseRecoveryPointsResp setTotal(String total)
    {
        this.total = total;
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
    public GetLiveBrowseRecoveryPointsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLiveBrowseRecoveryPointsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLiveBrowseRecoveryPointsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("rpObjectList");
        list.add("total");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String RP_OBJECT_LIST = "rpObjectList";
        String TOTAL = "total";
    }

}
