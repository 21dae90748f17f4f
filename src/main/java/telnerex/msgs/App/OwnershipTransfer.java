package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CustomEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OwnershipTransfer Java Class definition</p>
*/

@Id(5486682)
@TagId(30)
public class OwnershipTransfer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_USER_GROUP = "newUserGroup";
        String NEW_USER = "newUser";
        String TRANSFER_ALL_FROM_OLD_USER = "transferAllFromOldUser";
        String SKIP_OWNER_TRANSFER = "skipOwnerTransfer";
        String OLD_USER = "oldUser";
        String TRANSFER_OWNERSHIP_ENTITY = "transferOwnershipEntity";
        String NEW_USER_PASSWORD = "newUserPassword";
        String ENTITIES_TO_BE_TRANFERRED = "entitiesToBeTranferred";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewUserGroup = new BinaryFieldDef(Fields.NEW_USER_GROUP, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 986036, false, false);
        BinaryFieldDef NewUser = new BinaryFieldDef(Fields.NEW_USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 16529803, false, false);
        BinaryFieldDef TransferAllFromOldUser = new BinaryFieldDef(Fields.TRANSFER_ALL_FROM_OLD_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 682994, false, false);
        BinaryFieldDef SkipOwnerTransfer = new BinaryFieldDef(Fields.SKIP_OWNER_TRANSFER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3873919, false, false);
        BinaryFieldDef OldUser = new BinaryFieldDef(Fields.OLD_USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 13148818, false, false);
        BinaryFieldDef TransferOwnershipEntity = new BinaryFieldDef(Fields.TRANSFER_OWNERSHIP_ENTITY, "", "", 313562836, "CustomEntity", 0, 0, 0, true, false, false, true, 0, 1394887, false, false);
        BinaryFieldDef NewUserPassword = new BinaryFieldDef(Fields.NEW_USER_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 4169030, false, false);
        BinaryFieldDef EntitiesToBeTranferred = new BinaryFieldDef(Fields.ENTITIES_TO_BE_TRANFERRED, "", "", 309139933, "EntityType", 0, 0, 0, true, true, false, false, 0, 14247912, false, false);
    }

    protected UserGroupEntity  newUserGroup = null;
    protected UserEntity  newUser = null;
    protected Boolean  transferAllFromOldUser = null;
    protected Boolean  skipOwnerTransfer = null;
    protected UserEntity  oldUser = null;
    protected List<CustomEntity>  transferOwnershipEntity = null;
    protected byte[]  newUserPassword = null;
    protected List<EntityType>  entitiesToBeTranferred = null;

    public OwnershipTransfer()
    {
    }

   /**
    *Gets the value of the 'NewUserGroup' property.
    */ 
    public UserGroupEntity getNewUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewUserGroup();
        }
        else{
            return newUserGroup;
        }
    }

   /**
    *Gets the value of the 'NewUserGroup' property.
    */      
    public UserGroupEntity getNewUserGroup()
    {
        if(newUserGroup == null)
        {
            newUserGroup = new UserGroupEntity();
        }
        return newUserGroup;
    }

   /**
    *Sets the value of the 'NewUserGroup' property.
    */   
    public void setNewUserGroup(UserGroupEntity newUserGroup)
    {
        UserGroupEntity _oldNewUserGroup = this.newUserGroup;
        this.newUserGroup = newUserGroup;
        firePropertyChange(Fields.NEW_USER_GROUP, _oldNewUserGroup, this.newUserGroup); 
    }

   /**
    *Gets the value of the 'NewUser' property.
    */ 
    public UserEntity getNewUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewUser();
        }
        else{
            return newUser;
        }
    }

   /**
    *Gets the value of the 'NewUser' property.
    */      
    public UserEntity getNewUser()
    {
        if(newUser == null)
        {
            newUser = new UserEntity();
        }
        return newUser;
    }

   /**
    *Sets the value of the 'NewUser' property.
    */   
    public void setNewUser(UserEntity newUser)
    {
        UserEntity _oldNewUser = this.newUser;
        this.newUser = newUser;
        firePropertyChange(Fields.NEW_USER, _oldNewUser, this.newUser); 
    }

   /**
    *Gets the value of the 'TransferAllFromOldUser' property.
    */ 
    public Boolean getTransferAllFromOldUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransferAllFromOldUser();
        }
        else{
            return transferAllFromOldUser;
        }
    }

   /**
    *Gets the value of the 'TransferAllFromOldUser' property.
    */      
    public boolean getTransferAllFromOldUser()
    {
        if(transferAllFromOldUser == null)
        {
            transferAllFromOldUser = false;
        }
        return transferAllFromOldUser;
    }

   /**
    *Sets the value of the 'TransferAllFromOldUser' property.
    */   
    public void setTransferAllFromOldUser(boolean transferAllFromOldUser)
    {
        Boolean _oldTransferAllFromOldUser = this.transferAllFromOldUser;
        this.transferAllFromOldUser = transferAllFromOldUser;
        firePropertyChange(Fields.TRANSFER_ALL_FROM_OLD_USER, _oldTransferAllFromOldUser, this.transferAllFromOldUser); 
    }

   /**
    *Gets the value of the 'SkipOwnerTransfer' property.
    */ 
    public Boolean getSkipOwnerTransfer(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipOwnerTransfer();
        }
        else{
            return skipOwnerTransfer;
        }
    }

   /**
    *Gets the value of the 'SkipOwnerTransfer' property.
    */      
    public boolean getSkipOwnerTransfer()
    {
        if(skipOwnerTransfer == null)
        {
            skipOwnerTransfer = false;
        }
        return skipOwnerTransfer;
    }

   /**
    *Sets the value of the 'SkipOwnerTransfer' property.
    */   
    public void setSkipOwnerTransfer(boolean skipOwnerTransfer)
    {
        Boolean _oldSkipOwnerTransfer = this.skipOwnerTransfer;
        this.skipOwnerTransfer = skipOwnerTransfer;
        firePropertyChange(Fields.SKIP_OWNER_TRANSFER, _oldSkipOwnerTransfer, this.skipOwnerTransfer); 
    }

   /**
    *Gets the value of the 'OldUser' property.
    */ 
    public UserEntity getOldUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldUser();
        }
        else{
            return oldUser;
        }
    }

   /**
    *Gets the value of the 'OldUser' property.
    */      
    public UserEntity getOldUser()
    {
        if(oldUser == null)
        {
            oldUser = new UserEntity();
        }
        return oldUser;
    }

   /**
    *Sets the value of the 'OldUser' property.
    */   
    public void setOldUser(UserEntity oldUser)
    {
        UserEntity _oldOldUser = this.oldUser;
        this.oldUser = oldUser;
        firePropertyChange(Fields.OLD_USER, _oldOldUser, this.oldUser); 
    }

   /**
    *Gets the value of the 'TransferOwnershipEntity' property.
    */ 
    public List<CustomEntity> getTransferOwnershipEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransferOwnershipEntity();
        }
        else{
            return transferOwnershipEntity;
        }
    }

   /**
    *Gets the value of the 'TransferOwnershipEntity' property.
    */      
    public List<CustomEntity> getTransferOwnershipEntity()
    {
        if(transferOwnershipEntity == null)
        {
            transferOwnershipEntity = new ArrayList<CustomEntity>();
        }
        return transferOwnershipEntity;
    }

   /**
    *Sets the value of the 'TransferOwnershipEntity' property.
    */   
    public void setTransferOwnershipEntity(List<CustomEntity> transferOwnershipEntity)
    {
        List<CustomEntity> _oldTransferOwnershipEntity = this.transferOwnershipEntity;
        this.transferOwnershipEntity = transferOwnershipEntity;
        firePropertyChange(Fields.TRANSFER_OWNERSHIP_ENTITY, _oldTransferOwnershipEntity, this.transferOwnershipEntity); 
    }

   /**
    *Gets the value of the 'NewUserPassword' property.
    */ 
    public byte[] getNewUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewUserPassword();
        }
        else{
            return newUserPassword;
        }
    }

   /**
    *Gets the value of the 'NewUserPassword' property.
    */      
    public byte[] getNewUserPassword()
    {
        return newUserPassword;
    }

   /**
    *Sets the value of the 'NewUserPassword' property.
    */   
    public void setNewUserPassword(byte[] newUserPassword)
    {
        byte[] _oldNewUserPassword = this.newUserPassword;
        this.newUserPassword = newUserPassword;
        firePropertyChange(Fields.NEW_USER_PASSWORD, _oldNewUserPassword, this.newUserPassword); 
    }

   /**
    *Gets the value of the 'EntitiesToBeTranferred' property.
    */ 
    public List<EntityType> getEntitiesToBeTranferred(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntitiesToBeTranferred();
        }
        else{
            return entitiesToBeTranferred;
        }
    }

   /**
    *Gets the value of the 'EntitiesToBeTranferred' property.
    */      
    public List<EntityType> getEntitiesToBeTranferred()
    {
        if(entitiesToBeTranferred == null)
        {
            entitiesToBeTranferred = new ArrayList<EntityType>();
        }
        return entitiesToBeTranferred;
    }

   /**
    *Sets the value of the 'EntitiesToBeTranferred' property.
    */   
    public void setEntitiesToBeTranferred(List<EntityType> entitiesToBeTranferred)
    {
        List<EntityType> _oldEntitiesToBeTranferred = this.entitiesToBeTranferred;
        this.entitiesToBeTranferred = entitiesToBeTranferred;
        firePropertyChange(Fields.ENTITIES_TO_BE_TRANFERRED, _oldEntitiesToBeTranferred, this.entitiesToBeTranferred); 
    }

   /**
    *Gets the names of the fields declared in the OWNERSHIPTRANSFER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_USER_GROUP);
        allFields.add(Fields.NEW_USER);
        allFields.add(Fields.TRANSFER_ALL_FROM_OLD_USER);
        allFields.add(Fields.SKIP_OWNER_TRANSFER);
        allFields.add(Fields.OLD_USER);
        allFields.add(Fields.TRANSFER_OWNERSHIP_ENTITY);
        allFields.add(Fields.NEW_USER_PASSWORD);
        allFields.add(Fields.ENTITIES_TO_BE_TRANFERRED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OWNERSHIPTRANSFER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewUserGroup);
        fDefList.add(FieldDefs.NewUser);
        fDefList.add(FieldDefs.TransferAllFromOldUser);
        fDefList.add(FieldDefs.SkipOwnerTransfer);
        fDefList.add(FieldDefs.OldUser);
        fDefList.add(FieldDefs.TransferOwnershipEntity);
        fDefList.add(FieldDefs.NewUserPassword);
        fDefList.add(FieldDefs.EntitiesToBeTranferred);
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
                if (id == 4169030)
                    return FieldDefs.NewUserPassword;
            case 2:
                if (id == 14247912)
                    return FieldDefs.EntitiesToBeTranferred;
            case 3:
                if (id == 16529803)
                    return FieldDefs.NewUser;
            case 4:
                if (id == 682994)
                    return FieldDefs.TransferAllFromOldUser;
            case 6:
                if (id == 986036)
                    return FieldDefs.NewUserGroup;
            case 7:
                if (id == 1394887)
                    return FieldDefs.TransferOwnershipEntity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13148818)
                    return FieldDefs.OldUser;
            case 9:
                if (id == 3873919)
                    return FieldDefs.SkipOwnerTransfer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5486682;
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
                if (id == 4169030)
                        return this.newUserPassword;
            case 2:
                if (id == 14247912)
                        return this.entitiesToBeTranferred;
            case 3:
                if (id == 16529803)
                        return this.newUser;
            case 4:
                if (id == 682994)
                        return this.transferAllFromOldUser;
            case 6:
                if (id == 986036)
                        return this.newUserGroup;
            case 7:
                if (id == 1394887)
                        return this.transferOwnershipEntity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13148818)
                        return this.oldUser;
            case 9:
                if (id == 3873919)
                        return this.skipOwnerTransfer;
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
                if (id == 4169030)
                {
                    this.newUserPassword = (byte[])value;
                    return;
                }
            case 2:
                if (id == 14247912)
                {
                    this.entitiesToBeTranferred = (List)value;
                    return;
                }
            case 3:
                if (id == 16529803)
                {
                    this.newUser = (UserEntity)value;
                    return;
                }
            case 4:
                if (id == 682994)
                {
                    this.transferAllFromOldUser = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 986036)
                {
                    this.newUserGroup = (UserGroupEntity)value;
                    return;
                }
            case 7:
                if (id == 1394887)
                {
                    this.transferOwnershipEntity = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13148818)
                {
                    this.oldUser = (UserEntity)value;
                    return;
                }
            case 9:
                if (id == 3873919)
                {
                    this.skipOwnerTransfer = (Boolean)value;
                    return;
                }
        }
    }
}
