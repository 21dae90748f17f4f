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
* <p>Description: GetUpdateAgentInfoRsp Java Class definition</p>
*/

@Id(4171067)
@TagId(50)
public class GetUpdateAgentInfoRsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UA_INFO = "uaInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UaInfo = new BinaryFieldDef(Fields.UA_INFO, "", "", 839156330, "UpdateAgentInfo", 0, 0, 0, true, false, false, true, 0, 2146650, false, false);
    }

    protected List<UpdateAgentInfo>  uaInfo = null;

    public GetUpdateAgentInfoRsp()
    {
    }

   /**
    *Gets the value of the 'UaInfo' property.
    */ 
    public List<UpdateAgentInfo> getUaInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaInfo();
        }
        else{
            return uaInfo;
        }
    }

   /**
    *Gets the value of the 'UaInfo' property.
    */      
    public List<UpdateAgentInfo> getUaInfo()
    {
        if(uaInfo == null)
        {
            uaInfo = new ArrayList<UpdateAgentInfo>();
        }
        return uaInfo;
    }

   /**
    *Sets the value of the 'UaInfo' property.
    */   
    public void setUaInfo(List<UpdateAgentInfo> uaInfo)
    {
        List<UpdateAgentInfo> _oldUaInfo = this.uaInfo;
        this.uaInfo = uaInfo;
        firePropertyChange(Fields.UA_INFO, _oldUaInfo, this.uaInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETUPDATEAGENTINFORSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UA_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUPDATEAGENTINFORSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UaInfo);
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
                if (id == 2146650)
                    return FieldDefs.UaInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4171067;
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
                if (id == 2146650)
                        return this.uaInfo;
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
                if (id == 2146650)
                {
                    this.uaInfo = (List)value;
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
