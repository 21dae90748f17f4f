/*
 * Modal dialog that gathers a proxy MediaAgent, an NDMP host, a storage policy and a backup
 * content path, then asks the GUI server to add a NAS client. The MediaAgent and NDMP host lists
 * are requested through ListCollector objects: setMediaAgentUpdated and setNDMPHostUpdated each
 * send a request and block in wait() until receivedEndOfList fills the matching combo and calls
 * releaseLock. Storage policies come from NDMP devices on a pool thread, and choosing a host loads
 * its mount points into the backup content path panel. The answer to the add request comes back
 * through update(), which hides the dialog on success or shows the error text.
 */
package telnerex.client;

import telnerex.components.GlassPane;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.NDMPHostsDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.nas.NASBackupContentPathPanel;
import telnerex.ida.nas.NasClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This class is the GUI to add a NAS client to the CommCell.
 */
public class AddNASClientDialog extends PropertyDialog implements ActionListener, ListCollectorListener, ObserverEx
{

	SComboBox mediaAgentComboBox			   = new SComboBox();
	JNumericTextField lowWaterMarkNumericTextField = new JNumericTextField("0", new NumericDocument(0L, (long) Integer.MAX_VALUE));
	/**
	 * Collector for the MediaAgent list; receivedEndOfList recognises its replies by comparing the
	 * collector against this field.
	 */
	private ListCollector listener;
	private SComboBox ndmpServersComboBox = new SComboBox();
	JButton updateNDMPButton = new JButton(ClientStringBank.Update_NDMP_Host_List.getI18n());
	ListCollector ndmpServerListCollector;
	private SComboBox oneStoragePolicyComboBox = new SComboBox();
	/**
	 * NAS clients that already exist; their toString values are removed from the NDMP host list
	 * once that list arrives.
	 */
	Vector nasClientNodeList = null;
	NASBackupContentPathPanel backupContentPathPanel;
	/**
	 * Set once a validated add request has been sent, not when the server confirms it.
	 */
	public boolean isOKPressed = false;
	private IContext context;

	/**
      Constructs a new AddNASClientDialog
	 */
    public AddNASClientDialog(final IContext context, Vector nasClientNodeList)
	{
		super(context, BaseFrame.instance(), ClientStringBank.Add_NAS_Client.getI18n(), true);
        this.context = context;
        backupContentPathPanel  = new NASBackupContentPathPanel(context);
		this.nasClientNodeList = nasClientNodeList;
        // This glass pane is what setFullBusyCursor shows while requests are outstanding.
        setGlassPane(new GlassPane());
				
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

       final Dimension d = new Dimension(225,24);
       
       //Add MediaAgent
		JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
        mediaAgentComboBox.setMinimumSize(d);
        mediaAgentComboBox.setPreferredSize(d);
        mediaAgentLabel.setLabelFor(mediaAgentComboBox);
        mediaAgentLabel.setDisplayedMnemonic('M');
        addRow(contentPane, gbc, mediaAgentLabel, mediaAgentComboBox, 20);

        //NDMP Server
    	ndmpServersComboBox.setPreferredSize(d);
    	ndmpServersComboBox.setMinimumSize(d);
    	// This registration is removed in setNDMPHostUpdated and restored in receivedEndOfList, so
    	// refilling the model does not start mount-point loading; the selection made after the
    	// list arrives triggers it once.
    	ndmpServersComboBox.addActionListener(this);
		// Passes this dialog as listener, so the end of the NDMP host list is delivered to
		// receivedEndOfList.
		ndmpServerListCollector = new ListCollector(getContext(), 11058, 1, this);
        final JSLabel ndmpLabel = new JSLabel(ClientStringBank.NDMP_Servers_Host_Name7.getI18n());
        ndmpLabel.setLabelFor(ndmpServersComboBox);
        ndmpLabel.setDisplayedMnemonic('N');
        addRow(contentPane, gbc, ndmpLabel, ndmpServersComboBox, 10);

        final Dimension d1 = new Dimension(175,24);
    	updateNDMPButton.addActionListener(this);
    	updateNDMPButton.setPreferredSize(d1);
    	updateNDMPButton.setMaximumSize(d1);
		contentPane.add(updateNDMPButton, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));

