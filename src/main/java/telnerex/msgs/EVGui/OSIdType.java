package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OSIdType Java Class definition</p>
*/

@Id(6096377)
@TagId(50)
public class OSIdType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_ID = "osId";
        String OS_TYPE = "osType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsId = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3419679, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 847805246, "OSType", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
    }

    protected Integer  osId = null;
    protected OSType  osType = null;

    public OSIdType()
    {
    }

   /**
    *Gets the value of the 'OsId' property.
    */ 
    public Integer getOsId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsId();
        }
        else{
            return osId;
        }
    }

   /**
    *Gets the value of the 'OsId' property.
    */      
    public int getOsId()
    {
        if(osId == null)
        {
            osId = 0;
        }
        return osId;
    }

   /**
    *Sets the value of the 'OsId' property.
    */   
    public void setOsId(int osId)
    {
        Integer _oldOsId = this.osId;
        this.osId = osId;
        firePropertyChange(Fields.OS_ID, _oldOsId, this.osId); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSType getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSType getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSType osType)
    {
        OSType _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the names of the fields declared in the OSIDTYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_ID);
        allFields.add(Fields.OS_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OSIDTYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsId);
        fDefList.add(FieldDefs.OsType);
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
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3419679)
                    return FieldDefs.OsId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6096377;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3419679)
                        return this.osId;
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
                if (id == 15105854)
                {
                    this.osType = (OSType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3419679)
                {
                    this.osId = (Integer)value;
                    return;
                }
        }
    }
}
