package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.UserEntity;

import telnerex.msgs.web.CvEntities.LocaleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SvcModifyTaskReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ModifyTaskReq taskModifyReq = null;
    protected LocaleEntity locale = null;
    protected UserEntity user = null;

    public SvcModifyTaskReq()
    {
    }

    public ModifyTaskReq getTaskModifyReq(boolean init)
    {
        if(init)
        {
            return this.getTaskModifyReq();
        }
        return this.taskModifyReq;
    }
    public ModifyTaskReq getTaskModifyReq()
    {
        if(this.taskModifyReq == null)
        {
            this.taskModifyReq = new ModifyTaskReq();
        }
        return this.taskModifyReq;
    }

    public SvcModifyTaskReq setTaskModifyReq(ModifyTaskReq taskModifyReq)
    {
        this.taskModifyReq = taskModifyReq;
        return this;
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

    public SvcModifyTaskReq setLocale(LocaleEntity locale)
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

    public SvcModifyTaskReq setUser(UserEntity user)
    {
        this.user = user;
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
    public SvcModifyTaskReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SvcModifyTaskReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SvcModifyTaskReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskModifyReq");
        list.add("locale");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String TASK_MODIFY_REQ = "taskModifyReq";
        String LOCALE = "locale";
        String USER = "user";
    }

}
