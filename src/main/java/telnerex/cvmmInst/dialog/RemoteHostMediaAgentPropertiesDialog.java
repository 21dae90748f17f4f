/*
 * Shows a properties dialog for a controller volume node, with two label rows for the parent
 * device's name and the node's media agent name above OK, Cancel and Help buttons. As an
 * ObserverEx it also gets server messages through update and logs their contents. For subtype 1024
 * it pairs the operation id from one item with the error code and message from a later item.
 * Operation 3 with code 1 refreshes the node and hides the dialog, and code 0 shows the message.
 * Subtype 11055 items pass their status text on to the main dialog.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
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
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class RemoteHostMediaAgentPropertiesDialog extends MMPropertyDialog
		implements ActionListener, ObserverEx {
		
	/**
	 * The node being described; getContext reads it, so it has to be set before anything calls
	 * getContext.
	 */
	MMDDVolumeNode	controllerNode	=	null;
	
	MMDDDeviceNode	deviceNode		=	null;

	public RemoteHostMediaAgentPropertiesDialog( MMDDVolumeNode controllerNode ) {
		// The context comes straight from the argument because the controllerNode field is only
		// assigned after super returns.
		super(controllerNode, CVMMInstDialog.instance(controllerNode.getContext()), 
				CvmmInstStringBank.Remote_Host_Controller_Properties.getI18n(), true);
		
		this.controllerNode = controllerNode;
		
		// The cast expects the volume's parent to be an MMDDDeviceNode; any other parent type
		// throws ClassCastException here, and a null parent fails when the device name is read
		// below.
		this.deviceNode = (MMDDDeviceNode) this.controllerNode.getParent();

		setResizable(false);
		
		// Clears whatever the superclass put in the content pane so only this dialog's grid rows
		// and button panel remain.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		
		GridBagConstraints	constraints		=	new GridBagConstraints();
		
		//	Device name row
		Dimension dimLabel	=	new Dimension(150,24);
		JSLabel	nameLabel	=	new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
		JSLabel	nameText	=	new JSLabel(deviceNode.getDeviceName());
		// The first row gets a 20 pixel top gap and the media agent row below gets 10, so there is
		// more space under the title than between the rows.
		addRow(contentPane,constraints,nameLabel,nameText,20);
		
		JSLabel	mediaAgentText	=	new JSLabel(this.controllerNode.getMediaAgentName());
		JSLabel	labelMediaName	=	new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
		addRow(contentPane,constraints,labelMediaName,mediaAgentText,10);

	    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
	    buttonPanel.add(okButton);
	    buttonPanel.add(cancelButton);
	    buttonPanel.add(helpButton);
	    okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	    cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	    helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
	    // Width and height of REMAINDER end the grid with the button panel, and the 1.0 weights
	    // give it any extra space.
	    contentPane.add(buttonPanel, Utilities.getConstraints(
	                    constraints,
	                    -1,
	                    -1,
	                    GridBagConstraints.REMAINDER,
	                    GridBagConstraints.REMAINDER,
	                    1.0,1.0,
	                    GridBagConstraints.CENTER,
	                    GridBagConstraints.BOTH,
	                    new Insets(15,5,5,5)));
	    okButton.setDefaultOn( true );
	    // Packing comes before positioning so setLocationRelativeTo centres the dialog using its
	    // final size.
	    pack();
	    
	    createHelpBroker (Utilities.MAINHELPMODULE);
	    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NetworkSharingFolderProperties");
	    setLocationRelativeTo( CVMMInstDialog.instance(getContext()) );
	    
	}
	
	public IContext getContext() {
		return this.controllerNode.getContext();
	}
	
	/**
	 * The label fills one cell and does not stretch. The component spans the rest of the row with
	 * x weight 1.0, so it takes up any extra width. Both cells get the same topInset so they line
	 * up vertically.
	 */
	private void addRow( Container parent, GridBagConstraints gbc, JSLabel label, JComponent comp, int topInset ) {
	    parent.add(label, Utilities.getConstraints(
	                    gbc,
	                    -1,
	                    -1,
	                    1,1,
	                    0.0,0.0,
	                    GridBagConstraints.WEST,
	                    GridBagConstraints.NONE,
	                    new Insets(topInset,15,0,10)));
	    parent.add(comp,
	                    Utilities.getConstraints(gbc,
	                    -1,
	                    -1,
	                    GridBagConstraints.REMAINDER,
	                    1,
	                    1.0,0.0,
	                    GridBagConstraints.WEST,
	                    GridBagConstraints.BOTH,
	                    new Insets(topInset,0,0,15)));
		}
	
	public void actionPerformed( ActionEvent e ) {
		Object obj = e.getSource();
		super.actionPerformed( e );
	}

	
	public void okButtonActionPerformed( ActionEvent ace )
	{
		super.okButtonActionPerformed(ace);
	}
	
	/**
	 * obj must be a GUIMessageIterator or the cast throws. Only message type 9 is handled and
	 * every other type is ignored.
	 */
	public void update(Observable obs, Object obj)
	{
		GUIMessageIterator gumi = (GUIMessageIterator)obj;
		
		switch( gumi.getType() )
        {
			case 9:
			{
	            try
	            {
	            	Object[] msgArgs = { "noOfItems=" + gumi.getNoOfItems() };
	                Logger.instance().println( msgArgs );
	                	
	            	if( gumi.getSubType() == 1024 )
		            {
	            		CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
					
	            		// Starts at -1 so that an error item arriving before any 4001 item matches
	            		// neither operation-3 branch; with code 0 it still reaches the generic
	            		// error branch.
	            		int operationId = -1;
						// Items are read in order, so the 4001 item must come before its 2051
						// item. Example: 4001 carrying 3, then 2051 carrying 1, refreshes and
						// closes; 2051 carrying 0 shows errMsg; other codes only reset the cursors
						// and progress.
						while( gumi.next() )
						{

							if( gumi.getItemType() == 4001 )
	            			{
								operationId = gumi.readInt();
								Object[] msgArgs1 = { "operationId=" + operationId };
								Logger.instance().println( msgArgs1 );
	            			}
							else if( gumi.getItemType() == 2051 )
							{
						
								int	errcode				=	gumi.readInt();
								Object[] msgArgs5 = { "responseId=" + errcode };
								Logger.instance().println( msgArgs5 );
								
								String errMsg		=	Utilities.tokenize(gumi.getUTFString());
						    	
						    	// The busy cursors and the progress bar are reset for every 2051
						    	// item, whatever its code.
						    	this.resetFullBusyCursor();
						    	CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
						    	RuntimeContext.instance().getStatusBar().setProgress(0);
						    	if(operationId == 3 && errcode == 1)
								{
						    		controllerNode.gumRefresh();
						    		this.setVisible(false);
						    		// disposeOnClose comes from the superclass and decides whether
						    		// hiding also releases the window.
						    		if(disposeOnClose)
						    			this.dispose();
								}
						    	else if(operationId == 3 && errcode == 0)
								{
									Utilities.showErrorMessage(this, errMsg);
								}
								else if( errcode == 0 )
								{
									Utilities.showErrorMessage(this, errMsg );
								}
							}
	            		}	
		            }
					else if( gumi.getSubType() == 11055 )
					{
						while( gumi.next() )
						{	
							// Each 11102 item supplies an int and then a UTF string, and the
							// string becomes the main dialog's status text.
							if( gumi.getItemType() == 11102 )
							{
								int percentCompletion = gumi.readInt();
								String statusMessage  = gumi.getUTFString();
								Object[] msgArgs2 = { "Status= " + statusMessage};
								RuntimeContext.instance();
								Logger.instance().println( msgArgs2 );
								CVMMInstDialog.instance(getContext()).setStatusMessage( statusMessage );
							}
						}
					}
				} 
	            catch (IOException e)
	            {
					// A read failure stops processing of the rest of this message; the stack trace
					// is printed and nothing is shown in the dialog.
					e.printStackTrace();
				}
			}	
		}
	}
	
}
