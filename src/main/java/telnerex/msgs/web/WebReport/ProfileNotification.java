package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileNotification
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected UserGroupEntity company = null;
    protected ClientGroupEntity ccGroup = null;
    protected Integer notifyType = null;
    protected Integer repeatNdays = null;
    protected Integer NDaysPriorDueDate = null;
    protected String weekdays = null;

    public ProfileNotification()
    {
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public ProfileNotification setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public UserGroupEntity getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public UserGroupEntity getCompany()
    {
        if(this.company == null)
        {
            this.company = new UserGroupEntity();
        }
        return this.company;
    }

    public ProfileNotification setCompany(UserGroupEntity company)
    {
        this.company = company;
        return this;
    }

    public ClientGroupEntity getCcGroup(boolean init)
    {
        if(init)
        {
            return this.getCcGroup();
        }
        return this.ccGroup;
    }
    public ClientGroupEntity getCcGroup()
    {
        if(this.ccGroup == null)
        {
            this.ccGroup = new ClientGroupEntity();
        }
        return this.ccGroup;
    }

    public ProfileNotification setCcGroup(ClientGroupEntity ccGroup)
    {
        this.ccGroup = ccGroup;
        return this;
    }

    public Integer getNotifyType(boolean init)
    {
        if(init)
        {
            return this.getNotifyType();
        }
        return this.notifyType;
    }
    public Integer getNotifyType()
    {
        if(this.notifyType == null)
        {
            this.notifyType = 0;
        }
        return this.notifyType;
    }

    public ProfileNotification setNotifyType(Integer notifyType)
    {
        this.notifyType = notifyType;
        return this;
    }

    public Integer getRepeatNdays(boolean init)
    {
        if(init)
        {
            return this.getRepeatNdays();
        }
        return this.repeatNdays;
    }
    public Integer getRepeatNdays()
    {
        if(this.repeatNdays == null)
        {
            this.repeatNdays = 0;
        }
        return this.repeatNdays;
    }

    public ProfileNotification setRepeatNdays(Integer repeatNdays)
    {
        this.repeatNdays = repeatNdays;
        return this;
    }

    public Integer getNDaysPriorDueDate(boolean init)
    {
        if(init)
        {
            return this.getNDaysPriorDueDate();
        }
        return this.NDaysPriorDueDate;
    }
    public Integer getNDaysPriorDueDate()
    {
        if(this.NDaysPriorDueDate == null)
        {
            this.NDaysPriorDueDate = 0;
        }
        return this.NDaysPriorDueDate;
    }

    public ProfileNotification setNDaysPriorDueDate(Integer NDaysPriorDueDate)
    {
        this.NDaysPriorDueDate = NDaysPriorDueDate;
        return this;
    }

    public String getWeekdays(boolean init)
    {
        if(init)
        {
            return this.getWeekdays();
        }
        return this.weekdays;
    }
    public String getWeekdays()
    {
        if(this.weekdays == null)
        {
            this.weekdays = "";
        }
        return this.weekdays;
    }

    public ProfileNotification setWeekdays(String weekdays)
    {
        this.weekdays = weekdays;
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
    public ProfileNotification setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileNotification addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileNotification addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("company");
        list.add("ccGroup");
        list.add("notifyType");
        list.add("repeatNdays");
        list.add("NDaysPriorDueDate");
        list.add("weekdays");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String COMPANY = "company";
        String CC_GROUP = "ccGroup";
        String NOTIFY_TYPE = "notifyType";
        String REPEAT_NDAYS = "repeatNdays";
        String N_DAYS_PRIOR_DUE_DATE = "NDaysPriorDueDate";
        String WEEKDAYS = "weekdays";
    }

}
