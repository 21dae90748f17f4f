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
* <p>Description: PerformClientGroupResp Java Class definition</p>
*/

@Id(8609251)
@TagId(30)
public class PerformClientGroupResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_DETAIL = "clientGroupDetail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupDetail = new BinaryFieldDef(Fields.CLIENT_GROUP_DETAIL, "", "", 510029858, "ClientGroupInfo", 0, 0, 0, false, false, false, true, 0, 12965605, false, false);
    }

    protected ClientGroupInfo  clientGroupDetail = null;

    public PerformClientGroupResp()
    {
    }

   /**
    *Gets the value of the 'ClientGroupDetail' property.
    */ 
    public ClientGroupInfo getClientGroupDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupDetail();
        }
        else{
            return clientGroupDetail;
        }
    }

   /**
    *Gets the value of the 'ClientGroupDetail' property.
    */      
    public ClientGroupInfo getClientGroupDetail()
    {
        if(clientGroupDetail == null)
        {
            clientGroupDetail = new ClientGroupInfo();
        }
        return clientGroupDetail;
    }

   /**
    *Sets the value of the 'ClientGroupDetail' property.
    */   
    public void setClientGroupDetail(ClientGroupInfo clientGroupDetail)
    {
        ClientGroupInfo _oldClientGroupDetail = this.clientGroupDetail;
        this.clientGroupDetail = clientGroupDetail;
        firePropertyChange(Fields.CLIENT_GROUP_DETAIL, _oldClientGroupDetail, this.clientGroupDetail); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMCLIENTGROUPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_DETAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMCLIENTGROUPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupDetail);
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
            case 5:
                if (id == 12965605)
                    return FieldDefs.ClientGroupDetail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8609251;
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
            case 5:
                if (id == 12965605)
                        return this.clientGroupDetail;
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
            case 5:
                if (id == 12965605)
                {
                    this.clientGroupDetail = (ClientGroupInfo)value;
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
