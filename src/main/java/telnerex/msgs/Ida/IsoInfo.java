package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IsoInfo Java Class definition</p>
*/

@Id(2309811)
@TagId(22)
public class IsoInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ISO_PATH = "isoPath";
        String OS_TYPE = "osType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsoPath = new BinaryFieldDef(Fields.ISO_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15574602, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 378011422, "OSTYPE", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
    }

    protected String  isoPath = null;
    protected OSTYPE  osType = null;

    public IsoInfo()
    {
    }

   /**
    *Gets the value of the 'IsoPath' property.
    */ 
    public String getIsoPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsoPath();
        }
        else{
            return isoPath;
        }
    }

   /**
    *Gets the value of the 'IsoPath' property.
    */      
    public String getIsoPath()
    {
        if(isoPath == null)
        {
            isoPath = "";
        }
        return isoPath;
    }

   /**
    *Sets the value of the 'IsoPath' property.
    */   
    public void setIsoPath(String isoPath)
    {
        String _oldIsoPath = this.isoPath;
        this.isoPath = isoPath;
        firePropertyChange(Fields.ISO_PATH, _oldIsoPath, this.isoPath); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSTYPE getOsType(boolean checkNull)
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
    public OSTYPE getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSTYPE osType)
    {
        OSTYPE _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the names of the fields declared in the ISOINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ISO_PATH);
        allFields.add(Fields.OS_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISOINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsoPath);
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
            case 2:
                if (id == 15574602)
                    return FieldDefs.IsoPath;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2309811;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15574602)
                        return this.isoPath;
            case 4:
                if (id == 15105854)
                        return this.osType;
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
            case 2:
                if (id == 15574602)
                {
                    this.isoPath = (String)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (OSTYPE)value;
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
