package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SpBrowseResp spBrowseResp = null;
    protected DBObjectLevelRsp sqlMiningRsp = null;
    protected ExMiningRsp exMiningRsp = null;

    public BrowseResp()
    {
    }

    public SpBrowseResp getSpBrowseResp(boolean init)
    {
        if(init)
        {
            return this.getSpBrowseResp();
        }
        return this.spBrowseResp;
    }
    public SpBrowseResp getSpBrowseResp()
    {
        if(this.spBrowseResp == null)
        {
            this.spBrowseResp = new SpBrowseResp();
        }
        return this.spBrowseResp;
    }

    public BrowseResp setSpBrowseResp(SpBrowseResp spBrowseResp)
    {
        this.spBrowseResp = spBrowseResp;
        return this;
    }

    public DBObjectLevelRsp getSqlMiningRsp(boolean init)
    {
        if(init)
        {
            return this.getSqlMiningRsp();
        }
        return this.sqlMiningRsp;
    }
    public DBObjectLevelRsp getSqlMiningRsp()
    {
        if(this.sqlMiningRsp == null)
        {
            this.sqlMiningRsp = new DBObjectLevelRsp();
        }
        return this.sqlMiningRsp;
    }

    public BrowseResp setSqlMiningRsp(DBObjectLevelRsp sqlMiningRsp)
    {
        this.sqlMiningRsp = sqlMiningRsp;
        return this;
    }

    public ExMiningRsp getExMiningRsp(boolean init)
    {
        if(init)
        {
            return this.getExMiningRsp();
        }
        return this.exMiningRsp;
    }
    public ExMiningRsp getExMiningRsp()
    {
        if(this.exMiningRsp == null)
        {
            this.exMiningRsp = new ExMiningRsp();
        }
        return this.exMiningRsp;
    }

    public BrowseResp setExMiningRsp(ExMiningRsp exMiningRsp)
    {
        this.exMiningRsp = exMiningRsp;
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
    public BrowseResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spBrowseResp");
        list.add("sqlMiningRsp");
        list.add("exMiningRsp");
        return list;
    }

    public interface Fields
    {
        String SP_BROWSE_RESP = "spBrowseResp";
        String SQL_MINING_RSP = "sqlMiningRsp";
        String EX_MINING_RSP = "exMiningRsp";
    }

}
