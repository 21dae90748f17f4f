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
* <p>Description: DataPathProperties Java Class definition</p>
*/

@Id(5532066)
@TagId(30)
public class DataPathProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_FLAGS = "operationFlags";
        String COMM_CELL = "commCell";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
        String MEDIA_AGENT = "mediaAgent";
        String DRIVE_POOL = "drivePool";
        String LIBRARY = "library";
        String SCRATCH_POOL = "scratchPool";
        String DATA_PATH = "dataPath";
        String CHUNK_SIZE_MB = "chunkSizeMB";
        String FLUSH_BLOCK_SIZE_KB = "flushBlockSizeKB";
        String USE_HARDWARE_COMPRESSION = "useHardwareCompression";
        String USE_HARDWARE_ENCRYPTION = "useHardwareEncryption";
        String IS_SILO_DATA_PATH = "isSiloDataPath";
        String IS_REPLICATION_DATA_PATH = "isReplicationDataPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationFlags = new BinaryFieldDef(Fields.OPERATION_FLAGS, "", "", 511262080, "OperationFlags", 0, 0, 0, false, false, false, true, 0, 3305824, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 503644178, "ArchiveGroupCopy", 0, 0, 0, false, false, false, true, 0, 4242418, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 516230561, "MediaAgent", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", 519237798, "DrivePool", 0, 0, 0, false, false, false, true, 0, 8442054, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 505461915, "Library", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef ScratchPool = new BinaryFieldDef(Fields.SCRATCH_POOL, "", "", 511334934, "ScratchPool", 0, 0, 0, false, false, false, true, 0, 1094198, false, false);
        BinaryFieldDef DataPath = new BinaryFieldDef(Fields.DATA_PATH, "", "", 511395599, "DataPath", 0, 0, 0, false, false, false, true, 0, 10543855, false, false);
        BinaryFieldDef ChunkSizeMB = new BinaryFieldDef(Fields.CHUNK_SIZE_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2930211, false, false);
        BinaryFieldDef FlushBlockSizeKB = new BinaryFieldDef(Fields.FLUSH_BLOCK_SIZE_KB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10707553, false, false);
        BinaryFieldDef UseHardwareCompression = new BinaryFieldDef(Fields.USE_HARDWARE_COMPRESSION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12241239, false, false);
        BinaryFieldDef UseHardwareEncryption = new BinaryFieldDef(Fields.USE_HARDWARE_ENCRYPTION, "", "", 516705195, "HardwareEncryption", 0, 0, 0, false, true, false, false, 0, 10509682, false, false);
        BinaryFieldDef IsSiloDataPath = new BinaryFieldDef(Fields.IS_SILO_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6074034, false, false);
        BinaryFieldDef IsReplicationDataPath = new BinaryFieldDef(Fields.IS_REPLICATION_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14453073, false, false);
    }

    protected OperationFlags  operationFlags = null;
    protected CommCell  commCell = null;
    protected ArchiveGroupCopy  archiveGroupCopy = null;
    protected MediaAgent  mediaAgent = null;
    protected DrivePool  drivePool = null;
    protected Library  library = null;
    protected ScratchPool  scratchPool = null;
    protected DataPath  dataPath = null;
    protected Integer  chunkSizeMB = null;
    protected Integer  flushBlockSizeKB = null;
    protected FlagEnum  useHardwareCompression = null;
    protected HardwareEncryption  useHardwareEncryption = null;
    protected Boolean  isSiloDataPath = null;
    protected Boolean  isReplicationDataPath = null;

    public DataPathProperties()
    {
    }

   /**
    *Gets the value of the 'OperationFlags' property.
    */ 
    public OperationFlags getOperationFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationFlags();
        }
        else{
            return operationFlags;
        }
    }

   /**
    *Gets the value of the 'OperationFlags' property.
    */      
    public OperationFlags getOperationFlags()
    {
        if(operationFlags == null)
        {
            operationFlags = new OperationFlags();
        }
        return operationFlags;
    }

   /**
    *Sets the value of the 'OperationFlags' property.
    */   
    public void setOperationFlags(OperationFlags operationFlags)
    {
        OperationFlags _oldOperationFlags = this.operationFlags;
        this.operationFlags = operationFlags;
        firePropertyChange(Fields.OPERATION_FLAGS, _oldOperationFlags, this.operationFlags); 
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
        CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */ 
    public ArchiveGroupCopy getArchiveGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroupCopy();
        }
        else{
            return archiveGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */      
    public ArchiveGroupCopy getArchiveGroupCopy()
    {
        if(archiveGroupCopy == null)
        {
            archiveGroupCopy = new ArchiveGroupCopy();
        }
        return archiveGroupCopy;
    }

   /**
    *Sets the value of the 'ArchiveGroupCopy' property.
    */   
    public void setArchiveGroupCopy(ArchiveGroupCopy archiveGroupCopy)
    {
        ArchiveGroupCopy _oldArchiveGroupCopy = this.archiveGroupCopy;
        this.archiveGroupCopy = archiveGroupCopy;
        firePropertyChange(Fields.ARCHIVE_GROUP_COPY, _oldArchiveGroupCopy, this.archiveGroupCopy); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgent getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public MediaAgent getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgent();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgent mediaAgent)
    {
        MediaAgent _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */ 
    public DrivePool getDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePool();
        }
        else{
            return drivePool;
        }
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */      
    public DrivePool getDrivePool()
    {
        if(drivePool == null)
        {
            drivePool = new DrivePool();
        }
        return drivePool;
    }

   /**
    *Sets the value of the 'DrivePool' property.
    */   
    public void setDrivePool(DrivePool drivePool)
    {
        DrivePool _oldDrivePool = this.drivePool;
        this.drivePool = drivePool;
        firePropertyChange(Fields.DRIVE_POOL, _oldDrivePool, this.drivePool); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public Library getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public Library getLibrary()
    {
        if(library == null)
        {
            library = new Library();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(Library library)
    {
        Library _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'ScratchPool' property.
    */ 
    public ScratchPool getScratchPool(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPool();
        }
        else{
            return scratchPool;
        }
    }

   /**
    *Gets the value of the 'ScratchPool' property.
    */      
    public ScratchPool getScratchPool()
    {
        if(scratchPool == null)
        {
            scratchPool = new ScratchPool();
        }
        return scratchPool;
    }

   /**
    *Sets the value of the 'ScratchPool' property.
    */   
    public void setScratchPool(ScratchPool scratchPool)
    {
        ScratchPool _oldScratchPool = this.scratchPool;
        this.scratchPool = scratchPool;
        firePropertyChange(Fields.SCRATCH_POOL, _oldScratchPool, this.scratchPool); 
    }

   /**
    *Gets the value of the 'DataPath' property.
    */ 
    public DataPath getDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPath();
        }
        else{
            return dataPath;
        }
    }

   /**
    *Gets the value of the 'DataPath' property.
    */      
    public DataPath getDataPath()
    {
        if(dataPath == null)
        {
            dataPath = new DataPath();
        }
        return dataPath;
    }

   /**
    *Sets the value of the 'DataPath' property.
    */   
    public void setDataPath(DataPath dataPath)
    {
        DataPath _oldDataPath = this.dataPath;
        this.dataPath = dataPath;
        firePropertyChange(Fields.DATA_PATH, _oldDataPath, this.dataPath); 
    }

   /**
    *Gets the value of the 'ChunkSizeMB' property.
    */ 
    public Integer getChunkSizeMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getChunkSizeMB();
        }
        else{
            return chunkSizeMB;
        }
    }

   /**
    *Gets the value of the 'ChunkSizeMB' property.
    */      
    public int getChunkSizeMB()
    {
        if(chunkSizeMB == null)
        {
            chunkSizeMB = 0;
        }
        return chunkSizeMB;
    }

   /**
    *Sets the value of the 'ChunkSizeMB' property.
    */   
    public void setChunkSizeMB(int chunkSizeMB)
    {
        Integer _oldChunkSizeMB = this.chunkSizeMB;
        this.chunkSizeMB = chunkSizeMB;
        firePropertyChange(Fields.CHUNK_SIZE_MB, _oldChunkSizeMB, this.chunkSizeMB); 
    }

   /**
    *Gets the value of the 'FlushBlockSizeKB' property.
    */ 
    public Integer getFlushBlockSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlushBlockSizeKB();
        }
        else{
            return flushBlockSizeKB;
        }
    }

   /**
    *Gets the value of the 'FlushBlockSizeKB' property.
    */      
    public int getFlushBlockSizeKB()
    {
        if(flushBlockSizeKB == null)
        {
            flushBlockSizeKB = 0;
        }
        return flushBlockSizeKB;
    }

   /**
    *Sets the value of the 'FlushBlockSizeKB' property.
    */   
    public void setFlushBlockSizeKB(int flushBlockSizeKB)
    {
        Integer _oldFlushBlockSizeKB = this.flushBlockSizeKB;
        this.flushBlockSizeKB = flushBlockSizeKB;
        firePropertyChange(Fields.FLUSH_BLOCK_SIZE_KB, _oldFlushBlockSizeKB, this.flushBlockSizeKB); 
    }

   /**
    *Gets the value of the 'UseHardwareCompression' property.
    */ 
    public FlagEnum getUseHardwareCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseHardwareCompression();
        }
        else{
            return useHardwareCompression;
        }
    }

   /**
    *Gets the value of the 'UseHardwareCompression' property.
    */      
    public FlagEnum getUseHardwareCompression()
    {
        return useHardwareCompression;
    }

   /**
    *Sets the value of the 'UseHardwareCompression' property.
    */   
    public void setUseHardwareCompression(FlagEnum useHardwareCompression)
    {
FlagEnum _oldUseHardwareCompression = this.useHardwareCompression;
        this.useHardwareCompression = useHardwareCompression;
        firePropertyChange(Fields.USE_HARDWARE_COMPRESSION, _oldUseHardwareCompression, this.useHardwareCompression); 
    }

   /**
    *Gets the value of the 'UseHardwareEncryption' property.
    */ 
    public HardwareEncryption getUseHardwareEncryption(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseHardwareEncryption();
        }
        else{
            return useHardwareEncryption;
        }
    }

   /**
    *Gets the value of the 'UseHardwareEncryption' property.
    */      
    public HardwareEncryption getUseHardwareEncryption()
    {
        return useHardwareEncryption;
    }

   /**
    *Sets the value of the 'UseHardwareEncryption' property.
    */   
    public void setUseHardwareEncryption(HardwareEncryption useHardwareEncryption)
    {
HardwareEncryption _oldUseHardwareEncryption = this.useHardwareEncryption;
        this.useHardwareEncryption = useHardwareEncryption;
        firePropertyChange(Fields.USE_HARDWARE_ENCRYPTION, _oldUseHardwareEncryption, this.useHardwareEncryption); 
    }

   /**
    *Gets the value of the 'IsSiloDataPath' property.
    */ 
    public Boolean getIsSiloDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSiloDataPath();
        }
        else{
            return isSiloDataPath;
        }
    }

   /**
    *Gets the value of the 'IsSiloDataPath' property.
    */      
    public boolean getIsSiloDataPath()
    {
        if(isSiloDataPath == null)
        {
            isSiloDataPath = false;
        }
        return isSiloDataPath;
    }

   /**
    *Sets the value of the 'IsSiloDataPath' property.
    */   
    public void setIsSiloDataPath(boolean isSiloDataPath)
    {
        Boolean _oldIsSiloDataPath = this.isSiloDataPath;
        this.isSiloDataPath = isSiloDataPath;
        firePropertyChange(Fields.IS_SILO_DATA_PATH, _oldIsSiloDataPath, this.isSiloDataPath); 
    }

   /**
    *Gets the value of the 'IsReplicationDataPath' property.
    */ 
    public Boolean getIsReplicationDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsReplicationDataPath();
        }
        else{
            return isReplicationDataPath;
        }
    }

   /**
    *Gets the value of the 'IsReplicationDataPath' property.
    */      
    public boolean getIsReplicationDataPath()
    {
        if(isReplicationDataPath == null)
        {
            isReplicationDataPath = false;
        }
        return isReplicationDataPath;
    }

   /**
    *Sets the value of the 'IsReplicationDataPath' property.
    */   
    public void setIsReplicationDataPath(boolean isReplicationDataPath)
    {
        Boolean _oldIsReplicationDataPath = this.isReplicationDataPath;
        this.isReplicationDataPath = isReplicationDataPath;
        firePropertyChange(Fields.IS_REPLICATION_DATA_PATH, _oldIsReplicationDataPath, this.isReplicationDataPath); 
    }

   /**
    *Gets the names of the fields declared in the DATAPATHPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_FLAGS);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.SCRATCH_POOL);
        allFields.add(Fields.DATA_PATH);
        allFields.add(Fields.CHUNK_SIZE_MB);
        allFields.add(Fields.FLUSH_BLOCK_SIZE_KB);
        allFields.add(Fields.USE_HARDWARE_COMPRESSION);
        allFields.add(Fields.USE_HARDWARE_ENCRYPTION);
        allFields.add(Fields.IS_SILO_DATA_PATH);
        allFields.add(Fields.IS_REPLICATION_DATA_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPATHPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationFlags);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ArchiveGroupCopy);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.ScratchPool);
        fDefList.add(FieldDefs.DataPath);
        fDefList.add(FieldDefs.ChunkSizeMB);
        fDefList.add(FieldDefs.FlushBlockSizeKB);
        fDefList.add(FieldDefs.UseHardwareCompression);
        fDefList.add(FieldDefs.UseHardwareEncryption);
        fDefList.add(FieldDefs.IsSiloDataPath);
        fDefList.add(FieldDefs.IsReplicationDataPath);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 1:
                if (id == 2930211)
                    return FieldDefs.ChunkSizeMB;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 10509682)
                    return FieldDefs.UseHardwareEncryption;
            case 3:
                if (id == 10707553)
                    return FieldDefs.FlushBlockSizeKB;
                if (id == 14453073)
                    return FieldDefs.IsReplicationDataPath;
            case 4:
                if (id == 3305824)
                    return FieldDefs.OperationFlags;
                if (id == 6074034)
                    return FieldDefs.IsSiloDataPath;
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 10543855)
                    return FieldDefs.DataPath;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1094198)
                    return FieldDefs.ScratchPool;
                if (id == 4242418)
                    return FieldDefs.ArchiveGroupCopy;
            case 9:
                if (id == 12241239)
                    return FieldDefs.UseHardwareCompression;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5532066;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 1:
                if (id == 2930211)
                        return this.chunkSizeMB;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 10509682)
                        return this.useHardwareEncryption;
            case 3:
                if (id == 10707553)
                        return this.flushBlockSizeKB;
                if (id == 14453073)
                        return this.isReplicationDataPath;
            case 4:
                if (id == 3305824)
                        return this.operationFlags;
                if (id == 6074034)
                        return this.isSiloDataPath;
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 10543855)
                        return this.dataPath;
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1094198)
                        return this.scratchPool;
                if (id == 4242418)
                        return this.archiveGroupCopy;
            case 9:
                if (id == 12241239)
                        return this.useHardwareCompression;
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
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 1:
                if (id == 2930211)
                {
                    this.chunkSizeMB = (Integer)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgent)value;
                    return;
                }
            case 2:
                if (id == 10509682)
                {
                    this.useHardwareEncryption = (HardwareEncryption)value;
                    return;
                }
            case 3:
                if (id == 10707553)
                {
                    this.flushBlockSizeKB = (Integer)value;
                    return;
                }
                if (id == 14453073)
                {
                    this.isReplicationDataPath = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3305824)
                {
                    this.operationFlags = (OperationFlags)value;
                    return;
                }
                if (id == 6074034)
                {
                    this.isSiloDataPath = (Boolean)value;
                    return;
                }
                if (id == 8442054)
                {
                    this.drivePool = (DrivePool)value;
                    return;
                }
            case 5:
                if (id == 10543855)
                {
                    this.dataPath = (DataPath)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (Library)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1094198)
                {
                    this.scratchPool = (ScratchPool)value;
                    return;
                }
                if (id == 4242418)
                {
                    this.archiveGroupCopy = (ArchiveGroupCopy)value;
                    return;
                }
            case 9:
                if (id == 12241239)
                {
                    this.useHardwareCompression = (FlagEnum)value;
                    return;
                }
        }
    }
}
