package telnerex.schedule.restore.sybaseiq;

import telnerex.cte.util.Application;
import telnerex.ida.common.services.IDatabase;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.util.List;
import java.util.TimeZone;

/**
 * Holds restore options that are not bound fields: the instance flag, the database list and the
 * chosen time zone.
 */
public class SybaseIQRestoreOptionsData extends DbRestoreOptionsData {

    /**
     * Instance restore.
     */
    private boolean instanceRestore = false;

    /**
     * List of databases to restore.
     */
    private List<IDatabase> listOfDatabases;

    /**
     * Time zone used.
     */
    private TimeZone timeZone = Application.commServerTimeZone;

    /**
     * @param task
     *            the task.
     */
    public SybaseIQRestoreOptionsData(CVTask task) {
        super(task);
    }

    public int getCopyId() {
        // Copy precedence is stored on the task's media option and converted to an integer here;
        // setCopyId converts it back.
        int copy = RestoreTaskUtil.getCopyPrecedenceAsInteger(task.getRestoreOptions().getBrowseOption().getMediaOption()
                .getCopyPrecedence());
        return copy;
    }

    public List<IDatabase> getListOfDatabases() {
        return listOfDatabases;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Get the TimeZone for the given index, falling back to the current time zone.
     * @param timeZoneId
     *            index into the application's time zones
     * @return the time zone
     */
    private TimeZone getTimeZoneId(int timeZoneId) {
        // When the application has no zone at that index, the current zone is used instead.
        TimeZone timezone = (TimeZone) Application.instance().getTimezones().get(timeZoneId);

        // null implies that this is a new commcell
        // so set it to default
        if (timezone == null) {
            timezone = timeZone;
        }

        return timezone;

    }

    public boolean isInstanceRestore() {
        return instanceRestore;
    }

    public void setCopyId(int copyPrecedenceId) {
        task.getRestoreOptions().getBrowseOption().getMediaOption()
                .setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(copyPrecedenceId));
    }

    public void setInstanceRestore(boolean instanceRestore) {
        this.instanceRestore = instanceRestore;
    }

    /**
     * Keeps the zone locally and also writes it into the Sybase restore option on the task, with
     * the id from RestoreTaskUtil and the zone's own ID as its name.
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;

        CVTimeZone timezoneObject = new CVTimeZone();
        timezoneObject.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(timeZone));
        timezoneObject.setTimeZoneName(timeZone.getID());
        timezoneObject.set_type_(EntityType.TIME_ZONE);

        task.getRestoreOptions().getSybaseRstOption().setTimeZone(timezoneObject);
    }

}
