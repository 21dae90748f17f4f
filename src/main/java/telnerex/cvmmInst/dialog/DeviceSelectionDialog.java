/*
 * Shows a modal dialog asking whether a tree node's device is an additional new device or replaces
 * one picked from a list of candidates fetched through GUIMMServer. Each constructor first builds
 * the form in init. It then calls setUpdated, which sends a candidate or detected-device request
 * with this dialog as observer and blocks in wait. Replies arrive through update, which fills the
 * list from the message items. On a type 8 message, update calls releaseLock to wake the waiting
 * thread. Callers then read isOKClicked, isNewDevice, getSelectedDevice and getDeviceCount.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDeviceCandidateNode;
import telnerex.cvmmInst.treenode.MMDriveNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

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

import javax.swing.ButtonGroup;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class DeviceSelectionDialog extends MMPropertyDialog implements ObserverEx, ActionListener
{
	JRadioButton newDeviceRadionButton = new JRadioButton(CvmmInstStringBank.is_an_additional_new_device.getI18n());
	JRadioButton followingDeviceRadioButton = new JRadioButton(CvmmInstStringBank.replacement7.getI18n());
	SList deviceList = new SList(new SortedListModel());
	/**
	 * The node being confirmed: its tooltip labels the form, its class decides which request
	 * setUpdated sends, and it supplies getContext, so it must be assigned before init runs.
	 */
	MMTreeNode sourceNode = null ;
    /**
     * Supplies the address for detected-device requests; the one-argument constructor makes it the
     * same node as sourceNode.
     */
    MMTreeNode origTreeNode = null ;
	/**
	 * Set only when the user confirms a replacement with Yes; it stays null for a new device, a
	 * declined confirmation or a dialog closed any other way.
	 */
	MMDeviceCandidateNode selectedDevice = null ;
	boolean isOKClicked = false ;
	
	/**
	 * When true, setUpdated asks for detected devices instead of candidates, and init allows only
	 * the replacement choice.
	 */
	boolean detectedDevices=false;
	
	public DeviceSelectionDialog(MMTreeNode node)
	{
		super(node,CVMMInstDialog.instance(node.getContext()),CvmmInstStringBank.Device_Confirmation.getI18n(),true);
		this.sourceNode = node;
        this.origTreeNode = node;
		init() ;
		// setUpdated blocks until the end-of-reply message arrives, so the constructor returns
		// with the list already filled.
		setUpdated() ;
	}
	
	public DeviceSelectionDialog(MMTreeNode node, MMTreeNode treeNode, boolean detectedDevices)
	{
		super(node,CVMMInstDialog.instance(node.getContext()),CvmmInstStringBank.Device_Confirmation.getI18n(),true);
		this.sourceNode = node ;
        this.origTreeNode = treeNode ;
		this.detectedDevices=detectedDevices;
		init() ;
		setUpdated() ;
	}

	public void init()
	{
		setResizable(true);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints() ;
		//Render the component to be configured
		contentPane.add(new JSLabel(CvmmInstStringBank.Device7.getI18n()),Utilities.getConstraints(gbc,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(20,10,0,10)));
		contentPane.add(new JSLabel(sourceNode.getToolTipText()),Utilities.getConstraints(gbc,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,20,0,10)));
		
		ButtonGroup bg = new ButtonGroup() ;
		bg.add(newDeviceRadionButton);
		bg.add(followingDeviceRadioButton);
		
		newDeviceRadionButton.addActionListener(this) ;
		followingDeviceRadioButton.addActionListener(this) ;
		deviceList.setEnabled(false);
		// A configured node or a detected-devices query permits only replacement: new-device is
		// disabled and replacement is preselected with the list enabled. Otherwise neither button
		// starts selected and the list stays disabled until replacement is chosen.
		if(sourceNode.isConfigured() || detectedDevices)
		{
			newDeviceRadionButton.setEnabled(false);
			followingDeviceRadioButton.setEnabled(true);
			followingDeviceRadioButton.setSelected(true);
			deviceList.setEnabled(true);
		}
		contentPane.add(newDeviceRadionButton ,Utilities.getConstraints(gbc,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,20,0,10)));
		contentPane.add(followingDeviceRadioButton ,Utilities.getConstraints(gbc,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,20,0,10)));
		
		Dimension buttonSize = new Dimension(250,200);
		
		//Render a scrollable list of replaceable devices
		JScrollPane cbscrollPane2 = new JScrollPane(deviceList);
		cbscrollPane2.setPreferredSize(buttonSize);
		deviceList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		deviceList.getModel();
		contentPane.add(cbscrollPane2, Utilities.getConstraints(gbc,-1,-1,0,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,10,0,10)));
		
		JPanel bpanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
		bpanel.add(okButton);
		bpanel.add(cancelButton);
		bpanel.add(helpButton);
		//set the default size of the button
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		
		contentPane.add(bpanel,Utilities.getConstraints(gbc,-1,-1,0,0,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(15,5,5,5)));
		// Enable default button (ok button)
		okButton.setDefaultOn(true);
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DeviceConfirmation");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	}
	
	/**
	 * Synchronized so that wait below owns the monitor; releaseLock is synchronized too, so a
	 * notify from another thread can only run once wait has released the monitor, never between
	 * sending the request and waiting.
	 */
	public synchronized void setUpdated()
	{
		setFullBusyCursor() ;
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		
		if(detectedDevices)
		{
			// Library sources query the library controller's address taken from origTreeNode,
			// which must then also be an MMLibraryNode because it is cast.
			if(sourceNode instanceof MMLibraryNode)
				GUIMMServer.instance(getContext()).getMMDetectedDevices(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,((MMLibraryNode)origTreeNode).getLibraryControllerObjectAddress(),this);
			else
				GUIMMServer.instance(getContext()).getMMDetectedDevices(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,origTreeNode.getObjectAddress(),this) ;
		}
		else
		{
			if(sourceNode instanceof MMDriveNode)
			{	
				GUIMMServer.instance(getContext()).getMMDriveCandidates(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,sourceNode.getObjectAddress(),this) ;
			}
			else if(sourceNode instanceof MMLibraryNode)
			{
				GUIMMServer.instance(getContext()).getMMLibraryCandidates(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,((MMLibraryNode)sourceNode).getLibraryControllerObjectAddress(),this) ;
			}
			else
			{
				GUIMMServer.instance(getContext()).getMMLibraryCandidates(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,sourceNode.getObjectAddress(),this) ;
			}
		}
		// Blocks until releaseLock runs on a type 8 message; if that message never arrives, the
		// caller stays blocked here.
		try{wait();}catch(Exception e){e.printStackTrace();}
	}
	
	public boolean isOKClicked()
	{
		return isOKClicked ;
	}
	
	public boolean isNewDevice()
	{
		return newDeviceRadionButton.isSelected() ;
	}
	
	public MMDeviceCandidateNode getSelectedDevice()
	{
		return selectedDevice ;
	}
	
	/**
	 * Counts the entries placed in the list by the last candidate reply; zero when no entry was
	 * closed by an end item.
	 */
	public int getDeviceCount()
	{
		return deviceList.getModel().getSize() ;
	}
	
	// Process OK listener
	public void okButtonActionPerformed(ActionEvent e)
	{
		if(followingDeviceRadioButton.isSelected() || newDeviceRadionButton.isSelected())
		{
			if(followingDeviceRadioButton.isSelected())
			{
				if(deviceList.getSelectedIndex() != -1)
				{
					selectedDevice = (MMDeviceCandidateNode)deviceList.getSelectedValue() ;
                    int choice = Utilities.showYesNoMessage(this,MessageFormat.format(CvmmInstStringBank.cvmmInst_dialog_DeviceSelectionDialog_key12.getI18n(),sourceNode.getToolTipText(), selectedDevice.getIdNameItem().getName()),CvmmInstStringBank.Confirm_Replace.getI18n());
                    if(choice == 0) //YES
                        isOKClicked = true ;
                    else //No
                    {
                        selectedDevice = null;
                        return;
                    }
				}
				else 
				{
					Utilities.showErrorMessage(this,CvmmInstStringBank.Please_select_the_device.getI18n()) ;
					return ;
				}
			}
			else 
			{
				isOKClicked = true ; 
			}
		}
		else 
		{
			Utilities.showErrorMessage(this,CvmmInstStringBank.Please_select_the_device_type.getI18n()) ;
			return ;
		}
		super.okButtonActionPerformed(e) ;
	}
	
	// Handle Button Clicks
	public void actionPerformed(ActionEvent e)
	{
		// The radio buttons only toggle whether the list can be used; all other sources, such as
		// the dialog's own buttons, go to the superclass.
		if(e.getSource().equals(newDeviceRadionButton))
		{
			deviceList.setEnabled(false);
		}
		else if(e.getSource().equals(followingDeviceRadioButton))
		{
			deviceList.setEnabled(true);
		}
		else
		{
			super.actionPerformed(e) ;
		}
	}
	
	public void update(Observable o, Object message)
	{
		GUIMessageIterator iter = (GUIMessageIterator) message;
		switch(iter.getType())
		{
			case 9 :
			{
				Object[] sp = {"noOfItems="+iter.getNoOfItems()};
				Logger.instance().println(sp);
				switch(iter.getSubType())
				{
					case 1024 :
					{
						CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
						// Reads an operation-id item and a response item holding a code and text.
						// Once the response item arrives, the busy cursor and progress are reset,
						// and the text is shown as an error only when its code is 0.
						int returnCode  = -1;
						String responseMessage = null ;
						try
						{
							while(iter.next())
							{
								switch(iter.getItemType())
								{
									case 4001 :
									{
										returnCode  = iter.readInt();
										Object[] tosp = {"operationId="+returnCode};
										Logger.instance().println(tosp);
										break ;
									}
									case 2051 :
									{
										returnCode  = iter.readInt();
										Object[] tosp = {"responseId="+returnCode};
										Logger.instance().println(tosp);

										responseMessage = Utilities.tokenize(iter.getUTFString());

										CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
										RuntimeContext.instance().getStatusBar().setProgress(0);
										if(returnCode == 0)
											Utilities.showErrorMessage(this,responseMessage);
										break;
									}
								}
							}
						}catch(IOException e){e.printStackTrace();}
						break;
					}
					case 11143:
					case 11145:
					case 11152 :
					{
						CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

						int itype=-1,isize=-1;
						MMDeviceCandidateNode node = null;
						String txt = UTF8String.emptyString;
						long objectAddr = 0;

						// A candidate arrives as a device item with an id and name, then an
						// optional address item, then an end item. The address is applied to the
						// node built by the latest device item. The end item adds that node to
						// this fresh model, so only closed entries appear. For example, device 5
						// followed by 11003 and 2052 gives one entry with its address set.
						SortedListModel modelList = new SortedListModel();
						try
						{
							while (iter.next()) 
							{
								itype = iter.getItemType();
								isize = iter.getItemSize();
							
								Object[] isp = {"Type = " + itype + " Size = " + isize};
								Logger.instance().println(isp);
								// The response status is set again when the first item of the
								// reply is read.
								if(iter.getCurrentItemNo()==0)
									CVMMInstDialog.instance(getContext()).setResponseStatusMessage(); 
								switch (iter.getItemType()) 
								{
									case 2240:
									case 8215:
									case 11151 : 
									{
										int deviceId = iter.readInt();
										txt = iter.getUTFString();
										node = new MMDeviceCandidateNode(getContext(),txt,deviceId);
										Object[] irsp = {new String("DeviceId = "+deviceId+", DeviceName="+txt)};
										Logger.instance().println(irsp);
										break;
									}
									case 11003:
									{
										objectAddr = iter.readLong();
										node.setObjectAddress(objectAddr);
										
										Object[] tosp = {new String("Object Address")};
										Logger.instance().println(tosp);
										break;
									}
									case 2052 :
									{
										iter.readInt();
										modelList.addElement(node);
										
										Object[] tosp = {new String("EndItem")};
										Logger.instance().println(tosp);										
										break;
									}
									default :
									{
										// Unknown items are skipped by their reported size, so the
										// next item is read from the right position.
										iter.skip(isize);
										Object[] tosp = {new String("UnknownItem="+itype)};
										Logger.instance().println(tosp);											
									}
								}
								// The same model object is set on every pass, so entries appear as
								// they are added and replace whatever the list showed before.
								deviceList.setModel(modelList);
							}
						}catch(IOException e){e.printStackTrace();}
						break;
					}
					case 11055 :
					{
						try
						{
							// Only items of type 11102 are read; each one's text is tokenized and
							// shown on the main dialog's status line.
							while(iter.next())
							{
								if(iter.getItemType() == 11102)
								{
									iter.readInt();
									String status = iter.getUTFString();
									Object[] ssp = {"Status= "+status};
									Logger.instance().println(ssp);
									CVMMInstDialog.instance(getContext()).setStatusMessage(Utilities.tokenize(status));
								}
							}
						}catch(IOException e){e.printStackTrace();}
						break;
					}
				}
				break;
			}
			case 8 :
			{
				// End of reply: clears the busy state and progress, then wakes setUpdated so the
				// constructor can return.
				resetFullBusyCursor() ;
				RuntimeContext.instance().getStatusBar().setProgress(0);
				CVMMInstDialog.instance(getContext()).resetStatusMessage() ;
				releaseLock() ;
				break ;
			}
		}
	}
	
	public synchronized void releaseLock()
	{
		// notify wakes the single thread waiting in setUpdated; calling it requires holding the
		// monitor, hence the synchronized method.
		try{notify();}catch(Exception e){e.printStackTrace();}
	}

	/**
	 * get a context from (which reference to the commcell, current runtime ctx..)
	 */
	public telnerex.cte.component.dock.IContext getContext()
	{
		// Resolved through sourceNode, so any call made before the constructors assign it would
		// fail.
		return sourceNode.getContext();
	}
	
}
