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
* <p>Description: PruneVolReconDangleVolEntry Java Class definition</p>
*/

@Id(15917076)
@TagId(50)
public class PruneVolReconDangleVolEntry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADMIN_JOB_ID = "adminJobId";
        String AVC_STATUS = "avcStatus";
        String VOL_ID = "volId";
        String CHUNK_ID = "chunkId";
        String AVC_STATUS_NAME = "avcStatusName";
        String PRUNE_STATUS_NAME = "pruneStatusName";
        String PRUNE_DATE = "pruneDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdminJobId = new BinaryFieldDef(Fields.ADMIN_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14249897, false, false);
        BinaryFieldDef AvcStatus = new BinaryFieldDef(Fields.AVC_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16016480, false, false);
        BinaryFieldDef VolId = new BinaryFieldDef(Fields.VOL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11725134, false, false);
        BinaryFieldDef ChunkId = new BinaryFieldDef(Fields.CHUNK_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2442344, false, false);
        BinaryFieldDef AvcStatusName = new BinaryFieldDef(Fields.AVC_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9446155, false, false);
        BinaryFieldDef PruneStatusName = new BinaryFieldDef(Fields.PRUNE_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13313255, false, false);
        BinaryFieldDef PruneDate = new BinaryFieldDef(Fields.PRUNE_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13917816, false, false);
    }

    protected String  adminJobId = null;
    protected Integer  avcStatus = null;
    protected String  volId = null;
    protected String  chunkId = null;
    protected String  avcStatusName = null;
    protected String  pruneStatusName = null;
    protected Long  pruneDate = null;

    public PruneVolReconDangleVolEntry()
    {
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
    *Gets the names of the fields declared in the PRUNEVOLRECONDANGLEVOLENTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADMIN_JOB_ID);
        allFields.add(Fields.AVC_STATUS);
        allFields.add(Fields.VOL_ID);
        allFields.add(Fields.CHUNK_ID);
        allFields.add(Fields.AVC_STATUS_NAME);
        allFields.add(Fields.PRUNE_STATUS_NAME);
        allFields.add(Fields.PRUNE_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PRUNEVOLRECONDANGLEVOLENTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdminJobId);
        fDefList.add(FieldDefs.AvcStatus);
        fDefList.add(FieldDefs.VolId);
        fDefList.add(FieldDefs.ChunkId);
        fDefList.add(FieldDefs.AvcStatusName);
        fDefList.add(FieldDefs.PruneStatusName);
        fDefList.add(FieldDefs.PruneDate);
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
                if (id == 16016480)
                    return FieldDefs.AvcStatus;
            case 4:
                if (id == 2442344)
                    return FieldDefs.ChunkId;
                if (id == 11725134)
                    return FieldDefs.VolId;
            case 5:
                if (id == 9446155)
                    return FieldDefs.AvcStatusName;
                if (id == 13313255)
                    return FieldDefs.PruneStatusName;
            case 6:
                if (id == 13917816)
                    return FieldDefs.PruneDate;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14249897)
                    return FieldDefs.AdminJobId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15917076;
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
                if (id == 16016480)
                        return this.avcStatus;
            case 4:
                if (id == 2442344)
                        return this.chunkId;
                if (id == 11725134)
                        return this.volId;
            case 5:
                if (id == 9446155)
                        return this.avcStatusName;
                if (id == 13313255)
                        return this.pruneStatusName;
            case 6:
                if (id == 13917816)
                        return this.pruneDate;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14249897)
                        return this.adminJobId;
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
                if (id == 16016480)
                {
                    this.avcStatus = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2442344)
                {
                    this.chunkId = (String)value;
                    return;
                }
                if (id == 11725134)
                {
                    this.volId = (String)value;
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
        }
    }
}
