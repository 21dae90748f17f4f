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
* <p>Description: SetCloudConnectorConfigReq Java Class definition</p>
*/

@Id(4772002)
@TagId(30)
public class SetCloudConnectorConfigReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CC_OPTION = "ccOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CcOption = new BinaryFieldDef(Fields.CC_OPTION, "", "", 519285807, "CloudConnectorConfigOption", 0, 0, 0, false, false, false, true, 0, 5028085, false, false);
    }

    protected CloudConnectorConfigOption  ccOption = null;

    public SetCloudConnectorConfigReq()
    {
    }

   /**
    *Gets the value of the 'CcOption' property.
    */ 
    public CloudConnectorConfigOption getCcOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcOption();
        }
        else{
            return ccOption;
        }
    }

   /**
    *Gets the value of the 'CcOption' property.
    */      
    public CloudConnectorConfigOption getCcOption()
    {
        if(ccOption == null)
        {
            ccOption = new CloudConnectorConfigOption();
        }
        return ccOption;
    }

   /**
    *Sets the value of the 'CcOption' property.
    */   
    public void setCcOption(CloudConnectorConfigOption ccOption)
    {
        CloudConnectorConfigOption _oldCcOption = this.ccOption;
        this.ccOption = ccOption;
        firePropertyChange(Fields.CC_OPTION, _oldCcOption, this.ccOption); 
    }

   /**
    *Gets the names of the fields declared in the SETCLOUDCONNECTORCONFIGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CC_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCLOUDCONNECTORCONFIGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CcOption);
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
                if (id == 5028085)
                    return FieldDefs.CcOption;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4772002;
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
            case 5:
                if (id == 5028085)
                        return this.ccOption;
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
            case 5:
                if (id == 5028085)
                {
                    this.ccOption = (CloudConnectorConfigOption)value;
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
