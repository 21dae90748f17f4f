package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportPaging
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long rowsPerPage = null;
    protected Integer currentPage = null;

    public ReportPaging()
    {
    }

    public Integer getCurrentPage(boolean init)
    {
        if(init)
        {
            return this.getCurrentPage();
        }
        return this.currentPage;
    }
    public Integer getCurrentPage()
    {
        if(this.currentPage == null)
        {
            this.currentPage = 0;
        }
        return this.currentPage;
    }

    public ReportPaging setCurrentPage(Integer currentPage)
    {
        this.currentPage = currentPage;
        return this;
    }

    public Long getRowsPerPage(boolean init)
    {
        if(init)
        {
            return this.getRowsPerPage();
        }
        return this.rowsPerPage;
    }
    public Long getRowsPerPage()
    {
        if(this.rowsPerPage == null)
        {
            this.rowsPerPage = 0L;
        }
        return this.rowsPerPage;
    }

    public ReportPaging setRowsPerPage(Long rowsPerPage)
    {
        this.rowsPerPage = rowsPerPage;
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
    public ReportPaging setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportPaging addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportPaging addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rowsPerPage");
        list.add("currentPage");
        return list;
    }

    public interface Fields
    {
        String ROWS_PER_PAGE = "rowsPerPage";
        String CURRENT_PAGE = "currentPage";
    }

}
