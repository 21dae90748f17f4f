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
* <p>Description: FTISubClientProperties Java Class definition</p>
*/

@Id(13982851)
@TagId(22)
public class FTISubClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRE_BACKUP_PROCESS = "preBackupProcess";
        String POST_BACKUP_PROCESS = "postBackupProcess";
        String IMPERSONATION_TYPE = "impersonationType";
        String FTI_COMPONENTS = "ftiComponents";
        String IMPERSONATE_USER = "impersonateUser";
        String BACKUP_FTI = "backupFTI";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PreBackupProcess = new BinaryFieldDef(Fields.PRE_BACKUP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13746282, false, false);
        BinaryFieldDef PostBackupProcess = new BinaryFieldDef(Fields.POST_BACKUP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028109, false, false);
        BinaryFieldDef ImpersonationType = new BinaryFieldDef(Fields.IMPERSONATION_TYPE, "", "", 379185611, "UserImpersonationType", 0, 0, 0, false, true, false, false, 0, 2725494, false, false);
        BinaryFieldDef FtiComponents = new BinaryFieldDef(Fields.FTI_COMPONENTS, "", "", 374551368, "DocumentumFTI", 0, 0, 0, true, false, false, true, 0, 10958545, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
        BinaryFieldDef BackupFTI = new BinaryFieldDef(Fields.BACKUP_FTI, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13151289, false, false);
    }

    protected UserImpersonationType  impersonationType = null;
    protected List<DocumentumFTI>  ftiComponents = null;
    protected UserPassword  impersonateUser = null;
    protected Boolean  backupFTI = null;

    protected String  preBackupProcess = null;
    protected String  postBackupProcess = null;

    public FTISubClientProperties()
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
    *Gets the value of the 'FtiComponents' property.
    */ 
    public List<DocumentumFTI> getFtiComponents(boolean checkNull)
    {
        if(checkNull)
        {
            return getFtiComponents();
        }
        else{
            return ftiComponents;
        }
    }

   /**
    *Gets the value of the 'FtiComponents' property.
    */      
    public List<DocumentumFTI> getFtiComponents()
    {
        if(ftiComponents == null)
        {
            ftiComponents = new ArrayList<DocumentumFTI>();
        }
        return ftiComponents;
    }

   /**
    *Sets the value of the 'FtiComponents' property.
    */   
    public void setFtiComponents(List<DocumentumFTI> ftiComponents)
    {
        List<DocumentumFTI> _oldFtiComponents = this.ftiComponents;
        this.ftiComponents = ftiComponents;
        firePropertyChange(Fields.FTI_COMPONENTS, _oldFtiComponents, this.ftiComponents); 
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
    *Gets the value of the 'BackupFTI' property.
    */ 
    public Boolean getBackupFTI(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFTI();
        }
        else{
            return backupFTI;
        }
    }

   /**
    *Gets the value of the 'BackupFTI' property.
    */      
    public boolean getBackupFTI()
    {
        if(backupFTI == null)
        {
            backupFTI = false;
        }
        return backupFTI;
    }

   /**
    *Sets the value of the 'BackupFTI' property.
    */   
    public void setBackupFTI(boolean backupFTI)
    {
        Boolean _oldBackupFTI = this.backupFTI;
        this.backupFTI = backupFTI;
        firePropertyChange(Fields.BACKUP_FTI, _oldBackupFTI, this.backupFTI); 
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
    *Gets the names of the fields declared in the FTISUBCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.PRE_BACKUP_PROCESS);
        allFields.add(Fields.POST_BACKUP_PROCESS);

        allFields.add(Fields.IMPERSONATION_TYPE);
        allFields.add(Fields.FTI_COMPONENTS);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.BACKUP_FTI);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FTISUBCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();
        fDefList.add(FieldDefs.PreBackupProcess);
        fDefList.add(FieldDefs.PostBackupProcess);

        fDefList.add(FieldDefs.ImpersonationType);
        fDefList.add(FieldDefs.FtiComponents);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.BackupFTI);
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
            case 5:
                if (id == 10958545)
                    return FieldDefs.FtiComponents;
            case 6:
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13151289)
                    return FieldDefs.BackupFTI;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13982851;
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
            case 5:
                if (id == 10958545)
                        return this.ftiComponents;
            case 6:
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13151289)
                        return this.backupFTI;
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
            case 5:
                if (id == 10958545)
                {
                    this.ftiComponents = (List)value;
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
            case 9:
                if (id == 13151289)
                {
                    this.backupFTI = (Boolean)value;
                    return;
                }
        }
    }
}
