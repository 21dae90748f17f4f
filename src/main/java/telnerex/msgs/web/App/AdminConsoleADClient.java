package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SubClientEntity;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdminConsoleADClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subClientEntity = null;
    protected Boolean isDefaultBackupSet = null;
    protected Boolean isDefaultSubclient = null;
    protected PlanEntity planEntity = null;

    public AdminConsoleADClient()
    {
    }

    public SubClientEntity getSubClientEntity(boolean init)
    {
        if(init)
        {
            return this.getSubClientEntity();
        }
        return this.subClientEntity;
    }
    public SubClientEntity getSubClientEntity()
    {
        if(this.subClientEntity == null)
        {
            this.subClientEntity = new SubClientEntity();
        }
        return this.subClientEntity;
    }

    public AdminConsoleADClient setSubClientEntity(SubClientEntity subClientEntity)
    {
        this.subClientEntity = subClientEntity;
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

    public AdminConsoleADClient setIsDefaultBackupSet(Boolean isDefaultBackupSet)
    {
        this.isDefaultBackupSet = isDefaultBackupSet;
        return this;
    }

    public Boolean getIsDefaultSubclient(boolean init)
    {
        if(init)
        {
            return this.getIsDefaultSubclient();
        }
        return this.isDefaultSubclient;
    }
    public Boolean getIsDefaultSubclient()
    {
        if(this.isDefaultSubclient == null)
        {
            this.isDefaultSubclient = false;
        }
        return this.isDefaultSubclient;
    }

    public AdminConsoleADClient setIsDefaultSubclient(Boolean isDefaultSubclient)
    {
        this.isDefaultSubclient = isDefaultSubclient;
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

    public AdminConsoleADClient setPlanEntity(PlanEntity planEntity)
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
    public AdminConsoleADClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdminConsoleADClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdminConsoleADClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClientEntity");
        list.add("isDefaultBackupSet");
        list.add("isDefaultSubclient");
        list.add("planEntity");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT_ENTITY = "subClientEntity";
        String IS_DEFAULT_BACKUP_SET = "isDefaultBackupSet";
        String IS_DEFAULT_SUBCLIENT = "isDefaultSubclient";
        String PLAN_ENTITY = "planEntity";
    }

}
