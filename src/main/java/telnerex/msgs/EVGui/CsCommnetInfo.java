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
* <p>Description: CsCommnetInfo Java Class definition</p>
*/

@Id(10132655)
@TagId(50)
public class CsCommnetInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STR_CS_HOST_NAME = "strCsHostName";
        String STR_CS_CLIENT_NAME = "strCsClientName";
        String WSTR_CS_NAME = "wstrCsName";
        String N_CS_ID = "NCsId";
        String STR_CS_GUID = "strCsGUID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StrCsHostName = new BinaryFieldDef(Fields.STR_CS_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1450484, false, false);
        BinaryFieldDef StrCsClientName = new BinaryFieldDef(Fields.STR_CS_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2650711, false, false);
        BinaryFieldDef WstrCsName = new BinaryFieldDef(Fields.WSTR_CS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4086293, false, false);
        BinaryFieldDef NCsId = new BinaryFieldDef(Fields.N_CS_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7034649, false, false);
        BinaryFieldDef StrCsGUID = new BinaryFieldDef(Fields.STR_CS_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1533066, false, false);
    }

    protected String  strCsHostName = null;
    protected String  strCsClientName = null;
    protected String  wstrCsName = null;
    protected Long  NCsId = null;
    protected String  strCsGUID = null;

    public CsCommnetInfo()
    {
    }

   /**
    *Gets the value of the 'StrCsHostName' property.
    */ 
    public String getStrCsHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrCsHostName();
        }
        else{
            return strCsHostName;
        }
    }

   /**
    *Gets the value of the 'StrCsHostName' property.
    */      
    public String getStrCsHostName()
    {
        if(strCsHostName == null)
        {
            strCsHostName = "";
        }
        return strCsHostName;
    }

   /**
    *Sets the value of the 'StrCsHostName' property.
    */   
    public void setStrCsHostName(String strCsHostName)
    {
        String _oldStrCsHostName = this.strCsHostName;
        this.strCsHostName = strCsHostName;
        firePropertyChange(Fields.STR_CS_HOST_NAME, _oldStrCsHostName, this.strCsHostName); 
    }

   /**
    *Gets the value of the 'StrCsClientName' property.
    */ 
    public String getStrCsClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrCsClientName();
        }
        else{
            return strCsClientName;
        }
    }

   /**
    *Gets the value of the 'StrCsClientName' property.
    */      
    public String getStrCsClientName()
    {
        if(strCsClientName == null)
        {
            strCsClientName = "";
        }
        return strCsClientName;
    }

   /**
    *Sets the value of the 'StrCsClientName' property.
    */   
    public void setStrCsClientName(String strCsClientName)
    {
        String _oldStrCsClientName = this.strCsClientName;
        this.strCsClientName = strCsClientName;
        firePropertyChange(Fields.STR_CS_CLIENT_NAME, _oldStrCsClientName, this.strCsClientName); 
    }

   /**
    *Gets the value of the 'WstrCsName' property.
    */ 
    public String getWstrCsName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWstrCsName();
        }
        else{
            return wstrCsName;
        }
    }

   /**
    *Gets the value of the 'WstrCsName' property.
    */      
    public String getWstrCsName()
    {
        if(wstrCsName == null)
        {
            wstrCsName = "";
        }
        return wstrCsName;
    }

   /**
    *Sets the value of the 'WstrCsName' property.
    */   
    public void setWstrCsName(String wstrCsName)
    {
        String _oldWstrCsName = this.wstrCsName;
        this.wstrCsName = wstrCsName;
        firePropertyChange(Fields.WSTR_CS_NAME, _oldWstrCsName, this.wstrCsName); 
    }

   /**
    *Gets the value of the 'NCsId' property.
    */ 
    public Long getNCsId(boolean checkNull)
    {
        if(checkNull)
        {
            return getNCsId();
        }
        else{
            return NCsId;
        }
    }

   /**
    *Gets the value of the 'NCsId' property.
    */      
    public long getNCsId()
    {
        if(NCsId == null)
        {
            NCsId = 0L;
        }
        return NCsId;
    }

   /**
    *Sets the value of the 'NCsId' property.
    */   
    public void setNCsId(long NCsId)
    {
        Long _oldNCsId = this.NCsId;
        this.NCsId = NCsId;
        firePropertyChange(Fields.N_CS_ID, _oldNCsId, this.NCsId); 
    }

   /**
    *Gets the value of the 'StrCsGUID' property.
    */ 
    public String getStrCsGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrCsGUID();
        }
        else{
            return strCsGUID;
        }
    }

   /**
    *Gets the value of the 'StrCsGUID' property.
    */      
    public String getStrCsGUID()
    {
        if(strCsGUID == null)
        {
            strCsGUID = "";
        }
        return strCsGUID;
    }

   /**
    *Sets the value of the 'StrCsGUID' property.
    */   
    public void setStrCsGUID(String strCsGUID)
    {
        String _oldStrCsGUID = this.strCsGUID;
        this.strCsGUID = strCsGUID;
        firePropertyChange(Fields.STR_CS_GUID, _oldStrCsGUID, this.strCsGUID); 
    }

   /**
    *Gets the names of the fields declared in the CSCOMMNETINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STR_CS_HOST_NAME);
        allFields.add(Fields.STR_CS_CLIENT_NAME);
        allFields.add(Fields.WSTR_CS_NAME);
        allFields.add(Fields.N_CS_ID);
        allFields.add(Fields.STR_CS_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CSCOMMNETINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StrCsHostName);
        fDefList.add(FieldDefs.StrCsClientName);
        fDefList.add(FieldDefs.WstrCsName);
        fDefList.add(FieldDefs.NCsId);
        fDefList.add(FieldDefs.StrCsGUID);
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
                if (id == 2650711)
                    return FieldDefs.StrCsClientName;
            case 3:
                if (id == 4086293)
                    return FieldDefs.WstrCsName;
            case 4:
                if (id == 1450484)
                    return FieldDefs.StrCsHostName;
            case 6:
                if (id == 1533066)
                    return FieldDefs.StrCsGUID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7034649)
                    return FieldDefs.NCsId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10132655;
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
            case 1:
                if (id == 2650711)
                        return this.strCsClientName;
            case 3:
                if (id == 4086293)
                        return this.wstrCsName;
            case 4:
                if (id == 1450484)
                        return this.strCsHostName;
            case 6:
                if (id == 1533066)
                        return this.strCsGUID;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7034649)
                        return this.NCsId;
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
                if (id == 2650711)
                {
                    this.strCsClientName = (String)value;
                    return;
                }
            case 3:
                if (id == 4086293)
                {
                    this.wstrCsName = (String)value;
                    return;
                }
            case 4:
                if (id == 1450484)
                {
                    this.strCsHostName = (String)value;
                    return;
                }
            case 6:
                if (id == 1533066)
                {
                    this.strCsGUID = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7034649)
                {
                    this.NCsId = (Long)value;
                    return;
                }
        }
    }
}
