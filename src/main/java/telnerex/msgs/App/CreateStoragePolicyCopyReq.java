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
* <p>Description: CreateStoragePolicyCopyReq Java Class definition</p>
*/

@Id(14917592)
@TagId(30)
public class CreateStoragePolicyCopyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String COPY_NAME = "copyName";
        String STORAGE_POLICY_COPY_INFO = "storagePolicyCopyInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
        BinaryFieldDef StoragePolicyCopyInfo = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY_INFO, "", "", 514615376, "StoragePolicyCopyInfo", 0, 0, 0, false, false, false, true, 0, 13310064, false, false);
    }

    protected CommCell  commCell = null;
    protected String  copyName = null;
    protected StoragePolicyCopyInfo  storagePolicyCopyInfo = null;

    public CreateStoragePolicyCopyReq()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the value of the 'StoragePolicyCopyInfo' property.
    */ 
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopyInfo();
        }
        else{
            return storagePolicyCopyInfo;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopyInfo' property.
    */      
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo()
    {
        if(storagePolicyCopyInfo == null)
        {
            storagePolicyCopyInfo = new StoragePolicyCopyInfo();
        }
        return storagePolicyCopyInfo;
    }

   /**
    *Sets the value of the 'StoragePolicyCopyInfo' property.
    */   
    public void setStoragePolicyCopyInfo(StoragePolicyCopyInfo storagePolicyCopyInfo)
    {
        StoragePolicyCopyInfo _oldStoragePolicyCopyInfo = this.storagePolicyCopyInfo;
        this.storagePolicyCopyInfo = storagePolicyCopyInfo;
        firePropertyChange(Fields.STORAGE_POLICY_COPY_INFO, _oldStoragePolicyCopyInfo, this.storagePolicyCopyInfo); 
    }

   /**
    *Gets the names of the fields declared in the CREATESTORAGEPOLICYCOPYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.STORAGE_POLICY_COPY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATESTORAGEPOLICYCOPYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.CopyName);
        fDefList.add(FieldDefs.StoragePolicyCopyInfo);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 4:
                if (id == 13310064)
                    return FieldDefs.StoragePolicyCopyInfo;
            case 6:
                if (id == 13949856)
                    return FieldDefs.CopyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14917592;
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
                if (id == 542350)
                        return this.commCell;
            case 4:
                if (id == 13310064)
                        return this.storagePolicyCopyInfo;
            case 6:
                if (id == 13949856)
                        return this.copyName;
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
            case 0:
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 4:
                if (id == 13310064)
                {
                    this.storagePolicyCopyInfo = (StoragePolicyCopyInfo)value;
                    return;
                }
            case 6:
                if (id == 13949856)
                {
                    this.copyName = (String)value;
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
