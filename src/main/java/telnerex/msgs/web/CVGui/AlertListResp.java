package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AlertListItem> alertList = null;

    public AlertListResp()
    {
    }

    public List<AlertListItem> getAlertList(boolean init)
    {
        if(init)
        {
            return this.getAlertList();
        }
        return this.alertList;
    }
    public List<AlertListItem> getAlertList()
    {
        if(this.alertList == null)
        {
            this.alertList = new ArrayList<AlertListItem>();
        }
        return this.alertList;
    }

    public AlertListResp setAlertList(List<AlertListItem> alertList)
    {
        this.alertList = alertList;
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
    public AlertListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertList");
        return list;
    }

    public interface Fields
    {
        String ALERT_LIST = "alertList";
    }

}
