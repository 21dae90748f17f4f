/*
 * Provides a base property dialog with a center panel for subclass content and a south strip of
 * OK, Cancel and Help buttons under a separator. Every constructor ends in init, which builds the
 * panels, routes the button clicks through one wrapper listener to actionPerformed and creates the
 * help helper. actionPerformed records the command, so callers can ask afterwards whether OK
 * closed the dialog. Help lookup tries the ids from getHelpIds, then an id built from the title
 * enum, then one built from the dialog class name, and shows the first id the help map knows.
 * dispose clears the held references and cleans up the network command queue unless the
 * application is exiting.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.CXFocusManager;
import telnerex.components.GlassPane;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.HelpBroker;
import telnerex.cte.help.HelpManager;
import telnerex.cte.help.HelpSet;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.frame.BaseFrame;
import telnerex.net.CvEntity;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

/**
 * The dialog implements the listener interfaces itself, but its buttons reach it through
 * selfActionListener rather than by registering this directly.
 */
public class PropertyDialog2 extends BasicJDialog implements
		ActionListener, WindowListener, CXFocusManager.FocusManagerListener, CommCellAware
{
	/**
	 * Set by every constructor and never cleared; dispose needs it to find the network thread
	 * whose command queue is cleaned of this dialog.
	 */
	private IContext context;
	
	public IContext getContext() {
		return context;
	}

	/**
	 * Public so callers can drive it: acceptChanges clicks it, and setEditable and the
	 * non-editable constructor remove it from the button panel.
	 */
	public final Utilities.DefaultCapableButton okButton = new
        Utilities.DefaultCapableButton(StringBank.OK.getI18n());
	public final Utilities.DefaultCapableButton cancelButton = new
        Utilities.DefaultCapableButton(StringBank.CANCEL.getI18n());
    protected final Utilities.DefaultCapableButton helpButton = new
        Utilities.DefaultCapableButton(StringBank.HELP.getI18n());
    /**
     * Wired to the listener in init but not added by addButtonsToButtonPanel, so a subclass must
     * place it to make it appear.
     */
    protected final Utilities.DefaultCapableButton scheduleButton = new
        Utilities.DefaultCapableButton(StringBank.SCHEDULE.getI18n());

	protected JPanel m_southPanel;
	protected JPanel m_btnHolder;
	public JPanel m_buttonPanel;
	private JPanel m_centerPanel;
    /**
     * A value of -1 selects the main help module in createAndSetHelpLink and the main-help id form
     * in getHelpId; any other value picks a module title and extension through Utilities.
     */
    private int appTypeIdForHelp; 

    /**
     * All four buttons register this wrapper instead of the dialog; dispose sets it to null.
     */
    protected WRActionListener selfActionListener = new WRActionListener(this);

    protected HelpBroker broker;
	protected HelpSet currentHelpSet;
	protected String currentID;
	protected String homeID;
    /**
     * Holds the help broker, the help set and the current and home ids; getHelpBroker,
     * setCurrentID2, getCurrentID and the home-id methods all delegate to it. It is null after
     * dispose.
     */
    protected CVHelp helper;

    /**
     * When false, OK and Cancel only hide the dialog, so it can be shown again and its state read
     * afterwards.
     */
    protected boolean disposeOnClose = true;
    
    /**
     * Last command handled by actionPerformed; it stays null until a button is clicked, and Help
     * clicks overwrite it too.
     */
    protected String actionCommand = null;
    
	/**
	 * Keeps the window-close button in line with OK and Cancel: hide only when false, dispose when
	 * true.
	 */
	public void setDisposeOnClose(boolean disposeOnClose) {
		this.disposeOnClose = disposeOnClose;
		if (!disposeOnClose ) {
			setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		} else {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		}
	}
	
	/**
	 * Created with every dialog but added to the panel only by setSaveAsScriptButton.
	 */
	protected JButton saveAsScriptButton = new JButton(
			CommonStringBank.SAVE_AS_SCRIPT.getI18n(), ImageManager
					.getInstance().getIcon("saveAsScript"));

	/**
	 * Uses the application base frame as the parent, an empty title and modal mode.
	 */
	public PropertyDialog2(IContext context) {
		this(context, BaseFrame.instance(), "", true);
	}

	/**
	 * Removes OK after construction, so the only way left to close is Cancel, relabeled Close;
	 * this has the same effect as setEditable(false).
	 */
	public PropertyDialog2(IContext context, boolean editable) {
		this(context);
		if (!editable) {
			m_buttonPanel.remove(okButton);
			cancelButton.setText(StringBank.CLOSE.getI18n());
		}
	}

	public PropertyDialog2(IContext context, Frame parent) {
		this(context, parent, "", true);
	}

	public PropertyDialog2(IContext context, Frame parent, Enum titleEnum, boolean modal) {
		super(parent, titleEnum, modal);
		this.context = context;
		init(parent);
	}

	public PropertyDialog2(IContext context, Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
		this.context = context;
		init(parent);
	}

	/**
	 * Always modal with an empty title.
	 */
	public PropertyDialog2(IContext context, Dialog parent)
	{		
		super(parent, "", true);
		this.context = context;
		init(parent);
	}

	public PropertyDialog2(IContext context, JDialog parent) {
		this(context, parent, "", true);
	}

	public PropertyDialog2(IContext context, JDialog parent, Enum titleEnum, boolean modal)
	{
		// A null parent is replaced by a new JDialog owned by the base frame, so the super
		// constructor gets an owner; init still receives the original parent, and a null parent
		// makes setLocationRelativeTo center on screen.
		super(parent == null ? new JDialog(BaseFrame.getInstance()) : parent, titleEnum, modal);
		this.context = context;
		init(parent);
	}
	
	public PropertyDialog2(IContext context, JDialog parent, String title, boolean modal)
	{
		super(parent == null ? new JDialog(BaseFrame.getInstance()) : parent, title, modal);
		this.context = context;
		init(parent);
	}

	private void init(Container parent)
	{
		// Dispose is the default; setDisposeOnClose can change it later.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        helpButton.setDefaultOn(false);
        cancelButton.setDefaultOn(false);

		// Create content pane
		this.getContentPane().setLayout(new BorderLayout());
		m_centerPanel = new JPanel();
		getContentPane().add(m_centerPanel, BorderLayout.CENTER);

		okButton.setActionCommand(OK);
		okButton.addActionListener(selfActionListener);

		scheduleButton.addActionListener(selfActionListener);
		scheduleButton.setActionCommand(StringBank.SCHEDULE.getI18n());

		cancelButton.setActionCommand(CANCEL);
		cancelButton.addActionListener(selfActionListener);

		helpButton.setActionCommand(HELP);
		helpButton.addActionListener(selfActionListener);

		// The south panel must be in place before pack so the button row counts toward the packed
		// size.
		constructSouthPanel();
		getContentPane().add(m_southPanel, BorderLayout.SOUTH);

		// The overridden pack already centers on the window ancestor; the next line then positions
		// the dialog again relative to the given parent.
		pack();
        setLocationRelativeTo(parent);

        // Help
        helper = new CVHelp(this);
        // Starts with a null home id; createAndSetHelpLink replaces the help module each time Help
        // is pressed.
        helper.createHelpBroker(null);
        // The wrapper forwards window events to this dialog, so windowOpened reaches
        // setFirstFocus.
        this.addWindowListener(new WRWindowListener(this));

        // setBusyCursor and resetCursor work by showing and hiding this glass pane.
        this.setGlassPane(new GlassPane());
        // Lets the tab key move focus from the OK button to the Cancel button
        this.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		// Computed once per dialog; every help method reads this cached value.
		appTypeIdForHelp = HelpUtil.getAppTypeIdForHelp(this);
	}

	private void constructSouthPanel()
	{
        // Lays out two full-width rows: a separator stretched across the dialog, then the button
        // holder anchored to the right.
        m_southPanel = new JPanel(new GridBagLayout());

		JPanel thePanel = null;
        JSeparator separator = new JSeparator();

		m_btnHolder = new JPanel();
		m_buttonPanel = new JPanel();

		GridBagConstraints theConstraints;
		theConstraints = new GridBagConstraints();
		// REMAINDER ends the row, so the separator and the button holder stack vertically.
		theConstraints.gridwidth = GridBagConstraints.REMAINDER;
		theConstraints.weightx = 1.0;
		theConstraints.weighty = 1.0;
		theConstraints.anchor = GridBagConstraints.SOUTH;
		theConstraints.fill = GridBagConstraints.HORIZONTAL;
		theConstraints.insets = new Insets(5, 2, 3, 2);

		m_southPanel.add(separator, theConstraints);

		theConstraints = new GridBagConstraints();
		theConstraints.gridwidth = GridBagConstraints.REMAINDER;
		theConstraints.anchor = GridBagConstraints.EAST;
		theConstraints.insets = new Insets(2, 2, 8, 2);

		m_southPanel.add(m_btnHolder, theConstraints);
		m_btnHolder.setLayout(new FlowLayout(FlowLayout.RIGHT));

		// Inside the right-aligned FlowLayout holder, this one-row grid gives every button the
		// same width with 8-pixel gaps.
		m_buttonPanel.setLayout(new GridLayout(1, 0, 8, 0));
		m_btnHolder.add(m_buttonPanel);
		addButtonsToButtonPanel();
	}

    /**
     * Subclasses override this to change which buttons appear and in what order; it runs inside
     * the superclass constructor, before the subclass fields are initialized.
     */
    protected void addButtonsToButtonPanel() {
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
    }

	public JPanel getCenterPanel()
	{
		return m_centerPanel;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The command is stored before dispatch, so isOkButtonClicked and getActionCommand still
		// reflect the click after the dialog is hidden; an unknown command is recorded but does
		// nothing.
		actionCommand = event.getActionCommand();
		if (OK.equals(actionCommand))
		{
			okButtonActionPerformed(event);
		}
		else if (CANCEL.equals(actionCommand))
		{
			cancelButtonActionPerformed(event);
		}
		else if (HELP.equals(actionCommand))
		{
			helpButtonActionPerformed(event);
		}
		else if (SCHEDULE.equals(actionCommand))
		{
			scheduleButtonActionPerformed(event);
		}
		
	}

	/**
	 *  This method needs to be overridden by subclasses
	 */
	public void scheduleButtonActionPerformed(ActionEvent event)
	{
	}

	public String getActionCommand() {
		return actionCommand;
	}
	
	/**
	 * True after OK closed the dialog; false after Cancel or Help, or when no button was used and
	 * actionCommand is still null.
	 */
	public boolean isOkButtonClicked() {
		return OK.equals(actionCommand);
	}

	public void okButtonActionPerformed(ActionEvent event)
	{
		// Hiding first lets a caller blocked in a modal setVisible(true) resume; disposal follows
		// only when disposeOnClose is true.
		setVisible(false);
        if(disposeOnClose) {
            dispose();	
        }
	}

	public void cancelButtonActionPerformed(ActionEvent event)
	{
		setVisible(false);
		if(disposeOnClose) {
            dispose();
        }
	}

    public void helpButtonActionPerformed(ActionEvent e)
    {
        // Picks the help module first, then searches three stages, stopping at the first mapped
        // id: each id from getHelpIds in order, then the title-enum id, then the class-name id.
        createAndSetHelpLink();
		
	// The Currently used id
	String mappedID = null;

	String lastMappedId = null;

	int count = 0;
	// Numbered list of every id tried, for example "\n1. first\n2. second", shown in the
	// diagnostic popup.
	String ids = "";
	List idList = getHelpIds();
	// The loop stops at the first id the help map resolves, so later list ids are neither tried
	// nor listed.
	for(Iterator itr = idList.iterator(); itr.hasNext(); ) {
		String id = (String) itr.next();
		count++;
		ids = ids + "\n" + count + ". " + id;
		mappedID = HelpManager.getInstance().checkHelpMap(id, helper.getCurrentHelpSet());	
		if (mappedID != null) {
			lastMappedId = id;
			break;
		}
	}

	//check in Enum
	boolean isEnum = false;
	String idStrMst = getEnumHelpId();

	// If mappedID is Null then check if the Enum has valid ID and if it is Mapped		
	if(idStrMst!=null && (idStrMst).length()>0) {
		// Runs only when no list id was mapped; the contains check keeps an id already in the text
		// from being numbered twice.
		if (mappedID == null) 
		{
			mappedID = HelpManager.getInstance().checkHelpMap(idStrMst, helper.getCurrentHelpSet());
			if (mappedID != null) {
				isEnum = true;
				lastMappedId = idStrMst;
			} else {
				// This means no help was found - so add it to the end of the list of help ids to appear in the 
				// error message.
				if (!ids.contains(idStrMst)) {
					count++;
					ids = ids + "\n" + count + ". " + idStrMst;
				}
			}
		}
	}
	
	//Check the HelpID
	boolean bHelpFileMapped = false;
	String idStr = getHelpId();

	// If mappedID is Null then check if the idStr has valid ID and if it is Mapped		
	if(idStr!=null && (idStr).length()>0) {
		if (mappedID == null)
		{
			 mappedID = HelpManager.getInstance().checkHelpMap(idStr, helper.getCurrentHelpSet());                
			if (mappedID!=null) {
				bHelpFileMapped = true;
				lastMappedId = idStr;
			} else {
				// This means no help was found - so add it to the end of the list of help ids to appear in the 
				// error message.
				if (!ids.contains(idStr)) {
					count++;
					ids = ids + "\n" + count + ". " + idStr;
				}
			}
		}
	}
		
	// With the popup option on, the tried ids, help set, dialog name and title are shown; in a
	// non-RTM build the method returns after the popup, so the help page is not opened.
	if (RuntimeContext.instance().isShowHelpLinkPopup()) {
		String errMsg = "For mapping, use any one from the list : " + ids
			+ "\nHelpset Name : "
			+ helper.getCurrentHelpSet().toString();
		errMsg += "\nDialog name : " + getDialogClassName();
		errMsg += "\nDialog Title : " + getTitle();

		if (isEnum) {
			errMsg += "\n\nCurrently mapped help id : " + idStrMst;
		} else if (bHelpFileMapped) {
			errMsg += "\nCurrently mapped help id : " + idStr;
		}

		errMsg += "\nMapping Available : " + (mappedID != null);

		if (!telnerex.cte.component.Utilities.isRTMBuild()) {
			telnerex.cte.component.Utilities.showHelpErrorDialog(this, errMsg);
			return;
		}
	}

	// setCurrentID2 may add the add-in suffix before storing the id.
	if (lastMappedId != null && lastMappedId.length() > 0) {
		setCurrentID2(lastMappedId);
	}
	// Even when nothing was mapped, help is displayed whenever the helper already holds a current
	// id.
	if (helper.getCurrentID() != null
			&& helper.getCurrentID().length() > 0) {
		helper.displayHelp();
	}

    }
 
    public void dispose() {
		// Hides the dialog, then, unless the application is exiting or has exited, nulls the panel
		// and help references, calls notifyGUMMessage and removes this dialog's pending commands
		// from the network thread before the Swing dispose; during exit only the Swing dispose
		// runs.
		this.setVisible(false);
		if (!telnerex.sys.RuntimeContext.isExiting() && !telnerex.sys.RuntimeContext.hasExited)
		{
			this.selfActionListener = null;
			this.m_centerPanel = null;
			this.m_buttonPanel = null;
			this.m_southPanel = null;
			this.broker = null;
			this.currentHelpSet = null;
			this.currentID = null;
			this.homeID = null;
			this.helper = null;
			
			Utilities.notifyGUMMessage();
			// getContext must still work here, which is why context is not among the cleared
			// fields.
			CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().commandQueueCleanup(this);
			super.dispose();
		}
		else
		{
			super.dispose();
			return;
		}
    }
	
	public void setBusyCursor()
	{
		// Showing the glass pane marks the dialog busy; resetCursor hides it again.
		getGlassPane().setVisible(true);		
	}
	
	public void resetCursor()
	{
		getGlassPane().setVisible(false);		
	}

	// Intentionally does nothing; createHelpBroker2 does the work
	public final void createHelpBroker(String helpSetHomeID)
	{
	}

	// This methods does the actual work
	public final void createHelpBroker2(String helpSetHomeID)
	{
		// Replaces the helper's broker for the given help module; createAndSetHelpLink and
		// customHelpAction call this before looking up ids.
		helper.createHelpBroker(helpSetHomeID);
	}

	public final HelpBroker getHelpBroker()
	{
		return helper.getHelpBroker();
	}

	// Intentionally does nothing; setCurrentID2 does the work
	public final void setCurrentID(String id)
	{
	}

	public final void setCurrentID2(String id)
	{
        // In the add-in GUI the stored id becomes the given id followed by "_" and
        // StringBank.ADDIN_PREFIX.
        if(Application.instance().isAddInGui()) {
           id = id + "_" + StringBank.ADDIN_PREFIX;
        }
		helper.setCurrentID(id);
	}

	public final String getCurrentID() {return helper.getCurrentID(); }

	/**
	 * Copies whatever id is current at the time of the call into the home id.
	 */
	public final void setHomeID() { helper.setHomeID(helper.getCurrentID()); }

	public final String getHomeID() { return helper.getHomeID(); }
	
	// This default should be overridden in sublasses to set the current focus
	// to the correct component else it will be set to the components listed in
	// order and selected first. If these components dont exist, focus is lost
	// in which case keyboard navigation becomes an issue.
	public void setFirstFocus()
	{
	}
	
	public void windowOpened(WindowEvent e)
	{
		// Focus is set only once the window has opened, because a component must be displayable
		// before it can take focus.
		setFirstFocus();		
	}
	
	public void acceptChanges()
	{
		// doClick runs the OK listeners just as a user click would, including hiding and, when
		// disposeOnClose is true, disposing.
		okButton.doClick();
	}
	
	public void pack() {
        super.pack();

        // Every pack centers the dialog on its owning window again, so a subclass that packs after
        // adding content is repositioned.
        setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
    }

	
	// Empty implementations of the remaining WindowListener methods :: START        
	public void windowClosing(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	// Empty implementations of the remaining WindowListener methods :: END                              

    public boolean acceptChanges(Component c)
    {
        // When the focused component is a JEditorPane the method reports the change as handled
        // without clicking OK; for any other component it clicks OK.
        if (c instanceof JEditorPane)
            return true;

        okButton.doClick();
        return true;
    }

    public boolean rejectChanges(Component c)
    {
        // Calls the cancel handler directly instead of clicking, so listeners added to the Cancel
        // button with setActionListener do not run.
        cancelButtonActionPerformed( new ActionEvent(c, ActionEvent.ACTION_PERFORMED,
                                                    StringBank.CANCEL.getI18n()) );
        return true;
    }

	/**
	 * Subclasses who have to leverage the tab keys for navigation have to 
	 * override this to implement their own behavior
	 *   
	 */
    public final boolean goToNextTab(Component c)
    {
		return false;
	}

	/**
	 * Subclasses who have to leverage the tab keys for navigation have to 
	 * override this to implement their own behavior
	 *   
	 */
    public boolean goToPreviousTab(Component c)
	{
		return false;
	}

	/**
	 * Subclasses who have to leverage the ctrl-n tab keys for navigation have to 
	 * override this to implement their own behavior
	 *   
	 */
	public boolean goToNextPage(Component c)
	{
		return false;
	}

	/**
	 * Subclasses who have to leverage the ctrl-p tab keys for navigation have to 
	 * override this to implement their own behavior
	 *   
	 */
    public boolean goToPreviousPage(Component c)
	{
		return false;
	}

	public void setActionListener(ActionListener al, String ac)
	{
		// ac is matched by reference, so callers must pass the OK or CANCEL constant itself; any
		// other value leaves both buttons unchanged.
		if (ac == OK)
		{
			okButton.removeActionListener(this);
			okButton.addActionListener(al);
		} 
		else if (ac == CANCEL)
		{
			cancelButton.removeActionListener(this);
			cancelButton.addActionListener(al);
		}
	}

	/**
	* When not editable, removes the OK button and sets the text of the
	* Cancel button to Close.
	*
	* @param   b        whether the dialog is editable
	*/	
	public void setEditable(boolean b)
    {
		// Passing true does not restore an OK button that was already removed.
		if (!b)
		{
			m_buttonPanel.remove(okButton);
			cancelButton.setText(StringBank.CLOSE.getI18n());
		}
	}

    protected void createAndSetHelpLink()
    {
	
		if (appTypeIdForHelp == -1) {
			createHelpBroker2(Utilities.MAINHELPMODULE);
		} else {
			createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));
		}
		
    }
	
	private String getEnumHelpId() {
		// Null when the dialog has no title enum; otherwise the main-help prefix followed by the
		// enum constant's name.
		String idStr = null;
		if(getTitleEnum()!=null) {
			StringBuffer idStrBuffMst = new StringBuffer(100);
			idStrBuffMst.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
			idStrBuffMst.append(getTitleEnum().name());
			idStr = idStrBuffMst.toString();
		}
		return idStr;
	}
	
    protected  String getHelpId() {
		StringBuffer idStrBuff = null;
		// For Main help files
		if (appTypeIdForHelp == -1) {
			idStrBuff = new StringBuffer(100);
			idStrBuff.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
			idStrBuff.append(getDialogClassName());
		} else {
			String moduleHelpExt = Utilities.getHelpModuleExtension(appTypeIdForHelp);
			idStrBuff = new StringBuffer(100);
			idStrBuff.append("english-en-us-");
			idStrBuff.append(moduleHelpExt);
			idStrBuff.append("-NO_TOCHEADINGS.txt-");
			idStrBuff.append(getDialogClassName());
		}
		String id = idStrBuff.toString();
		Logger.instance().println(new Object[]{"The help link : " + id});
	
        return id;
    }
    
	public String getDialogClassName() {
		// A subclass reports its simple name. A plain PropertyDialog2 instead reports the fully
		// qualified class of the first center-panel component, else of the first content-pane
		// component, else of a new JPanel.
		String dialogName = this.getClass().getSimpleName();
		
		if(dialogName.equals("PropertyDialog2")) {
			// Try to get this from center panel
			Component  comp = new JPanel();
			if (getCenterPanel().getComponentCount() > 0) {
				comp = getCenterPanel().getComponent(0);
			} else if (getContentPane().getComponentCount() > 0) {
				comp = getContentPane().getComponent(0);
			}
		
			if (comp != null) {
				dialogName = comp.getClass().getName();
			} else {
				dialogName = "AAA";
			}
		}
		return dialogName;
	}
    
    //List of ids that are to be searched for help in the same order.
    //Sample ids can be of the form ==> english-en-us-main-nt-NO_TOCHEADINGS.txt-CvCommonDialogQ
	public List<String> getHelpIds() {
		// Stays empty unless a subclass supplies a CvEntity and the dialog has a title enum;
		// HelpUtil then supplies the ordered candidate ids.
		List<String> idList = new ArrayList<String>();

		CvEntity entityObj = getCvEntity();
		if(entityObj !=null && getTitleEnum()!=null) {
			idList = HelpUtil.getHelpIdsForConfigDialogs(getContext(), appTypeIdForHelp, getTitleEnum(), entityObj); 
		}

		return idList;
	}

	public CvEntity getCvEntity() {
		// Returning null keeps getHelpIds empty; a subclass overrides this to enable entity-based
		// help ids.
		return null;
	}

    public void customHelpAction()
    {
        
		// This help path takes the module title directly, without the -1 main-module case, and
		// returns early when getCustomHelpId is null. A lookup exception is logged and leaves
		// mappedID null.
		createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));

		// The Currently used id
		String mappedID = null;
		
		String idStr = getCustomHelpId();
		if (idStr == null) {
			return;
		}

        Logger.instance().println(new Object[]{"The help link : " + idStr});
		try {
			mappedID = HelpManager.getInstance().checkHelpMap(idStr, helper.getCurrentHelpSet());

		} catch (Exception e) {
			Logger.instance().println(new Object[]{"Exception e =" + e});
			Logger.instance().println(new Object[]{"Error: PDialog: Unable to find id=" + idStr + ", helpset=" + helper.getCurrentHelpSet()});
		}
	
		if (RuntimeContext.instance().isShowHelpLinkPopup()) {

			String errMsg = "Missing Id : " + idStr + "\n"
					+ "Helpset Name : " + this.currentHelpSet.toString()
					+ "\n";
			errMsg += "Dialog name : " + getDialogClassName(); 
			errMsg += "\nDialog Title : " + this.getTitle();
	
			errMsg += "\n\nCurrently mapped help id : " + idStr;
			errMsg += "\nMapping Available : " + (mappedID != null);

			if (!telnerex.cte.component.Utilities.isRTMBuild()) {
				telnerex.cte.component.Utilities.showHelpErrorDialog(this, errMsg);
				return;
			}
        }
        
        if(mappedID != null )
        {
			try {
				this.getHelpBroker().setCurrentID(mappedID);
				this.getHelpBroker().setDisplayed(true);	

			} catch (Exception e) {
				Logger.instance().println(new Object[]{"Exception e2 =" + e});
			}
        }
        else
        {
            this.broker.setCurrentID(getCustomHelpId());
            this.broker.setDisplayed(true);	
        }		
    }
    
    protected String getCustomHelpId()
    {
        // The null default makes customHelpAction return before any lookup.
        return null;
    }

	public JButton getOkButton() {
		return okButton;
	}

	public void setHelpButtonVisible(boolean b) {
		helpButton.setVisible(b);		
	}
	
	public void enableOkButton(boolean bEnable) {
		okButton.setEnabled(bEnable);
	}

    public boolean isAppIdBasedDialog() {
        return false;
    }

    /**
	 * Adds the Save As Script button before the Help button; its enabled
	 * state follows Utilities.isAllowSaveAsScriptForAdminOnly()
	 */
	public void setSaveAsScriptButton(final CTEProcessingModel model,
			final SaveasScriptListener listener, boolean enable) {
		
		//re-set layout for button panel 
		JComponent parent = (JComponent)helpButton.getParent();
		// Switches the button panel from the equal-width grid to a flow layout, then removes and
		// re-adds Help so Save As Script sits just before it.
		parent.setLayout(new FlowLayout());
		parent.remove(helpButton);
			
		m_buttonPanel.add(saveAsScriptButton);
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		
		m_buttonPanel.add(helpButton);
		m_buttonPanel.doLayout();

		// Call this once per dialog, since each call adds the button and another listener. A click
		// opens the SaveAsScriptPropertiesDialog only when the listener's validateUserInput
		// returns true.
		saveAsScriptButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (!listener.validateUserInput()) {
					return;
				}
				
				SaveAsScriptPropertiesDialog paramsDialog = new SaveAsScriptPropertiesDialog(PropertyDialog2.this.getContext(), model, ScheduleStringBank.Save_As_Script.getI18n(), listener);
				paramsDialog.setVisible(true);
			}
		});
	}
}
