package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RptPivotTable extends RptComponent
{
    protected Integer pageSize = null;
    protected List<RptColumn> columns = null;
    protected RptField pivotRow = null;

    public RptPivotTable()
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

    public RptPivotTable setPageSize(Integer pageSize)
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

    public RptPivotTable setColumns(List<RptColumn> columns)
    {
        this.columns = columns;
        return this;
    }

    public RptField getPivotRow(boolean init)
    {
        if(init)
        {
            return this.getPivotRow();
        }
        return this.pivotRow;
    }
    public RptField getPivotRow()
    {
        if(this.pivotRow == null)
        {
            this.pivotRow = new RptField();
        }
        return this.pivotRow;
    }

    public RptPivotTable setPivotRow(RptField pivotRow)
    {
        this.pivotRow = pivotRow;
        return this;
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageSize");
        list.add("columns");
        list.add("pivotRow");
        return list;
    }

    public interface Fields
    {
        String PAGE_SIZE = "pageSize";
        String COLUMNS = "columns";
        String PIVOT_ROW = "pivotRow";
    }

}