        //Storage policy
        final JSLabel storagePolicyLabel = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
        oneStoragePolicyComboBox.setMinimumSize(d);
        oneStoragePolicyComboBox.setPreferredSize(d);
        storagePolicyLabel.setLabelFor(oneStoragePolicyComboBox);
        storagePolicyLabel.setDisplayedMnemonic('S');
        addRow(contentPane, gbc, storagePolicyLabel, oneStoragePolicyComboBox, 20);
        backupContentPathPanel.setShowErrorMessage(false);
        backupContentPathPanel.setParentDialog(this);
		contentPane.add(backupContentPathPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 5)));
             
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonsPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		contentPane.add(buttonsPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 0, 1.0, 1.00, GridBagConstraints.CENTER,  GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));  
		
		listener = new ListCollector(getContext(), 2048, 2, this);

        // Storage policies are filled on a shared pool thread from the NDMP devices that are not
        // ER policies, followed by a no-storage-policy entry with id 0, so the combo may still be
        // filling after the dialog appears.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() 
            {
                public void run()
                {
                    final Vector devices = DevicesNode.instance(getContext()).getNDMPDevices();
                    for (int i = 0; i < devices.size(); i++)
                    {
                        final DeviceNode node = (DeviceNode)devices.elementAt(i);
                        if (!node.isERPolicy())
                        {
                            oneStoragePolicyComboBox.addItem(node.getIdNameItem());
                        }
                    }
                    oneStoragePolicyComboBox.addItem(new IdNameItem(0,ClientStringBank._24No_Storage_Policy25.getI18n()));
          	    } 
        });
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID(  "english-en-us-main-nt-NO_TOCHEADINGS.txt-AddNASClient" );
		pack();
		setLocationRelativeTo(BaseFrame.instance());
  		// Loading the lists waits until the window opens; getInformation requests MediaAgents and
  		// then NDMP hosts, and each call waits until its own list has arrived.
  		addWindowListener(new WindowAdapter() 
			{
				public void windowOpened(WindowEvent e) 
				{
					getInformation();
				}
			});
	}
    
	public void getInformation()
	{
		setMediaAgentUpdated();
		setNDMPHostUpdated();
	}

	/**
	 * The label takes one cell and the component ends the row, since a gridwidth of 0 equals
	 * GridBagConstraints.REMAINDER; topIntent is the top inset of both.
	 */
	private void addRow(Container contentPane, GridBagConstraints gbc, JSLabel label, JComponent comp, int topIntent)
	{
		contentPane.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.00, 0.00, GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets(topIntent, 15, 0, 10)));
		contentPane.add(comp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(topIntent, 0, 0, 15)));
	}


	/**
	 * Checks MediaAgent, NDMP host, storage policy and content path in that order; the first one
	 * missing shows an error and leaves the dialog open.
	 */
	public void okButtonActionPerformed( ActionEvent e)
	{
        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
		if (mediaAgent == null )
		{
            Utilities.showErrorMessage(this, ClientStringBank.Please_select_the_proxy_MediaAgent.getI18n(), 
                                       StringBank.ERROR.getI18n() );
			//"Select MediaAgent 
			return;
		}
		//we will use the ndmpserverName
		String ndmpServerName = null;
		ndmpServerName = 	(String)ndmpServersComboBox.getSelectedItem();
		if (ndmpServerName == null)
		{
            Utilities.showErrorMessage(this, ClientStringBank.Please_select_the_NDMP_host.getI18n(), 
                                       StringBank.ERROR.getI18n() );
			return ;
		}
		IdNameItem storagePolicy  = (IdNameItem)oneStoragePolicyComboBox.getSelectedItem();
		if ( storagePolicy == null )
		{
            Utilities.showErrorMessage(this, ClientStringBank.Please_select_the_storage_policy.getI18n(), 
                                       StringBank.ERROR.getI18n() );
			return ;
		}
		String backupContentPath = backupContentPathPanel.getBackupContentPath();

		//we do not need the client name
		if (backupContentPath == null || backupContentPath.length() == 0)
		{
           Utilities.showErrorMessage(this, ClientStringBank.Please_enter_the_backup_content_path.getI18n(), 
                                      StringBank.ERROR.getI18n());
			return ;	
		}
        setFullBusyCursor();
        RuntimeContext.instance(); RuntimeContext.setProgress(0);
        RuntimeContext.instance(); RuntimeContext.setRequestStatusMessage();
		// The request names this dialog as observer, so the server's answer arrives in update(),
		// which decides whether the dialog closes; the storage policy id is sent in two argument
		// positions.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setNASClient(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ndmpServerName, backupContentPath, null, mediaAgent, storagePolicy.getId(), storagePolicy.getId(), 1, this);
		isOKPressed = true;
	}

	public void cancelButtonActionPerformed( ActionEvent e)
	{
		// Only hides the dialog; it is not disposed here.
		setVisible(false);
	}


	public void actionPerformed(ActionEvent e)
	{
		// The update button opens the host dialog, and a host selection loads mount points on a
		// pool thread rather than on the event thread; any other source goes to the superclass
		// handler.
		final Object obj = e.getSource();
		if ( obj.equals(updateNDMPButton) )
		{
			UpdateNDMPHostList();
		}
		else if ( obj.equals(ndmpServersComboBox) )
		{
            ThreadPoolManager.runJobInSharedInstance( new Runnable() 
                {
                    public void run()
                    {
                        setBackupContentMountPoints();
                    }
                });
		}

		else
		{
			super.actionPerformed(e);
		}

	}

	public void UpdateNDMPHostList()
	{
		// After the hosts dialog is shown, the combo and the collector's cached names are cleared
		// and the host list is requested again, and the method waits for the reply.
		NDMPHostsDialog dialog = new NDMPHostsDialog(getContext(), this);
		dialog.setVisible(true);

		((SortedComboBoxModel)ndmpServersComboBox.getModel()).removeAllElements();
		ndmpServersComboBox.removeAllItems();
		ndmpServerListCollector.getListNames().clear();
		setNDMPHostUpdated();
	
	}

    /**
     * Last host whose mount points were requested; lets setBackupContentMountPoints skip a repeat
     * selection of the same host.
     */
    String ndmpServerName = null;

	/**
	 * Does nothing when no host is selected or when the host equals the last one loaded; otherwise
	 * it records the host, shows the busy cursor and loads the mount points on another pool
	 * thread.
	 */
	public synchronized void setBackupContentMountPoints()
	{
		final String ndmpServer = (String) ndmpServersComboBox.getSelectedItem();
		if ( ndmpServer == null )
		{
			return ;
		} 
		else if ( ndmpServerName != null && ndmpServerName.equals(ndmpServer))
		{
			return ;
		}

		ndmpServerName = (String) ndmpServersComboBox.getSelectedItem();
		setFullBusyCursor();
        ThreadPoolManager.runJobInSharedInstance( new Runnable() {
                public void run()
                {
                    // The runnable reads the field when it runs, so if a later selection has
                    // already replaced ndmpServerName, the newer host is the one loaded.
                    backupContentPathPanel.setBackupContentMountPoints( new IdNameItem(0, ndmpServerName) );
                }                
            });
	}

	public void setNasClientNodeList(Vector nasClientNodeList) 
	{
		this.nasClientNodeList = nasClientNodeList;
	}
	/**
	 * Called by either collector when its list ends. On an error it shows the collector's text
	 * only when getDisplayMsgOnError is false; otherwise it fills the matching combo and calls
	 * releaseLock to wake the waiting request method.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector collector)
	{
		if (collector.isErrorReceived())
		{
			if ( collector.getDisplayMsgOnError() == false )
			{
                Utilities.showErrorMessage(this, collector.getErrorText(), StringBank.ERROR.getI18n() );
			}
						
        }
		else if ( collector.equals(listener) )
		{
			ArrayList mediaAgents = collector.getListNames();
			SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentComboBox.getModel();
			for (int i = 0; i < mediaAgents.size(); i++)
			{
				model.addElement((IdNameItem)mediaAgents.get(i));
			}
			// Wakes setMediaAgentUpdated, which is blocked in wait() until this list has arrived.
			releaseLock();
		    resetFullBusyCursor(); RuntimeContext.instance(); RuntimeContext.setProgress(0);
	        RuntimeContext.instance();RuntimeContext.resetStatusMessage();
		}
		else if ( collector.equals(ndmpServerListCollector) )
		{
			ArrayList ndmpServerList = collector.getListNames();
			SortedComboBoxModel model = (SortedComboBoxModel)ndmpServersComboBox.getModel();
			model.removeAllElements();
			for (int i = 0; i < ndmpServerList.size(); i++)
			{
				model.addElement((String)ndmpServerList.get(i));
			}
			// Hosts already used by existing NAS clients are dropped by name; for example, hosts
			// a, b and c with one existing client whose toString is b leave a and c in the combo.
			final int s1 = nasClientNodeList==null?0:nasClientNodeList.size();
			for (int i = 0; i < s1; i++)
			{
				final NasClientNode nasClientNode = (NasClientNode)nasClientNodeList.elementAt(i);
				model.removeElement(nasClientNode.toString());
			}
			releaseLock();
		    resetFullBusyCursor(); RuntimeContext.instance();RuntimeContext.setProgress(0);
	        RuntimeContext.instance();RuntimeContext.resetStatusMessage();
			// The listener is restored before the first host is selected, so that selection fires
			// actionPerformed and loads the host's mount points; an empty list leaves nothing
			// selected.
			ndmpServersComboBox.addActionListener(this);
			if (model.getSize() > 0)
			{
				ndmpServersComboBox.setSelectedIndex(0);
			}
		}

	}

	/**
	 * Holding the monitor from the request until wait() means a releaseLock from another thread
	 * cannot notify before the wait starts; an interrupt or any other exception simply ends the
	 * wait.
	 */
	public synchronized void setMediaAgentUpdated()
	{
		setFullBusyCursor(); RuntimeContext.instance();RuntimeContext.setRequestStatusMessage();
		GUIMMServer.instance(getContext()).getMMMediaAgents(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, listener);
		try
		{
			wait();
		}
		catch (Exception ex)
		{}
	}

	public synchronized void setNDMPHostUpdated()
	{
		setFullBusyCursor();
		// Stops selection events while the model is emptied and refilled; receivedEndOfList adds
		// the listener back.
		ndmpServersComboBox.removeActionListener(this);		 
		RuntimeContext.instance();RuntimeContext.setRequestStatusMessage();
		// Clears names from an earlier reply so the new list is not appended to them.
		ndmpServerListCollector.getListNames().clear();
		GUIMMServer.instance(getContext()).getMMNDMPServers(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0, ndmpServerListCollector);
		try
		{
			wait();
		}
		catch (Exception ex)
		{}
	}

	/**
	 * Handles the reply to the setNASClient request; only messages of type 9 with subtype 1024 are
	 * read, one item at a time.
	 */
	public synchronized void update(Observable ob, Object obj)
	{
		final GUIMessageIterator guiRi = (GUIMessageIterator)obj;


		switch (guiRi.getType())
		{
			case 9:
				Logger.instance().println(new Object[] {"noOfItems=" + guiRi.getNoOfItems()});
		
				switch (guiRi.getSubType())
				{
					case 1024:
					try
					{
						// Starts at -1 so a status item that arrives before any operation-type
						// item cannot close the dialog.
						int operationType = -1;	
						while (guiRi.next())
						{

							int elementType = guiRi.getItemType();
							// The item size is read and discarded.
							guiRi.getItemSize();
							Logger.instance().println(new Object[]{"Received type="+ elementType});
                            // The busy state is cleared on every item, whatever its type.
                            resetFullBusyCursor(); RuntimeContext.instance(); RuntimeContext.setProgress(0);
							// item 4001 carries the operation type, item 2051 the end status response
							if (elementType == 4001)
							{
								operationType = guiRi.readInt();
								Logger.instance().println(new Object[] {"OperationType=" + operationType});
							}
							else if (elementType == 2051)
							{
								
								int responseId = guiRi.readInt();
								Logger.instance().println(new Object[] {"responseId=" + responseId});

                                               	String msg = guiRi.getUTFString();
									// Operation type 1 with response id 1 closes the dialog and
									// stops reading further items; response id 0 shows the message
									// after Utilities.tokenize, and other ids are ignored.
									if ( operationType == 1 && responseId == 1)
									{
										this.setVisible(false);
										return;
									}
                                if (responseId == 0)
								{
                                   	RuntimeContext.resetStatusMessage();
                                    Utilities.showErrorMessage(this, Utilities.tokenize(msg));
								}

							}
						}


					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
        }

	}
    /**
     * Pairs with resetFullBusyCursor, which receivedEndOfList and update call once data arrives.
     */
    public void setFullBusyCursor()
    {
        RuntimeContext.instance().getStatusBar().setHourGlass();
        getGlassPane().setVisible(true);
    }

    public void resetFullBusyCursor()
    {
        getGlassPane().setVisible(false);
        RuntimeContext.instance().getStatusBar().resetHourGlass();
    }

    /**
     * notify must be called while holding this object's monitor, hence synchronized; it wakes one
     * thread waiting in setMediaAgentUpdated or setNDMPHostUpdated.
     */
    public synchronized void releaseLock()
    {
        try
        {
            notify();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns the context kept by the constructor, which the collectors and server lookups use.
     */
    public IContext getContext()
    {
    	return context;
    }
}
