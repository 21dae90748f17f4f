package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SybaseDatabase Java Class definition</p>
*/

@Id(36082)
@TagId(12)
public class SybaseDatabase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_ID = "databaseId";
        String CREATION_TIME = "creationTime";
        String CREATION_TIME_INT = "creationTimeInt";
        String ASSOCIATED_SUB_CLIENT_ID = "associatedSubClientId";
        String SYSTEM_DATA_BASE = "systemDataBase";
        String DEVICES = "devices";
        String DEVICES_VALUE = "devicesValue";
        String DATABASE_CHAIN_TYPE = "databaseChainType";
        String DATABASE_CHAIN = "databaseChain";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseId = new BinaryFieldDef(Fields.DATABASE_ID, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 11184118, false, false);
        BinaryFieldDef CreationTime = new BinaryFieldDef(Fields.CREATION_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8957516, false, false);
        BinaryFieldDef CreationTimeInt = new BinaryFieldDef(Fields.CREATION_TIME_INT, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 11812355, false, false);
        BinaryFieldDef AssociatedSubClientId = new BinaryFieldDef(Fields.ASSOCIATED_SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10070976, false, false);
        BinaryFieldDef SystemDataBase = new BinaryFieldDef(Fields.SYSTEM_DATA_BASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9420010, false, false);
        BinaryFieldDef Devices = new BinaryFieldDef(Fields.DEVICES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16297181, false, false);
        BinaryFieldDef DevicesValue = new BinaryFieldDef(Fields.DEVICES_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10188436, false, false);
        BinaryFieldDef DatabaseChainType = new BinaryFieldDef(Fields.DATABASE_CHAIN_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4594272, false, false);
        BinaryFieldDef DatabaseChain = new BinaryFieldDef(Fields.DATABASE_CHAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2001414, false, false);
    }

    protected IdName  databaseId = null;
    protected String  creationTime = null;
    protected CVDate  creationTimeInt = null;
    protected Integer  associatedSubClientId = null;
    protected Boolean  systemDataBase = null;
    protected List<String>  devices = null;
    protected List<String>  devicesValue = null;
    protected String  databaseChainType = null;
    protected List<String>  databaseChain = null;

    public SybaseDatabase()
    {
    }

   /**
    *Gets the value of the 'DatabaseId' property.
    */ 
    public IdName getDatabaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseId();
        }
        else{
            return databaseId;
        }
    }

   /**
    *Gets the value of the 'DatabaseId' property.
    */      
    public IdName getDatabaseId()
    {
        if(databaseId == null)
        {
            databaseId = new IdName();
        }
        return databaseId;
    }

   /**
    *Sets the value of the 'DatabaseId' property.
    */   
    public void setDatabaseId(IdName databaseId)
    {
        IdName _oldDatabaseId = this.databaseId;
        this.databaseId = databaseId;
        firePropertyChange(Fields.DATABASE_ID, _oldDatabaseId, this.databaseId); 
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */ 
    public String getCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationTime();
        }
        else{
            return creationTime;
        }
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */      
    public String getCreationTime()
    {
        if(creationTime == null)
        {
            creationTime = "";
        }
        return creationTime;
    }

   /**
    *Sets the value of the 'CreationTime' property.
    */   
    public void setCreationTime(String creationTime)
    {
        String _oldCreationTime = this.creationTime;
        this.creationTime = creationTime;
        firePropertyChange(Fields.CREATION_TIME, _oldCreationTime, this.creationTime); 
    }

   /**
    *Gets the value of the 'CreationTimeInt' property.
    */ 
    public CVDate getCreationTimeInt(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationTimeInt();
        }
        else{
            return creationTimeInt;
        }
    }

   /**
    *Gets the value of the 'CreationTimeInt' property.
    */      
    public CVDate getCreationTimeInt()
    {
        if(creationTimeInt == null)
        {
            creationTimeInt = new CVDate();
        }
        return creationTimeInt;
    }

   /**
    *Sets the value of the 'CreationTimeInt' property.
    */   
    public void setCreationTimeInt(CVDate creationTimeInt)
    {
        CVDate _oldCreationTimeInt = this.creationTimeInt;
        this.creationTimeInt = creationTimeInt;
        firePropertyChange(Fields.CREATION_TIME_INT, _oldCreationTimeInt, this.creationTimeInt); 
    }

   /**
    *Gets the value of the 'AssociatedSubClientId' property.
    */ 
    public Integer getAssociatedSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedSubClientId();
        }
        else{
            return associatedSubClientId;
        }
    }

   /**
    *Gets the value of the 'AssociatedSubClientId' property.
    */      
    public int getAssociatedSubClientId()
    {
        if(associatedSubClientId == null)
        {
            associatedSubClientId = 0;
        }
        return associatedSubClientId;
    }

   /**
    *Sets the value of the 'AssociatedSubClientId' property.
    */   
    public void setAssociatedSubClientId(int associatedSubClientId)
    {
        Integer _oldAssociatedSubClientId = this.associatedSubClientId;
        this.associatedSubClientId = associatedSubClientId;
        firePropertyChange(Fields.ASSOCIATED_SUB_CLIENT_ID, _oldAssociatedSubClientId, this.associatedSubClientId); 
    }

   /**
    *Gets the value of the 'SystemDataBase' property.
    */ 
    public Boolean getSystemDataBase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemDataBase();
        }
        else{
            return systemDataBase;
        }
    }

   /**
    *Gets the value of the 'SystemDataBase' property.
    */      
    public boolean getSystemDataBase()
    {
        if(systemDataBase == null)
        {
            systemDataBase = false;
        }
        return systemDataBase;
    }

   /**
    *Sets the value of the 'SystemDataBase' property.
    */   
    public void setSystemDataBase(boolean systemDataBase)
    {
        Boolean _oldSystemDataBase = this.systemDataBase;
        this.systemDataBase = systemDataBase;
        firePropertyChange(Fields.SYSTEM_DATA_BASE, _oldSystemDataBase, this.systemDataBase); 
    }

   /**
    *Gets the value of the 'Devices' property.
    */ 
    public List<String> getDevices(boolean checkNull)
    {
        if(checkNull)
        {
            return getDevices();
        }
        else{
            return devices;
        }
    }

   /**
    *Gets the value of the 'Devices' property.
    */      
    public List<String> getDevices()
    {
        if(devices == null)
        {
            devices = new ArrayList<String>();
        }
        return devices;
    }

   /**
    *Sets the value of the 'Devices' property.
    */   
    public void setDevices(List<String> devices)
    {
        List<String> _oldDevices = this.devices;
        this.devices = devices;
        firePropertyChange(Fields.DEVICES, _oldDevices, this.devices); 
    }

   /**
    *Gets the value of the 'DevicesValue' property.
    */ 
    public List<String> getDevicesValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getDevicesValue();
        }
        else{
            return devicesValue;
        }
    }

   /**
    *Gets the value of the 'DevicesValue' property.
    */      
    public List<String> getDevicesValue()
    {
        if(devicesValue == null)
        {
            devicesValue = new ArrayList<String>();
        }
        return devicesValue;
    }

   /**
    *Sets the value of the 'DevicesValue' property.
    */   
    public void setDevicesValue(List<String> devicesValue)
    {
        List<String> _oldDevicesValue = this.devicesValue;
        this.devicesValue = devicesValue;
        firePropertyChange(Fields.DEVICES_VALUE, _oldDevicesValue, this.devicesValue); 
    }

   /**
    *Gets the value of the 'DatabaseChainType' property.
    */ 
    public String getDatabaseChainType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseChainType();
        }
        else{
            return databaseChainType;
        }
    }

   /**
    *Gets the value of the 'DatabaseChainType' property.
    */      
    public String getDatabaseChainType()
    {
        if(databaseChainType == null)
        {
            databaseChainType = "";
        }
        return databaseChainType;
    }

   /**
    *Sets the value of the 'DatabaseChainType' property.
    */   
    public void setDatabaseChainType(String databaseChainType)
    {
        String _oldDatabaseChainType = this.databaseChainType;
        this.databaseChainType = databaseChainType;
        firePropertyChange(Fields.DATABASE_CHAIN_TYPE, _oldDatabaseChainType, this.databaseChainType); 
    }

   /**
    *Gets the value of the 'DatabaseChain' property.
    */ 
    public List<String> getDatabaseChain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseChain();
        }
        else{
            return databaseChain;
        }
    }

   /**
    *Gets the value of the 'DatabaseChain' property.
    */      
    public List<String> getDatabaseChain()
    {
        if(databaseChain == null)
        {
            databaseChain = new ArrayList<String>();
        }
        return databaseChain;
    }

   /**
    *Sets the value of the 'DatabaseChain' property.
    */   
    public void setDatabaseChain(List<String> databaseChain)
    {
        List<String> _oldDatabaseChain = this.databaseChain;
        this.databaseChain = databaseChain;
        firePropertyChange(Fields.DATABASE_CHAIN, _oldDatabaseChain, this.databaseChain); 
    }

   /**
    *Gets the names of the fields declared in the SYBASEDATABASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_ID);
        allFields.add(Fields.CREATION_TIME);
        allFields.add(Fields.CREATION_TIME_INT);
        allFields.add(Fields.ASSOCIATED_SUB_CLIENT_ID);
        allFields.add(Fields.SYSTEM_DATA_BASE);
        allFields.add(Fields.DEVICES);
        allFields.add(Fields.DEVICES_VALUE);
        allFields.add(Fields.DATABASE_CHAIN_TYPE);
        allFields.add(Fields.DATABASE_CHAIN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYBASEDATABASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseId);
        fDefList.add(FieldDefs.CreationTime);
        fDefList.add(FieldDefs.CreationTimeInt);
        fDefList.add(FieldDefs.AssociatedSubClientId);
        fDefList.add(FieldDefs.SystemDataBase);
        fDefList.add(FieldDefs.Devices);
        fDefList.add(FieldDefs.DevicesValue);
        fDefList.add(FieldDefs.DatabaseChainType);
        fDefList.add(FieldDefs.DatabaseChain);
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
                if (id == 9420010)
                    return FieldDefs.SystemDataBase;
            case 1:
                if (id == 16297181)
                    return FieldDefs.Devices;
            case 2:
                if (id == 4594272)
                    return FieldDefs.DatabaseChainType;
            case 4:
                if (id == 2001414)
                    return FieldDefs.DatabaseChain;
            case 5:
                if (id == 11812355)
                    return FieldDefs.CreationTimeInt;
            case 6:
                if (id == 8957516)
                    return FieldDefs.CreationTime;
                if (id == 10070976)
                    return FieldDefs.AssociatedSubClientId;
                if (id == 10188436)
                    return FieldDefs.DevicesValue;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11184118)
                    return FieldDefs.DatabaseId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 36082;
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
                if (id == 9420010)
                        return this.systemDataBase;
            case 1:
                if (id == 16297181)
                        return this.devices;
            case 2:
                if (id == 4594272)
                        return this.databaseChainType;
            case 4:
                if (id == 2001414)
                        return this.databaseChain;
            case 5:
                if (id == 11812355)
                        return this.creationTimeInt;
            case 6:
                if (id == 8957516)
                        return this.creationTime;
                if (id == 10070976)
                        return this.associatedSubClientId;
                if (id == 10188436)
                        return this.devicesValue;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11184118)
                        return this.databaseId;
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
                if (id == 9420010)
                {
                    this.systemDataBase = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 16297181)
                {
                    this.devices = (List)value;
                    return;
                }
            case 2:
                if (id == 4594272)
                {
                    this.databaseChainType = (String)value;
                    return;
                }
            case 4:
                if (id == 2001414)
                {
                    this.databaseChain = (List)value;
                    return;
                }
            case 5:
                if (id == 11812355)
                {
                    this.creationTimeInt = (CVDate)value;
                    return;
                }
            case 6:
                if (id == 8957516)
                {
                    this.creationTime = (String)value;
                    return;
                }
                if (id == 10070976)
                {
                    this.associatedSubClientId = (Integer)value;
                    return;
                }
                if (id == 10188436)
                {
                    this.devicesValue = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11184118)
                {
                    this.databaseId = (IdName)value;
                    return;
                }
        }
    }
}
