/*
 * Builds a panel for attaching a Solr cloud. An enable check box heads a section with an index
 * server pool combo, a replication factor spinner from 1 to 10, a fixed English language label, an
 * additional language combo and an index directory field. Construction lays out the controls,
 * shows the given cloud info when it is a Solr cluster cloud, applies the edit flag, and last
 * loads the pool list from the server. Pool choices and check box toggles reach listeners as
 * property changes named after CloudServerType values.
 */
package telnerex.ida.IndexServers;

import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IndexServerGroup;
import telnerex.msgs.App.IndexServerGroupReq;
import telnerex.msgs.App.IndexServerGroupResp;
import telnerex.msgs.App.IndexServerLanguage;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

public class SolrCloudPanel extends JPanel implements CommCellAware, ActionListener {

	private CloudInfo cloudInfo;
	private IContext context = ASSIGNED;
	JCheckBox enableCloudCB = new JCheckBox(ControlpanelStringBank.EnableCloud.getI18n());
	private boolean enableEdit = true;
	private JSLabel indexServerPoolLbl = new JSLabel(MediamanagementStringBank.Index_Server_Pool.getI18n());
	private JComboBox indexServerPoolList = new JComboBox(new SortedComboBoxModel());
	TogglePanel indexServerPoolPanel = new TogglePanel(enableCloudCB);
	/**
	 * Starts at 1 and moves in whole steps from 1 to 10. The spinner's text editor is made
	 * read-only in intiUI, so the arrows are the only way to change it.
	 */
	private SpinnerNumberModel m_spinnedModel = new SpinnerNumberModel(1, 1, 10, 1);
	private JSLabel replicationFactorLabel = new JSLabel(MediamanagementStringBank.Replication_Factor_Label.getI18n());

	private JSpinner replicationFactortxtField = new JSpinner(m_spinnedModel);
	private JComboBox languageList = new JComboBox(new SortedComboBoxModel());
	private JSLabel languageLabel = new JSLabel(CloudConnectorStringBank.Language.getI18n());
	private JSLabel additionalLanguageLabel = new JSLabel(CloudConnectorStringBank.Additional_Language.getI18n());
	private JSLabel dataDirectoryL = new JSLabel(DialogStringBank.Index_Directory.getI18n());
	protected JTextField dataDirPath = new JTextField();
	public SolrCloudPanel(IContext context, Object cloudInfo) {
		this(context, cloudInfo, false);
	}

	/**
	 * Delegates with both the border flag and the edit flag set to true.
	 */
	public SolrCloudPanel(IContext context, Object cInfo, boolean includeTitleBorder) {
		this(context, cInfo, true, true);

	}

