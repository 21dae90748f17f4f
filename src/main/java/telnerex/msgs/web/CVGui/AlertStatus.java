package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertStatus
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isSendIndividualNotificationSelected = null;
    protected Boolean processDiscoveredVMs = null;

    public AlertStatus()
    {
    }

    public Boolean getIsSendIndividualNotificationSelected(boolean init)
    {
        if(init)
        {
            return this.getIsSendIndividualNotificationSelected();
        }
        return this.isSendIndividualNotificationSelected;
    }
    public Boolean getIsSendIndividualNotificationSelected()
    {
        if(this.isSendIndividualNotificationSelected == null)
        {
            this.isSendIndividualNotificationSelected = false;
        }
        return this.isSendIndividualNotificationSelected;
    }

    public AlertStatus setIsSendIndividualNotificationSelected(Boolean isSendIndividualNotificationSelected)
    {
        this.isSendIndividualNotificationSelected = isSendIndividualNotificationSelected;
        return this;
    }

    public Boolean getProcessDiscoveredVMs(boolean init)
    {
        if(init)
        {
            return this.getProcessDiscoveredVMs();
        }
        return this.processDiscoveredVMs;
    }
    public Boolean getProcessDiscoveredVMs()
    {
        if(this.processDiscoveredVMs == null)
        {
            this.processDiscoveredVMs = false;
        }
        return this.processDiscoveredVMs;
    }

    public AlertStatus setProcessDiscoveredVMs(Boolean processDiscoveredVMs)
    {
        this.processDiscoveredVMs = processDiscoveredVMs;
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
    public AlertStatus setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertStatus addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertStatus addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isSendIndividualNotificationSelected");
        list.add("processDiscoveredVMs");
        return list;
    }

    public interface Fields
    {
        String IS_SEND_INDIVIDUAL_NOTIFICATION_SELECTED = "isSendIndividualNotificationSelected";
        String PROCESS_DISCOVERED_V_MS = "processDiscoveredVMs";
    }

}
