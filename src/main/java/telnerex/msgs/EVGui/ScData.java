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
* <p>Description: ScData Java Class definition</p>
*/

@Id(3520058)
@TagId(50)
public class ScData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_DATA = "vmData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmData = new BinaryFieldDef(Fields.VM_DATA, "", "", 851139897, "VMSummaryData", 0, 0, 0, true, false, false, true, 0, 8142593, false, false);
    }

    protected List<VMSummaryData>  vmData = null;

    public ScData()
    {
    }

   /**
    *Gets the value of the 'VmData' property.
    */ 
    public List<VMSummaryData> getVmData(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmData();
        }
        else{
            return vmData;
        }
    }

   /**
    *Gets the value of the 'VmData' property.
    */      
    public List<VMSummaryData> getVmData()
    {
        if(vmData == null)
        {
            vmData = new ArrayList<VMSummaryData>();
        }
        return vmData;
    }

   /**
    *Sets the value of the 'VmData' property.
    */   
    public void setVmData(List<VMSummaryData> vmData)
    {
List<VMSummaryData> _oldVmData = this.vmData;
        this.vmData = vmData;
        firePropertyChange(Fields.VM_DATA, _oldVmData, this.vmData); 
    }

   /**
    *Gets the names of the fields declared in the SCDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmData);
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
                if (id == 8142593)
                    return FieldDefs.VmData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3520058;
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
            case 3:
                if (id == 8142593)
                        return this.vmData;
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
            case 3:
                if (id == 8142593)
                {
                    this.vmData = (List)value;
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
