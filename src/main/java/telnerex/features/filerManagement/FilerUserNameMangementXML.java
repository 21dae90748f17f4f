/*
 * Builds a modal property dialog listing the arrays that ArrayServiceXML returns for an id and an
 * association type, shown in a filerUserNamePanelXML. The constructors store the id, the NAS flag
 * and the association type, fetch the list, and then build the panel from it. Once the dialog
 * closes, callers read the choice through two getters. getSelectedFilterElement answers only if OK
 * was pressed, while getSelectedAssociatedFilerElement does not check how the dialog was closed.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.MMSMAssocType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Dialog that lists the arrays available for the given association.
 */
public class FilerUserNameMangementXML extends PropertyDialog2 implements CommCellAware {

	private static final long serialVersionUID = 7151189043820703022L;
	public MMSMAssocType getMmsmAssocType() {
		return mmsmAssocType;
	}

	public void setMmsmAssocType(MMSMAssocType mmsmAssocType) {
		this.mmsmAssocType = mmsmAssocType;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IContext getContext() {
		return context;
	}

	private IContext context;

	/** Flag to check if the dialog is closed using OK button */
	private boolean closeByOkButton = false;

	/**
	 * Panel showing the arrays
	 */
	protected filerUserNamePanelXML filerPanel;

	List<FilerElement> filersXML = new ArrayList<FilerElement>();

	/**
	 * Stays false for the single-argument constructor and is passed on to the panel in
	 * layoutDialog.
	 */
	protected boolean bIsNasClient = false;
	/**
	 * Default association type, used by the single-argument constructor and by the no-argument
	 * requestData.
	 */
	private MMSMAssocType mmsmAssocType = MMSMAssocType.MMSM_AT_ARRAY;

	private int id;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public FilerUserNameMangementXML(IContext context)
	{
		super(context,BaseFrame.instance(), ControlpanelStringBank.Array_Management.getI18n(), true);
		this.context = context;
		// Field initialisers have already run after super returned, but nothing assigned id or the
		// type here. The request is therefore made with id 0 and MMSM_AT_ARRAY.
		requestData(id, mmsmAssocType);		
		layoutDialog();
		// Positioning is queued on the event thread and runs after the constructor returns, unlike
		// the other constructor, which positions the dialog at once.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				FilerUserNameMangementXML.this.setLocationRelativeTo(BaseFrame.getInstance());
			}
		});

	}

	public FilerUserNameMangementXML(IContext context,boolean bIsNasClient, int id)
	{
		// The three-argument form fixes the association type to MMSM_AT_SUBCLIENT.
		this(context, bIsNasClient, id, MMSMAssocType.MMSM_AT_SUBCLIENT);
	}
	
	public FilerUserNameMangementXML(IContext context,boolean bIsNasClient, int id, MMSMAssocType mmsmAssocType)
	{
		super(context,BaseFrame.instance(), ControlpanelStringBank.Array_Management.getI18n(), true);
		this.context = context;
		this.id = id;
		this.bIsNasClient = bIsNasClient;
		this.mmsmAssocType = mmsmAssocType;
		requestData(id, mmsmAssocType);		
		layoutDialog();
		setLocationRelativeTo(BaseFrame.instance());
	}

	public List<FilerElement> requestData() 
	{
		// This form always passes id 0, not the id field, together with whatever association type
		// is current.
		return requestData(0, mmsmAssocType);
	}
	
	public List<FilerElement> requestData(int id, MMSMAssocType mmsmAssocType) 
	{
		filersXML.clear();
        ArrayServiceXML arrayServ = new ArrayServiceXML(getContext(), true, id, mmsmAssocType);
        filersXML.addAll(arrayServ.getArrays());

        return filersXML;
	}

	private void layoutDialog()
	{

		JPanel panel = this.getCenterPanel();
		panel.setLayout(new BorderLayout());
		filerPanel = new filerUserNamePanelXML(getContext(), this, filersXML, bIsNasClient);
		panel.add(filerPanel, BorderLayout.CENTER);
		setSize(new Dimension(300, 300));
		pack();
	}
	
	public FilerElement getSelectedFilterElement()
	{
		// Returns null unless OK closed the dialog and the panel exists. A cancelled or otherwise
		// closed dialog yields null even if a row was selected.
		return closeByOkButton && filerPanel != null ? filerPanel.getSelectedFilterElement() : null;
	}
	
	public FilerElement getSelectedAssociatedFilerElement()
	{
		FilerElement filerElement;
		filerElement = null;
		if(filerPanel != null)
		{
			filerElement = filerPanel.getSelectedAssociatedFilerElement();
			// If no associated row is selected, the method falls back to the panel's associated
			// filer. It is null only when both are absent or there is no panel.
			if(filerElement == null)
				filerElement = filerPanel.getAssociatedFiler();
		}
		return filerElement;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public void okButtonActionPerformed(ActionEvent event) {
        super.okButtonActionPerformed(event);
        
        // The flag is set only on this path, after the superclass OK handling returns. Any other
        // way of closing leaves it false.
        closeByOkButton = true;
    }
}
