package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CrossAccountDetails Java Class definition</p>
*/

@Id(3628949)
@TagId(30)
public class CrossAccountDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCOUNT_ID = "accountId";
        String ACCESS_KEY = "accessKey";
        String AMAZON_CLIENT = "amazonClient";
        String SECRET_KEY = "secretKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccountId = new BinaryFieldDef(Fields.ACCOUNT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1686568, false, false);
        BinaryFieldDef AccessKey = new BinaryFieldDef(Fields.ACCESS_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15648347, false, false);
        BinaryFieldDef AmazonClient = new BinaryFieldDef(Fields.AMAZON_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 2642671, false, false);
        BinaryFieldDef SecretKey = new BinaryFieldDef(Fields.SECRET_KEY, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 15407503, false, false);
    }

    protected Long  accountId = null;
    protected String  accessKey = null;
    protected ClientEntity  amazonClient = null;
    protected byte[]  secretKey = null;

    public CrossAccountDetails()
    {
    }

   /**
    *Gets the value of the 'AccountId' property.
    */ 
    public Long getAccountId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccountId();
        }
        else{
            return accountId;
        }
    }

   /**
    *Gets the value of the 'AccountId' property.
    */      
    public long getAccountId()
    {
        if(accountId == null)
        {
            accountId = 0L;
        }
        return accountId;
    }

   /**
    *Sets the value of the 'AccountId' property.
    */   
    public void setAccountId(long accountId)
    {
        Long _oldAccountId = this.accountId;
        this.accountId = accountId;
        firePropertyChange(Fields.ACCOUNT_ID, _oldAccountId, this.accountId); 
    }

   /**
    *Gets the value of the 'AccessKey' property.
    */ 
    public String getAccessKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessKey();
        }
        else{
            return accessKey;
        }
    }

   /**
    *Gets the value of the 'AccessKey' property.
    */      
    public String getAccessKey()
    {
        if(accessKey == null)
        {
            accessKey = "";
        }
        return accessKey;
    }

   /**
    *Sets the value of the 'AccessKey' property.
    */   
    public void setAccessKey(String accessKey)
    {
        String _oldAccessKey = this.accessKey;
        this.accessKey = accessKey;
        firePropertyChange(Fields.ACCESS_KEY, _oldAccessKey, this.accessKey); 
    }

   /**
    *Gets the value of the 'AmazonClient' property.
    */ 
    public ClientEntity getAmazonClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonClient();
        }
        else{
            return amazonClient;
        }
    }

   /**
    *Gets the value of the 'AmazonClient' property.
    */      
    public ClientEntity getAmazonClient()
    {
        if(amazonClient == null)
        {
            amazonClient = new ClientEntity();
        }
        return amazonClient;
    }

   /**
    *Sets the value of the 'AmazonClient' property.
    */   
    public void setAmazonClient(ClientEntity amazonClient)
    {
        ClientEntity _oldAmazonClient = this.amazonClient;
        this.amazonClient = amazonClient;
        firePropertyChange(Fields.AMAZON_CLIENT, _oldAmazonClient, this.amazonClient); 
    }

   /**
    *Gets the value of the 'SecretKey' property.
    */ 
    public byte[] getSecretKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecretKey();
        }
        else{
            return secretKey;
        }
    }

   /**
    *Gets the value of the 'SecretKey' property.
    */      
    public byte[] getSecretKey()
    {
        return secretKey;
    }

   /**
    *Sets the value of the 'SecretKey' property.
    */   
    public void setSecretKey(byte[] secretKey)
    {
        byte[] _oldSecretKey = this.secretKey;
        this.secretKey = secretKey;
        firePropertyChange(Fields.SECRET_KEY, _oldSecretKey, this.secretKey); 
    }

   /**
    *Gets the names of the fields declared in the CROSSACCOUNTDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCOUNT_ID);
        allFields.add(Fields.ACCESS_KEY);
        allFields.add(Fields.AMAZON_CLIENT);
        allFields.add(Fields.SECRET_KEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CROSSACCOUNTDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccountId);
        fDefList.add(FieldDefs.AccessKey);
        fDefList.add(FieldDefs.AmazonClient);
        fDefList.add(FieldDefs.SecretKey);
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
                if (id == 2642671)
                    return FieldDefs.AmazonClient;
            case 3:
                if (id == 15407503)
                    return FieldDefs.SecretKey;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15648347)
                    return FieldDefs.AccessKey;
            case 8:
                if (id == 1686568)
                    return FieldDefs.AccountId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3628949;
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
            case 1:
                if (id == 2642671)
                        return this.amazonClient;
            case 3:
                if (id == 15407503)
                        return this.secretKey;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15648347)
                        return this.accessKey;
            case 8:
                if (id == 1686568)
                        return this.accountId;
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
                if (id == 2642671)
                {
                    this.amazonClient = (ClientEntity)value;
                    return;
                }
            case 3:
                if (id == 15407503)
                {
                    this.secretKey = (byte[])value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15648347)
                {
                    this.accessKey = (String)value;
                    return;
                }
            case 8:
                if (id == 1686568)
                {
                    this.accountId = (Long)value;
                    return;
                }
        }
    }
}
