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
* <p>Description: CommServDBInfo Java Class definition</p>
*/

@Id(14832174)
@TagId(12)
public class CommServDBInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CS_DB_NAME = "csDbName";
        String CS_NAME = "csName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CsDbName = new BinaryFieldDef(Fields.CS_DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1339577, false, false);
        BinaryFieldDef CsName = new BinaryFieldDef(Fields.CS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6898459, false, false);
    }

    protected String  csDbName = null;
    protected String  csName = null;

    public CommServDBInfo()
    {
    }

   /**
    *Gets the value of the 'CsDbName' property.
    */ 
    public String getCsDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsDbName();
        }
        else{
            return csDbName;
        }
    }

   /**
    *Gets the value of the 'CsDbName' property.
    */      
    public String getCsDbName()
    {
        if(csDbName == null)
        {
            csDbName = "";
        }
        return csDbName;
    }

   /**
    *Sets the value of the 'CsDbName' property.
    */   
    public void setCsDbName(String csDbName)
    {
        String _oldCsDbName = this.csDbName;
        this.csDbName = csDbName;
        firePropertyChange(Fields.CS_DB_NAME, _oldCsDbName, this.csDbName); 
    }

   /**
    *Gets the value of the 'CsName' property.
    */ 
    public String getCsName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsName();
        }
        else{
            return csName;
        }
    }

   /**
    *Gets the value of the 'CsName' property.
    */      
    public String getCsName()
    {
        if(csName == null)
        {
            csName = "";
        }
        return csName;
    }

   /**
    *Sets the value of the 'CsName' property.
    */   
    public void setCsName(String csName)
    {
        String _oldCsName = this.csName;
        this.csName = csName;
        firePropertyChange(Fields.CS_NAME, _oldCsName, this.csName); 
    }

   /**
    *Gets the names of the fields declared in the COMMSERVDBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CS_DB_NAME);
        allFields.add(Fields.CS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMSERVDBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CsDbName);
        fDefList.add(FieldDefs.CsName);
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
                if (id == 1339577)
                    return FieldDefs.CsDbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6898459)
                    return FieldDefs.CsName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14832174;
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
            case 7:
                if (id == 1339577)
                        return this.csDbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6898459)
                        return this.csName;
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
                if (id == 1339577)
                {
                    this.csDbName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6898459)
                {
                    this.csName = (String)value;
                    return;
                }
        }
    }
}
