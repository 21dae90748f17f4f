package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExMiningRsp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mailboxTag = null;
    protected String folderTag = null;
    protected String messageTag = null;
    protected Boolean moreData = null;

    public ExMiningRsp()
    {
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

    public ExMiningRsp setMailboxTag(String mailboxTag)
    {
        this.mailboxTag = mailboxTag;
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

    public ExMiningRsp setFolderTag(String folderTag)
    {
        this.folderTag = folderTag;
        return this;
    }

    public String getMessageTag(boolean init)
    {
        if(init)
        {
            return this.getMessageTag();
        }
        return this.messageTag;
    }
    public String getMessageTag()
    {
        if(this.messageTag == null)
        {
            this.messageTag = "";
        }
        return this.messageTag;
    }

    public ExMiningRsp setMessageTag(String messageTag)
    {
        this.messageTag = messageTag;
        return this;
    }

    public Boolean getMoreData(boolean init)
    {
        if(init)
        {
            return this.getMoreData();
        }
        return this.moreData;
    }
    public Boolean getMoreData()
    {
        if(this.moreData == null)
        {
            this.moreData = false;
        }
        return this.moreData;
    }

    public ExMiningRsp setMoreData(Boolean moreData)
    {
        this.moreData = moreData;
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
    public ExMiningRsp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExMiningRsp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExMiningRsp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailboxTag");
        list.add("folderTag");
        list.add("messageTag");
        list.add("moreData");
        return list;
    }

    public interface Fields
    {
        String MAILBOX_TAG = "mailboxTag";
        String FOLDER_TAG = "folderTag";
        String MESSAGE_TAG = "messageTag";
        String MORE_DATA = "moreData";
    }

}
