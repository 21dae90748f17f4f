package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer syncWebFolderId = null;

    public ShareEntity()
    {
    }

    public Integer getSyncWebFolderId(boolean init)
    {
        if(init)
        {
            return this.getSyncWebFolderId();
        }
        return this.syncWebFolderId;
    }
    public Integer getSyncWebFolderId()
    {
        if(this.syncWebFolderId == null)
        {
            this.syncWebFolderId = 0;
        }
        return this.syncWebFolderId;
    }

    public ShareEntity setSyncWebFolderId(Integer syncWebFolderId)
    {
        this.syncWebFolderId = syncWebFolderId;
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
    public ShareEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncWebFolderId");
        return list;
    }

    public interface Fields
    {
        String SYNC_WEB_FOLDER_ID = "syncWebFolderId";
    }

}
