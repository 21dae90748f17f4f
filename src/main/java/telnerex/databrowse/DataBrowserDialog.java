package telnerex.databrowse;

import telnerex.components.BackedupDataElement;
import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.databrowse.Criteria;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Modal dialog to pick backed up data from a browse root. OK hands the source paths of the
 * selected items, and the node they were picked under, to the ResultConsumer.
 */
public class DataBrowserDialog extends JDialog implements DataBrowserInterface
{
    /** Receives what the user picked in the dialog. */
    public static interface ResultConsumer
    {
        public void setSelectedPaths(BackedupDataElement[] paths);

        public void setBrowseContext(CommNetTreeNode node);

        /** @return false when the criteria are not accepted */
        public boolean setFilterCritieria(List<Criteria> criteria);
    }

    private final JBrowseBExplorer explorer;
    private final ResultConsumer resultConsumer;
    private final JSLabel currentSelectedLabel = new JSLabel(" ");
    private final JButton okButton = new JButton(StringBank.OK.getI18n());
    private final Date fromTime;
    private final Date toTime;
    private final TimeZone timeZone;
    private boolean editable = true;
    private boolean refCopyPreview;
    private boolean enableNewBrowse = true;

    /**
     * @param fromTime start of the browsed time range, or null for none
     * @param toTime end of the browsed time range, or null for the latest data
     */
    public DataBrowserDialog(Component parent, String title, CommNetTreeNode rootNode, Date fromTime, Date toTime,
            TimeZone timeZone, ResultConsumer resultConsumer)
    {
        super(SwingUtilities.getWindowAncestor(parent), title, ModalityType.APPLICATION_MODAL);
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.timeZone = timeZone;
        this.resultConsumer = resultConsumer;
        explorer = new JBrowseBExplorer(rootNode, this);

        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okAction();
            }
        });
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(currentSelectedLabel, BorderLayout.CENTER);
        bottom.add(buttons, BorderLayout.SOUTH);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(explorer, BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * The selected items go to the consumer, with the tree node they were picked under as the
     * browse context. A read-only dialog (setEditable(false)) only shows the data.
     */
    private void okAction()
    {
        if (editable && resultConsumer != null)
        {
            Vector nodes = explorer.getSelectedNodes();
            BackedupDataElement[] paths = new BackedupDataElement[nodes == null ? 0 : nodes.size()];
            for (int i = 0; i < paths.length; i++)
                paths[i] = new BackedupDataElement(((CommNetTreeNode) nodes.get(i)).getSourcePath());
            resultConsumer.setBrowseContext(explorer.getTreeSelectedNode());
            resultConsumer.setSelectedPaths(paths);
        }
        dispose();
    }

    public JBrowseBExplorer getExplorer()
    {
        return explorer;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public boolean isRefCopyPreview()
    {
        return refCopyPreview;
    }

    /** A reference copy preview shows the data a reference copy would take. */
    public void setRefCopyPreview(boolean refCopyPreview)
    {
        this.refCopyPreview = refCopyPreview;
    }

    public void setEnableNewBrowse(boolean enabled)
    {
        enableNewBrowse = enabled;
    }

    public void setCurrentSelected(String path, int appTypeId)
    {
        currentSelectedLabel.setText(StringBank.CURRENT_SELECTED_1.getI18n() + " "
                + StringPath.getStringPath(appTypeId, path, false).toString());
    }

    public void setSelectionsChanged(int selectedCount)
    {
    }

    public void modelChanged(String path, int appTypeId)
    {
        setCurrentSelected(path, appTypeId);
    }

    public void setMenuState(String[] menuCapabilities)
    {
    }
}
