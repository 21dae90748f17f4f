package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExcludeUsersFromShareFolderReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareInfo shareInfo = null;

    public ExcludeUsersFromShareFolderReq()
    {
    }

    public ShareInfo getShareInfo(boolean init)
    {
        if(init)
        {
            return this.getShareInfo();
        }
        return this.shareInfo;
    }
    public ShareInfo getShareInfo()
    {
        if(this.shareInfo == null)
        {
            this.shareInfo = new ShareInfo();
        }
        return this.shareInfo;
    }

    public ExcludeUsersFromShareFolderReq setShareInfo(ShareInfo shareInfo)
    {
        this.shareInfo = shareInfo;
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
    public ExcludeUsersFromShareFolderReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExcludeUsersFromShareFolderReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExcludeUsersFromShareFolderReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareInfo");
        return list;
    }

    public interface Fields
    {
        String SHARE_INFO = "shareInfo";
    }

}
