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
* <p>Description: GetOnePassMemberServersRequest Java Class definition</p>
*/

@Id(3347770)
@TagId(30)
public class GetOnePassMemberServersRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_TYPE = "clientType";
        String BACKUP_SET_TYPE_TO_CREATE = "backupSetTypeToCreate";
        String REQ_TYPE = "reqType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientType = new BinaryFieldDef(Fields.CLIENT_TYPE, "", "", 512226757, "ClientType", 0, 0, 0, false, true, false, false, 0, 11934117, false, false);
        BinaryFieldDef BackupSetTypeToCreate = new BinaryFieldDef(Fields.BACKUP_SET_TYPE_TO_CREATE, "", "", 514272070, "ExchangeOnePassBackupsetType", 0, 0, 0, false, true, false, false, 0, 3735569, false, false);
        BinaryFieldDef ReqType = new BinaryFieldDef(Fields.REQ_TYPE, "", "", 519695252, "GetOnePassMemberServersRequestType", 0, 0, 0, false, true, false, false, 0, 4209912, false, false);
    }

    protected ClientType  clientType = null;
    protected ExchangeOnePassBackupsetType  backupSetTypeToCreate = null;
    protected GetOnePassMemberServersRequestType  reqType = null;

    public GetOnePassMemberServersRequest()
    {
    }

   /**
    *Gets the value of the 'ClientType' property.
    */ 
    public ClientType getClientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientType();
        }
        else{
            return clientType;
        }
    }

   /**
    *Gets the value of the 'ClientType' property.
    */      
    public ClientType getClientType()
    {
        return clientType;
    }

   /**
    *Sets the value of the 'ClientType' property.
    */   
    public void setClientType(ClientType clientType)
    {
        ClientType _oldClientType = this.clientType;
        this.clientType = clientType;
        firePropertyChange(Fields.CLIENT_TYPE, _oldClientType, this.clientType); 
    }

   /**
    *Gets the value of the 'BackupSetTypeToCreate' property.
    */ 
    public ExchangeOnePassBackupsetType getBackupSetTypeToCreate(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetTypeToCreate();
        }
        else{
            return backupSetTypeToCreate;
        }
    }

   /**
    *Gets the value of the 'BackupSetTypeToCreate' property.
    */      
    public ExchangeOnePassBackupsetType getBackupSetTypeToCreate()
    {
        return backupSetTypeToCreate;
    }

   /**
    *Sets the value of the 'BackupSetTypeToCreate' property.
    */   
    public void setBackupSetTypeToCreate(ExchangeOnePassBackupsetType backupSetTypeToCreate)
    {
        ExchangeOnePassBackupsetType _oldBackupSetTypeToCreate = this.backupSetTypeToCreate;
        this.backupSetTypeToCreate = backupSetTypeToCreate;
        firePropertyChange(Fields.BACKUP_SET_TYPE_TO_CREATE, _oldBackupSetTypeToCreate, this.backupSetTypeToCreate); 
    }

   /**
    *Gets the value of the 'ReqType' property.
    */ 
    public GetOnePassMemberServersRequestType getReqType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReqType();
        }
        else{
            return reqType;
        }
    }

   /**
    *Gets the value of the 'ReqType' property.
    */      
    public GetOnePassMemberServersRequestType getReqType()
    {
        return reqType;
    }

   /**
    *Sets the value of the 'ReqType' property.
    */   
    public void setReqType(GetOnePassMemberServersRequestType reqType)
    {
        GetOnePassMemberServersRequestType _oldReqType = this.reqType;
        this.reqType = reqType;
        firePropertyChange(Fields.REQ_TYPE, _oldReqType, this.reqType); 
    }

   /**
    *Gets the names of the fields declared in the GETONEPASSMEMBERSERVERSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_TYPE);
        allFields.add(Fields.BACKUP_SET_TYPE_TO_CREATE);
        allFields.add(Fields.REQ_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETONEPASSMEMBERSERVERSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientType);
        fDefList.add(FieldDefs.BackupSetTypeToCreate);
        fDefList.add(FieldDefs.ReqType);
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
                if (id == 4209912)
                    return FieldDefs.ReqType;
            case 7:
                if (id == 11934117)
                    return FieldDefs.ClientType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3735569)
                    return FieldDefs.BackupSetTypeToCreate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3347770;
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
                if (id == 4209912)
                        return this.reqType;
            case 7:
                if (id == 11934117)
                        return this.clientType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3735569)
                        return this.backupSetTypeToCreate;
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
                if (id == 4209912)
                {
                    this.reqType = (GetOnePassMemberServersRequestType)value;
                    return;
                }
            case 7:
                if (id == 11934117)
                {
                    this.clientType = (ClientType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3735569)
                {
                    this.backupSetTypeToCreate = (ExchangeOnePassBackupsetType)value;
                    return;
                }
        }
    }
}
