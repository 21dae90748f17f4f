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
* <p>Description: RecoveryPointsObject Java Class definition</p>
*/

@Id(11454039)
@TagId(22)
public class RecoveryPointsObject extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String EXPIRE_TIME = "expireTime";
        String INIT_REQUEST = "initRequest";
        String SRC_CLIENT_ID = "srcClientId";
        String APP_TYPE = "appType";
        String SRC_BKP_SET_ID = "srcBkpSetId";
        String MOUNT_HOST_ID = "mountHostId";
        String RP_JOB_ID = "rpJobId";
        String PHASE = "phase";
        String APP_DATA = "appData";
        String SRC_PATH = "srcPath";
        String MOUNT_PATH = "mountPath";
        String SRC_INSTANCE_ID = "srcInstanceId";
        String SRC_SUBCLIENT_ID = "srcSubclientId";
        String RECOVERY_TIME = "recoveryTime";
        String BKP_JOB_ID = "bkpJobId";
        String CREATE_TIME = "createTime";
        String BKP_TYPE = "bkpType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef ExpireTime = new BinaryFieldDef(Fields.EXPIRE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4136076, false, false);
        BinaryFieldDef InitRequest = new BinaryFieldDef(Fields.INIT_REQUEST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16601951, false, false);
        BinaryFieldDef SrcClientId = new BinaryFieldDef(Fields.SRC_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15152202, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef SrcBkpSetId = new BinaryFieldDef(Fields.SRC_BKP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1047066, false, false);
        BinaryFieldDef MountHostId = new BinaryFieldDef(Fields.MOUNT_HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12723804, false, false);
        BinaryFieldDef RpJobId = new BinaryFieldDef(Fields.RP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15458842, false, false);
        BinaryFieldDef Phase = new BinaryFieldDef(Fields.PHASE, "", "", 374350691, "RecoveryPointsPhase", 0, 0, 0, false, true, false, false, 0, 5966203, false, false);
        BinaryFieldDef AppData = new BinaryFieldDef(Fields.APP_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10872171, false, false);
        BinaryFieldDef SrcPath = new BinaryFieldDef(Fields.SRC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9307177, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3956702, false, false);
        BinaryFieldDef SrcInstanceId = new BinaryFieldDef(Fields.SRC_INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16669076, false, false);
        BinaryFieldDef SrcSubclientId = new BinaryFieldDef(Fields.SRC_SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12306434, false, false);
        BinaryFieldDef RecoveryTime = new BinaryFieldDef(Fields.RECOVERY_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6452226, false, false);
        BinaryFieldDef BkpJobId = new BinaryFieldDef(Fields.BKP_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13856945, false, false);
        BinaryFieldDef CreateTime = new BinaryFieldDef(Fields.CREATE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10258921, false, false);
        BinaryFieldDef BkpType = new BinaryFieldDef(Fields.BKP_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 754977, false, false);
    }

    protected Long  id = null;
    protected Integer  expireTime = null;
    protected String  initRequest = null;
    protected Integer  srcClientId = null;
    protected Integer  appType = null;
    protected Integer  srcBkpSetId = null;
    protected Integer  mountHostId = null;
    protected Long  rpJobId = null;
    protected RecoveryPointsPhase  phase = null;
    protected String  appData = null;
    protected String  srcPath = null;
    protected String  mountPath = null;
    protected Integer  srcInstanceId = null;
    protected Integer  srcSubclientId = null;
    protected Long  recoveryTime = null;
    protected String  bkpJobId = null;
    protected Integer  createTime = null;
    protected String  bkpType = null;

    public RecoveryPointsObject()
    {
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Long getId(boolean checkNull)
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
    public long getId()
    {
        if(id == null)
        {
            id = 0L;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(long id)
    {
        Long _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'ExpireTime' property.
    */ 
    public Integer getExpireTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpireTime();
        }
        else{
            return expireTime;
        }
    }

   /**
    *Gets the value of the 'ExpireTime' property.
    */      
    public int getExpireTime()
    {
        if(expireTime == null)
        {
            expireTime = 0;
        }
        return expireTime;
    }

   /**
    *Sets the value of the 'ExpireTime' property.
    */   
    public void setExpireTime(int expireTime)
    {
        Integer _oldExpireTime = this.expireTime;
        this.expireTime = expireTime;
        firePropertyChange(Fields.EXPIRE_TIME, _oldExpireTime, this.expireTime); 
    }

   /**
    *Gets the value of the 'InitRequest' property.
    */ 
    public String getInitRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getInitRequest();
        }
        else{
            return initRequest;
        }
    }

   /**
    *Gets the value of the 'InitRequest' property.
    */      
    public String getInitRequest()
    {
        if(initRequest == null)
        {
            initRequest = "";
        }
        return initRequest;
    }

   /**
    *Sets the value of the 'InitRequest' property.
    */   
    public void setInitRequest(String initRequest)
    {
        String _oldInitRequest = this.initRequest;
        this.initRequest = initRequest;
        firePropertyChange(Fields.INIT_REQUEST, _oldInitRequest, this.initRequest); 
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
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'SrcBkpSetId' property.
    */ 
    public Integer getSrcBkpSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcBkpSetId();
        }
        else{
            return srcBkpSetId;
        }
    }

   /**
    *Gets the value of the 'SrcBkpSetId' property.
    */      
    public int getSrcBkpSetId()
    {
        if(srcBkpSetId == null)
        {
            srcBkpSetId = 0;
        }
        return srcBkpSetId;
    }

   /**
    *Sets the value of the 'SrcBkpSetId' property.
    */   
    public void setSrcBkpSetId(int srcBkpSetId)
    {
Integer _oldSrcBkpSetId = this.srcBkpSetId;
        this.srcBkpSetId = srcBkpSetId;
        firePropertyChange(Fields.SRC_BKP_SET_ID, _oldSrcBkpSetId, this.srcBkpSetId); 
    }

   /**
    *Gets the value of the 'MountHostId' property.
    */ 
    public Integer getMountHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountHostId();
        }
        else{
            return mountHostId;
        }
    }

   /**
    *Gets the value of the 'MountHostId' property.
    */      
    public int getMountHostId()
    {
        if(mountHostId == null)
        {
            mountHostId = 0;
        }
        return mountHostId;
    }

   /**
    *Sets the value of the 'MountHostId' property.
    */   
    public void setMountHostId(int mountHostId)
    {
        Integer _oldMountHostId = this.mountHostId;
        this.mountHostId = mountHostId;
        firePropertyChange(Fields.MOUNT_HOST_ID, _oldMountHostId, this.mountHostId); 
    }

   /**
    *Gets the value of the 'RpJobId' property.
    */ 
    public Long getRpJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpJobId();
        }
        else{
            return rpJobId;
        }
    }

   /**
    *Gets the value of the 'RpJobId' property.
    */      
    public long getRpJobId()
    {
        if(rpJobId == null)
        {
            rpJobId = 0L;
        }
        return rpJobId;
    }

   /**
    *Sets the value of the 'RpJobId' property.
    */   
    public void setRpJobId(long rpJobId)
    {
        Long _oldRpJobId = this.rpJobId;
        this.rpJobId = rpJobId;
        firePropertyChange(Fields.RP_JOB_ID, _oldRpJobId, this.rpJobId); 
    }

   /**
    *Gets the value of the 'Phase' property.
    */ 
    public RecoveryPointsPhase getPhase(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhase();
        }
        else{
            return phase;
        }
    }

   /**
    *Gets the value of the 'Phase' property.
    */      
    public RecoveryPointsPhase getPhase()
    {
        return phase;
    }

   /**
    *Sets the value of the 'Phase' property.
    */   
    public void setPhase(RecoveryPointsPhase phase)
    {
        RecoveryPointsPhase _oldPhase = this.phase;
        this.phase = phase;
        firePropertyChange(Fields.PHASE, _oldPhase, this.phase); 
    }

   /**
    *Gets the value of the 'AppData' property.
    */ 
    public String getAppData(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppData();
        }
        else{
            return appData;
        }
    }

   /**
    *Gets the value of the 'AppData' property.
    */      
    public String getAppData()
    {
        if(appData == null)
        {
            appData = "";
        }
        return appData;
    }

   /**
    *Sets the value of the 'AppData' property.
    */   
    public void setAppData(String appData)
    {
        String _oldAppData = this.appData;
        this.appData = appData;
        firePropertyChange(Fields.APP_DATA, _oldAppData, this.appData); 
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
    *Gets the value of the 'MountPath' property.
    */ 
    public String getMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPath();
        }
        else{
            return mountPath;
        }
    }

   /**
    *Gets the value of the 'MountPath' property.
    */      
    public String getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = "";
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(String mountPath)
    {
        String _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'SrcInstanceId' property.
    */ 
    public Integer getSrcInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcInstanceId();
        }
        else{
            return srcInstanceId;
        }
    }

   /**
    *Gets the value of the 'SrcInstanceId' property.
    */      
    public int getSrcInstanceId()
    {
        if(srcInstanceId == null)
        {
            srcInstanceId = 0;
        }
        return srcInstanceId;
    }

   /**
    *Sets the value of the 'SrcInstanceId' property.
    */   
    public void setSrcInstanceId(int srcInstanceId)
    {
Integer _oldSrcInstanceId = this.srcInstanceId;
        this.srcInstanceId = srcInstanceId;
        firePropertyChange(Fields.SRC_INSTANCE_ID, _oldSrcInstanceId, this.srcInstanceId); 
    }

   /**
    *Gets the value of the 'SrcSubclientId' property.
    */ 
    public Integer getSrcSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcSubclientId();
        }
        else{
            return srcSubclientId;
        }
    }

   /**
    *Gets the value of the 'SrcSubclientId' property.
    */      
    public int getSrcSubclientId()
    {
        if(srcSubclientId == null)
        {
            srcSubclientId = 0;
        }
        return srcSubclientId;
    }

   /**
    *Sets the value of the 'SrcSubclientId' property.
    */   
    public void setSrcSubclientId(int srcSubclientId)
    {
Integer _oldSrcSubclientId = this.srcSubclientId;
        this.srcSubclientId = srcSubclientId;
        firePropertyChange(Fields.SRC_SUBCLIENT_ID, _oldSrcSubclientId, this.srcSubclientId); 
    }

   /**
    *Gets the value of the 'RecoveryTime' property.
    */ 
    public Long getRecoveryTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryTime();
        }
        else{
            return recoveryTime;
        }
    }

   /**
    *Gets the value of the 'RecoveryTime' property.
    */      
    public long getRecoveryTime()
    {
        if(recoveryTime == null)
        {
            recoveryTime = 0L;
        }
        return recoveryTime;
    }

   /**
    *Sets the value of the 'RecoveryTime' property.
    */   
    public void setRecoveryTime(long recoveryTime)
    {
        Long _oldRecoveryTime = this.recoveryTime;
        this.recoveryTime = recoveryTime;
        firePropertyChange(Fields.RECOVERY_TIME, _oldRecoveryTime, this.recoveryTime); 
    }

   /**
    *Gets the value of the 'BkpJobId' property.
    */ 
    public String getBkpJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpJobId();
        }
        else{
            return bkpJobId;
        }
    }

   /**
    *Gets the value of the 'BkpJobId' property.
    */      
    public String getBkpJobId()
    {
        if(bkpJobId == null)
        {
            bkpJobId = "";
        }
        return bkpJobId;
    }

   /**
    *Sets the value of the 'BkpJobId' property.
    */   
    public void setBkpJobId(String bkpJobId)
    {
        String _oldBkpJobId = this.bkpJobId;
        this.bkpJobId = bkpJobId;
        firePropertyChange(Fields.BKP_JOB_ID, _oldBkpJobId, this.bkpJobId); 
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */ 
    public Integer getCreateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateTime();
        }
        else{
            return createTime;
        }
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */      
    public int getCreateTime()
    {
        if(createTime == null)
        {
            createTime = 0;
        }
        return createTime;
    }

   /**
    *Sets the value of the 'CreateTime' property.
    */   
    public void setCreateTime(int createTime)
    {
        Integer _oldCreateTime = this.createTime;
        this.createTime = createTime;
        firePropertyChange(Fields.CREATE_TIME, _oldCreateTime, this.createTime); 
    }

   /**
    *Gets the value of the 'BkpType' property.
    */ 
    public String getBkpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpType();
        }
        else{
            return bkpType;
        }
    }

   /**
    *Gets the value of the 'BkpType' property.
    */      
    public String getBkpType()
    {
        if(bkpType == null)
        {
            bkpType = "";
        }
        return bkpType;
    }

   /**
    *Sets the value of the 'BkpType' property.
    */   
    public void setBkpType(String bkpType)
    {
        String _oldBkpType = this.bkpType;
        this.bkpType = bkpType;
        firePropertyChange(Fields.BKP_TYPE, _oldBkpType, this.bkpType); 
    }

   /**
    *Gets the names of the fields declared in the RECOVERYPOINTSOBJECT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.EXPIRE_TIME);
        allFields.add(Fields.INIT_REQUEST);
        allFields.add(Fields.SRC_CLIENT_ID);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.SRC_BKP_SET_ID);
        allFields.add(Fields.MOUNT_HOST_ID);
        allFields.add(Fields.RP_JOB_ID);
        allFields.add(Fields.PHASE);
        allFields.add(Fields.APP_DATA);
        allFields.add(Fields.SRC_PATH);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.SRC_INSTANCE_ID);
        allFields.add(Fields.SRC_SUBCLIENT_ID);
        allFields.add(Fields.RECOVERY_TIME);
        allFields.add(Fields.BKP_JOB_ID);
        allFields.add(Fields.CREATE_TIME);
        allFields.add(Fields.BKP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECOVERYPOINTSOBJECT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.ExpireTime);
        fDefList.add(FieldDefs.InitRequest);
        fDefList.add(FieldDefs.SrcClientId);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.SrcBkpSetId);
        fDefList.add(FieldDefs.MountHostId);
        fDefList.add(FieldDefs.RpJobId);
        fDefList.add(FieldDefs.Phase);
        fDefList.add(FieldDefs.AppData);
        fDefList.add(FieldDefs.SrcPath);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.SrcInstanceId);
        fDefList.add(FieldDefs.SrcSubclientId);
        fDefList.add(FieldDefs.RecoveryTime);
        fDefList.add(FieldDefs.BkpJobId);
        fDefList.add(FieldDefs.CreateTime);
        fDefList.add(FieldDefs.BkpType);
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
                if (id == 10258921)
                    return FieldDefs.CreateTime;
                if (id == 10872171)
                    return FieldDefs.AppData;
                if (id == 11371771)
                    return FieldDefs.AppType;
                if (id == 16601951)
                    return FieldDefs.InitRequest;
            case 2:
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 15152202)
                    return FieldDefs.SrcClientId;
                if (id == 15458842)
                    return FieldDefs.RpJobId;
            case 3:
                if (id == 5966203)
                    return FieldDefs.Phase;
            case 4:
                if (id == 12306434)
                    return FieldDefs.SrcSubclientId;
                if (id == 12723804)
                    return FieldDefs.MountHostId;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 13856945)
                    return FieldDefs.BkpJobId;
            case 6:
                if (id == 1047066)
                    return FieldDefs.SrcBkpSetId;
                if (id == 4136076)
                    return FieldDefs.ExpireTime;
                if (id == 6452226)
                    return FieldDefs.RecoveryTime;
                if (id == 16669076)
                    return FieldDefs.SrcInstanceId;
            case 7:
                if (id == 754977)
                    return FieldDefs.BkpType;
                if (id == 9307177)
                    return FieldDefs.SrcPath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11454039;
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
                if (id == 10258921)
                        return this.createTime;
                if (id == 10872171)
                        return this.appData;
                if (id == 11371771)
                        return this.appType;
                if (id == 16601951)
                        return this.initRequest;
            case 2:
                if (id == 3956702)
                        return this.mountPath;
                if (id == 15152202)
                        return this.srcClientId;
                if (id == 15458842)
                        return this.rpJobId;
            case 3:
                if (id == 5966203)
                        return this.phase;
            case 4:
                if (id == 12306434)
                        return this.srcSubclientId;
                if (id == 12723804)
                        return this.mountHostId;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 13856945)
                        return this.bkpJobId;
            case 6:
                if (id == 1047066)
                        return this.srcBkpSetId;
                if (id == 4136076)
                        return this.expireTime;
                if (id == 6452226)
                        return this.recoveryTime;
                if (id == 16669076)
                        return this.srcInstanceId;
            case 7:
                if (id == 754977)
                        return this.bkpType;
                if (id == 9307177)
                        return this.srcPath;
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
                if (id == 10258921)
                {
                    this.createTime = (Integer)value;
                    return;
                }
                if (id == 10872171)
                {
                    this.appData = (String)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
                if (id == 16601951)
                {
                    this.initRequest = (String)value;
                    return;
                }
            case 2:
                if (id == 3956702)
                {
                    this.mountPath = (String)value;
                    return;
                }
                if (id == 15152202)
                {
                    this.srcClientId = (Integer)value;
                    return;
                }
                if (id == 15458842)
                {
                    this.rpJobId = (Long)value;
                    return;
                }
            case 3:
                if (id == 5966203)
                {
                    this.phase = (RecoveryPointsPhase)value;
                    return;
                }
            case 4:
                if (id == 12306434)
                {
                    this.srcSubclientId = (Integer)value;
                    return;
                }
                if (id == 12723804)
                {
                    this.mountHostId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Long)value;
                    return;
                }
                if (id == 13856945)
                {
                    this.bkpJobId = (String)value;
                    return;
                }
            case 6:
                if (id == 1047066)
                {
                    this.srcBkpSetId = (Integer)value;
                    return;
                }
                if (id == 4136076)
                {
                    this.expireTime = (Integer)value;
                    return;
                }
                if (id == 6452226)
                {
                    this.recoveryTime = (Long)value;
                    return;
                }
                if (id == 16669076)
                {
                    this.srcInstanceId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 754977)
                {
                    this.bkpType = (String)value;
                    return;
                }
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
        }
    }
}
