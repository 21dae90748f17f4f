package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartPowerRestoreResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ErrorInfo> errList = null;
    protected List<StartPowerRestoreRespData> startPowerRestoreRespData = null;

    public StartPowerRestoreResp()
    {
    }

    public List<ErrorInfo> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<ErrorInfo> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<ErrorInfo>();
        }
        return this.errList;
    }

    public StartPowerRestoreResp setErrList(List<ErrorInfo> errList)
    {
        this.errList = errList;
        return this;
    }

    public List<StartPowerRestoreRespData> getStartPowerRestoreRespData(boolean init)
    {
        if(init)
        {
            return this.getStartPowerRestoreRespData();
        }
        return this.startPowerRestoreRespData;
    }
    public List<StartPowerRestoreRespData> getStartPowerRestoreRespData()
    {
        if(this.startPowerRestoreRespData == null)
        {
            this.startPowerRestoreRespData = new ArrayList<StartPowerRestoreRespData>();
        }
        return this.startPowerRestoreRespData;
    }

    public StartPowerRestoreResp setStartPowerRestoreRespData(List<StartPowerRestoreRespData> startPowerRestoreRespData)
    {
        this.startPowerRestoreRespData = startPowerRestoreRespData;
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
    public StartPowerRestoreResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartPowerRestoreResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartPowerRestoreResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errList");
        list.add("startPowerRestoreRespData");
        return list;
    }

    public interface Fields
    {
        String ERR_LIST = "errList";
        String START_POWER_RESTORE_RESP_DATA = "startPowerRestoreRespData";
    }

}
