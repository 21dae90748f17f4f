package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminPreferenceValue
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> userGUIDs = null;
    protected String userPrefName = null;
    protected String userPrefValue = null;
    protected String viewId = null;
    protected Long modifiedTime = null;
    protected Long createTime = null;
    protected String modifiedBy = null;
    protected String createdBy = null;

    public AdminPreferenceValue()
    {
    }

    public List<String> getUserGUIDs(boolean init)
    {
        if(init)
        {
            return this.getUserGUIDs();
        }
        return this.userGUIDs;
    }
    public List<String> getUserGUIDs()
    {
        if(this.userGUIDs == null)
        {
            this.userGUIDs = new ArrayList<String>();
        }
        return this.userGUIDs;
    }

    public AdminPreferenceValue setUserGUIDs(List<String> userGUIDs)
    {
        this.userGUIDs = userGUIDs;
        return this;
    }

    public String getUserPrefName(boolean init)
    {
        if(init)
        {
            return this.getUserPrefName();
        }
        return this.userPrefName;
    }
    public String getUserPrefName()
    {
        if(this.userPrefName == null)
        {
            this.userPrefName = "";
        }
        return this.userPrefName;
    }

    public AdminPreferenceValue setUserPrefName(String userPrefName)
    {
        this.userPrefName = userPrefName;
        return this;
    }

    public String getUserPrefValue(boolean init)
    {
        if(init)
        {
            return this.getUserPrefValue();
        }
        return this.userPrefValue;
    }
    public String getUserPrefValue()
    {
        if(this.userPrefValue == null)
        {
            this.userPrefValue = "";
        }
        return this.userPrefValue;
    }

    public AdminPreferenceValue setUserPrefValue(String userPrefValue)
    {
        this.userPrefValue = userPrefValue;
        return this;
    }

    public String getViewId(boolean init)
    {
        if(init)
        {
            return this.getViewId();
        }
        return this.viewId;
    }
    public String getViewId()
    {
        if(this.viewId == null)
        {
            this.viewId = "";
        }
        return this.viewId;
    }

    public AdminPreferenceValue setViewId(String viewId)
    {
        this.viewId = viewId;
        return this;
    }

    public Long getModifiedTime(boolean init)
    {
        if(init)
        {
            return this.getModifiedTime();
        }
        return this.modifiedTime;
    }
    public Long getModifiedTime()
    {
        if(this.modifiedTime == null)
        {
            this.modifiedTime = 0L;
        }
        return this.modifiedTime;
    }

    public AdminPreferenceValue setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public Long getCreateTime(boolean init)
    {
        if(init)
        {
            return this.getCreateTime();
        }
        return this.createTime;
    }
    public Long getCreateTime()
    {
        if(this.createTime == null)
        {
            this.createTime = 0L;
        }
        return this.createTime;
    }

    public AdminPreferenceValue setCreateTime(Long createTime)
    {
        this.createTime = createTime;
        return this;
    }

    public String getModifiedBy(boolean init)
    {
        if(init)
        {
            return this.getModifiedBy();
        }
        return this.modifiedBy;
    }
    public String getModifiedBy()
    {
        if(this.modifiedBy == null)
        {
            this.modifiedBy = "";
        }
        return this.modifiedBy;
    }

    public AdminPreferenceValue setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public String getCreatedBy(boolean init)
    {
        if(init)
        {
            return this.getCreatedBy();
        }
        return this.createdBy;
    }
    public String getCreatedBy()
    {
        if(this.createdBy == null)
        {
            this.createdBy = "";
        }
        return this.createdBy;
    }

    public AdminPreferenceValue setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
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
    public AdminPreferenceValue setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdminPreferenceValue addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdminPreferenceValue addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGUIDs");
        list.add("userPrefName");
        list.add("userPrefValue");
        list.add("viewId");
        list.add("modifiedTime");
        list.add("createTime");
        list.add("modifiedBy");
        list.add("createdBy");
        return list;
    }

    public interface Fields
    {
        String USER_GUI_DS = "userGUIDs";
        String USER_PREF_NAME = "userPrefName";
        String USER_PREF_VALUE = "userPrefValue";
        String VIEW_ID = "viewId";
        String MODIFIED_TIME = "modifiedTime";
        String CREATE_TIME = "createTime";
        String MODIFIED_BY = "modifiedBy";
        String CREATED_BY = "createdBy";
    }

}
