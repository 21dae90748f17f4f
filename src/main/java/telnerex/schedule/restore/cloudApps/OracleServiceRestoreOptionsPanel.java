/*
 * Builds a titled panel for Oracle services restore options, bound to the task's Oracle services
 * restore options. It shows the destination client name and a backup tag field. Components are
 * created before layout because the layout places that label and field. updateCVTask writes an
 * optional target zone and then points the restore destination at the task's own client.
 */
package telnerex.schedule.restore.cloudApps;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdIdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Sub panel to fill Oracle services restore options
 */
public class OracleServiceRestoreOptionsPanel extends BindingPanel {

	private CVTask task;

	private JCheckBox multiAz;
	private JLabel dbIdentifierLb;
	private JTextField dbIdentifierTf;
	private JLabel targetRegionLb;
	private SComboBox regionCombo;
	private JTextField securityGrp;
	private JCheckBox publicAccess;

	/**
	 * Constructor
	 * @param task
	 */
	public OracleServiceRestoreOptionsPanel(CVTask task) {
		// The Oracle services options become the bound object, so the backup tag field reads and
		// writes its "restoreToBackupTag" property.
		super(task.getRestoreOptions().getCloudAppsRestoreOptions().getOracleServicesRestoreOptions());
		this.task = task;
		initComponents();
		initLayout();
	}

	private void initLayout() {
		this.setLayout(new GridBagLayout());
		this.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.Oracle_Services_Restore_Options.getI18n()));
		
		// The destination client is shown as a read-only label taken from the task entity, the
		// same client that updateCVTask stores as the destination.
		LayoutUtils.addRow(this, new JSLabel(StringBank.DESTINATION_CLIENT_1.getI18n()),
				new JSLabel(task.getEntity().getClientName()), true);
		
		LayoutUtils.addRow(this, dbIdentifierLb, dbIdentifierTf, true);		
	}

	private void initComponents() {

		dbIdentifierLb = new JLabel(RestoreStringBank.Backup_Tag.getI18n());
		dbIdentifierTf = createTextField("restoreToBackupTag");
	}

	@Override
	public void updateCVTask() {
		// A zone is written only when a region combo exists and its selected item has a non-zero
		// first id. An id of 0 leaves the target zone as it was.
		if (regionCombo != null) {
			IdIdNameItem selectedZone = (IdIdNameItem) regionCombo.getSelectedItem();
			if (selectedZone.getFirstId() != 0)
			task.getRestoreOptions().getCloudAppsRestoreOptions().getRdsRestoreOptions()
					.setTargetZone(selectedZone.getName());
		}

		// A new entity with the id and name copied from the task's client replaces any earlier
		// destination client, so every call targets the source client.
		ClientEntity ce = new ClientEntity();
		ce.set_type_(EntityType.CLIENT_ENTITY);
		ce.setClientId(task.getEntity().getClientId());
		ce.setClientName(task.getEntity().getClientName());
		task.getRestoreOptions().getDestination().setDestClient(ce);
	}

	@Override
	public void validateUserInput() {		
	}
}
