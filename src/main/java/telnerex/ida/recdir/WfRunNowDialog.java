package telnerex.ida.recdir;

/**
 * To get run now options from user
 */
public class WfRunNowDialog
	extends telnerex.dialog.PropertyDialog2
{
    /**
     * The schedule for which backup is desired
     */
    private WfSchedule wfSchedule = null;
    
	/**
	 * It will be true if the user clicked OK at the end.
	 */
	private boolean okClicked = false;
	
	public WfRunNowDialog(
		telnerex.cte.component.dock.IContext context,
		javax.swing.JDialog owner,
		String title,
        WfSchedule wfSchedule) {
		// Both constructors are modal and differ only in owner type.
		super(context, owner, title, true);

        this.wfSchedule = wfSchedule;
		initDialog();
	
		super.setLocationRelativeTo(owner);
	}
	
	public WfRunNowDialog(
		telnerex.cte.component.dock.IContext context,
		javax.swing.JFrame owner,
		String title,
        WfSchedule wfSchedule) {
		super(context, owner, title, true);

        this.wfSchedule = wfSchedule;
		initDialog();
	
		super.setLocationRelativeTo(owner);
	}

   private WfRunNowPanel runNowPanel;

   private void initDialog()
   {
      javax.swing.JPanel p = getCenterPanel();
      p.setLayout(new java.awt.BorderLayout());

      runNowPanel = new WfRunNowPanel(wfSchedule);
      p.add(runNowPanel, java.awt.BorderLayout.NORTH);

      pack();
   }
	
	/**
	 * Called when user clicks OK button.
	 */
	public void okButtonActionPerformed(
			java.awt.event.ActionEvent arg0)
	{
        // Invalid input keeps the dialog open and leaves okClicked false.
        if (!runNowPanel.isInputValid())
            return;
        
        // Task items are collected only after validation passes.
        runNowPanel.collectTaskItems();
        
		okClicked = true;
		super.okButtonActionPerformed(arg0);
	}

	/**
	 * Called when Help button clicked.
	 * Overridden because we need to show help according to
	 * tab that's currently visible.
	 */
	public void helpButtonActionPerformed(
			java.awt.event.ActionEvent arg0)
	{
		customHelpAction();
	}

	public boolean isOkClicked() {
		return okClicked;
	}

	/**
	 * Builds the help id for the currently visible tab
	 */
	protected String getCustomHelpId()
    {
	   String type = telnerex.components.Utilities.
	      getHelpModuleExtension(telnerex.components.HelpUtil.getAppTypeIdForHelp(this));
		
		StringBuffer sb = new StringBuffer(100);
		sb.append("english-en-us-");
		sb.append(type);
		sb.append("-NO_TOCHEADINGS.txt-");
		sb.append(getDialogClassName());
		sb.append("(");
		// The help id is built per tab, for example ending in (General) when that tab's extension
		// is General.
		sb.append(runNowPanel.getHelpIdExtensionForTab());
		sb.append(")");
		
		return sb.toString();
    }
}
