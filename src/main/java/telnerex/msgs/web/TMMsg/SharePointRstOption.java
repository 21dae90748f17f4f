package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SharePointRestoreToDisk spRestoreToDisk = null;
    protected List<String> path = null;

    public SharePointRstOption()
    {
    }

    public SharePointRestoreToDisk getSpRestoreToDisk(boolean init)
    {
        if(init)
        {
            return this.getSpRestoreToDisk();
        }
        return this.spRestoreToDisk;
    }
    public SharePointRestoreToDisk getSpRestoreToDisk()
    {
        if(this.spRestoreToDisk == null)
        {
            this.spRestoreToDisk = new SharePointRestoreToDisk();
        }
        return this.spRestoreToDisk;
    }

    public SharePointRstOption setSpRestoreToDisk(SharePointRestoreToDisk spRestoreToDisk)
    {
        this.spRestoreToDisk = spRestoreToDisk;
        return this;
    }

    public List<String> getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public List<String> getPath()
    {
        if(this.path == null)
        {
            this.path = new ArrayList<String>();
        }
        return this.path;
    }

    public SharePointRstOption setPath(List<String> path)
    {
        this.path = path;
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
    public SharePointRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharePointRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharePointRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spRestoreToDisk");
        list.add("path");
        return list;
    }

    public interface Fields
    {
        String SP_RESTORE_TO_DISK = "spRestoreToDisk";
        String PATH = "path";
    }

}
