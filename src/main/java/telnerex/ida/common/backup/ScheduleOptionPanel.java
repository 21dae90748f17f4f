/*
 * Builds a Swing panel of mutually exclusive radio buttons that choose how a backup job starts.
 * The choices are on a schedule or immediately and, when options is 0, also automatically with a
 * minutes field and, for some application types, as a saved script. Each selection is reported to
 * one ScheduleSelectionListener as an int: 1 schedule, 2 immediate, 8 script, 16 automatic. Other
 * components can switch the immediate choice on or off through actionPerformed, and the owner
 * reads the interval through getDespoolInterval.
 */
package telnerex.ida.common.backup;

import telnerex.components.ScheduleSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.oldschedule.TemplateItem;
import telnerex.oldschedule.TemplateMessanger;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ScheduleOptionPanel extends JPanel implements ItemListener, ActionListener
{
    ScheduleSelectionListener listener;
    JRadioButton schedule = new JRadioButton(StringBank.SCHEDULE.getI18n());
    JRadioButton backup = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
    JRadioButton associate = new JRadioButton(BackupStringBank.Use_Schedule_Policy.getI18n());
    JRadioButton saveAsScript = new JRadioButton(BackupStringBank.Save_as_a_Script.getI18n());
    JRadioButton autoSch = new JRadioButton(BackupStringBank.Automatic_Schedule.getI18n());
    int appTypeId = 0;
    SComboBox spList;
    /**
     * Public, so owners may read it directly; it starts at 30 and shows the min3s4 text after two
     * spaces.
     */
    public JNumericTextField deSpoolInterval = new JNumericTextField("30", new NumericDocument(15, 1440),
            "  "+ BackupStringBank.min3s4.getI18n());
    
    public ScheduleOptionPanel(int appTypeId, int typeMask, int options)
    {
    	super(new GridBagLayout());
        this.appTypeId = appTypeId;
        
        Utils.addRow(this, null, schedule);
        Utils.addRow(this, null, backup);
        
        ButtonGroup bg = new ButtonGroup();
        bg.add(schedule);
        bg.add(backup);
        
        
        // Only a zero options value adds the extra choices. Otherwise saveAsScript and autoSch
        // stay out of the layout and the button group, so they are never shown. Save-as-script is
        // also left out when appTypeId is 0, which isFromWizard treats as wizard use, or when it
        // is 105.
        if(options == 0) 
        {
            if(!isFromWizard() && appTypeId != 105)
            {
                Utils.addRow(this, null, saveAsScript);
                bg.add(saveAsScript);
                saveAsScript.addItemListener(this);
            }
            JPanel p = new JPanel(new GridBagLayout());
            // Giving the field the same minimum and preferred size keeps GridBagLayout from
            // shrinking it below 105 by 20 when space is short.
            Dimension dim = new Dimension(105, 20);
            GridBagConstraints gbc = new GridBagConstraints();
            
            deSpoolInterval.setMinimumSize(dim);            
            deSpoolInterval.setPreferredSize(dim);
            
            p.add(autoSch, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
            
            p.add(deSpoolInterval, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                    GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 0, 0)));
            
            bg.add(autoSch);
            Utils.addRow(this, null, p);
            
        }
        
        Iterator<TemplateItem> it = TemplateMessanger.instance().getTemplatesOfAppId(appTypeId|typeMask, 0).iterator();
        
        
        while(it.hasNext()) 
        {
            TemplateItem item = it.next();
            
            // type bit 4 marks schedule policy templates
            if((item.getType()&4) > 0)
            {
                // Removing through the iterator works only if the collection returned by
                // getTemplatesOfAppId supports it; an unmodifiable one throws
                // UnsupportedOperationException.
                it.remove();
            }
        }
        
        
        if(appTypeId == 93)
        {
            saveAsScript.setEnabled(false);
        }
        
        // The initial selection is made before any item listener is attached, so it triggers no
        // selectionChanged call.
        schedule.setSelected(true);
        schedule.addItemListener(this);
        backup.addItemListener(this);
        autoSch.addItemListener(this);
        
        Utils.fillRemaining(this);
    }

    public void setSaveAsEnabled(boolean enable)
    {
        saveAsScript.setEnabled(enable);
    }

    public void setSPEnabled(boolean enable)
    {
    }
    /**
     * DISABLE_IMME also moves a selected run-immediately choice back to schedule. That fires
     * itemStateChanged, which reports state 1 to the listener.
     */
    public void actionPerformed(ActionEvent ae)
    {
	  if(ae.getActionCommand().equals("ENABLE_IMME")){ 
		  backup.setEnabled(true);
	  }
	  else if(ae.getActionCommand().equals("DISABLE_IMME")){ 
		backup.setEnabled(false);
        if(backup.isSelected())
            schedule.setSelected(true);
	    }
    }
    private boolean isFromWizard()
    {
        if(appTypeId == 0)
            return true;
        return false;
    }
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void addScheduleSelectionListener(ScheduleSelectionListener l)
    {
        this.listener = l;

    }
    public void itemStateChanged(ItemEvent ae)
    {
        if(spList != null)
        {
            
            spList.setEnabled(false);
        }
        // Switching buttons fires DESELECTED for the old one and SELECTED for the new one, and
        // only SELECTED is reported, so each switch gives one call. The checks fall through to 1,
        // so picking autoSch reports 16 and picking schedule reports 1.
        if(ae.getStateChange() == ItemEvent.SELECTED)
        {
            int state = 1;
            if(backup.isSelected())
            {
                state = 2;
            }
            else if(saveAsScript.isSelected())
            {
                state = 8;
            }
            else if(autoSch.isSelected())
            {
                state = 16;
                
            }
            if(listener != null)
            {
                listener.selectionChanged(state);
            }
        }
    }
    public void saveSP(GenericEntity entity)
    {
    }

    protected int getDespoolInterval()
    {
        return deSpoolInterval.getInt();
    }

}
