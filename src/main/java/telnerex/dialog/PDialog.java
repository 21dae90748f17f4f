/*
 * Builds a base Swing dialog with a central tabbed pane, a bottom row of OK, Cancel and Help
 * buttons, and a left-side strip of status panels for the client-locked notice, the edit-locked
 * notice and the early-release link. Button clicks reach actionPerformed through
 * selfActionListener, which dispatches on the action command to overridable OK, Cancel and Help
 * handlers; OK and Cancel hide the dialog and dispose it when disposable is set. Help keeps a
 * shared table from tab index to help ID. That table is filled lazily on the first Help request
 * from the simple class name and the tab titles, the help set and broker come from
 * HelpInitializer, and the first candidate ID the help map accepts is shown. dispose clears
 * fields, cleans queued network commands for the dialog's context, and then runs subclass cleanup
 * through garbageCollect. Every constructor chain stores the context and the authentication flag,
 * assigns contentPane, and then calls initializePDialog once.
 */
package telnerex.dialog;

import com.jidesoft.combobox.ListExComboBox;

import telnerex.client.AutoCompleter;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanelStateListener;
import telnerex.components.CVTabbedPane;
import telnerex.components.CXFocusManager;
import telnerex.components.GlassPane;
import telnerex.components.HelpUtil;
import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.components.TabNameToHelpIdMap;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRChangeListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.help.HelpActionListener;
import telnerex.cte.help.HelpBroker;
import telnerex.cte.help.HelpManager;
import telnerex.cte.help.HelpSet;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.EntityLabel;
import telnerex.menu.HelpInitializer;
import telnerex.net.CvEntity;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.restore.RestorePhysicalVolumeLevelOptionsPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PDialog extends BasicJDialog
        implements ActionListener, ChangeListener, CommCellAware, HelpActionListener, WindowListener,
        CXFocusManager.FocusManagerListener, EncryptionPanelStateListener {

    /* ************************************************************************** */
    /* *****************************  OBJECTS ********************************* */
    protected WRActionListener selfActionListener = new WRActionListener(this);

    /**
     * Last command seen by actionPerformed, or CANCEL when rejectChanges ran. getActionCommand
     * exposes it so that callers can tell, after the dialog hides, which path closed it.
     */
    protected String actionCommand = null;

    /**
     * The OK button.
     */
    protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(StringBank.OK
            .getI18n());

    /**
     * The Cancel button.
     */
    protected final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(
            StringBank.CANCEL.getI18n());

    /**
     * The Help button.
     */
    protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP
            .getI18n());

    /**
     * broker is the helpset browser.
     */
    protected HelpBroker broker;

    /**
     * the HelpSet for this message frame
     */
    protected HelpSet currentHelpSet;

    /**
     * Preffered panel dimension for all buttons common to all pdialogs.
     */
    public static Dimension prefSize = Utilities.STANDARD_BUTTON_DIMENSION;

    /**
     * Container for the Content Pane.
     */
    protected final Container contentPane;

    /**
     * Container for the Button Panel.
     */
    protected JPanel buttonPane = new JPanel();

    /**
     * Wraps buttonPane in the layout from getLayoutForButtonHolder, which is right-aligned flow by
     * default. The button grid therefore stays at its preferred size inside the EAST slot of
     * buttonHolderWithExtras and is not stretched.
     */
    protected JPanel btnHolder = new JPanel();

    /**
     * Tabbed pane for all the tabs of the concerned dialog.
     */
    protected CVTabbedPane tabbedPane = new CVTabbedPane();

    /**
     * Replaced in initializePDialog by the panel from LinkPanel.getEarlyReleaseLinkPanel, then
     * hidden until setEarlyReleaseFeature(true) is called.
     */
    private JPanel earlyReleaseFooterPanel = new JPanel();
    /**
     * Visible only while preDialogRequiredAction is true: it is set once in initializePDialog and
     * again whenever setNeedClientAuthentication runs.
     */
    private JPanel clientLockedPanel = new JPanel();
    /**
     * Shows the edit-locked message; it stays hidden until showEditInfo is called.
     */
    private JPanel clientInfoPanel = new JPanel();
    protected JPanel buttonHolderWithExtras;
    protected JPanel extrasPanel; // holds the client lock/info panels and the early release feature panel
    protected String currentID; // current help ID
    protected String homeID; // home help ID

    /**
     * mapping of tab index to help ID
     */
    protected Hashtable<Integer, String> mappings = new Hashtable<Integer, String>();
    /**
     * The appTypeId for the key. used to identify the correct mainHelpModule for key APP_UITEST_BY_TYPEID used by this
     * dialog
     */
    private int appTypeIdForHelp = -1;
    /**
     * When false, actionPerformed ignores the OK command. setEditable(false) clears it, and the
     * guard still matters because acceptChanges clicks okButton even after the button has been
     * removed from the panel.
     */
    boolean isOKAble = true;
    /**
     * Decides whether the default OK and Cancel handlers dispose after hiding. When false, the
     * dialog is only hidden, keeps its fields, and can be shown again.
     */
    protected boolean disposable = true;
    /**
     * Written by getHelpId(int) with the index it was asked for. setHelpLinkOnTabs reads it right
     * after each call as the key under which it stores the returned ID, so the two calls must stay
     * paired.
     */
    private int missingTabIndex;
    /**
     * Added to the button row only by setSaveAsScriptButton; until then it exists but is not
     * displayed.
     */
    protected final JButton saveAsScriptButton = new JButton(StringBank.SAVE_AS_SCRIPT.getI18n(),
            ImageManager.getInstance().getIcon("saveAsScript"));
    
    /**
     * When true, setVisible(true) first runs preDialogRequiredAction() and stays hidden if that
     * returns false; the same flag drives the visibility of clientLockedPanel.
     */
    protected boolean preDialogRequiredAction;
    protected boolean isEditable = true;
	/**
	 * Stays -1 until help links are built. createAndSetHelpLink sets it to the tab count, and
	 * setHelpLinkOnTabs sets it to the number of tabs beyond the mapped ones. getOldHelpId sizes
	 * its array from this value, so it must be set before that call.
	 */
	protected int noTabsMissinHlpLnk=-1; // no of tabs whose help links are missing

    /* ************************************************************************** */
    /* *****************************  METHODS ********************************* */
    protected void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        // Only the false case acts: OK is removed, OK clicks are blocked and Cancel is relabelled
        // Close. Passing true later neither restores the button nor the label.
        if (!isEditable) {
            isOKAble = false;
            buttonPane.remove(okButton);
            cancelButton.setText(StringBank.CLOSE.getI18n());
        }
    }

    protected void showEditInfo() {
        clientInfoPanel.setVisible(true);
    }

    /**
     * To remove ok button from tab.
     * 
     */
    protected void removeOkButton() {
        // Removal affects layout only on the next validation, so this is best called before the
        // dialog is packed or shown.
        buttonPane.remove(okButton);
    }

    /**
     * To remove cancel Button from tab.
     */
    protected void removeCancelButton() {
        buttonPane.remove(cancelButton);
    }

    public void removeHelpButton() {
        buttonPane.remove(helpButton);
    }

    /**
     * This method returns the layout mainly used to lay down the button/s. If needed override this method to return
     * custom layout manager.
     */
    protected LayoutManager getLayoutForButtonHolder() {
        // Called from initializePDialog while the PDialog constructor is still running, so an
        // override runs before the subclass's own field initializers and must not rely on them.
        return new FlowLayout(FlowLayout.RIGHT);
    }

    /**
     * Runs once from each constructor chain, after contentPane has been assigned. It assembles the
     * south strip (status panels WEST, buttons EAST), puts the tabbed pane in the centre, wires
     * the buttons to selfActionListener with the commands that actionPerformed compares, and hooks
     * tab-change and window events.
     */
    protected void initializePDialog(Component component) {
        if (Logger.instance().isLogging()) {
            Object[] params = new Object[] { "Dialog launched:" + this.getClass().getName() };
            Logger.instance().println(params);
        }
        // setBusyCursor and resetCursor toggle this glass pane.
        this.setGlassPane(new GlassPane()); // to show the busy cursor., wait
        // and all those..
        helpButton.setDefaultOn(false);
        cancelButton.setDefaultOn(false);
        // A close from the window frame therefore calls the overridden dispose, which runs
        // myGarbageCollect as well.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        extrasPanel = new JPanel();
        earlyReleaseFooterPanel = LinkPanel.getEarlyReleaseLinkPanel();
        earlyReleaseFooterPanel.setVisible(false); //by default, visibility will be set to false

        JSLabel clientLockPanelLable = new JSLabel(StringBank.Client_Locked.getI18n(), ImageManager.getInstance().getIcon("client_locked"),SwingConstants.TRAILING);
        clientLockPanelLable.setFont(clientLockPanelLable.getFont().deriveFont(Font.BOLD));
        clientLockedPanel.add(clientLockPanelLable);
        // preDialogRequiredAction has already been set by the calling constructor, so the lock
        // notice matches the needLicence argument.
        clientLockedPanel.setVisible(preDialogRequiredAction);
        
        JSLabel clientInfoPanelLable = new JSLabel(XChangeStringBank.Edit_Locked.getI18n(), ImageManager.getInstance().getIcon("infoIcon"),SwingConstants.TRAILING);
        clientInfoPanel.add(clientInfoPanelLable);
        clientInfoPanel.setVisible(false);
        extrasPanel.add(clientLockedPanel);
        extrasPanel.add(clientInfoPanel);
        extrasPanel.add(earlyReleaseFooterPanel);
        buttonHolderWithExtras = new JPanel(new BorderLayout());
        buttonHolderWithExtras.add(btnHolder, BorderLayout.EAST);
        buttonHolderWithExtras.add(extrasPanel, BorderLayout.WEST);
        contentPane.add(buttonHolderWithExtras, BorderLayout.SOUTH);
        contentPane.add(tabbedPane, BorderLayout.CENTER);
        tabbedPane.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));
        btnHolder.setLayout(getLayoutForButtonHolder());
        // One row with as many columns as there are buttons and an 8-pixel horizontal gap;
        // GridLayout makes every button the same width.
        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
        btnHolder.add(buttonPane);
        buttonPane.add(okButton);
        // These command constants are the ones actionPerformed matches, which is how each button
        // is routed to its handler.
        okButton.setActionCommand(BasicJDialog.OK);
        okButton.addActionListener(selfActionListener);
        buttonPane.add(cancelButton);
        cancelButton.setActionCommand(BasicJDialog.CANCEL);
        cancelButton.addActionListener(selfActionListener);
        buttonPane.add(helpButton);
        helpButton.setActionCommand(BasicJDialog.HELP);
        helpButton.addActionListener(selfActionListener);
        // Centres the dialog on its owner for now; pack centres it again on the window ancestor
        // after resizing.
        this.setLocationRelativeTo(component);
        // Tab changes reach stateChanged, which moves the help ID and the focus to the newly
        // selected tab.
        tabbedPane.addChangeListener(new WRChangeListener(this));
        // Window events reach this class's WindowListener methods; only windowOpened does
        // anything, moving focus into tab 0.
        this.addWindowListener(new WRWindowListener(this));
        

        this.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        // A value of -1 makes createAndSetHelpLink use the main help module and makes
        // getHelpIdForNoTabs use the fixed main-nt document type.
        appTypeIdForHelp = HelpUtil.getAppTypeIdForHelp(this);// by default
        // for Main.
    }
    
	/**
	 * Takes the owner Frame from the component that currently has focus. If nothing has focus, or
	 * the focus owner is not inside a Frame, getAncestorOfClass yields null and the dialog gets a
	 * null owner. The dialog is modal with an empty title.
	 */
	public PDialog(IContext context, boolean needLicence) {
    this(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager()
                .getFocusOwner()), "", true, needLicence);
    }

    /**
     * Same owner lookup as above, with modal set, an empty title and no authentication
     * requirement.
     */
    public PDialog(IContext context) {
        this(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager()
                .getFocusOwner()), "", true);
    }

    public PDialog(IContext context, Frame frame) {
        this(context, frame, "", true);
    }

    public PDialog(IContext context, Dialog dialog) {
        this(context, dialog, "", true);
    }

    public PDialog(IContext context, Frame frame, boolean modal) {
        this(context, frame, "", modal);
    }

    public PDialog(IContext context, Dialog dialog, boolean modal) {
        this(context, dialog, "", modal);
    }

	private IContext context = ASSIGNED;

    /**
     * Creates the dialog owned by the given frame.
     * 
     * @param frame java.awt.Frame
     * @param title java.lang.String
     */
	public PDialog(IContext context, Frame frame, String title, boolean modal) {
        // needLicence defaults to false, so clientLockedPanel starts hidden and setVisible shows
        // the dialog without the pre-dialog action.
        this(context, frame, title, modal, false);
    }

	public PDialog(IContext context, Frame frame, String title, boolean modal,
			boolean needLicence) {
        super(frame, title, modal);
		// Field initializers run after super(...) returns and before this line, so this assignment
		// is the value that holds for context.
		this.context = context;
        preDialogRequiredAction = needLicence;
        // contentPane is final and must be set here, before initializePDialog adds the tabbed pane
        // and the button strip to it.
        contentPane = this.getContentPane();
        initializePDialog(frame);
    }

    /**
     * Creates the dialog owned by the given dialog.
     * 
     * @param dialog java.awt.Dialog
     * @param title java.lang.String
     */
	public PDialog(IContext context, Dialog dialog, String title, boolean modal) {
        this(context, dialog, title, modal, false);
    }

	public PDialog(IContext context, Dialog dialog, String title, boolean modal,
			boolean needLicence) {
        super(dialog, title, modal);
		this.context = context;
        preDialogRequiredAction = needLicence;
        contentPane = this.getContentPane();
        initializePDialog(dialog);
    }

    /**
     * Creates the dialog owned by the given frame.
     * 
     * @param frame java.awt.Frame
     * @param titleEnum java.lang.Enum
     */
	public PDialog(IContext context, Frame frame, Enum titleEnum, boolean modal) {
        this(context, frame, titleEnum, modal, false);
    }

	public PDialog(IContext context, Frame frame, Enum titleEnum,
			boolean modal, boolean needLicence) {
        // The title comes from an enum that is passed on to BasicJDialog; the rest of the setup
        // matches the String-title constructors.
        super(frame, titleEnum, modal);
		this.context = context;
        preDialogRequiredAction = needLicence;
        contentPane = this.getContentPane();
        initializePDialog(frame);
    }

    /**
     * Creates the dialog owned by the given dialog.
     * 
     * @param dialog java.awt.Dialog
     * @param titleEnum java.lang.Enum
     */
	public PDialog(IContext context, Dialog dialog, Enum titleEnum, boolean modal) {
        this(context, dialog, titleEnum, modal, false);
    }

	public PDialog(IContext context, Dialog dialog, Enum titleEnum,
			boolean modal, boolean needLicence) {
        super(dialog, titleEnum, modal);
		this.context = context;
        preDialogRequiredAction = needLicence;
        contentPane = this.getContentPane();
        initializePDialog(dialog);
    }

    /**
     * Frees the resources of this dialog and disposes it.
     */
    public void dispose() {
        // The whole teardown goes through myGarbageCollect, which calls super.dispose itself.
        // Subclass cleanup belongs in garbageCollect, which runs before the window is released.
        myGarbageCollect();
    }

    /**
     * This method frees the resources of this dialog
     */
    private void myGarbageCollect() {
        // After these nulls, stateChanged returns early, but methods that read tabbedPane or
        // buttonPane directly (getSelectedTab, getCurrentID, setEditable and others) must not be
        // called once the dialog has been disposed.
        tabbedPane = null;
        buttonPane = null;
        broker = null;
        currentHelpSet = null;
        selfActionListener = null;
        mappings = null;
        currentID = null;
        homeID = null;

        // While the application is exiting, only subclass cleanup and window disposal run; the
        // network-queue cleanup, the message notification and the thread-pool gc are skipped.
        if (RuntimeContext.isExiting() || RuntimeContext.hasExited) {
            garbageCollect();
            super.dispose();
            return;
        }

        // PDialog implements CommCellAware, so this test holds for every instance. The command
        // queue for this dialog's context is cleaned whenever that context has a network thread.
        if (this instanceof CommCellAware) {
			CommCellRuntimeContext ccrc = CommCellRuntimeContext
					.instance(((CommCellAware) this).getContext());
            if (ccrc.getNetworkThread() != null) {
				ccrc.getNetworkThread().commandQueueCleanup(
                        (CommCellAware) this);
            }
        }

        // Subclass cleanup runs before the notification and before super.dispose, so subclass
        // state is released while the window still exists.
        garbageCollect();
        Utilities.notifyGUMMessage();
        super.dispose();
        ThreadPoolManager.gc();
    }

    /**
     * This method frees the resources specific to the subclass. Should be overriden by the child class.
     */
    protected void garbageCollect() {
    }

    /**
     * The first call builds the help links and the broker. It relies on HelpInitializer supplying
     * a broker, because the result is read from broker directly.
     */
    public String getHelpId() {
        if (getHelpBroker() == null) {
            createAndSetHelpLink();
        }
        return broker.getCurrentHelpId();
    }

    public final void createHelpBroker(String helpSetName) {
    }

    /**
     * Enables the early beta feature link on dialogs. This method is here so that the descendants can make use of it.
     */
    public void setEarlyReleaseFeature(boolean enable) {

        // Guards against this being called on an instance where the panel was never set up.
        if (earlyReleaseFooterPanel != null) {
            earlyReleaseFooterPanel.setVisible(enable);
        }
    }

    /**
     * Loads and sets the helpsets required for the Browser. Should be the first method to be called before using this
     * browser class.
     */
    public final void createHelpBroker2(String indexToTOCPath) {
        // Picks the help set and broker. When indexToTOCPath is given, it looks for a child set of
        // the main set whose toString matches case-insensitively; otherwise it takes the first
        // help set. If neither gives a set, it falls back to the main set. It returns early,
        // leaving broker unchanged, when there is no main set, and after assigning a null broker.
        // It then registers the help key with the chosen set's home ID, or with the main set's
        // home ID.
        currentHelpSet = null;
        HelpSet mainHS = HelpInitializer.getInstance().getMainHelpSet();
        if (mainHS == null) {
            return;
        }

        if (indexToTOCPath != null) {
            Enumeration helpSetEnum = mainHS.getHelpSets();

            while (helpSetEnum.hasMoreElements()) {
                HelpSet hs = (HelpSet) helpSetEnum.nextElement();
                // Only the first matching child set is used; later sets with the same name are
                // ignored.
                if (hs.toString().equalsIgnoreCase(indexToTOCPath)) {
                    currentHelpSet = hs;
                    break;
                }
            }
        } else {
            currentHelpSet = HelpInitializer.getInstance().getFirstHelpSet();
            if (currentHelpSet != null) {
                currentHelpSet.toString();
            }
        }
        // The broker is shared from HelpInitializer rather than created per dialog.
        broker = HelpInitializer.getInstance().getHelpBroker();

        if (broker == null) {
            return;
        }
        if (currentHelpSet == null) {
            currentHelpSet = HelpInitializer.getInstance().getMainHelpSet();

        }
        if (currentHelpSet.getHomeID() != null) {

            broker.enableHelpKey(this, currentHelpSet.getHomeID(), currentHelpSet);
        } else if (HelpInitializer.getInstance().getMainHelpSet() != null
                && HelpInitializer.getInstance().getMainHelpSet().getHomeID() != null) {
            broker.enableHelpKey(this, HelpInitializer.getInstance().getMainHelpSet().getHomeID(), HelpInitializer
                    .getInstance().getMainHelpSet());
        }

    }

	/**
	 * Order matters here. The tab count is recorded first, because getOldHelpId sizes its array
	 * from noTabsMissinHlpLnk. One ID per tab is then stored in the field mappings. The help set
	 * is chosen next, because setCurrentID2 in the no-tab branch returns null without a help set.
	 * Finally the help key is registered for tab 0.
	 */
	private void createAndSetHelpLink() {

		// This local table shadows the field mappings, and only its size (the tab count) is used.
		// The IDs themselves go into the field through addIDForTab2.
		Hashtable mappings = new Hashtable();
		for (int ii=0;ii<tabbedPane.getTabCount();ii++) // first create the tab mappings.
		{
			mappings.put(ii,tabbedPane.getTitleAt(ii));
		}
		noTabsMissinHlpLnk = mappings.size(); 								// starting at index 0 putting help link on each tab.
		String[] helpLinks = getOldHelpId();									// using the old hlp ids if and only if available
		for (int j = 0; j < mappings.size(); j++) 
		{
				// A subclass that overrides getOldHelpId must return at least one entry per tab.
				// Null entries are skipped by addIDForTab2 and leave that tab unmapped.
				addIDForTab2(j, helpLinks[j]);
		}

		// When appTypeIdForHelp is -1 the main module title is used; otherwise the title is looked
		// up from the app type.
		if (appTypeIdForHelp == -1) {//by default for Main.
			createHelpBroker2(Utilities.MAINHELPMODULE);
		} else {
			createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));
		}

		// A dialog with no tabs gets a single ID built from its class name alone. That ID becomes
		// the current ID and is stored under index 0, so getCurrentID finds it when no tab is
		// selected.
		if (tabbedPane.getTabCount() == 0)
		{
			String hlpId = getHelpIdForNoTabs(); 				// if noTabs same as no help links
			setCurrentID2(hlpId);
			addIDForTab2(0, hlpId);
		}
		
		enableHelpKey(0);
	}

	// Following method uses OldHlp IDs.
	protected String[] getOldHelpId() 
    {
        // Builds one ID per tab as english-en-us-, then the module extension, then
        // -NO_TOCHEADINGS.txt-, then the class name and the tab extension in parentheses. For
        // example, class BackupDialog, extension D and a tab mapped to general give
        // english-en-us-D-NO_TOCHEADINGS.txt-BackupDialog(general); an unmapped third tab gives
        // (2) instead.
        String dlgClassName = getDialogClassName();
        this.getTabbedPaneMappings().size();
        String[] helpId = new String[noTabsMissinHlpLnk];
        StringBuffer id = null;
        String docType = null;
        // An anonymous subclass has an empty simple name, and a count of zero or -1 skips the
        // loop, so every entry stays null in either case.
        if (dlgClassName != null && !dlgClassName.equals("") && noTabsMissinHlpLnk > 0) {
            for (int i = 0; i < noTabsMissinHlpLnk; i++) {

                docType = Utilities.getHelpModuleExtension(appTypeIdForHelp);
                id = new StringBuffer(100);
                id.append("english-en-us-");
                id.append(docType);
                id.append("-");
                id.append("NO_TOCHEADINGS.txt-");
                id.append(dlgClassName);
                id.append("(");
                id.append(getHelpIdExtensionForTab(i));
                id.append(")");
                Object[] params = new Object[] { "The Help mapping for tab index [" + i + "] : " + id };
                Logger.instance().println(params);
                helpId[i] = id.toString();
            }
        }
        return helpId;
    }

    /**
     * Builds the tabless help ID. With no app type the document type is fixed as main-nt, so class
     * MyDialog gives english-en-us-main-nt-NO_TOCHEADINGS.txt-MyDialog; otherwise the module
     * extension is used, and no tab suffix is added in either case.
     */
    private String getHelpIdForNoTabs() {
        String helpID = null;
        StringBuffer id = new StringBuffer(100);
        if (appTypeIdForHelp == -1) {
            id.append("english-en-us-main-nt-");
            id.append("NO_TOCHEADINGS.txt-");
            id.append(getDialogClassName());
        } else {

            String docType = Utilities.getHelpModuleExtension(appTypeIdForHelp);
            id = new StringBuffer(100);
            id.append("english-en-us-");
            id.append(docType);
            id.append("-");
            id.append("NO_TOCHEADINGS.txt-");
            id.append(getDialogClassName());
        }

        helpID = id.toString();
        Object[] params = new Object[] { "The help link : " + helpID };
        Logger.instance().println(params);
        return helpID;
    }

    // The subclass can override this method.
    protected String getHelpId(int tabIndex) 
    {
    	// Recorded first so that setHelpLinkOnTabs can store the result under this same index.
    	missingTabIndex = tabIndex;
        String dlgClassName = getDialogClassName();
        this.getTabbedPaneMappings().size();
        String helpId = null;
        StringBuffer id = null;
        String docType = null;
        // Each pass builds the ID for tabIndex, so the result depends only on tabIndex. The count
        // only decides whether anything is built; null is returned when the class name is empty or
        // the count is zero or below.
        if (dlgClassName != null && !dlgClassName.equals("") && noTabsMissinHlpLnk > 0) {
            for (int i = 0; i < noTabsMissinHlpLnk; i++) {

                docType = Utilities.getHelpModuleExtension(appTypeIdForHelp);
                id = new StringBuffer(100);
                id.append("english-en-us-");
                id.append(docType);
                id.append("-");
                id.append("NO_TOCHEADINGS.txt-");
                id.append(dlgClassName);
                id.append("(");
                id.append(getHelpIdExtensionForTab(tabIndex));
                id.append(")");
                Object[] params = new Object[] { "The Help mapping for tab index [" + i + "] : " + id };
                Logger.instance().println(params);
                helpId = id.toString();
            }
        }
        return helpId;
    }

    /**
     * This method returns the User defined help broker
     */
    public final HelpBroker getHelpBroker() {
        return broker;
    }

    public CVTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {
        // The command is stored before dispatch, so handlers and later getActionCommand calls can
        // see it. Matching ignores case, and commands other than the three button commands are
        // ignored.
        actionCommand = event.getActionCommand();
        if (BasicJDialog.OK.equalsIgnoreCase(actionCommand)) {
            // OK is dropped silently when isOKAble is false, for example after setEditable(false).
            if (isOKAble) {
                okButtonActionPerformed(event);
            }
        } else if (BasicJDialog.CANCEL
                .equalsIgnoreCase(actionCommand)) {
            cancelButtonActionPerformed(event);
        } else if (BasicJDialog.HELP.equalsIgnoreCase(actionCommand)) {
            helpButtonActionPerformed(event);
        }
    }

    public String getActionCommand() {
        return actionCommand;
    }

    /**
     * This method performs the actions associated with the OK click. It should be overriden by the children.
     * 
     * @param actionEvent event that caused this action.
     */
    public void okButtonActionPerformed(ActionEvent actionEvent) {
        // super.setVisible bypasses this class's setVisible override, and any subclass override of
        // setVisible as well, so hiding never triggers the pre-dialog action.
        super.setVisible(false);
        if (disposable) {
            this.dispose();
        }
    }

    /**
     * This method performs the actions associated with the Cancel click. It should be overriden by the children.
     * 
     * @param actionEvent event that caused this action.
     */
    public void cancelButtonActionPerformed(ActionEvent actionEvent) {
        // Same hide-then-maybe-dispose path as OK. Subclasses that override this and still want
        // teardown must call dispose or super themselves.
        super.setVisible(false);
        if (disposable) {
            this.dispose();
        }
    }

    /**
     * This method performs the actions associated with the Help click. Opens the suitable help page based on the tab
     * selected in the dialog's tabbed pane..
     */
    public void helpButtonActionPerformed(ActionEvent actionEvent) {
        // Links are rebuilt when the broker or help set is missing, or when no help sets have been
        // loaded yet; this covers the first Help press on the dialog.
        if (getHelpBroker() == null || currentHelpSet == null || HelpInitializer.getInstance().getHelpSetCount() == 0) {
            createAndSetHelpLink();
        }
        
		// Tabs added after the first build get IDs here; only the counts of mapped IDs and tabs
		// are compared.
		if (isHelpLinkSetOnAllTabs() == false) { 
			setHelpLinkOnTabs(); 
		}

        HelpBroker helpBroker = getHelpBroker();
        if (helpBroker != null) {
            helpBroker.setCurrentView("TOC");
        }

        // Candidates are tried in order and the loop stops at the first ID checkHelpMap accepts. A
        // rejected candidate leaves helpSetID null, so a null after the loop means none matched.
        // listString keeps every tried candidate for the diagnostic message.
        List lst = getHelpIds();
        String helpSetID = null;
        String listString = "";
        int cnt = 0;
        for (Iterator it = lst.iterator(); it.hasNext();) {
            helpSetID = (String) it.next();
            cnt++;
            listString += "\n" + cnt + ". " + helpSetID;

            helpSetID = HelpManager.getInstance().checkHelpMap(helpSetID, currentHelpSet);
            if (helpSetID != null) {
                break;
            }

        }
        String currentID = getCurrentID();
        // When the current ID carries the de-duplication marker after its first character and some
        // candidate matched, the dialog's own current ID takes precedence over that candidate.
        if (currentID != null && currentID.indexOf(StringBank.DE_DUPLICATION.toString()) > 0 && helpSetID != null) {
            helpSetID = currentID;
        }

        // When no candidate matched, the current ID is checked against the help map as a fallback
        // and is added to the listed candidates if it is not there already.
        if (currentID != null && currentID.length()> 0 && helpSetID == null) {
            helpSetID = currentID;
            helpSetID = HelpManager.getInstance().checkHelpMap(helpSetID, currentHelpSet);
            if (helpSetID == null && !listString.contains(currentID)) {
                cnt++;
                listString += "\n" + cnt + ". " + currentID;

            }
        }

        // With the popup flag on, a non-RTM build shows the mapping diagnostics and returns
        // without opening help; an RTM build skips the popup and goes on to display help.
        if (telnerex.cte.util.RuntimeContext.instance().isShowHelpLinkPopup()) {
            // not resource strings
            String msg = "For mapping, use any one from the list : " + listString + "\nHelpset Name : "
                    + currentHelpSet.toString();
            msg += "\nDialog name : " + getDialogClassName();
            msg += "\nDialog Title : " + getTitle();
            if (this.getSelectedTab() > -1)
            {
                msg += "\nTab Name : " + tabbedPane.getTitleAt(getSelectedTab());
            }
            msg += "\n\nCurrently mapped help id : " + currentID;
            msg += "\nMapping Available : " + (helpSetID != null);
            if (!telnerex.cte.component.Utilities.isRTMBuild()) {
                telnerex.cte.component.Utilities.showHelpErrorDialog(this, msg);
                return;
            }
        }

        // if only the helpSetID is non-null then display the help-link found or the current
        // help link set on the concerned dialog.
        if (helpSetID != null) {
            try {
                // Failures while showing a matched ID are logged and the help window is not
                // opened.
                helpBroker.setCurrentID(helpSetID);
                helpBroker.setDisplayed(true);

            } catch (Exception e2) {
                Object[] params = { "Exception e2 =" + e2 };
                Logger.instance().println(params);
            }
        } else {
            // With nothing matched, the unchecked current ID is shown, so the help viewer decides
            // how to handle an unknown ID.
            helpBroker.setCurrentID(getCurrentID());
            helpBroker.setDisplayed(true);

        }
    }

    public CvEntity getCvEntity() {
        // Returning null sends getHelpIds to the normal-dialog lookup; a subclass that returns an
        // entity switches it to the config-dialog lookup.
        return null;
    }
    
    /**
     * Chooses the lookup. With tabs and no entity or no tab enum, the normal-dialog lookup runs,
     * but only if a title enum or tab enum exists. With both an entity and a tab enum, the config
     * lookup runs. Without tabs, the normal lookup runs using the title enum alone, and an empty
     * list is returned if there is no title enum.
     */
    public List<String> getHelpIds() {
    	List<String> ids = new ArrayList<String>();
    	CvEntity cvEntity = getCvEntity();
    	// check conditions for config type dialog.
        if (tabbedPane != null && tabbedPane.getTabCount() > 0) {
            Enum selectedTabEnum = tabbedPane.getEnumValueForSelectedTab();
            
			if (cvEntity == null || selectedTabEnum == null) {
				// check condition for Normal dialog.
				if ((getTitleEnum() != null || selectedTabEnum != null)) {
					ids = HelpUtil.getHelpIdsForNormalDialogs(getContext(), getTitleEnum(), selectedTabEnum);
                }
            } else {
                if (selectedTabEnum != null) {
                    // For config dialogs, a tabbed pane nested directly in the selected panel
                    // supplies the enum instead; only direct children are searched, and the first
                    // CVTabbedPane found wins, even if its own selection yields a null enum.
                    Component selectedComponent = tabbedPane.getSelectedComponent();
                    if (selectedComponent instanceof JPanel) {
                        JPanel selectedpanel = (JPanel) selectedComponent;
                        Component[] components = selectedpanel.getComponents();
                        for(Component component : components){
                            if (component instanceof CVTabbedPane) {
                                CVTabbedPane innerTabbedPane = (CVTabbedPane) component;
                                selectedTabEnum = innerTabbedPane.getEnumValueForSelectedTab();
                                break;
                            }
                        }
                    }
                }
                ids = HelpUtil.getHelpIdsForConfigDialogs(getContext(), appTypeIdForHelp, selectedTabEnum, cvEntity);
            }

		} else if (getTitleEnum() != null) {
			ids = HelpUtil.getHelpIdsForNormalDialogs(getContext(), getTitleEnum(), null);
		}

    	return ids;
    }
    
	public String getCurrentID() {
		// Selecting tab 0 fires the tab change listener, so stateChanged runs and calls back into
		// this method before it continues.
		if (getSelectedTab() == -1 && tabbedPane.getTabCount() > 0) { // if it is
																		// -1.
			tabbedPane.setSelectedIndex(0);
		}
		// Priority order: first the mapped ID for the selected tab (passed through setCurrentID2,
		// which returns null when there is no help set), then the stored currentID, then the home
		// ID, loaded from the help set if needed, and finally null.
		String currentID = getIDForTab(getSelectedTab()); // gets the help Id
															// on selected Tab.
		if (currentID != null)  
        {
			if (Application.instance().isAddInGui())
            {
                this.currentID += "_" + StringBank.ADDIN_PREFIX;
            }

            return setCurrentID2(currentID);
        } else if (this.currentID != null) {
            return this.currentID;
        } else {
            if (getHomeID() == null) {
                setHomeID();
            }
            if (getHomeID() != null) {
                return setCurrentID2(getHomeID());
            } else {
                return null;
            }
        }
    }

	protected void setHelpLinkOnTabs() {
		
		// Tabs beyond the mapped count are treated as the missing ones. For example, with 3
		// mappings and 5 tabs the count becomes 2 and indexes 3 and 4 are filled, which assumes
		// the existing keys are 0 through 2.
		if (tabbedPane.getTabCount() > this.getTabbedPaneMappings().size()) {
			noTabsMissinHlpLnk = tabbedPane.getTabCount()
					- this.getTabbedPaneMappings().size();
		}

		String helpid = null;
		int index = getTabbedPaneMappings().size();

		if (noTabsMissinHlpLnk > 0) 
        {
			for (int i = 0; i < noTabsMissinHlpLnk; i++) 
			{
				helpid = getHelpId(i + index);
				// missingTabIndex was just set by getHelpId to i + index, so each ID lands under
				// the tab it was built for; null IDs are skipped.
				addIDForTab2(missingTabIndex, helpid); 
			}
		}
	}

	public String getDialogClassName() {
        // getSimpleName is empty for anonymous subclasses, which blocks per-tab IDs in
        // getOldHelpId and getHelpId(int).
        return this.getClass().getSimpleName();
    }

    private boolean isHelpLinkSetOnAllTabs() {
        // Only sizes are compared, so a table with the right count but wrong keys still counts as
        // complete.
        if (this.getTabbedPaneMappings().size() != tabbedPane.getTabCount()) {
            return false;
        }
        return true;
    }

    private Vector populateAllTabNames() {
        Vector allTabs = new Vector();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            allTabs.addElement(tabbedPane.getTitleAt(i));
        }
        return allTabs;
    }

    /**
     * Sets the Hashtable containing the tabbed pane to Help ID mappings.
     * 
     * @param mappings
     *            the Hashtable containing the mappings.
     */
    public final void setTabbedPaneMappings(Hashtable<Integer, String> mappings) {
        // The table is replaced, not merged. A null table is allowed, and addIDForTab2 creates a
        // fresh one on its next call.
        this.mappings = mappings;
    }

    /**
     * This method returns the Hashtable containing the tabbed pane to Help ID mappings.
     */
    public final Hashtable<Integer, String> getTabbedPaneMappings() {
        return mappings;
    }

    /**
     * This method returns the currently selected tab index of the tab pane of this dialog.
     */
    public int getSelectedTab() {
        // Returns -1 when the pane has no tabs or no selection.
        return tabbedPane.getSelectedIndex();
    }

    /**
     * Returns the help id stored for the home page of the dialog.
     * 
     * @returns String
     */
    public final String getHomeID() {
        return homeID;
    }

    /**
     * This method sets the help id for the home page of this dialog from the current help set.
     */
    public final void setHomeID() {
        // Acts only when a broker exists and help sets are loaded, falling back to the main help
        // set. It stores that set's home ID and registers the help key with it.
        HelpBroker helpBroker = this.getHelpBroker();
        if (helpBroker == null) {
            return;
        }

        if (currentHelpSet == null) {
            currentHelpSet = HelpInitializer.getInstance().getMainHelpSet();
        }

        if (currentHelpSet == null || HelpInitializer.getInstance().getHelpSetCount() == 0) {
            return;
        }
        if (currentHelpSet.getHomeID() == null) {
            return;
        }

        homeID = currentHelpSet.getHomeID();

        if (homeID == null) {
            return;
        }

        helpBroker.enableHelpKey(this, homeID, currentHelpSet);

    }

    /**
	 * Enable help
	 * 
	 * @param index
	 */
	public final void enableHelpKey(int index) {
		// Registers the help key only when a broker, a help set and a mapped ID for the index all
		// exist; otherwise it does nothing.
		if (getHelpBroker() != null && currentHelpSet != null && getIDForTab(index) != null) {
			getHelpBroker().enableHelpKey(this, getIDForTab(index), currentHelpSet);
		}
	}

	/**
     * This method allows to manually set the help id for the home page of this dialog.
     */
    public final void setHomeID(String helpID) {
        // homeID is stored even when no broker exists yet, but the help key is registered only
        // when both a broker and loaded help sets are available. stateChanged passes
        // getCurrentID's result, so a null result is ignored.
        if (helpID == null) {
            return;
        }

        homeID = helpID;

        HelpBroker helpBroker = this.getHelpBroker();
        if (helpBroker == null) {
            return;
        }

        if (currentHelpSet == null) {
            currentHelpSet = HelpInitializer.getInstance().getMainHelpSet();
        }

        if (currentHelpSet == null || HelpInitializer.getInstance().getHelpSetCount() == 0) {
            return;
        }
        helpBroker.enableHelpKey(this, helpID, currentHelpSet);

    }

    /**
     * Does nothing; setCurrentID2 sets the help id for this dialog.
     */
    public final void setCurrentID(String helpID) {
    }
    
    public final String setCurrentID2(String helpID) {

        // Without a help set nothing is stored. This is why createAndSetHelpLink chooses the help
        // set before setting the tabless ID.
        if (currentHelpSet == null) {
            return null;
        }

        // In the add-in GUI the prefix is appended, so X becomes X_ followed by ADDIN_PREFIX. The
        // mapped values in the table are not changed, so repeated getCurrentID calls add the
        // suffix once per call rather than accumulating it.
        if (Application.instance().isAddInGui())
        {
            helpID += "_" + StringBank.ADDIN_PREFIX;
        }

        // Stored before the broker check, so currentID can be set even though null is returned
        // when no broker exists.
        currentID = helpID;

        HelpBroker helpBroker = this.getHelpBroker();

        if (helpBroker == null) {
            return null;
        }

        helpBroker.enableHelpKey(this, currentID, currentHelpSet);

        return currentID;

    }

    /**
     * This method returns the help id for the pane.
     * 
     * @param index
     *            the tab index
     */
    public final String getIDForTab(int index) {

        if (getTabbedPaneMappings() == null) {
            return null;
        }
        // Keys are boxed Integers, so lookups match by value.
        return getTabbedPaneMappings().get(new Integer(index));
    }

    /**
     * Does nothing; addIDForTab2 adds an index-Id mapping.
     */
    public final void addIDForTab(int index, String helpID) {

    }

    /**
     * A null table is replaced with a new one. A null ID is ignored and leaves any existing entry
     * in place, while a repeated index overwrites the earlier ID.
     */
    public final void addIDForTab2(int index, String helpID) {

        Hashtable tabbedPaneMappings = getTabbedPaneMappings();
        if (tabbedPaneMappings == null) {
            tabbedPaneMappings = new Hashtable<Integer, String>();
            this.setTabbedPaneMappings(tabbedPaneMappings);
        }
        if (helpID != null) {
			tabbedPaneMappings.put( new Integer(index), helpID);
		}
	}

    /**
     * This method removes an index-Id mapping from the hastable
     */
    public final void removeIDForTab(int index) {
        Hashtable tabbedPaneMappings = getTabbedPaneMappings();
        if (tabbedPaneMappings == null) {
            return;
        }
        // A missing key is harmless, because Hashtable.remove then returns null.
        tabbedPaneMappings.remove(new Integer(index));
    }

    /**
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public void stateChanged(ChangeEvent changeEvent) {
        if (tabbedPane == null) // to avoid NPE after dispose
        {
            return;
        }
        // Makes the selected tab's ID the home ID, so the help key follows the current tab.
        this.setHomeID(getCurrentID());

        setFirstFocusForTab(tabbedPane.getSelectedIndex());

        try {
            int selIndex = tabbedPane.getSelectedIndex();
            if (selIndex < 0 || selIndex >= tabbedPane.getTabCount()) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This method ensures that the focus is set to the first component of this tab
     */
    public void setFirstFocusForTab(int selectedIndex) {
        // Out-of-range indexes, including -1, are ignored. The tab's component must be a
        // JComponent for the cast to succeed.
        if (selectedIndex < tabbedPane.getTabCount() && selectedIndex >= 0) {
            JComponent panel = (JComponent) tabbedPane.getComponentAt(selectedIndex);
            Component firstFocus = Utilities.findFirstFocusableComponent(panel);
            if (firstFocus != null) {
                firstFocus.requestFocus();
            }
        }
    }

    /**
     * This method inserts a pane to the gui.
     */
    public void insertPanel(String tabText, JPanel panel, int position) {
        // Help mappings are keyed by index and are not shifted here. After an insertion, existing
        // mappings refer to whichever tab now sits at their index.
        tabbedPane.insertTab(tabText, null, panel, null, position);
    }

    /**
     * This method adds a pane to the gui.
     */
    public final void addPanel(String tabText, JPanel panel) {
        tabbedPane.add(tabText, panel);
    }

    /**
     * This method adds a pane to the gui.
     */
    public final void addPanel(Enum tabEnum, JPanel panel) {
        tabbedPane.add(tabEnum, panel);
    }

    public void insertPanel(Enum tabEnum, JPanel panel, int position) {
        tabbedPane.insertTab(tabEnum, null, panel, null, position);
    }

    public void addKeyListener(KeyListener listener) {
        // Removing first means the same listener is registered once, however many times it is
        // added.
        super.removeKeyListener(listener);
        super.addKeyListener(listener);
    }

    /**
     * Displays the help for this dialog.
     */
    public final void displayHelp(ActionEvent actionEvent) {
        this.helpButtonActionPerformed(actionEvent);
    }

    public boolean isTarget(Object object) {
        if (object == this) {
            return true;
        }
        return false;
    }

    public Component getTarget() {
        return this;
    }

    public final void displayError(String text) {
        displayError(text, StringBank.ERROR.getI18n());
    }

    public final void displayError(String text, String title) {
        Utilities.showErrorMessage(this, text, title);
    }

    /**
     * Used for handling the next and previous tab events.
     */
    protected void moveTab(boolean forward) {
        Utilities.moveTab(tabbedPane, forward);
    }

    /**
     * This method goes to the next tab pane in the Tabbed Pane if existing
     */
    public final void nextTab() {
        moveTab(true);
    }

    /**
     * This method goes to the previous tab pane in the Tabbed Pane if existing
     */
    public final void previousTab() {
        moveTab(false);
    }

    /**
     * This is to go to the sepcified Tab
     * 
     * @param tabName
     */
    public void goToTab(String tabName) {

        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            // Titles must match exactly. The loop keeps going after a match, so when titles repeat
            // the last matching tab ends up selected.
            if (tabbedPane.getTitleAt(i).equals(tabName)) {
                goToTab(i);
            }
        }
    }

    public void goToTab(int tabIndex) {

        tabbedPane.setSelectedIndex(tabIndex);
    }

    /**
     * Overrode to handle setting focus to first component
     */
    
    public void windowOpened(WindowEvent e) {
        // Focus goes into tab 0 whatever tab is selected at open time.
        setFirstFocusForTab(0);
    }

    public void acceptChanges() {
        // doClick sends the OK command through actionPerformed, so isOKAble still applies.
        okButton.doClick();
    }

    
    public void setBusyCursor() {
        // The glass pane installed in initializePDialog covers the dialog while it is visible.
        if (getGlassPane() != null) {
            getGlassPane().setVisible(true);
        }
    }

    public void resetCursor() {
        if (getGlassPane() != null) {
            getGlassPane().setVisible(false);
        }
    }

    public void windowClosing(WindowEvent e) {
    }

    
    public void windowClosed(WindowEvent e) {
    }

    
    public void windowIconified(WindowEvent e) {
    }

    
    public void windowDeiconified(WindowEvent e) {
    }

    
    public void windowActivated(WindowEvent e) {
    }

    
    public void windowDeactivated(WindowEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.components.CXFocusManager.FocusManagerListener#acceptChanges(java.awt.Component)
     */
    public boolean acceptChanges(Component component) {
        // Called by the focus manager. Auto-search components return false at once. Text areas,
        // autocomplete fields, editor panes, combo boxes, any text field under a Japanese default
        // locale, components carrying the doNOtComplete marker and controlled text fields return
        // true without closing the dialog. Any other component clicks OK, then returns true.
        if (isFromAutoSearch(component)) {
            return false;
        }
        if (component instanceof JTextArea) {
            return true;
        } else if ((component instanceof JTextField)
                && (((JComponent) component).getClientProperty("AUTOCOMPLETER") instanceof AutoCompleter)) {
            return true;
        } else if (component instanceof JEditorPane) {
            return true;
        } else if (component instanceof JComboBox || component instanceof ListExComboBox) {

            return true;
        } else if (component instanceof JTextField && Locale.getDefault().getLanguage().equalsIgnoreCase("ja")) {
            return true;
        } else if (((JComponent) component).getClientProperty("doNOtComplete") instanceof RestorePhysicalVolumeLevelOptionsPanel.disableTblCellEnterAction)
        {
			return true; 
		}
        else if (component instanceof ControlledTextField) {
            return true;
        }
        okButton.doClick();
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.components.CXFocusManager.FocusManagerListener#rejectChanges(java.awt.Component)
     */
    public boolean rejectChanges(Component component) {
        if (isFromAutoSearch(component)) {
            return false;
        }
        // The command is set here because cancelButtonActionPerformed is called directly and skips
        // actionPerformed. 1001 is ActionEvent.ACTION_PERFORMED, and the event's command is the
        // localized cancel text rather than BasicJDialog.CANCEL, so handlers should read
        // getActionCommand.
        actionCommand = BasicJDialog.CANCEL;
        this.cancelButtonActionPerformed(new ActionEvent(component, 1001, StringBank.CANCEL.getI18n()));
        return true;
    }

    private boolean isFromAutoSearch(Component component) {
        // Matches the two searchable-combo helper classes by name substring. Anonymous and local
        // classes have no canonical name, so they fall through to the client-property test.
        if (component.getClass().getCanonicalName() != null
                && (component.getClass().getCanonicalName().contains(
                        "telnerex.components.SearchableComboKeyHandler.SearchableTextField") || component.getClass()
                        .getCanonicalName().contains(
                                "telnerex.components.SearchableComboKeyHandler.AutoSearchComboPopup"))) {
            return true;
        } else if (component instanceof JComboBox
                && ((JComponent) component).getClientProperty("SearchableCombo") != null) {
            return true;
        }

        return false;
    }

    

    /**
     * Go to the next available tab.
     * 
     * @see telnerex.components.CXFocusManager.FocusManagerListener#goToNextTab(java.awt.Component)
     * @return
     */
    public boolean goToNextTab(Component component) {
        nextTab();
        return true;
    }

    /**
     * Go to the previous available tab
     * 
     * @see telnerex.components.CXFocusManager.FocusManagerListener#goToPreviousTab(java.awt.Component)
     * @return
     */
    public boolean goToPreviousTab(Component component) {
        previousTab();
        return true;
    }

    
    public boolean goToNextPage(Component component) {
        // Page navigation is not handled here; returning false leaves the event to other handling.
        return false;
    }

    
    public boolean goToPreviousPage(Component component) {
        return false;
    }

    /**
     * @see telnerex.commcell.EncryptionPanelStateListener#setSecurityPanelEnabled(boolean)
     */
    public void setSecurityPanelEnabled(boolean enabled) {
        // The tab is found by its localized title; if no such tab exists, nothing changes.
        int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
        if (index >= 0) {
            tabbedPane.setEnabledAt(index, enabled);
        }
    }

    
    public void pack() {
        super.pack();
        // Centres the dialog on its owner window after resizing; with no owner window,
        // setLocationRelativeTo(null) centres it on the screen.
        setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
    }

    /* ************************************************************* */

    public void addTab(String tabText, Component component) {
        tabbedPane.addTab(tabText, component);
    }

    public void addTab(Enum tabEnum, JComponent component) {
        // A null component is skipped, unlike the String-title variant above, which passes it
        // straight through.
        if (component != null) {
            tabbedPane.addTab(tabEnum, component);
        }
    }

    public void disableEditing() {
    }

    public void setDisposable(boolean disposable) {
        this.disposable = disposable;
    }

    public boolean saveChanges() {
        return false;
    }

    public JComponent getDisplayComponent() {
        return tabbedPane;
    }

    /**
     * This returns the help id for the tab as used in the map files for document generation.
     * 
     * @param index
     *            the tab index.
     */
    protected String getHelpIdExtensionForTab(int index) 
    {
        // Looks up the tab title in TabNameToHelpIdMap and falls back to the tab index as text, so
        // an unmapped first tab yields 0. A null title takes the same fallback.
        String tabName = tabbedPane.getTitleAt(index);
        String id = null;
        if (tabName != null) {
            id = TabNameToHelpIdMap.getInstance().getHelpId(tabName);
        }
        if (id == null) 
        {
            System.out.println("Error: In " + getClass() + ", tabId=" + index + " does not have help id");
            id = "" + index;

        }
        return id;
    }

    public void customHelpAction() {
        // The help set is always chosen from appTypeIdForHelp here, including -1, whereas
        // createAndSetHelpLink uses the main module for -1.
        createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));
        String helpId = getCustomHelpId();
        if (helpId == null) {
            return;
        }
        String newHelpId = null;
        try {
            // A lookup exception is logged and leaves newHelpId null, which leads to the unchecked
            // fallback below.
            newHelpId = HelpManager.getInstance().checkHelpMap(helpId, currentHelpSet);
        } catch (Exception e2) {
            Object[] params = { "Exception e =" + e2 };
            Logger.instance().println(params);
            Object[] params1 = { "Error: PDialog: Unable to find id=" + helpId + ", helpset=" + currentHelpSet };
            Logger.instance().println(params1);
        }
        boolean mapAvaialble = newHelpId != null ? true : false;

        // As in helpButtonActionPerformed, a non-RTM build shows the diagnostics and returns
        // without opening help.
        if (telnerex.cte.util.RuntimeContext.instance().isShowHelpLinkPopup()) {
            // not resource strings
            String msg = "Missing Id : " + helpId + "\nHelpset Name : " + currentHelpSet.toString();
            msg += "\nDialog name : " + getDialogClassName();
            msg += "\nDialog Title : " + getTitle();
            msg += "\n\nCurrently mapped help id : " + helpId;
            msg += "\nMapping Available : " + mapAvaialble;
            if (!telnerex.cte.component.Utilities.isRTMBuild()) {
                telnerex.cte.component.Utilities.showHelpErrorDialog(this, msg);
                return;
            }
        }

        // if only the helpSetID is non-null then display the help-link found
        // or the current
        // help link set on the concerned dialog.
        if (newHelpId != null) {
            try {
                broker.setCurrentID(newHelpId);
                broker.setDisplayed(true);

            } catch (Exception e2) {
                Object[] params = { "Exception e2 =" + e2 };
                Logger.instance().println(params);
            }
        } else {
            // getCustomHelpId is called a second time here, so an override should return the same
            // ID on each call.
            broker.setCurrentID(getCustomHelpId());
            broker.setDisplayed(true);
        }
    }

    protected String getCustomHelpId() {
        return null;
    }

    
	public IContext getContext() {
		return context;
	}

    /**
     * The appTypeId for the key. used to identify the correct mainHelpModule for key APP_UITEST_BY_TYPEID used by this
     * dialog
     * 
     * @param appTypeIdForHelp
     */
    public void setAppTypeIdForHelp(int appTypeIdForHelp) {
        // createAndSetHelpLink, getOldHelpId and getHelpIdForNoTabs read this value, so it must be
        // set before help links are first built. Calling it after construction replaces the
        // default set in initializePDialog.
        this.appTypeIdForHelp = appTypeIdForHelp;
    }


     public void setSaveAsScriptButton(final CTEProcessingModel ctepModel,final SaveasScriptListener saveasScriptListener)
    {
        // helpButton must still be inside buttonPane, which means removeHelpButton must not have
        // run, or the parent is null. Switching the row to FlowLayout drops the equal-width grid,
        // and Help is removed and re-added so that it comes after the save-as-script button. Each
        // call adds another listener.
        JComponent pnlButton = (JComponent) helpButton.getParent();
        pnlButton.setLayout(new FlowLayout());
        pnlButton.remove(helpButton);
        buttonPane.add(saveAsScriptButton);
        saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
        buttonPane.add(helpButton);
        buttonPane.doLayout();
        saveAsScriptButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent arg0)
            {
                // The properties dialog opens only when the listener accepts the current input.
                if(saveasScriptListener.validateUserInput())
                {
					SaveAsScriptPropertiesDialog dialog = new SaveAsScriptPropertiesDialog(
							context,
                            ctepModel, ScheduleStringBank.Save_As_Script
                                    .getI18n(), saveasScriptListener);
                    dialog.setVisible(true);
                }
            }
        });
    }

    public JButton getOkButton() {
        return okButton;
    }

    /**
     * Sets the given job on each entity label.
     * 
     * @param ErlLabelPanelLst
     */
    protected void setEntityLabelJob( ArrayList<EntityLabel> ErlLabelPanelLst,CXJob newJob) {
        // The same job instance is set on every label in the list.
        for (EntityLabel entityLabel : ErlLabelPanelLst) {
            entityLabel.setJob(newJob);
        }
    }
    public void setNeedClientAuthentication(boolean need) {
        preDialogRequiredAction = need;
        // Updates the lock notice immediately; the setVisible check uses the new value from the
        // next show onward.
        if (clientLockedPanel != null) {
            clientLockedPanel.setVisible(preDialogRequiredAction);
        }
    }
    public void setVisible(boolean visible) {
        // Only showing is gated. Hiding, or showing with the flag off, goes straight to the
        // superclass.
        if (visible) {
            if (preDialogRequiredAction) {
                //need authentication
                if (!preDialogRequiredAction()) {
                    return;
                }
            }
        }
        super.setVisible(visible);
    }

    /**
     * Subclasses should just implement this to add their custom pre-dialog visible action.
     * @return returns true if all pre-dialog visible action is performed successfully.
     */
    protected boolean preDialogRequiredAction() {
        // The default lets the dialog show. An override returning false keeps it hidden, with no
        // other effect in this class.
        return true;
    }
}
