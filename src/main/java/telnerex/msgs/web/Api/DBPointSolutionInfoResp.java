package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBPointSolutionInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<DBPointSolutionInfo> dbSolutionInfo = null;

    public DBPointSolutionInfoResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public DBPointSolutionInfoResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<DBPointSolutionInfo> getDbSolutionInfo(boolean init)
    {
        if(init)
        {
            return this.getDbSolutionInfo();
        }
        return this.dbSolutionInfo;
    }
    public List<DBPointSolutionInfo> getDbSolutionInfo()
    {
        if(this.dbSolutionInfo == null)
        {
            this.dbSolutionInfo = new ArrayList<DBPointSolutionInfo>();
        }
        return this.dbSolutionInfo;
    }

    public DBPointSolutionInfoResp setDbSolutionInfo(List<DBPointSolutionInfo> dbSolutionInfo)
    {
        this.dbSolutionInfo = dbSolutionInfo;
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
    public DBPointSolutionInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBPointSolutionInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBPointSolutionInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("dbSolutionInfo");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String DB_SOLUTION_INFO = "dbSolutionInfo";
    }

}
