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
* <p>Description: MMSMArrayVendorInfo Java Class definition</p>
*/

@Id(8218101)
@TagId(50)
public class MMSMArrayVendorInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String ARR_CTRLOPTS = "arrCtrlopts";
        String CAPABILITIES = "capabilities";
        String ARRAY_NAME_LABEL = "arrayNameLabel";
        String ARRAY_CONTROL_HOST_LABEL = "arrayControlHostLabel";
        String ARRAY_USER_NAME_LABEL = "arrayUserNameLabel";
        String ARRAY_PASSWORD_LABEL = "arrayPasswordLabel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef ArrCtrlopts = new BinaryFieldDef(Fields.ARR_CTRLOPTS, "", "", 851393106, "MMSMArrCtrlOpts", 0, 0, 0, true, false, false, true, 0, 12954252, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", 847582384, "MMSMcapabilities", 0, 0, 0, false, false, false, true, 0, 5574582, false, false);
        BinaryFieldDef ArrayNameLabel = new BinaryFieldDef(Fields.ARRAY_NAME_LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12924112, false, false);
        BinaryFieldDef ArrayControlHostLabel = new BinaryFieldDef(Fields.ARRAY_CONTROL_HOST_LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5257672, false, false);
        BinaryFieldDef ArrayUserNameLabel = new BinaryFieldDef(Fields.ARRAY_USER_NAME_LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16667077, false, false);
        BinaryFieldDef ArrayPasswordLabel = new BinaryFieldDef(Fields.ARRAY_PASSWORD_LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13456192, false, false);
    }

    protected IdName  vendor = null;
    protected List<MMSMArrCtrlOpts>  arrCtrlopts = null;
    protected MMSMcapabilities  capabilities = null;
    protected String  arrayNameLabel = null;
    protected String  arrayControlHostLabel = null;
    protected String  arrayUserNameLabel = null;
    protected String  arrayPasswordLabel = null;

    public MMSMArrayVendorInfo()
    {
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
    *Gets the value of the 'ArrCtrlopts' property.
    */ 
    public List<MMSMArrCtrlOpts> getArrCtrlopts(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrCtrlopts();
        }
        else{
            return arrCtrlopts;
        }
    }

   /**
    *Gets the value of the 'ArrCtrlopts' property.
    */      
    public List<MMSMArrCtrlOpts> getArrCtrlopts()
    {
        if(arrCtrlopts == null)
        {
            arrCtrlopts = new ArrayList<MMSMArrCtrlOpts>();
        }
        return arrCtrlopts;
    }

   /**
    *Sets the value of the 'ArrCtrlopts' property.
    */   
    public void setArrCtrlopts(List<MMSMArrCtrlOpts> arrCtrlopts)
    {
        List<MMSMArrCtrlOpts> _oldArrCtrlopts = this.arrCtrlopts;
        this.arrCtrlopts = arrCtrlopts;
        firePropertyChange(Fields.ARR_CTRLOPTS, _oldArrCtrlopts, this.arrCtrlopts); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public MMSMcapabilities getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public MMSMcapabilities getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = new MMSMcapabilities();
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(MMSMcapabilities capabilities)
    {
        MMSMcapabilities _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the value of the 'ArrayNameLabel' property.
    */ 
    public String getArrayNameLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayNameLabel();
        }
        else{
            return arrayNameLabel;
        }
    }

   /**
    *Gets the value of the 'ArrayNameLabel' property.
    */      
    public String getArrayNameLabel()
    {
        if(arrayNameLabel == null)
        {
            arrayNameLabel = "";
        }
        return arrayNameLabel;
    }

   /**
    *Sets the value of the 'ArrayNameLabel' property.
    */   
    public void setArrayNameLabel(String arrayNameLabel)
    {
        String _oldArrayNameLabel = this.arrayNameLabel;
        this.arrayNameLabel = arrayNameLabel;
        firePropertyChange(Fields.ARRAY_NAME_LABEL, _oldArrayNameLabel, this.arrayNameLabel); 
    }

   /**
    *Gets the value of the 'ArrayControlHostLabel' property.
    */ 
    public String getArrayControlHostLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayControlHostLabel();
        }
        else{
            return arrayControlHostLabel;
        }
    }

   /**
    *Gets the value of the 'ArrayControlHostLabel' property.
    */      
    public String getArrayControlHostLabel()
    {
        if(arrayControlHostLabel == null)
        {
            arrayControlHostLabel = "";
        }
        return arrayControlHostLabel;
    }

   /**
    *Sets the value of the 'ArrayControlHostLabel' property.
    */   
    public void setArrayControlHostLabel(String arrayControlHostLabel)
    {
        String _oldArrayControlHostLabel = this.arrayControlHostLabel;
        this.arrayControlHostLabel = arrayControlHostLabel;
        firePropertyChange(Fields.ARRAY_CONTROL_HOST_LABEL, _oldArrayControlHostLabel, this.arrayControlHostLabel); 
    }

   /**
    *Gets the value of the 'ArrayUserNameLabel' property.
    */ 
    public String getArrayUserNameLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayUserNameLabel();
        }
        else{
            return arrayUserNameLabel;
        }
    }

   /**
    *Gets the value of the 'ArrayUserNameLabel' property.
    */      
    public String getArrayUserNameLabel()
    {
        if(arrayUserNameLabel == null)
        {
            arrayUserNameLabel = "";
        }
        return arrayUserNameLabel;
    }

   /**
    *Sets the value of the 'ArrayUserNameLabel' property.
    */   
    public void setArrayUserNameLabel(String arrayUserNameLabel)
    {
        String _oldArrayUserNameLabel = this.arrayUserNameLabel;
        this.arrayUserNameLabel = arrayUserNameLabel;
        firePropertyChange(Fields.ARRAY_USER_NAME_LABEL, _oldArrayUserNameLabel, this.arrayUserNameLabel); 
    }

   /**
    *Gets the value of the 'ArrayPasswordLabel' property.
    */ 
    public String getArrayPasswordLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayPasswordLabel();
        }
        else{
            return arrayPasswordLabel;
        }
    }

   /**
    *Gets the value of the 'ArrayPasswordLabel' property.
    */      
    public String getArrayPasswordLabel()
    {
        if(arrayPasswordLabel == null)
        {
            arrayPasswordLabel = "";
        }
        return arrayPasswordLabel;
    }

   /**
    *Sets the value of the 'ArrayPasswordLabel' property.
    */   
    public void setArrayPasswordLabel(String arrayPasswordLabel)
    {
        String _oldArrayPasswordLabel = this.arrayPasswordLabel;
        this.arrayPasswordLabel = arrayPasswordLabel;
        firePropertyChange(Fields.ARRAY_PASSWORD_LABEL, _oldArrayPasswordLabel, this.arrayPasswordLabel); 
    }

   /**
    *Gets the names of the fields declared in the MMSMARRAYVENDORINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.ARR_CTRLOPTS);
        allFields.add(Fields.CAPABILITIES);
        allFields.add(Fields.ARRAY_NAME_LABEL);
        allFields.add(Fields.ARRAY_CONTROL_HOST_LABEL);
        allFields.add(Fields.ARRAY_USER_NAME_LABEL);
        allFields.add(Fields.ARRAY_PASSWORD_LABEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMARRAYVENDORINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.ArrCtrlopts);
        fDefList.add(FieldDefs.Capabilities);
        fDefList.add(FieldDefs.ArrayNameLabel);
        fDefList.add(FieldDefs.ArrayControlHostLabel);
        fDefList.add(FieldDefs.ArrayUserNameLabel);
        fDefList.add(FieldDefs.ArrayPasswordLabel);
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
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 5257672)
                    return FieldDefs.ArrayControlHostLabel;
                if (id == 5574582)
                    return FieldDefs.Capabilities;
                if (id == 12924112)
                    return FieldDefs.ArrayNameLabel;
                if (id == 12954252)
                    return FieldDefs.ArrCtrlopts;
                if (id == 13456192)
                    return FieldDefs.ArrayPasswordLabel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16667077)
                    return FieldDefs.ArrayUserNameLabel;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8218101;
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
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 5257672)
                        return this.arrayControlHostLabel;
                if (id == 5574582)
                        return this.capabilities;
                if (id == 12924112)
                        return this.arrayNameLabel;
                if (id == 12954252)
                        return this.arrCtrlopts;
                if (id == 13456192)
                        return this.arrayPasswordLabel;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16667077)
                        return this.arrayUserNameLabel;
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
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
                if (id == 5257672)
                {
                    this.arrayControlHostLabel = (String)value;
                    return;
                }
                if (id == 5574582)
                {
                    this.capabilities = (MMSMcapabilities)value;
                    return;
                }
                if (id == 12924112)
                {
                    this.arrayNameLabel = (String)value;
                    return;
                }
                if (id == 12954252)
                {
                    this.arrCtrlopts = (List)value;
                    return;
                }
                if (id == 13456192)
                {
                    this.arrayPasswordLabel = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16667077)
                {
                    this.arrayUserNameLabel = (String)value;
                    return;
                }
        }
    }
}
