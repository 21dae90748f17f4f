package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EncKeyProviderAccessNode Java Class definition</p>
*/

@Id(1271420)
@TagId(30)
public class EncKeyProviderAccessNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCESS_NODE = "accessNode";
        String KEY_VAULT_CREDENTIAL = "keyVaultCredential";
        String AWS_CREDENTIAL = "awsCredential";
        String KMIP_CREDENTIAL = "kmipCredential";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccessNode = new BinaryFieldDef(Fields.ACCESS_NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 15435142, false, false);
        BinaryFieldDef KeyVaultCredential = new BinaryFieldDef(Fields.KEY_VAULT_CREDENTIAL, "", "", 506744308, "AzureCredentialInfo", 0, 0, 0, false, false, false, true, 0, 3772362, false, false);
        BinaryFieldDef AwsCredential = new BinaryFieldDef(Fields.AWS_CREDENTIAL, "", "", 514321641, "AmazonCredentialInfo", 0, 0, 0, false, false, false, true, 0, 747316, false, false);
        BinaryFieldDef KmipCredential = new BinaryFieldDef(Fields.KMIP_CREDENTIAL, "", "", 507643918, "KMIPCredentialInfo", 0, 0, 0, false, false, false, true, 0, 8247104, false, false);
    }

    protected ClientEntity  accessNode = null;
    protected AzureCredentialInfo  keyVaultCredential = null;
    protected AmazonCredentialInfo  awsCredential = null;
    protected KMIPCredentialInfo  kmipCredential = null;

    public EncKeyProviderAccessNode()
    {
    }

   /**
    *Initializes a new instance of the ENCKEYPROVIDERACCESSNODE class using the data from an existing ENCKEYPROVIDERACCESSNODE object.
    */   
    public EncKeyProviderAccessNode(EncKeyProviderAccessNode existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.accessNode != null)
            this.accessNode = new ClientEntity(existingObject.accessNode);

        this.keyVaultCredential = existingObject.keyVaultCredential;

        this.awsCredential = existingObject.awsCredential;

        this.kmipCredential = existingObject.kmipCredential;

    }

   /**
    *Gets the value of the 'AccessNode' property.
    */ 
    public ClientEntity getAccessNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNode();
        }
        else{
            return accessNode;
        }
    }

   /**
    *Gets the value of the 'AccessNode' property.
    */      
    public ClientEntity getAccessNode()
    {
        if(accessNode == null)
        {
            accessNode = new ClientEntity();
        }
        return accessNode;
    }

   /**
    *Sets the value of the 'AccessNode' property.
    */   
    public void setAccessNode(ClientEntity accessNode)
    {
        ClientEntity _oldAccessNode = this.accessNode;
        this.accessNode = accessNode;
        firePropertyChange(Fields.ACCESS_NODE, _oldAccessNode, this.accessNode); 
    }

   /**
    *Gets the value of the 'KeyVaultCredential' property.
    */ 
    public AzureCredentialInfo getKeyVaultCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyVaultCredential();
        }
        else{
            return keyVaultCredential;
        }
    }

   /**
    *Gets the value of the 'KeyVaultCredential' property.
    */      
    public AzureCredentialInfo getKeyVaultCredential()
    {
        if(keyVaultCredential == null)
        {
            keyVaultCredential = new AzureCredentialInfo();
        }
        return keyVaultCredential;
    }

   /**
    *Sets the value of the 'KeyVaultCredential' property.
    */   
    public void setKeyVaultCredential(AzureCredentialInfo keyVaultCredential)
    {
        AzureCredentialInfo _oldKeyVaultCredential = this.keyVaultCredential;
        this.keyVaultCredential = keyVaultCredential;
        firePropertyChange(Fields.KEY_VAULT_CREDENTIAL, _oldKeyVaultCredential, this.keyVaultCredential); 
    }

   /**
    *Gets the value of the 'AwsCredential' property.
    */ 
    public AmazonCredentialInfo getAwsCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getAwsCredential();
        }
        else{
            return awsCredential;
        }
    }

   /**
    *Gets the value of the 'AwsCredential' property.
    */      
    public AmazonCredentialInfo getAwsCredential()
    {
        if(awsCredential == null)
        {
            awsCredential = new AmazonCredentialInfo();
        }
        return awsCredential;
    }

   /**
    *Sets the value of the 'AwsCredential' property.
    */   
    public void setAwsCredential(AmazonCredentialInfo awsCredential)
    {
        AmazonCredentialInfo _oldAwsCredential = this.awsCredential;
        this.awsCredential = awsCredential;
        firePropertyChange(Fields.AWS_CREDENTIAL, _oldAwsCredential, this.awsCredential); 
    }

   /**
    *Gets the value of the 'KmipCredential' property.
    */ 
    public KMIPCredentialInfo getKmipCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getKmipCredential();
        }
        else{
            return kmipCredential;
        }
    }

   /**
    *Gets the value of the 'KmipCredential' property.
    */      
    public KMIPCredentialInfo getKmipCredential()
    {
        if(kmipCredential == null)
        {
            kmipCredential = new KMIPCredentialInfo();
        }
        return kmipCredential;
    }

   /**
    *Sets the value of the 'KmipCredential' property.
    */   
    public void setKmipCredential(KMIPCredentialInfo kmipCredential)
    {
        KMIPCredentialInfo _oldKmipCredential = this.kmipCredential;
        this.kmipCredential = kmipCredential;
        firePropertyChange(Fields.KMIP_CREDENTIAL, _oldKmipCredential, this.kmipCredential); 
    }

   /**
    *Gets the names of the fields declared in the ENCKEYPROVIDERACCESSNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCESS_NODE);
        allFields.add(Fields.KEY_VAULT_CREDENTIAL);
        allFields.add(Fields.AWS_CREDENTIAL);
        allFields.add(Fields.KMIP_CREDENTIAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENCKEYPROVIDERACCESSNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccessNode);
        fDefList.add(FieldDefs.KeyVaultCredential);
        fDefList.add(FieldDefs.AwsCredential);
        fDefList.add(FieldDefs.KmipCredential);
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
                if (id == 3772362)
                    return FieldDefs.KeyVaultCredential;
                if (id == 15435142)
                    return FieldDefs.AccessNode;
            case 4:
                if (id == 8247104)
                    return FieldDefs.KmipCredential;
            case 6:
                if (id == 747316)
                    return FieldDefs.AwsCredential;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1271420;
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
                if (id == 3772362)
                        return this.keyVaultCredential;
                if (id == 15435142)
                        return this.accessNode;
            case 4:
                if (id == 8247104)
                        return this.kmipCredential;
            case 6:
                if (id == 747316)
                        return this.awsCredential;
            case 7:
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
            case 2:
                if (id == 3772362)
                {
                    this.keyVaultCredential = (AzureCredentialInfo)value;
                    return;
                }
                if (id == 15435142)
                {
                    this.accessNode = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 8247104)
                {
                    this.kmipCredential = (KMIPCredentialInfo)value;
                    return;
                }
            case 6:
                if (id == 747316)
                {
                    this.awsCredential = (AmazonCredentialInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