	/**
	 * cInfo must be a CloudInfo or null, since it is cast directly. Layout runs first because
	 * updateUIWithInfo works on the combo, check box and spinner built there.
	 */
	public SolrCloudPanel(IContext context, Object cInfo, boolean includeTitleBorder, boolean enableEdit) {
		this.enableEdit = enableEdit;
		this.cloudInfo = (CloudInfo) cInfo;
		intiUI(includeTitleBorder);
		updateUIWithInfo();
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == indexServerPoolList) {
			this.firePropertyChange(CloudServerType.SolrClusterCloud.toString(), "", ((JComboBox) ev.getSource()).getSelectedItem());
		} else if (ev.getSource() == enableCloudCB) {
			this.firePropertyChange(CloudServerType.AnalyticsEngine.toString(), "",((JCheckBox) ev.getSource()).isSelected());
		}
	}

	public CloudInfo getCloudInfo() {
		return cloudInfo;
	}

	public IContext getContext() {
		return this.context;
	}

	public JCheckBox getEnableCloudCB() {
		return this.enableCloudCB;
	}

	public JComboBox<ClientEntity> getIndexServerPoolList() {
		return this.indexServerPoolList;
	}

	public JSpinner getReplicationFactortxtField() {
		return this.replicationFactortxtField;
	}

	private void intiUI(boolean includeTitleBorder) {
		setLayout(new GridBagLayout());
		this.enableCloudCB.setSelected(false);
		this.enableCloudCB.addActionListener(this);
		this.indexServerPoolList.setPreferredSize(new Dimension(225, 20));
		this.indexServerPoolList.addActionListener(this);
		this.replicationFactortxtField.setPreferredSize(new Dimension(225, 20));
		this.replicationFactortxtField.setValue(1);
		((JSpinner.DefaultEditor)replicationFactortxtField.getEditor()).getTextField().setEditable(false);
		languageList.setPreferredSize(new Dimension(225, 20));
		// The additional language list starts with a blank entry and then holds every
		// IndexServerLanguage value except KOREAN and ENGLISH, each wrapped for display. ENGLISH
		// gets its own fixed label row, and getSelectedLanguage maps the blank entry to it.
		SortedComboBoxModel languageModel = new SortedComboBoxModel();
		languageModel.addElement("");
		languageModel.addAll(Arrays.asList(IndexServerLanguage.values()).stream().
				filter(i -> !i.equals(IndexServerLanguage.KOREAN) && !i.equals(IndexServerLanguage.ENGLISH))
				.map(i -> new ClientPropertyDialogXML.IndexServerLanguageWrapper(i)).collect(Collectors.toList()).toArray());
		languageList.setModel(languageModel);
		languageList.setSelectedIndex(0);
		LayoutUtils.addRow(indexServerPoolPanel, new JComponent[] { this.indexServerPoolLbl, this.indexServerPoolList }, 10, 10);
		LayoutUtils.addRow(indexServerPoolPanel, new JComponent[] { this.replicationFactorLabel, this.replicationFactortxtField }, 10, 10);

		LayoutUtils.addRow(indexServerPoolPanel, new JComponent[] { this.languageLabel, new JSLabel(EnumUtil.getI18n(IndexServerLanguage.ENGLISH)) }, 10, 10);
		LayoutUtils.addRow(indexServerPoolPanel, new JComponent[] { this.additionalLanguageLabel, this.languageList }, 10, 10);
		LayoutUtils.addRow(indexServerPoolPanel, new JComponent[] { this.dataDirectoryL, this.dataDirPath }, 10,true, 10);
		LayoutUtils.fillRemaining(indexServerPoolPanel);

		LayoutUtils.addRow(this, indexServerPoolPanel, true);
		new WRActionListener(this);
		if (includeTitleBorder) {
			// Negative left and right insets of 15 and 10 widen the content area beyond the
			// panel's edges on those sides.
			this.setBorder(new EmptyBorder(0, -15, 0, -10));
		}
	}
	/**
	 * Requests the index server pool group from the server. It rebuilds the combo with a blank
	 * entry followed by the clients of the first group in the reply only. If the request throws,
	 * the combo keeps its earlier model.
	 */
	private void populateIndexServerPoolList() {
		Object result = null;
		IndexServerGroupReq req = new IndexServerGroupReq();
		req.setType(DistributedClusterType.INDEXSERVERPOOL);

		XMLServerObject server = null;
		try {
			server = XMLServerObject.getInstance(getContext());
			result = server.requestServer(req);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		SortedComboBoxModel model = new SortedComboBoxModel();
		IndexServerGroupResp resp = (IndexServerGroupResp) result;

		model.addElement("");
		if (resp.getCgEntity().size() > 0 && ((IndexServerGroup) resp.getCgEntity().get(0)).getClients() != null) {
			for (ClientEntity client : (List<ClientEntity>) (List) ((IndexServerGroup) resp.getCgEntity().get(0)).getClients())
				model.addElement(client);
		}

		indexServerPoolList.setModel(model);
	}

	public void setCloudInfo(CloudInfo cloudInfo) {
		this.cloudInfo = cloudInfo;
	}

	public void setEnableCloudCB(JCheckBox enableCloudCB) {
		this.enableCloudCB = enableCloudCB;
	}

	public void setReplicationFactortxtField(JSpinner replicationFactortxtField) {
		this.replicationFactortxtField = replicationFactortxtField;
	}

	/**
	 * The pool section and the pool combo both start disabled. For a Solr cluster cloud the check
	 * box is ticked, and the combo gets only the stored cluster entity, selected.
	 * populateIndexServerPoolList runs last, so unless its request throws, that one-entry model is
	 * replaced by the server's list.
	 */
	private void updateUIWithInfo() {
		indexServerPoolPanel.setEnabled(false);
		indexServerPoolList.setEnabled(false);
		if (cloudInfo != null && (cloudInfo.getType() == CloudServerType.SolrClusterCloud)) {
			enableCloudCB.setSelected(true);
			SortedComboBoxModel model = new SortedComboBoxModel();
			model.addElement(cloudInfo.getSolrCloudPoolInfo().getZookerEntity());
			indexServerPoolList.setModel(model);
			indexServerPoolList.setSelectedIndex(0);
		}
		// With editing off, the check box and the spinner are disabled as well as the pool section
		// and combo.
		if (enableEdit) {
			enableCloudCB.setEnabled(true);
		} else {
			enableCloudCB.setEnabled(false);
			indexServerPoolPanel.setEnabled(false);
			indexServerPoolList.setEnabled(false);
			replicationFactortxtField.setEnabled(false);
		}
		populateIndexServerPoolList();
	}
	/**
	 * A blank selection maps to ENGLISH; any other entry is unwrapped from its
	 * IndexServerLanguageWrapper.
	 */
	IndexServerLanguage getSelectedLanguage() {
		if(languageList.getSelectedItem().toString().isEmpty())
			return IndexServerLanguage.ENGLISH;
		return ((ClientPropertyDialogXML.IndexServerLanguageWrapper) languageList.getSelectedItem()).getIndexServerLanguage();
	}

	public JTextField getDataDirPath() {
		return dataDirPath;
	}

	public void setDataDirPath(JTextField dataDirPath) {
		this.dataDirPath = dataDirPath;
	}

}
