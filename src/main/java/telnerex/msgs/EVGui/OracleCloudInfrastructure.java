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
* <p>Description: OracleCloudInfrastructure Java Class definition</p>
*/

@Id(4373690)
@TagId(50)
public class OracleCloudInfrastructure extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_OC_ID = "userOCId";
        String TENANCY_OC_ID = "tenancyOCId";
        String FINGER_PRINT = "fingerPrint";
        String PRIVATE_KEY_FILE_NAME = "privateKeyFileName";
        String PRIVATE_KEY_PASSWORD = "privateKeyPassword";
        String REGION_NAME = "regionName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserOCId = new BinaryFieldDef(Fields.USER_OC_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768538, false, false);
        BinaryFieldDef TenancyOCId = new BinaryFieldDef(Fields.TENANCY_OC_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16750863, false, false);
        BinaryFieldDef FingerPrint = new BinaryFieldDef(Fields.FINGER_PRINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3799236, false, false);
        BinaryFieldDef PrivateKeyFileName = new BinaryFieldDef(Fields.PRIVATE_KEY_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4193315, false, false);
        BinaryFieldDef PrivateKeyPassword = new BinaryFieldDef(Fields.PRIVATE_KEY_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10743959, false, false);
        BinaryFieldDef RegionName = new BinaryFieldDef(Fields.REGION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5798815, false, false);
    }

    protected String  userOCId = null;
    protected String  tenancyOCId = null;
    protected String  fingerPrint = null;
    protected String  privateKeyFileName = null;
    protected String  privateKeyPassword = null;
    protected String  regionName = null;

    public OracleCloudInfrastructure()
    {
    }

   /**
    *Gets the value of the 'UserOCId' property.
    */ 
    public String getUserOCId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserOCId();
        }
        else{
            return userOCId;
        }
    }

   /**
    *Gets the value of the 'UserOCId' property.
    */      
    public String getUserOCId()
    {
        if(userOCId == null)
        {
            userOCId = "";
        }
        return userOCId;
    }

   /**
    *Sets the value of the 'UserOCId' property.
    */   
    public void setUserOCId(String userOCId)
    {
        String _oldUserOCId = this.userOCId;
        this.userOCId = userOCId;
        firePropertyChange(Fields.USER_OC_ID, _oldUserOCId, this.userOCId); 
    }

   /**
    *Gets the value of the 'TenancyOCId' property.
    */ 
    public String getTenancyOCId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenancyOCId();
        }
        else{
            return tenancyOCId;
        }
    }

   /**
    *Gets the value of the 'TenancyOCId' property.
    */      
    public String getTenancyOCId()
    {
        if(tenancyOCId == null)
        {
            tenancyOCId = "";
        }
        return tenancyOCId;
    }

   /**
    *Sets the value of the 'TenancyOCId' property.
    */   
    public void setTenancyOCId(String tenancyOCId)
    {
        String _oldTenancyOCId = this.tenancyOCId;
        this.tenancyOCId = tenancyOCId;
        firePropertyChange(Fields.TENANCY_OC_ID, _oldTenancyOCId, this.tenancyOCId); 
    }

   /**
    *Gets the value of the 'FingerPrint' property.
    */ 
    public String getFingerPrint(boolean checkNull)
    {
        if(checkNull)
        {
            return getFingerPrint();
        }
        else{
            return fingerPrint;
        }
    }

   /**
    *Gets the value of the 'FingerPrint' property.
    */      
    public String getFingerPrint()
    {
        if(fingerPrint == null)
        {
            fingerPrint = "";
        }
        return fingerPrint;
    }

   /**
    *Sets the value of the 'FingerPrint' property.
    */   
    public void setFingerPrint(String fingerPrint)
    {
        String _oldFingerPrint = this.fingerPrint;
        this.fingerPrint = fingerPrint;
        firePropertyChange(Fields.FINGER_PRINT, _oldFingerPrint, this.fingerPrint); 
    }

   /**
    *Gets the value of the 'PrivateKeyFileName' property.
    */ 
    public String getPrivateKeyFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateKeyFileName();
        }
        else{
            return privateKeyFileName;
        }
    }

   /**
    *Gets the value of the 'PrivateKeyFileName' property.
    */      
    public String getPrivateKeyFileName()
    {
        if(privateKeyFileName == null)
        {
            privateKeyFileName = "";
        }
        return privateKeyFileName;
    }

   /**
    *Sets the value of the 'PrivateKeyFileName' property.
    */   
    public void setPrivateKeyFileName(String privateKeyFileName)
    {
        String _oldPrivateKeyFileName = this.privateKeyFileName;
        this.privateKeyFileName = privateKeyFileName;
        firePropertyChange(Fields.PRIVATE_KEY_FILE_NAME, _oldPrivateKeyFileName, this.privateKeyFileName); 
    }

   /**
    *Gets the value of the 'PrivateKeyPassword' property.
    */ 
    public String getPrivateKeyPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateKeyPassword();
        }
        else{
            return privateKeyPassword;
        }
    }

   /**
    *Gets the value of the 'PrivateKeyPassword' property.
    */      
    public String getPrivateKeyPassword()
    {
        if(privateKeyPassword == null)
        {
            privateKeyPassword = "";
        }
        return privateKeyPassword;
    }

   /**
    *Sets the value of the 'PrivateKeyPassword' property.
    */   
    public void setPrivateKeyPassword(String privateKeyPassword)
    {
        String _oldPrivateKeyPassword = this.privateKeyPassword;
        this.privateKeyPassword = privateKeyPassword;
        firePropertyChange(Fields.PRIVATE_KEY_PASSWORD, _oldPrivateKeyPassword, this.privateKeyPassword); 
    }

   /**
    *Gets the value of the 'RegionName' property.
    */ 
    public String getRegionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionName();
        }
        else{
            return regionName;
        }
    }

   /**
    *Gets the value of the 'RegionName' property.
    */      
    public String getRegionName()
    {
        if(regionName == null)
        {
            regionName = "";
        }
        return regionName;
    }

   /**
    *Sets the value of the 'RegionName' property.
    */   
    public void setRegionName(String regionName)
    {
        String _oldRegionName = this.regionName;
        this.regionName = regionName;
        firePropertyChange(Fields.REGION_NAME, _oldRegionName, this.regionName); 
    }

   /**
    *Gets the names of the fields declared in the ORACLECLOUDINFRASTRUCTURE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_OC_ID);
        allFields.add(Fields.TENANCY_OC_ID);
        allFields.add(Fields.FINGER_PRINT);
        allFields.add(Fields.PRIVATE_KEY_FILE_NAME);
        allFields.add(Fields.PRIVATE_KEY_PASSWORD);
        allFields.add(Fields.REGION_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLECLOUDINFRASTRUCTURE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserOCId);
        fDefList.add(FieldDefs.TenancyOCId);
        fDefList.add(FieldDefs.FingerPrint);
        fDefList.add(FieldDefs.PrivateKeyFileName);
        fDefList.add(FieldDefs.PrivateKeyPassword);
        fDefList.add(FieldDefs.RegionName);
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
            case 3:
                if (id == 16750863)
                    return FieldDefs.TenancyOCId;
            case 5:
                if (id == 4193315)
                    return FieldDefs.PrivateKeyFileName;
                if (id == 5798815)
                    return FieldDefs.RegionName;
            case 6:
                if (id == 3799236)
                    return FieldDefs.FingerPrint;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1768538)
                    return FieldDefs.UserOCId;
            case 9:
                if (id == 10743959)
                    return FieldDefs.PrivateKeyPassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4373690;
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
            case 3:
                if (id == 16750863)
                        return this.tenancyOCId;
            case 5:
                if (id == 4193315)
                        return this.privateKeyFileName;
                if (id == 5798815)
                        return this.regionName;
            case 6:
                if (id == 3799236)
                        return this.fingerPrint;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1768538)
                        return this.userOCId;
            case 9:
                if (id == 10743959)
                        return this.privateKeyPassword;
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
            case 3:
                if (id == 16750863)
                {
                    this.tenancyOCId = (String)value;
                    return;
                }
            case 5:
                if (id == 4193315)
                {
                    this.privateKeyFileName = (String)value;
                    return;
                }
                if (id == 5798815)
                {
                    this.regionName = (String)value;
                    return;
                }
            case 6:
                if (id == 3799236)
                {
                    this.fingerPrint = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1768538)
                {
                    this.userOCId = (String)value;
                    return;
                }
            case 9:
                if (id == 10743959)
                {
                    this.privateKeyPassword = (String)value;
                    return;
                }
        }
    }
}
