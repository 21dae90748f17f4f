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
* <p>Description: DeDuplicationProperty Java Class definition</p>
*/

@Id(14751938)
@TagId(30)
public class DeDuplicationProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_SIDE_DEDUPLICATION = "clientSideDeduplication";
        String PERFORM_CLIENT_SIDE_DEDUPLICATION = "performClientSideDeduplication";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientSideDeduplication = new BinaryFieldDef(Fields.CLIENT_SIDE_DEDUPLICATION, "", "", 504293195, "ClientSideDeduplication", 0, 0, 0, false, true, false, false, 0, 4329323, false, false);
        BinaryFieldDef PerformClientSideDeduplication = new BinaryFieldDef(Fields.PERFORM_CLIENT_SIDE_DEDUPLICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15221450, false, false);
    }

    protected ClientSideDeduplication  clientSideDeduplication = null;
    protected Boolean  performClientSideDeduplication = null;

    public DeDuplicationProperty()
    {
    }

   /**
    *Gets the value of the 'ClientSideDeduplication' property.
    */ 
    public ClientSideDeduplication getClientSideDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientSideDeduplication();
        }
        else{
            return clientSideDeduplication;
        }
    }

   /**
    *Gets the value of the 'ClientSideDeduplication' property.
    */      
    public ClientSideDeduplication getClientSideDeduplication()
    {
        return clientSideDeduplication;
    }

   /**
    *Sets the value of the 'ClientSideDeduplication' property.
    */   
    public void setClientSideDeduplication(ClientSideDeduplication clientSideDeduplication)
    {
        ClientSideDeduplication _oldClientSideDeduplication = this.clientSideDeduplication;
        this.clientSideDeduplication = clientSideDeduplication;
        firePropertyChange(Fields.CLIENT_SIDE_DEDUPLICATION, _oldClientSideDeduplication, this.clientSideDeduplication); 
    }

   /**
    *Gets the value of the 'PerformClientSideDeduplication' property.
    */ 
    public Boolean getPerformClientSideDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerformClientSideDeduplication();
        }
        else{
            return performClientSideDeduplication;
        }
    }

   /**
    *Gets the value of the 'PerformClientSideDeduplication' property.
    */      
    public boolean getPerformClientSideDeduplication()
    {
        if(performClientSideDeduplication == null)
        {
            performClientSideDeduplication = false;
        }
        return performClientSideDeduplication;
    }

   /**
    *Sets the value of the 'PerformClientSideDeduplication' property.
    */   
    public void setPerformClientSideDeduplication(boolean performClientSideDeduplication)
    {
        Boolean _oldPerformClientSideDeduplication = this.performClientSideDeduplication;
        this.performClientSideDeduplication = performClientSideDeduplication;
        firePropertyChange(Fields.PERFORM_CLIENT_SIDE_DEDUPLICATION, _oldPerformClientSideDeduplication, this.performClientSideDeduplication); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPLICATIONPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_SIDE_DEDUPLICATION);
        allFields.add(Fields.PERFORM_CLIENT_SIDE_DEDUPLICATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPLICATIONPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientSideDeduplication);
        fDefList.add(FieldDefs.PerformClientSideDeduplication);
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
                if (id == 15221450)
                    return FieldDefs.PerformClientSideDeduplication;
            case 3:
                if (id == 4329323)
                    return FieldDefs.ClientSideDeduplication;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14751938;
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
            case 0:
                if (id == 15221450)
                        return this.performClientSideDeduplication;
            case 3:
                if (id == 4329323)
                        return this.clientSideDeduplication;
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
                if (id == 15221450)
                {
                    this.performClientSideDeduplication = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 4329323)
                {
                    this.clientSideDeduplication = (ClientSideDeduplication)value;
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
