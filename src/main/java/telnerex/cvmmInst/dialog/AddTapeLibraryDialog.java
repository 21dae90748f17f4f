package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.IPopup;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CVGui.EZConfigureTapeLibraryDrivesReq;
import telnerex.msgs.CVGui.EZGetTapeLibrariesReq;
import telnerex.msgs.CVGui.EZGetTapeLibrariesResp;
import telnerex.msgs.CVGui.EZSetTapeLibraryAliasNameReq;
import telnerex.msgs.CVGui.EZTapeDrive;
import telnerex.msgs.CVGui.EZTapeLibrary;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;

/**
 * Extends PDialog for the OK and cancel hooks it overrides, and implements Observer so
 * notification messages reach update.
 */
public class AddTapeLibraryDialog extends PDialog implements Observer {

    /**
     * Built in loadMediaAgentsAndLibraries from mediaAgentItems; its selection decides which media
     * agent each refresh, detection and configuration targets.
     */
    private SComboBox mediaAgentComboBox;
    private final JPanel mediaAgentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
    /**
     * Filled once by loadMediaAgents in the order of the MediaAgentsNode children, and used as the
     * combo box entries.
     */
    private List<IdNameItem> mediaAgentItems;

    private final JPanel librariesAndDrivesPanel = new JPanel();
    private JScrollPane scrollPane = null;
    /**
     * Created on the first call to loadMediaAgentsAndLibraries, so it exists before init wraps it
     * in the scroll pane; later loads only replace its model.
     */
    private CheckBoxNodeTree libTree = null;


    /**
     * Shows simulated progress driven by progressCounter rather than by any progress reported by
     * the server.
     */
    private JProgressBar progressBar = new JProgressBar(0, 100);
    /**
     * Shared between the background ticker in startRunningProgressBar and endRunningProgressBar,
     * which sets it to 100 so the ticker loop stops.
     */
    private int progressCounter = 0;

    private final JButton btnScan = new JButton(StringBank.SCAN_HARDWARE.getI18n());


    private static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

    /**
     * Holds the latest detection or configuration thread; a new job is refused while this is
     * non-null and not marked done.
     */
    private MyWorkingThread worker = null;

    /**
     * Maps each combo entry to its media agent's OS type id.
     */
    private Map<IdNameItem, Integer> osTypeMap;

    /**
     * Looks up the MediaAgentNode for the selected combo entry; it is created in init just before
     * loadMediaAgents fills it, and a lookup for an entry not in the map returns null.
     */
    private Map<IdNameItem, MediaAgentNode> mediaAgentMap;

    private List<CommNetTreeNode> maNodes;


    /**
     * False until detectDevice gets a response; while false, loadLibrary hides unconfigured
     * libraries and drives whose icon id is not 6.
     */
    private boolean isDetected = false;

    private IContext context = null;
    /**
     * Set after a configuration in which every request succeeded; OK and cancel then reload the
     * libraries and media agents tree nodes.
     */
    private boolean isConfigured;

    /**
     * One registered dialog per CommCell id, filled by getInstance and cleared in windowClosed.
     */
    static HashMap<Integer, AddTapeLibraryDialog> addTapeLibraryDialogMap = new HashMap<Integer, AddTapeLibraryDialog>();
    static AddTapeLibraryDialog currentInstance = null;
    /**
     * Read during construction, through loadMediaAgentsAndLibraries, to preselect a combo entry,
     * so getInstance assigns it before constructing the dialog.
     */
    private static IdNameItem mediaAgentName = new IdNameItem(0, "");

    /**
     * Builds the whole UI and loads data synchronously during construction, including a server
     * request for the preselected media agent's libraries.
     */
    public AddTapeLibraryDialog(IContext context) {
        super(context, BaseFrame.instance(), true);
        this.context = context;
        init();
    }

    /**
     * Thread with a done flag read by the single-job guard; each anonymous subclass sets it false
     * before start and true at the end of run.
     */
    class MyWorkingThread extends Thread {

        protected boolean done = false;

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

    }

