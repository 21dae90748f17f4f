package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Description of WizardPage: Single page inside a wizard
 */
public class WizardPage extends JPanel implements WizardController, CommCellAware
{
	/**
	 * Getter for property context.<br>
	 * returns: telnerex.cte.component.dock.IContext
	 */
	public IContext getContext()
	{
		// Returns null when the page was built with a null wizard or a null context.
		return context;
	}

	protected IContext context;


	public final static Font TITLE_FONT = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
	protected Wizard wizard;



	/**
	   * This method must be implemented to return the URL of the help page.
	 * <br>
	   * returns: String.class
	 */
	public String getHelpLink()
	{
		return null;
	}

	boolean busy = false;
	/**
	 * Only updates the flag when no wizard is attached. The cursor is changed only when a wizard
	 * is present.
	 */
	protected void setBusy(boolean busy)
	{
		this.busy = busy;
		if ( wizard == null ) return;
		if ( busy ) wizard.setBusyCursor();
		else wizard.resetCursor();
	}

	public WizardPage(IContext context, boolean useScroll)
	{
		this.context = context;
	}

	public WizardPage(Wizard wizard)
	{
		this.wizard = wizard;
		if ( wizard != null ) context = wizard.getContext();
	}

	/**
	 * start - we're going forwards. Makes this page the current wizard page
	 * and sets the focus
	 */
	public void start(WizardController previous, WizardController next)
	{
		// Requires a non-null wizard. A page built through the IContext constructor throws
		// NullPointerException here.
		wizard.setWizardPage(this);
		setFocus();
	}

	/**
	 * getController - get the WizardController to call for this page
	 */
	public WizardController getController()
	{
		return wizard.getWizardController();
	}

	/**
	 * next - call the default implementation of next for a wizard/wizard2
	 * panel, unless the page is busy
	 */
	void wizardNext() 
	{
		// Ignored while busy, which prevents a repeated Next during a long operation.
		if ( busy ) return;
		wizard.next();
	}

	/**
	 * resume - restarts the page after returning from another panel
	 */
	public void resume()
	{
		if ( busy ) return;
		// Returning to a page redoes start with no neighbours.
		start(null, null);
	}

	/**
	 * next - we're going forwards. a wizard-panel must override this method.
	 */
	public void next()
	{}


	/**
	 * back - we're going backwards.
	 */
	public void back()
	{
		if ( busy ) return;
	}

	/**
	 * refresh
	 */
	public void refresh()
	{
		if ( busy ) return;
		start(null, null);
	}

	/**
	 * cancel
	 */
	public void cancel()
	{}


	/**
	 * finish - we're finished. a wizard-panel must override this method.
	 */
	public void finish()
	{
		if ( busy ) return;
	}

	/**
	 * help
	 */
	public void help()
	{}

	/**
	 * setFocus - a panel to override this method if it wants
	 * an component with focus on entry to the panel
	 */
	public void setFocus()
	{}

	/**
	 * validateInput - the ability for a component to validate
	 * the data before performing an action (Next, Finish, etc.)
	 * @return boolean
	 */
	public boolean validateInput()
	{
		return true;
	}

	/**
	   * Find out whether we got here by going forwards (START) or backwards (RETURN).
	 * START marks the page busy unless a RETURN was already recorded; RETURN clears
	 * the busy state set by a previous START.
	 */
	protected synchronized void setRS(int rs)
	{
		// A RETURN is sticky: once recorded, a later START never marks the page busy again. The
		// first RETURN after a START clears the busy state.
		if ( rs == START )
		{
			if ( returnStart != RETURN )
			{
				returnStart = START;
				setBusy(true);
			}
		}
		else
		{
			// once RETURN is recorded, a later START doesn't reset it
			if ( returnStart == START ) setBusy(false);
			returnStart = RETURN;
		}
	}


	/**
	 * This utility object  contains functions to display the help component on top of the wizardpages.
	 */
	protected HelpUtility helpUtil = new HelpUtility();

	/**
	 * LayoutManager for the panel
	 */
	GridBagLayout gridBag = new GridBagLayout();

	/**
	 * Constraints for GridBagLayout
	 */
	protected GridBagConstraints gridBagConstraints = new GridBagConstraints();

	/**
	 * the addComponents method adds the common header and a componentsPanel to the
	 * WizardPage. The getComponentsPanel method is invoked to get the panel.
	 */
	public void addComponents(){
		// 12 is passed as the headerType, which the overload below does not read.
		addComponents(12);
	}


	/**
	 * Panel with all the components (Added using constraints to the WizardPage)
	 */
	protected JPanel componentsPanel = null;

	/**
	 * addComponents
	 * 
	 * @param headerType int
	 */
	public void addComponents(int headerType)
	{

		// headerType is unused. The layout is always a header in NORTH and the components in
		// CENTER.
		setLayout(new BorderLayout());

		// ------------- ADD GLOBAL ATTRIBUTES -------------------------------------------

		setBorder(new TitledBorder(BorderFactory.createEmptyBorder()));

		//====================================================================
		//Get the header text and its display component from the help utility
		//====================================================================
		final String currentHelpString = helpUtil.getHeaderText();
		JPanel headerPanel = helpUtil.getHeaderDisplayComponent(currentHelpString);
		// The result of getComponentsPanel is also kept in componentsPanel for subclasses to use.
		componentsPanel = getComponentsPanel();
		add(headerPanel, BorderLayout.NORTH);
		add(componentsPanel, BorderLayout.CENTER);    	    	
	}

	/**
	 * the getComponentsPanel method returns the panel with the page's components.
	 * @return JPanel - the main wizard panel which must be overriden by user wizards.
	 */
	public JPanel getComponentsPanel()
	{
		return new JPanel();
	}

	/**
	 * 0 means neither START nor RETURN has been recorded yet.
	 */
	protected int returnStart = 0;
	protected static final int RETURN = 2;
	protected static final int START = 1;
}
