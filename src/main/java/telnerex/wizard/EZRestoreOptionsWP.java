/*
 * Builds the restore-options page of the EZ restore wizard by borrowing the options panel from a
 * restore option dialog. init takes the restore arguments gathered by the content-selection page,
 * marks them as an EZ operation, asks the factory for a dialog and moves that dialog's first tab
 * into this page. The AbstractRestoreOptionsPanel found in that tab is kept in a field that
 * validateInput, updateRestoreTask, getSummary and getRestoreOptionsPanel all read. So init must
 * run, and validateInput should return true, before the other methods are called.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.Utils;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * This class is responsible for displaying restoreOptions tab.
 */
public class EZRestoreOptionsWP extends WizardPage2
{
    /**
     * Built once in the constructor, so its selected state survives repeated init calls; it is
     * placed on the page only when the argument is not flagged as an EZ operation.
     */
    private JCheckBox cbConfigAdvancedOptions;
    /**
     * Null until init finds an options panel, and set to null when the first tab holds neither
     * kind of component; validateInput then returns false.
     */
    private AbstractRestoreOptionsPanel restoreOptionsPanel;
    
    @Override
    public String getMainTitle()
    {
        return WizardStringBank.Restore_Options.getI18n();
    }

    public EZRestoreOptionsWP(Wizard wizard)
    {
        super(wizard);
        cbConfigAdvancedOptions = new JCheckBox(WizardStringBank.Configure_advanced_restore_options.getI18n());
    }

    /**
     * Initializes the restore options tab getting it from the restore option dialog
     * @param restoreContentSelection EZRestoreContentSelectionWP
     */
    public void init(EZRestoreContentSelectionWP restoreContentSelection)
    {
    	// The content-selection page fills these arguments in updateData; before that call
    	// getRestoreArguments returns null and the next line throws.
    	RestoreOptionsArgument theArgument = restoreContentSelection.getRestoreArguments();
    	theArgument.setEzOperation(true);
        RestoreOptionDialog restoreOptionPanel = RestoreOptionFactory.getRestoreOptionDialog(
        		getContext(), theArgument, true);

        if (restoreOptionPanel == null)
        {
            Utilities.showErrorMessage(WizardStringBank.Not_yet_implemented.getI18n());
        }
        else
        {
            // A Swing component has only one parent, so adding this tab to the page below takes it
            // out of the dialog's tabbed pane; only tab 0 is used.
            Component optionsTab = restoreOptionPanel.getTabbedPane().getComponentAt(0);

            if(optionsTab instanceof AbstractRestoreOptionsPanel)
            {
                restoreOptionsPanel = (AbstractRestoreOptionsPanel) optionsTab;
            }
            else if(optionsTab instanceof JScrollPane)
            {
                // A scroll pane keeps its view inside a JViewport child, so the panel is looked
                // for as the first component of each viewport.
                Component[] c = ((JScrollPane) optionsTab).getComponents();
                for (int i = 0; i < c.length; i++)
                {
                    if(c[i] instanceof JViewport)
                    {
                        if(((JViewport) c[i]).getComponent(0) instanceof AbstractRestoreOptionsPanel)
                        {
                            restoreOptionsPanel = (AbstractRestoreOptionsPanel) ((JViewport) c[i]).getComponent(0);
                            break;
                        }
                    }
                }
            }
            else
            {
                System.out.println("RestoreOptionsPanel is null");
                restoreOptionsPanel = null;
            }

            setLayout(new BorderLayout(5,5));
            // Clears the previous contents so that a repeat visit does not stack a second header
            // and options tab.
            removeAll();
            add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Restore_Options.getI18n()), BorderLayout.NORTH);
            add(optionsTab);
            
            if(!theArgument.isEzOperation())
            {
                JPanel bottomPanel = new JPanel(new GridBagLayout());
                Utils.addRow(bottomPanel, cbConfigAdvancedOptions, new JSLabel(" "), GridBagConstraints.WEST, true, 10);
                add(bottomPanel, BorderLayout.SOUTH);
            }
            validate();
        }
    }

    @Override
    public boolean validateInput()
    {
        // False both when no panel was found and when the panel rejects its own input, so the
        // wizard stays on this page in either case.
        return restoreOptionsPanel != null && restoreOptionsPanel.isUserInputValid();
    }
    
    /**
     * This method populates the RestoreTaskItem object with restore options before it is used by RestoreWizard
     */
    public void updateRestoreTask()
    {
        restoreOptionsPanel.updateRestoreOptionsWithUserInput();
    }

    /**
     * Finds out whether the user has asked for advanced restore options
     * @return true if the advanced options check box is selected
     */
    public boolean showAdvancedOptions()
    {
        return cbConfigAdvancedOptions.isSelected();
    }
	
	public AbstractRestoreOptionsPanel getRestoreOptionsPanel()
	{
		return restoreOptionsPanel;
	}
	
	/**
     * Returns the summary of the selected restore options
     * @return the options summary
     */
    public String getSummary()
    {
    	String s =  restoreOptionsPanel.getOptionsSummmary(true);
        return s;
    }

}
