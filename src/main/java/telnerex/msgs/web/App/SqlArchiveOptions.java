package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlArchiveOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DatabaseInformation sourceDatabaseInfo = null;
    protected DestDatabaseInfo destDatabaseInfo = null;
    protected String sourceDBName = null;

    public SqlArchiveOptions()
    {
    }

    public DatabaseInformation getSourceDatabaseInfo(boolean init)
    {
        if(init)
        {
            return this.getSourceDatabaseInfo();
        }
        return this.sourceDatabaseInfo;
    }
    public DatabaseInformation getSourceDatabaseInfo()
    {
        if(this.sourceDatabaseInfo == null)
        {
            this.sourceDatabaseInfo = new DatabaseInformation();
        }
        return this.sourceDatabaseInfo;
    }

    public SqlArchiveOptions setSourceDatabaseInfo(DatabaseInformation sourceDatabaseInfo)
    {
        this.sourceDatabaseInfo = sourceDatabaseInfo;
        return this;
    }

    public DestDatabaseInfo getDestDatabaseInfo(boolean init)
    {
        if(init)
        {
            return this.getDestDatabaseInfo();
        }
        return this.destDatabaseInfo;
    }
    public DestDatabaseInfo getDestDatabaseInfo()
    {
        if(this.destDatabaseInfo == null)
        {
            this.destDatabaseInfo = new DestDatabaseInfo();
        }
        return this.destDatabaseInfo;
    }

    public SqlArchiveOptions setDestDatabaseInfo(DestDatabaseInfo destDatabaseInfo)
    {
        this.destDatabaseInfo = destDatabaseInfo;
        return this;
    }

    public String getSourceDBName(boolean init)
    {
        if(init)
        {
            return this.getSourceDBName();
        }
        return this.sourceDBName;
    }
    public String getSourceDBName()
    {
        if(this.sourceDBName == null)
        {
            this.sourceDBName = "";
        }
        return this.sourceDBName;
    }

    public SqlArchiveOptions setSourceDBName(String sourceDBName)
    {
        this.sourceDBName = sourceDBName;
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
    public SqlArchiveOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SqlArchiveOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SqlArchiveOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceDatabaseInfo");
        list.add("destDatabaseInfo");
        list.add("sourceDBName");
        return list;
    }

    public interface Fields
    {
        String SOURCE_DATABASE_INFO = "sourceDatabaseInfo";
        String DEST_DATABASE_INFO = "destDatabaseInfo";
        String SOURCE_DB_NAME = "sourceDBName";
    }

}
