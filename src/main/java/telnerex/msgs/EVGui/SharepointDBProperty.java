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
* <p>Description: SharepointDBProperty Java Class definition</p>
*/

@Id(13883492)
@TagId(50)
public class SharepointDBProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SSO_USER = "ssoUser";
        String INDEX_PATH = "indexPath";
        String LOCK_DOWN_RELEASE = "lockDownRelease";
        String SQL_HOSTED_ON_REMOTE_IIS = "sqlHostedOnRemoteIIS";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SsoUser = new BinaryFieldDef(Fields.SSO_USER, "", "", 841422426, "SsoUser", 0, 0, 0, false, false, false, true, 0, 15629946, false, false);
        BinaryFieldDef IndexPath = new BinaryFieldDef(Fields.INDEX_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14436375, false, false);
        BinaryFieldDef LockDownRelease = new BinaryFieldDef(Fields.LOCK_DOWN_RELEASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 592602, false, false);
        BinaryFieldDef SqlHostedOnRemoteIIS = new BinaryFieldDef(Fields.SQL_HOSTED_ON_REMOTE_IIS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8820505, false, false);
    }

    protected SsoUser  ssoUser = null;
    protected String  indexPath = null;
    protected Boolean  lockDownRelease = null;
    protected Boolean  sqlHostedOnRemoteIIS = null;

    public SharepointDBProperty()
    {
    }

   /**
    *Gets the value of the 'SsoUser' property.
    */ 
    public SsoUser getSsoUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSsoUser();
        }
        else{
            return ssoUser;
        }
    }

   /**
    *Gets the value of the 'SsoUser' property.
    */      
    public SsoUser getSsoUser()
    {
        if(ssoUser == null)
        {
            ssoUser = new SsoUser();
        }
        return ssoUser;
    }

   /**
    *Sets the value of the 'SsoUser' property.
    */   
    public void setSsoUser(SsoUser ssoUser)
    {
        SsoUser _oldSsoUser = this.ssoUser;
        this.ssoUser = ssoUser;
        firePropertyChange(Fields.SSO_USER, _oldSsoUser, this.ssoUser); 
    }

   /**
    *Gets the value of the 'IndexPath' property.
    */ 
    public String getIndexPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexPath();
        }
        else{
            return indexPath;
        }
    }

   /**
    *Gets the value of the 'IndexPath' property.
    */      
    public String getIndexPath()
    {
        if(indexPath == null)
        {
            indexPath = "";
        }
        return indexPath;
    }

   /**
    *Sets the value of the 'IndexPath' property.
    */   
    public void setIndexPath(String indexPath)
    {
        String _oldIndexPath = this.indexPath;
        this.indexPath = indexPath;
        firePropertyChange(Fields.INDEX_PATH, _oldIndexPath, this.indexPath); 
    }

   /**
    *Gets the value of the 'LockDownRelease' property.
    */ 
    public Boolean getLockDownRelease(boolean checkNull)
    {
        if(checkNull)
        {
            return getLockDownRelease();
        }
        else{
            return lockDownRelease;
        }
    }

   /**
    *Gets the value of the 'LockDownRelease' property.
    */      
    public boolean getLockDownRelease()
    {
        if(lockDownRelease == null)
        {
            lockDownRelease = false;
        }
        return lockDownRelease;
    }

   /**
    *Sets the value of the 'LockDownRelease' property.
    */   
    public void setLockDownRelease(boolean lockDownRelease)
    {
        Boolean _oldLockDownRelease = this.lockDownRelease;
        this.lockDownRelease = lockDownRelease;
        firePropertyChange(Fields.LOCK_DOWN_RELEASE, _oldLockDownRelease, this.lockDownRelease); 
    }

   /**
    *Gets the value of the 'SqlHostedOnRemoteIIS' property.
    */ 
    public Boolean getSqlHostedOnRemoteIIS(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlHostedOnRemoteIIS();
        }
        else{
            return sqlHostedOnRemoteIIS;
        }
    }

   /**
    *Gets the value of the 'SqlHostedOnRemoteIIS' property.
    */      
    public boolean getSqlHostedOnRemoteIIS()
    {
        if(sqlHostedOnRemoteIIS == null)
        {
            sqlHostedOnRemoteIIS = false;
        }
        return sqlHostedOnRemoteIIS;
    }

   /**
    *Sets the value of the 'SqlHostedOnRemoteIIS' property.
    */   
    public void setSqlHostedOnRemoteIIS(boolean sqlHostedOnRemoteIIS)
    {
        Boolean _oldSqlHostedOnRemoteIIS = this.sqlHostedOnRemoteIIS;
        this.sqlHostedOnRemoteIIS = sqlHostedOnRemoteIIS;
        firePropertyChange(Fields.SQL_HOSTED_ON_REMOTE_IIS, _oldSqlHostedOnRemoteIIS, this.sqlHostedOnRemoteIIS); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTDBPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SSO_USER);
        allFields.add(Fields.INDEX_PATH);
        allFields.add(Fields.LOCK_DOWN_RELEASE);
        allFields.add(Fields.SQL_HOSTED_ON_REMOTE_IIS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTDBPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SsoUser);
        fDefList.add(FieldDefs.IndexPath);
        fDefList.add(FieldDefs.LockDownRelease);
        fDefList.add(FieldDefs.SqlHostedOnRemoteIIS);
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
                if (id == 592602)
                    return FieldDefs.LockDownRelease;
            case 5:
                if (id == 8820505)
                    return FieldDefs.SqlHostedOnRemoteIIS;
                if (id == 14436375)
                    return FieldDefs.IndexPath;
            case 6:
                if (id == 15629946)
                    return FieldDefs.SsoUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13883492;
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
            case 2:
                if (id == 592602)
                        return this.lockDownRelease;
            case 5:
                if (id == 8820505)
                        return this.sqlHostedOnRemoteIIS;
                if (id == 14436375)
                        return this.indexPath;
            case 6:
                if (id == 15629946)
                        return this.ssoUser;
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
                if (id == 592602)
                {
                    this.lockDownRelease = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8820505)
                {
                    this.sqlHostedOnRemoteIIS = (Boolean)value;
                    return;
                }
                if (id == 14436375)
                {
                    this.indexPath = (String)value;
                    return;
                }
            case 6:
                if (id == 15629946)
                {
                    this.ssoUser = (SsoUser)value;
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
