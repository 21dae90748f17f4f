package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdvancedVMProperties Java Class definition</p>
*/

@Id(9319564)
@TagId(22)
public class AdvancedVMProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_CARDS = "networkCards";
        String LAB_NAME = "labName";
        String CUSTOM_VM_PARAMS = "customVMParams";
        String LAB_JOB_ID = "labJobId";
        String CONNECTION_STRING = "connectionString";
        String ADDITIONAL_FLAGS = "additionalFlags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkCards = new BinaryFieldDef(Fields.NETWORK_CARDS, "", "", 381037118, "NetworkCard", 0, 0, 0, true, false, false, true, 0, 4442581, false, false);
        BinaryFieldDef LabName = new BinaryFieldDef(Fields.LAB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3211704, false, false);
        BinaryFieldDef CustomVMParams = new BinaryFieldDef(Fields.CUSTOM_VM_PARAMS, "", "", 375212901, "CustomVMParam", 0, 0, 0, true, false, false, true, 0, 349582, false, false);
        BinaryFieldDef LabJobId = new BinaryFieldDef(Fields.LAB_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12388395, false, false);
        BinaryFieldDef ConnectionString = new BinaryFieldDef(Fields.CONNECTION_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13610127, false, false);
        BinaryFieldDef AdditionalFlags = new BinaryFieldDef(Fields.ADDITIONAL_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9701024, false, false);
    }

    protected List<NetworkCard>  networkCards = null;
    protected String  labName = null;
    protected List<CustomVMParam>  customVMParams = null;
    protected Integer  labJobId = null;
    protected String  connectionString = null;
    protected Integer  additionalFlags = null;

    public AdvancedVMProperties()
    {
    }

   /**
    *Gets the value of the 'NetworkCards' property.
    */ 
    public List<NetworkCard> getNetworkCards(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkCards();
        }
        else{
            return networkCards;
        }
    }

   /**
    *Gets the value of the 'NetworkCards' property.
    */      
    public List<NetworkCard> getNetworkCards()
    {
        if(networkCards == null)
        {
            networkCards = new ArrayList<NetworkCard>();
        }
        return networkCards;
    }

   /**
    *Sets the value of the 'NetworkCards' property.
    */   
    public void setNetworkCards(List<NetworkCard> networkCards)
    {
        List<NetworkCard> _oldNetworkCards = this.networkCards;
        this.networkCards = networkCards;
        firePropertyChange(Fields.NETWORK_CARDS, _oldNetworkCards, this.networkCards); 
    }

   /**
    *Gets the value of the 'LabName' property.
    */ 
    public String getLabName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabName();
        }
        else{
            return labName;
        }
    }

   /**
    *Gets the value of the 'LabName' property.
    */      
    public String getLabName()
    {
        if(labName == null)
        {
            labName = "";
        }
        return labName;
    }

   /**
    *Sets the value of the 'LabName' property.
    */   
    public void setLabName(String labName)
    {
        String _oldLabName = this.labName;
        this.labName = labName;
        firePropertyChange(Fields.LAB_NAME, _oldLabName, this.labName); 
    }

   /**
    *Gets the value of the 'CustomVMParams' property.
    */ 
    public List<CustomVMParam> getCustomVMParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomVMParams();
        }
        else{
            return customVMParams;
        }
    }

   /**
    *Gets the value of the 'CustomVMParams' property.
    */      
    public List<CustomVMParam> getCustomVMParams()
    {
        if(customVMParams == null)
        {
            customVMParams = new ArrayList<CustomVMParam>();
        }
        return customVMParams;
    }

   /**
    *Sets the value of the 'CustomVMParams' property.
    */   
    public void setCustomVMParams(List<CustomVMParam> customVMParams)
    {
        List<CustomVMParam> _oldCustomVMParams = this.customVMParams;
        this.customVMParams = customVMParams;
        firePropertyChange(Fields.CUSTOM_VM_PARAMS, _oldCustomVMParams, this.customVMParams); 
    }

   /**
    *Gets the value of the 'LabJobId' property.
    */ 
    public Integer getLabJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabJobId();
        }
        else{
            return labJobId;
        }
    }

   /**
    *Gets the value of the 'LabJobId' property.
    */      
    public int getLabJobId()
    {
        if(labJobId == null)
        {
            labJobId = 0;
        }
        return labJobId;
    }

   /**
    *Sets the value of the 'LabJobId' property.
    */   
    public void setLabJobId(int labJobId)
    {
        Integer _oldLabJobId = this.labJobId;
        this.labJobId = labJobId;
        firePropertyChange(Fields.LAB_JOB_ID, _oldLabJobId, this.labJobId); 
    }

   /**
    *Gets the value of the 'ConnectionString' property.
    */ 
    public String getConnectionString(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionString();
        }
        else{
            return connectionString;
        }
    }

   /**
    *Gets the value of the 'ConnectionString' property.
    */      
    public String getConnectionString()
    {
        if(connectionString == null)
        {
            connectionString = "";
        }
        return connectionString;
    }

   /**
    *Sets the value of the 'ConnectionString' property.
    */   
    public void setConnectionString(String connectionString)
    {
        String _oldConnectionString = this.connectionString;
        this.connectionString = connectionString;
        firePropertyChange(Fields.CONNECTION_STRING, _oldConnectionString, this.connectionString); 
    }

   /**
    *Gets the value of the 'AdditionalFlags' property.
    */ 
    public Integer getAdditionalFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalFlags();
        }
        else{
            return additionalFlags;
        }
    }

   /**
    *Gets the value of the 'AdditionalFlags' property.
    */      
    public int getAdditionalFlags()
    {
        if(additionalFlags == null)
        {
            additionalFlags = 0;
        }
        return additionalFlags;
    }

   /**
    *Sets the value of the 'AdditionalFlags' property.
    */   
    public void setAdditionalFlags(int additionalFlags)
    {
        Integer _oldAdditionalFlags = this.additionalFlags;
        this.additionalFlags = additionalFlags;
        firePropertyChange(Fields.ADDITIONAL_FLAGS, _oldAdditionalFlags, this.additionalFlags); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEDVMPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_CARDS);
        allFields.add(Fields.LAB_NAME);
        allFields.add(Fields.CUSTOM_VM_PARAMS);
        allFields.add(Fields.LAB_JOB_ID);
        allFields.add(Fields.CONNECTION_STRING);
        allFields.add(Fields.ADDITIONAL_FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEDVMPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkCards);
        fDefList.add(FieldDefs.LabName);
        fDefList.add(FieldDefs.CustomVMParams);
        fDefList.add(FieldDefs.LabJobId);
        fDefList.add(FieldDefs.ConnectionString);
        fDefList.add(FieldDefs.AdditionalFlags);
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
                if (id == 4442581)
                    return FieldDefs.NetworkCards;
            case 2:
                if (id == 349582)
                    return FieldDefs.CustomVMParams;
            case 4:
                if (id == 3211704)
                    return FieldDefs.LabName;
                if (id == 9701024)
                    return FieldDefs.AdditionalFlags;
            case 5:
                if (id == 12388395)
                    return FieldDefs.LabJobId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13610127)
                    return FieldDefs.ConnectionString;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9319564;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4442581)
                        return this.networkCards;
            case 2:
                if (id == 349582)
                        return this.customVMParams;
            case 4:
                if (id == 3211704)
                        return this.labName;
                if (id == 9701024)
                        return this.additionalFlags;
            case 5:
                if (id == 12388395)
                        return this.labJobId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13610127)
                        return this.connectionString;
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
                if (id == 4442581)
                {
                    this.networkCards = (List)value;
                    return;
                }
            case 2:
                if (id == 349582)
                {
                    this.customVMParams = (List)value;
                    return;
                }
            case 4:
                if (id == 3211704)
                {
                    this.labName = (String)value;
                    return;
                }
                if (id == 9701024)
                {
                    this.additionalFlags = (Integer)value;
                    return;
                }
            case 5:
                if (id == 12388395)
                {
                    this.labJobId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13610127)
                {
                    this.connectionString = (String)value;
                    return;
                }
        }
    }
}
