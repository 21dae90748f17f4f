package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBArchiveDataPreviewResponse Java Class definition</p>
*/

@Id(15241755)
@TagId(12)
public class DBArchiveDataPreviewResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_ROWS = "totalRows";
        String TABLE_DATA = "tableData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalRows = new BinaryFieldDef(Fields.TOTAL_ROWS, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 9867069, false, false);
        BinaryFieldDef TableData = new BinaryFieldDef(Fields.TABLE_DATA, "", "", 216279160, "TableData", 0, 0, 0, false, false, false, true, 0, 7473304, false, false);
    }

    protected Double  totalRows = null;
    protected TableData  tableData = null;

    public DBArchiveDataPreviewResponse()
    {
    }

   /**
    *Gets the value of the 'TotalRows' property.
    */ 
    public Double getTotalRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalRows();
        }
        else{
            return totalRows;
        }
    }

   /**
    *Gets the value of the 'TotalRows' property.
    */      
    public double getTotalRows()
    {
        if(totalRows == null)
        {
            totalRows = 0.0;
        }
        return totalRows;
    }

   /**
    *Sets the value of the 'TotalRows' property.
    */   
    public void setTotalRows(double totalRows)
    {
        Double _oldTotalRows = this.totalRows;
        this.totalRows = totalRows;
        firePropertyChange(Fields.TOTAL_ROWS, _oldTotalRows, this.totalRows); 
    }

   /**
    *Gets the value of the 'TableData' property.
    */ 
    public TableData getTableData(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableData();
        }
        else{
            return tableData;
        }
    }

   /**
    *Gets the value of the 'TableData' property.
    */      
    public TableData getTableData()
    {
        if(tableData == null)
        {
            tableData = new TableData();
        }
        return tableData;
    }

   /**
    *Sets the value of the 'TableData' property.
    */   
    public void setTableData(TableData tableData)
    {
        TableData _oldTableData = this.tableData;
        this.tableData = tableData;
        firePropertyChange(Fields.TABLE_DATA, _oldTableData, this.tableData); 
    }

   /**
    *Gets the names of the fields declared in the DBARCHIVEDATAPREVIEWRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_ROWS);
        allFields.add(Fields.TABLE_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBARCHIVEDATAPREVIEWRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalRows);
        fDefList.add(FieldDefs.TableData);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 7473304)
                    return FieldDefs.TableData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9867069)
                    return FieldDefs.TotalRows;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15241755;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 7473304)
                        return this.tableData;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9867069)
                        return this.totalRows;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 7473304)
                {
                    this.tableData = (TableData)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9867069)
                {
                    this.totalRows = (Double)value;
                    return;
                }
        }
    }
}
