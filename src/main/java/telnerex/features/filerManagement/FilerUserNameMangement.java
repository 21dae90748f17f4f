/*
 * Builds a modal property dialog that fetches the configured arrays through ArrayService and shows
 * them in a filerUserNamePanel placed in the dialog's center panel. Each constructor calls the
 * superclass, stores the context, fetches the arrays, lays out the panel and then positions the
 * dialog. The fetch has to come before the layout, because the panel is built from the already
 * filled list.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog that lists the configured arrays for management.
 */
public class FilerUserNameMangement extends PropertyDialog2 implements CommCellAware {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IContext getContext() {
		return context;
	}

	private IContext context;

	/**
	 * Panel showing the arrays
	 */
	protected filerUserNamePanel filerPanel;

	/**
	 * This one list object is kept for the dialog's whole life and is the same reference handed to
	 * the panel.
	 */
	List<FilerElement> filers = new ArrayList<FilerElement>();
    protected boolean isNasApptype = false;
    



	public FilerUserNameMangement(IContext context)
	{
		super(context,BaseFrame.instance(), ControlpanelStringBank.Array_Management.getI18n(), true);
		this.context = context;
		requestData();
		layoutDialog();
		setLocationRelativeTo(BaseFrame.instance());
		
	}

	public FilerUserNameMangement(IContext context,boolean isNasApptype)
	{
		super(context,BaseFrame.instance(), ControlpanelStringBank.Array_Management.getI18n(), true);
		this.context = context;
		this.isNasApptype = isNasApptype;		
		requestData();
		layoutDialog();
		setLocationRelativeTo(BaseFrame.instance());
		
	}
	
	public FilerUserNameMangement(IContext context, JDialog dialog)
	{
		// This constructor is titled Snap Reporting and is centred on the given parent dialog.
		// isNasApptype stays false here.
		super(context,dialog, FilerManagementStringBank.Snap_Reporting.getI18n(),true);
		this.context = context;
		requestData();
		layoutDialog();
		setLocationRelativeTo(dialog);
	}
	
	public List<FilerElement> requestData() 
	{
        // requestData clears and refills the existing list rather than replacing it. Calling it
        // again therefore changes the contents of the list the panel was given, without changing
        // the reference.
        filers.clear();
        ArrayService arrayServ = new ArrayService(getContext(), true);
        filers.addAll(arrayServ.getArrays());

        return filers;
	}

	private void layoutDialog()
	{

		JPanel panel = this.getCenterPanel();
		panel.setLayout(new BorderLayout());
		filerPanel = new filerUserNamePanel(getContext(), this, filers, isNasApptype);
		panel.add(filerPanel, BorderLayout.CENTER);
		setSize(new Dimension(300, 300));
		pack();
	}
	

}
