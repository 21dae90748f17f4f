package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetBlackListClientResp Java Class definition</p>
*/

@Id(4407362)
@TagId(12)
public class GetBlackListClientResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BLACK_LIST_CLIENT = "blackListClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BlackListClient = new BinaryFieldDef(Fields.BLACK_LIST_CLIENT, "", "", 217953607, "BlacklistedClient", 0, 0, 0, true, false, false, true, 0, 5233512, false, false);
    }

    protected List<BlacklistedClient>  blackListClient = null;

    public GetBlackListClientResp()
    {
    }

   /**
    *Gets the value of the 'BlackListClient' property.
    */ 
    public List<BlacklistedClient> getBlackListClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlackListClient();
        }
        else{
            return blackListClient;
        }
    }

   /**
    *Gets the value of the 'BlackListClient' property.
    */      
    public List<BlacklistedClient> getBlackListClient()
    {
        if(blackListClient == null)
        {
            blackListClient = new ArrayList<BlacklistedClient>();
        }
        return blackListClient;
    }

   /**
    *Sets the value of the 'BlackListClient' property.
    */   
    public void setBlackListClient(List<BlacklistedClient> blackListClient)
    {
        List<BlacklistedClient> _oldBlackListClient = this.blackListClient;
        this.blackListClient = blackListClient;
        firePropertyChange(Fields.BLACK_LIST_CLIENT, _oldBlackListClient, this.blackListClient); 
    }

   /**
    *Gets the names of the fields declared in the GETBLACKLISTCLIENTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BLACK_LIST_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETBLACKLISTCLIENTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BlackListClient);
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
                if (id == 5233512)
                    return FieldDefs.BlackListClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4407362;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5233512)
                        return this.blackListClient;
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
                if (id == 5233512)
                {
                    this.blackListClient = (List)value;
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
