/*
 * Modal dialog that asks for a share name, with a writeable checkbox that is always created but
 * shown, enabled and laid out only when the constructor's writable flag is true. It implements
 * CreateShareView: the OK button forwards to the listener set by CreateSharePresenter, which
 * validates the input, reads getShareName and getWriteable, then sets the ok-clicked flag and
 * hides the dialog. Callers read isOkClicked once the dialog is closed to learn whether the name
 * was accepted.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CreateShareDialog
	extends PropertyDialog2
	implements CreateShareView
{
	private JTextField uiShareNameTf;
	private JCheckBox writeableCB;
	private ActionListener okListener;

	public CreateShareDialog(IContext context, JFrame parent)
	{
		super(context, parent, ENTER_SHARE_NAME, true);
		// Without the flag the checkbox stays hidden, and getWriteable returns false because the
		// box starts unselected.
		initDialog(false);
		setLocationRelativeTo(parent);
	}

	public CreateShareDialog(IContext context, JFrame parent, boolean writable)
	{
		super(context, parent, ENTER_SHARE_NAME, true);
		initDialog(writable);
		setLocationRelativeTo(parent);
	}

	private void initDialog(boolean writable)
	{
		initComponents(writable);
		// initComponents must run first because layoutDialog adds the fields it creates.
		layoutDialog(writable);
		createHelpLinks();
		pack();
	}

	private void createHelpLinks()
	{
		//create help broker
		int helpIndex = 511111;
		String language = Utilities.getHelpModuleTitle(helpIndex);
		String moduleAcronym = Utilities.getHelpModuleExtension(helpIndex);
		createHelpBroker(language);
		setCurrentID("english-en-us-"+moduleAcronym+"-NO_TOCHEADINGS.txt-EnterShareName");
	}

	private void initComponents(boolean writable)
	{
		uiShareNameTf = new JTextField(30);
		writeableCB = new JCheckBox(WRITEABLE_SHARE);
        writeableCB.setVisible(writable);
        writeableCB.setEnabled(writable);
        // Unselected by default, so a share is not writeable unless the user ticks the box.
        writeableCB.setSelected(false);
	}

	private void layoutDialog(boolean writable)
	{
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
		// The name field sits at the top; when present, the checkbox goes into the center region.
		centerPanel.add(uiShareNameTf, BorderLayout.NORTH);
        if (writable) {
            centerPanel.add(writeableCB);
        }
		centerPanel.setBorder(BorderFactory.createEmptyBorder(12, 15, 6, 20));
	}
	
	public void okButtonActionPerformed(ActionEvent e)
	{
		// OK does not close the dialog here; the presenter's listener decides, so failed
		// validation leaves the dialog open.
		okListener.actionPerformed(e);
	}

	public void setOkListener(ActionListener listener)
	{
		this.okListener = listener;
	}

	public String getShareName()
	{
		return uiShareNameTf.getText();
	}

	public boolean getWriteable() {
        return writeableCB.isSelected();
	}
	
	public void showMissingShareNameError()
	{
		Utilities.showErrorMessage(this, MISSING_SHARE_NAME_ERROR);
	}

	/**
	 * Stays false unless the presenter sets it after valid input, so a dialog closed any other way
	 * reads as not accepted.
	 */
	private boolean isOkClicked = false;
	
	public void setOkClicked(boolean isOkClicked)
	{
		this.isOkClicked = isOkClicked;
	}
	
	public boolean isOkClicked()
	{
		return isOkClicked;
	}

	public void closeWindow()
	{
		// Hides rather than disposes, so the field values can still be read afterwards.
		setVisible(false);		
	}

	public void packAndShow()
	{
		pack();
		setVisible(true);
	}

	private static final String MISSING_SHARE_NAME_ERROR = FilereplStringBank.You_must_enter_a_valid_share_name6.getI18n();
	private static final String ENTER_SHARE_NAME = FilereplStringBank.Enter_share_name.getI18n();
    private static final String WRITEABLE_SHARE = FilereplStringBank.Writeable_share.getI18n();

}
