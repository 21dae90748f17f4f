package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertModifyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertDetail alertDetail = null;

    public AlertModifyReq()
    {
    }

    public AlertDetail getAlertDetail(boolean init)
    {
        if(init)
        {
            return this.getAlertDetail();
        }
        return this.alertDetail;
    }
    public AlertDetail getAlertDetail()
    {
        if(this.alertDetail == null)
        {
            this.alertDetail = new AlertDetail();
        }
        return this.alertDetail;
    }

    public AlertModifyReq setAlertDetail(AlertDetail alertDetail)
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
    public AlertModifyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertModifyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertModifyReq addMetaInfo( String name, String val )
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
