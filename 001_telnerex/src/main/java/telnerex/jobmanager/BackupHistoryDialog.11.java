package telnerex.jobmanager;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.CXFocusManager;
import telnerex.components.Utilities;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.table.link.LinkAction;
import telnerex.cte.component.table.link.LinkRenderer;
import telnerex.cte.component.table.link.LinkVisitor;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.msgs.Api.TableFilterType;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.HistoryJobStatusRenderer;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface,
        ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx {

    NTable historyTable;
    BackupHistoryTableModel model;
    private LoaderContext context;
    private boolean isClosing = false;
    private boolean isNewCreation = true;

    private CVTableFilterPanel filterPanel;

    private String m_selectedFilter = null;

    private List<IFilterableTableModel.FilterItem> currentFilterList;

    private int[] groupCol;

    private boolean isFromRefresh = false;

    private List<ISortableTableModel.SortItem> cols;

    @Override
    public Feature createFeature() {
        return new AbstractFeature(getFeatureType(), getTitle(), ImageManager.getInstance().getIcon(
                "backupJobHistory")) {

            @Override
            public Component createFeatureUI() {
                if (model.isFilterSupported() && Utilities.isTableFiltersEnabled()) {
                    JPanel searchPanel =
                        new JPanel(new FlowLayout(FlowLayout.LEFT));
                    JPanel filterpnl = new JPanel(new FlowLayout(FlowLayout.RIGHT,
                            5,
                            4));

                    TableFilterType tblFilterType = TableFilterType.JOBHISTORY_CLIENT;
                    // JOBHISTORY_CLIENT is kept for BACKUP_HISTORY and for any feature type not
                    // listed here.
                    if (Feature.FeatureType.BACKUP_HISTORY == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_CLIENT;
                    } else if (Feature.FeatureType.BACKUP_HISTORY_AGENT == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_AGENT;
                    } else if (Feature.FeatureType.BACKUP_HISTORY_BACKUPSET == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_BACKUPSET;
                    } else if (Feature.FeatureType.BACKUP_HISTORY_SUBCLIENT == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_SUBCLIENT;
                    }

                    List<String> filterItems = FilterUtils.getFilters(BackupHistoryDialog.this.getContext(), tblFilterType);
                    filterPanel =
                        new CVTableFilterPanel(BackupHistoryDialog.this.getContext(),
                                tblFilterType,
                                historyTable, filterItems, false, null);

                    filterpnl.add(filterPanel);
                    JPanel blank = new JPanel();
                    blank.setBorder(BorderFactory.createEmptyBorder(5,
                            0, 0, 0));
                    blank.setLayout(new BoxLayout(blank, BoxLayout.X_AXIS));

                    blank.add(searchPanel);
                    blank.add(Box.createHorizontalGlue());

                    blank.add(filterpnl);
                    getContentPane().add(BorderLayout.NORTH, blank);
                    filterPanel.addFilterChangeEventListener((BackupHistoryTable) historyTable);
                    filterPanel.addFilterChangeEventListener(BackupHistoryDialog.this);
                    // The filter panel stays disabled until setFilter enables it after data has
                    // loaded.
                    Utilities.disableComponent(filterPanel, true);
                }

                getContentPane().add(BorderLayout.SOUTH,
                        getBottomPanel());
                return getContentPane();
            }

            @Override
            public void refresh() {
                // Marks the load as a user refresh; setFilter resets the flag once the reload has
                // finished.
                isFromRefresh = true;
                refreshAction();
            }

            @Override
            public void load() {
                refreshAction();
            }

            @Override
            public Map<String, Action[]> getActionGroups() {
                return null;
            }

            @Override
            public FeatureContext getFeatureContext() {
                Context ic = new Context();
                // Saved table settings are applied only once per dialog, and only after the
                // selection level is known, so that a later refresh does not overwrite changes the
                // user made since.
                if (isNewCreation && !isClosing) {
                    if (historyTable != null && model.getSelectionLevel() != null) {
                        // The last sort state is not restored from the saved settings here.
                        historyTable.getTable().putClientProperty(
                                UIPersistenceUtils.ENABLE_LAST_SORT_STATE, false);
                        UIPersistenceUtils.applyTableSettings(BackupHistoryDialog.this.getFeatureType().name(),
                                historyTable.getTable(), true);
                        // If the saved settings leave no visible columns, all columns are shown
                        // and the default hidden set is applied again, so the table is never
                        // empty.
                        if (historyTable.getTable().getColumnCount() == 0) {
                            TableColumnChooser.showAllColumns(historyTable.getTable());
                            initHideColumns();
                        }
                        isNewCreation = false;
                    }
                }
                if (historyTable != null) {
                    UIPersistenceUtils.pupulateTableInfo(ic,
                            historyTable.getTable());
                }

                FeatureContext fContext = FeatureContext.createContext(
                        this, ic, BackupHistoryDialog.this.getFeatureType());

                // The context records the filter chosen in the panel only when it differs from the
                // name it already holds.
                if (model.isFilterSupported() && Utilities.isTableFiltersEnabled() && getSelectedFilter() != null
                        && !getSelectedFilter().equalsIgnoreCase(fContext.getContext().getFilterName())) {
                    fContext.getContext().setFilterName(getSelectedFilter());
                }
                return fContext;
            }

            @Override
            public void featureClosed() {
                RuntimeContext.instance().setProgress(0);
                // With paging, only the paged observer's data is cleared and the model reference
                // is kept; otherwise the model is emptied and released before the pool is
                // collected.
                if (model != null && model.isPagingEnabled) {
                    model.getPagedResultObserver().clearAllData();
                } else {
                    if (model != null) {
                        model.resetUpdateVariables();
                        model.clearData();
                    }
                    model = null;
                    ThreadPoolManager.gc();
                }
                BackupHistoryDialog.this.dispose();
            }

            @Override
            public boolean featureClosing() {
                // This is set before the layout is saved, so getFeatureContext called during
                // closing skips re-applying table settings.
                isClosing = true;
                BaseFrame.instance().applyLayout();
                return super.featureClosing();
            }
        };
    }

    @Override
    public IContext getContext() {
        return model.getContext();
    }

    public void setFilter() {
        SwingUtilities.invokeLater(() -> {
            if (filterPanel != null) {
                Utilities.disableComponent(filterPanel, false);
                if (getSelectedFilter() != null && getSelectedFilter().trim().length() > 0) {
                    filterPanel.setSelectedFilter(getSelectedFilter());
                }
            }
            // Runs on the EDT after the outer invokeLater, so the refresh flag is cleared only
            // once the reload has handed control back to the UI thread.
            isFromRefresh = false;
            model.setIsFromRefresh(isFromRefresh);
            // This is queued after the outer task rather than run inline, so the filter panel's
            // selection above takes effect before the table filters are rebuilt.
            SwingUtilities.invokeLater(() -> {
                historyTable.applyFilterFromSearch = true;
                List<IFilterableTableModel.FilterItem> orignalList = historyTable.getFilterModel().getFilterItems();
                // The filters are iterated over a copy because removeFilter changes the model's
                // own list while the loop is walking it.
                List<IFilterableTableModel.FilterItem> filtList = new ArrayList<>(orignalList);
                if (filtList != null && filtList.size() > 0) {
                    for (IFilterableTableModel.FilterItem fi : filtList) {
                        // Filters on column -2 are dropped here and skipped again below, so they
                        // are never carried across a refresh.
                        if (fi.getColumn() == -2) {
                            historyTable.getFilterModel().removeFilter(fi);
                        }
                    }
                }

                // Filters saved before the refresh are put back once and then cleared, so a later
                // setFilter call does not apply them again.
                if (currentFilterList != null && currentFilterList.size() > 0) {
                    List<IFilterableTableModel.FilterItem> list = new ArrayList<>(currentFilterList);
                    currentFilterList = null;
                    // The model is emptied before the saved filters are re-added, so no filter
                    // ends up on the table twice.
                    historyTable.getFilterModel().clearFilters();
                    for (IFilterableTableModel.FilterItem fi : list) {
                        if (fi.getColumn() == -2) {
                            continue;
                        }
                        historyTable.getFilterModel().addFilter(fi);
                    }
                    historyTable.getFilterModel().setFiltersApplied(true);
                }
                historyTable.applyFilterFromSearch();
            });
            // Queued after the filter task, so sorting and grouping are put back on the filtered
            // rows.
            SwingUtilities.invokeLater(() -> {
                if (cols != null && cols.size() > 0) {
                    ((ISortableTableModel) ((TreeTable) historyTable.getTable()).getModel()).setSortingColumns(cols);
                }
                if (groupCol != null && groupCol.length > 0) {
                    historyTable.setGroupBy(true, groupCol);
                }
                historyTable.isColumnSetToFitRequired = true;
                historyTable.isRowHeightChangeRequired = true;
                // The saved group and sort state is used once; nulling it stops a later refresh
                // from bringing back an old layout.
                groupCol = null;
                cols = null;
            });
        });
    }

    public void setSortingEnabled(boolean flag) {
        // Sorting is switched only when the table is a sortable TreeTable backed by an
        // ISortableTableModel; otherwise the call does nothing.
        if (historyTable != null && historyTable.getTable() != null && historyTable.getTable() instanceof TreeTable
                && ((TreeTable) historyTable.getTable()).isSortable() && ((TreeTable) historyTable.getTable())
                .getModel() instanceof ISortableTableModel) {
            ((ISortableTableModel) ((TreeTable) historyTable.getTable()).getModel()).setSortable(flag);
        }
    }

    /**
     * Returns false when the client id cannot be resolved.
     */
    private boolean isNFSObjectStoreClient(int clientId) {
        IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);
        if (client != null) {
            return client.isNFSObjectStoreClient();
        }
        return false;
    }

    /**
     * True only when the job is marked bad and the mark was not made by a user.
     */
    private boolean jobisMarkedBadbysystem(CXJob job) {
        boolean markedByCds = false;
        if (job.IsJobMarkedBad() && !job.getJobMarkedBadByUser()) {
            markedByCds = true;
        }
        return markedByCds;
    }

    @Override
    public void filterChanged(FilterChangeEvent event) {
        this.m_selectedFilter = event.getNewFilter();
    }

    class MyLinkRenderer extends LinkRenderer {

        HistoryJobStatusRenderer iconRender = new HistoryJobStatusRenderer();

        MyLinkRenderer(final LinkVisitor linkVisitor, ImageIcon icon) {
            super(new LinkAction<telnerex.cte.component.table.link.LinkModel>() {
                public void actionPerformed(ActionEvent e) {
                    if (linkVisitor != null) {
                        linkVisitor.visitLink((telnerex.cte.component.table.link.LinkModel) this.getTarget());
                    }
                }
            }, null, icon);
        }

        public MyLinkRenderer() {
        }

        @Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int col) {
            IdNameItem status = (IdNameItem) value;

            // Status id 3 gets a link only when a partial-success URL is configured; the cell
            // value is read again from the table instead of taking the passed value.
            if ((((IdNameItem) table.getValueAt(row, col)).getId() == 3) && OEMType.getPartialSuccessUrl() != null) {
                URL url = null;
                try {
                    url = new URL(OEMType.getPartialSuccessUrl());
                } catch (IOException ex) {
                }
                if (url != null) {
                    telnerex.cte.component.table.link.LinkModel partialStatusLink =
                        openUrl(HistoryJobStatusRenderer.getStatusName(status.getId()), url);

                    return super.getTableCellEditorComponent(table, partialStatusLink, isSelected, row, col);
                }

                return null;
            }

            // Every other status uses the default link editor.
            return super.getTableCellEditorComponent(table, value, isSelected, row, col);
        }

    }

}
