/*
 * Runs one media-management configuration dialog per CommCell, showing the selected MediaAgents
 * above a tab pane of tree views (libraries, data path, shared disk device), with a Start button
 * that pops up a menu for the current tab's root node. getInstance builds the dialog, stores it in
 * the static map by CommCell id and then calls initCVMMInst, which lays out the components and
 * loads the MediaAgent selection on a pool thread. Requests go out through GUIMMServer
 * (setMMControl, lockMMConfiguration) with this dialog as observer, and the replies come back to
 * update. update then reloads the trees, asks for confirmation, reports errors or hides and
 * disposes the dialog. The glass pane doubles as the busy flag between a request and its reply,
 * and the log and progress dialogs are static, so every instance shares them.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.CXStatusBar;
import telnerex.components.GlassPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.IconListRenderer;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.tree.CVMMInstTreePanel;
import telnerex.cvmmInst.treenode.MMCMRootNode;
import telnerex.cvmmInst.treenode.MMDDRootNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeModel;

/**
 * Acts as its own listener for the Start button, the tab pane and window events, and as the
 * ObserverEx that receives GUIMMServer replies in update.
 */
public class CVMMInstDialog extends MMPropertyDialog implements ActionListener,
                                                                WindowListener, ObserverEx,
                                                                ChangeListener
{
	
	/**
	 * Builds four separate root, model and panel triples. Each model is created with
	 * asksAllowsChildren true, so a node shows as a leaf according to its own allowsChildren
	 * setting rather than its child count. The roots read getContext(), so the context field must
	 * be set before this runs, as the constructor does. The data-path root and the library root
	 * are both MMRootNode and differ only by the boolean argument.
	 */
	public void initCommCellAwareFields()	{
		rootNode = new MMRootNode( getContext(), false );
		temp = new DefaultTreeModel( rootNode, true );
		treePanel = new CVMMInstTreePanel(  temp, rootNode );

		cmRootNode = new MMCMRootNode( getContext() );
		cmTemp = new DefaultTreeModel( cmRootNode, true );
		cmTreePanel = new CVMMInstTreePanel( cmTemp, cmRootNode );

		ddRootNode = new MMDDRootNode( getContext() );
		ddTemp = new DefaultTreeModel( ddRootNode, true );
		ddTreePanel = new CVMMInstTreePanel( ddTemp, ddRootNode );

		dvRootNode = new MMRootNode( getContext(), true );
		dvTemp = new DefaultTreeModel( dvRootNode, true );
		dvTreePanel = new CVMMInstTreePanel( dvTemp, dvRootNode );
	}
	
    // one dialog per CommCell id
    static HashMap<Integer,CVMMInstDialog> cvmmInstDialogMap = new HashMap<Integer, CVMMInstDialog>( );
    /**
     * Supplies the CommCell id used as the map key and the context passed to every GUIMMServer and
     * CommCellRuntimeContext call.
     */
    IContext context;
    CommNetTreeNode rootNode = null;
	DefaultTreeModel temp = null;
	CVMMInstTreePanel treePanel = null;	
	/**
	 * This dialog's own status bar, separate from the application status bar reached through
	 * RuntimeContext.
	 */
	private CXStatusBar statusBar = new CXStatusBar( );

	/**
	 * Static, so all dialogs in the map share one log dialog and one progress dialog; initCVMMInst
	 * and showProgressDialog replace them, and dispose on any instance hides and clears them.
	 */
	static LogDialog logDialog = null;
	static MMProgressDialog progressDialog = null;

	CommNetTreeNode cmRootNode = null;
	DefaultTreeModel cmTemp = null;
	CVMMInstTreePanel cmTreePanel = null;
	
	CommNetTreeNode ddRootNode = null;
	DefaultTreeModel ddTemp = null;
	CVMMInstTreePanel ddTreePanel = null;
	
	CommNetTreeNode dvRootNode = null;
	DefaultTreeModel dvTemp = null;
	CVMMInstTreePanel dvTreePanel = null;
	
	JTabbedPane tabbedPane = new JTabbedPane( );
	
	JButton startButton = new JButton( StringBank.START_1.getI18n( ) );

    /**
     * Cleared only by forceClose, so its message and its forced unlock happen at most once per
     * dialog.
     */
    boolean m_bAlive = true;
        
	/**
	 * Registered on the dialog window itself; the trees get their own F5 binding in the
	 * constructor, because a focused tree consumes key events before the window sees them.
	 */
	class MyKeyAdapter extends KeyAdapter
	{
		public MyKeyAdapter( )	{
			super( );
		}
		public void keyPressed(KeyEvent event) 
		{
			super.keyPressed( event );
		}
		public void keyTyped(KeyEvent event) 
		{
			super.keyTyped( event );
		}
		
		public void keyReleased(KeyEvent event) 
		{
			// F5 refreshes on key release, so holding the key down sends one request rather than
			// one per auto-repeat.
			if ( event.getKeyCode( ) == KeyEvent.VK_F5 ) {
				refreshServerData( );
			}
			
			if ( event.getKeyCode( ) == KeyEvent.VK_I && event.isAltDown( ) && event.isControlDown( ) )	{
				advancedOptions( );
			}
			super.keyReleased( event );
		}
	}
	
	/**
	 * Constructs the library and drive configuration dialog.
	 * 
	 */
	public CVMMInstDialog( IContext iContext ) {
		super( iContext, BaseFrame.instance( ), 
			   CvmmInstStringBank.Library_and_Drive_Configuration.getI18n( ), true );
		this.context = iContext;
		initCommCellAwareFields();
		
		this.context = iContext;
		// Applet mode gets 14 pixels more height (519 instead of 505); the width is 600 in both
		// cases.
		if ( RuntimeContext.instance( ).isApplet( ) ) {
			setSize( 600, 519);
		}
		else {
			setSize( 600, 505);
		}
		setResizable( true );
		
		this.addKeyListener( new MyKeyAdapter( ) );
		
		// One action instance serves all four trees. The localized REFRESH string is both the
		// input-map value and the action-map key, so the two maps must use the same string for F5
		// to reach the action.
		AbstractAction refreshAction = new AbstractAction( )	{
			public void actionPerformed( ActionEvent actionEvent )	{
				refreshServerData( );
			}
		};		
		// getInputMap() is the WHEN_FOCUSED map, so this binding fires only while the tree has
		// keyboard focus.
		dvTreePanel.getTree( ).getInputMap( ).put( KeyStroke.getKeyStroke( "F5" ), StringBank.REFRESH.getI18n( ) );
		dvTreePanel.getTree( ).getActionMap( ).put( StringBank.REFRESH.getI18n( ), 
									 			  	refreshAction );
		treePanel.getTree( ).getInputMap( ).put( KeyStroke.getKeyStroke( "F5" ), StringBank.REFRESH.getI18n( ) );
		treePanel.getTree( ).getActionMap( ).put( StringBank.REFRESH.getI18n( ), 
									  			  refreshAction );
		cmTreePanel.getTree( ).getInputMap( ).put( KeyStroke.getKeyStroke( "F5" ), StringBank.REFRESH.getI18n( ) );
		cmTreePanel.getTree( ).getActionMap( ).put( StringBank.REFRESH.getI18n( ), 
									 				refreshAction );
		ddTreePanel.getTree( ).getInputMap( ).put( KeyStroke.getKeyStroke( "F5" ), StringBank.REFRESH.getI18n( ) );
		ddTreePanel.getTree( ).getActionMap( ).put( StringBank.REFRESH.getI18n( ), 
									 			   	refreshAction );
		
		// The close button does not hide the dialog; windowClosing only sends the unlock request,
		// and the dialog stays open until something else hides it, such as update's general
		// success branch.
		setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );
	}
	
	/**
	 * Gives the Start button the initial and default focus, whatever container asks.
	 */
	public class MyFocusTraversalPolicy extends DefaultFocusTraversalPolicy
	{
		public java.awt.Component getInitialComponent( java.awt.Container aContainer )	{
			return startButton;
		}
		
		public java.awt.Component getDefaultComponent( java.awt.Container aContainer )	{
			return startButton;
		}
	}
	
	/**
	 * Must run after the constructor, because it places the tree panels created there. It clears
	 * the content pane first, so a second call rebuilds the layout instead of adding a duplicate.
	 */
	public void initCVMMInst( )	{
	    contentPane.removeAll( );
		setFocusTraversalPolicy( new MyFocusTraversalPolicy( ) );
		
		contentPane.setLayout( new GridBagLayout( ) );
		GridBagConstraints gbc = new GridBagConstraints( );
		
		JSLabel commServeHostLabel = new JSLabel( CvmmInstStringBank.CommServe_Host7.getI18n( ) );		
		String commServeName = CommCellRuntimeContext.instance(getContext()).getCommCellName( );
		JSLabel commServeValueLabel = new JSLabel( commServeName );

		// The title is the localized prefix, then the CommCell name, then a closing ")".
		this.setTitle( CvmmInstStringBank.Library_and_Drive_Configuration_3CommServe_Host47.getI18n( ) + CommCellRuntimeContext.instance(getContext()).getCommCellName( ) + ")" );

		JSLabel mmLabel = new JSLabel( CvmmInstStringBank.Selected_MediaAgents_7.getI18n( ) + " " );

		// Replaces the list created by the field initializer with one whose tooltips come from the
		// hovered cell.
		mediaAgentList = new SList( new SortedListModel( ) ) {
			public String getToolTipText()
			{
				return super.getToolTipText();
			}
			public String getToolTipText( MouseEvent event )
			{
				if( event != null )
				{
					Point p = event.getPoint();
					ListCellRenderer cellRenderer = this.getCellRenderer();					
					// locationToIndex gives -1 when the list is empty, and then no tooltip is
					// shown.
					int index = this.locationToIndex( p );
					if( index != -1 )
					{
						// Renders the hovered cell through IconListRenderer and returns that
						// component's tooltip, so each MediaAgent entry can carry its own tooltip
						// text.
						return ((JComponent)cellRenderer.getListCellRendererComponent( this, 
								this.getModel().getElementAt( index ), index, this.isSelectedIndex( index ), true )).getToolTipText( );
					}
				}
				return null;
			}
		};
		
		// Registration is needed because the list has no tooltip text of its own, and
		// ToolTipManager would otherwise never query it.
		ToolTipManager.sharedInstance( ).registerComponent( mediaAgentList );
		mediaAgentList.setCellRenderer( new IconListRenderer( ) );
		mediaAgentList.addListSelectionListener( new ListSelectionListener( ) {
			public void valueChanged(ListSelectionEvent e)
			{
				// Clearing the selection on every selection event keeps the list display-only.
				mediaAgentList.clearSelection( ); 
			}
		} );
		
		// 300 by 60 is both the minimum and the preferred size, so the split-pane divider cannot
		// shrink the MediaAgent list below that.
		Dimension preferredSize = new Dimension( 300, 60 );
		JScrollPane scrollPane = new JScrollPane( mediaAgentList );
		scrollPane.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
		scrollPane.setMinimumSize( preferredSize );
		scrollPane.setPreferredSize( preferredSize );
		
		JPanel mmPanel = new JPanel( new GridBagLayout( ) );
		mmPanel.setBorder( new TitledBorder( CvmmInstStringBank.Selected_MediaAgents.getI18n( ) ) );
		mmPanel.add( scrollPane, 
					 Utilities.getConstraints( gbc, 
					 						   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
					 						   0, 0, 1.0, 1.0, 
					 						   GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
					 						   new Insets( 0, 0, 0, 0 ) ) );
		
		// Tab changes reach stateChanged, which switches the help topic.
		tabbedPane.addChangeListener( this );
		
		// With continuous layout off, the two panes are resized only when the divider is released.
		JSplitPane splitPane =new JSplitPane( JSplitPane.VERTICAL_SPLIT, false, mmPanel, tabbedPane );
		splitPane.setDividerSize( 10 );
		contentPane.add( splitPane, 
						 Utilities.getConstraints( gbc, 
						 						   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
						 						   0, 1, 1.0, 1.0, 
						 						   GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
						 						   new Insets( 5, 5, 5, 5 ) ) );
		
		// The order fixes the tab indices: 0 is Libraries, 1 is the data path and 2 is the shared
		// disk device; the setEnabledAt calls below depend on it.
		tabbedPane.addTab( StringBank.LIBRARIES_1.getI18n( ), 
						   ImageManager.getInstance( ).getIcon( "librariesIcon" ),
						   dvTreePanel );
		tabbedPane.addTab( StringBank.SHOWDATAPATH.getI18n( ), 
						   ImageManager.getInstance( ).getIcon( "driveNodeIcon" ),
						   treePanel );
		tabbedPane.addTab( CvmmInstStringBank.Shared_Disk_Device.getI18n( ), 
						   ImageManager.getInstance( ).getIcon( "mmShareDriveIcon" ),
						   ddTreePanel );

		// For this OEM type only the Libraries tab stays usable.
		if ( OEMType.isLittleQOem( ) )	{
			tabbedPane.setEnabledAt( 1, false );
			tabbedPane.setEnabledAt( 2, false );
		}		
		
		JPanel buttonPanel = new JPanel( new GridBagLayout( ) );
		contentPane.add( buttonPanel, 
						 Utilities.getConstraints( gbc, 
						 						   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
						 						   0, 1, 1.0, 0.0, 
						 						   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
						 						   new Insets( 0, 0, 0, 0 ) ) );	

		startButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
		startButton.setFont( startButton.getFont( ).deriveFont( ( Font.BOLD ) ) );
		startButton.setIcon( ImageManager.getInstance( ).getIcon( "mmLibraryDriveConfigIcon" ) );
		startButton.setMargin( new Insets( 0, 0, 0, 0 ) );
		startButton.setHorizontalAlignment( SwingConstants.LEFT );
		// A JButton's action command defaults to its text, START_1, which is what actionPerformed
		// compares against.
		startButton.addActionListener( this );
		
		buttonPanel.add( startButton, 
						 Utilities.getConstraints( gbc, 
								 				   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
								 				   1, 1, 0.0, 0.0, 
						 						   GridBagConstraints.WEST, GridBagConstraints.NONE, 
						 						   new Insets( 0, 0, 0, 5 ) ) );
		// Fixes the status bar height at 26 pixels; the width of 20 is only a floor, because the
		// horizontal fill stretches it.
		Dimension STATUS_BAR_DIMENSION = new Dimension(20, 26);
		statusBar.setPreferredSize( STATUS_BAR_DIMENSION );
		statusBar.setMinimumSize( STATUS_BAR_DIMENSION );
		
		buttonPanel.add( statusBar, 
						 Utilities.getConstraints( gbc, 
												   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
												   0, 1, 1.0, 0.0, 
						 						   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
						 						   new Insets( 0, 0, 0, 0 ) ) );

		// The glass pane blocks input while a request is running, and refreshServerData also
		// checks its visibility as an in-flight flag.
		setGlassPane( new GlassPane( ) );
		addWindowListener( new CVMMInstDialogWindowAdapter( ) );
		
		// Replaces the shared log dialog, dropping any text held by an earlier one.
		logDialog = new LogDialog( getContext() );

		createHelpBroker( Utilities.MAINHELPMODULE );
		setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfiguration" );
		
		setLocationRelativeTo( BaseFrame.instance() );
		RuntimeContext.instance().getStatusBar().resetStatusMessage();
		// Loads the MediaAgent selection on a shared pool thread, off the event thread.
		ThreadPoolManager.runJobInSharedInstance( new Runnable( )	{
			public void run( )	{
				((MMRootNode)rootNode).selectMediaAgents( );		
			}
        } );
	}
	
	public void setPopupMenu( MyPopupMenu popupMenu ) {
		this.popupMenu = popupMenu;
	}  
	
	/**
	 * popupT holds the last menu built; menuHeight holds its negated preferred height and is read
	 * later by the pool job that shows it.
	 */
	MyPopupMenu popupT = null;
	MyPopupMenu popupMenu = null;
	int menuHeight = 0;
	SList mediaAgentList = new SList( new SortedListModel( ) );
	/**
	 * Builds a fresh Start menu targeted at the root node of the selected tab, then shows it from
	 * a pool thread.
	 */
	class MyMouseAdapter extends MouseAdapter {
	    public void mousePressed ( MouseEvent evt ) {
			popupT = new MyPopupMenu( true );
			popupMenu = popupT;
			popupT.setDialog( CVMMInstDialog.this );
			if ( tabbedPane.getSelectedComponent( ).equals( dvTreePanel ) )	{
				popupT.setSelectedNode( dvRootNode, new String[ 0 ] );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( treePanel ) )	{
				popupT.setSelectedNode( rootNode, new String[ 0 ] );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( cmTreePanel ) )	{
				popupT.setSelectedNode( cmRootNode, new String[ 0 ] );
			}
			else {
				popupT.setSelectedNode( ddRootNode, new String[ 0 ] );
			}
				
			if ( RuntimeContext.instance( ).isApplet( ) )	{
			    // A negative y puts the menu's top edge above the button; for example, a menu 80
			    // pixels high is shown at (0, -80) and so sits directly over Start.
			    menuHeight = -1 * popupT.getPreferredSize().height;
			    ThreadPoolManager.runJobInSharedInstance( new Runnable( )	{
			        public void run( )	{
			            popupT.show( startButton, 0, menuHeight );
			        }
					 } );
			}
			else	{
			    menuHeight = -1 * popupT.getPreferredSize().height;
			    ThreadPoolManager.runJobInSharedInstance( new Runnable( )	{
			        public void run( )	{
			            popupT.show( startButton, 0, menuHeight );
			        }
					 } );
			}
	    }
	}
	
	/**
	 * Sends mode 0 (unlock) with this dialog as observer, so the server's reply arrives in update.
	 * Returns true once the request has been handed to GUIMMServer.
	 */
	public synchronized boolean unlockMMConfiguration( ) {

    	// 0: unlock the MM configuration
    	GUIMMServer.instance( getContext() ).lockMMConfiguration( 0, this );
    	return true;
	}

	/**
	 * notify needs the dialog's monitor, which synchronized provides; it wakes one thread waiting
	 * on this dialog, if there is one. update, which is also synchronized, calls it after handling
	 * a control response.
	 */
	public synchronized void releaseSelfLock( )	{
		try {
			notify( );
		}
		catch ( Exception exception )	{
			exception.printStackTrace( );
		}
	}

	class CVMMInstDialogWindowAdapter extends WindowAdapter {

		/**
		 * Runs the synchronized unlock call on a pool thread, so the event thread never waits for
		 * the dialog's monitor or the network call.
		 */
		public void windowClosing(WindowEvent event) {
			
			ThreadPoolManager.runJobInSharedInstance( new Runnable( )	{
                public void run( )	{
                    if ( !unlockMMConfiguration( ) )	{
                    	return;
                    }
                }
            } );	        
		}
		
		/**
		 * Dropping the map entry makes the next getInstance for this CommCell build and initialize
		 * a new dialog.
		 */
		public void windowClosed(WindowEvent event) {
            if ( context != null ) {
                cvmmInstDialogMap.remove( context.getCommCellId( ) );
            }
		}
	}
	
	/**
	 * Each root getter casts the stored node; after dispose they all return null.
	 */
	public MMRootNode getRootNode( ) {
		MMRootNode mmRootNode = (MMRootNode)rootNode;
		return mmRootNode;
	}
	
	public MMCMRootNode getCMRootNode( ) {
		MMCMRootNode mmRootNode = (MMCMRootNode)cmRootNode;
		return mmRootNode;
	}

	public MMDDRootNode getDDRootNode( ) {
		MMDDRootNode mmRootNode = (MMDDRootNode)ddRootNode;
		return mmRootNode;
	}

	public MMRootNode getDVRootNode( ) {
		MMRootNode mmRootNode = (MMRootNode)dvRootNode;
		return mmRootNode;
	}
	
	/**
	 * Reloads only the data-path and library trees, not the copy-manager or shared-disk trees.
	 */
	public void refreshDeviceTree( ) {
		getRootNode( ).reloadChildren( );
		getDVRootNode( ).reloadChildren( );
	}

	/**
	 * An object can appear in both the data-path and library trees, so each tree is searched by
	 * address, and only the trees where the object is found are reloaded.
	 */
	public void reloadChildren( long objectId )	{
		MMTreeNode deviceDataPathNode =(MMTreeNode) getRootNode( ).findNodeByObjectAddress( objectId );
		if ( deviceDataPathNode != null )	{
			deviceDataPathNode.reloadChildren( );
		}
		MMTreeNode dvDeviceDataPathNode =(MMTreeNode) getDVRootNode( ).findNodeByObjectAddress( objectId );
		if ( dvDeviceDataPathNode != null )	{
			dvDeviceDataPathNode.reloadChildren( );
		}
	}
	
	public void refreshDeviceTree( boolean fromSelectionNode ) {
		getRootNode( ).reloadChildren( fromSelectionNode );
		getDVRootNode( ).reloadChildren( fromSelectionNode );
	}
	
	/**
	 * For example, the first call for CommCell 2 constructs the dialog, stores it and runs
	 * initCVMMInst; later calls return the same instance without initializing it again.
	 */
	public static CVMMInstDialog getInstance( IContext context ) {
        CVMMInstDialog instance = cvmmInstDialogMap.get(context.getCommCellId());
        if (instance == null) {
            instance = new CVMMInstDialog(context);
            cvmmInstDialogMap.put(context.getCommCellId(), instance);
            instance.initCVMMInst( );
        }        
        return instance;	    
	}
	/**
	 * Lookup only: returns null when no dialog exists for the CommCell and never creates one.
	 */
	public static CVMMInstDialog instance( IContext context ) {
	    return cvmmInstDialogMap.get( context.getCommCellId( ) );	    
	}
	/**
	 * Builds a new sorted model on every call, so agents dropped from the selection disappear. It
	 * then passes the data-path root's selection to the library root, so both trees work from the
	 * same selected agents.
	 */
	public void updateMediaAgentList( )	{
	    Iterator mediaAgentNames = ((MMRootNode)rootNode).getSelectedMediaAgents( ).iterator( );
	    SortedListModel model = new SortedListModel( );
	    while ( mediaAgentNames.hasNext( ) ) {
	        model.addElement( mediaAgentNames.next( ) );
	    }
	    mediaAgentList.setModel( model );
		((MMRootNode)dvRootNode).setSelectedMediaAgents( ( ((MMRootNode)rootNode).getSelectedMediaAgents( ) ) );
	}
	
	/**
	 * Builds a fresh menu for the root node of the selected tab on each Start press and shows it
	 * just above the button, on the event thread; any other command goes to MMPropertyDialog.
	 */
	public void actionPerformed( ActionEvent actionEvent )	{
		if ( actionEvent.getActionCommand( ).equals( StringBank.START_1.getI18n( ) ) )	{
			popupT = new MyPopupMenu( true );
			popupMenu = popupT;			
			if ( tabbedPane.getSelectedComponent( ).equals( treePanel ) )	{
				popupT.setSelectedNode( rootNode, new String[ 0 ] );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( dvTreePanel ) )	{
				popupT.setSelectedNode( dvRootNode, new String[ 0 ] );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( cmTreePanel ) )	{
				popupT.setSelectedNode( cmRootNode, new String[ 0 ] );
			}
			else {
				popupT.setSelectedNode( ddRootNode, new String[ 0 ] );
			}
			
			menuHeight = -1 * popupT.getPreferredSize().height;
			popupT.show( startButton, 0, menuHeight );
		}
		else	{
			super.actionPerformed( actionEvent );
		}
	}
	
	/**
	 * Only requests the unlock on a pool thread; the dialog is not hidden here.
	 */
	public void close( )	{
        ThreadPoolManager.runJobInSharedInstance( new Runnable( )	{
            public void run( )	{
                if ( !unlockMMConfiguration( ) )	{
                	return;
                }
            }
        } );
	}
	
	/**
	 * Shows the message in the log, the status bar and an error box, hides the dialog, then sends
	 * mode 2, the forced unlock.
	 */
	public void forceClose( String message ) {
	    if ( m_bAlive )	{
            m_bAlive = false;
		    showLogText( message );
		    setStatusMessage( message );
			Utilities.showErrorMessage( CVMMInstDialog.this, message );
			setVisible( false );
			// 2: force unlock of the MM configuration
			GUIMMServer.instance( getContext() ).lockMMConfiguration( 2, this );			   
	    }
	}
	
	/**
	 * Auto-detection is started from the data-path root.
	 */
	public void autoDetect( )	{
		((MMRootNode)rootNode).autoDetect( );
	}
	
	public void advancedOptions( )	{
		ConfigurationInfoDialog configInfoDialog = new ConfigurationInfoDialog( getContext() );
		configInfoDialog.setVisible( true );
	}
	
	/**
	 * Picks the help topic for the newly selected tab; the Libraries and data-path tabs share one
	 * topic.
	 */
	public void stateChanged( ChangeEvent event ) {
		if ( event.getSource( ).equals( tabbedPane ) )	{
			if ( tabbedPane.getSelectedComponent( ).equals( dvTreePanel ) )	{
				setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfiguration" );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( treePanel ) )	{
				setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfiguration" );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( cmTreePanel ) )	{
				setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfigurationCopyManager" );
			}
			else if ( tabbedPane.getSelectedComponent( ).equals( ddTreePanel ) )	{
				setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfigurationSANDiskDevice" );				
			}
		}
	}

    /**
     * Listens for GUIMMServer Responses.
     *
     * @param observable The GUIMMServer (Observable).
     * @param object The GUIMessageIterator.
     */
	public synchronized void update( Observable observable, Object object )
	{
	    // Only message subtype 1024 is handled; any other subtype is ignored.
	    GUIMessageIterator it = (GUIMessageIterator)object;
		switch ( it.getSubType( ) )
		{
		    case 1024:
		        try
		        {
		            // operationType stays -1 until a 4001 item is read, so a 2051 item that
		            // arrives first can match only the branches that do not test the operation
		            // type.
		            int operationType = -1;
		            int responseId;
		            String errorString = null;
					while ( it.next( ) )
					{
					    int type = it.getItemType( );
					    Logger.instance( ).println( new Object[] { "Received type=" + type } );
					    switch ( type )
					    {
					        // operation type item
					        case 4001:
					            operationType = it.readInt( );
					            Logger.instance( ).println( new Object[] { "OperationType=" + operationType } );
							    break;
					    	// control response item: 0 failed, 1 succeeded, 2 needs confirmation
					    	case 2051:
					    	    responseId = it.readInt( );
					   	        Logger.instance( ).println( new Object[] { "responseId=" + responseId } );
								errorString = it.getUTFString( );
						       	// Success of operation 12 or 68 clears the busy state and the
						       	// selected MediaAgents, then reloads all four trees.
						       	if ( operationType == 12 && 
						       		 responseId == 1 )	{
									resetFullBusyCursor( );
						            RuntimeContext.instance( ).getStatusBar().setProgress( 0 );
									getRootNode( ).getSelectedMediaAgents( ).clear( );						            
									((MMRootNode)rootNode).reloadChildren( false );
									((MMRootNode)dvRootNode).reloadChildren( false );
									((MMCMRootNode)cmRootNode).reloadChildren( false );
									((MMDDRootNode)ddRootNode).reloadChildren( false );
					    	    }
					    	    else if ( operationType == 68 && 
					    			 responseId == 1 )	{
										resetFullBusyCursor( );
							            RuntimeContext.instance( ).getStatusBar().setProgress( 0 );
										getRootNode( ).getSelectedMediaAgents( ).clear( );						            
										((MMRootNode)rootNode).reloadChildren( false );
										((MMRootNode)dvRootNode).reloadChildren( false );
										((MMCMRootNode)cmRootNode).reloadChildren( false );
										((MMDDRootNode)ddRootNode).reloadChildren( false );
					    	    }

					    	    else if ( operationType == 12 && 
					    	    		  responseId == 2 )	{
									// For operation 12 needing confirmation, a yes answer (0)
									// sends command 68 through resetServerData; any other answer
									// returns from update at once.
									resetFullBusyCursor( );
						            RuntimeContext.instance( ).getStatusBar().setProgress( 0 );
									
									int answer =
									Utilities.showYesNoMessage( this,
																Utilities.tokenize( errorString ),
                                                                StringBank.CONFIRM.getI18n( ) );
									if ( answer != 0 )	{
									    return;
									}
									resetServerData( 68 );
					    	    }
					    	    else if ( responseId == 2 )	{
									// For any other operation needing confirmation, OK sends the
									// forced unlock (mode 2); Cancel wakes the waiting thread and
									// stops reading items.
									resetFullBusyCursor( );
						            RuntimeContext.instance( ).getStatusBar().setProgress( 0 );
					    	        Vector tokens = new Vector( );
					    	        Utilities.tokenize( errorString, tokens );
									MMMessageDialog2 mmMessageDialog2 = new MMMessageDialog2( getContext(),  tokens, StringBank.CONFIRM.getI18n( ) );
									mmMessageDialog2.setVisible( true );
									if ( !mmMessageDialog2.isOkButtonPressed( ) )	{
									    mmMessageDialog2.dispose( );
									    releaseSelfLock( );
									    return;
									}
									else	{
									    mmMessageDialog2.dispose( );
										GUIMMServer.instance( getContext() ).lockMMConfiguration( 2, this );			   
									}
						    	}
						       	else if ( operationType == 70 && responseId == 1 )	{
									// Operation 70 is the request sent by refreshServerData; its
									// success reloads all four trees but keeps the selected
									// MediaAgents, unlike 12 and 68.
									resetFullBusyCursor( );
						            RuntimeContext.instance( ).getStatusBar().setProgress( 0 );

						            ((MMRootNode)rootNode).reloadChildren( false );
									((MMRootNode)dvRootNode).reloadChildren( false );
									((MMCMRootNode)cmRootNode).reloadChildren( false );
									((MMDDRootNode)ddRootNode).reloadChildren( false );
						       	}
						       	else if ( responseId == 1 )	{
									// Any other success hides the dialog at once and disposes it
									// on a later event-thread turn, after the current handler has
									// finished.
									resetFullBusyCursor( );
						            RuntimeContext.instance( ).getStatusBar().setProgress( 0 );
						            setVisible( false );
									SwingUtilities.invokeLater( new Runnable( )
									{
									    public void run( )
									    {
									        setDisposeOnClose( true );
									        if ( disposeOnClose ) {
												dispose( );
									        }
									    }
									} );
						    	}	
							    // error response
								else if ( responseId == 0 )	{
									// A failure resets the application status message and shows
									// the server's error text as tokenized lines.
									RuntimeContext.resetStatusMessage();
									Utilities.showErrorMessage( this, Utilities.tokenize( errorString ) );
								}
						       	// Every 2051 item that reaches this point wakes a waiting thread,
						       	// whichever branch ran.
						       	releaseSelfLock( );
								break;
						}
		            }
		        }
	            catch ( Exception exception )
	            {
	                // An exception stops processing of the remaining items in this message.
	                exception.printStackTrace();
		        }
		}
	}

	/**
	 * These helpers write to this dialog's own status bar, not to the application status bar.
	 */
	public void setStatusMessage( String message ) {
		statusBar.setStatus( message );
	}
	
	public void setRequestStatusMessage( ) {
		setStatusMessage( Utilities.REQUEST_STATUS_STRING );	    
	}

	public void setResponseStatusMessage( ) {
		setStatusMessage( Utilities.RESPONSE_STATUS_STRING );	    
	}
	
	public void resetStatusMessage( ) {
		statusBar.resetSatus( );	    	    
	}
	
	/**
	 * true selects the Libraries tree and false the data-path tree.
	 */
	public CVMMInstTreePanel getTreePanel( boolean dataView ) {
		if ( dataView )	{
			return getDVTreePanel( );
		}
		return treePanel;
	}
	
	public CVMMInstTreePanel getCMTreePanel( ) {
		return cmTreePanel;
	}
	
	public CVMMInstTreePanel getDDTreePanel( ) {
		return ddTreePanel;
	}

	public CVMMInstTreePanel getDVTreePanel( ) {
		return dvTreePanel;
	}
	
	public boolean isLogDialogShown( ) {
		return ( logDialog != null ) && logDialog.isVisible( );
	}
	/**
	 * Creates the dialog if needed, and calls init only when the dialog is hidden, so showing it
	 * again while it is open does not reset it.
	 */
	public void showLogDialog( ) {
		if ( logDialog == null ) {
			logDialog = new LogDialog( getContext() );
		}
		if ( !logDialog.isVisible( ) ) {
           logDialog.init( );
		   logDialog.setVisible( true );
		}
	}
	/**
	 * Appends text even while the log is hidden, creating the dialog first if needed so that no
	 * message is lost.
	 */
	public void showLogText( String message ) {
		if ( logDialog == null ) {
			logDialog = new LogDialog( getContext() );
		}
		logDialog.addText( message );
	}
	
	public void clearLogText( )	{
		if ( logDialog != null )	{
			logDialog.clearText( );
		}
	}
	
	/**
	 * Always replaces the shared progress dialog with a new one, then shows it at 0 percent for
	 * the given operation.
	 */
	public void showProgressDialog( int operationType ) {
		progressDialog = new MMProgressDialog( getContext(), operationType );
		
		if ( !progressDialog.isVisible( ) ) {
		    progressDialog.init( );
			progressDialog.setVisible( true );
		    progressDialog.setPercentDone( 0 );
			progressDialog.setOperationType( operationType );
		}
	}
	
	/**
	 * Progress updates are ignored when no progress dialog exists or it is hidden.
	 */
	public void setPercentDone( int percent ) {
		if ( progressDialog != null &&
				progressDialog.isVisible( ) ) {
			progressDialog.setPercentDone( percent );
		}		
	}
	
	public void clearProgressDialog( ) {
		if ( progressDialog != null ) {
			progressDialog.clear( );
			progressDialog.setVisible( false );
		}		
	}

	/**
	 * Passes a null observer, so no reply to this request reaches update.
	 */
	public void abortRunningJob( )	{
		// 33: abort the running configuration job
		GUIMMServer.instance( getContext() ).setMMControl( CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, -1L, 33, null );
	}
	
	/**
	 * Sets the busy state first, so F5 refreshes are ignored until the reply clears the glass
	 * pane. For example, a yes answer in update arrives here with commandId 68.
	 */
	public void resetServerData( int commandId ) {
		setFullBusyCursor( );
		setRequestStatusMessage( );			
		GUIMMServer.instance( getContext() ).setMMControl( CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, 
														 0L, commandId, this );
	}

	/**
	 * Skips the request while either the data-path or library root is loading, or while a previous
	 * request still holds the glass pane; otherwise it sends command 70.
	 */
	public void refreshServerData( )
	{
		if ( rootNode.isLoading( ) || dvRootNode.isLoading( ) )
			return;
		if ( getGlassPane( ).isVisible( ) )
			return;
		setFullBusyCursor( );
		setRequestStatusMessage( );			
		GUIMMServer.instance( getContext() ).setMMControl( CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, 
														 0L, 70, this );
	}
	
	/**
	 * Hides and drops the shared log and progress dialogs, empties all four trees, then removes
	 * this dialog from the map. Because those dialogs are static, this also clears them for every
	 * other instance.
	 */
	public void dispose( )	{
		if ( logDialog != null ) {
			logDialog.setVisible( false );
			logDialog.setDisposeOnClose( true );
			logDialog.dispose( );
		}
		logDialog = null;
		if ( progressDialog != null ) {
			progressDialog.setVisible( false );
			progressDialog.setDisposeOnClose( true );
			progressDialog.dispose( );
		}
		progressDialog = null;
		
		if ( rootNode != null )	{
			rootNode.removeAll( );			
		}
		if ( dvRootNode != null )	{
			dvRootNode.removeAll( );			
		}		
		if ( cmRootNode != null )	{
			cmRootNode.removeAll( );			
		}
		if ( ddRootNode != null )	{
			ddRootNode.removeAll( );			
		}
		
		// After this, the root getters return null, so nothing that reads the trees should run on
		// this dialog again.
		rootNode = null;
		cmRootNode = null;
		ddRootNode = null;
		dvRootNode = null;
		if ( context != null ) {
			cvmmInstDialogMap.remove( context.getCommCellId( ) );
		}
	}
	
	/**
	 * Both change hooks report success without examining the component.
	 */
	public boolean rejectChanges( Component component ) {
		return true;
	}
	
	public boolean acceptChanges( Component component ) {
		return true;
	}
    /**
     * Pairs with resetFullBusyCursor: the application hourglass and the input-blocking glass pane
     * are switched together.
     */
    public void setFullBusyCursor( ) {
	    RuntimeContext.instance( ).getStatusBar( ).setHourGlass( );
		getGlassPane( ).setVisible( true );    	
    }
    
    public void resetFullBusyCursor( ) {
		getGlassPane( ).setVisible( false );    		    	
	    RuntimeContext.instance( ).getStatusBar( ).resetHourGlass( );
    }
    
	/**
	 * Returns the context passed to the constructor.
	 */
	public IContext getContext() {
		return this.context;
	}
}
