/*
 * Builds a dialog that lets the user add or edit a NAS filer entry and hands the result back to
 * the NASFilerPanel that opened it. The constructors record the context, parent, edit state and
 * app-type flag, then call initComponents. initComponents places the NasFilerMgntPanel's field
 * panel above a row of OK, Cancel and Help buttons. On OK, the values read from that panel are
 * copied into the existing NasFilerElement, or into a new one when adding. The parent's
 * addFilerElement then decides whether the dialog closes.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class NasFilerDialog extends PropertyDialog implements CommCellAware
{
    private IContext context;
    
    @Override
    public IContext getContext()
    {
        return context;
    }
    private JPanel buttonPanel;
    
    /**
     * Receives the accepted element in okButtonActionPerformed; it is only assigned by the
     * constructors that take a NASFilerPanel.
     */
    private NASFilerPanel parent = null;
   
    private NasFilerMgntPanel filerPanel;
    public NasFilerElement filerElement;
    
    private String title = FilerManagementStringBank.Filer_Management.getI18n();
    
    /**
     * True when an existing element was passed in; the field panel is built with it together with
     * nasApptype.
     */
    private boolean editFlag = false;
    private boolean nasApptype = false;
    
    /**
     *
     * @param context IContext
     */
    public NasFilerDialog(IContext context)
    {
        super(context);
        this.context = context;
        initComponents();
    }
    
    /**
     *
     * @param parent NASFilerPanel
     * @param nasApptype boolean
     */
    public NasFilerDialog(NASFilerPanel parent,boolean nasApptype)
    {
        // Delegates with a null element, so the dialog opens in add mode with editFlag left false.
        this(parent, null, nasApptype);
        context = parent.getContext();
    }

    /**
     *
     * @param parent NASFilerPanel
     * @param filerElement NasFilerElement
     * @param nasApptype boolean
     */
    public NasFilerDialog(NASFilerPanel parent, NasFilerElement filerElement, boolean nasApptype)
    {
        super(parent.getContext(),BaseFrame.instance(), FilerManagementStringBank.Snap_Reporting.getI18n(), true);
        context = parent.getContext();
        if(filerElement != null){
            this.setTitle(FilerManagementStringBank.Edit_Filer.getI18n()+" ");
            this.editFlag = true;
        }
        this.parent = parent;
        this.nasApptype = nasApptype;
        this.filerElement = filerElement;
        initComponents();
    }

    private void initComponents()
    {
        // Clears whatever the base dialog placed in the content pane before the two rows are
        // added.
        contentPane.removeAll();
                
        // Must run after filerElement, editFlag and nasApptype are assigned, because the panel
        // fills and locks its fields from them when it is constructed.
        filerPanel = new NasFilerMgntPanel(getContext(), filerElement, editFlag, nasApptype);
        
        contentPane.setLayout(new GridBagLayout());
        Utils.addRow(contentPane, null, filerPanel.userNamePasswordPanel,true);
        
        buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        Utils.addRow(contentPane, null, buttonPanel, true);
        
        setTitle(title);

        setSize(500, 500);
        this.setLocationRelativeTo(BaseFrame.instance());
        // Sizes the window to the preferred size of the field and button rows.
        pack();
    }

    /**
     * Copies the panel values into the filer element and closes the dialog
     * once the parent has accepted it.
     * @param event ActionEvent
     */
    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {
        // In add mode no element exists yet, so a fresh one receives the values; in edit mode the
        // passed element is updated in place and keeps fields the panel does not show, such as the
        // filer ID and user password.
        if (filerElement == null)
        {
            filerElement = new NasFilerElement();
        }
        filerElement.setFilerType(filerPanel.getFilerType());
        filerElement.setFilername(filerPanel.getFilerName());
        filerElement.setNasHttpPort(filerPanel.getNasHttpPortNum());
        filerElement.setPrimaryClient(filerPanel.getPrimaryClient());
        filerElement.setSecondaryClient(filerPanel.getSecondaryClient());
        filerElement.setDescription(filerPanel.getDescription());
        // When the parent rejects the element the dialog stays open, so the user can correct the
        // values and press OK again.
        if (parent.addFilerElement(filerElement))
        {
            dispose();
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent event)
    {
        super.cancelButtonActionPerformed(event);
    }

    /**
     *
     * @param event ActionEvent
     */
    @Override
    public void helpButtonActionPerformed(ActionEvent event) {
        super.helpButtonActionPerformed(event);
    }


}
