package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.CXFocusManager;
import telnerex.components.GlassPane;
import telnerex.components.PropertySheetLocker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.schedule.common.CommonStringBank;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * Modeless dialog that hosts one page at a time in pagesPanel and routes Back, Next, Finish,
 * Cancel and Help clicks to a WizardController. Most button-driven methods do nothing while no
 * controller is set, but the Next click path calls the controller directly.
 */
public class Wizard  extends BasicJDialog implements CXFocusManager.FocusManagerListener, CommCellAware {

    protected JPanel displayPanel;
    protected JPanel pagesPanel;
	protected JPanel actionPanel;

	protected JSeparator jSeparator;
	protected Box buttonsPanel;

	protected JButton backBtn;
    public Utilities.DefaultCapableButton nextBtn;
	protected Utilities.DefaultCapableButton finishBtn;
	protected JButton cancelBtn;
    public JButton helpBtn;
	protected JSLabel imageLabel;
	
	protected ImageIcon imageIcon = ImageManager.getInstance().getIcon("wizardIcon");
	BevelBorder bBorder = new BevelBorder(BevelBorder.RAISED);

	/**
	 * indicate if Wizard should show wizard image or not.
	 */
	private boolean showWizardImage = false;

	/**
	 * Cursor shown while a button action is being handled.
	 */
	public static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

	/**
	 * Cursor restored once a button action has been handled.
	 */
	public static final Cursor STANDARD_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
	CVHelp cvHelp = new CVHelp(this);
	
	// Work flow buttons actions controller
	protected WizardController controller;
	
	// indicate if Wizard is to display steps widget
	protected boolean showSteps;
	
	/**
	 * Used for cancelling the lock on property sheet if the wizard is cancelled.
	 */
	private PropertySheetLocker propertySheetLocker;
	
