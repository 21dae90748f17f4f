package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.Common.ArrayInterface;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMSMArrayInfo Java Class definition</p>
*/

@Id(9651149)
@TagId(50)
public class MMSMArrayInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VENDOR = "vendor";
        String ARRAY_NAME = "arrayName";
        String CLIENT = "client";
        String CTRL_HOST_NAME = "ctrlHostName";
        String USER_PSWD = "userPswd";
        String PASSWORD_EDIT = "passwordEdit";
        String IS_ENABLED = "isEnabled";
        String OFFLINE_CODE = "offlineCode";
        String OFFLINE_REASON = "offlineReason";
        String ARRAY_TYPE = "arrayType";
        String DESCRIPTION = "description";
        String ARRAY_INFO_TYPE = "arrayInfoType";
        String FLAGS = "flags";
        String ARRAY_SECURITY = "arraySecurity";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String ALIAS_LIST = "aliasList";
        String UNIQUE_IDENTIFIER = "uniqueIdentifier";
        String SAVED_CREDENTIAL = "savedCredential";
        String REGION = "region";
        String ENABLE_NET_APP_CLOUD_ACCOUNT = "enableNetAppCloudAccount";
        String CLOUD_VENDOR_ID = "cloudVendorId";
        String CREDENTIAL_RECORD_TYPE = "credentialRecordType";
        String VS_VENDOR = "vsVendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef ArrayName = new BinaryFieldDef(Fields.ARRAY_NAME, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 953476, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef CtrlHostName = new BinaryFieldDef(Fields.CTRL_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13917150, false, false);
        BinaryFieldDef UserPswd = new BinaryFieldDef(Fields.USER_PSWD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1845883, false, false);
        BinaryFieldDef PasswordEdit = new BinaryFieldDef(Fields.PASSWORD_EDIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12965701, false, false);
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
        BinaryFieldDef OfflineCode = new BinaryFieldDef(Fields.OFFLINE_CODE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8554096, false, false);
        BinaryFieldDef OfflineReason = new BinaryFieldDef(Fields.OFFLINE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 349703, false, false);
        BinaryFieldDef ArrayType = new BinaryFieldDef(Fields.ARRAY_TYPE, "", "", 848850521, "MMSMArrayType", 0, 0, 0, false, true, false, false, 0, 1155379, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef ArrayInfoType = new BinaryFieldDef(Fields.ARRAY_INFO_TYPE, "", "", 850040999, "MMSMArrayInfoType", 0, 0, 0, false, true, false, false, 0, 3853953, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef ArraySecurity = new BinaryFieldDef(Fields.ARRAY_SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 3269817, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef AliasList = new BinaryFieldDef(Fields.ALIAS_LIST, "", "", 344619776, "ArrayInterface", 0, 0, 0, true, false, false, true, 0, 5903118, false, false);
        BinaryFieldDef UniqueIdentifier = new BinaryFieldDef(Fields.UNIQUE_IDENTIFIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8733530, false, false);
        BinaryFieldDef SavedCredential = new BinaryFieldDef(Fields.SAVED_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 8451646, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef EnableNetAppCloudAccount = new BinaryFieldDef(Fields.ENABLE_NET_APP_CLOUD_ACCOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6363775, false, false);
        BinaryFieldDef CloudVendorId = new BinaryFieldDef(Fields.CLOUD_VENDOR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16234968, false, false);
        BinaryFieldDef CredentialRecordType = new BinaryFieldDef(Fields.CREDENTIAL_RECORD_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14312162, false, false);
        BinaryFieldDef VsVendor = new BinaryFieldDef(Fields.VS_VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 12246629, false, false);
    }

    protected IdName  vendor = null;
    protected IdName  arrayName = null;
    protected IdName  client = null;
    protected String  ctrlHostName = null;
    protected UserPassword  userPswd = null;
    protected Boolean  passwordEdit = null;
    protected Boolean  isEnabled = null;
    protected Long  offlineCode = null;
    protected String  offlineReason = null;
    protected MMSMArrayType  arrayType = null;
    protected String  description = null;
    protected MMSMArrayInfoType  arrayInfoType = null;
    protected Long  flags = null;
    protected EntitySecurity  arraySecurity = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected List<ArrayInterface>  aliasList = null;
    protected String  uniqueIdentifier = null;
    protected CredentialEntity  savedCredential = null;
    protected RegionEntity  region = null;
    protected Boolean  enableNetAppCloudAccount = null;
    protected Integer  cloudVendorId = null;
    protected Integer  credentialRecordType = null;
    protected VSVendor  vsVendor = null;

    public MMSMArrayInfo()
    {
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public IdName getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public IdName getVendor()
    {
        if(vendor == null)
        {
            vendor = new IdName();
        }
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(IdName vendor)
    {
        IdName _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'ArrayName' property.
    */ 
    public IdName getArrayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayName();
        }
        else{
            return arrayName;
        }
    }

   /**
    *Gets the value of the 'ArrayName' property.
    */      
    public IdName getArrayName()
    {
        if(arrayName == null)
        {
            arrayName = new IdName();
        }
        return arrayName;
    }

   /**
    *Sets the value of the 'ArrayName' property.
    */   
    public void setArrayName(IdName arrayName)
    {
        IdName _oldArrayName = this.arrayName;
        this.arrayName = arrayName;
        firePropertyChange(Fields.ARRAY_NAME, _oldArrayName, this.arrayName); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public IdName getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public IdName getClient()
    {
        if(client == null)
        {
            client = new IdName();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(IdName client)
    {
        IdName _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'CtrlHostName' property.
    */ 
    public String getCtrlHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlHostName();
        }
        else{
            return ctrlHostName;
        }
    }

   /**
    *Gets the value of the 'CtrlHostName' property.
    */      
    public String getCtrlHostName()
    {
        if(ctrlHostName == null)
        {
            ctrlHostName = "";
        }
        return ctrlHostName;
    }

   /**
    *Sets the value of the 'CtrlHostName' property.
    */   
    public void setCtrlHostName(String ctrlHostName)
    {
        String _oldCtrlHostName = this.ctrlHostName;
        this.ctrlHostName = ctrlHostName;
        firePropertyChange(Fields.CTRL_HOST_NAME, _oldCtrlHostName, this.ctrlHostName); 
    }

   /**
    *Gets the value of the 'UserPswd' property.
    */ 
    public UserPassword getUserPswd(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPswd();
        }
        else{
            return userPswd;
        }
    }

   /**
    *Gets the value of the 'UserPswd' property.
    */      
    public UserPassword getUserPswd()
    {
        if(userPswd == null)
        {
            userPswd = new UserPassword();
        }
        return userPswd;
    }

   /**
    *Sets the value of the 'UserPswd' property.
    */   
    public void setUserPswd(UserPassword userPswd)
    {
        UserPassword _oldUserPswd = this.userPswd;
        this.userPswd = userPswd;
        firePropertyChange(Fields.USER_PSWD, _oldUserPswd, this.userPswd); 
    }

   /**
    *Gets the value of the 'PasswordEdit' property.
    */ 
    public Boolean getPasswordEdit(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasswordEdit();
        }
        else{
            return passwordEdit;
        }
    }

   /**
    *Gets the value of the 'PasswordEdit' property.
    */      
    public boolean getPasswordEdit()
    {
        if(passwordEdit == null)
        {
            passwordEdit = false;
        }
        return passwordEdit;
    }

   /**
    *Sets the value of the 'PasswordEdit' property.
    */   
    public void setPasswordEdit(boolean passwordEdit)
    {
        Boolean _oldPasswordEdit = this.passwordEdit;
        this.passwordEdit = passwordEdit;
        firePropertyChange(Fields.PASSWORD_EDIT, _oldPasswordEdit, this.passwordEdit); 
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Boolean getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public boolean getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = false;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(boolean isEnabled)
    {
        Boolean _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the value of the 'OfflineCode' property.
    */ 
    public Long getOfflineCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineCode();
        }
        else{
            return offlineCode;
        }
    }

   /**
    *Gets the value of the 'OfflineCode' property.
    */      
    public long getOfflineCode()
    {
        if(offlineCode == null)
        {
            offlineCode = 0L;
        }
        return offlineCode;
    }

   /**
    *Sets the value of the 'OfflineCode' property.
    */   
    public void setOfflineCode(long offlineCode)
    {
        Long _oldOfflineCode = this.offlineCode;
        this.offlineCode = offlineCode;
        firePropertyChange(Fields.OFFLINE_CODE, _oldOfflineCode, this.offlineCode); 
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
    *Gets the value of the 'ArrayType' property.
    */ 
    public MMSMArrayType getArrayType(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayType();
        }
        else{
            return arrayType;
        }
    }

   /**
    *Gets the value of the 'ArrayType' property.
    */      
    public MMSMArrayType getArrayType()
    {
        return arrayType;
    }

   /**
    *Sets the value of the 'ArrayType' property.
    */   
    public void setArrayType(MMSMArrayType arrayType)
    {
        MMSMArrayType _oldArrayType = this.arrayType;
        this.arrayType = arrayType;
        firePropertyChange(Fields.ARRAY_TYPE, _oldArrayType, this.arrayType); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'ArrayInfoType' property.
    */ 
    public MMSMArrayInfoType getArrayInfoType(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayInfoType();
        }
        else{
            return arrayInfoType;
        }
    }

   /**
    *Gets the value of the 'ArrayInfoType' property.
    */      
    public MMSMArrayInfoType getArrayInfoType()
    {
        return arrayInfoType;
    }

   /**
    *Sets the value of the 'ArrayInfoType' property.
    */   
    public void setArrayInfoType(MMSMArrayInfoType arrayInfoType)
    {
        MMSMArrayInfoType _oldArrayInfoType = this.arrayInfoType;
        this.arrayInfoType = arrayInfoType;
        firePropertyChange(Fields.ARRAY_INFO_TYPE, _oldArrayInfoType, this.arrayInfoType); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Long getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public long getFlags()
    {
        if(flags == null)
        {
            flags = 0L;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(long flags)
    {
        Long _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'ArraySecurity' property.
    */ 
    public EntitySecurity getArraySecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getArraySecurity();
        }
        else{
            return arraySecurity;
        }
    }

   /**
    *Gets the value of the 'ArraySecurity' property.
    */      
    public EntitySecurity getArraySecurity()
    {
        if(arraySecurity == null)
        {
            arraySecurity = new EntitySecurity();
        }
        return arraySecurity;
    }

   /**
    *Sets the value of the 'ArraySecurity' property.
    */   
    public void setArraySecurity(EntitySecurity arraySecurity)
    {
        EntitySecurity _oldArraySecurity = this.arraySecurity;
        this.arraySecurity = arraySecurity;
        firePropertyChange(Fields.ARRAY_SECURITY, _oldArraySecurity, this.arraySecurity); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'AliasList' property.
    */ 
    public List<ArrayInterface> getAliasList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasList();
        }
        else{
            return aliasList;
        }
    }

   /**
    *Gets the value of the 'AliasList' property.
    */      
    public List<ArrayInterface> getAliasList()
    {
        if(aliasList == null)
        {
            aliasList = new ArrayList<ArrayInterface>();
        }
        return aliasList;
    }

   /**
    *Sets the value of the 'AliasList' property.
    */   
    public void setAliasList(List<ArrayInterface> aliasList)
    {
        List<ArrayInterface> _oldAliasList = this.aliasList;
        this.aliasList = aliasList;
        firePropertyChange(Fields.ALIAS_LIST, _oldAliasList, this.aliasList); 
    }

   /**
    *Gets the value of the 'UniqueIdentifier' property.
    */ 
    public String getUniqueIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueIdentifier();
        }
        else{
            return uniqueIdentifier;
        }
    }

   /**
    *Gets the value of the 'UniqueIdentifier' property.
    */      
    public String getUniqueIdentifier()
    {
        if(uniqueIdentifier == null)
        {
            uniqueIdentifier = "";
        }
        return uniqueIdentifier;
    }

   /**
    *Sets the value of the 'UniqueIdentifier' property.
    */   
    public void setUniqueIdentifier(String uniqueIdentifier)
    {
        String _oldUniqueIdentifier = this.uniqueIdentifier;
        this.uniqueIdentifier = uniqueIdentifier;
        firePropertyChange(Fields.UNIQUE_IDENTIFIER, _oldUniqueIdentifier, this.uniqueIdentifier); 
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */ 
    public CredentialEntity getSavedCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getSavedCredential();
        }
        else{
            return savedCredential;
        }
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */      
    public CredentialEntity getSavedCredential()
    {
        if(savedCredential == null)
        {
            savedCredential = new CredentialEntity();
        }
        return savedCredential;
    }

   /**
    *Sets the value of the 'SavedCredential' property.
    */   
    public void setSavedCredential(CredentialEntity savedCredential)
    {
        CredentialEntity _oldSavedCredential = this.savedCredential;
        this.savedCredential = savedCredential;
        firePropertyChange(Fields.SAVED_CREDENTIAL, _oldSavedCredential, this.savedCredential); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'EnableNetAppCloudAccount' property.
    */ 
    public Boolean getEnableNetAppCloudAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableNetAppCloudAccount();
        }
        else{
            return enableNetAppCloudAccount;
        }
    }

   /**
    *Gets the value of the 'EnableNetAppCloudAccount' property.
    */      
    public boolean getEnableNetAppCloudAccount()
    {
        if(enableNetAppCloudAccount == null)
        {
            enableNetAppCloudAccount = false;
        }
        return enableNetAppCloudAccount;
    }

   /**
    *Sets the value of the 'EnableNetAppCloudAccount' property.
    */   
    public void setEnableNetAppCloudAccount(boolean enableNetAppCloudAccount)
    {
        Boolean _oldEnableNetAppCloudAccount = this.enableNetAppCloudAccount;
        this.enableNetAppCloudAccount = enableNetAppCloudAccount;
        firePropertyChange(Fields.ENABLE_NET_APP_CLOUD_ACCOUNT, _oldEnableNetAppCloudAccount, this.enableNetAppCloudAccount); 
    }

   /**
    *Gets the value of the 'CloudVendorId' property.
    */ 
    public Integer getCloudVendorId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudVendorId();
        }
        else{
            return cloudVendorId;
        }
    }

   /**
    *Gets the value of the 'CloudVendorId' property.
    */      
    public int getCloudVendorId()
    {
        if(cloudVendorId == null)
        {
            cloudVendorId = 0;
        }
        return cloudVendorId;
    }

   /**
    *Sets the value of the 'CloudVendorId' property.
    */   
    public void setCloudVendorId(int cloudVendorId)
    {
        Integer _oldCloudVendorId = this.cloudVendorId;
        this.cloudVendorId = cloudVendorId;
        firePropertyChange(Fields.CLOUD_VENDOR_ID, _oldCloudVendorId, this.cloudVendorId); 
    }

   /**
    *Gets the value of the 'CredentialRecordType' property.
    */ 
    public Integer getCredentialRecordType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialRecordType();
        }
        else{
            return credentialRecordType;
        }
    }

   /**
    *Gets the value of the 'CredentialRecordType' property.
    */      
    public int getCredentialRecordType()
    {
        if(credentialRecordType == null)
        {
            credentialRecordType = 0;
        }
        return credentialRecordType;
    }

   /**
    *Sets the value of the 'CredentialRecordType' property.
    */   
    public void setCredentialRecordType(int credentialRecordType)
    {
        Integer _oldCredentialRecordType = this.credentialRecordType;
        this.credentialRecordType = credentialRecordType;
        firePropertyChange(Fields.CREDENTIAL_RECORD_TYPE, _oldCredentialRecordType, this.credentialRecordType); 
    }

   /**
    *Gets the value of the 'VsVendor' property.
    */ 
    public VSVendor getVsVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsVendor();
        }
        else{
            return vsVendor;
        }
    }

   /**
    *Gets the value of the 'VsVendor' property.
    */      
    public VSVendor getVsVendor()
    {
        return vsVendor;
    }

   /**
    *Sets the value of the 'VsVendor' property.
    */   
    public void setVsVendor(VSVendor vsVendor)
    {
        VSVendor _oldVsVendor = this.vsVendor;
        this.vsVendor = vsVendor;
        firePropertyChange(Fields.VS_VENDOR, _oldVsVendor, this.vsVendor); 
    }

   /**
    *Gets the names of the fields declared in the MMSMARRAYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VENDOR);
        allFields.add(Fields.ARRAY_NAME);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CTRL_HOST_NAME);
        allFields.add(Fields.USER_PSWD);
        allFields.add(Fields.PASSWORD_EDIT);
        allFields.add(Fields.IS_ENABLED);
        allFields.add(Fields.OFFLINE_CODE);
        allFields.add(Fields.OFFLINE_REASON);
        allFields.add(Fields.ARRAY_TYPE);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ARRAY_INFO_TYPE);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.ARRAY_SECURITY);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.ALIAS_LIST);
        allFields.add(Fields.UNIQUE_IDENTIFIER);
        allFields.add(Fields.SAVED_CREDENTIAL);
        allFields.add(Fields.REGION);
        allFields.add(Fields.ENABLE_NET_APP_CLOUD_ACCOUNT);
        allFields.add(Fields.CLOUD_VENDOR_ID);
        allFields.add(Fields.CREDENTIAL_RECORD_TYPE);
        allFields.add(Fields.VS_VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMARRAYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.ArrayName);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CtrlHostName);
        fDefList.add(FieldDefs.UserPswd);
        fDefList.add(FieldDefs.PasswordEdit);
        fDefList.add(FieldDefs.IsEnabled);
        fDefList.add(FieldDefs.OfflineCode);
        fDefList.add(FieldDefs.OfflineReason);
        fDefList.add(FieldDefs.ArrayType);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.ArrayInfoType);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.ArraySecurity);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.AliasList);
        fDefList.add(FieldDefs.UniqueIdentifier);
        fDefList.add(FieldDefs.SavedCredential);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.EnableNetAppCloudAccount);
        fDefList.add(FieldDefs.CloudVendorId);
        fDefList.add(FieldDefs.CredentialRecordType);
        fDefList.add(FieldDefs.VsVendor);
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
                if (id == 8733530)
                    return FieldDefs.UniqueIdentifier;
                if (id == 13917150)
                    return FieldDefs.CtrlHostName;
            case 1:
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
                if (id == 12965701)
                    return FieldDefs.PasswordEdit;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 14312162)
                    return FieldDefs.CredentialRecordType;
            case 3:
                if (id == 349703)
                    return FieldDefs.OfflineReason;
                if (id == 1845883)
                    return FieldDefs.UserPswd;
                if (id == 3853953)
                    return FieldDefs.ArrayInfoType;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 5:
                if (id == 6363775)
                    return FieldDefs.EnableNetAppCloudAccount;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 953476)
                    return FieldDefs.ArrayName;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 8451646)
                    return FieldDefs.SavedCredential;
                if (id == 8554096)
                    return FieldDefs.OfflineCode;
            case 7:
                if (id == 3269817)
                    return FieldDefs.ArraySecurity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5903118)
                    return FieldDefs.AliasList;
                if (id == 16234968)
                    return FieldDefs.CloudVendorId;
            case 9:
                if (id == 1155379)
                    return FieldDefs.ArrayType;
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 12246629)
                    return FieldDefs.VsVendor;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9651149;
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
                if (id == 8733530)
                        return this.uniqueIdentifier;
                if (id == 13917150)
                        return this.ctrlHostName;
            case 1:
                if (id == 8442551)
                        return this.isEnabled;
                if (id == 12965701)
                        return this.passwordEdit;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 14312162)
                        return this.credentialRecordType;
            case 3:
                if (id == 349703)
                        return this.offlineReason;
                if (id == 1845883)
                        return this.userPswd;
                if (id == 3853953)
                        return this.arrayInfoType;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 5:
                if (id == 6363775)
                        return this.enableNetAppCloudAccount;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 953476)
                        return this.arrayName;
                if (id == 3507196)
                        return this.description;
                if (id == 8451646)
                        return this.savedCredential;
                if (id == 8554096)
                        return this.offlineCode;
            case 7:
                if (id == 3269817)
                        return this.arraySecurity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5903118)
                        return this.aliasList;
                if (id == 16234968)
                        return this.cloudVendorId;
            case 9:
                if (id == 1155379)
                        return this.arrayType;
                if (id == 1242059)
                        return this.client;
                if (id == 12246629)
                        return this.vsVendor;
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
                if (id == 8733530)
                {
                    this.uniqueIdentifier = (String)value;
                    return;
                }
                if (id == 13917150)
                {
                    this.ctrlHostName = (String)value;
                    return;
                }
            case 1:
                if (id == 8442551)
                {
                    this.isEnabled = (Boolean)value;
                    return;
                }
                if (id == 12965701)
                {
                    this.passwordEdit = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 14312162)
                {
                    this.credentialRecordType = (Integer)value;
                    return;
                }
            case 3:
                if (id == 349703)
                {
                    this.offlineReason = (String)value;
                    return;
                }
                if (id == 1845883)
                {
                    this.userPswd = (UserPassword)value;
                    return;
                }
                if (id == 3853953)
                {
                    this.arrayInfoType = (MMSMArrayInfoType)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 5:
                if (id == 6363775)
                {
                    this.enableNetAppCloudAccount = (Boolean)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Long)value;
                    return;
                }
            case 6:
                if (id == 953476)
                {
                    this.arrayName = (IdName)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 8451646)
                {
                    this.savedCredential = (CredentialEntity)value;
                    return;
                }
                if (id == 8554096)
                {
                    this.offlineCode = (Long)value;
                    return;
                }
            case 7:
                if (id == 3269817)
                {
                    this.arraySecurity = (EntitySecurity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5903118)
                {
                    this.aliasList = (List)value;
                    return;
                }
                if (id == 16234968)
                {
                    this.cloudVendorId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1155379)
                {
                    this.arrayType = (MMSMArrayType)value;
                    return;
                }
                if (id == 1242059)
                {
                    this.client = (IdName)value;
                    return;
                }
                if (id == 12246629)
                {
                    this.vsVendor = (VSVendor)value;
                    return;
                }
        }
    }
}
