/*
 * Carries restore options: the object to restore, a list of table names, a point in time and an
 * imported flag. Each property is null until set; its plain getter creates and stores an empty
 * object, an empty list or false on first call, while the boolean getter with false returns the
 * raw field. The copy constructor builds an independent instance with a new table list and copied
 * nested objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostgresRestoreOptions implements Serializable
    {
        protected StageFreeRestoreEntity restoreObject = null;
        
        /**
         * The list is held by reference: setRestoreTables stores the caller's list and
         * getRestoreTables returns the stored one, so adding through either changes this object.
         */
        protected List<String> restoreTables = null;
        
        protected CVDate restoreToTime = null;
        
        protected Boolean imported = null;
        
        protected List<NameValue> metaInfo;
    
        public PostgresRestoreOptions(){}
    
        // copy constructor
    
        public PostgresRestoreOptions(PostgresRestoreOptions obj)
        {
            if(obj == null)
            {
                return;
            }
    
            if(obj.restoreObject != null){
                this.restoreObject = new StageFreeRestoreEntity(obj.restoreObject);
            }
    
            if(obj.restoreTables != null){
                // Calling getRestoreTables here can't create a list on the source because the null
                // check has already passed; sizing to the source avoids regrowth, e.g. a 3-element
                // source gives capacity 3.
                this.restoreTables = new ArrayList<String>(obj.getRestoreTables().size());
                for(String listObj : obj.getRestoreTables())
                {
                    // Source elements must be non-null, since new String with a null argument
                    // throws NullPointerException.
                    this.restoreTables.add(new String(listObj));
                }
            }
    
            if(obj.restoreToTime != null){
                this.restoreToTime = new CVDate(obj.restoreToTime);
            }
    
            if(obj.imported != null){
                this.imported = new Boolean(obj.imported.booleanValue());
            }
        }
    
        public interface Fields
        {
            public static final String RESTORE_OBJECT = "restoreObject";
            public static final String RESTORE_TABLES = "restoreTables";
            public static final String RESTORE_TO_TIME = "restoreToTime";
            public static final String IMPORTED = "imported";
        }
    
        //getter
    
        public StageFreeRestoreEntity getRestoreObject(boolean init)
        {
            if(init){
                return getRestoreObject();
            }
            
            return restoreObject;
        }
        
        /**
         * Stores a StageFreeRestoreEntity built by its no-argument constructor when unset, so
         * setters called on the result reach this object.
         */
        public StageFreeRestoreEntity getRestoreObject()
        {
            if(this.restoreObject == null)
            {
                this.restoreObject = new StageFreeRestoreEntity();
            }
            
            return this.restoreObject;
        }
        
        public PostgresRestoreOptions setRestoreObject(StageFreeRestoreEntity restoreObject)
        {
            this.restoreObject = restoreObject;
            return this;
        }
        
        public List<String> getRestoreTables(boolean init)
        {
            if(init){
                return getRestoreTables();
            }
            
            return restoreTables;
        }
        
        /**
         * Returns a stored empty list rather than null, so callers can add tables directly; after
         * this call getRestoreTables(false) is non-null too.
         */
        public List<String> getRestoreTables()
        {
            if(this.restoreTables == null)
            {
                this.restoreTables = new ArrayList<String>();
            }
            
            return this.restoreTables;
        }
        
        public PostgresRestoreOptions setRestoreTables(List<String> restoreTables)
        {
            this.restoreTables = restoreTables;
            return this;
        }
        
        public CVDate getRestoreToTime(boolean init)
        {
            if(init){
                return getRestoreToTime();
            }
            
            return restoreToTime;
        }
        
        /**
         * Stores a CVDate from its no-argument constructor when unset, and whatever value that
         * carries becomes the stored restore time, so checking whether one was set needs
         * getRestoreToTime(false).
         */
        public CVDate getRestoreToTime()
        {
            if(this.restoreToTime == null)
            {
                this.restoreToTime = new CVDate();
            }
            
            return this.restoreToTime;
        }
        
        public PostgresRestoreOptions setRestoreToTime(CVDate restoreToTime)
        {
            this.restoreToTime = restoreToTime;
            return this;
        }
        
        public Boolean getImported(boolean init)
        {
            if(init){
                return getImported();
            }
            
            return imported;
        }
        
        /**
         * Unset reads as false, and that false is stored.
         */
        public Boolean getImported()
        {
            if(this.imported == null)
            {
                this.imported = false;
            }
            
            return this.imported;
        }
        
        public PostgresRestoreOptions setImported(Boolean imported)
        {
            this.imported = imported;
            return this;
        }
    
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
    
        public PostgresRestoreOptions setMetaInfo(List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
    
        public PostgresRestoreOptions addMetaInfo(NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
    
        public PostgresRestoreOptions addMetaInfo(String name, String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
    
        /**
         * Builds a new list on each call, with the four names in declaration order and metaInfo
         * excluded.
         */
        public static List<String> getAllFields()
        {
            ArrayList<String> list = new ArrayList<String>();
            list.add(Fields.RESTORE_OBJECT);
            list.add(Fields.RESTORE_TABLES);
            list.add(Fields.RESTORE_TO_TIME);
            list.add(Fields.IMPORTED);
    
            return list;
        }
    }
