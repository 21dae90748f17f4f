/*
 * Builds the console's Flamingo ribbon and wires its commands. A lazily created singleton waits
 * for configureRibbonBar, then builds bands of buttons, groups them into tasks, and adds to the
 * base frame's ribbon only the tasks that the user's role, licenses and console settings allow.
 * Handlers hand off to control-panel actions, the feature factory, dialogs or browser links, and
 * report buttons open a chooser on a pool thread with one report preselected by class. Background
 * workers for service-pack and CommCell health data later swap button icons and tooltips. The
 * ribbon's minimized state and selected task round-trip through UserPreferences, and appExit
 * clears the static state.
 */
package telnerex.frame;

import com.jidesoft.docking.DockableFrame;

import telnerex.CX;
import telnerex.alert.ActiveAlertFeature;
import telnerex.alert.GalaxyAlert;
import telnerex.client.AddNewClientDialog;
import telnerex.client.ClientStringBank;
import telnerex.client.NewClientPanel;
import telnerex.components.BrowserControl;
import telnerex.components.CNBrowser;
import telnerex.components.NavigationFrame;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.exception.NoUpdateException;
import telnerex.components.filter.CVFilter;
import telnerex.components.filter.FilterUtils;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureEvent;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureListener;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.ribbon.api.common.CVJCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.RichTooltip;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenu;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryPrimary;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.api.ribbon.resize.BaseRibbonBandResizePolicy;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;
import org.pushingpixels.flamingo.api.ribbon.resize.IconRibbonBandResizePolicy;
import telnerex.cte.util.Logger;
import telnerex.dialog.AboutDialog2;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.features.FeatureFactory;
import telnerex.features.autoupdate.GUIAutoUpdate;
import telnerex.features.licensing.LicenseDialog;
import telnerex.getstarted.GetStartedEngine;
import telnerex.getstarted.GetStartedFeature;
import telnerex.ida.filerepl.monitor.ShowAllFilter;
import telnerex.ida.filerepl.monitor.ShowMonitorAction;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.App.AppUrlConvertion;
import telnerex.msgs.App.BrandId;
import telnerex.msgs.App.ConsoleTypes;
import telnerex.msgs.App.UrlConvertionFlag;
import telnerex.msgs.CVGui.CommCellHealthReq;
import telnerex.msgs.CVGui.CommCellHealthResp;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CVGui.SLA_Entity;
import telnerex.msgs.EVGui.GetFTPServicePackInfoReq;
import telnerex.msgs.EVGui.GetFTPServicePackInfoResp;
import telnerex.msgs.EVGui.GetMetricsConfigurationResp;
import telnerex.msgs.EVGui.SPCUInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportsUtil;
import telnerex.newreports.treenode.ArchiveSummaryReportTreeNode;
import telnerex.newreports.treenode.CommCellGrowthReportTreeNode;
import telnerex.newreports.treenode.CommCellReadynessReportTreeNode;
import telnerex.newreports.treenode.CommCellSummaryReportTreeNode;
import telnerex.newreports.treenode.DRFCReportTreeNode;
import telnerex.newreports.treenode.DiscoveryTreeNode;
import telnerex.newreports.treenode.EventReportTreeNode;
import telnerex.newreports.treenode.FLAReportTreeNode;
import telnerex.newreports.treenode.GUIAuditTrailReportTreeNode;
import telnerex.newreports.treenode.JobScheduleReportTreeNode;
import telnerex.newreports.treenode.JobSummaryReportTreeNode;
import telnerex.newreports.treenode.JobSummaryWebReportTreeNode;
import telnerex.newreports.treenode.JobsInSPCReportTreeNode;
import telnerex.newreports.treenode.LibraryDriveReportTreeNode;
import telnerex.newreports.treenode.LicenseSummaryReportTreeNode;
import telnerex.newreports.treenode.LicenseSummaryWebReportTreeNode;
import telnerex.newreports.treenode.LogMonitoringReportTreeNode;
import telnerex.newreports.treenode.MediaForRecoveryReportTreeNode;
import telnerex.newreports.treenode.MediaInformationReportTreeNode;
import telnerex.newreports.treenode.NasNdmpBackupArchReportTreeNode;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.newreports.treenode.ScratchPoolReportTreeNode;
import telnerex.newreports.treenode.StoragePolicyReportTreeNode;
import telnerex.newreports.treenode.TrackingReportTreeNode;
import telnerex.newreports.treenode.UserCapabilityReportTreeNode;
import telnerex.oem.OEMType;
import telnerex.oem.OemResourceContainer;
import telnerex.oldschedule.ScheduleFilterDialog;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.SchedulesCalenderView;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.SoftwareInstallation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.imageio.ImageIO;
import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Objects are built only through getInstance, and the constructor adds each one to the runtime
 * context's exit listeners, so appExit is the hook that drops it. Bands are built fresh by the
 * get...Band methods. The seven tasks, the two metrics buttons and the refresh button are held in
 * fields because callbacks that run after configureRibbonBar returns must still reach them:
 * getPrevOpened, the health worker and the Refresh handler.
 */
public class RibbonMenuFrame implements RuntimeContext.ExitApplicationListener {

    /**
     * Set by getInstance and cleared by appExit. While it is null, the next getInstance call
     * creates a new object, and that object registers itself as an exit listener again.
     */
    private static RibbonMenuFrame instance;

    /**
     * Size that both icon helpers scale to and use for empty fallback icons. It must stay declared
     * above refreshWindowsButton. Instance fields are initialized in textual order, and that
     * button's initializer calls getResizableIcon, which reads this field. Moved below it, this
     * field would still be null when the refresh icon is made.
     */
    private Dimension defaultDim = new Dimension(32, 32);

    /**
     * Loading this class calls BaseFrame.getInstance once. The frame it returns owns the ribbon
     * that configureRibbonBar fills, and it is the parent of the message dialog in
     * ExpandActionListener.
     */
    private static CVFrame bInstance = BaseFrame.getInstance();

    /**
     * Filled by configureRibbonBar and read by getPrevOpened to map a saved task title back to a
     * task. Every one except toolTask is always built, even when it is not added to the ribbon for
     * the current user. toolTask can stay null.
     */
    private RibbonTask homeTask;
    private RibbonTask toolTask;
    private RibbonTask storageTask;
    private RibbonTask configTask;
    private RibbonTask commnetTask;
    private RibbonTask viewTask;
    private RibbonTask supportTask;

    /**
     * Both are written while getSLABand runs and read again when the health worker finishes, which
     * happens once per build and once per Refresh. healthButton stays null for a user who is not
     * the master user, so every later use must check it first.
     */
    private CVJCommandButton slaButton = null;
    private CVJCommandButton healthButton = null;

    /** The decorated refresh button. */
    public CVJCommandButton refreshWindowsButton = new CVJCommandButton(StringBank.REFRESH
            .getI18n(), getResizableIcon("View/Refresh.png"));

    /**
     * Each report click replaces one of these two fields with a new dialog, from a pool thread. A
     * field keeps only the most recent dialog of its kind.
     */
    private NewReportChooserDialog newReportChooserDialog;

    private NewReportChooserDialog1 newReportChooserDialog1;

    /**
     * Private, so getInstance is the only way in. Registering here ties each registration to
     * exactly one new object.
     */
    private RibbonMenuFrame() {
        RuntimeContext.instance().addExitApplicationListener(this);
    }

    /**
     * Double-checked lazy creation of the singleton. The static field is not volatile, so the
     * check relies on the first call happening on a single thread.
     */
    public static RibbonMenuFrame getInstance() {
        if (instance == null) {
            synchronized (RibbonMenuFrame.class) {
                if (instance == null) {
                    // After appExit has set instance to null, this branch runs again and builds a
                    // second object. That object has no tasks until configureRibbonBar is called
                    // on it.
                    instance = new RibbonMenuFrame();
                }
            }
        }

        // bInstance is cleared in appExit, so it is fetched again here; the static initializer
        // alone would leave it null after a restart within the same JVM.
        if (bInstance == null) {
            bInstance = BaseFrame.getInstance();
        }

        return instance;
    }

    /**
     * Specifies whether the current user has admin permissions
     *
     * @return <code>true</code> if the current user is the master user
     */
    public boolean isAdmin() {
        // Read each time a band or task is built, so the ribbon reflects the user's role at the
        // moment configureRibbonBar runs. Nothing here evaluates it again afterwards unless the
        // ribbon is rebuilt.
        return RuntimeContext.instance().isMasterUser();
    }

    /**
     * Set up the ribbon bar's appearance and associated events.
     */
    public void configureRibbonBar() {
        // All four Home bands are built before the mode checks, including the ones this user will
        // not see. Building the Metrics band always starts the background health request, so that
        // request runs in multi-CommCell mode and for restricted users as well.
        JRibbonBand viewBand = getViewBand();
        JRibbonBand config = getConfigureBand();
        JRibbonBand resource = getFeaturedBand();
        JRibbonBand slaBand = getSLABand();
        // In multi-CommCell mode the Home task carries only the View band, and no other task is
        // added to the ribbon below.
        if (!CX.ConsoleParams.multiCommCell) {
            // A restricted user loses the Configure and Metrics bands from Home and keeps only
            // View and Featured.
            if (RuntimeContext.instance().isNotResctrictedUser()) {
                //home task
                this.homeTask = new RibbonTask(StringBank.HOME_1.getI18n(), new AbstractRibbonBand[] { viewBand, config, resource, slaBand });
            } else {
                //home task
                this.homeTask = new RibbonTask(StringBank.HOME_1.getI18n(), new AbstractRibbonBand[] { viewBand, resource });
            }
        } else {
            this.homeTask = new RibbonTask(StringBank.HOME_1.getI18n(), new AbstractRibbonBand[] { viewBand });
        }

        // set up tools section
        ControlPanelActions.getControlPanelActions(getContext());
        // Building the Deployment band starts the service-pack worker for every user, although
        // only the master user gets a Tools task that contains that band.
        JRibbonBand deployment = getDeploymentBand();
        JRibbonBand toolsMisc = getToolsMiscBand();
        // toolTask stays null for a user who is neither admin nor has a DRM package, which is why
        // the add below checks for null.
        if (isAdmin()) {
            this.toolTask = new RibbonTask(new StringBuilder().append(StringBank.Tools.getI18n()).toString(), new AbstractRibbonBand[] { deployment, toolsMisc });
        } else if (isDRMApplicable()) {
            this.toolTask = new RibbonTask(new StringBuilder().append(StringBank.Tools.getI18n()).toString(), new AbstractRibbonBand[] { toolsMisc });
        }

        //storage network task
        JRibbonBand storageBand = getStorageBand();
        // The Storage, Configuration, Reports, View and Support tasks are always constructed. The
        // add section below alone decides which of them reach the ribbon.
        this.storageTask = new RibbonTask(StringBank.Storage_N_Network.getI18n(), new AbstractRibbonBand[] { storageBand });

        //configuration task
        JRibbonBand monitoring = getMonitoringBand();
        JRibbonBand system = getSystemConfigBand();
        JRibbonBand schedules = getSchedulesBand();
        this.configTask = new RibbonTask(StringBank.CONFIGURATION.getI18n(), new AbstractRibbonBand[] { monitoring, system, schedules });

        //reports task
        JRibbonBand reports = getReportsBand();
        this.commnetTask = new RibbonTask(StringBank.REPORTS.getI18n(), new AbstractRibbonBand[] { reports });

        //view task
        JRibbonBand commcell = getViewComponentBand();
        JRibbonBand windows = getViewWindowsBand();
        JRibbonBand viewLayout = getViewLayoutBand();
        this.viewTask = new RibbonTask(StringBank.VIEW_1.getI18n(), new AbstractRibbonBand[] { commcell, windows, viewLayout });

        //support task
        JRibbonBand support = getHelpBand();
        this.supportTask = new RibbonTask(StringBank.Support.getI18n(), new AbstractRibbonBand[] { support });

        // add tasks to ribbon
        bInstance.getRibbon().addTask(this.homeTask);
        if (!CX.ConsoleParams.multiCommCell) {
            if (this.toolTask != null && (isAdmin() || isDRMApplicable())) {
                bInstance.getRibbon().addTask(this.toolTask);
            }
            // Storage and Network and Configuration are added only for the master user, under the
            // same single check.
            if (isAdmin()) {
                bInstance.getRibbon().addTask(this.storageTask);
                bInstance.getRibbon().addTask(this.configTask);
            }
            // Reports are shown to master users, or to others only when hiding reports for
            // non-admins is off; restricted reports hide them from everyone.
            if (!RuntimeContext.isReportsRestricted()
                    && (RuntimeContext.instance().isMasterUser() || (!RuntimeContext.instance().isMasterUser() && !Utilities.isHideReportsForNonAdmin()))) {

                bInstance.getRibbon().addTask(this.commnetTask);
            }
            // View and Support are added for every user in single-CommCell mode, whatever the role
            // or restrictions.
            bInstance.getRibbon().addTask(this.viewTask);
            bInstance.getRibbon().addTask(this.supportTask);
        }

        // set up file section
        RibbonApplicationMenu ribbonApplicationMenu = new RibbonApplicationMenu();

        // The File menu entry does nothing when chosen; the listener exists because the entry
        // constructor takes one.
        ActionListener aListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        };
        RibbonApplicationMenuEntryPrimary menuEntry = new RibbonApplicationMenuEntryPrimary(
                                                                                                      getResizableIconFromResource("cvlogo"), "File",
                                                                                                      aListener, CommandButtonKind.ACTION_ONLY);
        ribbonApplicationMenu.addMenuEntry(menuEntry);

