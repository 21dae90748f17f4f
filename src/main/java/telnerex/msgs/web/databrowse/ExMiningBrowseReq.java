package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExMiningBrowseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String edbPath = null;
    protected ExMiningLevel miningLevel = null;
    protected String mailboxTag = null;
    protected Boolean moreData = null;
    protected String folderTag = null;

    public ExMiningBrowseReq()
    {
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

    public ExMiningBrowseReq setEdbPath(String edbPath)
    {
        this.edbPath = edbPath;
        return this;
    }

    public ExMiningLevel getMiningLevel(boolean init)
    {
        if(init)
        {
            return this.getMiningLevel();
        }
        return this.miningLevel;
    }
    public ExMiningLevel getMiningLevel()
    {
        return this.miningLevel;
    }

    public ExMiningBrowseReq setMiningLevel(ExMiningLevel miningLevel)
    {
        this.miningLevel = miningLevel;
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

    public ExMiningBrowseReq setMailboxTag(String mailboxTag)
    {
        this.mailboxTag = mailboxTag;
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

    public ExMiningBrowseReq setMoreData(Boolean moreData)
    {
        this.moreData = moreData;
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

    public ExMiningBrowseReq setFolderTag(String folderTag)
    {
        this.folderTag = folderTag;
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
    public ExMiningBrowseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExMiningBrowseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExMiningBrowseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("edbPath");
        list.add("miningLevel");
        list.add("mailboxTag");
        list.add("moreData");
        list.add("folderTag");
        return list;
    }

    public interface Fields
    {
        String EDB_PATH = "edbPath";
        String MINING_LEVEL = "miningLevel";
        String MAILBOX_TAG = "mailboxTag";
        String MORE_DATA = "moreData";
        String FOLDER_TAG = "folderTag";
    }

}
