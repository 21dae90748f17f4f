package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SvcGetTaskDetailReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LocaleEntity locale = null;
    protected UserEntity user = null;
    protected String sequenceNumber = null;
    protected GetTaskDetailReq taskReq = null;

    public SvcGetTaskDetailReq()
    {
    }

    public LocaleEntity getLocale(boolean init)
    {
        if(init)
        {
            return this.getLocale();
        }
        return this.locale;
    }
    public LocaleEntity getLocale()
    {
        if(this.locale == null)
        {
            this.locale = new LocaleEntity();
        }
        return this.locale;
    }

    public SvcGetTaskDetailReq setLocale(LocaleEntity locale)
    {
        this.locale = locale;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public SvcGetTaskDetailReq setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public String getSequenceNumber(boolean init)
    {
        if(init)
        {
            return this.getSequenceNumber();
        }
        return this.sequenceNumber;
    }
    public String getSequenceNumber()
    {
        if(this.sequenceNumber == null)
        {
            this.sequenceNumber = "";
        }
        return this.sequenceNumber;
    }

    public SvcGetTaskDetailReq setSequenceNumber(String sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        return this;
    }

    public GetTaskDetailReq getTaskReq(boolean init)
    {
        if(init)
        {
            return this.getTaskReq();
        }
        return this.taskReq;
    }
    public GetTaskDetailReq getTaskReq()
    {
        if(this.taskReq == null)
        {
            this.taskReq = new GetTaskDetailReq();
        }
        return this.taskReq;
    }

    public SvcGetTaskDetailReq setTaskReq(GetTaskDetailReq taskReq)
    {
        this.taskReq = taskReq;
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
    public SvcGetTaskDetailReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SvcGetTaskDetailReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SvcGetTaskDetailReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("locale");
        list.add("user");
        list.add("sequenceNumber");
        list.add("taskReq");
        return list;
    }

    public interface Fields
    {
        String LOCALE = "locale";
        String USER = "user";
        String SEQUENCE_NUMBER = "sequenceNumber";
        String TASK_REQ = "taskReq";
    }

}
