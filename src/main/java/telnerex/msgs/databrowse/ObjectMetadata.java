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
        BinaryFieldDef TotalRows = new BinaryFieldDef(Fields.TOTAL_ROWS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9867069, false, false);
        BinaryFieldDef AddedRows = new BinaryFieldDef(Fields.ADDED_ROWS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13915897, false, false);
        BinaryFieldDef ModifiedRows = new BinaryFieldDef(Fields.MODIFIED_ROWS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11955266, false, false);
        BinaryFieldDef DeletedRows = new BinaryFieldDef(Fields.DELETED_ROWS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5861778, false, false);
    }

    protected Long  totalRows = null;
    protected Long  addedRows = null;
    protected Long  modifiedRows = null;
    protected Long  deletedRows = null;

    public ObjectMetadata()
    {
    }

   /**
    *Gets the value of the 'TotalRows' property.
    */ 
    public Long getTotalRows(boolean checkNull)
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
    public long getTotalRows()
    {
        if(totalRows == null)
        {
            totalRows = 0L;
        }
        return totalRows;
    }

   /**
    *Sets the value of the 'TotalRows' property.
    */   
    public void setTotalRows(long totalRows)
    {
        Long _oldTotalRows = this.totalRows;
        this.totalRows = totalRows;
        firePropertyChange(Fields.TOTAL_ROWS, _oldTotalRows, this.totalRows); 
    }

   /**
    *Gets the value of the 'AddedRows' property.
    */ 
    public Long getAddedRows(boolean checkNull)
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
    public long getAddedRows()
    {
        if(addedRows == null)
        {
            addedRows = 0L;
        }
        return addedRows;
    }

   /**
    *Sets the value of the 'AddedRows' property.
    */   
    public void setAddedRows(long addedRows)
    {
        Long _oldAddedRows = this.addedRows;
        this.addedRows = addedRows;
        firePropertyChange(Fields.ADDED_ROWS, _oldAddedRows, this.addedRows); 
    }

   /**
    *Gets the value of the 'ModifiedRows' property.
    */ 
    public Long getModifiedRows(boolean checkNull)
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
    public long getModifiedRows()
    {
        if(modifiedRows == null)
        {
            modifiedRows = 0L;
        }
        return modifiedRows;
    }

   /**
    *Sets the value of the 'ModifiedRows' property.
    */   
    public void setModifiedRows(long modifiedRows)
    {
        Long _oldModifiedRows = this.modifiedRows;
        this.modifiedRows = modifiedRows;
        firePropertyChange(Fields.MODIFIED_ROWS, _oldModifiedRows, this.modifiedRows); 
    }

   /**
    *Gets the value of the 'DeletedRows' property.
    */ 
    public Long getDeletedRows(boolean checkNull)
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
    public long getDeletedRows()
    {
        if(deletedRows == null)
        {
            deletedRows = 0L;
        }
        return deletedRows;
    }

   /**
    *Sets the value of the 'DeletedRows' property.
    */   
    public void setDeletedRows(long deletedRows)
    {
        Long _oldDeletedRows = this.deletedRows;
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
                    this.modifiedRows = (Long)value;
                    return;
                }
            case 7:
                if (id == 13915897)
                {
                    this.addedRows = (Long)value;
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
                    this.deletedRows = (Long)value;
                    return;
                }
            case 9:
                if (id == 9867069)
                {
                    this.totalRows = (Long)value;
                    return;
                }
        }
    }
}
