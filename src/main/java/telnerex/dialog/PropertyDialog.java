/*
 * Provides a base Swing dialog whose subclasses place their controls on an inner null-layout
 * panel, which getContentPane returns, with OK, Cancel and Help buttons already added and routed
 * to actionPerformed. Each constructor picks an owner and runs init, which lays out the buttons
 * and records the help application type. The Help button builds a help broker, then tries
 * candidate help IDs from the entity, the title enum and the class name, in that order. OK and
 * Cancel hide the dialog and by default dispose it; dispose clears help state and this dialog's
 * network command queue. A static helper reuses the class as a modal Yes/No prompt, and
 * focus-manager callbacks let the focus manager accept or reject changes.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.CXFocusManager;
import telnerex.components.GlassPane;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.CVFrame;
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
import telnerex.msgs.CvEntities.GenericEntity;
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
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class PropertyDialog extends BasicJDialog implements ActionListener, WindowListener, CXFocusManager.FocusManagerListener, CommCellAware {
    
    /**
     * Context handed to help lookup, the network thread cleanup in dispose and the save-as-script
     * dialog.
     */
    private IContext context;
    public IContext getContext(){
    	return context;
    }
    
    protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(StringBank.OK.getI18n());
	protected final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(StringBank.CANCEL.getI18n());
	protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP.getI18n());

    /**
     * Wraps this dialog and is the listener registered on the three buttons in init.
     */
    protected WRActionListener selfActionListener = new WRActionListener(this);
    /**
     * Inner panel that getContentPane returns; the real content pane holds it in its CENTER
     * region.
     */
    protected Container contentPane = new JPanel();
    protected HelpBroker broker;
	protected HelpSet currentHelpSet;
	protected String currentID;
	protected String homeID;
	protected CVHelp helper;
    protected JPanel m_gridBtPanel = new JPanel(new GridLayout(1, 0, 8, 0));

    /**
     * Decides both the window close operation and whether OK and Cancel dispose the dialog or only
     * hide it, so a hidden dialog can be shown again.
     */
    protected boolean disposeOnClose = true;

    /**
     * Help application type read once in init; -1 selects the main help module and the main-style
     * help ID prefix.
     */
    private int appTypeIdForHelp;


    public void setDisposeOnClose(boolean disposeOnClose) {
        this.disposeOnClose = disposeOnClose;
        if(!disposeOnClose){
            setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        }else{
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
    }

    public PropertyDialog(IContext context) {
        // Uses the Frame that contains the current focus owner as owner, so it must be called
        // while some component has focus; the dialog is modal with an empty title.
        this(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()), "", true);
    }

    public PropertyDialog(IContext context, boolean modal) {
        this(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()), "", true, modal);
    }

    public PropertyDialog(IContext context, Frame frame) {
        this(context, frame, "", true);
    }

    public PropertyDialog(IContext context, Frame frame, Enum titleEnum, boolean modal) {
        super(frame, titleEnum, modal);
        this.context = context;
        init(frame);
    }

    public PropertyDialog(IContext context, Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        this.context = context;
        init(frame);
    }

    public PropertyDialog(IContext context, Frame frame, String title, boolean modal, boolean resizable) {
        super(frame, title, modal, resizable);
        this.context = context;
        init(frame);
    }

    public PropertyDialog(IContext context, JDialog dialog) {
        this(context, dialog, "", true);
    }

    public PropertyDialog(IContext context, Dialog dialog) {
    	super(dialog, "", true);
        this.context = context;
        init(dialog);
    }

    public PropertyDialog(IContext context, JDialog dialog, Enum titleEnum, boolean modal) {
        super(dialog, titleEnum, modal);
        this.context = context;
        init(dialog);
    }

    public PropertyDialog(IContext context, JDialog dialog, String title, boolean modal) {
        super(dialog, title, modal);
        this.context = context;
        init(dialog);
    }


    /**
     * Shared by every constructor, so the buttons, help helper and window listener exist before
     * any subclass code runs.
     */
    private void init(Container owner){
    	if(Logger.instance().isLogging()){
    		Object[] messageArgs = {"launched dialog:" + getClass().getName()};
    		Logger.instance().println(messageArgs);
    	}
        // Starts as dispose-on-close to match disposeOnClose being true; setDisposeOnClose changes
        // both together.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        helpButton.setDefaultOn(false);
        cancelButton.setDefaultOn(false);

        // The inner panel fills the real content pane, and its null layout means each button needs
        // explicit bounds to appear.
        super.getContentPane().setLayout(new BorderLayout());
        super.getContentPane().add(contentPane, BorderLayout.CENTER);
        ((JPanel)contentPane).setLayout(null);
        {
        	// getContentPane here resolves to the override, so the buttons go into the inner
        	// panel.
        	getContentPane().add(okButton);
        	okButton.setBounds(90, 340, 80, 24);
        	okButton.setActionCommand(OK);
        	okButton.addActionListener(selfActionListener);
        	
        }
        {
        	getContentPane().add(cancelButton);
        	cancelButton.setBounds(182, 320, 80, 24);
        	cancelButton.setActionCommand(CANCEL);
        	cancelButton.addActionListener(selfActionListener);
        	
        }
        {
        	getContentPane().add(helpButton);
        	helpButton.setBounds(267, 320, 80, 24);
        	helpButton.setActionCommand(HELP);
        	helpButton.addActionListener(selfActionListener);
        	
        }
        // Places the dialog relative to its owner before any sizing; pack places it again against
        // the window ancestor.
        this.setLocationRelativeTo(owner);
	    helper = new CVHelp(this);
	    addWindowListener(new WRWindowListener(this));
	    setGlassPane(new GlassPane());

	    setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
	    // Read after the help helper and listeners are set up, and reused by createAndSetHelpLink
	    // and getHelpId.
	    this.appTypeIdForHelp =  HelpUtil.getAppTypeIdForHelp(this);
    }

    public Container getSuperContentPane() {
        return super.getContentPane();
    }

    /**
     * Subclasses and callers adding components through this reach the inner null-layout panel, not
     * the real content pane; use getSuperContentPane for that.
     */
    public Container getContentPane() {
        return contentPane;
    }

    /**
     * Last command seen by actionPerformed; showYesNoDialog returns it after the modal dialog
     * closes. It stays null if no button was pressed.
     */
    private String actionCommand;

    public void actionPerformed(ActionEvent e) {
        // Stored before dispatch so the command is already recorded when the OK or Cancel handler
        // disposes the dialog.
        actionCommand = e.getActionCommand();

        if (OK.equals(actionCommand))
            okButtonActionPerformed(e);
        else if (CANCEL.equals(actionCommand))
            cancelButtonActionPerformed(e);
        else if (HELP.equals(actionCommand))
            helpButtonActionPerformed(e);

    }

    /**
     * Subclasses override to validate or save; the base version only hides and, if disposeOnClose
     * is set, disposes.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        setVisible(false);
        if (disposeOnClose)
            dispose();
    }

    public void cancelButtonActionPerformed(ActionEvent event) {
        setVisible(false);
        if (disposeOnClose)
            dispose();
    }

    public void helpButtonActionPerformed(ActionEvent event) {
    	// The broker must exist first, because every help map check below uses the helper's
    	// current help set.
    	createAndSetHelpLink();
		List helpIds = getHelpIds();
        String helpIdRemark = "";
        String helpId = null;
        String helpIdMapped = null;
        int counter = 0;

        // Entity-based IDs are tried in list order and the first mapped one wins; each checked ID
        // is appended to a numbered list, e.g. unmapped "a" and "b" give "\n1. a\n2. b".
        for (String currentHelpId : (List<String>)helpIds) {
        	counter++;
        	helpIdRemark += "\n" + counter + ". " + currentHelpId;
        	helpId = HelpManager.getInstance().checkHelpMap(currentHelpId, helper.getCurrentHelpSet());
        	if (helpId != null) {
        		helpIdMapped = currentHelpId;
        		break;
        	}
        }

        String helpIdFromEnum = getEnumHelpId();
        boolean isMappedByEnum = false;

        // The enum-based ID is tried only when no entity ID mapped; if it also fails it joins the
        // list unless the text already contains it.
        if (helpIdFromEnum != null && helpIdFromEnum.length() > 0 && helpId == null) {
	        helpId = HelpManager.getInstance().checkHelpMap(helpIdFromEnum, helper.getCurrentHelpSet());
	        if (helpId != null) {
	        	isMappedByEnum = true;
	        	helpIdMapped = helpIdFromEnum;
	        }
	        else {
	        	if (!helpIdRemark.contains(helpIdFromEnum)) {
	        		counter++;
		        	helpIdRemark += "\n" + counter + ". " + helpIdFromEnum;
		        }
	        }
        }

        String claimDialogId = getHelpId();
        boolean isMappedByClaim = false;

        // The class-name ID is the last fallback, tried only when nothing earlier mapped.
        if (claimDialogId != null && claimDialogId.length() > 0 && helpId == null) {
	        helpId = HelpManager.getInstance().checkHelpMap(claimDialogId, helper.getCurrentHelpSet());
	        if (helpId != null) {
	        	isMappedByClaim = true;
	        	helpIdMapped = claimDialogId;
	        }
	        else {
	        	if (!helpIdRemark.contains(claimDialogId)) {
	        		counter++;
		        	helpIdRemark += "\n" + counter + ". " + claimDialogId;
		        }
	        }
        }

        // With the popup flag set, the collected IDs, help set, dialog name and title are shown;
        // outside RTM builds this replaces displaying help.
        if(RuntimeContext.instance().isShowHelpLinkPopup()) {
	        helpIdRemark = "For mapping, use any one from the list : " + helpIdRemark;
	        helpIdRemark += "\nHelpset Name : " + helper.getCurrentHelpSet().toString();
	        helpIdRemark += "\nDialog name : " + this.getDialogClassName();
	        helpIdRemark += "\nDialog Title : " + this.getTitle();
	        if (isMappedByEnum) {
        		helpIdRemark += "\n\nCurrently mapped help id : " + helpIdFromEnum;
        	}
        	else if (isMappedByClaim) {
        		helpIdRemark += "\n\nCurrently mapped help id : " + claimDialogId;
        	}
	        helpIdRemark += "\nMapping Available : " + (helpId != null);

	        if (!telnerex.cte.component.Utilities.isRTMBuild()) {
	            telnerex.cte.component.Utilities.showHelpErrorDialog(this, helpIdRemark);
	            return;
	        }
        }

        // Records the mapped ID on the helper, with the add-in suffix when the GUI runs as an
        // add-in.
        if ((helpIdMapped != null) && (helpIdMapped.length() > 0))
        	setCurrentID2(helpIdMapped);

        //Display help only when a help id is available.
        if(helper.getCurrentID() != null && helper.getCurrentID().length() > 0 ){
        	helper.setDialogName(this.getDialogClassName());
		    helper.displayHelp();
        }
    }

	protected void createAndSetHelpLink() {
		// -1 selects the main help module; any other type maps to its own module title.
		if(appTypeIdForHelp == -1 )
			createHelpBroker2(Utilities.MAINHELPMODULE);
		else
			createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));
	}

    /**
     * Returns null when no title enum is set; otherwise the main prefix plus the enum name, e.g.
     * enum FOO gives "english-en-us-main-nt-NO_TOCHEADINGS.txt-FOO".
     */
    private String getEnumHelpId() {
    	String enumHelpId = null;
    	if (getTitleEnum() != null) {
    		StringBuffer helpId = new StringBuffer(100);
    		helpId.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
    		helpId.append(getTitleEnum().name());
    		return helpId.toString();
    	}
    	return enumHelpId;
    }
    
    /**
     * Builds the ID from the dialog class name; for a non-main type the module extension goes
     * between "english-en-us-" and "-NO_TOCHEADINGS.txt-", e.g. "ext" and MyDialog give
     * "english-en-us-ext-NO_TOCHEADINGS.txt-MyDialog". The result is always logged.
     */
    protected String getHelpId() {
    	String helpId = null;
    	StringBuffer buf = new StringBuffer(100);
    	if (appTypeIdForHelp == -1 ) {
	        buf.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
	        buf.append(this.getDialogClassName());
    	} else {
			String helpModExtn = Utilities.getHelpModuleExtension(appTypeIdForHelp);
	    	buf = new StringBuffer(100);
	    	buf.append("english-en-us-");
	    	buf.append(helpModExtn);
	        buf.append("-NO_TOCHEADINGS.txt-");
	        buf.append(this.getDialogClassName());
    	}
    	helpId = buf.toString();
    	Object[] messageArgs = {"The help link : " + helpId};
    	Logger.instance().println(messageArgs);
    	return helpId;
    }

    /**
     * Subclasses yield their simple class name. A plain PropertyDialog yields the full class name
     * of the inner panel's first component instead, which for showYesNoDialog is the content
     * passed in.
     */
    public String getDialogClassName(){
        String dialogName = getClass().getSimpleName();
        if(dialogName.equals("PropertyDialog")){

            Component comp = getContentPane().getComponent(0);

            if(comp != null){
                dialogName = comp.getClass().getName();
            }else{
                dialogName = "AAA";
            }

        }

        return dialogName;
    }

	/**
	 * Empty unless getCvEntity returns an entity with an application ID valid for new help and a
	 * title enum is set; the base getCvEntity returns null, so only subclasses that override it
	 * get IDs.
	 */
	public List<String> getHelpIds() {
		List<String> helpIds = new ArrayList<String>();
		GenericEntity entity = getCvEntity();
		if (null != entity && HelpUtil.isValidIdForNewHelp(entity.getApplicationId())
				&& null != getTitleEnum()) {
			helpIds = HelpUtil.getHelpIdsForConfigDialogs(getContext(), appTypeIdForHelp, getTitleEnum(),
					entity);
		}

		return helpIds;
	}

    public CvEntity getCvEntity(){
        return null;
    }

    /**
     * Hidden first in every case. Unless the application is exiting, the help fields and inner
     * panel are cleared, so after this getContentPane returns null and help calls must not run,
     * and queued network commands for this dialog are cleaned up.
     */
    public void dispose() {
        setVisible(false);
	    if (!telnerex.sys.RuntimeContext.isExiting() && !telnerex.sys.RuntimeContext.hasExited) {
            selfActionListener=null;
            contentPane=null;
            broker=null;
            currentHelpSet=null;
            currentID=null;
            homeID=null;
            helper=null;

            Utilities.notifyGUMMessage();
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
            super.dispose();
        } else {
            super.dispose();
        }
    }

	/**
   	 * Shows the glass pane, which blocks input to the dialog's controls.
   	 */
   	public void setBusyCursor() {
   		getGlassPane().setVisible(true);
   	}

   	/**
   	 * Hides the glass pane again.
   	 */
   	public void resetCursor() {
   		getGlassPane().setVisible(false);
   	}
   	
    final public void createHelpBroker(String helpModule) {}
   	/**
   	 * Delegates to the helper, so it cannot be called after dispose has cleared helper.
   	 */
   	final public void createHelpBroker2(String helpModule) {
   		helper.createHelpBroker(helpModule);
   	}
    
	final public HelpBroker getHelpBroker() {
		return helper.getHelpBroker();
	}

	final public String getCurrentID() {
		return helper.getCurrentID();
	}
	final public void setCurrentID(String cTextID) {}
	/**
	 * In add-in mode the ID gets "_" plus the add-in prefix appended before it is stored, e.g. "x"
	 * becomes "x_" followed by that prefix.
	 */
	final public void setCurrentID2(String cTextID) {
		if(Application.instance().isAddInGui()){
			cTextID=cTextID+"_"+StringBank.ADDIN_PREFIX;
		}
		helper.setCurrentID(cTextID);
	}

	final public String getHomeID() {
		return helper.getHomeID();
	}

	final public void setHomeID() {
		// Copies the helper's current ID into its home ID; call after setCurrentID2 for the
		// intended ID.
		helper.setHomeID(helper.getCurrentID());
	}
    public void setFirstFocus() {}

    /**
     * Runs setFirstFocus, which does nothing here, so subclasses override that to place initial
     * focus.
     */
    public void windowOpened(WindowEvent e) {
        setFirstFocus();
    }

    public void acceptChanges() {
        // Goes through the button, so it runs the same path as a user click, including
        // actionPerformed recording OK.
        okButton.doClick();
    }

    /**
     * Places the dialog again against its window ancestor, because its size has just changed.
     */
    public void pack() {
        super.pack();
        setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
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

    /**
     * When focus was last in a JEditorPane, nothing is clicked and the dialog stays open;
     * otherwise OK is clicked. Both cases return true.
     */
    public boolean acceptChanges(Component previousFocussed) {
        if (previousFocussed instanceof JEditorPane) {
            return true;
        }
        okButton.doClick();
        return true;
    }

    public boolean rejectChanges(Component previousFocussed) {
        // Calls the handler directly, so actionCommand is not updated; the base handler ignores
        // the event.
        cancelButtonActionPerformed(new ActionEvent(previousFocussed, ActionEvent.ACTION_PERFORMED, StringBank.CANCEL.getI18n()));
        return true;
    }

    /**
     * Final and always false, as are the overridable tab and page methods, so this dialog handles
     * no tab or page navigation.
     */
    public final boolean goToNextTab(Component previousFocussed) {
        return false;
    }

    public boolean goToPreviousTab(Component previousFocussed) {
        return false;
    }

    public boolean goToNextPage(Component previousFocussed) {
        return false;
    }

    public boolean goToPreviousPage(Component previousFocussed) {
        return false;
    }

    public boolean isAppIdBasedDialog(){
        return false;
    }

    public static String showYesNoDialog(IContext context, Component parentComponent, JComponent content, String title, int width, int height) {
        // No parent uses the main frame instance, a BaseFrame is used as is, and any other
        // component uses its window ancestor.
        Window parentWindow = parentComponent == null ? CVFrame.getInstance() : (parentComponent instanceof BaseFrame) ? (BaseFrame) parentComponent : SwingUtilities.getWindowAncestor((Component) parentComponent);

        final PropertyDialog propertyDialog;
        // A JDialog owner selects the Dialog-owner constructor; any other window is cast to JFrame
        // for the Frame-owner constructor.
        if (parentWindow instanceof JDialog) {
            propertyDialog = new PropertyDialog(context, (JDialog) parentWindow);
        } else {
            propertyDialog = new PropertyDialog(context, (JFrame) parentWindow);
        }

        // Clears the buttons that init placed and swaps the null layout for BorderLayout, so only
        // the content and a Yes/No bar remain.
        propertyDialog.getContentPane().removeAll();
        propertyDialog.getContentPane().setLayout(new BorderLayout());

        JPanel borderPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
        // The same OK and Cancel buttons are reused, so a click still goes through actionPerformed
        // and records OK or CANCEL.
        borderPanel.add(propertyDialog.okButton);
        borderPanel.add(propertyDialog.cancelButton);

        JPanel simpleDialogControllPanel = new JPanel(new java.awt.BorderLayout());
        simpleDialogControllPanel.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.NORTH);
        simpleDialogControllPanel.add(borderPanel, BorderLayout.SOUTH);

        propertyDialog.getContentPane().add(content);
        propertyDialog.getContentPane().add(simpleDialogControllPanel, java.awt.BorderLayout.SOUTH);

        propertyDialog.setTitle(title);
        propertyDialog.okButton.setText(CteStringBank.Yes.getI18n());
        propertyDialog.cancelButton.setText(CteStringBank.No.getI18n());
        // A zero width or height makes pack choose the size instead, e.g. width 0 and height 200
        // both end up from pack.
        propertyDialog.setSize(width, height);
        if (width == 0 || height == 0) {
            propertyDialog.pack();
        }
        // The dialog is modal from its constructors, so this blocks until a button hides it.
        propertyDialog.setVisible(true);

        // OK for Yes, CANCEL for No; dispose does not clear this field, so it is still readable
        // here.
        return propertyDialog.actionCommand;
    }

    protected JButton saveAsScriptButton=new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n(), ImageManager.getInstance().
    		getIcon("saveAsScript"));

    public void setSaveAsScriptButton(final CTEProcessingModel model, final SaveasScriptListener listener) {
        setSaveAsScriptButton(model,listener,true);
    }
    
    /**
     * With the flag set, the help button's parent gets a FlowLayout and the help button is
     * re-added after the new button, keeping Help last. Without it the button is never added, but
     * the listener below is still attached.
     */
    public void setSaveAsScriptButton(final CTEProcessingModel model, final SaveasScriptListener listener, boolean enableSaveAsScrpt) {
    	if(enableSaveAsScrpt){
    		JComponent parentPanel = (JComponent)this.helpButton.getParent();
    		parentPanel.setLayout(new FlowLayout());
    		parentPanel.remove(helpButton);
	    	getContentPane().add(saveAsScriptButton);
	    	saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly()); //the button is disabled for non admin users
	    	getContentPane().add(helpButton);
	    	getContentPane().doLayout();
    	}
        // Each call adds another listener, so the properties dialog opens once per earlier call;
        // it opens only when the listener accepts the user's input.
        saveAsScriptButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (listener.validateUserInput()) {
                	SaveAsScriptPropertiesDialog propertiesDialog = new SaveAsScriptPropertiesDialog(getContext(), model, ScheduleStringBank.Save_As_Script.getI18n(), listener);
                    propertiesDialog.setVisible(true);
                }
            }
        });
    }
}
