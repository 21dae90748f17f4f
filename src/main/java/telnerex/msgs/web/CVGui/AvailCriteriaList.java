package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvailCriteriaList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AvailCriteriaInfo> alertCriteria = null;

    public AvailCriteriaList()
    {
    }

    public List<AvailCriteriaInfo> getAlertCriteria(boolean init)
    {
        if(init)
        {
            return this.getAlertCriteria();
        }
        return this.alertCriteria;
    }
    public List<AvailCriteriaInfo> getAlertCriteria()
    {
        if(this.alertCriteria == null)
        {
            this.alertCriteria = new ArrayList<AvailCriteriaInfo>();
        }
        return this.alertCriteria;
    }

    public AvailCriteriaList setAlertCriteria(List<AvailCriteriaInfo> alertCriteria)
    {
        this.alertCriteria = alertCriteria;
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
    public AvailCriteriaList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AvailCriteriaList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AvailCriteriaList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertCriteria");
        return list;
    }

    public interface Fields
    {
        String ALERT_CRITERIA = "alertCriteria";
    }

}
