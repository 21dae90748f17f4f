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
* <p>Description: ExchRestoreClient Java Class definition</p>
*/

@Id(7214689)
@TagId(30)
public class ExchRestoreClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String ID = "id";
        String IS_DAG = "isDag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef IsDag = new BinaryFieldDef(Fields.IS_DAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16578048, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  id = null;
    protected Boolean  isDag = null;

    public ExchRestoreClient()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'IsDag' property.
    */ 
    public Boolean getIsDag(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDag();
        }
        else{
            return isDag;
        }
    }

   /**
    *Gets the value of the 'IsDag' property.
    */      
    public boolean getIsDag()
    {
        if(isDag == null)
        {
            isDag = false;
        }
        return isDag;
    }

   /**
    *Sets the value of the 'IsDag' property.
    */   
    public void setIsDag(boolean isDag)
    {
        Boolean _oldIsDag = this.isDag;
        this.isDag = isDag;
        firePropertyChange(Fields.IS_DAG, _oldIsDag, this.isDag); 
    }

   /**
    *Gets the names of the fields declared in the EXCHRESTORECLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.ID);
        allFields.add(Fields.IS_DAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHRESTORECLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.IsDag);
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
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16578048)
                    return FieldDefs.IsDag;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7214689;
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
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16578048)
                        return this.isDag;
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
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16578048)
                {
                    this.isDag = (Boolean)value;
                    return;
                }
        }
    }
}
