package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupReportResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StoragePolicyCopy> copyList = null;
    protected List<DedupPolicyEntity> policySummary = null;
    protected List<DedupLibraryEntity> librarySummary = null;
    protected Float primaryRecordsMax = null;
    protected Float averageQITimeMax = null;

    public DedupReportResp()
    {
    }

    public List<StoragePolicyCopy> getCopyList(boolean init)
    {
        if(init)
        {
            return this.getCopyList();
        }
        return this.copyList;
    }
    public List<StoragePolicyCopy> getCopyList()
    {
        if(this.copyList == null)
        {
            this.copyList = new ArrayList<StoragePolicyCopy>();
        }
        return this.copyList;
    }

    public DedupReportResp setCopyList(List<StoragePolicyCopy> copyList)
    {
        this.copyList = copyList;
        return this;
    }

    public List<DedupPolicyEntity> getPolicySummary(boolean init)
    {
        if(init)
        {
            return this.getPolicySummary();
        }
        return this.policySummary;
    }
    public List<DedupPolicyEntity> getPolicySummary()
    {
        if(this.policySummary == null)
        {
            this.policySummary = new ArrayList<DedupPolicyEntity>();
        }
        return this.policySummary;
    }

    public DedupReportResp setPolicySummary(List<DedupPolicyEntity> policySummary)
    {
        this.policySummary = policySummary;
        return this;
    }

    public List<DedupLibraryEntity> getLibrarySummary(boolean init)
    {
        if(init)
        {
            return this.getLibrarySummary();
        }
        return this.librarySummary;
    }
    public List<DedupLibraryEntity> getLibrarySummary()
    {
        if(this.librarySummary == null)
        {
            this.librarySummary = new ArrayList<DedupLibraryEntity>();
        }
        return this.librarySummary;
    }

    public DedupReportResp setLibrarySummary(List<DedupLibraryEntity> librarySummary)
    {
        this.librarySummary = librarySummary;
        return this;
    }

    public Float getPrimaryRecordsMax(boolean init)
    {
        if(init)
        {
            return this.getPrimaryRecordsMax();
        }
        return this.primaryRecordsMax;
    }
    public Float getPrimaryRecordsMax()
    {
        if(this.primaryRecordsMax == null)
        {
            this.primaryRecordsMax = 0.0f;
        }
        return this.primaryRecordsMax;
    }

    public DedupReportResp setPrimaryRecordsMax(Float primaryRecordsMax)
    {
        this.primaryRecordsMax = primaryRecordsMax;
        return this;
    }

    public Float getAverageQITimeMax(boolean init)
    {
        if(init)
        {
            return this.getAverageQITimeMax();
        }
        return this.averageQITimeMax;
    }
    public Float getAverageQITimeMax()
    {
        if(this.averageQITimeMax == null)
        {
            this.averageQITimeMax = 0.0f;
        }
        return this.averageQITimeMax;
    }

    public DedupReportResp setAverageQITimeMax(Float averageQITimeMax)
    {
        this.averageQITimeMax = averageQITimeMax;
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
    public DedupReportResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupReportResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupReportResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("copyList");
        list.add("policySummary");
        list.add("librarySummary");
        list.add("primaryRecordsMax");
        list.add("averageQITimeMax");
        return list;
    }

    public interface Fields
    {
        String COPY_LIST = "copyList";
        String POLICY_SUMMARY = "policySummary";
        String LIBRARY_SUMMARY = "librarySummary";
        String PRIMARY_RECORDS_MAX = "primaryRecordsMax";
        String AVERAGE_QI_TIME_MAX = "averageQITimeMax";
    }

}
