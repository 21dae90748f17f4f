package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointRestoreToDisk
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean restoreToDisk = null;

    public SharePointRestoreToDisk()
    {
    }

    public Boolean getRestoreToDisk(boolean init)
    {
        if(init)
        {
            return this.getRestoreToDisk();
        }
        return this.restoreToDisk;
    }
    public Boolean getRestoreToDisk()
    {
        if(this.restoreToDisk == null)
        {
            this.restoreToDisk = false;
        }
        return this.restoreToDisk;
    }

    public SharePointRestoreToDisk setRestoreToDisk(Boolean restoreToDisk)
    {
        this.restoreToDisk = restoreToDisk;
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
    public SharePointRestoreToDisk setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharePointRestoreToDisk addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharePointRestoreToDisk addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("restoreToDisk");
        return list;
    }

    public interface Fields
    {
        String RESTORE_TO_DISK = "restoreToDisk";
    }

}
