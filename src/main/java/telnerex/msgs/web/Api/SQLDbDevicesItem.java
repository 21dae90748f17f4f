package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLDbDevicesItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String fileName = null;
    protected SqlDBInfo sqlDBInfo = null;
    protected Integer id = null;
    protected String logicalFileName = null;
    protected Long fileMaxSize = null;

    public SQLDbDevicesItem()
    {
    }

    public String getFileName(boolean init)
    {
        if(init)
        {
            return this.getFileName();
        }
        return this.fileName;
    }
    public String getFileName()
    {
        if(this.fileName == null)
        {
            this.fileName = "";
        }
        return this.fileName;
    }

    public SQLDbDevicesItem setFileName(String fileName)
    {
        this.fileName = fileName;
        return this;
    }

    public SqlDBInfo getSqlDBInfo(boolean init)
    {
        if(init)
        {
            return this.getSqlDBInfo();
        }
        return this.sqlDBInfo;
    }
    public SqlDBInfo getSqlDBInfo()
    {
        if(this.sqlDBInfo == null)
        {
            this.sqlDBInfo = new SqlDBInfo();
        }
        return this.sqlDBInfo;
    }

    public SQLDbDevicesItem setSqlDBInfo(SqlDBInfo sqlDBInfo)
    {
        this.sqlDBInfo = sqlDBInfo;
        return this;
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public SQLDbDevicesItem setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public String getLogicalFileName(boolean init)
    {
        if(init)
        {
            return this.getLogicalFileName();
        }
        return this.logicalFileName;
    }
    public String getLogicalFileName()
    {
        if(this.logicalFileName == null)
        {
            this.logicalFileName = "";
        }
        return this.logicalFileName;
    }

    public SQLDbDevicesItem setLogicalFileName(String logicalFileName)
    {
        this.logicalFileName = logicalFileName;
        return this;
    }

    public Long getFileMaxSize(boolean init)
    {
        if(init)
        {
            return this.getFileMaxSize();
        }
        return this.fileMaxSize;
    }
    public Long getFileMaxSize()
    {
        if(this.fileMaxSize == null)
        {
            this.fileMaxSize = 0L;
        }
        return this.fileMaxSize;
    }

    public SQLDbDevicesItem setFileMaxSize(Long fileMaxSize)
    {
        this.fileMaxSize = fileMaxSize;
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
    public SQLDbDevicesItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SQLDbDevicesItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SQLDbDevicesItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileName");
        list.add("sqlDBInfo");
        list.add("id");
        list.add("logicalFileName");
        list.add("fileMaxSize");
        return list;
    }

    public interface Fields
    {
        String FILE_NAME = "fileName";
        String SQL_DB_INFO = "sqlDBInfo";
        String ID = "id";
        String LOGICAL_FILE_NAME = "logicalFileName";
        String FILE_MAX_SIZE = "fileMaxSize";
    }

}
