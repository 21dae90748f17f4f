package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.OracleInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBBrowseResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<OracleInfo> oracleContent = null;
    protected List pgsqlContent = null;
    protected List mysqlContent = null;
    protected List sybaseContent = null;
    protected GenericResp error = null;

    public DBBrowseResp()
    {
    }

    public List<OracleInfo> getOracleContent(boolean init)
    {
        if(init)
        {
            return this.getOracleContent();
        }
        return this.oracleContent;
    }
    public List<OracleInfo> getOracleContent()
    {
        if(this.oracleContent == null)
        {
            this.oracleContent = new ArrayList<OracleInfo>();
        }
        return this.oracleContent;
    }

    public DBBrowseResp setOracleContent(List<OracleInfo> oracleContent)
    {
        this.oracleContent = oracleContent;
        return this;
    }

    public List getPgsqlContent(boolean init)
    {
        if(init)
        {
            return this.getPgsqlContent();
        }
        return this.pgsqlContent;
    }
    public List getPgsqlContent()
    {
        if(this.pgsqlContent == null)
        {
            this.pgsqlContent = new ArrayList<Object>();
        }
        return this.pgsqlContent;
    }

    public DBBrowseResp setPgsqlContent(List pgsqlContent)
    {
        this.pgsqlContent = pgsqlContent;
        return this;
    }

    public List getMysqlContent(boolean init)
    {
        if(init)
        {
            return this.getMysqlContent();
        }
        return this.mysqlContent;
    }
    public List getMysqlContent()
    {
        if(this.mysqlContent == null)
        {
            this.mysqlContent = new ArrayList<Object>();
        }
        return this.mysqlContent;
    }

    public DBBrowseResp setMysqlContent(List mysqlContent)
    {
        this.mysqlContent = mysqlContent;
        return this;
    }

    public List getSybaseContent(boolean init)
    {
        if(init)
        {
            return this.getSybaseContent();
        }
        return this.sybaseContent;
    }
    public List getSybaseContent()
    {
        if(this.sybaseContent == null)
        {
            this.sybaseContent = new ArrayList<Object>();
        }
        return this.sybaseContent;
    }

    public DBBrowseResp setSybaseContent(List sybaseContent)
    {
        this.sybaseContent = sybaseContent;
        return this;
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

    public DBBrowseResp setError(GenericResp error)
    {
        this.error = error;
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
    public DBBrowseResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBBrowseResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBBrowseResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("oracleContent");
        list.add("pgsqlContent");
        list.add("mysqlContent");
        list.add("sybaseContent");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String ORACLE_CONTENT = "oracleContent";
        String PGSQL_CONTENT = "pgsqlContent";
        String MYSQL_CONTENT = "mysqlContent";
        String SYBASE_CONTENT = "sybaseContent";
        String ERROR = "error";
    }

}
