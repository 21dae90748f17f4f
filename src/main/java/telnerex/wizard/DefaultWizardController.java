/*
 * Drives a wizard as a chain of child controllers, kept in the inherited controllers list and
 * indexed by currentIndex. start, next, back and refresh each start the child at currentIndex,
 * passing this controller as both its prev and next, so the children call back here to move.
 * Moving past the last child calls finish, which either disposes the wizard or hands it to the
 * outer next controller. Moving back from the first child resumes the outer previous one. start,
 * resume, next, back, refresh and finish return at once while busy is set. Help is set up lazily:
 * helpAction builds a broker and help set through createHelpBroker when none exists, then shows
 * the topic that getHelpId composes from the class names of this controller and the current child.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.PropertySheetLocker;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.HelpBroker;
import telnerex.cte.help.HelpManager;
import telnerex.cte.help.HelpSet;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.menu.HelpInitializer;
import telnerex.reports.ReportCheckBoxWP;

import java.util.Enumeration;

public class DefaultWizardController extends AbstractWizardController implements CommCellAware
{
	private IContext context;
	
	public IContext getContext()
	{
		return context;
	}
	// whether activity is currently taking place.
    boolean busy = false;
    
    private PropertySheetLocker propertySheetLocker;
    /**
     * Set by cancel and never cleared here; isCancelled reports it.
     */
    private boolean cancelled;
    
    protected HelpBroker broker;
    protected HelpSet
    currentHelpSet;
    
    /**
     * -1 selects the main help module in helpAction. Any other value makes Utilities choose the
     * module title and the help id extension.
     */
    private int  appTypeIdForHelp	=	-1;
	protected String currentID;
	
    protected ReportCheckBoxWP jobDescription =  null;
    
    /**
     * Creates a new Wizard for the context; the Wizard constructor then takes its context from
     * that wizard.
     */
    public DefaultWizardController( IContext context )
    {
        this( new Wizard( context, false ) );
    }

    /**
     * With a null wizard, context stays null.
     */
    public DefaultWizardController(Wizard wizard )
    {
        super( wizard );
        
        if( wizard != null )
        	{
        		this.context = wizard.getContext();
        	}
    }

    /**
     * The given context is stored as is and may differ from the wizard's own.
     */
    public DefaultWizardController( IContext context, Wizard wizard )
    {
        super( wizard );
        this.context = context;
    }
    
    protected void setBusy( boolean busy )
    {
        this.busy = busy;
        if (wizard == null) return;
        if ( busy )
            wizard.setBusyCursor();
        else
            wizard.resetCursor();
    }
    
    protected boolean isBusy(){ return busy; }

    public void start( WizardController prev, WizardController next )
    {
        if( busy ) return;

        // Clamps an index left past the end back to the last child. For example, after next() runs
        // past the end, size 3 and index 3 become index 2, so that page restarts.
        if( currentIndex >= controllers.size() )
        	currentIndex = controllers.size()  - 1;
       
        this.prev = prev;
        // A null next keeps whatever next controller was set before.
        if( next != null )
        	this.next = next;
        // The wizard is pointed at this controller before the child starts, so the wizard's button
        // actions reach this controller.
        wizard.setWizardController( this );
        
        /** 
         * Start the current controller; later, based on button clicks,
         * we go forward or backward
         **/
        ((WizardController)controllers.get(currentIndex)).start( this, this );
        
        //sets the focus for the first component
        setFirstFocusForPage();
    }
    
    /**
     * start may return early when busy and ignores a null next. Setting next afterwards always
     * applies it, so forceNextStart(p, null) does clear next.
     */
    public void forceNextStart( WizardController prev, WizardController next )
    {
        start( prev, next );
        this.next = next;
    }
    
    /**
     * Called by a child controller whose back() is at its own first page. It steps this controller
     * back one page, or passes up to its own prev if it is also at index 0.
     */
    public void resume()
    {
        if( busy ) return;

        wizard.setWizardController( this );
        back();
    }
 
    /**
     * Exceptions from setFocus are swallowed, for example a ClassCastException when the current
     * child is not a WizardPage. calculateDefault still runs.
     */
    public void setFirstFocusForPage() {
    	try{
    		((WizardPage) controllers.get(currentIndex)).setFocus();
    	}catch(Exception e)
    	{}
    	
    	if(wizard!=null)
    		wizard.calculateDefault();
	}

	/**
	 * Same steps as next. A subclass that overrides next can still reach this path through
	 * superNext.
	 */
	public void superNext(){
    	if( busy ) return;

        // The index is increased before the check. Reaching controllers.size() calls finish and
        // leaves the index one past the end, which start later clamps.
        currentIndex++;
        if(currentIndex < controllers.size() )
        {
	        ((WizardController)controllers.get( currentIndex )).start( this, this );
	        setFirstFocusForPage();
        } else
        	finish();
    }
    
    public void next()
    {
        if( busy ) return;

        currentIndex++;
        if(currentIndex < controllers.size() )
        {
	        ((WizardController)controllers.get( currentIndex )).start( this, this );
	        setFirstFocusForPage();
        } else
        	finish();
    }
    
    /**
     * Restarts the current child without moving. An out-of-range index does nothing.
     */
    public void refresh()
    {
        if( busy ) return;
        
        if( currentIndex < 0 || currentIndex >= controllers.size() )
        	return;
        wizard.setWizardController( this );
        ((WizardController)
                controllers.get( currentIndex )).start( this, this );
    }
    
    /**
     * Same steps as back, reachable from a subclass that overrides back.
     */
    public void superBack(){
    	if( busy ) return;
        
        if (currentIndex == 0)
        {
            prev.resume();
        } else
        {
            currentIndex--;
            // The Back button is disabled only on the first page when no outer controller can be
            // resumed.
            if( currentIndex == 0 && prev == null )
                    wizard.setBackBtnEnabled(false);
            ((WizardController)controllers.get( currentIndex )).start( this, this );
            setFirstFocusForPage();
        }
    }

    public void back()
    {
        if( busy ) return;
        
        if (currentIndex == 0)
        {
            prev.resume();
        } else
        {
            currentIndex--;
            if( currentIndex == 0 && prev == null )
                    wizard.setBackBtnEnabled(false);
            ((WizardController)controllers.get( currentIndex )).start( this, this );
            setFirstFocusForPage();
        }
    }
    
    public boolean isCancelled()
    {
        return cancelled;
    }

    /**
     * Not blocked by busy, so it works even during activity.
     */
    public void cancel()
    {
        cancelled = true;
        wizard.dispose();
    }

    /**
     * With no outer controller the wizard closes. Otherwise the wizard is handed to next, and
     * next.next() advances the outer chain past this controller.
     */
    public void finish()
    {
        if( busy ) return;
        
        if( next == null )
            wizard.dispose();
        else
        {
            wizard.setWizardController( next );
            next.next();
        }
    }
    
    /**
     * Invoke help.
     */    
    public void help() {
    	helpAction();
    }

	/**
	 * Returns an integer value respresenting the size of the controller.
	 * 
	 * @return the size of the controller.
	 */
	public int getControllerSize() {
		return controllers.size();
	}

	/**
	 * Obtain the PropertySheetLocker
	 *
	 * @return the PropertySheetLocker
	 */
	public synchronized PropertySheetLocker getPropertySheetLocker() {
		return propertySheetLocker;
	}

	/**
	 * Set the LockPropertySheet
	 *
	 * @param propertySheetLocker PropertySheetLocker
	 */
	public synchronized void setPropertySheetLocker( PropertySheetLocker propertySheetLocker ) {
		this.propertySheetLocker = propertySheetLocker;
		// The locker is passed to the wizard as well, so clearing it here also clears the wizard's
		// copy.
		wizard.setPropertySheetLocker(propertySheetLocker);
	}

	/**
	 * Cancel a pending LockPropertySheet
	 */
	public synchronized void cancelPropertySheetLock() {
		//cancel is only allowed once
		if( getPropertySheetLocker() != null ) {
			getPropertySheetLocker().cancelLock();
			setPropertySheetLocker( null );
		}
	}
	
	public void helpAction() {
		// The broker and help set are rebuilt whenever either is missing or no help sets are
		// loaded.
		if(getHelpBroker() == null || currentHelpSet == null
				|| HelpInitializer.getInstance().getHelpSetCount() ==0)
		{			 
			 if( appTypeIdForHelp == -1 )
					createHelpBroker( Utilities.MAINHELPMODULE );
					//Create the Help Broker with respect to Application Type Id.
				 else
					createHelpBroker( Utilities.getHelpModuleTitle( appTypeIdForHelp ) );
		}
		HelpBroker hb = getHelpBroker();
		
		if(hb!=null)
			hb.setCurrentView("TOC");
		String id = getHelpId();
		if (id == null)
			return;
		String newID = null;
		try {
			// Maps the composed id through the help map. On failure, a dialog showing the id, help
			// set, class name and title is shown if help-link popups are on, and the method
			// returns. Otherwise the failure is logged and newID stays null, so the raw id is
			// displayed below.
			newID = HelpManager.getInstance().checkHelpMap( id, currentHelpSet ); 
		}catch( Exception e )
		{
			if(RuntimeContext.instance().isShowHelpLinkPopup() )
			{
				String msg = "Missing Id : "+id+"\nHelpset Name : "+currentHelpSet.toString() ;
				msg +="\nDialog name : "+getWizardClassName();
				msg +="\nDialog Title : "+wizard.getTitle();
				telnerex.cte.component.Utilities.showHelpErrorDialog(wizard, msg);
				return;
			}
			Logger.instance().println( new Object[]{"Exception e ="+e} );
			Logger.instance().println( new Object[]{"Error: PDialog: Unable to find id="+id+", helpset="+currentHelpSet} );
		}
		if( newID != null )
		{
			try
			{
				hb.setCurrentID( newID );
				hb.setDisplayed( true );
			}catch( Exception e2 )
			{
				Logger.instance().println( new Object[]{"Exception e2 ="+e2} );
			}
		}else{
			// Fallback: the id is composed again and passed to the broker unmapped.
			hb.setCurrentID(getHelpId());
			hb.setDisplayed( true );
		}
	}
	/**
	 * Get the Dialog Name Title Eg: JobManagementWizard
	 * @return the simple class name of this controller
	 */
	public String getWizardClassName(){
		String tmpName = this.getClass().getSimpleName();
		return tmpName ;
		
	}
	/**
	 * Creates the help broker.
	 * 
	 * @param title String
	 */
	public final void createHelpBroker( String title )
	{
		
		// Cleared first, so if any step below returns early, helpAction finds no help set and
		// tries again next time.
		currentHelpSet = null;
		
		HelpSet mainHelpSet = HelpInitializer.getInstance().getMainHelpSet();
		// Without a main help set the broker is left unchanged.
		if( mainHelpSet == null ) return;
		
		if( title != null )
		{
			Enumeration cnum;
			cnum = mainHelpSet.getHelpSets();
			// Matches each sub help set's toString against title, ignoring case; the first match
			// wins.
			while( cnum.hasMoreElements() )
			{
				HelpSet tmpHelpSet = (HelpSet)cnum.nextElement();
				if( tmpHelpSet.toString().equalsIgnoreCase( title ) )
				{
					currentHelpSet = tmpHelpSet;
					break ;
				}
			}
		}else{
			// A null title selects the first loaded help set instead.
			currentHelpSet = HelpInitializer.getInstance().getFirstHelpSet();
			if(currentHelpSet !=null)
				currentHelpSet.toString();
		}
		
		broker = HelpInitializer.getInstance().getHelpBroker();
		// With no broker the method returns, but currentHelpSet may already be set.
		if( broker == null  ) return;
				
		// When no title matched, it falls back to the main help set, so currentHelpSet is non-null
		// below.
		if( currentHelpSet == null )
			currentHelpSet =  HelpInitializer.getInstance().getMainHelpSet();
		
		// Enable the help key with the home ID of the current help set
		if(currentHelpSet.getHomeID()!=null)
			broker.enableHelpKey(wizard, currentHelpSet.getHomeID(), currentHelpSet );
		else
		{
			//We are assiging the MainHelpset ID if the HomeID is null 
			//Else it wont go the whole help
			if(HelpInitializer.getInstance().getMainHelpSet() != null )
			{
				if(HelpInitializer.getInstance().getMainHelpSet().getHomeID() == null )
					return;
				broker.enableHelpKey(wizard, 
						HelpInitializer.getInstance().getMainHelpSet().getHomeID(), 
						HelpInitializer.getInstance().getMainHelpSet() );
				}else{
					return;
				}
		}

	}
	/**
	 * Compiling the Help Id This method will return the Help ID
	 * 
	 * @return the help ID for the current page
	 */
	protected String getHelpId() 
	{
		 // For example, with extension E, class JobWizard and child PageWP, the result is
		 // english-en-us-E-NO_TOCHEADINGS.txt-JobWizard(PageWP). Each call writes the id to the
		 // log.
		 String wizardClass = getWizardClassName();
		 String helpLink = null;
		 String controlName = ((WizardController)controllers.get( currentIndex )).getClass().getSimpleName();
		 String extensionName = Utilities.getHelpModuleExtension( appTypeIdForHelp );
		 StringBuffer buffer = new StringBuffer(100);
		 buffer.append("english-en-us-");
		 buffer.append(extensionName);
		 buffer.append("-NO_TOCHEADINGS.txt-");
		 buffer.append( wizardClass );
		 buffer.append("(");
		 buffer.append( controlName );
		 buffer.append(")");
		 helpLink = buffer.toString();
		Logger.instance().println( new Object[]{"The Help mapping for wizard page [" + controlName + "] : "+helpLink} );
		return helpLink;
	}
	
	public String getHelpLink() {
		
		 // Same class-and-child part as getHelpId, JobWizard(PageWP), without the prefix and
		 // without logging.
		 String wizardClass = getWizardClassName();
		 String helpLink = null;
		 String controlName = ((WizardController)controllers.get( currentIndex )).getClass().getSimpleName();		 
		 StringBuffer buffer = new StringBuffer(100);
		 buffer.append( wizardClass );
		 buffer.append("(");
		 buffer.append( controlName );
		 buffer.append(")");
		 helpLink = buffer.toString();
		
		return helpLink;
	}

	/**
     * Gets the help broker.
     * 
     * @return HelpBroker
     */
    public final HelpBroker getHelpBroker() {
        return broker;
    }
    
    /**
     * Sets the CurrentID string.
     * 
     * @param currentID The new CurrentID value
     */
    public final void setCurrentID( String currentID ) {
        // Ignored until a help set exists; the id is stored even if no broker is available.
        if( currentHelpSet == null ) return;
        this.currentID = currentID;
        HelpBroker hb = getHelpBroker();
        if( hb == null ) return;
        hb.enableHelpKey( wizard, currentID, currentHelpSet );
    }

	public ReportCheckBoxWP getJobDescription() {
		return jobDescription;
	}

	public void setJobDescription(ReportCheckBoxWP jobDescription) {
		this.jobDescription = jobDescription;
	}

	protected void moveBackToPage(int index){
		
		// Sets the index one past the target, so a following back() decrements onto it and starts
		// it. For example, index 2 gives 3, and back() starts page 2.
		currentIndex = index+1;
	}

	protected void moveForwardToPage(int index){
		
		// Sets the index one before the target, so a following next() increments onto it and
		// starts it.
		currentIndex = index-1;
	}
	public boolean hasActiveNextPage() {
	   // Always false here.
	   return false;
	}

}
