package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImportDashInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DashBoardInfo DInfo = null;
    protected String errorString = null;

    public ImportDashInfoResp()
    {
    }

    public DashBoardInfo getDInfo(boolean init)
    {
        if(init)
        {
            return this.getDInfo();
        }
        return this.DInfo;
    }
    public DashBoardInfo getDInfo()
    {
        if(this.DInfo == null)
        {
            this.DInfo = new DashBoardInfo();
        }
        return this.DInfo;
    }

    public ImportDashInfoResp setDInfo(DashBoardInfo DInfo)
    {
        this.DInfo = DInfo;
        return this;
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public ImportDashInfoResp setErrorString(String errorString)
    {
        this.errorString = errorString;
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
    public ImportDashInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ImportDashInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ImportDashInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("DInfo");
        list.add("errorString");
        return list;
    }

    public interface Fields
    {
        String D_INFO = "DInfo";
        String ERROR_STRING = "errorString";
    }

}
