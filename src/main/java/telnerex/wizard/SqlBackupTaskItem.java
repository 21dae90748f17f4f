/*
 * Extends BackupTaskItem with a description string that defaults to the empty string and can be
 * set through a constructor or setDescription. Each constructor forwards its other arguments
 * unchanged to the matching BackupTaskItem constructor. The two that also take a description call
 * their sibling without it and then overwrite the field, so the superclass state is built the same
 * way either way.
 */
package telnerex.wizard;

import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

/** <P>
 * 	A simple class to record details required when submitting a backup task
 * 
 */
public class SqlBackupTaskItem extends BackupTaskItem {
    /**
     * Package-private field; constructors without a description argument keep this default.
     */
    String description = UTF8String.emptyString;

    public SqlBackupTaskItem()
    {
        //default constructor
    }
    
    public SqlBackupTaskItem(
        IdNameItem agent,
        IdNameItem backupSet,
        int optionsType,
        IdNameItem subClient,
        IdNameItem schedulePolicy,
        int detailsType) {
        super(agent, backupSet, optionsType, subClient, schedulePolicy, detailsType);
    }

    public SqlBackupTaskItem(
        IdNameItem agent,
        IdNameItem backupSet,
        int optionsType,
        IdNameItem subClient,
        IdNameItem schedulePolicy,
        int detailsType,
        String description) {
        // this(...) must be the first statement, so the description is assigned only after the
        // shared constructor finishes.
        this(agent, backupSet, optionsType, subClient, schedulePolicy, detailsType);
        this.description = description;
    }

    public SqlBackupTaskItem(
        IdNameItem agent,
        IdNameItem backupSet,
        IdNameItem appType,
        IdNameItem instance,
        IdNameItem schedulePolicy,
        int detailsType) {
        super(agent, backupSet, appType, instance, schedulePolicy, detailsType);
    }

    public SqlBackupTaskItem(
        IdNameItem agent,
        IdNameItem backupSet,
        IdNameItem appType,
        IdNameItem instance,
        IdNameItem schedulePolicy,
        int detailsType,
        String description) {
        this(agent, backupSet, appType, instance, schedulePolicy, detailsType);
        this.description = description;
    }

    /**
     * Builds the item from an agent id and two type values; the description keeps its empty
     * default.
     */
    public SqlBackupTaskItem(
        long agentId,
        int optionsType,
        int detailsType) {
        super(agentId, optionsType, detailsType);
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return this.description;
    }
}
