/*
 * Builds the PostgreSQL parallel-dump section of a backup set dialog. It binds a checkbox, a job
 * count and a staging path to the backup set's parallel dump options through the inherited model.
 * The constructor raises a job count of 1 or less to 2 before creating the numeric field. It also
 * keeps the second info label showing jobs plus one, and lays the controls out in a toggle panel
 * built on the checkbox. updateCVTask clears jobs and path when the checkbox is off,
 * isUserInputValid demands a path when it is on, and the browse action fills the path back through
 * setSrcPath.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.PostgresParallelDumpOpt;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.function.Function;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PostgresParallelDumpOptionsPanel extends BindingPanel implements PostgresParallelDumpOpt.Fields, BrowsePath
{
	private static final long serialVersionUID = -565971034267614152L;

	private IContext context;
	
	private TogglePanel configPanel;

	private JNumericTextField numberOfJobs;

	private JCheckBox       useParallelStreams;

	private JSLabel infoLabel1 = new JSLabel(
			PostgresqlStringBank.USE_PARALLEL_JOBS_INFO.getI18n());
	
	private JSLabel infoLabel2 = new JSLabel();

	private JTextField stagingPath = new JTextField(50);
	private JButton browseButton;
	/**
	 * Client of the backup set, used to look up its client node both for the layout choice and for
	 * the browse dialog.
	 */
	private int clientId;
	
	public PostgresParallelDumpOptionsPanel(IContext context, JPanel center, BackupSetInfo bsetInfo)
	{
		super(bsetInfo.getPostGresBackupSetProps().getParallelDumpOpt());

		this.context = context;
		this.clientId = bsetInfo.getBackupSetEntity().getClientId();
		
		// Bound to the model's enableParallelDump property; the toggle panel is built around this
		// checkbox and holds every other control.
		useParallelStreams = createCheckBox("enableParallelDump");
		useParallelStreams.setText(PostgresqlStringBank.USE_PARALLEL_JOBS.getI18n());
		configPanel        = new TogglePanel(useParallelStreams);

		// Changed on the option object before the numeric field is bound to "jobs", so the field
		// starts at 2; for example, a stored 0 becomes 2.
		if ( bsetInfo.getPostGresBackupSetProps().getParallelDumpOpt().getJobs() <= 1)
		{
			bsetInfo.getPostGresBackupSetProps().getParallelDumpOpt().setJobs(2); //minimum value		
		}
	
		numberOfJobs = UIFactory.createNumericTF ( model.getModel ("jobs"), 2, 50);
		
		stagingPath = createTextField("stagingPath");
		stagingPath.setColumns(30);
		infoLabel1.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
		
		String info2 = PostgresqlStringBank.NUM_PARALLEL_JOBS_INFO.getI18n();

		infoLabel2.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
		// The label shows one more than the job count; for example, 4 jobs formats the message
		// with 5.
		infoLabel2.setText(MessageFormat.format(info2, numberOfJobs.getInt()+1));
		
		// A null or non-numeric new value throws inside the try and falls back to 1, so the label
		// then shows 2.
		Function<PropertyChangeEvent, Integer>getJobs = (PropertyChangeEvent evt) -> {int val=1; try { val = Integer.parseInt(evt.getNewValue().toString()); } catch (Exception e) {} return val+1; };
		model.getModel("jobs").addPropertyChangeListener((PropertyChangeEvent evt) -> {infoLabel2.setText(MessageFormat.format(info2,getJobs.apply(evt)));});

		layoutComponents(center);
	}

	private void layoutComponents(JPanel center)
	{
		LayoutUtils.addRow(configPanel, infoLabel1,true);
		
		LayoutUtils.addRow(configPanel, new JLabel(
		PostgresqlStringBank.NUM_PARALLEL_JOBS.getI18n()),
				numberOfJobs, false);
		
		LayoutUtils.addRow(configPanel, infoLabel2,true);

		LayoutUtils.fillHorizontal(stagingPath);
		
		browseButton = new JButton(new BrowseAction(
								PostgresqlStringBank.Browse_STAGING_PATH.getI18n(), clientId));
		
		// When no node is found for the id, the else branch runs and the browse button is shown.
		ClientNode clientNd = (ClientNode) ClientsNode.instance(this.context).getChildOfId(this.clientId);	
		
		if(clientNd != null && (clientNd.isCloudDBClient() || clientNd.isPgCluster())) //hide the browse button for cloud database clients and clusters
		{
			LayoutUtils.addRow(configPanel,
					   new JComponent[]{new JLabel(PostgresqlStringBank.STAGING_PATH.getI18n()),
							   stagingPath}, false);
		}
		else
		{
			LayoutUtils.addRow(configPanel,
								   new JComponent[]{new JLabel(
								   PostgresqlStringBank.STAGING_PATH.getI18n()),
								   stagingPath,browseButton}, false);
		}
		
		LayoutUtils.fillRemaining(configPanel);
		
		LayoutUtils.addRow(center, configPanel);
	}

	
	/**
	 * When parallel dump is unchecked, resets jobs to 0 and the staging path to empty so the saved
	 * options keep none of the entered values; the jobs listener then makes the second label show
	 * 1.
	 */
	public void updateCVTask()
	{
		if ( !useParallelStreams.isSelected())
		{
			model.getModel ("jobs").setValue(0);
			model.getModel ("stagingPath").setValue("");
		}
	}
	
	
	/**
	 * Fails only when the checkbox is selected and the path text is empty, so a path of spaces
	 * passes; on failure it focuses the path field and shows an error before returning false.
	 */
	public boolean isUserInputValid()
	{
		
		if(useParallelStreams.isSelected() && this.stagingPath.getText().isEmpty())
		{
			this.stagingPath.requestFocus();
			
			String strMsg = PostgresqlStringBank.BLK_destPathCannotBeEmpty.getI18n();
			Utilities.showErrorMessage(this, strMsg);
			
			return false;
		}
		else
			return true;
		

	}
	
	private class BrowseAction extends AbstractAction
	{
		private String title = null;
		private int clientId;
		
		boolean folderOnly = false;
		
		public BrowseAction(String title, int clientId)
		{
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.clientId = clientId;
		}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The client is looked up again at click time, and its OS picks the last dialog
			// argument: 19 for Unix clients and 1 otherwise.
			ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(this.clientId);
			
			ClientBrowseDialog browseDialog = new ClientBrowseDialog(false,
									PostgresParallelDumpOptionsPanel.this,
									clientNode,
									0,
									1025,
									0, 
									title,
									folderOnly,
									(clientNode.isUnixOS() ? 19 : 1));
			
			browseDialog.enableWriteMode();
			browseDialog.setVisible(true);
			
			}
	}
	
	@Override
	public void setSrcPath(Object path) {
		if (path != null && !(path.toString()).isEmpty())
			this.model.getModel("stagingPath").setValue(path.toString());
	}
	
}
