/*
 * Builds a form for a customer address that is bound to a CustomerAddress through BindingPanel.
 * The base class creates the text fields for the two address lines, city and zip. The country and
 * state combo boxes are wired by hand, with listeners that write the selection into the address.
 * Picking US loads a fixed, non-editable state list; any other country empties the list and lets
 * the user type a state. isUserInputValid then checks the bound fields in order and reports only
 * the first gap it finds.
 */
package telnerex.dialog;

import telnerex.bizdata.Country;
import telnerex.bizdata.State;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.EVGui.CustomerAddress;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

public class CustomerAddressPanel
    extends BindingPanel
    implements CustomerAddress.Fields
{
    private CustomerAddress customerAddress;
    
    /**
     * The country list is filled when the panel is created. State choices start empty and are
     * filled only by the country listener.
     */
    SortedComboBoxModel countryModel = new SortedComboBoxModel(Country.getCountries(), true);
    SComboBox countryComboBox;
    SortedComboBoxModel stateModel = new SortedComboBoxModel();
    SComboBox stateComboBox;

    
    public CustomerAddressPanel(CustomerAddress customerAddress)
    {
        this((JPanel) null, customerAddress);
    }
    
    /**
     * Constructor. Specify a JPanel if you want to have your own border + layout
     * @param panel
     * @param customerAddress
     */
    public CustomerAddressPanel(JPanel panel, CustomerAddress customerAddress)
    {
        super(customerAddress);
        this.customerAddress = customerAddress;
        if (panel == null)
        {
            // Without an outer panel, the rows are added to this panel itself.
            panel = this;
        }
        
        initUI(panel);
    }
    
    private void initUI(JPanel panel)
    {
        countryComboBox = new SComboBox(countryModel);
        stateComboBox = new SComboBox(stateModel);
        
        LayoutUtils.addRow(panel, new JSLabel(getLabel("country")), countryComboBox, true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("address1")), createTextField("address1"), true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("address2")), createTextField("address2"), true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("city")), createTextField("city"), true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("state")), stateComboBox, true);
        LayoutUtils.addRow(panel, new JSLabel(getLabel("zip")), createTextField("zip"), true);
        
        countryComboBox.addItemListener(new ItemListener()
        {

            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // Deselection events and items that are not Country objects are ignored, so they
                // never overwrite the stored country.
                if (e.getStateChange() == ItemEvent.SELECTED 
                        && countryComboBox.getSelectedItem() instanceof Country)
                {
                    // The country is stored as a one-element list holding the selected country's
                    // code.
                    customerAddress.setCountry(new java.util.ArrayList<String>(java.util.Arrays.asList(((Country)countryComboBox.getSelectedItem()).getCode())));
                    
                    if (((Country)countryComboBox.getSelectedItem()).getCode().equalsIgnoreCase("US"))
                    {
                        // US: fixed list of states
                        stateComboBox.setEditable(false);
                        // Clearing before refilling keeps the state list from holding duplicates
                        // when US is selected again.
                        stateModel.removeAllElements();
                        stateModel.addAll(State.getUSSates());
                    }
                    else
                    {
                        // For other countries the box is empty and editable. Typed text reaches
                        // the address through the action listener below as a String.
                        stateModel.removeAllElements();
                        stateComboBox.setEditable(true);
                    }

                }
            }
            
        });
        
        stateComboBox.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {

                // Only events carrying the "comboBoxChanged" command update the address; any other
                // command is skipped.
                if (e.getActionCommand().equalsIgnoreCase("comboBoxChanged"))
                {
                    // A State stores its code and typed text is stored as is. Anything else, such
                    // as no selection after the model is cleared, sets the state to null, and
                    // validation will then flag it.
                    if (stateComboBox.getSelectedItem() instanceof State)
                    {
                        customerAddress.setState(((State)stateComboBox.getSelectedItem()).getCode());
                    }
                    else if (stateComboBox.getSelectedItem() instanceof String)
                    {
                        customerAddress.setState(stateComboBox.getSelectedItem().toString());
                    }
                    else
                    {
                        // No usable selection, clear the state
                        customerAddress.setState(null);
                    }
                    
                }
            }
        });
    }
    
    public void updateCVTask()
    {
        if (countryComboBox.getSelectedItem() instanceof Country)
        {
            
        }

    }
    
    public boolean isUserInputValid()
    {
        if(customerAddress.getAddress1(false) == null || customerAddress.getAddress1().isEmpty()) 
        {
            Utilities.showErrorMessage(DialogStringBank.valid_address.getI18n());
            return false;
        }
        
        if(customerAddress.getCity(false) == null || customerAddress.getCity().isEmpty()) 
        {
            Utilities.showErrorMessage(DialogStringBank.valid_address_city.getI18n());
            return false;
        }
        
        if(customerAddress.getState(false) == null || customerAddress.getState().isEmpty()) 
        {
            Utilities.showErrorMessage(DialogStringBank.valid_address_state.getI18n());
            return false;
        }
        
        if(customerAddress.getCountry(false) == null || customerAddress.getCountry().isEmpty())
        {
            Utilities.showErrorMessage(DialogStringBank.valid_address.getI18n());
            return false;
        }
        
        // Only the first zip entry is checked, and it must match an optionally signed number with
        // an optional decimal part. For example, "12345" passes but "12345-6789" fails.
        if(customerAddress.getZip(false) == null || customerAddress.getZip().isEmpty() || !customerAddress.getZip().get(0).matches("-?\\d+(\\.\\d+)?"))
        {
            Utilities.showErrorMessage(DialogStringBank.valid_address_zip.getI18n());
            return false;
        }
        
        return true;
    }
}
