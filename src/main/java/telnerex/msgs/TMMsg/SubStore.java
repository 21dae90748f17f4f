package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubStore Java Class definition</p>
*/

@Id(4036257)
@TagId(12)
public class SubStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_MEDIA_AGENT = "srcMediaAgent";
        String SRC_PATH = "srcPath";
        String SUB_STORE_ID = "subStoreId";
        String TARGET_MA_NAME = "targetMaName";
        String TARGET_MA_ID = "targetMaId";
        String TARGET_PATH = "targetPath";
        String STATUS_OF_SUB_STORE_MOVE = "statusOfSubStoreMove";
        String JOB_ID = "jobId";
        String STORE_ID = "storeId";
        String DEST_MEDIA_AGENT = "destMediaAgent";
        String DEST_PATH = "destPath";
        String CHANGE_ONLY_DB = "changeOnlyDB";
        String COMMCELL_ID = "commcellId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcMediaAgent = new BinaryFieldDef(Fields.SRC_MEDIA_AGENT, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 2997893, false, false);
        BinaryFieldDef SrcPath = new BinaryFieldDef(Fields.SRC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9307177, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef TargetMaName = new BinaryFieldDef(Fields.TARGET_MA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7225136, false, false);
        BinaryFieldDef TargetMaId = new BinaryFieldDef(Fields.TARGET_MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16627456, false, false);
        BinaryFieldDef TargetPath = new BinaryFieldDef(Fields.TARGET_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16718166, false, false);
        BinaryFieldDef StatusOfSubStoreMove = new BinaryFieldDef(Fields.STATUS_OF_SUB_STORE_MOVE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9166331, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
        BinaryFieldDef DestMediaAgent = new BinaryFieldDef(Fields.DEST_MEDIA_AGENT, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 8890819, false, false);
        BinaryFieldDef DestPath = new BinaryFieldDef(Fields.DEST_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9483751, false, false);
        BinaryFieldDef ChangeOnlyDB = new BinaryFieldDef(Fields.CHANGE_ONLY_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5597434, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
    }

    protected IdName  srcMediaAgent = null;
    protected String  srcPath = null;
    protected Integer  subStoreId = null;
    protected String  targetMaName = null;
    protected Integer  targetMaId = null;
    protected String  targetPath = null;
    protected Integer  statusOfSubStoreMove = null;
    protected Integer  jobId = null;
    protected String  storeId = null;
    protected IdName  destMediaAgent = null;
    protected String  destPath = null;
    protected Boolean  changeOnlyDB = null;
    protected String  commcellId = null;

    public SubStore()
    {
    }

   /**
    *Gets the value of the 'SrcMediaAgent' property.
    */ 
    public IdName getSrcMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcMediaAgent();
        }
        else{
            return srcMediaAgent;
        }
    }

   /**
    *Gets the value of the 'SrcMediaAgent' property.
    */      
    public IdName getSrcMediaAgent()
    {
        if(srcMediaAgent == null)
        {
            srcMediaAgent = new IdName();
        }
        return srcMediaAgent;
    }

   /**
    *Sets the value of the 'SrcMediaAgent' property.
    */   
    public void setSrcMediaAgent(IdName srcMediaAgent)
    {
        IdName _oldSrcMediaAgent = this.srcMediaAgent;
        this.srcMediaAgent = srcMediaAgent;
        firePropertyChange(Fields.SRC_MEDIA_AGENT, _oldSrcMediaAgent, this.srcMediaAgent); 
    }

   /**
    *Gets the value of the 'SrcPath' property.
    */ 
    public String getSrcPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcPath();
        }
        else{
            return srcPath;
        }
    }

   /**
    *Gets the value of the 'SrcPath' property.
    */      
    public String getSrcPath()
    {
        if(srcPath == null)
        {
            srcPath = "";
        }
        return srcPath;
    }

   /**
    *Sets the value of the 'SrcPath' property.
    */   
    public void setSrcPath(String srcPath)
    {
        String _oldSrcPath = this.srcPath;
        this.srcPath = srcPath;
        firePropertyChange(Fields.SRC_PATH, _oldSrcPath, this.srcPath); 
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */ 
    public Integer getSubStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreId();
        }
        else{
            return subStoreId;
        }
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */      
    public int getSubStoreId()
    {
        if(subStoreId == null)
        {
            subStoreId = 0;
        }
        return subStoreId;
    }

   /**
    *Sets the value of the 'SubStoreId' property.
    */   
    public void setSubStoreId(int subStoreId)
    {
        Integer _oldSubStoreId = this.subStoreId;
        this.subStoreId = subStoreId;
        firePropertyChange(Fields.SUB_STORE_ID, _oldSubStoreId, this.subStoreId); 
    }

   /**
    *Gets the value of the 'TargetMaName' property.
    */ 
    public String getTargetMaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMaName();
        }
        else{
            return targetMaName;
        }
    }

   /**
    *Gets the value of the 'TargetMaName' property.
    */      
    public String getTargetMaName()
    {
        if(targetMaName == null)
        {
            targetMaName = "";
        }
        return targetMaName;
    }

   /**
    *Sets the value of the 'TargetMaName' property.
    */   
    public void setTargetMaName(String targetMaName)
    {
        String _oldTargetMaName = this.targetMaName;
        this.targetMaName = targetMaName;
        firePropertyChange(Fields.TARGET_MA_NAME, _oldTargetMaName, this.targetMaName); 
    }

   /**
    *Gets the value of the 'TargetMaId' property.
    */ 
    public Integer getTargetMaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMaId();
        }
        else{
            return targetMaId;
        }
    }

   /**
    *Gets the value of the 'TargetMaId' property.
    */      
    public int getTargetMaId()
    {
        if(targetMaId == null)
        {
            targetMaId = 0;
        }
        return targetMaId;
    }

   /**
    *Sets the value of the 'TargetMaId' property.
    */   
    public void setTargetMaId(int targetMaId)
    {
        Integer _oldTargetMaId = this.targetMaId;
        this.targetMaId = targetMaId;
        firePropertyChange(Fields.TARGET_MA_ID, _oldTargetMaId, this.targetMaId); 
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */ 
    public String getTargetPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetPath();
        }
        else{
            return targetPath;
        }
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */      
    public String getTargetPath()
    {
        if(targetPath == null)
        {
            targetPath = "";
        }
        return targetPath;
    }

   /**
    *Sets the value of the 'TargetPath' property.
    */   
    public void setTargetPath(String targetPath)
    {
        String _oldTargetPath = this.targetPath;
        this.targetPath = targetPath;
        firePropertyChange(Fields.TARGET_PATH, _oldTargetPath, this.targetPath); 
    }

   /**
    *Gets the value of the 'StatusOfSubStoreMove' property.
    */ 
    public Integer getStatusOfSubStoreMove(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusOfSubStoreMove();
        }
        else{
            return statusOfSubStoreMove;
        }
    }

   /**
    *Gets the value of the 'StatusOfSubStoreMove' property.
    */      
    public int getStatusOfSubStoreMove()
    {
        if(statusOfSubStoreMove == null)
        {
            statusOfSubStoreMove = 0;
        }
        return statusOfSubStoreMove;
    }

   /**
    *Sets the value of the 'StatusOfSubStoreMove' property.
    */   
    public void setStatusOfSubStoreMove(int statusOfSubStoreMove)
    {
        Integer _oldStatusOfSubStoreMove = this.statusOfSubStoreMove;
        this.statusOfSubStoreMove = statusOfSubStoreMove;
        firePropertyChange(Fields.STATUS_OF_SUB_STORE_MOVE, _oldStatusOfSubStoreMove, this.statusOfSubStoreMove); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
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
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public String getStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreId();
        }
        else{
            return storeId;
        }
    }

   /**
    *Gets the value of the 'StoreId' property.
    */      
    public String getStoreId()
    {
        if(storeId == null)
        {
            storeId = "";
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(String storeId)
    {
        String _oldStoreId = this.storeId;
        this.storeId = storeId;
        firePropertyChange(Fields.STORE_ID, _oldStoreId, this.storeId); 
    }

   /**
    *Gets the value of the 'DestMediaAgent' property.
    */ 
    public IdName getDestMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestMediaAgent();
        }
        else{
            return destMediaAgent;
        }
    }

   /**
    *Gets the value of the 'DestMediaAgent' property.
    */      
    public IdName getDestMediaAgent()
    {
        if(destMediaAgent == null)
        {
            destMediaAgent = new IdName();
        }
        return destMediaAgent;
    }

   /**
    *Sets the value of the 'DestMediaAgent' property.
    */   
    public void setDestMediaAgent(IdName destMediaAgent)
    {
        IdName _oldDestMediaAgent = this.destMediaAgent;
        this.destMediaAgent = destMediaAgent;
        firePropertyChange(Fields.DEST_MEDIA_AGENT, _oldDestMediaAgent, this.destMediaAgent); 
    }

   /**
    *Gets the value of the 'DestPath' property.
    */ 
    public String getDestPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPath();
        }
        else{
            return destPath;
        }
    }

   /**
    *Gets the value of the 'DestPath' property.
    */      
    public String getDestPath()
    {
        if(destPath == null)
        {
            destPath = "";
        }
        return destPath;
    }

   /**
    *Sets the value of the 'DestPath' property.
    */   
    public void setDestPath(String destPath)
    {
        String _oldDestPath = this.destPath;
        this.destPath = destPath;
        firePropertyChange(Fields.DEST_PATH, _oldDestPath, this.destPath); 
    }

   /**
    *Gets the value of the 'ChangeOnlyDB' property.
    */ 
    public Boolean getChangeOnlyDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getChangeOnlyDB();
        }
        else{
            return changeOnlyDB;
        }
    }

   /**
    *Gets the value of the 'ChangeOnlyDB' property.
    */      
    public boolean getChangeOnlyDB()
    {
        if(changeOnlyDB == null)
        {
            changeOnlyDB = false;
        }
        return changeOnlyDB;
    }

   /**
    *Sets the value of the 'ChangeOnlyDB' property.
    */   
    public void setChangeOnlyDB(boolean changeOnlyDB)
    {
        Boolean _oldChangeOnlyDB = this.changeOnlyDB;
        this.changeOnlyDB = changeOnlyDB;
        firePropertyChange(Fields.CHANGE_ONLY_DB, _oldChangeOnlyDB, this.changeOnlyDB); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public String getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public String getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = "";
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(String commcellId)
    {
        String _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the names of the fields declared in the SUBSTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_MEDIA_AGENT);
        allFields.add(Fields.SRC_PATH);
        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.TARGET_MA_NAME);
        allFields.add(Fields.TARGET_MA_ID);
        allFields.add(Fields.TARGET_PATH);
        allFields.add(Fields.STATUS_OF_SUB_STORE_MOVE);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.STORE_ID);
        allFields.add(Fields.DEST_MEDIA_AGENT);
        allFields.add(Fields.DEST_PATH);
        allFields.add(Fields.CHANGE_ONLY_DB);
        allFields.add(Fields.COMMCELL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBSTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcMediaAgent);
        fDefList.add(FieldDefs.SrcPath);
        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.TargetMaName);
        fDefList.add(FieldDefs.TargetMaId);
        fDefList.add(FieldDefs.TargetPath);
        fDefList.add(FieldDefs.StatusOfSubStoreMove);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.StoreId);
        fDefList.add(FieldDefs.DestMediaAgent);
        fDefList.add(FieldDefs.DestPath);
        fDefList.add(FieldDefs.ChangeOnlyDB);
        fDefList.add(FieldDefs.CommcellId);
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
                if (id == 9166331)
                    return FieldDefs.StatusOfSubStoreMove;
                if (id == 9483751)
                    return FieldDefs.DestPath;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 2997893)
                    return FieldDefs.SrcMediaAgent;
            case 4:
                if (id == 5597434)
                    return FieldDefs.ChangeOnlyDB;
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 6:
                if (id == 7225136)
                    return FieldDefs.TargetMaName;
                if (id == 16627456)
                    return FieldDefs.TargetMaId;
                if (id == 16718166)
                    return FieldDefs.TargetPath;
            case 7:
                if (id == 9307177)
                    return FieldDefs.SrcPath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11554268)
                    return FieldDefs.StoreId;
            case 9:
                if (id == 8890819)
                    return FieldDefs.DestMediaAgent;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4036257;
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
            case 1:
                if (id == 9166331)
                        return this.statusOfSubStoreMove;
                if (id == 9483751)
                        return this.destPath;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 2997893)
                        return this.srcMediaAgent;
            case 4:
                if (id == 5597434)
                        return this.changeOnlyDB;
                if (id == 6332284)
                        return this.subStoreId;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 6:
                if (id == 7225136)
                        return this.targetMaName;
                if (id == 16627456)
                        return this.targetMaId;
                if (id == 16718166)
                        return this.targetPath;
            case 7:
                if (id == 9307177)
                        return this.srcPath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11554268)
                        return this.storeId;
            case 9:
                if (id == 8890819)
                        return this.destMediaAgent;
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
                if (id == 9166331)
                {
                    this.statusOfSubStoreMove = (Integer)value;
                    return;
                }
                if (id == 9483751)
                {
                    this.destPath = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2997893)
                {
                    this.srcMediaAgent = (IdName)value;
                    return;
                }
            case 4:
                if (id == 5597434)
                {
                    this.changeOnlyDB = (Boolean)value;
                    return;
                }
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (String)value;
                    return;
                }
            case 6:
                if (id == 7225136)
                {
                    this.targetMaName = (String)value;
                    return;
                }
                if (id == 16627456)
                {
                    this.targetMaId = (Integer)value;
                    return;
                }
                if (id == 16718166)
                {
                    this.targetPath = (String)value;
                    return;
                }
            case 7:
                if (id == 9307177)
                {
                    this.srcPath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11554268)
                {
                    this.storeId = (String)value;
                    return;
                }
            case 9:
                if (id == 8890819)
                {
                    this.destMediaAgent = (IdName)value;
                    return;
                }
        }
    }
}
