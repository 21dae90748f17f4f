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
* <p>Description: GetLMSubClientListForCloudResp Java Class definition</p>
*/

@Id(8152430)
@TagId(71)
public class GetLMSubClientListForCloudResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_INFO = "subClientInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientInfo = new BinaryFieldDef(Fields.SUB_CLIENT_INFO, "", "", 1191982933, "SubClientListForCloud", 0, 0, 0, true, false, false, true, 0, 1816953, false, false);
    }

    protected List<SubClientListForCloud>  subClientInfo = null;

    public GetLMSubClientListForCloudResp()
    {
    }

   /**
    *Gets the value of the 'SubClientInfo' property.
    */ 
    public List<SubClientListForCloud> getSubClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientInfo();
        }
        else{
            return subClientInfo;
        }
    }

   /**
    *Gets the value of the 'SubClientInfo' property.
    */      
    public List<SubClientListForCloud> getSubClientInfo()
    {
        if(subClientInfo == null)
        {
            subClientInfo = new ArrayList<SubClientListForCloud>();
        }
        return subClientInfo;
    }

   /**
    *Sets the value of the 'SubClientInfo' property.
    */   
    public void setSubClientInfo(List<SubClientListForCloud> subClientInfo)
    {
        List<SubClientListForCloud> _oldSubClientInfo = this.subClientInfo;
        this.subClientInfo = subClientInfo;
        firePropertyChange(Fields.SUB_CLIENT_INFO, _oldSubClientInfo, this.subClientInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETLMSUBCLIENTLISTFORCLOUDRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLMSUBCLIENTLISTFORCLOUDRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientInfo);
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
                if (id == 1816953)
                    return FieldDefs.SubClientInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8152430;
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
            case 3:
                if (id == 1816953)
                        return this.subClientInfo;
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
                if (id == 1816953)
                {
                    this.subClientInfo = (List)value;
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
