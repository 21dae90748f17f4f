package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackupSetInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BackupSetEntity backupSetEntity = null;
    protected CloudAppsBackupset cloudAppsBackupset = null;
    protected SharepointBackupSetProps sharepointBackupSet = null;
    protected ExchangeBackupSet exchangeBackupSet = null;
    protected CommonBackupSet commonBackupSet = null;
    protected PlanEntity planEntity = null;

    public BackupSetInfo()
    {
    }

    public BackupSetInfo(BackupSetInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.backupSetEntity != null)
            this.backupSetEntity = new BackupSetEntity(obj.backupSetEntity);

        this.cloudAppsBackupset = obj.cloudAppsBackupset;

        if (obj.sharepointBackupSet != null)
            this.sharepointBackupSet = new SharepointBackupSetProps(obj.sharepointBackupSet);

        this.exchangeBackupSet = obj.exchangeBackupSet;

        this.commonBackupSet = obj.commonBackupSet;

        this.planEntity = obj.planEntity;

    }

    public BackupSetEntity getBackupSetEntity(boolean init)
    {
        if(init)
        {
            return this.getBackupSetEntity();
        }
        return this.backupSetEntity;
    }
    public BackupSetEntity getBackupSetEntity()
    {
        if(this.backupSetEntity == null)
        {
            this.backupSetEntity = new BackupSetEntity();
        }
        return this.backupSetEntity;
    }

    public BackupSetInfo setBackupSetEntity(BackupSetEntity backupSetEntity)
    {
        this.backupSetEntity = backupSetEntity;
        return this;
    }

    public CloudAppsBackupset getCloudAppsBackupset(boolean init)
    {
        if(init)
        {
            return this.getCloudAppsBackupset();
        }
        return this.cloudAppsBackupset;
    }
    public CloudAppsBackupset getCloudAppsBackupset()
    {
        if(this.cloudAppsBackupset == null)
        {
            this.cloudAppsBackupset = new CloudAppsBackupset();
        }
        return this.cloudAppsBackupset;
    }

    public BackupSetInfo setCloudAppsBackupset(CloudAppsBackupset cloudAppsBackupset)
    {
        this.cloudAppsBackupset = cloudAppsBackupset;
        return this;
    }

    public SharepointBackupSetProps getSharepointBackupSet(boolean init)
    {
        if(init)
        {
            return this.getSharepointBackupSet();
        }
        return this.sharepointBackupSet;
    }
    public SharepointBackupSetProps getSharepointBackupSet()
    {
        if(this.sharepointBackupSet == null)
        {
            this.sharepointBackupSet = new SharepointBackupSetProps();
        }
        return this.sharepointBackupSet;
    }

    public BackupSetInfo setSharepointBackupSet(SharepointBackupSetProps sharepointBackupSet)
    {
        this.sharepointBackupSet = sharepointBackupSet;
        return this;
    }

    public ExchangeBackupSet getExchangeBackupSet(boolean init)
    {
        if(init)
        {
            return this.getExchangeBackupSet();
        }
        return this.exchangeBackupSet;
    }
    public ExchangeBackupSet getExchangeBackupSet()
    {
        if(this.exchangeBackupSet == null)
        {
            this.exchangeBackupSet = new ExchangeBackupSet();
        }
        return this.exchangeBackupSet;
    }

    public BackupSetInfo setExchangeBackupSet(ExchangeBackupSet exchangeBackupSet)
    {
        this.exchangeBackupSet = exchangeBackupSet;
        return this;
    }

    public CommonBackupSet getCommonBackupSet(boolean init)
    {
        if(init)
        {
            return this.getCommonBackupSet();
        }
        return this.commonBackupSet;
    }
    public CommonBackupSet getCommonBackupSet()
    {
        if(this.commonBackupSet == null)
        {
            this.commonBackupSet = new CommonBackupSet();
        }
        return this.commonBackupSet;
    }

    public BackupSetInfo setCommonBackupSet(CommonBackupSet commonBackupSet)
    {
        this.commonBackupSet = commonBackupSet;
        return this;
    }

    public PlanEntity getPlanEntity(boolean init)
    {
        if(init)
        {
            return this.getPlanEntity();
        }
        return this.planEntity;
    }
    public PlanEntity getPlanEntity()
    {
        if(this.planEntity == null)
        {
            this.planEntity = new PlanEntity();
        }
        return this.planEntity;
    }

    public BackupSetInfo setPlanEntity(PlanEntity planEntity)
    {
        this.planEntity = planEntity;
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
    public BackupSetInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BackupSetInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BackupSetInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupSetEntity");
        list.add("cloudAppsBackupset");
        list.add("sharepointBackupSet");
        list.add("exchangeBackupSet");
        list.add("commonBackupSet");
        list.add("planEntity");
        return list;
    }

    public interface Fields
    {
        String BACKUP_SET_ENTITY = "backupSetEntity";
        String CLOUD_APPS_BACKUPSET = "cloudAppsBackupset";
        String SHAREPOINT_BACKUP_SET = "sharepointBackupSet";
        String EXCHANGE_BACKUP_SET = "exchangeBackupSet";
        String COMMON_BACKUP_SET = "commonBackupSet";
        String PLAN_ENTITY = "planEntity";
    }

}
