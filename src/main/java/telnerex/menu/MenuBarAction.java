/*
 * Dispatches the main menu bar's commands: each action command string is compared against enum
 * names or localised texts and opens the matching view, dialog, wizard or external page. A single
 * shared instance is created on first request and dropped again on application exit. For the media
 * management installer it runs a blocking handshake. lockMMConfiguration sends a lock request with
 * this object as observer and waits on its own monitor. update then reads the reply into the
 * response fields and notifies it, and actionPerformed decides from the stored reply whether to
 * open the installer dialog.
 */
package telnerex.menu;

import telnerex.alert.ActiveAlertFeature;
import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.features.FeatureFactory;
import telnerex.features.dc.DCView;
import telnerex.frame.BaseFrame;
import telnerex.getstarted.GetStartedFactory;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ScheduleFilterDialog;
import telnerex.schedule.SchedulesCalenderView;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UserNode;
import telnerex.wizard.AgcController;
import telnerex.wizard.EZOperationsWizard;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.JButton;

public final class MenuBarAction
        extends AbstractAction
        implements RuntimeContext.ExitApplicationListener, ObserverEx {

    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    private MenuBarAction(IContext context) {
        this.context = context;
    }

    /**
     * Only the context given to the first instance call is kept; later calls return the same
     * object whatever context they pass.
     */
    private static MenuBarAction instance = null;

    public static MenuBarAction instance(IContext context) {
        if (instance == null) {
            instance = new MenuBarAction(context);
        }
        return instance;
    }

    /**
     * Clearing the instance makes the next instance call build a fresh object with the context it
     * is given.
     */
    public void appExit() {
        instance = null;
    }

    /**
     * These commands are matched against the constant's name(), while the String commands below
     * are matched against localised text, so a menu item must send the form its branch expects.
     */
    public static final Enum COMMCELLBROWSER = MenuStringBank.Summary;
    public static final Enum JOBCONTROLLER = StringBank.JOB_CONTROLLER_1;
    public static final Enum BACKUPCONTROLLER = MenuStringBank.Backup_Controller;
    public static final Enum SCHEDULER = MenuStringBank.Scheduler666;
    public static final Enum EVENTVIEWER = MenuStringBank.Event_Viewer;
    public static final Enum REPORTVIEWER = MenuStringBank.Reports666;
    public static final Enum WEBCONSOLEVIEWER = MenuStringBank.Web_Console;

    /**
     * Resolved once when the class loads, so they hold the texts of the locale in effect at that
     * moment.
     */
    public static final String SCHEDULE = StringBank.SCHEDULE.getI18n();
    public static final String USER = StringBank.USER_1.getI18n();
    public static final String CLIENTMACHINE = MenuStringBank.Client_Machine.getI18n();
    public static final String ARCHIVEGROUP = StringBank.STORAGE_POLICY.getI18n();
    public static final String APPLICATION = StringBank.APPLICATION_1.getI18n();
    public static final String USERGROUP = StringBank.USER_GROUP.getI18n();
    public static final String SAVEDESKTOP = MenuStringBank.Save_Desktop.getI18n();
    public static final String PRINT = StringBank.PRINT.getI18n();
    public static final String CVMMINSTALLER = MenuStringBank.Library_14_Drive_Configuration666.getI18n();
    public static final String DCCONSOLE = MenuStringBank.Unix_DC_Console.getI18n();

    public static final String SEARCH_SCHEDULE = MenuStringBank.Search_Schedule.getI18n();
    public static final String START_PAGE = StringBank.Start_Page.getI18n();
    public static final String GET_STARTED = StringBank.GET_STARTED.getI18n();

    public void actionPerformed(ActionEvent e) {
        String actionCommand = e.getActionCommand();
        // Built for every action only so that isJobControllerActionCommand can test the command
        // and openJobController can handle it.
        JobControllerColumnsViews jcontroller = new JobControllerColumnsViews();
        // A button without an action command is identified by its component name instead; callers
        // must supply one of the two, since every branch below calls a method on actionCommand.
        if (actionCommand == null && e.getSource() instanceof JButton) {
            actionCommand = ((JButton) e.getSource()).getName();
        }

        if (actionCommand.equals(CteStringBank.Live_Feeds.name())) {
            final String keyLiveFeeds = Feature.FeatureType.LIVE_FEEDS.name();
            // The Live Feeds document is looked up by its feature-type name, so an open one is
            // brought to the front instead of a second one being created.
            if (BaseFrame.getInstance().getWorkspace().getDocument(keyLiveFeeds) == null) {
                // Show Live Feeds as a docked Feature.
                ActiveAlertFeature feature = new ActiveAlertFeature(null, keyLiveFeeds);
                FeatureFactory.getFactory().showFeature(feature, true, keyLiveFeeds);
            } else {
                BaseFrame.getInstance().getWorkspace().setActiveDocument(keyLiveFeeds, true);
            }
        } else if (actionCommand.equals(COMMCELLBROWSER.name())) {
            CNBrowser cnb = null;
            cnb = CNBrowser.instance();
            cnb.showNewSummaryWindow(CommNetBrowserRootNode.instance(getContext()));
        } // END-IF: {COMMCELLBROWSER}
        else if (jcontroller.isJobControllerActionCommand(actionCommand)) {
            jcontroller.openJobController(null, actionCommand);
        } else if (actionCommand.equals(SCHEDULER.name())) {
            // The user preference chooses between the older filter dialog and the docked calendar
            // view.
            if (UserPreferences.instance().isOldViewSchedule()) {//old
                final ScheduleFilterDialog sfd = new ScheduleFilterDialog();
                sfd.setVisible(true);
            } else {//new
                SchedulesCalenderView schedCal;
                schedCal = new SchedulesCalenderView(getContext());

                // Show Schedules Calendar View as a docked Feature.
                FeatureFactory.getFactory().showFeature(schedCal, true);
                // The tab is maximised and the calendar's view loaded only after the feature is
                // shown in the workspace.
                BaseFrame.instance().getWorkspace().maximizeTab();
                schedCal.createFeatureUI().loadView();

            }
        } // END-IF: {SCHEDULER}
        else if (actionCommand.equals(EVENTVIEWER.name())) {
            FeatureFactory.getFactory().showFeature(new EventFrame(getContext()).createFeature(), true);
        } else if (actionCommand.equals(REPORTVIEWER.name())) {
            // The report chooser is built on a shared pool thread instead of the event thread,
            // with a busy cursor while it is being built.
            Runnable runner =
                    new Runnable() {
                        public void run() {
                            BaseFrame.instance().setFullBusyCursor();
                            BaseFrame.instance().setFullBusyCursor();

                            if (UserPreferences.instance().isOldScheduler()) {
                                final NewReportChooserDialog reportChooser = new NewReportChooserDialog(MenuBarAction.this.context);
                                // The busy cursor is reset before the dialog becomes visible, so
                                // it is not left showing while the chooser is open.
                                BaseFrame.instance().resetFullBusyCursor();
                                reportChooser.setVisible(true);
                            } else {
                                final NewReportChooserDialog1 reportChooser = new NewReportChooserDialog1(MenuBarAction.this.context, null);
                                BaseFrame.instance().resetFullBusyCursor();
                                reportChooser.setVisible(true);
                            }
                        }
                    };
            ThreadPoolManager.runJobInSharedInstance(runner);
        } else if (actionCommand.equals(MenuStringBank.Control_Panel.getI18n())) {
            ControlPanelActions.CONTROL_PANEL.actionPerformed(e);
        } else if (actionCommand.equals(StringBank.HELP_TOPICS_1.getI18n())) {
            // Passes the click on to the main menu bar as a new event carrying the localised
            // help-topics text, keeping the original source, id and modifiers.
            ActionEvent aev = new ActionEvent(e.getSource(), e.getID(), StringBank.HELP_TOPICS_1.getI18n(), e.getModifiers());
            MainMenuBar.instance(getContext()).actionPerformed(aev);
        } else if (actionCommand.equals(USER)) {
            UserNode uNode = new UserNode(getContext());
            uNode.addUserAction();
        } else if (actionCommand.equals(ARCHIVEGROUP)) {
            new AgcController(getContext());
        } else if (actionCommand.equals(APPLICATION)) {
        } else if (actionCommand.equals(USERGROUP)) {
            UserGroupNode uNode = new UserGroupNode(getContext());
            uNode.addGroupAction();
        } else if (actionCommand.equals(SAVEDESKTOP)) //Save Desktop
        {
            // Save Desktop and Print only log their own command text and return.
            Object[] obj;
            obj = new Object[1];
            obj[0] = SAVEDESKTOP;
            Logger.instance().println(obj);
            return;
        } else if (actionCommand.equals(PRINT)) {
            Object[] obj;
            obj = new Object[1];
            obj[0] = PRINT;
            Logger.instance().println(obj);
            return;
        } else if (actionCommand.equals(CVMMINSTALLER)) {
            BaseFrame.instance().setFullBusyCursor();
            // Option 1 is sent first; this call returns only after update has stored the reply and
            // notified this object, so response and sResponseText hold that reply here.
            lockMMConfiguration(1);
            BaseFrame.instance().resetFullBusyCursor();
            // A reply of 1 opens the installer, and after it is closed the device, library and
            // media agent nodes reload their children.
            if (response == 1) {
                CVMMInstDialog installer = CVMMInstDialog.getInstance(getContext());
                installer.setVisible(true);
                DevicesNode.instance(getContext()).reloadChildren();
                LibrariesNode.instance(getContext()).reloadChildren();
                MediaAgentsNode.instance(getContext()).reloadChildren();
            } else if (response == 3)
            {
                if (0 == Utilities.showYesNoMessage(sResponseText, StringBank.CONFIRM.getI18n())) {
                    BaseFrame.instance().setFullBusyCursor();
                    lockMMConfiguration(3);
                    BaseFrame.instance().resetFullBusyCursor();
                    if (response == 1) {
                        CVMMInstDialog installer = CVMMInstDialog.getInstance(getContext());
                        installer.setVisible(true);
                        DevicesNode.instance(getContext()).reloadChildren();
                        LibrariesNode.instance(getContext()).reloadChildren();
                        MediaAgentsNode.instance(getContext()).reloadChildren();
                    }
                }
            }
        } else if (actionCommand.equalsIgnoreCase(MenuStringBank.EZ_Operation.getI18n())) {
            EZOperationsWizard wiz = new EZOperationsWizard(getContext());
        } else if (actionCommand.equalsIgnoreCase(DCCONSOLE)) {
            // The console is started with the OEM type and the fromGalaxy flag as its command-line
            // style arguments.
            DCView.initConsole(new String[]{"-oemid=" + OEMType.getOemType(),
                        "-fromGalaxy=true"});
        } else if (actionCommand.equals(START_PAGE)) {
        } else if (actionCommand.equals(GET_STARTED)) {
            // The Get Started feature is launched only when the browser has a current node and
            // user preferences are available.
            if ((CNBrowser.instance().getCurrentNode() != null) && (UserPreferences.instance() != null)) {
                GetStartedFactory.launchGetStartedFeature();
            }
        } // END-IF: {GET_STARTED}
        else if (actionCommand.equals(WEBCONSOLEVIEWER.name())) {
            try {
                String webconsoleURL = RuntimeContext.getWebConsoleURL();
                // With no web console URL nothing opens; a failure to open the browser is printed
                // and not shown to the user.
                if (webconsoleURL != null) {
                    Desktop.getDesktop().browse(URI.create(webconsoleURL));
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        } // END-IF: {WEBCONSOLEVIEWER}
    } // END: actionPerformed

    //lock the Media Management configuration
    public synchronized void lockMMConfiguration(int lockOption) {
        // The request is sent while this thread holds the monitor, so a reply handled through
        // update on another thread blocks until wait releases the monitor and cannot notify before
        // the wait starts.
        GUIMMServer.instance(getContext()).lockMMConfiguration(lockOption, this);
        try {
            this.wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from update while it already holds the same monitor; the waiting thread resumes only
     * after update returns.
     */
    public synchronized void releaseSelfLock() {
        try {
            this.notify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Written by update and read by actionPerformed after lockMMConfiguration returns; the monitor
     * orders these writes before that read.
     */
    private String sResponseText;
    private int response;

    public synchronized void update(Observable o, Object arg) {
        GUIMessageIterator msgIter = (GUIMessageIterator) arg;
        // Only handle the lock response for the Media Management configuration
        if (msgIter.getSubType() != 1024) {
            return;
        }

        try {
            RuntimeContext.setResponseStatusMessage();

            // Every item in the message is logged by type, and only type 2051 is acted on.
            while (msgIter.next()) {
                int type = msgIter.getItemType();
                Object[] obj;
                obj = new Object[1];
                obj[0] = "Received type=" + type;
                Logger.instance().println(obj);

                switch (type) {
                    case 2051: {
                        // The int is read before the string, following the order in which this
                        // code reads the item's fields from the iterator.
                        response = msgIter.readInt();
                        final String responseText = msgIter.getUTFString();

                        sResponseText = responseText;
                        // The waiting thread is woken for every reply value, including 0, so
                        // lockMMConfiguration always returns once this item arrives.
                        releaseSelfLock();
                        if (response == 0) {
                            RuntimeContext.resetStatusMessage();
                            // The error text for a reply of 0 is shown on its own thread, so
                            // update does not wait on the message box while it holds the monitor.
                            new Thread() {

                                public void run() {
                                    Utilities.showErrorMessage(responseText);
                                }
                            }.start();
                        }

                        break;
                    }

                    default: {
                        break;
                    }

                } //end switch()
            }//while(msgIter.next())
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int temp = 0;
}
