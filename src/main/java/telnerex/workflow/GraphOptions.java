/*
 * Provides a modal-style settings dialog for the workflow graph editor. The constructor creates
 * every control, loads its state from the UserPreferences singleton, and lays each option out as a
 * two-column row in a GridBag holder panel. It then replaces the dialog's content with that panel
 * and a button row. Nothing is written back until okButtonActionPerformed stores every option and
 * refreshes the graph component. The reset button, by contrast, acts at once. The auto-create and
 * auto-deploy radio groups are enabled only while their parent checkbox is checked, and change
 * listeners keep them in step.
 */
package telnerex.workflow;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// popup to display options on the workflow graph
public class GraphOptions extends PDialog
{
    /**
     * The editor supplies the dialog's context and owner frame, and it is also the target of the
     * layout reset and of the refresh after OK.
     */
    private final CVGraphEditor editor;
    /**
     * This panel holds all option rows; every addRow call appends to it, so it must exist before
     * any row is added.
     */
    private final JPanel holderPanel;

    private final JCheckBox showGrid;
    private final JCheckBox showRuler;
    private final JCheckBox autoConnect;
    private final JCheckBox versionComment;
    private final JCheckBox deployComment;
    private final JCheckBox autoInputs;    
    /**
     * These three radio buttons are made mutually exclusive by a ButtonGroup in
     * configureAutoCreate. "Off" is not stored itself and means that both of the other two are
     * unselected.
     */
    private final JRadioButton autoCreateOff;
    private final JRadioButton autoCreateInputs;
    private final JRadioButton autoCreateVariables;
    private final JCheckBox autoDeploy;
    /**
     * These two radio buttons are exclusive and are backed by a single ask-to-deploy preference.
     */
    private final JRadioButton askDeploy;
    private final JRadioButton alwaysDeploy;
    private final JCheckBox closeLeave;
    private final JCheckBox deploymentIndicator;

    public GraphOptions(CVGraphEditor editor)
    {
        super(editor.getContext());
        this.editor = editor;

        // All controls are created before they are configured or added, because both steps use
        // these final fields.
        showGrid = new JCheckBox();
        showRuler = new JCheckBox();
        autoConnect = new JCheckBox();
        versionComment =  new JCheckBox();
        deployComment =  new JCheckBox();
        autoInputs = new JCheckBox();
        autoCreateOff = new JRadioButton();
        autoCreateInputs = new JRadioButton();
        autoCreateVariables = new JRadioButton();
        autoDeploy = new JCheckBox();
        askDeploy = new JRadioButton();
        alwaysDeploy = new JRadioButton();
        closeLeave = new JCheckBox();
        deploymentIndicator = new JCheckBox();
        
        holderPanel = new JPanel();
        holderPanel.setLayout(new GridBagLayout());
        
        showRuler.setSelected(UserPreferences.instance().isWorkflowGraphRulerVisible());
        showGrid.setSelected(UserPreferences.instance().isWorkflowGraphGridVisible());
        autoConnect.setSelected(UserPreferences.instance().isWorkflowAutoConnect());
        deploymentIndicator.setSelected(UserPreferences.instance().isWorkflowDeploymentIndicator());
        versionComment.setSelected(UserPreferences.instance().isWorkflowVersionComment());
        deployComment.setSelected(UserPreferences.instance().isWorkflowDeployComment());

        // configureAutoCreate sets the autoInputs checkbox itself, which is why that checkbox is
        // missing from the block above.
        configureAutoCreate();
        configureAutoDeploy();
        closeLeave.setSelected(UserPreferences.instance().getcheckCloseLeave());
        
        // The rows appear in call order, and clicking a row's label toggles its checkbox.
        addRow(showGrid, WorkflowStringBank.ShowGrid.getI18n());
        addRow(showRuler, WorkflowStringBank.ShowRuler.getI18n());
        addRow(autoConnect, WorkflowStringBank.AutoConnect.getI18n());
        addRow(deploymentIndicator, WorkflowStringBank.DeploymentIndicatorMessage.getI18n());
        addRow(versionComment, WorkflowStringBank.VersionCommentMessage.getI18n());
        addRow(deployComment, WorkflowStringBank.DeployCommentMessage.getI18n());
        addRow(autoInputs, WorkflowStringBank.AutoAssignInputs.getI18n());
        // Each radio row gets an empty left cell so it lines up under its parent checkbox, with a
        // top margin of 1. The last deploy row has a bottom margin of 10 to set off the
        // close-warning row.
        addRow(new JLabel(""), autoCreateOff, 1, 0);
        addRow(new JLabel(""), autoCreateInputs, 1, 0);
        addRow(new JLabel(""), autoCreateVariables, 1, 0);
        addRow(autoDeploy, WorkflowStringBank.AutoDeployOnSave.getI18n());
        addRow(new JLabel(""), askDeploy, 1, 0);
        addRow(new JLabel(""), alwaysDeploy, 1, 10);
        
        addRow(closeLeave, WorkflowStringBank.DoNotShowWarningMessage.getI18n());

        AbstractAction reset = new AbstractAction(WorkflowStringBank.ResetLayout.getI18n())
        {
            @Override
            public void actionPerformed(ActionEvent e) 
            {
                // The stored layout is cleared and the editor is relaid out at once, so OK or
                // Cancel does not undo this.
                UserPreferences.instance().setWorkflowEditorLayout(null);
                GraphOptions.this.editor.updateLayout();            
            }
        };
        JButton resetButton = new JButton(reset);
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // okButton, cancelButton and helpButton come from PDialog; here the Reset button sits
        // between OK and Cancel.
        buttonPanel.add(okButton);
        buttonPanel.add(resetButton);
        buttonPanel.add(cancelButton);
        
        setTitle(WorkflowStringBank.Settings.getI18n());
        
        helpButton.setVisible(false);
        // Removing everything first discards the content PDialog built. The holder panel is added
        // without a constraint, and the button row goes to SOUTH.
        getContentPane().removeAll();
        getContentPane().add(holderPanel);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // The dialog is sized to its rows' preferred sizes, then centered relative to the editor
        // frame.
        pack();
        setLocationRelativeTo(editor.getEditorFrame());
    }
    
