package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncDestinationOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SyncFilterCriteria> filterCriteria = null;
    protected Boolean preserveModifiedFiles = null;
    protected String defaultDirectory = null;

    public SyncDestinationOptions()
    {
    }

    public List<SyncFilterCriteria> getFilterCriteria(boolean init)
    {
        if(init)
        {
            return this.getFilterCriteria();
        }
        return this.filterCriteria;
    }
    public List<SyncFilterCriteria> getFilterCriteria()
    {
        if(this.filterCriteria == null)
        {
            this.filterCriteria = new ArrayList<SyncFilterCriteria>();
        }
        return this.filterCriteria;
    }

    public SyncDestinationOptions setFilterCriteria(List<SyncFilterCriteria> filterCriteria)
    {
        this.filterCriteria = filterCriteria;
        return this;
    }

    public Boolean getPreserveModifiedFiles(boolean init)
    {
        if(init)
        {
            return this.getPreserveModifiedFiles();
        }
        return this.preserveModifiedFiles;
    }
    public Boolean getPreserveModifiedFiles()
    {
        if(this.preserveModifiedFiles == null)
        {
            this.preserveModifiedFiles = false;
        }
        return this.preserveModifiedFiles;
    }

    public SyncDestinationOptions setPreserveModifiedFiles(Boolean preserveModifiedFiles)
    {
        this.preserveModifiedFiles = preserveModifiedFiles;
        return this;
    }

    public String getDefaultDirectory(boolean init)
    {
        if(init)
        {
            return this.getDefaultDirectory();
        }
        return this.defaultDirectory;
    }
    public String getDefaultDirectory()
    {
        if(this.defaultDirectory == null)
        {
            this.defaultDirectory = "";
        }
        return this.defaultDirectory;
    }

    public SyncDestinationOptions setDefaultDirectory(String defaultDirectory)
    {
        this.defaultDirectory = defaultDirectory;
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
    public SyncDestinationOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncDestinationOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncDestinationOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filterCriteria");
        list.add("preserveModifiedFiles");
        list.add("defaultDirectory");
        return list;
    }

    public interface Fields
    {
        String FILTER_CRITERIA = "filterCriteria";
        String PRESERVE_MODIFIED_FILES = "preserveModifiedFiles";
        String DEFAULT_DIRECTORY = "defaultDirectory";
    }

}
