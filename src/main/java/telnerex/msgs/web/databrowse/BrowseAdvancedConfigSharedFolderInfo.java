package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedConfigSharedFolderInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer sharedFolderId = null;

    public BrowseAdvancedConfigSharedFolderInfo()
    {
    }

    public Integer getSharedFolderId(boolean init)
    {
        if(init)
        {
            return this.getSharedFolderId();
        }
        return this.sharedFolderId;
    }
    public Integer getSharedFolderId()
    {
        if(this.sharedFolderId == null)
        {
            this.sharedFolderId = 0;
        }
        return this.sharedFolderId;
    }

    public BrowseAdvancedConfigSharedFolderInfo setSharedFolderId(Integer sharedFolderId)
    {
        this.sharedFolderId = sharedFolderId;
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
    public BrowseAdvancedConfigSharedFolderInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedConfigSharedFolderInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedConfigSharedFolderInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sharedFolderId");
        return list;
    }

    public interface Fields
    {
        String SHARED_FOLDER_ID = "sharedFolderId";
    }

}