    /**
     * The single ask-to-deploy preference selects exactly one of the two radio buttons: true
     * selects "ask" and false selects "always". While autoDeploy is unchecked, both are disabled
     * but keep their selection.
     */
    private void configureAutoDeploy() 
    {
        ButtonGroup deployButtonGroup = new ButtonGroup();
        deployButtonGroup.add(askDeploy);
        deployButtonGroup.add(alwaysDeploy);
        autoDeploy.setSelected(UserPreferences.instance().isWorkflowAutoDeploy());
        askDeploy.setSelected(UserPreferences.instance().isWorkflowAskToDeploy());
        alwaysDeploy.setSelected(!UserPreferences.instance().isWorkflowAskToDeploy());
        if(!autoDeploy.isSelected())
        {
            askDeploy.setEnabled(false);
            alwaysDeploy.setEnabled(false);
        }
        askDeploy.setText(WorkflowStringBank.AskAutoDeploy.getI18n());
        askDeploy.setHorizontalAlignment(JRadioButton.RIGHT);
        alwaysDeploy.setText(WorkflowStringBank.AlwaysAutoDeploy.getI18n());
        alwaysDeploy.setHorizontalAlignment(JRadioButton.RIGHT);
        // ChangeListener also fires on rollover and press, not only on toggling; each time it
        // reapplies the enabled state to match the checkbox.
        autoDeploy.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e) 
            {
                if(autoDeploy.isSelected())
                {
                    askDeploy.setEnabled(true);
                    alwaysDeploy.setEnabled(true);                    
                }
                else
                {
                    askDeploy.setEnabled(false);
                    alwaysDeploy.setEnabled(false);                                        
                }
            }
        });
    }

    /**
     * Sets up the auto-create radio group and enables it according to the auto-inputs checkbox.
     */
    private void configureAutoCreate() 
    {
        ButtonGroup autoButtonGroup = new ButtonGroup();
        autoButtonGroup.add(autoCreateInputs);
        autoButtonGroup.add(autoCreateVariables);
        autoButtonGroup.add(autoCreateOff);
        autoInputs.setSelected(UserPreferences.instance().isWorkflowAutoInputs());
        if(!autoInputs.isSelected())
        {
            autoCreateOff.setEnabled(false);
            autoCreateInputs.setEnabled(false);
            autoCreateVariables.setEnabled(false);
        }
        autoCreateOff.setText(WorkflowStringBank.AutoCreateOff.getI18n());
        autoCreateOff.setHorizontalAlignment(JRadioButton.RIGHT);
        autoCreateInputs.setText(WorkflowStringBank.AutoCreateInputs.getI18n());
        autoCreateInputs.setHorizontalAlignment(JRadioButton.RIGHT);
        autoCreateVariables.setText(WorkflowStringBank.AutoCreateVariables.getI18n());
        autoCreateVariables.setHorizontalAlignment(JRadioButton.RIGHT);
        // set the options individually, if configured wrong, set it to not show / assign at all
        autoCreateInputs.setSelected(UserPreferences.instance().isWorkflowAutoCreateInputs());
        autoCreateVariables.setSelected(UserPreferences.instance().isWorkflowAutoCreateVariables());
        if(!UserPreferences.instance().isWorkflowAutoCreateInputs() &&
                !UserPreferences.instance().isWorkflowAutoCreateVariables())
        {
            autoCreateOff.setSelected(true);
        }
        
        autoInputs.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                if(autoInputs.isSelected())
                {
                    autoCreateOff.setEnabled(true);
                    autoCreateInputs.setEnabled(true);
                    autoCreateVariables.setEnabled(true);                    
                }
                else
                {
                    autoCreateOff.setEnabled(false);
                    autoCreateInputs.setEnabled(false);
                    autoCreateVariables.setEnabled(false);
                }
            }        
        });
    }

    /**
     * Clicking the label flips the button through setSelected. This fires the button's change
     * listeners, so a dependent radio group is enabled or disabled just as it would be by clicking
     * the box.
     */
    private void addRow(final AbstractButton button, String label)
    {
        final JLabel jLabel = new JLabel(label);
        jLabel.setLabelFor(button);
        jLabel.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e) 
            {
                button.setSelected(!button.isSelected());
            }
        });
        addRow(button, jLabel);
    }
    
    private void addRow(JComponent left, JComponent right)
    {
        addRow(left, right, 5, 0);
    }
        
    /**
     * The left component is anchored EAST in its cell. The right one is anchored WEST and uses
     * REMAINDER, which ends the grid row, so each call adds exactly one row. Both sides get
     * 5-pixel side insets.
     */
    private void addRow(JComponent left, JComponent right, int topMargin, int bottomMargin)
    {
        GridBagConstraints con = new GridBagConstraints();
        con.anchor = GridBagConstraints.EAST;
        con.insets = new Insets(topMargin, 5, bottomMargin, 5);
        holderPanel.add(left, con);

        GridBagConstraints con2 = new GridBagConstraints();
        con2.anchor = GridBagConstraints.WEST;
        con2.gridwidth = GridBagConstraints.REMAINDER;
        con2.insets = new Insets(topMargin, 5, bottomMargin, 5);
        holderPanel.add(right, con2);
    }

    /**
     * Every option is stored even if its controls are disabled. For example, the ask-to-deploy
     * choice is saved while auto-deploy is off. The refresh runs before the base class handles OK.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        UserPreferences.instance().setWorkflowGraphRulerVisible(showRuler.isSelected());
        UserPreferences.instance().setWorkflowGraphGridVisible(showGrid.isSelected());
        UserPreferences.instance().setWorkflowAutoConnect(autoConnect.isSelected());
        UserPreferences.instance().setWorkflowAutoInputs(autoInputs.isSelected());
        // Auto-create "off" is stored implicitly as both of these preferences being false.
        UserPreferences.instance().setWorkflowAutoCreateInputs(autoCreateInputs.isSelected());
        UserPreferences.instance().setWorkflowAutoCreateVariables(autoCreateVariables.isSelected());
        UserPreferences.instance().setWorkflowAutoDeploy(autoDeploy.isSelected());
        UserPreferences.instance().setWorkflowAskToDeploy(askDeploy.isSelected());
        UserPreferences.instance().setWorkflowDeploymentIndicator(deploymentIndicator.isSelected());
        UserPreferences.instance().setWorkflowVersionComment(versionComment.isSelected());
        UserPreferences.instance().setWorkflowDeployComment(deployComment.isSelected());
        UserPreferences.instance().setcheckCloseLeave(closeLeave.isSelected());
        editor.getGraphComponent().refresh();
        super.okButtonActionPerformed(e);
    }
}
