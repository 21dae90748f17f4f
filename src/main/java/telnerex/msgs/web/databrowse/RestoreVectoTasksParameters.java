/*
 * Carries four integer settings and a name/value metadata list. Each getter without arguments
 * replaces an unset value with a default and stores it, the flag-taking getter returns the raw
 * field, and each setter returns this for chaining. The two task-size bounds default to 10000 and
 * 500000, while the task id and the create setting default to 0.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains information to build restore vectors and spawn child tasks for restore.
 */
public class RestoreVectoTasksParameters
    implements Serializable
{   
    /**
     * All four settings start null; the copy constructor keeps null as null rather than applying
     * the defaults.
     */
    protected Integer restoreVectorTaskId = null;
    protected Integer createRestoreVectorWithTasks = null;
    protected Integer minimumSuggestedTaskSizeMB = null;
    protected Integer maximumSuggestedTaskSizeMB = null;
    protected List< NameValue > metaInfo;

    public interface Fields
    {
        static final String RESTORE_VECTOR_TASK_ID = "restoreVectorTaskId";
        static final String CREATE_RESTORE_VECTOR_WITH_TASKS = "createRestoreVectorWithTasks";
        static final String MINIMUM_SUGGESTED_TASK_SIZE_MB = "minimumSuggestedTaskSizeMB";
        static final String MAXIMUM_SUGGESTED_TASK_SIZE_MB = "maximumSuggestedTaskSizeMB";
    }
    
    public RestoreVectoTasksParameters()
    {
        
    }
    
    /**
     * Copy constructor
     */
    public RestoreVectoTasksParameters(RestoreVectoTasksParameters obj)
    {
        
        // A null source gives an object with all settings unset.
        if (obj == null) return;

        // Each set value is wrapped anew with the same number; metaInfo is not copied.
        if (null != obj.restoreVectorTaskId) this.restoreVectorTaskId = new Integer(obj.restoreVectorTaskId);
        if (null != obj.createRestoreVectorWithTasks) this.createRestoreVectorWithTasks = new Integer(obj.createRestoreVectorWithTasks);
        if (null != obj.minimumSuggestedTaskSizeMB) this.minimumSuggestedTaskSizeMB = new Integer(obj.minimumSuggestedTaskSizeMB);
        if (null != obj.maximumSuggestedTaskSizeMB) this.maximumSuggestedTaskSizeMB = new Integer(obj.maximumSuggestedTaskSizeMB);
    }

    public Integer getRestoreVectorTaskId(boolean init) {if (init) return getRestoreVectorTaskId(); else return this.restoreVectorTaskId;}; 
    public Integer getRestoreVectorTaskId()
    { 
        if (null == restoreVectorTaskId)
            restoreVectorTaskId = new Integer(0);
        
        return restoreVectorTaskId;
    }
    
    public RestoreVectoTasksParameters setRestoreVectorTaskId(Integer val) { this.restoreVectorTaskId = val; return this;}; 

    /**
     * The flag form with false returns null for an unset setting, the only way to tell it apart
     * from an explicit 0.
     */
    public Integer getCreateRestoreVectorWithTasks(boolean init) {if (init) return getCreateRestoreVectorWithTasks(); else return this.createRestoreVectorWithTasks;}; 
    public Integer getCreateRestoreVectorWithTasks()
    { 
        if (null == createRestoreVectorWithTasks)
            createRestoreVectorWithTasks = new Integer(0);
        
        return createRestoreVectorWithTasks;
    }
    
    public RestoreVectoTasksParameters setCreateRestoreVectorWithTasks(Integer val) { this.createRestoreVectorWithTasks = val; return this;}; 

    public Integer getMinimumSuggestedTaskSizeMB(boolean init) {if (init) return getMinimumSuggestedTaskSizeMB(); else return this.minimumSuggestedTaskSizeMB;}; 
    public Integer getMinimumSuggestedTaskSizeMB()
    { 
        // Example: on a new object getMinimumSuggestedTaskSizeMB(false) is null;
        // getMinimumSuggestedTaskSizeMB() then returns 10000 and stores it, after which the flag
        // form returns 10000 too.
        if (null == minimumSuggestedTaskSizeMB)
            minimumSuggestedTaskSizeMB = new Integer(10000);
        
        return minimumSuggestedTaskSizeMB;
    }
    
    public RestoreVectoTasksParameters setMinimumSuggestedTaskSizeMB(Integer val) { this.minimumSuggestedTaskSizeMB = val; return this;}; 

    public Integer getMaximumSuggestedTaskSizeMB(boolean init) {if (init) return getMaximumSuggestedTaskSizeMB(); else return this.maximumSuggestedTaskSizeMB;}; 
    public Integer getMaximumSuggestedTaskSizeMB()
    { 
        // Defaults to 500000, stored on first read in the same way as the minimum.
        if (null == maximumSuggestedTaskSizeMB)
            maximumSuggestedTaskSizeMB = new Integer(500000);
        
        return maximumSuggestedTaskSizeMB;
    }
    
    /**
     * null returns the bound to unset, so the next plain read gives 500000 again.
     */
    public RestoreVectoTasksParameters setMaximumSuggestedTaskSizeMB(Integer val) { this.maximumSuggestedTaskSizeMB = val; return this;}; 

    /**
     * Creates and keeps an empty list on first read, so additions to it stay with this object.
     */
    public List< NameValue> getMetaInfo()
    {
        if ( null == metaInfo )
        {
            metaInfo = new ArrayList< NameValue>();
        }
        return metaInfo;
    }
    public List< NameValue> getMetaInfo(  boolean init ) { if ( init ) { return getMetaInfo(); } else { return this.metaInfo; } }
    public RestoreVectoTasksParameters setMetaInfo( List< NameValue> newList ) { this.metaInfo = newList; return this; }
    /**
     * Routes through getMetaInfo() so the first add does not meet a null list.
     */
    public RestoreVectoTasksParameters addMetaInfo( NameValue newObject )
    {
        getMetaInfo().add( newObject );
        return this;
    }
    public RestoreVectoTasksParameters addMetaInfo( String name, String valueToAdd )
    {
        return addMetaInfo( new NameValue().setName( name ).setValue( valueToAdd ) ); 
    }

    /**
     * Returns a fresh list of the four setting names in declaration order; metaInfo is excluded.
     */
    public static List<String> getAllFields()
    {
        ArrayList< String > list = new ArrayList< String >();
        
        list.add(Fields.RESTORE_VECTOR_TASK_ID);
        list.add(Fields.CREATE_RESTORE_VECTOR_WITH_TASKS);
        list.add(Fields.MINIMUM_SUGGESTED_TASK_SIZE_MB);
        list.add(Fields.MAXIMUM_SUGGESTED_TASK_SIZE_MB);
        return list;
    }

}
