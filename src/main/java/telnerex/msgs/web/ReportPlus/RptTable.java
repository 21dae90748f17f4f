package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RptTable extends RptComponent
{
    protected Integer pageSize = null;
    protected List<RptColumn> columns = null;

    public RptTable()
    {
    }

    public Integer getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Integer getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0;
        }
        return this.pageSize;
    }

    public RptTable setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }

    public List<RptColumn> getColumns(boolean init)
    {
        if(init)
        {
            return this.getColumns();
        }
        return this.columns;
    }
    public List<RptColumn> getColumns()
    {
        if(this.columns == null)
        {
            this.columns = new ArrayList<RptColumn>();
        }
        return this.columns;
    }

    public RptTable setColumns(List<RptColumn> columns)
    {
        this.columns = columns;
        return this;
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageSize");
        list.add("columns");
        return list;
    }

    public interface Fields
    {
        String PAGE_SIZE = "pageSize";
        String COLUMNS = "columns";
    }

}
