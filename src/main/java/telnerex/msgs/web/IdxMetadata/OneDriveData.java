package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OneDriveData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String userDisplayName = null;
    protected String title = null;

    public OneDriveData()
    {
    }

    public String getUserDisplayName(boolean init)
    {
        if(init)
        {
            return this.getUserDisplayName();
        }
        return this.userDisplayName;
    }
    public String getUserDisplayName()
    {
        if(this.userDisplayName == null)
        {
            this.userDisplayName = "";
        }
        return this.userDisplayName;
    }

    public OneDriveData setUserDisplayName(String userDisplayName)
    {
        this.userDisplayName = userDisplayName;
        return this;
    }

    public String getTitle(boolean init)
    {
        if(init)
        {
            return this.getTitle();
        }
        return this.title;
    }
    public String getTitle()
    {
        if(this.title == null)
        {
            this.title = "";
        }
        return this.title;
    }

    public OneDriveData setTitle(String title)
    {
        this.title = title;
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
    public OneDriveData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OneDriveData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OneDriveData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userDisplayName");
        list.add("title");
        return list;
    }

    public interface Fields
    {
        String USER_DISPLAY_NAME = "userDisplayName";
        String TITLE = "title";
    }

}
