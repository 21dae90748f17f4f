package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Share
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncWebFolderEntity shareFolder = null;

    public Share()
    {
    }

    public SyncWebFolderEntity getShareFolder(boolean init)
    {
        if(init)
        {
            return this.getShareFolder();
        }
        return this.shareFolder;
    }
    public SyncWebFolderEntity getShareFolder()
    {
        if(this.shareFolder == null)
        {
            this.shareFolder = new SyncWebFolderEntity();
        }
        return this.shareFolder;
    }

    public Share setShareFolder(SyncWebFolderEntity shareFolder)
    {
        this.shareFolder = shareFolder;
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
    public Share setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Share addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Share addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareFolder");
        return list;
    }

    public interface Fields
    {
        String SHARE_FOLDER = "shareFolder";
    }

}
