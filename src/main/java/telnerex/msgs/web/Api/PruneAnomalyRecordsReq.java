/*
 * Carries a request body that names client entities and anomaly types to prune records for. Both
 * lists start null. The no-argument getters create and store empty lists, so callers can add to
 * them directly, and the boolean overloads can return the raw null. The copy constructor rebuilds
 * each client through ClientEntity's copy constructor. For anomaly types it only copies the list.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PruneAnomalyRecordsReq implements Serializable {

    protected  List<NameValue> metaInfo;   
    protected  List<ClientEntity> clients = null;
    protected  List<AnomalyType> anomalyTypes = null; 
  
    public  PruneAnomalyRecordsReq() {
    }

    /**
     * A null source leaves both lists null, and a null list in the source stays null in the copy.
     */
    public  PruneAnomalyRecordsReq(PruneAnomalyRecordsReq obj) {
        if (obj == null) {
            return;
        }
    
        if (obj.clients != null) {
             // Each client is passed through the ClientEntity copy constructor, giving the copy
             // its own list of newly built entities.
             this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
            //cloning an arraylist of subtypes
            for(ClientEntity listObj : obj.getClients()) {                 
                clients.add(new ClientEntity(listObj));
            }
        }     
        if (obj.anomalyTypes != null) {
           // ArrayList's copy constructor makes a new list that holds the same AnomalyType
           // references, so the elements themselves are not rebuilt.
           this.anomalyTypes = new ArrayList<>(obj.anomalyTypes);
        }
    }
    
    public List<ClientEntity> getClients(boolean initialise) {
        if (initialise) {
            return getClients();
        }
        return clients;
    }

    /**
     * Stores the new empty list, so entries added to the returned list are part of the request.
     */
    public List<ClientEntity> getClients(){
    if (clients == null) {
        clients=new ArrayList<ClientEntity>();
    }
        return clients;
    }

    public PruneAnomalyRecordsReq setClients(List<ClientEntity> clients) {
        this.clients=clients;
        return this;
    }


    
    public List<AnomalyType> getAnomalyTypes(boolean initialise) {
        if (initialise) {
            return getAnomalyTypes();
        }
        return anomalyTypes;
    }

    /**
     * Like getClients(), this keeps the created list. Afterwards getAnomalyTypes(false) returns an
     * empty list rather than null.
     */
    public List<AnomalyType> getAnomalyTypes(){
    if (anomalyTypes == null) {
        anomalyTypes=new ArrayList<>();
    }
        return anomalyTypes;
    }

    public PruneAnomalyRecordsReq setAnomalyTypes(List<AnomalyType> anomalyTypes) {
        this.anomalyTypes=anomalyTypes;
        return this;
    }


    public static interface Fields {
        public static final String CLIENTS = "clients";
        public static final String ANOMALY_TYPES = "anomalyTypes";
    }
   /**
    * Returns a fresh list: clients, then anomalyTypes. metaInfo is not listed.
    */
   public static List<String> getAllFields() {
       List<String> list = new ArrayList<String>();
        list.add(Fields.CLIENTS);
        list.add(Fields.ANOMALY_TYPES);

       return list;
   }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }

        return metaInfo;
    }

    
    public PruneAnomalyRecordsReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created metadata list and keeps duplicate names.
     */
    public PruneAnomalyRecordsReq addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }

    public PruneAnomalyRecordsReq addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
}
