package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MSSQLAGProperties Java Class definition</p>
*/

@Id(12639297)
@TagId(30)
public class MSSQLAGProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_SERVER_INSTANCE = "SQLServerInstance";
        String PROXY_CLIENT = "proxyClient";
        String AVAILABILITY_GROUP = "availabilityGroup";
        String SQL_AVAILABILITY_REPLICAS_LIST = "SQLAvailabilityReplicasList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SQLServerInstance = new BinaryFieldDef(Fields.SQL_SERVER_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14793286, false, false);
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
        BinaryFieldDef AvailabilityGroup = new BinaryFieldDef(Fields.AVAILABILITY_GROUP, "", "", 512811478, "SQLAvailabilityGroup", 0, 0, 0, false, false, false, true, 0, 1839588, false, false);
        BinaryFieldDef SQLAvailabilityReplicasList = new BinaryFieldDef(Fields.SQL_AVAILABILITY_REPLICAS_LIST, "", "", 508102660, "SQLAvailabilityReplicas", 0, 0, 0, false, false, false, true, 0, 14781122, false, false);
    }

    protected InstanceEntity  SQLServerInstance = null;
    protected ClientEntity  proxyClient = null;
    protected SQLAvailabilityGroup  availabilityGroup = null;
    protected SQLAvailabilityReplicas  SQLAvailabilityReplicasList = null;

    public MSSQLAGProperties()
    {
    }

   /**
    *Gets the value of the 'SQLServerInstance' property.
    */ 
    public InstanceEntity getSQLServerInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSQLServerInstance();
        }
        else{
            return SQLServerInstance;
        }
    }

   /**
    *Gets the value of the 'SQLServerInstance' property.
    */      
    public InstanceEntity getSQLServerInstance()
    {
        if(SQLServerInstance == null)
        {
            SQLServerInstance = new InstanceEntity();
        }
        return SQLServerInstance;
    }

   /**
    *Sets the value of the 'SQLServerInstance' property.
    */   
    public void setSQLServerInstance(InstanceEntity SQLServerInstance)
    {
        InstanceEntity _oldSQLServerInstance = this.SQLServerInstance;
        this.SQLServerInstance = SQLServerInstance;
        firePropertyChange(Fields.SQL_SERVER_INSTANCE, _oldSQLServerInstance, this.SQLServerInstance); 
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public ClientEntity getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public ClientEntity getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new ClientEntity();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(ClientEntity proxyClient)
    {
        ClientEntity _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the value of the 'AvailabilityGroup' property.
    */ 
    public SQLAvailabilityGroup getAvailabilityGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityGroup();
        }
        else{
            return availabilityGroup;
        }
    }

   /**
    *Gets the value of the 'AvailabilityGroup' property.
    */      
    public SQLAvailabilityGroup getAvailabilityGroup()
    {
        if(availabilityGroup == null)
        {
            availabilityGroup = new SQLAvailabilityGroup();
        }
        return availabilityGroup;
    }

   /**
    *Sets the value of the 'AvailabilityGroup' property.
    */   
    public void setAvailabilityGroup(SQLAvailabilityGroup availabilityGroup)
    {
        SQLAvailabilityGroup _oldAvailabilityGroup = this.availabilityGroup;
        this.availabilityGroup = availabilityGroup;
        firePropertyChange(Fields.AVAILABILITY_GROUP, _oldAvailabilityGroup, this.availabilityGroup); 
    }

   /**
    *Gets the value of the 'SQLAvailabilityReplicasList' property.
    */ 
    public SQLAvailabilityReplicas getSQLAvailabilityReplicasList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSQLAvailabilityReplicasList();
        }
        else{
            return SQLAvailabilityReplicasList;
        }
    }

   /**
    *Gets the value of the 'SQLAvailabilityReplicasList' property.
    */      
    public SQLAvailabilityReplicas getSQLAvailabilityReplicasList()
    {
        if(SQLAvailabilityReplicasList == null)
        {
            SQLAvailabilityReplicasList = new SQLAvailabilityReplicas();
        }
        return SQLAvailabilityReplicasList;
    }

   /**
    *Sets the value of the 'SQLAvailabilityReplicasList' property.
    */   
    public void setSQLAvailabilityReplicasList(SQLAvailabilityReplicas SQLAvailabilityReplicasList)
    {
        SQLAvailabilityReplicas _oldSQLAvailabilityReplicasList = this.SQLAvailabilityReplicasList;
        this.SQLAvailabilityReplicasList = SQLAvailabilityReplicasList;
        firePropertyChange(Fields.SQL_AVAILABILITY_REPLICAS_LIST, _oldSQLAvailabilityReplicasList, this.SQLAvailabilityReplicasList); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLAGPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_SERVER_INSTANCE);
        allFields.add(Fields.PROXY_CLIENT);
        allFields.add(Fields.AVAILABILITY_GROUP);
        allFields.add(Fields.SQL_AVAILABILITY_REPLICAS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLAGPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SQLServerInstance);
        fDefList.add(FieldDefs.ProxyClient);
        fDefList.add(FieldDefs.AvailabilityGroup);
        fDefList.add(FieldDefs.SQLAvailabilityReplicasList);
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
                if (id == 14781122)
                    return FieldDefs.SQLAvailabilityReplicasList;
            case 5:
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
            case 6:
                if (id == 14793286)
                    return FieldDefs.SQLServerInstance;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1839588)
                    return FieldDefs.AvailabilityGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12639297;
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
            case 2:
                if (id == 14781122)
                        return this.SQLAvailabilityReplicasList;
            case 5:
                if (id == 4562905)
                        return this.proxyClient;
            case 6:
                if (id == 14793286)
                        return this.SQLServerInstance;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1839588)
                        return this.availabilityGroup;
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
                if (id == 14781122)
                {
                    this.SQLAvailabilityReplicasList = (SQLAvailabilityReplicas)value;
                    return;
                }
            case 5:
                if (id == 4562905)
                {
                    this.proxyClient = (ClientEntity)value;
                    return;
                }
            case 6:
                if (id == 14793286)
                {
                    this.SQLServerInstance = (InstanceEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1839588)
                {
                    this.availabilityGroup = (SQLAvailabilityGroup)value;
                    return;
                }
        }
    }
}
