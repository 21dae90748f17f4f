package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMAlertConfigInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String notifyWhenConditionClears = null;
    protected String persistInterval = null;
    protected String repeatInterval = null;
    protected String isPersistOptionChecked = null;
    protected String isRepeatOptionChecked = null;

    public LMAlertConfigInfo()
    {
    }

    public String getNotifyWhenConditionClears(boolean init)
    {
        if(init)
        {
            return this.getNotifyWhenConditionClears();
        }
        return this.notifyWhenConditionClears;
    }
    public String getNotifyWhenConditionClears()
    {
        if(this.notifyWhenConditionClears == null)
        {
            this.notifyWhenConditionClears = "";
        }
        return this.notifyWhenConditionClears;
    }

    public LMAlertConfigInfo setNotifyWhenConditionClears(String notifyWhenConditionClears)
    {
        this.notifyWhenConditionClears = notifyWhenConditionClears;
        return this;
    }

    public String getPersistInterval(boolean init)
    {
        if(init)
        {
            return this.getPersistInterval();
        }
        return this.persistInterval;
    }
    public String getPersistInterval()
    {
        if(this.persistInterval == null)
        {
            this.persistInterval = "";
        }
        return this.persistInterval;
    }

    public LMAlertConfigInfo setPersistInterval(String persistInterval)
    {
        this.persistInterval = persistInterval;
        return this;
    }

    public String getRepeatInterval(boolean init)
    {
        if(init)
        {
            return this.getRepeatInterval();
        }
        return this.repeatInterval;
    }
    public String getRepeatInterval()
    {
        if(this.repeatInterval == null)
        {
            this.repeatInterval = "";
        }
        return this.repeatInterval;
    }

    public LMAlertConfigInfo setRepeatInterval(String repeatInterval)
    {
        this.repeatInterval = repeatInterval;
        return this;
    }

    public String getIsPersistOptionChecked(boolean init)
    {
        if(init)
        {
            return this.getIsPersistOptionChecked();
        }
        return this.isPersistOptionChecked;
    }
    public String getIsPersistOptionChecked()
    {
        if(this.isPersistOptionChecked == null)
        {
            this.isPersistOptionChecked = "";
        }
        return this.isPersistOptionChecked;
    }

    public LMAlertConfigInfo setIsPersistOptionChecked(String isPersistOptionChecked)
    {
        this.isPersistOptionChecked = isPersistOptionChecked;
        return this;
    }

    public String getIsRepeatOptionChecked(boolean init)
    {
        if(init)
        {
            return this.getIsRepeatOptionChecked();
        }
        return this.isRepeatOptionChecked;
    }
    public String getIsRepeatOptionChecked()
    {
        if(this.isRepeatOptionChecked == null)
        {
            this.isRepeatOptionChecked = "";
        }
        return this.isRepeatOptionChecked;
    }

    public LMAlertConfigInfo setIsRepeatOptionChecked(String isRepeatOptionChecked)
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
