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
* <p>Description: VSAVirtualClientInfo Java Class definition</p>
*/

@Id(15677376)
@TagId(30)
public class VSAVirtualClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_TENANT_CLIENT = "isTenantClient";
        String INSTANCE = "instance";
        String CLIENT = "client";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsTenantClient = new BinaryFieldDef(Fields.IS_TENANT_CLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6361951, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 511172587, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
    }

    protected Integer  isTenantClient = null;
    protected telnerex.msgs.CvEntities.InstanceEntity  instance = null;
    protected Client  client = null;

    public VSAVirtualClientInfo()
    {
    }

   /**
    *Gets the value of the 'IsTenantClient' property.
    */ 
    public Integer getIsTenantClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTenantClient();
        }
        else{
            return isTenantClient;
        }
    }

   /**
    *Gets the value of the 'IsTenantClient' property.
    */      
    public int getIsTenantClient()
    {
        if(isTenantClient == null)
        {
            isTenantClient = 0;
        }
        return isTenantClient;
    }

   /**
    *Sets the value of the 'IsTenantClient' property.
    */   
    public void setIsTenantClient(int isTenantClient)
    {
        Integer _oldIsTenantClient = this.isTenantClient;
        this.isTenantClient = isTenantClient;
        firePropertyChange(Fields.IS_TENANT_CLIENT, _oldIsTenantClient, this.isTenantClient); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public telnerex.msgs.CvEntities.InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public telnerex.msgs.CvEntities.InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new telnerex.msgs.CvEntities.InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(telnerex.msgs.CvEntities.InstanceEntity instance)
    {
        telnerex.msgs.CvEntities.InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
        Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the names of the fields declared in the VSAVIRTUALCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_TENANT_CLIENT);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSAVIRTUALCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsTenantClient);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.Client);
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
            case 1:
                if (id == 6361951)
                    return FieldDefs.IsTenantClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15677376;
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
            case 1:
                if (id == 6361951)
                        return this.isTenantClient;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 1479829)
                        return this.instance;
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
            case 1:
                if (id == 6361951)
                {
                    this.isTenantClient = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
                if (id == 1479829)
                {
                    this.instance = (telnerex.msgs.CvEntities.InstanceEntity)value;
                    return;
                }
        }
    }
}
