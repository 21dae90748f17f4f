package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ProfileEntity entity = null;
    protected OperationType operation = null;
    protected CustomerTouch custTouch = null;
    protected ProfileTaskInfo taskInfo = null;
    protected CustomerInfo custInfo = null;
    protected ProfileContactInfo contactInfo = null;
    protected ProfileNotification notification = null;

    public ProfileReq()
    {
    }

    public ProfileEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public ProfileEntity getEntity()
    {
        return this.entity;
    }

    public ProfileReq setEntity(ProfileEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public OperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public OperationType getOperation()
    {
        return this.operation;
    }

    public ProfileReq setOperation(OperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public CustomerTouch getCustTouch(boolean init)
    {
        if(init)
        {
            return this.getCustTouch();
        }
        return this.custTouch;
    }
    public CustomerTouch getCustTouch()
    {
        if(this.custTouch == null)
        {
            this.custTouch = new CustomerTouch();
        }
        return this.custTouch;
    }

    public ProfileReq setCustTouch(CustomerTouch custTouch)
    {
        this.custTouch = custTouch;
        return this;
    }

    public ProfileTaskInfo getTaskInfo(boolean init)
    {
        if(init)
        {
            return this.getTaskInfo();
        }
        return this.taskInfo;
    }
    public ProfileTaskInfo getTaskInfo()
    {
        if(this.taskInfo == null)
        {
            this.taskInfo = new ProfileTaskInfo();
        }
        return this.taskInfo;
    }

    public ProfileReq setTaskInfo(ProfileTaskInfo taskInfo)
    {
        this.taskInfo = taskInfo;
        return this;
    }

    public CustomerInfo getCustInfo(boolean init)
    {
        if(init)
        {
            return this.getCustInfo();
        }
        return this.custInfo;
    }
    public CustomerInfo getCustInfo()
    {
        if(this.custInfo == null)
        {
            this.custInfo = new CustomerInfo();
        }
        return this.custInfo;
    }

    public ProfileReq setCustInfo(CustomerInfo custInfo)
    {
        this.custInfo = custInfo;
        return this;
    }

    public ProfileContactInfo getContactInfo(boolean init)
    {
        if(init)
        {
            return this.getContactInfo();
        }
        return this.contactInfo;
    }
    public ProfileContactInfo getContactInfo()
    {
        if(this.contactInfo == null)
        {
            this.contactInfo = new ProfileContactInfo();
        }
        return this.contactInfo;
    }

    public ProfileReq setContactInfo(ProfileContactInfo contactInfo)
    {
        this.contactInfo = contactInfo;
        return this;
    }

    public ProfileNotification getNotification(boolean init)
    {
        if(init)
        {
            return this.getNotification();
        }
        return this.notification;
    }
    public ProfileNotification getNotification()
    {
        if(this.notification == null)
        {
            this.notification = new ProfileNotification();
        }
        return this.notification;
    }

    public ProfileReq setNotification(ProfileNotification notification)
    {
        this.notification = notification;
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
    public ProfileReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        list.add("operation");
        list.add("custTouch");
        list.add("taskInfo");
        list.add("custInfo");
        list.add("contactInfo");
        list.add("notification");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
        String OPERATION = "operation";
        String CUST_TOUCH = "custTouch";
        String TASK_INFO = "taskInfo";
        String CUST_INFO = "custInfo";
        String CONTACT_INFO = "contactInfo";
        String NOTIFICATION = "notification";
    }

}
