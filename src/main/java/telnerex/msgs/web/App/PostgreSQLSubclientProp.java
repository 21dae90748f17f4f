/*
 * Holds PostgreSQL subclient settings as nullable boxed values plus a nested
 * PostgresParallelDumpOpt, with fluent setters that return this so calls chain. Each property has
 * two getters: the plain one stores a default when the field is null, and the boolean one, given
 * false, returns the raw field so an unset value can be told apart from a default. The copy
 * constructor builds an independent instance, and Fields together with getAllFields names the five
 * properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostgreSQLSubclientProp implements Serializable
    {
        /**
         * Every field starts null and gains a value only from a setter, the copy constructor or a
         * plain getter storing its default.
         */
        protected Long numberOfBackupStreams = null;
        
        protected Boolean collectObjectListDuringBackup = null;
        
        protected Integer subclientTypeFlag = null;
        
        protected Integer isUseBlockLevelBackup = null;
        
        protected PostgresParallelDumpOpt parallelDumpOpt = null;
        
        /**
         * Extra name/value pairs; neither the copy constructor nor getAllFields includes them, so
         * a copy starts with no metaInfo.
         */
        protected List<NameValue> metaInfo;
    
        public PostgreSQLSubclientProp(){}
    
        // copy constructor
    
        public PostgreSQLSubclientProp(PostgreSQLSubclientProp obj)
        {
            if(obj == null)
            {
                return;
            }
    
            if(obj.numberOfBackupStreams != null){
                this.numberOfBackupStreams = new Long(obj.numberOfBackupStreams.longValue());
            }
    
            if(obj.collectObjectListDuringBackup != null){
                this.collectObjectListDuringBackup = new Boolean(obj.collectObjectListDuringBackup.booleanValue());
            }
    
            if(obj.subclientTypeFlag != null){
                this.subclientTypeFlag = new Integer(obj.subclientTypeFlag.intValue());
            }
    
            if(obj.isUseBlockLevelBackup != null){
                this.isUseBlockLevelBackup = new Integer(obj.isUseBlockLevelBackup.intValue());
            }
    
            if(obj.parallelDumpOpt != null){
                this.parallelDumpOpt = new PostgresParallelDumpOpt(obj.parallelDumpOpt);
            }
        }
    
        public interface Fields
        {
            public static final String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
            public static final String COLLECT_OBJECT_LIST_DURING_BACKUP = "collectObjectListDuringBackup";
            public static final String SUBCLIENT_TYPE_FLAG = "subclientTypeFlag";
            public static final String IS_USE_BLOCK_LEVEL_BACKUP = "isUseBlockLevelBackup";
            public static final String PARALLEL_DUMP_OPT = "parallelDumpOpt";
        }
    
        //getter
    
        public Long getNumberOfBackupStreams(boolean init)
        {
            if(init){
                return getNumberOfBackupStreams();
            }
            
            return numberOfBackupStreams;
        }
        
        /**
         * Stores 0 on the first call when unset, so getNumberOfBackupStreams(false) afterwards
         * returns 0 rather than null.
         */
        public Long getNumberOfBackupStreams()
        {
            if(this.numberOfBackupStreams == null)
            {
                this.numberOfBackupStreams = new Long(0);
            }
            
            return this.numberOfBackupStreams;
        }
        
        /**
         * Null resets the property to unset; returning this lets calls chain, e.g. new
         * PostgreSQLSubclientProp().setNumberOfBackupStreams(4L).setSubclientTypeFlag(1).
         */
        public PostgreSQLSubclientProp setNumberOfBackupStreams(Long numberOfBackupStreams)
        {
            this.numberOfBackupStreams = numberOfBackupStreams;
            return this;
        }
        
        public Boolean getCollectObjectListDuringBackup(boolean init)
        {
            if(init){
                return getCollectObjectListDuringBackup();
            }
            
            return collectObjectListDuringBackup;
        }
        
        /**
         * Unset reads as false, and autoboxing stores that false in the field.
         */
        public Boolean getCollectObjectListDuringBackup()
        {
            if(this.collectObjectListDuringBackup == null)
            {
                this.collectObjectListDuringBackup = false;
            }
            
            return this.collectObjectListDuringBackup;
        }
        
        public PostgreSQLSubclientProp setCollectObjectListDuringBackup(Boolean collectObjectListDuringBackup)
        {
            this.collectObjectListDuringBackup = collectObjectListDuringBackup;
            return this;
        }
        
        public Integer getSubclientTypeFlag(boolean init)
        {
            if(init){
                return getSubclientTypeFlag();
            }
            
            return subclientTypeFlag;
        }
        
        public Integer getSubclientTypeFlag()
        {
            if(this.subclientTypeFlag == null)
            {
                this.subclientTypeFlag = 0;
            }
            
            return this.subclientTypeFlag;
        }
        
        public PostgreSQLSubclientProp setSubclientTypeFlag(Integer subclientTypeFlag)
        {
            this.subclientTypeFlag = subclientTypeFlag;
            return this;
        }
        
        public Integer getIsUseBlockLevelBackup(boolean init)
        {
            if(init){
                return getIsUseBlockLevelBackup();
            }
            
            return isUseBlockLevelBackup;
        }
        
        /**
         * Unset becomes a stored 0; no range is checked, so any Integer passed to the setter is
         * kept.
         */
        public Integer getIsUseBlockLevelBackup()
        {
            if(this.isUseBlockLevelBackup == null)
            {
                this.isUseBlockLevelBackup = 0;
            }
            
            return this.isUseBlockLevelBackup;
        }
        
        public PostgreSQLSubclientProp setIsUseBlockLevelBackup(Integer isUseBlockLevelBackup)
        {
            this.isUseBlockLevelBackup = isUseBlockLevelBackup;
            return this;
        }
        
        public PostgresParallelDumpOpt getParallelDumpOpt(boolean init)
        {
            if(init){
                return getParallelDumpOpt();
            }
            
            return parallelDumpOpt;
        }
        
        /**
         * Creates and stores an empty PostgresParallelDumpOpt when unset, so
         * getParallelDumpOpt().setJobs(4) needs no null check and the change lands in this object.
         */
        public PostgresParallelDumpOpt getParallelDumpOpt()
        {
            if(this.parallelDumpOpt == null)
            {
                this.parallelDumpOpt = new PostgresParallelDumpOpt();
            }
            
            return this.parallelDumpOpt;
        }
        
        public PostgreSQLSubclientProp setParallelDumpOpt(PostgresParallelDumpOpt parallelDumpOpt)
        {
            this.parallelDumpOpt = parallelDumpOpt;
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
    
        /**
         * Keeps the caller's list, not a copy, so later addMetaInfo calls append to that same
         * list.
         */
        public PostgreSQLSubclientProp setMetaInfo(List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
    
        /**
         * Goes through getMetaInfo so the list exists before the add; entries append in call order
         * and duplicate names are kept.
         */
        public PostgreSQLSubclientProp addMetaInfo(NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
    
        public PostgreSQLSubclientProp addMetaInfo(String name, String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
    
        /**
         * Builds a new mutable list on each call, in declaration order, so callers may change it
         * without affecting later calls.
         */
        public static List<String> getAllFields()
        {
            ArrayList<String> list = new ArrayList<String>();
            list.add(Fields.NUMBER_OF_BACKUP_STREAMS);
            list.add(Fields.COLLECT_OBJECT_LIST_DURING_BACKUP);
            list.add(Fields.SUBCLIENT_TYPE_FLAG);
            list.add(Fields.IS_USE_BLOCK_LEVEL_BACKUP);
            list.add(Fields.PARALLEL_DUMP_OPT);
    
            return list;
        }
    }
