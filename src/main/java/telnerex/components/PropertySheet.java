package telnerex.components;

import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 * As the name suggests a <code>PropertySheet</code> has a JTabbedPane embedded within it
 * and serves as a container for Settings Panels,
 * for example User account properties, client properties, etc
 * Each tab in the tabbed pane will be responsible for presenting a tabular view of properties
 * Each sheet/property window contains OK, Cancel and Help buttons
 *
 */
public abstract  class PropertySheet implements ActionListener
{
     protected JTabbedPane tabbedPane = new JTabbedPane();
     // this is a JTabbedPane to begin with and is set as content pane
     // of a newly created JDialog.
    /**
     * The object that will take care of the help requests.
     * This object is shared by both the toolbar button and the menu item to invoke the help window.
     */
    protected CVHelp _helper;
    
    private String currentID;
    /**
     * The maps that maps the tab index of a tabbed pane to the help id.
     */
    protected Hashtable<Integer, String> mappings;

    private String title;
    protected ActionListener selfActionListener = this;

    /**
     * Action command of the help button.
     */
    public static final String HELP = StringBank.HELP_1.getI18n();
    
    private int appTypeID = -1;
    
    private JDialog dialog;
    
    public PropertySheet(String title) 
    {
		this(title, -1);
	}
    
    public PropertySheet(String title, int appTypeID) 
    {
		this.title = title;
		this.appTypeID = appTypeID;
		initializeHelp(Utilities.getHelpModuleTitle(this.appTypeID));
	}

	public PropertySheet(String title, String helpFileTitle)
    {
        this.title = title;
        initializeHelp(helpFileTitle);
    }

	
	/*
	 * @param helpFileTitle : HelpFileTitle to be used.
	 * This is must not be null
	 */
	public void initializeHelp(String helpFileTitle)
	{
		// The helper is bound to the tabbed pane, so it must be created after the field
		// initializer and before any help lookup.
		this._helper = new CVHelp(tabbedPane);	
	    // getDialogClassName is abstract and runs here during construction, before subclass fields
	    // are initialized.
	    String dialogClassName = getDialogClassName();
	    _helper.setDialogName(dialogClassName);    
	    this._helper.createHelpBroker(helpFileTitle);
	}

    /**
     * Each propertysheet returns the panel which is the <code>JTabbedPane</code> in this case
     */
    public JComponent getDisplayComponent()
    {
        return this.tabbedPane;
    }

    /**
     * Shows help for current property sheet tab
     */
    public void showHelp()
    {
        // note that setting the current id here is only an option, we can also directly use get help
        // ID in the help API's so we do not keep state
        String tempId = getCurrentHelpID();
        if (tempId != null)
            this._helper.setCurrentID(tempId);
        this._helper.displayHelp();
    }

    /**
     * add ID for the following tab
     * tabIndex is the index of the tab for which we want to add the ID
     */
    public void addIDForTab(int tabIndex, String helpId)
    {
        if (this.mappings == null)
            this.mappings = new Hashtable<Integer, String>();
        this.mappings.put(tabIndex, helpId);
    }

    /*
     * tabIndex is the index of the tab for which we want to add the ID
     */
    public String getHelpIDForTab(int tabIndex)
    {
        return (String) this.mappings.get(tabIndex);
    }

    public String getCurrentHelpID()
    {
        String returnValue;
        // An explicitly set ID takes precedence over the per-tab mapping.
        if (this.currentID != null)
            return this.currentID;
        else
        {
            // With no tab selected but tabs present, the first tab is selected so a help ID can
            // still be found.
            if ((this.tabbedPane.getSelectedIndex() == -1) && this.tabbedPane.getTabCount() > 0)
                this.tabbedPane.setSelectedIndex(0);
            // Throws NullPointerException if no mapping has been added yet; with no tabs the index
            // is -1 and the result is null.
            returnValue = this.getHelpIDForTab(this.tabbedPane.getSelectedIndex());
        }
        return returnValue;
    }
    
	private void createAndSetHelpLink() 
	{
		// The returned array has one entry per tab, so the indexes here line up with it; entries
		// are null when the class name is empty.
		String[] helpIDs = this.getHelpId();
		for(int i=0; i<tabbedPane.getTabCount(); i++) 
		addIDForTab(i, helpIDs[i]);
		
		// The broker is rebuilt from the app type, so a help title passed to the
		// title-and-help-file constructor is replaced here.
		String helpModuleTitle = Utilities.getHelpModuleTitle(appTypeID);
		_helper.createHelpBroker(helpModuleTitle);
	}
	
