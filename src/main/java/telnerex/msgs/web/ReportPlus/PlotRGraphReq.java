package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlotRGraphReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DataSets dataSets = null;
    protected RDataSetListInfo RDataSetMetaInfo = null;

    public PlotRGraphReq()
    {
    }

    public DataSets getDataSets(boolean init)
    {
        if(init)
        {
            return this.getDataSets();
        }
        return this.dataSets;
    }
    public DataSets getDataSets()
    {
        if(this.dataSets == null)
        {
            this.dataSets = new DataSets();
        }
        return this.dataSets;
    }

    public PlotRGraphReq setDataSets(DataSets dataSets)
    {
        this.dataSets = dataSets;
        return this;
    }

    public RDataSetListInfo getRDataSetMetaInfo(boolean init)
    {
        if(init)
        {
            return this.getRDataSetMetaInfo();
        }
        return this.RDataSetMetaInfo;
    }
    public RDataSetListInfo getRDataSetMetaInfo()
    {
        if(this.RDataSetMetaInfo == null)
        {
            this.RDataSetMetaInfo = new RDataSetListInfo();
        }
        return this.RDataSetMetaInfo;
    }

    public PlotRGraphReq setRDataSetMetaInfo(RDataSetListInfo RDataSetMetaInfo)
    {
        this.RDataSetMetaInfo = RDataSetMetaInfo;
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
    public PlotRGraphReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PlotRGraphReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PlotRGraphReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataSets");
        list.add("RDataSetMetaInfo");
        return list;
    }

    public interface Fields
    {
        String DATA_SETS = "dataSets";
        String R_DATA_SET_META_INFO = "RDataSetMetaInfo";
    }

}
