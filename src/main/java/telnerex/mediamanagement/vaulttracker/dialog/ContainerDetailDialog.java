/*
 * Shows and saves a container's name, capacity, tracking ID and description in a modal dialog with
 * a Details tab and a Security tab. Each constructor fills one of three node slots (shelf,
 * container or containers) and leaves the other two null, and init uses that slot to decide where
 * the security entity comes from. Saving sends an edited copy of the data to the vault tracker
 * server, with this dialog as observer, then blocks the calling thread on this object's monitor.
 * Server replies arrive in update: subtype 1129 loads fields into the held data, and subtype 1024
 * applies security, reports the result and calls notifyAll to release the waiting save.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.ShelfManagementNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class ContainerDetailDialog extends PDialog implements ObserverEx
{

        /**
         * Kept here as well as in the base class; every constructor sets it from the refresh
         * listener before init runs, so getContext already works inside init.
         */
        private IContext context;
        public IContext getContext() {
            return context;
        }
        
	/**
	 * Held data that the widgets are filled from; update overwrites its fields when a detail reply
	 * ends.
	 */
	MediaContainerData m_containerData		=	null;
	RefreshListener m_refreshListener	=	null;
	/**
	 * Only one of these three nodes is non-null for a given dialog; init and saveChanges branch on
	 * which one it is.
	 */
	ContainerNode 	m_containerNode		=	null;
	ShelfManagementNode m_shelfNode		=	null;
	ContainersNode		m_containersNode=	null;
	
	DescriptionPanel  descriptionPanel    = new DescriptionPanel();
	
	ControlledTextField	m_containerName		=	new ControlledTextField(32);
	/**
	 * Starts at 50 and is bounded by its NumericDocument to the range 1 through 99999.
	 */
	JNumericTextField	m_containerCapacity	=	new JNumericTextField("50", new NumericDocument(1L, 99999L));

	JSLabel		m_containerLabel			=	new JSLabel(MediamanagementStringBank.Container_Name7.getI18n());	
	JSLabel		m_descriptionLabel			=	new JSLabel(StringBank.DESCRIPTION_2.getI18n());
	JSLabel		m_capacityLabel				=	new JSLabel(MediamanagementStringBank.Capacity_3No_of_Tapes47.getI18n());
	ControlledTextField	m_trackingID         =   new ControlledTextField(15);
	JSLabel           m_containerTrackingIdLabel  =  new JSLabel(MediamanagementStringBank.Tracking_Id7.getI18n());
	GridBagConstraints gridBagConstraints 	= 	new GridBagConstraints();

	/**
	 * Old-style security panel, built only when isNewSecurityEnabled returns false.
	 */
	SecurityPanel securityPanel; 
	
	/**
	 * New-style security panel, built only when isNewSecurityEnabled returns true.
	 */
	SecurityPanelNew securityPanelNew = null;
	

	
	/**
	 * Opens the dialog for a shelf node. The refresh listener must be non-null, because its
	 * context is read before anything else.
	 */
	public ContainerDetailDialog(final JDialog frame,
		final MediaContainerData containerData,
			final RefreshListener refreshListener,final ShelfManagementNode shelfNode)
	{
		super(refreshListener.getContext(), frame, MediamanagementStringBank.Container_Details.getI18n(), true);
                this.context = refreshListener.getContext();
		init(containerData,refreshListener,null,shelfNode,null);
	}


	/**
	 * Opens the dialog for a single container node; the security entity is then built from the
	 * container data's id and name.
	 */
	public ContainerDetailDialog(final Frame frame, MediaContainerData containerData,
		final RefreshListener refreshListener,final ContainerNode containerNode)
	{
		super(refreshListener.getContext(), frame, MediamanagementStringBank.Container_Details.getI18n(), true);
                this.context = refreshListener.getContext();
		init(containerData,refreshListener,containerNode,null,null);
	}

	/**
	 * Opens the dialog for a containers node. For new security, saving its entity waits until the
	 * server returns the new container id in update.
	 */
	public ContainerDetailDialog(final Frame frame,
			MediaContainerData containerData,final RefreshListener refreshListener,
			final ContainersNode containersNode) {
		super(refreshListener.getContext(), frame, MediamanagementStringBank.Container_Details.getI18n(), true);
                this.context = refreshListener.getContext();
		init(containerData,refreshListener,null,null,containersNode);
	}

	/**
	 * The node fields are assigned before the tabs are built because the security branches read
	 * them. The Details tab is always added before the Security tab, and setComponentValues runs
	 * only after getContentPanel has created the widgets' layout.
	 */
	@SuppressWarnings("deprecation")
	public void init(MediaContainerData containerData,RefreshListener refreshListener,ContainerNode containerNode,
			ShelfManagementNode m_shelfNode2,ContainersNode containersNode)
	{
		descriptionPanel.setMaxNumberOfCharacters(255);
		descriptionPanel.setBorder(null);
		
		m_containerData		=	containerData;
		m_refreshListener	=	refreshListener;
		m_containerNode		=	containerNode;
		m_shelfNode			=	m_shelfNode2;
		m_containersNode	=	containersNode;
		tabbedPane.add(StringBank.DETAILS_1.getI18n(), getContentPanel());
		
		// For a container node, containerData and its container name must be non-null, since the
		// entity's id and name come from them.
		if(m_containerNode != null)
		{

			
				
				if(Utilities.isNewSecurityEnabled())
				{
					GenericEntity tempMMEntity = new GenericEntity();
					tempMMEntity.set_type_(EntityType.CONTAINER_ENTITY);
					tempMMEntity.setContainerId(containerData.getContainerName().getId());
					tempMMEntity.setContainerName(containerData.getContainerName().getName());
					
					securityPanelNew = new SecurityPanelNew(getContext(),tempMMEntity, this);
				}
				else{
					securityPanel	=	new SecurityPanel(m_containerNode);
				}
		}
		else if(m_shelfNode != null)
		{
			if(Utilities.isNewSecurityEnabled())
			{
				securityPanelNew = new SecurityPanelNew(getContext(),m_shelfNode.getEntity(),this);
			}
			else{
				securityPanel = new SecurityPanel(m_shelfNode);
			}
			
		}
		else if(m_containersNode != null)
		{
			if(Utilities.isNewSecurityEnabled())
			{
				securityPanelNew = new SecurityPanelNew(getContext(),m_containersNode.getEntity(),this);
			}
			else{
				securityPanel = new SecurityPanel(m_containersNode);
			}
			
		}
		// The flag is checked again, so the tab added matches the panel kind built above only
		// while the flag gives the same answer both times.
		if(Utilities.isNewSecurityEnabled())
			tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
		else{
			tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
		}
		
		setComponentValues();
		
		
                // Same help-topic pattern as the other container dialogs, pointing at the
                // ContainerDetails topic.
                int productType = 0;
		String str_helpName1 = telnerex.components.Utilities.getHelpModuleTitle(productType);
		String str_helpName2 = telnerex.components.Utilities.getHelpModuleExtension(productType);
		createHelpBroker(str_helpName1);
		this.setCurrentID("english-en-us-" + str_helpName2 + "-" + "NO_TOCHEADINGS.txt"  + "-" + "ContainerDetails");

		
		this.pack();
		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	
	
	/**
	 * Copies name, capacity, tracking ID and description from the held data into the widgets; the
	 * held data and its container name must be non-null.
	 */
	public void setComponentValues()
	{
		m_containerName.setText(m_containerData.getContainerName().getName());
		m_containerCapacity.setInt(m_containerData.getContainerSize());
		m_trackingID.setText(m_containerData.getContainerTrackingId());
		
		descriptionPanel.setDescription(m_containerData.getContainerDescription());
	}
   
	/**
	 * Each call builds a new panel but adds the same shared field components to it; a Swing
	 * component has one parent, so a later call moves the fields out of any panel built earlier.
	 * Labels are added with first grid argument 0 and their fields with 1, giving a two-column
	 * form.
	 */
	public JPanel getContentPanel()
	{
		m_containerCapacity.setPreferredSize(new Dimension(75, 24));
		m_containerCapacity.setMinimumSize(new Dimension(75, 24));
		m_containerName.setMaximumChars(128);
		m_trackingID.setMaximumChars(40);

		JPanel panel	=	new JPanel(new GridBagLayout());
		
		panel.add(m_containerLabel,		Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
		
		panel.add(m_containerName,		Utilities.getConstraints(gridBagConstraints, 1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 10, 0, 25)));
		
		panel.add(m_capacityLabel,		Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
		
		panel.add(m_containerCapacity,		Utilities.getConstraints(gridBagConstraints, 1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(10, 10, 0, 25)));

		panel.add(m_containerTrackingIdLabel, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));

		panel.add(m_trackingID, Utilities.getConstraints(gridBagConstraints, 1, -1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 25)));
		
		panel.add(m_descriptionLabel,		Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));
		
		panel.add(descriptionPanel, Utilities.getConstraints(
				gridBagConstraints, 1, -1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 10, 10, 25)));
		

		// Blank label with both weights 1.0 and BOTH fill that takes up the leftover space below
		// the form rows.
		panel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints, 0, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
			GridBagConstraints.BOTH, new Insets(10, 10, 10, 0)));

		return panel;
	}

	
	/**
	 * Only a null or empty name is rejected; for example, a name of a single space passes. The
	 * other fields are not checked here.
	 */
	public boolean makeMin()
	{
		String str = m_containerName.getText();
		if (str == null || str.length()==0)
		{
			Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_enter_container_name6.getI18n());
			return false;
		}


		return true;
	}

	
	/**
	 * OK does not close the dialog itself; on success update disposes it once the server reply
	 * arrives.
	 */
	public void okButtonActionPerformed(ActionEvent evt){
		
		saveChanges();
	}
	
	/**
	 * Validates, builds the edited copy, shows the request status and busy cursor, saves security,
	 * sends the container request, then waits. The return value reflects only validation: a server
	 * failure still yields true, and is reported to the user inside update instead.
	 */
	@SuppressWarnings("deprecation")
	public boolean saveChanges()
	{
		if (!makeMin()) return false;

		MediaContainerData data	=	getContainerData();
		RuntimeContext.setRequestStatusMessage();
		setFullBusyCursor();
		// With new security, only the container and shelf cases save here; the containers case is
		// saved later, once the server supplies the new container id in update.
		if(Utilities.isNewSecurityEnabled())
		{
			GenericEntity tempEntity = new GenericEntity();
			if(m_containerNode != null)
			{
				tempEntity.set_type_(EntityType.CONTAINER_ENTITY);
				tempEntity.setContainerId(data.getContainerName().getId());
				tempEntity.setContainerName(data.getContainerName().getName());
				securityPanelNew.saveChanges(tempEntity);
			}
			else if(m_shelfNode != null)
			{
				securityPanelNew.saveChanges(m_shelfNode.getEntity());
			}
		}else{
			securityPanel.saveChanges();
		}
		// The dialog registers itself as the observer, so the reply comes back through update on
		// this instance.
		VaultrackerGUIServer.instance(getContext()).setContainer(data, this);
		try
		{
			// Blocks until update calls notifyAll on this object for a subtype 1129 end or a
			// subtype 1024 response item. update must therefore run on a different thread than
			// this one, or wait never returns.
			synchronized (this)
			{
				this.wait();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return true;
	}

	
	/**
	 * Starts from getCopy of the held data and overlays the four editable fields; fields not shown
	 * in the dialog, such as flag and type, come from the held data.
	 */
	public MediaContainerData  getContainerData()
	{
		MediaContainerData data			=	m_containerData.getCopy();
		 data.getContainerName().setName(m_containerName.getText());
		data.setContainerSize(m_containerCapacity.getInt());
		data.setContainerDescription(descriptionPanel.getDescription());
		data.setContainerTrackingId(m_trackingID.getText());
		return data;
	}
	
	/**
	 * Association keys used only on the old security path; sendSecurityInfo fills them and clears
	 * them after each send.
	 */
	Object[]			m_securityAssociations	=	null;

	public void setSecurtiyAssociations(Object[] keys)
	{
		m_securityAssociations	=	keys;
	}
	
	
	/**
	 * Called from update with the container id from the reply. On the new path, only a
	 * containers-node dialog saves security, on a shared pool thread, with an entity carrying just
	 * that id. On the old path, associations are sent only when keys exist and the last response
	 * did not fail. Because the flag is set back to true at the end, a failure affects one call
	 * only: after a response id of 0, the next call skips the send and then re-arms the flag.
	 */
	public void sendSecurityInfo(final int containerId)
	{
		if(Utilities.isNewSecurityEnabled())
		{
			if(m_serverResponse)
			{
				if(m_containersNode!=null)
				{
					ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						public void run(){
							GenericEntity tempEntity = new GenericEntity();
							tempEntity.set_type_(EntityType.CONTAINER_ENTITY);
							tempEntity.setContainerId(containerId);
							securityPanelNew.saveChanges(tempEntity);
						}
					});
				}
			}
			
		}else{
		
			if(m_containersNode != null)
				setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			
			if(m_securityAssociations != null && m_serverResponse)
			{
	
				// The first argument is the same code that update matches as CONTAINER_ITEM, and
				// the container id comes from the server reply; the remaining numeric arguments
				// are all 0.
				CommCellRuntimeContext.instance(getContext())
						.getGUIServer()
	
						.setAssociations(
								8107, containerId, 0 , 0,
								0, 0, 0, 0, m_securityAssociations, null);
			}
			
			m_securityAssociations	=	null;
		}
		
		
		m_serverResponse = true;
		
	}
	
	
	/**
	 * Set to false when a subtype 1024 response item carries id 0, and back to true at the end of
	 * each sendSecurityInfo.
	 */
	boolean m_serverResponse = true;
	
	/**
	 * The argument must be a GUIMessageIterator; any other object makes the cast throw. Subtype
	 * 1129 carries container details, and subtype 1024 carries the result of a save; message type
	 * 8 marks the end of a reply and type 9 carries items.
	 */
	@SuppressWarnings("deprecation")
	public void update(Observable observable, Object obj)
	{
		GUIMessageIterator messageIt	=	(GUIMessageIterator)obj;
		int subType						=	messageIt.getSubType();
				
		if(subType == 1129)
		{
			int actionType	=	messageIt.getType();
			
			switch(actionType)
			{
				case 8:
				
					// End of a detail reply: clears progress and status, wakes any thread waiting
					// in saveChanges and restores the cursor.
					RuntimeContext.instance().setProgress(0);
					
					// If no more response is there, reset the status message
					
					RuntimeContext.resetStatusMessage();
					synchronized (this)
					{
						this.notifyAll();
					}
					resetFullBusyCursor();
					
					break;
					
				case 9:
				try
				{
					
					// Fields build up in locals and are written to the held data only when the
					// item the code logs as END_ITEM arrives. If a field item is missing, that
					// field gets its default here, for example capacity 10 or an empty
					// description.
					IdNameItem contName = null;
					IdNameItem flag = null;
					IdNameItem mediaType = null;
					IdIdItem totalSizeAndNoMedia = null;
					String descString		=	UTF8String.emptyString;
					String trackingIDString   =   UTF8String.emptyString;
					int containerCapacity   =   10;
					
					while(messageIt.next())
					{
						
						int itemType	=	messageIt.getItemType();
						int itemSize	=	messageIt.getItemSize();
						Object[] message = new Object[1];
						message[0]  = "Item Type = " + itemType + " Size = " + itemSize;
						Logger.instance().println(message);
						// Item types are matched one by one, and each match reads its value and
						// continues; types not listed in this loop are neither read nor discarded.
						if(itemType == 8107)
						{
							contName = messageIt.getIdNameItem();
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_ITEM Id = " + contName.getId() + " Name = " + contName.getName();
							Logger.instance().println(message1);
							continue;
						}
						else if(itemType == 8109)
						{
							descString  = messageIt.getUTFString();
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_DESCRIPTION_ITEM  = " + descString;
							Logger.instance().println(message1);
							continue;
					    }
						else if(itemType == 8110)
						{
							flag = messageIt.getIdNameItem();
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_FLAG_ITEM Id = " + flag.getId() + " Name = " + flag.getName();
							Logger.instance().println(message1);
							continue;
						}
						else if(itemType == 8111)
						{
							mediaType = messageIt.getIdNameItem();
							Object[] message1 = new Object[1];
							message1[0] = "CONTAINER_MEDIATYPE_ITEM  id = " + mediaType.getId() + " Name = " + mediaType.getName();
							Logger.instance().println(message1);
							continue;
						}
						else if(itemType == 8108)
						{
							containerCapacity = messageIt.readInt();
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_CAPACITY_ITEM  = " + containerCapacity;
							Logger.instance().println(message1);
							continue;
						}
						else if(itemType == 8112)
						{
							totalSizeAndNoMedia = messageIt.getIdIdItem();
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_CONTENT_ITEM  Id1 = " + totalSizeAndNoMedia.getFirstId() + " Id2 = " + totalSizeAndNoMedia.getSecondId();
							Logger.instance().println(message1);
							continue;
						}
						else if(itemType == 9304)
						{
							trackingIDString  = messageIt.getUTFString();
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_TrackingId_ITEM  Id = " + trackingIDString;
							Logger.instance().println(message1);
							continue;
						}
						else if(itemType == 2052)					
						{
							// All seven fields are replaced together, so a container item absent
							// from the reply leaves the container name null. Only the held data
							// changes; the widgets are not updated here.
							m_containerData.setContainerName(contName);
							m_containerData.setContainerFlag(flag);
							m_containerData.setContainerType(mediaType);
							m_containerData.setTotalMediaAndSize(totalSizeAndNoMedia);
							m_containerData.setContainerDescription(descString);
							m_containerData.setContainerTrackingId(trackingIDString);
							m_containerData.setContainerSize(containerCapacity);
							
							Object[] message1 = new Object[1];
							message1[0]	= "END_ITEM";
							Logger.instance().println(message1);
						}
					}
					}
					catch(Exception e)
					{
						Object[] message1 = new Object[1];
						message1[0]	=	e;
						Logger.instance().println(message1);
					}
					break;
			}
			
			
			
			

		}
		else if(subType == 1024)
		{
		
			int actionType	=	messageIt.getType();
			
			switch(actionType)
			{
				// For this subtype, the end message resets progress and the cursor but does not
				// notify waiting threads; the wake-up comes from the response item instead.
				case 8:
				
					RuntimeContext.instance().setProgress(0);
					resetFullBusyCursor();
					
					break;
					
				case 9:
				try
				{
					while(messageIt.next())
					{
						int itemType	=	messageIt.getItemType();
						int itemSize	=	messageIt.getItemSize();
						Object[] message = new Object[1];
						message[0]  = "Item Type = " + itemType + " Size = " + itemSize;
						Logger.instance().println(message);
						// The item the code logs as CONTAINER_ITEM carries the saved container's
						// id, which sendSecurityInfo uses to attach security.
						if(itemType == 8107)
						{
							IdNameItem container = messageIt.getIdNameItem();
							sendSecurityInfo(container.getId());
							Object[] message1 = new Object[1];
							message1[0]= "CONTAINER_ITEM Id = " + container.getId() + " Name = " + container.getName();
							Logger.instance().println(message1);
						}
						// The response item's id carries the outcome: 0 means failure, and its
						// name is shown as the error while the dialog stays open; any other id
						// refreshes the listener and disposes the dialog. The waiting save is
						// released in both cases.
						if(itemType == 2051)
						{
							IdNameItem idItem = messageIt.getIdNameItem();
							Object[] message1 = new Object[1];
														
							message1[0]= "RESPONSE_ITEM Id = " + idItem.getId() + " Name = " + idItem.getName();
							Logger.instance().println(message1);
							RuntimeContext.resetStatusMessage();
							resetFullBusyCursor();
							
							synchronized (this)
							{
								this.notifyAll();
							}
										
							if(idItem.getId() == 0)
							{
								m_serverResponse = false;
								Utilities.showErrorMessage(idItem.getName());
							}
							
							else
							{
								if(m_refreshListener != null)
									m_refreshListener.refresh();
								this.dispose();
							}
							continue;
						}
						else
						{
							Object[] message1 = new Object[1];
							message1[0]	= "Unrecognized item = " + itemType;
							Logger.instance().println(message1);
							//	Unrecognized item. Discard the item
							messageIt.discard();
						}
																		
					}
				}
				catch(Exception e)
				{
				}
				
			}				
		}	
	}

        /**
         * Returns a new content panel on each call, which moves the shared field components into
         * it.
         */
        public JComponent getDisplayComponent() {
            return getContentPanel();
        }
}
