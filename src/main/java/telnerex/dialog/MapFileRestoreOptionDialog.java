/*
 * Modal dialog for editing map-file restore options that are held in an IdNameItem, where the name
 * is the map file path and id 1 or 0 records the "restore unmapped files" checkbox. The
 * constructor stores its inputs, builds the path field for the destination client's restore app
 * type, and lays the controls out in a TogglePanel keyed to the "use map file" checkbox. The "..."
 * button opens a ClientBrowseDialog that hands the chosen path back through `setSrcPath`. On OK,
 * `makeMin` checks the path, and then the item is updated in place before the base class handles
 * OK.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MapFileRestoreOptionDialog extends PropertyDialog2 implements
		BrowseString, ActionListener {

	private FSTextField m_mapFileTf = null;

	private JSLabel m_mapFileLabel = new JSLabel(DialogStringBank.Map_File_Path
			.getI18n());

	private JCheckBox m_mapFileCb = new JCheckBox(
			DialogStringBank.Restore_unmapped_files.getI18n());

	private JButton m_mapFileBrowseButton = new JButton("...");

	private JCheckBox m_useMapFileCb = new JCheckBox(
			DialogStringBank.Use_map_file.getI18n());

	/**
	 * Updated in place when OK succeeds; when it is null, the dialog starts blank and nothing is
	 * written back.
	 */
	IdNameItem m_mapFileItem = null;

	ClientNode m_destinationClient = null;
	int m_appTypeId = 0;

	public MapFileRestoreOptionDialog(telnerex.cte.component.BasicJDialog parent,
			IdNameItem mapFileItem, ClientNode destinationClient,
			int restoreAppTypeId) {
		super(destinationClient, parent,
				DialogStringBank.Map_File_Restore_Options.getI18n(), true);

		m_mapFileItem = mapFileItem;
		m_destinationClient = destinationClient;
		m_appTypeId = restoreAppTypeId;

		// Must run before arrangeComponents, because m_mapFileTf stays null until initComponents
		// creates it from m_destinationClient.
		initComponents();
		arrangeComponents();

		int moduleNo = 0;
		String moduleName = Utilities.getHelpModuleExtension(moduleNo);

		String englishTitle = Utilities.getHelpModuleTitle(moduleNo);

		createHelpBroker(englishTitle);

		// The help topic ID joins the extension of help module 0 with a fixed topic suffix.
		setCurrentID("english-en-us-" + moduleName
				+ "-NO_TOCHEADINGS.txt-MapFileRestoreOptions");
		pack();
		setLocationRelativeTo(parent);
	}

	public void initComponents() {
		m_mapFileTf = FSTextField.getTextField(m_destinationClient
				.getRestoreAppTypeId());
		m_mapFileTf.enableOrDisableShowErrorMessage(false);
		m_mapFileBrowseButton.addActionListener(this);
		m_mapFileTf.setColumns(32);

		if (m_mapFileItem != null) {
			m_mapFileTf.setText(m_mapFileItem.getName());
			// A supplied item means a map file is already in use, so "use map file" is checked and
			// the unmapped-files box follows the item's id.
			m_mapFileCb.setSelected(m_mapFileItem.getId() == 1);
			m_useMapFileCb.setSelected(true);
		}
	}

	public void arrangeComponents() {
		GridBagConstraints gbc = new GridBagConstraints();

		TogglePanel togglePanel = new TogglePanel(m_useMapFileCb);
		JPanel mainPanel = getCenterPanel();

		mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(togglePanel, BorderLayout.CENTER);
		togglePanel.setLayout(new GridBagLayout());

		togglePanel.add(m_mapFileLabel, Utilities.getConstraints(gbc, -1, -1,
				1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 10, 5, 5)));
		togglePanel.add(m_mapFileTf, Utilities.getConstraints(gbc, -1, -1, 1,
				1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 5)));
		togglePanel.add(m_mapFileBrowseButton, Utilities.getConstraints(gbc, -1,
				-1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 0, 5, 10)));
		togglePanel.add(m_mapFileCb, Utilities.getConstraints(gbc, -1, -1, 0,
				1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 5, 10, 10)));
		togglePanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0,
				1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
	}

	/**
	 * Passes this dialog both as the owner and as the BrowseString callback, so the selected path
	 * comes back through setSrcPath.
	 */
	public void browseForMapFile() {
		boolean fileType = false;

		int destAppTypeId = m_destinationClient.getRestoreAppTypeId();
		Object[] msg = { "Browse Id=" + destAppTypeId };

		Logger.instance().println(msg);

		int fileClientFlag = 0;
		int clientId = 0;
		int cmd = 1025;

		// The client name is appended, and MessageFormat then substitutes it for any {0}
		// placeholder in the translated text.
		String windowTitle = DialogStringBank.Browsing_for_map_file_on.getI18n()
				+ " " + m_destinationClient.toString();
		windowTitle = MessageFormat.format(windowTitle,
				new Object[] { m_destinationClient.toString() });

		ClientBrowseDialog pd = new ClientBrowseDialog(false, this,
				m_destinationClient, clientId, cmd, fileClientFlag,
				0, windowTitle, fileType, destAppTypeId, false, this);

		pd.setVisible(true);
	}

	/**
	 * Called by the browse dialog with the chosen path; its toString text replaces whatever is in
	 * the field.
	 */
	public void setSrcPath(Object path) {
		m_mapFileTf.setText(path.toString());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == m_mapFileBrowseButton) {
			browseForMapFile();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Checks only when "use map file" is checked. If the client's restore app type equals the one
	 * given to the constructor, the existing field parses the path; otherwise a temporary field
	 * for the client's type parses the same text. A null path or any exception shows the error,
	 * refocuses the field and returns false.
	 */
	public boolean makeMin() {
		if (m_useMapFileCb.isSelected()) {

			try {
				int clientAppId = m_destinationClient.getRestoreAppTypeId();
				StringPath tempPath;

				if (clientAppId == m_appTypeId) {
					tempPath = m_mapFileTf.getPath();
				} else {
					FSTextField tempField = FSTextField.getTextField(clientAppId);
					tempField.setText(m_mapFileTf.getText());
					tempField.enableOrDisableShowErrorMessage(false);
					tempPath = tempField.getPath();
				}

				if (tempPath != null) {
					return true;
				}

				Utilities.showErrorMessage(this,
						StringBank.YOU_NEED_TO_ENTER_VALID_MAP_FILE_PATH.getI18n());
				m_mapFileTf.requestFocus();
				return false;
			} catch (Exception ex) {
				Utilities.showErrorMessage(this,
						StringBank.YOU_NEED_TO_ENTER_VALID_MAP_FILE_PATH.getI18n());
				m_mapFileTf.requestFocus();
				return false;
			}
		}

		return true;
	}

	public void okButtonActionPerformed(ActionEvent e) {

		if (!makeMin()) {
			return;
		}

		// The id and path are written back whether or not "use map file" is checked, but only
		// after makeMin returned true.
		if (m_mapFileItem != null) {
			m_mapFileItem.setId((m_mapFileCb.isSelected() ? 1 : 0));
			m_mapFileItem.setName(m_mapFileTf.getText());
		}

		// Runs after the item is updated, so the base OK handling sees the new values.
		super.okButtonActionPerformed(e);
	}
}
