package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DB2StorageGroupsResp Java Class definition</p>
*/

@Id(2207627)
@TagId(22)
public class DB2StorageGroupsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String GROUP_INFO = "groupInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 385007143, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef GroupInfo = new BinaryFieldDef(Fields.GROUP_INFO, "", "", 383260422, "Db2StorageGroupInfo", 0, 0, 0, false, false, false, true, 0, 9861069, false, false);
    }

    protected GenericResp  error = null;
    protected Db2StorageGroupInfo  groupInfo = null;

    public DB2StorageGroupsResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'GroupInfo' property.
    */ 
    public Db2StorageGroupInfo getGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupInfo();
        }
        else{
            return groupInfo;
        }
    }

   /**
    *Gets the value of the 'GroupInfo' property.
    */      
    public Db2StorageGroupInfo getGroupInfo()
    {
        if(groupInfo == null)
        {
            groupInfo = new Db2StorageGroupInfo();
        }
        return groupInfo;
    }

   /**
    *Sets the value of the 'GroupInfo' property.
    */   
    public void setGroupInfo(Db2StorageGroupInfo groupInfo)
    {
        Db2StorageGroupInfo _oldGroupInfo = this.groupInfo;
        this.groupInfo = groupInfo;
        firePropertyChange(Fields.GROUP_INFO, _oldGroupInfo, this.groupInfo); 
    }

   /**
    *Gets the names of the fields declared in the DB2STORAGEGROUPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.GROUP_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2STORAGEGROUPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.GroupInfo);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9861069)
                    return FieldDefs.GroupInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2207627;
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
        switch (id % 10) 
        {
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9861069)
                        return this.groupInfo;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9861069)
                {
                    this.groupInfo = (Db2StorageGroupInfo)value;
                    return;
                }
        }
    }
}
