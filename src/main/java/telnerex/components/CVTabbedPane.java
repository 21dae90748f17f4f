/*
 * Extends the shared tabbed pane so that a tab can be flagged as experimental, which wraps its
 * component in a panel with the early-release link panel along the bottom edge.
 */
package telnerex.components;

import telnerex.cte.util.EnumUtil;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CVTabbedPane extends telnerex.cte.component.CVTabbedPane {

    public void addTab(Enum label, JComponent component, boolean experimentFeature) {
        if (experimentFeature) {
            JPanel holder = new JPanel(new BorderLayout());
            holder.add(component, BorderLayout.CENTER);
            holder.add(LinkPanel.getEarlyReleaseLinkPanel(), BorderLayout.SOUTH);
            super.addTab(label, holder);
        } else {
            super.addTab(label, component);
        }
    }

    /**
     * Looks a tab up by the localized text that EnumUtil.getI18n returns for the enum label.
     */
    public  int indexOfTab(Enum label) {
        return super.indexOfTab(EnumUtil.getI18n(label));
    }
}
