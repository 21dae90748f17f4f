package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.CommCellEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLAReportResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String failedSubclientList = null;
    protected Integer totalRows = null;
    protected String noJobSubclientList = null;
    protected String unprotectedBackupsets = null;
    protected String unprotectedClients = null;
    protected String protectedSubclientList = null;
    protected String excludedClientList = null;
    protected SLA_Entity lastSLA = null;
    protected Double threshold = null;
    protected List<SLA_ByAgentEntity> agentSLA = null;
    protected String slaDays = null;
    protected CommCellEntity ccInfo = null;
    protected String dateAsOf = null;
    protected List<SLA_CategoryEntity> excludedCategories = null;
    protected List<SLA_CategoryEntity> unprotectedCategories = null;
    protected List<SLA_Entity> trend = null;

    public SLAReportResp()
    {
    }

    public String getFailedSubclientList(boolean init)
    {
        if(init)
        {
            return this.getFailedSubclientList();
        }
        return this.failedSubclientList;
    }
    public String getFailedSubclientList()
    {
        if(this.failedSubclientList == null)
        {
            this.failedSubclientList = "";
        }
        return this.failedSubclientList;
    }

    public SLAReportResp setFailedSubclientList(String failedSubclientList)
    {
        this.failedSubclientList = failedSubclientList;
        return this;
    }

    public Integer getTotalRows(boolean init)
    {
        if(init)
        {
            return this.getTotalRows();
        }
        return this.totalRows;
    }
    public Integer getTotalRows()
    {
        if(this.totalRows == null)
        {
            this.totalRows = 0;
        }
        return this.totalRows;
    }

    public SLAReportResp setTotalRows(Integer totalRows)
    {
        this.totalRows = totalRows;
        return this;
    }

    public String getNoJobSubclientList(boolean init)
    {
        if(init)
        {
            return this.getNoJobSubclientList();
        }
        return this.noJobSubclientList;
    }
    public String getNoJobSubclientList()
    {
        if(this.noJobSubclientList == null)
        {
            this.noJobSubclientList = "";
        }
        return this.noJobSubclientList;
    }

    public SLAReportResp setNoJobSubclientList(String noJobSubclientList)
    {
        this.noJobSubclientList = noJobSubclientList;
        return this;
    }

    public String getUnprotectedBackupsets(boolean init)
    {
        if(init)
        {
            return this.getUnprotectedBackupsets();
        }
        return this.unprotectedBackupsets;
    }
    public String getUnprotectedBackupsets()
    {
        if(this.unprotectedBackupsets == null)
        {
            this.unprotectedBackupsets = "";
        }
        return this.unprotectedBackupsets;
    }

    public SLAReportResp setUnprotectedBackupsets(String unprotectedBackupsets)
    {
        this.unprotectedBackupsets = unprotectedBackupsets;
        return this;
    }

    public String getUnprotectedClients(boolean init)
    {
        if(init)
        {
            return this.getUnprotectedClients();
        }
        return this.unprotectedClients;
    }
    public String getUnprotectedClients()
    {
        if(this.unprotectedClients == null)
        {
            this.unprotectedClients = "";
        }
        return this.unprotectedClients;
    }

    public SLAReportResp setUnprotectedClients(String unprotectedClients)
    {
        this.unprotectedClients = unprotectedClients;
        return this;
    }

    public String getProtectedSubclientList(boolean init)
    {
        if(init)
        {
            return this.getProtectedSubclientList();
        }
        return this.protectedSubclientList;
    }
    public String getProtectedSubclientList()
    {
        if(this.protectedSubclientList == null)
        {
            this.protectedSubclientList = "";
        }
        return this.protectedSubclientList;
    }

    public SLAReportResp setProtectedSubclientList(String protectedSubclientList)
    {
        this.protectedSubclientList = protectedSubclientList;
        return this;
    }

    public String getExcludedClientList(boolean init)
    {
        if(init)
        {
            return this.getExcludedClientList();
        }
        return this.excludedClientList;
    }
    public String getExcludedClientList()
    {
        if(this.excludedClientList == null)
        {
            this.excludedClientList = "";
        }
        return this.excludedClientList;
    }

    public SLAReportResp setExcludedClientList(String excludedClientList)
    {
        this.excludedClientList = excludedClientList;
        return this;
    }

    public SLA_Entity getLastSLA(boolean init)
    {
        if(init)
        {
            return this.getLastSLA();
        }
        return this.lastSLA;
    }
    public SLA_Entity getLastSLA()
    {
        if(this.lastSLA == null)
        {
            this.lastSLA = new SLA_Entity();
        }
        return this.lastSLA;
    }

    public SLAReportResp setLastSLA(SLA_Entity lastSLA)
    {
        this.lastSLA = lastSLA;
        return this;
    }

    public Double getThreshold(boolean init)
    {
        if(init)
        {
            return this.getThreshold();
        }
        return this.threshold;
    }
    public Double getThreshold()
    {
        if(this.threshold == null)
        {
            this.threshold = 0.0;
        }
        return this.threshold;
    }

    public SLAReportResp setThreshold(Double threshold)
    {
        this.threshold = threshold;
        return this;
    }

    public List<SLA_ByAgentEntity> getAgentSLA(boolean init)
    {
        if(init)
        {
            return this.getAgentSLA();
        }
        return this.agentSLA;
    }
    public List<SLA_ByAgentEntity> getAgentSLA()
    {
        if(this.agentSLA == null)
        {
            this.agentSLA = new ArrayList<SLA_ByAgentEntity>();
        }
        return this.agentSLA;
    }

    public SLAReportResp setAgentSLA(List<SLA_ByAgentEntity> agentSLA)
    {
        this.agentSLA = agentSLA;
        return this;
    }

    public String getSlaDays(boolean init)
    {
        if(init)
        {
            return this.getSlaDays();
        }
        return this.slaDays;
    }
    public String getSlaDays()
    {
        if(this.slaDays == null)
        {
            this.slaDays = "";
        }
        return this.slaDays;
    }

    public SLAReportResp setSlaDays(String slaDays)
    {
        this.slaDays = slaDays;
        return this;
    }

    public CommCellEntity getCcInfo(boolean init)
    {
        if(init)
        {
            return this.getCcInfo();
        }
        return this.ccInfo;
    }
    public CommCellEntity getCcInfo()
    {
        if(this.ccInfo == null)
        {
            this.ccInfo = new CommCellEntity();
        }
        return this.ccInfo;
    }

    public SLAReportResp setCcInfo(CommCellEntity ccInfo)
    {
        this.ccInfo = ccInfo;
        return this;
    }

    public String getDateAsOf(boolean init)
    {
        if(init)
        {
            return this.getDateAsOf();
        }
        return this.dateAsOf;
    }
    public String getDateAsOf()
    {
        if(this.dateAsOf == null)
        {
            this.dateAsOf = "";
        }
        return this.dateAsOf;
    }

    public SLAReportResp setDateAsOf(String dateAsOf)
    {
        this.dateAsOf = dateAsOf;
        return this;
    }

    public List<SLA_CategoryEntity> getExcludedCategories(boolean init)
    {
        if(init)
        {
            return this.getExcludedCategories();
        }
        return this.excludedCategories;
    }
    public List<SLA_CategoryEntity> getExcludedCategories()
    {
        if(this.excludedCategories == null)
        {
            this.excludedCategories = new ArrayList<SLA_CategoryEntity>();
        }
        return this.excludedCategories;
    }

    public SLAReportResp setExcludedCategories(List<SLA_CategoryEntity> excludedCategories)
    {
        this.excludedCategories = excludedCategories;
        return this;
    }

    public List<SLA_CategoryEntity> getUnprotectedCategories(boolean init)
    {
        if(init)
        {
            return this.getUnprotectedCategories();
        }
        return this.unprotectedCategories;
    }
    public List<SLA_CategoryEntity> getUnprotectedCategories()
    {
        if(this.unprotectedCategories == null)
        {
            this.unprotectedCategories = new ArrayList<SLA_CategoryEntity>();
        }
        return this.unprotectedCategories;
    }

    public SLAReportResp setUnprotectedCategories(List<SLA_CategoryEntity> unprotectedCategories)
    {
        this.unprotectedCategories = unprotectedCategories;
        return this;
    }

    public List<SLA_Entity> getTrend(boolean init)
    {
        if(init)
        {
            return this.getTrend();
        }
        return this.trend;
    }
    public List<SLA_Entity> getTrend()
    {
        if(this.trend == null)
        {
            this.trend = new ArrayList<SLA_Entity>();
        }
        return this.trend;
    }

    public SLAReportResp setTrend(List<SLA_Entity> trend)
    {
        this.trend = trend;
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
    public SLAReportResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SLAReportResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SLAReportResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("failedSubclientList");
        list.add("totalRows");
        list.add("noJobSubclientList");
        list.add("unprotectedBackupsets");
        list.add("unprotectedClients");
        list.add("protectedSubclientList");
        list.add("excludedClientList");
        list.add("lastSLA");
        list.add("threshold");
        list.add("agentSLA");
        list.add("slaDays");
        list.add("ccInfo");
        list.add("dateAsOf");
        list.add("excludedCategories");
        list.add("unprotectedCategories");
        list.add("trend");
        return list;
    }

    public interface Fields
    {
        String FAILED_SUBCLIENT_LIST = "failedSubclientList";
        String TOTAL_ROWS = "totalRows";
        String NO_JOB_SUBCLIENT_LIST = "noJobSubclientList";
        String UNPROTECTED_BACKUPSETS = "unprotectedBackupsets";
        String UNPROTECTED_CLIENTS = "unprotectedClients";
        String PROTECTED_SUBCLIENT_LIST = "protectedSubclientList";
        String EXCLUDED_CLIENT_LIST = "excludedClientList";
        String LAST_SLA = "lastSLA";
        String THRESHOLD = "threshold";
        String AGENT_SLA = "agentSLA";
        String SLA_DAYS = "slaDays";
        String CC_INFO = "ccInfo";
        String DATE_AS_OF = "dateAsOf";
        String EXCLUDED_CATEGORIES = "excludedCategories";
        String UNPROTECTED_CATEGORIES = "unprotectedCategories";
        String TREND = "trend";
    }

}
