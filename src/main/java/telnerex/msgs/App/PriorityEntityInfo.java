package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PriorityEntityInfo Java Class definition</p>
*/

@Id(11757589)
@TagId(30)
public class PriorityEntityInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE_ENTITY_COLUMN_NAME = "tableEntityColumnName";
        String TITLE = "title";
        String SUPPORTS_CLIENT = "supportsClient";
        String ADD_ROW = "addRow";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TableEntityColumnName = new BinaryFieldDef(Fields.TABLE_ENTITY_COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2607922, false, false);
        BinaryFieldDef Title = new BinaryFieldDef(Fields.TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9708120, false, false);
        BinaryFieldDef SupportsClient = new BinaryFieldDef(Fields.SUPPORTS_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8939375, false, false);
        BinaryFieldDef AddRow = new BinaryFieldDef(Fields.ADD_ROW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3537273, false, false);
    }

    protected String  tableEntityColumnName = null;
    protected String  title = null;
    protected Boolean  supportsClient = null;
    protected Boolean  addRow = null;

    public PriorityEntityInfo()
    {
    }

   /**
    *Gets the value of the 'TableEntityColumnName' property.
    */ 
    public String getTableEntityColumnName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableEntityColumnName();
        }
        else{
            return tableEntityColumnName;
        }
    }

   /**
    *Gets the value of the 'TableEntityColumnName' property.
    */      
    public String getTableEntityColumnName()
    {
        if(tableEntityColumnName == null)
        {
            tableEntityColumnName = "";
        }
        return tableEntityColumnName;
    }

   /**
    *Sets the value of the 'TableEntityColumnName' property.
    */   
    public void setTableEntityColumnName(String tableEntityColumnName)
    {
        String _oldTableEntityColumnName = this.tableEntityColumnName;
        this.tableEntityColumnName = tableEntityColumnName;
        firePropertyChange(Fields.TABLE_ENTITY_COLUMN_NAME, _oldTableEntityColumnName, this.tableEntityColumnName); 
    }

   /**
    *Gets the value of the 'Title' property.
    */ 
    public String getTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getTitle();
        }
        else{
            return title;
        }
    }

   /**
    *Gets the value of the 'Title' property.
    */      
    public String getTitle()
    {
        if(title == null)
        {
            title = "";
        }
        return title;
    }

   /**
    *Sets the value of the 'Title' property.
    */   
    public void setTitle(String title)
    {
        String _oldTitle = this.title;
        this.title = title;
        firePropertyChange(Fields.TITLE, _oldTitle, this.title); 
    }

   /**
    *Gets the value of the 'SupportsClient' property.
    */ 
    public Boolean getSupportsClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportsClient();
        }
        else{
            return supportsClient;
        }
    }

   /**
    *Gets the value of the 'SupportsClient' property.
    */      
    public boolean getSupportsClient()
    {
        if(supportsClient == null)
        {
            supportsClient = false;
        }
        return supportsClient;
    }

   /**
    *Sets the value of the 'SupportsClient' property.
    */   
    public void setSupportsClient(boolean supportsClient)
    {
        Boolean _oldSupportsClient = this.supportsClient;
        this.supportsClient = supportsClient;
        firePropertyChange(Fields.SUPPORTS_CLIENT, _oldSupportsClient, this.supportsClient); 
    }

   /**
    *Gets the value of the 'AddRow' property.
    */ 
    public Boolean getAddRow(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddRow();
        }
        else{
            return addRow;
        }
    }

   /**
    *Gets the value of the 'AddRow' property.
    */      
    public boolean getAddRow()
    {
        if(addRow == null)
        {
            addRow = false;
        }
        return addRow;
    }

   /**
    *Sets the value of the 'AddRow' property.
    */   
    public void setAddRow(boolean addRow)
    {
        Boolean _oldAddRow = this.addRow;
        this.addRow = addRow;
        firePropertyChange(Fields.ADD_ROW, _oldAddRow, this.addRow); 
    }

   /**
    *Gets the names of the fields declared in the PRIORITYENTITYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE_ENTITY_COLUMN_NAME);
        allFields.add(Fields.TITLE);
        allFields.add(Fields.SUPPORTS_CLIENT);
        allFields.add(Fields.ADD_ROW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PRIORITYENTITYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TableEntityColumnName);
        fDefList.add(FieldDefs.Title);
        fDefList.add(FieldDefs.SupportsClient);
        fDefList.add(FieldDefs.AddRow);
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
                if (id == 9708120)
                    return FieldDefs.Title;
            case 2:
                if (id == 2607922)
                    return FieldDefs.TableEntityColumnName;
            case 3:
                if (id == 3537273)
                    return FieldDefs.AddRow;
            case 5:
                if (id == 8939375)
                    return FieldDefs.SupportsClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11757589;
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
                if (id == 9708120)
                        return this.title;
            case 2:
                if (id == 2607922)
                        return this.tableEntityColumnName;
            case 3:
                if (id == 3537273)
                        return this.addRow;
            case 5:
                if (id == 8939375)
                        return this.supportsClient;
            case 7:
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
                if (id == 9708120)
                {
                    this.title = (String)value;
                    return;
                }
            case 2:
                if (id == 2607922)
                {
                    this.tableEntityColumnName = (String)value;
                    return;
                }
            case 3:
                if (id == 3537273)
                {
                    this.addRow = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8939375)
                {
                    this.supportsClient = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
