package telnerex.cte.util;

import telnerex.cte.component.MailParamsDialog;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import com.jidesoft.docking.event.DockableFrameListener;

/**
 * Process-wide state of the console that the lower layers read: how it was started, where icons
 * come from, and the CommServe's time zone. One shared instance, created by instance().
 */
public class Application {

    /**
     * The time zone of the CommServe. It is the local zone until the CommServe's own zone has been
     * received after login.
     */
    public static TimeZone commServerTimeZone = TimeZone.getDefault();

    private static Application instance = null;

    private IconSource iconSource;

    private boolean addInGui = false;

    private PasswordEncoder passwordEncoder;

    private final Map<Integer, TimeZone> timezones = new LinkedHashMap<Integer, TimeZone>();

    /** Runs the popup menu command of an object of the CommCell tree that a lower layer shows. */
    public interface PopupActionHandler {
        void performAction(String command, Object data, Component invoker);
    }

    // What the upper layers hand to the lower ones at the console's start (BaseFrame).
    private PopupActionHandler popupActionHandler;
    private DockableFrameListener dockTasksListener;
    private Object clientBrowseActionBean;
    private MailParamsDialog.InitMailData mailSettings;

    /**
     * A time zone as the CommServe describes it, in the form of a Windows TIME_ZONE_INFORMATION:
     * tz_offset is the bias in minutes (UTC = local time + bias); the daylight (ds_) and standard
     * (std_) changes fall on day of week ds_dayOfWeek (0 = Sunday) of week *_weekNo (5 = last) of
     * month *_month (1 = January, 0 = no daylight saving) at minute *_minutes of the day;
     * ds_bias is the daylight bias in minutes (e.g. -60).
     */
    public static class XTimeZoneItem {
        public int id;
        public String tz_name;
        public String tz_stdName;
        public int tz_offset;
        public int ds_bias;
        public int ds_flags;
        public int ds_month;
        public int ds_weekNo;
        public int ds_dayOfWeek;
        public int ds_minutes;
        public int std_month;
        public int std_weekNo;
        public int std_minutes;
    }

    private Application() {
    }

    public static synchronized Application instance() {
        if (instance == null) {
            instance = new Application();
        }
        return instance;
    }

    /** True when the console was launched by Java Web Start, which sets "javawebstart.version". */
    public boolean isWebstartGui() {
        return System.getProperty("javawebstart.version") != null;
    }

    /** True when the console runs inside another program as an add-in. */
    public boolean isAddInGui() {
        return addInGui;
    }

    public void setAddInGui(boolean addInGui) {
        this.addInGui = addInGui;
    }

    /** The CommServe's time zones by their id, in the order they were added. */
    public Map<Integer, TimeZone> getTimezones() {
        return timezones;
    }

    /** Returns the CommServe's time zone of the given id, or null if there is none. */
    public TimeZone getTimzone(int id) {
        return timezones.get(id);
    }

    /** The CommServe's time zones, in the order they were added. */
    public Vector<TimeZone> getTimezoneList() {
        return new Vector<TimeZone>(timezones.values());
    }

    public String getCSTimezoneName() {
        return commServerTimeZone.getID();
    }

    /**
     * Returns the CommServe's id of the CommServe's time zone, found by its ID in the list, or 0
     * while the list does not hold it.
     */
    public int getCSTimezoneId() {
        if (commServerTimeZone instanceof CVTimezone) {
            return ((CVTimezone) commServerTimeZone).getTZId();
        }
        for (TimeZone tz : timezones.values()) {
            if (tz instanceof CVTimezone && tz.getID().equals(commServerTimeZone.getID())) {
                return ((CVTimezone) tz).getTZId();
            }
        }
        return 0;
    }

    /** The encoder that protects passwords in the messages sent to the CommServe. */
    public PasswordEncoder getPasswordEncoder() {
        return passwordEncoder;
    }

    public void setPasswordEncoder(PasswordEncoder passwordEncoder) {
        this.passwordEncoder = passwordEncoder;
    }

    /** Writes the stack of every live thread to the log. */
    public static void dumpThread() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            StringBuilder dump = new StringBuilder("Thread " + entry.getKey().getName() + " (" + entry.getKey().getState() + ")");
            for (StackTraceElement frame : entry.getValue()) {
                dump.append("\n\tat ").append(frame);
            }
            Logger.instance().println(dump.toString());
        }
    }

    public IconSource getIconSource() {
        return iconSource;
    }

    public void setIconSource(IconSource iconSource) {
        this.iconSource = iconSource;
    }

    public PopupActionHandler getPopupActionHandler() {
        return popupActionHandler;
    }

    public void setPopupActionHandler(PopupActionHandler popupActionHandler) {
        this.popupActionHandler = popupActionHandler;
    }

    /** The listener of the console's dockable frames (the features' frames add it). */
    public DockableFrameListener getDockTasksListener() {
        return dockTasksListener;
    }

    public void setDockTasksListener(DockableFrameListener dockTasksListener) {
        this.dockTasksListener = dockTasksListener;
    }

    /** The one client browse action that the lower layers' forms share (the console's, set at its start). */
    public void setClientBrowseActionBean(Object clientBrowseActionBean) {
        this.clientBrowseActionBean = clientBrowseActionBean;
    }

    @SuppressWarnings("unchecked")
    public <T> T getClientBrowseActionBean() {
        return (T) clientBrowseActionBean;
    }

    /** The mail settings of this session, as the last mail dialog left them. */
    public MailParamsDialog.InitMailData getMailSettings() {
        if (mailSettings == null) {
            mailSettings = new MailParamsDialog.InitMailData(null, "", "", "");
        }
        return mailSettings;
    }
}
