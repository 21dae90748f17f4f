/*
 * Carries the result of a SQL client and instance query as a Serializable bean with four lists and
 * an error object. Every field starts null. It gets a value from the fluent setters, which store
 * the caller's reference and return this, or from the no-argument getters, which create an empty
 * list or a default GenericEntityResponse on first access. The getX(boolean) overloads choose
 * between those two reads, and the copy constructor rebuilds each list element by element.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSqlClientAndInstanceResp implements Serializable {
    /**
     * Null means the value was never set. Reading through a no-argument getter replaces null with
     * an empty value, so afterwards getX(false) no longer returns null.
     */
    protected List<SqlClientInstance> sqlClientInstances = null;
    protected List<ClientEntity> proxyClientsForSQL = null;
    protected List<ClientEntity> agClientsForSQL = null;
    protected List<SqlClientInfo> sqlClientsInfo = null;
    protected GenericEntityResponse error = null;




    public GetSqlClientAndInstanceResp() {
    }



    /**
     * The copy gets its own lists, and each entry is a new object built by that element type's
     * copy constructor. A null source leaves every field null. metaInfo is not carried over, so a
     * copy always starts without it.
     */
    public GetSqlClientAndInstanceResp(GetSqlClientAndInstanceResp obj) {
        if(obj == null) {
            return;
        }
        // The raw field is tested instead of the getter, because the getter would assign an empty
        // list into the source. Once the field is known to be non-null, the getter just returns
        // it, and its size presizes the new ArrayList.
        if(obj.sqlClientInstances != null) {
            sqlClientInstances = new ArrayList<SqlClientInstance>( obj.getSqlClientInstances().size());
            for(SqlClientInstance listObj : obj.getSqlClientInstances()) {
                sqlClientInstances.add(new SqlClientInstance(listObj));
            }
        }
        if(obj.proxyClientsForSQL != null) {
            proxyClientsForSQL = new ArrayList<ClientEntity>( obj.getProxyClientsForSQL().size());
            for(ClientEntity listObj : obj.getProxyClientsForSQL()) {
                proxyClientsForSQL.add(new ClientEntity(listObj));
            }
        }
        if(obj.agClientsForSQL != null) {
            agClientsForSQL = new ArrayList<ClientEntity>( obj.getAgClientsForSQL().size());
            for(ClientEntity listObj : obj.getAgClientsForSQL()) {
                agClientsForSQL.add(new ClientEntity(listObj));
            }
        }
        if(obj.sqlClientsInfo != null) {
            sqlClientsInfo = new ArrayList<SqlClientInfo>( obj.getSqlClientsInfo().size());
            for(SqlClientInfo listObj : obj.getSqlClientsInfo()) {
                sqlClientsInfo.add(new SqlClientInfo(listObj));
            }
        }

        if(obj.error != null) {
            error = new GenericEntityResponse(obj.error);
        }

    }


    /**
     * When init is true this defers to the lazy getter and never returns null. When init is false
     * it returns the field as stored, which may be null.
     */
    public List<SqlClientInstance> getSqlClientInstances(boolean init) {
        if(init) {
            return getSqlClientInstances();
        }
        return this.sqlClientInstances;
    }


    /**
     * The first call on a fresh object stores a new empty ArrayList. Items added to the returned
     * list therefore stay in this response.
     */
    public List<SqlClientInstance> getSqlClientInstances() {
        if(this.sqlClientInstances == null ) {
            this.sqlClientInstances = new ArrayList<SqlClientInstance>();
        }
        return this.sqlClientInstances;
    }


    /**
     * Stores the given list itself, so later changes made by the caller show through here. Passing
     * null returns the field to its unset state.
     */
    public GetSqlClientAndInstanceResp setSqlClientInstances(List<SqlClientInstance> sqlClientInstances) {
        this.sqlClientInstances = sqlClientInstances;
        return this;
    }


    public List<ClientEntity> getProxyClientsForSQL(boolean init) {
        if(init) {
            return getProxyClientsForSQL();
        }
        return this.proxyClientsForSQL;
    }


    public List<ClientEntity> getProxyClientsForSQL() {
        if(this.proxyClientsForSQL == null ) {
            this.proxyClientsForSQL = new ArrayList<ClientEntity>();
        }
        return this.proxyClientsForSQL;
    }


    public GetSqlClientAndInstanceResp setProxyClientsForSQL(List<ClientEntity> proxyClientsForSQL) {
        this.proxyClientsForSQL = proxyClientsForSQL;
        return this;
    }


    public List<ClientEntity> getAgClientsForSQL(boolean init) {
        if(init) {
            return getAgClientsForSQL();
        }
        return this.agClientsForSQL;
    }


    public List<ClientEntity> getAgClientsForSQL() {
        if(this.agClientsForSQL == null ) {
            this.agClientsForSQL = new ArrayList<ClientEntity>();
        }
        return this.agClientsForSQL;
    }


    public GetSqlClientAndInstanceResp setAgClientsForSQL(List<ClientEntity> agClientsForSQL) {
        this.agClientsForSQL = agClientsForSQL;
        return this;
    }


    public List<SqlClientInfo> getSqlClientsInfo(boolean init) {
        if(init) {
            return getSqlClientsInfo();
        }
        return this.sqlClientsInfo;
    }


    public List<SqlClientInfo> getSqlClientsInfo() {
        if(this.sqlClientsInfo == null ) {
            this.sqlClientsInfo = new ArrayList<SqlClientInfo>();
        }
        return this.sqlClientsInfo;
    }


    public GetSqlClientAndInstanceResp setSqlClientsInfo(List<SqlClientInfo> sqlClientsInfo) {
        this.sqlClientsInfo = sqlClientsInfo;
        return this;
    }


    public GenericEntityResponse getError(boolean init) {
        if(init) {
            return getError();
        }
        return this.error;
    }


    public GenericEntityResponse getError() {
        if(this.error == null ) {
            this.error = new GenericEntityResponse();
        }
        return this.error;
    }


    public GetSqlClientAndInstanceResp setError(GenericEntityResponse error) {
        this.error = error;
        return this;
    }



    /**
     * Property-name constants that match the strings in getAllFields. The two must change together
     * when a property is added or renamed.
     */
    public interface Fields {
        String SQL_CLIENT_INSTANCES = "sqlClientInstances";
        String PROXY_CLIENTS_FOR_SQL = "proxyClientsForSQL";
        String AG_CLIENTS_FOR_SQL = "agClientsForSQL";
        String SQL_CLIENTS_INFO = "sqlClientsInfo";
        String ERROR = "error";
    }


    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
        }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    
    public GetSqlClientAndInstanceResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Goes through getMetaInfo() so that the first addition creates the list instead of failing on
     * null.
     */
    public GetSqlClientAndInstanceResp addMetaInfo(NameValue nv) {
        getMetaInfo().add( nv );
        return this;
    }
    
    /**
     * Wraps the pair in a new NameValue through its chained setters, then appends it.
     */
    public GetSqlClientAndInstanceResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    /**
     * Builds a new list on each call, in declaration order, so a caller may modify it without
     * affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sqlClientInstances");
        list.add("proxyClientsForSQL");
        list.add("agClientsForSQL");
        list.add("sqlClientsInfo");
        list.add("error");
        return list;
    }

}
