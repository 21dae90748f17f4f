/*
 * Builds and runs the console's main window as a lazily created singleton. The private constructor
 * sets icons, window and dock listeners and the status bar, then starts a background worker that
 * loads console settings, server-stored user preferences, client, group, command and permission
 * data, and, in multi-CommCell mode, connects the other CommCells on a further thread. The
 * worker's finished step calls loadPreferences, whose LoadDocuments worker restores the saved
 * docking layout and documents; NotifyDocumentActivation then activates the selected document of
 * each group once that worker reports DONE. On the GUI exit path the current layout is written
 * back into UserPreferences and sent to the server as XML (or to a file on reconnect), and the
 * frame is disposed.
 */
package telnerex.frame;

import com.creamtec.ajaxswing.AjaxSwingManager;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.grid.TableUtils;

import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.CX;
import telnerex.alert.ActiveAlertFeature;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.CNBrowser;
import telnerex.components.CXFocusManager;
import telnerex.components.NavigationFrame;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.exception.NoUpdateException;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.controlpanel.userprefs.UserPref;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.IdNameItemCommonNameComparartor;
import telnerex.cte.component.tooolbar.CustomizedToolbar;
import telnerex.cte.help.IHelpAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVMonitor;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.IPMAnnouncementMsgDialog;
import telnerex.dialog.LicenseStatusDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.features.FeatureFactory;
import telnerex.features.autoupdate.GUIAutoUpdate;
import telnerex.features.security.SecurityUtils;
import telnerex.features.summary.SummaryFeature;
import telnerex.getstarted.GetStartedFactory;
import telnerex.getstarted.GetStartedUtils;
import telnerex.ida.oracle.OsTypeMap;
import telnerex.internalFrame.CommonActionHandler;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.menu.MainMenuBar;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.App.AlertLiveFeedRequest;
import telnerex.msgs.App.ConsoleTypes;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetAllToolsReq;
import telnerex.msgs.App.GetAllToolsResp;
import telnerex.msgs.App.GetUserPropertiesRequest;
import telnerex.msgs.App.GetUserPropertiesResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.LiveFeedListResp;
import telnerex.msgs.App.WindowStatus;
import telnerex.net.FirewallDaemon;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.toolbar.CommToolBar;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

/**
 * BaseFrame UI.
 */

public final class  BaseFrame extends CVFrame implements IHelpAction, RuntimeContext.ExitApplicationListener
{
    /**
     * Single shared frame returned by instance(); cleanup disposes it and sets this back to null,
     * so a later instance() call builds a new frame.
     */
    private static BaseFrame baseFrame;
    /**
     * Set by the window listener added in the constructor: true when the frame is iconified, false
     * when it is restored.
     */
    private boolean baseFrameMinimized = false;
    /**
     * Glass pane installed by showAuthControls; requestAuthCodeFieldFocus uses it once and then
     * clears it. The lock button handler in setLockButton uses its own local pane and never sets
     * this field.
     */
    private LockGlassPane glassPane;

    /**
     *
     * @return BaseFrame object
     */
    @Singleton
    public static synchronized BaseFrame instance()
    {
        // The method is synchronized, so two first callers cannot build two frames. The lock is
        // held while the constructor runs, so background code started by the constructor that
        // calls instance() waits until the assignment below has finished.
        if (baseFrame == null)
        {
            baseFrame = new BaseFrame();
        }

        return baseFrame;
    }

    /**
     * Lets callers check for the frame without creating one, which calling instance() would do.
     */
    public static boolean isCreated()
    {
        return baseFrame != null;
    }

    /**
     * Set to true only in defaultLayout's finished step and never cleared in this class; once set,
     * every setVisible call first resizes the frame to the full screen size.
     */
    private boolean firstTime;