	protected String[] getHelpId() 
	{
				String className = this.getDialogClassName();
				String[] helpProperty = new String[tabbedPane.getTabCount()];
				// With a null or empty class name every entry stays null.
				if (className != null && ! className.equals("")) 
				{
						String moduleExtension = Utilities.getHelpModuleExtension(appTypeID);
						for( int i=0; i<tabbedPane.getTabCount(); i++) 
						{
								StringBuffer idPropertyBuf = new StringBuffer(100);
								// For tab 2 of a class named X this gives "english-en-us-" +
								// extension + "-NO_TOCHEADINGS.txt-X(2)".
								idPropertyBuf.append("english-en-us-").append(moduleExtension)
														 .append("-NO_TOCHEADINGS.txt-");
								idPropertyBuf.append(className);
								idPropertyBuf.append("(");
								idPropertyBuf.append(i);
								idPropertyBuf.append(")");
								Logger.instance().println(new Object[] {"The Help mapping for tab index ["+i+"] : "+idPropertyBuf});
								helpProperty[i] = idPropertyBuf.toString();
						}
				}
			return helpProperty;
	}

	/**
	 * Returns the Dialog class Name
	 * It must return the proper className of the dialog from where it is called
	 */
	 public abstract String getDialogClassName();

	
    public final void setTabbedPaneMappings(Hashtable<Integer, String> mappings)
    {
        this.mappings = mappings;
    }

    public final Hashtable<Integer, String> getTabbedPaneMappings()
    {
        return this.mappings;
    }

    public  String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getCurrentID()
    {
        return this.currentID;
    }

    public void setCurrentID(String currId)
    {
        this.currentID = currId;
    }

    /**
     * Saves changes to backend
     * returns whether changes were successful
     */
    public abstract boolean saveChanges();


    public String toString()
    {
        return this.getClass().getName() + " " + this.title;
    }

    public void actionPerformed(ActionEvent e)
    {
        String actionCommand = e.getActionCommand();
        // Commands are compared without regard to case against the localized button labels, so
        // they must match the labels used in show.
        if (PropertySheet.HELP.equalsIgnoreCase(actionCommand)) {
        	// Mappings are built lazily on the first help request, only when no ID or mapping was
        	// supplied.
        	if (currentID == null && mappings == null) { 
        		createAndSetHelpLink();	
        	}
        	showHelp();
        }
        else if(actionCommand.equalsIgnoreCase(StringBank.OK.getI18n()))
        {
            // The dialog stays open when saving fails, so the user can correct the values.
            if(saveChanges())
		        dispose();
        }
        else if(actionCommand.equalsIgnoreCase(StringBank.CANCEL.getI18n()))
        {
	        dispose(); 
        }
    }

    public void setFullBusyCursor()
    {
        Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        BaseFrame.instance().setCursor(waitCursor);
    }
    public void resetFullBusyCursor()
    {
        Cursor defaultCursor = Cursor.getDefaultCursor();
        BaseFrame.instance().setCursor(defaultCursor);
    }
    public void setPartialWaitCursor()
    {
        BaseFrame.instance().setCursor(BaseFrame.waitPointCursor);
    }
    public void resetPartialWaitCursor()
    {
        BaseFrame.instance().setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Shows the property sheet in a modal dialog with OK, Cancel and Help buttons.
     */
    public void show()
    {
    	// Modal, so setVisible at the end blocks until the dialog is closed.
    	dialog = new JDialog(BaseFrame.instance(), this.getTitle(), true);
	    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	    JButton okButton =  new JButton(StringBank.OK.getI18n());
	    JButton cancelButton =  new JButton(StringBank.CANCEL.getI18n());
	    JButton helpButton =  new JButton(StringBank.HELP.getI18n());
	    
	    okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	    cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	    helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	    buttonPanel.add(okButton);
	    buttonPanel.add(cancelButton);
	    buttonPanel.add(helpButton); 
	    okButton.addActionListener(this);
	    cancelButton.addActionListener(this);
	    helpButton.addActionListener(this);
	    Container cp = dialog.getContentPane();
	    cp.setLayout(new BorderLayout());
	    cp.add(buttonPanel, BorderLayout.SOUTH);
	    // Added to the default centre area, above the button panel.
	    cp.add(this.getDisplayComponent());
	    dialog.pack();
	    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	    dialog.setLocationRelativeTo(BaseFrame.instance());
	    dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
	    dialog.setVisible(true);
    }

    /**
     * Dropping the pane, helper and mappings makes this sheet unusable afterwards; show or help
     * after dispose will fail.
     */
    public void dispose()
    {
    	// Closing with the window button disposes only the dialog, without running this cleanup.
    	if(dialog != null)
    	{
    		if(dialog.isVisible())
    		{
    			dialog.setVisible(false);    			
    		}
    		dialog.dispose();
    		dialog = null;
    	}
        // Runs even if the dialog was never shown.
        tabbedPane = null;
        _helper = null;
        mappings = null;
        ThreadPoolManager.gc();
    }

    public void goToTab(int tabIndex)
    {
        this.tabbedPane.setSelectedIndex(tabIndex);
    }
}
