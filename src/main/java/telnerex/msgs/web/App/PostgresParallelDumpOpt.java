/*
 * Holds parallel dump options (an on/off flag, a job count and a staging path) as nullable fields
 * behind lazy-default getters and fluent setters. Each plain getter stores a default the first
 * time it sees null, while the boolean getter with false returns the raw field so unset can be
 * told from default. The copy constructor duplicates the three values, and metaInfo collects extra
 * name/value pairs.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostgresParallelDumpOpt implements Serializable
    {
        protected Boolean enableParallelDump = null;
        
        protected Integer jobs = null;
        
        protected String stagingPath = null;
        
        protected List<NameValue> metaInfo;
    
        public PostgresParallelDumpOpt(){}
    
        // copy constructor
    
        public PostgresParallelDumpOpt(PostgresParallelDumpOpt obj)
        {
            if(obj == null)
            {
                return;
            }
    
            if(obj.enableParallelDump != null){
                this.enableParallelDump = new Boolean(obj.enableParallelDump.booleanValue());
            }
    
            if(obj.jobs != null){
                this.jobs = new Integer(obj.jobs.intValue());
            }
    
            if(obj.stagingPath != null){
                // new String gives the copy its own String object holding the same characters
                // instead of the source's reference.
                this.stagingPath = new String(obj.stagingPath);
            }
        }
    
        public interface Fields
        {
            public static final String ENABLE_PARALLEL_DUMP = "enableParallelDump";
            public static final String JOBS = "jobs";
            public static final String STAGING_PATH = "stagingPath";
        }
    
        //getter
    
        public Boolean getEnableParallelDump(boolean init)
        {
            if(init){
                return getEnableParallelDump();
            }
            
            return enableParallelDump;
        }
        
        public Boolean getEnableParallelDump()
        {
            if(this.enableParallelDump == null)
            {
                this.enableParallelDump = false;
            }
            
            return this.enableParallelDump;
        }
        
        public PostgresParallelDumpOpt setEnableParallelDump(Boolean enableParallelDump)
        {
            this.enableParallelDump = enableParallelDump;
            return this;
        }
        
        /**
         * With false, an unset job count comes back as null rather than 2, and nothing is stored.
         */
        public Integer getJobs(boolean init)
        {
            if(init){
                return getJobs();
            }
            
            return jobs;
        }
        
        /**
         * Stores 2 when unset, so the first plain call turns an unset count into 2; no range is
         * enforced, and setJobs keeps zero, negative or null values as given.
         */
        public Integer getJobs()
        {
            if(this.jobs == null)
            {
                this.jobs = new Integer(2);
            }
            
            return this.jobs;
        }
        
        public PostgresParallelDumpOpt setJobs(Integer jobs)
        {
            this.jobs = jobs;
            return this;
        }
        
        public String getStagingPath(boolean init)
        {
            if(init){
                return getStagingPath();
            }
            
            return stagingPath;
        }
        
        /**
         * Stores and returns an empty string when unset, so this getter never returns null.
         */
        public String getStagingPath()
        {
            if(this.stagingPath == null)
            {
                this.stagingPath = "";
            }
            
            return this.stagingPath;
        }
        
        public PostgresParallelDumpOpt setStagingPath(String stagingPath)
        {
            this.stagingPath = stagingPath;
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
         * Keeps the given list by reference; passing null resets it, and the next getMetaInfo
         * creates a new empty list.
         */
        public PostgresParallelDumpOpt setMetaInfo(List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
    
        public PostgresParallelDumpOpt addMetaInfo(NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
    
        public PostgresParallelDumpOpt addMetaInfo(String name, String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
    
        /**
         * Returns a fresh list of the three field names in declaration order, without metaInfo.
         */
        public static List<String> getAllFields()
        {
            ArrayList<String> list = new ArrayList<String>();
            list.add(Fields.ENABLE_PARALLEL_DUMP);
            list.add(Fields.JOBS);
            list.add(Fields.STAGING_PATH);
    
            return list;
        }
    }
