/*
 * Edits one PostgreSQL cluster's restore options inside a border titled with that cluster's client
 * name. The server start command, and in some cases a cluster manager start command, are bound to
 * fields of the option passed in. A redirect checkbox, bound to the task-level PostgreSQL option,
 * is handed to the RedirectPanel. A listener on the task-level startServer property enables the
 * command fields when it turns on, and disables and clears them when it turns off. updateOptions
 * later pushes this panel's commands into every cluster option of the task and filters or drops
 * redirection paths.
 */
package telnerex.schedule.restore.postgresql;

import com.jgoodies.binding.PresentationModel;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.App.DBClusterManagerType;
import telnerex.msgs.TMMsg.PostgreSQLDBClusterRestoreOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

class ServerPanel extends BindingPanel implements PostgreSQLDBClusterRestoreOptions.Fields {

	private static final long serialVersionUID = 2575899821278385789L;
	private JTextField serverCommand;
	/**
	 * Stays null unless the constructor adds the cluster command row, so every use of it is
	 * null-checked.
	 */
	private JTextField ClusterCommand;

	private JCheckBox redirectCb;

	private RedirectPanel redirectPanel;
	private CVTask task; 


	/**
	 * Created for every panel but added to the layout only together with ClusterCommand.
	 */
	private JLabel ClusterCommandLb = new JLabel(PostgresqlStringBank.Cluster_Command.getI18n());
	
	public ServerPanel(final CVTask task ,final PostgreSQLDBClusterRestoreOptions option, final DBClusterManagerType clusterType) {
		super(option);
		this.task = task;

		setBorder(BorderFactory.createTitledBorder(option.getNode().getClientName()));
		serverCommand = createTextField("startCommand", true);
		LayoutUtils.addRow(this, new JLabel(PostgresqlStringBank.Server_Command.getI18n()), serverCommand, true);

		// The cluster manager start command is shown only for non-native cluster managers
		// outside of volume level restores.
		if(clusterType != DBClusterManagerType.NATIVE && !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
			ClusterCommand = createTextField("clusterManagerStartCommand", true);
			LayoutUtils.addRow(this, ClusterCommandLb, ClusterCommand, true);
		}

		// The listener below reacts only to later changes, so the fields take their starting
		// enabled state from the current startServer value.
		final boolean startServer = task.getRestoreOptions().getPostgresRstOption().getStartServer();
		serverCommand.setEnabled(startServer);
		if(ClusterCommand != null) ClusterCommand.setEnabled(startServer);

		task.getRestoreOptions().getPostgresRstOption().addPropertyChangeListener("startServer",
				new PropertyChangeListener() {

			@Override
			public void propertyChange(final PropertyChangeEvent event) {
				// Only a new value identical to Boolean.TRUE enables the fields; any other value
				// disables them.
				boolean isEnabled = event.getNewValue() == Boolean.TRUE;
				serverCommand.setEnabled(isEnabled);
				if(ClusterCommand != null) ClusterCommand.setEnabled(isEnabled);
				// Turning start-server off clears both commands on this panel's own option;
				// updateOptions clears them on every option.
				if(!isEnabled) {
					option.setStartCommand("");
					option.setClusterManagerStartCommand("");
				}
			}
		});



		// Binds the checkbox to redirectEnabled on the task-level PostgreSQL option, not on this
		// panel's cluster option.
		PresentationModel pm1 =  new PresentationModel(task.getRestoreOptions().getPostgresRstOption());
		redirectCb = UIFactory.createCheckBox(pm1.getModel("redirectEnabled"), RestoreStringBank.Redirect.getI18n());
		LayoutUtils.addRow(this, redirectPanel = new RedirectPanel(task,option,redirectCb), true);

		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Has no effect when the cluster command row was never created.
	 */
	public void updateClusterCommand(boolean vis) {
		if(ClusterCommand != null) {
			ClusterCommandLb.setVisible(vis);
			ClusterCommand.setVisible(vis);
		}
		
	}

	public void updateOptions(boolean updateRedirectPaths){
		super.updateCVTask();
		if(redirectPanel != null)
		{
			// Runs after the inherited updateCVTask and before the command and path edits below.
			redirectPanel.updateOptions(false);
			
			List<PostgreSQLDBClusterRestoreOptions> options = task.getRestoreOptions().getPostgresRstOption().getDbClusterRestoreOptions();
			String cmd = serverCommand.getText();
			String clusterCmd = ClusterCommand != null ? ClusterCommand.getText() : "";
			final boolean startServer = task.getRestoreOptions().getPostgresRstOption().getStartServer();
			// Covers every cluster option in the task, not only the one this panel was built for.
			for(PostgreSQLDBClusterRestoreOptions option : options) {
				if(startServer) { 
					// A command is filled in only where the option's own command is empty. For
					// example, with panel text "X", an option holding "Y" keeps "Y" and an option
					// holding "" gets "X".
					if(!cmd.isEmpty() && option.getStartCommand().isEmpty()) {
						option.setStartCommand(cmd);
					}
					if(!clusterCmd.isEmpty() && option.getClusterManagerStartCommand().isEmpty()) {
						option.setClusterManagerStartCommand(clusterCmd);
					}
				} else {
					option.setStartCommand("");
					option.setClusterManagerStartCommand("");
				}
			}
			if(updateRedirectPaths) {
				// When redirect is on, each option keeps only the non-null paths that contain
				// RedirectPanel.DELIMITER. For example, [p1 with delimiter, "c", null] becomes
				// [p1].
				if(redirectCb.isSelected()) {
					for( PostgreSQLDBClusterRestoreOptions option : options) {
						if(option != null) {
							List<String> list = option.getRedirectionPaths();
							// Keep only the paths that contain the redirect delimiter
							List<String> pathList = new ArrayList<>();
							for(String item : list) {
								if(item != null && item.contains(RedirectPanel.DELIMITER)) {
									pathList.add(item);
								}
							}

							option.setRedirectionPaths(pathList);
						}
					}
				} else {
					for( PostgreSQLDBClusterRestoreOptions option : options) {
						if(option != null) {
							// When redirect is off, the redirection paths of every non-null option
							// are set to null rather than to an empty list.
							option.setRedirectionPaths(null);
						}
					}

				}
			}
			
		}
	}


}
