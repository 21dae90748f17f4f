package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Oracle
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String depTables = null;
    protected String archiveData = null;

    public Oracle()
    {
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

    public Oracle setDepTables(String depTables)
    {
        this.depTables = depTables;
        return this;
    }

    public String getArchiveData(boolean init)
    {
        if(init)
        {
            return this.getArchiveData();
        }
        return this.archiveData;
    }
    public String getArchiveData()
    {
        if(this.archiveData == null)
        {
            this.archiveData = "";
        }
        return this.archiveData;
    }

    public Oracle setArchiveData(String archiveData)
    {
        this.archiveData = archiveData;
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
    public Oracle setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Oracle addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Oracle addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("depTables");
        list.add("archiveData");
        return list;
    }

    public interface Fields
    {
        String DEP_TABLES = "depTables";
        String ARCHIVE_DATA = "archiveData";
    }

}
