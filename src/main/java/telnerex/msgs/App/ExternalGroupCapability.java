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
* <p>Description: ExternalGroupCapability Java Class definition</p>
*/

@Id(7659916)
@TagId(30)
public class ExternalGroupCapability extends AbstractSharingCapability implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTERNAL_GROUP = "externalGroup";
        String CAPABILITIES = "capabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExternalGroup = new BinaryFieldDef(Fields.EXTERNAL_GROUP, "", "", 505262495, "ExternalGroups", 0, 0, 0, false, false, false, true, 0, 7489908, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
    }

    protected ExternalGroups  externalGroup = null;
    protected Long  capabilities = null;

    public ExternalGroupCapability()
    {
    }

   /**
    *Gets the value of the 'ExternalGroup' property.
    */ 
    public ExternalGroups getExternalGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroup();
        }
        else{
            return externalGroup;
        }
    }

   /**
    *Gets the value of the 'ExternalGroup' property.
    */      
    public ExternalGroups getExternalGroup()
    {
        if(externalGroup == null)
        {
            externalGroup = new ExternalGroups();
        }
        return externalGroup;
    }

   /**
    *Sets the value of the 'ExternalGroup' property.
    */   
    public void setExternalGroup(ExternalGroups externalGroup)
    {
        ExternalGroups _oldExternalGroup = this.externalGroup;
        this.externalGroup = externalGroup;
        firePropertyChange(Fields.EXTERNAL_GROUP, _oldExternalGroup, this.externalGroup); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public Long getCapabilities(boolean checkNull)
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
    public long getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = 0L;
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(long capabilities)
    {
        Long _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the names of the fields declared in the EXTERNALGROUPCAPABILITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTERNAL_GROUP);
        allFields.add(Fields.CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTERNALGROUPCAPABILITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExternalGroup);
        fDefList.add(FieldDefs.Capabilities);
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
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7489908)
                    return FieldDefs.ExternalGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7659916;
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
            case 2:
                if (id == 5574582)
                        return this.capabilities;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7489908)
                        return this.externalGroup;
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
                if (id == 5574582)
                {
                    this.capabilities = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7489908)
                {
                    this.externalGroup = (ExternalGroups)value;
                    return;
                }
        }
    }
}
