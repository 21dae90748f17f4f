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
* <p>Description: AdvancedClientProperties Java Class definition</p>
*/

@Id(11642816)
@TagId(30)
public class AdvancedClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SLA_COPY_REDUNDANCY = "slaCopyRedundancy";
        String SLA_COPY_FALLEN_BEHIND_DAYS = "slaCopyFallenBehindDays";
        String RPO_MINUTES = "rpoMinutes";
        String RTO_MINUTES = "rtoMinutes";
        String UPDATE_ALL_DATA_INTERFACE_PAIR_STATUS = "updateAllDataInterfacePairStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SlaCopyRedundancy = new BinaryFieldDef(Fields.SLA_COPY_REDUNDANCY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12626874, false, false);
        BinaryFieldDef SlaCopyFallenBehindDays = new BinaryFieldDef(Fields.SLA_COPY_FALLEN_BEHIND_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6742034, false, false);
        BinaryFieldDef RpoMinutes = new BinaryFieldDef(Fields.RPO_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16325038, false, false);
        BinaryFieldDef RtoMinutes = new BinaryFieldDef(Fields.RTO_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 710066, false, false);
        BinaryFieldDef UpdateAllDataInterfacePairStatus = new BinaryFieldDef(Fields.UPDATE_ALL_DATA_INTERFACE_PAIR_STATUS, "", "", 509475410, "UpdateDataInterfacePairStatus", 0, 0, 0, false, true, false, false, 0, 6804035, false, false);
    }

    protected Integer  slaCopyRedundancy = null;
    protected Integer  slaCopyFallenBehindDays = null;
    protected Integer  rpoMinutes = null;
    protected Integer  rtoMinutes = null;
    protected UpdateDataInterfacePairStatus  updateAllDataInterfacePairStatus = null;

    public AdvancedClientProperties()
    {
    }

   /**
    *Gets the value of the 'SlaCopyRedundancy' property.
    */ 
    public Integer getSlaCopyRedundancy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCopyRedundancy();
        }
        else{
            return slaCopyRedundancy;
        }
    }

   /**
    *Gets the value of the 'SlaCopyRedundancy' property.
    */      
    public int getSlaCopyRedundancy()
    {
        if(slaCopyRedundancy == null)
        {
            slaCopyRedundancy = 0;
        }
        return slaCopyRedundancy;
    }

   /**
    *Sets the value of the 'SlaCopyRedundancy' property.
    */   
    public void setSlaCopyRedundancy(int slaCopyRedundancy)
    {
        Integer _oldSlaCopyRedundancy = this.slaCopyRedundancy;
        this.slaCopyRedundancy = slaCopyRedundancy;
        firePropertyChange(Fields.SLA_COPY_REDUNDANCY, _oldSlaCopyRedundancy, this.slaCopyRedundancy); 
    }

   /**
    *Gets the value of the 'SlaCopyFallenBehindDays' property.
    */ 
    public Integer getSlaCopyFallenBehindDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCopyFallenBehindDays();
        }
        else{
            return slaCopyFallenBehindDays;
        }
    }

   /**
    *Gets the value of the 'SlaCopyFallenBehindDays' property.
    */      
    public int getSlaCopyFallenBehindDays()
    {
        if(slaCopyFallenBehindDays == null)
        {
            slaCopyFallenBehindDays = 0;
        }
        return slaCopyFallenBehindDays;
    }

   /**
    *Sets the value of the 'SlaCopyFallenBehindDays' property.
    */   
    public void setSlaCopyFallenBehindDays(int slaCopyFallenBehindDays)
    {
        Integer _oldSlaCopyFallenBehindDays = this.slaCopyFallenBehindDays;
        this.slaCopyFallenBehindDays = slaCopyFallenBehindDays;
        firePropertyChange(Fields.SLA_COPY_FALLEN_BEHIND_DAYS, _oldSlaCopyFallenBehindDays, this.slaCopyFallenBehindDays); 
    }

   /**
    *Gets the value of the 'RpoMinutes' property.
    */ 
    public Integer getRpoMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpoMinutes();
        }
        else{
            return rpoMinutes;
        }
    }

   /**
    *Gets the value of the 'RpoMinutes' property.
    */      
    public int getRpoMinutes()
    {
        if(rpoMinutes == null)
        {
            rpoMinutes = 0;
        }
        return rpoMinutes;
    }

   /**
    *Sets the value of the 'RpoMinutes' property.
    */   
    public void setRpoMinutes(int rpoMinutes)
    {
        Integer _oldRpoMinutes = this.rpoMinutes;
        this.rpoMinutes = rpoMinutes;
        firePropertyChange(Fields.RPO_MINUTES, _oldRpoMinutes, this.rpoMinutes); 
    }

   /**
    *Gets the value of the 'RtoMinutes' property.
    */ 
    public Integer getRtoMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRtoMinutes();
        }
        else{
            return rtoMinutes;
        }
    }

   /**
    *Gets the value of the 'RtoMinutes' property.
    */      
    public int getRtoMinutes()
    {
        if(rtoMinutes == null)
        {
            rtoMinutes = 0;
        }
        return rtoMinutes;
    }

   /**
    *Sets the value of the 'RtoMinutes' property.
    */   
    public void setRtoMinutes(int rtoMinutes)
    {
        Integer _oldRtoMinutes = this.rtoMinutes;
        this.rtoMinutes = rtoMinutes;
        firePropertyChange(Fields.RTO_MINUTES, _oldRtoMinutes, this.rtoMinutes); 
    }

   /**
    *Gets the value of the 'UpdateAllDataInterfacePairStatus' property.
    */ 
    public UpdateDataInterfacePairStatus getUpdateAllDataInterfacePairStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateAllDataInterfacePairStatus();
        }
        else{
            return updateAllDataInterfacePairStatus;
        }
    }

   /**
    *Gets the value of the 'UpdateAllDataInterfacePairStatus' property.
    */      
    public UpdateDataInterfacePairStatus getUpdateAllDataInterfacePairStatus()
    {
        return updateAllDataInterfacePairStatus;
    }

   /**
    *Sets the value of the 'UpdateAllDataInterfacePairStatus' property.
    */   
    public void setUpdateAllDataInterfacePairStatus(UpdateDataInterfacePairStatus updateAllDataInterfacePairStatus)
    {
        UpdateDataInterfacePairStatus _oldUpdateAllDataInterfacePairStatus = this.updateAllDataInterfacePairStatus;
        this.updateAllDataInterfacePairStatus = updateAllDataInterfacePairStatus;
        firePropertyChange(Fields.UPDATE_ALL_DATA_INTERFACE_PAIR_STATUS, _oldUpdateAllDataInterfacePairStatus, this.updateAllDataInterfacePairStatus); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEDCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SLA_COPY_REDUNDANCY);
        allFields.add(Fields.SLA_COPY_FALLEN_BEHIND_DAYS);
        allFields.add(Fields.RPO_MINUTES);
        allFields.add(Fields.RTO_MINUTES);
        allFields.add(Fields.UPDATE_ALL_DATA_INTERFACE_PAIR_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEDCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SlaCopyRedundancy);
        fDefList.add(FieldDefs.SlaCopyFallenBehindDays);
        fDefList.add(FieldDefs.RpoMinutes);
        fDefList.add(FieldDefs.RtoMinutes);
        fDefList.add(FieldDefs.UpdateAllDataInterfacePairStatus);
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
            case 4:
                if (id == 6742034)
                    return FieldDefs.SlaCopyFallenBehindDays;
                if (id == 12626874)
                    return FieldDefs.SlaCopyRedundancy;
            case 5:
                if (id == 6804035)
                    return FieldDefs.UpdateAllDataInterfacePairStatus;
            case 6:
                if (id == 710066)
                    return FieldDefs.RtoMinutes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16325038)
                    return FieldDefs.RpoMinutes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11642816;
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
            case 4:
                if (id == 6742034)
                        return this.slaCopyFallenBehindDays;
                if (id == 12626874)
                        return this.slaCopyRedundancy;
            case 5:
                if (id == 6804035)
                        return this.updateAllDataInterfacePairStatus;
            case 6:
                if (id == 710066)
                        return this.rtoMinutes;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16325038)
                        return this.rpoMinutes;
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
            case 4:
                if (id == 6742034)
                {
                    this.slaCopyFallenBehindDays = (Integer)value;
                    return;
                }
                if (id == 12626874)
                {
                    this.slaCopyRedundancy = (Integer)value;
                    return;
                }
            case 5:
                if (id == 6804035)
                {
                    this.updateAllDataInterfacePairStatus = (UpdateDataInterfacePairStatus)value;
                    return;
                }
            case 6:
                if (id == 710066)
                {
                    this.rtoMinutes = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16325038)
                {
                    this.rpoMinutes = (Integer)value;
                    return;
                }
        }
    }
}
