/*
 * Builds a dialog where the user types, or browses to, the path of an authentication file, with an
 * example path and a note shown below. initGui stacks the label, the text field with its browse
 * button, the example and the notes in rows. It then sizes and packs the dialog and calls
 * setVisible before the constructor returns.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UploadAuthenticationCodeDialog extends PDialog {

	private JLabel pathLabel = new JLabel(CloudConnectorStringBank.AuthenticationFileLocation.getI18n());
	protected FSTextField filePathTf = FSTextField.getTextField(1);
	private JButton browseBtn = null;
	private JSLabel notesLabel = new JSLabel(CloudConnectorStringBank.OneDriveToolNotes.getI18n());
	private JSLabel pathLabelExmple = new JSLabel("Eg: c:\\temp\\authCode.txt");

	public UploadAuthenticationCodeDialog(IContext context, String title){
		super(context);		
		setTitle(title);
		initGui();
		
	}
	
	/**
	 * inits the GUI
	 */
	private void  initGui(){
		
		JPanel panel = new JPanel(new GridBagLayout());
		browseBtn = new JButton(StringBank.BROWSE.getI18n());
		// The chosen file's absolute path replaces the field text only on approval; cancelling the
		// chooser leaves the field as it was.
		browseBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser();
				int retValue = chooser.showDialog(UploadAuthenticationCodeDialog.this, CloudConnectorStringBank.Upload.getI18n());
				if (retValue == JFileChooser.APPROVE_OPTION) {
					filePathTf.setText(chooser.getSelectedFile().getAbsolutePath());
				}
			}
		});
		
		JPanel pathPanel = new JPanel(new BorderLayout());
		// Added without a constraint, the field takes the BorderLayout centre and stretches, while
		// the button keeps its own width on the east.
		pathPanel.add(filePathTf);
		pathPanel.add(browseBtn, BorderLayout.EAST);
		
		LayoutUtils.addRow(panel, pathLabel, true);
		LayoutUtils.addRow(panel, pathPanel, true);
		LayoutUtils.addRow(panel, pathLabelExmple, true);
		LayoutUtils.addRow(panel, notesLabel, true);

		LayoutUtils.fillRemaining(panel);

		getContentPane().add(panel);
		// This is set before pack, so pack sizes the dialog to 650 by 300.
		setPreferredSize(new Dimension(650, 300));
		pack();
		setVisible(true);
		
	}
	
	

}
