/*
 * Property dialog that shows a WorkflowPropertyPanel for a WorkflowData and records whether the
 * user confirmed. OK validates the panel input and, only if it is valid, writes the panel's values
 * back into the WorkflowData before closing. Invalid input leaves the dialog open. Callers read
 * isOkClicked after setVisible returns, and can remove the OK button to make the dialog read-only.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class WorkflowPropertyDialog extends PropertyDialog2
{

	private boolean okClicked = false;
    private WorkflowData workflowData;
    private boolean newWorkflow = false;
    private WorkflowPropertyPanel  wfpanel;



    public WorkflowPropertyDialog (JDialog parent, WorkflowData workflowData, String title)
    {
        super (workflowData.getContext(), parent, title, true);

        this.workflowData = workflowData;

        initDialog();
        setLocationRelativeTo (parent);
    }



	public WorkflowPropertyDialog(JFrame parent, WorkflowData workflowData, String title)
	{
		super (workflowData.getContext(), parent, title, true);

		this.workflowData = workflowData;

		initDialog();
		setLocationRelativeTo(parent);
	}



	private void initDialog()
	{
		JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());

        wfpanel = new WorkflowPropertyPanel(workflowData);
		centerPanel.add(wfpanel, BorderLayout.NORTH);

		createHelpLink();

        pack();
    }




    private void createHelpLink()
    {
        // Help Link.
        int helpModuleID = 72;
        String extension = Utilities.getHelpModuleExtension(helpModuleID);
        createHelpBroker(Utilities.getHelpModuleTitle(helpModuleID));
        setCurrentID("english-en-us-" + extension + "-NO_TOCHEADINGS.txt-Workflowdialog");
    }




	public boolean isOkClicked()
	{
		return okClicked;
	}



	/**
	 * Returning without calling the superclass keeps the dialog open for correction; okClicked
	 * becomes true only after the data has been updated.
	 */
	public void okButtonActionPerformed (ActionEvent event)
	{
		if (wfpanel.validateUserInput())
		{
			wfpanel.updateWorkflowData();
			okClicked = true;
			super.okButtonActionPerformed(event);
		}
		else
		{
            return;
		}
	}




    public void setMarkedForDelete (boolean markedForDelete)
    {
        if (markedForDelete == true)
        {
            doNotAllowEditing();
        }
    }



    /**
     * Removes OK and relabels cancel as close, so the only remaining action is dismissing the
     * dialog.
     */
    public void doNotAllowEditing()
    {
        m_buttonPanel.remove (okButton);
        cancelButton.setText (StringBank.CLOSE.getI18n());
    }

}
