package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseDataFlags
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean directory = null;
    protected Boolean file = null;
    protected Boolean stub = null;
    protected Boolean failed = null;
    protected Boolean deleted = null;
    protected Boolean hasExtents = null;
    protected Boolean symLink = null;
    protected itemType itemType = null;

    public BrowseDataFlags()
    {
    }

    public Boolean getSymLink(boolean init)
    {
        if(init)
        {
            return this.getSymLink();
        }
        return this.symLink;
    }
    public Boolean getSymLink()
    {
        if(this.symLink == null)
        {
            this.symLink = false;
        }
        return this.symLink;
    }

    public BrowseDataFlags setSymLink(Boolean symLink)
    {
        this.symLink = symLink;
        return this;
    }

    public Boolean getHasExtents(boolean init)
    {
        if(init)
        {
            return this.getHasExtents();
        }
        return this.hasExtents;
    }
    public Boolean getHasExtents()
    {
        if(this.hasExtents == null)
        {
            this.hasExtents = false;
        }
        return this.hasExtents;
    }

    public BrowseDataFlags setHasExtents(Boolean hasExtents)
    {
        this.hasExtents = hasExtents;
        return this;
    }

    public Boolean getDeleted(boolean init)
    {
        if(init)
        {
            return this.getDeleted();
        }
        return this.deleted;
    }
    public Boolean getDeleted()
    {
        if(this.deleted == null)
        {
            this.deleted = false;
        }
        return this.deleted;
    }

    public BrowseDataFlags setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        return this;
    }

    public Boolean getFailed(boolean init)
    {
        if(init)
        {
            return this.getFailed();
        }
        return this.failed;
    }
    public Boolean getFailed()
    {
        if(this.failed == null)
        {
            this.failed = false;
        }
        return this.failed;
    }

    public BrowseDataFlags setFailed(Boolean failed)
    {
        this.failed = failed;
        return this;
    }

    public Boolean getStub(boolean init)
    {
        if(init)
        {
            return this.getStub();
        }
        return this.stub;
    }
    public Boolean getStub()
    {
        if(this.stub == null)
        {
            this.stub = false;
        }
        return this.stub;
    }

    public BrowseDataFlags setStub(Boolean stub)
    {
        this.stub = stub;
        return this;
    }

    public Boolean getFile(boolean init)
    {
        if(init)
        {
            return this.getFile();
        }
        return this.file;
    }
    public Boolean getFile()
    {
        if(this.file == null)
        {
            this.file = false;
        }
        return this.file;
    }

    public BrowseDataFlags setFile(Boolean file)
    {
        this.file = file;
        return this;
    }

    public Boolean getDirectory(boolean init)
    {
        if(init)
        {
            return this.getDirectory();
        }
        return this.directory;
    }
    public Boolean getDirectory()
    {
        if(this.directory == null)
        {
            this.directory = false;
        }
        return this.directory;
    }

    public BrowseDataFlags setDirectory(Boolean directory)
    {
        this.directory = directory;
        return this;
    }

    public itemType getItemType(boolean init)
    {
        return this.itemType;
    }
    public itemType getItemType()
    {
        return this.itemType;
    }

    public BrowseDataFlags setItemType(itemType itemType)
    {
        this.itemType = itemType;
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
    public BrowseDataFlags setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseDataFlags addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseDataFlags addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("directory");
        list.add("file");
        list.add("stub");
        list.add("failed");
        list.add("deleted");
        list.add("hasExtents");
        list.add("symLink");
        list.add("itemType");
        return list;
    }

    public interface Fields
    {
        String ITEM_TYPE = "itemType";
        String DIRECTORY = "directory";
        String FILE = "file";
        String STUB = "stub";
        String FAILED = "failed";
        String DELETED = "deleted";
        String HAS_EXTENTS = "hasExtents";
        String SYM_LINK = "symLink";
    }

}
