package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetRSReportColumnResp Java Class definition</p>
*/

@Id(7858865)
@TagId(24)
public class GetRSReportColumnResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMNS = "columns";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Columns = new BinaryFieldDef(Fields.COLUMNS, "", "", 419036633, "RSReportColumnInfo", 0, 0, 0, true, false, false, true, 0, 10196957, false, false);
    }

    protected List<RSReportColumnInfo>  columns = null;

    public GetRSReportColumnResp()
    {
    }

   /**
    *Gets the value of the 'Columns' property.
    */ 
    public List<RSReportColumnInfo> getColumns(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumns();
        }
        else{
            return columns;
        }
    }

   /**
    *Gets the value of the 'Columns' property.
    */      
    public List<RSReportColumnInfo> getColumns()
    {
        if(columns == null)
        {
            columns = new ArrayList<RSReportColumnInfo>();
        }
        return columns;
    }

   /**
    *Sets the value of the 'Columns' property.
    */   
    public void setColumns(List<RSReportColumnInfo> columns)
    {
        List<RSReportColumnInfo> _oldColumns = this.columns;
        this.columns = columns;
        firePropertyChange(Fields.COLUMNS, _oldColumns, this.columns); 
    }

   /**
    *Gets the names of the fields declared in the GETRSREPORTCOLUMNRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMNS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRSREPORTCOLUMNRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Columns);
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
            case 7:
                if (id == 10196957)
                    return FieldDefs.Columns;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7858865;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 10196957)
                        return this.columns;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 7:
                if (id == 10196957)
                {
                    this.columns = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
