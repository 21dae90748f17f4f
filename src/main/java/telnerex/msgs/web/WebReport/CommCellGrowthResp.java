package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellGrowthResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GrowthSummaryEntity> details = null;
    protected CommCellGrowthRequest request = null;
    protected CommCellInfo ccInfo = null;
    protected String capacityAsOf = null;

    public CommCellGrowthResp()
    {
    }

    public List<GrowthSummaryEntity> getDetails(boolean init)
    {
        if(init)
        {
            return this.getDetails();
        }
        return this.details;
    }
    public List<GrowthSummaryEntity> getDetails()
    {
        if(this.details == null)
        {
            this.details = new ArrayList<GrowthSummaryEntity>();
        }
        return this.details;
    }

    public CommCellGrowthResp setDetails(List<GrowthSummaryEntity> details)
    {
        this.details = details;
        return this;
    }

    public CommCellGrowthRequest getRequest(boolean init)
    {
        if(init)
        {
            return this.getRequest();
        }
        return this.request;
    }
    public CommCellGrowthRequest getRequest()
    {
        if(this.request == null)
        {
            this.request = new CommCellGrowthRequest();
        }
        return this.request;
    }

    public CommCellGrowthResp setRequest(CommCellGrowthRequest request)
    {
        this.request = request;
        return this;
    }

    public CommCellInfo getCcInfo(boolean init)
    {
        if(init)
        {
            return this.getCcInfo();
        }
        return this.ccInfo;
    }
    public CommCellInfo getCcInfo()
    {
        if(this.ccInfo == null)
        {
            this.ccInfo = new CommCellInfo();
        }
        return this.ccInfo;
    }

    public CommCellGrowthResp setCcInfo(CommCellInfo ccInfo)
    {
        this.ccInfo = ccInfo;
        return this;
    }

    public String getCapacityAsOf(boolean init)
    {
        if(init)
        {
            return this.getCapacityAsOf();
        }
        return this.capacityAsOf;
    }
    public String getCapacityAsOf()
    {
        if(this.capacityAsOf == null)
        {
            this.capacityAsOf = "";
        }
        return this.capacityAsOf;
    }

    public CommCellGrowthResp setCapacityAsOf(String capacityAsOf)
    {
        this.capacityAsOf = capacityAsOf;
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
    public CommCellGrowthResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellGrowthResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellGrowthResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("details");
        list.add("request");
        list.add("ccInfo");
        list.add("capacityAsOf");
        return list;
    }

    public interface Fields
    {
        String DETAILS = "details";
        String REQUEST = "request";
        String CC_INFO = "ccInfo";
        String CAPACITY_AS_OF = "capacityAsOf";
    }

}
