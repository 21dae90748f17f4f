package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertRuleModifyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertRuleAdvancedDetail alertDetail = null;

    public AlertRuleModifyReq()
    {
    }

    public AlertRuleAdvancedDetail getAlertDetail(boolean init)
    {
        if(init)
        {
            return this.getAlertDetail();
        }
        return this.alertDetail;
    }
    public AlertRuleAdvancedDetail getAlertDetail()
    {
        if(this.alertDetail == null)
        {
            this.alertDetail = new AlertRuleAdvancedDetail();
        }
        return this.alertDetail;
    }

    public AlertRuleModifyReq setAlertDetail(AlertRuleAdvancedDetail alertDetail)
    {
        this.alertDetail = alertDetail;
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
    public AlertRuleModifyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertRuleModifyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertRuleModifyReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertDetail");
        return list;
    }

    public interface Fields
    {
        String ALERT_DETAIL = "alertDetail";
    }

}
