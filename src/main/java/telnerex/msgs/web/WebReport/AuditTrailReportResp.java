package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuditTrailReportResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<TopNReportData> auditTrailTopNEntries = null;
    protected List<TopNReportData> eventTopNEntries = null;

    public AuditTrailReportResp()
    {
    }

    public List<TopNReportData> getAuditTrailTopNEntries(boolean init)
    {
        if(init)
        {
            return this.getAuditTrailTopNEntries();
        }
        return this.auditTrailTopNEntries;
    }
    public List<TopNReportData> getAuditTrailTopNEntries()
    {
        if(this.auditTrailTopNEntries == null)
        {
            this.auditTrailTopNEntries = new ArrayList<TopNReportData>();
        }
        return this.auditTrailTopNEntries;
    }

    public AuditTrailReportResp setAuditTrailTopNEntries(List<TopNReportData> auditTrailTopNEntries)
    {
        this.auditTrailTopNEntries = auditTrailTopNEntries;
        return this;
    }

    public List<TopNReportData> getEventTopNEntries(boolean init)
    {
        if(init)
        {
            return this.getEventTopNEntries();
        }
        return this.eventTopNEntries;
    }
    public List<TopNReportData> getEventTopNEntries()
    {
        if(this.eventTopNEntries == null)
        {
            this.eventTopNEntries = new ArrayList<TopNReportData>();
        }
        return this.eventTopNEntries;
    }

    public AuditTrailReportResp setEventTopNEntries(List<TopNReportData> eventTopNEntries)
    {
        this.eventTopNEntries = eventTopNEntries;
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
    public AuditTrailReportResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AuditTrailReportResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AuditTrailReportResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("auditTrailTopNEntries");
        list.add("eventTopNEntries");
        return list;
    }

    public interface Fields
    {
        String AUDIT_TRAIL_TOP_N_ENTRIES = "auditTrailTopNEntries";
        String EVENT_TOP_N_ENTRIES = "eventTopNEntries";
    }

}
