/*
 * Builds the titled RDS restore options panel, bound to the task's RDS restore options. It holds a
 * database identifier, a Multi-AZ checkbox, a target zone combo, subnet and parameter group fields
 * and a public access checkbox. Most controls write through the binding. The zone combo is filled
 * by hand and copied by updateCVTask, which also sets the destination client to the task's own
 * client. A Multi-AZ listener disables the zone combo while the box is checked, and
 * validateUserInput requires an identifier.
 */
package telnerex.schedule.restore.cloudApps;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.cloudConnector.CloudConnectorUtils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdIdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Sub panel to fill Cloud Connector (RDS) restore options
 */
public class RDSRestoreOptionsPanel extends BindingPanel {

	private CVTask task;

	private JCheckBox multiAz;
	private JLabel dbIdentifierLb;
	private JTextField dbIdentifierTf;
	private JLabel targetRegionLb;
	private SComboBox regionCombo;
	private JTextField securityGrp;
	private JTextField parameterGrp;
	private JCheckBox publicAccess;

	/**
	 * Constructor
	 * @param task
	 */
	public RDSRestoreOptionsPanel(CVTask task) {
		// The RDS options become the bound object, so createTextField and createCheckBox tie each
		// control to a property of it.
		super(task.getRestoreOptions().getCloudAppsRestoreOptions().getRdsRestoreOptions());
		this.task = task;
		initComponents();
		initLayout();
	}

	/**
	 * Rows follow the component creation order, so initComponents must run first or null controls
	 * would be added.
	 */
	private void initLayout() {
		this.setLayout(new GridBagLayout());
		this.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.RDS_Restore_Options.getI18n()));
		
		LayoutUtils.addRow(this, dbIdentifierLb, dbIdentifierTf, true);
		LayoutUtils.addRow(this, multiAz, true);
		LayoutUtils.addRow(this, targetRegionLb, regionCombo, true);
		LayoutUtils.addRow(this, new JLabel(RestoreStringBank.DB_Subnet_Group.getI18n()), securityGrp, true);
		LayoutUtils.addRow(this, new JLabel(RestoreStringBank.DB_Parameter_Group.getI18n()), parameterGrp, true);
		LayoutUtils.addRow(this, publicAccess);
	}

	private void initComponents() {

		dbIdentifierLb = new JLabel(RestoreStringBank.DB_Identifier.getI18n());
		dbIdentifierTf = createTextField("targetDbName");
		dbIdentifierTf.setToolTipText(RestoreStringBank.DB_Identifier_ToolTip.getI18n());

		multiAz = createCheckBox("isMultiAZ");

		multiAz.setText(RestoreStringBank.Multi_AZ_Deployment.getI18n());
		multiAz.setToolTipText(RestoreStringBank.Multi_AZ_Deployment_ToolTip.getI18n());

		targetRegionLb = new JLabel(RestoreStringBank.Target_Zone.getI18n());
		regionCombo = new SComboBox(false);
		// The first entry is a sentinel with first id 0 meaning "keep the source region";
		// updateCVTask skips any item with that id.
		regionCombo.addItem(new IdIdNameItem(0, 0, RestoreStringBank.Source_Region.getI18n()));
		// Real zones from CloudConnectorUtils.getZones() follow the sentinel, so the combo starts
		// on the source region.
		regionCombo.addAllItems(CloudConnectorUtils.getZones());

		// target zone is only selectable without a Multi-AZ deployment
		multiAz.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Checking Multi-AZ disables the combo and unchecking enables it again; only state
				// changes after this listener is added have an effect.
				regionCombo.setEnabled(e.getStateChange() != ItemEvent.SELECTED);
			}
		});

		securityGrp = createTextField("targetSecurityGroupValue");
		parameterGrp = createTextField("targetParameterGroupName");
		publicAccess = createCheckBox("publicAccess");
	}

	@Override
	public void updateCVTask() {
		if (regionCombo != null) {
			IdIdNameItem selectedZone = (IdIdNameItem) regionCombo.getSelectedItem();
			// For example, picking a zone item with first id 3 writes its name as the RDS target
			// zone, while picking the sentinel writes nothing.
			if (selectedZone.getFirstId() != 0)
			task.getRestoreOptions().getCloudAppsRestoreOptions().getRdsRestoreOptions()
					.setTargetZone(selectedZone.getName());
		}

		// The destination is rebuilt from the task's own client id and name on every call,
		// replacing whatever was set before.
		ClientEntity ce = new ClientEntity();
		ce.set_type_(EntityType.CLIENT_ENTITY);
		ce.setClientId(task.getEntity().getClientId());
		ce.setClientName(task.getEntity().getClientName());
		task.getRestoreOptions().getDestination().setDestClient(ce);
	}

	@Override
	public void validateUserInput() {
		// The check uses an exact empty-string match without trimming, so an identifier of only
		// spaces passes and only a truly empty field adds the error.
		if (dbIdentifierTf.getText().equals("")) {
			addError(RestoreStringBank.DB_Identifier_validation.getI18n());
			return;
		}
	}
}
