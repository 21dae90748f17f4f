/*
 * Typed view over a restore task's Informix options. Most accessors read or write
 * task.getRestoreOptions().getInformixOption() or its destination directly, so the task holds the
 * state. The restore type checks for entire instance, whole system, partial and log-only compare
 * that option's restore type enum. Only the time zone and the browse time are also kept in this
 * object. The time zone is resolved from the option's stored id at construction and written back
 * as a CVTimeZone whenever it is set.
 */
package telnerex.schedule.restore.informix;

import telnerex.cte.util.Application;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.util.TimeZone;

public class InformixRestoreOptionsData extends DbRestoreOptionsData {

    public InformixRestoreOptionsData(CVTask task) {
        super(task);
        // Field initializers run before this line, so timeZone already holds the comm server zone
        // when getTimeZoneId needs its fallback.
        timeZone = getTimeZoneId(task.getRestoreOptions().getInformixOption().getTimeZone().getTimeZoneID());
    }

    public boolean isEntireInstanceRestore() {
        return task.getRestoreOptions().getInformixOption().getInformixRestoreType() == InformixRestoreType.ENTIRE_INSTANCE_RESTORE;
    }

    public boolean isWholeSystemRestore() {
        return task.getRestoreOptions().getInformixOption().getInformixRestoreType() == InformixRestoreType.WHOLE_SYSTEM_RESTORE;
    }

    public int getNumRestoreStreams() {
        return task.getRestoreOptions().getInformixOption().getNumRestoreStreams();
    }

    /**
     * Returns the whole destination client entity stored in the task, not a number.
     */
    public ClientEntity getDestClientId() {
        return task.getRestoreOptions().getDestination().getDestClient();
    }

    public void setDestClientId(IdNameItem clientIdNameItem) {
        // The list item is converted to a client entity before it is stored as the restore
        // destination.
        task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(clientIdNameItem));
    }

    public IdNameItem getAppTypeItem() {
        return getSourceAppIdItem().getAppTypeIdNameItem();
    }

    public IdNameItem getInstanceId() {
        return getSourceAppIdItem().getInstanceIdNameItem();
    }

    public IdNameItem getClientItem() {
        return getSourceAppIdItem().getClientIdNameItem();
    }

    public InformixRestoreOptionType getRestoreFrom() {
        return task.getRestoreOptions().getInformixOption().getInformixRestoreOptionType();
    }

    public void setRestoreFrom(InformixRestoreOptionType restoreFrom) {
        task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(restoreFrom);
    }

    public int getRestoreTime() {
        // Seconds as stored in the option's CVDate; the advanced panel writes 0 here for the
        // latest choice.
        return task.getRestoreOptions().getInformixOption().getRestoreTime().getTime();
    }

    public void setRestoreTime(int time) {
        CVDate pittime = new CVDate();
        pittime.setTime(time);
        task.getRestoreOptions().getInformixOption().setRestoreTime(pittime);
    }

    public boolean isPartialSelection() {
        return task.getRestoreOptions().getInformixOption().getInformixRestoreType() == InformixRestoreType.PARTIAL_RESTORE;
    }

    /**
     * Starts as the comm server time zone until the constructor or setTimeZone replaces it.
     */
    private TimeZone timeZone = Application.commServerTimeZone;

    public void setTimeZone(TimeZone timeZone) {
        // The zone is kept locally and also stored in the option as a new CVTimeZone. That entity
        // carries the numeric id from RestoreTaskUtil, the Java zone id as its name and the
        // TIME_ZONE type. timeZone must not be null, because its id is read.
        this.timeZone = timeZone;
        CVTimeZone cvTimeZone = new CVTimeZone();
        cvTimeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(this.timeZone));
        cvTimeZone.setTimeZoneName(this.timeZone.getID());
        cvTimeZone.set_type_(EntityType.TIME_ZONE);
        task.getRestoreOptions().getInformixOption().setTimeZone(cvTimeZone);
    }

    // falls back to the current time zone when the id is unknown
    private TimeZone getTimeZoneId(int id) {
        // The id is looked up in the application's time zone table, and the entry is cast to
        // TimeZone.
        TimeZone tzID = (TimeZone) Application.instance().getTimezones().get(id);
        return tzID == null ? timeZone : tzID;
    }

     public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setLogicalLogNumber(int logicalLogNumber) {
        task.getRestoreOptions().getInformixOption().setLogicalLogNumber(logicalLogNumber);
    }

    public void setRestoreEmergencyBootFile(boolean restoreEmergencyBootFile) {
        task.getRestoreOptions().getInformixOption().setRestoreEmergencyBootFile(restoreEmergencyBootFile);
    }

    public void setRestoreOnConfigFile(boolean restoreOnConfigFile) {
        task.getRestoreOptions().getInformixOption().setRestoreOnConfigFile(restoreOnConfigFile);
    }

    public void setLogical(boolean logical) {
        task.getRestoreOptions().getInformixOption().setLogical(logical);
    }

    public void setPhysical(boolean physical) {
        task.getRestoreOptions().getInformixOption().setPhysical(physical);
    }

    /**
     * Kept only in this object and never written to the task.
     */
    private int browseTime;

    public int getBrowseTime() {
        return browseTime;
    }

    public void setBrowseTime(int browseTime) {
        this.browseTime = browseTime;
    }

    /**
     * Log-only is one of the restore types that InfStatus checks to choose its warning.
     */
    public boolean isLogOnlyRestore() {
        return task.getRestoreOptions().getInformixOption().getInformixRestoreType() == InformixRestoreType.LOG_ONLY;
    }
}
