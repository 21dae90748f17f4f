/*
 * Wraps an existing criteria group in a border-layout panel, with the group on the west and a
 * small close-button panel beside it, so the group can be removed as a unit. The close button
 * removes this wrapper from the wrapped group's panel and then re-validates that panel.
 * enableDeleteGroup shows or hides this close panel instead of the inherited button.
 */
package telnerex.alert.smartgroup;

import telnerex.cte.component.Utilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

public class CriteriaGroupDecorator extends CriteriaGroupComponent {
    CriteriaGroupComponent group;
    JPanel closePanel = null;

    /**
     * Uses the implicit no-arg parent constructor, so the inherited fields stay unset and create()
     * never runs; the layout, button and children are all built here.
     */
    CriteriaGroupDecorator(final CriteriaGroupComponent group){
        this.group = group;

        this.closePanel = new JPanel(new BorderLayout());
        javax.swing.JButton deleteBtn = new JButton(Utilities.getIcon("jgraphx/close2.png"));
        deleteBtn.setPreferredSize(new Dimension(16, 16));

        Box s = Box.createHorizontalBox();
        s.add(deleteBtn);
        s.add(Box.createHorizontalGlue());

        Box deleteBtnHolder = Box.createVerticalBox();
        // The 5-pixel strut and the glue below keep the button at the top, just under the edge.
        deleteBtnHolder.add(Box.createVerticalStrut(5));
        deleteBtnHolder.add(s);

        deleteBtnHolder.add(Box.createVerticalGlue());
        this.closePanel.add(deleteBtnHolder, BorderLayout.NORTH);
        this.setLayout(new BorderLayout());

        deleteBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                CriteriaGroupComponent group1 = group;
                CustomCriteriaPanel panel = (CustomCriteriaPanel) group1.getContainer();
                // Removes this wrapper, which holds the group, rather than the inner group alone.
                panel.removeRuleGroup(CriteriaGroupDecorator.this);
                CustomCriteriaPanel._validateNow(panel);
        }});

        // The group sits west, and closePanel takes the center, which is BorderLayout's default
        // for add without a constraint.
        super.add(group, BorderLayout.WEST);
        super.add(closePanel);

        // With no groups in the panel yet, this is the first one and shows no close button.
        if(((CustomCriteriaPanel) this.group.getContainer()).getGroupCount() == 0)
            this.closePanel.setVisible(false);
    }

    /**
     * Overridden because the inherited deleteBtn is only built by create(), which never runs for a
     * decorator.
     */
    @Override
    public void enableDeleteGroup(boolean state){
        this.closePanel.setVisible(state);
    }
}
