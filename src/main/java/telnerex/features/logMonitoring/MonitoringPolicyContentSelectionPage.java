/*
 * Builds the content step of a monitoring policy wizard: for system monitoring it hosts a
 * SystemMonitoringContentPanel, and for every other monitoring type it hosts a list of paths the
 * user can add, browse for or delete. activated rebuilds the page only when the policy's first
 * monitoring type, first template name, OS type or remote flag differ from what was recorded at
 * the last build, so unchanged returns keep the user's edits. The path list is joined into one
 * string with CONTENT_SEPARATOR and written to the policy in updateWithUserInput. Static helpers
 * turn the policy's associations into client and client-group lists, filtered by the operating
 * systems each monitoring type accepts. The static excludedClients map and templateXML are shared
 * by all instances, refilled before each dialog that needs them and cleared in dispose.
 */
package telnerex.features.logMonitoring;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.LogMonitoring.TemplatePlatformType;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MonitoringPolicyContentSelectionPage extends AbstractLMWizardPage

{
	/**
	 * Taken from the wizard in the constructor, which casts the wizard to LMWizardDialog, so any
	 * other WizardDialog type fails with a ClassCastException.
	 */
	IContext context;
	ContentSelectionPanel contentSelectionPanel;
	SystemMonitoringContentPanel systemMonitoringContentPanel;

	/**
	 * Static, so shared by every page instance; refilled by excludedClientsMap from associations
	 * flagged exclude, keyed by client id, and read when listing clients under an all-clients
	 * association.
	 */
	private static HashMap<Integer, GenericEntity> excludedClients = new HashMap<Integer, GenericEntity>();
	JCheckBox resetFileAccessTimeCB;
	JCheckBox defaultSetCB;
	JCheckBox archiveBackupBitCB;
	JCheckBox imageBackupSet, decompressData;
	WizardDialog wizard;
	/**
	 * Together with templateName, osType and isRemoteSelected, a record of the policy values at
	 * the last build, compared in activated to decide whether to rebuild.
	 */
	MonitoringType monitoringType;
	String templateName = "";
	OSType osType;
	boolean isRemoteSelected = false;
	/**
	 * Static cache of the last decoded template, set by getTemplateXML and read by the static
	 * getClientNodesList to match template platforms for system monitoring.
	 */
	private static TemplateXML templateXML = null;
	public static final char CONTENT_SEPARATOR = 18;

	public MonitoringPolicyContentSelectionPage(WizardDialog wizard, MonitoringPolicy policy)
	{
		super(wizard, policy);
		context = ((LMWizardDialog) wizard).getContext();
	}

	@Override
	public void activated()
	{
		// Only the first monitoring type and first template are considered; get(0) throws if
		// either list is empty.
		MonitoringType monitorType = getPolicy().getMonitoringTypes().get(0);
		String tname = getPolicy().getLMTemplates().get(0).getTemplateName();
		OSType osType1 = getPolicy().getOsType();

		boolean isRemoteSel = getPolicy().getIsRemoteMonitoringSelected();

		// Example: on the first activation isActivatedAlreadyCalled is false, so the page is
		// built; returning after switching from TEXTLOGS to SYSLOGS, or to a template whose name
		// differs other than in letter case, rebuilds it, while an unchanged return skips the
		// block.
		if (!isActivatedAlreadyCalled() || monitoringType != monitorType || !templateName.equalsIgnoreCase(tname) || osType != osType1 || isRemoteSelected != isRemoteSel)
		{

			initComponents();

			addComponents();

			createWizardContentPage();

			setActivatedAlreadyCalled(true);

			// Recorded only after the rebuild so the next comparison is against the page actually
			// shown.
			monitoringType = monitorType;
			templateName = tname;
			osType = osType1;
			isRemoteSelected = isRemoteSel;
		}
	}

	@Override
	public void createWizardContentPage()
	{

		// isUserInputValid and updateWithUserInput branch on the same test, so each reaches the
		// panel created here.
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
		{
			systemMonitoringContentPanel = new SystemMonitoringContentPanel(getContext(), getPolicy(), getWizardController().getMode());
			getWizardContentPanel().add(systemMonitoringContentPanel);
		}
		else
		{
			contentSelectionPanel = new ContentSelectionPanel(getContext(), getPolicy());
			getWizardContentPanel().add(contentSelectionPanel);
		}
	}

	@Override
	protected String getTitleLabel()
	{
		String pageTitle;
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
		{
			pageTitle = LMStringBank.select_staging_area.getI18n();
		}
		else
		{
			pageTitle = LMStringBank.select_contents.getI18n(); 
		}
		return pageTitle;
	}

	public boolean isUserInputValid()
	{
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
		{
			return systemMonitoringContentPanel.isUserInputValid();
		}
		else
		{
			return contentSelectionPanel.isUserInputValid();
		}
	}

	public IContext getContext()
	{
		return context;
	}

	@Override
	protected void updateWithUserInput()
	{
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
		{
			systemMonitoringContentPanel.updatePolicy();
		}
		else
		{
			contentSelectionPanel.updatePolicy();
		}
	}

	/**
	 * Lays out the path list and sub-folder option, resets the content when the policy's
	 * monitoring type or template changes, and validates the list and any UNC credentials before
	 * the wizard moves on.
	 */
	class ContentSelectionPanel extends BindingPanel implements MonitoringPolicy.Fields
	{
		IContext context;
		ContentPanel contentPanel;

		public ContentSelectionPanel(IContext context, MonitoringPolicy model)
		{
			super(model);
			this.context = context;
			init();
		}

		private void init()
		{
			setLayout(new GridBagLayout());

			// The bound bean is the policy passed to the constructor.
			MonitoringPolicy policy = (MonitoringPolicy) getBindingModel().getBean();
			contentPanel = new ContentPanel(getContext(), policy);

			LayoutUtils.addRow(this, new JLabel(LMStringBank.Path_Applies_To_All_Selected_Clients.getI18n()));
			LayoutUtils.addRow(this, contentPanel);

			// The staging area (uploaded files) offers no sub-folder search option.
			if (policy.getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)
			{
				LayoutUtils.addRow(this, createCheckBox("searchInSubFolders"), true);
			}

			LayoutUtils.fillRemaining(this);

			// In mode 3 any stored UNC user name and associated client are cleared when the panel
			// is built.
			if (getWizardController().getMode() == 3)
			{
				policy.setUserName(null);
				policy.setUncAssociatedClient(null);
			}

			// When the monitoring type changes the old paths no longer apply, so the policy
			// content is cleared, the list is rebuilt from the template default, and the title is
			// updated; this listener also produces the syslog title, which getTitleLabel never
			// returns.
			getPolicy().addPropertyChangeListener("monitoringTypes", new PropertyChangeListener()
			{

				public void propertyChange(PropertyChangeEvent evt)
				{
					getPolicy().setContent(null);
					
					contentPanel.clearContent();
					contentPanel.initialiseList();
	
					if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
					{
						setTitleLabel(LMStringBank.select_staging_area.getI18n());
					}
					else if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSLOGS)
					{
						setTitleLabel(LMStringBank.select_syslogs.getI18n());
					}
					else
					{
						setTitleLabel(LMStringBank.select_contents.getI18n());
					}
				}

			});

			// A template change also resets sub-folder search, besides clearing and rebuilding the
			// path list.
			getPolicy().addPropertyChangeListener("LMTemplates", new PropertyChangeListener()
			{

				public void propertyChange(PropertyChangeEvent evt)
				{
					getPolicy().setContent(null);
					getPolicy().setSearchInSubFolders(false);
					
					contentPanel.clearContent();
					contentPanel.initialiseList();
				}

			});
		}

		public IContext getContext()
		{
			return context;
		}

		/**
		 * Checks in order: the list holds at least one non-blank path; under the NetApp filler
		 * flag every path is UNC; in mode 3 a missing UNC user opens the user dialog; finally any
		 * stored UNC associated client must still be among the selected Windows clients.
		 */
		public boolean isUserInputValid()
		{
			if (contentPanel.getContentString() == null)
			{
				Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.choose_content.getI18n());
				return false;
			}

			if (getPolicy().getIsContentNetAppFiller() && !contentPanel.isUserInputValid())
			{
				Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Please_give_only_UNC_paths.getI18n());
				return false;
			}
			if((getWizardController().getMode() == 3) && getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)
			{
				String UserName = ((MonitoringPolicy) getBindingModel().getBean()).getUserName();
				if(contentPanel.hasUNCContent() && (UserName == null || UserName.isEmpty()))
				{
					contentPanel.uncUserAction();
				}
			}
			// The exclusion map is refreshed first because the Windows client list below skips
			// excluded clients when all clients are associated.
			excludedClientsMap(((MonitoringPolicy) getBindingModel().getBean()).getAssociations());
			
			List<GenericEntity> entities = contentPanel.getSelectedWindowsClientEntities(getContext(),
					((MonitoringPolicy) getBindingModel().getBean()).getAssociations(), MonitoringType.EVENTLOGS);

			int uncAssociatedClientId = ((MonitoringPolicy) getBindingModel().getBean()).getUncAssociatedClient().getClientId();

			boolean isUNCAssociatedClientPresent = false;
			
			// A client id above zero means a UNC associated client was chosen earlier.
			if (uncAssociatedClientId > 0)
			{
				for (GenericEntity entity : entities)
				{
					if (entity.getClientId() == uncAssociatedClientId)
					{
						isUNCAssociatedClientPresent = true;
						break;
					}
				}

				// Example: the associated client has id 12 but the current associations only yield
				// Windows client 7, so the credentials are cleared, the user dialog reopens and
				// the page stays put by returning false.
				if (!isUNCAssociatedClientPresent)
				{
					((MonitoringPolicy) getBindingModel().getBean()).setUserName(null);
					((MonitoringPolicy) getBindingModel().getBean()).setUncAssociatedClient(null);
					((MonitoringPolicy) getBindingModel().getBean()).setPassword(null);
					((MonitoringPolicy) getBindingModel().getBean()).setConfirmPassword(null);
					contentPanel.uncUserAction();
					return false;
				}
			}
			return true;
		}

		/**
		 * Writes null when the list is empty or holds only blank entries.
		 */
		public void updatePolicy()
		{
			String contentString = contentPanel.getContentString();
			((MonitoringPolicy) getBindingModel().getBean()).setContent(contentString);
		}
	}

	/**
	 * Edits the list of monitored paths and acts as the browse dialog's BrowseString target; UNC
	 * paths, those starting with two backslashes, drive the As User button and the stored
	 * credentials.
	 */
	class ContentPanel extends JPanel implements BrowseString, ActionListener
	{
		JButton contentAdd = new JButton(StringBank.ADD.getI18n());
		JButton contentBrowse = new JButton(StringBank.BROWSE.getI18n());
		JButton contentDelete = new JButton(StringBank.DELETE.getI18n());
		JButton uncUserButton = new JButton(CommonStringBank.As_User.getI18n());
		JList contentsList = new JList(new javax.swing.DefaultListModel());
		/**
		 * The policy content as it was at construction, split into list entries by initialiseList.
		 */
		String content = null;
		IContext context;

		List<GenericEntity> associations;
		private MonitoringPolicy policy;

		public void clearContent()
		{
			getContentsListModel().removeAllElements();
		}

		/**
		 * Scans every entry and fails on the first that does not start with two backslashes; an
		 * empty list passes. Example: a list holding a UNC share and a C: path gives false.
		 */
		private boolean isUserInputValid()
		{
			JList list = contentsList;
			boolean isValid = true;
			if (list.getModel().getSize() != 0)
			{
				for (int index = list.getModel().getSize() - 1; index >= 0; index--)
				{
					if (!((String) list.getModel().getElementAt(index)).startsWith("\\\\"))
					{
						isValid = false;
						break;
					}
				}
			}
			return isValid;
		}

		public ContentPanel(IContext ctx, MonitoringPolicy policy)
		{
			super(new BorderLayout());
			this.content = policy.getContent();
			this.context = ctx;
			this.associations = policy.getAssociations();
			this.policy = policy;

			init();
		}

		private void init()
		{
			// The list is filled before enableDisableButtons so the Delete and As User buttons
			// start in states that match the initial entries.
			initialiseList();

			enableDisableButtons();
			contentsList.addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					enableDisableButtons();
				}
			});

			JPanel buttonsPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
			JPanel labelPanel = new JPanel(new VerticalFlowLayout(0, 15, 5, true, false));
			JScrollPane scroll = new JScrollPane(contentsList);
			JSLabel pathLabel = new JSLabel();
			labelPanel.add(pathLabel);
			scroll.setPreferredSize(new Dimension(125, 150));
			// All four buttons share this panel as listener; actionPerformed dispatches on the
			// event source.
			JButton buttons[] = new JButton[] { contentAdd, contentBrowse, contentDelete, uncUserButton };
			for (JButton button : buttons)
			{
				buttonsPanel.add(button);
				button.addActionListener(this);
			}

			add(labelPanel, BorderLayout.NORTH);
			add(scroll);
			add(buttonsPanel, BorderLayout.EAST);

			// Any change to the list model, including the clear and refill done by the policy
			// listeners, raises the dialog-wide modified flag.
			getContentsListModel().addListDataListener(new ListDataListener()
			{
				public void contentsChanged(ListDataEvent e)
				{
					LMWizardDialog.setHasContentsModified(true);
				}

				public void intervalAdded(ListDataEvent e)
				{
					LMWizardDialog.setHasContentsModified(true);
				}

				public void intervalRemoved(ListDataEvent e)
				{
					LMWizardDialog.setHasContentsModified(true);
				}
			});

		}

		/**
		 * Delete needs a selected entry; As User needs a UNC entry and is always disabled for the
		 * staging area.
		 */
		private void enableDisableButtons()
		{
			if (contentsList.isSelectionEmpty() || getContentsListModel().isEmpty())
			{
				contentDelete.setEnabled(false);
			}
			else
			{
				contentDelete.setEnabled(true);
			}
			if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)
			{
				uncUserButton.setEnabled(hasUNCContent());
			}
			else
				uncUserButton.setEnabled(false);
		}
		/**
		 * Decodes the first template's XML into the static cache; if that template is null, or
		 * decoding throws (the trace is printed), the previous cached value is returned unchanged.
		 */
		public TemplateXML getTemplateXML()
		{
			LMTemplate LMtemplate = policy.getLMTemplatesXml().get(0);

			if (LMtemplate != null)
			{
				try
				{
					templateXML = (TemplateXML) XMLDecoder.decode(LMtemplate.getLMTemplateXML());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			return templateXML;
		}

		/**
		 * The template's default content is added only when the stored content is empty and the
		 * default is not blank; the stored entries are then added after it.
		 */
		public void initialiseList()
		{
			 String defaultContent = getTemplateXML().getDefaultContent();
			boolean isDefaultContentPresent = false;
			if (content.isEmpty() && !defaultContent.trim().isEmpty())
				isDefaultContentPresent = true;

			if (getWizardController().getMode() == 1 && getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
			{
				// staging area: log directory placeholders are not added
				if (isDefaultContentPresent && !defaultContent.equalsIgnoreCase("%LOG_DIR%") && !defaultContent.equalsIgnoreCase("%SIMPANA_LOG_DIR%"))
				{
					
					this.getContentsListModel().addElement(defaultContent);
				}
			}
			else
			{
				if (isDefaultContentPresent)
					this.getContentsListModel().addElement(defaultContent);
			}

			// StringTokenizer skips empty tokens, so doubled separators add no blank entries.
			StringTokenizer st = new StringTokenizer(content, "" + CONTENT_SEPARATOR);

			while (st.hasMoreTokens())
			{
				String element = st.nextToken();
				// Example: a token "UNC-NT_srv\share" becomes "\\srv\share"; 7 is the length of
				// the prefix removed.
				if (element.startsWith("UNC-NT_"))
				{
					element = "\\\\" + element.substring(7);
				}
				getContentsListModel().addElement(element);
			}
		}

		/**
		 * Called back by ClientBrowseDialog with the chosen path, which goes through the same
		 * blank and duplicate checks as typed input.
		 */
		public void setSrcPath(Object obj_)
		{			
			addContentToList(obj_.toString());
		}

		/**
		 * Joins the trimmed non-blank entries, each followed by a separator, then removes the
		 * final separator. Example: entries "a", " b " and "" give "a", the separator, then "b";
		 * no entries, or only blank ones, give null.
		 */
		public String getContentString()
		{
			Object items[] = getContentsListModel().toArray();
			if (items.length == 0)
			{
				return null;
			}

			StringBuilder buff = new StringBuilder();
			for (Object item : items)
			{
				if(!item.toString().trim().isEmpty()){
					buff.append(item.toString().trim());
					buff.append(CONTENT_SEPARATOR);
				}
			}
			if(buff.toString().isEmpty())
				return null;
			buff.deleteCharAt(buff.length() - 1);
			return buff.toString();

		}

		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == contentAdd)
			{
				addContentAction();
			}
			else if (e.getSource() == contentBrowse)
			{
				browseContentAction();
			}
			else if (e.getSource() == contentDelete)
			{
				deleteContentAction();
			}
			else if (e.getSource() == uncUserButton)
				uncUserAction();
		}

		
		/**
		 * Refreshes the exclusion map, then opens the UNC user dialog with the Windows clients
		 * that are currently selected.
		 */
		private void uncUserAction()
		{
			excludedClientsMap(associations);
			new LMUncUserAccountDialog(getContext(), wizard, StringBank.IMPERSONATE_USER, getPolicy(), getSelectedWindowsClientEntities(getContext(),
					associations, MonitoringType.EVENTLOGS)).setVisible(true);
		}

		/**
		 * With an all-clients association it takes every non-excluded Windows client from the
		 * client tree; otherwise it takes the explicitly associated, non-excluded clients that are
		 * Windows, plus the Windows members of each associated group.
		 */
		private List<GenericEntity> getSelectedWindowsClientEntities(IContext context,List<GenericEntity> assList, MonitoringType monitoringType)
		{
			List<GenericEntity> nodeList = new ArrayList<GenericEntity>();

			if (isEntityPresentInAssociations(assList, EntityType.ALL_CLIENTS))
			{
				// The double cast through a raw List retypes the children list so it can be
				// iterated as tree nodes.
				List<CommNetTreeNode> clients = (List<CommNetTreeNode>) (List) ClientsNode.instance(this.context).getChildrens();
				for (CommNetTreeNode node : clients)
				{
					if (node instanceof ClientNode && !excludedClients.containsKey(node.getId()))
						if (((ClientNode) node).isWindowsOS())
						{
							GenericEntity clientEntity = new GenericEntity();
							clientEntity.set_type_(EntityType.CLIENT_ENTITY);
							clientEntity.setClientId(node.getId());
							clientEntity.setClientName(node.toString());
							nodeList.add(clientEntity);
						}
				}
				return nodeList;
			}
			else
			{
				List<GenericEntity> clientEntities = getClientEntitiesFromAssoc(assList);
				for (GenericEntity clientEntity : clientEntities)
				{
					if (((ClientNode) ClientsNode.instance(this.context).getTreeNodeOfAppIdItem(clientEntity)).isWindowsOS())
						nodeList.add(clientEntity);
				}

				List<ClientGroupEntity> clientGroupEntities = getClientGroupEntitiesFromAssoc(getContext(), assList);
				for (ClientGroupEntity cge : clientGroupEntities)
				{
					GroupNode clientGroupNode = (GroupNode) ClientGroupsNode.instance(getContext()).getChildOfId(cge.getClientGroupId());
					for (CommNetTreeNode clientNode : (List<CommNetTreeNode>) (List) clientGroupNode.getChildrens())
					{
						if (clientNode instanceof ClientNode && ((ClientNode) clientNode).isWindowsOS())
						{
							GenericEntity ge = new GenericEntity();
							ge.set_type_(EntityType.CLIENT_ENTITY);
							ge.setClientId(clientNode.getId());
							ge.setClientName(clientNode.toString());
							nodeList.add(ge);
						}
					}
				}
				return nodeList;
			}
		}

		/**
		 * Builds a root node holding only the clients getClientNodesList accepts for the first
		 * monitoring type, plus the associated groups, and opens a browse dialog whose title and
		 * flag differ for the staging area.
		 */
		private void browseContentAction()
		{
			excludedClientsMap(associations);
			ClientBrowseDialog browseDialog;
			MonitoringPolicyClientsRootNode rootNode = new MonitoringPolicyClientsRootNode(
					context,
					StringBank.CLIENTS.getI18n(),
					0,
					getClientNodesList(getContext(), associations, (MonitoringType) policy.getMonitoringTypes().get(0), policy, excludedClients),
					getClientGroupEntitiesFromAssoc(context, associations),
					(MonitoringType) policy.getMonitoringTypes().get(0));

			if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
			{

				browseDialog = new ClientBrowseDialog(true, this, rootNode, 0, 1024,
						LMStringBank.Browsing_staging_for_monitoring_policy.getI18n(), true, 0, false);
			}
			else{			
					
				 browseDialog = new ClientBrowseDialog(true, this, rootNode, 0, 1024,
						LMStringBank.Browsing_for_monitoring_policy.getI18n(), false, 0, false);
			}  
			// Replaces the tree's cell renderer with the default Swing renderer.
			browseDialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());

			final ClientBrowseDialog dialog = browseDialog;
			// On every table change, if the selected node's columns 1 and 2 are Size and Type, the
			// size cell of each Folder or Directory row is blanked; requiring more than two
			// columns makes index 2 valid.
			TableModelListener l = new TableModelListener()
			{

				public void tableChanged(TableModelEvent e)
				{
					if (dialog.getExplorer() != null)
					{
						CommNetTreeNode node = dialog.getExplorer().getSelectedNode();
						if (node != null && node.getColumnNames() != null && node.getColumnCount() > 2
								&& node.getColumnName(2).equals(StringBank.TYPE.getI18n())
								&& node.getColumnName(1).equals(StringBank.SIZE.getI18n()))
						{
							for (int row = 0; row < node.getRowCount(); row++)
							{
								if (node.getValueAt(row, 2).equals(StringBank.FOLDER.getI18n())
										|| node.getValueAt(row, 2).equals(StringBank.DIRECTORY.getI18n()))
									node.setValueAt("", row, 1);
							}
						}
					}
				}
			};
			browseDialog.getExplorer().getTable().getTable().getModel().addTableModelListener(l);
			browseDialog.setVisible(true);

		}

		/**
		 * Prompts for a path; staging-area input that looks like a file is rejected, otherwise the
		 * path is added, and a UNC path with no user name yet clicks As User, which runs
		 * uncUserAction through actionPerformed.
		 */
		private void addContentAction()
		{
			String content = null;
			if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
			{
				content = Utilities.showInputDialog(getContext(), this, LMStringBank.Please_enter_staging_area.getI18n(), LMStringBank.Enter_staging_area.getI18n(), -1, 0);
			}
			else
			{
				content = Utilities.showInputDialog(getContext(), this, LMStringBank.Please_Enter_the_Content.getI18n(), LMStringBank.EnterContent.getI18n(), -1, 0);
			}
			if (content != null)
			{
				if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
				{
					// Either check rejects. Example: "D:\stage\log.txt" matches the extension
					// pattern and is rejected; "D:\stage" has no dot, passes both and is added.
					if (validateFileExtension(content) || fileExtensionValidation(content))
					{
						Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Please_enter_valid_staging_area_folder.getI18n());
						return;
					}
				}
				addContentToList(content); // Adds to the list

				if (content.startsWith("\\\\") && getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)
				{
					uncUserButton.setEnabled(true);
					String userName = getPolicy().getUserName();
					if (userName == null || userName.isEmpty())
					{
						uncUserButton.doClick();
					}
				}
			}

		}
		
		/**
		 * The whole string must be non-whitespace characters ending in one of the listed
		 * extensions, matched case-insensitively; "my file.txt" does not match because of its
		 * space.
		 */
		public boolean validateFileExtension(String filename)
		{
			if(Pattern.compile("([^\\s]+(\\.(?i)(txt|doc|csv|pdf|jpg|png|gif|bmp|dll))$)").matcher(filename).matches())
			{	
				return true;
			}
			return false;
		}
		
		/**
		 * Takes the text from the last dot to the end and returns true when it has at least three
		 * characters and no "//" or backslash. Example: ".ab" is true, ".a" is false, and
		 * ".old\stage" from "D:\data.old\stage" is false.
		 */
		public boolean fileExtensionValidation(String filePath)	
		{
				if(filePath.lastIndexOf(".")!=-1)
				{
					String fileExt=filePath.substring(filePath.lastIndexOf("."), filePath.length());
					if(!fileExt.contains("//") && !fileExt.contains("\\") && (fileExt.length()>2))
						return true;
				}
			return false;
		}
		/**
		 * Blank input is ignored; an entry already present with exactly the same text, letter case
		 * included, is not added again; the string is stored untrimmed.
		 */
		private void addContentToList(String contentString)
		{
			boolean isDuplicate = false;
			if (contentString.trim().length() > 0)
			{
				if (this.getContentsListModel().size() > 0)
				{
					for (int i = 0; i < this.getContentsListModel().size() && !isDuplicate; i++)
					{
						if (contentString.equals(this.getContentsListModel().get(i)))
						{
							isDuplicate = true;
						}
					}
				}

				if (!isDuplicate)
				{
					this.getContentsListModel().addElement(contentString);
				}
			}

		}

		/**
		 * After removal the As User state is recomputed, and once no UNC entry remains the user
		 * name, passwords and associated client are nulled on the policy by property name.
		 */
		private void deleteContentAction()
		{
			Object selected[] = contentsList.getSelectedValues();
			for (Object selected1 : selected)
			{
				this.getContentsListModel().removeElement(selected1);
			}

			if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)
			{
				uncUserButton.setEnabled(hasUNCContent());
			}
			else
				uncUserButton.setEnabled(false);
			
			if (!hasUNCContent())
			{
				Utilities.setNull("userName", getPolicy());
				Utilities.setNull("password", getPolicy());
				Utilities.setNull("confirmPassword", getPolicy());
				Utilities.setNull("uncAssociatedClient", getPolicy());
			}
		}

		/**
		 * True as soon as one entry starts with two backslashes; an empty list gives false.
		 */
		private boolean hasUNCContent()
		{
			Object items[] = this.getContentsListModel().toArray();
			if (items.length == 0)
			{
				return false;
			}
			for (Object item : items)
			{
				if (item.toString().startsWith("\\\\"))
				{
					return true;
				}
			}
			return false;
		}

		private DefaultListModel getContentsListModel()
		{
			return (DefaultListModel) contentsList.getModel();
		}
	}

	/**
	 * An all-groups association expands to every group in the group tree; otherwise each group
	 * entity in the associations is copied into a new ClientGroupEntity, keeping its id and name.
	 */
	public static List<ClientGroupEntity> getClientGroupEntitiesFromAssoc(IContext context, List<GenericEntity> assList)
	{
		List<ClientGroupEntity> entities = new ArrayList<ClientGroupEntity>();
		if (isEntityPresentInAssociations(assList, EntityType.ALL_CLIENT_GROUPS_ENTITY))
		{
			List<CommNetTreeNode> cgrpNodes = (List<CommNetTreeNode>) (List) ClientGroupsNode.instance(context).getChildrens();
			for (CommNetTreeNode node : cgrpNodes)
			{
				GroupNode gnode = (GroupNode) node;
				ClientGroupEntity ge = new ClientGroupEntity();
				ge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				ge.setClientGroupId(gnode.getId());
				ge.setClientGroupName(gnode.toString());
				entities.add(ge);
			}
			return entities;
		}

		for (GenericEntity ge : assList)
		{
			if (ge.get_type_() == EntityType.CLIENT_GROUP_ENTITY)
			{
				ClientGroupEntity cge = new ClientGroupEntity();
				cge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				cge.setClientGroupId(ge.getClientGroupId());
				cge.setClientGroupName(ge.getClientGroupName());

				entities.add(cge);
			}
		}
		return entities;
	}
	
	/**
	 * Keeps client and media agent entities whose exclude flag is not set; any other entity type
	 * is dropped.
	 */
	public static List<GenericEntity> getClientEntitiesFromAssoc(List<GenericEntity> assList)
	{
		List<GenericEntity> entities = new ArrayList<GenericEntity>();
		for (GenericEntity ge : assList)
		{
			if (ge.get_type_() == EntityType.CLIENT_ENTITY || ge.get_type_() == EntityType.MEDIAAGENT_ENTITY)
			{
				if(!ge.getFlags().getExclude())
					entities.add(ge);
			}
		}
		return entities;
	}

	/**
	 * Under an all-clients association every non-excluded client node is kept only if its
	 * operating system suits the monitoring type; types with no branch below add nothing.
	 * Otherwise the explicitly associated clients are used, with a null result when there are
	 * none.
	 */
	public static List<ClientNode> getClientNodesList(IContext context, List<GenericEntity> assList, MonitoringType monitoringType, MonitoringPolicy policy, HashMap<Integer, GenericEntity> excludedClients)
	{
		List<ClientNode> nodeList = new ArrayList<ClientNode>();

		if (isEntityPresentInAssociations(assList, EntityType.ALL_CLIENTS))
		{
			List<CommNetTreeNode> clients = (List<CommNetTreeNode>) (List) ClientsNode.instance(context).getChildrens();
			for (CommNetTreeNode node : clients)
			{
				if (node instanceof ClientNode)
				{
					if (!excludedClients.containsKey(node.getId()))
					{
						ClientNode cNode = (ClientNode) node;
						
						// Because && binds tighter than ||, a client qualifies if it is neither
						// logical nor marked for delete, or if it is a NAS client and the policy
						// is system monitoring with the Activity Monitoring template.
						if (!cNode.isLogicalClient() && !(cNode.isMarkedForDelete())
								|| ((monitoringType == MonitoringType.SYSTEM_MONITORING  
									&& policy.getLMTemplates().get(0).getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n()))
									&& cNode.isNAS_OS()))

						{
							int osType = cNode.getOSType();
							if (monitoringType == MonitoringType.EVENTLOGS || monitoringType == MonitoringType.SNMP_MONITORING)
							{
								if (GUIMessage.isWindowsOS(osType))
									nodeList.add((ClientNode) node);
							}
							else if (monitoringType == MonitoringType.SYSLOGS)
							{
								if (GUIMessage.isUnixOS(osType))
									nodeList.add((ClientNode) node);
							}

							else if (monitoringType == MonitoringType.TEXTLOGS)
							{
								// Text logs read with an event-log template accept Windows clients
								// only; any other template, or a null first template, accepts all.
								if (policy.getLMTemplatesXml().get(0) != null && policy.getLMTemplatesXml().get(0).getTemplateForMonitoringType() == MonitoringType.EVENTLOGS)
								{
									if (GUIMessage.isWindowsOS(osType))
										nodeList.add((ClientNode) node);
								}
								else
									nodeList.add((ClientNode) node);

							}
							else if (monitoringType == MonitoringType.HYPERV_MONITORING)
							{
								if (cNode.getClient().getVirtualServer()) {
									nodeList.add((ClientNode) node);
								}
							}
							
							else if (monitoringType == MonitoringType.DATABASE_DATASET) {
								nodeList.add((ClientNode) node);
							}

							else if (monitoringType == MonitoringType.UPLOADED_FILES
									&& !GUIMessage.isWindows2003OS(cNode.getOSType())
									&& !GUIMessage.isUnixOS(cNode.getOSType())
									&& !GUIMessage.isMacOs(cNode.getOSType()))
								nodeList.add((ClientNode) node);
							
							else if (monitoringType == MonitoringType.SYSTEM_MONITORING)
							{
								// The Activity Monitoring template is recognised by its localized
								// name and matches clients against the policy's OS type; any other
								// template uses the cached templateXML platform mask, and adds
								// nothing while no template has been decoded.
								if (policy.getLMTemplates().get(0)
										.getTemplateName()
										.equalsIgnoreCase(
												LMStringBank.Activity_Monitoring
														.getI18n()))
								{
									if (policy.getOsType() == OSType.WINDOWS
											&& GUIMessage
													.isWindowsOS(osType))
									{
										nodeList.add((ClientNode) node);
									}
									else if (policy.getOsType() == OSType.UNIX
											&& (GUIMessage
													.isLinuxOS(osType) || GUIMessage
													.isMacOs(osType)))
									{
										nodeList.add((ClientNode) node);
									}
									else if(policy.getOsType() == OSType.NAS){
										if(GUIMessage
												.isNasOS(osType))
											nodeList.add((ClientNode) node);
									}
								} else if (templateXML != null && getTemplatePlatformType(templateXML.getPlatformType(),
										osType)) {
									nodeList.add((ClientNode) node);
								}
							}
						}
					}
				}
			}
			return nodeList;
		}

		List<GenericEntity> clientEntities = getClientEntitiesFromAssoc(assList);
		if ((clientEntities.size()) == 0)
			return null;

		for (GenericEntity ge : clientEntities)
		{
			ClientNode client = (ClientNode) ClientsNode.instance(context).getTreeNodeOfAppIdItem(ge);
			// On this path only syslogs filter by operating system; every other type keeps each
			// associated client.
			if (monitoringType == MonitoringType.SYSLOGS)
			{
				if (client.isUnixOS())
				{
					nodeList.add(client);
				}
			}
			else
			{
				nodeList.add(client);
			}
		}

		return nodeList;
	}

	/**
	 * Tests the client's OS family against the matching bit of the template mask. Example: a mask
	 * with the WIN and LINUX bits accepts a Windows client at the first test; a Mac client is
	 * accepted only if the MAC bit is set or the mask equals ALL exactly.
	 */
	private static boolean getTemplatePlatformType(int templatePlatformType, int OSType) {
		if (GUIMessage.isWindowsOS(OSType)
				&& ((templatePlatformType & TemplatePlatformType.WIN.getEnumValue()) == TemplatePlatformType.WIN
						.getEnumValue()))
			return true;
		else if (GUIMessage.isLinuxUnixOS(OSType)
				&& ((templatePlatformType & TemplatePlatformType.LINUX.getEnumValue()) == TemplatePlatformType.LINUX
						.getEnumValue()))
			return true;
		else if (GUIMessage.isHPOS(OSType)
				&& ((templatePlatformType & TemplatePlatformType.HP.getEnumValue()) == TemplatePlatformType.HP
						.getEnumValue()))
			return true;
		else if (GUIMessage.isSolarisOS(OSType)
				&& ((templatePlatformType & TemplatePlatformType.SOLARIS.getEnumValue()) == TemplatePlatformType.SOLARIS
						.getEnumValue()))
			return true;
		else if (GUIMessage.isMacOs(OSType)
				&& ((templatePlatformType & TemplatePlatformType.MAC.getEnumValue()) == TemplatePlatformType.MAC
						.getEnumValue()))
			return true;

		else if (templatePlatformType == TemplatePlatformType.ALL.getEnumValue())
			return true;
		return false;
	}

	/**
	 * Linear scan for the first entity of the given type; an empty list gives false.
	 */
	public static boolean isEntityPresentInAssociations(List<GenericEntity> assList, EntityType entityType)
	{
		for (GenericEntity ge : assList)
		{
			if (ge.get_type_() == entityType)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Clears before refilling so exclusions from an earlier association list do not linger; a
	 * later entity with the same client id replaces an earlier one.
	 */
	private void excludedClientsMap(List<GenericEntity> geList)
	{
		excludedClients.clear();
		for(GenericEntity entity : geList)
		{
			if(entity.getFlags().getExclude())
				excludedClients.put(entity.getClientId(), entity);
		}
	}
	/**
	 * Resets the static map and template cache so a later wizard does not inherit them, then
	 * disposes whichever panel was built.
	 */
	public void dispose()
	{
		excludedClients.clear();
		templateXML = null ;
		if (contentSelectionPanel != null)
			contentSelectionPanel.dispose();
		if (systemMonitoringContentPanel != null)
			systemMonitoringContentPanel.dispose();
	}

}
