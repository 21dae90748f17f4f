package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ObjectMetadata Java Class definition</p>
*/

@Id(13868974)
@TagId(121)
public class ObjectMetadata extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_ROWS = "totalRows";
        String ADDED_ROWS = "addedRows";
        String MODIFIED_ROWS = "modifiedRows";
        String DELETED_ROWS = "deletedRows";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalRows = new BinaryFieldDef(Fields.TOTAL_ROWS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9867069, false, false);
        BinaryFieldDef AddedRows = new BinaryFieldDef(Fields.ADDED_ROWS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13915897, false, false);
        BinaryFieldDef ModifiedRows = new BinaryFieldDef(Fields.MODIFIED_ROWS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11955266, false, false);
        BinaryFieldDef DeletedRows = new BinaryFieldDef(Fields.DELETED_ROWS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5861778, false, false);
    }

    protected String  totalRows = null;
    protected String  addedRows = null;
    protected String  modifiedRows = null;
    protected String  deletedRows = null;

    public ObjectMetadata()
    {
    }

   /**
    *Gets the value of the 'TotalRows' property.
    */ 
    public String getTotalRows(boolean checkNull)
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
    public String getTotalRows()
    {
        if(totalRows == null)
        {
            totalRows = "";
        }
        return totalRows;
    }

   /**
    *Sets the value of the 'TotalRows' property.
    */   
    public void setTotalRows(String totalRows)
    {
        String _oldTotalRows = this.totalRows;
        this.totalRows = totalRows;
        firePropertyChange(Fields.TOTAL_ROWS, _oldTotalRows, this.totalRows); 
    }

   /**
    *Gets the value of the 'AddedRows' property.
    */ 
    public String getAddedRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddedRows();
        }
        else{
            return addedRows;
        }
    }

   /**
    *Gets the value of the 'AddedRows' property.
    */      
    public String getAddedRows()
    {
        if(addedRows == null)
        {
            addedRows = "";
        }
        return addedRows;
    }

   /**
    *Sets the value of the 'AddedRows' property.
    */   
    public void setAddedRows(String addedRows)
    {
        String _oldAddedRows = this.addedRows;
        this.addedRows = addedRows;
        firePropertyChange(Fields.ADDED_ROWS, _oldAddedRows, this.addedRows); 
    }

   /**
    *Gets the value of the 'ModifiedRows' property.
    */ 
    public String getModifiedRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedRows();
        }
        else{
            return modifiedRows;
        }
    }

   /**
    *Gets the value of the 'ModifiedRows' property.
    */      
    public String getModifiedRows()
    {
        if(modifiedRows == null)
        {
            modifiedRows = "";
        }
        return modifiedRows;
    }

   /**
    *Sets the value of the 'ModifiedRows' property.
    */   
    public void setModifiedRows(String modifiedRows)
    {
        String _oldModifiedRows = this.modifiedRows;
        this.modifiedRows = modifiedRows;
        firePropertyChange(Fields.MODIFIED_ROWS, _oldModifiedRows, this.modifiedRows); 
    }

   /**
    *Gets the value of the 'DeletedRows' property.
    */ 
    public String getDeletedRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletedRows();
        }
        else{
            return deletedRows;
        }
    }

   /**
    *Gets the value of the 'DeletedRows' property.
    */      
    public String getDeletedRows()
    {
        if(deletedRows == null)
        {
            deletedRows = "";
        }
        return deletedRows;
    }

   /**
    *Sets the value of the 'DeletedRows' property.
    */   
    public void setDeletedRows(String deletedRows)
    {
        String _oldDeletedRows = this.deletedRows;
        this.deletedRows = deletedRows;
        firePropertyChange(Fields.DELETED_ROWS, _oldDeletedRows, this.deletedRows); 
    }

   /**
    *Gets the names of the fields declared in the OBJECTMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_ROWS);
        allFields.add(Fields.ADDED_ROWS);
        allFields.add(Fields.MODIFIED_ROWS);
        allFields.add(Fields.DELETED_ROWS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJECTMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalRows);
        fDefList.add(FieldDefs.AddedRows);
        fDefList.add(FieldDefs.ModifiedRows);
        fDefList.add(FieldDefs.DeletedRows);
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
            case 6:
                if (id == 11955266)
                    return FieldDefs.ModifiedRows;
            case 7:
                if (id == 13915897)
                    return FieldDefs.AddedRows;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5861778)
                    return FieldDefs.DeletedRows;
            case 9:
                if (id == 9867069)
                    return FieldDefs.TotalRows;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13868974;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 11955266)
                        return this.modifiedRows;
            case 7:
                if (id == 13915897)
                        return this.addedRows;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5861778)
                        return this.deletedRows;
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
            case 6:
                if (id == 11955266)
                {
                    this.modifiedRows = (String)value;
                    return;
                }
            case 7:
                if (id == 13915897)
                {
                    this.addedRows = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5861778)
                {
                    this.deletedRows = (String)value;
                    return;
                }
            case 9:
                if (id == 9867069)
                {
                    this.totalRows = (String)value;
                    return;
                }
        }
    }
}
