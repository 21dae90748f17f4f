package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordFolder
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String folderPath = null;
    protected String displayName = null;

    public RecordFolder()
    {
    }

    public String getFolderPath(boolean init)
    {
        if(init)
        {
            return this.getFolderPath();
        }
        return this.folderPath;
    }
    public String getFolderPath()
    {
        if(this.folderPath == null)
        {
            this.folderPath = "";
        }
        return this.folderPath;
    }

    public RecordFolder setFolderPath(String folderPath)
    {
        this.folderPath = folderPath;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public RecordFolder setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public RecordFolder setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RecordFolder addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RecordFolder addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("folderPath");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String FOLDER_PATH = "folderPath";
        String DISPLAY_NAME = "displayName";
    }

}
