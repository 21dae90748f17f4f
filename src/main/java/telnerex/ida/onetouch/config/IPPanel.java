/*
 * Edits one IPAddress bean as an address field, optionally followed by "/" and a numeric subnet
 * field bound to the bean's "subnet" model. The constructor builds the fields and addToThisPanel
 * places them. Their values reach the "address" and "subnet" models only when updateCVTask runs,
 * just before the base class update.
 */
package telnerex.ida.onetouch.config;

import com.jidesoft.field.IPTextField;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.Common.IPAddress;

import javax.swing.JComponent;
import javax.swing.JPanel;

class IPPanel extends BindingPanel implements IPAddress.Fields
{
    private IPTextField  ipTextField;
    private JSLabel      ipLabel;
    private JNumericTextField numericTf;
    private boolean      isSubNetMaskRequired;

    public IPPanel(IPAddress ipAddress)
    {
        this (ipAddress, false);
    }
                  
    public IPPanel(IPAddress ipAddress, boolean isSubNetMaskRequired)
    {
        super (ipAddress);
        this.isSubNetMaskRequired = isSubNetMaskRequired;

        ipTextField = new IPTextField(ipAddress.getAddress());
        // The subnet accepts any whole number from 0 to Integer.MAX_VALUE; no narrower mask range
        // is enforced here.
        numericTf = UIFactory.createNumericTF(model.getModel("subnet"), 0, Integer.MAX_VALUE);
    }

    public IPPanel constructUI()
    {
        addToThisPanel(this);

        return this;
    }

    public void addToThisPanel(JPanel parent)
    {
        if (isSubNetMaskRequired)
        {
            LayoutUtils.addRow(parent, new JComponent[]{ipLabel = new JSLabel(getLabel("address")), ipTextField, new JSLabel("/"), numericTf}, true);
        }
        else
        {  
            LayoutUtils.addRow(parent, ipLabel = new JSLabel(getLabel("address")), ipTextField, false);
        }
    }

    /**
     * ipLabel is assigned only inside addToThisPanel, so calling this before that method
     * dereferences a null label.
     */
    public void setLabelForIP(String text)
    {
        ipLabel.setText(text);
    }

    private IPAddress getBean()
    {
        return (IPAddress)model.getBean();
    }

    public void updateCVTask()
    {
        model.getModel("address").setValue(ipTextField.getText());
        // The subnet is written back even when the field was never laid out, so it takes whatever
        // the field currently holds.
        model.getModel("subnet").setValue(numericTf.getInt());
        super.updateCVTask();
    }
}
