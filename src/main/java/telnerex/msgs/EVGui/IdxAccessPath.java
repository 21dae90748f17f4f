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
* <p>Description: IdxAccessPath Java Class definition</p>
*/

@Id(11752998)
@TagId(50)
public class IdxAccessPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String PRIORITY = "priority";
        String IDX_ACCESS_PATH_ID = "idxAccessPathId";
        String IDX_CACHE_ID = "idxCacheId";
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String ENABLED = "enabled";
        String SOFT_STATE = "softState";
        String OFFLINE_REASON = "offlineReason";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef Priority = new BinaryFieldDef(Fields.PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8944036, false, false);
        BinaryFieldDef IdxAccessPathId = new BinaryFieldDef(Fields.IDX_ACCESS_PATH_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10728961, false, false);
        BinaryFieldDef IdxCacheId = new BinaryFieldDef(Fields.IDX_CACHE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13845184, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef SoftState = new BinaryFieldDef(Fields.SOFT_STATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14019207, false, false);
        BinaryFieldDef OfflineReason = new BinaryFieldDef(Fields.OFFLINE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 349703, false, false);
    }

    protected String  path = null;
    protected Integer  priority = null;
    protected String  idxAccessPathId = null;
    protected String  idxCacheId = null;
    protected Integer  clientId = null;
    protected String  clientName = null;
    protected String  userName = null;
    protected String  password = null;
    protected String  enabled = null;
    protected String  softState = null;
    protected String  offlineReason = null;

    public IdxAccessPath()
    {
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'Priority' property.
    */ 
    public Integer getPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriority();
        }
        else{
            return priority;
        }
    }

   /**
    *Gets the value of the 'Priority' property.
    */      
    public int getPriority()
    {
        if(priority == null)
        {
            priority = 0;
        }
        return priority;
    }

   /**
    *Sets the value of the 'Priority' property.
    */   
    public void setPriority(int priority)
    {
        Integer _oldPriority = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, _oldPriority, this.priority); 
    }

   /**
    *Gets the value of the 'IdxAccessPathId' property.
    */ 
    public String getIdxAccessPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxAccessPathId();
        }
        else{
            return idxAccessPathId;
        }
    }

   /**
    *Gets the value of the 'IdxAccessPathId' property.
    */      
    public String getIdxAccessPathId()
    {
        if(idxAccessPathId == null)
        {
            idxAccessPathId = "";
        }
        return idxAccessPathId;
    }

   /**
    *Sets the value of the 'IdxAccessPathId' property.
    */   
    public void setIdxAccessPathId(String idxAccessPathId)
    {
        String _oldIdxAccessPathId = this.idxAccessPathId;
        this.idxAccessPathId = idxAccessPathId;
        firePropertyChange(Fields.IDX_ACCESS_PATH_ID, _oldIdxAccessPathId, this.idxAccessPathId); 
    }

   /**
    *Gets the value of the 'IdxCacheId' property.
    */ 
    public String getIdxCacheId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxCacheId();
        }
        else{
            return idxCacheId;
        }
    }

   /**
    *Gets the value of the 'IdxCacheId' property.
    */      
    public String getIdxCacheId()
    {
        if(idxCacheId == null)
        {
            idxCacheId = "";
        }
        return idxCacheId;
    }

   /**
    *Sets the value of the 'IdxCacheId' property.
    */   
    public void setIdxCacheId(String idxCacheId)
    {
        String _oldIdxCacheId = this.idxCacheId;
        this.idxCacheId = idxCacheId;
        firePropertyChange(Fields.IDX_CACHE_ID, _oldIdxCacheId, this.idxCacheId); 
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
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public String getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public String getPassword()
    {
        if(password == null)
        {
            password = "";
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(String password)
    {
        String _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public String getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public String getEnabled()
    {
        if(enabled == null)
        {
            enabled = "";
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(String enabled)
    {
        String _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'SoftState' property.
    */ 
    public String getSoftState(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftState();
        }
        else{
            return softState;
        }
    }

   /**
    *Gets the value of the 'SoftState' property.
    */      
    public String getSoftState()
    {
        if(softState == null)
        {
            softState = "";
        }
        return softState;
    }

   /**
    *Sets the value of the 'SoftState' property.
    */   
    public void setSoftState(String softState)
    {
        String _oldSoftState = this.softState;
        this.softState = softState;
        firePropertyChange(Fields.SOFT_STATE, _oldSoftState, this.softState); 
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */ 
    public String getOfflineReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineReason();
        }
        else{
            return offlineReason;
        }
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */      
    public String getOfflineReason()
    {
        if(offlineReason == null)
        {
            offlineReason = "";
        }
        return offlineReason;
    }

   /**
    *Sets the value of the 'OfflineReason' property.
    */   
    public void setOfflineReason(String offlineReason)
    {
        String _oldOfflineReason = this.offlineReason;
        this.offlineReason = offlineReason;
        firePropertyChange(Fields.OFFLINE_REASON, _oldOfflineReason, this.offlineReason); 
    }

   /**
    *Gets the names of the fields declared in the IDXACCESSPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.PRIORITY);
        allFields.add(Fields.IDX_ACCESS_PATH_ID);
        allFields.add(Fields.IDX_CACHE_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.SOFT_STATE);
        allFields.add(Fields.OFFLINE_REASON);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXACCESSPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.Priority);
        fDefList.add(FieldDefs.IdxAccessPathId);
        fDefList.add(FieldDefs.IdxCacheId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.SoftState);
        fDefList.add(FieldDefs.OfflineReason);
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
                if (id == 10728961)
                    return FieldDefs.IdxAccessPathId;
            case 3:
                if (id == 349703)
                    return FieldDefs.OfflineReason;
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 13845184)
                    return FieldDefs.IdxCacheId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 8944036)
                    return FieldDefs.Priority;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14019207)
                    return FieldDefs.SoftState;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11752998;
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
                if (id == 10728961)
                        return this.idxAccessPathId;
            case 3:
                if (id == 349703)
                        return this.offlineReason;
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 11732214)
                        return this.clientName;
                if (id == 13845184)
                        return this.idxCacheId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 8944036)
                        return this.priority;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14019207)
                        return this.softState;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 3433509)
                        return this.path;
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
                if (id == 10728961)
                {
                    this.idxAccessPathId = (String)value;
                    return;
                }
            case 3:
                if (id == 349703)
                {
                    this.offlineReason = (String)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 13845184)
                {
                    this.idxCacheId = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 8944036)
                {
                    this.priority = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14019207)
                {
                    this.softState = (String)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (String)value;
                    return;
                }
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
