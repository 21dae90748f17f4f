package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.Api.TwoFactorAuthenticationInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellGeneralProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TwoFactorAuthenticationInfo twoFactorAuthenticationInfo = null;
    protected ManageInactiveDevices manageInactiveDevices = null;
    protected AutoRetireDevices autoRetireDevices = null;

    public CommCellGeneralProps()
    {
    }

    public TwoFactorAuthenticationInfo getTwoFactorAuthenticationInfo(boolean init)
    {
        if(init)
        {
            return this.getTwoFactorAuthenticationInfo();
        }
        return this.twoFactorAuthenticationInfo;
    }
    public TwoFactorAuthenticationInfo getTwoFactorAuthenticationInfo()
    {
        if(this.twoFactorAuthenticationInfo == null)
        {
            this.twoFactorAuthenticationInfo = new TwoFactorAuthenticationInfo();
        }
        return this.twoFactorAuthenticationInfo;
    }

    public CommCellGeneralProps setTwoFactorAuthenticationInfo(TwoFactorAuthenticationInfo twoFactorAuthenticationInfo)
    {
        this.twoFactorAuthenticationInfo = twoFactorAuthenticationInfo;
        return this;
    }

    public ManageInactiveDevices getManageInactiveDevices(boolean init)
    {
        if(init)
        {
            return this.getManageInactiveDevices();
        }
        return this.manageInactiveDevices;
    }
    public ManageInactiveDevices getManageInactiveDevices()
    {
        if(this.manageInactiveDevices == null)
        {
            this.manageInactiveDevices = new ManageInactiveDevices();
        }
        return this.manageInactiveDevices;
    }

    public CommCellGeneralProps setManageInactiveDevices(ManageInactiveDevices manageInactiveDevices)
    {
        this.manageInactiveDevices = manageInactiveDevices;
        return this;
    }

    public AutoRetireDevices getAutoRetireDevices(boolean init)
    {
        if(init)
        {
            return this.getAutoRetireDevices();
        }
        return this.autoRetireDevices;
    }
    public AutoRetireDevices getAutoRetireDevices()
    {
        if(this.autoRetireDevices == null)
        {
            this.autoRetireDevices = new AutoRetireDevices();
        }
        return this.autoRetireDevices;
    }

    public CommCellGeneralProps setAutoRetireDevices(AutoRetireDevices autoRetireDevices)
    {
        this.autoRetireDevices = autoRetireDevices;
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
    public CommCellGeneralProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellGeneralProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellGeneralProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("autoRetireDevices");
        list.add("manageInactiveDevices");
        list.add("twoFactorAuthenticationInfo");
        return list;
    }

    public interface Fields
    {
        String AUTO_RETIRE_DEVICES = "autoRetireDevices";
        String MANAGE_INACTIVE_DEVICES = "manageInactiveDevices";
        String TWO_FACTOR_AUTHENTICATION_INFO = "twoFactorAuthenticationInfo";
    }

}
