package telnerex.components;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.AdvancedClientProperties;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.SetCommcellLevelSLA;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Panel for editing copy redundancy, auxiliary copy lag, RPO and RTO settings.
 */
public class RPORTOPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
     * Number of redundant copies to maintain.
     */
    private JSpinner copyRedundancySp;

    /**
     * Number of days after which AuxCopy falling behind is alarmed for.
     */
    private JSpinner auxCopyFallenDaysSp;
    
    /**
     * Recovery Point Objective - Days.
     */
    private JSpinner rpoDaysSp;

    /**
     * Recovery Point Objective - Hours.
     */
    private JSpinner rpoHoursSp;
    
    /**
     * Recovery Point Objective - Minutes.
     */
    private JSpinner rpoMinsSp;

    /**
     * Recovery Time Objective - Days.
     */
    private JSpinner rtoDaysSp;

    /**
     * Recovery Time Objective - Hours.
     */
    private JSpinner rtoHoursSp;
    
    /**
     * Recovery Time Objective - Minutes.
     */
    private JSpinner rtoMinsSp;

    /**
     * Constructor.
     */
    public RPORTOPanel()
    {
        super();
        init();
    }

    /**
     * Initializes all UI objects.
     */
    private void init()
    {
        setLayout(new GridBagLayout());

        // Take care of the model for all these spinners
        copyRedundancySp = new JSpinner();
        // Initial value 1, range 0 to 50, step 1.
        copyRedundancySp.setModel(new SpinnerNumberModel(new Integer(1), 
            new Integer(0), new Integer(50), new Integer(1)));

        auxCopyFallenDaysSp = new JSpinner();
        auxCopyFallenDaysSp.setModel(new SpinnerNumberModel(new Integer(1), 
            new Integer(0), new Integer(100), new Integer(1)));
        auxCopyFallenDaysSp.setPreferredSize(new Dimension(40, 20));

        rpoDaysSp = new JSpinner();
        // Days are capped at 30, so values above 30 days plus 23:59 cannot be shown or saved.
        rpoDaysSp.setModel(new SpinnerNumberModel(new Integer(1), 
            new Integer(0), new Integer(30), new Integer(1)));

        rpoHoursSp = new JSpinner();
        // Hours and minutes are kept within 0-23 and 0-59 so the three spinners add up to a single
        // total.
        rpoHoursSp.setModel(new SpinnerNumberModel(new Integer(0), 
            new Integer(0), new Integer(23), new Integer(1)));

        rpoMinsSp = new JSpinner();
        rpoMinsSp.setModel(new SpinnerNumberModel(new Integer(0), 
            new Integer(0), new Integer(59), new Integer(1)));

        rtoDaysSp = new JSpinner();
        rtoDaysSp.setModel(new SpinnerNumberModel(new Integer(1), 
            new Integer(0), new Integer(30), new Integer(1)));

        rtoHoursSp = new JSpinner();
        rtoHoursSp.setModel(new SpinnerNumberModel(new Integer(0), 
            new Integer(0), new Integer(23), new Integer(1)));

        rtoMinsSp = new JSpinner();
        rtoMinsSp.setModel(new SpinnerNumberModel(new Integer(0), 
            new Integer(0), new Integer(59), new Integer(1)));

        // Add rows of labels and spinners
        Utils.addRow(this, new JComponent [] {
            new JSLabel(ComponentsStringBank.CopyRedundancy.getI18n()), copyRedundancySp}, 5);

        Utils.addRow(this, new JComponent [] {
            new JSLabel(ComponentsStringBank.MaximumAuxiliaryCopyFallenBehindDays.getI18n()), 
            auxCopyFallenDaysSp, new JSLabel(ControlpanelStringBank.Day3s4.getI18n())}, 5);

        Utils.addRow(this, new JComponent [] {
			// RPO Fields
            new JSLabel(ComponentsStringBank.RPO.getI18n()),
            rpoDaysSp, new JSLabel(ControlpanelStringBank.Day3s4.getI18n()),
            rpoHoursSp, new JSLabel(ControlpanelStringBank.Hour3s4.getI18n()),
            rpoMinsSp, new JSLabel(ControlpanelStringBank.Minute3s4.getI18n())}, 5);

        Utils.addRow(this, new JComponent [] {
			// RTO Fields
            new JSLabel(ComponentsStringBank.RTO.getI18n()),
            rtoDaysSp, new JSLabel(ControlpanelStringBank.Day3s4.getI18n()),
            rtoHoursSp, new JSLabel(ControlpanelStringBank.Hour3s4.getI18n()),
            rtoMinsSp, new JSLabel(ControlpanelStringBank.Minute3s4.getI18n())}, 5);

        Utils.fillRemaining(this);
    }

    /**
     * Updates the UI with the data from respective objects passed.
     * @param rpoMins
     * @param rtoMins
     * @param copyRedundancy
     * @param auxCopyFallenDays
     */
    public void updateUI(int rpoMins, int rtoMins, int copyRedundancy, int auxCopyFallenDays)
    {
        int days = 0; /** Temporary variable to hold the number of days in RPO/RTO. */
        int hrs = 0; /** Temporary variable to hold the number of hrs in RPO/RTO. */

        // A value outside the spinner's range makes setValue throw IllegalArgumentException.
        copyRedundancySp.setValue(copyRedundancy);
        auxCopyFallenDaysSp.setValue(auxCopyFallenDays);

        // Since RPO and RTO are stored in minutes in the object, we need to convert these
        // to days, hrs and mins before setting them in the spinners.
        // The same conversion is done in reverse before storing the values back in
        // the objects as well
        if (rpoMins >= 24*60)
        {
            days = rpoMins / (24*60);
            rpoDaysSp.setValue(days);
            rpoMins -= days*24*60;
        }
        else
        {
            rpoDaysSp.setValue(0);
        }

        if (rpoMins >= 60)
        {
            hrs = rpoMins / 60;
            rpoHoursSp.setValue(hrs);
            rpoMins -= hrs*60;
        }
        else
        {
            rpoHoursSp.setValue(0);
        }

        rpoMinsSp.setValue(rpoMins);

        if (rtoMins >= 24*60)
        {
            days = rtoMins / (24*60);
            rtoDaysSp.setValue(days);
            rtoMins -= days*24*60;
        }
        else
        {
            rtoDaysSp.setValue(0);
        }

        if (rtoMins >= 60)
        {
            hrs = rtoMins / 60;
            rtoHoursSp.setValue(hrs);
            rtoMins -= hrs*60;
        }
        else
        {
            rtoHoursSp.setValue(0);
        }

        rtoMinsSp.setValue(rtoMins);
    }

    /**
     * @return the RPO value in minutes as represented by UI objects.
     */
    private int getRPOMinutes()
    {
        // Inverse of the split in updateUI: days*1440 + hours*60 + minutes.
        return (((Integer)rpoDaysSp.getValue()).intValue() * 24*60 + 
                ((Integer)rpoHoursSp.getValue()).intValue()*60 + 
                ((Integer)rpoMinsSp.getValue()).intValue() );
    }
    
    /**
     * @return the RTO value in minutes as represented by UI objects.
     */
    private int getRTOMinutes()
    {
        return (((Integer)rtoDaysSp.getValue()).intValue() * 24*60 + 
                ((Integer)rtoHoursSp.getValue()).intValue()*60 + 
                ((Integer)rtoMinsSp.getValue()).intValue() );
    }

    /**
     * Stores the values entered by the user into the object provided.
     * @param request
     */
    public void updateCommCellRequest(SetCommcellLevelSLA request)
    {
        request.setSlaCopyRedundancy((Integer)copyRedundancySp.getValue());
        request.setSlaCopyFallenBehindDays((Integer)auxCopyFallenDaysSp.getValue());
        request.setRpoMinutes(getRPOMinutes());
        request.setRtoMinutes(getRTOMinutes());
    }

    /**
     * Stores the values entered by the user into the object provided.
     * @param request
     */
    public void updateClientRequest(AdvancedClientProperties request)
    {
        request.setSlaCopyRedundancy((Integer)copyRedundancySp.getValue());
        request.setSlaCopyFallenBehindDays((Integer)auxCopyFallenDaysSp.getValue());
        request.setRpoMinutes(getRPOMinutes());
        request.setRtoMinutes(getRTOMinutes());
    }

    /**
     * Stores the values entered by the user into the object provided.
     * @param request
     */
    public void updateClientGroupRequest(ClientGroupInfo request)
    {
        request.setSlaCopyRedundancy((Integer)copyRedundancySp.getValue());
        request.setSlaCopyFallenBehindDays((Integer)auxCopyFallenDaysSp.getValue());
        request.setRpoMinutes(getRPOMinutes());
        request.setRtoMinutes(getRTOMinutes());
    }

    /**
     * @param props
     * @return Whether any of the values enetred by the user differ from those present
     *          in the object provided.
     */
    public boolean isModified(AdvancedClientProperties props)
    {
        if (((Integer)copyRedundancySp.getValue()).intValue() != props.getSlaCopyRedundancy())
            return true;

        if (((Integer)auxCopyFallenDaysSp.getValue()).intValue() != 
            props.getSlaCopyFallenBehindDays())
            return true;

        if (getRPOMinutes() != props.getRpoMinutes())
            return true;
        
        if (getRTOMinutes() != props.getRtoMinutes())
            return true;

        return false;
    }
}
