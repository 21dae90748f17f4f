/*
 * Swing panel that gathers DB2 roll-forward restore options and stores them in the inherited
 * restore argument `arg`. Several listeners write changes into `arg` as soon as they happen, and
 * updateRestoreOptionsWithUserInput writes every field again in one pass. Each browse button first
 * records in `intRet` which text field it serves, then starts a client browse with this panel as
 * the BrowseString callback. setSrcPath uses `intRet` to put the returned path into the right
 * field. The roll-forward check box drives the pending-state box, and together with the
 * point-in-time radio it drives the time chooser.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class DB2RollForwardPanel extends AbstractRestoreOptionsPanel implements ItemListener, ActionListener, BrowseString
{
	/**
	 * Heads the toggle panel; while it is selected the pending-state box below is forced on and
	 * disabled.
	 */
	protected JCheckBox rfCb = new JCheckBox(Db2StringBank.Roll15forward_3Reapply_the_Logs4.getI18n());
	private JCheckBox useLogDir = new JCheckBox(Db2StringBank.Alternate_Log_Path7.getI18n());
	private JRadioButton toEndRb = new JRadioButton(Db2StringBank.To_the_End_of_the_Logs.getI18n());
	private JRadioButton toTimeRb = new JRadioButton(Db2StringBank.To_a_Point_in_Time7.getI18n());
	private TimeChooser toTimeChooser = new TimeChooser(true);
	private JSLabel rfOverLb = new JSLabel(Db2StringBank.Overflow_Directory7.getI18n());
	private JTextField rfOverTf = new JTextField();
	private JButton browse4Bt = new JButton(StringBank.BROWSE.getI18n());
	private JCheckBox rfPendingCb = new JCheckBox(Db2StringBank.Leave_in_Roll15forward_Pending_State.getI18n());
	private JTextField logDirTf = new JTextField();
	private JButton browse3Bt = new JButton(StringBank.BROWSE.getI18n());
	
	/**
	 * Holds LOG_RET or RF_OVER_RET for the browse in progress and is read by setSrcPath when the
	 * callback arrives; it is 0 until the first browse, which matches neither case.
	 */
	private int intRet;
	private static final int LOG_RET = 2;
	private static final int RF_OVER_RET = 4;

	
	public DB2RollForwardPanel(RestoreOptionsArgument arg)
	{
		super(arg);
		initPanel();
	}
	
	protected void initPanel()
	{
		// Logs
		ButtonGroup rfGroup = new ButtonGroup();
        rfGroup.add(toEndRb);
        rfGroup.add(toTimeRb);
		
        setListeners();
		
		logDirTf.setPreferredSize(new Dimension(120, 22));
		rfOverTf.setPreferredSize(new Dimension(120, 22));

		TogglePanel temp1 = new TogglePanel(rfCb);
		temp1.setLayout(new GridBagLayout());
		Utils.addRow(temp1, null, toEndRb, true);
		Utils.addRow(temp1, null, toTimeRb, true);
		Utils.addRow(temp1, null,toTimeChooser, true);
		// app type 103 offers no browse buttons
		if(arg.getAppTypeId() == 103)
			Utils.addRow(temp1, new JComponent[] {rfOverLb, rfOverTf}, -1, 30);
		else
			Utils.addRow(temp1, new JComponent[] {rfOverLb, rfOverTf, browse4Bt}, -1, 30);
		logDirTf.setPreferredSize(new Dimension(120, 22));
		if(arg.getAppTypeId() == 103)
			Utils.addRow(temp1, new JComponent[] {useLogDir, logDirTf}, -1);
		else 
			Utils.addRow(temp1, new JComponent[] {useLogDir, logDirTf, browse3Bt}, -1);

		JPanel temp2 = new JPanel(new GridBagLayout());
		Utils.addRow(temp2, null, temp1, true);
		Utils.addRowNoFillLeftAligned(temp2, null, rfPendingCb);
		
		// init fields
		toTimeChooser.setEnabled(false);
		toEndRb.setSelected(true);
		// Listeners are already attached, so this false-to-true change fires itemStateChanged,
		// which checks and disables the pending-state box. setSelected fires no ActionEvent, so
		// the time chooser stays disabled from the line above.
		rfCb.setSelected(true);

		// layout
		setLayout(new BorderLayout());
		add(temp2, BorderLayout.NORTH);
		
		// No item event fires for the default unselected state, so the alternate log path field
		// and its browse button are disabled here directly.
		logDirTf.setEnabled(useLogDir.isSelected());
		browse3Bt.setEnabled(useLogDir.isSelected());
	}
	
	private void setListeners()
	{
		// rfCb needs both kinds of listener: the item event updates the pending box and the action
		// event re-evaluates the time chooser.
		rfCb.addActionListener(this);
        rfCb.addItemListener(this);
        useLogDir.addItemListener(this);	
        toTimeRb.addActionListener(this);
        toEndRb.addActionListener(this);
        browse4Bt.addActionListener(this);
        browse3Bt.addActionListener(this);
        rfPendingCb.addItemListener(this);
	}

	
    public boolean isUserInputValid()
    {
        return true;
    }

    /**
     * Both text values are trimmed before storing, so a path of spaces only is stored as an empty
     * string.
     */
    public void updateRestoreOptionsWithUserInput()
    {
    	arg.setRfcbSelected(rfCb.isSelected());
    	arg.setRfPendingCBSelected(rfPendingCb.isSelected());
    	arg.setuseLogDirSelected(useLogDir.isSelected());
    	arg.setlogDirTfValue(logDirTf.getText().trim());
    	arg.setrfOverTfValue(rfOverTf.getText().trim());
    	arg.setToEndRbSelected(toEndRb.isSelected());
		// The time is copied only while the chooser is enabled; otherwise any time stored in `arg`
		// earlier stays unchanged.
		if(toTimeChooser.isEnabled())
			arg.setToTimeChooserUnixTime(toTimeChooser.getUnixTime());
    }
	
    /**
     * This method and the three submit methods all return false; the panel only collects options
     * and starts no job itself.
     */
    public boolean performAction()
    {
        return false;
    }
    public boolean submitRunImmediatelyJob(JDialog dialog)
    {
    	return false;
    }
    public boolean submitScheduleJob(JDialog dialog)
    {
    	return false;
    }
    public boolean submitSaveAsScriptJob(JDialog dialog)
    {
    	return false;
    }
    
    
	public void itemStateChanged(ItemEvent e)
	{
		Object eventSource = e.getSource();
		// click the check box, cause the change of all the fields below.
        if (eventSource == rfCb)
        {
        	arg.setRfcbSelected(rfCb.isSelected());
            // Checking the box also checks and locks the pending box. Clearing it only unlocks the
            // pending box and leaves it checked until the user clears it.
            if (rfCb.isSelected())
            {
                rfPendingCb.setSelected(true);
                arg.setRfPendingCBSelected(true);
                rfPendingCb.setEnabled(false);
            }
            else
                rfPendingCb.setEnabled(true);
        }
        else if(eventSource == rfPendingCb)
        	arg.setRfPendingCBSelected(rfPendingCb.isSelected());
        else if(eventSource == useLogDir)
        {
        	logDirTf.setEnabled(useLogDir.isSelected());
        	browse3Bt.setEnabled(useLogDir.isSelected());
        	arg.setuseLogDirSelected(useLogDir.isSelected());
        }
	}

	public void actionPerformed(ActionEvent e)
	{
		Object eventSource = e.getSource();

		if(eventSource == browse4Bt)
		{
			// The target must be recorded before browsing, because setSrcPath has no other way to
			// tell which field the chosen path belongs to.
			intRet = RF_OVER_RET;
			browseAction(Db2StringBank.Browsing_for_1Overflow_Directory1666.getI18n());
		} 
		else if (eventSource == browse3Bt)
		{
			intRet = LOG_RET;
			browseAction(Db2StringBank.Browsing_for_1Alternate_Log_Path1666.getI18n());	
		} 
		else if (eventSource == toEndRb || eventSource == toTimeRb || eventSource == rfCb) 
		{
			if(eventSource == toEndRb)
				arg.setToEndRbSelected(toEndRb.isSelected());
			// The chooser is enabled only when roll-forward is on and point-in-time is chosen. If
			// roll-forward is cleared, the chooser keeps whatever enabled state it had.
			if(rfCb.isSelected())
				toTimeChooser.setEnabled(toTimeRb.isSelected());
		}
	}
	
	private void browseAction(String title)
	{
		// Browses the destination client named in `arg`, passing this panel so the selection
		// returns through setSrcPath.
		ClientsNode.instance(getContext()).clientBrowse(arg.getDestClientID(), title, this);
	}
	
	public void setSrcPath(Object srcPath)
	{
		if (srcPath != null)
		{
			 // With LOG_RET the path fills the alternate log path field, with RF_OVER_RET the
			 // overflow directory field; any other value drops the path.
			 switch (intRet)
			 {
			 	case LOG_RET:
			 		logDirTf.setText(srcPath.toString());
			 		arg.setlogDirTfValue(logDirTf.getText().trim());
			 		break;
			 	case RF_OVER_RET:
			 		rfOverTf.setText(srcPath.toString());
			 		arg.setrfOverTfValue(rfOverTf.getText().trim());
			 		break;
			 	default:
			 		break;
			 }
		}
	}
	
    public void collectGarbage()
    {
        System.out.println("Disposing .............................."
            + this.getClass());
        try
        {
            // Nulls every non-primitive field declared by the runtime class, so the panel cannot
            // be used afterwards. The first exception stops the loop and is ignored, and
            // super.collectGarbage still runs.
            Field[] fields = this.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++)
            {
                if ( ! fields[i].getType().isPrimitive())
                {
                    fields[i].set(this, null);
                }
            }
        }
        catch (Exception ex) {}
        super.collectGarbage();
    }
    
	public String getOptionsSummmary(boolean verbose)
	{
		// Returns the same not-set text whatever `verbose` is.
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}
}
