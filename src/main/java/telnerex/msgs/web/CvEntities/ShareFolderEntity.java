package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareFolderEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer shareId = null;

    public ShareFolderEntity()
    {
    }

    public ShareFolderEntity(ShareFolderEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.shareId = obj.shareId;

    }

    public Integer getShareId(boolean init)
    {
        if(init)
        {
            return this.getShareId();
        }
        return this.shareId;
    }
    public Integer getShareId()
    {
        if(this.shareId == null)
        {
            this.shareId = 0;
        }
        return this.shareId;
    }

    public ShareFolderEntity setShareId(Integer shareId)
    {
        this.shareId = shareId;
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
    public ShareFolderEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareFolderEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareFolderEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareId");
        return list;
    }

    public interface Fields
    {
        String SHARE_ID = "shareId";
    }

}
