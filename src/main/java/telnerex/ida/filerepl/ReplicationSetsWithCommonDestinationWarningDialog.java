/*
 * Shows a warning dialog listing the replication sets that share one destination client. The list
 * and the message are filled through the view interface by the presenter. The OK and Help buttons
 * are removed and Cancel is relabeled Close, so the user can only dismiss the dialog. The
 * constructor builds and packs the dialog before centering it on the parent, because centering
 * uses the packed size.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ReplicationSetsWithCommonDestinationWarningDialog extends PropertyDialog2 implements ReplicationSetsWithCommonDestinationWarningView
{
	private static final String DECONFIGURE_ERROR = FilereplStringBank.ida_filerepl_ReplicationSetsWithCommonDestinationWarningDialog_key1.getI18n();
	private MultilineLabel uiWarningMll;
	private SList uiSetsLst;
	private JScrollPane uiSetsScrl;

	public ReplicationSetsWithCommonDestinationWarningDialog(IContext context, JFrame parent)
	{
		super(context, parent, StringBank.WARNING.getI18n(), true);
		initDialog();
		this.setLocationRelativeTo(parent);
	}

	private void initDialog()
	{
		initComponents();
		layoutDialog();
		this.pack();
	}

	private void initComponents()
	{
		uiWarningMll = new MultilineLabel(""); //$NON-NLS-1$
		uiWarningMll.setColumns(35);
		uiWarningMll.setLineWrap(true);
		uiWarningMll.setWrapStyleWord(true);

		uiSetsLst = new SList();
		uiSetsScrl = new JScrollPane(uiSetsLst);

		// With OK removed, okButtonActionPerformed can be left empty.
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		m_buttonPanel.remove(helpButton);
	}

	public void okButtonActionPerformed(ActionEvent e)
	{

	}

	/**
	 * The message sits at the top and the scrollable set list fills the center, each with its own
	 * empty border.
	 */
	private void layoutDialog()
	{
		JPanel panel = getCenterPanel();
		panel.setLayout(new BorderLayout(5, 5));

		JPanel msgPn = new JPanel(new BorderLayout());
		msgPn.add(uiWarningMll);
		msgPn.setBorder(BorderFactory.createEmptyBorder(6, 15, 2, 20));

		JPanel repPn = new JPanel(new BorderLayout());
		repPn.add(uiSetsScrl);
		repPn.setBorder(BorderFactory.createEmptyBorder(2, 15, 6, 20));

		panel.add(msgPn, BorderLayout.NORTH);
		panel.add(repPn, BorderLayout.CENTER);
	}

	public void setListData(String[] items)
	{
		uiSetsLst.setListData(items);
	}

	/**
	 * The name fills placeholder {0} of the localized deconfigure message.
	 */
	public void setDestinationClient(String name)
	{
		uiWarningMll.setText(MessageFormat.format(DECONFIGURE_ERROR, new Object[]{name}));
	}

	/**
	 * Packs again so the dialog fits the message and list set after construction.
	 */
	public void packAndShow()
	{
		this.pack();
		this.setVisible(true);
	}
}
