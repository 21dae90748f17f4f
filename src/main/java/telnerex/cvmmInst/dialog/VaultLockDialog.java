/*
 * A modal dialog that shows a vault name, asks for a number of retention days and, once the user
 * confirms, sends a vault lock request. Each constructor sets either a device node or a mount path
 * node and then builds the layout. On OK, the mount path case sends a ConfigureStorageLibraryReq
 * and waits for the reply inside saveCloud. The device case calls setMMControl with this dialog as
 * the observer, and update later handles the server messages, restores the cursors and hides the
 * dialog. The bOKPressed flag blocks repeated OK presses while a request is pending.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class VaultLockDialog extends PDialog implements ActionListener, ObserverEx
{
	/**
	 * Only one of deviceNode and mountpathNode is set, depending on the constructor.
	 * okButtonActionPerformed uses a null deviceNode to choose the saveCloud path.
	 */
	MMDDDeviceNode deviceNode = null;
	MountPathNode mountpathNode = null;
	JNumericTextField daysTextField = new JNumericTextField ("", new NumericDocument(),1);
	/**
	 * Set true after the user confirms. It is cleared on cancel, when saveCloud fails, or when
	 * update finishes a subtype 1024 reply.
	 */
	boolean bOKPressed = false;
	String  sVaultName = "";
	public VaultLockDialog( MMDDDeviceNode deviceNode ) 
	{
		super( deviceNode, CVMMInstDialog.instance(deviceNode.getContext()), CvmmInstStringBank.SET_Vault_Lock.getI18n(), true );
		this.deviceNode = deviceNode;
		// Children are populated on demand so that getChildAt(0) has a node to read. The cast
		// expects that first child to be an MMDDVolumeNode.
		if(0 == deviceNode.getChildCount() )
			deviceNode.populate();
		
		sVaultName = ((MMDDVolumeNode)deviceNode.getChildAt(0)).getMountPath();
		initDiaglog();
	}

	public VaultLockDialog( MountPathNode mountpathNode , String sVaultName) 
	{
		super( mountpathNode, CVMMInstDialog.instance(mountpathNode.getContext()), CvmmInstStringBank.SET_Vault_Lock.getI18n(), true );
		this.mountpathNode = mountpathNode;
		this.sVaultName = sVaultName;
		initDiaglog();
	}
	
	/**
	 * Both constructors call this after sVaultName is assigned, because the vault name label is
	 * built from it. The minimum of 1 set on the field here is what isInvalidValue is checked
	 * against later.
	 */
	public void initDiaglog()
	{
		setResizable( false );
		JSLabel           label;
		contentPane.removeAll();
		contentPane.setLayout( new GridBagLayout() );
		GridBagConstraints  constraints        = new GridBagConstraints();
        setPreferredSize(new Dimension(300, 160));
		
        label = new JSLabel(CvmmInstStringBank.AmazonVault.getI18n());
        JSLabel vault_name = new JSLabel(sVaultName);
        
		addRow( contentPane, constraints, label ,vault_name, 20 );
		
        daysTextField.setEnabled( true );
        daysTextField.setMinValue(1);
        
        
        daysTextField.setText("");
		label = new JSLabel(CvmmInstStringBank.Days_for_Retention.getI18n());
		label.setLabelFor( daysTextField );
        label.setDisplayedMnemonic( 'D' );
        
		addRow( contentPane, constraints, label, daysTextField, 20 );
		
        JPanel buttonPane = new JPanel( new FlowLayout( FlowLayout.CENTER,5,0) );
        buttonPane.add( okButton );
        buttonPane.add( cancelButton );
        buttonPane.add( helpButton );

        okButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
        cancelButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
        helpButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );

        contentPane.add( buttonPane, Utilities.getConstraints( constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 15, 5, 5, 5 ) ) );

        okButton.setDefaultOn( true );                
        
        pack();
        
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-VaultLock");
		setLocationRelativeTo( CVMMInstDialog.instance(getContext()) );
	}
	
	/**
	 * Each call adds a label on the left and a component that stretches across the rest of the
	 * row. The label gets weight 0.0 and no fill, while the component gets weight 1.0 and BOTH
	 * fill. topInset sets the space above the row.
	 */
	private void addRow( Container   container,
            GridBagConstraints  constraints, 
            JSLabel             label,
            JComponent userCompo, int  topInset )
	{
		container.add( label, Utilities.getConstraints( constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( topInset, 15, 0, 10 ) ) );
		container.add( userCompo, Utilities.getConstraints( constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( topInset, 0 , 0, 15 ) ) );
	}

	public void actionPerformed(ActionEvent sEvent) 
	{
		super.actionPerformed( sEvent );
	}
	
	private boolean saveCloud() {
		StorageLibraryInfo library = new StorageLibraryInfo();
		
		library.setLibraryId(mountpathNode.getLibraryID());
		library.setLibraryName(mountpathNode.getLibraryNode().getName());
		
		library.setServerType(53);
		IdNameItem mountPath = mountpathNode.getIdNameItem();
		library.setMountPathId(mountPath.getId());
		library.setMountPath(mountPath.getName());
		
		int isCloud    = 1;
	    library.setIsCloud(isCloud);
	    
		// The retention days are sent in the library's mount path usage field.
		library.setMountPathUsage(daysTextField.getIntValue());

		ConfigureStorageLibraryReq request = new ConfigureStorageLibraryReq();
		request.setLibrary(library);
		
		// vault lock operation
		int opType = 4096;

		library.setOpType(opType);
		request.setIsConfigRequired(0);
		
		try {
			Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
			
			// A reply counts as a failure only when it is a GenericResp with a nonzero error code.
			// Any other response object, including null, falls through as success.
			if((response instanceof GenericResp) && (((GenericResp)response).getErrorCode() != 0)) {
				throw(new Exception(((GenericResp)response).getErrorMessage()));
			}
			
			
		} catch(Exception e) {
			// This catches both the exception built from the server message and any request
			// failure. Clearing bOKPressed lets the user press OK again.
			Utilities.showErrorMessage(e.getMessage());
	        bOKPressed = false;
	        return false;
		}
		return true;
	}
	
	public void okButtonActionPerformed(ActionEvent sEvent)
	{		
		// Ignores OK presses while an earlier confirmed request is still being handled.
		if(bOKPressed) 
		{
			return;
		}
		// Returns silently, sending nothing, when the days field reports an invalid value.
		if(daysTextField.isInvalidValue())
			return;
		

		int  days = daysTextField.getIntValue();
		
    	// The vault name fills the first placeholder of the confirmation text. Any return value
    	// other than 0 is treated as a refusal.
    	if (Utilities.showConfirmMessage (MessageFormat.format( CvmmInstStringBank.Confirm_Vault_Lock.getI18n(),
    			new Object [] { sVaultName} ),
                                     CvmmInstStringBank.SET_Vault_Lock.getI18n(),
                                     2,
                                     0 ) != 0)
    	{
	        bOKPressed = false;
			return;
		}
        bOKPressed = true;
		
        // Mount path case: the request goes out in saveCloud, then the base OK handling runs
        // whatever saveCloud returns.
        if(deviceNode == null) {
        	saveCloud();
        	super.okButtonActionPerformed(sEvent);
        	return;
        }
        
		// Busy cursors, zero progress and a request status message stay in place until update
		// receives a 2051 item.
		setFullBusyCursor();
                
		CVMMInstDialog.instance( getContext() ).setFullBusyCursor();
		RuntimeContext.instance().setProgress(0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		
		// The retention days go in the fourth argument and the device id and address identify the
		// target. Passing this registers the dialog as the observer for the replies.
		GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1,-1,days, -1, -1,
								deviceNode.getId(),-1,null,null,null,null,
								deviceNode.getObjectAddress(), -1L, 109, this);

	}
	
	/**
	 * Only message type 9 is handled. Subtype 1024 carries the final reply and subtype 11055
	 * carries progress text. Any other type or subtype is ignored.
	 */
	public void update( Observable  sObserved, Object  sObject )
	{
		GUIMessageIterator  iter = (GUIMessageIterator) sObject;
		switch( iter.getType() )
		{
		    case 9:
		    {
				Object  msgDbgTxt[] = { "noOfItems=" + iter.getNoOfItems() };
				Logger.instance().println( msgDbgTxt );

				if( iter.getSubType() == 1024 )
				{
					try
					{
						int     operationId = -1;
						String  text        = null;
						
						while( iter.next() )
						{
							// Item 4001 holds the operation id, which is only logged.
							if( iter.getItemType() == 4001 )
							{
								operationId = iter.readInt();

								Object  opDbgTxt[] = { "operationId=" + operationId };
								Logger.instance().println( opDbgTxt );
							}
							else if( iter.getItemType() == 2051 )
							{
								int  responseId = iter.readInt();

								Object  respDbgTxt[] = { "responseId=" + responseId };
								Logger.instance().println( respDbgTxt );

								text = Utilities.tokenize(iter.getUTFString());
								
								this.resetFullBusyCursor();
								CVMMInstDialog.instance( getContext() ).resetFullBusyCursor();

								RuntimeContext.instance().getStatusBar().setProgress( 0 );

								// A response id of 0 shows the returned text as an error. With any
								// response id, the dialog is then hidden.
								if( responseId == 0 )
									Utilities.showErrorMessage( this,  text );
								
								this.setVisible(false);
							}
						}
						// Runs after every subtype 1024 message, even one with no 2051 item. It
						// clears the status text and re-enables OK.
						CVMMInstDialog.instance( getContext() ).setStatusMessage( "" );
				        bOKPressed = false;
					}
					catch( IOException  exp )
					{
						exp.printStackTrace();
					}
				} else if( iter.getSubType() == 11055 ) {
					try {
						while( iter.next() ) {
							if( iter.getItemType() == 11102) {
								// The leading int of a 11102 item is read and discarded so the
								// status string can be read next.
								iter.readInt();
								String  text       = iter.getUTFString();
								
								Object  statusDbgTxt[] = { "Status= " + text };
								RuntimeContext.instance();
								Logger.instance().println( statusDbgTxt );
								CVMMInstDialog.instance( getContext() ).setStatusMessage( text );
							}
						}
					} catch( IOException  exp ) { exp.printStackTrace(); }
				}
				break;
		    }
		    
		    default:
		        break;
		}
	}

}
