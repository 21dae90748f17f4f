package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexingData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected String objectGUID = null;
    protected Long folderSize = null;
    protected String symLinkTargetPath = null;
    protected String cassandraFileType = null;

    public IndexingData()
    {
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public IndexingData setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getObjectGUID(boolean init)
    {
        if(init)
        {
            return this.getObjectGUID();
        }
        return this.objectGUID;
    }
    public String getObjectGUID()
    {
        if(this.objectGUID == null)
        {
            this.objectGUID = "";
        }
        return this.objectGUID;
    }

    public IndexingData setObjectGUID(String objectGUID)
    {
        this.objectGUID = objectGUID;
        return this;
    }

    public Long getFolderSize(boolean init)
    {
        if(init)
        {
            return this.getFolderSize();
        }
        return this.folderSize;
    }
    public Long getFolderSize()
    {
        if(this.folderSize == null)
        {
            this.folderSize = 0L;
        }
        return this.folderSize;
    }

    public IndexingData setFolderSize(Long folderSize)
    {
        this.folderSize = folderSize;
        return this;
    }

    public String getSymLinkTargetPath(boolean init)
    {
        if(init)
        {
            return this.getSymLinkTargetPath();
        }
        return this.symLinkTargetPath;
    }
    public String getSymLinkTargetPath()
    {
        if(this.symLinkTargetPath == null)
        {
            this.symLinkTargetPath = "";
        }
        return this.symLinkTargetPath;
    }

    public IndexingData setSymLinkTargetPath(String symLinkTargetPath)
    {
        this.symLinkTargetPath = symLinkTargetPath;
        return this;
    }

    public String getCassandraFileType(boolean init)
    {
        if(init)
        {
            return this.getCassandraFileType();
        }
        return this.cassandraFileType;
    }
    public String getCassandraFileType()
    {
        if(this.cassandraFileType == null)
        {
            this.cassandraFileType = "";
        }
        return this.cassandraFileType;
    }

    public IndexingData setCassandraFileType(String cassandraFileType)
    {
        this.cassandraFileType = cassandraFileType;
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
    public IndexingData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public IndexingData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public IndexingData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("objectGUID");
        list.add("folderSize");
        list.add("symLinkTargetPath");
        list.add("cassandraFileType");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String OBJECT_GUID = "objectGUID";
        String FOLDER_SIZE = "folderSize";
        String SYM_LINK_TARGET_PATH = "symLinkTargetPath";
        String CASSANDRA_FILE_TYPE = "cassandraFileType";
    }

}
