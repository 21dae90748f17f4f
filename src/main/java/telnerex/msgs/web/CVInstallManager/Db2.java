package telnerex.msgs.web.CVInstallManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Db2
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String db2ArchivePath = null;
    protected String db2AuditErrorPath = null;
    protected String db2RetrievePath = null;
    protected String depTables = null;

    public Db2()
    {
    }

    public String getDb2ArchivePath(boolean init)
    {
        if(init)
        {
            return this.getDb2ArchivePath();
        }
        return this.db2ArchivePath;
    }
    public String getDb2ArchivePath()
    {
        if(this.db2ArchivePath == null)
        {
            this.db2ArchivePath = "";
        }
        return this.db2ArchivePath;
    }

    public Db2 setDb2ArchivePath(String db2ArchivePath)
    {
        this.db2ArchivePath = db2ArchivePath;
        return this;
    }

    public String getDb2AuditErrorPath(boolean init)
    {
        if(init)
        {
            return this.getDb2AuditErrorPath();
        }
        return this.db2AuditErrorPath;
    }
    public String getDb2AuditErrorPath()
    {
        if(this.db2AuditErrorPath == null)
        {
            this.db2AuditErrorPath = "";
        }
        return this.db2AuditErrorPath;
    }

    public Db2 setDb2AuditErrorPath(String db2AuditErrorPath)
    {
        this.db2AuditErrorPath = db2AuditErrorPath;
        return this;
    }

    public String getDb2RetrievePath(boolean init)
    {
        if(init)
        {
            return this.getDb2RetrievePath();
        }
        return this.db2RetrievePath;
    }
    public String getDb2RetrievePath()
    {
        if(this.db2RetrievePath == null)
        {
            this.db2RetrievePath = "";
        }
        return this.db2RetrievePath;
    }

    public Db2 setDb2RetrievePath(String db2RetrievePath)
    {
        this.db2RetrievePath = db2RetrievePath;
        return this;
    }

    public String getDepTables(boolean init)
    {
        if(init)
        {
            return this.getDepTables();
        }
        return this.depTables;
    }
    public String getDepTables()
    {
        if(this.depTables == null)
        {
            this.depTables = "";
        }
        return this.depTables;
    }

    public Db2 setDepTables(String depTables)
    {
        this.depTables = depTables;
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
    public Db2 setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Db2 addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Db2 addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("db2ArchivePath");
        list.add("db2AuditErrorPath");
        list.add("db2RetrievePath");
        list.add("depTables");
        return list;
    }

    public interface Fields
    {
        String DB2_ARCHIVE_PATH = "db2ArchivePath";
        String DB2_AUDIT_ERROR_PATH = "db2AuditErrorPath";
        String DB2_RETRIEVE_PATH = "db2RetrievePath";
        String DEP_TABLES = "depTables";
    }

}
