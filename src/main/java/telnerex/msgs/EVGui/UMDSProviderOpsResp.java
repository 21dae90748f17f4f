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
* <p>Description: UMDSProviderOpsResp Java Class definition</p>
*/

@Id(5119562)
@TagId(50)
public class UMDSProviderOpsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_NAMES = "hostNames";
        String ERROR_STRING = "errorString";
        String FAIL_OVER_MSG = "failOverMsg";
        String ACTUAL_NET_BIOS_NAME = "actualNetBIOSName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostNames = new BinaryFieldDef(Fields.HOST_NAMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4668032, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
        BinaryFieldDef FailOverMsg = new BinaryFieldDef(Fields.FAIL_OVER_MSG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3142927, false, false);
        BinaryFieldDef ActualNetBIOSName = new BinaryFieldDef(Fields.ACTUAL_NET_BIOS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 701381, false, false);
    }

    protected List<String>  hostNames = null;
    protected String  errorString = null;
    protected String  failOverMsg = null;
    protected String  actualNetBIOSName = null;

    public UMDSProviderOpsResp()
    {
    }

   /**
    *Gets the value of the 'HostNames' property.
    */ 
    public List<String> getHostNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostNames();
        }
        else{
            return hostNames;
        }
    }

   /**
    *Gets the value of the 'HostNames' property.
    */      
    public List<String> getHostNames()
    {
        if(hostNames == null)
        {
            hostNames = new ArrayList<String>();
        }
        return hostNames;
    }

   /**
    *Sets the value of the 'HostNames' property.
    */   
    public void setHostNames(List<String> hostNames)
    {
        List<String> _oldHostNames = this.hostNames;
        this.hostNames = hostNames;
        firePropertyChange(Fields.HOST_NAMES, _oldHostNames, this.hostNames); 
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */ 
    public String getErrorString(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorString();
        }
        else{
            return errorString;
        }
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */      
    public String getErrorString()
    {
        if(errorString == null)
        {
            errorString = "";
        }
        return errorString;
    }

   /**
    *Sets the value of the 'ErrorString' property.
    */   
    public void setErrorString(String errorString)
    {
        String _oldErrorString = this.errorString;
        this.errorString = errorString;
        firePropertyChange(Fields.ERROR_STRING, _oldErrorString, this.errorString); 
    }

   /**
    *Gets the value of the 'FailOverMsg' property.
    */ 
    public String getFailOverMsg(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailOverMsg();
        }
        else{
            return failOverMsg;
        }
    }

   /**
    *Gets the value of the 'FailOverMsg' property.
    */      
    public String getFailOverMsg()
    {
        if(failOverMsg == null)
        {
            failOverMsg = "";
        }
        return failOverMsg;
    }

   /**
    *Sets the value of the 'FailOverMsg' property.
    */   
    public void setFailOverMsg(String failOverMsg)
    {
        String _oldFailOverMsg = this.failOverMsg;
        this.failOverMsg = failOverMsg;
        firePropertyChange(Fields.FAIL_OVER_MSG, _oldFailOverMsg, this.failOverMsg); 
    }

   /**
    *Gets the value of the 'ActualNetBIOSName' property.
    */ 
    public String getActualNetBIOSName(boolean checkNull)
    {
        if(checkNull)
        {
            return getActualNetBIOSName();
        }
        else{
            return actualNetBIOSName;
        }
    }

   /**
    *Gets the value of the 'ActualNetBIOSName' property.
    */      
    public String getActualNetBIOSName()
    {
        if(actualNetBIOSName == null)
        {
            actualNetBIOSName = "";
        }
        return actualNetBIOSName;
    }

   /**
    *Sets the value of the 'ActualNetBIOSName' property.
    */   
    public void setActualNetBIOSName(String actualNetBIOSName)
    {
        String _oldActualNetBIOSName = this.actualNetBIOSName;
        this.actualNetBIOSName = actualNetBIOSName;
        firePropertyChange(Fields.ACTUAL_NET_BIOS_NAME, _oldActualNetBIOSName, this.actualNetBIOSName); 
    }

   /**
    *Gets the names of the fields declared in the UMDSPROVIDEROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_NAMES);
        allFields.add(Fields.ERROR_STRING);
        allFields.add(Fields.FAIL_OVER_MSG);
        allFields.add(Fields.ACTUAL_NET_BIOS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSPROVIDEROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostNames);
        fDefList.add(FieldDefs.ErrorString);
        fDefList.add(FieldDefs.FailOverMsg);
        fDefList.add(FieldDefs.ActualNetBIOSName);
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
                if (id == 701381)
                    return FieldDefs.ActualNetBIOSName;
            case 2:
                if (id == 4668032)
                    return FieldDefs.HostNames;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 7:
                if (id == 3142927)
                    return FieldDefs.FailOverMsg;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5119562;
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
                if (id == 701381)
                        return this.actualNetBIOSName;
            case 2:
                if (id == 4668032)
                        return this.hostNames;
            case 5:
                if (id == 13334585)
                        return this.errorString;
            case 7:
                if (id == 3142927)
                        return this.failOverMsg;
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
            case 1:
                if (id == 701381)
                {
                    this.actualNetBIOSName = (String)value;
                    return;
                }
            case 2:
                if (id == 4668032)
                {
                    this.hostNames = (List)value;
                    return;
                }
            case 5:
                if (id == 13334585)
                {
                    this.errorString = (String)value;
                    return;
                }
            case 7:
                if (id == 3142927)
                {
                    this.failOverMsg = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
