/*
 * Builds the Swing panels a media management dialog embeds to look up error descriptions: an SCSI
 * panel with three two-character hex fields for sense code, ASC and ASCQ, and a Windows panel with
 * a numeric error code field. The constructor builds every component through init, and callers
 * then take the finished panels from scsiPanelForMediaManagerParamsDialog and
 * winPanelForMediaManagerParams. Each Look Up button runs a handler that turns the typed codes
 * into resource keys and resolves them through the static getErrorDesc. The handler then writes
 * the description, or DEFAULT_MSG when nothing is found, into a read-only text pane.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class SCSIErrorDialog {

	public static final String SENSE_CODE 				= DialogStringBank.SC.getI18n();
	public static final String ASC 						= DialogStringBank.ASC.getI18n();
	public static final String ASCQ 					= DialogStringBank.ASCQ.getI18n();
	public static final String DEFAULT_MSG 				= DialogStringBank.dialog_QErrorDialog_key4.getI18n();
	public static final String SCSIErrors 				= DialogStringBank.SCSI_Errors.getI18n();
	public static final String WinErrors 				= DialogStringBank.Windows_Errors.getI18n();
	public static final String UnixErrors 				= DialogStringBank.Unix_Errors.getI18n();
	/**
	 * Prepended to the sense code key only; the ASC/ASCQ key built in scsiErrorPanelOKButtonAction
	 * carries no prefix.
	 */
	public static final String prefix_hex 				= DialogStringBank._0x.getI18n();

	public static final String senseCodeHeader 			= DialogStringBank.SENSE_CODE_Description.getI18n();
	public static final String ascAscqHeader 			= DialogStringBank.ASC_and_ASCQ_Description.getI18n();
    /**
     * WinDesc and SCSCIDesc also act as the errType selectors that getErrorDesc compares against
     * to pick a resource bundle.
     */
    public static final String SCSCIDesc 				= DialogStringBank.scsciDesc.getI18n();
    public static final String WinDesc 					= DialogStringBank.WinDesc.getI18n();
	public static final String UnixDesc 				= DialogStringBank.UnixDesc.getI18n();


	private JPanel 			scsiPanel;
	private JPanel 			winPanel;
	private JPanel 			unixPanel;

	private JPanel	 		scsiDescPanel;

	private JScrollPane 	scroll;
	private JScrollPane 	scrollSC;
	private JScrollPane 	scrollASC;

	private JTextPane 		textPane;
	private JTextPane 		textPaneSC;
	private JTextPane 		textPaneASC;

	/**
	 * Index 0 holds the sense code, 1 the ASC and 2 the ASCQ, the same order in which they are
	 * laid out and read by scsiErrorPanelOKButtonAction; the array is set to null by
	 * garbageCollect.
	 */
	public HexNumberField	textField[] 	= new HexNumberField[3];
	/**
	 * Documents of the panes are cached so the display helpers can append to them and
	 * clearDocument can empty them directly.
	 */
	private Document 		doc;
	private Document 		docSC;			// SC - Sense Code
	private Document 		docASC;			// ASC - AdditionalSense Code
											// ASCQ - Additional Sense Code Qualifier
	protected final Utilities.DefaultCapableButton	scsiLookUp 	= new Utilities.DefaultCapableButton(DialogStringBank.Look_Up.getI18n());
	private JSLabel   		labelErrorCode;
	private JSLabel   		labelErrorMessage;
	private NumericTextField 	textErrorCode;
	private JTextPane 			textErrorMessage;
	/**
	 * Look Up button of the Windows panel, wired to winErrorPanelOKButtonAction in
	 * createWinErrorCodePanel.
	 */
	protected final Utilities.DefaultCapableButton	btnLookup 	= new Utilities.DefaultCapableButton(DialogStringBank.Look_Up.getI18n());

	// Scroll pane for textErrorMessage
	private JScrollPane scrollErrorMessage;

	public SCSIErrorDialog() {
		init();
	}

	private void init() {
		// Each code field accepts at most two characters, one hex byte; a single typed digit is
		// padded with a leading zero only when the lookup builds its key.
		textField[0] = new HexNumberField();
		textField[0].setMaxCharsAllowed(2);
		textField[1] = new HexNumberField();
		textField[1].setMaxCharsAllowed(2);
		textField[2] = new HexNumberField();
		textField[2].setMaxCharsAllowed(2);

		textPane = new JTextPane();
		// The panes are disabled so the user cannot edit text that the lookup writes into them.
		textPane.setEnabled(false);
		textPaneSC = new JTextPane();
		textPaneSC.setEnabled(false);
		textPaneASC = new JTextPane();
		textPaneASC.setEnabled(false);

		doc = textPane.getDocument();
		docSC = textPaneSC.getDocument();
		docASC = textPaneASC.getDocument();

		// Must follow the creation of textPane, because the styles are registered on it.
		initStylesForTextPane();

		scroll = new JScrollPane(textPane);
		scroll.setPreferredSize(new Dimension(200, 120));
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		scrollSC = new JScrollPane(textPaneSC);
		scrollSC.setPreferredSize(new Dimension(200, 40));
		scrollSC.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		scrollASC = new JScrollPane(textPaneASC);
		scrollASC.setPreferredSize(new Dimension(200, 60));
		scrollASC.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// The panels are built last because they lay out the code fields and the scrollSC and
		// scrollASC panes created above.
		createSCSIPanel();
		createWinPanel();
		createUnixPanel();
	}

	public Utilities.DefaultCapableButton getSCSILookUpButton() {
		return scsiLookUp;
	}

	private JPanel createUnixPanel() {
		return unixPanel;
	}

	public JPanel winPanelForMediaManagerParams() {
		return winPanel;
	}

	/**
	 * Stacks the error code row above the description area and pins the pair to the top of a
	 * BorderLayout panel, so extra height goes below the rows instead of stretching them.
	 */
	private JPanel createWinPanel() {
		JPanel panel    = new JPanel(new GridBagLayout());
		JPanel optpanel = createWinErrorCodePanel();
		JPanel descPanel  = createWinErrorMessagePanel();

		Utils.addRow(panel, null, optpanel,  true);
		Utils.addRow(panel, null, descPanel,   true);

		winPanel = new JPanel(new BorderLayout());
		winPanel.add(panel, BorderLayout.NORTH);
		return winPanel;
	}

	private JPanel createWinErrorCodePanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		labelErrorCode = new JSLabel(StringBank.ERROR_CODE.getI18n() + ":");
		textErrorCode = new NumericTextField("0", new NumericDocument(1, Integer.MAX_VALUE));
		textErrorCode.setColumns(5);

		btnLookup.setMnemonic('L');

		JComponent comps[] = { labelErrorCode, textErrorCode, Box.createHorizontalBox(), btnLookup };
		Utils.addRow(panel, comps, false);
		// The code is resolved only when Look Up is pressed, not while typing.
		ActionListener onError = new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				winErrorPanelOKButtonAction();
			}
		};
		btnLookup.addActionListener(onError);

		return panel;
	}

	private JPanel createWinErrorMessagePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		labelErrorMessage = new JSLabel(DialogStringBank.Error_Description.getI18n() + ":");
		textErrorMessage = new JTextPane();
		// Read-only, so only winErrorPanelOKButtonAction changes the text, and each call replaces
		// it through setText.
		textErrorMessage.setEditable(false);

		scrollErrorMessage = new JScrollPane(textErrorMessage);
		scrollErrorMessage.setPreferredSize(new Dimension(300, 80));
		scrollErrorMessage.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// With horizontal scrolling off, long descriptions wrap inside the 300-pixel width instead
		// of widening the pane.
		scrollErrorMessage.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		Utils.addRow(panel, null, labelErrorMessage, true);
		Utils.addRow(panel, null, scrollErrorMessage, true);

		return panel;
	}

	/**
	 * Same arrangement as the Windows panel: the code row above the description area, pinned to
	 * the top of scsiPanel.
	 */
	private void createSCSIPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel opPanel = createSCSISenceCodePanel();
		JPanel descPanel = createSCSIErrDescPanel();

		Utils.addRow(panel, null, opPanel,   true);
		Utils.addRow(panel, null, descPanel, true);

		scsiPanel = new JPanel(new BorderLayout());
		scsiPanel.add(panel, BorderLayout.NORTH);
	}

	public JPanel scsiPanelForMediaManagerParamsDialog() {
		return scsiPanel;
	}

	private JPanel createSCSISenceCodePanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// senseCode, asc & ascq labels
		Utils.addRow(panel, null, new JSLabel(DialogStringBank.Sense_Codes.getI18n()), true);
		JComponent comps[] = { new JSLabel(SENSE_CODE + ":"), textField[0], new JSLabel(ASC + ":"),  textField[1],
							   new JSLabel(ASCQ + ":"), textField[2], scsiLookUp };

		textField[0].setPreferredSize(new Dimension(50, 21));
		textField[1].setPreferredSize(new Dimension(50, 21));
		textField[2].setPreferredSize(new Dimension(50, 21));

		Utils.addRow(panel, comps, false);

		scsiLookUp.setMnemonic('L');
		scsiLookUp.setDefaultOn(true);
		scsiLookUp.setDefaultCapable(true);

		ActionListener onError = new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				scsiErrorPanelOKButtonAction();
			}
		};
		scsiLookUp.addActionListener(onError);

		return panel;
	}

	private JPanel createSCSIErrDescPanel() {
		// The sense code description sits above the ASC/ASCQ description, each under its own
		// label, inside a titled border; the empty border adds 10 pixels below.
		scsiDescPanel = new JPanel(new GridBagLayout());
		scsiDescPanel.setBorder(new EmptyBorder(0, 0, 10, 0));

		JPanel descPanel = new JPanel(new BorderLayout());
		descPanel.setBorder(new TitledBorder(DialogStringBank.Error_Description.getI18n()));

		JSLabel senseCodeLabel = new JSLabel(DialogStringBank.SENSE_CODE.getI18n());
		JSLabel ascLabel = new JSLabel(DialogStringBank.ASC_14_ASCQ.getI18n());

		Utils.addRow(scsiDescPanel, null, senseCodeLabel, true);
		Utils.addRow(scsiDescPanel, null, scrollSC, true);
		Utils.addRow(scsiDescPanel, null, ascLabel, true);
		Utils.addRow(scsiDescPanel, null, scrollASC, true);

		descPanel.add(scsiDescPanel, BorderLayout.CENTER);

		return descPanel;
	}

    /**
     * Drops references to the panels and components so they can be collected; call it only once
     * the panels are no longer shown, because both lookup handlers dereference textField,
     * textErrorCode and textErrorMessage and would throw NullPointerException afterwards. docSC
     * and docASC are not cleared.
     */
    protected void garbageCollect() {
        scsiPanel = null;
        winPanel = null;
    	unixPanel = null;
    	textField = null;
    	textPane  = null;
    	textErrorCode = null;
    	textErrorMessage = null;
    	scroll = null;
    	doc = null;
    }

    protected void initStylesForTextPane() {

        // Registers named styles on textPane derived from the shared default style: "regular" is
        // the base, and each of the others changes one attribute on top of it, for example
        // "italic" adds italics and "small" sets size 10.
        Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);
        Style regular = textPane.addStyle("regular", def);
        StyleConstants.setFontFamily(def, "Dialog");

        Style s = textPane.addStyle("italic", regular);
        StyleConstants.setItalic(s, true);
        s = textPane.addStyle("bold", regular);
        StyleConstants.setBold(s, true);
        s = textPane.addStyle("small", regular);
        StyleConstants.setFontSize(s, 10);
        s = textPane.addStyle("large", regular);
        StyleConstants.setFontSize(s, 16);
        s = textPane.addStyle("icon", regular);
        StyleConstants.setAlignment(s, StyleConstants.ALIGN_CENTER);
        s = textPane.addStyle("button", regular);
        StyleConstants.setAlignment(s, StyleConstants.ALIGN_CENTER);
    }



	/**
	 * Empties both description documents so a new lookup replaces the previous text instead of
	 * appending to it; any failure is only printed.
	 */
	private void clearDocument() {
		try {
			docSC.remove(0, docSC.getLength());
			docASC.remove(0, docASC.getLength());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void okButtonActionPerformed(ActionEvent event) {
	}


	/**
	 * An empty field shows DEFAULT_MSG without a lookup; otherwise the raw text is the key into
	 * the Windows bundle, and an empty result also falls back to DEFAULT_MSG.
	 */
	public void winErrorPanelOKButtonAction() {
		//display description for win err msg
		String errCode = textErrorCode.getText();
		if (errCode.length() == 0) {
			textErrorMessage.setText(DEFAULT_MSG);
			return;
		}
		String errMessage = getErrorDesc(errCode, this.WinDesc);
		if (!errMessage.equals("")) {
			textErrorMessage.setText(errMessage);
		}
		else {
			textErrorMessage.setText(DEFAULT_MSG);
		}
	}

	/**
	 * Chooses the bundle by comparing errType with WinDesc first and SCSCIDesc second, ignoring
	 * case; any other errType, or a key absent from the bundle, yields the empty string that
	 * callers treat as not found. A MissingResourceException is only printed and never reaches the
	 * caller.
	 */
	public static final String getErrorDesc(String errCode, String errType) {
		String resourceBundleName = null;
		if (errType.equalsIgnoreCase(WinDesc)) {
			resourceBundleName = "telnerex.mediamanagement.WinErrorCodes";
		} else if (errType.equalsIgnoreCase(SCSCIDesc)) {
			resourceBundleName = "telnerex.mediamanagement.SCSISenseCodes";
		}
		String message = "";
		if (resourceBundleName != null) {
			try {
				message = EnumUtil.getLocaleString(errCode, resourceBundleName);
			} catch (MissingResourceException e) {
				System.out.println(e.getMessage());
			}
		}
		return message;
	}

	public void unixErrorPanelOKButtonAction() {
	}

	/**
	 * Builds two keys for the SCSI bundle: the sense code behind prefix_hex, and ASC followed by
	 * ASCQ, each part padded to two characters. For inputs 3, 11 and 0 the keys are prefix_hex
	 * plus "03", and "1100"; each key is looked up on its own and its result goes to its own pane.
	 */
	public void scsiErrorPanelOKButtonAction() {
		// Clears first because the display helpers append at the end of the documents.
		clearDocument();
		StringBuffer scsiCode = new StringBuffer();
		if (textField[0].getText().trim().length() == 1) {
			scsiCode.append(prefix_hex + "0" + textField[0].getText().trim());
		}
		else {
			scsiCode.append(prefix_hex + textField[0].getText().trim());
		}
		StringBuffer ascAscq = new StringBuffer();
		if (textField[1].getText().trim().length() == 1) {
			ascAscq.append("0"+textField[1].getText().trim());
		}
		else {
			ascAscq.append(textField[1].getText().trim());
		}
		if (textField[2].getText().trim().length() == 1) {
			ascAscq.append("0"+textField[2].getText().trim());
		}
		else {
			ascAscq.append(textField[2].getText().trim());
		}
		// The lookup runs when at least one field has text; an empty field still adds nothing to
		// its key, so a sense code of 2 alone gives prefix_hex plus "02" and an empty ASC/ASCQ
		// key.
		if (!(textField[0].getText().trim().equals("") == true
			&& textField[1].getText().trim().equals("") == true
			&& textField[2].getText().trim().equals("") == true)) {
			String errorMsg = getErrorDesc(scsiCode.toString(), this.SCSCIDesc);
			if (!errorMsg.equals("")) {
				displayMessageSC(errorMsg, "regular");
			}
			else {
				displayMessageSC(DEFAULT_MSG, "italic");
			}
			errorMsg = getErrorDesc(ascAscq.toString() , this.SCSCIDesc);
			if (!errorMsg.equals("")) {
				displayMessageASC(errorMsg, "regular");
			}
			else {
				displayMessageASC(DEFAULT_MSG, "italic");
			}
		}
		else {
			// With all three fields empty, only the sense code pane shows DEFAULT_MSG, and the
			// ASC/ASCQ pane stays empty after clearDocument.
			displayMessageSC(DEFAULT_MSG, "italic");
		}
	}

	/**
	 * Appends msg at the end of the sense code document using the style of that name from
	 * textPaneSC; insertion errors are only printed.
	 */
	private void displayMessageSC(String msg, String styleName) {
		try {
			docSC.insertString(docSC.getLength(), msg, textPaneSC.getStyle(styleName));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as displayMessageSC, for the ASC/ASCQ document.
	 */
	private void displayMessageASC(String msg, String styleName) {
		try {
			docASC.insertString(docASC.getLength(), msg, textPaneASC.getStyle(styleName));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
