package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashBoardOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DashBoardInfo> dashBoardInfo = null;
    protected SearchOperation operationType = null;

    public DashBoardOperationReq()
    {
    }

    public List<DashBoardInfo> getDashBoardInfo(boolean init)
    {
        if(init)
        {
            return this.getDashBoardInfo();
        }
        return this.dashBoardInfo;
    }
    public List<DashBoardInfo> getDashBoardInfo()
    {
        if(this.dashBoardInfo == null)
        {
            this.dashBoardInfo = new ArrayList<DashBoardInfo>();
        }
        return this.dashBoardInfo;
    }

    public DashBoardOperationReq setDashBoardInfo(List<DashBoardInfo> dashBoardInfo)
    {
        this.dashBoardInfo = dashBoardInfo;
        return this;
    }

    public SearchOperation getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public SearchOperation getOperationType()
    {
        return this.operationType;
    }

    public DashBoardOperationReq setOperationType(SearchOperation operationType)
    {
        this.operationType = operationType;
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
    public DashBoardOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DashBoardOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DashBoardOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dashBoardInfo");
        list.add("operationType");
        return list;
    }

    public interface Fields
    {
        String DASH_BOARD_INFO = "dashBoardInfo";
        String OPERATION_TYPE = "operationType";
    }

}
