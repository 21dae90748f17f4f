package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.FilteredSearchGroup;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Description: This class is main panel for Function Block Panels.
 */
public class FilterBaseWrapperPanel extends JPanel implements  ActionListener
{
	/** Panel holding the stacked filter block panels. */
    private JPanel centerPanel = new JPanel();

    /**
     ** Constructor to initialize all UI components.
     */

    public FilterBaseWrapperPanel()
    {
        super();
        setLayout(new BorderLayout());
        this.initUI();
    }

    /**
     * This method is called for designing of the panel.
     */
    private void initUI()
    {
        JPanel rootPanel = new JPanel(new BorderLayout());
        JScrollPane jsp = new JScrollPane(this.centerPanel);
        // Axis 1 is BoxLayout.Y_AXIS, so block panels stack vertically and the scroll pane grows
        // with them.
        this.centerPanel.setLayout(new BoxLayout(this.centerPanel,1));
        
        // The panel always starts with one file-group block, so the list is never empty when first
        // shown.
        this.centerPanel.add(new FilterBaseBlockPanel(null,FilteredSearchGroup.file));

        rootPanel.add(jsp, BorderLayout.CENTER);

        JPanel southPanel = new JPanel();
        JButton addButton = new JButton(StringBank.ADD.getI18n());
        // This panel is the listener for the Add button, which is the button that actionPerformed
        // handles.
        addButton.addActionListener(this);

        southPanel.add(addButton);
        southPanel.add(new JButton(StringBank.REMOVE.getI18n()));
        southPanel.add(new JButton(StringBank.SELECT_ALL_1.getI18n()));
        southPanel.add(new JButton(StringBank.DE_SELECT_ALL_1.getI18n()));
        southPanel.add(new JButton(StringBank.REMOVE_SELECTED.getI18n()));
        southPanel.add(new JButton(StringBank.REMOVE_ALL.getI18n()));

        rootPanel.add(southPanel, BorderLayout.SOUTH);

        add(rootPanel,BorderLayout.CENTER);
    }

    /**
     * ActionPerformed method is called for action on performing 'add' button.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Each Add press appends one more file-group block panel below the existing ones.
        this.centerPanel.add(new FilterBaseBlockPanel(null,FilteredSearchGroup.file));
        // Revalidate is needed because a component was added to an already visible container;
        // without it the new block is not laid out.
        this.centerPanel.revalidate();
        // Repaint clears any stale drawing left from the previous layout.
        this.centerPanel.repaint();
    }


}