    /**
     * Configures the checked libraries and drives in construct; finished closes the dialog only
     * when nothing was checked, so after a configuration the dialog stays open showing the
     * refreshed tree.
     */
    @Override
    public void okButtonActionPerformed(final ActionEvent e) {
        SwingWorker worker = new SwingWorker() {

            // Written by construct and read by finished to choose whether to close the dialog.
            boolean noLibAndDriveSelected = false;

            public Object construct() {
                try {
                    List<CheckBoxNodeTree.NamedVector> vectors = libTree.getSelectedLibrariesAndDrives();
                    // An empty selection skips any request, so finished takes the closing path
                    // instead.
                    if (vectors.isEmpty()) {
                        noLibAndDriveSelected = true;
                        return null;
                    }

                    configureLibrariesAndDrives(vectors);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return null;
            }

            public void finished() {
                if (noLibAndDriveSelected) {
                    unlockMMConfiguration();
                    // Calls the PDialog OK handling directly, because this override replaces it.
                    AddTapeLibraryDialog.super.okButtonActionPerformed(e);
                    if(isConfigured) {
                        // The reload is posted to the event queue so the libraries and media
                        // agents nodes pick up newly configured devices after the current event is
                        // handled.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                LibrariesNode.instance(AddTapeLibraryDialog.this.getContext()).reloadChildren();
                                MediaAgentsNode.instance(AddTapeLibraryDialog.this.getContext()).reloadChildren();
                            }
                        });

                    }
                    return;
                }
            }
        };

        worker.start();
    }

    /**
     * Releases the configuration lock before hiding, as the OK path does; the reload runs only if
     * some configuration fully succeeded while this dialog was open.
     */
    public void cancelButtonActionPerformed(final ActionEvent e) {
        unlockMMConfiguration();
        setVisible(false);
        if(isConfigured) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    LibrariesNode.instance(getContext()).reloadChildren();
                    MediaAgentsNode.instance(getContext()).reloadChildren();
                }
            });

        }
    }
    
    /**
     * Order matters: mediaAgentMap must exist before loadMediaAgentsAndLibraries fills it, and
     * that call creates libTree and the combo box that the scroll pane, the panels and refresh use
     * afterwards.
     */
    private void init() {
       	// The adapter's field initializer calls unlockMMConfiguration, so registering it here also
       	// sends an unlock while the dialog is being built.
       	this.addWindowListener(new AddTapeLibraryDialogWindowAdapter());
        mediaAgentMap = new HashMap<IdNameItem, MediaAgentNode>();
        setTitle(CvmmInstStringBank.Add_Tape_Library.getI18n());
        setResizable(true);

        librariesAndDrivesPanel.setLayout(new BorderLayout());

        progressBar.setVisible(false);

        loadMediaAgentsAndLibraries();

        scrollPane = new JScrollPane(libTree);
        scrollPane.setPreferredSize(new Dimension(280, 300));
        scrollPane.setBorder(null);
        //Enable right click on scroll pane
        for (MouseListener listener : libTree.getMouseListeners()) {
            // Copying the tree's listeners makes clicks on empty scroll pane area reach the same
            // popup handling as clicks on the tree itself.
            scrollPane.addMouseListener(listener);
        }

        mediaAgentPanel.add(new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()));
        mediaAgentPanel.add(mediaAgentComboBox);
        mediaAgentPanel.add(btnScan);

        // click the Detect Hardware button will trigger the action of Detect Drives
        btnScan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                // Starts an auto-detect scan for the selected media agent, unless another job is
                // still running.
                detectDevicesWorkingThread();
            }
        });

        librariesAndDrivesPanel.setBorder(new TitledBorder(CvmmInstStringBank.LIBRARIES_AND_DRIVES.getI18n()));
        librariesAndDrivesPanel.add(scrollPane, BorderLayout.CENTER);


        JPanel pnProgress = new JPanel(new BorderLayout());
        pnProgress.add(progressBar, BorderLayout.CENTER);

        setVisible(false);
        setMinimumSize(new Dimension(120, 150));

        JPanel pnMain = new JPanel(new BorderLayout());
        pnMain.add(mediaAgentPanel, BorderLayout.NORTH);
        pnMain.add(librariesAndDrivesPanel, BorderLayout.CENTER);
        pnMain.add(pnProgress, BorderLayout.SOUTH);

        add(pnMain, BorderLayout.CENTER);

        // Fills the tree for the preselected media agent before the dialog is packed and shown.
        refresh();

        //Enable F5 to refresh.
        this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), StringBank.REFRESH.getI18n());
        // The localized refresh text serves as both the input map value and the action map key,
        // which links the F5 key stroke to this action.
        this.getRootPane().getActionMap().put(StringBank.REFRESH.getI18n(), new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                refresh();
            }
        });

        this.pack();
    }

    /**
     * Popup handler for the tree; it supplies no popup strings of its own and acts on whatever
     * action command it is given.
     */
    class AddTapeLibraryDialogPopupMenu implements IPopup {

        public String[] getPopupStrings() {
            return new String[0];
        }

        public String getDefaultString() {
            return null;
        }

        public void menuAction(String actionCommand) {
            // Commands are matched against localized strings from the string banks; a command
            // matching none of them does nothing.
            if (actionCommand == CvmmInstStringBank.Detect_Devices.getI18n()) {
                detectDevicesWorkingThread();
            } else if (actionCommand == CvmmInstStringBank.Add_Drive666.getI18n()) {

            } else if (actionCommand == StringBank.CONFIGURE.getI18n()) {
                // With no tree selection, configure falls back to every checked library and drive.
                TreePath tPath = libTree.getSelectionPath();
                if (tPath == null) {
                    configureWorkingThread();
                    return;
                }
                Object object = tPath.getLastPathComponent();
                List<CheckBoxNodeTree.NamedVector> vectors = new ArrayList<CheckBoxNodeTree.NamedVector>();
                if (object instanceof CheckBoxNodeTree.NamedVector) {
                    vectors.add(((CheckBoxNodeTree.NamedVector) object));
                } else if (object instanceof CheckBoxNodeTree.CheckBoxNode) {
                    // For a drive node, a fresh vector with the parent library's name and library
                    // wraps only that drive, so configureLibrariesAndDrives counts it as a partial
                    // selection unless the library has exactly one drive.
                    Object parent = tPath.getParentPath().getLastPathComponent();
                    if (parent instanceof CheckBoxNodeTree.NamedVector) {
                        CheckBoxNodeTree.NamedVector vector = ((CheckBoxNodeTree.NamedVector) parent);
                        CheckBoxNodeTree.NamedVector selectedDrives = new CheckBoxNodeTree.NamedVector(vector.getName(), vector.getLibrary());
                        selectedDrives.add((CheckBoxNodeTree.CheckBoxNode) object);
                        vectors.add(selectedDrives);
                    }
                }
                // An empty list, for a selection that is neither a library nor a drive, makes
                // configureWorkingThread return without starting a job.
                configureWorkingThread(vectors);
            } else if (actionCommand == StringBank.DECONFIGURE.getI18n()) {
                return;
            } else if (actionCommand == StringBank.RENAME.getI18n()) {
                Object selectedNode = libTree.getLastSelectedPathComponent();
                TreePath selectPath = libTree.getSelectionPath();
                if (selectedNode == null) {
                    JOptionPane.showMessageDialog(
                            AddTapeLibraryDialog.this,
                            CvmmInstStringBank.Please_Select_A_Library_Or_A_Drive.getI18n(),
                            StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
                } else if (selectedNode instanceof CheckBoxNodeTree.TreeNode) {
                    CheckBoxNodeTree.TreeNode n = ((CheckBoxNodeTree.TreeNode) selectedNode);
                    // Both the prompt and the title name the node's type; a null reply means the
                    // user cancelled.
                    String reply = JOptionPane.showInputDialog(null, CvmmInstStringBank.Rename_For.getI18n() + n.getType(), CvmmInstStringBank.Rename_For.getI18n() + n.getType(), JOptionPane.INFORMATION_MESSAGE);
                    if (reply == null) {
                        return;
                    }
                    // Re-prompts until the reply has non-blank text; cancelling at any prompt ends
                    // the rename without sending a request.
                    while (!isValidName(reply)) {
                        Utilities.showErrorMessage(AddTapeLibraryDialog.this, Utilities.wrapStringInHtml(CvmmInstStringBank.Invalid_Name_Please_ReEnter.getI18n()));
                        reply = JOptionPane.showInputDialog(null, CvmmInstStringBank.Rename_For.getI18n() + n.getType(), CvmmInstStringBank.Rename_For.getI18n() + n.getType(), JOptionPane.INFORMATION_MESSAGE);
                        if (reply == null) {
                            return;
                        }
                    }
                    EZSetTapeLibraryAliasNameReq req = new EZSetTapeLibraryAliasNameReq();
                    req.setAliasName(reply);
                    // Stays 0 when the node is neither a library vector nor a drive node.
                    long oId = 0;
                    if (n instanceof CheckBoxNodeTree.NamedVector) {
                        oId = ((CheckBoxNodeTree.NamedVector) n).getLibrary().getObjectAddress();
                    } else if (n instanceof CheckBoxNodeTree.CheckBoxNode) {
                        oId = ((CheckBoxNodeTree.CheckBoxNode) n).getDrive().getObjectAddress();
                    }
                    req.setObjectAddress(oId);
                    List<String> errors = new ArrayList<String>();
                    // Errors are collected into the list instead of being thrown; only the first
                    // one is shown.
                    XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, null, errors);
                    if (errors.size() > 0) {
                        Utilities.showErrorMessage(Utilities.wrapStringInHtml(MessageFormat.format(CvmmInstStringBank.Failed_To_Rename.getI18n(), errors.get(0))));
                    } else {
                        Utilities.showInfoMessage(this, CvmmInstStringBank.Renamed_Successfully.getI18n(), StringBank.RENAME.getI18n());
                        if(n instanceof CheckBoxNodeTree.NamedVector) {
                            EZTapeLibrary library = (EZTapeLibrary)((CheckBoxNodeTree.NamedVector) n).getLibrary();
                            // Icon id 1 is what configureLibrariesAndDrives sets on a configured
                            // library and 6 is what configureDrives sets on a configured drive, so
                            // the description suffix follows the node's current state.
                            if(library.getIconId() == 1) {
                                library.setDescription(reply + StringBank.Configured.getI18n());
                            } else {
                                library.setDescription(reply + StringBank.Deconfigured.getI18n());
                            }
                        } else if(n instanceof CheckBoxNodeTree.CheckBoxNode) {
                            EZTapeDrive drive = ((CheckBoxNodeTree.CheckBoxNode) n).getDrive();
                            if(drive.getIconId() == 6) {
                                drive.setDescription(reply + StringBank.Configured.getI18n());
                            } else {
                                drive.setDescription(reply + StringBank.Deconfigured.getI18n());
                            }
                        }
                        // Setting the same model again makes the tree redraw the changed
                        // description; the saved path restores the selection that this clears.
                        libTree.setModel(libTree.getModel());
                        libTree.setSelectionPath(selectPath);
                    }
                }
            }
        }

        /**
         * Rejects blank or whitespace-only names; for example "  " trims to length 0 and is
         * refused.
         */
        private boolean isValidName(String reply) {
            return reply.trim().length() > 0;
        }
    }

    /**
     * Builds a new dialog on every call and registers it under the context's CommCell id,
     * replacing any earlier entry; the media agent name is stored first because the constructor
     * reads it.
     */
    public static AddTapeLibraryDialog getInstance(IContext context, IdNameItem mediaAgentName) {
        AddTapeLibraryDialog instance = null;
        AddTapeLibraryDialog.mediaAgentName = mediaAgentName;
        if (instance == null) {
            instance = new AddTapeLibraryDialog(context);
            addTapeLibraryDialogMap.put(context.getCommCellId(), instance);
        } else {
            instance.invalidate();
        }

        return instance;
    }

    /**
     * Returns the dialog registered for this CommCell, or null if none was made or windowClosed
     * has removed it.
     */
    public static AddTapeLibraryDialog instance(IContext context) {
        return addTapeLibraryDialogMap.get(context.getCommCellId());
    }

    /**
     * Builds the combo box and the tree; the combo's listener starts a detection without
     * auto-detect whenever the selection changes.
     */
    private void loadMediaAgentsAndLibraries() {
        loadMediaAgents();
        mediaAgentComboBox = new SComboBox(mediaAgentItems.toArray(new IdNameItem[0]));
        mediaAgentComboBox.setPreferredSize(new Dimension(200, 20));
        // Preselects the entry matching the static mediaAgentName set by getInstance.
        mediaAgentComboBox.setSelectedItem(mediaAgentName);
        mediaAgentComboBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Refuses a new scan while the previous detection or configuration thread has not
                // marked itself done.
                if (worker != null && !worker.isDone()) {
                    Utilities.showErrorMessage(Utilities.wrapStringInHtml(CvmmInstStringBank.Detect_Configure_Job_Please_Wait.getI18n()));
                    return;
                }
                worker = new MyWorkingThread() {

                    public void run() {
                        if (done) {
                            return;
                        }
                        IdNameItem selectedItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
                        MediaAgentNode m = mediaAgentMap.get(selectedItem);
                        // Passing false sends the list request without auto-detect, yet
                        // detectDevice still sets isDetected and lists unconfigured devices.
                        detectDevice(m.getId(), false);

                        setDone(true);
                    }
                };
                // Clearing done before start makes the guard treat this thread as running from now
                // on.
                worker.setDone(false);
                startRunningProgressBar();
                worker.start();
            }
        });

        // Starts with an empty unnamed root; refresh fills the tree afterwards.
        CheckBoxNodeTree.NamedVector root = new CheckBoxNodeTree.NamedVector("", null);
        if (libTree == null) {
            libTree = new CheckBoxNodeTree(new CheckBoxNodeTree.CheckBoxTreeModel(root), new AddTapeLibraryDialogPopupMenu());
        } else {
            libTree.setModel(new CheckBoxNodeTree.CheckBoxTreeModel(root));
        }
    }

    /**
     * Runs on the calling thread and blocks it for the server request in loadLibrary; a selection
     * with no mapped node yields an empty tree.
     */
    public void refresh() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        IdNameItem selectedItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        MediaAgentNode m = mediaAgentMap.get(selectedItem);
        CheckBoxNodeTree.NamedVector lib = loadLibrary(m);
        libTree.setModel(new CheckBoxNodeTree.CheckBoxTreeModel(lib));
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * The body runs only on the first call, while mediaAgentItems is still null, so the media
     * agent lists are never rebuilt later.
     */
    private void loadMediaAgents() {
        if (mediaAgentItems == null) {
            osTypeMap = new HashMap<IdNameItem, Integer>();
            mediaAgentItems = new ArrayList<IdNameItem>();
            MediaAgentsNode maNode = MediaAgentsNode.instance(getContext());
            maNode.populate();
            maNodes = maNode.getChildrens();

            for (CommNetTreeNode object : maNodes) {
                // Each child is cast to MediaAgentNode, and its IdNameItem becomes the shared key
                // of all three collections.
                MediaAgentNode m = (MediaAgentNode) object;
                IdNameItem idNameItem = m.getIdNameItem();
                mediaAgentMap.put(idNameItem, m);
                mediaAgentItems.add(idNameItem);
                osTypeMap.put(idNameItem, m.getOSType().getId());
            }
        }
    }

    /**
     * Asks the server for one media agent's libraries and builds a sorted tree from them, with
     * filters that depend on isDetected; a null node or a null response gives just the empty root.
     */
    private CheckBoxNodeTree.NamedVector loadLibrary(MediaAgentNode m) {
        CheckBoxNodeTree.NamedVector root = new CheckBoxNodeTree.NamedVector("", null);

        if (m == null) {
            return root;
        }

        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        List<Integer> mediaAgentId = new ArrayList<Integer>();
        mediaAgentId.add(new Integer(m.getId()));
        EZGetTapeLibrariesReq req = new EZGetTapeLibrariesReq();
        req.setMediaAgentIdList(mediaAgentId);
        EZGetTapeLibrariesResp resp = (EZGetTapeLibrariesResp) XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, this, null);
        CheckBoxNodeTree.CheckBoxTreeModel treeModel = new CheckBoxNodeTree.CheckBoxTreeModel(root);
        if (resp != null) {
            List<EZTapeLibrary> libraries = resp.getLibraries();
            for (EZTapeLibrary library : libraries) {

                if (!isDetected && library.getIsCurrentlyConfigured() == 0) {
                    //dont add unconfigured library before detection
                    continue;
                }

                if (library.getDrives().isEmpty()) {
                    //dont add library without drives detected.
                    continue;
                }
                // Each library becomes a vector node named by its library name, holding the
                // library object that later configure and rename requests read.
                CheckBoxNodeTree.NamedVector libRoot = new CheckBoxNodeTree.NamedVector(library.getLibraryName(), library);
                List<EZTapeDrive> drives = library.getDrives();
                for (EZTapeDrive drive : drives) {
                    Object[] args = new Object[]{CvmmInstStringBank.Icond_Id.getI18n() + drive.getIconId() + CvmmInstStringBank.Is_Detected.getI18n() + isDetected};
                    Logger.instance().println(args);
                    // Drives appear only after detection or when their icon id is 6, the value
                    // configureDrives sets on success, and they are added with false either way.
                    if (isDetected || drive.getIconId() == 6) {
                        libRoot.add(CheckBoxNodeTree.createCheckBoxNode(drive.getDriveName(), false, drive));
                    }
                }
                // Sorts the library's child list in place by the number DriveComparator parses
                // from each drive's description.
                Collections.sort(libRoot.getAllChildren(), new Comparator<Object>() {

                    public int compare(Object o1, Object o2) {
                        return new DriveComparator().compare(((CheckBoxNodeTree.CheckBoxNode) o1).getDrive(), ((CheckBoxNodeTree.CheckBoxNode) o2).getDrive());
                    }
                });

                treeModel.addLibrary(libRoot);

            }
        }
        treeModel.sortLibraries();
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        return (CheckBoxNodeTree.NamedVector) treeModel.getData();
    }

    /**
     * Orders drives by the number getDriveNum reads from their descriptions; drives without such a
     * number all compare as 0.
     */
    class DriveComparator implements Comparator<EZTapeDrive> {

        public int compare(final EZTapeDrive o1, final EZTapeDrive o2) {
            return getDriveNum(o1) - getDriveNum(o2);
        }

        /**
         * Reads digits from index 1 onward, skipping the first character, until a ')' or any
         * non-digit. For example "(12) Drive" yields 1, then 12, then stops at ')' and returns 12;
         * "Drive 3" stops at 'r' and returns 0, as does an empty description.
         */
        private int getDriveNum(final EZTapeDrive obj) {
            int rc = 0;
            String name = obj.getDescription().trim();
            int nLen = name.length();
            for (int i = 1; i < nLen; ++i) {
                if (name.charAt(i) == ')') {
                    break;
                }

                // Subtracting 48 maps the characters '0' to '9' onto 0 to 9; any value outside
                // that range ends the number.
                final int temp = name.charAt(i) - 48;
                if (temp <= -1 || temp >= 10) {
                    break;
                }
                rc = rc * 10 + temp;
            }
            return rc;
        }
    }

    /**
     * Shows a simulated bar: a background SwingWorker adds 1 every 100 ms, setting values 0
     * through 90 over about 9.1 seconds, then stops unless endRunningProgressBar has already set
     * the counter to 100.
     */
    private void startRunningProgressBar() {

        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        progressCounter = 0;
        progressBar.setValue(0);
        progressBar.setMinimum(0);
        progressBar.setMaximum(100);
        progressBar.setVisible(true);
        javax.swing.SwingWorker<Object, Object> worker = new javax.swing.SwingWorker<Object, Object>() {

            protected Object doInBackground() throws Exception {
                while (progressCounter <= 90) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    progressBar.setValue(progressCounter++);
                    AddTapeLibraryDialog.this.invalidate();
                }
                return null;
            }
        };
        worker.execute();
    }

    /**
     * Setting the counter to 100 makes the ticker's loop condition false, so the ticker ends after
     * at most one more tick.
     */
    private void endRunningProgressBar() {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        progressCounter = 100;
        progressBar.setValue(progressCounter);
        progressBar.setVisible(false);
    }

    /**
     * Lists the selected media agent's libraries, with auto-detect when checkConf is true, and
     * replaces the tree with every returned library that has drives. The media agent id sent is
     * read from the combo selection. A null response leaves the tree and isDetected unchanged.
     */
    private void detectDevice(int mID, boolean checkConf) {
        startRunningProgressBar();
        List<Integer> mediaAgentId = new ArrayList<Integer>();
        IdNameItem selectedItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        MediaAgentNode m = mediaAgentMap.get(selectedItem);
        mediaAgentId.add(new Integer(m.getId()));
        EZGetTapeLibrariesReq req = new EZGetTapeLibrariesReq();
        req.setMediaAgentIdList(mediaAgentId);
        if (checkConf) {
            req.setAutoDetect(true);
        }

        EZGetTapeLibrariesResp resp = (EZGetTapeLibrariesResp) XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, this, null);
        if (resp != null) {
            CheckBoxNodeTree.CheckBoxTreeModel m1 = new CheckBoxNodeTree.CheckBoxTreeModel();
            List<EZTapeLibrary> detectedLibraries = resp.getLibraries();
            // Only an auto-detect that finds no libraries shows this message; an empty tree is
            // still installed afterwards.
            if (detectedLibraries.isEmpty() && checkConf) {

            	String ls = Utilities.wrapStringInHtml(CvmmInstStringBank.No_Devices_Detected.getI18n());
            	Utilities.showInfoMessage(ls);

            } else {
                for (EZTapeLibrary lib : detectedLibraries) {
                    if (lib.getDrives().isEmpty()) {
                        continue;
                    }
                    CheckBoxNodeTree.NamedVector libRoot = null;
                    // Libraries with configured flag 1 get false as the third argument and all
                    // others get true; their drives below get true only when the flag is 0.
                    if(lib.getIsCurrentlyConfigured() == 1) {
                        libRoot = new CheckBoxNodeTree.NamedVector(lib.getLibraryName(), lib, false);
                    } else {
                        libRoot = new CheckBoxNodeTree.NamedVector(lib.getLibraryName(), lib, true);
                    }

                    List<EZTapeDrive> detectedDrives = lib.getDrives();

                    for (EZTapeDrive drive : detectedDrives) {

                        if(lib.getIsCurrentlyConfigured() == 0) {
                            // newly detected library and drives
                            libRoot.add(CheckBoxNodeTree.createCheckBoxNode(drive.getDriveName(), true, drive));
                        } else {
                            // library already configured
                            libRoot.add(CheckBoxNodeTree.createCheckBoxNode(drive.getDriveName(), false, drive));
                        }
                    }

                    Collections.sort(libRoot.getAllChildren(), new Comparator() {

                        public int compare(Object o1, Object o2) {
                            return new DriveComparator().compare(((CheckBoxNodeTree.CheckBoxNode) o1).getDrive(), ((CheckBoxNodeTree.CheckBoxNode) o2).getDrive());
                        }
                    });
                    m1.addLibrary(libRoot);

                }
            }
            m1.sortLibraries();
            // From now on loadLibrary, called through refresh, also lists unconfigured libraries
            // and every drive.
            isDetected = true;
            libTree.setModel(new CheckBoxNodeTree.CheckBoxTreeModel(m1.getData()));
        }//end of if
        endRunningProgressBar();
    }

    /**
     * Sends one configure request per selected vector and counts successes for the summary. A
     * vector whose child count equals the library's drive count is counted as one library;
     * otherwise its drives are counted and the library is marked configured with icon id 1. For
     * example, a four-drive library whose vector holds two drives adds 2 to drvCount, while one
     * holding all four adds 1 to libCount.
     */
    private void configureLibrariesAndDrives(
            List<CheckBoxNodeTree.NamedVector> vectors) {
        startRunningProgressBar();

        int libCount = 0;
        int drvCount = 0;

        StringBuilder lsb = new StringBuilder();
        StringBuilder esb = new StringBuilder();

        boolean allConfigureResultSuccess = true;
        for (CheckBoxNodeTree.NamedVector vector : vectors) {
            EZTapeLibrary newLib = vector.getLibrary();
            EZTapeDrive drive = null;
            // A selected library vector adds a placeholder drive that carries only the library's
            // object address into the same request.
            if (vector.isSelected()) {
                drive = new EZTapeDrive();
                drive.setObjectAddress(vector.getLibrary().getObjectAddress());
            }

            if (newLib.getDrives().size() == vector.getAllChildren().size()) {
                List<EZTapeDrive> targetDrives = new ArrayList<EZTapeDrive>();

                for (Object o : vector.getAllChildren()) {
                    if (o instanceof CheckBoxNodeTree.CheckBoxNode) {
                        targetDrives.add(((CheckBoxNodeTree.CheckBoxNode) o).getDrive());
                    }
                }

                if (null != drive) {
                    targetDrives.add(drive);
                }

                boolean result = configureDrives(targetDrives);
                if (!result) {
                    allConfigureResultSuccess = false;
                } else {
                    ++libCount;
                    lsb.append("<li>" + newLib.getLibraryName() + "</li>");
                }
            } else {
                List<EZTapeDrive> targetDrives = new ArrayList<EZTapeDrive>();

                for (Object o : vector.getAllChildren()) {
                    if ((o instanceof CheckBoxNodeTree.CheckBoxNode)) {
                        targetDrives.add(((CheckBoxNodeTree.CheckBoxNode) o).getDrive());
                    }
                }

                if (null != drive) {
                    targetDrives.add(drive);
                }

                boolean result = configureDrives(targetDrives);
                if (!result) {
                    allConfigureResultSuccess = false;
                } else {

                    // targetDrives includes the placeholder drive when one was added.
                    drvCount += targetDrives.size();
                    for (EZTapeDrive d : targetDrives) {
                        esb.append("<li>" + d.getDriveName() + "</li>");
                    }
                }
                newLib.setIconId(1);
                newLib.setDescription(newLib.getLibraryName() + StringBank.Configured.getI18n());
            }
        }

        // refresh reloads the tree from the server on this same thread before the summary is
        // shown.
        refresh();
        endRunningProgressBar();
        // Any failed request suppresses the summary and leaves isConfigured unchanged;
        // configureDrives shows an error only for a thrown exception.
        if (allConfigureResultSuccess) {
            String title = "";
            // Title trace: libCount 1 and drvCount 2 gives LIBRARY followed by And_Drives;
            // libCount 0 and drvCount 1 gives DRIVE alone; both 0 leave the title empty.
            if (libCount == 1) {
                title += StringBank.LIBRARY.getI18n();
            } else if (libCount > 1) {
                title += StringBank.LIBRARIES.getI18n();
            }
            if (drvCount == 1) {
                if (title.length() > 0) {
                    title += StringBank.And_Drive.getI18n();
                } else {
                    title = StringBank.DRIVE.getI18n();
                }
            } else if (drvCount > 1) {
                if (title.length() > 0) {
                    title += StringBank.And_Drives.getI18n();
                } else {
                    title = StringBank.DRIVES.getI18n();
                }
            }
            StringBuilder msg = new StringBuilder();
            msg.append(CvmmInstStringBank.Successfully_Configured_Tape.getI18n() + title);

            Utilities.showInfoMessage(AddTapeLibraryDialog.this, msg.toString(), StringBank.SUCCESS_1.getI18n());

            isConfigured = true;
        }
    }

    /**
     * Returns true only when the server answers with a GenericResp whose error code is 0, after
     * marking each drive with icon id 6 and a configured description that loadLibrary and the
     * rename branch read. A null or empty list returns false without a request.
     */
    private boolean configureDrives(List<EZTapeDrive> targetDrives) {
        if(targetDrives == null || targetDrives.isEmpty()) {
            return false;
        }

        String failedInConfiguringLibraryMsg = EzlibconfigStringBank.Failed_to_configure_tape_library6_Error7_111001213.getI18n();
        EzlibconfigStringBank.Successfully_configured_tape_library.getI18n();

        EZConfigureTapeLibraryDrivesReq configureDrvReq = new EZConfigureTapeLibraryDrivesReq();
        configureDrvReq.setDriveList(targetDrives);
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(configureDrvReq);
            if (obj instanceof GenericResp) {
                GenericResp resp = (GenericResp) obj;
                if (resp.getErrorCode() == 0) {
                    for (EZTapeDrive t : targetDrives) {
                        t.setIconId(6);
                        t.setDescription(t.getDriveName()
                                + StringBank.Configured.getI18n());
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
            // Only a thrown exception reaches this message; a non-zero error code or another
            // response type returns false without one.
            Utilities.showErrorMessage(AddTapeLibraryDialog.this, Utilities.wrapStringInHtml(MessageFormat.format(failedInConfiguringLibraryMsg, ex.getMessage()), true));
            return false;
        }
        return true;
    }

    /**
     * Starts an auto-detect scan on a new worker thread, after the same single-job check the other
     * entry points use.
     */
    private void detectDevicesWorkingThread() {
        if (worker != null && !worker.isDone()) {
            Utilities.showErrorMessage(AddTapeLibraryDialog.this, Utilities.wrapStringInHtml(CvmmInstStringBank.Detect_Configure_Job_Please_Wait.getI18n()));
            return;
        }
        worker = new MyWorkingThread() {

            public void run() {
                if (done) {
                    return;
                }
                IdNameItem selectedItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
                MediaAgentNode m = mediaAgentMap.get(selectedItem);
                detectDevice(m.getId(), true);

                setDone(true);
            }
        };
        worker.setDone(false);
        startRunningProgressBar();
        worker.start();
    }

    /**
     * Configures every checked library and drive; the popup's configure command uses this when the
     * tree has no selection.
     */
    private void configureWorkingThread() {
        List<CheckBoxNodeTree.NamedVector> selectedLibraries = libTree.getSelectedLibrariesAndDrives();
        configureWorkingThread(selectedLibraries);
    }

    /**
     * An empty list returns before the busy check, so no message appears; the progress bar is
     * started inside configureLibrariesAndDrives rather than here.
     */
    private void configureWorkingThread(final List<CheckBoxNodeTree.NamedVector> selectedLibraries) {
        if (selectedLibraries.isEmpty()) {
            return;
        }
        if (worker != null && !worker.isDone()) {
            Utilities.showErrorMessage(AddTapeLibraryDialog.this, Utilities.wrapStringInHtml(CvmmInstStringBank.Detect_Configure_Job_Please_Wait.getI18n()));
            return;
        }
        worker = new MyWorkingThread() {

            public void run() {
                if (done) {
                    return;
                }

                configureLibrariesAndDrives(selectedLibraries);

                setDone(true);
            }
        };
        worker.setDone(false);
        worker.start();
    }

    /**
     * Synchronized on the dialog, the same monitor update uses, so an unlock and a notification
     * are never handled at the same time. Passes 0 and this dialog to lockMMConfiguration and
     * returns true on every call.
     */
    public synchronized boolean unlockMMConfiguration() {
        GUIMMServer.instance(getContext()).lockMMConfiguration(0, this);
        return true;
    }

    /**
     * Shows the busy cursor and sends setMMControl with the given operation id and fixed other
     * arguments; update calls this with 68 after the user confirms.
     */
    public void resetServerData(int op) {
        setFullBusyCursor();
        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, 0, op, this);

    }

    public void setFullBusyCursor() {
        setCursor(WAIT_CURSOR);
    }

    public void resetFullBusyCursor() {
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Window hooks for the dialog; windowClosed unregisters it so instance returns null for its
     * CommCell afterwards.
     */
    class AddTapeLibraryDialogWindowAdapter extends WindowAdapter {
        /**
         * Initialized when the adapter is constructed in init, so the unlock request is sent once
         * while the dialog is built and its result is kept here.
         */
        boolean unlock = unlockMMConfiguration();
        public void windowClosing(WindowEvent we) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {

                @Override
                public void run() {
                    if (!unlock) {
                        return;
                    }
                }
            });
        }

        public void windowClosed(WindowEvent we) {
        	// Removes the entry under the same CommCell id that getInstance used to register it.
        	addTapeLibraryDialogMap.remove(context.getCommCellId());
        }
    }

    /**
     * Handles only messages of subtype 1024, walking their items in order: an item of type 4001
     * sets the current operation id, and an item of type 2051 carries a response id and a text
     * message that decide how the dialog reacts. Items of other types are logged and otherwise
     * ignored, and any exception while reading is printed.
     */
    @Override
    public synchronized void update(Observable o, Object arg) {
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        if (iterator.getSubType() == 1024) {
            // Stays -1 until a 4001 item arrives, so a 2051 item read earlier can only match the
            // branches that ignore the operation id.
            int op = -1;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    Object[] args = new Object[]{"Received type=" + type};
                    Logger.instance().println(args);
                    if (type == 4001) {
                        op = iterator.readInt();
                        args = new Object[]{"OperationType=" + op};
                        Logger.instance().println(args);
                    } else if (type == 2051) {
                        int msgType = iterator.readInt();
                        args = new Object[]{"responseId=" + msgType};
                        Logger.instance().println(args);

                        String msg = iterator.getUTFString();
                        // Response 1 for operation 12 or 68 clears the busy cursor and status
                        // progress and hides the dialog.
                        if (op == 12 && msgType == 1) {
                            resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            setVisible(false);
                        } else if (op == 68 && msgType == 1) {
                            resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            setVisible(false);
                        } else if (op == 12 && msgType == 2) {
                            // Response 2 for operation 12 asks the user with the message text;
                            // yes, returned as 0, hides the dialog and sends operation 68, while
                            // no stops reading the remaining items.
                            resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            //confirmation from user
                            if (Utilities.showYesNoMessage(this, Utilities.tokenize(msg), StringBank.CONFIRM.getI18n()) == 0) {
                                setVisible(false);
                                resetServerData(68);
                            } else {
                                return;
                            }
                        } else {
                            // Other response 2 items are skipped; response 1 for operation 70
                            // clears the busy state but keeps the dialog open, any other response
                            // 1 hides it, and response 0 shows the message as an error.
                            if (msgType == 2) {
                                continue;
                            } else if (op == 70 && msgType == 1) {
                                resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                            } else if (msgType == 1) {
                                resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                setVisible(false);
                            } else if (msgType == 0) {
                                RuntimeContext.resetStatusMessage();
                                Utilities.showErrorMessage(AddTapeLibraryDialog.this, Utilities.tokenize(msg));
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
