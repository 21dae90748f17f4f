package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DBFileType fileType = null;
    protected String tableSpace = null;
    protected String database = null;
    protected String dataFile = null;

    public OracleInfo()
    {
    }

    public DBFileType getFileType(boolean init)
    {
        if(init)
        {
            return this.getFileType();
        }
        return this.fileType;
    }
    public DBFileType getFileType()
    {
        return this.fileType;
    }

    public OracleInfo setFileType(DBFileType fileType)
    {
        this.fileType = fileType;
        return this;
    }

    public String getTableSpace(boolean init)
    {
        if(init)
        {
            return this.getTableSpace();
        }
        return this.tableSpace;
    }
    public String getTableSpace()
    {
        if(this.tableSpace == null)
        {
            this.tableSpace = "";
        }
        return this.tableSpace;
    }

    public OracleInfo setTableSpace(String tableSpace)
    {
        this.tableSpace = tableSpace;
        return this;
    }

    public String getDatabase(boolean init)
    {
        if(init)
        {
            return this.getDatabase();
        }
        return this.database;
    }
    public String getDatabase()
    {
        if(this.database == null)
        {
            this.database = "";
        }
        return this.database;
    }

    public OracleInfo setDatabase(String database)
    {
        this.database = database;
        return this;
    }

    public String getDataFile(boolean init)
    {
        if(init)
        {
            return this.getDataFile();
        }
        return this.dataFile;
    }
    public String getDataFile()
    {
        if(this.dataFile == null)
        {
            this.dataFile = "";
        }
        return this.dataFile;
    }

    public OracleInfo setDataFile(String dataFile)
    {
        this.dataFile = dataFile;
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
    public OracleInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileType");
        list.add("tableSpace");
        list.add("database");
        list.add("dataFile");
        return list;
    }

    public interface Fields
    {
        String FILE_TYPE = "fileType";
        String TABLE_SPACE = "tableSpace";
        String DATABASE = "database";
        String DATA_FILE = "dataFile";
    }

}
