/*
 * Puts a sequence of wizard steps in front of the task dialog's usual tabbed view. The factory
 * supplies the step list, the titles and each step's panel, which is created on first visit and
 * cached in panelMap. currentStep indexes the list, and any value at or past its size means the
 * main tabs. Next validates and commits the current BindingPanel before advancing, and Back steps
 * back. updateStepPanel swaps the content pane between a step panel with wizard buttons and the
 * tabbed pane with the dialog's own buttons.
 */
package telnerex.schedule.common;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.dialog.WizardDialog;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TaskDialogWizard extends TaskDialog {

    /**
     * Equal to steps.size() while the main tabs are showing.
     */
    private int currentStep = 0;
    private List<Enum> steps;
    private Map<Enum, JComponent> panelMap = new HashMap<>();

    private JPanel stepButtonPanel;
    private JPanel stepButtonPane;
    private JPanel stepButtonHolder;

    private JButton wizardNextButton;
    private JButton wizardBackButton;
    private JButton wizardHelpButton;
    private JButton wizardCancelButton;
    private JButton backButtonForMainTab;

    private boolean mainTabInited;


    public TaskDialogWizard(JFrame frame, CVTask task) {
        super(frame, task);
        initDialog();
        addListeners();
        pack();
    }

    /**
     * Builds the parent UI only once the steps are passed; any call made before initDialog assigns
     * steps does nothing.
     */
    @Override
    protected void initUI() {
        if (steps != null && currentStep >= steps.size()) {
            super.initUI();
        }
    }

    private void addListeners() {
        wizardHelpButton.addActionListener(selfActionListener);
        wizardCancelButton.addActionListener(selfActionListener);

        wizardNextButton.addActionListener(e -> goNext());
        wizardBackButton.addActionListener(e -> goBack());
        backButtonForMainTab.addActionListener(e -> goBack());
    }

    /**
     * A BindingPanel that fails isUserInputValid keeps the wizard on its step; otherwise its
     * values are pushed into the task with updateCVTask before advancing. Panels of other types
     * advance unchecked.
     */
    private void goNext() {
        JComponent cp = getCurrentPanel();
        if (cp instanceof BindingPanel) {
            if (!((BindingPanel) cp).isUserInputValid()) {
                return;
            }
            ((BindingPanel) cp).updateCVTask();
        }
        currentStep++;
        updateStepPanel();
    }

    private void goBack() {
        currentStep--;
        updateStepPanel();
    }

    /**
     * Each step's panel is created once and reused, so entered values survive moving back and
     * forth.
     */
    private JComponent getCurrentPanel() {
        Enum<?> type = steps.get(currentStep);
        JComponent cp = panelMap.get(type);
        if (cp == null) {
            cp = factory.createPanel(type);
            panelMap.put(type, cp);
        }
        return cp;
    }

    private void initDialog() {
        steps = factory.getPreMainSteps();

        // A task being edited skips the steps and opens directly on the main tabs.
        if (task.isEditing()) {
            currentStep = steps.size();
        }

        wizardNextButton = new JButton(WizardDialog.NEXT);
        wizardBackButton = new JButton(WizardDialog.BACK);
        wizardHelpButton = new JButton(WizardDialog.HELP);
        wizardHelpButton.setActionCommand(HELP);
        wizardCancelButton = new JButton(WizardDialog.CANCEL);
        wizardCancelButton.setActionCommand(CANCEL);
        backButtonForMainTab = new JButton(WizardDialog.BACK);

        stepButtonPane = new JPanel();
        stepButtonPane.setLayout(new GridLayout(1, 0, 8, 0));
        stepButtonPane.add(wizardBackButton);
        stepButtonPane.add(wizardNextButton);
        stepButtonPane.add(wizardCancelButton);
        stepButtonPane.add(wizardHelpButton);

        stepButtonHolder = new JPanel();
        stepButtonHolder.setLayout(getLayoutForButtonHolder());
        stepButtonHolder.add(stepButtonPane);

        stepButtonPanel = new JPanel(new BorderLayout());
        stepButtonPanel.add(stepButtonHolder, java.awt.BorderLayout.EAST);

        updateStepPanel();
    }

    /**
     * The first visit clears the placeholder tab and runs the parent init once; later visits only
     * restore the main title that showStep replaced.
     */
    private void showMainTab() {
        if (!mainTabInited) {
            tabbedPane.removeAll();
            super.init(task);

            for (Component comp : buttonPane.getComponents()) {
                buttonPane.add(comp);
            }
            mainTabInited = true;
        } else {
            this.setTitle(factory.getMainTitle());
        }

        getContentPane().removeAll();
        getContentPane().add(tabbedPane, java.awt.BorderLayout.CENTER);
        getContentPane().add(buttonHolderWithExtras, java.awt.BorderLayout.SOUTH);
    }

    private void showStep() {
        Enum<?> step = steps.get(currentStep);

        this.setTitle(factory.getPreMainTitle(step));

        // Until the main tabs exist, the tabbed pane holds a single placeholder tab for the
        // current step.
        if (!mainTabInited) {
            tabbedPane.removeAll();
            tabbedPane.add(steps.get(currentStep), new JPanel());
        }

        JComponent cp = getCurrentPanel();
        getContentPane().removeAll();
        getContentPane().add(cp, java.awt.BorderLayout.CENTER);
        getContentPane().add(stepButtonPanel, java.awt.BorderLayout.SOUTH);
    }

    private void updateStepPanel() {
        if (currentStep >= steps.size()) {
            showMainTab();
        } else {
            showStep();
        }
        wizardBackButton.setVisible(currentStep != 0);
        revalidate();
        repaint();
        // The dialog is packed only when the new content is wider than the current one, so it
        // grows but never shrinks when moving to a narrower step.
        if (this.getContentPane().getPreferredSize().getWidth() > this.getContentPane().getWidth()) {
            this.pack();
        }
    }
}
