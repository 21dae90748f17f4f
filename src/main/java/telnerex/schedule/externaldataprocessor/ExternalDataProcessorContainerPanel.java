/*
 * A panel that holds one child component inside a TogglePanel built from a selection check box,
 * with an Advanced button below it. The button uses a CTEAction that carries the listener passed
 * in. reSetChildComponent swaps the child by replacing the whole toggle panel, and isSelected
 * reports the check box state so callers can tell whether this section is chosen.
 */
package telnerex.schedule.externaldataprocessor;

import telnerex.components.StringBank;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.events.CTEAction;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ExternalDataProcessorContainerPanel extends JPanel {
    
    private JButton advancedButton = null;
    
    private TogglePanel togglePanel;
    
    private JCheckBox selectionCheckBox;

    private ActionListener listener;

    public ExternalDataProcessorContainerPanel(ActionListener listener, JCheckBox selectionCheckBox) {
        super();
        
        this.selectionCheckBox = selectionCheckBox;
        this.listener = listener;
        
        togglePanel = new TogglePanel(selectionCheckBox);
        togglePanel.setLayout(new BorderLayout());
        togglePanel.setToggleControls(false);
        
        this.setLayout(new BorderLayout());
        this.add(togglePanel, BorderLayout.CENTER);
        
        JPanel bottomPanel = new JPanel();
        advancedButton = new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), listener));
        bottomPanel.add(advancedButton);
        this.add(bottomPanel, BorderLayout.SOUTH);
    }   
    
    /**
     * Adds to the current toggle panel's center. To swap children, use reSetChildComponent, which
     * builds a new toggle panel first.
     */
    public void addChildComponent(JComponent component) {
        this.togglePanel.add(component, BorderLayout.CENTER);
    }
    
    /**
     * The old toggle panel is removed and a new one is built with the same check box and settings,
     * so no earlier child remains. Revalidate then lays out the replacement.
     */
    public void reSetChildComponent(JComponent component) {
        super.remove(this.togglePanel);
        
        togglePanel = new TogglePanel(selectionCheckBox);
        togglePanel.setLayout(new BorderLayout());
        togglePanel.setToggleControls(false);
        this.add(togglePanel, BorderLayout.CENTER);
        
        this.addChildComponent(component);
        
        super.repaint();
        super.revalidate();
    }
    
    public boolean isSelected() {
        return selectionCheckBox.isSelected();
    }
    
    /**
     * Returns the listener given at construction, the same one the Advanced button's action was
     * built with.
     */
    public ActionListener getLlistener() {
        return listener;
    }
}
