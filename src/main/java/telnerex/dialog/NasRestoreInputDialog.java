/*
 * NAS restore input dialog in which two grouped radio buttons choose either a single restore path
 * or a map file, which can be picked through a browse action; on OK the choice is written into a
 * RestoreOptionsArgument. Only the constructor that takes a RestoreOptionsArgument builds the
 * widgets, lays them out and sets help. The other constructors only store the context, so for them
 * m_arg and both text fields stay null.
 */
package telnerex.dialog;

import telnerex.client.clientbrowse.BrowseCommserverAction;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class NasRestoreInputDialog extends PropertyDialog2 implements BrowseString, CommCellAware {

	private IContext context;

	public IContext getContext() {
		return context;
	}

	JRadioButton m_restorePathRb = new JRadioButton(DialogStringBank.Restore_Path.getI18n());
	JRadioButton m_restoreFromFileRb = new JRadioButton(DialogStringBank.Restore_from_file.getI18n());
	FSTextField m_textField = null;
	FSTextField m_restoreFile = null;
	JButton m_browseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
	RestoreOptionsArgument m_arg = null;

	public NasRestoreInputDialog(IContext context, Frame owner) {
		super(context, owner);
		this.context = context;
	}

	/**
	 * The order matters: init() creates the fields that arrangeComponents() places, and pack()
	 * runs last so the size fits the filled panel.
	 */
	public NasRestoreInputDialog(Frame owner, String title, boolean modal, RestoreOptionsArgument arg) {
		super(arg.getContext(), owner, title, modal);
		context = arg.getContext();
		m_arg = arg;
		init();
		arrangeComponents();
		setHelp();
		pack();
	}

	private void setHelp() {
		helper = new CVHelp(this);
		helper.createHelpBroker(Utilities.UNIVERSALHELPMODULE);
		helper.setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-Restorenas");
	}

	public NasRestoreInputDialog(IContext context, Dialog owner) {
		super(context, owner);
		this.context = context;
	}

	public NasRestoreInputDialog(IContext context, JDialog owner) {
		super(context, owner);
		this.context = context;
	}

	public NasRestoreInputDialog(IContext context, JDialog owner, String title, boolean modal) {
		super(context, owner, title, modal);
		this.context = context;
	}

	private void init() {
		m_textField = new FSTextField("/", 0);
		m_textField.setColumns(32);
		m_restoreFile = FSTextField.getTextField(1);
		// The map-file field accepts at most 1024 characters.
		m_restoreFile.setMaximumChars(1024);
		m_restoreFile.setColumns(32);
		ButtonGroup group = new ButtonGroup();
		group.add(m_restorePathRb);
		group.add(m_restoreFromFileRb);
		// Both radio listeners run the same toggling, so the chosen option's row is enabled and
		// the other is disabled; the browse button follows the map-file option.
		m_restorePathRb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_textField.setEnabled(m_restorePathRb.isSelected());
				m_restoreFile.setEnabled(m_restoreFromFileRb.isSelected());
				m_browseButton.setEnabled(m_restoreFromFileRb.isSelected());
			}
		});
		m_restoreFromFileRb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_textField.setEnabled(m_restorePathRb.isSelected());
				m_restoreFile.setEnabled(m_restoreFromFileRb.isSelected());
				m_browseButton.setEnabled(m_restoreFromFileRb.isSelected());
			}
		});
		m_browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				browseForMapFile();
			}
		});
		// doClick selects the path option and fires its listener, so the dialog opens with the
		// path field enabled and the map-file field and browse button disabled.
		m_restorePathRb.doClick();
	}
	/**
	 * Puts the given object's toString() into the map-file field; a null argument would throw.
	 */
	public void setSrcPath(Object text) {
		m_restoreFile.setText(text.toString());
	}
	/**
	 * BrowsePathImpl targets the map-file field, and actionPerformed(null) starts the browse at
	 * once without a triggering event.
	 */
	public void browseForMapFile() {
		BrowseCommserverAction bca = new BrowseCommserverAction(getContext());
		bca.setBrowseListener(new BrowsePathImpl(m_restoreFile));
		bca.actionPerformed(null);
	}

	private void arrangeComponents() {
		JPanel mainPanel = getCenterPanel();
		mainPanel.setLayout(new GridBagLayout());
		Utils.addRow(mainPanel, m_restorePathRb, m_textField);
		Utils
				.addRow(mainPanel,
						new JComponent[] { m_restoreFromFileRb, m_restoreFile, m_browseButton }, false);
		Utils.fillRemaining(mainPanel);
	}

	public StringPath getRestorePath() {
		return m_textField.getPath();
	}

	public boolean isRestoreFromFile() {
		return m_restoreFromFileRb.isSelected();
	}
	public StringPath getRestoreFromFile() {
		return m_restoreFile.getPath();
	}
	public boolean isRestorePath() {
		return m_restorePathRb.isSelected();
	}

	// checks that the selected option has a path entered
	public boolean makeMin() {
		// Stays true when neither option is selected; only a null path from the selected option's
		// field makes it false.
		boolean status = true;
		if (isRestorePath()) {
			if (getRestorePath() == null) {
				status = false;
			}
		} else if (isRestoreFromFile()) {
			if (getRestoreFromFile() == null) {
				status = false;
			}
		}
		return status;
	}

	// get the mapFile name and path if we are using the file option or the
	// path that we are restoring
	public void okButtonActionPerformed(ActionEvent ae) {
		// On a false result, returning before super leaves the dialog open.
		if (!makeMin()) {
			return;
		}
		if (isRestorePath()) {
			StringPath path = getRestorePath();
			Vector srcPaths = new Vector();
			// setSrcPaths is given a Vector, so the one chosen path is wrapped in a one-element
			// Vector.
			srcPaths.addElement(path);
			m_arg.setSrcPaths(srcPaths);
		} else if (isRestoreFromFile()) {
			StringPath path = getRestoreFromFile();
			// The map file is passed as an IdNameItem with id 0 and the path's string form as its
			// name.
			IdNameItem item = new IdNameItem(0, path.toString());
			m_arg.setM_mapFileItem(item);
		}
		// Reached only after m_arg has been updated for the selected option.
		super.okButtonActionPerformed(ae);
	}
}
