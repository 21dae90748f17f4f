/*
 * Shows the last page of the PST ingestion wizard: the chosen time range, a fixed file-name filter
 * of "*.pst", and a button that opens a read-only browser previewing the items the ingestion would
 * pick up. Each time the page is shown, activated() rereads the time range from the shared
 * PSTIngestion object, so edits made on earlier pages appear here. The preview button gathers the
 * time range, the filter values from the dialog's content page and the association panel's
 * modified times, and stores them on the subclient node. It then builds a browse root from that
 * node and opens the viewer on it.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.msgs.Ida.PSTTaskType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public class PSTSummaryPanel extends AbstractWizardPage
{
    /**
     * The preview handler casts this node to XmbSubClientNode, so any other node type fails with a
     * ClassCastException when the button is pressed.
     */
    private CommNetTreeNode         subClientNode;
    private JPanel                  summaryPanel           = new JPanel();
    private JButton                 previewBtn             = new JButton(StringBank.View_items.getI18n());
    private JSLabel                 fromTimeLblForSummary  = new JSLabel();
    private JSLabel                 toTimeLblForSummary    = new JSLabel();
    private JSLabel                 timeZoneLblForSummary  = new JSLabel();
    private JPanel                  summaryContentPanel    = new JPanel(new GridBagLayout());
    private boolean                 canSkipVal;
    /**
     * Shared with the other wizard pages and read at activation and preview time rather than
     * copied, so it always reflects their latest edits.
     */
    private PSTIngestion            pstIngestion;
    WizardDialog                    wizard;

    /**
     * Supplies the filter panel of the content page and the association panel whose values the
     * preview reuses.
     */
    PSTIngestionDialog          pstDialog;

    public PSTSummaryPanel(WizardDialog wizard, PSTIngestionDialog pstDialog, CommNetTreeNode subClientNode,
            PSTIngestion pstIngestion)
    {
        super(wizard);
        this.wizard = wizard;
        setTitle(StringBank.Preview.getI18n());
        setLayout(new GridBagLayout());
        this.subClientNode = subClientNode;
        this.pstIngestion = pstIngestion;
        this.pstDialog = pstDialog;
        initSummaryPanel();
        LayoutUtils.addRow(this, summaryPanel, true, true);
    }

    public void activated()
    {
        // Folder-location tasks get no preview, and their time labels are left untouched.
        if (pstIngestion.getTaskType() == PSTTaskType.byFolderLocation) {
            previewBtn.setEnabled(false);
        } else {
            fromTimeLblForSummary.setText(TimeChooser.formatUnixTimeInHour(pstIngestion.getFromTime()));
            // A to-time of 0 is treated as open-ended, so the label keeps its earlier text (empty
            // the first time) instead of showing a formatted epoch.
            if (pstIngestion.getToTime() != 0) {
                toTimeLblForSummary.setText(TimeChooser.formatUnixTimeInHour(pstIngestion.getToTime()));
            }

            previewBtn.setEnabled(true);
        }
    }

    private void initSummaryPanel()
    {
        summaryPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(summaryPanel, new JSLabel(StringBank.FROM_TIME.getI18n() + ":"), fromTimeLblForSummary);
        LayoutUtils.addRow(summaryPanel, new JSLabel(StringBank.TO_TIME.getI18n() + ":"), toTimeLblForSummary);
        LayoutUtils.addRow(summaryPanel, new JSLabel(DatabrowseStringBank.TimeZone7.getI18n()),
                timeZoneLblForSummary);

        // The titled filters box always lists the "*.pst" file-name rule, whatever filters the
        // user chose.
        this.summaryContentPanel.setBorder(BorderFactory.createTitledBorder(DatabrowseStringBank.filters.getI18n()));
        LayoutUtils
                .addRow(this.summaryContentPanel, new JSLabel(EnumUtil.getI18n(FilteredBrowseField.FileName) + ":"),
                        new JSLabel("*.pst"), true);

        LayoutUtils.addRow(summaryPanel, summaryContentPanel);

        previewBtn.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The busy cursor is reset just before the dialog is shown, so the wait indicator
                // covers only the setup work.
                Utilities.setBusyCursor();
                ReferenceCopyContents refCopyContentsPoJo = new ReferenceCopyContents();
                // The raw epoch values are passed through unchanged, including a to-time of 0.
                refCopyContentsPoJo.setFromTime(pstIngestion.getFromTime());
                refCopyContentsPoJo.setToTime(pstIngestion.getToTime());
                CVTimeZone timeZone = new CVTimeZone();

                List<FilteredBrowseCriteria> criterias = new ArrayList<FilteredBrowseCriteria>();
                FilteredBrowseCriteria criteria = new FilteredBrowseCriteria();
                List<FilteredBrowseCriteriaValue> applyList2 = new ArrayList<FilteredBrowseCriteriaValue>();
                FilterBasePanel filterBaseBlockPanel = pstDialog.getContentPanel().getFilterBaseBlockPanel();
                // copy every filter value from the content page into a single unnamed criteria
                for (int i = 0; i < (filterBaseBlockPanel.getFilterObject().getFilteredBrowseCriteriaValueList()
                        .size()); i++) {
                    FilteredBrowseCriteriaValue filter = filterBaseBlockPanel.getFilterObject()
                            .getFilteredBrowseCriteriaValueList().get(i);
                    criteria.setFilterName("");
                    applyList2.add(filter);
                }
                criteria.setFilteredBrowseCriteriaValue(applyList2);
                criterias.add(criteria);
                refCopyContentsPoJo.setCriterias(criterias);
                // Pairs the ingestion's associations with the modified times edited in the
                // association panel, so the preview uses current edits.
                RefCopyAssociationPanel.RefCopyAssociations associationsPoJo = new RefCopyAssociationPanel.RefCopyAssociations(
                        pstIngestion.getAssociations(), pstDialog.getAssociationPanel().getModifiedTimesMap());
                ((XmbSubClientNode) subClientNode).setRefCopyAssociations(associationsPoJo);
                ((XmbSubClientNode) subClientNode).setRefCopyContents(refCopyContentsPoJo);
                // The contents and associations are set on the node before it is passed to the
                // browse options here.
                BrowseOptionDialogBeta bo = new BrowseOptionDialogBeta(subClientNode, true);
                // The preview only displays data, so this consumer drops selected paths and browse
                // context, and setFilterCritieria reports false.
                DataBrowserDialog.ResultConsumer resultConsumer = new DataBrowserDialog.ResultConsumer()
                {
                    public void setSelectedPaths(BackedupDataElement[] paths)
                    {
                    }

                    public void setBrowseContext(CommNetTreeNode selectedNode)
                    {
                    }

                    public boolean setFilterCritieria(List<Criteria> filterCrit)
                    {
                        return false;
                    }
                };
                bo.setResultConsumer(resultConsumer);
                // Preview mode is set both on the browse options and, below, on the dialog itself.
                bo.setRefCopyPreview(true);
                CommNetTreeNode root = bo.getRoot();

                // The dialog is parented to the wizard and shows times in the comm server's time
                // zone.
                DataBrowserDialog dbDailog = new DataBrowserDialog(wizard, DatabrowseStringBank.Browse_Content.getI18n(),
                        root, null, null, Application.commServerTimeZone, resultConsumer);
                // Together with the following calls this locks the viewer down: no editing, no new
                // browse, no popup menu, and a hidden tree root.
                dbDailog.setEditable(false);
                dbDailog.setRefCopyPreview(true);
                dbDailog.setTitle(MessageFormat.format(XChangeStringBank.PSTIngestion_preview_1.getI18n(),
                        subClientNode.toString()));
                // The window can shrink to 700 by 500 pixels but opens at 800 by 600.
                dbDailog.setMinimumSize(new Dimension(700, 500));
                dbDailog.setPreferredSize(new Dimension(800, 600));
                dbDailog.setEnableNewBrowse(false);
                dbDailog.getExplorer().noPopupMenu = true;
                dbDailog.getExplorer().getTree().getTree().setRootVisible(false);
                // Passing null removes the custom renderers, so tree cells and table cells for
                // browse and tri-state nodes fall back to the default rendering.
                dbDailog.getExplorer().getTree().getTree().setCellRenderer(null);
                dbDailog.getExplorer().getTable().getActualTable().setDefaultRenderer(CommNetBrowseTreeNode.class, null);
                dbDailog.getExplorer().getTable().getActualTable().setDefaultRenderer(TriStateNodeInterface.class, null);
                Utilities.resetBusyCursor();
                dbDailog.setVisible(true);
            }
        });
        // The right-aligned preview button takes up the rest of the summary panel below the
        // filters box.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(previewBtn);
        LayoutUtils.fillRemaining(summaryPanel, buttonPanel);
    }

    /**
     * Leaving the page saves nothing, because every value shown is read from pstIngestion.
     */
    @Override
    public void deactivated()
    {
    }

    /**
     * The page sets no rules of its own, so the wizard can always move past it.
     */
    @Override
    public boolean checkValid()
    {
        return true;
    }

}
