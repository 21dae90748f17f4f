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
* <p>Description: DdlUtilsForeignKey Java Class definition</p>
*/

@Id(5350160)
@TagId(30)
public class DdlUtilsForeignKey extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REFERENCE = "reference";
        String FOREIGN_TABLE = "foreignTable";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Reference = new BinaryFieldDef(Fields.REFERENCE, "", "", 508610694, "DdlUtilsReference", 0, 0, 0, true, false, false, true, 0, 14368587, false, false);
        BinaryFieldDef ForeignTable = new BinaryFieldDef(Fields.FOREIGN_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2436954, false, false);
    }

    protected List<DdlUtilsReference>  reference = null;
    protected String  foreignTable = null;

    public DdlUtilsForeignKey()
    {
    }

   /**
    *Gets the value of the 'Reference' property.
    */ 
    public List<DdlUtilsReference> getReference(boolean checkNull)
    {
        if(checkNull)
        {
            return getReference();
        }
        else{
            return reference;
        }
    }

   /**
    *Gets the value of the 'Reference' property.
    */      
    public List<DdlUtilsReference> getReference()
    {
        if(reference == null)
        {
            reference = new ArrayList<DdlUtilsReference>();
        }
        return reference;
    }

   /**
    *Sets the value of the 'Reference' property.
    */   
    public void setReference(List<DdlUtilsReference> reference)
    {
        List<DdlUtilsReference> _oldReference = this.reference;
        this.reference = reference;
        firePropertyChange(Fields.REFERENCE, _oldReference, this.reference); 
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
    *Gets the names of the fields declared in the DDLUTILSFOREIGNKEY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REFERENCE);
        allFields.add(Fields.FOREIGN_TABLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDLUTILSFOREIGNKEY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Reference);
        fDefList.add(FieldDefs.ForeignTable);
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
                if (id == 2436954)
                    return FieldDefs.ForeignTable;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14368587)
                    return FieldDefs.Reference;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5350160;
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
            case 4:
                if (id == 2436954)
                        return this.foreignTable;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14368587)
                        return this.reference;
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
                if (id == 14368587)
                {
                    this.reference = (List)value;
                    return;
                }
        }
    }
}
