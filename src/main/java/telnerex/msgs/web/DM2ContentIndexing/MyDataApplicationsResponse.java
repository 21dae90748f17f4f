package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDataApplicationsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isSharePointEnabled = null;
    protected Boolean isSharesEnabled = null;
    protected Boolean isComputersEnabled = null;
    protected Boolean isSyncAllowed = null;
    protected Boolean isDriveEnabled = null;
    protected Boolean isEmailEnabled = null;
    protected Boolean isOneDriveEnabled = null;
    protected Boolean isVMEnabled = null;

    public MyDataApplicationsResponse()
    {
    }

    public Boolean getIsSharePointEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsSharePointEnabled();
        }
        return this.isSharePointEnabled;
    }
    public Boolean getIsSharePointEnabled()
    {
        if(this.isSharePointEnabled == null)
        {
            this.isSharePointEnabled = false;
        }
        return this.isSharePointEnabled;
    }

    public MyDataApplicationsResponse setIsSharePointEnabled(Boolean isSharePointEnabled)
    {
        this.isSharePointEnabled = isSharePointEnabled;
        return this;
    }

    public Boolean getIsSharesEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsSharesEnabled();
        }
        return this.isSharesEnabled;
    }
    public Boolean getIsSharesEnabled()
    {
        if(this.isSharesEnabled == null)
        {
            this.isSharesEnabled = false;
        }
        return this.isSharesEnabled;
    }

    public MyDataApplicationsResponse setIsSharesEnabled(Boolean isSharesEnabled)
    {
        this.isSharesEnabled = isSharesEnabled;
        return this;
    }

    public Boolean getIsComputersEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsComputersEnabled();
        }
        return this.isComputersEnabled;
    }
    public Boolean getIsComputersEnabled()
    {
        if(this.isComputersEnabled == null)
        {
            this.isComputersEnabled = false;
        }
        return this.isComputersEnabled;
    }

    public MyDataApplicationsResponse setIsComputersEnabled(Boolean isComputersEnabled)
    {
        this.isComputersEnabled = isComputersEnabled;
        return this;
    }

    public Boolean getIsSyncAllowed(boolean init)
    {
        if(init)
        {
            return this.getIsSyncAllowed();
        }
        return this.isSyncAllowed;
    }
    public Boolean getIsSyncAllowed()
    {
        if(this.isSyncAllowed == null)
        {
            this.isSyncAllowed = false;
        }
        return this.isSyncAllowed;
    }

    public MyDataApplicationsResponse setIsSyncAllowed(Boolean isSyncAllowed)
    {
        this.isSyncAllowed = isSyncAllowed;
        return this;
    }

    public Boolean getIsDriveEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsDriveEnabled();
        }
        return this.isDriveEnabled;
    }
    public Boolean getIsDriveEnabled()
    {
        if(this.isDriveEnabled == null)
        {
            this.isDriveEnabled = false;
        }
        return this.isDriveEnabled;
    }

    public MyDataApplicationsResponse setIsDriveEnabled(Boolean isDriveEnabled)
    {
        this.isDriveEnabled = isDriveEnabled;
        return this;
    }

    public Boolean getIsEmailEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsEmailEnabled();
        }
        return this.isEmailEnabled;
    }
    public Boolean getIsEmailEnabled()
    {
        if(this.isEmailEnabled == null)
        {
            this.isEmailEnabled = false;
        }
        return this.isEmailEnabled;
    }

    public MyDataApplicationsResponse setIsEmailEnabled(Boolean isEmailEnabled)
    {
        this.isEmailEnabled = isEmailEnabled;
        return this;
    }

    public Boolean getIsOneDriveEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsOneDriveEnabled();
        }
        return this.isOneDriveEnabled;
    }
    public Boolean getIsOneDriveEnabled()
    {
        if(this.isOneDriveEnabled == null)
        {
            this.isOneDriveEnabled = false;
        }
        return this.isOneDriveEnabled;
    }

    public MyDataApplicationsResponse setIsOneDriveEnabled(Boolean isOneDriveEnabled)
    {
        this.isOneDriveEnabled = isOneDriveEnabled;
        return this;
    }

    public Boolean getIsVMEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsVMEnabled();
        }
        return this.isVMEnabled;
    }
    public Boolean getIsVMEnabled()
    {
        if(this.isVMEnabled == null)
        {
            this.isVMEnabled = false;
        }
        return this.isVMEnabled;
    }

    public MyDataApplicationsResponse setIsVMEnabled(Boolean isVMEnabled)
    {
        this.isVMEnabled = isVMEnabled;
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
    public MyDataApplicationsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MyDataApplicationsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MyDataApplicationsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isSharePointEnabled");
        list.add("isSharesEnabled");
        list.add("isComputersEnabled");
        list.add("isSyncAllowed");
        list.add("isDriveEnabled");
        list.add("isEmailEnabled");
        list.add("isOneDriveEnabled");
        list.add("isVMEnabled");
        return list;
    }

    public interface Fields
    {
        String IS_SHARE_POINT_ENABLED = "isSharePointEnabled";
        String IS_SHARES_ENABLED = "isSharesEnabled";
        String IS_COMPUTERS_ENABLED = "isComputersEnabled";
        String IS_SYNC_ALLOWED = "isSyncAllowed";
        String IS_DRIVE_ENABLED = "isDriveEnabled";
        String IS_EMAIL_ENABLED = "isEmailEnabled";
        String IS_ONE_DRIVE_ENABLED = "isOneDriveEnabled";
        String IS_VM_ENABLED = "isVMEnabled";
    }

}
