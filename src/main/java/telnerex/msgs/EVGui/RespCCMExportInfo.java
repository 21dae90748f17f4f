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
* <p>Description: RespCCMExportInfo Java Class definition</p>
*/

@Id(6693983)
@TagId(50)
public class RespCCMExportInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String N_ERROR_CODE = "NErrorCode";
        String STR_XML_INFO = "strXmlInfo";
        String B_RESP = "BResp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NErrorCode = new BinaryFieldDef(Fields.N_ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7292775, false, false);
        BinaryFieldDef StrXmlInfo = new BinaryFieldDef(Fields.STR_XML_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8353268, false, false);
        BinaryFieldDef BResp = new BinaryFieldDef(Fields.B_RESP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13164338, false, false);
    }

    protected Integer  NErrorCode = null;
    protected String  strXmlInfo = null;
    protected Boolean  BResp = null;

    public RespCCMExportInfo()
    {
    }

   /**
    *Gets the value of the 'NErrorCode' property.
    */ 
    public Integer getNErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getNErrorCode();
        }
        else{
            return NErrorCode;
        }
    }

   /**
    *Gets the value of the 'NErrorCode' property.
    */      
    public int getNErrorCode()
    {
        if(NErrorCode == null)
        {
            NErrorCode = 0;
        }
        return NErrorCode;
    }

   /**
    *Sets the value of the 'NErrorCode' property.
    */   
    public void setNErrorCode(int NErrorCode)
    {
        Integer _oldNErrorCode = this.NErrorCode;
        this.NErrorCode = NErrorCode;
        firePropertyChange(Fields.N_ERROR_CODE, _oldNErrorCode, this.NErrorCode); 
    }

   /**
    *Gets the value of the 'StrXmlInfo' property.
    */ 
    public String getStrXmlInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrXmlInfo();
        }
        else{
            return strXmlInfo;
        }
    }

   /**
    *Gets the value of the 'StrXmlInfo' property.
    */      
    public String getStrXmlInfo()
    {
        if(strXmlInfo == null)
        {
            strXmlInfo = "";
        }
        return strXmlInfo;
    }

   /**
    *Sets the value of the 'StrXmlInfo' property.
    */   
    public void setStrXmlInfo(String strXmlInfo)
    {
        String _oldStrXmlInfo = this.strXmlInfo;
        this.strXmlInfo = strXmlInfo;
        firePropertyChange(Fields.STR_XML_INFO, _oldStrXmlInfo, this.strXmlInfo); 
    }

   /**
    *Gets the value of the 'BResp' property.
    */ 
    public Boolean getBResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBResp();
        }
        else{
            return BResp;
        }
    }

   /**
    *Gets the value of the 'BResp' property.
    */      
    public boolean getBResp()
    {
        if(BResp == null)
        {
            BResp = false;
        }
        return BResp;
    }

   /**
    *Sets the value of the 'BResp' property.
    */   
    public void setBResp(boolean BResp)
    {
        Boolean _oldBResp = this.BResp;
        this.BResp = BResp;
        firePropertyChange(Fields.B_RESP, _oldBResp, this.BResp); 
    }

   /**
    *Gets the names of the fields declared in the RESPCCMEXPORTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.N_ERROR_CODE);
        allFields.add(Fields.STR_XML_INFO);
        allFields.add(Fields.B_RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESPCCMEXPORTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NErrorCode);
        fDefList.add(FieldDefs.StrXmlInfo);
        fDefList.add(FieldDefs.BResp);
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
            case 5:
                if (id == 7292775)
                    return FieldDefs.NErrorCode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8353268)
                    return FieldDefs.StrXmlInfo;
                if (id == 13164338)
                    return FieldDefs.BResp;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6693983;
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
            case 5:
                if (id == 7292775)
                        return this.NErrorCode;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8353268)
                        return this.strXmlInfo;
                if (id == 13164338)
                        return this.BResp;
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
            case 5:
                if (id == 7292775)
                {
                    this.NErrorCode = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8353268)
                {
                    this.strXmlInfo = (String)value;
                    return;
                }
                if (id == 13164338)
                {
                    this.BResp = (Boolean)value;
                    return;
                }
        }
    }
}
