/*
 * Shows advanced criteria for exporting media and packs the choices into a bit mask built from the
 * four option constants declared here, plus a separate cycle count. A constructor takes the
 * current mask and threshold, lays out the controls, then ticks them from the mask through
 * enableSelectedOptions. When OK is pressed, okButtonActionPerformed rewrites the matching bits in
 * the shared options field from the control states. The caller then reads isOKPressed, getOptions
 * and getCycles. Only the bits of these constants are touched, so any other bits in the incoming
 * mask pass through unchanged.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class MediaExportAdvancedOptionsDialog extends PropertyDialog implements ActionListener, ItemListener
{

	// this mask is for Active Tapes Flag 0x0001
	public static final int PRESERVE_ACTIVE_TAPES = 0x00000001;

	/**
	 * Set when the read-or-write radio button is chosen and cleared when write time only is
	 * chosen.
	 */
	public static final int LAST_READ_TIME = 0x00000002;

	/**
	 * Set on every accepted OK, whatever the radio choice.
	 */
	public static final int LAST_WRITE_TIME = 0x00000004;

	/**
	 * Mirrors the not-copied media checkbox.
	 */
	public static final int PRESERVE_MEDIA_NOT_COPIED_FLAG = 0x00000008;

	protected JCheckBox preserveActiveCheckBox = new JCheckBox(DialogStringBank.Preserve_Active_Media
			.getI18n());

	protected JRadioButton useBothLastReadWriteTimeRadioButton = new JRadioButton(
			DialogStringBank.Last_Read_or_Write_Time.getI18n());

	protected JRadioButton useLastWriteTimeRadioButton = new JRadioButton(DialogStringBank.Last_Write_Time_Only
			.getI18n());

	protected JCheckBox preserveTapeCycles = new JCheckBox(DialogStringBank.Preserve_Media_For.getI18n()
			+ " ");

	/**
	 * Holds the cycle count, starting at 1. getCycles reads it only while preserveTapeCycles is
	 * checked.
	 */
	protected JNumericTextField cyclesTextField = new JNumericTextField(Integer.toString(1),
			new NumericDocument(1L, Integer.MAX_VALUE), 1);

	protected JCheckBox preserveNotCopiedMedia = new JCheckBox(StringBank.EXCLUDE_MEDIA_NOT_COPIED_1
			.getI18n());

	/**
	 * Working copy of the option mask. It is read when the controls are ticked at construction and
	 * its bits are rewritten on OK.
	 */
	long options;

	/**
	 * Becomes true only when OK gets past the cycle-field check, so cancelling leaves it false.
	 */
	boolean isOKPressed = false;

	/**
	 * When false, unchecking Preserve Active Media skips the confirmation prompt.
	 */
	boolean preserveActiveMediaWarningMessage = true; // display warning message

	public MediaExportAdvancedOptionsDialog(IContext context, long options, int CyclesThreshold,
			boolean preserveActivemediaWarningMessage)
	{
		this(context, options, CyclesThreshold);
		// Assigned after the delegated constructor has run, so during construction the flag still
		// holds its default true. That is harmless because construction only ever checks the box
		// and never unchecks it.
		preserveActiveMediaWarningMessage = preserveActivemediaWarningMessage;
	}

	/**
	 * Creates new form
	 */
	public MediaExportAdvancedOptionsDialog(IContext context, long options, int CyclesThreshold)
	{
		super(context);
		setTitle(DialogStringBank.Advanced_Export_Media_Criteria_Options.getI18n());
		this.options = options;

		init();

		// A positive threshold checks the cycles box and shows the value, for example 5 gives a
		// checked box showing 5. Zero or a negative value leaves the box unchecked and the field
		// at its initial 1.
		if (CyclesThreshold > 0)
		{
			cyclesTextField.setInt(CyclesThreshold);
			preserveTapeCycles.setSelected(true);
		}
		else
		{
			preserveTapeCycles.setSelected(false);
		}

		// Repeats the call already made inside arrangeComponents with the same mask. Because it
		// only ever selects controls, running it twice gives the same state.
		enableSelectedOptions(options);

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-"
				+ "AdvancedExportMediaOptions");

		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Sets the help page from which this dialog was launched.
	 */
	public void setHelpPage(int pageNum)
	{
		createHelpBroker(Utilities.getHelpModuleTitle(pageNum));
		setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(pageNum)
				+ "-NO_TOCHEADINGS.txt-" + "AdvancedExportMediaOptions");
	}

	public void init()
	{
		arrangeComponents();
	}

	private void arrangeComponents()
	{
		// Hides the dialog and empties the content pane so the layout is built from nothing.
		setVisible(false);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		Dimension d = new Dimension(200, 24);
		int counter = 10;
		int edge = 15;
		// preserve active tapes
		preserveActiveCheckBox.addItemListener(this);
		contentPane.add(preserveActiveCheckBox, Utilities.getConstraints(gbc, -1,
				-1, 0, 1, 1, 0.0, GridBagConstraints.WEST, 0, new Insets(counter, edge,
						0, counter)));
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		// preserve cycles
		panel.add(preserveTapeCycles);
		// User clicks reach actionPerformed, which enables or disables the cycles field.
		// setSelected fires no action event, so the field's enabled state follows the box only
		// after a click.
		preserveTapeCycles.addActionListener(this);

		Dimension cyclesTextFieldSize = new Dimension(60, 22);
		// set the size of the cycles text field
		cyclesTextField.setPreferredSize(cyclesTextFieldSize);
		// Pinning the minimum and maximum to the preferred size keeps the field at 60 by 22
		// pixels.
		cyclesTextField.setMinimumSize(cyclesTextField.getPreferredSize());
		cyclesTextField.setMaximumSize(cyclesTextField.getPreferredSize());

		panel.add(cyclesTextField);
		panel.add(new JSLabel(" " + StringBank.CYCLES_1.getI18n() + ""));
		contentPane.add(panel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1,
				0.0, GridBagConstraints.WEST, 0, new Insets(counter, edge - 5, 0, counter)));

		// preserve media not Copied
		contentPane.add(preserveNotCopiedMedia, Utilities.getConstraints(gbc, -1,
				-1, 0, 1, 1, 1.0, GridBagConstraints.WEST, 0, new Insets(counter, edge, 0,
						counter)));

		// use last write time
		JPanel rightPanel = new JPanel(new GridBagLayout());
		rightPanel.setBorder(new TitledBorder(DialogStringBank.Use7.getI18n()));

		// The group makes the two time choices mutually exclusive, so selecting one in
		// enableSelectedOptions deselects the other.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(useBothLastReadWriteTimeRadioButton);
		buttonGroup.add(useLastWriteTimeRadioButton);

		enableSelectedOptions(options);

		rightPanel.add(useBothLastReadWriteTimeRadioButton, Utilities.getConstraints(gbc, -1,
				-1, 0, 1, 1, 0.0, GridBagConstraints.WEST, 0, new Insets(counter, edge, 0,
						counter)));

		rightPanel.add(useLastWriteTimeRadioButton, Utilities.getConstraints(gbc, -1,
				-1, 0, 1, 1, 0.0, GridBagConstraints.WEST, 0, new Insets(counter, edge, 0,
						counter)));

		// right panel
		contentPane.add(rightPanel, Utilities.getConstraints(gbc, -1, -1, 0,
				1, 1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5,
						5)));

		// button panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0,
				0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5,
						5)));

		okButton.setDefaultOn(true);
	}

	/**
	 * Enabling and value setting for the controls.
	 */
	public void enableSelectedOptions(long options)
	{
		// Only ever selects controls and never clears them. A zero mask therefore leaves the
		// checkboxes as they were but still picks the write-time radio button. Example: mask 0x9
		// checks both checkboxes, and since bit 0x2 is clear it selects write time only.
		if ((options & PRESERVE_ACTIVE_TAPES) != 0)
		{
			preserveActiveCheckBox.setSelected(true);
		}

		if ((options & PRESERVE_MEDIA_NOT_COPIED_FLAG) != 0)
		{
			preserveNotCopiedMedia.setSelected(true);
		}

		if ((options & LAST_READ_TIME) != 0)
		{
			useBothLastReadWriteTimeRadioButton.setSelected(true);
		}
		else
		{
			// only last write time
			useLastWriteTimeRadioButton.setSelected(true);
		}
	}

	/**
	 * add or remove the given option from the options field
	 */
	private void addRemoveOption(int option, boolean add)
	{
		if (add)
		{
			options |= option;
		}
		else
		{
			// Clearing first sets the bit and then XORs it away, which leaves it 0 whatever its
			// prior state. Example: options 0x7 with LAST_READ_TIME becomes 0x7, then 0x5.
			options |= option;
			options ^= option;
		}
	}

	public void okButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		// The active, read and write bits are written into options before the cycle check below.
		// They stay there even if that check returns early.
		addRemoveOption(PRESERVE_ACTIVE_TAPES, preserveActiveCheckBox.isSelected());

		if (useBothLastReadWriteTimeRadioButton.isSelected())
		{
			addRemoveOption(LAST_READ_TIME, true);
		}
		else
		{
			addRemoveOption(LAST_READ_TIME, false);
		}
		// write time always checked
		addRemoveOption(LAST_WRITE_TIME, true);

		// A checked cycles box with an invalid field value stops here. isOKPressed stays false,
		// the not-copied bit is not updated, and the superclass handler is not called.
		if (preserveTapeCycles.isSelected() && cyclesTextField.isInvalidValue())
		{
			return;
		}

		addRemoveOption(PRESERVE_MEDIA_NOT_COPIED_FLAG, preserveNotCopiedMedia.isSelected());

		isOKPressed = true;

		super.okButtonActionPerformed(evt);
	}

	public boolean isOKPressed()
	{
		return isOKPressed;
	}

	public long getOptions()
	{
		return options;
	}

	/**
	 * returns 0 if tape cycles is not checked
	 */
	public int getCycles()
	{
		// An unchecked box yields 0 whatever the field holds, so 0 stands for no cycle
		// preservation.
		if (preserveTapeCycles.isSelected())
		{
			return cyclesTextField.getInt();
		}
		else
		{
			return 0;
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource().equals(preserveTapeCycles))
		{
			cyclesTextField.setEnabled(preserveTapeCycles.isSelected());
		}
		else
		{
			// Any event source other than the cycles checkbox goes to the superclass handler.
			super.actionPerformed(e);
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource().equals(preserveActiveCheckBox))
		{
			// Only unchecking prompts, and only while the warning flag is on. Any non-zero result
			// from showYesNoMessage re-checks the box. That re-check fires a SELECTED event, so it
			// does not trigger the prompt again.
			if ((e.getStateChange() == ItemEvent.DESELECTED)
					&& preserveActiveMediaWarningMessage
					&& (0 != Utilities
							.showYesNoMessage(
									DialogStringBank.dialog_MediaExportAdvancedOptionsDialog_key18
											.getI18n(),
									DialogStringBank.Preserve_Active_Media.getI18n())))
			{
				// unchecking 'Preserve Active Media' was not confirmed, so
				// check it again
				preserveActiveCheckBox.setSelected(true);
			}
		}
	}
}
