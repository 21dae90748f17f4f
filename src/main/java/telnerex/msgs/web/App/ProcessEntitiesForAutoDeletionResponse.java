/*
 * Groups an error response with four entity lists (two of ClientEntityInfo, one of VMEntityInfo
 * and one of GenericEntity) into one object. Each property starts null; its plain getter creates
 * and stores an empty GenericResp or empty list on first call, while the boolean getter with false
 * returns the raw field. The copy constructor rebuilds every list from element-by-element copies,
 * so the copy and the source share no list, and Fields together with getAllFields names the five
 * properties, leaving out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessEntitiesForAutoDeletionResponse implements Serializable
    {
        /**
         * Stays null until set; getError() replaces null with a new GenericResp, so use
         * getError(false) to check whether one was set.
         */
        protected GenericResp error = null;
        
        protected List<ClientEntityInfo> offlineClient = null;
        
        protected List<VMEntityInfo> vmEntity = null;
        
        /**
         * Same element type as offlineClient but a separate list; the copy constructor copies each
         * one independently.
         */
        protected List<ClientEntityInfo> deconfiguredOfflineClient = null;
        
        protected List<GenericEntity> backupsetsToBeDeleted = null;
        
        protected List<NameValue> metaInfo;
    
        public ProcessEntitiesForAutoDeletionResponse(){}
    
        // copy constructor
    
        public ProcessEntitiesForAutoDeletionResponse(ProcessEntitiesForAutoDeletionResponse obj)
        {
            if(obj == null)
            {
                return;
            }
    
            if(obj.error != null){
                this.error = new GenericResp(obj.error);
            }
    
            if(obj.offlineClient != null){
                // The non-null check above means getOfflineClient() here returns the existing list
                // and can't create one on the source; capacity matches, e.g. 5 clients give an
                // ArrayList of capacity 5.
                this.offlineClient = new ArrayList<ClientEntityInfo>(obj.getOfflineClient().size());
                for(ClientEntityInfo listObj : obj.getOfflineClient())
                {
                    // Each element goes through the ClientEntityInfo copy constructor, so the new
                    // list holds new objects rather than the source's references.
                    this.offlineClient.add(new ClientEntityInfo(listObj));
                }
            }
    
            if(obj.vmEntity != null){
                this.vmEntity = new ArrayList<VMEntityInfo>(obj.getVmEntity().size());
                for(VMEntityInfo listObj : obj.getVmEntity())
                {
                    this.vmEntity.add(new VMEntityInfo(listObj));
                }
            }
    
            if(obj.deconfiguredOfflineClient != null){
                this.deconfiguredOfflineClient = new ArrayList<ClientEntityInfo>(obj.getDeconfiguredOfflineClient().size());
                for(ClientEntityInfo listObj : obj.getDeconfiguredOfflineClient())
                {
                    this.deconfiguredOfflineClient.add(new ClientEntityInfo(listObj));
                }
            }
    
            if(obj.backupsetsToBeDeleted != null){
                // Same pattern for backupsets: a new list, with each GenericEntity rebuilt by its
                // copy constructor.
                this.backupsetsToBeDeleted = new ArrayList<GenericEntity>(obj.getBackupsetsToBeDeleted().size());
                for(GenericEntity listObj : obj.getBackupsetsToBeDeleted())
                {
                    this.backupsetsToBeDeleted.add(new GenericEntity(listObj));
                }
            }
        }
    
        public interface Fields
        {
            public static final String ERROR = "error";
            public static final String OFFLINE_CLIENT = "offlineClient";
            public static final String VM_ENTITY = "vmEntity";
            public static final String DECONFIGURED_OFFLINE_CLIENT = "deconfiguredOfflineClient";
            public static final String BACKUPSETS_TO_BE_DELETED = "backupsetsToBeDeleted";
        }
    
        //getter
    
        public GenericResp getError(boolean init)
        {
            if(init){
                return getError();
            }
            
            return error;
        }
        
        public GenericResp getError()
        {
            if(this.error == null)
            {
                this.error = new GenericResp();
            }
            
            return this.error;
        }
        
        public ProcessEntitiesForAutoDeletionResponse setError(GenericResp error)
        {
            this.error = error;
            return this;
        }
        
        public List<ClientEntityInfo> getOfflineClient(boolean init)
        {
            if(init){
                return getOfflineClient();
            }
            
            return offlineClient;
        }
        
        /**
         * Creates and stores an empty list on first call, so callers can add clients directly and
         * the additions stay in this object.
         */
        public List<ClientEntityInfo> getOfflineClient()
        {
            if(this.offlineClient == null)
            {
                this.offlineClient = new ArrayList<ClientEntityInfo>();
            }
            
            return this.offlineClient;
        }
        
        /**
         * Stores the caller's list itself, so later changes to that list show here; null makes the
         * property unset again.
         */
        public ProcessEntitiesForAutoDeletionResponse setOfflineClient(List<ClientEntityInfo> offlineClient)
        {
            this.offlineClient = offlineClient;
            return this;
        }
        
        public List<VMEntityInfo> getVmEntity(boolean init)
        {
            if(init){
                return getVmEntity();
            }
            
            return vmEntity;
        }
        
        public List<VMEntityInfo> getVmEntity()
        {
            if(this.vmEntity == null)
            {
                this.vmEntity = new ArrayList<VMEntityInfo>();
            }
            
            return this.vmEntity;
        }
        
        public ProcessEntitiesForAutoDeletionResponse setVmEntity(List<VMEntityInfo> vmEntity)
        {
            this.vmEntity = vmEntity;
            return this;
        }
        
        public List<ClientEntityInfo> getDeconfiguredOfflineClient(boolean init)
        {
            if(init){
                return getDeconfiguredOfflineClient();
            }
            
            return deconfiguredOfflineClient;
        }
        
        /**
         * Creates its own list on first use, kept separate from offlineClient even though the
         * element type is the same.
         */
        public List<ClientEntityInfo> getDeconfiguredOfflineClient()
        {
            if(this.deconfiguredOfflineClient == null)
            {
                this.deconfiguredOfflineClient = new ArrayList<ClientEntityInfo>();
            }
            
            return this.deconfiguredOfflineClient;
        }
        
        public ProcessEntitiesForAutoDeletionResponse setDeconfiguredOfflineClient(List<ClientEntityInfo> deconfiguredOfflineClient)
        {
            this.deconfiguredOfflineClient = deconfiguredOfflineClient;
            return this;
        }
        
        public List<GenericEntity> getBackupsetsToBeDeleted(boolean init)
        {
            if(init){
                return getBackupsetsToBeDeleted();
            }
            
            return backupsetsToBeDeleted;
        }
        
        /**
         * An empty list, not null, is returned and stored when nothing was set.
         */
        public List<GenericEntity> getBackupsetsToBeDeleted()
        {
            if(this.backupsetsToBeDeleted == null)
            {
                this.backupsetsToBeDeleted = new ArrayList<GenericEntity>();
            }
            
            return this.backupsetsToBeDeleted;
        }
        
        public ProcessEntitiesForAutoDeletionResponse setBackupsetsToBeDeleted(List<GenericEntity> backupsetsToBeDeleted)
        {
            this.backupsetsToBeDeleted = backupsetsToBeDeleted;
            return this;
        }
    
        /**
         * Both addMetaInfo forms append here once this getter has created the list.
         */
        public List<NameValue> getMetaInfo()
        {
            if(metaInfo == null)
            {
                metaInfo = new ArrayList<NameValue>();
            }
            return metaInfo;
        }
    
        public List<NameValue> getMetaInfo(boolean init)
        {
            if(init){
                return getMetaInfo();
            }
    
            return metaInfo;
        }
    
        public ProcessEntitiesForAutoDeletionResponse setMetaInfo(List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
    
        /**
         * Appends in call order; ArrayList accepts duplicate names and null entries.
         */
        public ProcessEntitiesForAutoDeletionResponse addMetaInfo(NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
    
        public ProcessEntitiesForAutoDeletionResponse addMetaInfo(String name, String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
    
        /**
         * Returns a new list of the five names in declaration order; metaInfo is not among them.
         */
        public static List<String> getAllFields()
        {
            ArrayList<String> list = new ArrayList<String>();
            list.add(Fields.ERROR);
            list.add(Fields.OFFLINE_CLIENT);
            list.add(Fields.VM_ENTITY);
            list.add(Fields.DECONFIGURED_OFFLINE_CLIENT);
            list.add(Fields.BACKUPSETS_TO_BE_DELETED);
    
            return list;
        }
    }
