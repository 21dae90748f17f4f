/*
 * Builds the form that the site dialog shows for adding or editing an object server site, bound to
 * an ObjServerContentMap so that edits flow into that map. Two layouts are chosen by whether the
 * application node is edge drive based: ordinary sites get a URL field, security XML, external ID
 * and a subclient combo filled in the background, while edge drive sites get their subclient from
 * the server as the panel is built. The inner SiteInfoPanel creates the combo and starts its load,
 * and updateCVTask later copies the combo choice, or a derived URL, into the bound map. The dialog
 * calls updateCVTask after validation and before it sends the save request.
 */
package telnerex.ida.objectserver;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.ObjServerContentMap;
import telnerex.msgs.Ida.ObjServerSiteInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * UI Component to display and process creation of a new site/subclient
 * 
 */

@SuppressWarnings("serial")
public class ManageSiteDetailPanel extends BindingPanel implements
		ObjServerContentMap.Fields {

	// subclient selection for the site
	private SortedComboBoxModel minigSubclientscomboBoxModel = null;
	/**
	 * Created only for non edge drive sites, so it stays null for edge drive sites and is checked
	 * before use in updateCVTask.
	 */
	private SComboBox miningSubclientsComboBox = null;

	private ObjServerContentMap bindingObject;
	private IContext context;
	private ApplicationNode node;

	public ManageSiteDetailPanel(ObjServerContentMap bean,
			IContext dataContext, ApplicationNode appNode, boolean isEditing) {
		super(bean);
		this.context = dataContext;
		node = appNode;
		this.bindingObject = bean;

		// The URL row exists only for non edge drive sites; edge drive sites get their URL derived
		// from the site name in updateCVTask.
		if (!node.isObjSrvEdgeDriveBased()) {
			LayoutUtils.addRow(this, new JSLabel(getLabel("url")),
					urlTextField = createTextField("url"), true);

			// An existing site's URL is shown but locked, so only new sites can set it.
			if (isEditing) {
				urlTextField.setEnabled(false);
			}
		}
		LayoutUtils.addRow(this, new SiteInfoPanel(bean));

		LayoutUtils.fillRemainingRows(this);
		// Edge drive sites use the first subclient of the first backup set
		if (appNode.isObjSrvEdgeDriveBased()) {
			GetBackupsetPropertiesRequest appReq = new GetBackupsetPropertiesRequest();
			Associations assoc = new Associations();

			GenericEntity gEntity = new GenericEntity();
			gEntity.set_type_(EntityType.BACKUPSET_ENTITY);
			gEntity.setClientId(appNode.getClientID());
			gEntity.setApplicationId(appNode.getId());
			gEntity.setInstanceId(appNode.getInstanceId());

			List<GenericEntity> entityList = new ArrayList<GenericEntity>();
			entityList.add(gEntity);
			assoc.setEntity(entityList);
			appReq.getFilterOptions().setAllEntities(true);
			appReq.getFilterOptions().setPropertyLevel(
					ListPropertyLevels.ExtentedProperties);
			appReq.setAssociation(assoc);
			GetBackupsetPropertiesResponse appResp = new GetBackupsetPropertiesResponse();

			try {
				appResp = (GetBackupsetPropertiesResponse) XMLServerObject
						.sendRquestObject(appNode.getContext(), appReq,
								appResp, false);
			} catch (Exception ex) {
				Utilities.showErrorMessage(ex.getMessage());
				return;
			}
			List<BackupSetInfo> backupSetInfos = appResp
					.getBackupsetProperties();
			if ((backupSetInfos != null) && (backupSetInfos.size() > 0)) {
				// Only the first backup set is used: it is populated, its first logical child
				// becomes the site's subclient id and name, and the loop breaks.
				for (int iIterator = 0; iIterator < backupSetInfos.size(); iIterator++) {
					BackupSetInfo bkpSetInfo = backupSetInfos.get(iIterator);
					BackupSetNode tempBkpSet = new BackupSetNode(
							appNode.getContext(), bkpSetInfo.getBackupSetEntity()
									.getBackupsetName(), bkpSetInfo.getBackupSetEntity()
									.getBackupsetId(), appNode);
					tempBkpSet.populate();
					bindingObject.getSiteInfo().getSubClient()
							.setSubclientId(tempBkpSet.getLogicalChildAt(0).getId());
					bindingObject
							.getSiteInfo()
							.getSubClient()
							.setSubclientName(
									((SubClientNode) tempBkpSet
											.getLogicalChildAt(0)).getName());
					break;
				}
			}
		}
	}

	/**
	 * updates the cv entities with ui components
	 */

	public void updateCVTask() {

		// The combo holds nothing if the background load has not finished or the user picked
		// nothing, so a null selection is not copied.
		if (!node.isObjSrvEdgeDriveBased()) {
			if (miningSubclientsComboBox != null) {
				IdNameItem idName = (IdNameItem) miningSubclientsComboBox
						.getSelectedItem();
				bindingObject.getSiteInfo().getSubClient().setSubclientId(
						idName.getId());
				bindingObject.getSiteInfo().getSubClient().setSubclientName(
						idName.getName());
			}
		} else {
			// Edge drive sites get a URL made from the site name, for example site "Docs" gives
			// "/Docs".
			bindingObject.setUrl("/"
					+ bindingObject.getSiteInfo().getSiteName());
		}

	}

	/**
	 * UI Component to contain Site specific contents
	 * 
	 */
	private class SiteInfoPanel extends BindingPanel implements
			ObjServerSiteInfo.Fields, ActionListener {

		@SuppressWarnings("unused")
		public SiteInfoPanel(ObjServerContentMap map) {
			super(map.getSiteInfo());
			setBorder(BorderFactory.createTitledBorder(ObjServerStringBank.Site_Info
					.getI18n()));

			JTextArea securityXmlTextArea = (JTextArea) createTextArea("securityXML");
			securityXmlTextArea.setColumns(20);
			securityXmlTextArea.setRows(10);
			securityXmlTextArea.setLineWrap(true);
			JScrollPane scrollPane = new JScrollPane(securityXmlTextArea);
			scrollPane.setPreferredSize(new Dimension(200, 150));
			ButtonGroup group = new ButtonGroup();
			JRadioButton cb1 = new JRadioButton(StringBank.INFINITE.getI18n());
			JRadioButton cb2 = new JRadioButton(
					ObjServerStringBank.RETAIN_FOR.getI18n());

			group.add(cb1);
			group.add(cb2);
			// A missing retention value is set to -1 before the numeric field is bound, so the
			// radio buttons below always find a number to compare.
			if (map.getSiteInfo().getRetentionDays(false) == null) {
				map.getSiteInfo().setRetentionDays(-1);
			}
			// The field accepts 0 to Integer.MAX_VALUE, so -1 is never typed there and is only set
			// through the Infinite button.
			JNumericTextField retentionDaysTf = (JNumericTextField) UIFactory
					.createNumericTF(model.getModel("retentionDays"), 0,
							Integer.MAX_VALUE);

			JPanel retPnl = new JPanel(new GridBagLayout());

			retPnl.setBorder(new TitledBorder(getLabel("retentionDays")));
			LayoutUtils.addRow(retPnl, new JComponent[] { cb1 }, 10, true,
					4);

			LayoutUtils
					.addRow(
							retPnl,
							new JComponent[] { cb2, retentionDaysTf,
									new JSLabel(StringBank.DAYS2.getI18n()) },
							10, true, 4);
			// -1 stands for infinite retention
			cb1.addChangeListener(new ChangeListener() {
				// Selecting Infinite stores -1, which is how unlimited retention is kept in the
				// model.
				public void stateChanged(ChangeEvent arg0) {
					if (cb1.isSelected()) {
						model.getModel("retentionDays").setValue(-1);
					}
				}
			});
			cb2.addChangeListener(new ChangeListener() {
				// Switching to Retain For from infinite gives a starting value of 15 days, so the
				// field never shows -1; an existing day count is kept. The field is editable only
				// while this button is selected.
				public void stateChanged(ChangeEvent arg0) {
					if (cb2.isSelected()
							&& model.getModel("retentionDays").getValue()
									.equals(-1)) {
						model.getModel("retentionDays").setValue(15);
					}

					retentionDaysTf.setEnabled(cb2.isSelected());
				}
			});

			// Initial state is chosen from the stored value: -1 selects Infinite and disables the
			// field, 30 selects Retain For and enables it.
			cb1.setSelected(map.getSiteInfo().getRetentionDays() == -1);
			cb2.setSelected(map.getSiteInfo().getRetentionDays() > -1);
			retentionDaysTf.setEnabled(cb2.isSelected());

			LayoutUtils.addRow(this, new JSLabel(getLabel("siteName")),
					createTextField("siteName"), true);

			// Security XML and external ID rows are added only for non edge drive sites, though
			// the scroll pane is built in both cases.
			if (!node.isObjSrvEdgeDriveBased()) {
				LayoutUtils.addRow(this, new JComponent[] {
						new JSLabel(getLabel("securityXML")), scrollPane }, true);

				LayoutUtils.addRow(this, new JSLabel(getLabel("externalID")),
						createTextField("externalID"), true);
			}

			LayoutUtils.addRow(this, retPnl, true);
			// The combo is created here, before loadSubClients runs below, so the background load
			// has a component to fill.
			if (!node.isObjSrvEdgeDriveBased()) {
				Dimension d = new Dimension(144, 20);
				miningSubclientsComboBox = new SComboBox();
				miningSubclientsComboBox.setPreferredSize(d);

				LayoutUtils.addRow(this,
						new JSLabel(ObjServerStringBank.subClient.getI18n()),
						miningSubclientsComboBox, false);

			}
			LayoutUtils.fillRemainingRows(this);

			// Owner name comes from the user name of the master CommServe context.
			model
					.getModel("ownerName")
					.setValue(
							CommCellRuntimeContext
									.instance(
											RuntimeContext.instance()
													.getMasterCSContext())
									.getUserName());

			// Owner group is "grp" followed by that user name, for example user "admin" gives
			// "grpadmin".
			model.getModel("ownerGroup").setValue(
					"grp"
							+ CommCellRuntimeContext.instance(
									RuntimeContext.instance()
											.getMasterCSContext())
									.getUserName());

			model.getModel("ownerGUID").setValue(
					"DCE2C42F-058F-45C5-AA2B-88171248CC79");

			// Subclient loading and the browse listener only apply to non edge drive sites,
			// matching the rows added above.
			if (!node.isObjSrvEdgeDriveBased()) {
				loadSubClients();
				browseButton.addActionListener(this);
			}
		}

		/**
		 * Opens a client browse dialog in write mode for the node's client, titled with that
		 * client's name.
		 */
		public void actionPerformed(ActionEvent event) {
			if ((!node.isObjSrvEdgeDriveBased())
					&& (event.getSource() == browseButton)) {
				JTextField jTextField = new JTextField();
				ClientNode clientNode = ClientsNode.instance(context)
						.getClientForId(node.getClientID());
				BrowseStringImpl browseString = new BrowseStringImpl(new JDialog(),
						jTextField);
				String str = MessageFormat.format(
						StringBank.BROWSE_CLIENT_1.getI18n(),
						new Object[] { clientNode.getName() });
				ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(
						false, browseString, clientNode, 0, 1025, 0, str,
						true, node.getId());

				clientBrowseDialog.enableWriteMode();
				clientBrowseDialog.setVisible(true);
			}
		}
	}

	/**
	 * Fetches the client's subclients for this application in a SwingWorker, so the server call
	 * runs off the event thread while the panel appears.
	 */
	private void loadSubClients() {
		new SwingWorker() {
			// Returns an empty Vector when the lookup gives null or nothing, so finished always
			// gets a list to build the model from.
			public Object construct() {
				Vector vec = new Vector();

				Vector subclients = ClientsUtil.getInstance(context)
						.getSubClients(
								ClientsNode.instance(context).getClientForId(
										node.getClientID()), node.getId());

				if ((subclients != null) && (subclients.size() > 0)) {
					vec.addAll(subclients);
				}

				return vec;
			}

			// Runs after construct finishes: it installs a sorted model and, when the site already
			// has a subclient, selects it by a new IdNameItem built from the bound id and name.
			public void finished() {
				Vector iNAItems = (Vector) get();

				minigSubclientscomboBoxModel = new SortedComboBoxModel(iNAItems);
				miningSubclientsComboBox
						.setModel(minigSubclientscomboBoxModel);

				if (bindingObject.getSiteInfo().getSubClient(false) != null) {
					IdNameItem iNA = new IdNameItem(bindingObject.getSiteInfo()
							.getSubClient().getSubclientId(), bindingObject
							.getSiteInfo().getSubClient().getSubclientName());
					miningSubclientsComboBox.setSelectedItem(iNA);
				}
			}
		}.start();
	}

	/**
	 * Sets the keyboard focus on Url field
	 */
	public void setFocus() {
		// Edge drive sites have no URL field, so no focus is requested for them.
		if (!node.isObjSrvEdgeDriveBased()) {
			urlTextField.requestFocus();
		}
	}

	/**
	 * Listened to only in non edge drive mode, through SiteInfoPanel.actionPerformed.
	 */
	private JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
	private JTextField urlTextField = null;

}
