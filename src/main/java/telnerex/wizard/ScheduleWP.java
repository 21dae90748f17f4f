/*
 * Wizard page asking whether a job runs immediately or on a schedule, using two grouped radio
 * buttons. The starting choice comes from the isNow argument. The three-argument constructor can
 * lock the page to immediate by disabling the schedule button. isNow() and setNow() read and
 * change the choice after construction.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

//header Text = When would you like this job to run ?
public class ScheduleWP extends telnerex.wizard.WizardPage
{
	
	/**
	 * Field initializers run before the constructor body, so these texts are ready when helpUtil
	 * is configured.
	 */
	String strHeaderText =  WizardStringBank.When_would_you_like_this_job_to_run9.getI18n();
	String strFooterText =  WizardStringBank.wizard_ScheduleWP_key10.getI18n();

	public ScheduleWP(Wizard wizard,boolean isNow)
	{
		super(wizard);
		this.setSize(430,320);
		JRadioButton1.setText(WizardStringBank.Immediately.getI18n());
		JRadioButton2.setText(StringBank.SCHEDULE.getI18n());
		ButtonGroup bg = new ButtonGroup();
    bg.add(JRadioButton1);
    bg.add(JRadioButton2);
    JRadioButton1.setMnemonic('I');
    JRadioButton2.setMnemonic('S');

		// isNow true preselects Immediately; false preselects Schedule.
		if(isNow==true)
			JRadioButton1.setSelected(true);
	    else
			JRadioButton2.setSelected(true);

		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strFooterText);
		addComponents();
	}

    /**
     * When isNowOnly is true it overrides isNow: Immediately is selected and Schedule is disabled.
     */
    public ScheduleWP(Wizard wizard,boolean isNow, boolean isNowOnly)
    {
        this(wizard, isNow);
        if(isNowOnly)
        {
            JRadioButton1.setSelected(true);
            JRadioButton2.setEnabled(false);
        }
    }
	/**
	 * Both buttons get the same fixed 106 by 24 size, so they line up.
	 */
	public JPanel getComponentsPanel() {
		JRadioButton1.setPreferredSize(new Dimension(106,24));
		JRadioButton2.setPreferredSize(new Dimension(106,24));
		JRadioButton1.setMinimumSize(new Dimension(106,24));
		JRadioButton2.setMinimumSize(new Dimension(106,24));

		JPanel panel = new JPanel();
		GridBagLayout gridBag = new GridBagLayout();
		panel.setLayout(gridBag);

		GridBagConstraints gc = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
		panel.setSize(430,80);

		GridBagConstraints tempGc =  gc;
		// Immediately is anchored NORTHWEST and Schedule WEST, each indented 24 px on the left
		// inside the panel's 24 px side border.
		tempGc = Utilities.getConstraints(tempGc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,24,0, 0));
		gridBag.setConstraints(JRadioButton1, tempGc);
		panel.add(JRadioButton1);
		tempGc = Utilities.getConstraints(tempGc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,24,0, 0));
		gridBag.setConstraints(JRadioButton2, tempGc);
		panel.add(JRadioButton2);

		return panel;
	}

	public void setFocus()
	{
		// Focus goes to the wizard's Next button rather than to a radio button.
		wizard.nextBtn.requestFocus();
	}


/////////////////////////////////////////////////////////////////////////
///////////				VARIABLES FOR UI COMPS						/////////////
////////////////////////////////////////////////////////////////////////
	JSLabel JLabel1 = new JSLabel();
	/**
	 * JRadioButton1 is Immediately and JRadioButton2 is Schedule; the constructor sets their
	 * texts.
	 */
	JRadioButton JRadioButton1 = new JRadioButton();
	JRadioButton JRadioButton2 = new JRadioButton();
	JSLabel JLabel2 = new JSLabel(StringBank.NAME_1.getI18n());
	JTextField JTextField1 = new JTextField();

	/**
	 * Returns true only when Immediately is selected; a selected Schedule button gives false.
	 */
	public boolean isNow(){
		if(this.JRadioButton1.isSelected()){
			return true;
		}
		return false;
	}
	/**
	 * Selecting one button clears the other through the shared group.
	 */
	public void setNow(boolean isNow){
		if(isNow){
			this.JRadioButton1.setSelected(true);
		}else{
			this.JRadioButton2.setSelected(true);
		}
	}
}
