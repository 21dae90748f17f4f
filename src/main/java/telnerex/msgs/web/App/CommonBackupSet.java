package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonBackupSet
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean onDemandBackupset = null;
    protected Integer associatedsubclientPolicy = null;
    protected String associatedsubclientPolicyName = null;
    protected Boolean isArchivingEnabled = null;
    protected Boolean isDefaultBackupSet = null;
    protected Boolean isNasTurboBackupSet = null;
    protected String newBackupSetName = null;
    protected String userDescription = null;
    protected Boolean CDRFSDMBackupset = null;
    protected String isLegalHoldBackupset = null;
    protected Integer siloCopyId = null;
    protected String isMyBackupSet = null;
    protected Boolean isDeleted = null;

    public CommonBackupSet()
    {
    }

    public Boolean getOnDemandBackupset(boolean init)
    {
        if(init)
        {
            return this.getOnDemandBackupset();
        }
        return this.onDemandBackupset;
    }
    public Boolean getOnDemandBackupset()
    {
        if(this.onDemandBackupset == null)
        {
            this.onDemandBackupset = false;
        }
        return this.onDemandBackupset;
    }

    public CommonBackupSet setOnDemandBackupset(Boolean onDemandBackupset)
    {
        this.onDemandBackupset = onDemandBackupset;
        return this;
    }

    public Integer getAssociatedsubclientPolicy(boolean init)
    {
        if(init)
        {
            return this.getAssociatedsubclientPolicy();
        }
        return this.associatedsubclientPolicy;
    }
    public Integer getAssociatedsubclientPolicy()
    {
        if(this.associatedsubclientPolicy == null)
        {
            this.associatedsubclientPolicy = 0;
        }
        return this.associatedsubclientPolicy;
    }

    public CommonBackupSet setAssociatedsubclientPolicy(Integer associatedsubclientPolicy)
    {
        this.associatedsubclientPolicy = associatedsubclientPolicy;
        return this;
    }

    public String getAssociatedsubclientPolicyName(boolean init)
    {
        if(init)
        {
            return this.getAssociatedsubclientPolicyName();
        }
        return this.associatedsubclientPolicyName;
    }
    public String getAssociatedsubclientPolicyName()
    {
        if(this.associatedsubclientPolicyName == null)
        {
            this.associatedsubclientPolicyName = "";
        }
        return this.associatedsubclientPolicyName;
    }

    public CommonBackupSet setAssociatedsubclientPolicyName(String associatedsubclientPolicyName)
    {
        this.associatedsubclientPolicyName = associatedsubclientPolicyName;
        return this;
    }

    public Boolean getIsArchivingEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsArchivingEnabled();
        }
        return this.isArchivingEnabled;
    }
    public Boolean getIsArchivingEnabled()
    {
        if(this.isArchivingEnabled == null)
        {
            this.isArchivingEnabled = false;
        }
        return this.isArchivingEnabled;
    }

    public CommonBackupSet setIsArchivingEnabled(Boolean isArchivingEnabled)
    {
        this.isArchivingEnabled = isArchivingEnabled;
        return this;
    }

    public Boolean getIsDefaultBackupSet(boolean init)
    {
        if(init)
        {
            return this.getIsDefaultBackupSet();
        }
        return this.isDefaultBackupSet;
    }
    public Boolean getIsDefaultBackupSet()
    {
        if(this.isDefaultBackupSet == null)
        {
            this.isDefaultBackupSet = false;
        }
        return this.isDefaultBackupSet;
    }

    public CommonBackupSet setIsDefaultBackupSet(Boolean isDefaultBackupSet)
    {
        this.isDefaultBackupSet = isDefaultBackupSet;
        return this;
    }

    public Boolean getIsNasTurboBackupSet(boolean init)
    {
        if(init)
        {
            return this.getIsNasTurboBackupSet();
        }
        return this.isNasTurboBackupSet;
    }
    public Boolean getIsNasTurboBackupSet()
    {
        if(this.isNasTurboBackupSet == null)
        {
            this.isNasTurboBackupSet = false;
        }
        return this.isNasTurboBackupSet;
    }

    public CommonBackupSet setIsNasTurboBackupSet(Boolean isNasTurboBackupSet)
    {
        this.isNasTurboBackupSet = isNasTurboBackupSet;
        return this;
    }

    public String getNewBackupSetName(boolean init)
    {
        if(init)
        {
            return this.getNewBackupSetName();
        }
        return this.newBackupSetName;
    }
    public String getNewBackupSetName()
    {
        if(this.newBackupSetName == null)
        {
            this.newBackupSetName = "";
        }
        return this.newBackupSetName;
    }

    public CommonBackupSet setNewBackupSetName(String newBackupSetName)
    {
        this.newBackupSetName = newBackupSetName;
        return this;
    }

    public String getUserDescription(boolean init)
    {
        if(init)
        {
            return this.getUserDescription();
        }
        return this.userDescription;
    }
    public String getUserDescription()
    {
        if(this.userDescription == null)
        {
            this.userDescription = "";
        }
        return this.userDescription;
    }

    public CommonBackupSet setUserDescription(String userDescription)
    {
        this.userDescription = userDescription;
        return this;
    }

    public Boolean getCDRFSDMBackupset(boolean init)
    {
        if(init)
        {
            return this.getCDRFSDMBackupset();
        }
        return this.CDRFSDMBackupset;
    }
    public Boolean getCDRFSDMBackupset()
    {
        if(this.CDRFSDMBackupset == null)
        {
            this.CDRFSDMBackupset = false;
        }
        return this.CDRFSDMBackupset;
    }

    public CommonBackupSet setCDRFSDMBackupset(Boolean CDRFSDMBackupset)
    {
        this.CDRFSDMBackupset = CDRFSDMBackupset;
        return this;
    }

    public String getIsLegalHoldBackupset(boolean init)
    {
        if(init)
        {
            return this.getIsLegalHoldBackupset();
        }
        return this.isLegalHoldBackupset;
    }
    public String getIsLegalHoldBackupset()
    {
        if(this.isLegalHoldBackupset == null)
        {
            this.isLegalHoldBackupset = "";
        }
        return this.isLegalHoldBackupset;
    }

    public CommonBackupSet setIsLegalHoldBackupset(String isLegalHoldBackupset)
    {
        this.isLegalHoldBackupset = isLegalHoldBackupset;
        return this;
    }

    public Integer getSiloCopyId(boolean init)
    {
        if(init)
        {
            return this.getSiloCopyId();
        }
        return this.siloCopyId;
    }
    public Integer getSiloCopyId()
    {
        if(this.siloCopyId == null)
        {
            this.siloCopyId = 0;
        }
        return this.siloCopyId;
    }

    public CommonBackupSet setSiloCopyId(Integer siloCopyId)
    {
        this.siloCopyId = siloCopyId;
        return this;
    }

    public String getIsMyBackupSet(boolean init)
    {
        if(init)
        {
            return this.getIsMyBackupSet();
        }
        return this.isMyBackupSet;
    }
    public String getIsMyBackupSet()
    {
        if(this.isMyBackupSet == null)
        {
            this.isMyBackupSet = "";
        }
        return this.isMyBackupSet;
    }

    public CommonBackupSet setIsMyBackupSet(String isMyBackupSet)
    {
        this.isMyBackupSet = isMyBackupSet;
        return this;
    }

    public Boolean getIsDeleted(boolean init)
    {
        if(init)
        {
            return this.getIsDeleted();
        }
        return this.isDeleted;
    }
    public Boolean getIsDeleted()
    {
        if(this.isDeleted == null)
        {
            this.isDeleted = false;
        }
        return this.isDeleted;
    }

    public CommonBackupSet setIsDeleted(Boolean isDeleted)
    {
        this.isDeleted = isDeleted;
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
    public CommonBackupSet setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommonBackupSet addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommonBackupSet addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("onDemandBackupset");
        list.add("associatedsubclientPolicy");
        list.add("associatedsubclientPolicyName");
        list.add("isArchivingEnabled");
        list.add("isDefaultBackupSet");
        list.add("isNasTurboBackupSet");
        list.add("newBackupSetName");
        list.add("userDescription");
        list.add("CDRFSDMBackupset");
        list.add("isLegalHoldBackupset");
        list.add("siloCopyId");
        list.add("isMyBackupSet");
        list.add("isDeleted");
        return list;
    }

    public interface Fields
    {
        String ON_DEMAND_BACKUPSET = "onDemandBackupset";
        String ASSOCIATEDSUBCLIENT_POLICY = "associatedsubclientPolicy";
        String ASSOCIATEDSUBCLIENT_POLICY_NAME = "associatedsubclientPolicyName";
        String IS_ARCHIVING_ENABLED = "isArchivingEnabled";
        String IS_DEFAULT_BACKUP_SET = "isDefaultBackupSet";
        String IS_NAS_TURBO_BACKUP_SET = "isNasTurboBackupSet";
        String NEW_BACKUP_SET_NAME = "newBackupSetName";
        String USER_DESCRIPTION = "userDescription";
        String CDRFSDM_BACKUPSET = "CDRFSDMBackupset";
        String IS_LEGAL_HOLD_BACKUPSET = "isLegalHoldBackupset";
        String SILO_COPY_ID = "siloCopyId";
        String IS_MY_BACKUP_SET = "isMyBackupSet";
        String IS_DELETED = "isDeleted";
    }

}
