package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RemoteBrowseInitReq Java Class definition</p>
*/

@Id(12551358)
@TagId(50)
public class RemoteBrowseInitReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String APP_TYPE_ID = "appTypeId";
        String INSTANCE_ID = "instanceId";
        String UL_REP_SET_ID = "ulRepSetId";
        String RB_AGENT = "rbAgent";
        String PATH_TO_DUMP_FILE = "pathToDumpFile";
        String SPDOC_SQL_INSTANCE_NAME = "spdocSQLInstanceName";
        String SPDOC_CONFIG_DB_NAME = "spdocConfigDBName";
        String SPDOC_USER_ACCOUNT = "spdocUserAccount";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String IMAGE_BROWSE = "imageBrowse";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef UlRepSetId = new BinaryFieldDef(Fields.UL_REP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4543031, false, false);
        BinaryFieldDef RbAgent = new BinaryFieldDef(Fields.RB_AGENT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8757941, false, false);
        BinaryFieldDef PathToDumpFile = new BinaryFieldDef(Fields.PATH_TO_DUMP_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3106608, false, false);
        BinaryFieldDef SpdocSQLInstanceName = new BinaryFieldDef(Fields.SPDOC_SQL_INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5318259, false, false);
        BinaryFieldDef SpdocConfigDBName = new BinaryFieldDef(Fields.SPDOC_CONFIG_DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15967046, false, false);
        BinaryFieldDef SpdocUserAccount = new BinaryFieldDef(Fields.SPDOC_USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 15319847, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef ImageBrowse = new BinaryFieldDef(Fields.IMAGE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9014213, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  appTypeId = null;
    protected Integer  instanceId = null;
    protected Integer  ulRepSetId = null;
    protected Long  rbAgent = null;
    protected String  pathToDumpFile = null;
    protected String  spdocSQLInstanceName = null;
    protected String  spdocConfigDBName = null;
    protected UserPassword  spdocUserAccount = null;
    protected Integer  startTime = null;
    protected Integer  endTime = null;
    protected Boolean  imageBrowse = null;

    public RemoteBrowseInitReq()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'UlRepSetId' property.
    */ 
    public Integer getUlRepSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUlRepSetId();
        }
        else{
            return ulRepSetId;
        }
    }

   /**
    *Gets the value of the 'UlRepSetId' property.
    */      
    public int getUlRepSetId()
    {
        if(ulRepSetId == null)
        {
            ulRepSetId = 0;
        }
        return ulRepSetId;
    }

   /**
    *Sets the value of the 'UlRepSetId' property.
    */   
    public void setUlRepSetId(int ulRepSetId)
    {
        Integer _oldUlRepSetId = this.ulRepSetId;
        this.ulRepSetId = ulRepSetId;
        firePropertyChange(Fields.UL_REP_SET_ID, _oldUlRepSetId, this.ulRepSetId); 
    }

   /**
    *Gets the value of the 'RbAgent' property.
    */ 
    public Long getRbAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getRbAgent();
        }
        else{
            return rbAgent;
        }
    }

   /**
    *Gets the value of the 'RbAgent' property.
    */      
    public long getRbAgent()
    {
        if(rbAgent == null)
        {
            rbAgent = 0L;
        }
        return rbAgent;
    }

   /**
    *Sets the value of the 'RbAgent' property.
    */   
    public void setRbAgent(long rbAgent)
    {
        Long _oldRbAgent = this.rbAgent;
        this.rbAgent = rbAgent;
        firePropertyChange(Fields.RB_AGENT, _oldRbAgent, this.rbAgent); 
    }

   /**
    *Gets the value of the 'PathToDumpFile' property.
    */ 
    public String getPathToDumpFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getPathToDumpFile();
        }
        else{
            return pathToDumpFile;
        }
    }

   /**
    *Gets the value of the 'PathToDumpFile' property.
    */      
    public String getPathToDumpFile()
    {
        if(pathToDumpFile == null)
        {
            pathToDumpFile = "";
        }
        return pathToDumpFile;
    }

   /**
    *Sets the value of the 'PathToDumpFile' property.
    */   
    public void setPathToDumpFile(String pathToDumpFile)
    {
        String _oldPathToDumpFile = this.pathToDumpFile;
        this.pathToDumpFile = pathToDumpFile;
        firePropertyChange(Fields.PATH_TO_DUMP_FILE, _oldPathToDumpFile, this.pathToDumpFile); 
    }

   /**
    *Gets the value of the 'SpdocSQLInstanceName' property.
    */ 
    public String getSpdocSQLInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpdocSQLInstanceName();
        }
        else{
            return spdocSQLInstanceName;
        }
    }

   /**
    *Gets the value of the 'SpdocSQLInstanceName' property.
    */      
    public String getSpdocSQLInstanceName()
    {
        if(spdocSQLInstanceName == null)
        {
            spdocSQLInstanceName = "";
        }
        return spdocSQLInstanceName;
    }

   /**
    *Sets the value of the 'SpdocSQLInstanceName' property.
    */   
    public void setSpdocSQLInstanceName(String spdocSQLInstanceName)
    {
        String _oldSpdocSQLInstanceName = this.spdocSQLInstanceName;
        this.spdocSQLInstanceName = spdocSQLInstanceName;
        firePropertyChange(Fields.SPDOC_SQL_INSTANCE_NAME, _oldSpdocSQLInstanceName, this.spdocSQLInstanceName); 
    }

   /**
    *Gets the value of the 'SpdocConfigDBName' property.
    */ 
    public String getSpdocConfigDBName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpdocConfigDBName();
        }
        else{
            return spdocConfigDBName;
        }
    }

   /**
    *Gets the value of the 'SpdocConfigDBName' property.
    */      
    public String getSpdocConfigDBName()
    {
        if(spdocConfigDBName == null)
        {
            spdocConfigDBName = "";
        }
        return spdocConfigDBName;
    }

   /**
    *Sets the value of the 'SpdocConfigDBName' property.
    */   
    public void setSpdocConfigDBName(String spdocConfigDBName)
    {
        String _oldSpdocConfigDBName = this.spdocConfigDBName;
        this.spdocConfigDBName = spdocConfigDBName;
        firePropertyChange(Fields.SPDOC_CONFIG_DB_NAME, _oldSpdocConfigDBName, this.spdocConfigDBName); 
    }

   /**
    *Gets the value of the 'SpdocUserAccount' property.
    */ 
    public UserPassword getSpdocUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpdocUserAccount();
        }
        else{
            return spdocUserAccount;
        }
    }

   /**
    *Gets the value of the 'SpdocUserAccount' property.
    */      
    public UserPassword getSpdocUserAccount()
    {
        if(spdocUserAccount == null)
        {
            spdocUserAccount = new UserPassword();
        }
        return spdocUserAccount;
    }

   /**
    *Sets the value of the 'SpdocUserAccount' property.
    */   
    public void setSpdocUserAccount(UserPassword spdocUserAccount)
    {
        UserPassword _oldSpdocUserAccount = this.spdocUserAccount;
        this.spdocUserAccount = spdocUserAccount;
        firePropertyChange(Fields.SPDOC_USER_ACCOUNT, _oldSpdocUserAccount, this.spdocUserAccount); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Integer getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public int getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(int endTime)
    {
        Integer _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'ImageBrowse' property.
    */ 
    public Boolean getImageBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getImageBrowse();
        }
        else{
            return imageBrowse;
        }
    }

   /**
    *Gets the value of the 'ImageBrowse' property.
    */      
    public boolean getImageBrowse()
    {
        if(imageBrowse == null)
        {
            imageBrowse = false;
        }
        return imageBrowse;
    }

   /**
    *Sets the value of the 'ImageBrowse' property.
    */   
    public void setImageBrowse(boolean imageBrowse)
    {
        Boolean _oldImageBrowse = this.imageBrowse;
        this.imageBrowse = imageBrowse;
        firePropertyChange(Fields.IMAGE_BROWSE, _oldImageBrowse, this.imageBrowse); 
    }

   /**
    *Gets the names of the fields declared in the REMOTEBROWSEINITREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.UL_REP_SET_ID);
        allFields.add(Fields.RB_AGENT);
        allFields.add(Fields.PATH_TO_DUMP_FILE);
        allFields.add(Fields.SPDOC_SQL_INSTANCE_NAME);
        allFields.add(Fields.SPDOC_CONFIG_DB_NAME);
        allFields.add(Fields.SPDOC_USER_ACCOUNT);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.IMAGE_BROWSE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTEBROWSEINITREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.UlRepSetId);
        fDefList.add(FieldDefs.RbAgent);
        fDefList.add(FieldDefs.PathToDumpFile);
        fDefList.add(FieldDefs.SpdocSQLInstanceName);
        fDefList.add(FieldDefs.SpdocConfigDBName);
        fDefList.add(FieldDefs.SpdocUserAccount);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.ImageBrowse);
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
                if (id == 4543031)
                    return FieldDefs.UlRepSetId;
                if (id == 8757941)
                    return FieldDefs.RbAgent;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 9014213)
                    return FieldDefs.ImageBrowse;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 15967046)
                    return FieldDefs.SpdocConfigDBName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15319847)
                    return FieldDefs.SpdocUserAccount;
            case 8:
                if (id == 3106608)
                    return FieldDefs.PathToDumpFile;
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
            case 9:
                if (id == 5318259)
                    return FieldDefs.SpdocSQLInstanceName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12551358;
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
            case 1:
                if (id == 4543031)
                        return this.ulRepSetId;
                if (id == 8757941)
                        return this.rbAgent;
            case 3:
                if (id == 1411663)
                        return this.startTime;
                if (id == 9014213)
                        return this.imageBrowse;
            case 4:
                if (id == 3369544)
                        return this.endTime;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 15967046)
                        return this.spdocConfigDBName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15319847)
                        return this.spdocUserAccount;
            case 8:
                if (id == 3106608)
                        return this.pathToDumpFile;
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 12831888)
                        return this.instanceId;
            case 9:
                if (id == 5318259)
                        return this.spdocSQLInstanceName;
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
                if (id == 4543031)
                {
                    this.ulRepSetId = (Integer)value;
                    return;
                }
                if (id == 8757941)
                {
                    this.rbAgent = (Long)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
                if (id == 9014213)
                {
                    this.imageBrowse = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 15967046)
                {
                    this.spdocConfigDBName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15319847)
                {
                    this.spdocUserAccount = (UserPassword)value;
                    return;
                }
            case 8:
                if (id == 3106608)
                {
                    this.pathToDumpFile = (String)value;
                    return;
                }
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 5318259)
                {
                    this.spdocSQLInstanceName = (String)value;
                    return;
                }
        }
    }
}
