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
* <p>Description: HCSubclientProp Java Class definition</p>
*/

@Id(11399891)
@TagId(30)
public class HCSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SYSTEM_TYPE = "systemType";
        String MEDITECH_SYSTEMS = "meditechSystems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SystemType = new BinaryFieldDef(Fields.SYSTEM_TYPE, "", "", 511070350, "HealthCareAppType", 0, 0, 0, false, true, false, false, 0, 5359113, false, false);
        BinaryFieldDef MeditechSystems = new BinaryFieldDef(Fields.MEDITECH_SYSTEMS, "", "", 519960674, "MeditechSystem", 0, 0, 0, true, false, false, true, 0, 3038321, false, false);
    }
    protected HealthCareAppType  systemType = null;
    protected List<MeditechSystem>  meditechSystems = null;


    public HCSubclientProp()
    {
    }

   /**
    *Gets the value of the 'SystemType' property.
    */ 
    public HealthCareAppType getSystemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemType();
        }
        else{
            return systemType;
        }
    }

   /**
    *Gets the value of the 'SystemType' property.
    */      
    public HealthCareAppType getSystemType()
    {
        return systemType;
    }

   /**
    *Sets the value of the 'SystemType' property.
    */   
    public void setSystemType(HealthCareAppType systemType)
    {
        HealthCareAppType _oldSystemType = this.systemType;
        this.systemType = systemType;
        firePropertyChange(Fields.SYSTEM_TYPE, _oldSystemType, this.systemType); 
    }

   /**
    *Gets the value of the 'MeditechSystems' property.
    */ 
    public List<MeditechSystem> getMeditechSystems(boolean checkNull)
    {
        if(checkNull)
        {
            return getMeditechSystems();
        }
        else{
            return meditechSystems;
        }
    }

   /**
    *Gets the value of the 'MeditechSystems' property.
    */      
    public List<MeditechSystem> getMeditechSystems()
    {
        if(meditechSystems == null)
        {
            meditechSystems = new ArrayList<MeditechSystem>();
        }
        return meditechSystems;
    }

   /**
    *Sets the value of the 'MeditechSystems' property.
    */   
    public void setMeditechSystems(List<MeditechSystem> meditechSystems)
    {
        List<MeditechSystem> _oldMeditechSystems = this.meditechSystems;
        this.meditechSystems = meditechSystems;
        firePropertyChange(Fields.MEDITECH_SYSTEMS, _oldMeditechSystems, this.meditechSystems); 
    }

   /**
    *Gets the names of the fields declared in the HCSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SYSTEM_TYPE);
        allFields.add(Fields.MEDITECH_SYSTEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HCSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SystemType);
        fDefList.add(FieldDefs.MeditechSystems);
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
                if (id == 3038321)
                    return FieldDefs.MeditechSystems;
            case 3:
                if (id == 5359113)
                    return FieldDefs.SystemType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11399891;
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
            case 1:
                if (id == 3038321)
                        return this.meditechSystems;
            case 3:
                if (id == 5359113)
                        return this.systemType;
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
            case 1:
                if (id == 3038321)
                {
                    this.meditechSystems = (List)value;
                    return;
                }
            case 3:
                if (id == 5359113)
                {
                    this.systemType = (HealthCareAppType)value;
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
