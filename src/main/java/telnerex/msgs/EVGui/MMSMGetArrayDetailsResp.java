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
* <p>Description: MMSMGetArrayDetailsResp Java Class definition</p>
*/

@Id(9617973)
@TagId(50)
public class MMSMGetArrayDetailsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFO = "info";
        String VENDOR = "vendor";
        String CONFIG_LIST = "configList";
        String AVAILABLE_M_AS = "availableMAs";
        String SELECTED_M_AS = "selectedMAs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Info = new BinaryFieldDef(Fields.INFO, "", "", 848511949, "MMSMArrayInfo", 0, 0, 0, false, false, false, true, 0, 3237038, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef ConfigList = new BinaryFieldDef(Fields.CONFIG_LIST, "", "", 850707479, "MMSMConfigs", 0, 0, 0, false, false, false, true, 0, 9189120, false, false);
        BinaryFieldDef AvailableMAs = new BinaryFieldDef(Fields.AVAILABLE_M_AS, "", "", 843450651, "MMSMMediaAgent", 0, 0, 0, true, false, false, true, 0, 3587574, false, false);
        BinaryFieldDef SelectedMAs = new BinaryFieldDef(Fields.SELECTED_M_AS, "", "", 843450651, "MMSMMediaAgent", 0, 0, 0, true, false, false, true, 0, 2387172, false, false);
    }

    protected MMSMArrayInfo  info = null;
    protected IdName  vendor = null;
    protected MMSMConfigs  configList = null;
    protected List<MMSMMediaAgent>  availableMAs = null;
    protected List<MMSMMediaAgent>  selectedMAs = null;

    public MMSMGetArrayDetailsResp()
    {
    }

   /**
    *Gets the value of the 'Info' property.
    */ 
    public MMSMArrayInfo getInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfo();
        }
        else{
            return info;
        }
    }

   /**
    *Gets the value of the 'Info' property.
    */      
    public MMSMArrayInfo getInfo()
    {
        if(info == null)
        {
            info = new MMSMArrayInfo();
        }
        return info;
    }

   /**
    *Sets the value of the 'Info' property.
    */   
    public void setInfo(MMSMArrayInfo info)
    {
        MMSMArrayInfo _oldInfo = this.info;
        this.info = info;
        firePropertyChange(Fields.INFO, _oldInfo, this.info); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public IdName getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public IdName getVendor()
    {
        if(vendor == null)
        {
            vendor = new IdName();
        }
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(IdName vendor)
    {
        IdName _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'ConfigList' property.
    */ 
    public MMSMConfigs getConfigList(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigList();
        }
        else{
            return configList;
        }
    }

   /**
    *Gets the value of the 'ConfigList' property.
    */      
    public MMSMConfigs getConfigList()
    {
        if(configList == null)
        {
            configList = new MMSMConfigs();
        }
        return configList;
    }

   /**
    *Sets the value of the 'ConfigList' property.
    */   
    public void setConfigList(MMSMConfigs configList)
    {
        MMSMConfigs _oldConfigList = this.configList;
        this.configList = configList;
        firePropertyChange(Fields.CONFIG_LIST, _oldConfigList, this.configList); 
    }

   /**
    *Gets the value of the 'AvailableMAs' property.
    */ 
    public List<MMSMMediaAgent> getAvailableMAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableMAs();
        }
        else{
            return availableMAs;
        }
    }

   /**
    *Gets the value of the 'AvailableMAs' property.
    */      
    public List<MMSMMediaAgent> getAvailableMAs()
    {
        if(availableMAs == null)
        {
            availableMAs = new ArrayList<MMSMMediaAgent>();
        }
        return availableMAs;
    }

   /**
    *Sets the value of the 'AvailableMAs' property.
    */   
    public void setAvailableMAs(List<MMSMMediaAgent> availableMAs)
    {
        List<MMSMMediaAgent> _oldAvailableMAs = this.availableMAs;
        this.availableMAs = availableMAs;
        firePropertyChange(Fields.AVAILABLE_M_AS, _oldAvailableMAs, this.availableMAs); 
    }

   /**
    *Gets the value of the 'SelectedMAs' property.
    */ 
    public List<MMSMMediaAgent> getSelectedMAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedMAs();
        }
        else{
            return selectedMAs;
        }
    }

   /**
    *Gets the value of the 'SelectedMAs' property.
    */      
    public List<MMSMMediaAgent> getSelectedMAs()
    {
        if(selectedMAs == null)
        {
            selectedMAs = new ArrayList<MMSMMediaAgent>();
        }
        return selectedMAs;
    }

   /**
    *Sets the value of the 'SelectedMAs' property.
    */   
    public void setSelectedMAs(List<MMSMMediaAgent> selectedMAs)
    {
        List<MMSMMediaAgent> _oldSelectedMAs = this.selectedMAs;
        this.selectedMAs = selectedMAs;
        firePropertyChange(Fields.SELECTED_M_AS, _oldSelectedMAs, this.selectedMAs); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETARRAYDETAILSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFO);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.CONFIG_LIST);
        allFields.add(Fields.AVAILABLE_M_AS);
        allFields.add(Fields.SELECTED_M_AS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETARRAYDETAILSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Info);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.ConfigList);
        fDefList.add(FieldDefs.AvailableMAs);
        fDefList.add(FieldDefs.SelectedMAs);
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
                if (id == 9189120)
                    return FieldDefs.ConfigList;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 2387172)
                    return FieldDefs.SelectedMAs;
            case 4:
                if (id == 3587574)
                    return FieldDefs.AvailableMAs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3237038)
                    return FieldDefs.Info;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9617973;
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
            case 0:
                if (id == 9189120)
                        return this.configList;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 2387172)
                        return this.selectedMAs;
            case 4:
                if (id == 3587574)
                        return this.availableMAs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3237038)
                        return this.info;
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
                if (id == 9189120)
                {
                    this.configList = (MMSMConfigs)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
                if (id == 2387172)
                {
                    this.selectedMAs = (List)value;
                    return;
                }
            case 4:
                if (id == 3587574)
                {
                    this.availableMAs = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3237038)
                {
                    this.info = (MMSMArrayInfo)value;
                    return;
                }
        }
    }
}
