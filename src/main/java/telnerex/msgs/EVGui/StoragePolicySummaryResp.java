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
* <p>Description: StoragePolicySummaryResp Java Class definition</p>
*/

@Id(5270249)
@TagId(50)
public class StoragePolicySummaryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA = "data";
        String COPYDATA = "copydata";
        String OPTIONS = "options";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", 842129591, "StoragePolicyData", 0, 0, 0, true, false, false, true, 0, 3076010, false, false);
        BinaryFieldDef Copydata = new BinaryFieldDef(Fields.COPYDATA, "", "", 849998668, "StoragePolicyCopyData", 0, 0, 0, true, false, false, true, 0, 14605471, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 852641724, "StoragePolicyCopyOptions", 0, 0, 0, false, false, false, true, 0, 8816286, false, false);
    }

    protected List<StoragePolicyData>  data = null;
    protected List<StoragePolicyCopyData>  copydata = null;
    protected StoragePolicyCopyOptions  options = null;

    public StoragePolicySummaryResp()
    {
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public List<StoragePolicyData> getData(boolean checkNull)
    {
        if(checkNull)
        {
            return getData();
        }
        else{
            return data;
        }
    }

   /**
    *Gets the value of the 'Data' property.
    */      
    public List<StoragePolicyData> getData()
    {
        if(data == null)
        {
            data = new ArrayList<StoragePolicyData>();
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(List<StoragePolicyData> data)
    {
        List<StoragePolicyData> _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the value of the 'Copydata' property.
    */ 
    public List<StoragePolicyCopyData> getCopydata(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopydata();
        }
        else{
            return copydata;
        }
    }

   /**
    *Gets the value of the 'Copydata' property.
    */      
    public List<StoragePolicyCopyData> getCopydata()
    {
        if(copydata == null)
        {
            copydata = new ArrayList<StoragePolicyCopyData>();
        }
        return copydata;
    }

   /**
    *Sets the value of the 'Copydata' property.
    */   
    public void setCopydata(List<StoragePolicyCopyData> copydata)
    {
        List<StoragePolicyCopyData> _oldCopydata = this.copydata;
        this.copydata = copydata;
        firePropertyChange(Fields.COPYDATA, _oldCopydata, this.copydata); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public StoragePolicyCopyOptions getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public StoragePolicyCopyOptions getOptions()
    {
        if(options == null)
        {
            options = new StoragePolicyCopyOptions();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(StoragePolicyCopyOptions options)
    {
        StoragePolicyCopyOptions _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYSUMMARYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA);
        allFields.add(Fields.COPYDATA);
        allFields.add(Fields.OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYSUMMARYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Data);
        fDefList.add(FieldDefs.Copydata);
        fDefList.add(FieldDefs.Options);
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
                if (id == 3076010)
                    return FieldDefs.Data;
            case 1:
                if (id == 14605471)
                    return FieldDefs.Copydata;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5270249;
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
                if (id == 3076010)
                        return this.data;
            case 1:
                if (id == 14605471)
                        return this.copydata;
            case 6:
                if (id == 8816286)
                        return this.options;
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
                if (id == 3076010)
                {
                    this.data = (List)value;
                    return;
                }
            case 1:
                if (id == 14605471)
                {
                    this.copydata = (List)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (StoragePolicyCopyOptions)value;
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
