package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ADServerInfoResp Java Class definition</p>
*/

@Id(5843204)
@TagId(12)
public class ADServerInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MACHINE_INFOS = "machineInfos";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MachineInfos = new BinaryFieldDef(Fields.MACHINE_INFOS, "", "", 207898997, "MachineInfo", 0, 0, 0, true, false, false, true, 0, 5869950, false, false);
    }

    protected List<MachineInfo>  machineInfos = null;

    public ADServerInfoResp()
    {
    }

   /**
    *Gets the value of the 'MachineInfos' property.
    */ 
    public List<MachineInfo> getMachineInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineInfos();
        }
        else{
            return machineInfos;
        }
    }

   /**
    *Gets the value of the 'MachineInfos' property.
    */      
    public List<MachineInfo> getMachineInfos()
    {
        if(machineInfos == null)
        {
            machineInfos = new ArrayList<MachineInfo>();
        }
        return machineInfos;
    }

   /**
    *Sets the value of the 'MachineInfos' property.
    */   
    public void setMachineInfos(List<MachineInfo> machineInfos)
    {
        List<MachineInfo> _oldMachineInfos = this.machineInfos;
        this.machineInfos = machineInfos;
        firePropertyChange(Fields.MACHINE_INFOS, _oldMachineInfos, this.machineInfos); 
    }

   /**
    *Gets the names of the fields declared in the ADSERVERINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MACHINE_INFOS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADSERVERINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MachineInfos);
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
                if (id == 5869950)
                    return FieldDefs.MachineInfos;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5843204;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5869950)
                        return this.machineInfos;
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
                if (id == 5869950)
                {
                    this.machineInfos = (List)value;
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
