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
* <p>Description: CCUserAccountInfo Java Class definition</p>
*/

@Id(15755056)
@TagId(30)
public class CCUserAccountInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER_ID = "providerId";
        String EMAIL = "email";
        String ACCESS_TOKEN = "accessToken";
        String REFRESH_TOKEN = "refreshToken";
        String CREATION_DATE = "creationDate";
        String LAST_BACKUP = "lastBackup";
        String TOKEN_LIFE = "tokenLife";
        String USER_GUID = "userGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProviderId = new BinaryFieldDef(Fields.PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3823340, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
        BinaryFieldDef AccessToken = new BinaryFieldDef(Fields.ACCESS_TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14275317, false, false);
        BinaryFieldDef RefreshToken = new BinaryFieldDef(Fields.REFRESH_TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10602462, false, false);
        BinaryFieldDef CreationDate = new BinaryFieldDef(Fields.CREATION_DATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8473389, false, false);
        BinaryFieldDef LastBackup = new BinaryFieldDef(Fields.LAST_BACKUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8989688, false, false);
        BinaryFieldDef TokenLife = new BinaryFieldDef(Fields.TOKEN_LIFE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7026837, false, false);
        BinaryFieldDef UserGuid = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1579252, false, false);
    }

    protected Integer  providerId = null;
    protected String  email = null;
    protected String  accessToken = null;
    protected String  refreshToken = null;
    protected String  creationDate = null;
    protected String  lastBackup = null;
    protected Integer  tokenLife = null;
    protected String  userGuid = null;

    public CCUserAccountInfo()
    {
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */ 
    public Integer getProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderId();
        }
        else{
            return providerId;
        }
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */      
    public int getProviderId()
    {
        if(providerId == null)
        {
            providerId = 0;
        }
        return providerId;
    }

   /**
    *Sets the value of the 'ProviderId' property.
    */   
    public void setProviderId(int providerId)
    {
        Integer _oldProviderId = this.providerId;
        this.providerId = providerId;
        firePropertyChange(Fields.PROVIDER_ID, _oldProviderId, this.providerId); 
    }

   /**
    *Gets the value of the 'Email' property.
    */ 
    public String getEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmail();
        }
        else{
            return email;
        }
    }

   /**
    *Gets the value of the 'Email' property.
    */      
    public String getEmail()
    {
        if(email == null)
        {
            email = "";
        }
        return email;
    }

   /**
    *Sets the value of the 'Email' property.
    */   
    public void setEmail(String email)
    {
        String _oldEmail = this.email;
        this.email = email;
        firePropertyChange(Fields.EMAIL, _oldEmail, this.email); 
    }

   /**
    *Gets the value of the 'AccessToken' property.
    */ 
    public String getAccessToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessToken();
        }
        else{
            return accessToken;
        }
    }

   /**
    *Gets the value of the 'AccessToken' property.
    */      
    public String getAccessToken()
    {
        if(accessToken == null)
        {
            accessToken = "";
        }
        return accessToken;
    }

   /**
    *Sets the value of the 'AccessToken' property.
    */   
    public void setAccessToken(String accessToken)
    {
        String _oldAccessToken = this.accessToken;
        this.accessToken = accessToken;
        firePropertyChange(Fields.ACCESS_TOKEN, _oldAccessToken, this.accessToken); 
    }

   /**
    *Gets the value of the 'RefreshToken' property.
    */ 
    public String getRefreshToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefreshToken();
        }
        else{
            return refreshToken;
        }
    }

   /**
    *Gets the value of the 'RefreshToken' property.
    */      
    public String getRefreshToken()
    {
        if(refreshToken == null)
        {
            refreshToken = "";
        }
        return refreshToken;
    }

   /**
    *Sets the value of the 'RefreshToken' property.
    */   
    public void setRefreshToken(String refreshToken)
    {
        String _oldRefreshToken = this.refreshToken;
        this.refreshToken = refreshToken;
        firePropertyChange(Fields.REFRESH_TOKEN, _oldRefreshToken, this.refreshToken); 
    }

   /**
    *Gets the value of the 'CreationDate' property.
    */ 
    public String getCreationDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationDate();
        }
        else{
            return creationDate;
        }
    }

   /**
    *Gets the value of the 'CreationDate' property.
    */      
    public String getCreationDate()
    {
        if(creationDate == null)
        {
            creationDate = "";
        }
        return creationDate;
    }

   /**
    *Sets the value of the 'CreationDate' property.
    */   
    public void setCreationDate(String creationDate)
    {
        String _oldCreationDate = this.creationDate;
        this.creationDate = creationDate;
        firePropertyChange(Fields.CREATION_DATE, _oldCreationDate, this.creationDate); 
    }

   /**
    *Gets the value of the 'LastBackup' property.
    */ 
    public String getLastBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackup();
        }
        else{
            return lastBackup;
        }
    }

   /**
    *Gets the value of the 'LastBackup' property.
    */      
    public String getLastBackup()
    {
        if(lastBackup == null)
        {
            lastBackup = "";
        }
        return lastBackup;
    }

   /**
    *Sets the value of the 'LastBackup' property.
    */   
    public void setLastBackup(String lastBackup)
    {
        String _oldLastBackup = this.lastBackup;
        this.lastBackup = lastBackup;
        firePropertyChange(Fields.LAST_BACKUP, _oldLastBackup, this.lastBackup); 
    }

   /**
    *Gets the value of the 'TokenLife' property.
    */ 
    public Integer getTokenLife(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenLife();
        }
        else{
            return tokenLife;
        }
    }

   /**
    *Gets the value of the 'TokenLife' property.
    */      
    public int getTokenLife()
    {
        if(tokenLife == null)
        {
            tokenLife = 0;
        }
        return tokenLife;
    }

   /**
    *Sets the value of the 'TokenLife' property.
    */   
    public void setTokenLife(int tokenLife)
    {
        Integer _oldTokenLife = this.tokenLife;
        this.tokenLife = tokenLife;
        firePropertyChange(Fields.TOKEN_LIFE, _oldTokenLife, this.tokenLife); 
    }

   /**
    *Gets the value of the 'UserGuid' property.
    */ 
    public String getUserGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGuid();
        }
        else{
            return userGuid;
        }
    }

   /**
    *Gets the value of the 'UserGuid' property.
    */      
    public String getUserGuid()
    {
        if(userGuid == null)
        {
            userGuid = "";
        }
        return userGuid;
    }

   /**
    *Sets the value of the 'UserGuid' property.
    */   
    public void setUserGuid(String userGuid)
    {
        String _oldUserGuid = this.userGuid;
        this.userGuid = userGuid;
        firePropertyChange(Fields.USER_GUID, _oldUserGuid, this.userGuid); 
    }

   /**
    *Gets the names of the fields declared in the CCUSERACCOUNTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER_ID);
        allFields.add(Fields.EMAIL);
        allFields.add(Fields.ACCESS_TOKEN);
        allFields.add(Fields.REFRESH_TOKEN);
        allFields.add(Fields.CREATION_DATE);
        allFields.add(Fields.LAST_BACKUP);
        allFields.add(Fields.TOKEN_LIFE);
        allFields.add(Fields.USER_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCUSERACCOUNTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProviderId);
        fDefList.add(FieldDefs.Email);
        fDefList.add(FieldDefs.AccessToken);
        fDefList.add(FieldDefs.RefreshToken);
        fDefList.add(FieldDefs.CreationDate);
        fDefList.add(FieldDefs.LastBackup);
        fDefList.add(FieldDefs.TokenLife);
        fDefList.add(FieldDefs.UserGuid);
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
                if (id == 3823340)
                    return FieldDefs.ProviderId;
                if (id == 12733340)
                    return FieldDefs.Email;
            case 2:
                if (id == 1579252)
                    return FieldDefs.UserGuid;
                if (id == 10602462)
                    return FieldDefs.RefreshToken;
            case 7:
                if (id == 7026837)
                    return FieldDefs.TokenLife;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14275317)
                    return FieldDefs.AccessToken;
            case 8:
                if (id == 8989688)
                    return FieldDefs.LastBackup;
            case 9:
                if (id == 8473389)
                    return FieldDefs.CreationDate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15755056;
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
                if (id == 3823340)
                        return this.providerId;
                if (id == 12733340)
                        return this.email;
            case 2:
                if (id == 1579252)
                        return this.userGuid;
                if (id == 10602462)
                        return this.refreshToken;
            case 7:
                if (id == 7026837)
                        return this.tokenLife;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14275317)
                        return this.accessToken;
            case 8:
                if (id == 8989688)
                        return this.lastBackup;
            case 9:
                if (id == 8473389)
                        return this.creationDate;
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
                if (id == 3823340)
                {
                    this.providerId = (Integer)value;
                    return;
                }
                if (id == 12733340)
                {
                    this.email = (String)value;
                    return;
                }
            case 2:
                if (id == 1579252)
                {
                    this.userGuid = (String)value;
                    return;
                }
                if (id == 10602462)
                {
                    this.refreshToken = (String)value;
                    return;
                }
            case 7:
                if (id == 7026837)
                {
                    this.tokenLife = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14275317)
                {
                    this.accessToken = (String)value;
                    return;
                }
            case 8:
                if (id == 8989688)
                {
                    this.lastBackup = (String)value;
                    return;
                }
            case 9:
                if (id == 8473389)
                {
                    this.creationDate = (String)value;
                    return;
                }
        }
    }
}
