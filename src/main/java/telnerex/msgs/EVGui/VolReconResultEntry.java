package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VolReconResultEntry Java Class definition</p>
*/

@Id(5301049)
@TagId(50)
public class VolReconResultEntry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String CLIENT_NAME = "clientName";
        String APPLICATION_NAME = "applicationName";
        String SP_NAME = "spName";
        String COPY_NAME = "copyName";
        String LIB_NAME = "libName";
        String ADMIN_JOB_ID = "adminJobId";
        String RECON_DATE = "reconDate";
        String VOL_PATH = "volPath";
        String CHUNKS = "chunks";
        String SIZE = "size";
        String ADMIN_JOB_START_TIME = "adminJobStartTime";
        String ADMIN_JOB_END_TIME = "adminJobEndTime";
        String PRUNE_STATUS_NAME = "pruneStatusName";
        String PRUNE_DATE = "pruneDate";
        String AVC_STATUS = "avcStatus";
        String VOL_ID = "volId";
        String CHUNK_ID = "chunkId";
        String AVC_STATUS_NAME = "avcStatusName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ApplicationName = new BinaryFieldDef(Fields.APPLICATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10865659, false, false);
        BinaryFieldDef SpName = new BinaryFieldDef(Fields.SP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9209480, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
        BinaryFieldDef LibName = new BinaryFieldDef(Fields.LIB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14141104, false, false);
        BinaryFieldDef AdminJobId = new BinaryFieldDef(Fields.ADMIN_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14249897, false, false);
        BinaryFieldDef ReconDate = new BinaryFieldDef(Fields.RECON_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15824573, false, false);
        BinaryFieldDef VolPath = new BinaryFieldDef(Fields.VOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10551192, false, false);
        BinaryFieldDef Chunks = new BinaryFieldDef(Fields.CHUNKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14691238, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef AdminJobStartTime = new BinaryFieldDef(Fields.ADMIN_JOB_START_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3197953, false, false);
        BinaryFieldDef AdminJobEndTime = new BinaryFieldDef(Fields.ADMIN_JOB_END_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3633274, false, false);
        BinaryFieldDef PruneStatusName = new BinaryFieldDef(Fields.PRUNE_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13313255, false, false);
        BinaryFieldDef PruneDate = new BinaryFieldDef(Fields.PRUNE_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13917816, false, false);
        BinaryFieldDef AvcStatus = new BinaryFieldDef(Fields.AVC_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16016480, false, false);
        BinaryFieldDef VolId = new BinaryFieldDef(Fields.VOL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11725134, false, false);
        BinaryFieldDef ChunkId = new BinaryFieldDef(Fields.CHUNK_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2442344, false, false);
        BinaryFieldDef AvcStatusName = new BinaryFieldDef(Fields.AVC_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9446155, false, false);
    }

    protected String  jobId = null;
    protected String  clientName = null;
    protected String  applicationName = null;
    protected String  spName = null;
    protected String  copyName = null;
    protected String  libName = null;
    protected String  adminJobId = null;
    protected Long  reconDate = null;
    protected String  volPath = null;
    protected String  chunks = null;
    protected String  size = null;
    protected Long  adminJobStartTime = null;
    protected Long  adminJobEndTime = null;
    protected String  pruneStatusName = null;
    protected Long  pruneDate = null;
    protected Integer  avcStatus = null;
    protected String  volId = null;
    protected String  chunkId = null;
    protected String  avcStatusName = null;

    public VolReconResultEntry()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public String getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public String getJobId()
    {
        if(jobId == null)
        {
            jobId = "";
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(String jobId)
    {
        String _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ApplicationName' property.
    */ 
    public String getApplicationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationName();
        }
        else{
            return applicationName;
        }
    }

   /**
    *Gets the value of the 'ApplicationName' property.
    */      
    public String getApplicationName()
    {
        if(applicationName == null)
        {
            applicationName = "";
        }
        return applicationName;
    }

   /**
    *Sets the value of the 'ApplicationName' property.
    */   
    public void setApplicationName(String applicationName)
    {
        String _oldApplicationName = this.applicationName;
        this.applicationName = applicationName;
        firePropertyChange(Fields.APPLICATION_NAME, _oldApplicationName, this.applicationName); 
    }

   /**
    *Gets the value of the 'SpName' property.
    */ 
    public String getSpName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpName();
        }
        else{
            return spName;
        }
    }

   /**
    *Gets the value of the 'SpName' property.
    */      
    public String getSpName()
    {
        if(spName == null)
        {
            spName = "";
        }
        return spName;
    }

   /**
    *Sets the value of the 'SpName' property.
    */   
    public void setSpName(String spName)
    {
        String _oldSpName = this.spName;
        this.spName = spName;
        firePropertyChange(Fields.SP_NAME, _oldSpName, this.spName); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the value of the 'LibName' property.
    */ 
    public String getLibName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibName();
        }
        else{
            return libName;
        }
    }

   /**
    *Gets the value of the 'LibName' property.
    */      
    public String getLibName()
    {
        if(libName == null)
        {
            libName = "";
        }
        return libName;
    }

   /**
    *Sets the value of the 'LibName' property.
    */   
    public void setLibName(String libName)
    {
        String _oldLibName = this.libName;
        this.libName = libName;
        firePropertyChange(Fields.LIB_NAME, _oldLibName, this.libName); 
    }

   /**
    *Gets the value of the 'AdminJobId' property.
    */ 
    public String getAdminJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminJobId();
        }
        else{
            return adminJobId;
        }
    }

   /**
    *Gets the value of the 'AdminJobId' property.
    */      
    public String getAdminJobId()
    {
        if(adminJobId == null)
        {
            adminJobId = "";
        }
        return adminJobId;
    }

   /**
    *Sets the value of the 'AdminJobId' property.
    */   
    public void setAdminJobId(String adminJobId)
    {
        String _oldAdminJobId = this.adminJobId;
        this.adminJobId = adminJobId;
        firePropertyChange(Fields.ADMIN_JOB_ID, _oldAdminJobId, this.adminJobId); 
    }

   /**
    *Gets the value of the 'ReconDate' property.
    */ 
    public Long getReconDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getReconDate();
        }
        else{
            return reconDate;
        }
    }

   /**
    *Gets the value of the 'ReconDate' property.
    */      
    public long getReconDate()
    {
        if(reconDate == null)
        {
            reconDate = 0L;
        }
        return reconDate;
    }

   /**
    *Sets the value of the 'ReconDate' property.
    */   
    public void setReconDate(long reconDate)
    {
        Long _oldReconDate = this.reconDate;
        this.reconDate = reconDate;
        firePropertyChange(Fields.RECON_DATE, _oldReconDate, this.reconDate); 
    }

   /**
    *Gets the value of the 'VolPath' property.
    */ 
    public String getVolPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolPath();
        }
        else{
            return volPath;
        }
    }

   /**
    *Gets the value of the 'VolPath' property.
    */      
    public String getVolPath()
    {
        if(volPath == null)
        {
            volPath = "";
        }
        return volPath;
    }

   /**
    *Sets the value of the 'VolPath' property.
    */   
    public void setVolPath(String volPath)
    {
        String _oldVolPath = this.volPath;
        this.volPath = volPath;
        firePropertyChange(Fields.VOL_PATH, _oldVolPath, this.volPath); 
    }

   /**
    *Gets the value of the 'Chunks' property.
    */ 
    public String getChunks(boolean checkNull)
    {
        if(checkNull)
        {
            return getChunks();
        }
        else{
            return chunks;
        }
    }

   /**
    *Gets the value of the 'Chunks' property.
    */      
    public String getChunks()
    {
        if(chunks == null)
        {
            chunks = "";
        }
        return chunks;
    }

   /**
    *Sets the value of the 'Chunks' property.
    */   
    public void setChunks(String chunks)
    {
        String _oldChunks = this.chunks;
        this.chunks = chunks;
        firePropertyChange(Fields.CHUNKS, _oldChunks, this.chunks); 
    }

   /**
    *Gets the value of the 'Size' property.
    */ 
    public String getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public String getSize()
    {
        if(size == null)
        {
            size = "";
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(String size)
    {
        String _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'AdminJobStartTime' property.
    */ 
    public Long getAdminJobStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminJobStartTime();
        }
        else{
            return adminJobStartTime;
        }
    }

   /**
    *Gets the value of the 'AdminJobStartTime' property.
    */      
    public long getAdminJobStartTime()
    {
        if(adminJobStartTime == null)
        {
            adminJobStartTime = 0L;
        }
        return adminJobStartTime;
    }

   /**
    *Sets the value of the 'AdminJobStartTime' property.
    */   
    public void setAdminJobStartTime(long adminJobStartTime)
    {
        Long _oldAdminJobStartTime = this.adminJobStartTime;
        this.adminJobStartTime = adminJobStartTime;
        firePropertyChange(Fields.ADMIN_JOB_START_TIME, _oldAdminJobStartTime, this.adminJobStartTime); 
    }

   /**
    *Gets the value of the 'AdminJobEndTime' property.
    */ 
    public Long getAdminJobEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminJobEndTime();
        }
        else{
            return adminJobEndTime;
        }
    }

   /**
    *Gets the value of the 'AdminJobEndTime' property.
    */      
    public long getAdminJobEndTime()
    {
        if(adminJobEndTime == null)
        {
            adminJobEndTime = 0L;
        }
        return adminJobEndTime;
    }

   /**
    *Sets the value of the 'AdminJobEndTime' property.
    */   
    public void setAdminJobEndTime(long adminJobEndTime)
    {
        Long _oldAdminJobEndTime = this.adminJobEndTime;
        this.adminJobEndTime = adminJobEndTime;
        firePropertyChange(Fields.ADMIN_JOB_END_TIME, _oldAdminJobEndTime, this.adminJobEndTime); 
    }

   /**
    *Gets the value of the 'PruneStatusName' property.
    */ 
    public String getPruneStatusName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneStatusName();
        }
        else{
            return pruneStatusName;
        }
    }

   /**
    *Gets the value of the 'PruneStatusName' property.
    */      
    public String getPruneStatusName()
    {
        if(pruneStatusName == null)
        {
            pruneStatusName = "";
        }
        return pruneStatusName;
    }

   /**
    *Sets the value of the 'PruneStatusName' property.
    */   
    public void setPruneStatusName(String pruneStatusName)
    {
        String _oldPruneStatusName = this.pruneStatusName;
        this.pruneStatusName = pruneStatusName;
        firePropertyChange(Fields.PRUNE_STATUS_NAME, _oldPruneStatusName, this.pruneStatusName); 
    }

   /**
    *Gets the value of the 'PruneDate' property.
    */ 
    public Long getPruneDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneDate();
        }
        else{
            return pruneDate;
        }
    }

   /**
    *Gets the value of the 'PruneDate' property.
    */      
    public long getPruneDate()
    {
        if(pruneDate == null)
        {
            pruneDate = 0L;
        }
        return pruneDate;
    }

   /**
    *Sets the value of the 'PruneDate' property.
    */   
    public void setPruneDate(long pruneDate)
    {
        Long _oldPruneDate = this.pruneDate;
        this.pruneDate = pruneDate;
        firePropertyChange(Fields.PRUNE_DATE, _oldPruneDate, this.pruneDate); 
    }

   /**
    *Gets the value of the 'AvcStatus' property.
    */ 
    public Integer getAvcStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvcStatus();
        }
        else{
            return avcStatus;
        }
    }

   /**
    *Gets the value of the 'AvcStatus' property.
    */      
    public int getAvcStatus()
    {
        if(avcStatus == null)
        {
            avcStatus = 0;
        }
        return avcStatus;
    }

   /**
    *Sets the value of the 'AvcStatus' property.
    */   
    public void setAvcStatus(int avcStatus)
    {
        Integer _oldAvcStatus = this.avcStatus;
        this.avcStatus = avcStatus;
        firePropertyChange(Fields.AVC_STATUS, _oldAvcStatus, this.avcStatus); 
    }

   /**
    *Gets the value of the 'VolId' property.
    */ 
    public String getVolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolId();
        }
        else{
            return volId;
        }
    }

   /**
    *Gets the value of the 'VolId' property.
    */      
    public String getVolId()
    {
        if(volId == null)
        {
            volId = "";
        }
        return volId;
    }

   /**
    *Sets the value of the 'VolId' property.
    */   
    public void setVolId(String volId)
    {
        String _oldVolId = this.volId;
        this.volId = volId;
        firePropertyChange(Fields.VOL_ID, _oldVolId, this.volId); 
    }

   /**
    *Gets the value of the 'ChunkId' property.
    */ 
    public String getChunkId(boolean checkNull)
    {
        if(checkNull)
        {
            return getChunkId();
        }
        else{
            return chunkId;
        }
    }

   /**
    *Gets the value of the 'ChunkId' property.
    */      
    public String getChunkId()
    {
        if(chunkId == null)
        {
            chunkId = "";
        }
        return chunkId;
    }

   /**
    *Sets the value of the 'ChunkId' property.
    */   
    public void setChunkId(String chunkId)
    {
        String _oldChunkId = this.chunkId;
        this.chunkId = chunkId;
        firePropertyChange(Fields.CHUNK_ID, _oldChunkId, this.chunkId); 
    }

   /**
    *Gets the value of the 'AvcStatusName' property.
    */ 
    public String getAvcStatusName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvcStatusName();
        }
        else{
            return avcStatusName;
        }
    }

   /**
    *Gets the value of the 'AvcStatusName' property.
    */      
    public String getAvcStatusName()
    {
        if(avcStatusName == null)
        {
            avcStatusName = "";
        }
        return avcStatusName;
    }

   /**
    *Sets the value of the 'AvcStatusName' property.
    */   
    public void setAvcStatusName(String avcStatusName)
    {
        String _oldAvcStatusName = this.avcStatusName;
        this.avcStatusName = avcStatusName;
        firePropertyChange(Fields.AVC_STATUS_NAME, _oldAvcStatusName, this.avcStatusName); 
    }

   /**
    *Gets the names of the fields declared in the VOLRECONRESULTENTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.APPLICATION_NAME);
        allFields.add(Fields.SP_NAME);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.LIB_NAME);
        allFields.add(Fields.ADMIN_JOB_ID);
        allFields.add(Fields.RECON_DATE);
        allFields.add(Fields.VOL_PATH);
        allFields.add(Fields.CHUNKS);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.ADMIN_JOB_START_TIME);
        allFields.add(Fields.ADMIN_JOB_END_TIME);
        allFields.add(Fields.PRUNE_STATUS_NAME);
        allFields.add(Fields.PRUNE_DATE);
        allFields.add(Fields.AVC_STATUS);
        allFields.add(Fields.VOL_ID);
        allFields.add(Fields.CHUNK_ID);
        allFields.add(Fields.AVC_STATUS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VOLRECONRESULTENTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ApplicationName);
        fDefList.add(FieldDefs.SpName);
        fDefList.add(FieldDefs.CopyName);
        fDefList.add(FieldDefs.LibName);
        fDefList.add(FieldDefs.AdminJobId);
        fDefList.add(FieldDefs.ReconDate);
        fDefList.add(FieldDefs.VolPath);
        fDefList.add(FieldDefs.Chunks);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.AdminJobStartTime);
        fDefList.add(FieldDefs.AdminJobEndTime);
        fDefList.add(FieldDefs.PruneStatusName);
        fDefList.add(FieldDefs.PruneDate);
        fDefList.add(FieldDefs.AvcStatus);
        fDefList.add(FieldDefs.VolId);
        fDefList.add(FieldDefs.ChunkId);
        fDefList.add(FieldDefs.AvcStatusName);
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
                if (id == 9209480)
                    return FieldDefs.SpName;
                if (id == 16016480)
                    return FieldDefs.AvcStatus;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 10551192)
                    return FieldDefs.VolPath;
            case 3:
                if (id == 3197953)
                    return FieldDefs.AdminJobStartTime;
                if (id == 3530753)
                    return FieldDefs.Size;
                if (id == 15824573)
                    return FieldDefs.ReconDate;
            case 4:
                if (id == 2442344)
                    return FieldDefs.ChunkId;
                if (id == 3633274)
                    return FieldDefs.AdminJobEndTime;
                if (id == 11725134)
                    return FieldDefs.VolId;
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 14141104)
                    return FieldDefs.LibName;
            case 5:
                if (id == 9446155)
                    return FieldDefs.AvcStatusName;
                if (id == 13313255)
                    return FieldDefs.PruneStatusName;
            case 6:
                if (id == 13917816)
                    return FieldDefs.PruneDate;
                if (id == 13949856)
                    return FieldDefs.CopyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14249897)
                    return FieldDefs.AdminJobId;
            case 8:
                if (id == 14691238)
                    return FieldDefs.Chunks;
            case 9:
                if (id == 10865659)
                    return FieldDefs.ApplicationName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5301049;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9209480)
                        return this.spName;
                if (id == 16016480)
                        return this.avcStatus;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 10551192)
                        return this.volPath;
            case 3:
                if (id == 3197953)
                        return this.adminJobStartTime;
                if (id == 3530753)
                        return this.size;
                if (id == 15824573)
                        return this.reconDate;
            case 4:
                if (id == 2442344)
                        return this.chunkId;
                if (id == 3633274)
                        return this.adminJobEndTime;
                if (id == 11725134)
                        return this.volId;
                if (id == 11732214)
                        return this.clientName;
                if (id == 14141104)
                        return this.libName;
            case 5:
                if (id == 9446155)
                        return this.avcStatusName;
                if (id == 13313255)
                        return this.pruneStatusName;
            case 6:
                if (id == 13917816)
                        return this.pruneDate;
                if (id == 13949856)
                        return this.copyName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14249897)
                        return this.adminJobId;
            case 8:
                if (id == 14691238)
                        return this.chunks;
            case 9:
                if (id == 10865659)
                        return this.applicationName;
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
                if (id == 9209480)
                {
                    this.spName = (String)value;
                    return;
                }
                if (id == 16016480)
                {
                    this.avcStatus = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (String)value;
                    return;
                }
                if (id == 10551192)
                {
                    this.volPath = (String)value;
                    return;
                }
            case 3:
                if (id == 3197953)
                {
                    this.adminJobStartTime = (Long)value;
                    return;
                }
                if (id == 3530753)
                {
                    this.size = (String)value;
                    return;
                }
                if (id == 15824573)
                {
                    this.reconDate = (Long)value;
                    return;
                }
            case 4:
                if (id == 2442344)
                {
                    this.chunkId = (String)value;
                    return;
                }
                if (id == 3633274)
                {
                    this.adminJobEndTime = (Long)value;
                    return;
                }
                if (id == 11725134)
                {
                    this.volId = (String)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 14141104)
                {
                    this.libName = (String)value;
                    return;
                }
            case 5:
                if (id == 9446155)
                {
                    this.avcStatusName = (String)value;
                    return;
                }
                if (id == 13313255)
                {
                    this.pruneStatusName = (String)value;
                    return;
                }
            case 6:
                if (id == 13917816)
                {
                    this.pruneDate = (Long)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14249897)
                {
                    this.adminJobId = (String)value;
                    return;
                }
            case 8:
                if (id == 14691238)
                {
                    this.chunks = (String)value;
                    return;
                }
            case 9:
                if (id == 10865659)
                {
                    this.applicationName = (String)value;
                    return;
                }
        }
    }
}
