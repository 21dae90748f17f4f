/*
 * Request describing which agent to retire: a target IDA entity, a delete flag, an optional list
 * of packages and an optional list of agents, plus name/value metadata. Properties stay null until
 * they are set through the chained setters or read through the no-argument getters, which store a
 * default of false, an empty entity or an empty list. The clone constructor builds the entity and
 * each list element through their own copy constructors, so the two lists in the clone are new
 * ArrayList objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PackageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * RetireAgentRequest holds information needed for retiring the Client/ASO/LiveSync
 * 
 */
public class RetireAgentRequest implements Serializable {
    
    
    /**
     * Every property starts null.
     */
    public RetireAgentRequest()
    {
    }

    /**
    *    Constructor for cloning RetireAgentRequest object
    *
    */
    public RetireAgentRequest(RetireAgentRequest obj)
    {
        // A null source gives an all-null request.
        if(obj == null) {
            return;
        }
        
        if(obj.idaEntity != null) {
            idaEntity = new IDAEntity(obj.idaEntity);
        }
        
        if(obj.deleteAgent != null) {
            deleteAgent = new Boolean(obj.deleteAgent.booleanValue());
        }
        
        // obj.packages was checked first, so obj.getPackages() hands back that list without
        // creating one on the source; the copy is presized to the same length and keeps element
        // order.
        if(obj.packages != null) {
            packages = new ArrayList<PackageEntity>(obj.getPackages().size());
            for (PackageEntity listObj : obj.getPackages()) {
                packages.add(new PackageEntity(listObj));
            }
        }
        
        if(obj.agents != null) {
            agents = new ArrayList<IDAEntity>(obj.getAgents().size());
            for (IDAEntity listObj : obj.getAgents()) {
                // Each agent is passed through IDAEntity's copy constructor, the same one used for
                // idaEntity above.
                agents.add(new IDAEntity(listObj));
            }
        }
    
    }   
    

    public interface Fields
    {
        final static String IDA_ENTITY = "idaEntity";
        final static String DELETE_AGENT = "deleteAgent";
        final static String PACKAGES = "packages";
        final static String AGENTS = "agents";
    }


    /**
    * IDAEntity object needed for retiring the agent
    */
    protected IDAEntity idaEntity = null;
    public IDAEntity getIdaEntity(boolean init)
    {
        if(init) {
            return getIdaEntity();
        }
        return idaEntity;
    }
    public IDAEntity getIdaEntity()
    {
        if(idaEntity == null) {
            idaEntity = new IDAEntity();
        }
        return this.idaEntity;
    }
    public RetireAgentRequest setIdaEntity(IDAEntity idaEntity)
    {
        this.idaEntity = idaEntity; 
        return this;
    }


    /**
    * flag determines whether to delete the agent or not
    */
    protected Boolean deleteAgent = null;
    public Boolean getDeleteAgent(boolean init)
    {
        if(init) {
            return getDeleteAgent();
        }
        return deleteAgent;
    }
    public Boolean getDeleteAgent()
    {
        if(deleteAgent == null) {
            // An unset delete flag reads as false and false is stored, so a request that never set
            // it still reports false.
            deleteAgent = Boolean.valueOf(false);
        }
        return this.deleteAgent;
    }
    public RetireAgentRequest setDeleteAgent(Boolean deleteAgent)
    {
        this.deleteAgent = deleteAgent; 
        return this;
    }


    /**
    * If packages are provided retiring the agents must be done by removing the packages
    */
    protected List<PackageEntity> packages = null;
    /**
     * With init false a caller can check whether packages were supplied at all: null means none
     * were given, while an empty list means one was created or set.
     */
    public List<PackageEntity> getPackages(boolean init)
    {
        if(init) {
            return getPackages();
        }
        return packages;
    }
    public List<PackageEntity> getPackages()
    {
        if(packages == null) {
            packages = new ArrayList<PackageEntity>();
        }
        return this.packages;
    }
    /**
     * Keeps the caller's list by reference, so adding to that list afterwards also changes this
     * request.
     */
    public RetireAgentRequest setPackages(List<PackageEntity> packages)
    {
        this.packages = packages; 
        return this;
    }


    /**
    * For LiveSync or ASO, can provide the valid agent list
    */
    protected List<IDAEntity> agents = null;
    public List<IDAEntity> getAgents(boolean init)
    {
        if(init) {
            return getAgents();
        }
        return agents;
    }
    /**
     * Returns the live list, so callers may add agents directly to it after this call.
     */
    public List<IDAEntity> getAgents()
    {
        if(agents == null) {
            agents = new ArrayList<IDAEntity>();
        }
        return this.agents;
    }
    public RetireAgentRequest setAgents(List<IDAEntity> agents)
    {
        this.agents = agents; 
        return this;
    }


 

    
    /**
    * The Meta information object that is passed to the plugin subsystem. 
    */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean isCreate) {
        if(isCreate) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public RetireAgentRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public RetireAgentRequest addMetaInfo(NameValue nv) {
        // getMetaInfo() creates the list if needed before the add.
        getMetaInfo().add(nv);
        return this;
    }

    public RetireAgentRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Fresh list on each call, naming the four request properties in Fields order.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.IDA_ENTITY);
        list.add(Fields.DELETE_AGENT);
        list.add(Fields.PACKAGES);
        list.add(Fields.AGENTS);
        return list;        
    }

}
