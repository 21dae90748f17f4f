package telnerex.msgs.TMMsg;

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
* <p>Description: MachineInfo Java Class definition</p>
*/

@Id(6572405)
@TagId(12)
public class MachineInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SELECTED = "isSelected";
        String MACHINE_HOST_NAME = "machineHostName";
        String MACHINE_NAME = "machineName";
        String CLIENT_STATUS = "clientStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSelected = new BinaryFieldDef(Fields.IS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12425701, false, false);
        BinaryFieldDef MachineHostName = new BinaryFieldDef(Fields.MACHINE_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9781690, false, false);
        BinaryFieldDef MachineName = new BinaryFieldDef(Fields.MACHINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16562034, false, false);
        BinaryFieldDef ClientStatus = new BinaryFieldDef(Fields.CLIENT_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9726877, false, false);
    }

    protected Boolean  isSelected = null;
    protected String  machineHostName = null;
    protected String  machineName = null;
    protected String  clientStatus = null;

    public MachineInfo()
    {
    }

   /**
    *Initializes a new instance of the MACHINEINFO class using the data from an existing MACHINEINFO object.
    */   
    public MachineInfo(MachineInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.isSelected = existingObject.isSelected;

        this.machineHostName = existingObject.machineHostName;

        this.machineName = existingObject.machineName;

        this.clientStatus = existingObject.clientStatus;

    }

   /**
    *Gets the value of the 'IsSelected' property.
    */ 
    public Boolean getIsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSelected();
        }
        else{
            return isSelected;
        }
    }

   /**
    *Gets the value of the 'IsSelected' property.
    */      
    public boolean getIsSelected()
    {
        if(isSelected == null)
        {
            isSelected = false;
        }
        return isSelected;
    }

   /**
    *Sets the value of the 'IsSelected' property.
    */   
    public void setIsSelected(boolean isSelected)
    {
        Boolean _oldIsSelected = this.isSelected;
        this.isSelected = isSelected;
        firePropertyChange(Fields.IS_SELECTED, _oldIsSelected, this.isSelected); 
    }

   /**
    *Gets the value of the 'MachineHostName' property.
    */ 
    public String getMachineHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineHostName();
        }
        else{
            return machineHostName;
        }
    }

   /**
    *Gets the value of the 'MachineHostName' property.
    */      
    public String getMachineHostName()
    {
        if(machineHostName == null)
        {
            machineHostName = "";
        }
        return machineHostName;
    }

   /**
    *Sets the value of the 'MachineHostName' property.
    */   
    public void setMachineHostName(String machineHostName)
    {
        String _oldMachineHostName = this.machineHostName;
        this.machineHostName = machineHostName;
        firePropertyChange(Fields.MACHINE_HOST_NAME, _oldMachineHostName, this.machineHostName); 
    }

   /**
    *Gets the value of the 'MachineName' property.
    */ 
    public String getMachineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineName();
        }
        else{
            return machineName;
        }
    }

   /**
    *Gets the value of the 'MachineName' property.
    */      
    public String getMachineName()
    {
        if(machineName == null)
        {
            machineName = "";
        }
        return machineName;
    }

   /**
    *Sets the value of the 'MachineName' property.
    */   
    public void setMachineName(String machineName)
    {
        String _oldMachineName = this.machineName;
        this.machineName = machineName;
        firePropertyChange(Fields.MACHINE_NAME, _oldMachineName, this.machineName); 
    }

   /**
    *Gets the value of the 'ClientStatus' property.
    */ 
    public String getClientStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientStatus();
        }
        else{
            return clientStatus;
        }
    }

   /**
    *Gets the value of the 'ClientStatus' property.
    */      
    public String getClientStatus()
    {
        if(clientStatus == null)
        {
            clientStatus = "";
        }
        return clientStatus;
    }

   /**
    *Sets the value of the 'ClientStatus' property.
    */   
    public void setClientStatus(String clientStatus)
    {
        String _oldClientStatus = this.clientStatus;
        this.clientStatus = clientStatus;
        firePropertyChange(Fields.CLIENT_STATUS, _oldClientStatus, this.clientStatus); 
    }

   /**
    *Gets the names of the fields declared in the MACHINEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SELECTED);
        allFields.add(Fields.MACHINE_HOST_NAME);
        allFields.add(Fields.MACHINE_NAME);
        allFields.add(Fields.CLIENT_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MACHINEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSelected);
        fDefList.add(FieldDefs.MachineHostName);
        fDefList.add(FieldDefs.MachineName);
        fDefList.add(FieldDefs.ClientStatus);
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
                if (id == 9781690)
                    return FieldDefs.MachineHostName;
            case 1:
                if (id == 12425701)
                    return FieldDefs.IsSelected;
            case 4:
                if (id == 16562034)
                    return FieldDefs.MachineName;
            case 7:
                if (id == 9726877)
                    return FieldDefs.ClientStatus;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6572405;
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
                if (id == 9781690)
                        return this.machineHostName;
            case 1:
                if (id == 12425701)
                        return this.isSelected;
            case 4:
                if (id == 16562034)
                        return this.machineName;
            case 7:
                if (id == 9726877)
                        return this.clientStatus;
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
                if (id == 9781690)
                {
                    this.machineHostName = (String)value;
                    return;
                }
            case 1:
                if (id == 12425701)
                {
                    this.isSelected = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 16562034)
                {
                    this.machineName = (String)value;
                    return;
                }
            case 7:
                if (id == 9726877)
                {
                    this.clientStatus = (String)value;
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
