/*
 * Builds the panel for a SQL subclient's tunable parameters: block size, buffer count, maximum
 * transfer size and the disable-log-consistency-check flag. init creates the fields with their
 * ranges and stepping, lays them out, and loads the current values from the subclient data. The
 * getters return the on-screen values. Nothing here writes them back to the data object.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class CVSQlTunableParametersPanel extends JPanel {

	private JNumericTextField blockSizeTF;
	private JNumericTextField bufferCountTF;
	private JNumericTextField maxTransferSizeTF;

	private JCheckBox disableLogConsistencyCheck;

	private SqlSubclientObject data;

	public CVSQlTunableParametersPanel(final SqlSubclientObject data) {
		this.data = data;
		init();
	}

	private void init() {

		setLayout(new BorderLayout());

		JPanel tunableParametersPanel = new JPanel(new GridBagLayout());
		// Block size is bounded to 512–65536 bytes and defaults to 65536.
		blockSizeTF = new JNumericTextField("65536", new NumericDocument(512L,
				65536L), StringBank.BYTES.getI18n());
		// Buffer count has no range, default or stepping set, and it stays editable.
		bufferCountTF = new JNumericTextField();
		// Maximum transfer size is bounded to 65536–4194304 bytes and defaults to 2097152.
		maxTransferSizeTF = new JNumericTextField("2097152",
				new NumericDocument(65536L, 4194304L), StringBank.BYTES
						.getI18n());

		// setting up the incremental data for numeric text fields.

		blockSizeTF.setIncrementalValue(2);
		// mode 1: each step multiplies the value
		blockSizeTF.setIncrementalMode(1);
		// With increment 2 in mode 1, stepping 65536 once gives 131072. Since both fields are made
		// read-only below, stepping is the only way to change them.
		maxTransferSizeTF.setIncrementalValue(2);
		maxTransferSizeTF
				.setIncrementalMode(1);

		// not let editing the values
		blockSizeTF.setEditable(false);
		maxTransferSizeTF.setEditable(false);

		// setting up the column widths for text fields.
		maxTransferSizeTF.setColumns((int) 8);
		blockSizeTF.setColumns((int) 8);
		bufferCountTF.setColumns((int) 8);
		disableLogConsistencyCheck = new JCheckBox(
				StringBank.DisableLogConsistencyCheck.getI18n());
		
		// adding components to panel

		LayoutUtils.addRowLeftAlign(tunableParametersPanel, new JSLabel(
				SqlStringBank.Block_Size.getI18n()), blockSizeTF,
				GridBagConstraints.NORTHWEST, false, 10, 15);
		LayoutUtils.addRowLeftAlign(tunableParametersPanel, new JSLabel(
				SqlStringBank.Buffer_Count.getI18n()), bufferCountTF,
				GridBagConstraints.NORTHWEST, false, 10, 10);
		LayoutUtils.addRowLeftAlign(tunableParametersPanel, new JSLabel(
				SqlStringBank.MaximumTransferSize.getI18n()),
				maxTransferSizeTF, GridBagConstraints.NORTHWEST, false, 10, 10);
		LayoutUtils.addRow(tunableParametersPanel,
				new JComponent[] { disableLogConsistencyCheck }, 10, true);

		// Loaded after the fields are built, so the stored values replace the defaults passed to
		// the constructors.
		blockSizeTF.setInt(data.blockSize);
		bufferCountTF.setInt(data.bufferCount);
		maxTransferSizeTF.setInt(data.maxTransferSize);
		// properties flag bit for disabling the log consistency check
		disableLogConsistencyCheck
				.setSelected((data.m_propertiesFlag & 0x1000000000000000L) == 0x1000000000000000L);
		// Only this top-level grid panel sits at NORTH, which keeps the rows at their preferred
		// height.
		add(tunableParametersPanel, BorderLayout.NORTH);
	}

	public int getBlockSize() {
		return blockSizeTF.getInt();
	}

	public int getBufferCount() {
		return bufferCountTF.getInt();
	}

	public int getMaxTransferSize() {
		return maxTransferSizeTF.getInt();
	}

	public boolean isDisableLogConsistencyCheck() {
		return disableLogConsistencyCheck.isSelected();
	}

}
