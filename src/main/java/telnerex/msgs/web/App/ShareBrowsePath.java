package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareBrowsePath
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AppInfo appInfo = null;
    protected String path = null;
    protected String displayPath = null;
    protected Boolean directory = null;

    public ShareBrowsePath()
    {
    }

    public AppInfo getAppInfo(boolean init)
    {
        if(init)
        {
            return this.getAppInfo();
        }
        return this.appInfo;
    }
    public AppInfo getAppInfo()
    {
        if(this.appInfo == null)
        {
            this.appInfo = new AppInfo();
        }
        return this.appInfo;
    }

    public ShareBrowsePath setAppInfo(AppInfo appInfo)
    {
        this.appInfo = appInfo;
        return this;
    }

    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public ShareBrowsePath setPath(String path)
    {
        this.path = path;
        return this;
    }

    public String getDisplayPath(boolean init)
    {
        if(init)
        {
            return this.getDisplayPath();
        }
        return this.displayPath;
    }
    public String getDisplayPath()
    {
        if(this.displayPath == null)
        {
            this.displayPath = "";
        }
        return this.displayPath;
    }

    public ShareBrowsePath setDisplayPath(String displayPath)
    {
        this.displayPath = displayPath;
        return this;
    }

    public Boolean getDirectory(boolean init)
    {
        if(init)
        {
            return this.getDirectory();
        }
        return this.directory;
    }
    public Boolean getDirectory()
    {
        if(this.directory == null)
        {
            this.directory = false;
        }
        return this.directory;
    }

    public ShareBrowsePath setDirectory(Boolean directory)
    {
        this.directory = directory;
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
    public ShareBrowsePath setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareBrowsePath addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareBrowsePath addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appInfo");
        list.add("path");
        list.add("displayPath");
        list.add("directory");
        return list;
    }

    public interface Fields
    {
        String APP_INFO = "appInfo";
        String PATH = "path";
        String DISPLAY_PATH = "displayPath";
        String DIRECTORY = "directory";
    }

}
