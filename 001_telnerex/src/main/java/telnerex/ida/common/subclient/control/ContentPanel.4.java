package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TFUncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkReq;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ContentPanel extends SubclientGenericPanel implements ActionListener, IMiningSelectionListener, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface {

	//UI Data Type - Mandatory
	protected ContentPanelData data;

	//GUI elements controlled by ContentPanel
	protected JTextArea multipleContentTextArea;
	protected SortedListModel contentListModel;
	protected SList contentList;
	
	protected JButton deleteBtn, browseContentButton, symbolicLinkDiscover;
	protected JButton addContentButton, editContentButton, uncUserBt, meditechBt;
	protected JButton alternateAddBt, alternateEditBt;

	protected JCheckBox discoverMachineInformation, wildCards, checkBox;

	protected JSLabel headerLabel;
	protected DiscoverSymbolicLinkResp res;
	protected CalendarTogglePanel calenderTogglePanel;
	protected int retListModel = -1;

	protected boolean isUNCpath = false;
	
	protected PDialog dialog;

	protected BrowseInformation browseInformation;
	IClient client = null;
	List<ClientEntity> proxyClientListNasNetworkShare;
	private JCheckBox followMountPointCb;
	private SComboBox followMountPointCBx;

	
	/**
	 * Routes every control event on this panel. Date-control, checkbox and discover-machine events
	 * only mark the subclient as changed (and only when data.fireUpdate is set); the checkbox and
	 * date-control branches return at once, so only discover-machine and button events reach the
	 * dispatch chain below.
	 */
	public void actionPerformed(ActionEvent e) {
		if ((calenderTogglePanel == null)
				|| (e.getSource() != calenderTogglePanel.getDateControl())) {
			// Reached only when the event did not come from the calendar date control, or when no
			// calendar panel exists.
			if (e.getSource() == checkBox) {
				if (data.fireUpdate) {
					this.fireDataChange(true);
				}
				return;
			} else {
				if (e.getSource() == discoverMachineInformation) {
					if (data.fireUpdate) {
						this.fireDataChange(true);
						// Catalog-additional lives in the advanced options data, so it is flagged
						// modified there and copied from the checkbox state; the change is skipped
						// entirely while fireUpdate is off.
						getCompositeData().getAdvancedOptionsPanelData()
								.setIsModified(true);
						getCompositeData().getAdvancedOptionsPanelData()
								.setCatalogAdditional(
										discoverMachineInformation.isSelected());
					}

				}
			}
		} else {
			if (data.fireUpdate) {
				this.fireDataChange(true);
			}
			return;
		}

		// Edit mode joins the selected paths with newlines, so a selection of "C:\a" and "C:\b"
		// opens the dialog pre-filled as two lines. An empty selection opens nothing.
		if (e.getSource() == editContentButton) {
			Object[] objs = contentList.getSelectedValues();
			if (objs.length == 0) {
				return;
			}
			String text = "";
			for (int i = 0; i < objs.length; i++) {
				text += objs[i].toString();
				if (i < objs.length - 1) {
					text += "\n";
				}
			}
			multipleContentTextArea = new JTextArea();
			multipleContentTextArea.setText(text);
			addMultipleContent(new Dimension(300, 120), new Dimension(375, 120),
					true);
		} else if (e.getSource() == addContentButton) {
			addMultipleContent(new Dimension(300, 120), new Dimension(375, 120),
					false);
		} else if (e.getActionCommand().equals("...")) {
			browseContentTFAction();
		} else if (e.getSource() == alternateAddBt) {
			emcAddAction();
		} else if (e.getSource() == alternateEditBt) {
			emcEditAction();
		} else if (e.getSource() == uncUserBt) {
			uncAction();
		} else if (e.getSource() == deleteBtn) {
			deleteContentAction();
		} else if (e.getSource() == browseContentButton) {
			browseContentAction();
		} else if (e.getSource() == symbolicLinkDiscover) {
			discoverSymbolicLinksAction();
		}else if(e.getSource() == meditechBt){
			meditechConfigAction();
		}else if (e.getSource() == followMountPointCb || e.getSource() == followMountPointCBx) {
			if (data.fireUpdate) {
				fireDataChange(true);
			}
		}
	}

	private void meditechConfigAction() {
		new MeditechConfigDialog(getContext(), data, this).setVisible(true);
	}

	public void notifyParent(Object o) {
	}

	/**
	 * Replaces the selected path with the edited one by deleting the current selection and then
	 * adding the result. A cancelled dialog (null path) leaves the list as it was. Nothing happens
	 * unless the selected value is a TFUncStringPath.
	 */
	private void emcEditAction() {
		Object o = contentList.getSelectedValue();
		if (o instanceof TFUncStringPath) {
			TFUncStringPath v = (TFUncStringPath)o;
			if (v == null) {
				return;
			}
			String t = MessageFormat.format(CommonStringBank.Edit_content_for_subclient_10012.getI18n(), 
					compositeData.getGenericData().getSubClientEntity().getSubclientName());			
			TFStringPathInputDialog mid  = new TFStringPathInputDialog(getContext(), t, v.toString(), 
					v.getDrive(), this, this.applicationId, data.getProxyHost().getId());

			// The input dialog is expected to be modal, so getPath is read only after the user has
			// closed it.
			StringPath path = mid.getPath();
			if (path != null) {
				deleteContentAction();
				addContentAction(path);
			}
			// The conflict-paths check runs whether or not a path was changed.
			SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog) SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
		}
	}

	private void emcAddAction() {
		
		// The input dialog needs the proxy host id, so without a backup host the user is told and
		// no dialog opens.
		if(data.getProxyHost() == null){
			Utilities.showErrorMessage(this, CommonStringBank.Backup_Host_is_missing6.getI18n());
			return;
		}
		String t = MessageFormat.format(CommonStringBank.Add_content_for_subclient_10012.getI18n(), 
				compositeData.getGenericData().getSubClientEntity().getSubclientName());		
		boolean isUnix = ((ClientNode)compositeData.getGenericData().getSubClientNode().getApplicationNode().getParent()).isCXBFUnixClient();
		TFStringPathInputDialog mid  = new TFStringPathInputDialog(getContext(), t, null, 
				null, this, this.applicationId,data.getProxyHost().getId(),isUnix );
		
		StringPath path = mid.getPath();
		if (path != null) {
			addContentAction(path);
		}
		SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog) SwingUtilities.getWindowAncestor(this),getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
	}

	/**
	 * Opens a modal dialog where several paths are typed one per line. In add mode it starts with
	 * a fresh empty text area; in edit mode it reuses the area that actionPerformed filled with
	 * the selection. Warnings shown before the dialog depend on application id and NAS backupset
	 * state.
	 */
	private void addMultipleContent(Dimension scrollPaneMin,
			Dimension scrollPanePerfered,
			boolean editMode) {
		if (!editMode) {
			multipleContentTextArea = new JTextArea();
		}
		JScrollPane scrollPane = new JScrollPane(multipleContentTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		GridBagLayout gridBagLayout = new GridBagLayout();
		String title = CommonStringBank.Add_Multiple_Contents.getI18n();
		if (editMode) {
			title = CommonStringBank.Edit_Multiple_Contents.getI18n();
		}
		if (applicationId == 64 
				&& compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.UXFS) {
			Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
		}
                
                if(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
                && !SubClientDataHelper.isNSAutoMountEnabled(compositeData.getGenericData().getSubClientNode())
                && applicationId == 29 &&
                 client != null && ((Client)client).isIndexingV2() &&
                (client.getOsType() != 16 ||(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) {
	         Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
                }
		dialog = new PDialog(getContext(), (Frame) (SwingUtilities.getAncestorOfClass(java.awt.Frame.class, this)), title, true) {
			public void okButtonActionPerformed(ActionEvent e) {
				// Only an empty add is closed silently. An empty edit still goes through
				// processData, which is how every selected path can be cleared.
				if (!editMode && multipleContentTextArea.getText().trim().length() == 0) {
					//empty content path, do not process
					super.setVisible(false);
					if (disposable) {
						dispose();
					}
				} else {
					processData(editMode);
				}
			}

			public String getDialogClassName() {
				if (editMode) {
					return CommonStringBank.Edit_Multiple_Contents.name();
				}
				
				return CommonStringBank.Add_Multiple_Contents.name();
			}
		};

                

		JSeparator separator = new JSeparator();
		separator.setMinimumSize(new Dimension(10, 2));
		separator.setPreferredSize(new Dimension(10, 2));

		JPanel panel = new JPanel(gridBagLayout);
		JPanel scrollPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, scrollPanel);
		dialog.add(panel);

		scrollPane.setMinimumSize(scrollPaneMin);
		scrollPane.setPreferredSize(scrollPanePerfered);

		GridBagConstraints grid = new GridBagConstraints();

                headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
		scrollPanel.add(headerLabel,
				Utilities.getConstraints(grid, 0, 1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(5, 10, 5, 10)));
		scrollPanel.add(scrollPane,
				Utilities.getConstraints(grid, 0, 2, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(5, 10, 5, 10)));
        // Decides whether the wildcard checkbox appears. It is hidden for Windows file system and
        // Unix clients at version 10 or newer, and for application 64. On NAS turbo backupsets
        // with a client at version 10 or newer, it is hidden unless the application is 29 without
        // the indexing-v2 condition, and then it shows only when the backupset is not a wildcard
        // backupset. All other cases follow the wildcard-backupset test.
        boolean showWildCards = true;
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
                if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){
                showWildCards = false;
                }
            } else {
                if (clientNode.isUnixOS() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    showWildCards = false;
                }else if(64 == applicationId) {
                    showWildCards = false;
                } else if(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){ 
                     if (applicationId == 29 && client != null && ((Client)client).isIndexingV2() &&
                        (client.getOsType() != 16 ||(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) {
                            showWildCards = false;
                     }
                    else if (applicationId == 29) {
                        showWildCards = !SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode());
                        }
                    else {
                        showWildCards = false;
                    }
                }else {
                showWildCards = !SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode());
                }

        }
        
        if( showWildCards ) {
			scrollPanel.add(wildCards,
					Utilities.getConstraints(grid, 0, 3, 0, 1, 1.0, 0.0,
							GridBagConstraints.WEST, GridBagConstraints.BOTH,
							new Insets(5, 10, 5, 10)));
		}
		scrollPanel.add(separator, Utilities.getConstraints(grid, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
		// The checkbox is cleared on every open, so a wildcard choice never carries over from an
		// earlier dialog.
		wildCards.setSelected(false);

		dialog.setResizable(false);		
		dialog.pack();
		multipleContentTextArea.requestFocus();
                // The wide column count keeps long paths on a single line, so wrapping is not
                // mistaken for a new path.
                multipleContentTextArea.setColumns(1024);
		// Blocks here until the modal dialog closes; the code below runs afterwards.
		dialog.setVisible(true);
		
		// Ids are compared as references to the BasicJDialog constants. Once the dialog closes
		// with OK or Cancel, a UNC path flagged while processing opens the UNC user prompt, except
		// for application 12, and the flag is cleared so the prompt is not shown twice.
		if(dialog.getActionCommand() == BasicJDialog.OK || dialog.getActionCommand() == BasicJDialog.CANCEL){
			SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog) SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
			if(applicationId != 12){
				if(isUNCpath ){
					uncUserBt.setEnabled(true);
					uncAction();
					isUNCpath = false;
				}
			}
		}
	}

	/**
	 * For application 64 the request goes to the master client of the distributed setup, and stops
	 * if that client cannot be found. Only paths not yet marked as symbolic links are sent, and no
	 * request is made when there are none. A remote failure shows its message and leaves the list
	 * as it was.
	 */
	private void discoverSymbolicLinksAction() {
		DiscoverSymbolicLinkReq req = new DiscoverSymbolicLinkReq();		
		int discoverClientId = clientId;
		if (compositeData.getApplicationId() == 64) {
			ClientNode node = SubClientDataHelper.getMasterClientNode(compositeData);
			if (node == null) {
				return;
			}
			discoverClientId = node.getId();
		}
		req.setClient(ClientsUtil.getClientEntity(discoverClientId, "", ""));
		req.setPath(getUnDiscoveredPaths());
		if (req.getPath().size() == 0) {
			return;
		}
		XMLServerObject instance = XMLServerObject.getInstance(getContext());
		try {
			res = (DiscoverSymbolicLinkResp) instance.requestServer(req);
			// Keeps the original contents first, then adds the links found, both based on the
			// response stored in res.
			setOriginalContents();
			addSymbolicContents();			
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
	}

	/**
	 * Returns entries in list-model order, skipping those already marked as symbolic links; an
	 * empty model gives an empty list.
	 */
	private List<String> getUnDiscoveredPaths() {
		String[] paths = new String[contentListModel.size()];
		List<String> l = new ArrayList<String>();

		for (int i = 0; i < paths.length; i++) {
			StringPath path = (StringPath)contentListModel.get(i);
			if (!path.isSymbolicLink()) {
				l.add(((StringPath)contentListModel.get(i)).toString());
			}
		}
		return l;
	}
	
	/**
	 * Chooses which browse dialog to open: a distributed dialog for application 64, an XML browse
	 * for application 134 when the client supports it, and a NAS automount or standard client
	 * browse for NAS turbo backupsets on version 10 or newer clients. Any other case gets the
	 * standard client browse.
	 */
	private void browseContentAction() {
		SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
		retListModel = 0;

		ClientNode node = null;
		if (isAutomountEnabledOnSubclient(subClientNode)) {
			node = getClientNodeForBrowseMulitnode(subClientNode);
		} else {
			// Without automount the browse client must resolve; a null node means there is nothing
			// to browse.
			node = getBrowseClientNode(retListModel);
			if (node == null) {
				return;
			}
		}

                Object[] message = new Object[1];
		message[0] = "subClientNode.getAppId() = " + this.applicationId;
		Logger.instance().println(message);
		
		String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(),
				subClientNode.toString());
		
		// application 93 is browsed as application 1
		int appIds = this.applicationId;
		if(appIds == 93){
			appIds = 1;
		}
		
		ClientBrowseDialog dialog = null;
		
		// Browse information is reused across browses so its settings carry over, and the level is
		// reset to CONTENT each time.
		if(browseInformation == null){
			browseInformation = new BrowseInformation();			
			//set browse information
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}else{
			//set browse information
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}
                browseInformation.locationOnScreen = browseContentButton.getLocationOnScreen();
		if (this.applicationId == 64) {
			if (subClientNode.getType() == DistributedClusterType.UXFS) {
				Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
			}
			dialog = SubClientDataHelper.getDistributedBrowseDialog(this, node, compositeData, title);
			if(dialog == null) return;
		} else if (this.applicationId == 134 && CloudAppClientUtils
				.isXmlBrowseSupported(getContext(), node.getId(), subClientNode.getInstanceId())) {
			dialog = SubClientDataHelper.getXMLBrowseDialog(this, node, subClientNode, title);
			if(dialog == null) return;
                }          
                else if (SubClientDataHelper.isNasTurboBackupset(subClientNode) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
					browseInformation.setIsNSAutoMountBrowse(subClientNode.isNSAutoMountEnabled());
					if (isAutomountEnabledOnSubclient(subClientNode)) {
						// The data-access-node list is fetched once and cached for later browses.
						// Application 33 asks for WINFS nodes; every other application asks for
						// UXFS nodes.
						if (proxyClientListNasNetworkShare == null){
							proxyClientListNasNetworkShare =  DistributedClientUtils
									.getDistributedClients(
											(appIds == 33 ? DistributedClusterType.WINFS
													: DistributedClusterType.UXFS), 
											DistributedClientReqType.DATA_ACCESS_NODE);
						}
                                                dialog = SubClientDataHelper.getNSAutoMountBrowseDialog(getContext(), this, node, subClientNode, title,
                                                appIds, browseInformation, compositeData, this, proxyClientListNasNetworkShare);
                                        } else {        
                                           if (this.applicationId == 29 && client != null && ((Client)client).isIndexingV2() &&
                                               (client.getOsType() != 16 ||(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) {
	                                          Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
                                           }
                					dialog = new ClientBrowseDialog(true,
									this, node, 0, 1025,
									subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(),
									title, false, appIds, false, true, browseInformation);
                                        }
                                } else {
                                    browseInformation.locationOnScreen = browseContentButton.getLocationOnScreen();
			dialog = new ClientBrowseDialog(true,
						this, node, 0, 1025,
						subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(),
						title, false, appIds, false, true, browseInformation);                            
                                        
                                }
		
		if(dialog == null) return;
		// The default renderer is installed first and then replaced, so the tree ends up with the
		// laptop-folders renderer.
		dialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
		dialog.getExplorer().getTree().getTree().setCellRenderer(renderer);
		dialog.setVisible(true);
	}
}
