package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMAlertConfigInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean notifyWhenConditionClears = null;
    protected Integer persistInterval = null;
    protected Integer repeatInterval = null;
    protected Boolean isPersistOptionChecked = null;
    protected Boolean isRepeatOptionChecked = null;

    public LMAlertConfigInfo()
    {
    }

    public Boolean getNotifyWhenConditionClears(boolean init)
    {
        if(init)
        {
            return this.getNotifyWhenConditionClears();
        }
        return this.notifyWhenConditionClears;
    }
    public Boolean getNotifyWhenConditionClears()
    {
        if(this.notifyWhenConditionClears == null)
        {
            this.notifyWhenConditionClears = false;
        }
        return this.notifyWhenConditionClears;
    }

    public LMAlertConfigInfo setNotifyWhenConditionClears(Boolean notifyWhenConditionClears)
    {
        this.notifyWhenConditionClears = notifyWhenConditionClears;
        return this;
    }

    public Integer getPersistInterval(boolean init)
    {
        if(init)
        {
            return this.getPersistInterval();
        }
        return this.persistInterval;
    }
    public Integer getPersistInterval()
    {
        if(this.persistInterval == null)
        {
            this.persistInterval = 0;
        }
        return this.persistInterval;
    }

    public LMAlertConfigInfo setPersistInterval(Integer persistInterval)
    {
        this.persistInterval = persistInterval;
        return this;
    }

    public Integer getRepeatInterval(boolean init)
    {
        if(init)
        {
            return this.getRepeatInterval();
        }
        return this.repeatInterval;
    }
    public Integer getRepeatInterval()
    {
        if(this.repeatInterval == null)
        {
            this.repeatInterval = 0;
        }
        return this.repeatInterval;
    }

    public LMAlertConfigInfo setRepeatInterval(Integer repeatInterval)
    {
        this.repeatInterval = repeatInterval;
        return this;
    }

    public Boolean getIsPersistOptionChecked(boolean init)
    {
        if(init)
        {
            return this.getIsPersistOptionChecked();
        }
        return this.isPersistOptionChecked;
    }
    public Boolean getIsPersistOptionChecked()
    {
        if(this.isPersistOptionChecked == null)
        {
            this.isPersistOptionChecked = false;
        }
        return this.isPersistOptionChecked;
    }

    public LMAlertConfigInfo setIsPersistOptionChecked(Boolean isPersistOptionChecked)
    {
        this.isPersistOptionChecked = isPersistOptionChecked;
        return this;
    }

    public Boolean getIsRepeatOptionChecked(boolean init)
    {
        if(init)
        {
            return this.getIsRepeatOptionChecked();
        }
        return this.isRepeatOptionChecked;
    }
    public Boolean getIsRepeatOptionChecked()
    {
        if(this.isRepeatOptionChecked == null)
        {
            this.isRepeatOptionChecked = false;
        }
        return this.isRepeatOptionChecked;
    }

    public LMAlertConfigInfo setIsRepeatOptionChecked(Boolean isRepeatOptionChecked)
    {
        this.isRepeatOptionChecked = isRepeatOptionChecked;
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
    public LMAlertConfigInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMAlertConfigInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMAlertConfigInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("notifyWhenConditionClears");
        list.add("persistInterval");
        list.add("repeatInterval");
        list.add("isPersistOptionChecked");
        list.add("isRepeatOptionChecked");
        return list;
    }

    public interface Fields
    {
        String NOTIFY_WHEN_CONDITION_CLEARS = "notifyWhenConditionClears";
        String PERSIST_INTERVAL = "persistInterval";
        String REPEAT_INTERVAL = "repeatInterval";
        String IS_PERSIST_OPTION_CHECKED = "isPersistOptionChecked";
        String IS_REPEAT_OPTION_CHECKED = "isRepeatOptionChecked";
    }

}
