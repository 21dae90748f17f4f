/*
 * Shows the auxiliary settings for an Oracle PDB clone restore: a pfile name, a staging path and a
 * cleanup checkbox, each bound to the task's Oracle restore options. Each text field has a browse
 * button whose action opens a client browser on the destination client and writes the chosen path
 * back into its own field. isUserInputValid blocks a PDB clone that has an empty staging path.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OraclePDBCloneAuxilaryPanel extends BindingPanel implements
		OracleRstOption.Fields {

	private JSLabel uiStringPathLb;

	private JTextField uiStringPathTf;

	private JButton uiStringPathBrowseBt;

	private JSLabel uiPfileLb;

	private JTextField uiPfileTf;

	private JButton uiPfileBrowseBt;

	private JCheckBox uiCleanupAuxiliaryCb;

	private CVTask task;

	/**
	 * Creates the auxiliary options panel for a PDB clone restore.
	 */
	public OraclePDBCloneAuxilaryPanel(CVTask task, Trigger trigger) {
		// The binding source is the Oracle options object, so the property names passed to
		// createTextField and createCheckBox refer to it.
		super(task.getRestoreOptions().getOracleOpt(), trigger);
		this.task = task;
		initComponents();
		layoutPanel();
	}

	private void initComponents() {

		uiStringPathTf = createTextField("stagingPath");
		uiPfileTf = createTextField("fileName");
		uiCleanupAuxiliaryCb = createCheckBox("cleanupAuxiliary");

		uiStringPathTf.setColumns(25);
		uiPfileTf.setColumns(25);
		
		uiStringPathLb = new JSLabel(
				OracleStringBank.Staging_Path7.getI18n());
		uiStringPathBrowseBt = new JButton(new BrowseAction(
				BrowseType.STAGING_PATH));

		uiPfileLb = new JSLabel(OracleStringBank.PFile7.getI18n());
		uiPfileBrowseBt = new JButton(new BrowseAction(BrowseType.PFILE));

	}

	private void layoutPanel() {
		// Rows are added top to bottom: pfile, staging path, then the checkbox; the stretched
		// empty panel takes up the extra height so the rows stay at the top.
		GridbagHelper.addLabelTextFieldButton(this, uiPfileLb, uiPfileTf,
				uiPfileBrowseBt);
		GridbagHelper.addLabelTextFieldButton(this, uiStringPathLb,
				uiStringPathTf, uiStringPathBrowseBt);
		GridbagHelper.addPanel(this, GridbagHelper.createHorizontalBox(
				new JComponent[] { uiCleanupAuxiliaryCb }));
		GridbagHelper.addPanelStretched(this, new JPanel());
	}

	@Override
	public boolean isUserInputValid() {
		// The text is trimmed, so a path of only spaces is also rejected; for tasks that are not a
		// PDB clone, every input passes.
		if (OracleRestoreOptionsHelper.isPDBClone(task) && uiStringPathTf.getText().trim().isEmpty()) {
			Utilities.showErrorMessage(uiStringPathTf, OracleStringBank.Please_enter_staging_path6.getI18n());
			uiStringPathTf.requestFocus();
			return false;
		}
		
		return true;
	}


	/**
	 * Chooses which text field a browse result is written into.
	 */
	private enum BrowseType {
		PFILE, STAGING_PATH,

	}

	private class BrowseAction extends ClientBrowseAction {
		private BrowseType browseType;

		public BrowseAction(BrowseType browseType) {
			super(OraclePDBCloneAuxilaryPanel.this
					.getContext(), StringBank.BROWSE.getI18n());
			this.browseType = browseType;
			// The destination client is read once, when the panel is built, so the browser targets
			// the client set at that moment.
			int clientId = OraclePDBCloneAuxilaryPanel.this.task
					.getRestoreOptions().getDestination().getDestClient()
					.getClientId();
			String clientName = OraclePDBCloneAuxilaryPanel.this.task
					.getRestoreOptions().getDestination().getDestClient()
					.getClientName();

			setClientId(clientId);
			setClientName(clientName);

			// We need to set the psuedo client/instance
			// to work appropriately
			ClientNode cn = (ClientNode) ClientsNode.instance(getContext())
					.getChildOfId(clientId);
			// For a pseudo RAC destination, the browser is given application id 80 and the
			// destination instance id.
			if (cn != null && cn.isClientMarkedPsuedoRac()) {
				setAppId(80);
				setInstanceID(OraclePDBCloneAuxilaryPanel.this.task
						.getRestoreOptions().getDestination()
						.getDestinationInstance().getInstanceId());
			}

			setBrowseListener(createBrowseString());
		}

		@SuppressWarnings("serial")
		private BrowseString createBrowseString() {
			return new BrowseString() {

				public void repaint() {
					OraclePDBCloneAuxilaryPanel.this.repaint();
				}

				@Override
				public void setSrcPath(Object srcPath) {
					// A null result leaves both fields unchanged.
					if (srcPath == null) {
						return;
					}
					// Starts from the pfile field, so the variable always holds a field before
					// setText is called.
					JTextField textField = uiPfileTf;
					switch (browseType) {
					case PFILE:
						textField = uiPfileTf;
						break;
					case STAGING_PATH:
						textField = uiStringPathTf;
						break;
					}
					textField.setText(srcPath.toString());
				}
			};
		}

	}

	/**
	 * Both BindingPanel and each BrowseAction's superclass constructor get their context from the
	 * task through this method.
	 */
	public IContext getContext() {
		return task.getContext();
	}

}
