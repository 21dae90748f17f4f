package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ColumnEntity Java Class definition</p>
*/

@Id(12230393)
@TagId(18)
public class ColumnEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMN_NAME = "columnName";
        String _TYPE_ = "_type_";
        String COLUMN_ID = "columnId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ColumnName = new BinaryFieldDef(Fields.COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8267521, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef ColumnId = new BinaryFieldDef(Fields.COLUMN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14114577, false, false);
    }

    protected String  columnName = null;
    protected EntityType  _type_ = null;
    protected Integer  columnId = null;

    public ColumnEntity()
    {
    }

   /**
    *Gets the value of the 'ColumnName' property.
    */ 
    public String getColumnName(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnName();
        }
        else{
            return columnName;
        }
    }

   /**
    *Gets the value of the 'ColumnName' property.
    */      
    public String getColumnName()
    {
        if(columnName == null)
        {
            columnName = "";
        }
        return columnName;
    }

   /**
    *Sets the value of the 'ColumnName' property.
    */   
    public void setColumnName(String columnName)
    {
        String _oldColumnName = this.columnName;
        this.columnName = columnName;
        firePropertyChange(Fields.COLUMN_NAME, _oldColumnName, this.columnName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the value of the 'ColumnId' property.
    */ 
    public Integer getColumnId(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnId();
        }
        else{
            return columnId;
        }
    }

   /**
    *Gets the value of the 'ColumnId' property.
    */      
    public int getColumnId()
    {
        if(columnId == null)
        {
            columnId = 0;
        }
        return columnId;
    }

   /**
    *Sets the value of the 'ColumnId' property.
    */   
    public void setColumnId(int columnId)
    {
        Integer _oldColumnId = this.columnId;
        this.columnId = columnId;
        firePropertyChange(Fields.COLUMN_ID, _oldColumnId, this.columnId); 
    }

   /**
    *Gets the names of the fields declared in the COLUMNENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMN_NAME);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.COLUMN_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COLUMNENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ColumnName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.ColumnId);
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
            case 1:
                if (id == 8267521)
                    return FieldDefs.ColumnName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14114577)
                    return FieldDefs.ColumnId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12230393;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8267521)
                        return this.columnName;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14114577)
                        return this.columnId;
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
            case 1:
                if (id == 8267521)
                {
                    this.columnName = (String)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14114577)
                {
                    this.columnId = (Integer)value;
                    return;
                }
        }
    }
}
