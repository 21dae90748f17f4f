/*
 * Shows a dialog for editing one cloud node's settings (maximum memory, port, URL and data
 * directory) and, when OK passes validation, writes them back into the node's name/value metadata.
 * The constructor stores the node, server type and context, registers itself as the help listener
 * and calls init, which builds a CloudNodePanel, packs it and shows it. The panel fills its fields
 * from the node's metadata by matching property names, and getCloudPropList later rebuilds the
 * whole list from the fields. Callers read isCancelled and getCloudNodeInfo afterwards to learn
 * whether anything was changed.
 */
package telnerex.ida.IndexServers;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.CustomHelpListener;
import telnerex.net.IdNameItem;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.contentIndexing.ContentIndexingStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.OperationStatus;
import telnerex.msgs.App.cloudProperties;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SearchCloudEntity;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CloudNodeDialog extends PropertyDialogEx implements CustomHelpListener {

	/**
	 * Starts true and is cleared only in actionPerformed after a validated OK, so any other way of
	 * closing reports cancellation.
	 */
	boolean isCancelled = true;

	private CloudNodeInfo cloudNodeInfo;
	CloudServerType cloudServerType;
	private CloudNodePanel cloudNodePanel = null;
	private IContext context = CommCellAware.ASSIGNED;

	public CloudNodeInfo getCloudNodeInfo() {
		return cloudNodeInfo;
	}

	public void setCloudNodeInfo(CloudNodeInfo cloudNodeInfo) {
		this.cloudNodeInfo = cloudNodeInfo;
	}

	/**
	 * init runs from here, so the dialog is already built and made visible before the constructor
	 * returns.
	 */
	public CloudNodeDialog(IContext context, CloudNodeInfo nodeInfo, CloudServerType cloudServerType) {
		super(BaseFrame.instance(),StringBank.cloudNodeCongiguration.getI18n(), true);
		this.cloudNodeInfo = nodeInfo;
		this.cloudServerType = cloudServerType;
		this.context = context;
		CloudNodeDialog self = this;
		self.setCustomHelpListener(this);
		init();
	}

	/**
	 * The panel is added before pack so the dialog is sized to it, and setVisible comes last so
	 * the dialog is shown fully laid out.
	 */
	public void init() {
		cloudNodePanel = new CloudNodePanel(context, cloudNodeInfo, cloudServerType);
		getContentPane().add(cloudNodePanel);
		this.pack();
		this.setVisible(true);
	}

	private String actionCommand;

	/**
	 * On OK with invalid input the event is not passed to the base dialog, so the dialog stays
	 * open. On valid input the flag is cleared and the node's metadata is replaced with the
	 * panel's list before the base dialog handles OK.
	 */
	@Override
	public void actionPerformed(ActionEvent arg0) {
		this.actionCommand = arg0.getActionCommand();
		if (OK.equals(actionCommand)) {
			if (cloudNodePanel.isUserInputValid()) {
				isCancelled = false;
				cloudNodeInfo.setNodeMetaInfos(cloudNodePanel.getCloudPropList());
				super.actionPerformed(arg0);
			}
		} else
			super.actionPerformed(arg0);

	}

	public boolean isCancelled() {
		return isCancelled;
	}

	/**
	 * Caches the help id chosen by getHelpId; it stays null until getHelpId has run once.
	 */
	String currentId = null;

	public void displayHelp(ActionEvent actionEvent) {
		CVHelp l_cvHelp = new CVHelp(this);
		l_cvHelp.createHelpBroker(Utilities.MAINHELPMODULE);
		// An id already cached is reused; otherwise getHelpId picks one and also stores it in
		// currentId.
		l_cvHelp.setCurrentID(currentId != null && !currentId.isEmpty()?currentId:getHelpId());
		l_cvHelp.displayHelp();
	}

	/**
	 * Only ContentAnalyzer gets its own help topic; every other server type, null included, falls
	 * back to the index server topic.
	 */
	public String getHelpId() {
		if (cloudServerType == CloudServerType.ContentAnalyzer)
			currentId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ContentAnalyzerCloudNodeDialog";
		else
			currentId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexServerCloudNodeDialog";
		return currentId;
	}

	public static class CloudNodePanel extends JPanel implements CommCellAware, ActionListener, BrowseString {

		private IContext context = CommCellAware.ASSIGNED;
		private JSLabel maxMemoryLbl;
		private JNumericTextField maxMemory;

		private CloudNodeInfo cloudNodeInfo;
		CloudServerType cloudServerType;
		/**
		 * Holds the data directory path for server types other than ContentAnalyzer and
		 * AnalyticsEngine; getCloudPropList reads it for those types.
		 */
		protected JTextField dataDirPath = new JTextField();

		public JTextField getDataDirPath() {
			return dataDirPath;
		}

		public void setDataDirPath(JTextField dataDirPath) {
			this.dataDirPath = dataDirPath;
		}

		public CloudNodeInfo getCloudNodeInfo() {
			return cloudNodeInfo;
		}

		public void setCloudNodeInfo(CloudNodeInfo cloudNodeInfo) {
			this.cloudNodeInfo = cloudNodeInfo;
		}

		/**
		 * When a node is given, it holds just that node's client and is disabled; the browse
		 * action and updateCAProps both read its selected item.
		 */
		private JComboBox analyzerListCB = new JComboBox();
		private JSLabel contentAnalyzerLbl;
		private JSLabel portNumberLbl;
		private JNumericTextField cEPortNo;
		private JSLabel urlLbl;

		public JNumericTextField getMaxMemory() {
			return maxMemory;
		}

		boolean isCancelled = true;

		public CloudNodePanel(IContext context, CloudNodeInfo cloudNodeInfo, CloudServerType cloudServerType) {
			this.cloudNodeInfo = cloudNodeInfo;
			this.cloudServerType = cloudServerType;
			init();
		}

		public void setMaxMemory(JNumericTextField maxMemory) {
			this.maxMemory = maxMemory;
		}

		public JTextField getcEUrl() {
			return cEUrl;
		}

		public void setcEUrl(JTextField cEUrl) {
			this.cEUrl = cEUrl;
		}

		public JNumericTextField getCEPortNo() {
			return cEPortNo;
		}

		public void setCEPortNo(JNumericTextField cEPortNo) {
			this.cEPortNo = cEPortNo;
		}

		public String indexDirectoryPath = "";
		JButton browseBt3 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		private NetBrowseString netBrowseString;
		FSTextField dataDircetoryPathField = FSTextField.getTextField(0);
		private JTextField cEUrl = new JTextField();

		public void init() {
			JPanel analyzerPnl = new JPanel();
			analyzerPnl.setLayout(new GridBagLayout());

			JSLabel dataDirectoryPathLbl = new JSLabel(Dialog2StringBank.Analyzer_Directory.getI18n());

			setLayout(new GridBagLayout());

			// 512 is the first bound given to the memory field's NumericDocument, with
			// Integer.MAX_VALUE as the second; the field's initial text is 2048.
			int maxMemoryLimit = 512;
			int fieldType = 1;

			// Add Analyzer UI : Start

			maxMemoryLbl = new JSLabel(ContentIndexingStringBank.maxMemory.getI18n());
			maxMemory = new JNumericTextField("2048", new NumericDocument(maxMemoryLimit, Integer.MAX_VALUE));

			portNumberLbl = new JSLabel(ContentIndexingStringBank.Content_Extractor_Port_Number.getI18n());

			// The port field's first bound depends on the type: 22000 for ContentAnalyzer and 1
			// for every other type.
			if (cloudServerType == CloudServerType.ContentAnalyzer) {
				cEPortNo = new JNumericTextField("22000", new NumericDocument(22000, Integer.MAX_VALUE));
			} else {
				cEPortNo = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));
			}
			urlLbl = new JSLabel(ContentIndexingStringBank.Content_Extractor_Url.getI18n());
			setSizeOfNumberFields(maxMemory);
			setSizeOfNumberFields(cEPortNo);

			// Replaces the field made by the field initializer with a type-1 field.
			// netBrowseString is created further down, so it is bound to this new instance.
			dataDircetoryPathField = FSTextField.getTextField(fieldType);


			// the path is editable only for an analytics engine node whose operation has not succeeded
			if (cloudNodeInfo != null && cloudNodeInfo.getStatus() != OperationStatus.SUCCESS
					&& cloudServerType == CloudServerType.AnalyticsEngine)
				dataDircetoryPathField.setEditable(true);
			else 
				dataDircetoryPathField.setEditable(false);

			dataDircetoryPathField.setColumns(25);
			dataDirPath.setColumns(25);
			dataDircetoryPathField.setErrorString(DialogStringBank.dialog_MAgentDetailDialog_key16.getI18n());

			contentAnalyzerLbl = new JSLabel(ControlpanelStringBank.ClientLabel.getI18n());
			setLayout(new GridBagLayout());

			// The URL field is read-only, so its text comes only from the node's metadata or from
			// the defaults.
			cEUrl.setText("");
			cEUrl.setEditable(false);

			// Add Analyzer UI in dialog : Start
			if (cloudServerType == CloudServerType.AnalyticsEngine
					|| cloudServerType == CloudServerType.ContentAnalyzer) {
				// The directory row with its browse button is added only for AnalyticsEngine and
				// ContentAnalyzer.
				LayoutUtils.addRow(analyzerPnl, new JComponent[] { dataDirectoryPathLbl, dataDircetoryPathField, browseBt3,}, 10, 10);
			}
			LayoutUtils.addRow(analyzerPnl, new JComponent[] { maxMemoryLbl, maxMemory }, 10, 10);
			LayoutUtils.addRow(analyzerPnl, new JComponent[] { portNumberLbl, cEPortNo }, 10, 10);

			// Each value joins every metadata entry whose name matches, so a missing entry gives
			// an empty string and duplicates run together. For example, PORTNO entries "8080" and
			// "9090" give "80809090".
			if (cloudNodeInfo != null) {			
				maxMemory.setText(cloudNodeInfo.getNodeMetaInfos().stream()
						.filter(map -> map.getName().equals(cloudProperties.JVMMAXMEMORY.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
				cEPortNo.setText(cloudNodeInfo.getNodeMetaInfos().stream()
						.filter(map -> map.getName().equals(cloudProperties.PORTNO.toString())).map(map -> map.getValue()).collect(Collectors.joining()));	
				String dataDirLocationPath = cloudNodeInfo.getNodeMetaInfos().stream()
						.filter(map -> map.getName().equals(cloudProperties.INDEXLOCATION.toString())).map(map -> map.getValue()).collect(Collectors.joining());	
				// ContentAnalyzer and AnalyticsEngine load the URL and the browsable path field.
				// Other types put the path into dataDirPath and lock it; an empty stored path
				// leaves the field as it was.
				if(cloudServerType == CloudServerType.ContentAnalyzer || cloudServerType == CloudServerType.AnalyticsEngine)
				{
					cEUrl.setText(cloudNodeInfo.getNodeMetaInfos().stream()
							.filter(map -> map.getName().equals(cloudProperties.URL.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
					if(dataDirLocationPath!=null && !dataDirLocationPath.isEmpty())
						dataDircetoryPathField.setText(dataDirLocationPath);
				}
				else
				{
					if(dataDirLocationPath!=null && !dataDirLocationPath.isEmpty())
						dataDirPath.setText(dataDirLocationPath);
					dataDirPath.setEditable(false);
				}
				dataDircetoryPathField.setToolTipText(dataDircetoryPathField.getText());
			} else {
				maxMemory.setText("2048");
				cEPortNo.setText("22000");
				cEUrl.setText("");
				dataDircetoryPathField.setText("");
				dataDircetoryPathField.setToolTipText(dataDircetoryPathField.getText());
			}

			// The URL row is added only for ContentAnalyzer, after the memory and port rows. For
			// AnalyticsEngine the URL is still loaded, just not shown.
			if (cloudServerType == CloudServerType.ContentAnalyzer) {
				LayoutUtils.addRow(analyzerPnl, new JComponent[] { urlLbl, cEUrl }, 10, 10);
			}
			LayoutUtils.addRow(this, analyzerPnl, true);
			LayoutUtils.fillRemaining(this);

			// Add Analyzer UI in dialog : End
			netBrowseString = new NetBrowseStringImpl(new JDialog(), dataDircetoryPathField);

			// This works together with the editability rule above: an AnalyticsEngine node whose
			// status is SUCCESS gets a read-only path and a disabled browse button.
			if (cloudServerType == CloudServerType.ContentAnalyzer) {
				browseBt3.setEnabled(true);
				dataDircetoryPathField.setEnabled(true);
			} else if (cloudServerType == CloudServerType.AnalyticsEngine && cloudNodeInfo.getStatus() == OperationStatus.SUCCESS) {
				browseBt3.setEnabled(false);
			}

			// The browse dialog is opened from a new thread rather than from the event thread that
			// delivered the click.
			browseBt3.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					(new Thread() {
						public void run() {
							String title = RestoreStringBank.Browse_for_Solr_Index_Path.getI18n();
							Object browsePanelTitlePnl = null;
							Object searchEntity = null;
							// The client comes from the combo box, and an id of 0 stops the browse
							// with an error message.
							IdNameItem analyticsIdNameItem = (IdNameItem)analyzerListCB.getSelectedItem();				
							int clientId = analyticsIdNameItem.getId();
							if (clientId == 0) {
								Utilities.showErrorMessage(CloudNodePanel.this, DatabrowseStringBank.Invalid_MediaAgent_Msg.getI18n());
								return;
							}
							// Looks up the client node by id among the children of the clients
							// tree for this panel's context.
							ClientNode csn = ((ClientNode) ClientsNode.instance(CloudNodePanel.this.context).getChildOfId(clientId));

							// Passing netBrowseString means the path the user picks arrives
							// through NetBrowseStringImpl.setSrcPath and is written into the
							// directory field.
							ClientBrowseDialog netBrowseDlg = new ClientBrowseDialog(false, netBrowseString,
									csn, 0, 0x00000401, 0, 0, title, false, 1);
							netBrowseDlg.enableWriteMode();
							netBrowseDlg.setVisible(true);
						}
					}).start();
				}
			});

			// Shows the node's client by display name or client name, following
			// Utilities.useClientDisplayName, and disables the box so the client cannot be
			// changed.
			if (cloudNodeInfo != null) {
				ClientEntity clientEntity = cloudNodeInfo.getNodeClientEntity();
				IdNameItem ca = new IdNameItem(clientEntity.getClientId(),
						Utilities.useClientDisplayName() ? clientEntity.getDisplayName() : clientEntity.getClientName());
				analyzerListCB.addItem(ca);
				analyzerListCB.setSelectedItem(ca);

				analyzerListCB.setEnabled(false);
			}
		}

		/**
		 * Looks up the node for the selected client in cloudNodeList. It falls back to the
		 * defaults when no node is found, the node has no metadata, or ISENABLED is not "true".
		 * Otherwise memory, port and path come from the found node, while the URL is read from
		 * this panel's own node.
		 */
		public void updateCAProps() {
			IdNameItem idNameItem = (IdNameItem) analyzerListCB.getSelectedItem();
			CloudNodeInfo cloudNodeInfo = getCANodeInfo(idNameItem.getId());
			if (cloudNodeInfo == null || cloudNodeInfo.getNodeMetaInfos() == null || cloudNodeInfo.getNodeMetaInfos().size() <= 0 || !checkIsEnabled(cloudNodeInfo)) 
			{
				maxMemory.setText("2048");
				cEPortNo.setText("22000");
				cEUrl.setText("");
				dataDircetoryPathField.setText("");
			} 
			else 
			{
				maxMemory.setText(cloudNodeInfo.getNodeMetaInfos().stream()
						.filter(map -> map.getName().equals(cloudProperties.JVMMAXMEMORY.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
				cEPortNo.setText(cloudNodeInfo.getNodeMetaInfos().stream()
						.filter(map -> map.getName().equals(cloudProperties.PORTNO.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
				if(cloudServerType == CloudServerType.ContentAnalyzer)
					cEUrl.setText(this.cloudNodeInfo.getNodeMetaInfos().stream()
							.filter(map -> map.getName().equals(cloudProperties.URL.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
				dataDircetoryPathField.setText(cloudNodeInfo.getNodeMetaInfos().stream()
						.filter(map -> map.getName().equals(cloudProperties.INDEXLOCATION.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
			}
		}

		public boolean isCancelled() {
			return isCancelled;
		}

		public void setCancelled(boolean isCancelled) {
			this.isCancelled = isCancelled;
		}

		/**
		 * Returns true when the path contains at least one of the listed punctuation characters
		 * anywhere. For example, "C:\data" gives false because the colon and backslash are not
		 * listed, while "C:\data_1" gives true because of the underscore.
		 */
		public boolean checkPathValidiation(String path) {
			String regex = "[~!@#$%^&*()_+|}{?><,/.';\"\\[\\]=-]";
			Pattern pattern = Pattern.compile(regex);
			java.util.regex.Matcher matcher = pattern.matcher(path);
			if (matcher.find()) 
			{ return true; }
			else 
			{ return false; }
		}

		@Override
		public void actionPerformed(ActionEvent e) {

		}

		@Override
		public void setSrcPath(Object arg0) {

		}

		public IContext getContext() {

			return this.context;
		}

		/**
		 * Setting minimum, preferred and maximum to the same size stops the layout from stretching
		 * or shrinking numeric fields.
		 */
		private void setSizeOfNumberFields(JNumericTextField field) {
			Dimension d = new Dimension(57, 20);
			field.setMinimumSize(d);
			field.setPreferredSize(d);
			field.setMaximumSize(d);
		}

		/**
		 * Builds seven entries in a fixed order: memory, port, URL and index location from the
		 * fields, then ISENABLED, WEBSERVER and ISASSOCIATED copied unchanged from the node's
		 * current metadata using the same joining rule. It needs cloudNodeInfo to be non-null.
		 */
		public List<NameValueMap> getCloudPropList() 
		{
			List<NameValueMap> cloudPropList = new ArrayList<NameValueMap>();
			NameValueMap jvmMemProps = new NameValueMap();
			jvmMemProps.setName(cloudProperties.JVMMAXMEMORY.toString());
			jvmMemProps.setValue(maxMemory.getText());
			cloudPropList.add(jvmMemProps);
			NameValueMap portNumProps = new NameValueMap();
			portNumProps.setName(cloudProperties.PORTNO.toString());
			portNumProps.setValue(cEPortNo.getText());
			cloudPropList.add(portNumProps);

			NameValueMap url = new NameValueMap();
			url.setName(cloudProperties.URL.toString());
			url.setValue(cEUrl.getText());
			cloudPropList.add(url);

			NameValueMap indexLocation = new NameValueMap();
			indexLocation.setName(cloudProperties.INDEXLOCATION.toString());
			// The path comes from the browsable field for ContentAnalyzer and AnalyticsEngine, and
			// from dataDirPath for every other type, matching how init loaded it.
			if(cloudServerType == CloudServerType.ContentAnalyzer  || cloudServerType == CloudServerType.AnalyticsEngine)
				indexLocation.setValue(dataDircetoryPathField.getText());
			else
				indexLocation.setValue(dataDirPath.getText());
			cloudPropList.add(indexLocation);

			NameValueMap isEnable = new NameValueMap();
			isEnable.setName(cloudProperties.ISENABLED.toString());
			isEnable.setValue(cloudNodeInfo.getNodeMetaInfos().stream().filter(map -> map.getName().equals(cloudProperties.ISENABLED.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
			cloudPropList.add(isEnable);

			NameValueMap isWebServer = new NameValueMap();
			isWebServer.setName(cloudProperties.WEBSERVER.toString());
			isWebServer.setValue(cloudNodeInfo.getNodeMetaInfos().stream().filter(map -> map.getName().equals(cloudProperties.WEBSERVER.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
			cloudPropList.add(isWebServer);

			NameValueMap isAssosicated = new NameValueMap();
			isAssosicated.setName(cloudProperties.ISASSOCIATED.toString());
			isAssosicated.setValue(cloudNodeInfo.getNodeMetaInfos().stream().filter(map -> map.getName().equals(cloudProperties.ISASSOCIATED.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
			cloudPropList.add(isAssosicated);


			return cloudPropList;
		}

		/**
		 * Only ContentAnalyzer and AnalyticsEngine require a path, and a whitespace-only path such
		 * as "   " is rejected. Memory and port are not checked here, and other types always pass.
		 */
		public boolean isUserInputValid() 
		{
			if((cloudServerType == CloudServerType.ContentAnalyzer) ||
					cloudServerType == CloudServerType.AnalyticsEngine)
			{
				if (dataDircetoryPathField.getText().trim().isEmpty()) 
				{
					Utilities.showErrorMessage(
							this,
							DialogStringBank.dialog_MAgentDetailDialog_DirectoryPath_Validation.getI18n(), StringBank.ERROR.getI18n());
					return false;
				}
			}
			return true;
		}

		List<ClientEntity> analyzerClientList = null;
		List<SearchCloudEntity> analyticsClientList = null;
		List<ClientEntity> messageQueueClient = null;
		List<CloudNodeInfo> cloudNodeList = null;

		public List<SearchCloudEntity> getAnalyticsClientList() {
			return analyticsClientList;
		}

		public void setAnalyticsClientList(List<SearchCloudEntity> analyticsClientList) {
			this.analyticsClientList = analyticsClientList;
		}

		public List<ClientEntity> getMessageQClient() {
			return messageQueueClient;
		}

		public void setMessageQClient(List<ClientEntity> messageQClient) {
			this.messageQueueClient = messageQClient;
		}

		public void setAnalyzerClientList(List<ClientEntity> analyzerClientList) {
			this.analyzerClientList = analyzerClientList;
		}
		public List<ClientEntity> getAnalyzerClientList() {
			return analyzerClientList;
		}

		/**
		 * Returns any node whose client id matches, so with duplicate ids the choice is
		 * unspecified; it returns null when none matches.
		 */
		private CloudNodeInfo getCANodeInfo(int clientId) {
			return cloudNodeList.stream()
					.filter(cloudNode -> cloudNode.getNodeClientEntity().getClientId() == clientId).findAny().orElse(null);
		}

		/**
		 * Collects the client entity of each node in cloudNodeList in list order, and returns an
		 * empty list when cloudNodeList is null or empty.
		 */
		private List<ClientEntity> populateAnalyzerList() {
			List<ClientEntity> clientEntityList = new ArrayList<ClientEntity>();
			boolean hasList = cloudNodeList != null && cloudNodeList.size() > 0 ? true : false;
			ClientEntity clientEntity;
			if (hasList) {
				for (CloudNodeInfo info : cloudNodeList) {
					// Retriving all configured clients with cloud node
					clientEntity = info.getNodeClientEntity();
					clientEntityList.add(clientEntity);
				}
			}
			return clientEntityList;
		}

		/**
		 * Adapter that the browse dialog calls back into: a chosen path is written into the given
		 * text field. User credentials are ignored, since setUserInfo does nothing and both
		 * getters return null.
		 */
		private class NetBrowseStringImpl implements NetBrowseString {

			private String userName = null;
			private String userPassword = null;
			private String srcPath = null;
			private Dialog m_dialog = null;
			private JTextField m_field = null;

			public NetBrowseStringImpl(Dialog dialog, JTextField field) {
				m_dialog = dialog;
				m_field = field;
			}

			/**
			 * setSrcPath writes to the field and never assigns srcPath, so this keeps returning
			 * its initial null.
			 */
			public String getSrcPath() {
				return srcPath;
			}

			public void repaint() {
				m_dialog.repaint();
			}

			@Override
			public void setSrcPath(Object p_srcPath) {
				m_field.setText(p_srcPath.toString());
			}

			public void setUserInfo(String p_userName, String p_userPassword) {
			}

			public String getUserName() {
				return null;
			}

			public String getUserPassword() {
				return null;
			}
		}
	}

	/**
	 * A null node gives false. Otherwise the joined ISENABLED values go through Boolean.valueOf,
	 * which is true only for "true" ignoring case. A missing entry gives "" and two "true" entries
	 * give "truetrue", and both yield false.
	 */
	public static boolean checkIsEnabled(CloudNodeInfo cloudNodeInfo) 
	{
		if(cloudNodeInfo == null)
			return false;
		return Boolean.valueOf(cloudNodeInfo.getNodeMetaInfos().stream().filter(map -> map.getName().equals(cloudProperties.ISENABLED.toString())).map(map -> map.getValue()).collect(Collectors.joining()));
	}
}
