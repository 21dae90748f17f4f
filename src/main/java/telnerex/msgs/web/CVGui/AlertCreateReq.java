package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertCreateReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer ownerId = null;
    protected AlertDetail alertDetail = null;

    public AlertCreateReq()
    {
    }

    public Integer getOwnerId(boolean init)
    {
        if(init)
        {
            return this.getOwnerId();
        }
        return this.ownerId;
    }
    public Integer getOwnerId()
    {
        if(this.ownerId == null)
        {
            this.ownerId = 0;
        }
        return this.ownerId;
    }

    public AlertCreateReq setOwnerId(Integer ownerId)
    {
        this.ownerId = ownerId;
        return this;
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

    public AlertCreateReq setAlertDetail(AlertDetail alertDetail)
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
    public AlertCreateReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertCreateReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertCreateReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ownerId");
        list.add("alertDetail");
        return list;
    }

    public interface Fields
    {
        String OWNER_ID = "ownerId";
        String ALERT_DETAIL = "alertDetail";
    }

}
