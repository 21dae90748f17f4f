/*
 * Builds a Swing panel where the user picks a directory for the list-media result file: a label on
 * top, a text field in the centre and a browse button on the right. The browse button opens a
 * ClientBrowseDialog that is given this panel as its BrowsePath target, and setSrcPath writes the
 * chosen path into the field. updateTask copies the field into the task's restore options, and
 * isUserInputValid checks it, but only when the task's browse option has list media switched on.
 */
package telnerex.schedule.common;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.events.CTEAction;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ListMediaPathInfoPanel extends JPanel implements BrowsePath, ActionListener{

	private CVTask task;
	private JTextField fileLocation;
	private JSLabel fileLocationLabel; 
	private JButton browseButon;
	
	public ListMediaPathInfoPanel(CVTask task){
		this.task = task;
		// The text field is built by FSTextField from the source application id of the task.
		fileLocation = FSTextField.getTextField(task.getSourceAppId().getApplicationId());
		setLayout(new BorderLayout());
		add(fileLocationLabel =
			new JSLabel(MediamanagementStringBank.Result_file_location_on_CommServe.getI18n()),
			BorderLayout.NORTH);
		// Added without a constraint, so BorderLayout puts it in CENTER and it takes the width
		// left between the label and the button.
		add(fileLocation);
		browseButon =
			new JButton(new CTEAction(StringBank.BROWSE.getI18n(), this));
		add(browseButon, BorderLayout.EAST);		
	}
	
	/**
	 * BrowsePath callback. The path's toString is written to the field, so path must be non-null.
	 */
	public void setSrcPath(Object path) {
		if (fileLocation != null)
			fileLocation.setText(path.toString());
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e !=null &&
				e.getActionCommand()==StringBank.BROWSE.getI18n()){
			task.getSourceAppId().getClientId();
	        // The dialog gets this panel as its BrowsePath argument, and that panel's setSrcPath
	        // fills the text field.
	        ClientBrowseDialog fbD = new ClientBrowseDialog(task.getContext(), false, 0, 0, MediamanagementStringBank.Directory_Browse.getI18n(), false, this);
	        fbD.enableWriteMode(); // To select the directories and not just a file
	        fbD.setVisible(true);
		}
	}
	
	
	
	/**
	 * All three components are hidden or shown together; nothing happens if the label was never
	 * built.
	 */
	public void setVisibleComponents(boolean visible) {
		if(fileLocationLabel == null)
			return;
		fileLocation.setVisible(visible);
		fileLocationLabel.setVisible(visible);
		browseButon.setVisible(visible);
	}
	
	public void updateTask(boolean isListMediaOpSelected) {
		// When list media is off, the stored file setting is left untouched.
		if (task.getRestoreOptions().getBrowseOption().getListMedia()) {
			// If the operation is not selected, the setting is cleared to null rather than left
			// with stale text.
			if (isListMediaOpSelected && fileLocation != null)
				task.getRestoreOptions().setMediaPedictFile(fileLocation.getText());
			else
				task.getRestoreOptions().setMediaPedictFile(null);
		}
	}

	/**
	 * Returns false and adds one error only when list media is on and the field is empty or
	 * whitespace; in every other case it returns true.
	 */
	public boolean isUserInputValid(BindingPanel panel) {
		if (fileLocation != null)
			if (task.getRestoreOptions().getBrowseOption().getListMedia()
					&& (fileLocation.getText() == null || fileLocation
							.getText().trim().equals(""))) {
				panel.addError(MediamanagementStringBank.Not_a_valid_path
						.getI18n());
				return false;
			}
		return true;
	}
}
