package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.VirtualMachineEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TemplateConfig Java Class definition</p>
*/

@Id(9782396)
@TagId(22)
public class TemplateConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TEMPLATE_NAME = "templateName";
        String VM_CREDENTIALS = "vmCredentials";
        String SEQUENCE = "sequence";
        String NETWORK_NAME = "networkName";
        String VM_COUNT = "vmCount";
        String OS_TYPE = "osType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TemplateName = new BinaryFieldDef(Fields.TEMPLATE_NAME, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, false, false, false, true, 0, 13692453, false, false);
        BinaryFieldDef VmCredentials = new BinaryFieldDef(Fields.VM_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11219909, false, false);
        BinaryFieldDef Sequence = new BinaryFieldDef(Fields.SEQUENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7370689, false, false);
        BinaryFieldDef NetworkName = new BinaryFieldDef(Fields.NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5341657, false, false);
        BinaryFieldDef VmCount = new BinaryFieldDef(Fields.VM_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 257176, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 378011422, "OSTYPE", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
    }

    protected VirtualMachineEntity  templateName = null;
    protected UserPassword  vmCredentials = null;
    protected Integer  sequence = null;
    protected String  networkName = null;
    protected Integer  vmCount = null;
    protected OSTYPE  osType = null;

    public TemplateConfig()
    {
    }

   /**
    *Gets the value of the 'TemplateName' property.
    */ 
    public VirtualMachineEntity getTemplateName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateName();
        }
        else{
            return templateName;
        }
    }

   /**
    *Gets the value of the 'TemplateName' property.
    */      
    public VirtualMachineEntity getTemplateName()
    {
        if(templateName == null)
        {
            templateName = new VirtualMachineEntity();
        }
        return templateName;
    }

   /**
    *Sets the value of the 'TemplateName' property.
    */   
    public void setTemplateName(VirtualMachineEntity templateName)
    {
        VirtualMachineEntity _oldTemplateName = this.templateName;
        this.templateName = templateName;
        firePropertyChange(Fields.TEMPLATE_NAME, _oldTemplateName, this.templateName); 
    }

   /**
    *Gets the value of the 'VmCredentials' property.
    */ 
    public UserPassword getVmCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmCredentials();
        }
        else{
            return vmCredentials;
        }
    }

   /**
    *Gets the value of the 'VmCredentials' property.
    */      
    public UserPassword getVmCredentials()
    {
        if(vmCredentials == null)
        {
            vmCredentials = new UserPassword();
        }
        return vmCredentials;
    }

   /**
    *Sets the value of the 'VmCredentials' property.
    */   
    public void setVmCredentials(UserPassword vmCredentials)
    {
        UserPassword _oldVmCredentials = this.vmCredentials;
        this.vmCredentials = vmCredentials;
        firePropertyChange(Fields.VM_CREDENTIALS, _oldVmCredentials, this.vmCredentials); 
    }

   /**
    *Gets the value of the 'Sequence' property.
    */ 
    public Integer getSequence(boolean checkNull)
    {
        if(checkNull)
        {
            return getSequence();
        }
        else{
            return sequence;
        }
    }

   /**
    *Gets the value of the 'Sequence' property.
    */      
    public int getSequence()
    {
        if(sequence == null)
        {
            sequence = 0;
        }
        return sequence;
    }

   /**
    *Sets the value of the 'Sequence' property.
    */   
    public void setSequence(int sequence)
    {
        Integer _oldSequence = this.sequence;
        this.sequence = sequence;
        firePropertyChange(Fields.SEQUENCE, _oldSequence, this.sequence); 
    }

   /**
    *Gets the value of the 'NetworkName' property.
    */ 
    public String getNetworkName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkName();
        }
        else{
            return networkName;
        }
    }

   /**
    *Gets the value of the 'NetworkName' property.
    */      
    public String getNetworkName()
    {
        if(networkName == null)
        {
            networkName = "";
        }
        return networkName;
    }

   /**
    *Sets the value of the 'NetworkName' property.
    */   
    public void setNetworkName(String networkName)
    {
        String _oldNetworkName = this.networkName;
        this.networkName = networkName;
        firePropertyChange(Fields.NETWORK_NAME, _oldNetworkName, this.networkName); 
    }

   /**
    *Gets the value of the 'VmCount' property.
    */ 
    public Integer getVmCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmCount();
        }
        else{
            return vmCount;
        }
    }

   /**
    *Gets the value of the 'VmCount' property.
    */      
    public int getVmCount()
    {
        if(vmCount == null)
        {
            vmCount = 0;
        }
        return vmCount;
    }

   /**
    *Sets the value of the 'VmCount' property.
    */   
    public void setVmCount(int vmCount)
    {
        Integer _oldVmCount = this.vmCount;
        this.vmCount = vmCount;
        firePropertyChange(Fields.VM_COUNT, _oldVmCount, this.vmCount); 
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
    *Gets the names of the fields declared in the TEMPLATECONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TEMPLATE_NAME);
        allFields.add(Fields.VM_CREDENTIALS);
        allFields.add(Fields.SEQUENCE);
        allFields.add(Fields.NETWORK_NAME);
        allFields.add(Fields.VM_COUNT);
        allFields.add(Fields.OS_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TEMPLATECONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TemplateName);
        fDefList.add(FieldDefs.VmCredentials);
        fDefList.add(FieldDefs.Sequence);
        fDefList.add(FieldDefs.NetworkName);
        fDefList.add(FieldDefs.VmCount);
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
            case 3:
                if (id == 13692453)
                    return FieldDefs.TemplateName;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 6:
                if (id == 257176)
                    return FieldDefs.VmCount;
            case 7:
                if (id == 5341657)
                    return FieldDefs.NetworkName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7370689)
                    return FieldDefs.Sequence;
                if (id == 11219909)
                    return FieldDefs.VmCredentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9782396;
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
            case 3:
                if (id == 13692453)
                        return this.templateName;
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 6:
                if (id == 257176)
                        return this.vmCount;
            case 7:
                if (id == 5341657)
                        return this.networkName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7370689)
                        return this.sequence;
                if (id == 11219909)
                        return this.vmCredentials;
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
            case 3:
                if (id == 13692453)
                {
                    this.templateName = (VirtualMachineEntity)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (OSTYPE)value;
                    return;
                }
            case 6:
                if (id == 257176)
                {
                    this.vmCount = (Integer)value;
                    return;
                }
            case 7:
                if (id == 5341657)
                {
                    this.networkName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7370689)
                {
                    this.sequence = (Integer)value;
                    return;
                }
                if (id == 11219909)
                {
                    this.vmCredentials = (UserPassword)value;
                    return;
                }
        }
    }
}
