package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExMiningRestoreReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ExMiningRestoreDestinationType restoreDestType = null;
    protected String destLocation = null;
    protected String edbPath = null;
    protected String mailboxTag = null;
    protected ExMiningRestoreType restoreType = null;
    protected String folderTag = null;
    protected List<String> messageTags = null;

    public ExMiningRestoreReq()
    {
    }

    public ExMiningRestoreDestinationType getRestoreDestType(boolean init)
    {
        if(init)
        {
            return this.getRestoreDestType();
        }
        return this.restoreDestType;
    }
    public ExMiningRestoreDestinationType getRestoreDestType()
    {
        return this.restoreDestType;
    }

    public ExMiningRestoreReq setRestoreDestType(ExMiningRestoreDestinationType restoreDestType)
    {
        this.restoreDestType = restoreDestType;
        return this;
    }

    public String getDestLocation(boolean init)
    {
        if(init)
        {
            return this.getDestLocation();
        }
        return this.destLocation;
    }
    public String getDestLocation()
    {
        if(this.destLocation == null)
        {
            this.destLocation = "";
        }
        return this.destLocation;
    }

    public ExMiningRestoreReq setDestLocation(String destLocation)
    {
        this.destLocation = destLocation;
        return this;
    }

    public String getEdbPath(boolean init)
    {
        if(init)
        {
            return this.getEdbPath();
        }
        return this.edbPath;
    }
    public String getEdbPath()
    {
        if(this.edbPath == null)
        {
            this.edbPath = "";
        }
        return this.edbPath;
    }

    public ExMiningRestoreReq setEdbPath(String edbPath)
    {
        this.edbPath = edbPath;
        return this;
    }

    public String getMailboxTag(boolean init)
    {
        if(init)
        {
            return this.getMailboxTag();
        }
        return this.mailboxTag;
    }
    public String getMailboxTag()
    {
        if(this.mailboxTag == null)
        {
            this.mailboxTag = "";
        }
        return this.mailboxTag;
    }

    public ExMiningRestoreReq setMailboxTag(String mailboxTag)
    {
        this.mailboxTag = mailboxTag;
        return this;
    }

    public ExMiningRestoreType getRestoreType(boolean init)
    {
        if(init)
        {
            return this.getRestoreType();
        }
        return this.restoreType;
    }
    public ExMiningRestoreType getRestoreType()
    {
        return this.restoreType;
    }

    public ExMiningRestoreReq setRestoreType(ExMiningRestoreType restoreType)
    {
        this.restoreType = restoreType;
        return this;
    }

    public String getFolderTag(boolean init)
    {
        if(init)
        {
            return this.getFolderTag();
        }
        return this.folderTag;
    }
    public String getFolderTag()
    {
        if(this.folderTag == null)
        {
            this.folderTag = "";
        }
        return this.folderTag;
    }

    public ExMiningRestoreReq setFolderTag(String folderTag)
    {
        this.folderTag = folderTag;
        return this;
    }

    public List<String> getMessageTags(boolean init)
    {
        if(init)
        {
            return this.getMessageTags();
        }
        return this.messageTags;
    }
    public List<String> getMessageTags()
    {
        if(this.messageTags == null)
        {
            this.messageTags = new ArrayList<String>();
        }
        return this.messageTags;
    }

    public ExMiningRestoreReq setMessageTags(List<String> messageTags)
    {
        this.messageTags = messageTags;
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
    public ExMiningRestoreReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExMiningRestoreReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExMiningRestoreReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("restoreDestType");
        list.add("destLocation");
        list.add("edbPath");
        list.add("mailboxTag");
        list.add("restoreType");
        list.add("folderTag");
        list.add("messageTags");
        return list;
    }

    public interface Fields
    {
        String RESTORE_DEST_TYPE = "restoreDestType";
        String DEST_LOCATION = "destLocation";
        String EDB_PATH = "edbPath";
        String MAILBOX_TAG = "mailboxTag";
        String RESTORE_TYPE = "restoreType";
        String FOLDER_TAG = "folderTag";
        String MESSAGE_TAGS = "messageTags";
    }

}
