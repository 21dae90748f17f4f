/*
 * Lets the user pick one catalog server finalizing action from a set of radio buttons and turns
 * the pick into bit flags. The constructor takes the current flag, preselects the matching button
 * through setOption, and lays out the label and buttons above a row of OK, Cancel and Help.
 * getOption converts the selected button into flag bits, and IsOKPressed tells whether the OK
 * button was used.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CatalogServerPropertyDialog extends PropertyDialog implements
		ActionListener {

	JPanel catalogServerPropertyPanel = new JPanel(new GridBagLayout());

	/**
	 * Flag bits built from the selection; getOption and setCatalogServerFlag change it, and
	 * GetCatServItem returns it as is.
	 */
	int m_catServItem = 0;

	/**
	 * Flag given to the constructor; setOption reads it to choose the starting button.
	 */
	int m_catServFlag = 0;

	/**
	 * Set only when actionPerformed sees the OK button as the event source.
	 */
	boolean bOKPressed = false;

	JSLabel catalogServerPropertyLabel = new JSLabel(
			DialogStringBank.Select_finalizing_Action.getI18n());

	JRadioButton noneButton = new JRadioButton(StringBank.NONE_1.getI18n());

	JRadioButton uplaodButton = new JRadioButton(
			DialogStringBank.Uplaod_Everything.getI18n());

	JRadioButton palybackButton = new JRadioButton(
			DialogStringBank.Playback_Log_On_Catalog_Server.getI18n());

	/**
	 * Values are separate bits so they can be ORed into m_catServItem; NONE_FLAG is 0 and adds no
	 * bit.
	 */
	public static final int NONE_FLAG = 0x0000;

	public static final int UPLOAD_EVERYTHING_FLAG = 0x0001;

	public static final int PLAYBACK_ON_CATLOG_SERVER_FLAG = 0x0002;

	public CatalogServerPropertyDialog(IContext context,
			int catalogserverflag) {

		super(context, BaseFrame.instance(), DialogStringBank.Catalog_Server
				.getI18n(), true);
		m_catServFlag = catalogserverflag;
		Container contentPane = getContentPane();
		GridBagConstraints constraints;
		contentPane.setLayout(new GridBagLayout());
		catalogServerPropertyPanel.setBorder(BorderFactory
				.createTitledBorder(""));
		// Grouping lets only one of the three buttons be selected at a time.
		ButtonGroup group = new ButtonGroup();
		group.add(noneButton);
		group.add(uplaodButton);
		group.add(palybackButton);

		setOption(m_catServFlag);
		noneButton.setMnemonic('N');
		uplaodButton.setMnemonic('U');
		palybackButton.setMnemonic('P');
		constraints = new GridBagConstraints();
		catalogServerPropertyPanel.add(catalogServerPropertyLabel, Utilities
				.getConstraints(constraints, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, 0, 1, 1d, 1d,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 5, 5)));
		catalogServerPropertyPanel.add(uplaodButton, Utilities.getConstraints(
				constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1d, 1d,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5)));
		catalogServerPropertyPanel.add(palybackButton, Utilities
				.getConstraints(constraints, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, 0, 1, 1d, 1d,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 5, 5)));
		contentPane.add(catalogServerPropertyPanel, Utilities.getConstraints(
				constraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1d, 0d,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						5, 5, 5, 5)));
		okButton.setText(StringBank.OK.getI18n());
		cancelButton.setText(StringBank.CANCEL.getI18n());
		JPanel btnP = new JPanel(new FlowLayout(FlowLayout.CENTER,
				5, 0));
		btnP.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		contentPane.add(btnP, Utilities
				.getConstraints(constraints, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, 0, 0, 1d, 0d,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(5, 5, 5, 5)));
		createHelpBroker(Utilities.MAINHELPMODULE);

		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexCache");
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		this.setDisposeOnClose(false);
	}

	/**
	 * ORs the bit of the selected button into m_catServItem and returns it; with m_catServItem 0
	 * and upload chosen, the result is 0 | 1 = 1. Choosing None adds nothing.
	 */
	public int getOption() {
		if (noneButton.isSelected())
			setCatalogServerFlag(NONE_FLAG, true);
		else if (uplaodButton.isSelected())
			setCatalogServerFlag(UPLOAD_EVERYTHING_FLAG, true);
		else if (palybackButton.isSelected())
			setCatalogServerFlag(PLAYBACK_ON_CATLOG_SERVER_FLAG, true);
		return m_catServItem;
	}

	/**
	 * Chooses from m_catServFlag: 2 selects playback, 1 selects upload, and any other value,
	 * including 0, selects None.
	 */
	public void setOption(int flag) {

		if (m_catServFlag == PLAYBACK_ON_CATLOG_SERVER_FLAG) {
			palybackButton.setSelected(true);
		} else if (m_catServFlag == UPLOAD_EVERYTHING_FLAG)
			uplaodButton.setSelected(true);
		else
			noneButton.setSelected(true);
	}

	boolean IsOKPressed() {
		return bOKPressed;
	}

	public int GetCatServItem() {

		return m_catServItem;
	}

	/**
	 * Sets or clears the given bits in the catalog server item flags.
	 * 
	 * @param flag
	 *            An integer flag that is ored with the current catalog server
	 *            item flags.
	 * @param set
	 *            <code>true</code> to set the flag, <code>false</code> to
	 *            unset the flag.
	 */
	public void setCatalogServerFlag(int flag, boolean set) {
		// Example: with m_catServItem 1, setting 2 gives 3, and then clearing 1 gives 2.
		if (set)
			m_catServItem |= flag;
		else
			m_catServItem &= ~flag;
	}

	/**
	 * For OK, bOKPressed is set before the superclass handles OK, so it is already true while that
	 * runs; any other source goes to the superclass actionPerformed.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			bOKPressed = true;
			super.okButtonActionPerformed(e);
		} else
			super.actionPerformed(e);
	}
}
