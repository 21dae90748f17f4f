/*
 * Builds a Swing form for a backup task's advanced Oracle options, bound to the task's Oracle
 * options object through the inherited model and the given trigger. The constructor hands that
 * object to the superclass, then creates the bound fields before laying them out, since the layout
 * adds those same fields. The RMAN rate field is enabled or disabled to match its checkbox. Some
 * rows appear only when the task backs up the control file or the source client is 11 or more
 * recent.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.ORABkpOption;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OracleAdvOptionsPanel extends BindingPanel implements ORABkpOption.Fields
{
	
	/**
	 * Kept only for layout decisions: the control file check and the client version check.
	 */
	private CVTask 			task;
	private JSLabel 		uiBlockCorruptionsLb;
	private MultilineLabel 	uiBlockCorruptionsExplanationMll;
	private JNumericTextField 	uiBlockCorruptionsTf;
	private JCheckBox 			uiEnableRmanDiskRatioCb;
	private JCheckBox 			uiResyncRmanCatalog;
	private JSLabel 		uiRmanDiskRatioLb;
	private JNumericTextField 	uiRmanDiskRatioNtf;
	private JTextField					tagTf;
	
	private MultilineLabel 	useRmanRateNoteLb;
	private JCheckBox 			useRmanRateOptionCb;
	private JNumericTextField 	rmanRatevalueTf;
	
	
	/**
	 * The task must be non-null and already hold backup options, since its Oracle options become
	 * the bound model.
	 */
	public OracleAdvOptionsPanel(CVTask task, Trigger trg) 
	{
		super(task.getBackupOpts().getOracleOptions(),  trg);
		this.task=task;
		initPanel();
	}

	private void initPanel() {
		initComponents();
		layoutPanel();
	}

	private void initComponents() {
		uiBlockCorruptionsExplanationMll = new MultilineLabel(BackupStringBank.ida_oracle_OracleAdvancedBackupOptionsPanel_key2.getI18n());
		uiEnableRmanDiskRatioCb = createCheckBox("enableRmanDiskRatio");
		// Accepts whole numbers from 0 to 9999.
		uiBlockCorruptionsTf = UIFactory.createNumericTF(model.getModel("maxDbBlockCorruptions"), 0, 9999);
        // Accepts any non-negative int.
        uiRmanDiskRatioNtf = UIFactory.createNumericTF(model.getModel("rmanDiskRatio"), 0, Integer.MAX_VALUE);
		uiResyncRmanCatalog = createCheckBox("resyncRmanCatalog");
		tagTf = createTextField("tag");
		
		// Fixed at 35 by 26 pixels so the disk ratio row stays compact.
		setDimensionsOfNumericField(uiRmanDiskRatioNtf);
		
		useRmanRateNoteLb = new MultilineLabel(BackupStringBank.ida_oracle_useRmanRateNote.getI18n());
		useRmanRateOptionCb = createCheckBox("useRmanRateOption");
		// Bounded by the class constants, 1 to 1048576.
		rmanRatevalueTf = UIFactory.createNumericTF(model.getModel("rmanRateValue"), MIN_RMAN_RATE, MAX_RMAN_RATE);
		
		
		// Re-evaluates the rate field on every toggle of the checkbox.
		useRmanRateOptionCb.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				enableDisableRmanRateValue();	
			}
		});
		
		// Syncs the rate field with the checkbox value loaded at construction, so a saved enabled
		// option with a rate of 0 shows 100 at once.
		enableDisableRmanRateValue();
	}

	
	// Falls back to the default rate when the option is turned on without a rate.
	private void enableDisableRmanRateValue()
	{
		// Example: ticking the box with a rate of 0 enables the field and sets it to 100, while a
		// rate of 50 is kept. Unticking only disables the field and leaves its value as it is.
		rmanRatevalueTf.setEnabled(useRmanRateOptionCb.isSelected());
		
		if(useRmanRateOptionCb.isSelected() && rmanRatevalueTf.getInt() == 0)
			rmanRatevalueTf.setInt(DEFAULT_RMAN_RATE);
	}
	
	
	private void layoutPanel() {
		GridbagHelper.addGapOnTop(this);
		Box uiBlockCorruptionsVb = Box.createHorizontalBox();
        uiBlockCorruptionsVb.add(new JSLabel(getLabel("maxDbBlockCorruptions")));
        uiBlockCorruptionsVb.add(Box.createHorizontalStrut(4));
        uiBlockCorruptionsVb.add(uiBlockCorruptionsTf);
        uiBlockCorruptionsVb.add(Box.createHorizontalGlue());
        LayoutUtils.addRow(this, uiBlockCorruptionsExplanationMll);
        LayoutUtils.addRow(this, uiBlockCorruptionsVb);
        // The disk ratio row is added inside this panel, under its checkbox, rather than directly
        // to this panel.
        TogglePanel tp = new TogglePanel(uiEnableRmanDiskRatioCb);
        tp.setLayout(new GridBagLayout());
        GridbagHelper.addPanel(this, tp);
        GridbagHelper.addPanel(tp, GridbagHelper.createHorizontalBox(new JComponent[]{
                new JSLabel(getLabel("rmanDiskRatio")), uiRmanDiskRatioNtf
            }));
        
        JSLabel tagLb = new JSLabel(BackupStringBank.Oracle_Tag.getI18n());
        tagLb.setDisplayedMnemonic('O');
        JPanel tagPlaceHolderPn = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        tagPlaceHolderPn.add(tagLb);
        tagPlaceHolderPn.add(Box.createHorizontalStrut(15));
        tagPlaceHolderPn.add(tagTf);
        // Sets the tag field's width to 43 columns.
        tagTf.setColumns(43);

        GridbagHelper.addPanel(this, tagPlaceHolderPn);
        
		// This checkbox is built and bound only in this branch and is not kept in a field.
		if(BackupTaskUtil.isBackupControlFileSelected(task)){
			GridbagHelper.addCheckBox(this, createCheckBox("backupControlfileforStandBy"));
        }
		
		// For older clients, the resync checkbox and the rate controls are still created and bound
		// but never added to the panel.
		if(ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()))
		{			
			JPanel srcrtGrpbox = new JPanel(new GridBagLayout());
			srcrtGrpbox.setBorder(BorderFactory.createTitledBorder(BackupStringBank.ida_oracle_diskReadTuning.getI18n()));
			
			JPanel grpbox1 = new JPanel(new FlowLayout());
			grpbox1.add(useRmanRateOptionCb);
			grpbox1.add(rmanRatevalueTf);
			
			LayoutUtils.addRow(srcrtGrpbox, useRmanRateNoteLb, true);			
			// Puts the checkbox and rate field on a west-anchored row, with an empty panel beside
			// them and insets of 10 and 5.
			LayoutUtils.addRow(srcrtGrpbox, grpbox1, new JPanel(), GridBagConstraints.WEST, false, GridBagConstraints.HORIZONTAL, 10, 5);
			LayoutUtils.fillRemainingSmallGap(srcrtGrpbox);
			
			GridbagHelper.addCheckBox(this, uiResyncRmanCatalog);
			LayoutUtils.addRow(this, srcrtGrpbox, true);			
		}
		
		// An empty stretched panel fills the space left below the rows.
		GridbagHelper.addPanelStretched(this, new JPanel());
	}			
	
	/**
	 * All four sizes are set to the same value so the field can neither grow nor shrink.
	 */
	private void setDimensionsOfNumericField(JNumericTextField numTextField)
	{
		numTextField.setPreferredSize(new Dimension(35, 26));
		numTextField.setMinimumSize(new Dimension(35, 26));
		numTextField.setMaximumSize(new Dimension(35, 26));
		numTextField.setSize(new Dimension(35, 26));		
	}
	
	public static void main(String[] args) 
	{	
	}

	/**
	 * Bounds and default for the RMAN rate; the default of 100 lies inside the range.
	 */
	private static int MIN_RMAN_RATE =  1;
	private static int DEFAULT_RMAN_RATE = 100 ;
	private static int MAX_RMAN_RATE = 1048576;
	
}
