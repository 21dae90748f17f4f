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
* <p>Description: GetVSAVirtualClientsResponse Java Class definition</p>
*/

@Id(15781804)
@TagId(30)
public class GetVSAVirtualClientsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VSA_VIRTUAL_CLIENT_LIST = "vsaVirtualClientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VsaVirtualClientList = new BinaryFieldDef(Fields.VSA_VIRTUAL_CLIENT_LIST, "", "", 518993856, "VSAVirtualClientInfo", 0, 0, 0, true, false, false, true, 0, 11783056, false, false);
    }

    protected List<VSAVirtualClientInfo>  vsaVirtualClientList = null;

    public GetVSAVirtualClientsResponse()
    {
    }

   /**
    *Gets the value of the 'VsaVirtualClientList' property.
    */ 
    public List<VSAVirtualClientInfo> getVsaVirtualClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaVirtualClientList();
        }
        else{
            return vsaVirtualClientList;
        }
    }

   /**
    *Gets the value of the 'VsaVirtualClientList' property.
    */      
    public List<VSAVirtualClientInfo> getVsaVirtualClientList()
    {
        if(vsaVirtualClientList == null)
        {
            vsaVirtualClientList = new ArrayList<VSAVirtualClientInfo>();
        }
        return vsaVirtualClientList;
    }

   /**
    *Sets the value of the 'VsaVirtualClientList' property.
    */   
    public void setVsaVirtualClientList(List<VSAVirtualClientInfo> vsaVirtualClientList)
    {
        List<VSAVirtualClientInfo> _oldVsaVirtualClientList = this.vsaVirtualClientList;
        this.vsaVirtualClientList = vsaVirtualClientList;
        firePropertyChange(Fields.VSA_VIRTUAL_CLIENT_LIST, _oldVsaVirtualClientList, this.vsaVirtualClientList); 
    }

   /**
    *Gets the names of the fields declared in the GETVSAVIRTUALCLIENTSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VSA_VIRTUAL_CLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVSAVIRTUALCLIENTSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VsaVirtualClientList);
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
                if (id == 11783056)
                    return FieldDefs.VsaVirtualClientList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15781804;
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
            case 6:
                if (id == 11783056)
                        return this.vsaVirtualClientList;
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
                if (id == 11783056)
                {
                    this.vsaVirtualClientList = (List)value;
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
