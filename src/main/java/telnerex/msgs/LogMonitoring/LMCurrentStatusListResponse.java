package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LMCurrentStatusListResponse Java Class definition</p>
*/

@Id(13581033)
@TagId(71)
public class LMCurrentStatusListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLM_STATUS_LIST = "clmStatusList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClmStatusList = new BinaryFieldDef(Fields.CLM_STATUS_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9694196, false, false);
    }

    protected List  clmStatusList = null;

    public LMCurrentStatusListResponse()
    {
    }

   /**
    *Gets the value of the 'ClmStatusList' property.
    */ 
    public List getClmStatusList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClmStatusList();
        }
        else{
            return clmStatusList;
        }
    }

   /**
    *Gets the value of the 'ClmStatusList' property.
    */      
    public List getClmStatusList()
    {
        if(clmStatusList == null)
        {
            clmStatusList = new ArrayList<Object>();
        }
        return clmStatusList;
    }

   /**
    *Sets the value of the 'ClmStatusList' property.
    */   
    public void setClmStatusList(List clmStatusList)
    {
        List _oldClmStatusList = this.clmStatusList;
        this.clmStatusList = clmStatusList;
        firePropertyChange(Fields.CLM_STATUS_LIST, _oldClmStatusList, this.clmStatusList); 
    }

   /**
    *Gets the names of the fields declared in the LMCURRENTSTATUSLISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLM_STATUS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMCURRENTSTATUSLISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClmStatusList);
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
            case 6:
                if (id == 9694196)
                    return FieldDefs.ClmStatusList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13581033;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 9694196)
                        return this.clmStatusList;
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
            case 6:
                if (id == 9694196)
                {
                    this.clmStatusList = (List)value;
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
