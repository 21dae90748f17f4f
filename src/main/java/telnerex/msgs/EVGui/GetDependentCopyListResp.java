package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.StoragePolicyCopyInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDependentCopyListResp Java Class definition</p>
*/

@Id(9510700)
@TagId(50)
public class GetDependentCopyListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String COPY_LIST = "copyList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef CopyList = new BinaryFieldDef(Fields.COPY_LIST, "", "", 514615376, "StoragePolicyCopyInfo", 0, 0, 0, true, false, false, true, 0, 13898163, false, false);
    }

    protected GenericResp  error = null;
    protected List<StoragePolicyCopyInfo>  copyList = null;

    public GetDependentCopyListResp()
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
    *Gets the value of the 'CopyList' property.
    */ 
    public List<StoragePolicyCopyInfo> getCopyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyList();
        }
        else{
            return copyList;
        }
    }

   /**
    *Gets the value of the 'CopyList' property.
    */      
    public List<StoragePolicyCopyInfo> getCopyList()
    {
        if(copyList == null)
        {
            copyList = new ArrayList<StoragePolicyCopyInfo>();
        }
        return copyList;
    }

   /**
    *Sets the value of the 'CopyList' property.
    */   
    public void setCopyList(List<StoragePolicyCopyInfo> copyList)
    {
        List<StoragePolicyCopyInfo> _oldCopyList = this.copyList;
        this.copyList = copyList;
        firePropertyChange(Fields.COPY_LIST, _oldCopyList, this.copyList); 
    }

   /**
    *Gets the names of the fields declared in the GETDEPENDENTCOPYLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.COPY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDEPENDENTCOPYLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.CopyList);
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
                if (id == 13898163)
                    return FieldDefs.CopyList;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9510700;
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
                if (id == 13898163)
                        return this.copyList;
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 3:
                if (id == 13898163)
                {
                    this.copyList = (List)value;
                    return;
                }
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
        }
    }
}
