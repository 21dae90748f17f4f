package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlockReplicationBootInfo Java Class definition</p>
*/

@Id(14476543)
@TagId(13)
public class BlockReplicationBootInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BEST_BEFORE = "bestBefore";
        String NAME = "name";
        String PAIR_ID = "pairId";
        String ID = "id";
        String UUID = "uuid";
        String BOOT_TYPE = "bootType";
        String CREATION_TIME = "creationTime";
        String STATUS = "status";
        String EVENT_MESSAGE = "eventMessage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BestBefore = new BinaryFieldDef(Fields.BEST_BEFORE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16139907, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef PairId = new BinaryFieldDef(Fields.PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10952085, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Uuid = new BinaryFieldDef(Fields.UUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3601339, false, false);
        BinaryFieldDef BootType = new BinaryFieldDef(Fields.BOOT_TYPE, "", "", 232918923, "BlockReplicationBootType", 0, 0, 0, false, true, false, false, 0, 16479564, false, false);
        BinaryFieldDef CreationTime = new BinaryFieldDef(Fields.CREATION_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8957516, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 228229123, "BlockReplicationBootStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef EventMessage = new BinaryFieldDef(Fields.EVENT_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 910349, false, false);
    }

    protected Integer  bestBefore = null;
    protected String  name = null;
    protected Integer  pairId = null;
    protected String  id = null;
    protected String  uuid = null;
    protected BlockReplicationBootType  bootType = null;
    protected String  creationTime = null;
    protected BlockReplicationBootStatus  status = null;
    protected String  eventMessage = null;

    public BlockReplicationBootInfo()
    {
    }

   /**
    *Gets the value of the 'BestBefore' property.
    */ 
    public Integer getBestBefore(boolean checkNull)
    {
        if(checkNull)
        {
            return getBestBefore();
        }
        else{
            return bestBefore;
        }
    }

   /**
    *Gets the value of the 'BestBefore' property.
    */      
    public int getBestBefore()
    {
        if(bestBefore == null)
        {
            bestBefore = 0;
        }
        return bestBefore;
    }

   /**
    *Sets the value of the 'BestBefore' property.
    */   
    public void setBestBefore(int bestBefore)
    {
        Integer _oldBestBefore = this.bestBefore;
        this.bestBefore = bestBefore;
        firePropertyChange(Fields.BEST_BEFORE, _oldBestBefore, this.bestBefore); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'PairId' property.
    */ 
    public Integer getPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairId();
        }
        else{
            return pairId;
        }
    }

   /**
    *Gets the value of the 'PairId' property.
    */      
    public int getPairId()
    {
        if(pairId == null)
        {
            pairId = 0;
        }
        return pairId;
    }

   /**
    *Sets the value of the 'PairId' property.
    */   
    public void setPairId(int pairId)
    {
        Integer _oldPairId = this.pairId;
        this.pairId = pairId;
        firePropertyChange(Fields.PAIR_ID, _oldPairId, this.pairId); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public String getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public String getId()
    {
        if(id == null)
        {
            id = "";
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(String id)
    {
        String _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Uuid' property.
    */ 
    public String getUuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUuid();
        }
        else{
            return uuid;
        }
    }

   /**
    *Gets the value of the 'Uuid' property.
    */      
    public String getUuid()
    {
        if(uuid == null)
        {
            uuid = "";
        }
        return uuid;
    }

   /**
    *Sets the value of the 'Uuid' property.
    */   
    public void setUuid(String uuid)
    {
        String _oldUuid = this.uuid;
        this.uuid = uuid;
        firePropertyChange(Fields.UUID, _oldUuid, this.uuid); 
    }

   /**
    *Gets the value of the 'BootType' property.
    */ 
    public BlockReplicationBootType getBootType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBootType();
        }
        else{
            return bootType;
        }
    }

   /**
    *Gets the value of the 'BootType' property.
    */      
    public BlockReplicationBootType getBootType()
    {
        return bootType;
    }

   /**
    *Sets the value of the 'BootType' property.
    */   
    public void setBootType(BlockReplicationBootType bootType)
    {
        BlockReplicationBootType _oldBootType = this.bootType;
        this.bootType = bootType;
        firePropertyChange(Fields.BOOT_TYPE, _oldBootType, this.bootType); 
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
    *Gets the value of the 'Status' property.
    */ 
    public BlockReplicationBootStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public BlockReplicationBootStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(BlockReplicationBootStatus status)
    {
        BlockReplicationBootStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'EventMessage' property.
    */ 
    public String getEventMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getEventMessage();
        }
        else{
            return eventMessage;
        }
    }

   /**
    *Gets the value of the 'EventMessage' property.
    */      
    public String getEventMessage()
    {
        if(eventMessage == null)
        {
            eventMessage = "";
        }
        return eventMessage;
    }

   /**
    *Sets the value of the 'EventMessage' property.
    */   
    public void setEventMessage(String eventMessage)
    {
        String _oldEventMessage = this.eventMessage;
        this.eventMessage = eventMessage;
        firePropertyChange(Fields.EVENT_MESSAGE, _oldEventMessage, this.eventMessage); 
    }

   /**
    *Gets the names of the fields declared in the BLOCKREPLICATIONBOOTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BEST_BEFORE);
        allFields.add(Fields.NAME);
        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.ID);
        allFields.add(Fields.UUID);
        allFields.add(Fields.BOOT_TYPE);
        allFields.add(Fields.CREATION_TIME);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.EVENT_MESSAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLOCKREPLICATIONBOOTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BestBefore);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.PairId);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Uuid);
        fDefList.add(FieldDefs.BootType);
        fDefList.add(FieldDefs.CreationTime);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.EventMessage);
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
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 16479564)
                    return FieldDefs.BootType;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 10952085)
                    return FieldDefs.PairId;
            case 6:
                if (id == 8957516)
                    return FieldDefs.CreationTime;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16139907)
                    return FieldDefs.BestBefore;
            case 9:
                if (id == 910349)
                    return FieldDefs.EventMessage;
                if (id == 3601339)
                    return FieldDefs.Uuid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14476543;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 13488114)
                        return this.status;
                if (id == 16479564)
                        return this.bootType;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 10952085)
                        return this.pairId;
            case 6:
                if (id == 8957516)
                        return this.creationTime;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16139907)
                        return this.bestBefore;
            case 9:
                if (id == 910349)
                        return this.eventMessage;
                if (id == 3601339)
                        return this.uuid;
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
                if (id == 13488114)
                {
                    this.status = (BlockReplicationBootStatus)value;
                    return;
                }
                if (id == 16479564)
                {
                    this.bootType = (BlockReplicationBootType)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
                if (id == 10952085)
                {
                    this.pairId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 8957516)
                {
                    this.creationTime = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16139907)
                {
                    this.bestBefore = (Integer)value;
                    return;
                }
            case 9:
                if (id == 910349)
                {
                    this.eventMessage = (String)value;
                    return;
                }
                if (id == 3601339)
                {
                    this.uuid = (String)value;
                    return;
                }
        }
    }
}