        // set up help section
        bInstance.getRibbon().configureHelp(getResizableIcon("help.png"), new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The ribbon's help icon and the Help band's Online Documentation button run these
                // same two steps, so both open the same documentation link.
                CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).loadProperties();
                BrowserControl.displayURL(getHelpURL().getName());
            }
        });

        // save ribbon minimized state
        bInstance.getRibbon().addPropertyChangeListener(org.pushingpixels.flamingo.api.ribbon.JRibbon.PROPERTY_MINIMIZED, new java.beans.PropertyChangeListener() {
          // This listener is registered before the saved state is restored just below, so the
          // restore can fire it. It then only stores back the value it just read.
          public void propertyChange(java.beans.PropertyChangeEvent e) {
              if (UserPreferences.instance().isSaveRibbonState()) {
                  UserPreferences.instance().setRibbonMinimized(bInstance.getRibbon().isMinimized());
              }
          }

        });

        // restore ribbon minimized state
        bInstance.getRibbon().setMinimized(UserPreferences.instance().isRibbonMinimized());

        // restore selected task
        try {
            // getPrevOpened calls equalsIgnoreCase on the saved title, so a null preference throws
            // here and is caught. It can also hand back a task that was built but never added, or
            // a null toolTask, and any exception from that attempt is only logged. The saving
            // listener is registered after this call, so the restore itself is not written back.
            bInstance.getRibbon().setSelectedTask(getPrevOpened(UserPreferences.instance().getSelectedTask()));
        } catch (Exception e) {
            Logger.instance().println("Unable to revert to previous selected task");
        }

        // save selected task
        bInstance.getRibbon().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // This listener hears every property change of the ribbon and acts only on the
                // selectedTask name. The new value is cast to RibbonTask.
                if ("selectedTask".equals(evt.getPropertyName())) {
                    RibbonTask selectedTask = (RibbonTask)evt.getNewValue();
                    if (UserPreferences.instance().isSaveRibbonState()) {
                        try {
                            // The stored value is the localized title, and getPrevOpened compares
                            // it against localized strings. A title saved under another UI
                            // language therefore matches nothing and falls back to Home on the
                            // next start.
                            UserPreferences.instance().setSelectedTask(selectedTask.getTitle());
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Retrieves the task that was selected immediately before exiting the console.
     * @param title The title of the task that was selected.
     * @return The task that was selected.
     */
    private RibbonTask getPrevOpened(String title) {
        // The checks run in tab order and ignore case. For example, a saved title equal to the
        // localized Reports text in any letter case returns commnetTask. A null title throws
        // NullPointerException at this first check.
        if (title.equalsIgnoreCase(StringBank.HOME_1.getI18n())) {
            return this.homeTask;
        }
        if (title.equalsIgnoreCase(StringBank.Tools.getI18n())) {
            return this.toolTask;
        }
        if (title.equalsIgnoreCase(StringBank.Storage_N_Network.getI18n())) {
            return this.storageTask;
        }
        if (title.equalsIgnoreCase(StringBank.CONFIGURATION.getI18n())) {
            return this.configTask;
        }
        if (title.equalsIgnoreCase(StringBank.REPORTS.getI18n())) {
            return this.commnetTask;
        }
        if (title.equalsIgnoreCase(StringBank.VIEW_1.getI18n())) {
            return this.viewTask;
        }

        // Support and any unknown title fall back to Home.
        return this.homeTask;
    }
    
    /**
     * Configure the 'Configure' band.
     */
    protected JRibbonBand getConfigureBand() {
        // configure band
        JRibbonBand configureBand = new JRibbonBand(StringBank.CONFIGURE.getI18n(), getResizableIcon("Home/Alert.png"));

        // Alert
        CVJCommandButton alert = new CVJCommandButton(StringBank.ALERT_1.getI18n(), getResizableIcon("Home/Alert.png"));
        // Alert is added first at TOP priority, so it is the band's leading button.
        configureBand.addCommandButton(alert, RibbonElementPriority.TOP);
        
        String toolbar_text = ControlpanelStringBank.Configure_Alerts.getI18n();
        // AlertPopupMenu builds the same ActionImpl again, with the alerts entry, toolbar text,
        // alert image and GalaxyAlert class name, so the button's main area and the popup's first
        // entry open the same screen. The kind set next splits the button into an action area, the
        // main one, and a popup part.
        alert.addActionListener(new ControlPanelActions.ActionImpl(getContext(), ControlpanelStringBank.Alerts, toolbar_text, ControlPanelActions.Images.Alert, GalaxyAlert.class.getName()));
        alert.setCommandButtonKind(CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        
        //Alert popup
        alert.setPopupCallback(new PopupPanelCallback(){
            // A new AlertPopupMenu is built each time the callback is asked for a panel, so its
            // entries are created fresh for each opening.
            public JPopupPanel getPopupPanel(JCommandButton jc){
                return new AlertPopupMenu();
            }
        });

        // Scheduler
        CVJCommandButton scheduler = new CVJCommandButton(StringBank.Scheduler.getI18n(), getResizableIcon("Home/Scheduler.png"));
        configureBand.addCommandButton(scheduler, RibbonElementPriority.TOP);
        // The old schedule view is used when the user preference asks for it, otherwise the calendar view
        scheduler.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The preference is read when the button is clicked, not when the band is built,
                // so changing it takes effect on the next click without rebuilding the ribbon.
                if (UserPreferences.instance().isOldViewSchedule()) {
                    new ScheduleFilterDialog().setVisible(true);
                } else {
                    SchedulesCalenderView panel = new SchedulesCalenderView(getContext());
                    FeatureFactory.getFactory().showFeature(panel, true);
                    // The tab is maximized before loadView so the calendar lays out at full size.
                    BaseFrame.instance().getWorkspace().maximizeTab();
                    panel.createFeatureUI().loadView();
                }
            }
        });

        // License Administration is built only for the master user. Each click opens a new
        // LicenseDialog for the current context.
        if (isAdmin()) {
            //License Administration
            CVJCommandButton licenseAdmin = new CVJCommandButton(ControlpanelStringBank.LicensingAndRegistration.getI18n(), getResizableIcon("Tools/LicenseAdministration.png"));
            licenseAdmin.setActionKeyTip("NA");
            configureBand.addCommandButton(licenseAdmin, RibbonElementPriority.TOP);
            licenseAdmin.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    LicenseDialog sEditor = new LicenseDialog(getContext());
                    sEditor.setVisible(true);
                }
            });
        }

        // Control Panel
        CVJCommandButton controlPanel = new CVJCommandButton(StringBank.CONTROL_PANEL.getI18n(), getResizableIcon("Tools/ControlPanel.png"));
        controlPanel.setActionKeyTip("NA");
        configureBand.addCommandButton(controlPanel, RibbonElementPriority.TOP);
        // Control Panel goes to every user who gets the Configure band. It uses the shared
        // CONTROL_PANEL action rather than a listener of its own.
        controlPanel.addActionListener(ControlPanelActions.CONTROL_PANEL);

        if(isAdmin()) {
            //New Client
            CVJCommandButton deployClient = new CVJCommandButton(StringBank.New_Client.getI18n(), getResizableIcon("Tools/NewClient.png"));
            // POPUP_ONLY means a click anywhere on the button opens the panel, and the button
            // carries no action listener.
            deployClient.setCommandButtonKind(CommandButtonKind.POPUP_ONLY);
            deployClient.setActionKeyTip("NA");
            configureBand.addCommandButton(deployClient, RibbonElementPriority.TOP);

           deployClient.setPopupCallback(new PopupPanelCallback(){
                public JPopupPanel getPopupPanel(JCommandButton jc){
                    // The popup height grows from 6 to 7 rows when SRM is licensed; the trailing 6
                    // is passed unchanged.
                    int dialogMark = 6;

                    // The SRM license is checked each time the popup opens, so a license change
                    // shows up on the next opening.
                    if(LicenseType.instance(getContext()).isSrmLicensed()){
                        dialogMark = 7;
                    }

                    // Each opening builds a new add-client dialog for the clients node of the
                    // current context and hands it to the panel that the popup shows.
                    return new JCommandPopupMenu(new NewClientPanel(getContext(),AddNewClientDialog.newInstance(getContext(), ClientsNode.instance(getContext()))),dialogMark,6);

                }
            });

        }

        // Resize policies are listed from widest to narrowest: the mirror policy at full size,
        // then medium and low button states, then the whole band collapsed to a single icon. Every
        // band in this class builds the same three-step list, except the Metrics band, which tests
        // its button count before the last step, and the first demo band, which adds a None step
        // in front.
        List policies02 = new ArrayList<>();
        policies02.add(new CoreRibbonResizePolicies.Mirror(configureBand.getControlPanel()));
        policies02.add(new CoreRibbonResizePolicies.Mid2Low(configureBand.getControlPanel()));
        policies02.add(new IconRibbonBandResizePolicy(configureBand.getControlPanel()));

        configureBand.setResizePolicies(policies02);

        return configureBand;
    }

    /**
     * Configures the 'View' band.
     */
    protected JRibbonBand getViewBand() {
        // The view band
        JRibbonBand viewBand = new JRibbonBand(StringBank.VIEW_1.getI18n(), getResizableIcon("Home/CommCell.png"));

        // CommCell button
        CVJCommandButton commcell = new CVJCommandButton(StringBank.Commcell.getI18n(), getResizableIcon("Home/CommCell.png"));
        // Every click opens a new summary window for the CommCell root node of the current
        // context.
        viewBand.addCommandButton(commcell, RibbonElementPriority.TOP);
        commcell.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                CNBrowser.instance().showNewSummaryWindow(CommNetBrowserRootNode.instance(getContext()));
            }
        });

        // The connect button exists only in multi-CommCell mode, where this View band is the whole
        // Home task.
        if (CX.ConsoleParams.multiCommCell) {
            // Register commserv button
            CVJCommandButton regCommServBtn = new CVJCommandButton(MenuStringBank.Connect_to_CommServ.getI18n(), getResizableIcon("ControlPanel/CommNetProperties.png"));
            viewBand.addCommandButton(regCommServBtn, RibbonElementPriority.TOP);
            regCommServBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    GalaxyGUIConsole.connectCS();
                }
            });
        }
        // JobController
        if (!RuntimeContext.isJobControllerRestricted()) {
            CVJCommandButton jobController = new CVJCommandButton(StringBank.JOB_CONTROLLER_1.getI18n(), getResizableIcon("Home/JobController.png"));
            // With this kind, the button has an action part and a popup part, and the popup is the
            // main one.
            jobController.setCommandButtonKind(CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
            viewBand.addCommandButton(jobController, RibbonElementPriority.TOP);
            
            jobController.setPopupCallback(new PopupPanelCallback(){
                public JPopupPanel getPopupPanel(JCommandButton jc){
                    return new JobControllerPopupMenu();
                }
            });
            jobController.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                                        // A plain click passes a null filter name along with the
                                        // action command. Each entry of JobControllerPopupMenu
                                        // passes its own filter name to the same openJobController
                                        // call.
                                        String command = e.getActionCommand();
                                        JobControllerColumnsViews util = new JobControllerColumnsViews();
                                        util.openJobController(null, command);
                }
            });

        }

        // Event Viewer
        if (!RuntimeContext.isEventViewerRestricted()) {
            // Each click builds a new EventFrame and shows the feature it creates.
            CVJCommandButton eventViewer = new CVJCommandButton(StringBank.Event_Viewer.getI18n(), getResizableIcon("Home/EventViewer.png"));
            viewBand.addCommandButton(eventViewer, RibbonElementPriority.TOP);
            eventViewer.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    FeatureFactory.getFactory().showFeature(new EventFrame(getContext()).createFeature(), true);
                }
            });
        }

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(viewBand.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(viewBand.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(viewBand.getControlPanel()));

        viewBand.setResizePolicies(policies01);

        return viewBand;
    }

    /**
     * Configures the 'Featured' band.
     */
    protected JRibbonBand getFeaturedBand() {
        JRibbonBand featuredBand = new JRibbonBand(StringBank.Featured.getI18n(), null);

        // Getting Started
        if (RuntimeContext.instance().isNotResctrictedUser()) {
            CVJCommandButton gsButton = new CVJCommandButton(StringBank.GET_STARTED.getI18n(), getResizableIcon("Home/GettingStarted.png"));
            featuredBand.addCommandButton(gsButton, RibbonElementPriority.TOP);
            // When the OEM menu setting is on, the button also gets a popup listing brands; the
            // main action below is attached either way.
            final boolean bShowGettingStartedOEMMenu = (Boolean) Utilities
                    .getConsoleSettingKeyValue("bShowGettingStartedOEMMenu", false);
            // The setting is read once, with false as the default, and cast to Boolean. Changing
            // it later has no effect until the band is built again.
            if (bShowGettingStartedOEMMenu) {

                gsButton.setPopupCallback(new PopupPanelCallback(){
                    public JPopupPanel getPopupPanel(JCommandButton jc){
                        return new GettinStartedPopupMenu();
                    }
                });
                gsButton.setCommandButtonKind(CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
                
            } 
                gsButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // If the Get Started engine remembers a different OEM type than the
                        // current one, it is reset to the current one; -1 means none was set and
                        // is left alone.
                        int oemType = OEMType.getEffectiveOEMType();
                        int effectiveOemType = GetStartedEngine.getEffectiveOEMType();
                        if((effectiveOemType != -1) && (oemType != effectiveOemType)) {
                            GetStartedEngine.setEffectiveOEMType(oemType);
                        } 
                        
                        // The OEM list is fetched at click time, after the effective type may have
                        // been reset above.
                        List<GetStartedEngine.OemData> itemRes = GetStartedEngine.getOem();
                        // Only the first brand whose id matches the current OEM type is
                        // registered. When no brand matches, nothing opens; the feature opens
                        // directly only when the list is null or empty.
                        if((null != itemRes) && (itemRes.size() > 0)) {
                            for(final GetStartedEngine.OemData oemStuff : itemRes) {
                                final Integer oemId = oemStuff.id;
                                final BrandId oemBrand = oemStuff.brandId;
                            
                                // oemId is an Integer, so the null check must come first.
                                // Comparing a null Integer with the int oemType would unbox it and
                                // throw.
                                if((oemId != null) && (oemId == oemType)) {
                                    // registerEdgeBrand works in the background and opens Get
                                    // Started only when its worker finishes with true. This click
                                    // handler returns before anything opens.
                                    registerEdgeBrand(oemId, oemBrand, oemStuff.configRequired);
                                    break;
                                }
                            }
                        } else {
                        GetStartedFeature gsFeature = new GetStartedFeature();
                        gsFeature.openFeature();
                    }
                    }                    
                });
        }

        // Web Console
        if (RuntimeContext.getWebConsoleURL() != null) {
            // Web Console and Command Center appear together, and only when a web console URL is
            // known at build time. Each click reads that URL again and passes the same URL with a
            // different console type.
            CVJCommandButton webClient = new CVJCommandButton(MenuStringBank.Web_Console.getI18n(), getResizableIcon("Home/WebConsole.png"));
            featuredBand.addCommandButton(webClient, RibbonElementPriority.TOP);
            webClient.addActionListener(e -> {
                Utilities.launchUrl(RuntimeContext.getWebConsoleURL(), getContext(), ConsoleTypes.WEBCONSOLE);
            });

            // Command Center
            CVJCommandButton cmdCenterClient = new CVJCommandButton(MenuStringBank.Command_Center.getI18n(), getResizableIcon("Home/AdminConsole.png"));
            featuredBand.addCommandButton(cmdCenterClient, RibbonElementPriority.TOP);
            cmdCenterClient.addActionListener(e -> {
                Utilities.launchUrl(RuntimeContext.getWebConsoleURL(), getContext(), ConsoleTypes.COMMANDCENTER);
            });
        }

        // How To Buy is added only when isvPodOemType accepts the current OEM type. It opens the
        // OEM resource container's buy link on each click.
        if (OEMType.isvPodOemType()) {
            CVJCommandButton htbGalaxyWorksOnline = new CVJCommandButton(StringBank.HOW_TO_BUY.getI18n(), getResizableIcon("Home/HowToBuy.png"));
            featuredBand.addCommandButton(htbGalaxyWorksOnline, RibbonElementPriority.TOP);
            htbGalaxyWorksOnline.setCommandButtonKind(CommandButtonKind.ACTION_ONLY);
            htbGalaxyWorksOnline.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    BrowserControl.displayURL(OemResourceContainer.getInstance().getHowToBuyURL());
                }
            });
        }

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(featuredBand.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(featuredBand.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(featuredBand.getControlPanel()));

        featuredBand.setResizePolicies(policies01);

        return featuredBand;
    }

    /**
     * controlCount counts the buttons added: 3 for the master user and 2 for everyone else. The
     * count controls only the last resize step.
     */
    private JRibbonBand getSLABand() {
        JRibbonBand slaBand = new JRibbonBand(MenuStringBank.Metrics.getI18n(), null);
        int controlCount = 0;

        if (isAdmin()) {
            // Health button
            this.healthButton = new CVJCommandButton(MenuStringBank.Health.getI18n(), getResizableIcon("Home/Health_Good.png"));
            slaBand.addCommandButton(this.healthButton, RibbonElementPriority.TOP);
            controlCount++;
            this.healthButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Without a Command Center URL, the user gets a warning dialog instead of a
                    // browser.
                    if (RuntimeContext.getCommandCenterURL() != null) {
                        try {
                            String sessionId = Utilities.getWebConsoleSessionId(getContext());
                            // The session id and the metrics configuration are both requested
                            // inside the click handler, so the click waits for the server before
                            // any browser opens.
                            GetMetricsConfigurationResp resp = ReportsUtil.getMetricsConfiguration(getContext(), true);
                            String url;
                            // Uses one of two link forms: the metrics upload web console with the
                            // CommServe GUID, or a Command Center link that carries the
                            // URL-encoded session id and is passed through the identity app.
                            if (ReportsUtil.isUseUplaodUrlForLinksEnabled(resp)) {
                                String webConsoleUrl = ReportsUtil.getMetricsWebConsoleURL(resp, true);
                                String deepLinkUrl = webConsoleUrl +  "#/healthReport&commCellGUID=";
                                // In the upload form, the link is the metrics console URL, then
                                // the health-report fragment, then the CommServe GUID. No session
                                // id is added.
                                url = deepLinkUrl + RuntimeContext.getCommserveGUID();
                            } else {
                                String deepLinkUrl = RuntimeContext.getCommandCenterURL() + "?session=";
                                // URLEncoder.encode with a charset name declares
                                // UnsupportedEncodingException, an IOException, which lands in the
                                // catch below. Encoding also escapes any &, = or / in the session
                                // id, so the id cannot end the parameter early.
                                String deepLinkUrl2 = deepLinkUrl + URLEncoder.encode(sessionId, "UTF-8");
                                String deepLinkUrl3 = deepLinkUrl2 + "&next=commandcenter&deepLink=/healthReport";
                                // the session id is masked in the log
                                Logger.instance().println("Original url: " + deepLinkUrl + "****"
                                        + deepLinkUrl3.substring(deepLinkUrl2.length()));
                                url = Utilities.getIdentityAppUrl(deepLinkUrl3);
                            }
                            BrowserControl.displayURL(url);
                        } catch (IOException ex) {
                            // A failure here is only logged. Unlike the missing-URL case below,
                            // the user sees no dialog.
                            Logger.instance().println(Level.WARNING, ex.getMessage());
                        }
                    } else {
                        // The same localized message is logged as a warning and shown to the user
                        // under the Health title.
                        Logger.instance().println(Level.WARNING, MenuStringBank.WebHealthErrorMsg.getI18n());
                        Utilities.showWarningMessage(MenuStringBank.WebHealthErrorMsg.getI18n(), MenuStringBank.Health.getI18n());
                    }
                }
            });
        }

        // SLA button
        slaBand.addCommandButton(getSLAButton(), RibbonElementPriority.TOP);
        // Starts the background health fetch right after the SLA button exists, because the
        // worker's finished() sets that button's icon.
        updateCommCellHealthInfo();
        // The SLA button is the band's second control for the master user and its first for other
        // users.
        controlCount++;

        // Dashboard is added for every user. It opens its page through showMetricsWebConsole
        // rather than through the Command Center link.
        CVJCommandButton dashboard = new CVJCommandButton(MenuStringBank.Dashboard.getI18n(), getResizableIcon("Home/Dashboard.png"));
        slaBand.addCommandButton(dashboard, RibbonElementPriority.TOP);
        controlCount++;
        dashboard.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // showMetricsWebConsole appends ?commCellGUID= to the page, so the page string
                // must not carry a query of its own.
                showMetricsWebConsole("#/metrics/dashboard");
            }
        });

        List policies = new ArrayList<>();
        policies.add(new CoreRibbonResizePolicies.Mirror(slaBand.getControlPanel()));
        policies.add(new CoreRibbonResizePolicies.Mid2Low(slaBand.getControlPanel()));
        // The icon-only resize policy is added only when the band has more than one button; a
        // non-admin user gets SLA and Dashboard, which is two, so it still applies.
        if (controlCount > 1) {
            policies.add(new IconRibbonBandResizePolicy(slaBand.getControlPanel()));
        }
        slaBand.setResizePolicies(policies);

        return slaBand;
    }

    private CVJCommandButton getSLAButton() {
        // Each call builds a new button with no icon and overwrites slaButton. getSLABand calls it
        // once, and the health worker later sets the icon on whatever button this field then
        // holds.
        this.slaButton = new CVJCommandButton(MenuStringBank.SLA.getI18n());
        this.slaButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Mirrors the Health handler: the same URL check, the same session and metrics
                // calls and the same IOException handling, with the SLA report in place of the
                // health report.
                if (RuntimeContext.getCommandCenterURL() != null) {
                    try {
                        String sessionId = Utilities.getWebConsoleSessionId(getContext());
                        GetMetricsConfigurationResp resp = ReportsUtil.getMetricsConfiguration(getContext(), true);
                        String url;
                        // The upload form opens the SLA Trends report with the CommServe GUID. The
                        // other form deep-links to the SLA report through the session link.
                        if (ReportsUtil.isUseUplaodUrlForLinksEnabled(resp)) {
                            String webConsoleUrl = ReportsUtil.getMetricsWebConsoleURL(resp, true);
                            String deepLinkUrl = webConsoleUrl + "#/reportDetails?reportId=SLA Trends&commCellGUID=";
                            url = deepLinkUrl + RuntimeContext.getCommserveGUID();
                        } else {
                            String deepLinkUrl = RuntimeContext.getCommandCenterURL() + "?session=";
                            String deepLinkUrl2 = deepLinkUrl + URLEncoder.encode(sessionId, "UTF-8");
                            String deepLinkUrl3 = deepLinkUrl2 + "&next=commandcenter&deepLink=/reportDetails?reportId=SLA";
                            // the session id is masked in the log
                            Logger.instance().println("Original url: " + deepLinkUrl + "****"
                                    + deepLinkUrl3.substring(deepLinkUrl2.length()));
                            // Swaps the commandcenter or webconsole path segment for identity; the
                            // SLA link routes through the identity app the same way the health
                            // link does.
                            url = deepLinkUrl3.replaceAll("/(commandcenter|webconsole)", "/identity");
                        }
                        // The pattern needs a slash before the segment, so the next=commandcenter
                        // parameter keeps its value. For example, a Command Center URL ending in
                        // /commandcenter becomes one ending in /identity, while its query still
                        // names commandcenter as next. The session id was URL-encoded, which
                        // turned its slashes into %2F, so it cannot match.
                        BrowserControl.displayURL(url);
                    } catch (IOException ex) {
                        Logger.instance().println(Level.WARNING, ex.getMessage());
                    }
                } else {
                    Logger.instance().println(Level.WARNING, MenuStringBank.WebSLAErrorMsg.getI18n());
                    Utilities.showWarningMessage(MenuStringBank.WebSLAErrorMsg.getI18n(), MenuStringBank.SLA.getI18n());
                }
            }
        });

        return this.slaButton;
    }

    /**
     * Retrieves CommCell health information and updates the appropriate SLA information based on the response.
     */
    private void updateCommCellHealthInfo() {
        // The health request goes to the server inside construct(), off the UI thread; only
        // finished() touches the buttons. A null result from any failure path returns early, so
        // the icons keep their previous state.
        SwingWorker<CommCellHealthResp> worker = new SwingWorker<CommCellHealthResp>() {
            @Override
            public CommCellHealthResp construct() {
                // retVal stays null unless a CommCellHealthResp arrives, and null is what
                // finished() treats as nothing to show.
                CommCellHealthResp retVal = null;
                CommCellHealthReq request = new CommCellHealthReq();
                Object obj = null;
                try {
                    // The reply type decides the outcome. Null is logged as invalid, a health
                    // response is kept, and a generic response is an error reply. Any other type
                    // is dropped without a log line.
                    obj = XMLServerObject.getInstance(getContext()).sendXMLRequestToServer(request);
                    if (obj == null) {
                        Logger.instance().println("Invalid CommCell health response received");
                    } else if (obj instanceof CommCellHealthResp) {
                        retVal = (CommCellHealthResp)obj;
                    } else if (obj instanceof GenericResp) {
                        GenericResp resp = (GenericResp)obj;
                        // A GenericResp with error code 0 or less is neither logged nor used, and
                        // the method returns null.
                        if (resp.getErrorCode() > 0) {
                            Logger.instance().println("Unable to get CommCell health info: " + resp.getErrorMessage());
                        }
                    }
                } catch (RemoteException ex) {
                    Logger.instance().println("Unable to get CommCell health info: " + ex.getMessage());
                    ex.printStackTrace();
                }

                return retVal;
            }

            @Override
            public void finished() {
                // get() hands over the value that construct returned. The early return leaves both
                // buttons as they were.
                CommCellHealthResp healthObj = get();
                if (healthObj == null) {
                    return;
                }
                // Starts from the critical state. Only a present SLA entity can move the button to
                // the good icon.
                SLA_Entity sla = healthObj.getSLA();
                String suffix = "SLA_critical.png";
                boolean isSLAWarning = true;

                // With no SLA entity in the response, the value stays 0 and the critical icon is
                // kept, so a missing SLA reads as a warning.
                Integer slaValue = 0;
                if (sla != null) {
                    double value = 0.0;
                    // Integer division happens before Math.floor, so the floor is a no-op; e.g. 7
                    // protected and 2 unprotected clients give 700 / 9 = 77. The sum check keeps a
                    // CommCell with no clients at 0 instead of dividing by zero.
                    if ((sla.getProtectedClients() + sla.getUnprotectedClients()) > 0) {
                        value = Math.floor(sla.getProtectedClients() * 100
                                           / (sla.getProtectedClients() + sla.getUnprotectedClients()));
                    }

                    // slaValue feeds both the drawn text and the threshold test. For example, 9
                    // protected clients and 1 unprotected give 900 / 10 = 90, which is drawn as 90
                    // with a small %. A threshold of 95 then turns the icon critical.
                    slaValue = (int)value;
                    suffix = "SLA_good.png";
                    isSLAWarning = false;

                    // Reaching the threshold exactly counts as good; only a value strictly below
                    // it turns the icon critical.
                    if (slaValue < sla.getThreshold()) {
                        suffix = "SLA_critical.png";
                        isSLAWarning = true;
                    }
                }

                BufferedImage buffImage = null;
                try {
                    // If the resource is missing, getResource returns null and ImageIO.read throws
                    // IllegalArgumentException rather than IOException, which this catch does not
                    // handle.
                    buffImage = ImageIO.read(getClass().getClassLoader().getResource("images/Home/" + suffix));
                } catch (IOException ex) {
                    Logger.instance().println("Unable to load SLA icon. message: " + ex.getMessage());
                }
                final BufferedImage slaImage = buffImage;

                // ImageIO.read returns a new image on every call, so the digits drawn onto it do
                // not pile up when Refresh runs the worker again.
                processSLAIcon(slaImage, slaValue, isSLAWarning);

                // The anonymous icons capture this size and the loaded image. The ribbon may
                // resize the icons, but the image itself is always drawn at its own size.
                Dimension slaDimension = new Dimension(32, 32);
                // Both icons paint the 32x32 image centred inside whatever size the ribbon resizes
                // the icon to; e.g. a 48-pixel slot gives offsets of (48 - 32) / 2 = 8 on each
                // side.
                ResizableIcon icon = new EmptyResizableIcon(slaDimension) {
                    @Override
                    public void paintIcon(Component comp,
                                          Graphics graphics,
                                          int x,
                                          int y) {
                        super.paintIcon(comp, graphics, x, y);

                        if (slaImage != null) {
                            // width and height are the icon's current size, which the ribbon sets
                            // when it resizes the icon. A slot smaller than 32 gives a negative
                            // offset; for example, 16 gives -8, and the image spills out evenly on
                            // both sides.
                            int deltaX = (this.width - (int)slaDimension.getWidth()) / 2;
                            int deltaY = (this.height - (int)slaDimension.getHeight()) / 2;

                            graphics.drawImage(slaImage, x + deltaX, y + deltaY, null);
                        }
                    }

                };

                // slaButton is always set by getSLAButton before this worker starts, since
                // getSLABand adds the button first.
                RibbonMenuFrame.this.slaButton.setIcon(icon);

                // health icon
                String suffix2 = "Health_Good.png";
                // Critical outranks warning: any critical count selects the critical icon even
                // when warnings also exist.
                if (healthObj.getHealthCriticalCount() > 0) {
                    suffix2 = "Health_Critical.png";
                } else if (healthObj.getHealthWarningCount() > 0) {
                    suffix2 = "Health_Alert.png";
                }

                // Health RichTooltip
                RichTooltip tooltip = new RichTooltip();
                tooltip.setTitle(MenuStringBank.Health.getI18n());
                // Each non-zero count gets its own section, critical first. For example, 2
                // critical and 3 warning alerts give two sections, each a MessageFormat of its
                // localized pattern with the count. With both counts at zero, the only section is
                // the localized good text.
                if ((healthObj.getHealthCriticalCount() > 0) || (healthObj.getHealthWarningCount() > 0)) {
                    if (healthObj.getHealthCriticalCount() > 0) {
                        tooltip.addDescriptionSection(MessageFormat.format(MenuStringBank.HealthCriticalCount.getI18n(),
                                new Object[] { healthObj.getHealthCriticalCount() }));
                    }
                    if (healthObj.getHealthWarningCount() > 0) {
                        tooltip.addDescriptionSection(MessageFormat.format(MenuStringBank.HealthWarningCount.getI18n(),
                                new Object[] { healthObj.getHealthWarningCount() }));
                    }
                } else {
                    tooltip.addDescriptionSection(MenuStringBank.Good.getI18n());
                }

                // Health icon
                BufferedImage buffImage2 = null;
                try {
                    // Loaded the same way as the SLA image, from images/Home on the classpath, but
                    // nothing is drawn onto it.
                    buffImage2 = ImageIO.read(getClass().getClassLoader().getResource("images/Home/" + suffix2));
                } catch (IOException ex) {
                    Logger.instance().println("Unable to load Health icon. message: " + ex.getMessage());
                }
                final BufferedImage healthImage = buffImage2;
                final BufferedImage finalHealthImage = healthImage;

                ResizableIcon healthIcon = new EmptyResizableIcon(slaDimension) {
                    @Override
                    public void paintIcon(Component comp,
                                          Graphics graphics,
                                          int x,
                                          int y) {
                        super.paintIcon(comp, graphics, x, y);

                        if (finalHealthImage != null) {
                            int deltaX = (this.width - (int)slaDimension.getWidth()) / 2;
                            int deltaY = (this.height - (int)slaDimension.getHeight()) / 2;

                            graphics.drawImage(finalHealthImage, x + deltaX, y + deltaY, null);
                        }
                    }
                };
                // the health button only exists for admin users
                if (RibbonMenuFrame.this.healthButton != null) {
                    RibbonMenuFrame.this.healthButton.setActionRichTooltip(tooltip);
                    RibbonMenuFrame.this.healthButton.setIcon(healthIcon);
                }
            }
        };
        worker.start();
    }

    /**
     * Draws the SLA percentage and a small "%" onto the icon image in white. It writes into the
     * image passed in, and dereferences it directly, so the image must not be null.
     */
    private void processSLAIcon(BufferedImage image, int slaValue, boolean isSLAWarning) {
        // Three cases apply. A value of 100 or more gets a 16-point bold font and a baseline 3
        // pixels lower. A warning value below 100 gets a baseline 2 pixels lower. Anything else
        // uses 20-point plain text with no shift.
        int fontSize = 20;
        int fontBasedelta = 0;
        int fontStyle = Font.PLAIN;

        // 100%
        if (slaValue >= 100) {
            fontSize = 16;
            fontBasedelta = -3;
            fontStyle = Font.BOLD;
        } else if (isSLAWarning) {
            fontBasedelta = -2;
        }

        // Drawing goes straight into the image passed in, and that image then becomes the button's
        // icon.
        Graphics2D g2d = image.createGraphics();
        g2d.setPaint(Color.WHITE);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                             RenderingHints.VALUE_TEXT_ANTIALIAS_GASP);

        Map<TextAttribute, Object> attrs = new HashMap<TextAttribute, Object>();
        // Negative tracking squeezes the characters slightly, so two or three digits fit inside
        // the 32-pixel icon.
        attrs.put(TextAttribute.TRACKING, -0.05);
        g2d.setFont(new Font("Arial", fontStyle, fontSize).deriveFont(attrs));
        String percent = slaValue + "";
        FontMetrics metrics = g2d.getFontMetrics();
        // Centres the number horizontally, then nudges it left by its digit count to leave room
        // for the "%" drawn after it; e.g. "85" moves 3 pixels left.
        int x = (image.getWidth() / 2) - (metrics.stringWidth(percent) / 2);
        // fontBasedelta is zero or negative, so subtracting it moves the baseline down. For
        // example, a font height of 23 with a delta of -2 puts the baseline at 25.
        int y = metrics.getHeight() - fontBasedelta;
        if (slaValue >= 100) {
            x -= 4;
        } else if (slaValue < 10) {
            x -= 1;
        } else {
            x -= 3;
        }

        g2d.drawString(slaValue + "", x, y);

        // The "%" sits 1 pixel right of the number and 8 pixels above its baseline, so it appears
        // as a superscript; the 100 case lowers it by 3 and pulls it 1 pixel left to fit the
        // smaller font.
        int pX = x + metrics.stringWidth(percent) + 1;
        int pY = y - 8;

        if (slaValue >= 100) {
            pY += 3;
            pX -= 1;
        }

        // The % sign always uses an 8-point bold font, set after the number's position was
        // measured with the larger font.
        g2d.setFont(new Font("Arial", Font.BOLD, 8));

        g2d.drawString("%", pX, pY);
        // Releases the Graphics2D created on the image; it is not disposed automatically.
        g2d.dispose();
    }

    /**
     * Opens the given metrics web console page in the browser.
     * @param page The dashboard page to open.
     */
    private void showMetricsWebConsole(String page) {
        // When the metrics console URL is null, the method does nothing at all, not even show a
        // message.
        String webConsoleUrl = ReportsUtil.getMetricsWebConsoleURL(getContext(), true);
        String url = webConsoleUrl;
        String authToken = "";
        // This URL is used only in the token branch, where it prefixes the short link.
        String gtlOtaaURL = RuntimeContext.getWebConsoleURL();
        if (webConsoleUrl != null) {
            // For example, the page #/metrics/dashboard gives the console URL, then
            // #/metrics/dashboard?commCellGUID=, then the CommServe GUID.
            String next = page + "?commCellGUID=" + RuntimeContext.getCommserveGUID();
            String deepLinkUrl = webConsoleUrl + next;
            String relayState = "";
            CommCellRuntimeContext rc = CommCellRuntimeContext.instance(getContext());
            String samlToken = rc.getSamlTokenForLoggedInUser(2);
            // A null token and an empty token are handled the same.
            if ((samlToken == null) || samlToken.isEmpty()) {
                // Without a token, the session id is added as one more parameter, except for links
                // that start with the fixed cloud console prefix tested here.
                if(!deepLinkUrl.startsWith("https://cloud.vendor.example/webconsole/")) {
                    deepLinkUrl += "&session=" + Utilities.getWebConsoleSessionId(getContext());
                }
                BrowserControl.displayURL(deepLinkUrl);
            } else {

                try {
                    // The token and the whole deep link are each URL-encoded, so the ? and &
                    // inside the deep link stay part of the next value instead of splitting the
                    // outer query.
                    String longURL = url + "idpSSOLoginCallBackHandler" + ".do?samlToken=" + URLEncoder.encode(samlToken, "UTF-8") +
                            "&next=" + URLEncoder.encode(deepLinkUrl, "UTF-8");
                    String shortURL = "";
    
                    // The long URL is traded on the server for a short id, marked for one-time
                    // access under the current user id. Only that id goes into the browser link.
                    AppUrlConvertion reqMsg = new AppUrlConvertion();
                    reqMsg.setLongURL(longURL);
                    reqMsg.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
                    reqMsg.setFlag(UrlConvertionFlag.OneTimeAccess.getEnumValue());
                    AppUrlConvertion resp = (AppUrlConvertion)XMLServerObject.getInstance(getContext()).requestSPFromServer(reqMsg);
                    shortURL = resp.getShortURL();
    
                    // For example, a short id returned by the server gives the web console URL,
                    // then /gtl.do?gid=, then that id.
                    deepLinkUrl = gtlOtaaURL + "/" + "gtl" + ".do?gid=" + shortURL;
                    BrowserControl.displayURL(deepLinkUrl);
                } catch (IOException e) {
                    // An IOException from encoding or from the request is only logged, and no
                    // browser opens.
                    Logger.instance().println(Level.WARNING, e.getMessage());
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Configures the 'Help' band.
     */
    protected JRibbonBand getHelpBand() {
        // The band and its About button share the About icon.
        JRibbonBand supportBand = new JRibbonBand(StringBank.HELP.getI18n(), getResizableIcon("Home/About.png"));
        CVJCommandButton about = new CVJCommandButton(MenuStringBank.About.getI18n(), getResizableIcon("Home/About.png"));
        about.setCommandButtonKind(CommandButtonKind.ACTION_ONLY);
        about.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Each click makes a new About dialog.
                new AboutDialog2().setVisible(true);
            }
        });
        about.setActionKeyTip("NA");
        supportBand.addCommandButton(about, RibbonElementPriority.TOP);
        // Check for Updates is offered only to a desktop install on Windows, not under Web Start
        // or as an applet.
        if (!RuntimeContext.isWebstart() && !RuntimeContext.isApplet() && RuntimeContext.isGUIRunningOnWindowsOS()) {
            CVJCommandButton onlineUpdates = new CVJCommandButton(MenuStringBank.Check_for_Updates.getI18n(), getResizableIcon("Home/CheckUpdates.png"));
            onlineUpdates.setCommandButtonKind(CommandButtonKind.ACTION_ONLY);
            onlineUpdates.addActionListener(new CTEAction(MenuStringBank.Check_for_Updates.getI18n(), new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    try {
                        // checkForUpdate is called on the master CommServe context with true. A
                        // NoUpdateException carries the message shown as information, and any
                        // other exception shows its message as an error.
                        GUIAutoUpdate.instance(RuntimeContext.instance().getMasterCSContext()).checkForUpdate(true);
                    } catch (NoUpdateException e) {
                        Utilities.showInfoMessage(e.getMessage(), StringBank.INFORMATION.getI18n());
                        return;
                    } catch (Exception e) {
                        Utilities.showErrorMessage(e.getMessage());
                        return;
                    }
                }
            }));

            onlineUpdates.setActionKeyTip("NA");
            supportBand.addCommandButton(onlineUpdates, RibbonElementPriority.TOP);
        }

        // online product manuals
        CVJCommandButton onlineDocs = new CVJCommandButton(StringBank.online_Documentation.getI18n(), getResizableIcon("Home/OnlineHelp.png"));
        // Online Documentation is added for every user. Its click reloads the root node properties
        // before reading the help URL.
        supportBand.addCommandButton(onlineDocs, RibbonElementPriority.TOP);
        onlineDocs.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).loadProperties();
                BrowserControl.displayURL(getHelpURL().getName());
            }
        });

        // support online
        CVJCommandButton gssoOnline = new CVJCommandButton(StringBank.Search_Support_Web_Site.getI18n(), getResizableIcon("Home/SearchSupport.png"));
        gssoOnline.setCommandButtonKind(CommandButtonKind.ACTION_ONLY);
        gssoOnline.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The support-site link is read from the OEM resource container on each click.
                BrowserControl.displayURL(OemResourceContainer.getInstance().getMainAdvURL());
            }
        });
        gssoOnline.setActionKeyTip("NA");
        supportBand.addCommandButton(gssoOnline, RibbonElementPriority.TOP);

        // Feedback is added only when a feedback URL exists at build time. The click reads the URL
        // again and opens it with Desktop.browse rather than BrowserControl.
        if (RuntimeContext.getFeedbackURL() != null) {
            CVJCommandButton feedback = new CVJCommandButton(StringBank.SUBMIT_FEEDBACK.getI18n(), getResizableIcon("Home/Feedback.png"));
            feedback.setCommandButtonKind(CommandButtonKind.ACTION_ONLY);
            feedback.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    try {
                        String url = RuntimeContext.getFeedbackURL();
                        if (url != null) {
                            Desktop.getDesktop().browse(URI.create(url));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            feedback.setActionKeyTip("NA");
            supportBand.addCommandButton(feedback, RibbonElementPriority.TOP);
        }

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(supportBand.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(supportBand.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(supportBand.getControlPanel()));

        supportBand.setResizePolicies(policies01);

        return supportBand;
    }

    /**
     * Returns the URL of the documentation.
     * @return The documentation URL.
     */
    public IdNameItem getHelpURL() {
        // Only the name is set, to the chosen URL, and callers read getName(). The id keeps
        // whatever a new IdNameItem starts with.
        IdNameItem docItem = new IdNameItem();
        String url;
        // A positive flag selects the alternate documentation URL; zero or below uses the default.
        // Callers load the root node properties first so these fields are current.
        if (CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).useRemoteIISOptionForBooksOnline > 0) {
            url = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).alternateDocumentationURL;
        } else {
            url = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;
        }
        // The same URL is logged twice, under two labels.
        Object[] messageArguments = { "Documentation URL : " + url };
        Logger.instance().println(messageArguments);
        messageArguments = new Object[] { "Help URL=" + url };
        Logger.instance().println(messageArguments);
        docItem.setName(url);
        return docItem;
    }

    protected IContext getContext() {
        // Read on every call, so handlers made at build time use whatever master CommServe context
        // is current when they run.
        return RuntimeContext.instance().getMasterCSContext();
    }

    /**
     * Returns the shared default item unless an older service pack is installed than the first one
     * listed, in which case id becomes 1 and the name becomes the newer pack. The comparison is a
     * plain string compareTo, not a numeric version compare.
     */
    private IdNameItem getLatestSPInfo() {
        IdNameItem latestSP = IdNameItem.DEFAULT;

        // get installed sp version/latest available SP - send a messages to server to
        // determine what is the latest SP published at FTP server
        GetFTPServicePackInfoReq ftpRequest = new GetFTPServicePackInfoReq();
        // The request names a fixed release string and goes through requestSPFromServer, unlike
        // the health request, which uses sendXMLRequestToServer.
        ftpRequest.setRelName("11.0.0");
        XMLServerObject remoteServer = XMLServerObject.getInstance(getContext());
        Object serverRepReq = null;
        try {
            // On a RemoteException, the shared default item is returned without this call changing
            // it.
            serverRepReq = remoteServer.requestSPFromServer(ftpRequest);
        } catch (RemoteException ex) {
            Logger.instance().println("Unable to get latest service pack information from FTP.");
            return latestSP;
        }

        String latestSPAvailable = null;
        String latestInstalledSP = null;
        if ((serverRepReq != null) && (serverRepReq instanceof GetFTPServicePackInfoResp)) {
            GetFTPServicePackInfoResp ftpResponse = (GetFTPServicePackInfoResp)serverRepReq;
            latestInstalledSP = ftpResponse.getInstalledSP();

            // Only the first list entry is taken as the latest available pack. An empty list
            // leaves it null, and the item is then not changed.
            if (ftpResponse.getSPCUList().size() > 0) {
                latestSPAvailable = ((SPCUInfo) ftpResponse.getSPCUList().get(0)).getSPName();
            }

            if ((latestSPAvailable != null) && (latestInstalledSP != null)) {
                // For example, an installed SP9 against a listed SP10 compares greater, since '9'
                // sorts after '1', and leaves the item alone. An installed SP10 against a listed
                // SP9 compares lower and marks an update.
                if (latestInstalledSP.compareTo(latestSPAvailable) < 0) {
                    // This writes into IdNameItem.DEFAULT itself, so the change is visible to
                    // every later user of that constant.
                    latestSP.setId(1);
                    latestSP.setName(latestSPAvailable);
                }
            }
        } else {
            Logger.instance().println("Received invalid latest service pack information from FTP.");
            return latestSP;
        }

        return latestSP;
    }

    /**
     * Configure the 'Deployment' band.
     */
    protected JRibbonBand getDeploymentBand() {
        // add Remove software button
        final CVJCommandButton addRemoveSoftware = new CVJCommandButton(StringBank.Add_Remove_Software.getI18n(), getResizableIcon("Tools/AddRemoveSoftware.png"));
        // notification for latest SP available
        final JRibbonBand deployment = new JRibbonBand(StringBank.Deployment.getI18n(), getResizableIcon("Tools/AddRemoveSoftware.png"));
        // The service pack query runs off the UI thread; finished() swaps the icon and tooltip
        // only when an update was found (id 1).
        SwingWorker<IdNameItem> worker = new SwingWorker<IdNameItem>() {
            @Override
            public IdNameItem construct() {
                // getLatestSPInfo always returns IdNameItem.DEFAULT, changed or not, so get()
                // below receives a non-null item.
                return getLatestSPInfo();
            }

            @Override
            public void finished() {
                IdNameItem spInfo = get();
                // Id 1 is the only marker that getLatestSPInfo sets for a newer pack.
                if (spInfo.getId() == 1) {
                    // there is a new service pack available different from that installed
                    String message = AdminStringBank.latestAvailSp.getI18n() + spInfo.getName();
                    // The tooltip goes on the popup part because the button is made POPUP_ONLY
                    // below and has no action area to carry one.
                    RichTooltip tooltip = new RichTooltip(FrameStringBank.LatestServicePack.getI18n(), message);
                    addRemoveSoftware.setPopupRichTooltip(tooltip);
                    addRemoveSoftware.setIcon(getResizableIcon("Tools/SoftwareUpdateNotif.png"));
                }
            }
        };
        worker.start();
        deployment.startGroup();

        // The worker may finish before or after these lines. It touches only the icon and the
        // popup tooltip, and neither depends on the settings made here.
        addRemoveSoftware.setCommandButtonKind(CommandButtonKind.POPUP_ONLY);
        addRemoveSoftware.setActionKeyTip("NA");
        deployment.addCommandButton(addRemoveSoftware, RibbonElementPriority.TOP);

        // A new AddRemovePopupMenu is built for each opening, so the two permission checks inside
        // it are made again each time.
        addRemoveSoftware.setPopupCallback(new PopupPanelCallback(){
            public JPopupPanel getPopupPanel(JCommandButton jc){
                return new AddRemovePopupMenu();
            }
        });

        List policies07 = new ArrayList<>();
        policies07.add(new CoreRibbonResizePolicies.Mirror(deployment.getControlPanel()));
        policies07.add(new CoreRibbonResizePolicies.Mid2Low(deployment.getControlPanel()));
        policies07.add(new IconRibbonBandResizePolicy(deployment.getControlPanel()));

        deployment.setResizePolicies(policies07);
        return deployment;
    }

    /**
     * Configures the 'Storage' band.
     */
    protected JRibbonBand getStorageBand() {
        // The band gets the restrictive core policies first, and then setResizePolicies below
        // replaces them with the three-step list.
        JRibbonBand storageBand = new JRibbonBand(StringBank.HYPER_V_STORAGE.getI18n(), getResizableIcon("Storage/LibraryandDrives.png"), null);
        storageBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(storageBand));
        storageBand.startGroup();

        // Each storage button runs a shared ControlPanelActions constant rather than a listener of
        // its own.
        CVJCommandButton libDrive = new CVJCommandButton(ControlpanelStringBank.Library_and_Drive_Configuration.getI18n(), getResizableIcon("Storage/LibraryandDrives.png"));
        libDrive.setActionKeyTip("NA");
        libDrive.addActionListener(ControlPanelActions.LD_CONFIG_TOOLS);
        storageBand.addCommandButton(libDrive, RibbonElementPriority.TOP);

        CVJCommandButton mediaManagement = new CVJCommandButton(ControlpanelStringBank.Media_Management.getI18n(), getResizableIcon("Storage/MediaManagement.png"));
        mediaManagement.setActionKeyTip("NA");
        mediaManagement.addActionListener(ControlPanelActions.MM_PARAMETERS);
        storageBand.addCommandButton(mediaManagement, RibbonElementPriority.TOP);

        CVJCommandButton hardwareConfigWiz = new CVJCommandButton(ControlpanelStringBank.Hardware_Maintenance.getI18n(), getResizableIcon("Storage/HardwareMaintenance.png"));
        hardwareConfigWiz.setActionKeyTip("NA");
        hardwareConfigWiz.addActionListener(ControlPanelActions.MM_HARDWARE_MAINTENANCE);
        storageBand.addCommandButton(hardwareConfigWiz, RibbonElementPriority.TOP);

        // The band gets its restrictive core policies first and then has them replaced by the
        // three-step list below; only the last call to setResizePolicies takes effect.
        if (true == Utilities.showArrayManagementOnJavaGUI()) {
            // Array Management appears only when the console setting allows it at the time the
            // band is built.
            CVJCommandButton arrayManagement = new CVJCommandButton(ControlpanelStringBank.Array_Management.getI18n(), getResizableIcon("Storage/ArrayManagement.png"));
            arrayManagement.setActionKeyTip("NA");
            arrayManagement.addActionListener(ControlPanelActions.FILER_MANAGEMENT);
            storageBand.addCommandButton(arrayManagement, RibbonElementPriority.TOP);
        }

        List policies06 = new ArrayList<>();
        policies06.add(new CoreRibbonResizePolicies.Mirror(storageBand.getControlPanel()));
        policies06.add(new CoreRibbonResizePolicies.Mid2Low(storageBand.getControlPanel()));
        policies06.add(new IconRibbonBandResizePolicy(storageBand.getControlPanel()));

        storageBand.setResizePolicies(policies06);

        return storageBand;
    }

    /**
     * Configure the 'Index' band.
     */
    protected JRibbonBand getIndexBand() {
        JRibbonBand indexBand = new JRibbonBand(StringBank.Index.getI18n(), getResizableIcon("Storage/SharedCatalogConfiguration.png"), null);
        indexBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(indexBand));
        indexBand.startGroup();

        CVJCommandButton catalogProfiles = new CVJCommandButton(ControlpanelStringBank.Catalog_Profiles.getI18n(), getResizableIcon("Storage/SharedCatalogConfiguration.png"));
        catalogProfiles.setActionKeyTip("NA");
        indexBand.addCommandButton(catalogProfiles, RibbonElementPriority.TOP);

        List policies06 = new ArrayList<>();
        policies06.add(new CoreRibbonResizePolicies.Mirror(indexBand.getControlPanel()));
        policies06.add(new CoreRibbonResizePolicies.Mid2Low(indexBand.getControlPanel()));
        policies06.add(new IconRibbonBandResizePolicy(indexBand.getControlPanel()));

        indexBand.setResizePolicies(policies06);

        return indexBand;
    }

    /**
     * Configure the 'Monitoring' band.
     */
    protected JRibbonBand getMonitoringBand() {
        // Three monitoring buttons, each bound to a ControlPanelActions constant. The audit-trail
        // button picks its action once, when the band is built.
        JRibbonBand monitoringBand = new JRibbonBand(StringBank.Monitoring.getI18n(), getResizableIcon("Configuration/EmailandWebServer.png"), null);
        monitoringBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(monitoringBand));
        monitoringBand.startGroup();

        CVJCommandButton eMailAdmin = new CVJCommandButton(StringBank.Email_and_IIS.getI18n(), getResizableIcon("Configuration/EmailandWebServer.png"));
        eMailAdmin.setActionKeyTip("NA");
        eMailAdmin.addActionListener(ControlPanelActions.EMAIL_SERVER);
        monitoringBand.addCommandButton(eMailAdmin, RibbonElementPriority.TOP);

        CVJCommandButton snmpConfig = new CVJCommandButton(ControlpanelStringBank.SNMPV3_Configuration.getI18n(), getResizableIcon("Configuration/SNMPV3Configuration.png"));
        snmpConfig.setActionKeyTip("NA");
        snmpConfig.addActionListener(ControlPanelActions.SNMPV3_CONFIG);
        monitoringBand.addCommandButton(snmpConfig, RibbonElementPriority.TOP);

        CVJCommandButton auditTrail = new CVJCommandButton(ControlpanelStringBank.Audit_Trail.getI18n(), getResizableIcon("Configuration/AuditTrail.png"));
        auditTrail.setActionKeyTip("NA");
        // Audit Trail uses the XML-protocol action when that setting is on.
        auditTrail.addActionListener(((Utilities.isXMLProtocolEnabledForAuditTrail()) ? ControlPanelActions.AUDIT_TRAIL_XML : ControlPanelActions.AUDIT_TRAIL));
        monitoringBand.addCommandButton(auditTrail, RibbonElementPriority.TOP);

        List policies = new ArrayList<>();
        policies.add(new CoreRibbonResizePolicies.Mirror(monitoringBand.getControlPanel()));
        policies.add(new CoreRibbonResizePolicies.Mid2Low(monitoringBand.getControlPanel()));
        policies.add(new IconRibbonBandResizePolicy(monitoringBand.getControlPanel()));

        monitoringBand.setResizePolicies(policies);

        return monitoringBand;
    }

    /**
     * Configure the 'System' band.
     */
    protected JRibbonBand getSystemConfigBand() {
        // System band of the master user's Configuration task: Job Management, DR Backup,
        // Troubleshooting, Owner Permissions and Internet Settings, in that order. Only DR
        // Backup's action depends on a setting.
        JRibbonBand systemConfigBand = new JRibbonBand(StringBank.System.getI18n(), getResizableIcon("Configuration/JobManagement.png"), null);
        systemConfigBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(systemConfigBand));
        systemConfigBand.startGroup();

        CVJCommandButton jobManagement = new CVJCommandButton(ControlpanelStringBank.Job_Management.getI18n(), getResizableIcon("Configuration/JobManagement.png"));
        jobManagement.setActionKeyTip("NA");
        jobManagement.addActionListener(ControlPanelActions.JOB_MANAGE);
        systemConfigBand.addCommandButton(jobManagement, RibbonElementPriority.TOP);

        CVJCommandButton drBackupSet = new CVJCommandButton(StringBank.DR_Backup_Settings.getI18n(), getResizableIcon("Configuration/DRBackup.png"));
        drBackupSet.setActionKeyTip("NA");
        // The DR backup button uses the XML action unless the console setting is explicitly false;
        // a missing setting defaults to true.
        drBackupSet.addActionListener(((Boolean)Utilities.getConsoleSettingKeyValue("bEnableXMLProtocolForDRBackup",
                                                                                                                Boolean.valueOf(true))).booleanValue() ? ControlPanelActions.DR_BACKUP_XML
                                      : ControlPanelActions.ER_BACKUP);
        systemConfigBand.addCommandButton(drBackupSet, RibbonElementPriority.TOP);

        CVJCommandButton troubleshootLogSet = new CVJCommandButton(ControlpanelStringBank.Troubleshooting_Settings.getI18n(), getResizableIcon("Configuration/TroubleshootingSettings.png"));
        troubleshootLogSet.setActionKeyTip("NA");
        troubleshootLogSet.addActionListener(ControlPanelActions.TROUBLESHOOT_LOGS);
        systemConfigBand.addCommandButton(troubleshootLogSet, RibbonElementPriority.TOP);

        CVJCommandButton ownerCapabilities = new CVJCommandButton(StringBank.Owner_Permissions.getI18n(), getResizableIcon("Configuration/SystemOwnerCapabilities.png"));
        ownerCapabilities.setActionKeyTip("NA");
        ownerCapabilities.addActionListener(ControlPanelActions.OWNER_CAPABILITIES);
        systemConfigBand.addCommandButton(ownerCapabilities, RibbonElementPriority.TOP);

        CVJCommandButton internetSettingBtn = new CVJCommandButton(ControlpanelStringBank.INTERNET_SETTINGS.getI18n(), getResizableIcon("ControlPanel/InternetSettings.png"));
        internetSettingBtn.setActionKeyTip("NA");
        internetSettingBtn.addActionListener(ControlPanelActions.INTERNET_SETTINGS);
        systemConfigBand.addCommandButton(internetSettingBtn, RibbonElementPriority.TOP);

        List policies02 = new ArrayList<>();
        policies02.add(new CoreRibbonResizePolicies.Mirror(systemConfigBand.getControlPanel()));
        policies02.add(new CoreRibbonResizePolicies.Mid2Low(systemConfigBand.getControlPanel()));
        policies02.add(new IconRibbonBandResizePolicy(systemConfigBand.getControlPanel()));

        systemConfigBand.setResizePolicies(policies02);

        return systemConfigBand;
    }

    /**
     * Configure the 'Schedules' band.
     */
    protected JRibbonBand getSchedulesBand() {
        // Schedules band of the Configuration task: custom calendars, operation windows and
        // holidays, each bound to a shared ControlPanelActions constant.
        JRibbonBand schedulesBand = new JRibbonBand(StringBank.SCHEDULE.getI18n(), getResizableIcon("Configuration/CustomCalendar.png"), null);
        schedulesBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(schedulesBand));
        schedulesBand.startGroup();

        CVJCommandButton customCalendar = new CVJCommandButton(StringBank.Custom_Calendar.getI18n(), getResizableIcon("Configuration/CustomCalendar.png"));
        customCalendar.setActionKeyTip("NA");
        customCalendar.addActionListener(ControlPanelActions.FINANCIAL_CALENDARS);
        schedulesBand.addCommandButton(customCalendar, RibbonElementPriority.TOP);

        CVJCommandButton operationWindow = new CVJCommandButton(StringBank.OPERATION_WINDOW.getI18n(), getResizableIcon("Configuration/OperationWindow.png"));
        operationWindow.setActionKeyTip("NA");
        operationWindow.addActionListener(ControlPanelActions.OPERATION_WIN);
        schedulesBand.addCommandButton(operationWindow, RibbonElementPriority.TOP);

        CVJCommandButton holidays = new CVJCommandButton(ClientStringBank.Set_Holidays.getI18n(), getResizableIcon("Configuration/SetHolidays.png"));
        holidays.setActionKeyTip("NA");
        holidays.addActionListener(ControlPanelActions.HOLIDAYS);
        schedulesBand.addCommandButton(holidays, RibbonElementPriority.TOP);

        List policies06 = new ArrayList<>();
        policies06.add(new CoreRibbonResizePolicies.Mirror(schedulesBand.getControlPanel()));
        policies06.add(new CoreRibbonResizePolicies.Mid2Low(schedulesBand.getControlPanel()));
        policies06.add(new IconRibbonBandResizePolicy(schedulesBand.getControlPanel()));

        schedulesBand.setResizePolicies(policies06);

        return schedulesBand;
    }

    /**
     * Configures the 'View' component band (status bar and tasks check boxes).
     */
    protected JRibbonBand getViewComponentBand() {
        // The View task's first band holds two check boxes instead of command buttons, each
        // wrapped in a JRibbonComponent.
        JRibbonBand componentBand = new JRibbonBand(StringBank.VIEW_1.getI18n(), getResizableIcon("View/Refresh.png"), null);
        componentBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(componentBand));
        componentBand.startGroup();

        JCheckBox statusBarCB = new JCheckBox(MenuStringBank.Status_Bar.getI18n());
        // The box starts checked regardless of the saved status bar preference; toggling it saves
        // the new state and revalidates so the layout reflows.
        statusBarCB.setSelected(true);
        statusBarCB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                BaseFrame.instance().getStatusBar().setVisible(statusBarCB.isSelected());
                UserPreferences.instance().setStatusBar(statusBarCB.isSelected());
                BaseFrame.instance().revalidate();
            }
        });
        // JRibbonComponent lets a plain Swing check box sit in the band and take a key tip.
        JRibbonComponent statusBarRC = new JRibbonComponent(statusBarCB);
        statusBarRC.setKeyTip("SR");
        componentBand.addRibbonComponent(statusBarRC);
        
        // The Tasks box starts unchecked. It changes only through the feature events below or the
        // user's own click.
        final JCheckBox jobsCheckbox = new JCheckBox(StringBank.TASKS.getI18n());

        JRibbonComponent jobsRC = new JRibbonComponent(jobsCheckbox);
        jobsRC.setKeyTip("SG");
        componentBand.addRibbonComponent(jobsRC);

        // Keeps the Tasks checkbox in step with the dockable tasks frame when it is opened,
        // activated or closed from elsewhere.
        CNTasks.instance().addFeatureListener(new FeatureListener() {

            @Override
            public void applyFeatureChange(FeatureEvent evt) {
                // Calling setSelected from code fires item events but no action event. These
                // updates therefore never reach the action listener below and do not loop back
                // into setFrameState.
                switch (evt.getType()) {
                case ACTIVATED:
                    jobsCheckbox.setSelected(true);
                    break;
                case CLOSED:
                    jobsCheckbox.setSelected(false);
                    break;
                case OPENED:
                    jobsCheckbox.setSelected(true);
                    break;
                default:
                    break;
                }

            }
        });
        
        // The frame is driven by an action listener rather than an item listener, so only user
        // clicks open or close the Tasks frame.
        jobsCheckbox.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent event) {
                // Showing uses the TASK feature type as the frame key, while hiding uses the
                // localized TASKS text; both must name the same frame for the toggle to work both
                // ways.
                if(jobsCheckbox.isSelected()) {
                    setFrameState(Feature.FeatureType.TASK.toString(), true);

                } else {
                    setFrameState(StringBank.TASKS.getI18n(), false);
                }
                
            }});

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(componentBand.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(componentBand.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(componentBand.getControlPanel()));

        componentBand.setResizePolicies(policies01);

        return componentBand;
    }
    
    
    /**
     * Selecting shows the frame, creating and registering it first if the docking manager lacks
     * it; deselecting removes it.
     */
    protected void setFrameState(String key, boolean isSelected) {
        // Showing needs the frame to be present in the docking manager, so ensureFrameIsAdded runs
        // first. Removing has no such step.
        if (isSelected) {
            // Make sure the frame exists in the docking manager before showing it.
            ensureFrameIsAdded(key);

            CVDockableFrameManager.getInstance().showFrame(key);

        } else {
            // Deselecting removes the frame from the manager instead of hiding it, so a later show
            // may need ensureFrameIsAdded to create it again.
            CVDockableFrameManager.getInstance().removeFrame(key);
        }
    }
    
    private void ensureFrameIsAdded(String key) {
        // A frame already registered under the key is left as it is, so repeated calls do not add
        // duplicates.
        if (CVDockableFrameManager.getInstance().getDockMgr().getFrame(key) != null) {
            return;
        }
        // The new frame comes from a FrameLoader created with null and asked for the given key.
        CVDockableFrameManager.getInstance().getDockMgr().addFrame(new FrameLoader(null).create(key));
    }

    /**
     * Configures the 'View | Windows' task.
     */
    protected JRibbonBand getViewWindowsBand() {
        JRibbonBand windowsBand = new JRibbonBand(StringBank.WINDOWS_1.getI18n(), getResizableIcon("View/Refresh.png"));

        // Refresh
        this.refreshWindowsButton.setActionKeyTip("1");
        this.refreshWindowsButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // refreshComplete becomes true only when a Refreshable ancestor was found and
                // refreshed.
                boolean refreshComplete = false;

                // Health is refetched on Refresh only when focus is not inside a BasicJDialog.
                if (SwingUtilities.getAncestorOfClass(BasicJDialog.class, FocusManager.getCurrentManager().getFocusOwner()) == null) {
                    updateCommCellHealthInfo();
                }

                // Refresh targets, in order: the Refreshable ancestor of the focus owner, or, when
                // there is none, the active workspace document. The docked-frame and focus-owner
                // fallbacks below run only if the ancestor is not Refreshable.
                Container refreshableChild = SwingUtilities.getAncestorOfClass(Refreshable.class, FocusManager.getCurrentManager().getFocusOwner());
                // Without a Refreshable ancestor, the active document's component is cast to
                // FeatureFrame and refreshed. With no active document or component, nothing is
                // refreshed.
                if (refreshableChild == null) {
                    if ((CVFrame.instance().getWorkspace().getActiveDocument() != null)
                            && (CVFrame.instance().getWorkspace().getActiveDocument().getComponent() != null)) {

                        ((FeatureFrame)CVFrame.instance().getWorkspace().getActiveDocument().getComponent()).refresh(null);
                    }
                } else {
                    if (refreshableChild instanceof Refreshable) {
                        refreshComplete = true;
                        ((Refreshable)refreshableChild).refresh(null);
                    }

                    if (!refreshComplete) {
                        String activeFrameKey = CVDockableFrameManager.getInstance().getDockMgr().getActiveFrameKey();
                        DockableFrame frame = CVDockableFrameManager.getInstance().getDockMgr().getFrame(activeFrameKey);
                        if (frame instanceof Refreshable) {
                            ((Refreshable)frame).refresh(null);
                        } else {
                            Component fcomponent = FocusManager.getCurrentManager().getFocusOwner();
                            if ((fcomponent != null) && (fcomponent instanceof Refreshable)) {
                                ((Refreshable)fcomponent).refresh(null);
                            }
                        }
                    }
                }
            }
        });
        windowsBand.addCommandButton(this.refreshWindowsButton, RibbonElementPriority.TOP);

        // Decorate the refresh button and link it with the tool tips.
        String refreshTitle = StringBank.REFRESH.getI18n();
        String refreshDescription = StringBank.REFRESH.getI18n();
        // The title and the description use the same localized Refresh text.
        this.refreshWindowsButton.setActionRichTooltip(new RichTooltip(refreshTitle, refreshDescription));

        windowsBand.startGroup();

        // Previous window
        JCommandMenuButton previous = new JCommandMenuButton(MenuStringBank.Previous_Window.getI18n(), getResizableIcon("View/PreviousWindow.png"));
        previous.setActionKeyTip("6");
        previous.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CVFrame.getInstance().previousWindow();
            }
        });
        windowsBand.addCommandButton(previous, RibbonElementPriority.TOP);

        // Decorate the previous window button and link it with tool tips.
        String previousTitle = MenuStringBank.Previous_Window.getI18n();
        String goPreviousDescription = StringBank.go_to_previous_window.getI18n();
        previous.setActionRichTooltip(new RichTooltip(previousTitle, goPreviousDescription));

        // Next window
        CVJCommandButton next = new CVJCommandButton(MenuStringBank.Next_Window.getI18n(), getResizableIcon("View/NextWindow.png"));
        next.setActionKeyTip("5");
        next.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CVFrame.getInstance().nextWindow();

            }
        });
        windowsBand.addCommandButton(next, RibbonElementPriority.TOP);

        // Decorate the next window button and link it with tool tips.
        String nextTitle = MenuStringBank.Next_Window.getI18n();
        String goNextDescription = StringBank.go_to_next_window.getI18n();
        next.setActionRichTooltip(new RichTooltip(nextTitle, goNextDescription));

        windowsBand.startGroup();

        // Close
        JCommandMenuButton close = new JCommandMenuButton(StringBank.CLOSE.getI18n(), getResizableIcon("View/Close.png"));
        close.setActionKeyTip("7");
        close.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A docked frame that is active is closed instead of the document, except the
                // navigation frame. With no active frame, the active workspace document is closed.
                if (CVFrame.getInstance().getDockingManager().getActiveFrameKey() != null) {
                    // The navigation frame is never closed here.
                    if (!CVFrame.getInstance().getDockingManager().getActiveFrameKey().equals(NavigationFrame.KEY)) {
                        // removeFrame is passed the active key, read again from the docking
                        // manager.
                        CVFrame.getInstance().getDockingManager().removeFrame(CVFrame.getInstance().getDockingManager().getActiveFrameKey());
                    }
                } else {
                    // closeDocument is given the active document's name.
                    CVFrame.getInstance().getWorkspace().closeDocument(CVFrame.getInstance().getWorkspace().getActiveDocumentName());
                }

            }
        });
        windowsBand.addCommandButton(close, RibbonElementPriority.TOP);

        // Decorate the close button and link it with tool tips.
        String closeTitle = StringBank.CLOSE.getI18n();
        String closeDescription = StringBank.close_current_window.getI18n();
        close.setActionRichTooltip(new RichTooltip(closeTitle, closeDescription));

        // Close all windows
        JCommandMenuButton closeAllWindows = new JCommandMenuButton(MenuStringBank.Close_All_Windows.getI18n(), getResizableIcon("View/CloseAllWindows.png"));
        closeAllWindows.setActionKeyTip("8");
        closeAllWindows.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Close All closes every workspace document first, then every frame the dockable
                // frame manager holds.
                CVFrame.getInstance().getWorkspace().closeAll();
                CVDockableFrameManager.getInstance().closeAll();
            }
        });
        windowsBand.addCommandButton(closeAllWindows, RibbonElementPriority.TOP);

        // Decorate the close all windows button and link it with tool tips.
        String closeAllWindowsTitle = MenuStringBank.Close_All_Windows.getI18n();
        String closeAllWindowsDescription = StringBank.close_all_windows.getI18n();
        closeAllWindows.setActionRichTooltip(new RichTooltip(closeAllWindowsTitle, closeAllWindowsDescription));

        // Maximize all
        JCommandMenuButton maximizeAll = new JCommandMenuButton(MenuStringBank.Maximize_All.getI18n(), getResizableIcon("View/MaximizeAll.png"));
        maximizeAll.setActionKeyTip("9");
        maximizeAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Docked frames are auto-hidden and every document is moved to group 0, so all
                // documents share one full-size area.
                CVFrame.getInstance().getDockingManager().autohideAll();
                for (String docTitle : CVFrame.getInstance().getWorkspace().getDocumentNames()) {
                    CVFrame.getInstance().getWorkspace().moveDocument(docTitle, 0);
                }
            }
        });
        windowsBand.addCommandButton(maximizeAll, RibbonElementPriority.TOP);

        // Decorate the maximize all button and link it with tool tips.
        String maximizeAllTitle = MenuStringBank.Maximize_All.getI18n();
        String maximizeAllDescription = StringBank.maximize_all.getI18n();
        maximizeAll.setActionRichTooltip(new RichTooltip(maximizeAllTitle, maximizeAllDescription));

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(windowsBand.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(windowsBand.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(windowsBand.getControlPanel()));

        windowsBand.setResizePolicies(policies01);

        return windowsBand;
    }

    /**
     * Configures the 'View | Layout' band.
     */
    protected JRibbonBand getViewLayoutBand() {
        // The Layout band holds the focus, reset and tiling buttons, each with a rich tooltip
        // built from localized strings.
        JRibbonBand windowLayoutBand = new JRibbonBand(StringBank.Layout.getI18n(), getResizableIcon("View/ResetLayout.png"));

        String refreshTitle = StringBank.REFRESH.getI18n();
        String refreshDescription = StringBank.REFRESH.getI18n();
        // CommCell Browser
        CVJCommandButton showCommCellBrowser = new CVJCommandButton(StringBank.CommCell_Browser.getI18n(), getResizableIcon("View/CommCellBrowser.png"));
        showCommCellBrowser.setActionKeyTip("2");
        // Focuses the navigation frame through its feature. The cast requires that feature to be a
        // NavigationFrame.
        showCommCellBrowser.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ((NavigationFrame)NavigationFrame.getInstance().getFeature()).focusAction();
            }
        });
        windowLayoutBand.addCommandButton(showCommCellBrowser, RibbonElementPriority.TOP);

                //Decorate the commcell broswer and link it with tool tips
                String selectTitle = MenuStringBank.Select_CommCell_Browser.getI18n();
                String focusDescription = StringBank.focus_commcell_browser.getI18n();
                showCommCellBrowser.setActionRichTooltip(new RichTooltip(selectTitle, focusDescription));
        

        // Reset window layout
        CVJCommandButton resetWindowLayout = new CVJCommandButton(StringBank.Reset_Layout.getI18n(), getResizableIcon("View/ResetLayout.png"));
        resetWindowLayout.setActionKeyTip("1");
        resetWindowLayout.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Reset Layout hands the whole job to the base frame.
                BaseFrame.instance().resetWindowLayout();
            }
        });
        windowLayoutBand.addCommandButton(resetWindowLayout, RibbonElementPriority.TOP);

        // Decorate the reset button and link it with tool tips.
        String resetTitle = MenuStringBank.Reset_Window_Layout.getI18n();
        String resetDescription = StringBank.reset_win_layout.getI18n();
        resetWindowLayout.setActionRichTooltip(new RichTooltip(resetTitle, resetDescription));

        // Tile horizontally
        CVJCommandButton tileHorizontally = new CVJCommandButton(StringBank.TILE_HORIZONTALLY_1.getI18n(), getResizableIcon("View/TileHorizontally.png"));
        tileHorizontally.setActionKeyTip("3");
        tileHorizontally.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // tileWindows takes the dock side: 0 here for horizontal tiling, and 1 below for
                // vertical.
                tileWindows(0);
            }
        });
        windowLayoutBand.addCommandButton(tileHorizontally, RibbonElementPriority.TOP);

        // Decorate the tile horizontally button and link it with tool tips
        String tileHorizontallyTitle = StringBank.TILE_HORIZONTALLY_1.getI18n();
        String tileHorizontallyDescription = StringBank.tile_horizontal_tool.getI18n();
        tileHorizontally.setActionRichTooltip(new RichTooltip(tileHorizontallyTitle, tileHorizontallyDescription));

        // Tile vertically
        CVJCommandButton tileVertically = new CVJCommandButton(StringBank.TILE_VERTICALLY_1.getI18n(), getResizableIcon("View/TileVertically.png"));
        tileVertically.setActionKeyTip("4");
        tileVertically.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                tileWindows(1);
            }
        });
        windowLayoutBand.addCommandButton(tileVertically, RibbonElementPriority.TOP);

        // Decorate the tile vertically button and link it with tool tips
        String tileVerticallyTitle = StringBank.TILE_VERTICALLY_1.getI18n();
        String tileVerticallyDescription = StringBank.tile_vertical_tool.getI18n();
        tileVertically.setActionRichTooltip(new RichTooltip(tileVerticallyTitle, tileVerticallyDescription));

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(windowLayoutBand.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(windowLayoutBand.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(windowLayoutBand.getControlPanel()));

        windowLayoutBand.setResizePolicies(policies01);

        return windowLayoutBand;
    }

    /**
     * Configure the 'Import Export' band.
     */
    protected JRibbonBand getImportExportBand() {
        JRibbonBand iEBand = new JRibbonBand(StringBank.import_export.getI18n(), getResizableIcon("Tools/CommCellImportExport.png"), null);
        iEBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(iEBand));
        iEBand.startGroup();

        List policies06 = new ArrayList<>();
        policies06.add(new CoreRibbonResizePolicies.Mirror(iEBand.getControlPanel()));
        policies06.add(new CoreRibbonResizePolicies.Mid2Low(iEBand.getControlPanel()));
        policies06.add(new IconRibbonBandResizePolicy(iEBand.getControlPanel()));

        iEBand.setResizePolicies(policies06);

        return iEBand;
    }

    /**
     * Determines whether one of the DRM related packages is installed.
     *
     * @return <code>true</code> if package 84 or 107 is in the installed apps list.
     */
    private boolean isDRMApplicable() {
        // DRM counts as available when either of the two package ids is in the installed apps
        // list.
        return (RuntimeContext.isPresentInInstalledAppsList(84)
                || RuntimeContext.isPresentInInstalledAppsList(107));
    }

    // Miscellaneous tools band
    protected JRibbonBand getToolsMiscBand() {
        // The band is titled with the Preference text. The master user gets User Preferences, a
        // user with a DRM package gets the replication monitor, and a user with both gets both. A
        // user with neither never sees this band, since no Tools task is built for them.
        JRibbonBand misc = null;
        misc = new JRibbonBand(FrameStringBank.Preference.getI18n(), getResizableIcon("Tools/UserPreferences.png"), null);

        misc.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(misc));
        misc.startGroup();

        if (isAdmin()) {
            // User Preferences
            CVJCommandButton userPrefs = new CVJCommandButton(ControlpanelStringBank.User_Preference.getI18n(), getResizableIcon("Tools/UserPreferences.png"));
            userPrefs.setActionKeyTip("NA");
            userPrefs.addActionListener(ControlPanelActions.DISPLAY);
            misc.addCommandButton(userPrefs, RibbonElementPriority.TOP);
        }

        // Control Data Replicator (File Replication)
        if (isDRMApplicable()) {
            // The monitor action opens with a show-all filter for the current context.
            CVJCommandButton CONTROL_DATA_REPLICATOR = new CVJCommandButton(StringBank.FILE_REPLICATION_MONITOR_1.getI18n(), getResizableIcon("Home/CDR.png"));
            CONTROL_DATA_REPLICATOR.setActionKeyTip("NA");
            misc.addCommandButton(CONTROL_DATA_REPLICATOR, RibbonElementPriority.TOP);
            CONTROL_DATA_REPLICATOR.addActionListener(new ShowMonitorAction(getContext(), new ShowAllFilter()));
        }

        List policies02 = new ArrayList<>();
        policies02.add(new CoreRibbonResizePolicies.Mirror(misc.getControlPanel()));
        policies02.add(new CoreRibbonResizePolicies.Mid2Low(misc.getControlPanel()));
        policies02.add(new IconRibbonBandResizePolicy(misc.getControlPanel()));

        misc.setResizePolicies(policies02);
        return misc;
    }

    /**
     * Configure the 'Reports' band.
     */
    protected JRibbonBand getReportsBand() {
        // Job Summary, Readiness and Other Reports appear for everyone who gets the Reports task.
        // GUI Audit, Growth, License Summary and the report schedules are added according to role
        // and settings.
        JRibbonBand reportBand = new JRibbonBand(StringBank.REPORTS.getI18n(), getResizableIcon("Reports/Reports.png"), null);
        reportBand.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(reportBand));

        reportBand.startGroup();

        CVJCommandButton jobSummary = new CVJCommandButton(ReportsStringBank.Job_Summary.getI18n(), getResizableIcon("Reports/Reports.png"));
        jobSummary.setActionKeyTip("NA");
        reportBand.addCommandButton(jobSummary, RibbonElementPriority.TOP);

        jobSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The job summary click is queued on the shared pool, and
                // createDialogInAnotherThread queues again. Other report buttons call it directly.
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        createDialogInAnotherThread(JobSummaryReportTreeNode.class);
                    }
                });
            }
        });

        if (RuntimeContext.isNotResctrictedUser()) {
            CVJCommandButton GUIAudit = new CVJCommandButton(ReportsStringBank.GUI_Audit_Trail.getI18n(), getResizableIcon("Reports/GUIAudit32x32.png"));
            GUIAudit.setActionKeyTip("NA");
            reportBand.addCommandButton(GUIAudit, RibbonElementPriority.TOP);

            GUIAudit.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Each report button passes a tree node class, which setDefaultSelection then
                    // looks for in the chooser's tree.
                    createDialogInAnotherThread(GUIAuditTrailReportTreeNode.class);
                }
            });
        }

        CVJCommandButton readiness = new CVJCommandButton(StringBank.READINESS.getI18n(), getResizableIcon("Reports/Readiness.png"));
        readiness.setActionKeyTip("NA");
        reportBand.addCommandButton(readiness, RibbonElementPriority.TOP);

        readiness.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                createDialogInAnotherThread(CommCellReadynessReportTreeNode.class);
            }
        });

        // Growth is shown to the master user only.
        if (RuntimeContext.instance().isMasterUser()) {
            CVJCommandButton growth = new CVJCommandButton(StringBank.GROWTH.getI18n(), getResizableIcon("Reports/Growth.png"));
            growth.setActionKeyTip("NA");
            reportBand.addCommandButton(growth, RibbonElementPriority.TOP);

            growth.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(CommCellGrowthReportTreeNode.class);
                }
            });
        }

        // License Summary goes to the master user, or to other users when the console allows the
        // report for non-admins.
        if (RuntimeContext.instance().isMasterUser() || Utilities.enableLicenseSummaryReportForNonAdmin()) {
            CVJCommandButton list = new CVJCommandButton(StringBank.LICENSE_SUMMARY_1.getI18n(), getResizableIconFromResource("LicenseSummary"));
            list.setActionKeyTip("NA");
            reportBand.addCommandButton(list, RibbonElementPriority.TOP);

            list.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(LicenseSummaryReportTreeNode.class);
                }
            });

        }

        CVJCommandButton otherreports = new CVJCommandButton(StringBank.OtherReports.getI18n(), getResizableIcon("Reports/Storage.png"));
        // Other Reports has no action. Its popup lists the remaining reports.
        otherreports.setCommandButtonKind(CommandButtonKind.POPUP_ONLY);
        otherreports.setActionKeyTip("NA");
        reportBand.addCommandButton(otherreports, RibbonElementPriority.TOP);

        otherreports.setPopupCallback(new PopupPanelCallback(){
            public JPopupPanel getPopupPanel(JCommandButton jc){
                return new OtherReportsPopupMenu();
            }
        });

        {

            RuntimeContext.instance();
            if (RuntimeContext.isNotResctrictedUser()) {
                // Report schedules open a new schedules panel with a reports context built for the
                // CommCell root node. showFeature runs before loadFeature.
                CVJCommandButton reportsSchedules = new CVJCommandButton(StringBank.REPORT_VIEW_SCHEDULES.getI18n(), getResizableIcon("Reports/ReportsSchedules.png"));
                reportsSchedules.setActionKeyTip("NA");
                reportBand.addCommandButton(reportsSchedules, RibbonElementPriority.TOP);
                reportsSchedules.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                                                ViewSchedulesPanel panel = new ViewSchedulesPanel(ScheduleContext.createReportsContext(CommNetBrowserRootNode.instance(getContext())));
                                                FeatureFactory.getFactory().showFeature(panel, true);
                                                panel.loadFeature();
                    }
                });
            }
        }

        List policies02 = new ArrayList<>();
        policies02.add(new CoreRibbonResizePolicies.Mirror(reportBand.getControlPanel()));
        policies02.add(new CoreRibbonResizePolicies.Mid2Low(reportBand.getControlPanel()));
        policies02.add(new IconRibbonBandResizePolicy(reportBand.getControlPanel()));

        reportBand.setResizePolicies(policies02);

        return reportBand;
    }

    /**
     * Sets selection to default the provided report node. Default Node depends on users click.
     *
     * @param selectionTree the report tree
     * @param defaultReport the report node class to select
     */
    private void setDefaultSelection(JTree selectionTree, Class<?> defaultReport) {
        // Only the root's grandchildren are searched: each child of the root is treated as a
        // category whose children are report nodes. The root must be a DefaultMutableTreeNode, or
        // the cast fails.
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)selectionTree.getModel().getRoot();
        ReportTreeNode categNode = null;
        // break leaves only the inner loop, so later categories are still searched, and a later
        // match replaces the earlier selection. With no match, the tree's selection stays as it
        // was.
        for (int i = 0; i < root.getChildCount(); i++) {
            for (int j = 0; j < root.getChildAt(i).getChildCount(); j++) {
                // isAssignableFrom is tested in this order, so a class that matches more than one
                // branch takes the first one listed.
                if (defaultReport.isAssignableFrom(LicenseSummaryReportTreeNode.class)) {
                    // Every branch has the same shape: test the grandchild's type, cast it, select
                    // its path, and stop searching that category.
                    if (root.getChildAt(i).getChildAt(j) instanceof LicenseSummaryReportTreeNode) {
                        categNode = (LicenseSummaryReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(MediaInformationReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof MediaInformationReportTreeNode) {
                        categNode = (MediaInformationReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(JobScheduleReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof JobScheduleReportTreeNode) {
                        categNode = (JobScheduleReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(StoragePolicyReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof StoragePolicyReportTreeNode) {
                        categNode = (StoragePolicyReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(ArchiveSummaryReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof ArchiveSummaryReportTreeNode) {
                        categNode = (ArchiveSummaryReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(CommCellGrowthReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof CommCellGrowthReportTreeNode) {
                        categNode = (CommCellGrowthReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(CommCellReadynessReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof CommCellReadynessReportTreeNode) {
                        categNode = (CommCellReadynessReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(CommCellSummaryReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof CommCellSummaryReportTreeNode) {
                        categNode = (CommCellSummaryReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(DiscoveryTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof DiscoveryTreeNode) {
                        categNode = (DiscoveryTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(DRFCReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof DRFCReportTreeNode) {
                        categNode = (DRFCReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(EventReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof EventReportTreeNode) {
                        categNode = (EventReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(GUIAuditTrailReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof GUIAuditTrailReportTreeNode) {
                        categNode = (GUIAuditTrailReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(JobsInSPCReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof JobsInSPCReportTreeNode) {
                        categNode = (JobsInSPCReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(JobSummaryReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof JobSummaryReportTreeNode) {
                        categNode = (JobSummaryReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(LibraryDriveReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof LibraryDriveReportTreeNode) {
                        categNode = (LibraryDriveReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(LogMonitoringReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof LogMonitoringReportTreeNode) {
                        categNode = (LogMonitoringReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(MediaForRecoveryReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof MediaForRecoveryReportTreeNode) {
                        categNode = (MediaForRecoveryReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(NasNdmpBackupArchReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof NasNdmpBackupArchReportTreeNode) {
                        categNode = (NasNdmpBackupArchReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(ScratchPoolReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof ScratchPoolReportTreeNode) {
                        categNode = (ScratchPoolReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(TrackingReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof TrackingReportTreeNode) {
                        categNode = (TrackingReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(FLAReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof FLAReportTreeNode) {
                        categNode = (FLAReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(UserCapabilityReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof UserCapabilityReportTreeNode) {
                        categNode = (UserCapabilityReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(JobSummaryWebReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof JobSummaryWebReportTreeNode) {
                        categNode = (JobSummaryWebReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                } else if (defaultReport.isAssignableFrom(LicenseSummaryWebReportTreeNode.class)) {
                    if (root.getChildAt(i).getChildAt(j) instanceof LicenseSummaryWebReportTreeNode) {
                        categNode = (LicenseSummaryWebReportTreeNode)root.getChildAt(i).getChildAt(j);
                        selectionTree.setSelectionPath(new TreePath(categNode.getPath()));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Icons named by resource key come from ImageManager and are scaled to the same 32x32 default
     * as file icons.
     */
    public ResizableIcon getResizableIconFromResource(String propName) {
        return ImageWrapperResizableIcon.getIcon(ImageManager.getInstance().getImage(propName), this.defaultDim);
    }

    /**
     * Loads an icon from the images/ folder on the classpath, scaled to 32x32. A missing file
     * makes getResource return null and the ImageIcon constructor throw, which the catch turns
     * into an empty icon of the same size.
     */
    public ResizableIcon getResizableIcon(String filename) {
        try {
            // Names are relative to images/ on the classpath. For example, View/Refresh.png
            // resolves to images/View/Refresh.png.
            ImageIcon resource = new ImageIcon(getClass().getClassLoader().getResource("images/" + filename));
            if (resource != null) {
                return ImageWrapperResizableIcon.getIcon(resource.getImage(), this.defaultDim);
            }
            System.err.println("Couldn't find file: " + filename);
            return new EmptyResizableIcon(this.defaultDim);
        } catch (NullPointerException npe) {
            return new EmptyResizableIcon(this.defaultDim);
        }
    }

    /**
     * Tiles all open document windows along the given side.
     */
    public void tileWindows(int dockSide) {
        // collect the document names in reverse order
        ArrayList<String> browserWindowsInUse = new ArrayList<String>();
        // For example, documents A, B and C are collected as C, B, A before any group is made.
        for (String tabName : CVFrame.getInstance().getWorkspace().getDocumentNames()) {
            browserWindowsInUse.add(0, tabName);
        }

        // Now populate windows in a Tiled like layout
        for (String tabName : browserWindowsInUse) {
            // Every document goes to index 0 on the given side. Because the names run in reverse,
            // the last call is for the first document.
            CVFrame.getInstance().getWorkspace().newDocumentGroup(tabName,
                                                                  0,
                                                                  dockSide);
        }
    }

    /**
     * Shows the reports chooser dialog on a thread by itself.
     */
    final void createDialogInAnotherThread(Class<?> defaultReport) {
        // Runs on the shared pool, so the click handler returns at once. The Job Summary button
        // adds one more pool hop before reaching this point.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // set cursor
                BaseFrame.instance().setFullBusyCursor();

                // The older dialog ignores defaultReport. Only the newer one gets a default
                // selection.
                if (UserPreferences.instance().isOldScheduler()) {
                    newReportChooserDialog = new NewReportChooserDialog(getContext());
                    // The busy cursor is cleared after the dialog is built and before it is shown,
                    // so it does not stay busy while the dialog is open.
                    BaseFrame.instance().resetFullBusyCursor();
                    newReportChooserDialog.setVisible(true);
                } else {
                    newReportChooserDialog1 = new NewReportChooserDialog1(getContext(), null);
                    BaseFrame.instance().resetFullBusyCursor();
                    // The selection is made in the left panel's report tree before the dialog
                    // becomes visible.
                    setDefaultSelection(newReportChooserDialog1.getLeftPanel().reportTree, defaultReport);
                    newReportChooserDialog1.setVisible(true);
                }
              

            }
        });
    }

    /**
     * Configures the 'Demo 1' band.
     */
    protected JRibbonBand getDemoBand1() {
        // Demo 1 lists the None policy first, so the band is tried at full size before mirroring
        // and shrinking.
        JRibbonBand band = new JRibbonBand("Demo 1", null, null);

        // Arrays.asList returns a fixed-size list. That is enough here, since the list is only
        // handed to setResizePolicies.
        List policies = Arrays.asList(new BaseRibbonBandResizePolicy[] {
                                                              new CoreRibbonResizePolicies.None(band.getControlPanel()),
                                                              new CoreRibbonResizePolicies.Mirror(band.getControlPanel()),
                                                              new CoreRibbonResizePolicies.Mid2Low(band.getControlPanel()),
                                                              new IconRibbonBandResizePolicy(band.getControlPanel()) });
        band.setResizePolicies(policies);

        // Demo 1 repeats the View band's CommCell, Job Controller and Event Viewer buttons with
        // demo icons and the same actions.
        CVJCommandButton commcell = new CVJCommandButton(StringBank.Commcell.getI18n(), getResizableIcon("dribbon/demo1.png"));
        band.addCommandButton(commcell, RibbonElementPriority.TOP);
        commcell.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                CNBrowser.instance().showNewSummaryWindow(CommNetBrowserRootNode.instance(getContext()));
            }
        });

        if (!RuntimeContext.isJobControllerRestricted()) {
            CVJCommandButton jobController = new CVJCommandButton(StringBank.JOB_CONTROLLER_1.getI18n(), getResizableIcon("dribbon/demo2.png"));
            jobController.setCommandButtonKind(CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
            band.addCommandButton(jobController, RibbonElementPriority.TOP);
            jobController.setPopupCallback(new PopupPanelCallback(){
                public JPopupPanel getPopupPanel(JCommandButton jc){
                    return new JobControllerPopupMenu();
                }
            });
            jobController.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    String command = event.getActionCommand();
                    JobControllerColumnsViews util = new JobControllerColumnsViews();
                    util.openJobController(null, command);
                }
            });
        }

        if (!RuntimeContext.isEventViewerRestricted()) {
            CVJCommandButton eventViewer = new CVJCommandButton(StringBank.Event_Viewer.getI18n(), getResizableIcon("dribbon/demo3.png"));
            band.addCommandButton(eventViewer, RibbonElementPriority.TOP);
            eventViewer.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    FeatureFactory.getFactory().showFeature(new EventFrame(getContext()).createFeature(), true);
                }
            });
        }

        return band;
    }

    /**
     * Configures the 'Demo 2' band.
     */
    protected JRibbonBand getDemoBand2() {
        // Demo 2 repeats the first three storage buttons with demo icons and the same shared
        // actions.
        JRibbonBand resource = new JRibbonBand("Demo 2", getResizableIcon("dribbon/demo4.png"), null);
        resource.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(resource));
        resource.startGroup();

        CVJCommandButton libDrive = new CVJCommandButton(ControlpanelStringBank.Library_and_Drive_Configuration.getI18n(), getResizableIcon("dribbon/demo4.png"));
        libDrive.setActionKeyTip("NA");
        libDrive.addActionListener(ControlPanelActions.LD_CONFIG_TOOLS);
        resource.addCommandButton(libDrive, RibbonElementPriority.TOP);

        CVJCommandButton mediaManagement = new CVJCommandButton(ControlpanelStringBank.Media_Management.getI18n(), getResizableIcon("dribbon/demo5.png"));
        mediaManagement.setActionKeyTip("NA");
        mediaManagement.addActionListener(ControlPanelActions.MM_PARAMETERS);
        resource.addCommandButton(mediaManagement, RibbonElementPriority.TOP);

        CVJCommandButton hardwareConfigWiz = new CVJCommandButton(ControlpanelStringBank.Hardware_Maintenance.getI18n(), getResizableIcon("dribbon/demo6.png"));
        hardwareConfigWiz.setActionKeyTip("NA");
        hardwareConfigWiz.addActionListener(ControlPanelActions.MM_HARDWARE_MAINTENANCE);
        resource.addCommandButton(hardwareConfigWiz, RibbonElementPriority.TOP);

        List policies = new ArrayList<>();
        policies.add(new CoreRibbonResizePolicies.Mirror(resource.getControlPanel()));
        policies.add(new CoreRibbonResizePolicies.Mid2Low(resource.getControlPanel()));
        policies.add(new IconRibbonBandResizePolicy(resource.getControlPanel()));
        resource.setResizePolicies(policies);

        return resource;
    }

    /**
     * Configures the 'Demo 3' band.
     */
    protected JRibbonBand getDemoBand3() {
        // Demo 3 has two buttons, bound to the email server action and the SNMPv3 action.
        JRibbonBand misc = new JRibbonBand("Demo 3", getResizableIcon("dribbon/demo7.png"), null);
        misc.setResizePolicies(CoreRibbonResizePolicies.getCorePoliciesRestrictive(misc));
        misc.startGroup();

        CVJCommandButton eMailAdmin = new CVJCommandButton("Demo", getResizableIcon("dribbon/demo7.png"));
        eMailAdmin.setActionKeyTip("NA");
        eMailAdmin.addActionListener(ControlPanelActions.EMAIL_SERVER);
        misc.addCommandButton(eMailAdmin, RibbonElementPriority.TOP);

        CVJCommandButton snmpConfig = new CVJCommandButton(StringBank.What_s_New.getI18n(), getResizableIcon("dribbon/demo8.png"));
        snmpConfig.setActionKeyTip("NA");
        snmpConfig.addActionListener(ControlPanelActions.SNMPV3_CONFIG);
        misc.addCommandButton(snmpConfig, RibbonElementPriority.TOP);

        List policies01 = new ArrayList<>();
        policies01.add(new CoreRibbonResizePolicies.Mirror(misc.getControlPanel()));
        policies01.add(new CoreRibbonResizePolicies.Mid2Low(misc.getControlPanel()));
        policies01.add(new IconRibbonBandResizePolicy(misc.getControlPanel()));

        misc.setResizePolicies(policies01);

        return misc;
    }

    /***********************************************************************************************
     * Implementation of ExitApplicationListener
     **********************************************************************************************/

    /**
     * Called when the application is exited.
     */
    @Override
    public void appExit() {
        // Clearing both fields lets the next getInstance build a fresh object and fetch the base
        // frame again. The old object's ribbon tasks and running workers are not touched here.
        instance = null;
        bInstance = null;
    }

    /**
     * When configRequired is false the worker returns true without calling the server, so the
     * feature opens right away.
     */
    private void registerEdgeBrand(final int oemId, final BrandId oemBrand, final boolean configRequired) {
        // The worker's result is an Object: the engine's reply when configuration is required,
        // otherwise Boolean true.
        SwingWorker<Object> ibListingLookupWorker = new SwingWorker<Object>(){
            @Override
            public Object construct() {
                                Object returnObj = null;
                                if(configRequired) {
                                        returnObj = GetStartedEngine.registerEdgeBrand(oemBrand);
                                } else {
                                        returnObj = true;
                                }

                                return returnObj;
            }

                        public void finished() {
                            Object b;
                            try {
                                // The value is checked rather than trusted. For example, a reply
                                // of Boolean.FALSE or a string leaves the feature closed.
                                b = get();
                                // Only a Boolean true result sets the effective OEM type and opens
                                // Get Started; any other result, or an exception from get(), does
                                // nothing.
                                if((b != null) && (b instanceof Boolean) && ((Boolean) b == true)) {
                                    GetStartedEngine.setEffectiveOEMType(oemId);
                                    GetStartedFeature gsFeature = new GetStartedFeature();
                                    gsFeature.openFeature();                           
                                }
                               
                            } catch (final Exception e1) {
                            }
                        }
        };
       
        ibListingLookupWorker.start();
    }
    private class JobControllerPopupMenu extends JCommandPopupMenu {

        public JobControllerPopupMenu() {
            // Filters for the job controller table type are fetched each time the popup is built,
            // then sorted by the filters' own ordering.
            List<CVFilter> filters = FilterUtils.getFilters(getContext(),
                    TableFilterType.JOBCONTROLLER);
            Collections.sort(filters);
            for (final CVFilter cvFilter : filters) {
                // Filters with an empty name are left out of the menu.
                if (cvFilter.getTableFilter().getFilterName().isEmpty()) {
                    //Skip table filters with no name
                    continue;
                } else {
                    JCommandMenuButton button = new JCommandMenuButton(
                            cvFilter.getTableFilter().getFilterName(), new EmptyResizableIcon(16));
                    addMenuButton(button);
                    // Each entry's listener keeps its own filter and reads the filter name again
                    // at click time.
                    button.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // The busy cursor surrounds the synchronous openJobController call
                            // made from the click.
                            BaseFrame.instance().setBusyCursor();
                                                        String command2 = e.getActionCommand();
                                                        JobControllerColumnsViews util = new JobControllerColumnsViews();
                                                        String name = cvFilter.getTableFilter().getFilterName();
                                                        util.openJobController(name, command2);
                            BaseFrame.instance().resetCursor();
                        }
                    });
                }
            }
            // Limit the number of filters before displaying more button.
            setMaxVisibleMenuButtons(10);
        }
    }

    
    
    /**
     * Built anew each time the Add/Remove Software button opens its popup.
     */
    private class AddRemovePopupMenu extends JCommandPopupMenu {

        public AddRemovePopupMenu() {

            // One SoftwareInstallation serves every entry of this popup. The CTEActions differ
            // only in the command constant each carries.
            SoftwareInstallation _software = new SoftwareInstallation(getContext());
            CTEAction sInstallationAction = new CTEAction(SoftwareInstallation.VIEW_SOFTWARE, _software);

            // Key tips are numbered from 1 in the order the buttons are added, so optional entries
            // shift the numbers after them. offset is assigned but never read.
            Integer currentTip = Integer.valueOf(0);
            Integer offset = null;
            // With both optional entries allowed, the key tips run Upgrade 1, Remove 2, Install 3,
            // External 4, Uninstall 6, Download 7, Copy 8 and Configuration 9. With neither, they
            // run Upgrade 1, Install 2, Uninstall 4, Download 5, Copy 6 and Configuration 7.
            JCommandMenuButton upB = new JCommandMenuButton(StringBank.Upgrade_Software.getI18n(), getResizableIconFromResource("UpdateSoftware"));
            offset = currentTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            upB.addActionListener(new CTEAction(SoftwareInstallation.UPGRADE_SOFTWARE, _software));
            upB.setName(SoftwareInstallation.UPGRADE_SOFTWARE);
            upB.setActionKeyTip(currentTip.toString());
            addMenuButton(upB);

            // Remove Update is read from the settings each time the popup is built.
            if (Utilities.isRemoveUpdatesAllowed()) {
                Integer removeTip = currentTip;
                offset = removeTip;
                currentTip = Integer.valueOf(currentTip.intValue() + 1);
                JCommandMenuButton removeUpdatesB = new JCommandMenuButton(StringBank.Remove_Update.getI18n(), getResizableIconFromResource("RemoveUpdates"));
                removeUpdatesB.addActionListener(new CTEAction(SoftwareInstallation.REMOVE_UPDATE, _software));
                removeUpdatesB.setName(SoftwareInstallation.REMOVE_UPDATE);
                removeUpdatesB.setActionKeyTip(currentTip.toString());
                addMenuButton(removeUpdatesB);

            }
            // Separators split the menu into three groups: update entries, install and uninstall
            // entries, and download, copy and configuration entries.
            addMenuSeparator();

            Integer newInstTip = currentTip;
            offset = newInstTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            JCommandMenuButton install = new JCommandMenuButton(StringBank.Install_Software.getI18n(), getResizableIconFromResource("InstallSoftware"));
            install.addActionListener(new CTEAction(SoftwareInstallation.INSTALL_SOFTWARE, _software));
            install.setName(SoftwareInstallation.INSTALL_SOFTWARE);
            install.setActionKeyTip(currentTip.toString());
            addMenuButton(install);

            if (Utilities.isInstallOtherSoftwareAllowed()) {
                Integer extTip = currentTip;
                offset = extTip;
                currentTip = Integer.valueOf(currentTip.intValue() + 1);
                JCommandMenuButton extSoftInst = new JCommandMenuButton(StringBank.Install_External_Software.getI18n(), getResizableIconFromResource("InstallExternalSoftware"));
                extSoftInst.addActionListener(new CTEAction(SoftwareInstallation.INSTALL_EXTERNAL_SOFTWARE,
                                                                                     _software));
                extSoftInst.setName(SoftwareInstallation.INSTALL_EXTERNAL_SOFTWARE);
                extSoftInst.setActionKeyTip(currentTip.toString());
                addMenuButton(extSoftInst);

            }

            Integer reInstallTip = currentTip;
            offset = reInstallTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            JCommandMenuButton reinstall = new JCommandMenuButton(StringBank.ReInstallSoftware.getI18n(), getResizableIconFromResource("RepairSoftware"));
            reinstall.addActionListener(new CTEAction(SoftwareInstallation.REINSTALL_SOFTWARE, _software));
            reinstall.setName(SoftwareInstallation.REINSTALL_SOFTWARE);
            // The reinstall button gets a key tip and consumes a number, but it is never added to
            // the menu, so the numbers skip one between install and uninstall.
            reinstall.setActionKeyTip(currentTip.toString());

            Integer uninstallTip = currentTip;
            offset = uninstallTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            JCommandMenuButton uninstall = new JCommandMenuButton(StringBank.UnInstall_Software.getI18n(), getResizableIconFromResource("DeleteSoftware"));
            uninstall.addActionListener(new CTEAction(SoftwareInstallation.UNINSTALL_SOFTWARE, _software));
            uninstall.setName(SoftwareInstallation.UNINSTALL_SOFTWARE);
            uninstall.setActionKeyTip(currentTip.toString());
            addMenuButton(uninstall);

            addMenuSeparator();

            Integer downloadTip = currentTip;
            offset = downloadTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            JCommandMenuButton download = new JCommandMenuButton(StringBank.Download_Software.getI18n(), getResizableIconFromResource("DownloadSoftware"));
            download.addActionListener(new CTEAction(SoftwareInstallation.DOWNLOAD_SOFTWARE, _software));
            download.setName(SoftwareInstallation.DOWNLOAD_SOFTWARE);
            download.setActionKeyTip(currentTip.toString());
            addMenuButton(download);

            Integer cpSWTip = currentTip;
            offset = cpSWTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            JCommandMenuButton copySoftware = new JCommandMenuButton(StringBank.CopySoftwareAndUpdates.getI18n(), getResizableIconFromResource("CopySoftware"));
            copySoftware.addActionListener(new CTEAction(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES, _software));
            copySoftware.setName(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES);
            copySoftware.setActionKeyTip(currentTip.toString());
            addMenuButton(copySoftware);

            Integer configTip = currentTip;
            offset = configTip;
            currentTip = Integer.valueOf(currentTip.intValue() + 1);
            JCommandMenuButton addremConfig = new JCommandMenuButton(StringBank.Add_Remove_Software_Configuration.getI18n(), getResizableIconFromResource("AddRemoveSoftware"));
            addremConfig.addActionListener(new CTEAction(SoftwareInstallation.ADD_REMOVE_SOFTWARE_CONFIG, _software));
            addremConfig.setName(SoftwareInstallation.ADD_REMOVE_SOFTWARE_CONFIG);
            addremConfig.setActionKeyTip(currentTip.toString());
            addMenuButton(addremConfig);

        }

    }
    
    private class AlertPopupMenu extends JCommandPopupMenu{
        public AlertPopupMenu() {
            // The popup's two entries take key tips 1 and 2.
            JCommandMenuButton config = new JCommandMenuButton(StringBank.CONFIGURE_ALERT.getI18n(), new EmptyResizableIcon(16));
            config.setActionKeyTip("1");
            String toolbar_text = ControlpanelStringBank.Configure_Alerts.getI18n();
            config.addActionListener(new ControlPanelActions.ActionImpl(getContext(), ControlpanelStringBank.Alerts, toolbar_text, ControlPanelActions.Images.Alert, GalaxyAlert.class.getName()));
            addMenuButton(config);
            JCommandMenuButton livefeeds = new JCommandMenuButton(CteStringBank.Live_Feeds.getI18n(), new EmptyResizableIcon(16));
            livefeeds.setActionKeyTip("2");
            livefeeds.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    // The enum name serves as the document key for both the lookup and the new
                    // feature.
                    String featureKey = Feature.FeatureType.LIVE_FEEDS.name();
                    // Live Feeds opens at most once: an existing document with the feature key is
                    // activated instead of creating a second one.
                    FeatureDocument live_feeds = (FeatureDocument)BaseFrame.getInstance().getWorkspace().getDocument(featureKey);
                    // A null lookup means no Live Feeds document is open yet.
                    if (live_feeds == null) {
                        ActiveAlertFeature feature = new ActiveAlertFeature(null, featureKey);
                        FeatureFactory.getFactory().showFeature(feature, true, featureKey);
                    } else {
                        BaseFrame.getInstance().getWorkspace().setActiveDocument(featureKey, true);
                    }
                }
            });
            addMenuButton(livefeeds); 
        }
    }
    
    /**
     * The Health and Dashboard entries open web console report pages by relative path.
     */
    private class MetricsPopupMenu extends JCommandPopupMenu{
        /**
         * For example, the health entry opens the metrics console URL, then
         * survey/reports/health.jsp?commCellGUID=, then the CommServe GUID.
         */
        public MetricsPopupMenu() {
            JCommandMenuButton health = new JCommandMenuButton(MenuStringBank.Health.getI18n(),new EmptyResizableIcon(16));
            health.setActionKeyTip("1");
            health.addActionListener(new ActionListener(){

                @Override
                public void actionPerformed(ActionEvent event) {
                    showMetricsWebConsole("survey/reports/health.jsp");    
                }});
            addMenuButton(health);
            JCommandMenuButton dashboard = new JCommandMenuButton(MenuStringBank.Dashboard.getI18n(),new EmptyResizableIcon(16));
            dashboard.setActionKeyTip("2");
            dashboard.addActionListener(new ActionListener(){

                @Override
                public void actionPerformed(ActionEvent event) {
                    showMetricsWebConsole("survey/reports/dashboard.jsp");    
                }});
            
            addMenuButton(dashboard);
        }
    }
    
    /**
     * Almost every entry calls createDialogInAnotherThread with its report node class, so the
     * chooser opens with that report selected.
     */
    private class OtherReportsPopupMenu extends JCommandPopupMenu {

        public OtherReportsPopupMenu() {
            // Event Report
            if (RuntimeContext.isNotResctrictedUser()) {
                // The event report label joins the CommServe and Event texts with a space. It is
                // offered only to a user who is not restricted.
                JCommandMenuButton eventReport = new JCommandMenuButton(StringBank.COMMSERVE_1.getI18n() + " "
                        + StringBank.EVENT_1.getI18n(), getResizableIconFromResource("eventViewerIcon12"));
                eventReport.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        createDialogInAnotherThread(EventReportTreeNode.class);
                    }
                });
                addMenuButton(eventReport);
            }
            // User Capability Report
            JCommandMenuButton Link = new JCommandMenuButton(StringBank.USER_CAPABILITY_1.getI18n(), getResizableIconFromResource("UserCapability"));
            // The user capability button gets its listener in every case, but it is shown only
            // when the check below passes.
            Link.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(UserCapabilityReportTreeNode.class);
                }
            });
            // The user capability button is built for everyone but added only for master users
            // outside the LittleQ OEM.
            if (!OEMType.isLittleQOem() && RuntimeContext.instance().isMasterUser()) {
                addMenuButton(Link);
            }
            // Entries from here on are added for every user who opens the popup, in groups split
            // by separators.
            JCommandMenuButton config = new JCommandMenuButton(StringBank.CONFIGURATION.getI18n(), getResizableIcon("Reports/Configuration.png"));

            addMenuButton(config);
            config.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(CommCellSummaryReportTreeNode.class);
                }
            });
            JCommandMenuButton jobSchedule = new JCommandMenuButton(StringBank.SCHEDULE.getI18n(), getResizableIcon("Reports/JobSchedule.png"));
            addMenuButton(jobSchedule);

            jobSchedule.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(JobScheduleReportTreeNode.class);
                }
            });

            this.addMenuSeparator();

            JCommandMenuButton storagePolicyBtn = new JCommandMenuButton(StringBank.POLICY.getI18n(), getResizableIcon("Reports/Policies.png"));
            addMenuButton(storagePolicyBtn);
            storagePolicyBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(StoragePolicyReportTreeNode.class);
                }
            });

            JCommandMenuButton infoBtn = new JCommandMenuButton(StringBank.INFORMATION.getI18n(), getResizableIcon("Reports/Information.png"));
            addMenuButton(infoBtn);
            infoBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(MediaInformationReportTreeNode.class);
                }
            });
            JCommandMenuButton forecast = new JCommandMenuButton(StringBank.FORECAST.getI18n(), getResizableIcon("Reports/Forecast.png"));
            addMenuButton(forecast);
            forecast.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(DRFCReportTreeNode.class);
                }
            });

            addMenuSeparator();
            JCommandMenuButton discoverySelButton = new JCommandMenuButton(StringBank.Discovery.getI18n(), getResizableIconFromResource("Discovery"));

            discoverySelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(DiscoveryTreeNode.class);
                }
            });

            addMenuButton(discoverySelButton);

            addMenuSeparator();
            JCommandMenuButton ldReports = new JCommandMenuButton(NewreportsStringBank.LIBRARY_AND_DRIVE_1.getI18n(), getResizableIconFromResource("LibAndDrive"));

            ldReports.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(LibraryDriveReportTreeNode.class);
                }
            });

            addMenuButton(ldReports);

            JCommandMenuButton scratchpool = new JCommandMenuButton(StringBank.SCRATCH_POOL_1.getI18n(), getResizableIconFromResource("ScratchPool"));
            scratchpool.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(ScratchPoolReportTreeNode.class);
                }
            });
            addMenuButton(scratchpool);

            JCommandMenuButton mediaPrediction = new JCommandMenuButton(StringBank.MEDIA_PREDICTION.getI18n(), getResizableIconFromResource("MediaPrediction"));
            mediaPrediction.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(MediaForRecoveryReportTreeNode.class);
                }
            });
            addMenuButton(mediaPrediction);

            JCommandMenuButton spCopiesBtn = new JCommandMenuButton(StringBank.STORAGE_POLICY_COPIES_NC.getI18n(), getResizableIcon("Reports/StoragePolicy.png"));
            addMenuButton(spCopiesBtn);
            spCopiesBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createDialogInAnotherThread(JobsInSPCReportTreeNode.class);
                }
            });
            addMenuSeparator();

            JCommandMenuButton tracking = new JCommandMenuButton(ReportsStringBank.Tracking.getI18n(), getResizableIconFromResource("Tracking"));
            tracking.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    createDialogInAnotherThread(TrackingReportTreeNode.class);

                }
            });

            addMenuButton(tracking);
            addMenuSeparator();
            JCommandMenuButton FLAReport = new JCommandMenuButton(NewreportsStringBank.FLA.getI18n(), getResizableIconFromResource("FLA"));
            FLAReport.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    createDialogInAnotherThread(FLAReportTreeNode.class);
                }
            });
            addMenuButton(FLAReport);

        }
    }
    
    /**
     * Built each time the Get Started popup opens, which happens only when the OEM menu setting is
     * on.
     */
    private class GettinStartedPopupMenu extends JCommandPopupMenu {

        public GettinStartedPopupMenu() {
            // One menu entry per OEM record. A null or empty list yields an empty popup.
            List<GetStartedEngine.OemData> itemRes = GetStartedEngine.getOem();
            if((null != itemRes) && (itemRes.size() > 0)) {
                for(final GetStartedEngine.OemData oemStuff : itemRes) {
                    final Integer oemId = oemStuff.id;
                    final BrandId oemBrand = oemStuff.brandId;
                    final String name = oemStuff.name;
                    final boolean configRequired = oemStuff.configRequired;
                    JCommandMenuButton buttonRes = new JCommandMenuButton(name, new EmptyResizableIcon(16));                    
                    addMenuButton(buttonRes);
                    buttonRes.putClientProperty("oemkey", oemId);
                    buttonRes.putClientProperty("oemBrandKey", oemBrand);
                    buttonRes.putClientProperty("configRequired", configRequired);
                    
                    buttonRes.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // The values are read back from client properties set on this same
                            // button, so each button registers its own brand.
                            final Integer oemId = (Integer) buttonRes.getClientProperty("oemkey");
                            final BrandId oemBrandKey = (BrandId) buttonRes.getClientProperty("oemBrandKey");
                            final Boolean configRequiredKey = (Boolean) buttonRes.getClientProperty("configRequired");
                            // oemId is unboxed into registerEdgeBrand's int parameter, so each
                            // record must carry a non-null id. The flag was stored from a
                            // primitive boolean and is never null.
                            registerEdgeBrand(oemId, oemBrandKey, configRequiredKey);
                        }
                    });
                    

                }
            }
        }
    }

    class ExpandActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent event) {
            // The message dialog is parented to the static base frame reference.
            JOptionPane.showMessageDialog(RibbonMenuFrame.bInstance, "Expand button clicked");
        }
    }
}
