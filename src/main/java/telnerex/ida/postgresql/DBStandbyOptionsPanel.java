/*
 * Builds the standby-backup options panel for an instance. Candidate standby instances are loaded
 * first into a sorted combo model, leaving out the edited instance. Then the bound check boxes and
 * the combo are created and placed inside a toggle panel led by the enable check box. The
 * constructor order matters: loadData fills comboModel before initComponents matches the stored
 * standby instance against its entries, and initLayout needs the created components. Validation
 * only demands a standby selection while standby backup is enabled.
 */
package telnerex.ida.postgresql;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaUtils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class DBStandbyOptionsPanel extends BindingPanel {

	private JCheckBox enableStandByBackup;
	private JComboBox standByInstance;
	private JCheckBox useMasterForData;
	private JCheckBox useMasterForLog;
	/**
	 * Filled once by loadData and shared with the standbyInstance combo created in initComponents.
	 */
	private SortedComboBoxModel comboModel = new SortedComboBoxModel(true);
	private IContext context;
	private CvEntity instEntity;

	public DBStandbyOptionsPanel(Object adapter,Trigger triggerChannel,IContext context,CvEntity instEntity) {
		super(adapter,triggerChannel);
		this.context = context;
		this.instEntity = instEntity;
		// Must precede initComponents, which scans comboModel to reconcile the stored
		// standbyInstance value.
		loadData();
		initComponents();
		initLayout();
	}

	/**
	 * No state is compared, so the panel always reports itself as modified.
	 */
	public boolean isModified() {
		return true;
	}

	private void loadData() {

		int availableAppIds = 16384;
		// The edited instance goes along as the selected client, together with its application id,
		// client id and availableAppIds, to fetch candidate instances.
		IdNameItem selectedClient = new IdNameItem(instEntity.getInstanceId(), instEntity.getInstanceName());
		final Vector mysql_restore_clients = ClientsNode.instance(getContext()).getMySQlRestoreClients(instEntity.getApplicationId(), instEntity.getClientId(), selectedClient, availableAppIds);

		Collections.sort(Arrays.asList((IdIdNameIdNameItem[])mysql_restore_clients.toArray(new IdIdNameIdNameItem[0])));

		// every instance except this one can act as standby
		for(final Object m : mysql_restore_clients){
			// Each element is cast to IdIdNameIdNameItem, so the fetched vector must hold only
			// that type.
			IdIdNameIdNameItem idItem = (IdIdNameIdNameItem) m;
			if(idItem.id3 != instEntity.getInstanceId()) {
				// Each kept item is wrapped so the combo shows it as client/instance.
				comboModel.addElement(getCustomInstanceEntity(idItem));
			}
		}
	}

	private void initComponents() {

		enableStandByBackup = createCheckBox("isStandbyEnabled");
		// Turning standby on or off copies the same state onto useMasterForData; the null check
		// covers useMasterForData being created further down in this method.
		enableStandByBackup.addActionListener(x -> {
					boolean val = enableStandByBackup.isSelected();
					if (useMasterForData != null) {
						useMasterForData.setSelected(val);
					}
				}
		);


		// replace the stored standby instance by the matching combo entry, if any
		InstanceEntity entity = (InstanceEntity) model.getValue("standbyInstance");
		// Matching is done by instance id so that the bound value becomes one of the combo's own
		// entry objects and not the separately stored entity.
		if (entity != null && entity.getInstanceId()>0) {
			boolean found = false;
			for (int i = 0; i < comboModel.getSize(); i++) {
				CustomInstanceEntity customInstanceEntity = (CustomInstanceEntity) comboModel.getElementAt(i);
				if (customInstanceEntity.getInstanceId() == entity.getInstanceId()) {
					model.setValue("standbyInstance", customInstanceEntity);
					found = true;
					break;
				}
			}
			if (!found) {
				// The stored instance is no longer a candidate, so the combo's current selection
				// is used in its place.
				model.setValue("standbyInstance", comboModel.getSelectedItem());
			}
		} else {
			model.setValue("standbyInstance", comboModel.getSelectedItem());
		}
		// Created after the model value is set, so the combo starts on the reconciled entry.
		standByInstance =createComboBox("standbyInstance", comboModel);

		useMasterForData = createCheckBox("useMasterForDataBkp");
		// A new instance (id zero or below) defaults to using the master for data backup.
		if (instEntity.getInstanceId() <= 0) {
			useMasterForData.setSelected(true);
		}
		useMasterForLog = createCheckBox("useMasterForLogBkp");
		useMasterForLog.setText(PostgresqlStringBank.Standby_Log.getI18n());
	}

	private void initLayout() {
		setLayout(new GridBagLayout());
		// The standby rows are grouped under the enable check box.
		TogglePanel panel = new TogglePanel(enableStandByBackup);
		panel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(panel, new JLabel(getLabel("standbyInstance")),standByInstance,true);
		LayoutUtils.addRow(panel, useMasterForData, true);
		LayoutUtils.addRow(panel, useMasterForLog, true);
		LayoutUtils.fillRemaining(panel);
		LayoutUtils.addRow(this, panel);
		// The PostgreSQL deprecation note row is added only for application id 125.
		if(instEntity.getApplicationId() == 125){
			LayoutUtils.addRow(this,IdaUtils.getPgDepricationNoteLabel());
		}
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid() {
		if(enableStandByBackup.isSelected()){
			// On failure an error dialog is shown before false is returned.
			if(standByInstance.getSelectedItem() == null){
				Utilities.showErrorMessage(PostgresqlStringBank.Select_Valid_standby_Instance.getI18n());
				return false;
			}
		}
		return true;
	}

    /**
     * Maps id1 to the application id, id2/name2 to the client and id3/name3 to the instance.
     */
    public CustomInstanceEntity getCustomInstanceEntity(IdIdNameIdNameItem idIdNameIdNameItem){
        CustomInstanceEntity instanceEntity = new CustomInstanceEntity();
        instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
        instanceEntity.setClientId(idIdNameIdNameItem.id2);
        instanceEntity.setClientName(idIdNameIdNameItem.name2);
        instanceEntity.setApplicationId(idIdNameIdNameItem.id1);
        instanceEntity.setInstanceId(idIdNameIdNameItem.id3);
        instanceEntity.setInstanceName(idIdNameIdNameItem.name3);
        return instanceEntity;
    }

	public IContext getContext() {
		return this.context;
	}

	private class CustomInstanceEntity extends InstanceEntity {

		@Override
		public String toString() {
			// Gives the combo text, e.g. client "c1" and instance "pg" display as "c1/pg".
			return getClientName() + "/" + getInstanceName();
		}


	}

}
