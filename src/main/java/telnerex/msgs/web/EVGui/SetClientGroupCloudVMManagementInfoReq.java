package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.App.CloudVMPowerManagementInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetClientGroupCloudVMManagementInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer cgId = null;
    protected CloudVMPowerManagementInfo powerManagementInfo = null;

    public SetClientGroupCloudVMManagementInfoReq()
    {
    }

    public Integer getCgId(boolean init)
    {
        if(init)
        {
            return this.getCgId();
        }
        return this.cgId;
    }
    public Integer getCgId()
    {
        if(this.cgId == null)
        {
            this.cgId = 0;
        }
        return this.cgId;
    }

    public SetClientGroupCloudVMManagementInfoReq setCgId(Integer cgId)
    {
        this.cgId = cgId;
        return this;
    }

    public CloudVMPowerManagementInfo getPowerManagementInfo(boolean init)
    {
        if(init)
        {
            return this.getPowerManagementInfo();
        }
        return this.powerManagementInfo;
    }
    public CloudVMPowerManagementInfo getPowerManagementInfo()
    {
        if(this.powerManagementInfo == null)
        {
            this.powerManagementInfo = new CloudVMPowerManagementInfo();
        }
        return this.powerManagementInfo;
    }

    public SetClientGroupCloudVMManagementInfoReq setPowerManagementInfo(CloudVMPowerManagementInfo powerManagementInfo)
    {
        this.powerManagementInfo = powerManagementInfo;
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
    public SetClientGroupCloudVMManagementInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetClientGroupCloudVMManagementInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetClientGroupCloudVMManagementInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cgId");
        list.add("powerManagementInfo");
        return list;
    }

    public interface Fields
    {
        String CG_ID = "cgId";
        String POWER_MANAGEMENT_INFO = "powerManagementInfo";
    }

}
