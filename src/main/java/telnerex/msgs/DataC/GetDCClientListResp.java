package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDCClientListResp Java Class definition</p>
*/

@Id(16569358)
@TagId(17)
public class GetDCClientListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DC_CLIENTS = "dcClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DcClients = new BinaryFieldDef(Fields.DC_CLIENTS, "", "", 289790681, "IsDcResp", 0, 0, 0, true, false, false, true, 0, 5493897, false, false);
    }

    protected List<IsDcResp>  dcClients = null;

    public GetDCClientListResp()
    {
    }

   /**
    *Gets the value of the 'DcClients' property.
    */ 
    public List<IsDcResp> getDcClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcClients();
        }
        else{
            return dcClients;
        }
    }

   /**
    *Gets the value of the 'DcClients' property.
    */      
    public List<IsDcResp> getDcClients()
    {
        if(dcClients == null)
        {
            dcClients = new ArrayList<IsDcResp>();
        }
        return dcClients;
    }

   /**
    *Sets the value of the 'DcClients' property.
    */   
    public void setDcClients(List<IsDcResp> dcClients)
    {
        List<IsDcResp> _oldDcClients = this.dcClients;
        this.dcClients = dcClients;
        firePropertyChange(Fields.DC_CLIENTS, _oldDcClients, this.dcClients); 
    }

   /**
    *Gets the names of the fields declared in the GETDCCLIENTLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DC_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDCCLIENTLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DcClients);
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
            case 7:
                if (id == 5493897)
                    return FieldDefs.DcClients;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16569358;
    }

    public int getTagIdValue() 
    {
        return 17;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 5493897)
                        return this.dcClients;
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
            case 7:
                if (id == 5493897)
                {
                    this.dcClients = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