	/*
	 * Save-as-script button, placed next to the finish button on demand
	 */
    protected JButton saveAsScriptButton = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n() , ImageManager.getInstance().getIcon("saveAsScript"));
    
    /**
	 * The constructor performs initializations.
	 * It sets the controller for the wizard buttons.
	 */
	public Wizard(final IContext context, WizardController wizardController) {
		// Chains to the BaseFrame-owned, visible constructor, so the dialog is already shown and
		// initialized before the controller is attached.
		this(context);
		setWizardController(wizardController);
		setResizable(true);
	}
	
	public void setFinishFocus (){
		finishBtn.requestFocus ();
	}
	
	public void setNextFocus (){
		nextBtn.requestFocus ();
	}
	
	public void next (){
		nextBtn.doClick ();
	}

	/**
	 * Constructor for the wizard - with default title and without wizard image.
	 *
	 * @param context component with context over which wizard dialog will appear
	 */
	public Wizard(final IContext context, Frame parentFrame) {
		// Modeless on purpose: the last argument is the modal flag, so the caller is not blocked
		// while the wizard is open.
		super(parentFrame, false);
		this.context = context;
		// The image flag is still false here, because this constructor never sets it, unlike the
		// constructor below.
		initializeWizard(true);
	}

	/**
	 * Constructor for the wizard - with default title.
	 *
	 * @param context component with context over which wizard dialog will appear
	 */
	public Wizard(final IContext context, Frame parentFrame, final boolean showWizardImage) {
		super(parentFrame,false);
		this.context = context;
		// Must come before initializeWizard so an overriding initializeWizard() that reads
		// isShowWizardImage() sees the requested value.
		setShowWizardImage(showWizardImage);
		initializeWizard(true);
	}
	
	public Wizard(final IContext context, Dialog parentDialog) {
		// A null title keeps the default dialog title; see the null check in the chained
		// constructor.
		this(context, parentDialog,null,false);
	}
	
	public Wizard(final IContext context,Dialog parentDialog,String title,boolean modal) {
		super(parentDialog,title,modal);
		this.context = context;
		initializeWizard(true);
		if (title != null)
			setTitle(title);
	}


	public Wizard(final IContext context,Dialog parentDialog, boolean visible) {
		// Two Dialog-plus-boolean constructors exist. This three-argument one treats the boolean
		// as visibility, and the wizard is always modeless.
		this(context, parentDialog,null,false, visible);
	}
	
	public Wizard(final IContext context,Dialog parentDialog,String title,boolean modal, boolean visible) {
		super(parentDialog,title,modal);
		this.context = context;
		initializeWizard(visible);
		if (title != null)
			setTitle(title);
	}

	public Wizard(final IContext context) {
		this(context,true);
	}
	/**
	 * Constructor for the wizard - with default title.
	 *
	 * @param context component with context over which wizard dialog will appear
	 */
	public Wizard(final IContext context, boolean visible) {
		// With no parent given, the main application frame owns the dialog.
		super(BaseFrame.instance(),false);
		this.context = context;
		initializeWizard(visible);
	}

	/**
	 * Constructor for the wizard - with the given title.
	 *
	 * @param context component with context over which wizard dialog will appear
	 */
	public Wizard(final IContext context,String title,boolean modal) {
		super(BaseFrame.instance(),modal);
		this.context = context;
		// Calls the no-argument initializer directly, so unlike the other constructors this one
		// neither shows the dialog nor creates the help broker. The caller must make it visible.
		initializeWizard();
		setTitle(title);
	}
	
	/**
	 * Constructor for the wizard - with default title, optionally displaying steps.
	 *
	 * @param context component with context over which wizard dialog will appear
	 */
	public Wizard(final IContext context, boolean visible, boolean showSteps) {
		// showSteps is assigned before initializeWizard so that initialization code can read it.
		super(BaseFrame.instance(), false);
		this.context = context;
		this.showSteps = showSteps;
		initializeWizard(visible);
	}	

	/**
	 * Shared tail of most constructors: build the widgets, optionally show the dialog, then
	 * prepare help with module index 0. help() later replaces the broker with a module title of
	 * -1.
	 */
	private void initializeWizard(boolean visible) {
		//Initialize wizard
		initializeWizard();
		// Goes through setVisble rather than setVisible so that Next gets focus when the dialog is
		// shown.
		setVisble(visible);
        cvHelp.createHelpBroker (Utilities.getHelpModuleTitle(0));
	}
	/**
	 * Initialize the dialog.
	 */
	protected void initializeWizard()	{
		setResizable(true);
		// The glass pane is what setBusyCursor and resetCursor toggle to block input.
		setGlassPane(new GlassPane());
		getContentPane().setLayout(new BorderLayout());
		pagesPanel = new JPanel(new BorderLayout());
		/**
		 * displayPanel - holds the pages panel
		 * pagesPanel - will contain wizard pages
		 */
		displayPanel  = new JPanel();
		displayPanel.setLayout(new BorderLayout());
		displayPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0,10,0,0), displayPanel.getBorder()));

		//Set center area for wizard
		getContentPane().add(displayPanel,BorderLayout.CENTER);

		//Create image label with a bevel border
		imageLabel = new JSLabel(imageIcon);
		imageLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(15,0,15,0), new SoftBevelBorder(SoftBevelBorder.LOWERED)) );

		// This replaces the pagesPanel created a few lines above, and only this second instance is
		// added to displayPanel.
		pagesPanel = new JPanel(new BorderLayout());
		displayPanel.add("Center",pagesPanel); //add wizard pages panel to displayPanel
		pagesPanel.setLayout(new BorderLayout());
		// An empty placeholder holds the center until the first setWizardPage call.
		pagesPanel.add(new JPanel(),BorderLayout.CENTER);
		actionPanel = new JPanel();
		getContentPane().add(actionPanel,BorderLayout.SOUTH);
		actionPanel.setLayout(new GridBagLayout());
		actionPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0,0,5,0), actionPanel.getBorder()));
		// The width matches the dialog width set below, so the button row spans the dialog.
		actionPanel.setPreferredSize(new Dimension(565,50));

		jSeparator = new JSeparator();
		LayoutUtils.addRow(actionPanel,jSeparator,true);

		buttonsPanel = new Box(BoxLayout.X_AXIS);
		LayoutUtils.addRow(actionPanel,buttonsPanel,true);

	
		buttonsPanel.add(Box.createHorizontalStrut(6));

        // Help is created and wired to the handler but never added to buttonsPanel, so it stays
        // off screen here. setWizardPageSaveAsScript removes it anyway.
        helpBtn = new Utilities.NonDefaultButton(StringBank.HELP.getI18n());
		helpBtn.setSize(80,24);
		buttonsPanel.add(Box.createHorizontalGlue());
		cancelBtn = new Utilities.NonDefaultButton(StringBank.CANCEL.getI18n());
		cancelBtn.setSize(80,24);
        // Clicking Cancel does not pull focus away from the current page field.
        cancelBtn.setRequestFocusEnabled(false);
		buttonsPanel.add(cancelBtn);
		buttonsPanel.add(Box.createHorizontalStrut(12));
		backBtn = new Utilities.NonDefaultButton(WizardStringBank._24_Back.getI18n());
		backBtn.setSize(80,24);
		buttonsPanel.add(backBtn);
		backBtn.setMnemonic('B');
		buttonsPanel.add(Box.createHorizontalStrut(12));
		nextBtn = new Utilities.DefaultCapableButton(WizardStringBank.Next_25.getI18n());
		nextBtn.setSize(80,24);
		nextBtn.setMnemonic('N');
		buttonsPanel.add(nextBtn);
		buttonsPanel.add(Box.createHorizontalStrut(12));
		finishBtn = new Utilities.DefaultCapableButton(WizardStringBank.Finish.getI18n());
		// On the first page Next is the default button. calculateDefault moves the default to
		// Finish once Next is disabled.
		finishBtn.setDefaultOn(false);
		finishBtn.setSize(80,24);
		finishBtn.setEnabled(false);
		buttonsPanel.add(finishBtn);
		buttonsPanel.add(Box.createHorizontalStrut(6));

		//Disable Back button because it's the first screen
		backBtn.setEnabled(false);

		//Add event handlers to these buttons
		BtnsHandler btnsHndlr = new BtnsHandler();
		backBtn.addActionListener(btnsHndlr);
		nextBtn.addActionListener(btnsHndlr);
		finishBtn.addActionListener(btnsHndlr);
		cancelBtn.addActionListener(btnsHndlr);
        helpBtn.addActionListener(btnsHndlr);

		setSize(new Dimension(565,410));

        // Tab traversal stays inside the dialog and follows the on-screen layout order.
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());        
        
        
        // Closing by the window frame does not go through the controller's cancel. It only
        // releases any property sheet lock and restores the main frame cursor.
        addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
                cancelPropertySheetLock();
                BaseFrame.instance().resetCursor();
			}
		});
		setLocationRelativeTo(BaseFrame.instance());
	}

	public Wizard(final IContext context,String title) {
		this(context);
		setTitle(title);
	}

	public Wizard(final IContext context,JDialog parentDialog,String title) {
		this(context,parentDialog);
		setTitle(title);
	}

	/**
	 * Make this wizard visible.
	 *
	 * @param visibleFlag true to make it visible and false to make it invisible
	 */
	public void setVisble(boolean visibleFlag) {
		super.setVisible(visibleFlag);
		if(visibleFlag){
			//Request focus on Next button
			nextBtn.requestFocus();
		}
	}

	/**
	 * When adding a new page, set state from wizard buttons
	 */
	public void setWizardPage(JPanel newPage, boolean backState, boolean nextState, boolean finishState) {
		// The page is swapped first, then the three button states are applied. Unlike
		// setNextBtnEnabled, this does not recompute the default button.
		setWizardPage(newPage);
		backBtn.setEnabled(backState);
		nextBtn.setEnabled(nextState);
		finishBtn.setEnabled(finishState);
	}

	/**
	 * Take a new page and add it to the pages' holder: pagesPanel.
	 */
	public void setWizardPage(JPanel newPage) {
		//To first clear the pages holder
		pagesPanel.removeAll();
		//Add first page
		pagesPanel.add(newPage,java.awt.BorderLayout.CENTER);
		// After removeAll and add, validate lays out the new page. Without it the old geometry
		// would stay until the next resize.
		pagesPanel.repaint();
		pagesPanel.validate();
	}

	/**
	 * Disable back button. The effects of disabling back and next are the same. when last page is displayed
	 * there will be no effect even if next button is clicked.
	 *
	 * @param flag if true, back button will be enables else disabled.
	 */
	public void setBackBtnEnabled(boolean flag) {
		backBtn.setEnabled(flag);
	}

	/**
	 * Set default focus
	 */
	public void calculateDefault() {
		if(nextBtn.isEnabled()) {
			finishBtn.setDefaultOn(false);
			setSaveAsScriptBtnEnabled(false);
			nextBtn.setDefaultOn(true);
		}
		else if (finishBtn.isEnabled() && !nextBtn.isEnabled()) {
			finishBtn.setDefaultOn(true);
			nextBtn.setDefaultOn(false);
			setSaveAsScriptBtnEnabled(true);
			finishBtn.requestFocus();
		}
	}

	/**
	 * Disable/Enable Next button to control navigation through Wizard pages.
	 *
	 * @param enabled if true, next button will be enables else disabled.
	 */
	public void setNextBtnEnabled(boolean enabled) {
		nextBtn.setEnabled(enabled);
		calculateDefault();
	}

	/**
	 * Disable/Enable Finish button to control navigation through Wizard pages.
	 *
	 * @param enabled if true, finish button will be enables else disabled.
	 */
	public void setFinishBtnEnabled(boolean enabled) {
		finishBtn.setEnabled(enabled);
		calculateDefault();
	}

	/**
	 * Enable/Disable cancel button
	 *
	 * @param enabled if true, cancel button will be enables else disabled.
	 */
	public void setCancelBtnEnabled(boolean enabled) {
		cancelBtn.setEnabled(enabled);
	}

	/**
	 * Show/Hide help button
	 *
	 * @param enabled if true, help button will be shown else hidden.
	 */
	public void setHelpBtnEnabled(boolean enabled) {
		helpBtn.setVisible(enabled);
	}

	 /* Accepts user defined controller for the wizard buttons
   * @param wc controller
   */
	public void setWizardController(WizardController wc) {
		controller = wc;
	}
	/* Accessor for the wizard controller
   * @return wizardcontroller
   */
	public WizardController getWizardController() {
		return controller;
	}

	/**
	 * Turn on busy cursor. Disable the entire dialog.
	 */
	public void setBusyCursor() {
		// The glass pane covers the content pane, so it blocks input while it is visible.
		getGlassPane().setVisible(true);
	}

	/**
	 * Turn back to regular cursor.
	 */
	public void resetCursor() {
		getGlassPane().setVisible(false);
	}

	/**
	 * Set the wait cursor
	 */
	public void  drawCursor() {
		// Only changes the cursor. Input is not blocked, unlike setBusyCursor.
		setCursor(WAIT_CURSOR);
	}

	/**
	 * Set the default cursor
	 */
	public void  clearCursor()  {
		setCursor(STANDARD_CURSOR);
	}

	/**
	 * The method is called when Finish button is clicked
	 */
	public void finish() {
		if (finishBtn.isEnabled() && controller!=null) {
			controller.finish();
		}
	}

	/**
	 * The method is called when Cancel button is clicked; delegates to the controller.
	 */
	public void cancelWizard() {
		if (cancelBtn.isEnabled() && controller!=null) {
			controller.cancel();
		}
	}


    public void goNext() {
		if (nextBtn.isEnabled() && controller!=null) {
			// Goes through a programmatic click, so the handler runs with the wait cursor and
			// recomputes the default afterwards.
			next();
		}
    }

	public void goBack() {
		if (backBtn.isEnabled() && controller!=null) {
			controller.back();
		}
	}


	/**
   * Prefix prepended to the controller's help link to form the help ID.
   **/
  private String idPrefix ;
  {
	  // Instance initializer. The help ID is this fixed prefix followed by the controller's link.
	  idPrefix = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
  }
  private IContext context;
  
  public void help() {

    if (helpBtn.isEnabled() && (controller != null)) {
        // Rebuilds the help broker on every call instead of reusing the one from construction.
        String moduleTitle = Utilities.getHelpModuleTitle(-1);
        cvHelp.createHelpBroker(moduleTitle);
        cvHelp.setCurrentID(idPrefix + controller.getHelpLink());
        cvHelp.displayHelp();
    }

  }

	public void keyPressed(KeyEvent k) {
	}
	public void keyReleased(KeyEvent e) {
	}

	//Inner event handler class, to perform actions come from action buttons
	class BtnsHandler implements ActionListener {
		/**
		 * Runs on the event thread. The wait cursor is set and cleared within this single call, so
		 * it is visible only when the event thread repaints during a long controller call.
		 */
		public void actionPerformed(ActionEvent ae) {
			Object comp = ae.getSource();

			drawCursor();
			if (comp == backBtn) {
				goBack();
			}
			else if (comp == nextBtn) {
				// Unlike the other buttons this does not go through a guard method, so a click on
				// Next with no controller throws.
				controller.next();
			}
			else if (comp == finishBtn) {
				finish();
			}
			else if (comp == cancelBtn) {
				cancelWizard();
			}
                        else if (comp == helpBtn) {
                                help();
                        }
			clearCursor();
			// The controller may have toggled Next or Finish, so the default button is recomputed
			// after every click.
			calculateDefault();
		}
	}

	public boolean acceptChanges(Component comp) {
		return(true);
    }

	/**
	 * Focus-manager callback. Rejecting changes is treated as a wizard cancel.
	 */
	public boolean rejectChanges(Component comp) {
		cancelWizard();
		return(true);
    }
	/**
	 * Tab and page navigation requests from the focus manager are always declined.
	 */
	public boolean goToNextTab(Component comp) {
        return(false);
    }
	public boolean goToPreviousTab(Component comp) {
        return(false);
    }
	public boolean goToNextPage(Component comp) {
        return(false);
    }
	public boolean goToPreviousPage(Component comp) {
        return(false);
    }

