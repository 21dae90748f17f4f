/*
 * Provides the console's single main window. getInstance builds it on first call, with the menu
 * bar, a DCView and the status bar. When the window opens, saved hosts are loaded into the root
 * node on a shared worker and the root is selected. Closing goes through exitAction, which asks
 * for confirmation, saves the hosts of qualifying client nodes, hides the window and ends the
 * runtime unless DCView.isFromGalaxy is set. setFullBusyCursor and resetFullBusyCursor bracket the
 * blocking requests made by the console's tables.
 */
package telnerex.features.dc;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.msgs.DataC.PreferencesCache;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.WindowConstants;
import javax.swing.tree.TreePath;

public class DCFrame  extends MyFrame implements CommCellAware
{
    private static final long serialVersionUID = -142388129073709700L;
    /**
     * The frame is created lazily by getInstance and then reused by every caller.
     */
    private static DCFrame   instance = null ;
    
    private DCFrame( ) 
    {
    	super( DcStringBank.DC_Console.getI18n( ) );

    	setBounds( new Rectangle( 100, 100, 800, 600 ) ); 

    	init( ) ;
    }
    
    static public DCFrame getInstance()
    {
        if( instance == null )
            instance = new DCFrame();
        return instance ;
    }
    
    
    private void init( )
    {
    	Application.instance( ).setIconSource( ImageManager.getInstance( ) ) ;
    	setIconImage( ImageManager.getInstance( ).getImage( "DataClasification_16X16.gif" ) ) ;

    	//No job! all do the job in windowsClosing
    	setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE ) ;
    	
    	getContentPane( ).setLayout( new BorderLayout( ) ) ;
    	
    	setJMenuBar( DcMenuBar.getInstance( ) );
    	getContentPane( ).add( new DCView( getContext() ) ) ;
    	getContentPane( ).add( "South", DcStatusBar.getInstance( ) ) ;
    	addWindowListener( new WindowAdapter( )
    					  {
					          public void windowClosing( WindowEvent e )
						  {
					              exitAction( ) ;	
					          }
						  
					      	  public void windowOpened( WindowEvent e )
					      	  {
					      	  	// Help is initialised only when the console runs on its own, not
					      	  	// when DCView.isFromGalaxy is set.
					      	  	if( !DCView.isFromGalaxy )
                {
                  Utilities.initializeHelp(getContext());
                }
					      	    // Host loading runs on the shared pool instead of the event
					      	    // thread, so the window shows before the hosts are restored; the
					      	    // root is selected only after initHostsFromPreferences returns.
					      	    ThreadPoolManager.runJobInSharedInstance(new Runnable()
								{
								    public void run( )
								    {
								    	DCRootNode.getInstance(getContext()).initHostsFromPreferences( );
								        DCTree.getInstance(getContext()).getTree( ).setSelectionPath(
								            new TreePath( DCRootNode.getInstance(getContext()) ) ) ;	
								    }
								} );
					      	  }
					    } ) ;
    	
    	 	
    }
    
    public void setFullBusyCursor( )
    {
        DcStatusBar.getInstance( ).setBusyStatus( );
        setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) ) ;
        // The glass pane stays visible until resetFullBusyCursor hides it, so each busy call needs
        // a matching reset.
        getGlassPane( ).setVisible( true ) ;
    }
    
    public void resetFullBusyCursor( )
    {
        getGlassPane( ).setVisible( false ) ;
        DcStatusBar.getInstance( ).resetStatusMessage( ) ;
        setCursor( Cursor.getDefaultCursor( ) ) ;
    }
    
    public void exitAction( )
    {
    	try
      {
        Toolkit.getDefaultToolkit( ).beep( ) ;
    		// A return value of 0 from the confirmation means the user agreed; any other value
    		// leaves the window open and saves nothing.
    		if( telnerex.cte.component.Utilities.showConfirmMessage( null, DcStringBank.Do_you_really_want_to_exit.getI18n( ),
    			DcStringBank.DC_Console_Exit.getI18n( ),
    			3,
    			0 ) == 0 )
        {
    			//preferences will be saved here
    			savePreferences( );
    			super.setVisible( false );
    			
          if( !DCView.isFromGalaxy )
          {
            RuntimeContext.instance( ).exit( 0 ) ;
          }
    		}
      }
      catch( Exception e )
      {
    		// If confirming or saving throws, the window is still hidden, and a standalone run
    		// exits with status 1 instead of 0.
    		super.setVisible( false );
    		Object[] msg = { "Exit exception caught!" } ;
    		telnerex.cte.util.Logger.instance( ).println( msg ) ;
    		e.printStackTrace( ) ;
    		if( !DCView.isFromGalaxy )
        {
    		  RuntimeContext.instance( ).exit( 1 ) ;
        }
      }
    }
    
    private void savePreferences( )
	{
		PreferencesCache pc = new PreferencesCache( ) ;
		List hosts = new ArrayList( ) ;
		// Only children of the root for which is80UnixClient is true contribute their host names,
		// so other clients are not restored on the next start.
		for( int i = 0; i < DCRootNode.getInstance(getContext()).getChildCount( ); i++ )
		{
			DCClientNode ccn = ( DCClientNode )DCRootNode.getInstance(getContext()).getChildAt( i ) ;
			//only save 80 Unix client nodes in preferences
			if( ccn.is80UnixClient( ) )
			{
				hosts.add( ccn.getDCClient( ).getHostName( ) ) ;
			}
		}
		pc.setHosts( hosts ) ;
		
		//store the preferences
		PreferenceCache.getInstance().savePreferences( pc ) ;
	}


	public IContext getContext() {
		return RuntimeContext.instance().getMasterCSContext();
	}
}
