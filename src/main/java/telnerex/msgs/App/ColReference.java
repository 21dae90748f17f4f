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
* <p>Description: ColReference Java Class definition</p>
*/

@Id(15786443)
@TagId(30)
public class ColReference extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOREIGN_COLUMN_NAME = "foreignColumnName";
        String LOCAL_COLUMN_NAME = "localColumnName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ForeignColumnName = new BinaryFieldDef(Fields.FOREIGN_COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15698677, false, false);
        BinaryFieldDef LocalColumnName = new BinaryFieldDef(Fields.LOCAL_COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8509644, false, false);
    }

    protected String  foreignColumnName = null;
    protected String  localColumnName = null;

    public ColReference()
    {
    }

   /**
    *Gets the value of the 'ForeignColumnName' property.
    */ 
    public String getForeignColumnName(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeignColumnName();
        }
        else{
            return foreignColumnName;
        }
    }

   /**
    *Gets the value of the 'ForeignColumnName' property.
    */      
    public String getForeignColumnName()
    {
        if(foreignColumnName == null)
        {
            foreignColumnName = "";
        }
        return foreignColumnName;
    }

   /**
    *Sets the value of the 'ForeignColumnName' property.
    */   
    public void setForeignColumnName(String foreignColumnName)
    {
        String _oldForeignColumnName = this.foreignColumnName;
        this.foreignColumnName = foreignColumnName;
        firePropertyChange(Fields.FOREIGN_COLUMN_NAME, _oldForeignColumnName, this.foreignColumnName); 
    }

   /**
    *Gets the value of the 'LocalColumnName' property.
    */ 
    public String getLocalColumnName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalColumnName();
        }
        else{
            return localColumnName;
        }
    }

   /**
    *Gets the value of the 'LocalColumnName' property.
    */      
    public String getLocalColumnName()
    {
        if(localColumnName == null)
        {
            localColumnName = "";
        }
        return localColumnName;
    }

   /**
    *Sets the value of the 'LocalColumnName' property.
    */   
    public void setLocalColumnName(String localColumnName)
    {
        String _oldLocalColumnName = this.localColumnName;
        this.localColumnName = localColumnName;
        firePropertyChange(Fields.LOCAL_COLUMN_NAME, _oldLocalColumnName, this.localColumnName); 
    }

   /**
    *Gets the names of the fields declared in the COLREFERENCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOREIGN_COLUMN_NAME);
        allFields.add(Fields.LOCAL_COLUMN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COLREFERENCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ForeignColumnName);
        fDefList.add(FieldDefs.LocalColumnName);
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
                if (id == 8509644)
                    return FieldDefs.LocalColumnName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15698677)
                    return FieldDefs.ForeignColumnName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15786443;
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
                if (id == 8509644)
                        return this.localColumnName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15698677)
                        return this.foreignColumnName;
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
                if (id == 8509644)
                {
                    this.localColumnName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15698677)
                {
                    this.foreignColumnName = (String)value;
                    return;
                }
        }
    }
}
