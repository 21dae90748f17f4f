package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSqlClientAndInstanceResp Java Class definition</p>
*/

@Id(12943961)
@TagId(30)
public class GetSqlClientAndInstanceResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_CLIENT_INSTANCES = "sqlClientInstances";
        String PROXY_CLIENTS_FOR_SQL = "proxyClientsForSQL";
        String AG_CLIENTS_FOR_SQL = "agClientsForSQL";
        String SQL_CLIENTS_INFO = "sqlClientsInfo";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlClientInstances = new BinaryFieldDef(Fields.SQL_CLIENT_INSTANCES, "", "", 519207630, "SqlClientInstance", 0, 0, 0, true, false, false, true, 0, 10036037, false, false);
        BinaryFieldDef ProxyClientsForSQL = new BinaryFieldDef(Fields.PROXY_CLIENTS_FOR_SQL, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 632991, false, false);
        BinaryFieldDef AgClientsForSQL = new BinaryFieldDef(Fields.AG_CLIENTS_FOR_SQL, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 258535, false, false);
        BinaryFieldDef SqlClientsInfo = new BinaryFieldDef(Fields.SQL_CLIENTS_INFO, "", "", 518213479, "SqlClientInfo", 0, 0, 0, true, false, false, true, 0, 8321064, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
    }

    protected List<SqlClientInstance>  sqlClientInstances = null;
    protected List<ClientEntity>  proxyClientsForSQL = null;
    protected List<ClientEntity>  agClientsForSQL = null;
    protected List<SqlClientInfo>  sqlClientsInfo = null;
    protected GenericEntityResponse  error = null;

    public GetSqlClientAndInstanceResp()
    {
    }

   /**
    *Gets the value of the 'SqlClientInstances' property.
    */ 
    public List<SqlClientInstance> getSqlClientInstances(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClientInstances();
        }
        else{
            return sqlClientInstances;
        }
    }

   /**
    *Gets the value of the 'SqlClientInstances' property.
    */      
    public List<SqlClientInstance> getSqlClientInstances()
    {
        if(sqlClientInstances == null)
        {
            sqlClientInstances = new ArrayList<SqlClientInstance>();
        }
        return sqlClientInstances;
    }

   /**
    *Sets the value of the 'SqlClientInstances' property.
    */   
    public void setSqlClientInstances(List<SqlClientInstance> sqlClientInstances)
    {
        List<SqlClientInstance> _oldSqlClientInstances = this.sqlClientInstances;
        this.sqlClientInstances = sqlClientInstances;
        firePropertyChange(Fields.SQL_CLIENT_INSTANCES, _oldSqlClientInstances, this.sqlClientInstances); 
    }

   /**
    *Gets the value of the 'ProxyClientsForSQL' property.
    */ 
    public List<ClientEntity> getProxyClientsForSQL(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientsForSQL();
        }
        else{
            return proxyClientsForSQL;
        }
    }

   /**
    *Gets the value of the 'ProxyClientsForSQL' property.
    */      
    public List<ClientEntity> getProxyClientsForSQL()
    {
        if(proxyClientsForSQL == null)
        {
            proxyClientsForSQL = new ArrayList<ClientEntity>();
        }
        return proxyClientsForSQL;
    }

   /**
    *Sets the value of the 'ProxyClientsForSQL' property.
    */   
    public void setProxyClientsForSQL(List<ClientEntity> proxyClientsForSQL)
    {
        List<ClientEntity> _oldProxyClientsForSQL = this.proxyClientsForSQL;
        this.proxyClientsForSQL = proxyClientsForSQL;
        firePropertyChange(Fields.PROXY_CLIENTS_FOR_SQL, _oldProxyClientsForSQL, this.proxyClientsForSQL); 
    }

   /**
    *Gets the value of the 'AgClientsForSQL' property.
    */ 
    public List<ClientEntity> getAgClientsForSQL(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgClientsForSQL();
        }
        else{
            return agClientsForSQL;
        }
    }

   /**
    *Gets the value of the 'AgClientsForSQL' property.
    */      
    public List<ClientEntity> getAgClientsForSQL()
    {
        if(agClientsForSQL == null)
        {
            agClientsForSQL = new ArrayList<ClientEntity>();
        }
        return agClientsForSQL;
    }

   /**
    *Sets the value of the 'AgClientsForSQL' property.
    */   
    public void setAgClientsForSQL(List<ClientEntity> agClientsForSQL)
    {
        List<ClientEntity> _oldAgClientsForSQL = this.agClientsForSQL;
        this.agClientsForSQL = agClientsForSQL;
        firePropertyChange(Fields.AG_CLIENTS_FOR_SQL, _oldAgClientsForSQL, this.agClientsForSQL); 
    }

   /**
    *Gets the value of the 'SqlClientsInfo' property.
    */ 
    public List<SqlClientInfo> getSqlClientsInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClientsInfo();
        }
        else{
            return sqlClientsInfo;
        }
    }

   /**
    *Gets the value of the 'SqlClientsInfo' property.
    */      
    public List<SqlClientInfo> getSqlClientsInfo()
    {
        if(sqlClientsInfo == null)
        {
            sqlClientsInfo = new ArrayList<SqlClientInfo>();
        }
        return sqlClientsInfo;
    }

   /**
    *Sets the value of the 'SqlClientsInfo' property.
    */   
    public void setSqlClientsInfo(List<SqlClientInfo> sqlClientsInfo)
    {
        List<SqlClientInfo> _oldSqlClientsInfo = this.sqlClientsInfo;
        this.sqlClientsInfo = sqlClientsInfo;
        firePropertyChange(Fields.SQL_CLIENTS_INFO, _oldSqlClientsInfo, this.sqlClientsInfo); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericEntityResponse getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericEntityResponse getError()
    {
        if(error == null)
        {
            error = new GenericEntityResponse();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericEntityResponse error)
    {
        GenericEntityResponse _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLCLIENTANDINSTANCERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_CLIENT_INSTANCES);
        allFields.add(Fields.PROXY_CLIENTS_FOR_SQL);
        allFields.add(Fields.AG_CLIENTS_FOR_SQL);
        allFields.add(Fields.SQL_CLIENTS_INFO);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLCLIENTANDINSTANCERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlClientInstances);
        fDefList.add(FieldDefs.ProxyClientsForSQL);
        fDefList.add(FieldDefs.AgClientsForSQL);
        fDefList.add(FieldDefs.SqlClientsInfo);
        fDefList.add(FieldDefs.Error);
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
                if (id == 632991)
                    return FieldDefs.ProxyClientsForSQL;
            case 4:
                if (id == 8321064)
                    return FieldDefs.SqlClientsInfo;
                if (id == 12898824)
                    return FieldDefs.Error;
            case 5:
                if (id == 258535)
                    return FieldDefs.AgClientsForSQL;
            case 7:
                if (id == 10036037)
                    return FieldDefs.SqlClientInstances;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12943961;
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
                if (id == 632991)
                        return this.proxyClientsForSQL;
            case 4:
                if (id == 8321064)
                        return this.sqlClientsInfo;
                if (id == 12898824)
                        return this.error;
            case 5:
                if (id == 258535)
                        return this.agClientsForSQL;
            case 7:
                if (id == 10036037)
                        return this.sqlClientInstances;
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
            case 1:
                if (id == 632991)
                {
                    this.proxyClientsForSQL = (List)value;
                    return;
                }
            case 4:
                if (id == 8321064)
                {
                    this.sqlClientsInfo = (List)value;
                    return;
                }
                if (id == 12898824)
                {
                    this.error = (GenericEntityResponse)value;
                    return;
                }
            case 5:
                if (id == 258535)
                {
                    this.agClientsForSQL = (List)value;
                    return;
                }
            case 7:
                if (id == 10036037)
                {
                    this.sqlClientInstances = (List)value;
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
