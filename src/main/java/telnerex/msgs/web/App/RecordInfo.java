package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RecordEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String description = null;
    protected RecordEntity record = null;
    protected List<CustomProperty> properties = null;
    protected List<RecordFolder> folders = null;
    protected RecordRetention retention = null;
    protected ListOperationType foldersOperationType = null;
    protected ListOperationType propertiesOperationType = null;

    public RecordInfo()
    {
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public RecordInfo setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public RecordEntity getRecord(boolean init)
    {
        if(init)
        {
            return this.getRecord();
        }
        return this.record;
    }
    public RecordEntity getRecord()
    {
        if(this.record == null)
        {
            this.record = new RecordEntity();
        }
        return this.record;
    }

    public RecordInfo setRecord(RecordEntity record)
    {
        this.record = record;
        return this;
    }

    public List<CustomProperty> getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public List<CustomProperty> getProperties()
    {
        if(this.properties == null)
        {
            this.properties = new ArrayList<CustomProperty>();
        }
        return this.properties;
    }

    public RecordInfo setProperties(List<CustomProperty> properties)
    {
        this.properties = properties;
        return this;
    }

    public List<RecordFolder> getFolders(boolean init)
    {
        if(init)
        {
            return this.getFolders();
        }
        return this.folders;
    }
    public List<RecordFolder> getFolders()
    {
        if(this.folders == null)
        {
            this.folders = new ArrayList<RecordFolder>();
        }
        return this.folders;
    }

    public RecordInfo setFolders(List<RecordFolder> folders)
    {
        this.folders = folders;
        return this;
    }

    public RecordRetention getRetention(boolean init)
    {
        if(init)
        {
            return this.getRetention();
        }
        return this.retention;
    }
    public RecordRetention getRetention()
    {
        if(this.retention == null)
        {
            this.retention = new RecordRetention();
        }
        return this.retention;
    }

    public RecordInfo setRetention(RecordRetention retention)
    {
        this.retention = retention;
        return this;
    }

    public ListOperationType getFoldersOperationType(boolean init)
    {
        if(init)
        {
            return this.getFoldersOperationType();
        }
        return this.foldersOperationType;
    }
    public ListOperationType getFoldersOperationType()
    {
        return this.foldersOperationType;
    }

    public RecordInfo setFoldersOperationType(ListOperationType foldersOperationType)
    {
        this.foldersOperationType = foldersOperationType;
        return this;
    }

    public ListOperationType getPropertiesOperationType(boolean init)
    {
        if(init)
        {
            return this.getPropertiesOperationType();
        }
        return this.propertiesOperationType;
    }
    public ListOperationType getPropertiesOperationType()
    {
        return this.propertiesOperationType;
    }

    public RecordInfo setPropertiesOperationType(ListOperationType propertiesOperationType)
    {
        this.propertiesOperationType = propertiesOperationType;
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
    public RecordInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RecordInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RecordInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("description");
        list.add("record");
        list.add("properties");
        list.add("folders");
        list.add("retention");
        list.add("foldersOperationType");
        list.add("propertiesOperationType");
        return list;
    }

    public interface Fields
    {
        String DESCRIPTION = "description";
        String RECORD = "record";
        String PROPERTIES = "properties";
        String FOLDERS = "folders";
        String RETENTION = "retention";
        String FOLDERS_OPERATION_TYPE = "foldersOperationType";
        String PROPERTIES_OPERATION_TYPE = "propertiesOperationType";
    }

}
