/*
 * Lays out first-name and last-name text fields bound to a CustomerName through BindingPanel. It
 * also checks that both names hold more than whitespace, reporting only the first failure.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.EVGui.CustomerName;

import javax.swing.JPanel;

/**
 * Panel for entering a customer's first and last name.
 */
public class CustomerNamePanel
    extends BindingPanel
    implements CustomerName.Fields
{
    private CustomerName customerName;
    
    public CustomerNamePanel(CustomerName customerName)
    {
        this((JPanel) null, customerName);
    }
    
    /**
     * Constructor. Specify a JPanel if you want to have your own border + layout
     * @param panel
     * @param customerName
     */
    public CustomerNamePanel(JPanel panel, CustomerName customerName)
    {
        super(customerName);
        this.customerName = customerName;
        if (panel == null)
        {
            // Without an outer panel, the rows are added to this panel itself.
            panel = this;
        }
        
        initUI(panel);
    }
    
    /**
     * Returns the same object that was passed to the constructor and handed to the binding base
     * class.
     */
    public CustomerName getCustomerName()
    {
        return customerName;
    }
    
    private void initUI(JPanel panel)
    {
        LayoutUtils.addRow(panel, new JSLabel(getLabel("firstName")), createTextField("firstName"), true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("lastName")), createTextField("lastName"), true);
    }
    
    public boolean isUserInputValid()
    {
        // Trimming first rejects names made only of spaces. The first name is checked before the
        // last name, so at most one message shows.
        if (customerName.getFirstName().trim().isEmpty())
        {
            Utilities.showErrorMessage(DialogStringBank.Invalid_First_Name.getI18n());
            return false;
        }
        
        if (customerName.getLastName().trim().isEmpty())
        {
            Utilities.showErrorMessage(DialogStringBank.Invalid_Last_Name.getI18n());
            return false;
        }
            
        return true;
    }
}
