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
* <p>Description: SalesforceAccount Java Class definition</p>
*/

@Id(4513710)
@TagId(30)
public class SalesforceAccount extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTH_CODE = "authCode";
        String REDIRECT_URL = "redirectUrl";
        String CONSUMER_ID = "consumerId";
        String CONSUMER_SECRET = "consumerSecret";
        String TOKEN = "token";
        String REFRESH_TOKEN = "refreshToken";
        String ENDPOINT = "endpoint";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AuthCode = new BinaryFieldDef(Fields.AUTH_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5696437, false, false);
        BinaryFieldDef RedirectUrl = new BinaryFieldDef(Fields.REDIRECT_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7403507, false, false);
        BinaryFieldDef ConsumerId = new BinaryFieldDef(Fields.CONSUMER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1533873, false, false);
        BinaryFieldDef ConsumerSecret = new BinaryFieldDef(Fields.CONSUMER_SECRET, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 1535558, false, false);
        BinaryFieldDef Token = new BinaryFieldDef(Fields.TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9878009, false, false);
        BinaryFieldDef RefreshToken = new BinaryFieldDef(Fields.REFRESH_TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10602462, false, false);
        BinaryFieldDef Endpoint = new BinaryFieldDef(Fields.ENDPOINT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13049237, false, false);
    }

    protected String  authCode = null;
    protected String  redirectUrl = null;
    protected String  consumerId = null;
    protected byte[]  consumerSecret = null;
    protected StringBuffer  token = null;
    protected StringBuffer  refreshToken = null;
    protected Integer  endpoint = null;

    public SalesforceAccount()
    {
    }

   /**
    *Gets the value of the 'AuthCode' property.
    */ 
    public String getAuthCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthCode();
        }
        else{
            return authCode;
        }
    }

   /**
    *Gets the value of the 'AuthCode' property.
    */      
    public String getAuthCode()
    {
        if(authCode == null)
        {
            authCode = "";
        }
        return authCode;
    }

   /**
    *Sets the value of the 'AuthCode' property.
    */   
    public void setAuthCode(String authCode)
    {
        String _oldAuthCode = this.authCode;
        this.authCode = authCode;
        firePropertyChange(Fields.AUTH_CODE, _oldAuthCode, this.authCode); 
    }

   /**
    *Gets the value of the 'RedirectUrl' property.
    */ 
    public String getRedirectUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectUrl();
        }
        else{
            return redirectUrl;
        }
    }

   /**
    *Gets the value of the 'RedirectUrl' property.
    */      
    public String getRedirectUrl()
    {
        if(redirectUrl == null)
        {
            redirectUrl = "";
        }
        return redirectUrl;
    }

   /**
    *Sets the value of the 'RedirectUrl' property.
    */   
    public void setRedirectUrl(String redirectUrl)
    {
        String _oldRedirectUrl = this.redirectUrl;
        this.redirectUrl = redirectUrl;
        firePropertyChange(Fields.REDIRECT_URL, _oldRedirectUrl, this.redirectUrl); 
    }

   /**
    *Gets the value of the 'ConsumerId' property.
    */ 
    public String getConsumerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumerId();
        }
        else{
            return consumerId;
        }
    }

   /**
    *Gets the value of the 'ConsumerId' property.
    */      
    public String getConsumerId()
    {
        if(consumerId == null)
        {
            consumerId = "";
        }
        return consumerId;
    }

   /**
    *Sets the value of the 'ConsumerId' property.
    */   
    public void setConsumerId(String consumerId)
    {
        String _oldConsumerId = this.consumerId;
        this.consumerId = consumerId;
        firePropertyChange(Fields.CONSUMER_ID, _oldConsumerId, this.consumerId); 
    }

   /**
    *Gets the value of the 'ConsumerSecret' property.
    */ 
    public byte[] getConsumerSecret(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumerSecret();
        }
        else{
            return consumerSecret;
        }
    }

   /**
    *Gets the value of the 'ConsumerSecret' property.
    */      
    public byte[] getConsumerSecret()
    {
        return consumerSecret;
    }

   /**
    *Sets the value of the 'ConsumerSecret' property.
    */   
    public void setConsumerSecret(byte[] consumerSecret)
    {
        byte[] _oldConsumerSecret = this.consumerSecret;
        this.consumerSecret = consumerSecret;
        firePropertyChange(Fields.CONSUMER_SECRET, _oldConsumerSecret, this.consumerSecret); 
    }

   /**
    *Gets the value of the 'Token' property.
    */ 
    public StringBuffer getToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getToken();
        }
        else{
            return token;
        }
    }

   /**
    *Gets the value of the 'Token' property.
    */      
    public StringBuffer getToken()
    {
        return token;
    }

   /**
    *Sets the value of the 'Token' property.
    */   
    public void setToken(StringBuffer token)
    {
        StringBuffer _oldToken = this.token;
        this.token = token;
        firePropertyChange(Fields.TOKEN, _oldToken, this.token); 
    }

   /**
    *Gets the value of the 'RefreshToken' property.
    */ 
    public StringBuffer getRefreshToken(boolean checkNull)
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
    public StringBuffer getRefreshToken()
    {
        return refreshToken;
    }

   /**
    *Sets the value of the 'RefreshToken' property.
    */   
    public void setRefreshToken(StringBuffer refreshToken)
    {
        StringBuffer _oldRefreshToken = this.refreshToken;
        this.refreshToken = refreshToken;
        firePropertyChange(Fields.REFRESH_TOKEN, _oldRefreshToken, this.refreshToken); 
    }

   /**
    *Gets the value of the 'Endpoint' property.
    */ 
    public Integer getEndpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndpoint();
        }
        else{
            return endpoint;
        }
    }

   /**
    *Gets the value of the 'Endpoint' property.
    */      
    public int getEndpoint()
    {
        if(endpoint == null)
        {
            endpoint = 0;
        }
        return endpoint;
    }

   /**
    *Sets the value of the 'Endpoint' property.
    */   
    public void setEndpoint(int endpoint)
    {
        Integer _oldEndpoint = this.endpoint;
        this.endpoint = endpoint;
        firePropertyChange(Fields.ENDPOINT, _oldEndpoint, this.endpoint); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEACCOUNT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTH_CODE);
        allFields.add(Fields.REDIRECT_URL);
        allFields.add(Fields.CONSUMER_ID);
        allFields.add(Fields.CONSUMER_SECRET);
        allFields.add(Fields.TOKEN);
        allFields.add(Fields.REFRESH_TOKEN);
        allFields.add(Fields.ENDPOINT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEACCOUNT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AuthCode);
        fDefList.add(FieldDefs.RedirectUrl);
        fDefList.add(FieldDefs.ConsumerId);
        fDefList.add(FieldDefs.ConsumerSecret);
        fDefList.add(FieldDefs.Token);
        fDefList.add(FieldDefs.RefreshToken);
        fDefList.add(FieldDefs.Endpoint);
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
            case 2:
                if (id == 10602462)
                    return FieldDefs.RefreshToken;
            case 3:
                if (id == 1533873)
                    return FieldDefs.ConsumerId;
            case 7:
                if (id == 5696437)
                    return FieldDefs.AuthCode;
                if (id == 7403507)
                    return FieldDefs.RedirectUrl;
                if (id == 13049237)
                    return FieldDefs.Endpoint;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1535558)
                    return FieldDefs.ConsumerSecret;
            case 9:
                if (id == 9878009)
                    return FieldDefs.Token;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4513710;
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
            case 2:
                if (id == 10602462)
                        return this.refreshToken;
            case 3:
                if (id == 1533873)
                        return this.consumerId;
            case 7:
                if (id == 5696437)
                        return this.authCode;
                if (id == 7403507)
                        return this.redirectUrl;
                if (id == 13049237)
                        return this.endpoint;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1535558)
                        return this.consumerSecret;
            case 9:
                if (id == 9878009)
                        return this.token;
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
            case 2:
                if (id == 10602462)
                {
                    this.refreshToken = (StringBuffer)value;
                    return;
                }
            case 3:
                if (id == 1533873)
                {
                    this.consumerId = (String)value;
                    return;
                }
            case 7:
                if (id == 5696437)
                {
                    this.authCode = (String)value;
                    return;
                }
                if (id == 7403507)
                {
                    this.redirectUrl = (String)value;
                    return;
                }
                if (id == 13049237)
                {
                    this.endpoint = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1535558)
                {
                    this.consumerSecret = (byte[])value;
                    return;
                }
            case 9:
                if (id == 9878009)
                {
                    this.token = (StringBuffer)value;
                    return;
                }
        }
    }
}
