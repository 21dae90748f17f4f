package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareNotificationInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer shareId = null;
    protected NotificationOption notificationOption = null;
    protected Boolean enableAlertNotification = null;

    public ShareNotificationInfo()
    {
    }

    public Integer getShareId(boolean init)
    {
        if(init)
        {
            return this.getShareId();
        }
        return this.shareId;
    }
    public Integer getShareId()
    {
        if(this.shareId == null)
        {
            this.shareId = 0;
        }
        return this.shareId;
    }

    public ShareNotificationInfo setShareId(Integer shareId)
    {
        this.shareId = shareId;
        return this;
    }

    public NotificationOption getNotificationOption(boolean init)
    {
        if(init)
        {
            return this.getNotificationOption();
        }
        return this.notificationOption;
    }
    public NotificationOption getNotificationOption()
    {
        return this.notificationOption;
    }

    public ShareNotificationInfo setNotificationOption(NotificationOption notificationOption)
    {
        this.notificationOption = notificationOption;
        return this;
    }

    public Boolean getEnableAlertNotification(boolean init)
    {
        if(init)
        {
            return this.getEnableAlertNotification();
        }
        return this.enableAlertNotification;
    }
    public Boolean getEnableAlertNotification()
    {
        if(this.enableAlertNotification == null)
        {
            this.enableAlertNotification = false;
        }
        return this.enableAlertNotification;
    }

    public ShareNotificationInfo setEnableAlertNotification(Boolean enableAlertNotification)
    {
        this.enableAlertNotification = enableAlertNotification;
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
    public ShareNotificationInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareNotificationInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareNotificationInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareId");
        list.add("notificationOption");
        list.add("enableAlertNotification");
        return list;
    }

    public interface Fields
    {
        String SHARE_ID = "shareId";
        String NOTIFICATION_OPTION = "notificationOption";
        String ENABLE_ALERT_NOTIFICATION = "enableAlertNotification";
    }

}
