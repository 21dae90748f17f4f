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
* <p>Description: GetAvailabilityGroupsReq Java Class definition</p>
*/

@Id(15203705)
@TagId(30)
public class GetAvailabilityGroupsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_CLIENT = "sqlClient";
        String INSTANCE_ENTITY = "instanceEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlClient = new BinaryFieldDef(Fields.SQL_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12290873, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
    }

    protected ClientEntity  sqlClient = null;
    protected InstanceEntity  instanceEntity = null;

    public GetAvailabilityGroupsReq()
    {
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */ 
    public ClientEntity getSqlClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClient();
        }
        else{
            return sqlClient;
        }
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */      
    public ClientEntity getSqlClient()
    {
        if(sqlClient == null)
        {
            sqlClient = new ClientEntity();
        }
        return sqlClient;
    }

   /**
    *Sets the value of the 'SqlClient' property.
    */   
    public void setSqlClient(ClientEntity sqlClient)
    {
        ClientEntity _oldSqlClient = this.sqlClient;
        this.sqlClient = sqlClient;
        firePropertyChange(Fields.SQL_CLIENT, _oldSqlClient, this.sqlClient); 
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */ 
    public InstanceEntity getInstanceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceEntity();
        }
        else{
            return instanceEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */      
    public InstanceEntity getInstanceEntity()
    {
        if(instanceEntity == null)
        {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

   /**
    *Sets the value of the 'InstanceEntity' property.
    */   
    public void setInstanceEntity(InstanceEntity instanceEntity)
    {
        InstanceEntity _oldInstanceEntity = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, _oldInstanceEntity, this.instanceEntity); 
    }

   /**
    *Gets the names of the fields declared in the GETAVAILABILITYGROUPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_CLIENT);
        allFields.add(Fields.INSTANCE_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAVAILABILITYGROUPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlClient);
        fDefList.add(FieldDefs.InstanceEntity);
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
            case 3:
                if (id == 12290873)
                    return FieldDefs.SqlClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15203705;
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
            case 3:
                if (id == 12290873)
                        return this.sqlClient;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14344408)
                        return this.instanceEntity;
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
            case 3:
                if (id == 12290873)
                {
                    this.sqlClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
        }
    }
}
