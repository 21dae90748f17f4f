package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDrivingTableSchemaResp Java Class definition</p>
*/

@Id(16623502)
@TagId(30)
public class GetDrivingTableSchemaResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLES = "tables";
        String TABLE_CONFIGURATION = "tableConfiguration";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Tables = new BinaryFieldDef(Fields.TABLES, "", "", 518430076, "TableInfo", 0, 0, 0, true, false, false, true, 0, 7814757, false, false);
        BinaryFieldDef TableConfiguration = new BinaryFieldDef(Fields.TABLE_CONFIGURATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3311560, false, false);
    }

    protected List<TableInfo>  tables = null;
    protected List  tableConfiguration = null;

    public GetDrivingTableSchemaResp()
    {
    }

   /**
    *Initializes a new instance of the GETDRIVINGTABLESCHEMARESP class using the data from an existing GETDRIVINGTABLESCHEMARESP object.
    */   
    public GetDrivingTableSchemaResp(GetDrivingTableSchemaResp existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.tables != null)
        {
            this.tables = new ArrayList<TableInfo>(existingObject.tables.size());
            for (TableInfo elem : existingObject.tables)
                this.tables.add(elem);
        }

        if (existingObject.tableConfiguration != null)
        {
            this.tableConfiguration = new ArrayList<Object>(existingObject.tableConfiguration.size());
            for (Object elem : existingObject.tableConfiguration)
                this.tableConfiguration.add(elem);
        }

    }

   /**
    *Gets the value of the 'Tables' property.
    */ 
    public List<TableInfo> getTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getTables();
        }
        else{
            return tables;
        }
    }

   /**
    *Gets the value of the 'Tables' property.
    */      
    public List<TableInfo> getTables()
    {
        if(tables == null)
        {
            tables = new ArrayList<TableInfo>();
        }
        return tables;
    }

   /**
    *Sets the value of the 'Tables' property.
    */   
    public void setTables(List<TableInfo> tables)
    {
        List<TableInfo> _oldTables = this.tables;
        this.tables = tables;
        firePropertyChange(Fields.TABLES, _oldTables, this.tables); 
    }

   /**
    *Gets the value of the 'TableConfiguration' property.
    */ 
    public List getTableConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableConfiguration();
        }
        else{
            return tableConfiguration;
        }
    }

   /**
    *Gets the value of the 'TableConfiguration' property.
    */      
    public List getTableConfiguration()
    {
        if(tableConfiguration == null)
        {
            tableConfiguration = new ArrayList<Object>();
        }
        return tableConfiguration;
    }

   /**
    *Sets the value of the 'TableConfiguration' property.
    */   
    public void setTableConfiguration(List tableConfiguration)
    {
        List _oldTableConfiguration = this.tableConfiguration;
        this.tableConfiguration = tableConfiguration;
        firePropertyChange(Fields.TABLE_CONFIGURATION, _oldTableConfiguration, this.tableConfiguration); 
    }

   /**
    *Gets the names of the fields declared in the GETDRIVINGTABLESCHEMARESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLES);
        allFields.add(Fields.TABLE_CONFIGURATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDRIVINGTABLESCHEMARESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tables);
        fDefList.add(FieldDefs.TableConfiguration);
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
            case 0:
                if (id == 3311560)
                    return FieldDefs.TableConfiguration;
            case 7:
                if (id == 7814757)
                    return FieldDefs.Tables;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16623502;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3311560)
                        return this.tableConfiguration;
            case 7:
                if (id == 7814757)
                        return this.tables;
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
            case 0:
                if (id == 3311560)
                {
                    this.tableConfiguration = (List)value;
                    return;
                }
            case 7:
                if (id == 7814757)
                {
                    this.tables = (List)value;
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