/**
 * @return Returns the propertySheetLocker.
 */
    public synchronized PropertySheetLocker getPropertySheetLocker() {
        return propertySheetLocker;
    }
    /**
     * @param propertySheetLocker The propertySheetLocker to set.
     */
    public synchronized void setPropertySheetLocker(PropertySheetLocker propertySheetLocker) {
        this.propertySheetLocker = propertySheetLocker;
    }
    
    /**
     * Cancels the lock at most once. The reference is cleared afterwards, so repeated
     * window-closing events do nothing.
     */
    public synchronized void cancelPropertySheetLock() {
        if (getPropertySheetLocker() != null) {
            getPropertySheetLocker().cancelLock();
            setPropertySheetLocker(null);
        }
    }

	public boolean isShowWizardImage() {
		return showWizardImage;
	}

	public void setShowWizardImage(boolean showWizardImage) {
		this.showWizardImage = showWizardImage;
	}

	public IContext getContext() {
		return context;
	}

	public void setSaveAsScriptBtnEnabled(boolean enabled) {
		saveAsScriptButton.setEnabled(enabled);
	}

	/**
	 * Add saveAsScript button to wizard pages: removes the help button,
	 * re-adds finishBtn after saveAsScript in the button panel and
	 * does the layout in order to get the buttons on correct positions
	 */
	public void setWizardPageSaveAsScript(){
		// Works on the panel that actually holds Cancel, so it applies to both the Box layout here
		// and the Wizard2 button grid.
		JComponent ap = (JComponent) cancelBtn.getParent();

		ap.remove(helpBtn);
		ap.remove(finishBtn);
		// Removing Finish and adding it back after the new button keeps Finish last in the row.
		ap.add(saveAsScriptButton);
		// The initial state depends on the admin-only setting. calculateDefault later overrides it
		// as Next and Finish change.
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		ap.add(finishBtn);
		ap.doLayout ();

	}
}
