package telnerex.msgs.Ida;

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
* <p>Description: SASubclientProperties Java Class definition</p>
*/

@Id(14182512)
@TagId(22)
public class SASubclientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRE_BACKUP_PROCESS = "preBackupProcess";
        String POST_BACKUP_PROCESS = "postBackupProcess";
        String IMPERSONATION_TYPE = "impersonationType";
        String SA_COMPONENTS = "saComponents";
        String IMPERSONATE_USER = "impersonateUser";
        String BACKUP_SA = "backupSA";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PreBackupProcess = new BinaryFieldDef(Fields.PRE_BACKUP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13746282, false, false);
        BinaryFieldDef PostBackupProcess = new BinaryFieldDef(Fields.POST_BACKUP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028109, false, false);
        BinaryFieldDef ImpersonationType = new BinaryFieldDef(Fields.IMPERSONATION_TYPE, "", "", 379185611, "UserImpersonationType", 0, 0, 0, false, true, false, false, 0, 2725494, false, false);
        BinaryFieldDef SaComponents = new BinaryFieldDef(Fields.SA_COMPONENTS, "", "", 369816225, "DocumentumSA", 0, 0, 0, true, false, false, true, 0, 10183684, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
        BinaryFieldDef BackupSA = new BinaryFieldDef(Fields.BACKUP_SA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8001424, false, false);
    }

    protected UserImpersonationType  impersonationType = null;
    protected List<DocumentumSA>  saComponents = null;
    protected UserPassword  impersonateUser = null;
    protected Boolean  backupSA = null;

    protected String  preBackupProcess = null;
    protected String  postBackupProcess = null;

    public SASubclientProperties()
    {
    }

   /**
    *Gets the value of the 'ImpersonationType' property.
    */ 
    public UserImpersonationType getImpersonationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonationType();
        }
        else{
            return impersonationType;
        }
    }

   /**
    *Gets the value of the 'ImpersonationType' property.
    */      
    public UserImpersonationType getImpersonationType()
    {
        return impersonationType;
    }

   /**
    *Sets the value of the 'ImpersonationType' property.
    */   
    public void setImpersonationType(UserImpersonationType impersonationType)
    {
        UserImpersonationType _oldImpersonationType = this.impersonationType;
        this.impersonationType = impersonationType;
        firePropertyChange(Fields.IMPERSONATION_TYPE, _oldImpersonationType, this.impersonationType); 
    }

   /**
    *Gets the value of the 'SaComponents' property.
    */ 
    public List<DocumentumSA> getSaComponents(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaComponents();
        }
        else{
            return saComponents;
        }
    }

   /**
    *Gets the value of the 'SaComponents' property.
    */      
    public List<DocumentumSA> getSaComponents()
    {
        if(saComponents == null)
        {
            saComponents = new ArrayList<DocumentumSA>();
        }
        return saComponents;
    }

   /**
    *Sets the value of the 'SaComponents' property.
    */   
    public void setSaComponents(List<DocumentumSA> saComponents)
    {
        List<DocumentumSA> _oldSaComponents = this.saComponents;
        this.saComponents = saComponents;
        firePropertyChange(Fields.SA_COMPONENTS, _oldSaComponents, this.saComponents); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public UserPassword getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public UserPassword getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = new UserPassword();
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(UserPassword impersonateUser)
    {
        UserPassword _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'BackupSA' property.
    */ 
    public Boolean getBackupSA(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSA();
        }
        else{
            return backupSA;
        }
    }

   /**
    *Gets the value of the 'BackupSA' property.
    */      
    public boolean getBackupSA()
    {
        if(backupSA == null)
        {
            backupSA = false;
        }
        return backupSA;
    }

   /**
    *Sets the value of the 'BackupSA' property.
    */   
    public void setBackupSA(boolean backupSA)
    {
        Boolean _oldBackupSA = this.backupSA;
        this.backupSA = backupSA;
        firePropertyChange(Fields.BACKUP_SA, _oldBackupSA, this.backupSA); 
    }

   /**
    *Gets the value of the 'PreBackupProcess' property.
    */ 
    public String getPreBackupProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreBackupProcess();
        }
        else{
            return preBackupProcess;
        }
    }

   /**
    *Gets the value of the 'PreBackupProcess' property.
    */      
    public String getPreBackupProcess()
    {
        if(preBackupProcess == null)
        {
            preBackupProcess = "";
        }
        return preBackupProcess;
    }

   /**
    *Sets the value of the 'PreBackupProcess' property.
    */   
    public void setPreBackupProcess(String preBackupProcess)
    {
        String _oldPreBackupProcess = this.preBackupProcess;
        this.preBackupProcess = preBackupProcess;
        firePropertyChange(Fields.PRE_BACKUP_PROCESS, _oldPreBackupProcess, this.preBackupProcess); 
    }

   /**
    *Gets the value of the 'PostBackupProcess' property.
    */ 
    public String getPostBackupProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostBackupProcess();
        }
        else{
            return postBackupProcess;
        }
    }

   /**
    *Gets the value of the 'PostBackupProcess' property.
    */      
    public String getPostBackupProcess()
    {
        if(postBackupProcess == null)
        {
            postBackupProcess = "";
        }
        return postBackupProcess;
    }

   /**
    *Sets the value of the 'PostBackupProcess' property.
    */   
    public void setPostBackupProcess(String postBackupProcess)
    {
        String _oldPostBackupProcess = this.postBackupProcess;
        this.postBackupProcess = postBackupProcess;
        firePropertyChange(Fields.POST_BACKUP_PROCESS, _oldPostBackupProcess, this.postBackupProcess); 
    }

   /**
    *Gets the names of the fields declared in the SASUBCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.PRE_BACKUP_PROCESS);
        allFields.add(Fields.POST_BACKUP_PROCESS);

        allFields.add(Fields.IMPERSONATION_TYPE);
        allFields.add(Fields.SA_COMPONENTS);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.BACKUP_SA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SASUBCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();
        fDefList.add(FieldDefs.PreBackupProcess);
        fDefList.add(FieldDefs.PostBackupProcess);

        fDefList.add(FieldDefs.ImpersonationType);
        fDefList.add(FieldDefs.SaComponents);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.BackupSA);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 13746282)
            return FieldDefs.PreBackupProcess;
        if (id == 7028109)
            return FieldDefs.PostBackupProcess;
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                    return FieldDefs.ImpersonationType;
                if (id == 8001424)
                    return FieldDefs.BackupSA;
                if (id == 10183684)
                    return FieldDefs.SaComponents;
            case 6:
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14182512;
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
        if (id == 13746282)
            return this.preBackupProcess;
        if (id == 7028109)
            return this.postBackupProcess;
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                        return this.impersonationType;
                if (id == 8001424)
                        return this.backupSA;
                if (id == 10183684)
                        return this.saComponents;
            case 6:
                if (id == 16751076)
                        return this.impersonateUser;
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
        if (id == 13746282)
        {
            this.preBackupProcess = (String)value;
            return;
        }
        if (id == 7028109)
        {
            this.postBackupProcess = (String)value;
            return;
        }
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                {
                    this.impersonationType = (UserImpersonationType)value;
                    return;
                }
                if (id == 8001424)
                {
                    this.backupSA = (Boolean)value;
                    return;
                }
                if (id == 10183684)
                {
                    this.saComponents = (List)value;
                    return;
                }
            case 6:
                if (id == 16751076)
                {
                    this.impersonateUser = (UserPassword)value;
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
