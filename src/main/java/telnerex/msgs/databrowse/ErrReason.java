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
* <p>Description: ErrReason Java Class definition</p>
*/

@Id(15255529)
@TagId(121)
public class ErrReason extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERR_STRING = "errString";
        String ERR_CODE = "errCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrString = new BinaryFieldDef(Fields.ERR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 423382, false, false);
        BinaryFieldDef ErrCode = new BinaryFieldDef(Fields.ERR_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12873970, false, false);
    }

    protected String  errString = null;
    protected String  errCode = null;

    public ErrReason()
    {
    }

   /**
    *Gets the value of the 'ErrString' property.
    */ 
    public String getErrString(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrString();
        }
        else{
            return errString;
        }
    }

   /**
    *Gets the value of the 'ErrString' property.
    */      
    public String getErrString()
    {
        if(errString == null)
        {
            errString = "";
        }
        return errString;
    }

   /**
    *Sets the value of the 'ErrString' property.
    */   
    public void setErrString(String errString)
    {
        String _oldErrString = this.errString;
        this.errString = errString;
        firePropertyChange(Fields.ERR_STRING, _oldErrString, this.errString); 
    }

   /**
    *Gets the value of the 'ErrCode' property.
    */ 
    public String getErrCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrCode();
        }
        else{
            return errCode;
        }
    }

   /**
    *Gets the value of the 'ErrCode' property.
    */      
    public String getErrCode()
    {
        if(errCode == null)
        {
            errCode = "";
        }
        return errCode;
    }

   /**
    *Sets the value of the 'ErrCode' property.
    */   
    public void setErrCode(String errCode)
    {
        String _oldErrCode = this.errCode;
        this.errCode = errCode;
        firePropertyChange(Fields.ERR_CODE, _oldErrCode, this.errCode); 
    }

   /**
    *Gets the names of the fields declared in the ERRREASON class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERR_STRING);
        allFields.add(Fields.ERR_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ERRREASON object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrString);
        fDefList.add(FieldDefs.ErrCode);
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
            case 0:
                if (id == 12873970)
                    return FieldDefs.ErrCode;
            case 2:
                if (id == 423382)
                    return FieldDefs.ErrString;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15255529;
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
            case 0:
                if (id == 12873970)
                        return this.errCode;
            case 2:
                if (id == 423382)
                        return this.errString;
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
            case 0:
                if (id == 12873970)
                {
                    this.errCode = (String)value;
                    return;
                }
            case 2:
                if (id == 423382)
                {
                    this.errString = (String)value;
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
