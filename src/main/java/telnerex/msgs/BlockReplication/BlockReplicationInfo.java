package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlockReplicationInfo Java Class definition</p>
*/

@Id(12908141)
@TagId(13)
public class BlockReplicationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_NAME = "sourceName";
        String ID = "id";
        String DESTINATION_NAME = "destinationName";
        String ENTITY = "entity";
        String TAIL_CLIENT_ID = "tailClientId";
        String DESTINATION_GUID = "destinationGuid";
        String DEST_CLIENT_ID = "destClientId";
        String PROPERTIES = "properties";
        String FLAGS = "flags";
        String LAG_TIME = "lagTime";
        String EVENT_MESSAGE = "eventMessage";
        String STATUS = "status";
        String PERMANENT_BOOT_STATUS = "permanentBootStatus";
        String TEST_BOOT_STATUS = "testBootStatus";
        String BLR_RECOVERY_OPTS = "blrRecoveryOpts";
        String HEAD_CLIENT_ID = "headClientId";
        String SOURCE_GUID = "sourceGuid";
        String TEST_BOOT_STATUS_MESSAGE = "testBootStatusMessage";
        String PERMANENT_BOOT_STATUS_MESSAGE = "permanentBootStatusMessage";
        String SRC_CLIENT_ID = "srcClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceName = new BinaryFieldDef(Fields.SOURCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12439878, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef DestinationName = new BinaryFieldDef(Fields.DESTINATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15629241, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef TailClientId = new BinaryFieldDef(Fields.TAIL_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2391734, false, false);
        BinaryFieldDef DestinationGuid = new BinaryFieldDef(Fields.DESTINATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15439799, false, false);
        BinaryFieldDef DestClientId = new BinaryFieldDef(Fields.DEST_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10409736, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 231224610, "BlockReplicationProp", 0, 0, 0, true, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef LagTime = new BinaryFieldDef(Fields.LAG_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8015743, false, false);
        BinaryFieldDef EventMessage = new BinaryFieldDef(Fields.EVENT_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 910349, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 230944241, "BlockReplicationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef PermanentBootStatus = new BinaryFieldDef(Fields.PERMANENT_BOOT_STATUS, "", "", 228229123, "BlockReplicationBootStatus", 0, 0, 0, false, true, false, false, 0, 11806930, false, false);
        BinaryFieldDef TestBootStatus = new BinaryFieldDef(Fields.TEST_BOOT_STATUS, "", "", 228229123, "BlockReplicationBootStatus", 0, 0, 0, false, true, false, false, 0, 6458294, false, false);
        BinaryFieldDef BlrRecoveryOpts = new BinaryFieldDef(Fields.BLR_RECOVERY_OPTS, "", "", 229045949, "BlrRecoveryOpts", 0, 0, 0, false, false, false, true, 0, 1326813, false, false);
        BinaryFieldDef HeadClientId = new BinaryFieldDef(Fields.HEAD_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16025670, false, false);
        BinaryFieldDef SourceGuid = new BinaryFieldDef(Fields.SOURCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12250436, false, false);
        BinaryFieldDef TestBootStatusMessage = new BinaryFieldDef(Fields.TEST_BOOT_STATUS_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16028529, false, false);
        BinaryFieldDef PermanentBootStatusMessage = new BinaryFieldDef(Fields.PERMANENT_BOOT_STATUS_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11091669, false, false);
        BinaryFieldDef SrcClientId = new BinaryFieldDef(Fields.SRC_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15152202, false, false);
    }

    protected String  sourceName = null;
    protected Integer  id = null;
    protected String  destinationName = null;
    protected SubClientEntity  entity = null;
    protected Integer  tailClientId = null;
    protected String  destinationGuid = null;
    protected Integer  destClientId = null;
    protected List<BlockReplicationProp>  properties = null;
    protected Integer  flags = null;
    protected Integer  lagTime = null;
    protected String  eventMessage = null;
    protected BlockReplicationStatus  status = null;
    protected BlockReplicationBootStatus  permanentBootStatus = null;
    protected BlockReplicationBootStatus  testBootStatus = null;
    protected BlrRecoveryOpts  blrRecoveryOpts = null;
    protected Integer  headClientId = null;
    protected String  sourceGuid = null;
    protected String  testBootStatusMessage = null;
    protected String  permanentBootStatusMessage = null;
    protected Integer  srcClientId = null;

    public BlockReplicationInfo()
    {
    }

   /**
    *Initializes a new instance of the BLOCKREPLICATIONINFO class using the data from an existing BLOCKREPLICATIONINFO object.
    */   
    public BlockReplicationInfo(BlockReplicationInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.sourceName = existingObject.sourceName;

        this.id = existingObject.id;

        this.destinationName = existingObject.destinationName;

        this.entity = existingObject.entity;

        this.tailClientId = existingObject.tailClientId;

        this.destinationGuid = existingObject.destinationGuid;

        this.destClientId = existingObject.destClientId;

        if (existingObject.properties != null)
        {
            this.properties = new ArrayList<BlockReplicationProp>(existingObject.properties.size());
            for (BlockReplicationProp elem : existingObject.properties)
                this.properties.add(elem);
        }

        this.flags = existingObject.flags;

        this.lagTime = existingObject.lagTime;

        this.eventMessage = existingObject.eventMessage;

        this.status = existingObject.status;

        this.permanentBootStatus = existingObject.permanentBootStatus;

        this.testBootStatus = existingObject.testBootStatus;

        this.blrRecoveryOpts = existingObject.blrRecoveryOpts;

        this.headClientId = existingObject.headClientId;

        this.sourceGuid = existingObject.sourceGuid;

        this.testBootStatusMessage = existingObject.testBootStatusMessage;

        this.permanentBootStatusMessage = existingObject.permanentBootStatusMessage;

        this.srcClientId = existingObject.srcClientId;

    }

   /**
    *Gets the value of the 'SourceName' property.
    */ 
    public String getSourceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceName();
        }
        else{
            return sourceName;
        }
    }

   /**
    *Gets the value of the 'SourceName' property.
    */      
    public String getSourceName()
    {
        if(sourceName == null)
        {
            sourceName = "";
        }
        return sourceName;
    }

   /**
    *Sets the value of the 'SourceName' property.
    */   
    public void setSourceName(String sourceName)
    {
        String _oldSourceName = this.sourceName;
        this.sourceName = sourceName;
        firePropertyChange(Fields.SOURCE_NAME, _oldSourceName, this.sourceName); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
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
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'DestinationName' property.
    */ 
    public String getDestinationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationName();
        }
        else{
            return destinationName;
        }
    }

   /**
    *Gets the value of the 'DestinationName' property.
    */      
    public String getDestinationName()
    {
        if(destinationName == null)
        {
            destinationName = "";
        }
        return destinationName;
    }

   /**
    *Sets the value of the 'DestinationName' property.
    */   
    public void setDestinationName(String destinationName)
    {
        String _oldDestinationName = this.destinationName;
        this.destinationName = destinationName;
        firePropertyChange(Fields.DESTINATION_NAME, _oldDestinationName, this.destinationName); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public SubClientEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public SubClientEntity getEntity()
    {
        if(entity == null)
        {
            entity = new SubClientEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(SubClientEntity entity)
    {
        SubClientEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'TailClientId' property.
    */ 
    public Integer getTailClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTailClientId();
        }
        else{
            return tailClientId;
        }
    }

   /**
    *Gets the value of the 'TailClientId' property.
    */      
    public int getTailClientId()
    {
        if(tailClientId == null)
        {
            tailClientId = 0;
        }
        return tailClientId;
    }

   /**
    *Sets the value of the 'TailClientId' property.
    */   
    public void setTailClientId(int tailClientId)
    {
        Integer _oldTailClientId = this.tailClientId;
        this.tailClientId = tailClientId;
        firePropertyChange(Fields.TAIL_CLIENT_ID, _oldTailClientId, this.tailClientId); 
    }

   /**
    *Gets the value of the 'DestinationGuid' property.
    */ 
    public String getDestinationGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationGuid();
        }
        else{
            return destinationGuid;
        }
    }

   /**
    *Gets the value of the 'DestinationGuid' property.
    */      
    public String getDestinationGuid()
    {
        if(destinationGuid == null)
        {
            destinationGuid = "";
        }
        return destinationGuid;
    }

   /**
    *Sets the value of the 'DestinationGuid' property.
    */   
    public void setDestinationGuid(String destinationGuid)
    {
        String _oldDestinationGuid = this.destinationGuid;
        this.destinationGuid = destinationGuid;
        firePropertyChange(Fields.DESTINATION_GUID, _oldDestinationGuid, this.destinationGuid); 
    }

   /**
    *Gets the value of the 'DestClientId' property.
    */ 
    public Integer getDestClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientId();
        }
        else{
            return destClientId;
        }
    }

   /**
    *Gets the value of the 'DestClientId' property.
    */      
    public int getDestClientId()
    {
        if(destClientId == null)
        {
            destClientId = 0;
        }
        return destClientId;
    }

   /**
    *Sets the value of the 'DestClientId' property.
    */   
    public void setDestClientId(int destClientId)
    {
        Integer _oldDestClientId = this.destClientId;
        this.destClientId = destClientId;
        firePropertyChange(Fields.DEST_CLIENT_ID, _oldDestClientId, this.destClientId); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public List<BlockReplicationProp> getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public List<BlockReplicationProp> getProperties()
    {
        if(properties == null)
        {
            properties = new ArrayList<BlockReplicationProp>();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(List<BlockReplicationProp> properties)
    {
        List<BlockReplicationProp> _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'LagTime' property.
    */ 
    public Integer getLagTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLagTime();
        }
        else{
            return lagTime;
        }
    }

   /**
    *Gets the value of the 'LagTime' property.
    */      
    public int getLagTime()
    {
        if(lagTime == null)
        {
            lagTime = 0;
        }
        return lagTime;
    }

   /**
    *Sets the value of the 'LagTime' property.
    */   
    public void setLagTime(int lagTime)
    {
        Integer _oldLagTime = this.lagTime;
        this.lagTime = lagTime;
        firePropertyChange(Fields.LAG_TIME, _oldLagTime, this.lagTime); 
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
    *Gets the value of the 'Status' property.
    */ 
    public BlockReplicationStatus getStatus(boolean checkNull)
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
    public BlockReplicationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(BlockReplicationStatus status)
    {
        BlockReplicationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'PermanentBootStatus' property.
    */ 
    public BlockReplicationBootStatus getPermanentBootStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermanentBootStatus();
        }
        else{
            return permanentBootStatus;
        }
    }

   /**
    *Gets the value of the 'PermanentBootStatus' property.
    */      
    public BlockReplicationBootStatus getPermanentBootStatus()
    {
        return permanentBootStatus;
    }

   /**
    *Sets the value of the 'PermanentBootStatus' property.
    */   
    public void setPermanentBootStatus(BlockReplicationBootStatus permanentBootStatus)
    {
        BlockReplicationBootStatus _oldPermanentBootStatus = this.permanentBootStatus;
        this.permanentBootStatus = permanentBootStatus;
        firePropertyChange(Fields.PERMANENT_BOOT_STATUS, _oldPermanentBootStatus, this.permanentBootStatus); 
    }

   /**
    *Gets the value of the 'TestBootStatus' property.
    */ 
    public BlockReplicationBootStatus getTestBootStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getTestBootStatus();
        }
        else{
            return testBootStatus;
        }
    }

   /**
    *Gets the value of the 'TestBootStatus' property.
    */      
    public BlockReplicationBootStatus getTestBootStatus()
    {
        return testBootStatus;
    }

   /**
    *Sets the value of the 'TestBootStatus' property.
    */   
    public void setTestBootStatus(BlockReplicationBootStatus testBootStatus)
    {
        BlockReplicationBootStatus _oldTestBootStatus = this.testBootStatus;
        this.testBootStatus = testBootStatus;
        firePropertyChange(Fields.TEST_BOOT_STATUS, _oldTestBootStatus, this.testBootStatus); 
    }

   /**
    *Gets the value of the 'BlrRecoveryOpts' property.
    */ 
    public BlrRecoveryOpts getBlrRecoveryOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrRecoveryOpts();
        }
        else{
            return blrRecoveryOpts;
        }
    }

   /**
    *Gets the value of the 'BlrRecoveryOpts' property.
    */      
    public BlrRecoveryOpts getBlrRecoveryOpts()
    {
        if(blrRecoveryOpts == null)
        {
            blrRecoveryOpts = new BlrRecoveryOpts();
        }
        return blrRecoveryOpts;
    }

   /**
    *Sets the value of the 'BlrRecoveryOpts' property.
    */   
    public void setBlrRecoveryOpts(BlrRecoveryOpts blrRecoveryOpts)
    {
        BlrRecoveryOpts _oldBlrRecoveryOpts = this.blrRecoveryOpts;
        this.blrRecoveryOpts = blrRecoveryOpts;
        firePropertyChange(Fields.BLR_RECOVERY_OPTS, _oldBlrRecoveryOpts, this.blrRecoveryOpts); 
    }

   /**
    *Gets the value of the 'HeadClientId' property.
    */ 
    public Integer getHeadClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeadClientId();
        }
        else{
            return headClientId;
        }
    }

   /**
    *Gets the value of the 'HeadClientId' property.
    */      
    public int getHeadClientId()
    {
        if(headClientId == null)
        {
            headClientId = 0;
        }
        return headClientId;
    }

   /**
    *Sets the value of the 'HeadClientId' property.
    */   
    public void setHeadClientId(int headClientId)
    {
        Integer _oldHeadClientId = this.headClientId;
        this.headClientId = headClientId;
        firePropertyChange(Fields.HEAD_CLIENT_ID, _oldHeadClientId, this.headClientId); 
    }

   /**
    *Gets the value of the 'SourceGuid' property.
    */ 
    public String getSourceGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceGuid();
        }
        else{
            return sourceGuid;
        }
    }

   /**
    *Gets the value of the 'SourceGuid' property.
    */      
    public String getSourceGuid()
    {
        if(sourceGuid == null)
        {
            sourceGuid = "";
        }
        return sourceGuid;
    }

   /**
    *Sets the value of the 'SourceGuid' property.
    */   
    public void setSourceGuid(String sourceGuid)
    {
        String _oldSourceGuid = this.sourceGuid;
        this.sourceGuid = sourceGuid;
        firePropertyChange(Fields.SOURCE_GUID, _oldSourceGuid, this.sourceGuid); 
    }

   /**
    *Gets the value of the 'TestBootStatusMessage' property.
    */ 
    public String getTestBootStatusMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getTestBootStatusMessage();
        }
        else{
            return testBootStatusMessage;
        }
    }

   /**
    *Gets the value of the 'TestBootStatusMessage' property.
    */      
    public String getTestBootStatusMessage()
    {
        if(testBootStatusMessage == null)
        {
            testBootStatusMessage = "";
        }
        return testBootStatusMessage;
    }

   /**
    *Sets the value of the 'TestBootStatusMessage' property.
    */   
    public void setTestBootStatusMessage(String testBootStatusMessage)
    {
        String _oldTestBootStatusMessage = this.testBootStatusMessage;
        this.testBootStatusMessage = testBootStatusMessage;
        firePropertyChange(Fields.TEST_BOOT_STATUS_MESSAGE, _oldTestBootStatusMessage, this.testBootStatusMessage); 
    }

   /**
    *Gets the value of the 'PermanentBootStatusMessage' property.
    */ 
    public String getPermanentBootStatusMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermanentBootStatusMessage();
        }
        else{
            return permanentBootStatusMessage;
        }
    }

   /**
    *Gets the value of the 'PermanentBootStatusMessage' property.
    */      
    public String getPermanentBootStatusMessage()
    {
        if(permanentBootStatusMessage == null)
        {
            permanentBootStatusMessage = "";
        }
        return permanentBootStatusMessage;
    }

   /**
    *Sets the value of the 'PermanentBootStatusMessage' property.
    */   
    public void setPermanentBootStatusMessage(String permanentBootStatusMessage)
    {
        String _oldPermanentBootStatusMessage = this.permanentBootStatusMessage;
        this.permanentBootStatusMessage = permanentBootStatusMessage;
        firePropertyChange(Fields.PERMANENT_BOOT_STATUS_MESSAGE, _oldPermanentBootStatusMessage, this.permanentBootStatusMessage); 
    }

   /**
    *Gets the value of the 'SrcClientId' property.
    */ 
    public Integer getSrcClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcClientId();
        }
        else{
            return srcClientId;
        }
    }

   /**
    *Gets the value of the 'SrcClientId' property.
    */      
    public int getSrcClientId()
    {
        if(srcClientId == null)
        {
            srcClientId = 0;
        }
        return srcClientId;
    }

   /**
    *Sets the value of the 'SrcClientId' property.
    */   
    public void setSrcClientId(int srcClientId)
    {
        Integer _oldSrcClientId = this.srcClientId;
        this.srcClientId = srcClientId;
        firePropertyChange(Fields.SRC_CLIENT_ID, _oldSrcClientId, this.srcClientId); 
    }

   /**
    *Gets the names of the fields declared in the BLOCKREPLICATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.DESTINATION_NAME);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.TAIL_CLIENT_ID);
        allFields.add(Fields.DESTINATION_GUID);
        allFields.add(Fields.DEST_CLIENT_ID);
        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.LAG_TIME);
        allFields.add(Fields.EVENT_MESSAGE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.PERMANENT_BOOT_STATUS);
        allFields.add(Fields.TEST_BOOT_STATUS);
        allFields.add(Fields.BLR_RECOVERY_OPTS);
        allFields.add(Fields.HEAD_CLIENT_ID);
        allFields.add(Fields.SOURCE_GUID);
        allFields.add(Fields.TEST_BOOT_STATUS_MESSAGE);
        allFields.add(Fields.PERMANENT_BOOT_STATUS_MESSAGE);
        allFields.add(Fields.SRC_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLOCKREPLICATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceName);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.DestinationName);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.TailClientId);
        fDefList.add(FieldDefs.DestinationGuid);
        fDefList.add(FieldDefs.DestClientId);
        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.LagTime);
        fDefList.add(FieldDefs.EventMessage);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.PermanentBootStatus);
        fDefList.add(FieldDefs.TestBootStatus);
        fDefList.add(FieldDefs.BlrRecoveryOpts);
        fDefList.add(FieldDefs.HeadClientId);
        fDefList.add(FieldDefs.SourceGuid);
        fDefList.add(FieldDefs.TestBootStatusMessage);
        fDefList.add(FieldDefs.PermanentBootStatusMessage);
        fDefList.add(FieldDefs.SrcClientId);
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
                if (id == 11806930)
                    return FieldDefs.PermanentBootStatus;
                if (id == 16025670)
                    return FieldDefs.HeadClientId;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 15629241)
                    return FieldDefs.DestinationName;
            case 2:
                if (id == 15152202)
                    return FieldDefs.SrcClientId;
            case 3:
                if (id == 1326813)
                    return FieldDefs.BlrRecoveryOpts;
                if (id == 8015743)
                    return FieldDefs.LagTime;
            case 4:
                if (id == 2391734)
                    return FieldDefs.TailClientId;
                if (id == 6458294)
                    return FieldDefs.TestBootStatus;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 10409736)
                    return FieldDefs.DestClientId;
                if (id == 12250436)
                    return FieldDefs.SourceGuid;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
            case 8:
                if (id == 12439878)
                    return FieldDefs.SourceName;
            case 9:
                if (id == 910349)
                    return FieldDefs.EventMessage;
                if (id == 11091669)
                    return FieldDefs.PermanentBootStatusMessage;
                if (id == 15439799)
                    return FieldDefs.DestinationGuid;
                if (id == 16028529)
                    return FieldDefs.TestBootStatusMessage;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12908141;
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
            case 0:
                if (id == 11806930)
                        return this.permanentBootStatus;
                if (id == 16025670)
                        return this.headClientId;
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 15629241)
                        return this.destinationName;
            case 2:
                if (id == 15152202)
                        return this.srcClientId;
            case 3:
                if (id == 1326813)
                        return this.blrRecoveryOpts;
                if (id == 8015743)
                        return this.lagTime;
            case 4:
                if (id == 2391734)
                        return this.tailClientId;
                if (id == 6458294)
                        return this.testBootStatus;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 10409736)
                        return this.destClientId;
                if (id == 12250436)
                        return this.sourceGuid;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
            case 8:
                if (id == 12439878)
                        return this.sourceName;
            case 9:
                if (id == 910349)
                        return this.eventMessage;
                if (id == 11091669)
                        return this.permanentBootStatusMessage;
                if (id == 15439799)
                        return this.destinationGuid;
                if (id == 16028529)
                        return this.testBootStatusMessage;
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
                if (id == 11806930)
                {
                    this.permanentBootStatus = (BlockReplicationBootStatus)value;
                    return;
                }
                if (id == 16025670)
                {
                    this.headClientId = (Integer)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (SubClientEntity)value;
                    return;
                }
                if (id == 15629241)
                {
                    this.destinationName = (String)value;
                    return;
                }
            case 2:
                if (id == 15152202)
                {
                    this.srcClientId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1326813)
                {
                    this.blrRecoveryOpts = (BlrRecoveryOpts)value;
                    return;
                }
                if (id == 8015743)
                {
                    this.lagTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2391734)
                {
                    this.tailClientId = (Integer)value;
                    return;
                }
                if (id == 6458294)
                {
                    this.testBootStatus = (BlockReplicationBootStatus)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (BlockReplicationStatus)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10409736)
                {
                    this.destClientId = (Integer)value;
                    return;
                }
                if (id == 12250436)
                {
                    this.sourceGuid = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (List)value;
                    return;
                }
            case 8:
                if (id == 12439878)
                {
                    this.sourceName = (String)value;
                    return;
                }
            case 9:
                if (id == 910349)
                {
                    this.eventMessage = (String)value;
                    return;
                }
                if (id == 11091669)
                {
                    this.permanentBootStatusMessage = (String)value;
                    return;
                }
                if (id == 15439799)
                {
                    this.destinationGuid = (String)value;
                    return;
                }
                if (id == 16028529)
                {
                    this.testBootStatusMessage = (String)value;
                    return;
                }
        }
    }
}
