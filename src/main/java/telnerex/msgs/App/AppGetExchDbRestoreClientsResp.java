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
* <p>Description: AppGetExchDbRestoreClientsResp Java Class definition</p>
*/

@Id(8181461)
@TagId(30)
public class AppGetExchDbRestoreClientsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_CLIENTS = "restoreClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreClients = new BinaryFieldDef(Fields.RESTORE_CLIENTS, "", "", 510531169, "ExchRestoreClient", 0, 0, 0, true, false, false, true, 0, 9432986, false, false);
    }

    protected List<ExchRestoreClient>  restoreClients = null;

    public AppGetExchDbRestoreClientsResp()
    {
    }

   /**
    *Gets the value of the 'RestoreClients' property.
    */ 
    public List<ExchRestoreClient> getRestoreClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreClients();
        }
        else{
            return restoreClients;
        }
    }

   /**
    *Gets the value of the 'RestoreClients' property.
    */      
    public List<ExchRestoreClient> getRestoreClients()
    {
        if(restoreClients == null)
        {
            restoreClients = new ArrayList<ExchRestoreClient>();
        }
        return restoreClients;
    }

   /**
    *Sets the value of the 'RestoreClients' property.
    */   
    public void setRestoreClients(List<ExchRestoreClient> restoreClients)
    {
        List<ExchRestoreClient> _oldRestoreClients = this.restoreClients;
        this.restoreClients = restoreClients;
        firePropertyChange(Fields.RESTORE_CLIENTS, _oldRestoreClients, this.restoreClients); 
    }

   /**
    *Gets the names of the fields declared in the APPGETEXCHDBRESTORECLIENTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPGETEXCHDBRESTORECLIENTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreClients);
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
                if (id == 9432986)
                    return FieldDefs.RestoreClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8181461;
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
                if (id == 9432986)
                        return this.restoreClients;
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
                if (id == 9432986)
                {
                    this.restoreClients = (List)value;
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
