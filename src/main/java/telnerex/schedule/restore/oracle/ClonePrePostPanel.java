/*
 * Edits the post-clone command and the clone-cleanup command, each with a client to run it on,
 * bound to the task's pre/post clone option. Construction loads the candidate clients into a
 * name-keyed map and both combos. It preselects each combo from the saved client name, or the
 * destination client when that name is blank, and fills the command fields from the task. Each
 * browse button opens a client browser on the selected client and writes the chosen path into its
 * field. isUserInputValid sets each field's path separator from its client's file system before
 * checking non-empty commands. updateCVTask writes both clients and both commands back into the
 * task.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ClonePrePostPanel extends BindingPanel {

	private FSTextField postCloneTf = new FSTextField();
	private FSTextField cloneCleanupTf = new FSTextField();
	private JSLabel postCloneLb = new JSLabel(OracleStringBank.Post_Clone_Command.getI18n());
	private JSLabel cloneCleanupLb = new JSLabel(OracleStringBank.Clone_Cleanup_Command.getI18n());
	private JButton postCloneBt = new JButton(StringBank.BROWSE.getI18n());
	private JButton cloneCleanupBt = new JButton(StringBank.BROWSE.getI18n());
	private JSLabel postCloneClientLb = new JSLabel(OracleStringBank.Execute_On.getI18n());
	private JSLabel cloneCleanupClientLb = new JSLabel(OracleStringBank.Execute_On.getI18n());
	private SComboBox postCloneClientCb = new SComboBox();
	private SComboBox cloneCleanupClientCb = new SComboBox();

	private CVTask task;
	/**
	 * Client name to node. Used to turn a saved or given name into a combo selection and filled
	 * once by loadClients.
	 */
	private Map<String, ClientNode> allFsClient = new HashMap<>();

	public ClonePrePostPanel(CVTask task, Trigger trigger) {
		super(task.getRestoreOptions().getCommonOptions()
				.getPrePostCloneOption(), trigger);
		this.task = task;
		// init reads the task, so the field must be set first. Clients must also be loaded before
		// preselection, which is why loadClients opens init.
		init();
		initLayout();
	}

	private void init() {
		loadClients();

		// A saved name that is blank after trimming falls back to the destination client. A name
		// missing from the map leaves the combo's selection unchanged.
		if (!task.getRestoreOptions().getCommonOptions().getPrePostCloneOption().getClientForPostCloneCmd().getClientName().trim().isEmpty()) {
			setPostCLoneClient(task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
					.getClientForPostCloneCmd().getClientName());
		} else {
			setPostCLoneClient(task.getRestoreOptions().getDestination().getDestClient().getClientName());
		}

		if (!task.getRestoreOptions().getCommonOptions().getPrePostCloneOption().getClientForCleanupCmd().getClientName().trim().isEmpty()) {
			setCloneCleanupClient(task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
					.getClientForCleanupCmd().getClientName());
		} else {
			setCloneCleanupClient(task.getRestoreOptions().getDestination().getDestClient().getClientName());
		}

		postCloneTf.setText(task.getRestoreOptions().getCommonOptions()
				.getPrePostCloneOption().getPostCloneCmd());
		cloneCleanupTf.setText(task.getRestoreOptions().getCommonOptions()
				.getPrePostCloneOption().getCleanupCmd());

		postCloneBt.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Object clientSel = postCloneClientCb.getSelectedItem();
				// Browsing happens only when the selection is a ClientNode. Otherwise the click
				// does nothing.
				if (clientSel instanceof ClientNode) {
					ClientsNode.instance(task.getContext()).clientBrowse(
							((ClientNode) clientSel).getId(),
							ClientStringBank.Client_Browse.getI18n(),
							new BrowsePath() {
								@Override
								public void setSrcPath(Object str) {
									// The path chosen in the browser replaces the field text,
									// using its toString form.
									postCloneTf.setText(str.toString());
								}
							}, true, false);
				}
			}
		});

		cloneCleanupBt.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Object clientSel = cloneCleanupClientCb.getSelectedItem();
				if (clientSel instanceof ClientNode) {
					ClientsNode.instance(task.getContext()).clientBrowse(
							((ClientNode) clientSel).getId(),
							ClientStringBank.Client_Browse.getI18n(),
							new BrowsePath() {
								@Override
								public void setSrcPath(Object str) {
									cloneCleanupTf.setText(str.toString());
								}
							}, true, false);
				}
			}
		});
	}

	private void setPostCLoneClient(String name) {
		// Unknown names are ignored, so the combo keeps whatever it had selected.
		if (allFsClient.containsKey(name)) {
			postCloneClientCb.setSelectedItem(allFsClient.get(name));
		}
	}

	private void setCloneCleanupClient(String name) {
		if (allFsClient.containsKey(name)) {
			cloneCleanupClientCb.setSelectedItem(allFsClient.get(name));
		}
	}

	private void initLayout() {
    // post clone
		
		JPanel postClonePanel = new JPanel();
		postClonePanel.setLayout(new GridBagLayout());
		TitledBorder tb;
		tb = BorderFactory.createTitledBorder(postCloneLb.getText());
		postClonePanel.setBorder(tb);
		
		// add clients combo
		LayoutUtils.fillHorizontal(postCloneClientCb);
		// One row holds the label, the combo and an empty filler panel. The next row holds the
		// command field and its browse button.
		LayoutUtils.addRow(-1, postClonePanel, new JComponent[] {postCloneClientLb, postCloneClientCb, new JPanel()}, 15, false, 5, new int[] {1, 1, 1});
		// add command text
		LayoutUtils.fillHorizontal(postCloneTf);
		LayoutUtils.addRow(-1, postClonePanel, new JComponent[]{postCloneTf, postCloneBt}, 15, false, 5, new int[]{2, 1});
		LayoutUtils.fillRemainingSmallGap(postClonePanel);
		LayoutUtils.addRow(this, postClonePanel);
		LayoutUtils.addRow(this, new JPanel(), true);
		
		// clone cleanup
		JPanel cloneCleanupPanel = new JPanel();
		cloneCleanupPanel.setLayout(new GridBagLayout());
		// The border variable is reused for the cleanup section, titled with the cleanup label
		// text.
		tb = BorderFactory.createTitledBorder(cloneCleanupLb.getText());
		cloneCleanupPanel.setBorder(tb);
		// add clients combo 
		LayoutUtils.fillHorizontal(cloneCleanupClientCb);
		LayoutUtils.addRow(-1, cloneCleanupPanel, new JComponent[]{cloneCleanupClientLb, cloneCleanupClientCb, new JPanel()}, 15, false, 5, new int[]{1, 1, 1});
		// add command text
		LayoutUtils.fillHorizontal(cloneCleanupTf);
		LayoutUtils.addRow(-1, cloneCleanupPanel, new JComponent[]{cloneCleanupTf, cloneCleanupBt}, 15, false, 5, new int[]{2, 1});
		LayoutUtils.fillRemainingSmallGap(cloneCleanupPanel);
		LayoutUtils.fillRemaining(this);

	}

	private void loadClients() {

		// collect the restore clients of both agent types, keyed by client name
		List tempClients = ClientsNode.instance(task.getContext())
				.getRestoreClients(29);
		// Entries that are not ClientNode are skipped. A name that appears in both lists keeps the
		// node from the second list, because put overwrites.
		for (Object obj : tempClients) {
			if (obj instanceof ClientNode) {
				allFsClient.put(((ClientNode) obj).getClientName(),
						(ClientNode) obj);
			}
		}

		tempClients = ClientsNode.instance(task.getContext()).getRestoreClients(
				33);
		for (Object obj : tempClients) {
			if (obj instanceof ClientNode) {
				allFsClient.put(((ClientNode) obj).getClientName(),
						(ClientNode) obj);
			}
		}

		// Both combos get the same node objects, in the HashMap's iteration order, which is not
		// sorted.
		postCloneClientCb.addAllItems(allFsClient.values().toArray());
		cloneCleanupClientCb.addAllItems(allFsClient.values().toArray());
	}

	/**
	 * A combo is retargeted to the given host only when its command field is blank, so a client
	 * chosen alongside a typed command is kept. The host name is matched through toString and is
	 * ignored if it is not in the map.
	 */
	public void resetAction(Object hostName) {
		if (postCloneTf.getText().trim().isEmpty())
			setPostCLoneClient(hostName.toString());
		if (cloneCleanupTf.getText().trim().isEmpty())
			setCloneCleanupClient(hostName.toString());
	}

	@Override
	public boolean isUserInputValid() {
		// The combos are filled only with ClientNode values, so the selection is a node or null.
		ClientNode postClone = (ClientNode)postCloneClientCb.getSelectedItem();
		ClientNode cloneCleanup = (ClientNode)cloneCleanupClientCb.getSelectedItem();
		if(postClone != null) {
			// The separator is a backslash for a Windows file-system client and a slash otherwise.
			// It is set before validateText so the check follows that client's path style.
			postCloneTf.setSeparator(postClone.isWinFs() ? "\\" : "/");
			// A blank command is accepted without validation. A null client skips the check
			// entirely.
			if (!postCloneTf.getText().trim().isEmpty()) {
				if (!postCloneTf.validateText(postCloneLb.getText())) {
					return false;
				}
			} 
		}
		if(cloneCleanup != null) {
			cloneCleanupTf.setSeparator(cloneCleanup.isWinFs() ? "\\" : "/");
			if (!cloneCleanupTf.getText().trim().isEmpty()) {
				if (!cloneCleanupTf.validateText(cloneCleanupLb.getText())) {
					return false;
				}
			} 	
		}
		return true;
	}

	@Override
	public void updateCVTask() {
		// Each client is stored as a client entity whose ID and name come from the selected node's
		// entity.
		CvEntity ce = ((ClientNode) postCloneClientCb.getSelectedItem())
				.getEntity();
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.getClientForPostCloneCmd()
				.set_type_(EntityType.CLIENT_ENTITY);
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.getClientForPostCloneCmd().setClientId(ce.getClientId());
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.getClientForPostCloneCmd().setClientName(ce.getClientName());
		
		ce = ((ClientNode) cloneCleanupClientCb.getSelectedItem()).getEntity();
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.getClientForCleanupCmd()
				.set_type_(EntityType.CLIENT_ENTITY);
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.getClientForCleanupCmd().setClientId(ce.getClientId());
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.getClientForCleanupCmd().setClientName(ce.getClientName());

		// Commands are stored exactly as typed, without trimming.
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.setPostCloneCmd(postCloneTf.getText());
		task.getRestoreOptions().getCommonOptions().getPrePostCloneOption()
				.setCleanupCmd(cloneCleanupTf.getText());
	}
}
