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
* <p>Description: FKTableConstraint Java Class definition</p>
*/

@Id(307398)
@TagId(30)
public class FKTableConstraint extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_VIRTUAL = "isVirtual";
        String CONSTRAINT_NAME = "constraintName";
        String FOREIGN_TABLE = "foreignTable";
        String FOREIGN_SCHEMA = "foreignSchema";
        String REF_LIST = "refList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsVirtual = new BinaryFieldDef(Fields.IS_VIRTUAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3827329, false, false);
        BinaryFieldDef ConstraintName = new BinaryFieldDef(Fields.CONSTRAINT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6540808, false, false);
        BinaryFieldDef ForeignTable = new BinaryFieldDef(Fields.FOREIGN_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2436954, false, false);
        BinaryFieldDef ForeignSchema = new BinaryFieldDef(Fields.FOREIGN_SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15381397, false, false);
        BinaryFieldDef RefList = new BinaryFieldDef(Fields.REF_LIST, "", "", 519102923, "ColReference", 0, 0, 0, true, false, false, true, 0, 10574801, false, false);
    }

    protected Boolean  isVirtual = null;
    protected String  constraintName = null;
    protected String  foreignTable = null;
    protected String  foreignSchema = null;
    protected List<ColReference>  refList = null;

    public FKTableConstraint()
    {
    }

   /**
    *Gets the value of the 'IsVirtual' property.
    */ 
    public Boolean getIsVirtual(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtual();
        }
        else{
            return isVirtual;
        }
    }

   /**
    *Gets the value of the 'IsVirtual' property.
    */      
    public boolean getIsVirtual()
    {
        if(isVirtual == null)
        {
            isVirtual = false;
        }
        return isVirtual;
    }

   /**
    *Sets the value of the 'IsVirtual' property.
    */   
    public void setIsVirtual(boolean isVirtual)
    {
        Boolean _oldIsVirtual = this.isVirtual;
        this.isVirtual = isVirtual;
        firePropertyChange(Fields.IS_VIRTUAL, _oldIsVirtual, this.isVirtual); 
    }

   /**
    *Gets the value of the 'ConstraintName' property.
    */ 
    public String getConstraintName(boolean checkNull)
    {
        if(checkNull)
        {
            return getConstraintName();
        }
        else{
            return constraintName;
        }
    }

   /**
    *Gets the value of the 'ConstraintName' property.
    */      
    public String getConstraintName()
    {
        if(constraintName == null)
        {
            constraintName = "";
        }
        return constraintName;
    }

   /**
    *Sets the value of the 'ConstraintName' property.
    */   
    public void setConstraintName(String constraintName)
    {
        String _oldConstraintName = this.constraintName;
        this.constraintName = constraintName;
        firePropertyChange(Fields.CONSTRAINT_NAME, _oldConstraintName, this.constraintName); 
    }

   /**
    *Gets the value of the 'ForeignTable' property.
    */ 
    public String getForeignTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeignTable();
        }
        else{
            return foreignTable;
        }
    }

   /**
    *Gets the value of the 'ForeignTable' property.
    */      
    public String getForeignTable()
    {
        if(foreignTable == null)
        {
            foreignTable = "";
        }
        return foreignTable;
    }

   /**
    *Sets the value of the 'ForeignTable' property.
    */   
    public void setForeignTable(String foreignTable)
    {
        String _oldForeignTable = this.foreignTable;
        this.foreignTable = foreignTable;
        firePropertyChange(Fields.FOREIGN_TABLE, _oldForeignTable, this.foreignTable); 
    }

   /**
    *Gets the value of the 'ForeignSchema' property.
    */ 
    public String getForeignSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeignSchema();
        }
        else{
            return foreignSchema;
        }
    }

   /**
    *Gets the value of the 'ForeignSchema' property.
    */      
    public String getForeignSchema()
    {
        if(foreignSchema == null)
        {
            foreignSchema = "";
        }
        return foreignSchema;
    }

   /**
    *Sets the value of the 'ForeignSchema' property.
    */   
    public void setForeignSchema(String foreignSchema)
    {
        String _oldForeignSchema = this.foreignSchema;
        this.foreignSchema = foreignSchema;
        firePropertyChange(Fields.FOREIGN_SCHEMA, _oldForeignSchema, this.foreignSchema); 
    }

   /**
    *Gets the value of the 'RefList' property.
    */ 
    public List<ColReference> getRefList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefList();
        }
        else{
            return refList;
        }
    }

   /**
    *Gets the value of the 'RefList' property.
    */      
    public List<ColReference> getRefList()
    {
        if(refList == null)
        {
            refList = new ArrayList<ColReference>();
        }
        return refList;
    }

   /**
    *Sets the value of the 'RefList' property.
    */   
    public void setRefList(List<ColReference> refList)
    {
        List<ColReference> _oldRefList = this.refList;
        this.refList = refList;
        firePropertyChange(Fields.REF_LIST, _oldRefList, this.refList); 
    }

   /**
    *Gets the names of the fields declared in the FKTABLECONSTRAINT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_VIRTUAL);
        allFields.add(Fields.CONSTRAINT_NAME);
        allFields.add(Fields.FOREIGN_TABLE);
        allFields.add(Fields.FOREIGN_SCHEMA);
        allFields.add(Fields.REF_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FKTABLECONSTRAINT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsVirtual);
        fDefList.add(FieldDefs.ConstraintName);
        fDefList.add(FieldDefs.ForeignTable);
        fDefList.add(FieldDefs.ForeignSchema);
        fDefList.add(FieldDefs.RefList);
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
                if (id == 10574801)
                    return FieldDefs.RefList;
            case 4:
                if (id == 2436954)
                    return FieldDefs.ForeignTable;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15381397)
                    return FieldDefs.ForeignSchema;
            case 8:
                if (id == 6540808)
                    return FieldDefs.ConstraintName;
            case 9:
                if (id == 3827329)
                    return FieldDefs.IsVirtual;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 307398;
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
            case 1:
                if (id == 10574801)
                        return this.refList;
            case 4:
                if (id == 2436954)
                        return this.foreignTable;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15381397)
                        return this.foreignSchema;
            case 8:
                if (id == 6540808)
                        return this.constraintName;
            case 9:
                if (id == 3827329)
                        return this.isVirtual;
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
                if (id == 10574801)
                {
                    this.refList = (List)value;
                    return;
                }
            case 4:
                if (id == 2436954)
                {
                    this.foreignTable = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15381397)
                {
                    this.foreignSchema = (String)value;
                    return;
                }
            case 8:
                if (id == 6540808)
                {
                    this.constraintName = (String)value;
                    return;
                }
            case 9:
                if (id == 3827329)
                {
                    this.isVirtual = (Boolean)value;
                    return;
                }
        }
    }
}
