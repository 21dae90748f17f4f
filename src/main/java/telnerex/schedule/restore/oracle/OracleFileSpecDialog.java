/*
 * Modal dialog that edits either one Oracle redo-log file (file non-null) or a redo-log group
 * (file null, group used). A file gets a name field with Browse. Size, unit and reuse are shown
 * for a group and for a file whose group number is 0. init loads the current values, OK validates
 * them and writes them into the file or group and marks it changed, and Browse opens a client
 * browser that reports the chosen path through setSrcPath.
 */
package telnerex.schedule.restore.oracle;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.oracle.OraDuplicateFile;
import telnerex.ida.oracle.OraDuplicateFileSpec;
import telnerex.ida.oracle.OraDuplicateGroup;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class OracleFileSpecDialog extends PropertyDialog2 implements BrowseString {

	OraDuplicateGroup group = null;
	private OracleRestoreOptionsData data;
	private OraDuplicateFile file;
	private JSLabel nameLb =new JSLabel(StringBank.NAME.getI18n());
	JTextField nameTf = new JTextField();
	JButton browseBt = new JButton(StringBank.BROWSE.getI18n());
	private JSLabel sizeLb = new JSLabel(StringBank.SIZE.getI18n());
	JTextField sizeTf = new JTextField();
	private JSLabel sizeSpecLb = new JSLabel("SizeSpec");

	/**
	 * The stored sizeSpec is the first character of the selected unit; init maps a stored
	 * character back to its index here.
	 */
	private String[] spec = {"G", "K", "M"};

	private SComboBox sizeSpecCx = new SComboBox(spec);
	private JCheckBox reuseCb = new JCheckBox(RestoreStringBank.Reuse.getI18n());

	private IContext context;

	/**
	 * If both file and group are null, init throws a NullPointerException when it reads
	 * group.getFileSpec().
	 */
	public OracleFileSpecDialog(IContext context, OraDuplicateFile file, OraDuplicateGroup group, OracleRestoreOptionsData data) {
		super(context, Utilities.getModalDialogWithCurrentFocus());
		this.context = context;

		this.file = file;
		this.group = group;
		this.data = data;
		this.context = context;

		init();
	}

	protected void init() {
		initG();

		createHelpBroker(Utilities.ORACLEHELPMODULE);

		if (file != null) {
			nameTf.setText(file.getName());

			// A file inside a numbered group shows only its name, so its size fields are not
			// loaded.
			if (file.getGroup() == 0) {
				sizeTf.setText("" + file.getFileSpec().getSize());
				// If the stored unit character matches none of the three letters, the combo box
				// keeps its default selection.
				for (int i = 0; i < 3; i++) {
					if (file.getFileSpec().getSizeSpec() == spec[i].charAt(0)) {
						sizeSpecCx.setSelectedIndex(i);
					}
				}
				reuseCb.setSelected(file.getFileSpec().getReuse());
			}
		} else {
			sizeTf.setText("" + group.getFileSpec().getSize());

			for (int i = 0; i < 3; i++) {
				if (group.getFileSpec().getSizeSpec() == spec[i].charAt(0)) {
					sizeSpecCx.setSelectedIndex(i);
				}
			}
			reuseCb.setSelected(group.getFileSpec().getReuse());
		}
	}

	protected void initG() {
		String title = RestoreStringBank.Spec_Dialog_for_Oracle_Redo_Log_Group7.getI18n();
		if (file != null) {
			// The title names the group and file when the file belongs to a group; otherwise it
			// names only the file.
			if (file.getGroup() > 0) {
				setTitle(title + " " + file.getGroup() + "  " + RestoreStringBank.File7.getI18n() + " " + file.getName());
				setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-DFSpecDialog");
			} else {
				setTitle(RestoreStringBank.Spec_Dialog_for_Oracle_Redo_Log_File7.getI18n() + " " + file.getName());
				setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-DFSpecDialog");
			}
		} else {
			if (group.getNumber() > 0) {
				setTitle(title+ " " + group.getNumber());
			} else {
				setTitle(title);
			}
			setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-GroupSpecDialog");
		}
		Container center = getCenterPanel();
		center.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(3, 2, 3, 2);
		// A file's name row takes row 0 and pushes the size row to row 1; a group puts the size
		// row at row 0.
		if (file != null) {
			center.add(nameLb, gbc);
			gbc.gridx = 1;
			gbc.gridwidth = 5;
			gbc.weightx = 1.0D;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			center.add(nameTf, gbc);
			nameTf.setPreferredSize(new Dimension(250, 24));
			gbc.gridx = 6;
			gbc.gridwidth = 1;
			gbc.weightx = 0.0D;
			center.add(browseBt, gbc);
			gbc.gridy = 1;
		}
		if ((file == null) || (file.getGroup() == 0)) {
			gbc.gridx = 0;
			gbc.fill = GridBagConstraints.NONE;
			center.add(sizeLb, gbc);
			gbc.gridx = 1;
			gbc.gridwidth = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0D;
			sizeTf.setColumns(4);
			center.add(sizeTf, gbc);
			sizeTf.setPreferredSize(new Dimension(50, 24));

			gbc.gridx = 2;
			gbc.weightx = 0.0D;
			center.add(sizeSpecLb, gbc);
			gbc.gridx = 3;
			sizeSpecCx.setPrototypeDisplayValue("KK");
			center.add(sizeSpecCx, gbc);
			gbc.gridx = 4;
			center.add(reuseCb, gbc);
		}

		// This dialog is its own listener; actionPerformed routes Browse clicks and passes other
		// events to the superclass.
		browseBt.addActionListener(this);
		pack();
		setLocationRelativeTo(Utilities.getModalDialogWithCurrentFocus());
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		int size = 0;
		String s = RestoreStringBank.A_size_must_be_a_positive_number6.getI18n();

		// Size is parsed only when the size row is shown. For example, "12x" fails parsing, and
		// "0" or "-5" fails the positive check; each failure shows the message and returns,
		// keeping the dialog open.
		if ((file != null && file.getGroup() == 0) || (group != null)) {
			try {
				size = Integer.parseInt(sizeTf.getText());
			} catch (NumberFormatException ex) {
				Utilities.showErrorMessage(s);
				return;
			}

			if (size <= 0) {
				Utilities.showErrorMessage(s);
				return;
			}
		}

		if (file != null) {
			file.setChanged(true);

			if (nameTf.getText().trim().equals("")) {
				Utilities.showErrorMessage(RestoreStringBank.A_file_name_must_not_be_empty6.getI18n());
				return;
			} else {
				file.setName(nameTf.getText().trim());
			}

			if (file.getGroup() == 0) {
				// A file receives a new spec object, while a group's existing spec is changed in
				// place.
				OraDuplicateFileSpec fileSpec = new OraDuplicateFileSpec();

				fileSpec.setSize(size);
				fileSpec.setSizeSpec(((String) sizeSpecCx.getSelectedItem()).charAt(0));
				fileSpec.setReuse(reuseCb.isSelected());
				file.setFileSpec(fileSpec);
			}
		} else {
			group.setChanged(true);
			group.getFileSpec().setSize(size);
			group.getFileSpec().setSizeSpec(((String) sizeSpecCx.getSelectedItem()).charAt(0));
			group.getFileSpec().setReuse(reuseCb.isSelected());
		}

		// Reached only after every check has passed.
		super.okButtonActionPerformed(e);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == browseBt) {
			browseAction();
		} else {
			super.actionPerformed(e);
		}
	}

	private void browseAction() {
		String browse = RestoreStringBank.Browse_for_Oracle_Redo_Log_of_SID7.getI18n() + " " + data.getSourceAppIdItem().getInstanceIdNameItem().toString();
		// The browse starts from the destination client's node, looked up by client id, while the
		// title shows the source instance name.
		ClientNode parent = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(data.getDestinationClientItem().getClientId());

		new ClientBrowseDialog(false, this, parent, 0, 1025,
				0, browse, false,
				data.getSourceAppIdItem().getApplicationId()).setVisible(true);
	}

	@Override
	public void setSrcPath(Object path) {

		if (path == null) {
			return;
		}
		String s = ((StringPath)path).getPath();
		nameTf.setText(s);
	}

	@Override
	public String getDialogClassName() {
		// The superclass result is ignored, and the returned name differs between the file form
		// and the group form.
		super.getDialogClassName();
		String dialogClassName;
		if (file != null) {
			dialogClassName = "OracleFileSpecDialog";
		} else {
			dialogClassName = "OracleGroupSpecDialog";
		}

		return dialogClassName;
	}

	public IContext getContext() {
		return context;
	}


}
