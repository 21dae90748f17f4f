/*
 * Modal dialog for choosing subclient associations for a device and storing the choice on the
 * DeviceNode. The constructor builds the association panel through init(), wraps it in a scroll
 * pane, lays out that panel and the button row, then registers help, packs and centres. OK always
 * runs saveChanges because isSaveRequired returns true; a failed save keeps the dialog open, while
 * a successful one sets the flag that callers read through getEntryFlag. Cancel hides the dialog
 * and rebuilds the panel's tree.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.SubclientCopyAssociationPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SubclientAssociationDialog extends PropertyDialog implements  ActionListener, CommCellAware{
    private IContext context;
    @Override
    public IContext getContext() {
        return this.context;
    }
    
    
    JPanel associatePanel      = new JPanel(new GridBagLayout());   
    SubclientCopyAssociationPanel subclientAssociationPanel = null;
    
    DeviceNode   device;
    private boolean checkEntry = false;
    
    /**
     * Constructor that builds the subclient association dialog for the given device.
     */
    
    public SubclientAssociationDialog( DeviceNode device)
    {
        super(device, BaseFrame.instance(), DialogStringBank.Subclient_Association.getI18n(), true);
        this.context = device.getContext();
        this.device       = device;

        JPanel buttonPanel;

        associatePanel.setBorder(BorderFactory.createEmptyBorder());

        /**
        * Set the default button panel and its different buttons.
        */
        getContentPane().add(associatePanel, BorderLayout.CENTER);

        buttonPanel     = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);


        /**
        * Initialize all the components.
        */
        init();

        Container primaryPanel = getContentPane();
        // The content pane is switched to GridBagLayout after associatePanel was added with a
        // BorderLayout constraint; adding it again below removes it and re-adds it under the
        // GridBag constraints.
        primaryPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        
        // Depends on init() having run above; otherwise the scroll pane would wrap a null panel.
        JScrollPane scrollPane = new JScrollPane(subclientAssociationPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        associatePanel.add(scrollPane);
        
        // The association panel row gets horizontal weight 1 and vertical weight 0, filling both
        // ways within its cell.
        primaryPanel.add(associatePanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1, 1f, 0f, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
        primaryPanel.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1f, 0f, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
        
        /**
        * Register Help
        */
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaList");
        

        /**
        * Make sure we pack the dialog to its preferred size
        */
        pack();

        /**
        * Center the dialog relative to its parent
        */
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed (e);
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        // Because isSaveRequired always returns true, saveChanges runs on every OK, and a false
        // result returns with the dialog still open.
        if (isSaveRequired()) {
            if (!saveChanges())
                return;
        }
        // Set only after a successful save, so getEntryFlag stays false when the dialog is
        // cancelled without an earlier OK.
        checkEntry = true;
        setVisible(false);
    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        setVisible(false);
        // Rebuilds the panel's tree after hiding, so the choices made before Cancel are not kept
        // on the panel.
        subclientAssociationPanel.recreateTree();
    }

    /**
     * Creates the subclient association panel for the device.
     */

    public void init()
    {
         // Built from the device id and two fixed numeric arguments; the constructor wraps this
         // panel in its scroll pane.
         subclientAssociationPanel = new SubclientCopyAssociationPanel(getContext(), device.getId(), 0x00000000, 1016);            
         
      
    }


    public boolean isSaveRequired()
    {
        return true;   // always save, so that an empty selection is also passed on
    }

    public boolean saveChanges()
    {
        
        // When the panel reports empty associations, nothing is stored and the save counts as
        // successful. Otherwise an empty vector is rejected with an error message and the dialog
        // stays open.
        if(!subclientAssociationPanel.isEmptyAssociations())
        {
            Vector selectedWfs = subclientAssociationPanel.getSubclientAssociations();
            
            if(selectedWfs.size() == 0){
                    
                   Utilities.showErrorMessage(this, DialogStringBank.dialog_AGCDetailDialog_key150.getI18n());
                   return false;
            }else {
                    // store the selected subclient associations on the device
                    device.setSelectedSubclientAssociations(selectedWfs);
            }
        }
        return true;
    }
    
    

   /**
    * True only after OK completed a successful save.
    */
   public boolean getEntryFlag()
   {
       return checkEntry;
   }
}
