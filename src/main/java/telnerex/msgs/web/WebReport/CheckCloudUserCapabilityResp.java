package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.App.GenericResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckCloudUserCapabilityResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp msg = null;
    protected Boolean isCloudAdmin = null;

    public CheckCloudUserCapabilityResp()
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

    public CheckCloudUserCapabilityResp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public Boolean getIsCloudAdmin(boolean init)
    {
        if(init)
        {
            return this.getIsCloudAdmin();
        }
        return this.isCloudAdmin;
    }
    public Boolean getIsCloudAdmin()
    {
        if(this.isCloudAdmin == null)
        {
            this.isCloudAdmin = false;
        }
        return this.isCloudAdmin;
    }

    public CheckCloudUserCapabilityResp setIsCloudAdmin(Boolean isCloudAdmin)
    {
        this.isCloudAdmin = isCloudAdmin;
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
    public CheckCloudUserCapabilityResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CheckCloudUserCapabilityResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CheckCloudUserCapabilityResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msg");
        list.add("isCloudAdmin");
        return list;
    }

    public interface Fields
    {
        String MSG = "msg";
        String IS_CLOUD_ADMIN = "isCloudAdmin";
    }

}
