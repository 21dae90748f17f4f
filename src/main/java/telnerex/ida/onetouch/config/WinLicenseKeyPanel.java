/*
 * Shows a license key as five separate text fields of up to five characters each, joined with
 * dashes when read back. Typing a fifth character moves focus onward, and pasting into the first
 * field splits a whole dash-separated key from the clipboard across all five fields. setLicenseKey
 * serves both the initial value and pastes, and getLicenseKey rebuilds the dashed string.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.events.CTEAction;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.ida.IdaStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WinLicenseKeyPanel extends JPanel {

	/**
	 * Five fields, one per key group, in the key's group order.
	 */
	NameTextField[] keyTextFiedds = new NameTextField[5];

	String keySeparater = "-";

	public WinLicenseKeyPanel(String licenseKey) {
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(LicensingStringBank.LicenseKey.getI18n()));
		LayoutUtils.addRow(this, new JLabel(
				LicensingStringBank.Please_enter_a_valid_license_key6.getI18n()));
		JPanel keyPanel = new JPanel();

		JLabel licenseKeyLabel = new JLabel(LicensingStringBank.LicenseKey.getI18n() + ":");
		String toolTip = IdaStringBank.Valid_windows_key_ErrorMessage.getI18n();
		licenseKeyLabel.setToolTipText(toolTip);
		keyPanel.add(licenseKeyLabel);

		for (int i = 0; i < keyTextFiedds.length; i++) {
			keyTextFiedds[i] = new NameTextField();
			keyTextFiedds[i].setMaximumChars(5);
			keyTextFiedds[i].addKeyListener(keyAdapter);
			keyTextFiedds[i].setToolTipText(toolTip);
			keyTextFiedds[i].setPreferredSize(new Dimension(50, 20));
			keyPanel.add(keyTextFiedds[i]);
		}
		// override paste action for first license key text field
		Action pasteKey = keyTextFiedds[0].getActionMap().get(
				"paste-from-clipboard");
		keyTextFiedds[0].getActionMap().put("paste-from-clipboard",
				new CTEAction(pasteKey) {

					@Override
					public void actionPerformed(ActionEvent e) {
						String key = getKeyValues();
						if (key != null) {
							// A paste must contain five groups of five letters or digits separated
							// by dashes; find() accepts the pattern anywhere in the clipboard
							// text, and the whole text is then split.
							String keyPattern = "[a-zA-Z0-9]{5}-[a-zA-Z0-9]{5}-[a-zA-Z0-9]{5}-[a-zA-Z0-9]{5}-[a-zA-Z0-9]{5}";
							Pattern pattern = Pattern.compile(keyPattern);
							Matcher matcher = pattern.matcher(key);
							if (matcher.find()) {
								setLicenseKey(key);
								keyTextFiedds[keyTextFiedds.length - 1]
										.requestFocus();
							} else {
								Utilities.showErrorMessage(toolTip);
							}
						}

					}
				});

		setLicenseKey(licenseKey);
		LayoutUtils.addRow(this, keyPanel, true);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Gets the key values.
	 */
	private String getKeyValues() {
		// Returns the clipboard's plain String content, or null when the clipboard holds no string
		// flavor or reading it throws.
		String keyValue = null;
		try {
			final DataFlavor stringFlavor = new DataFlavor(
					"text/plain;class=java.lang.String");
			Transferable t = keyTextFiedds[0].getToolkit()
					.getSystemClipboard().getContents(null);
			for (DataFlavor flavor : t.getTransferDataFlavors()) {
				if (flavor.equals(stringFlavor)) {
					Object data = t.getTransferData(flavor);
					if (data != null) {
						keyValue = data.toString();
						return keyValue;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return keyValue;
	}

	KeyAdapter keyAdapter = new KeyAdapter() {

		@Override
		public void keyReleased(KeyEvent e) {
			// Auto-advance: once a field reaches five characters, focus moves to the next
			// component.
			NameTextField keyTextFiedd = (NameTextField) e.getSource();
			if (keyTextFiedd.getText().length() == 5) {
				keyTextFiedd.transferFocus();
				keyTextFiedd.selectAll();
			}
		}

	};

	public String getLicenseKey() {
		// Example: fields ABCDE, FGHIJ and three empty ones give "ABCDE-FGHIJ---", since a dash
		// follows every field but the last, even empty ones.
		String key = "";

		int len = keyTextFiedds.length;
		for (int i = 0; i < len; i++) {
			key = key + keyTextFiedds[i].getText();
			if (i != len - 1) {
				key = key + keySeparater;
			}
		}
		return key;
	}

	public void setLicenseKey(String key) {
		// Null or empty keys leave the fields unchanged; with fewer than five parts only the
		// leading fields are set, and parts beyond five are ignored.
		if (key == null || key.length() <= 0) {
			return;
		}
		String parts[] = key.split(keySeparater);
		for (int i = 0; i < parts.length && i < keyTextFiedds.length; i++) {
			keyTextFiedds[i].setText(parts[i]);
		}
	}
}
