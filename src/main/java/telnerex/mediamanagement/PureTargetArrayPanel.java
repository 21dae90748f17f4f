/*
 * Panel for choosing Pure Storage FlashArray source and target arrays for a copy and showing the
 * pairs already configured. initArraySelectionPanel must be called first. It stores the vendor
 * response, copy id and user id, fills both combo boxes from the matching vendor's replication
 * entities, and builds the table. initializePureTargetArrayModel then loads existing pairs from
 * the server into a list that the table model shares. The add and delete buttons edit that shared
 * list and refresh the table, and getTargetArrayList hands the same list to the caller.
 */
package telnerex.mediamanagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.GetReplicationVendorsResp;
import telnerex.msgs.App.IdName;
import telnerex.msgs.App.ReplicationVendor;
import telnerex.msgs.EVGui.MMSMArrayReplicaPair;
import telnerex.msgs.EVGui.MMSMArrayReplicaPairReq;
import telnerex.msgs.EVGui.MMSMArrayReplicaPairResp;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public  class  PureTargetArrayPanel  extends JPanel implements ActionListener,CommCellAware
{
	
	private IContext        context;

	private JPanel   		 arraySelectionPanel;
	private JPanel			 configuredTargetArrayPanel;
	private JPanel			 createTargetArrayPanel;

	private JComboBox        targetArrayComboBox;
	private SortedComboBoxModel targetArrayListModel;
	
	private JComboBox        sourceArrayComboBox;
	private SortedComboBoxModel sourceArrayListModel;

	private JButton          addButton;
	private JButton          deleteButton;

	private NTable 			 nTable;
	private JScrollPane      nTableScroll;
	
	private PureTargetArrayModel pureTargetArrayModel;
	/**
	 * The same list object is held by pureTargetArrayModel, so adds and removes here show up in
	 * the table after a refresh.
	 */
	private List<MMSMArrayReplicaPair> arrayReplicaMembersList;
	
	private GetReplicationVendorsResp resp;
	private int iCopyId;
	private int iUserId;
	
	/**
	 * Preferred widths indexed by column position, Source then Target.
	 */
	int[] widths =
	{
	    50,   // Source
	    50,   // Target
	    100
    };
	
	    	
	/**
	 * Operation code sent in the request that reads the copy's existing array pairs.
	 */
	public static final int MM_SM_XML_GET_TARGET_ARRAY           = 1 ;
	public static final int MM_SM_XML_CREATE_TARGET_ARRAY        = 2 ;
	
	
	public void initArraySelectionPanel( GetReplicationVendorsResp resp, int iCopyId , int iUserId ) 
	{
		setLayout( new BorderLayout() );
		
		GridBagConstraints gbc = new GridBagConstraints( );
				
		arraySelectionPanel = new JPanel( new GridBagLayout() );
		
		// These values must be stored before the calls below, because getPureTargetArrayList reads
		// resp and getTargetArrayInfo reads the ids.
		this.resp = resp;
		this.iCopyId = iCopyId;
		this.iUserId = iUserId;
				
		JPanel panel = new JPanel( new GridBagLayout() );		
		
	    JLabel targetArray = new JLabel( MediamanagementStringBank.Pure_ReplicaTarget_Array.getI18n() );
	    JLabel sourceArray = new JLabel( MediamanagementStringBank.Pure_ReplicaSource_Array.getI18n() );
	    
	    targetArrayComboBox = new JComboBox();
	    sourceArrayComboBox = new JComboBox();
	    
	    addButton = new JButton( StringBank.ADD.getI18n() );
	    addButton.addActionListener( this );
	    
		setComboBoxSize( targetArrayComboBox);
		setComboBoxSize( sourceArrayComboBox);
	    
	    // Runs after the combo boxes exist, because it ends by setting their models.
	    getPureTargetArrayList();
		
	    LayoutUtils.addRow( panel, sourceArray, sourceArrayComboBox, new JLabel(""),true);
		LayoutUtils.addRow( panel, targetArray, targetArrayComboBox , addButton,false);
		
	    createTargetArrayPanel = new JPanel( new GridBagLayout() );
	    createTargetArrayPanel.setBorder( new TitledBorder(MediamanagementStringBank.Configured_Target_Array.getI18n()));
	    
	    configuredTargetArrayPanel = new JPanel( new GridBagLayout( ) );
	    configuredTargetArrayPanel.setBorder( new TitledBorder(MediamanagementStringBank.Add_Target_Arrays.getI18n()));
	    
	    createTargetArrayPanel.add(panel, Utilities.getConstraints( gbc, -1, -1, 0, 1, 1.0, 1.0,
	        									GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
	        									new Insets(0, 0 ,0, 0) ) );
	
	
	    arraySelectionPanel.add( createTargetArrayPanel, Utilities.getConstraints( gbc, -1, -1, 0, 1, 1.0, 0.0,
	    																GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 
	    																new Insets( 5, 5, 5, 5 ) ) );
	    
	    
	    arraySelectionPanel.add( configuredTargetArrayPanel, Utilities.getConstraints( gbc, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 
				new Insets( 10, 5, 5, 5 ) ) );
	    
		arraySelectionPanel.setVisible( true );

		// Added at NORTH of a BorderLayout, so the selection area keeps its preferred height.
		add(arraySelectionPanel, BorderLayout.NORTH );
		// Runs after configuredTargetArrayPanel and createTargetArrayPanel are built, because it
		// adds the table to the first and may hide the second.
		initializePureTargetArrayModel();
		
	}

    
	private void getPureTargetArrayList() 
    {
		targetArrayListModel  = new SortedComboBoxModel( );
		sourceArrayListModel  = new SortedComboBoxModel( );
		
		// Only the first vendor whose name matches exactly is used, because the loop breaks after
		// it. If none matches, both combo boxes are left empty.
		Iterator < ReplicationVendor > iterator = resp.getReplicationVendor().iterator() ;

		while( iterator.hasNext())
		{
			//Fetch the External Vendor
			final ReplicationVendor vendor = iterator.next() ;
			
			//If this is Pure
			if( vendor.getVendor().getName().equals( "Pure Storage FlashArray" )  )
			{
				final List < IdName > replList = vendor.getReplicationEntity()  ;

				// sort by name
			    Collections.sort( replList, 
		    			  ( name2, name3 ) -> ( name2.getName() ).compareTo( name3.getName() ) );
				
				// Each model gets an empty IdName as its first entry before the real arrays are
				// added.
				targetArrayListModel.addElement( new  telnerex.msgs.EVGui.IdName()	);
				sourceArrayListModel.addElement( new  telnerex.msgs.EVGui.IdName()	);
				
				for ( IdName idName : replList )  
				{
					// Each entity is copied into an EVGui IdName, and the same new object is added
					// to both combo models.
					telnerex.msgs.EVGui.IdName name = new telnerex.msgs.EVGui.IdName();
					

					name.setId( idName.getId() );
					name.setName( idName.getName() );

					targetArrayListModel.addElement( name );
					sourceArrayListModel.addElement( name );

				}
			    break;
				
			}
		}
		
		targetArrayComboBox.setModel( targetArrayListModel  );
		sourceArrayComboBox.setModel( sourceArrayListModel  );

    }

	private void initializePureTargetArrayModel() 
	{
		// The null check means the table, the list and the server query are built only once per
		// panel.
		if( pureTargetArrayModel == null )
		{
			pureTargetArrayModel = new PureTargetArrayModel();
			this.arrayReplicaMembersList  = new ArrayList<MMSMArrayReplicaPair>();
			// This may replace the empty list with the server's list, so setTableData must come
			// after it to pick up the right list.
			getTargetArrayInfo(); 
			pureTargetArrayModel.setTableData( this.arrayReplicaMembersList); 
			nTable = new NTable( pureTargetArrayModel);

			nTableScroll = new JScrollPane( nTable);

			Dimension dim = new Dimension( 300, 75);
			nTableScroll.setMinimumSize( dim);
			nTable.setPreferredSize( dim);

			//Setting width
			TableColumnModel tcm = nTable.getTable().getColumnModel();
			// The loop is bounded by the table's column count, two here, so only the first two
			// widths are read.
			for (int i=0; i<tcm.getColumnCount(); i++) 
			{
				TableColumn column = tcm.getColumn(i);
				column.setPreferredWidth(widths[i]);
			}
			
			GridBagConstraints gbc = new GridBagConstraints( );

			JPanel pane = new  JPanel( new FlowLayout( FlowLayout.RIGHT ) );
			deleteButton = new JButton( StringBank.DELETE.getI18n() );
			pane.add( deleteButton );
			
			deleteButton.addActionListener( this );
			
			LayoutUtils.addRow( configuredTargetArrayPanel, nTableScroll, true );

			configuredTargetArrayPanel.add( pane, Utilities.getConstraints( gbc, -1, -1, 0, 0, 1.0, 1.0,
				        					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
				        					new Insets( 0, 0 ,0, 5) ) );
			
			// When the copy already has pairs, the add controls and the delete button are hidden,
			// leaving the existing configuration only on view.
			if(arrayReplicaMembersList.size()>0){
				createTargetArrayPanel.setVisible(false);
				deleteButton.setVisible(false);
			}

		}
	}
	
	private void setComboBoxSize (JComboBox comboBox) 
	{
		comboBox.setMinimumSize(new Dimension(233,23));
		comboBox.setPreferredSize(new Dimension(233,23));
		comboBox.setMaximumSize(new Dimension(233,23));
	}
	
	public void actionPerformed( ActionEvent ae ) 
	{
        // Adding array pair.
        if( ae.getSource() == addButton)
        {
          	// Both selections are turned to text and trimmed, and an empty result for either one
          	// stops the add with an error.
          	String tgtArray = targetArrayComboBox.getSelectedItem().toString().trim();
            String srcArray = sourceArrayComboBox.getSelectedItem().toString().trim();
        	
            if(tgtArray.equals(""))
            {
            	Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_valid_Array.getI18n());
                return;
            }    
            
        	if(srcArray.equals(""))
            {
            	Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_valid_Array.getI18n());
                return; 
            }            
        	MMSMArrayReplicaPair arrayInfo = new 	MMSMArrayReplicaPair();
        	telnerex.msgs.EVGui.IdName vendor = new telnerex.msgs.EVGui.IdName();

        	// Uses the same vendor id and name as the request built in getTargetArrayInfo.
        	vendor.setId(25);
        	vendor.setName("Pure Storage FlashArray");
        	
        	arrayInfo.setVendor(vendor);
        	// The selected combo items are stored directly as the pair's source and target.
        	arrayInfo.setSrcArray((telnerex.msgs.EVGui.IdName)sourceArrayComboBox.getSelectedItem());
        	arrayInfo.setTgtArray((telnerex.msgs.EVGui.IdName) targetArrayComboBox.getSelectedItem());
        	
        	// Appends to the list the model already holds. Passing it again and refreshing makes
        	// the table show the new row.
        	arrayReplicaMembersList.add(arrayInfo);
			
        	pureTargetArrayModel.setTableData(arrayReplicaMembersList);  
			
			pureTargetArrayModel.refresh();

			// Only one pair can be added until one is deleted. For example, after one add the
			// button is off, and deleting any row turns it back on.
			addButton.setEnabled( false  );

	   }
	   
	   if( ae.getSource() == deleteButton)
	   {
	   	 	int row = nTable.getSelectedRow();
	   	 	// getSelectedRow is negative when no row is selected, so the user is warned and
	   	 	// nothing is removed.
	   	 	if ( row < 0  )
	   	 	{ 
	   	 	   	Utilities.showWarningMessage(MediamanagementStringBank.Warning_Array_Delete.getI18n());
	   	 	   	return;
	   	 	}
	   	 	
	   	 	pureTargetArrayModel.removeValueAt(row); 
					
	   	 	// removeValueAt removed the row from the model's list, and this keeps the field
	   	 	// pointing at that same list.
	   	 	arrayReplicaMembersList = pureTargetArrayModel.getTableData();
	   	 	
			addButton.setEnabled( true  );


	   }
	}
	
	private void getTargetArrayInfo() 
	{
		
		// No request is sent unless the copy id is positive, so a new copy keeps its empty list.
		if(this.iCopyId > 0)
        {
            MMSMArrayReplicaPairReq req = new MMSMArrayReplicaPairReq();
            req.setCopyId(iCopyId);
            req.setOperation( MM_SM_XML_GET_TARGET_ARRAY );
            req.setUserId( iUserId );
            
        	MMSMArrayReplicaPair arrayInfo = new 	MMSMArrayReplicaPair();
        	telnerex.msgs.EVGui.IdName vendor = new telnerex.msgs.EVGui.IdName();

        	vendor.setId(25);
        	vendor.setName("Pure Storage FlashArray");
        	
        	arrayInfo.setVendor(vendor);
        	
        	List<MMSMArrayReplicaPair> replPairList = new ArrayList<MMSMArrayReplicaPair>();
        	replPairList.add(arrayInfo);
        	// The request carries one pair holding only the vendor, with no source or target set.
        	req.setReplPairList(replPairList); 
        	
            Object obj = null; 
            
            try 
            {
                obj = XMLServerObject.getInstance( getContext() ).requestSPFromServer( req );
            } catch (RemoteException e) {
            	// On a remote failure the error is shown and arrayReplicaMembersList keeps its
            	// current value.
            	Utilities.showErrorMessage(e.getMessage());
                return;
            }
        	
            // A reply of any other type leaves the list unchanged.
            if ( obj instanceof MMSMArrayReplicaPairResp )
                arrayReplicaMembersList = ((MMSMArrayReplicaPairResp)obj).getReplPairList();
                        	   	
        }
       
	  		
	}
	
	
	public List<MMSMArrayReplicaPair> getTargetArrayList()
	{
	    // Returns the cached list when there is one, and only queries the server while it is still
	    // null.
	    if( arrayReplicaMembersList != null )
	    	return arrayReplicaMembersList;
		
		getTargetArrayInfo(); 
		return arrayReplicaMembersList;
	}


	public IContext getContext( ) 
	{
	    // Returns the stored context, which getTargetArrayInfo passes to
	    // XMLServerObject.getInstance.
	    return context;
	}
}
