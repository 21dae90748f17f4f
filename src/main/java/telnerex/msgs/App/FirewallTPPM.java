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
* <p>Description: FirewallTPPM Java Class definition</p>
*/

@Id(6403737)
@TagId(30)
public class FirewallTPPM extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE = "enable";
        String TPPM_TYPE = "tppmType";
        String PROXY_INFORMATION = "proxyInformation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Enable = new BinaryFieldDef(Fields.ENABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9774467, false, false);
        BinaryFieldDef TppmType = new BinaryFieldDef(Fields.TPPM_TYPE, "", "", 515769427, "TPPMType", 0, 0, 0, false, true, false, false, 0, 592979, false, false);
        BinaryFieldDef ProxyInformation = new BinaryFieldDef(Fields.PROXY_INFORMATION, "", "", 508742295, "FirewallTPPMProxyInformation", 0, 0, 0, false, false, false, true, 0, 13836766, false, false);
    }

    protected Boolean  enable = null;
    protected TPPMType  tppmType = null;
    protected FirewallTPPMProxyInformation  proxyInformation = null;

    public FirewallTPPM()
    {
    }

   /**
    *Gets the value of the 'Enable' property.
    */ 
    public Boolean getEnable(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnable();
        }
        else{
            return enable;
        }
    }

   /**
    *Gets the value of the 'Enable' property.
    */      
    public boolean getEnable()
    {
        if(enable == null)
        {
            enable = false;
        }
        return enable;
    }

   /**
    *Sets the value of the 'Enable' property.
    */   
    public void setEnable(boolean enable)
    {
        Boolean _oldEnable = this.enable;
        this.enable = enable;
        firePropertyChange(Fields.ENABLE, _oldEnable, this.enable); 
    }

   /**
    *Gets the value of the 'TppmType' property.
    */ 
    public TPPMType getTppmType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTppmType();
        }
        else{
            return tppmType;
        }
    }

   /**
    *Gets the value of the 'TppmType' property.
    */      
    public TPPMType getTppmType()
    {
        return tppmType;
    }

   /**
    *Sets the value of the 'TppmType' property.
    */   
    public void setTppmType(TPPMType tppmType)
    {
        TPPMType _oldTppmType = this.tppmType;
        this.tppmType = tppmType;
        firePropertyChange(Fields.TPPM_TYPE, _oldTppmType, this.tppmType); 
    }

   /**
    *Gets the value of the 'ProxyInformation' property.
    */ 
    public FirewallTPPMProxyInformation getProxyInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyInformation();
        }
        else{
            return proxyInformation;
        }
    }

   /**
    *Gets the value of the 'ProxyInformation' property.
    */      
    public FirewallTPPMProxyInformation getProxyInformation()
    {
        if(proxyInformation == null)
        {
            proxyInformation = new FirewallTPPMProxyInformation();
        }
        return proxyInformation;
    }

   /**
    *Sets the value of the 'ProxyInformation' property.
    */   
    public void setProxyInformation(FirewallTPPMProxyInformation proxyInformation)
    {
        FirewallTPPMProxyInformation _oldProxyInformation = this.proxyInformation;
        this.proxyInformation = proxyInformation;
        firePropertyChange(Fields.PROXY_INFORMATION, _oldProxyInformation, this.proxyInformation); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLTPPM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE);
        allFields.add(Fields.TPPM_TYPE);
        allFields.add(Fields.PROXY_INFORMATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLTPPM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Enable);
        fDefList.add(FieldDefs.TppmType);
        fDefList.add(FieldDefs.ProxyInformation);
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
            case 6:
                if (id == 13836766)
                    return FieldDefs.ProxyInformation;
            case 7:
                if (id == 9774467)
                    return FieldDefs.Enable;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 592979)
                    return FieldDefs.TppmType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6403737;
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
            case 6:
                if (id == 13836766)
                        return this.proxyInformation;
            case 7:
                if (id == 9774467)
                        return this.enable;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 592979)
                        return this.tppmType;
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
            case 6:
                if (id == 13836766)
                {
                    this.proxyInformation = (FirewallTPPMProxyInformation)value;
                    return;
                }
            case 7:
                if (id == 9774467)
                {
                    this.enable = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 592979)
                {
                    this.tppmType = (TPPMType)value;
                    return;
                }
        }
    }
}
