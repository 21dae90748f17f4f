/*
 * Edits or creates one shared index cache profile, either a catalog server type tied to a media
 * agent or a file system type, together with four index cache settings. The constructor unpacks
 * the caller's row vector, then getSharedIdxCachePanel builds the form. It fills the media agent
 * combo through populateCatServMAList and, for an existing profile, blocks in
 * getIndexCacheProperty until update has read the stored values and notified it. actionPerformed
 * reacts to type changes and validates OK, and saveTableValues writes the result back into the
 * same row vector and a new settings vector before passing both to the SharedIdxCacheProfiles
 * owner. The m_i fields are shared by update, the form, the change check and the public getters.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class EditSharedIndexProfileDialog extends PropertyDialog implements ActionListener,
		CommCellAware, ObserverEx {

	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * Owner that receives the saved profile through addProfiles.
	 */
	SharedIdxCacheProfiles sharedIdxProfiles;
	/**
	 * Caller's row vector, kept by reference: index 0 is the type, 1 the profile IdNameItem and 2
	 * the media agent IdNameItem. saveTableValues empties and refills it, so the caller sees the
	 * new row.
	 */
	private Vector idxCacheRowData = null;
	/**
	 * Settings vector built on save in the order retention, cleanup percent, minimum free space,
	 * free space warning; null until the first save.
	 */
	private Vector fsCacheData = null;
	/**
	 * True only after a save; cancel and an unchanged OK set it false.
	 */
	private boolean vaulesChanged = false;
	public IdNameItem mAgent;
	private IdNameItem m_ProfileName = null;
	/**
	 * Media agent of an existing catalog server profile. It is null for new and file system
	 * profiles, so the no-change exit on OK never applies to them as catalog server profiles.
	 */
	private IdNameItem m_CatServMA = null;
	/**
	 * Keeps its initial object only when the row vector was empty; the identity checks against
	 * UTF8String.emptyString later use that to tell a new profile from an existing one.
	 */
	private String m_ProfileType = UTF8String.emptyString;
	MediaAgentNode maNode;
	boolean editProfile = false;

	public EditSharedIndexProfileDialog(IContext context,
			SharedIdxCacheProfiles sharedIdxProfiles, Vector rowData,
			boolean editProfile) {
		super(context, BaseFrame.instance(), " "
				+ MediamanagementStringBank.Catalog_Profiles_Properties.getI18n(), true);
		// The context used for server and media agent calls comes from the profiles owner; the
		// context argument only goes to the base dialog.
		this.context=sharedIdxProfiles.getContext();
		this.idxCacheRowData = rowData;
		this.sharedIdxProfiles = sharedIdxProfiles;
		this.editProfile = editProfile;

		// An empty row means a new profile: type, name and media agent stay unset and the form
		// falls back to defaults.
		if (!idxCacheRowData.isEmpty()) {
			m_ProfileType = (String) idxCacheRowData.get(0).toString();
			m_ProfileName = (IdNameItem) idxCacheRowData.get(1);
			// Only catalog server rows carry a media agent at index 2; the type is compared by
			// reference to the shared constant.
			if (m_ProfileType == SharedIdxCacheProfiles.CATSERVERTYPE) {
				m_CatServMA = (IdNameItem) idxCacheRowData.get(2);
			}
		}
		// Both types must be in the combo before getSharedIdxCachePanel runs, because that method
		// selects and branches on the combo's current item.
		profileTypeField.addItem(SharedIdxCacheProfiles.CATSERVERTYPE);
		profileTypeField.addItem(SharedIdxCacheProfiles.FILESYSTEMTYPE);
		Container con = getContentPane();
		con.setLayout(new GridBagLayout());
		GridBagConstraints gConst = new GridBagConstraints();
		JPanel sharedIdxCacheProfilePanel = new JPanel();
		sharedIdxCacheProfilePanel.setLayout(new GridBagLayout());

		sharedIdxCacheProfilePanel.add(getSharedIdxCachePanel(), Utilities
				.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, 0, 0, 1, 1,
						GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 15, 0, 15)));

		okButton.setText(StringBank.OK.getI18n());
		cancelButton.setText(StringBank.CANCEL.getI18n());

		JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		p.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		con.add(sharedIdxCacheProfilePanel, Utilities.getConstraints(gConst,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
				1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5)));
		con.add(p, Utilities.getConstraints(gConst, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 0, 1, 0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt");

		// pack runs after every panel is added so the dialog sizes to the full form before it is
		// centred on the main frame.
		pack();
		setLocationRelativeTo(BaseFrame.instance());

		setDisposeOnClose(false);
	}

	/**
	 * Builds the name, type and media agent rows and the four settings rows, then fills the
	 * settings from the server for an existing profile or from the field defaults for a new one.
	 * It must run after the row vector is unpacked, because it reads m_ProfileType, m_ProfileName
	 * and m_CatServMA.
	 */
	JPanel getSharedIdxCachePanel() {

		GridBagConstraints gridConstraints = new GridBagConstraints();
		sharedIdxCachePanel.add(new JSLabel(MediamanagementStringBank.Profile_Name
				.getI18n()), Utilities.getConstraints(gridConstraints, -1,
				-1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));

		profileNameField.setMinimumSize(new Dimension(140, 20));
		profileNameField.setPreferredSize(new Dimension(140, 20));
		sharedIdxCachePanel.add(profileNameField, Utilities.getConstraints(
				gridConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));

		sharedIdxCachePanel.add(new JSLabel(MediamanagementStringBank.Profile_Type
				.getI18n()), Utilities.getConstraints(gridConstraints, -1,
				-1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
		profileTypeField.setMinimumSize(new Dimension(140, 20));
		profileTypeField.setPreferredSize(new Dimension(140, 20));
		profileTypeField.addActionListener(this);
		sharedIdxCachePanel.add(profileTypeField, Utilities.getConstraints(
				gridConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));
		// For an existing profile the stored type is selected and locked together with the media
		// agent combo, so only the name and settings can change.
		if (m_ProfileType != UTF8String.emptyString) {

			profileTypeField.setSelectedItem(m_ProfileType);
			profileTypeField.setEnabled(false);
			profileNameField.setText(m_ProfileName.getName());
			catServmAgentField.setEnabled(false);
		}
		sharedIdxCachePanel.add(maName, Utilities.getConstraints(gridConstraints, -1,
				-1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
		catServmAgentField.setMinimumSize(new Dimension(140, 20));
		catServmAgentField.setPreferredSize(new Dimension(140, 20));
		sharedIdxCachePanel.add(catServmAgentField, Utilities.getConstraints(
				gridConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));

		sharedIdxCacheLocPanel
				.setBorder(new TitledBorder(" "
						+ MediamanagementStringBank.Profile_Properties.getI18n()
						+ " "));

		indexRetentionTime.setMinimumSize(new Dimension(60, 24));
		indexRetentionTime.setMaximumSize(new Dimension(60, 24));
		indexRetentionTime.setPreferredSize(new Dimension(60, 24));

		indexCleanupPercent.setMinimumSize(new Dimension(60, 24));
		indexCleanupPercent.setMaximumSize(new Dimension(60, 24));
		indexCleanupPercent.setPreferredSize(new Dimension(60, 24));

		indexMinFreeSpaceMB.setMinimumSize(new Dimension(60, 24));
		indexMinFreeSpaceMB.setMaximumSize(new Dimension(60, 24));
		indexMinFreeSpaceMB.setPreferredSize(new Dimension(60, 24));

		indexFreeSpaceWarning.setMinimumSize(new Dimension(60, 24));
		indexFreeSpaceWarning.setMaximumSize(new Dimension(60, 24));
		indexFreeSpaceWarning.setPreferredSize(new Dimension(60, 24));

		addRow(sharedIdxCacheLocPanel, gridConstraints, tempLabel = new JSLabel(
				DialogStringBank.Index_retention_time_in_days7.getI18n()),
				indexRetentionTime, 20, 10, 0, false);
		addRow(sharedIdxCacheLocPanel, gridConstraints, tempLabel = new JSLabel(
				DialogStringBank.Index_cleanup_percent7.getI18n()),
				indexCleanupPercent, 20, 10, 0, false);

		addRow(sharedIdxCacheLocPanel, gridConstraints, tempLabel = new JSLabel(
				DialogStringBank.Minimum_Free_Space_3MB47.getI18n() + " "),
				indexMinFreeSpaceMB, 20, 10, 0, false);

		addRow(sharedIdxCacheLocPanel, gridConstraints, tempLabel = new JSLabel(
				DialogStringBank.Free_Space_Warning_3MB47.getI18n() + " "),
				indexFreeSpaceWarning, 20, 10, 0, false);

		sharedIdxCachePanel.add(
				sharedIdxCacheLocPanel,
				Utilities.getConstraints(gridConstraints, -1, -1, 0, 1, 1.0,
						0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(15, 5, 0, 5)));

		// The initial layout follows the selected type just as actionPerformed does on later
		// changes. The media agent list is loaded at most once, in upgrade mode when editing an
		// existing profile.
		if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.CATSERVERTYPE) {
			sharedIdxCachePanel
					.setBorder(new TitledBorder(" "
							+ MediamanagementStringBank.Cat_Serv_Properties
									.getI18n() + " "));
			maName.setVisible(true);
			catServmAgentField.setVisible(true);
			if (listofMAFlag == false) {
				populateCatServMAList(m_ProfileType != UTF8String.emptyString);
			}
		} else if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.FILESYSTEMTYPE) {
			sharedIdxCachePanel
					.setBorder(new TitledBorder(
							" "
									+ MediamanagementStringBank.Network_Share_Properties
											.getI18n() + " "));
			maName.setVisible(false);
			catServmAgentField.setVisible(false);
		}

		// Only existing profiles have stored cache properties to fetch
		if (m_ProfileName == null || -1 == m_ProfileName.getId()) {

		} else {
			getIndexCacheProperty(m_ProfileName.getId());
		}

		// Runs after the optional fetch so the fields show the server values, or 15, 90, 0 and
		// 1024 for a new profile.
		indexRetentionTime.setInt(m_iIndexRetentionTime);
		indexCleanupPercent.setInt(m_iIndexCleanupPercent);
		indexMinFreeSpaceMB.setInt(m_iIndexMinFreeSpaceMB);
		indexFreeSpaceWarning.setInt(m_iIndexFreeSpaceWarning);

		return sharedIdxCachePanel;
	}

	JPanel sharedIdxCachePanel = new JPanel(new GridBagLayout());

	/**
	 * Adds one label and field pair. The label takes a single cell and the field is given width 0,
	 * which is GridBagConstraints.REMAINDER, so it ends the row and the next call starts a new
	 * one. The field stretches horizontally only when isJTextField is true, and every call here
	 * passes false.
	 */
	private void addRow(Container aParentLabel, GridBagConstraints aConstraints,
			JSLabel aLabel, JComponent aComp, int aIndent, int aLeftInset,
			int aRightInset, boolean isJTextField) {
		aParentLabel.add(aLabel, Utilities.getConstraints(aConstraints, -1, -1, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(aLeftInset, aIndent,
						aRightInset, leftIndent)));

		aParentLabel.add(aComp, Utilities.getConstraints(aConstraints, -1, -1, 0, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				isJTextField ? GridBagConstraints.HORIZONTAL
						: GridBagConstraints.NONE, new Insets(aLeftInset, 0,
						aRightInset, 10)));

	}

	JSLabel tempLabel = null;
	JPanel sharedIdxCacheLocPanel = new JPanel(new GridBagLayout());
	JTextField profileNameField = new JTextField();
	JSLabel idxMANameLabel = new JSLabel();
	SComboBox catServmAgentField = new SComboBox();
	SComboBox profileTypeField = new SComboBox();

	JSLabel maName = new JSLabel(StringBank.MEDIAAGENT_NAME_1.getI18n());
	JPanel indexCacheTablePanel = new JPanel(new GridBagLayout());

	JNumericTextField indexRetentionTime = new JNumericTextField("1",
			new NumericDocument(1, Integer.MAX_VALUE));
	JNumericTextField indexCleanupPercent = new JNumericTextField("1",
			new NumericDocument(1, 100));
	JNumericTextField indexMinFreeSpaceMB = new JNumericTextField("1",
			new NumericDocument(1, Integer.MAX_VALUE));
	JNumericTextField indexFreeSpaceWarning = new JNumericTextField("2",
			new NumericDocument(1, Integer.MAX_VALUE));

	/**
	 * Settings shared by the form, update and the getters. These starting values are the defaults
	 * for a new profile and are replaced by server values or by what is saved.
	 */
	int m_iIndexRetentionTime = 15;
	int m_iIndexCleanupPercent = 90;
	int m_iIndexMinFreeSpaceMB = 0;
	int m_iIndexFreeSpaceWarning = 1024;
	private int leftIndent = 10;
	boolean bOKPressed = false;
	/**
	 * Set before the media agent list is first built, so later type changes do not reload it.
	 */
	boolean listofMAFlag = false;

	/**
	 * Button event handler.
	 * 
	 * @param aEvent
	 *            <code>ActionEvent</code>
	 */

	public void actionPerformed(ActionEvent aEvent) {

		// Switching type swaps the panel title and shows the media agent row only for catalog
		// server profiles.
		if (aEvent.getSource() == profileTypeField) {
			if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.CATSERVERTYPE) {
				sharedIdxCachePanel
						.setBorder(new TitledBorder(
								" "
										+ MediamanagementStringBank.Cat_Serv_Properties
												.getI18n() + " "));

				if (listofMAFlag == false) {
					populateCatServMAList(m_ProfileType != UTF8String.emptyString);
				}
				maName.setVisible(true);
				catServmAgentField.setVisible(true);
				catServmAgentField.setEnabled(true);
			} else if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.FILESYSTEMTYPE) {

				sharedIdxCachePanel
						.setBorder(new TitledBorder(
								" "
										+ MediamanagementStringBank.Network_Share_Properties
												.getI18n() + " "));
				maName.setVisible(false);
				catServmAgentField.setVisible(false);
			}
		}
		if (aEvent.getSource() == okButton) {
			// An empty name blocks OK and leaves the dialog open with focus on the name field.
			if (profileNameField.getText().equalsIgnoreCase("")) {

				Utilities.showErrorMessage(this,
						MediamanagementStringBank.Please_Enter_the_Name.getI18n());
				profileNameField.requestFocus();
				return;
			} else {
				// An existing catalog server profile whose media agent, name and four settings all
				// match the loaded values closes without saving and with vaulesChanged false.
				if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.CATSERVERTYPE) {
					if (m_CatServMA != null
							&& m_CatServMA.getId() == ((MediaAgentNode) catServmAgentField
									.getSelectedItem()).getId()
							&& profileNameField.getText()
									.equals(m_ProfileName.getName())
							&& m_iIndexRetentionTime == indexRetentionTime
									.getInt()
							&& m_iIndexCleanupPercent == indexCleanupPercent
									.getInt()
							&& m_iIndexMinFreeSpaceMB == indexMinFreeSpaceMB
									.getInt()
							&& m_iIndexFreeSpaceWarning == indexFreeSpaceWarning
									.getInt()) {
						vaulesChanged = false;
						super.okButtonActionPerformed(aEvent);
						return;
					}

				}

				else if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.FILESYSTEMTYPE) {
					// The same no-change exit applies to file system profiles, without the media
					// agent. A new profile has no m_ProfileName and therefore always goes on to
					// validation.
					if (m_iIndexRetentionTime == indexRetentionTime.getInt()
							&& m_iIndexCleanupPercent == indexCleanupPercent
									.getInt()
							&& m_iIndexMinFreeSpaceMB == indexMinFreeSpaceMB
									.getInt()
							&& m_iIndexFreeSpaceWarning == indexFreeSpaceWarning
									.getInt()
							&& m_ProfileName != null
							&& profileNameField.getText()
									.equals(m_ProfileName.getName())) {
						vaulesChanged = false;
						super.okButtonActionPerformed(aEvent);
						return;
					}

				}
				// The warning level may not be below the minimum free space. A warning of 500 with
				// a minimum of 1024 shows the error and keeps the dialog open, while equal values
				// pass.
				if (indexFreeSpaceWarning.getInt() < indexMinFreeSpaceMB
						.getInt()) {
					Utilities
							.showErrorMessage(this,
									MediamanagementStringBank.MinFreeSpaceWarningError.getI18n());
					return;
				}
				// Only this path saves: the row and settings vectors go to the owner before the
				// dialog is disposed.
				saveTableValues();
				dispose();

			}

		} else if (aEvent.getSource() == cancelButton) {
			// Cancel clears the flag so the caller sees no change.
			vaulesChanged = false;
			super.actionPerformed(aEvent);
		}
		// Every event that does not return early, including OK after dispose, also reaches the
		// base handler.
		super.actionPerformed(aEvent);
	}

	/**
	 * Rewrites the caller's row vector in the layout the constructor reads and builds the settings
	 * vector. It copies the field values into the m_i fields so the getters return what was saved,
	 * then hands both vectors to the owner. A new profile gets id 0, while an existing one keeps
	 * its id under the edited name.
	 */
	private void saveTableValues() {
		idxCacheRowData.removeAllElements();
		if (fsCacheData != null) {
			fsCacheData.removeAllElements();
		}

		else {
			fsCacheData = new Vector<Object>();
		}

		if (m_ProfileName != null) {
			m_ProfileName = new IdNameItem(m_ProfileName.getId(),
					profileNameField.getText());

		} else {
			m_ProfileName = new IdNameItem(0, profileNameField.getText());
		}
		if (profileTypeField.getSelectedItem() == SharedIdxCacheProfiles.CATSERVERTYPE) {

			idxCacheRowData.addElement(SharedIdxCacheProfiles.CATSERVERTYPE);
			idxCacheRowData.addElement(m_ProfileName);
			// The combo holds MediaAgentNode objects, so the selection is converted to its
			// IdNameItem for the row.
			idxCacheRowData.addElement(((MediaAgentNode) catServmAgentField
					.getSelectedItem()).getIdNameItem());
		}

		else {

			idxCacheRowData.addElement(SharedIdxCacheProfiles.FILESYSTEMTYPE);
			idxCacheRowData.addElement(m_ProfileName);
			// File system rows get an IdNameItem with id 0 at index 2, so every row has three
			// elements.
			idxCacheRowData.addElement(new IdNameItem(0, ""));

		}

		m_iIndexRetentionTime = indexRetentionTime.getInt();
		m_iIndexCleanupPercent = indexCleanupPercent.getInt();
		m_iIndexMinFreeSpaceMB = indexMinFreeSpaceMB.getInt();
		m_iIndexFreeSpaceWarning = indexFreeSpaceWarning.getInt();

		fsCacheData.addElement(m_iIndexRetentionTime);
		fsCacheData.addElement(m_iIndexCleanupPercent);
		fsCacheData.addElement(m_iIndexMinFreeSpaceMB);
		fsCacheData.addElement(m_iIndexFreeSpaceWarning);
		vaulesChanged = true;
		sharedIdxProfiles.addProfiles(idxCacheRowData, fsCacheData);
	}

	/**
	 * Lets the caller tell, after the dialog closes, whether addProfiles was called.
	 */
	public boolean getVaulesChanged() {
		return vaulesChanged;
	}

	/**
	 * Loads eligible media agents into the combo, marking the list as loaded first. It asks the
	 * media agents node to repopulate and waits on that node's monitor while it is loading,
	 * returning only once something notifies that monitor. It then releases the node's lock.
	 */
	public void populateCatServMAList(boolean projectInUpgradeCase) {
		BaseFrame.instance().setFullBusyCursor();
		listofMAFlag = true;
		MediaAgentsNode mediaAgentsNode = null;
		mediaAgentsNode = MediaAgentsNode.instance(getContext());
		synchronized (mediaAgentsNode) {
			try {
				mediaAgentsNode.repopulate();
				while (mediaAgentsNode.isLoading()) {
					mediaAgentsNode.wait();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		mediaAgentsNode.releaseLock();
		catServmAgentField.removeAllItems();

		for (int i = 0; i < mediaAgentsNode.getChildCount(); i++) {
			MediaAgentNode node = (MediaAgentNode) mediaAgentsNode.getChildAt(i);

			// In upgrade mode the stored media agent is added and selected and the scan stops
			// there; nodes before it are still added if they qualify. Otherwise a node qualifies
			// when its version id is at least 14, isNetwareOS is false for its OS type, it is not
			// already a catalog server and its unlicensed id is not 1.
			if (projectInUpgradeCase && m_CatServMA != null
					&& m_CatServMA.getId() == node.getId()) {

				catServmAgentField.addItem(node);
				catServmAgentField.setSelectedItem(node);
				break;
			} else if (node.getVersionID() >= 14
					&& !GUIMessage.isNetwareOS(node.getOSType().getId())
					&& node.isCatalogServer() == false
					&& node.getUnlicensedMAID() != 1)
				catServmAgentField.addItem(node);

		}

		// With no candidate the profile cannot be a catalog server, so the type is forced to file
		// system and locked and the media agent row is hidden.
		if (catServmAgentField.getItemCount() == 0) {
			Utilities.showErrorMessage(this,
					MediamanagementStringBank.No_MA_for_Catalog_Server.getI18n());
			profileTypeField.setSelectedItem(SharedIdxCacheProfiles.FILESYSTEMTYPE);

			maName.setVisible(false);
			catServmAgentField.setVisible(false);
			profileTypeField.setEnabled(false);
		}
		// Undoes the busy cursor set at the start, after both the loaded and the empty outcome.
		BaseFrame.instance().resetFullBusyCursor();

	}

	/**
	 * These getters return the saved values after a save, otherwise the loaded or default ones.
	 */
	public int GetIndexRetentionTime() {
		return m_iIndexRetentionTime;
	}

	public int GetIndexCleanupPercent() {
		return m_iIndexCleanupPercent;
	}

	public int GetIndexMinFreeSpaceMB() {
		return m_iIndexMinFreeSpaceMB;
	}

	public int GetIndexFreeSpaceWarning() {
		return m_iIndexFreeSpaceWarning;
	}

	/**
	 * Sends the request with this dialog as observer and blocks until update notifies on the same
	 * monitor after the end message. Because this method holds the monitor from send to wait, the
	 * notify block in update cannot run until wait releases it. An interrupt or other exception is
	 * only logged, and the method then returns.
	 */
	public synchronized void getIndexCacheProperty(int aMediaId) {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getIndexCacheProperty(
				aMediaId, this);
		try {
			this.wait();
		} catch (Exception ex) {
			Logger.instance().println(ex);
		}
	}

	public void update(Observable aObs, Object aObj) {

		// Only messages of subtype 9103 are handled: type 9 carries the settings items, and type 8
		// ends the reply and wakes getIndexCacheProperty.
		GUIMessageIterator iterator = (GUIMessageIterator) aObj;

		int subtype = iterator.getSubType();

		if (subtype == 9103) {

			switch (iterator.getType()) {

			case 8: {
				synchronized (this) {
					System.out.println("Notifying the wait");
					// Wakes the thread blocked in getIndexCacheProperty, which then lets
					// getSharedIdxCachePanel load the received values into the fields.
					this.notify();

				}
				resetFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			}

			case 9: {
				try {
					Logger.instance().println("noOfItems=", iterator.getNoOfItems());

					while (iterator.next()) {
						int itemType = iterator.getItemType();
						int itemSize = iterator.getItemSize();
						Logger.instance().println("type=", itemType, ", size=",
								itemSize);

						// Each recognised item type is read into one setting field; other item
						// types set nothing.
						if (itemType == 9156) {
							this.m_iIndexMinFreeSpaceMB = iterator.readInt();
							Logger.instance()
									.println(
											"Received index min free space = "
													+ m_iIndexMinFreeSpaceMB);
						}

						else if (itemType == 9161) {
							this.m_iIndexFreeSpaceWarning = iterator.readInt();
							Logger.instance()
									.println(
											"Received index warning free space = "
													+ m_iIndexFreeSpaceWarning);
						}

						if (itemType == 8360) {
							this.m_iIndexCleanupPercent = iterator.readInt();
							Logger.instance()
									.println(
											"Received index cleanup time = "
													+ m_iIndexCleanupPercent);

						} else if (itemType == 8359) {
							this.m_iIndexRetentionTime = iterator.readInt();
							Logger.instance()
									.println(
											"Received index retention time = "
													+ m_iIndexRetentionTime);
						}

						// Progress is the item position as a percentage of the item count: item 3
						// of 4 gives 300 / 4 = 75.
						RuntimeContext.instance()
								.getStatusBar()
								.setProgress(
										(int) (iterator.getCurrentItemNo() * 100 / iterator
												.getNoOfItems()));
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			}

			default: {
				break;
			}
			}
		}
	}
}
