package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.Common.SalesforceOrganizationType;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceOrg
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncDB syncDB = null;
    protected SubClientEntity sfSubclient = null;
    protected String backupTime = null;
    protected String backupSize = null;
    protected String slaStatus = null;
    protected String endPoint = null;
    protected String sfOrgId = null;
    protected SalesforceOrganizationType sfOrgType = null;
    protected PlanEntity plan = null;

    public SalesforceOrg()
    {
    }

    public SyncDB getSyncDB(boolean init)
    {
        if(init)
        {
            return this.getSyncDB();
        }
        return this.syncDB;
    }
    public SyncDB getSyncDB()
    {
        if(this.syncDB == null)
        {
            this.syncDB = new SyncDB();
        }
        return this.syncDB;
    }

    public SalesforceOrg setSyncDB(SyncDB syncDB)
    {
        this.syncDB = syncDB;
        return this;
    }

    public SubClientEntity getSfSubclient(boolean init)
    {
        if(init)
        {
            return this.getSfSubclient();
        }
        return this.sfSubclient;
    }
    public SubClientEntity getSfSubclient()
    {
        if(this.sfSubclient == null)
        {
            this.sfSubclient = new SubClientEntity();
        }
        return this.sfSubclient;
    }

    public SalesforceOrg setSfSubclient(SubClientEntity sfSubclient)
    {
        this.sfSubclient = sfSubclient;
        return this;
    }

    public String getBackupTime(boolean init)
    {
        if(init)
        {
            return this.getBackupTime();
        }
        return this.backupTime;
    }
    public String getBackupTime()
    {
        if(this.backupTime == null)
        {
            this.backupTime = "";
        }
        return this.backupTime;
    }

    public SalesforceOrg setBackupTime(String backupTime)
    {
        this.backupTime = backupTime;
        return this;
    }

    public String getBackupSize(boolean init)
    {
        if(init)
        {
            return this.getBackupSize();
        }
        return this.backupSize;
    }
    public String getBackupSize()
    {
        if(this.backupSize == null)
        {
            this.backupSize = "";
        }
        return this.backupSize;
    }

    public SalesforceOrg setBackupSize(String backupSize)
    {
        this.backupSize = backupSize;
        return this;
    }

    public String getSlaStatus(boolean init)
    {
        if(init)
        {
            return this.getSlaStatus();
        }
        return this.slaStatus;
    }
    public String getSlaStatus()
    {
        if(this.slaStatus == null)
        {
            this.slaStatus = "";
        }
        return this.slaStatus;
    }

    public SalesforceOrg setSlaStatus(String slaStatus)
    {
        this.slaStatus = slaStatus;
        return this;
    }

    public String getEndPoint(boolean init)
    {
        if(init)
        {
            return this.getEndPoint();
        }
        return this.endPoint;
    }
    public String getEndPoint()
    {
        if(this.endPoint == null)
        {
            this.endPoint = "";
        }
        return this.endPoint;
    }

    public SalesforceOrg setEndPoint(String endPoint)
    {
        this.endPoint = endPoint;
        return this;
    }

    public String getSfOrgId(boolean init)
    {
        if(init)
        {
            return this.getSfOrgId();
        }
        return this.sfOrgId;
    }
    public String getSfOrgId()
    {
        if(this.sfOrgId == null)
        {
            this.sfOrgId = "";
        }
        return this.sfOrgId;
    }

    public SalesforceOrg setSfOrgId(String sfOrgId)
    {
        this.sfOrgId = sfOrgId;
        return this;
    }

    public SalesforceOrganizationType getSfOrgType(boolean init)
    {
        if(init)
        {
            return this.getSfOrgType();
        }
        return this.sfOrgType;
    }
    public SalesforceOrganizationType getSfOrgType()
    {
        if(this.sfOrgType == null)
        {
            this.sfOrgType = new SalesforceOrganizationType();
        }
        return this.sfOrgType;
    }

    public SalesforceOrg setSfOrgType(SalesforceOrganizationType sfOrgType)
    {
        this.sfOrgType = sfOrgType;
        return this;
    }

    public PlanEntity getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public PlanEntity getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public SalesforceOrg setPlan(PlanEntity plan)
    {
        this.plan = plan;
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
    public SalesforceOrg setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SalesforceOrg addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceOrg addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncDB");
        list.add("sfSubclient");
        list.add("backupTime");
        list.add("backupSize");
        list.add("slaStatus");
        list.add("endPoint");
        list.add("sfOrgId");
        list.add("sfOrgType");
        list.add("plan");
        return list;
    }

    public interface Fields
    {
        String SYNC_DB = "syncDB";
        String SF_SUBCLIENT = "sfSubclient";
        String BACKUP_TIME = "backupTime";
        String BACKUP_SIZE = "backupSize";
        String SLA_STATUS = "slaStatus";
        String END_POINT = "endPoint";
        String SF_ORG_ID = "sfOrgId";
        String SF_ORG_TYPE = "sfOrgType";
        String PLAN = "plan";
    }

}
