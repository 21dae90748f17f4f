package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashBoardListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DashBoardInfo> dashBoardInfoList = null;

    public DashBoardListResp()
    {
    }

    public List<DashBoardInfo> getDashBoardInfoList(boolean init)
    {
        if(init)
        {
            return this.getDashBoardInfoList();
        }
        return this.dashBoardInfoList;
    }
    public List<DashBoardInfo> getDashBoardInfoList()
    {
        if(this.dashBoardInfoList == null)
        {
            this.dashBoardInfoList = new ArrayList<DashBoardInfo>();
        }
        return this.dashBoardInfoList;
    }

    public DashBoardListResp setDashBoardInfoList(List<DashBoardInfo> dashBoardInfoList)
    {
        this.dashBoardInfoList = dashBoardInfoList;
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
    public DashBoardListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DashBoardListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DashBoardListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dashBoardInfoList");
        return list;
    }

    public interface Fields
    {
        String DASH_BOARD_INFO_LIST = "dashBoardInfoList";
    }

}
