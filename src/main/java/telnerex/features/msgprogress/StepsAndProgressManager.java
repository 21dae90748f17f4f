/*
 * Drives the progress display for one request from the step definitions, completions and status
 * changes the observer passes in. Steps are collected until their count equals the total given to
 * setTotalSteps; at that point the dialog gets the shared container and is shown. Completions and
 * status changes update entries in that same container and then refresh the dialog, and each
 * completion also posts a status bar message. setTotalSteps must therefore be called before the
 * steps arrive.
 */
package telnerex.features.msgprogress;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The class controls all the logic related to showing step and progress messages.
 * This object is called from the observer's update method. It fills the steps table
 * and updates the completion and status of each step.
 */
public class StepsAndProgressManager implements CommCellAware
{
        private IContext context;


        public IContext getContext()
        {
                return context;
        }
    private static final String COMPLETED = StringBank.COMPLETED.getI18n();
    private int totalSteps;
    private StepAndProgressTableEntriesContainer stepsContainer = new StepAndProgressTableEntriesContainer();
    private StepsAndProgressDialog stepsAndProgressDialog;

    /**
     * A null parent takes the JFrame branch; a component that is neither a JDialog nor a JFrame
     * throws ClassCastException.
     */
    public StepsAndProgressManager(IContext context, Component parent) {
        this.context = context;
        if (parent instanceof JDialog) {
            stepsAndProgressDialog = new StepsAndProgressDialog(getContext(), (JDialog)parent);
        } else {
            stepsAndProgressDialog = new StepsAndProgressDialog(getContext(), (JFrame)parent);
        }
    }

    public void setTotalSteps(int stepsNum) {
        totalSteps = stepsNum;
    }

    public void addStep(IdNameItem curStepAndDesc) {
        stepsContainer.addStep(new StepAndProgressTableEntry(curStepAndDesc));
        // Equality test, so the dialog opens once, when the count reaches the total: a total of 3
        // opens it on the third addStep. With a total of 0, the count never matches and the dialog
        // is not opened.
        if(stepsContainer.size() == totalSteps ) {
            showProgressDialog();
        }
    }

    private void showProgressDialog() {
        stepsAndProgressDialog.setTableData(stepsContainer);

        // The dialog is made visible on the event dispatch thread through invokeLater, whatever
        // thread calls addStep.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                stepsAndProgressDialog.setVisible(true);
            }
        });

    }

    public void stepCompleted(IdNameItem stepItem) {
        stepsContainer.stepCompleted(stepItem);
        stepsAndProgressDialog.refreshTable();
        showStatusMessage(stepItem);
    }

    private void showStatusMessage(IdNameItem idNameItem) {
        if (Utilities.isFromTestCode()) return;
        RuntimeContext.instance().getStatusBar().setStatusMessage(COMPLETED + ": " + stepsContainer.getStep(idNameItem.getId()).getStepDesc());
    }

    public void stepStatus(int currentStep, IdNameItem idNameItem) {
        stepsContainer.stepStatus(currentStep, idNameItem);
        stepsAndProgressDialog.refreshTable();
    }

    public void processCompleted() {
        if (Utilities.isFromTestCode()) return;
        // Clears the status bar text left by the last completion message.
        RuntimeContext.instance().getStatusBar().setStatusMessage("");
    }

    private void closeDialogAfterDelay() {
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch(Exception e) {
                    // nop
                }
                stepsAndProgressDialog.setVisible(false);
            }
        }.start();
    }


}