    /**
     * Instantiates a new base frame.
     */
    private BaseFrame()
    {
        // Starts with an empty title; setTitle later adds the read-only or test suffix.
        super("");

        // Non-GUI mode hides the frame, makes it dispose on close, and returns before any icon,
        // listener, status bar or loading setup, so none of that state exists in this mode.
        if (telnerex.cte.util.RuntimeContext.isNonGUIVersion())
        {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            setAutoDispose(true);
            setVisible(false);
            return;
        }

        // Registers the IdNameItemCommonNameComparartor with JIDE's ObjectComparatorManager for
        // IdNameItem values. JIDE sorting looks up comparators there by class.
        ObjectComparatorManager.registerComparator(IdNameItem.class, new IdNameItemCommonNameComparartor());

        // Two icon sizes are given so the platform can choose the better fit for the title bar and
        // the task switcher.
        List<Image> l = new ArrayList<Image>();

        Image simpanaImage16 = RuntimeContext.instance().getSimpanaImage();

        l.add(simpanaImage16);

        Image simpanaImage32 = RuntimeContext.instance().getSimpanaImage32();

        l.add(simpanaImage32);

        setIconImages(l);

        // End-user mode only initializes help and returns. No window listener, exit listener,
        // status bar setup or background loading happens, and the close operation stays as
        // inherited.
        if (RuntimeContext.instance().isEndUserEnabled())
        {
            Utilities.initializeHelp(RuntimeContext.instance().getMasterCSContext());
            return;
        }

        // Closing is routed through exitAction, which saves preferences and exits.
        // DO_NOTHING_ON_CLOSE below stops Swing from hiding the frame on its own before that runs.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent event)
            {
                exitAction();
            }

            @Override
            public void windowIconified(WindowEvent event)
            {
                setBaseFrameMinimized(true);
            }

            @Override
            public void windowDeiconified(WindowEvent event)
            {
                setBaseFrameMinimized(false);
            }

        });

        // Registers this frame with RuntimeContext's exit-application listeners, which is what the
        // implemented interface is for.
        RuntimeContext.instance().addExitApplicationListener(this);
        // Registers the status bar with RuntimeContext, shows the CommServe and user names, and
        // starts the user-properties and alert-count requests on their own threads.
        configureStatusBar();

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        /**
         * This listener handles single and multiple instance of a feature
         */
        Application.instance().setDockTasksListener(new CommonDockListener());


        if (RuntimeContext.instance().isEndUserEnabled() == false)
        {
            // construct does the blocking server work off the calling thread. finished then
            // updates the status bar and starts the layout restore through loadPreferences.
            new SwingWorker<Void>() {

                @Override
                public Void construct()
                {
                    try
                    {
                        // Loaded first because it sets the global serialization flags (optimized
                        // and binary) that the server requests below use.
                        loadConsoleSettings();

                        // A non-master user without console access gets a MessageDialog. Its OK
                        // button, its link and closing it all call saveAndCloseWindow, which ends
                        // the application.
                        if ((Utilities.isCommCellConsoleAccessEnabled() == false)
                            && (RuntimeContext.instance().isMasterUser() == false))
                        {
                            new MessageDialog(RuntimeContext.instance().getMasterCSContext());
                        }

                        UserPreferences prefs = UserPreferences.instance();

                        // get preferences
                        String pref = UserPref.instance(RuntimeContext.instance().getMasterCSContext()).loadPreferencesFromServer();

                        // An absent or empty preference string is treated as a first run: Getting
                        // Started is enabled, which defaultLayout later checks.
                        if ((pref == null) || (pref.length() == 0))
                        {
                            prefs.setEnableGettingStarted(true);
                        }
                        else
                        {
                            // The flag is read from the raw XML before decoding. If the text
                            // contains hideDeconfiguredClients="1", all four unlicensed-client
                            // visibility options are cleared after decoding, whatever values the
                            // decoded XML gave them. For example, a string with that attribute and
                            // showUnlicensedWithSoftware="true" still ends with that option false.
                            boolean hideDeconfig = (pref.indexOf("hideDeconfiguredClients=\"1\"") > -1) ? true : false;

                       		// Decodes into the existing UserPreferences singleton in place, so
                       		// every later UserPreferences.instance() call sees these values.
                       		XMLDecoder.decode(pref, prefs);

                            if (hideDeconfig)
                            {
                                prefs.setShowUnlicensedWithSoftware(false);
                                prefs.setShowUnlicensedWithoutSoftware(false);
                                prefs.setShowUnlicensedWithSoftwareGroup(false);
                                prefs.setShowUnlicensedWithoutSoftwareGroup(false);
                            }

                            // Saved frame entries carry no live context, so each one is bound to
                            // the master CommServe context before LoadDocuments builds frames from
                            // them.
                            for (LoaderContext.FrameInfo fi : prefs.getLastSavedFeatures().getFrames())
                            {
                                fi.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
                            }

                            // Copies the user's date, time and time-zone choices into the
                            // DateUtilities singleton, which formatting elsewhere reads.
                            DateUtilities dateUtilities = DateUtilities.instance();
                            dateUtilities.setUseUserdefinedDateTimeFormat(prefs.isUseUserdefinedDateTimeFormat());
                            dateUtilities.setUserdefinedShortDateFormat(prefs.getUserdefinedShortDateFormat());
                            dateUtilities.setUserdefinedLongDateFormat(prefs.getUserdefinedLongDateFormat());
                            dateUtilities.setUserdefinedTimeFormat(prefs.getUserdefinedTimeFormat());
                            dateUtilities.setUserdefinedLongTimeFormat(prefs.getUserdefinedLongTimeFormat());
                            dateUtilities.setUserdefinedTimeZone(prefs.getUserdefinedTimeZone());
                            dateUtilities.setUserTimeZone(prefs.getUserTimeZone());
                            // Restores saved dialog properties from their XML form;
                            // savePreferencesofBaseFrame writes them back as XML.
                            BasicJDialog.DialogUtils.instance().initializeDialogProperties(prefs.getDialogPropertiesXml());
                        }

                        // Set Static font size from user preferences.
                        telnerex.cte.component.Utilities.setUIFont(prefs.getFontSize(), BaseFrame.this);
                        // Runs whether or not preferences were found, so with no stored
                        // preferences the font size and find option come from UserPreferences
                        // defaults.
                        telnerex.cte.component.Utilities.isFindOptionOpted = prefs.isFindOptionOpted();

                        // The browser root node is initialized before the client and group loaders
                        // below populate its data.
                        CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).init();

                        // loadClientComputers, loadClientGroups and loadPermissions each start
                        // their own thread and return at once. loadCommands makes its server
                        // request on this worker thread and finishes before the multi-CommCell
                        // step.
                        loadClientComputers();
                        loadClientGroups();
                        loadCommands();
                        loadPermissions();

                        // In multi-CommCell mode a separate thread connects each listed CommCell
                        // in turn. This worker does not wait for it, so finished can run while
                        // connections are still in progress.
                        if (CX.ConsoleParams.multiCommCell == true)
                        {
                            t = new Thread(new Runnable()
                            {
                                public void run()
                                {
                                    int i = 0;
                                    boolean b = false;

                                    CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext());

                                    List<String> list = RuntimeContext.instance().getCommcellListForMultiCommcell();

                                    for (i = 0; i < list.size(); i++)
                                    {
                                        final String commcell = list.get(i);

                                        // A new context is created for each CommCell name.
                                        // CommCellRuntimeContext.instance(ic) gives that
                                        // CommCell's runtime state, whose network thread marks an
                                        // existing connection.
                                        final IContext ic = GalaxyGUIConsole.createContext(null, commcell);

                                        CommCellRuntimeContext ctx = CommCellRuntimeContext.instance(ic);

                                        // A CommCell that already has a network thread is skipped
                                        // without reconnecting.
                                        if ( ctx.getNetworkThread() == null )
                                        {
                                            // After a successful connect, the thread polls
                                            // isCommcellLoaded every 2 seconds until it returns
                                            // true. Later CommCells in the list are only connected
                                            // after the current one has loaded.
                                            if (GalaxyGUIConsole.connect(null, commcell, FirewallDaemon.instance().getFirewallConfig(commcell)))
                                            {
                                                b = CommCellFactory.isCommcellLoaded(ic);

                                                while (b == false)
                                                {
                                                    try
                                                    {
                                                        // An interrupt only cuts the current 2-second sleep
                                                        // short; polling continues.
                                                        Thread.sleep(2000);
                                                    }
                                                    catch (InterruptedException ie)
                                                    {
                                                    }

                                                    b = CommCellFactory.isCommcellLoaded(ic);
                                                }
                                            }
                                            else
                                            {
                                                // On a failed connect, a placeholder node is added
                                                // on the event dispatch thread because it changes
                                                // the browser tree that the UI shows.
                                                SwingUtilities.invokeLater(
                                                    new Runnable()
                                                    {
                                                        public void run()
                                                        {
                                                            final String cs = commcell;

                                                            // The placeholder's popup has a single entry,
                                                            // Connect to CommServ. Choosing it retries the
                                                            // connection for that CommCell name.
                                                            CommNetTreeNode tmpRoot = new CommNetTreeNode(ic, commcell)
                                                            {
                                                                public String[] getPopupStrings()
                                                                {
                                                                    return(new String[] { MenuStringBank.Connect_to_CommServ.getI18n() });
                                                                }

                                                                public void menuAction(String menu)
                                                                {
                                                                    if (menu.equalsIgnoreCase(MenuStringBank.Connect_to_CommServ.getI18n()))
                                                                    {
                                                                        // connectCS runs on a new thread so the menu action
                                                                        // does not block the event dispatch thread while
                                                                        // connecting.
                                                                        new Thread(new Runnable()
                                                                        {
                                                                            public void run()
                                                                            {
                                                                                if (CX.ConsoleParams.localeSelection)
                                                                                {
                                                                                    GalaxyGUIConsole.setIsLangSelected(true);
                                                                                }
                                                                                GalaxyGUIConsole.connectCS(null, cs, FirewallDaemon.instance().getFirewallConfig(cs), false, false);
                                                                            }
                                                                        }).start();
                                                                    }
                                                                }
                                                            };

                                                            // A disabled overlay on the root icon marks the
                                                            // CommCell as not connected.
                                                            tmpRoot.setTreeIcon(ImageManager.getInstance().getOverlayedImage("commNetBrowserRootNodeIcon", "disabled_overlay", true));
                                                            root.add(tmpRoot);
                                                            // Explorers are notified after the child is added so
                                                            // they can show the new node.
                                                            CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).notifyAllExplorers(-1);
                                                        }
                                                    });
                                            }
                                        }
                                    }
                                }
                            });

                            t.start();
                        }
                    }
                    catch (Exception e)
                    {
                        // Any exception from the loading steps above is printed only. The steps
                        // below still run.
                        e.printStackTrace();
                    }

                    // These handlers are installed after the try block, so they are set even if
                    // preference or data loading failed.
                    Application.instance().setPopupActionHandler(new CommonActionHandler());
                    Application.instance().setClientBrowseActionBean(new ClientBrowseAction(null, ""));

                    // Uses the master CommServe runtime. The count on its network thread is
                    // started, and the server time zone and browse recovery options are fetched
                    // here, off the event dispatch thread.
                    CommCellRuntimeContext c = CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext());
                    c.getNetworkThread().startCount();
                    c.getCommServerTimeZone();
                    c.getBrowseRecoveryOptions();

                    // Records the master CommCell name in the list of successful connections.
                    RuntimeContext.instance().saveCommcellNameToSucessfulCommcellList();
                    OsTypeMap.createInstance();

                    return null;
                }

                // Runs after construct. The status bar is updated first, then properties and help
                // are loaded, then loadPreferences starts the asynchronous layout restore. The
                // ribbon bar is configured right after without waiting for that restore.
                public void finished()
                {
                    showTimeZoneLabel();

                    hideProgressBar();

                    setLockButton();

                    CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).loadProperties();

                    Utilities.initializeHelp(RuntimeContext.instance().getMasterCSContext());

                    loadPreferences();

                    // Special case for non admin user
                    if ((RuntimeContext.instance().isMasterUser() == false) && Utilities.isHideReportsForNonAdmin())
                    {
                        CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext());

                        for (int i = 0; i < root.getChildCount(); i++)
                        {
                            // Each child of the root is cast to CommNetTreeNode; a child of
                            // another type would throw ClassCastException here.
                            CommNetTreeNode child = (CommNetTreeNode)root.getChildAt(i);

                            if (child.toString().equals(StringBank.REPORTS.getI18n()))
                            {
                                child.refresh(null);
                                break;
                            }
                        }
                    }

                    RibbonMenuFrame.getInstance().configureRibbonBar();
                }
            }.start();
        }
    }

    /**
     * Updates the title on the event dispatch thread. Read-only takes precedence over test: when
     * both flags are true, only the read-only suffix is added. For example, "Console" on a
     * read-only CommServe becomes "Console " plus the Read_only text.
     */
    public void setTitle(final String title)
    {
        // The CommServe flags are read when the queued task runs, not when setTitle is called.
        SwingUtilities.invokeLater(() -> {
            boolean isReadOnly = Utilities.isReadonlyCommServer();
            boolean isTest = Utilities.isTestCommServer();

            if (isReadOnly)
            {
                BaseFrame.super.setTitle(title + " " + FrameStringBank.Read_only.getI18n());
            }
            else if (isTest)
            {
                BaseFrame.super.setTitle(title + " " + FrameStringBank.Test.getI18n());
            }
            else
            {
                BaseFrame.super.setTitle(title);
            }
        });
    }

    /**
     * Permissions load on their own thread, so this returns before they are available.
     */
    protected void loadPermissions()
    {
        new Thread() {
            @Override
            public void run()
            {
                SecurityUtils.loadAllPermissions(RuntimeContext.instance().getMasterCSContext());
            }
        }.start();
    }

    private void loadConsoleSettings()
    {
        // Obtains the console setting map for the master context before the Utilities flags below
        // are read.
        ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());

        // These three assignments set global static flags that all later date formatting and
        // server serialization use.
        DateUtilities.useUserDateFormat = Utilities.isUserDateformatEnabled();
        EncoderUtil.setUseOptimizedSerialization(Utilities.isOptimizedSerializationEnabled());
        XMLServerObject.setUseBinarySerialization(Utilities.isBinarySerializationEnabled());
    }

    /**
     * Requests the full tool list, public tools included, on the caller's thread and stores it in
     * ToolsConfigurationUtils.
     */
    protected void loadCommands()
    {
        GetAllToolsReq req = new GetAllToolsReq();
        req.setShowPublic(true);

        GetAllToolsResp resp = null;
        try
        {
            XMLServerObject s = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext());
            // A RemoteException is ignored, so resp stays null and the stored tool list is left
            // unchanged. Other exceptions reach the caller; in the constructor's worker, the
            // surrounding try catches them.
            resp = (GetAllToolsResp)s.requestServer(req);
        } catch (RemoteException e)
        {
            // NA
        }

        if (resp != null)
        {
            ToolsConfigurationUtils.setAllTools(resp.getToolsList());
        }
    }

    /**
     * The listener is attached before execute so the worker's change to the DONE state cannot be
     * missed.
     */
    private void loadPreferences()
    {
        LoadDocuments loaderDocuments = new LoadDocuments();
        loaderDocuments.addPropertyChangeListener(new NotifyDocumentActivation(loaderDocuments));
        loaderDocuments.execute();

    }



    /**
     * To perform backgroud loading of the frames.
     */
    private class LoadDocuments extends SwingWorkerEx<List<DummyFeatureDocument>, DummyFeatureDocument>
    {

        /**
         * Runs in the background. It maps saved frames by key for FrameLoader, rebuilds saved
         * documents as placeholders, restores the docking and bar layout, frame bounds, toolbar
         * and navigation tabs, and returns the selected placeholder of each document group. If any
         * restore step throws, it falls back to the default layout and returns an empty list, so
         * nothing is activated afterwards.
         */
        @Override
        protected ArrayList<DummyFeatureDocument> doInBackground() throws Exception {

            // Begins an AjaxSwing operation when running under AjaxSwing; done() ends it.
            if (AjaxSwingManager.isAjaxSwingRunning())
                                {AjaxSwingManager.beginOperation();}

            final ArrayList<DummyFeatureDocument> activeDocuments = new ArrayList<DummyFeatureDocument>();

            final UserPreferences prefs = UserPreferences.instance();

            MainMenuBar.instance().applyLookAndFeel();

            // Maps saved frame entries by key so FrameLoader can find the saved info for each
            // dockable frame the docking manager asks it to create. For a duplicate key, the last
            // entry wins.
            HashMap<String, LoaderContext.FrameInfo> frameInfoMap = new HashMap<String, LoaderContext.FrameInfo>();
            for (LoaderContext.FrameInfo fi : prefs.getLastSavedFeatures().getFrames())
            {
                frameInfoMap.put(fi.getKey(), fi);
            }
            final FrameLoader loader = new FrameLoader(frameInfoMap);
            // The factory must be in place before loadLayout below, because loading the layout
            // creates frames through it.
            getDockingManager().setDockableFrameFactory(loader);

            List<DocumentComponent> sortedDocuments = new ArrayList<DocumentComponent>();
            // Each saved document entry is bound to the master context and turned into a
            // placeholder document. Null results are dropped, and the saved order is kept.
            for (LoaderContext.FrameInfo fi : prefs.getLastSavedFeatures().getDocFrames())
            {
                fi.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
                DummyFeatureDocument temp = loader.createDocument(fi);
                if (temp != null)
                {
                    sortedDocuments.add(temp);
                }
            }

            // workSpace is the workspace field the frame inherits; it must be non-null here.
            // Documents are set before the workspace is added to the docking manager.
            workSpace.setOpenedDocuments(sortedDocuments);

            BaseFrame.this.getDockingManager().getWorkspace().add(workSpace);
            // The login frame is disposed only once the main workspace is in place.
            CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).disposeLoginFrame();

            try
            {
                // Any exception from here to the end of the try block sends control to the
                // default-layout fallback below.
                UIPersistenceUtils.loadLayout(prefs.getLastSavedFeatures(), getDockingManager(), getDockableBarManager(), workSpace);
                DockableBarManager m = getDockableBarManager();
                // With preferences off, JIDE reads bar layout data from files in the layout
                // directory, which is set to the java.home system property.
                m.setUsePref(false);
                Logger.instance().println("Profile Directory: " + System.getProperty("java.home"));
                m.setLayoutDirectory(System.getProperty("java.home"));
                m.loadLayoutData();
                Rectangle r = UserPreferences.instance().getFrameDimension();
                BaseFrame.this.setExtendedState(UserPreferences.instance().getFrameExtendedState());
                Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
                // Saved bounds are applied only when they overlap the screen size reported by
                // Toolkit and the frame is not maximized in both directions. For example, bounds
                // at x=3000 with a 1920x1080 screen do not intersect and are ignored, so the frame
                // keeps its current bounds.
                if ((new Rectangle(0, 0, d.width, d.height).intersects(r) == true)
                        && (UserPreferences.instance().getFrameExtendedState() != Frame.MAXIMIZED_BOTH))
                {
                    BaseFrame.this.setBounds(r);
                }
                CustomizedToolbar.prefs.setMap(UserPreferences.instance().getToolbarSettings());
                ((NavigationFrame) NavigationFrame.getInstance().getFeature()).setVisibleTabs(
                        UserPreferences.instance().getNavigationVisibleTabs());

                // Any change in the workspace resets the CNBrowser selection.
                BaseFrame.this.getWorkspace().addChangeListener(new ChangeListener()
                {
                    public void stateChanged(ChangeEvent e)
                    {
                        CNBrowser.instance().resetSelection();
                    }
                });
            }
            catch (Exception e)
            {
                Logger.instance().println("Loading Default Layout");
                // The fallback rebuilds the default layout through resetWindowLayout and returns
                // an empty list. The status bar visibility and loaded-flag steps below are
                // skipped.
                AccessController.doPrivileged(new PrivilegedAction<Object>()
                {
                    public Object run()
                    {
                        BaseFrame.this.resetWindowLayout();
                        return null;
                    }
                });
                return activeDocuments; // Return from here.
            }

            // Marks every restored placeholder as not loaded. Below, only the selected document of
            // each group is collected for activation.
            BaseFrame.this.getStatusBar().setVisible(prefs.isStatusBarVisible());
            for (DocumentComponent doc : sortedDocuments)
            {
                if (doc instanceof DummyFeatureDocument)
                {
                    ((DummyFeatureDocument) doc).setLoaded(false);
                }
            }

            //Identify active documents.
            for (int i = 0; i < workSpace.getDocumentGroupCount() && !isCancelled(); i++)
            {
                Component component = workSpace.getDocumentGroupAt(i).getSelectedDocument();
                String docName = workSpace.getNameOf(component);

                if (docName == null)
                {
                    continue;
                }
                DocumentComponent dummyFeatureDocument =  workSpace.getDocument(docName);

                if (dummyFeatureDocument != null && dummyFeatureDocument instanceof DummyFeatureDocument)
                {
                    activeDocuments.add((DummyFeatureDocument)dummyFeatureDocument);
                }
            }

            return activeDocuments;
        }

        /**
         * Runs after doInBackground. It ends the AjaxSwing operation, makes sure the navigation
         * frame exists and is docked on the west side, marks user-preference frames as loaded, and
         * runs showOnStartup. The finally block brings the frame to the front whether or not these
         * steps fail.
         */
        @Override
        protected void done()
        {
            try
            {
                if (AjaxSwingManager.isAjaxSwingRunning()){AjaxSwingManager.endOperation();}

                // If no navigation frame is registered, one is added. The docking check below then
                // does nothing, because df still holds null.
                DockableFrame df = getDockingManager().getFrame(NavigationFrame.getInstance().getKey());

                if (df == null)
                {
                    getDockingManager().addFrame(NavigationFrame.getInstance());
                }

                //docking navigation frame on left
                if (df != null && df.isDocked())
                {
                    // A docked navigation frame that is not showing, or is not a validate root, is
                    // docked again on the west side at index 0.
                    if (!df.isShowing() || !df.isValidateRoot())
                    {
                        BaseFrame.this.getDockingManager().dockFrame(df.getKey(), DockContext.DOCK_SIDE_WEST, 0);
                    }
                }

                // Set before showOnStartup, so the flag is true even when startup dialogs throw.
                FeatureDocument.setUserPrefFramesLoaded(true);

                // A NoUpdateException from showOnStartup is ignored and any other exception is
                // logged; either one skips the rest of showOnStartup.
                showOnStartup();
            }
            catch (NoUpdateException ne)
            {
                //NA
            }
            catch (Exception e)
            {
                Logger.instance().println("Error: ", e);
            }
            finally
            {
                toFront();              
            }
        }
    }

    /**
     * Populates the clients node on its own thread, so this returns before population finishes.
     */
    private void loadClientComputers()
    {
        new Thread()
        {
            public void run()
            {
                ClientsNode.instance(RuntimeContext.instance().getMasterCSContext()).populate(true);
            }
        }.start();
    }

    /**
     * Loads the data of all client Groups. In a Separate Thread.
     */
    private void loadClientGroups()
    {
        new Thread()
        {
            public void run()
            {
                // Refreshes the client group cache on its own thread; the caller does not wait for
                // it.
                DataService.getInstance(RuntimeContext.instance().getMasterCSContext()).getDataService().updateGroupCache();
            }
        }.start();
    }

    /**
     * The superclass look and feel is skipped entirely when loading from the web. Exceptions are
     * printed and not passed on.
     */
    @Override
    protected void setLookAndFeel()
    {
        try
        {
            if (CX.ConsoleParams.isloadingFromWeb == false)
            {
                super.setLookAndFeel();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * For synchronous requests the progress bar is always hidden. For asynchronous requests it is
     * hidden only when the progress bar is disabled, so an enabled bar stays visible.
     */
    private void hideProgressBar()
    {
    	if (!Utilities.isAsynchronizedRequest())
    	{
		    getStatusBar().hideProgressBar();
    	}
    	else
    	{
    		if (!Utilities.isProgressBarEnabled())
    		{
    			getStatusBar().hideProgressBar();
    		}
    	}
    }

   /**
    * Resets the window to the default layout. construct decides whether Getting Started should
    * open; finished closes all documents, resets both managers, adds the default windows and the
    * navigation frame, loads the layout data and maximizes the frame.
    */
   private void defaultLayout()
    {
        new SwingWorker<Void>()
        {
            boolean showGetStarted = false;

            @Override
            public Void construct()
            {
                // Getting Started is chosen only when it is enabled in preferences, the CommServe
                // has not been upgraded, and the console setting does not hide it. Any exception
                // leaves it off.
                try
                {
                    // Check the user preferences to see what we should launch
                    if (UserPreferences.instance().isEnableGettingStarted() &&
                        (RuntimeContext.isCSUpgraded() == false) &&
                        (!Utilities.isGettingStartedPageHidden()) )
                    {
                        showGetStarted = true;
                    }
                }
                catch(Exception ex)
                {
                    // NA
                }

                return null;
            }

            public void finished()
            {
                // From now on, every setVisible call resizes the frame to the full screen first.
                firstTime = true;

                // workSpace is null after appExit, so closing is skipped then.
                if (workSpace != null)
                {
                    workSpace.closeAll();
                }

                // The existing navigation frame is removed and NavigationFrame.cleanup is called
                // before the managers are reset; a frame from NavigationFrame.getInstance() is
                // added again below.
                if (getDockingManager().getFrame(NavigationFrame.KEY) != null)
                {
                    getDockingManager().removeFrame(NavigationFrame.KEY);
                }

                NavigationFrame.cleanup();

                getDockingManager().resetToDefault();
                getDockableBarManager().resetToDefault();

                if (showGetStarted)
                {
                    // Restricted users never get Getting Started, even when the check above chose
                    // it.
                    if (RuntimeContext.isNotResctrictedUser())
                    {
                        GetStartedFactory.launchGetStartedFeature();
                    }
                }

                addDefaultWindows();
                getDockingManager().addFrame(NavigationFrame.getInstance());
                DockingManager m = getDockingManager();
                // As in LoadDocuments, layout data is read from files under the java.home
                // directory instead of preferences, after the default windows are added.
                m.setUsePref(false);
                m.setLayoutDirectory(System.getProperty("java.home"));
                m.loadLayoutData ();
                BaseFrame.this.setExtendedState(Frame.MAXIMIZED_BOTH);
                // If any document is open, the first one becomes the active document.
                if (instance().getWorkspace().getDocumentCount() >= 1)
                instance().getWorkspace().setActiveDocument(instance().getWorkspace().getDocumentAt(0).getName());

            }
        }.start();
    }

    /**
     *
     * @param visible - true to make this frame visible, false to make it invisible.
     */
    @Override
    public void setVisible(boolean visible)
    {
        // Only after defaultLayout has set firstTime are the frame bounds reset to (0, 0, screen
        // width, screen height) before it is shown or hidden.
        if (firstTime)
        {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            this.setBounds(0, 0, d.width, d.height);
        }
        super.setVisible(visible);
    }

    /**
     * Show startup message.
     *
     * @throws Exception if anything happens
     */
    public void showOnStartup() throws Exception
    {
        // Exceptions from here reach the caller and skip every later step. LoadDocuments.done
        // ignores NoUpdateException and logs anything else.
        GUIAutoUpdate.instance(RuntimeContext.instance().getMasterCSContext()).checkForUpdate();

        // The console setting defaults to an empty string, so isEmpty is safe here. A non-empty
        // message is shown once, wrapped in HTML.
        String message = (String)Utilities.getConsoleSettingKeyValue("CustomStartUpMessage", "");
        if (message.isEmpty() == false)
        {
            Utilities.showInfoMessage(Utilities.wrapStringInHtml(message, true));
        }

        // The announcement dialog is created on the calling thread, but its data is loaded on its
        // own thread, and it is shown only when loading returns true.
        final IPMAnnouncementMsgDialog ipmDialogInstance = new IPMAnnouncementMsgDialog(RuntimeContext.instance().getMasterCSContext(), instance());
        new Thread()
        {
            @Override
            public void run()
            {
                if (ipmDialogInstance.loadDataAndInitComponents())
                {
                    ipmDialogInstance.setVisible(true);
                }
            }
        }.start();

        // The license dialog is shown only for user role 0, and only when a license status message
        // exists or when an unregistered evaluation license meets an enabled registration-dialog
        // preference. For example: role 0, empty message, evaluation license, CommServe not
        // registered, registration dialog on, so the dialog is shown.
        if ((RuntimeContext.instance().getUserRole() == 0) &&
            ((RuntimeContext.instance().getLicenseStatusMessage().isEmpty() == false) ||
             ((RuntimeContext.instance().isEvalLicense() == true) &&
              (RuntimeContext.isCSRegistered() == false) &&
              (UserPreferences.instance().isShowRegistrationDialog() == true))))
        {
            final LicenseStatusDialog dialog = new LicenseStatusDialog(RuntimeContext.instance().getMasterCSContext(), instance());

            // The data load is started on its own thread just before setVisible, so the dialog can
            // appear before its data arrives.
            new Thread()
            {
                @Override
                public void run()
                {
                    dialog.loadData();
                }
            }.start();

            dialog.setVisible(true);

            // Both branches end by calling showCriticalUpdatesMissingDialog.
            showCriticalUpdatesMissingDialog();
        }
        else
        {
            showCriticalUpdatesMissingDialog();
        }
    }


    /**
     * Only master users get a CriticalUpdatesMissingWarningDialog; nothing more is called on it
     * here.
     */
    private void showCriticalUpdatesMissingDialog()
    {
        if (RuntimeContext.instance().isMasterUser())
        {
        	CriticalUpdatesMissingWarningDialog dialog = new CriticalUpdatesMissingWarningDialog(RuntimeContext.instance().getMasterCSContext());
        }
    }

    /**
     * Adds the default windows.
     */
    public void addDefaultWindows()
    {
        // Adds the default windows: the summary unless the LittleQ OEM check is true, the job
        // controller unless it is restricted, and the event viewer unless LittleQ or restricted.
        if (OEMType.isLittleQOem() == false)
        {
            SummaryFeature summary = new SummaryFeature(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()));
            FeatureFactory.getFactory().showFeature(summary, true);
        }

        if (RuntimeContext.isJobControllerRestricted() == false)
        {
            final JobControllerFrame control = new JobControllerFrame(null, null);
            FeatureFactory.getFactory().showFeature(control.createFeature(), true);

          // When table preferences are saved, every column add, remove, move or margin change
          // stores the whole job controller table preference in UserPreferences. Column selection
          // changes are ignored. It is kept in memory until preferences are next saved.
          if (UserPreferences.instance().isSaveTablePreferences())
          {

            control.getTable().getTable().getColumnModel().addColumnModelListener(new TableColumnModelListener()
            {
                public void columnSelectionChanged(ListSelectionEvent e)
                {
                    // NA
                }

                public void columnRemoved(TableColumnModelEvent e)
                {
                    UserPreferences.instance().setJobControllerTablePreferences(
                        TableUtils.getTablePreferenceByName(control.getTable().getTable()));
                }

                public void columnMoved(TableColumnModelEvent e)
                {
                    UserPreferences.instance().setJobControllerTablePreferences(
                        TableUtils.getTablePreferenceByName(control.getTable().getTable()));
                }

                public void columnMarginChanged(ChangeEvent e)
                {
                    UserPreferences.instance().setJobControllerTablePreferences(
                        TableUtils.getTablePreferenceByName(control.getTable().getTable()));
                }

                public void columnAdded(TableColumnModelEvent e)
                {
                    UserPreferences.instance().setJobControllerTablePreferences(
                        TableUtils.getTablePreferenceByName(control.getTable().getTable()));
                }
            });
          }
        }

        if (OEMType.isLittleQOem() == false)
        {
            if (RuntimeContext.isEventViewerRestricted() == false)
            {
                EventFrame eventFrame = new EventFrame(RuntimeContext.instance().getMasterCSContext());
                FeatureFactory.getFactory().showFeature(eventFrame.createFeature(), true);
            }
        }
    }

    /**
     * Creates the toolbar.
     *
     * @return the customized toolbar
     */
    public CustomizedToolbar createToolbar()
    {
        // Builds a new toolbar from a CommToolBar bound to the master context on each call.
        return new CommToolBar(RuntimeContext.instance().getMasterCSContext()).createToolBar();
    }

    /**
     * Configure status bar.
     */
    private void configureStatusBar()
    {
        // The status bar is registered with RuntimeContext before the name and alert values below
        // are set on it.
        RuntimeContext.instance().setStatusBar(getStatusBar());
        getStatusBar().setCommServerName(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getCommCellName());

        // Asks the server for the user's basic properties on a separate thread. A GenericResponse
        // whose first item has a nonzero error code and a non-blank error string shows that error
        // and stops. A GetUserPropertiesResponse with at least one user stores and shows the first
        // user's name on the event dispatch thread.
        new Thread()
        {
            @Override
            public void run()
            {
                GetUserPropertiesRequest req = new GetUserPropertiesRequest();
                req.setUser(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserEntity());
                req.setLevel(ListPropertyLevels.BasicProperties);

                Object obj = null;

                try
                {
                    XMLServerObject s = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext());
                    // A failed request is printed only. obj then stays null, passes neither
                    // instanceof check, and nothing else happens.
                    obj = s.requestServer(req);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                if ((obj instanceof GenericResponse) && (((GenericResponse)obj).getResponse().isEmpty() == false))
                {
                    GenericResponse genericResponse = (GenericResponse)obj;
                    GenericEntityResponse item = genericResponse.getResponse().get(0);
                    if ((item.getErrorCode() != 0) && (item.getErrorString().trim().isEmpty() == false))
                    {
                        Utilities.showErrorMessage(item.getErrorString());
                        return;
                    }
                }

                if ((obj instanceof GetUserPropertiesResponse) && (((GetUserPropertiesResponse)obj).getUsers().size() > 0))
                {
                    String userName = ((GetUserPropertiesResponse)obj).getUsers().get(0).getUserEntity().getUserName();
                    SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            public void run()
                            {
                              CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).setUserName(userName);
                              getStatusBar().setUserName(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
                            }
                        });
                }
            }
        }.start();

        // Shows the user name already known now; the thread above can replace it later.
        getStatusBar().setUserName(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());

        // getConsoleAlertUnreadCount returns 0 at once; its own thread sets the fetched count on
        // the status bar later.
        getStatusBar().setConsoleAlertUnreadCount(getConsoleAlertUnreadCount());
        // The alert button opens the LIVE_FEEDS document, keyed by the enum name. If that document
        // is already open, it is activated instead of being created again.
        getStatusBar().getActiveAlertButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                ActiveAlertFeature activeAlertView;
                String name= Feature.FeatureType.LIVE_FEEDS.name();
                FeatureDocument document=(FeatureDocument) BaseFrame.getInstance().getWorkspace().getDocument(name);
                if(document==null){
                    activeAlertView=new ActiveAlertFeature(RuntimeContext.instance().getMasterCSContext(),name);
                    FeatureFactory.getFactory().showFeature(activeAlertView, true,name);
                }
                else {
                    activeAlertView=(ActiveAlertFeature)document.getFeature();
                        BaseFrame.getInstance().getWorkspace().setActiveDocument(name,true);
                    }


            }
        });

        // The save button stores the frame state and bounds, then sends the full preferences to
        // the server.
        getStatusBar().getSaveUserPreferenceButton().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e)
            {
                UserPreferences.instance().setFrameExtendedState(BaseFrame.this.getExtendedState());
                UserPreferences.instance().setFrameDimension(BaseFrame.this.getBounds());
                savePreferencesofBaseFrame();
            }
        });
    }


    /**
     * Runs on the event dispatch thread. It closes every other window, locks the status bar and
     * installs an authentication glass pane in the field, so requestAuthCodeFieldFocus can find
     * it.
     */
    private void showAuthControls()
    {
        SwingUtilities.invokeLater(() ->
        {
            closeOpenedWindows();

            getStatusBar().setLocked(true);

            glassPane = new LockGlassPane(true);
            SwingUtilities.getRootPane(BaseFrame.this).setGlassPane(glassPane);
            glassPane.showPane();
        });

    }

    /**
     * Sets the focus to authentication code field
     */
    public void requestAuthCodeFieldFocus()
    {
        // Works only once per pane set by showAuthControls: the field is cleared after focusing,
        // so later calls do nothing.
        if (glassPane != null)
        {
            glassPane.requestAuthCodeFieldFocus();
            glassPane = null;
        }
    }

    /**
     * Sets the lock button.
     */
    private void setLockButton()
    {
        // The lock button is shown only when application lock is enabled. Each release closes
        // other windows, locks the status bar and installs a new LockGlassPane(false) held in a
        // local variable, so requestAuthCodeFieldFocus does not reach it. A listener is added each
        // time this method runs.
        if (Utilities.isApplicationLockEnabled())
        {
            getStatusBar().getLockButton().setVisible(true);
            getStatusBar().revalidate();
            getStatusBar().repaint();
            getStatusBar().getLockButton().addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseReleased(MouseEvent event)
                {
                    SwingUtilities.invokeLater(() ->
                    {
                        closeOpenedWindows();

                        getStatusBar().setLocked(true);

                        LockGlassPane glassPane = new LockGlassPane(false);
                        SwingUtilities.getRootPane(BaseFrame.this).setGlassPane(glassPane);
                        glassPane.showPane();
                    });

                }
            });
        }

    }

    /**
     * Shows the time zone label.
     */
    private void showTimeZoneLabel()
    {
        // The console setting defaults to true, so the label is shown unless the setting turns it
        // off.
        if ((Boolean)Utilities.getConsoleSettingKeyValue("bShowCommServeTimeZoneAtStatusBar", true))
        {
            getStatusBar().showTimeZoneLabel();
        }

    }

    /**
     * Closes the opened windows.
     */
    private void closeOpenedWindows()
    {
        // Hides and disposes every visible window that is not a BaseFrame, dialogs included.
        // Hidden windows are left as they are.
        Window openedWindows[] = Window.getWindows();

        if ((openedWindows == null) || (openedWindows.length == 0))
        {
            return;
        }

        for (int i = 0; i < openedWindows.length; i++)
        {
            Window s = openedWindows[i];
            if ((s instanceof BaseFrame) == false)
            {
                if ((s != null) && (s.isVisible() == true))
                {
                    s.setVisible(false);
                    s.dispose();
                }
            }
        }
    }

    /**
     * Gets the console alert unread count.
     *
     * @return the console alert unread count
     */
    private int getConsoleAlertUnreadCount()
    {
        // Returns this local count, which is still 0. The thread below has its own count and sets
        // the status bar to the fetched number of new alerts, or to 0 when the response is not a
        // LiveFeedListResp.
        int count = 0;

        new Thread()
        {
            @Override
            public void run()
            {
               int count = 0;

                AlertLiveFeedRequest request=new AlertLiveFeedRequest();
                request.setWindowStatus(WindowStatus.GETUNREADCOUNT);
                Object obj = XMLServerObject.sendRquestObject(RuntimeContext.instance().getMasterCSContext(), request, new LiveFeedListResp(), true);
                if (obj instanceof LiveFeedListResp)
                {
                    LiveFeedListResp allFeedsResp = (LiveFeedListResp)obj;
                    count=allFeedsResp.getNumberOfNewAlert();
                }
                getStatusBar().setConsoleAlertUnreadCount(count);
            }
        }.start();
        return count;
    }

    /**
     * Exit action.
     */
    public void exitAction()
    {
        // Exit sequence. The GUI version saves preferences to the server before closing; the
        // non-GUI version only closes. Any exception hides the frame, logs and exits with code 1.
        // In the GUI version CVMonitor.exit runs in every case.
        try
        {
            Toolkit.getDefaultToolkit().beep();

            // Stored before saving so the encoded preferences hold the current frame state and
            // bounds.
            UserPreferences.instance().setFrameExtendedState(getExtendedState());
            UserPreferences.instance().setFrameDimension(getBounds());

            if (telnerex.cte.util.RuntimeContext.isNonGUIVersion() == true)
            {
                saveAndCloseWindow();
            }
            else
            {
                savePreferencesofBaseFrame();
                saveAndCloseWindow();
            }
        }
        catch (Exception e)
        {
            super.setVisible(false);
            Logger.instance().println("exit exception caught!");
            e.printStackTrace();
            RuntimeContext.instance().exit(1);
        }
        finally
        {
            if (telnerex.cte.util.RuntimeContext.isNonGUIVersion() == false)
            {
                CVMonitor.exit();
            }
        }
    }

    /**
     * Writes preferences to a file in the user's home folder instead of the server, closes the
     * browser and the frame, and exits with a code that differs from the 0 and 1 used elsewhere.
     * Console init is then queued to reconnect. That queued init runs only if RuntimeContext.exit
     * returns control here.
     */
    public void reconnectExitAction()
    {
        try
        {
            savePreferencesofBaseFrame(true);
            CNBrowser.instance().exit();
            super.setVisible(false);
            super.dispose();
            RuntimeContext.instance().exit(1010101010);
            SwingUtilities.invokeLater(new Runnable()
            {
               public void run()
               {
                   if (CX.ConsoleParams.localeSelection)
                   {
                       GalaxyGUIConsole.setIsLangSelected(true);
                   }
                   GalaxyGUIConsole.getAppInstance().init(null, null);
               }
            });
        }
        catch (Exception e)
        {
            super.setVisible(false);
            Logger.instance().println("exit exception caught!");
            e.printStackTrace();
            RuntimeContext.instance().exit(1);
        }
        finally
        {
            if (telnerex.cte.util.RuntimeContext.isNonGUIVersion() == false)
            {
                CVMonitor.exit();
            }
        }
    }


    /**
     * Save and close window.
     */
    private void saveAndCloseWindow()
    {
        // Saves nothing itself: it closes the browser, hides and disposes the frame, then exits
        // with code 0. exitAction saves preferences before calling it; MessageDialog does not.
        CNBrowser.instance().exit();
        super.setVisible(false);
        super.dispose();
        RuntimeContext.instance().exit(0);
    }

    /**
     * Save preferencesof base frame.
     */
    public void savePreferencesofBaseFrame()
    {
        // Saves to the server rather than to a file.
        savePreferencesofBaseFrame(false);
    }

    /**
     * Save preferencesof base frame.
     */
    public void savePreferencesofBaseFrame(boolean writeToFile)
    {
        // Captures the current layout with no active document name, plus navigation tabs, toolbar
        // settings and dialog properties, into the UserPreferences singleton. The whole singleton
        // is encoded as XML and either written as UTF-8 to UserPreferences.xml under the user.home
        // directory or sent to the server. Any failure is printed only.
        try
        {
            FeaturePersistence lastSavedFeatures = UIPersistenceUtils.getLayout(getDockingManager(), getDockableBarManager(), workSpace, null);
            UserPreferences prefs = UserPreferences.instance();
            prefs.setLastSavedFeatures(lastSavedFeatures);
            prefs.setNavigationVisibleTabs(((NavigationFrame) NavigationFrame.getInstance().getFeature()).getVisibleTabs());
            prefs.setToolbarSettings(CustomizedToolbar.prefs.getMap());
            prefs.setDialogPropertiesXml(BasicJDialog.DialogUtils.instance().getDialogPropertiesAsXml());

            UserPref userPref = UserPref.instance(RuntimeContext.instance().getMasterCSContext());
            String pref = XMLEncoder.encode(prefs);

            if (writeToFile == true)
            {
                String filepath = System.getProperty("user.home");
                String fileName = filepath + File.separator + "UserPreferences.xml";

                try
                {
                    BufferedWriter fp = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF8"));
                    fp.write(pref);
                    fp.close();
                }
                catch (Exception e)
                {
                    // A failed file write is only logged with the target path; nothing is sent to
                    // the server instead.
                    Object[] msg = new Object[] { "WriteFileFromStringBuffer- Couldn't write file at:" + fileName };
                    Logger.instance().println(msg);
                }
            }
            else
            {
                userPref.savePreferenceInServer(pref);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Launches help browser
     */
    public void helpActionPerformed()
    {
        // Implements IHelpAction by opening the help browser from the main menu bar.
        MainMenuBar.instance().launchHelpBrowser();

    }

    /**
     * Holds the multi-CommCell connection thread started by the constructor's worker.
     */
    private Thread t;
    /**
     * Package-private flag with public accessors; nothing in this class reads it.
     */
    boolean controlKeyPressed = false;

    public void setControlKeyPressed(boolean pressed)
    {
        this.controlKeyPressed = pressed;
    }

    public boolean isControlKeyPressed()
    {
        return this.controlKeyPressed;
    }

    public boolean isBaseFrameMinimized()
    {
        return baseFrameMinimized;
    }

    public void setBaseFrameMinimized(boolean baseFrameMinimized)
    {
        this.baseFrameMinimized = baseFrameMinimized;
    }

    /**
     * Clears Getting Started state, disposes the frame and clears the singleton, then passes the
     * flag on to CVFrame.cleanup.
     */
    public static void cleanup(boolean flag)
    {
        GetStartedUtils.cleanup();
        if (baseFrame != null)
        {
            baseFrame.dispose();
            baseFrame = null;
        }

        CVFrame.cleanup(flag);
    }

    /**
     * Asynchronous: defaultLayout starts a worker and returns before the layout is reset.
     */
    public void resetWindowLayout()
    {
        defaultLayout();
    }

    /**
     * Does nothing unless an active document with a non-blank name exists. It captures the layout
     * with that document name into UserPreferences without saving to the server, and records the
     * name through putClosedFrameName.
     */
    public void applyLayout()
    {

        if (workSpace != null)
        {
            String activeDoc = workSpace.getActiveDocumentName();

            if (activeDoc != null && activeDoc.trim().length() > 0)
            {
                FeaturePersistence lastSavedFeatures = UIPersistenceUtils.getLayout(getDockingManager(), getDockableBarManager(),
                                                                    workSpace, activeDoc);
                UserPreferences prefs = UserPreferences.instance();
                prefs.setLastSavedFeatures(lastSavedFeatures);

                UIPersistenceUtils.putClosedFrameName(activeDoc);
            }
        }
    }

    /**
     * Disposes and empties the workspace, then sets it to null; defaultLayout and applyLayout
     * check for null afterwards.
     */
    public void appExit()
    {
        if (workSpace != null)
        {
            workSpace.dispose();
            workSpace.removeAll();
            workSpace = null;
        }
    }

    /**
     * Fire key event for CTRL key whenever the tree receives a single mouse press
     *
     * @param me
     */
    @SuppressWarnings("deprecation")
    public void fireCTRLKey(MouseEvent me)
    {
        Component comp = me.getComponent();

        // Only when the bEnableNewTab setting is on: a single mouse press without Ctrl on a
        // component whose class name starts with telnerex.tree.DynamicTree sends a synthetic
        // KEY_PRESSED event with the Ctrl mask and CXFocusManager.AUTO_CTRL_MOUSE_VLAUE to the
        // focus manager. The prefix check also matches nested classes such as DynamicTree$1.
        if (me != null && ((Boolean)Utilities.getConsoleSettingKeyValue("bEnableNewTab", false)).booleanValue() == true)
        {
            if (!me.isControlDown() && me.getID() == MouseEvent.MOUSE_PRESSED && me.getClickCount() == 1 && comp != null)
            {
                if (comp.getClass().getName().startsWith("telnerex.tree.DynamicTree"))
                {
                    KeyEvent ke = new KeyEvent(comp, KeyEvent.KEY_PRESSED, CXFocusManager.AUTO_CTRL_MOUSE_VLAUE, KeyEvent.CTRL_MASK, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED);
                    FocusManager.getCurrentManager().processKeyEvent(comp, ke);
                }
            }
        }
    }

    /*
     * Login console info dialog
     */
     private class MessageDialog extends PropertyDialog
     {
         /**
          * Fixed 350 by 120 dialog, shown from its own constructor. Every way out of it, the OK
          * button, the link or closing the window, calls saveAndCloseWindow, which exits the
          * application.
          */
         public MessageDialog(IContext context)
         {
             super(context, BaseFrame.instance());
             setTitle(FrameStringBank.CommCellConsoleUsageMessageTitle.getI18n());
             setLayout(new BorderLayout());

             this.addWindowListener(
                 new WindowAdapter()
                 {
                      @Override
                      public void windowClosed(WindowEvent e)
                      {
                           // windowClosed fires after dispose, so this also runs after the OK
                           // button and link handlers dispose the dialog.
                           saveAndCloseWindow();
                           dispose();
                      }
                 });

             add(new MessagePane(), BorderLayout.CENTER);

             JPanel buttonsPanel = new JPanel();
             JButton OKbtn = new JButton(StringBank.OK.getI18n());
             buttonsPanel.add(OKbtn);
             add(buttonsPanel, BorderLayout.SOUTH);

             OKbtn.addActionListener(
                  ae ->
                  {
                     // If RuntimeContext.exit returns, the dispose below fires windowClosed, which
                     // calls saveAndCloseWindow again.
                     saveAndCloseWindow();
                     setVisible(false);
                     dispose();
                  });

             // Preferred, minimum, maximum and current size are all set to 350 by 120.
             setPreferredSize(new Dimension(350, 120));
             setMaximumSize(new Dimension(350, 120));
             setMinimumSize(new Dimension(350, 120));
             setSize(350, 120);

             this.toFront();
             this.setLocationRelativeTo(BaseFrame.this);
             setVisible(true);
         }

         /**
          * Read-only HTML pane whose link opens the web console. The anchor has an empty href, so
          * the listener below decides the target.
          */
         class MessagePane extends JEditorPane
         {
            public MessagePane()
            {
                setEditable(false);
                setContentType("text/html");
                setText("<html>" + FrameStringBank.LoginConsoleMessage.getI18n() + "<br>" + FrameStringBank.PleaseUse.getI18n()+" <a href = ''> " +MenuStringBank.Command_Center.getI18n()+ "</a></br></html>");

                this.addHyperlinkListener(
                    new HyperlinkListener()
                    {
                           public void hyperlinkUpdate(HyperlinkEvent he)
                           {
                               // Only link activation is handled, not hover enter or exit. It
                               // opens the web console URL from RuntimeContext, then exits the
                               // application and closes the dialog.
                               if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                               {
                                    Utilities.launchUrl(RuntimeContext.getWebConsoleURL(), RuntimeContext.instance().getMasterCSContext(), ConsoleTypes.COMMANDCENTER);
                                    saveAndCloseWindow();
                                    MessageDialog.this.setVisible(false);
                                    MessageDialog.this.dispose();
                                }
                            }
                        });
            }
         }
     }

    /**
     * Common listener for all the dockable frames.
     */
    class CommonDockListener extends DockableFrameAdapter
    {
        /**
         * Menu bar items follow dock visibility: hidden and shown events are passed to
         * MainMenuBar.
         */
        @Override
        public void dockableFrameHidden(DockableFrameEvent e)
        {
            MainMenuBar.instance().dockableFrameHidden(e);
        }

        @Override
        public void dockableFrameShown(DockableFrameEvent e)
        {
            MainMenuBar.instance().dockableFrameShown(e);
        }

        @Override
        public void dockableFrameRemoved(DockableFrameEvent dfe)
        {
            // The closed frame's feature, when present, is notified first. The next active feature
            // is the last frame key if that key is in the always-available set, otherwise none.
            // The frame is then disposed.
            if (dfe.getDockableFrame() instanceof FeatureFrame)
            {
                if (((FeatureFrame) dfe.getDockableFrame()).getFeature() != null)
                {
                    ((FeatureFrame) dfe.getDockableFrame()).getFeature().featureClosed();
                }
            }

            DockableFrame df = dfe.getDockableFrame();
            String key = CVDockableFrameManager.getInstance().getDockMgr().getLastFrameKey();

            if (key != null && CVDockableFrameManager.getInstance().getAlwaysAvailable().contains(key))
            {
                CVDockableFrameManager.getInstance().setActiveFeature(key);
            }
            else
            {
                CVDockableFrameManager.getInstance().setActiveFeature(null);
            }
            if (df != null)
            {
                df.dispose();
            }
            super.dockableFrameRemoved(dfe);
        }

        @Override
        public void dockableFrameActivated(DockableFrameEvent e)
        {
            // Only FeatureFrame activations are handled. Its feature is notified, the tasks
            // context menu is switched to it, the frame is refreshed, and its key becomes the
            // active feature.
            if (e.getDockableFrame() instanceof FeatureFrame)
            {
                FeatureFrame fframe = (FeatureFrame) e.getDockableFrame();
                fframe.getFeature().featureActivated();
                CNTasks.instance().setContextMenu(fframe.getFeature());
                CVDockableFrameManager.getInstance().refreshFrame(fframe);
                CVDockableFrameManager.getInstance().setActiveFeature(fframe.getKey());
            }
        }

        @Override
        public void dockableFrameAdded(DockableFrameEvent dfe)
        {
            // Notifies the added FeatureFrame's feature, then lets the adapter handle the event.
            if (dfe.getDockableFrame() instanceof FeatureFrame)
            {
                ((FeatureFrame) dfe.getDockableFrame()).getFeature().featureAdded();
            }
            super.dockableFrameAdded(dfe);
        }
    }

    /**
     * Activates the documents that LoadDocuments returns. It reacts only to the state property
     * changing to DONE, so swingWorker.get() returns without waiting.
     */
    private class NotifyDocumentActivation implements PropertyChangeListener
    {

        // feature are loaded in user activated threads
        private SwingWorkerEx<List<DummyFeatureDocument>, DummyFeatureDocument> swingWorker = null;

        public NotifyDocumentActivation(SwingWorkerEx<List<DummyFeatureDocument>, DummyFeatureDocument> swingWorker) {
            this.swingWorker = swingWorker;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            if (evt.getPropertyName().equalsIgnoreCase("state"))
            {
                if (evt.getNewValue() == SwingWorkerEx.StateValue.DONE)
                {
                    try {
                       // If doInBackground threw, get() rethrows it wrapped; it is printed and no
                       // document is activated. Each returned document is activated on its own
                       // thread, or on the event dispatch thread when loadInEventDespatch accepts
                       // its frame key, which is an empty string when it has no FrameInfo.
                       for(final DummyFeatureDocument dummyFeatureDocument : swingWorker.get()){
                           new Thread(){
                            public void run()
                            {
                                if (dummyFeatureDocument != null)
                                {
                                    String key = "";
                                    if (dummyFeatureDocument.getFrameInfo() != null)
                                    {
                                        key = dummyFeatureDocument.getFrameInfo().getKey();
                                    }
                                    if (FeatureDocument.loadInEventDespatch(key))
                                    {
                                        SwingUtilities.invokeLater(() -> {
                                            dummyFeatureDocument.documentComponentActivated();
                                        });
                                    }
                                    else
                                    {
                                        dummyFeatureDocument.documentComponentActivated();
                                    }

                                    // Called after each activation; only the first call finds a
                                    // glass pane, because requestAuthCodeFieldFocus clears it.
                                    requestAuthCodeFieldFocus();
                                }
                            }
                           }.start();
                       }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        }
    }
}
