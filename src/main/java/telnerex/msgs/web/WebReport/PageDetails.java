package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected JobSortOrder jobsSortColumn = null;
    protected Integer pageNo = null;
    protected SortDirection jobsSortOrder = null;

    public PageDetails()
    {
    }

    public JobSortOrder getJobsSortColumn(boolean init)
    {
        if(init)
        {
            return this.getJobsSortColumn();
        }
        return this.jobsSortColumn;
    }
    public JobSortOrder getJobsSortColumn()
    {
        return this.jobsSortColumn;
    }

    public PageDetails setJobsSortColumn(JobSortOrder jobsSortColumn)
    {
        this.jobsSortColumn = jobsSortColumn;
        return this;
    }

    public Integer getPageNo(boolean init)
    {
        if(init)
        {
            return this.getPageNo();
        }
        return this.pageNo;
    }
    public Integer getPageNo()
    {
        if(this.pageNo == null)
        {
            this.pageNo = 0;
        }
        return this.pageNo;
    }

    public PageDetails setPageNo(Integer pageNo)
    {
        this.pageNo = pageNo;
        return this;
    }

    public SortDirection getJobsSortOrder(boolean init)
    {
        if(init)
        {
            return this.getJobsSortOrder();
        }
        return this.jobsSortOrder;
    }
    public SortDirection getJobsSortOrder()
    {
        return this.jobsSortOrder;
    }

    public PageDetails setJobsSortOrder(SortDirection jobsSortOrder)
    {
        this.jobsSortOrder = jobsSortOrder;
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
    public PageDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PageDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PageDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobsSortColumn");
        list.add("pageNo");
        list.add("jobsSortOrder");
        return list;
    }

    public interface Fields
    {
        String JOBS_SORT_COLUMN = "jobsSortColumn";
        String PAGE_NO = "pageNo";
        String JOBS_SORT_ORDER = "jobsSortOrder";
    }

}
