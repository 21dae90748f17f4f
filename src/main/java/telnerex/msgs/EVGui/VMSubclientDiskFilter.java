package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMSubclientDiskFilter Java Class definition</p>
*/

@Id(16589737)
@TagId(50)
public class VMSubclientDiskFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_GUID = "vmGuid";
        String VM_NAME = "vmName";
        String FILTER_TYPE = "filterType";
        String FILTER = "filter";
        String VALUE = "value";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmGuid = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8250848, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef FilterType = new BinaryFieldDef(Fields.FILTER_TYPE, "", "", 841558659, "VMSubclientDiskFilterType", 0, 0, 0, false, true, false, false, 0, 7230162, false, false);
        BinaryFieldDef Filter = new BinaryFieldDef(Fields.FILTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 576376, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
    }

    protected String  vmGuid = null;
    protected String  vmName = null;
    protected VMSubclientDiskFilterType  filterType = null;
    protected String  filter = null;
    protected String  value = null;

    public VMSubclientDiskFilter()
    {
    }

   /**
    *Initializes a new instance of the VMSUBCLIENTDISKFILTER class using the data from an existing VMSUBCLIENTDISKFILTER object.
    */   
    public VMSubclientDiskFilter(VMSubclientDiskFilter existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.vmGuid = existingObject.vmGuid;

        this.vmName = existingObject.vmName;

        this.filterType = existingObject.filterType;

        this.filter = existingObject.filter;

        this.value = existingObject.value;

    }

   /**
    *Gets the value of the 'VmGuid' property.
    */ 
    public String getVmGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGuid();
        }
        else{
            return vmGuid;
        }
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */      
    public String getVmGuid()
    {
        if(vmGuid == null)
        {
            vmGuid = "";
        }
        return vmGuid;
    }

   /**
    *Sets the value of the 'VmGuid' property.
    */   
    public void setVmGuid(String vmGuid)
    {
        String _oldVmGuid = this.vmGuid;
        this.vmGuid = vmGuid;
        firePropertyChange(Fields.VM_GUID, _oldVmGuid, this.vmGuid); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
        String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the value of the 'FilterType' property.
    */ 
    public VMSubclientDiskFilterType getFilterType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterType();
        }
        else{
            return filterType;
        }
    }

   /**
    *Gets the value of the 'FilterType' property.
    */      
    public VMSubclientDiskFilterType getFilterType()
    {
        return filterType;
    }

   /**
    *Sets the value of the 'FilterType' property.
    */   
    public void setFilterType(VMSubclientDiskFilterType filterType)
    {
        VMSubclientDiskFilterType _oldFilterType = this.filterType;
        this.filterType = filterType;
        firePropertyChange(Fields.FILTER_TYPE, _oldFilterType, this.filterType); 
    }

   /**
    *Gets the value of the 'Filter' property.
    */ 
    public String getFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilter();
        }
        else{
            return filter;
        }
    }

   /**
    *Gets the value of the 'Filter' property.
    */      
    public String getFilter()
    {
        if(filter == null)
        {
            filter = "";
        }
        return filter;
    }

   /**
    *Sets the value of the 'Filter' property.
    */   
    public void setFilter(String filter)
    {
        String _oldFilter = this.filter;
        this.filter = filter;
        firePropertyChange(Fields.FILTER, _oldFilter, this.filter); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the names of the fields declared in the VMSUBCLIENTDISKFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_GUID);
        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.FILTER_TYPE);
        allFields.add(Fields.FILTER);
        allFields.add(Fields.VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSUBCLIENTDISKFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmGuid);
        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.FilterType);
        fDefList.add(FieldDefs.Filter);
        fDefList.add(FieldDefs.Value);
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
                if (id == 8440290)
                    return FieldDefs.VmName;
            case 2:
                if (id == 7230162)
                    return FieldDefs.FilterType;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 576376)
                    return FieldDefs.Filter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8250848)
                    return FieldDefs.VmGuid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16589737;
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
                if (id == 8440290)
                        return this.vmName;
            case 2:
                if (id == 7230162)
                        return this.filterType;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 576376)
                        return this.filter;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8250848)
                        return this.vmGuid;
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
                if (id == 8440290)
                {
                    this.vmName = (String)value;
                    return;
                }
            case 2:
                if (id == 7230162)
                {
                    this.filterType = (VMSubclientDiskFilterType)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 576376)
                {
                    this.filter = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8250848)
                {
                    this.vmGuid = (String)value;
                    return;
                }
        }
    }
}
