package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.App.GenericResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp msg = null;
    protected ProfileTaskInfo taskresp = null;

    public ProfileResp()
    {
    }

    public GenericResp getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public GenericResp getMsg()
    {
        if(this.msg == null)
        {
            this.msg = new GenericResp();
        }
        return this.msg;
    }

    public ProfileResp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public ProfileTaskInfo getTaskresp(boolean init)
    {
        if(init)
        {
            return this.getTaskresp();
        }
        return this.taskresp;
    }
    public ProfileTaskInfo getTaskresp()
    {
        if(this.taskresp == null)
        {
            this.taskresp = new ProfileTaskInfo();
        }
        return this.taskresp;
    }

    public ProfileResp setTaskresp(ProfileTaskInfo taskresp)
    {
        this.taskresp = taskresp;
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
    public ProfileResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msg");
        list.add("taskresp");
        return list;
    }

    public interface Fields
    {
        String MSG = "msg";
        String TASKRESP = "taskresp";
    }

}
