package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.EnterPassPhraseDialog;
import telnerex.dialog.ExportPassPhraseDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.ResetPassPhraseDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CipherDirectMediaAccess;
import telnerex.msgs.App.CipherRestoreAccess;
import telnerex.msgs.App.CipherTypeDef;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.EncryptionSettings;
import telnerex.msgs.App.OverrideGlobalEncryptionSettings;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {
	ClientNode clientNode = null;
	private final boolean isNasClientComputer;
	ClientInfo clientInfo = null;
	private final JCheckBox enableSynFullCB = new JCheckBox(ClientgroupStringBank.Enable_Synthetic_Full.getI18n());

	interface PropertiesImpl {
		boolean isValidInput();

		void updateModelFromView(ClientInfo clientInfo);

		void garbageCollect();
	}

	private class EncryptionPanel extends JPanel implements PropertiesImpl,
			ItemListener {
		private final JRadioButton clientEncryptionRB = new JRadioButton(
				ClientgroupStringBank.ClientEncryptionSettings.getI18n());
		private final JRadioButton useSpSettingsRB = new JRadioButton(
				ClientgroupStringBank.UseStoragePolicySettings.getI18n());
		private final JRadioButton viaPassPhraseRB = new JRadioButton(
				ClientgroupStringBank.Via_Pass15Phrase.getI18n());
		private final JRadioButton viaMediaPasswordRB = new JRadioButton(
				ClientgroupStringBank.Via_Media_Password.getI18n());
		private final JRadioButton regularRB = new JRadioButton(
				ClientgroupStringBank.Regular.getI18n());
		private final JRadioButton withPassPhraseRB = new JRadioButton(
				ClientgroupStringBank.With_a_Pass15Phrase.getI18n());
		private final JRadioButton noEncryptionRB = new JRadioButton(
				ClientgroupStringBank.doNotEncypt.getI18n(), true);
		private final JRadioButton noAccessRB = new JRadioButton(
				ClientgroupStringBank.No_Access.getI18n());
		private final JSLabel passPhraseLabel = new JSLabel(ClientgroupStringBank.Pass15Phrase7.getI18n() + "                       ");
		private final JButton resetBt = new JButton(StringBank.RESET_1.getI18n());
		private final JButton exportBt = new JButton(StringBank.EXPORT_1.getI18n());
		private final JPanel restoreAccessPanel = new JPanel(
				new GridBagLayout());
		private final JPanel cipherPanel = new JPanel(new GridBagLayout());
		private SComboBox cipherCmbBox = new SComboBox(cipherComboModel);
		private final SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
		private final SComboBox keyLenCmbBox = new SComboBox(keyLenComboModel);
		private final JPanel directMediaAccessPanel = new JPanel(
				new GridBagLayout());
		private final JPanel passPhasePanel = new JPanel(new FlowLayout(
				FlowLayout.LEFT));
		private final JTextArea one1 = new JTextArea(
				ClientgroupStringBank.dialog_ClientPropertyDialog_key43
						.getI18n());
		private final JTextArea one = new JTextArea(
				ClientgroupStringBank.dialog_ClientPropertyDialog_key44
						.getI18n());
		private final JTextArea one2 = new JTextArea(
				ClientgroupStringBank.dialog_ClientPropertyDialog_key45
						.getI18n());

		private final JTextArea one3 = new JTextArea(
				ClientgroupStringBank.dialog_ClientPropertyDialog_key46
						.getI18n());
		private final JTextArea one4 = new JTextArea(
				ClientgroupStringBank.dialog_ClientPropertyDialog_key47
						.getI18n());
		public final int OLDBLOWFISH = CipherTypeDef.OLD_BLOWFISH
				.getEnumValue();
		public int DES3 = CipherTypeDef.DES3.getEnumValue();
		public int GOST = CipherTypeDef.GOST.getEnumValue();
		private String userSpecifiedPassPhrase = new String("");
		private ClientInfo clientInfo = null;
		private boolean isEnterPassWardDialogCanceled = false;

		public class CipherTypeCode {
			protected String cipherType;
			protected int cipherCode;

			public CipherTypeCode() {
				cipherType = new String("");
				cipherCode = 0;
			}

			public CipherTypeCode(String type, int cipherCode) {
				cipherType = new String(type);
				this.cipherCode = cipherCode;
			}

			public String toString() {
				return cipherType;
			}
		}

		private boolean canOverrideGlobalEncryptionSettings() {
			OverrideGlobalEncryptionSettings enableEncSettingsFlag = null;
			if ((clientInfo != null)
					&& (clientInfo.getClientProps() != null)) {
				enableEncSettingsFlag = clientInfo.getClientProps()
						.getOverrideGlobalEncryptionSettings(false);
			}
			// Overriding is allowed only when the flag is missing or NOT_SET; any explicit value
			// blocks it.
			if ((enableEncSettingsFlag != null)
					&& (enableEncSettingsFlag != OverrideGlobalEncryptionSettings.NOT_SET)) {
				return false;
			} else {
				return true;
			}
		}

		/**
		 * Reads clientInfo.getClientProps() without a null check, so clientInfo and its props must
		 * be set before this is called.
		 */
		private void setEncryptionDetails() {
			clientEncryptionRB.setSelected(clientInfo.getClientProps()
					.getEncryptionSettings() == EncryptionSettings.ON_CLIENT);
			useSpSettingsRB
					.setSelected(clientInfo.getClientProps()
							.getEncryptionSettings() == EncryptionSettings.USE_SPSETTINGS);
			noEncryptionRB.setSelected(clientInfo.getClientProps()
					.getEncryptionSettings() == EncryptionSettings.OFF);
			enabledOrDisableEncryptionPanel(clientEncryptionRB.isSelected());
			// Restore access 0 selects regular access and disables synthetic full, 1 selects pass
			// phrase access; any other value only writes a log entry and leaves the radio buttons
			// as they were.
			if (clientInfo.getClientProps().getRestoreAccessFlag()
					.getEnumValue() == 0) {
				regularRB.setSelected(true);
				enableSynFullCB.setEnabled(false);
			} else if (clientInfo.getClientProps().getRestoreAccessFlag()
					.getEnumValue() == 1) {
				withPassPhraseRB.setSelected(true);
			} else {
				Object[] os = new Object[] { "Should not come here : we have not received RestoreAccess option from GUIServer " };
				Logger.instance().println(os);
			}
			if (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.Regular) {
				viaMediaPasswordRB.setSelected(true);
			} else if (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase) {
				viaPassPhraseRB.setSelected(true);
			} else if (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.None) {
				noAccessRB.setSelected(true);
			} else {
				Object[] os = new Object[] { "Should not come here : we have not received DrToolAccess option from GUIServer " };
				Logger.instance().println(os);
			}
			enableSynFullCB.setSelected(clientInfo.getClientProps()
					.getRestoreAccessSynFull());
			// Both cipher values that use a fixed key length, DES3 and GOST, disable the key
			// length box; the cipher listener fills that box with the single fixed value.
			if ((clientEncryptionRB.isSelected())) {
				cipherPanel.setEnabled(true);
				cipherCmbBox.setEnabled(true);
				// Casts the selected item without a null check, so the cipher combo must already
				// hold a selection when this runs.
				if (((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == DES3
						|| ((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == GOST) {
					keyLenCmbBox.setEnabled(false);
				} else {
					keyLenCmbBox.setEnabled(true);
				}
			} else {
				cipherPanel.setEnabled(false);
				cipherPanel.setEnabled(false);
				cipherCmbBox.setEnabled(false);
				keyLenCmbBox.setEnabled(false);
			}
			if (((clientEncryptionRB.isSelected()) && ((withPassPhraseRB
					.isSelected()) || (viaPassPhraseRB.isSelected())))) {
				passPhasePanel.setEnabled(true);
				passPhraseLabel.setEnabled(true);
				resetBt.setEnabled(true);
				exportBt.setEnabled(true);
			} else {
				passPhasePanel.setEnabled(false);
				passPhraseLabel.setEnabled(false);
				resetBt.setEnabled(false);
				exportBt.setEnabled(false);
			}
		}

		private void addListenersForEncryptionTab() {
			/**
			 * Client encryption Radio Button Listener
			 */
			clientEncryptionRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (event.getStateChange() == ItemEvent.SELECTED) {
						enabledOrDisableEncryptionPanel(true);
					} else if (event.getStateChange() == ItemEvent.DESELECTED) {
						enabledOrDisableEncryptionPanel(false);
					}
				}
			});

			/**
			 * Via pass phrase Radio Button Listener
			 */
			viaPassPhraseRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (viaPassPhraseRB.isSelected()) {
						// The pass phrase controls are enabled only when the saved settings
						// already use a pass phrase, since reset and export work on an existing
						// one.
						if ((clientInfo.getClientProps()
								.getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)
								|| (clientInfo.getClientProps()
										.getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)) {
							passPhasePanel.setEnabled(true);
							passPhraseLabel.setEnabled(true);
							resetBt.setEnabled(true);
							exportBt.setEnabled(true);
						}

					} else {
						// The pass phrase controls are turned off only when neither pass phrase
						// option remains selected, because the two listeners share these controls.
						if (!withPassPhraseRB.isSelected()) {
							passPhasePanel.setEnabled(false);
							passPhraseLabel.setEnabled(false);
							resetBt.setEnabled(false);
							exportBt.setEnabled(false);
						}

					}

				}
			});

			/**
			 * Via Media Password Access Radio Button Listeners
			 */
			viaMediaPasswordRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (viaMediaPasswordRB.isSelected()) {
						// Media password access forces regular restore access and blocks the pass
						// phrase restore option and synthetic full.
						regularRB.setSelected(true);
						withPassPhraseRB.setEnabled(false);
						one.setEnabled(false);
						enableSynFullCB.setEnabled(false);
					} else {
						withPassPhraseRB.setEnabled(true);
						one.setEnabled(true);
					}
				}
			});

			/**
			 * With Pass Phrase Access Radio Button Listener
			 * 
			 */
			withPassPhraseRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (withPassPhraseRB.isSelected()) {
						// Warns only when the restore access saved on the server is not already
						// pass phrase based.
						if ((clientInfo.getClientProps()
								.getRestoreAccessFlag() != CipherRestoreAccess.WithPassPhase)) {
							Utilities
									.showWarningMessage(ClientgroupStringBank.PASS_PHRASE_ENCRYPTION.getI18n());
						}

						if ((clientInfo.getClientProps()
								.getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)
								|| (clientInfo.getClientProps()
										.getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)) {

							passPhasePanel.setEnabled(true);
							passPhraseLabel.setEnabled(true);
							resetBt.setEnabled(true);
							exportBt.setEnabled(true);
							enableSynFullCB.setSelected(true);

						}

						// Synthetic full is turned on by default whenever pass phrase restore
						// access is chosen while client encryption is selected.
						if (clientEncryptionRB.isSelected()) {

							enableSynFullCB.setEnabled(true);
							enableSynFullCB.setSelected(true);
						}

					} else {
						if (!viaPassPhraseRB.isSelected()) {
							passPhasePanel.setEnabled(false);
							passPhraseLabel.setEnabled(false);
							resetBt.setEnabled(false);
							exportBt.setEnabled(false);
						}

						// Leaving pass phrase restore access always clears and disables synthetic
						// full.
						enableSynFullCB.setEnabled(false);
						enableSynFullCB.setSelected(false);
					}
				}
			});

			/**
			 * Cipher Listener
			 */

			ItemListener cipherListener = new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					// The listener runs on both selection and deselection; on each event the key
					// length list is rebuilt from the cipher of the changed item.
					CipherTypeCode ctc = (CipherTypeCode) event.getItem();
					if (ctc.cipherCode == GOST) {
						keyLenComboModel.removeAllElements();
						// GOST allows only a 256 key length and DES3 only 192, so the box is
						// locked to that single entry.
						keyLenComboModel.addElement(new Integer("256"));
						keyLenCmbBox.setSelectedItem(new Integer("256"));
						keyLenCmbBox.setEnabled(false);
					} else if (ctc.cipherCode == DES3) {
						keyLenComboModel.removeAllElements();
						keyLenComboModel.addElement(new Integer("192"));
						keyLenCmbBox.setSelectedItem(new Integer("192"));
						keyLenCmbBox.setEnabled(false);
					} else {
						// For other ciphers no entry is selected after the rebuild, so the key
						// length can stay null until the user picks one.
						keyLenComboModel.removeAllElements();
						keyLenComboModel.addElement(new Integer("128"));
						keyLenComboModel.addElement(new Integer("256"));
						keyLenCmbBox.setEnabled(true);
					}
				}
			};

			cipherCmbBox.addItemListener(cipherListener);

			/**
			 * Enable Syn Full Listener
			 */
			enableSynFullCB.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					if (enableSynFullCB.isSelected()) {
						String warningSYNFULL = new String(
								ClientgroupStringBank.dialog_ClientPropertyDialog_key71
										.getI18n());
						Utilities.showMessage(BaseFrame.instance(),
								warningSYNFULL, ClientgroupStringBank.Client_Encryption7_Warning
										.getI18n(), JOptionPane.WARNING_MESSAGE);

					} else {
						String warningSYNFULL = new String(
								ClientgroupStringBank.dialog_ClientPropertyDialog_key72
										.getI18n());
						Utilities.showMessage(BaseFrame.instance(),
								warningSYNFULL, ClientgroupStringBank.Client_Encryption7_Warning
										.getI18n(), JOptionPane.WARNING_MESSAGE);

					}
				}
			});

			/**
			 * Reset ActionListener
			 */
			resetBt.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					resetAction();
				}
			});

			/**
			 * Export Action Listener
			 */

			exportBt.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					exportAction();
				}
			});

		}

		private void resetAction() {
			ResetPassPhraseDialog resetPassPhraseDialog = new ResetPassPhraseDialog(
					ClientPropertyDialogXML.this, clientNode);
			resetPassPhraseDialog.setVisible(true);
		}

		private void exportAction() {
			ExportPassPhraseDialog exportPassPhraseDialog = new ExportPassPhraseDialog(
					ClientPropertyDialogXML.this, clientNode);
			exportPassPhraseDialog.setVisible(true);
		}

		private void addEncryptionListenerForNAS() {
			final String ENCRYPTION_WARNING_FOR_NAS = ClientgroupStringBank.dialog_ClientPropertyDialog_key89
					.getI18n();
			clientEncryptionRB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// The warning is shown only for NAS clients, and only when the button ends up
					// selected.
					if (isNasClientComputer
							&& clientEncryptionRB.isSelected()) {
						Utilities.showWarningMessage(clientEncryptionRB,
								ENCRYPTION_WARNING_FOR_NAS);
					}
				}
			});

			useSpSettingsRB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					if (isNasClientComputer
							&& useSpSettingsRB.isSelected()) {
						Utilities.showWarningMessage(useSpSettingsRB,
								ENCRYPTION_WARNING_FOR_NAS);
					}
				}
			});
		}

		public void enabledOrDisableEncryptionPanel(boolean enable) {
			restoreAccessPanel.setEnabled(enable);
			regularRB.setEnabled(enable);
			cipherPanel.setEnabled(enable);
			cipherCmbBox.setEnabled(enable);
			if (enable) {
				if (((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == DES3
						|| ((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == GOST) {
					keyLenCmbBox.setEnabled(false);
				} else {
					keyLenCmbBox.setEnabled(true);
				}
			} else {
				keyLenCmbBox.setEnabled(enable);
			}
			// While media password access is selected, the pass phrase restore option stays
			// disabled whatever enable is.
			if (!viaMediaPasswordRB.isSelected()) {
				withPassPhraseRB.setEnabled(enable);
				one.setEnabled(enable);

				// Synthetic full is enabled only alongside pass phrase restore access, but it is
				// always disabled when the panel is disabled.
				if ((enable && withPassPhraseRB.isSelected())
						|| (!enable)) {
					enableSynFullCB.setEnabled(enable);
				}
			}
			directMediaAccessPanel.setEnabled(enable);
			viaMediaPasswordRB.setEnabled(enable);
			viaPassPhraseRB.setEnabled(enable);
			noAccessRB.setEnabled(enable);
			// The pass phrase controls are changed only when a pass phrase option is selected;
			// otherwise their current state is left unchanged.
			if ((withPassPhraseRB.isSelected())
					|| (viaPassPhraseRB.isSelected())) {
				passPhasePanel.setEnabled(enable);
				passPhraseLabel.setEnabled(enable);
				resetBt.setEnabled(enable);
				exportBt.setEnabled(enable);
			}

			one1.setEnabled(enable);
			one2.setEnabled(enable);
			one3.setEnabled(enable);
			one4.setEnabled(enable);

		}

		/**
		 * Shows the pass phrase dialog when client encryption is in use and
		 * the selected access switches to pass phrase based or regular access,
		 * or when synthetic full is newly enabled with pass phrase based
		 * restore access.
		 */
		private void askForPassPhraseIfRequired() {
			boolean isCurrentSelectionForClientEncryptiontSynFullAndSrcIsCli = false;
			boolean isExitingOptionpassPhraseBasedAccess = false;
			boolean isExitingOptionRegularAccess = false;
			boolean isCurrentSelectionPassPhraseAccess = false;
			boolean isCurrentSelectionRegularAccess = false;
			// True only when synthetic full goes from off to on while the saved restore access
			// already uses a pass phrase; the saved value, not the current radio selection, is
			// checked.
			if (!clientInfo.getClientProps()
					.getRestoreAccessSynFull()
					&& enableSynFullCB.isSelected()
					&& clientInfo.getClientProps()
							.getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase) {
				isCurrentSelectionForClientEncryptiontSynFullAndSrcIsCli = true;
			}

			// The "existing" flags come from the ClientInfo as loaded, while the "current" flags
			// come from the radio buttons, so a prompt appears only for a change away from what
			// was saved.
			if ((clientInfo.getClientProps().getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)
					|| (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)) {
				isExitingOptionpassPhraseBasedAccess = true;
			}

			if ((clientInfo.getClientProps().getRestoreAccessFlag() == CipherRestoreAccess.Regular)
					|| (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.Regular)) {
				isExitingOptionRegularAccess = true;
			}

			if ((withPassPhraseRB.isSelected())
					|| (viaPassPhraseRB.isSelected())) {
				isCurrentSelectionPassPhraseAccess = true;
			}

			// Newly enabling synthetic full also counts as a change toward regular access, so it
			// can trigger the prompt even when the radio selections are unchanged.
			if ((regularRB.isSelected())
					|| (viaMediaPasswordRB.isSelected())
					|| (!clientInfo.getClientProps()
							.getRestoreAccessSynFull() && enableSynFullCB
							.isSelected())) {
				isCurrentSelectionRegularAccess = true;
			}

			// The prompt is considered when client encryption is selected now or was saved as on,
			// so switching encryption off still allows a prompt when the access options change.
			if ((clientEncryptionRB.isSelected())
					|| (clientInfo.getClientProps()
							.getEncryptionSettings() == EncryptionSettings.ON_CLIENT)) {
				if (((isCurrentSelectionPassPhraseAccess) && (!isExitingOptionpassPhraseBasedAccess))
						|| ((isCurrentSelectionRegularAccess) && (!isExitingOptionRegularAccess))
						|| (isCurrentSelectionForClientEncryptiontSynFullAndSrcIsCli)) {
					// When both conditions hold, the regular-access check runs last and wins, so
					// mode 2 overrides mode 1; mode 1 also covers the case where only synthetic
					// full was newly enabled.
					int dialogMode = 1;
					if ((isCurrentSelectionPassPhraseAccess)
							&& (!isExitingOptionpassPhraseBasedAccess)) {
						dialogMode = 1;
					}
					if ((isCurrentSelectionRegularAccess)
							&& (!isExitingOptionRegularAccess)) {
						dialogMode = 2;
					}
					EnterPassPhraseDialog dialog = new EnterPassPhraseDialog(
							ClientPropertyDialogXML.this, dialogMode);
					dialog.setVisible(true);
				}
			}
		}

		public void updateModelFromView(ClientInfo clientInfo) {
			// Runs before the model is written so it compares against the values still held in the
			// ClientInfo from the server; moving it after the setters would hide every change.
			askForPassPhraseIfRequired();
			clientInfo
					.getClientProps()
					.setEncryptionSettings(
							clientEncryptionRB.isSelected() ? EncryptionSettings.ON_CLIENT
									: (useSpSettingsRB.isSelected() ? EncryptionSettings.USE_SPSETTINGS
											: EncryptionSettings.OFF));
			clientInfo.getClientProps().setRestoreAccessSynFull(
					enableSynFullCB.isSelected());
			// Any restore access other than with a pass phrase is saved as Regular.
			if (withPassPhraseRB.isSelected()) {
				clientInfo.getClientProps().setRestoreAccessFlag(
						CipherRestoreAccess.WithPassPhase);
			} else {
				clientInfo.getClientProps().setRestoreAccessFlag(
						CipherRestoreAccess.Regular);
			}

			if (viaMediaPasswordRB.isSelected()) {
				clientInfo.getClientProps().setDirectMediaAccessFlag(
						CipherDirectMediaAccess.Regular);
			} else if (viaPassPhraseRB.isSelected()) {
				clientInfo.getClientProps().setDirectMediaAccessFlag(
						CipherDirectMediaAccess.ViaPassPhrase);
			} else {
				clientInfo.getClientProps().setDirectMediaAccessFlag(
						CipherDirectMediaAccess.None);
			}

			// The pass phrase is written on every save; while nothing has been entered it stays
			// the empty string it was initialised with.
			clientInfo.getClientProps().setPassPhrase(
					userSpecifiedPassPhrase.getBytes());

			CipherTypeCode ctc = null;
			Integer keyLength = 128;
			// Cipher and key length are read from the combo boxes only for a client reported as
			// 7.0 or newer; otherwise the cipher falls back to OldBlowFish with a 128 key length.
			if (ClientsUtil
					.getInstance(getContext())
					.is70OrMoreRecentClient(clientNode.getId())) {
				ctc = ((CipherTypeCode) cipherCmbBox.getSelectedItem());
				keyLength = ((Integer) keyLenCmbBox.getSelectedItem());
			}
			if (ctc == null)
				ctc = new CipherTypeCode("OldBlowFish", OLDBLOWFISH);
			// A null selection in the key length box leaves the stored key length as it was,
			// rather than writing null.
			if (keyLength != null)
				clientInfo.getClientProps().setEncryptKeyLength(keyLength);
			clientInfo.getClientProps().setCipherType(
					(CipherTypeDef) EnumUtil.getEnum(CipherTypeDef.class,
							ctc.cipherCode));
		}

		/**
		 * After this, methods that read cipherCmbBox, such as enabledOrDisableEncryptionPanel,
		 * would throw NullPointerException.
		 */
		public void garbageCollect() {
			cipherCmbBox = null;
		}

		public boolean isValidInput() {
			// The flag resets on read, so a cancelled pass phrase dialog blocks only the next
			// validation.
			if (isEnterPassWardDialogCanceled) {
				isEnterPassWardDialogCanceled = false;
				return false;
			}
			return true;
		}

	}
}
