package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityControlOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enableActivityType = null;
    protected Boolean enableAfterADelay = null;
    protected CVDate dateTime = null;
    protected EntityActivityType activityType = null;

    public ActivityControlOptions()
    {
    }

    public Boolean getEnableActivityType(boolean init)
    {
        if(init)
        {
            return this.getEnableActivityType();
        }
        return this.enableActivityType;
    }
    public Boolean getEnableActivityType()
    {
        if(this.enableActivityType == null)
        {
            this.enableActivityType = false;
        }
        return this.enableActivityType;
    }

    public ActivityControlOptions setEnableActivityType(Boolean enableActivityType)
    {
        this.enableActivityType = enableActivityType;
        return this;
    }

    public Boolean getEnableAfterADelay(boolean init)
    {
        if(init)
        {
            return this.getEnableAfterADelay();
        }
        return this.enableAfterADelay;
    }
    public Boolean getEnableAfterADelay()
    {
        if(this.enableAfterADelay == null)
        {
            this.enableAfterADelay = false;
        }
        return this.enableAfterADelay;
    }

    public ActivityControlOptions setEnableAfterADelay(Boolean enableAfterADelay)
    {
        this.enableAfterADelay = enableAfterADelay;
        return this;
    }

    public CVDate getDateTime(boolean init)
    {
        if(init)
        {
            return this.getDateTime();
        }
        return this.dateTime;
    }
    public CVDate getDateTime()
    {
        if(this.dateTime == null)
        {
            this.dateTime = new CVDate();
        }
        return this.dateTime;
    }

    public ActivityControlOptions setDateTime(CVDate dateTime)
    {
        this.dateTime = dateTime;
        return this;
    }

    public EntityActivityType getActivityType(boolean init)
    {
        if(init)
        {
            return this.getActivityType();
        }
        return this.activityType;
    }
    public EntityActivityType getActivityType()
    {
        return this.activityType;
    }

    public ActivityControlOptions setActivityType(EntityActivityType activityType)
    {
        this.activityType = activityType;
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
    public ActivityControlOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ActivityControlOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ActivityControlOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableActivityType");
        list.add("enableAfterADelay");
        list.add("dateTime");
        list.add("activityType");
        return list;
    }

    public interface Fields
    {
        String ENABLE_ACTIVITY_TYPE = "enableActivityType";
        String ENABLE_AFTER_A_DELAY = "enableAfterADelay";
        String DATE_TIME = "dateTime";
        String ACTIVITY_TYPE = "activityType";
    }

}
