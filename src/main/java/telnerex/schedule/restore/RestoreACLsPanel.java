/*
 * Shows three radio buttons bound to the restoreACLsType property of the restore options, choosing
 * ACLs only, data only, or both. Selecting ACL only sets the common options to skip overwriting
 * files on disk, and leaving it turns overwriting back on. A click on any of the three tells a
 * RestoreOptionPanel parent that the user has changed this option.
 */
package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.schedule.CVTask;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RestoreACLsPanel extends BindingPanel implements RestoreOption.Fields {

	private static final long serialVersionUID = 6158611191749945953L;
	private CVTask task = null;
	private JRadioButton aclOnly;
	private JRadioButton dataOnly;
	private JRadioButton aclData;
	private JPanel parent;
	
	public RestoreACLsPanel(CVTask task, JPanel parentPanel) {
		super(task.getRestoreOptions());
		super.setLayout(new FlowLayout(FlowLayout.LEFT, 8, 0));
		this.task = task;
		this.parent = parentPanel;
		initUI();		
		add(aclOnly);
		add(dataOnly);
		add(aclData);
	}

	private void initUI() {
		this.aclOnly = createRadioButton("restoreACLsType", RestoreACLsType.ACL_ONLY);
		this.dataOnly = createRadioButton("restoreACLsType", RestoreACLsType.DATA_ONLY);
		this.aclData = createRadioButton("restoreACLsType", RestoreACLsType.ACL_DATA);
		
		aclOnly.addItemListener(new ItemListener(){
			
			public void itemStateChanged(ItemEvent ie){
				// The else branch runs on every deselection of aclOnly, which means whenever
				// another choice is picked. It sets overwrite back to true even if it was false
				// before ACL only was chosen.
				if(ie.getStateChange() == ItemEvent.SELECTED){
					task.getRestoreOptions().getCommonOptions().setOverwriteFiles(false);
					task.getRestoreOptions().getCommonOptions().setDoNotOverwriteFileOnDisk(true);
				}
				else{					
					task.getRestoreOptions().getCommonOptions().setOverwriteFiles(true);
					task.getRestoreOptions().getCommonOptions().setDoNotOverwriteFileOnDisk(false);
				}
			}
		});
		
		// Swing fires action events on user clicks but not on setSelected calls, so selecting a
		// button programmatically does not mark the option as user-modified.
		ActionListener al = event -> {if(parent instanceof RestoreOptionPanel){
			((RestoreOptionPanel)parent).setUserModifiedRestoreACLDataOption(true);}
		};
		this.aclOnly.addActionListener(al);
		this.dataOnly.addActionListener(al);
		this.aclData.addActionListener(al);
	}
}
