/*
 * Shows the block-level replication pairs of a client, backup set or subclient in a sortable grid,
 * and lets the user act on them from a context menu. load() sends an encoded
 * GetBlockReplicationInfoReq with this frame as the Observer. update() and processData() gather
 * the streamed reply text in updateXML and decode it. updateMonitorWindow() then merges the pairs
 * into blockReplicationMap and rebuilds the table model on the Swing event thread. Cell renderers
 * find each row's pair through getReplicationInfoInRow and grey out pairs marked for deletion.
 * tableRowSelect() must run before the popup shows, because the enabled state and the text of the
 * menu items drive what actionPerformed and stopSuspendAction do.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PDialog;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.i18n.MsgGetLocales;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWBlockReplicationTimeConfigPanel;
import telnerex.ida.idas.vmw.VMWChangeRecoveryOptionsDialog;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.BlockReplication.BLRDeletePairReq;
import telnerex.msgs.BlockReplication.BLRDeletePairResp;
import telnerex.msgs.BlockReplication.BLRRecoveryType;
import telnerex.msgs.BlockReplication.BLRVMOpReq;
import telnerex.msgs.BlockReplication.BLRVMOpResp;
import telnerex.msgs.BlockReplication.BLRVMOperationType;
import telnerex.msgs.BlockReplication.BlockReplicationBootInfo;
import telnerex.msgs.BlockReplication.BlockReplicationBootStatus;
import telnerex.msgs.BlockReplication.BlockReplicationBootType;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.BlockReplicationProp;
import telnerex.msgs.BlockReplication.BlockReplicationStatus;
import telnerex.msgs.BlockReplication.BlrVmOp;
import telnerex.msgs.BlockReplication.GetBlockReplicationBootInfoReq;
import telnerex.msgs.BlockReplication.GetBlockReplicationBootInfoResp;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoReq;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoResp;
import telnerex.msgs.BlockReplication.GetVMScaleReq;
import telnerex.msgs.BlockReplication.GetVMScaleResp;
import telnerex.msgs.BlockReplication.SetBlockReplicationInfoReq;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;
import telnerex.reports.util.Duration;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTSubClientNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * One instance is the internal frame, the table's popup handler, the listener for every menu item
 * and the Observer of replication-info replies, so all of that state lives together on it.
 */
public class VSABlockLevelReplicationMonitor extends CommInternalFrame implements ShowPopupInterface, ActionListener, Observer {

    /**
     * Column sets shared by every instance. The constructor picks subClientColumns for a subclient
     * node and backupSetColumns for anything else. Each column reads a BlockReplicationInfo
     * property by the given name, but most of them are redrawn by the renderers that initLayout
     * installs.
     */
    private static ArrayList<CVColumn<BlockReplicationInfo>> subClientColumns = new ArrayList<CVColumn<BlockReplicationInfo>>();
    /**
     * Same columns as subClientColumns plus an "entity" column, which EntityRenderer fills with
     * each pair's subclient name, since a client or backup set view can list pairs from several
     * subclients.
     */
    private static ArrayList<CVColumn<BlockReplicationInfo>> backupSetColumns = new ArrayList<CVColumn<BlockReplicationInfo>>();

    private static final String PROP_RECOVERY_TYPE = "recoveryMode";
    /**
     * Bit tested in a pair's flags by isPairMarkedForDelete. Pairs with it set are drawn grey, and
     * stop, suspend, resume, resync, delete, change options and both boot submenus are disabled
     * for them.
     */
    private static int BLR_PAIR_FLAG_MARKED_DELETION = 0x0002;

    /**
     * Holds the text pieces of one streamed reply until processData decodes the whole buffer. It
     * is emptied when update sees a new reply start and after every decode, so pieces from two
     * replies never mix.
     */
    private StringBuffer updateXML = new StringBuffer();

    private TableModel model = null;
    private NTable table;
    private CommNetTreeNode rootNode;
    private CvEntity entity;
    /**
     * True only when the frame is opened from a TTSubClientNode. initLayout then skips the entity
     * renderer, because subClientColumns has no entity column.
     */
    private boolean invokedFromSubclient = false;

    /**
     * Last known pairs, keyed by pair id. updateMonitorWindow diffs each reply against it, so the
     * table is rebuilt only when something changed. refresh() clears it, so the next reply counts
     * every pair as added.
     */
    private ConcurrentHashMap<Integer, BlockReplicationInfo> blockReplicationMap = new ConcurrentHashMap<Integer, BlockReplicationInfo>();

    /**
     * A single popup is reused for every right-click. tableRowSelect enables, disables or relabels
     * its items just before each show.
     */
    private JPopupMenu popup = new JPopupMenu();

    private JMenuItem propertiesMenuItem;
    private JMenuItem testBootNewMenuItem;
    private JMenuItem suspendMenuItem;
    private JMenuItem stopMenuItem;
    private JMenuItem resumeReplMenuItem;
    private JMenuItem resyncMenuItem;
    private JMenu testBootSubMenu = null;
    private JMenu permanenetBootSubMenu = null;

    private JMenuItem testBootDetailsMenuItem;
    private JMenuItem testBootExtendMenuItem;
    private JMenuItem testBootDeleteMenuItem;

    private JMenuItem permBootDetailsMenuItem;
    private JMenuItem permBootNewMenuItem;
    private JMenuItem deleteMenuItem;
    private JMenuItem changeRecoveryOptionsMenuItem;

    static {
        // Every column starts 125 pixels wide; the header texts are read from the string bank
        // once, when the class loads.
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("destClientId", IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("sourceName", IdaStringBank.VSAReplication_Source_VM.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("destinationName", IdaStringBank.VSAReplication_Destination_VM.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("blrRecoveryOpts", IdaStringBank.VSAReplication_Recovery_Type.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("status", IdaStringBank.VSAReplication_status.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("lagTime", IdaStringBank.Block_Level_Replication_Permanent_Lag_Time.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("eventMessage", IdaStringBank.VSAReplication_Status_Description.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("testBootStatus", IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Status.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("testBootStatusMessage", IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Description.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("permanentBootStatus", IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Status.getI18n(), 125));
        subClientColumns.add(new CVTableModel.ReflectionCVColumn("permanentBootStatusMessage", IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Description.getI18n(), 125));

        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("destClientId", IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("sourceName", IdaStringBank.VSAReplication_Source_VM.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("destinationName", IdaStringBank.VSAReplication_Destination_VM.getI18n(), 125));
        // The entity column shows the subclient name through EntityRenderer, not the raw entity
        // value.
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("entity", IdaStringBank.VSAReplication_subclient.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("blrRecoveryOpts", IdaStringBank.VSAReplication_Recovery_Type.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("status", IdaStringBank.VSAReplication_status.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("lagTime", IdaStringBank.Block_Level_Replication_Permanent_Lag_Time.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("eventMessage", IdaStringBank.VSAReplication_Status_Description.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("testBootStatus", IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Status.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("testBootStatusMessage", IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Description.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("permanentBootStatus", IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Status.getI18n(), 125));
        backupSetColumns.add(new CVTableModel.ReflectionCVColumn("permanentBootStatusMessage", IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Description.getI18n(), 125));
    }

    /**
     * Plain CVTableModel over BlockReplicationInfo rows. getSelectedRows and getRows return the
     * pair objects themselves, which the menu rules and the selection restore in
     * updateMonitorWindow use directly.
     */
    private class TableModel extends CVTableModel<BlockReplicationInfo> {

        public TableModel(ArrayList<CVColumn<BlockReplicationInfo>> list) {
            super(list);
        }
    }

    /**
     * Needs a non-null rootNode. Its entity becomes the scope of both the request and the reply
     * filter in updateMonitorWindow. The model must exist before start(), because initLayout
     * builds the NTable around it. Nothing is fetched until load() is called.
     */
    public VSABlockLevelReplicationMonitor(CommNetTreeNode rootNode) {
        super(null);
        this.rootNode = rootNode;
        this.entity = rootNode.getEntity();
        // A subclient node gets the narrower column set and sets invokedFromSubclient; any other
        // node type shows the subclient column as well.
        if (rootNode instanceof TTSubClientNode) {
            model = new TableModel(subClientColumns);
            invokedFromSubclient = true;
        } else {
            model = new TableModel(backupSetColumns);
        }
        start();
    }

    /**
     * Builds the UI only. Loading is left to load(), which the feature from createFeature forwards
     * to.
     */
    public void start() {
        initLayout();
    }

    /**
     * Scans the pair's property list for a key that matches propName, ignoring case, and returns
     * its value. A null pair, a null list or no match all give "". For example, a property with
     * key recoveryMode is found when asked for "RECOVERYMODE".
     */
    private String GetPropertyValue(String propName, BlockReplicationInfo info) {
        if(info == null || info.getProperties() == null) {
            return "";
        }

        List<BlockReplicationProp> list = info.getProperties();
        for(BlockReplicationProp prop : list) {
            if(prop.getKey().equalsIgnoreCase(propName)) {
                return prop.getValue();
            }
        }

        return "";
    }

    /**
     * Builds the request used both to start monitoring in load() and to end it in
     * internalFrameClosed(). Every id of the monitored entity is copied into the request's site
     * info, zeros included, which is how a client or backup set scope is carried.
     */
    private GetBlockReplicationInfoReq getReplicationRequest() {
        GetBlockReplicationInfoReq req = new GetBlockReplicationInfoReq();
        BlockReplicationInfo info = req.getSiteInfo();
        SubClientEntity entity = new SubClientEntity();
        entity.setClientId(this.entity.getClientId());
        entity.setApplicationId(this.entity.getApplicationId());
        entity.setBackupsetId(this.entity.getBackupsetId());
        entity.setInstanceId(this.entity.getInstanceId());
        entity.setSubclientId(this.entity.getSubclientId());
        info.setEntity(entity);

        // The default locale's id goes with the request, so server-side messages can come back in
        // that locale.
        req.setLocaleID(MsgGetLocales.getInstance(getContext()).getDefaultLocale().getId());
        return req;
    }

    /**
     * Without a root node, model or entity it only shows the no-data text. Otherwise it shows that
     * text first, then asks the GUI server for replication info, passing true and this frame as
     * the Observer. Rows arrive later through update(), which may swap the text for the loading
     * message.
     */
    public void load() {
        if (rootNode == null || model == null || entity == null) {
            if(table != null){
				table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Block_Replication_No_Data_Found.getI18n());
			}
            return;
        }

        if(table != null){
            table.getCVJViewPort().setDisplayParams(true,IdaStringBank.Block_Replication_No_Data_Found.getI18n());
        }
        try {
            GetBlockReplicationInfoReq req = getReplicationRequest();
            String xml = XMLEncoder.encode(req);
            // The call returns before any data is shown; replies reach update() on the Observer
            // path.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getBlockReplicationInfo(true, xml, this);
        } catch (Exception e) {
            e.printStackTrace();
            // If encoding or sending fails, the trace is printed and the grid keeps the no-data
            // text.
            table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Block_Replication_No_Data_Found.getI18n());
        }
    }

    /**
     * Creates the grid showing the loading text and makes this frame its popup handler. Multi-row
     * selection is allowed because stop, suspend, resume and resync work on several pairs at once.
     * columnGenRenderer becomes the default for plain columns, while named columns get renderers
     * that read the whole pair for their text and colour.
     */
    public void initLayout() {
        table = new NTable(model);
        table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Loading_Repl.getI18n());
        table.setShowPopupInterface(this);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.getTable().setDefaultRenderer(Object.class, new columnGenRenderer());
        table.setColumnRenderer("status", new StatusRenderer());
        // The entity column exists only in backupSetColumns, so its renderer is set only there.
        if (!invokedFromSubclient) {
            table.setColumnRenderer("entity", new EntityRenderer());
        }

        table.setColumnRenderer("status", new StatusRenderer());
        // The destination column holds a client id; ClientRenderer built with false turns the
        // pair's destination client id into a name.
        table.setColumnRenderer("destClientId", new ClientRenderer(false));
        table.setColumnRenderer("blrRecoveryOpts", new RecoveryTypeRenderer());
        table.setColumnRenderer("testBootStatus", new TestBootStatusRenderer());
        table.setColumnRenderer("permanentBootStatus", new PermananentBootStatusRenderer());
        table.setColumnRenderer("lagTime", new LagTimeRenderer());
        table.setColumnRenderer("eventMessage", new EventMessageRenderer());

        getContentPane().add(table, BorderLayout.CENTER);
        // The menu items are created here, after the table. tableRowSelect and actionPerformed
        // need every item to exist before the first popup.
        initPopup();
    }

    /**
     * Returns true only when bit 0x0002 is set in the pair's flags; a null pair counts as not
     * marked. For example, flags 0x0003 give true and flags 0x0001 give false.
     */
    public boolean isPairMarkedForDelete(BlockReplicationInfo info) {
        if (info != null && ((info.getFlags() & BLR_PAIR_FLAG_MARKED_DELETION) == BLR_PAIR_FLAG_MARKED_DELETION)) {
            return true;
        }
        return false;
    }

    /**
     * Default renderer for columns without their own. It shows value.toString() as text and
     * tooltip, and greys the text for pairs marked for deletion.
     */
    private class columnGenRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // One renderer instance paints every cell, so the colour is reset to black each time;
            // otherwise a grey from an earlier row would carry over to the next.
            label.setForeground(Color.BLACK);

            if(value != null){
                label.setText(value.toString());
                label.setToolTipText(value.toString());

                // The colour depends on the whole pair, so the row is mapped back to its
                // BlockReplicationInfo rather than judged from the cell value.
                BlockReplicationInfo info = getReplicationInfoInRow(row);
                if(info != null) {
                    if(isPairMarkedForDelete(info)) {
                        label.setForeground(Color.GRAY);
                    }
                }
            }

            return label;
        }
    }


    /**
     * Maps a view row to the pair behind it. Returns null when the table or model is not built
     * yet, or when the index is past the data, which can happen right after refresh() has cleared
     * the model.
     */
    private BlockReplicationInfo getReplicationInfoInRow(final int row) {
        if(table == null || model == null) {
            return null;
        }

        // The grid can be sorted, so the view index must become a model index before
        // model.getDatas() is read; otherwise a sorted grid would colour rows by the wrong pair.
        int unSortedRow = table.getUnsortedRow(row);
        if(model.getDatas().size() > unSortedRow) {
            Object o = model.getDatas().get(unSortedRow);
            if(o instanceof BlockReplicationInfo) {
                return (BlockReplicationInfo)o;
            }
        }
        return null;
    }

    /**
     * Ignores the column value and formats the pair's lag time through Duration. Any exception is
     * printed and leaves the default text in place.
     */
    private class LagTimeRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            label.setForeground(Color.BLACK);

            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(info != null) {
                try {
                    int lag = info.getLagTime();
                    Duration d = new Duration(lag);
                    label.setText(d.toString());
                    if(isPairMarkedForDelete(info)) {
                        label.setForeground(Color.GRAY);
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
            return label;
        }
    }

    /**
     * Shows getStatusDescriptionToShow instead of the raw event message, so the grid and the
     * properties dialog agree on when the description is hidden.
     */
    private class EventMessageRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            label.setForeground(Color.BLACK);
            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(info != null) {
                label.setText(getStatusDescriptionToShow(info));
                if(isPairMarkedForDelete(info)) {
                    label.setForeground(Color.GRAY);
                }
            }
            return label;
        }
    }

    /**
     * Returns "" for a null pair and for pairs whose flags pass the bit test below; otherwise it
     * returns the pair's event message. getStatusToShow uses the same 0x05 mask to decide whether
     * to add the with-problems suffix.
     */
    private String getStatusDescriptionToShow(BlockReplicationInfo info) {
        if(info == null) {
            return "";
        }
        if(((info.getFlags() & 0x05) != 0) && ((info.getFlags() & 0x02) != 1)) {
            return "";
        }
        return info.getEventMessage();
    }

    /**
     * Starts from the localized status name. It appends the with-problems text when the event
     * message is non-empty and neither bit 0x01 nor bit 0x04 is set in the flags. For example,
     * flags 0x0000 with a message give the status plus the suffix, while flags 0x0004 give the
     * status alone. It needs a non-null pair.
     */
    private String getStatusToShow(BlockReplicationInfo info) {
        StringBuffer status = new StringBuffer(EnumUtil.getI18n(info.getStatus()));
        if(info.getStatus() != null && !info.getEventMessage().isEmpty()) {
            if((info.getFlags() & 0x05) == 0){
                status.append(IdasStringBank.Block_Level_Replication_With_Problems_Camel.getI18n());
            }
        }

        return status.toString();
    }

    /**
     * Shows the localized permanent boot status as text and tooltip. Exceptions are swallowed, so
     * a value that cannot be rendered leaves the default text.
     */
    private class PermananentBootStatusRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            label.setForeground(Color.BLACK);

            BlockReplicationInfo info = getReplicationInfoInRow(row);

            if(info != null) {
                try {
                    String status = EnumUtil.getI18n(info.getPermanentBootStatus());
                    label.setText(status);
                    label.setToolTipText(status);

                    if(isPairMarkedForDelete(info)) {
                        label.setForeground(Color.GRAY);
                    }
                } catch(Exception ignore) {}
            }

            return label;
        }
    }

    /**
     * Same as PermananentBootStatusRenderer, but for the test boot status.
     */
    private class TestBootStatusRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            label.setForeground(Color.BLACK);

            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(info != null) {
                try{
                    String status = EnumUtil.getI18n(info.getTestBootStatus());
                    label.setText(status);
                    label.setToolTipText(status);
                    if(isPairMarkedForDelete(info)) {
                        label.setForeground(Color.GRAY);
                    }

                } catch(Exception ignore){

                }
            }
            return label;
        }
    }

    /**
     * Shows the localized recovery type from the pair's recovery options. A pair without options
     * throws inside the try and keeps the default text.
     */
    private class RecoveryTypeRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            label.setForeground(Color.BLACK);

            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(info != null) {
                try{
                    String mode = EnumUtil.getI18n(info.getBlrRecoveryOpts().getRecoveryType());
                    label.setText(mode);
                    label.setToolTipText(mode);
                    if(isPairMarkedForDelete(info)) {
                        label.setForeground(Color.GRAY);
                    }
                } catch(Exception ignore){

                }
            }

            return label;
        }
    }

    /**
     * Colours the status column. Pairs marked for deletion get the raw value in grey. Other pairs
     * get the text of getStatusToShow: red when failed, orange when in trouble or carrying an
     * event message, and for running pairs a colour based on lag time against the recovery point
     * interval.
     */
    private class StatusRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            //Keep changing colors based on status workflow

            label.setForeground(Color.BLACK);

            // The tooltip and the grey text of deleted pairs use the raw cell value, and only when
            // that value is a String.
            String stringVal = "";
            if(value instanceof String){
                stringVal = value.toString();
            }

            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(isPairMarkedForDelete(info)) {
                label.setText(stringVal);
                label.setToolTipText(stringVal);
                label.setForeground(Color.GRAY);
                return label;
            }

            // Unmarked pairs show the decorated status, while the tooltip keeps the raw value.
            label.setText(getStatusToShow(info));
            label.setToolTipText(stringVal);

            Color color = Color.BLUE;
            if (info != null) {
                // The tests run in order, so a failed or troubled pair keeps its colour even when
                // it also has a message or a large lag.
                if (info.getStatus() == BlockReplicationStatus.BLR_FAILED) {
                    label.setForeground(Color.RED);
                } else if (info.getStatus() == BlockReplicationStatus.BLR_TROUBLE) {
                    label.setForeground(Color.ORANGE);
                } else if (!info.getEventMessage().isEmpty()) {
                    label.setForeground(Color.ORANGE);
                } else if((info.getStatus() == BlockReplicationStatus.BLR_RUNNING)) {
                    if (info.getBlrRecoveryOpts() != null) {
                        // The interval is in seconds and starts at 300. Granular pairs use their
                        // own RP interval. Snapshot pairs use their snapshot interval only when it
                        // is shorter than 300. Any other type keeps 300.
                        int rpInterval = 5*60;
                        if (info.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.GRANULAR &&
                                info.getBlrRecoveryOpts().getGranular() != null) {
                            rpInterval = info.getBlrRecoveryOpts().getGranular().getRpInterval();
                        } else if (info.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.SNAPSHOT &&
                                info.getBlrRecoveryOpts().getSnap().getSnapInterval() < rpInterval) {
                            rpInterval = info.getBlrRecoveryOpts().getSnap().getSnapInterval();
                        }

                        // Red from 75% of the interval and orange from 50%. For example, with 300
                        // seconds, a lag of 240 is red, 160 is orange and 100 stays black.
                        if (info.getLagTime() >= (0.75 * rpInterval)) {
                            label.setForeground(Color.RED);
                        } else if (info.getLagTime() >= (0.5 * rpInterval)) {
                            label.setForeground(Color.ORANGE);
                        }
                    }
                }
            }

            return label;
        }
    }

    /**
     * Fills the entity column with the subclient name of the row's pair, taken from the pair
     * rather than from the cell value.
     */
    private class EntityRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            label.setForeground(Color.BLACK);

            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(info != null && info.getEntity() != null) {
                label.setText(info.getEntity().getSubclientName());
                label.setToolTipText(info.getEntity().getSubclientName());
                if(isPairMarkedForDelete(info)) {
                    label.setForeground(Color.GRAY);
                }
            }
            return label;
        }
    }

    /**
     * Turns a client id into a client name. With isSource it uses the monitored entity's client;
     * otherwise it uses the pair's destination client. Names come from the ClientsUtil of the
     * assigned CommCell, and when that is null the default text stays.
     */
    private class ClientRenderer extends DefaultTableCellRenderer {
        private boolean isSource = false;

        public ClientRenderer(boolean isSource){
            this.isSource = isSource;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            label.setForeground(Color.BLACK);
            BlockReplicationInfo info = getReplicationInfoInRow(row);
            if(info != null) {
                int clientId = 0;

                if(isSource){
                    clientId = entity.getClientId();
                } else{
                    clientId = info.getDestClientId();
                }

                // ClientsUtil is looked up on every paint of the cell.
                ClientsUtil clientsUtil = ClientsUtil.getInstance(CommCellAware.ASSIGNED);
                if(clientsUtil != null){
                    IClient client = clientsUtil.getClient(clientId);
                    label.setText(client.getName());
                    label.setToolTipText(client.getName());
                }

                if(isPairMarkedForDelete(info)) {
                    label.setForeground(Color.GRAY);
                }
            }
            return label;
        }
    }


    /**
     * Builds every menu item once and registers this frame as the listener; actionPerformed tells
     * the items apart by source object. The Resume item's text is later switched between Resume
     * and Start by isResumeEnabled, and stopSuspendAction reads that text back as the action
     * command.
     */
    public void initPopup() {
        propertiesMenuItem = new JMenuItem(IdaStringBank.Properties.getI18n());
        testBootNewMenuItem = new JMenuItem(IdaStringBank.Block_Level_Replication_Test_Boot_New_Menu.getI18n());

        suspendMenuItem = new JMenuItem(StringBank.Block_Replication_Suspend.getI18n());
        stopMenuItem = new JMenuItem(StringBank.Block_Replication_Stop.getI18n());
        resumeReplMenuItem = new JMenuItem(StringBank.Block_Replication_Resume.getI18n());
        resyncMenuItem = new JMenuItem(StringBank.Block_Replication_Resync.getI18n());

        testBootSubMenu = new JMenu(IdaStringBank.Block_Level_Replication_Test_Boot_Title.getI18n());
        permanenetBootSubMenu = new JMenu(IdaStringBank.Block_Level_Replication_Permanent_Boot_Menu.getI18n());

        suspendMenuItem.addActionListener(this);
        stopMenuItem.addActionListener(this);
        resumeReplMenuItem.addActionListener(this);
        propertiesMenuItem.addActionListener(this);
        testBootNewMenuItem.addActionListener(this);
        resyncMenuItem.addActionListener(this);

        testBootDetailsMenuItem = new JMenuItem(IdaStringBank.Block_Level_Replication_Boot_Details_Menu.getI18n());
        testBootExtendMenuItem = new JMenuItem(IdaStringBank.Block_Level_Replication_Boot_Extend_Menu.getI18n());
        testBootDeleteMenuItem = new JMenuItem(IdaStringBank.Block_Level_Replication_Boot_Delete_Menu.getI18n());

        testBootDetailsMenuItem.addActionListener(this);
        testBootExtendMenuItem.addActionListener(this);
        testBootDeleteMenuItem.addActionListener(this);

        // The test boot submenu lists Details, Extend and Delete, then New after a separator;
        // tableRowSelect enables each item by its own rule.
        testBootSubMenu.add(testBootDetailsMenuItem);
        testBootSubMenu.add(testBootExtendMenuItem);
        testBootSubMenu.add(testBootDeleteMenuItem);
        testBootSubMenu.addSeparator();
        testBootSubMenu.add(testBootNewMenuItem);

        permBootDetailsMenuItem = new JMenuItem(IdaStringBank.Block_Level_Replication_Boot_Details_Menu.getI18n());
        permBootNewMenuItem = new JMenuItem(IdaStringBank.Block_Level_Replication_Permanent_Boot_New_VM_Menu.getI18n());

        permBootDetailsMenuItem.addActionListener(this);
        permBootNewMenuItem.addActionListener(this);

        // The permanent boot submenu has only Details and New VM; there is no extend or delete for
        // permanent boots.
        permanenetBootSubMenu.add(permBootDetailsMenuItem);
        permanenetBootSubMenu.addSeparator();
        permanenetBootSubMenu.add(permBootNewMenuItem);

        deleteMenuItem = new JMenuItem(StringBank.DELETE.getI18n());
        changeRecoveryOptionsMenuItem = new JMenuItem(IdaStringBank.ChangeRecoveryOptions_1.getI18n());

        deleteMenuItem.addActionListener(this);
        changeRecoveryOptionsMenuItem.addActionListener(this);

        // The order sets how the popup reads: properties first, then pair changes and state
        // changes, then the two boot submenus.
        popup.add(propertiesMenuItem);
        popup.addSeparator();
        popup.add(changeRecoveryOptionsMenuItem);
        popup.add(deleteMenuItem);
        popup.add(resyncMenuItem);
        popup.add(resumeReplMenuItem);
        popup.add(stopMenuItem);
        popup.add(suspendMenuItem);
        popup.addSeparator();
        popup.add(testBootSubMenu);
        popup.add(permanenetBootSubMenu);
    }

    /**
     * Empties the model and the pair map before reloading, so the next reply counts as all new
     * pairs and repopulates the whole table.
     */
    public void refresh() {
        if(model != null && model.getDatas() != null) {
            // The model is fired right away, so the grid is empty while the new reply is awaited.
            model.getDatas().clear();
            model.fireTableDataChanged();
            blockReplicationMap.clear();
        }
        load();
    }

    /**
     * Wraps this frame as a dockable feature. Its UI is the content pane, its refresh and load go
     * to this frame, and closing the feature calls internalFrameClosed to send the closing
     * request.
     */
    public Feature createFeature(){
        Feature feature = new AbstractFeature(Feature.FeatureType.BLOCK_LEVEL_REPL_MONITOR,
                IdaStringBank.Block_Lvl_Repl_Monitor.getI18n(),
                ImageManager.getInstance().getIcon("FLRReplicationSetIcon")) {
            public Component createFeatureUI() {
                return getContentPane();
            }

            @Override
            public void refresh() {
                VSABlockLevelReplicationMonitor.this.refresh();
            }

            public Map<String, Action[]> getActionGroups() {
                return null;
            }

            @Override
            public void featureClosed() {
                super.featureClosed();
                internalFrameClosed(null);
            }

            public void featureAdded() {
            }

            @Override
            public void load() {
                VSABlockLevelReplicationMonitor.this.load();
            }

            @Override
            public JComponent createTitleBarUI() {
                // The title names the client, then adds the backup set and subclient only when
                // their names are non-empty, so a client-wide view shows just the client.
                StringBuffer sb = new StringBuffer(IdaStringBank.Block_Lvl_Repl_Monitor.getI18n());
                if(entity != null) {
                    sb.append(" ");
                    sb.append(IdaStringBank.For_Client.getI18n());
                    sb.append(" [");
                    sb.append(entity.getClientName());
                    sb.append("]");

                    if(!entity.getBackupsetName().isEmpty()) {
                        sb.append(" ");
                        sb.append(IdaStringBank.For_Backupset_1.getI18n());
                        sb.append(" [");
                        sb.append(entity.getBackupsetName());
                        sb.append("]");
                    }

                    if(!entity.getSubclientName().isEmpty()) {
                        sb.append(" ");
                        sb.append(IdaStringBank.For_Subclient_1.getI18n());
                        sb.append(" [");
                        sb.append(entity.getSubclientName());
                        sb.append("]");
                    }
                }
                return new JSLabel(sb.toString(), ImageManager.getInstance().getIcon("FLRReplicationSetIcon"), SwingConstants.LEFT);
            }

            @Override
            public FeatureContext getFeatureContext() {
                // The context carries only the feature type; applyContext does nothing, so no
                // state is restored from it.
                return FeatureContext.createContext(this, new Context(), FeatureType.BLOCK_LEVEL_REPL_MONITOR);
            }

            @Override
            public void applyContext(FeatureContext context) {
            }
        };
        return feature;
    }


    /**
     * Shows nothing when no row is selected. The enable and label states are recomputed from the
     * current selection just before the popup opens, so they never lag behind a new selection.
     */
    public void popupAction(MouseEvent e) {
        if(table.getUnsortedSelectedRows() == null || table.getUnsortedSelectedRows().length == 0){
            return;
        }

        tableRowSelect();

        popup.show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * Runs the same action as the Properties item, which needs exactly one selected pair.
     */
    public void defaultPopupAction() {
        propertiesAction();
    }

    /**
     * True only for exactly one selected pair that has a destination VM GUID, a status other than
     * null, none, backup or restore, and no deletion mark. It gates the whole test boot submenu,
     * and tableRowSelect updates the submenu's items only when this holds.
     */
    private boolean isTestBootSubMenuAllowed(List<BlockReplicationInfo> selectedVMs) {
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            // Pairs in these states have no usable destination VM state yet, so no boot action is
            // offered.
            if(info.getStatus() == null || info.getStatus() == BlockReplicationStatus.BLR_NONE ||
               info.getStatus() == BlockReplicationStatus.BLR_BACKUP || info.getStatus() == BlockReplicationStatus.BLR_RESTORE) {
                return false;
            }

            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same rules as isTestBootSubMenuAllowed to the permanent boot submenu.
     */
    private boolean isPermBootSubMenuAllowed(List<BlockReplicationInfo> selectedVMs) {
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            if(info.getStatus() == null || info.getStatus() == BlockReplicationStatus.BLR_NONE ||
                    info.getStatus() == BlockReplicationStatus.BLR_BACKUP || info.getStatus() == BlockReplicationStatus.BLR_RESTORE) {
                return false;
            }

            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For one pair with a destination GUID, allows deleting the test boot VM while its test boot
     * is about to expire, has succeeded or is in progress. Any other status, including null, gives
     * false.
     */
    private boolean isTestBootDeleteOperationsMenuAllowed(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            if(info.getTestBootStatus() == BlockReplicationBootStatus.ABOUT_TO_EXPIRE ||
               info.getTestBootStatus() == BlockReplicationBootStatus.SUCCESS || info.getTestBootStatus() == BlockReplicationBootStatus.IN_PROGRESS) {
                return true;
            }
        }

        return false;
    }

    /**
     * Like the delete rule but without in progress: only a test boot that has succeeded or is
     * about to expire can be extended.
     */
    private boolean isTestBootExtendOperationsMenuAllowed(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            if(info.getTestBootStatus() == BlockReplicationBootStatus.ABOUT_TO_EXPIRE ||
                    info.getTestBootStatus() == BlockReplicationBootStatus.SUCCESS) {
                return true;
            }
        }

        return false;    }

    /**
     * Details are allowed for one pair with a destination GUID whose test boot status is set and
     * is not none.
     */
    private boolean isTestBootDetailsMenuAllowed(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            if(info.getTestBootStatus() != null &&
               info.getTestBootStatus() != BlockReplicationBootStatus.NONE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as isTestBootDetailsMenuAllowed, applied to the permanent boot status.
     */
    private boolean isPermanentBootAllowed(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            if(info.getPermanentBootStatus() != null &&
               info.getPermanentBootStatus() != BlockReplicationBootStatus.NONE) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new test boot needs one pair with a destination GUID, no test boot that is about to
     * expire, has succeeded or is in progress, and replication that is running, resyncing, stopped
     * or paused. For example, a paused granular pair is allowed, while a resyncing live pair is
     * refused by the check below.
     */
    private boolean isTestBootCreateNewAllowed(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs) {
            if(info == null) {
                return false;
            } else if(info.getDestinationGuid().isEmpty()) {
                return false;
            }

            if(info.getTestBootStatus() == BlockReplicationBootStatus.ABOUT_TO_EXPIRE ||
               info.getTestBootStatus() == BlockReplicationBootStatus.SUCCESS ||
               info.getTestBootStatus() == BlockReplicationBootStatus.IN_PROGRESS) {
                return false;
            }

            if(info.getStatus() == BlockReplicationStatus.BLR_RUNNING ||
               info.getStatus() == BlockReplicationStatus.BLR_RESYNC ||
               info.getStatus() == BlockReplicationStatus.BLR_STOPPED ||
               info.getStatus() == BlockReplicationStatus.BLR_PAUSED){

                // Resync is allowed here except when the pair's recovery type is LIVE.
                if(info.getStatus() == BlockReplicationStatus.BLR_RESYNC &&
                        info.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.LIVE) {
                    return false;
                }
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Recomputes every item's enabled state for the current selection. Submenu items are updated
     * only while their submenu is enabled, and a disabled submenu cannot be opened, so its items'
     * old states never matter. Properties, Delete and Change Recovery Options need exactly one
     * pair; stop, suspend, resume and resync accept several.
     */
    public void tableRowSelect() {
        if(model.getDatas() == null || model.getDatas().size() == 0){
            return;
        }

        // The selection comes from the model, so these are pair objects in model order whatever
        // the sort.
        List<BlockReplicationInfo> selectedVMs = model.getSelectedRows(table);
        if(selectedVMs == null || selectedVMs.size() == 0){
            return;
        }

        boolean isStopEnabled = isStopEnabled(selectedVMs);
        stopMenuItem.setEnabled(isStopEnabled);

        boolean isSuspendEnabled = isSuspendEnabled(selectedVMs);
        suspendMenuItem.setEnabled(isSuspendEnabled);

        boolean isResumeEnabled = isResumeEnabled(selectedVMs);
        resumeReplMenuItem.setEnabled(isResumeEnabled);

        boolean isResyncEnabled = isResyncEnabled(selectedVMs);
        resyncMenuItem.setEnabled(isResyncEnabled);

        boolean isTestBootMenuAllowed = isTestBootSubMenuAllowed(selectedVMs);
        testBootSubMenu.setEnabled(isTestBootMenuAllowed);

        if(isTestBootMenuAllowed) {
            boolean isTestBootDetailsAllowed = isTestBootDetailsMenuAllowed(selectedVMs);
            testBootDetailsMenuItem.setEnabled(isTestBootDetailsAllowed);

            boolean isTestBootDeleteOperationsAllowed = isTestBootDeleteOperationsMenuAllowed(selectedVMs);
            testBootDeleteMenuItem.setEnabled(isTestBootDeleteOperationsAllowed);

            boolean isTestBootExtendOperationsAllowed = isTestBootExtendOperationsMenuAllowed(selectedVMs);
            testBootExtendMenuItem.setEnabled(isTestBootExtendOperationsAllowed);


            boolean isTestBootCreateNewAllowed = isTestBootCreateNewAllowed(selectedVMs);
            testBootNewMenuItem.setEnabled(isTestBootCreateNewAllowed);
        }

        boolean isPermBootMenuAllowed = isPermBootSubMenuAllowed(selectedVMs);
        permanenetBootSubMenu.setEnabled(isPermBootMenuAllowed);
        if(isPermBootMenuAllowed) {
            boolean isCreateNewVMAllowed = isPermBootNewVMAllowed(selectedVMs);
            boolean isDetailsAllowed = isPermDetailsmenuAllowed(selectedVMs);

            permBootDetailsMenuItem.setEnabled(isDetailsAllowed);
            permBootNewMenuItem.setEnabled(isCreateNewVMAllowed);
        }

        propertiesMenuItem.setEnabled(selectedVMs.size() == 1);

        // Delete and Change Recovery Options share one rule: a single pair that is not already
        // marked for deletion.
        deleteMenuItem.setEnabled(isDeleteEnabled(selectedVMs));
        changeRecoveryOptionsMenuItem.setEnabled(isChangeRecoveryOptsEnabled(selectedVMs));
    }

    /**
     * Reached only when isPermBootSubMenuAllowed holds, so the list holds one non-null pair. It
     * refuses while a permanent boot is in progress and otherwise applies the same status rules as
     * isTestBootCreateNewAllowed.
     */
    private boolean isPermBootNewVMAllowed(List<BlockReplicationInfo> selectedVMs) {
        for(BlockReplicationInfo info : selectedVMs){
            if(info.getDestinationGuid().isEmpty()) {
                return false;
            }
            if(info.getPermanentBootStatus() == BlockReplicationBootStatus.IN_PROGRESS) {
                return false;
            }

            if(info.getStatus() == BlockReplicationStatus.BLR_RUNNING ||
                    info.getStatus() == BlockReplicationStatus.BLR_RESYNC ||
                    info.getStatus() == BlockReplicationStatus.BLR_STOPPED ||
                    info.getStatus() == BlockReplicationStatus.BLR_PAUSED){

                if(info.getStatus() == BlockReplicationStatus.BLR_RESYNC &&
                        info.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.LIVE) {
                    return false;
                }
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * True only when every selected pair has a permanent boot status other than null or none.
     */
    private boolean isPermDetailsmenuAllowed(List<BlockReplicationInfo> selectedVMs) {
        for(BlockReplicationInfo info : selectedVMs){
            if(info.getPermanentBootStatus() == null ||
               info.getPermanentBootStatus() == BlockReplicationBootStatus.NONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stop is offered unless some selected pair is already stopped or marked for deletion. An
     * empty list would give true, but tableRowSelect never passes one.
     */
    private boolean isStopEnabled(List<BlockReplicationInfo> selectedVMs){
        for(BlockReplicationInfo info : selectedVMs){
            if(info.getStatus() == BlockReplicationStatus.BLR_STOPPED) {
                return false;
            }

            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Suspend is refused if any pair is stopped, paused or marked for deletion, since only a live
     * replication can be paused.
     */
    private boolean isSuspendEnabled(List<BlockReplicationInfo> selectedVMs){
        for(BlockReplicationInfo info : selectedVMs){
            if(info.getStatus() == BlockReplicationStatus.BLR_STOPPED ||
               info.getStatus() == BlockReplicationStatus.BLR_PAUSED) {
                return false;
            }

            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resync needs every selected pair to be running and unmarked; one paused pair disables it for
     * the whole selection.
     */
    private boolean isResyncEnabled(List<BlockReplicationInfo> selectedVMs){
        for(BlockReplicationInfo info : selectedVMs){
            if(info.getStatus() != BlockReplicationStatus.BLR_RUNNING) {
                return false;
            }

            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Delete works on one pair at a time and not on a pair already marked for deletion.
     */
    private boolean isDeleteEnabled(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs.size() != 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs){
            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as isDeleteEnabled, for changing recovery options.
     */
    private boolean isChangeRecoveryOptsEnabled(List<BlockReplicationInfo> selectedVMs){
        if(selectedVMs.size() != 1) {
            return false;
        }

        for(BlockReplicationInfo info : selectedVMs){
            if(isPairMarkedForDelete(info)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Resume needs every pair to be stopped or paused, unmarked, and all in the same one of those
     * two states. For example, one paused and one stopped pair give a set of size two and false.
     */
    private boolean isResumeEnabled(List<BlockReplicationInfo> selectedVMs){
        Set<BlockReplicationStatus> statusSet = new HashSet<BlockReplicationStatus>();

        for(BlockReplicationInfo info : selectedVMs){
            if(info.getStatus() == BlockReplicationStatus.BLR_STOPPED ||
               info.getStatus() == BlockReplicationStatus.BLR_PAUSED) {

                if(isPairMarkedForDelete(info) ) {
                    return false;
                }
                statusSet.add(info.getStatus());
                continue;
            }
            return false;
        }

        if(statusSet.size() == 0 || statusSet.size() > 1) {
            return false;
        }

        // The label matters beyond display: stopSuspendAction reads it back from the action
        // command, and both Resume and Start map to running. The text changes only when true is
        // returned.
        if(statusSet.contains(BlockReplicationStatus.BLR_PAUSED)) {
            resumeReplMenuItem.setText(StringBank.Block_Replication_Resume.getI18n());
        } else{
            resumeReplMenuItem.setText(StringBank.Block_Replication_Start.getI18n());
        }
        return true;
    }

    // return either TESTBOOT or PERMANENT for a specific menu item
    private BlockReplicationBootType getApplicableBootType(JMenuItem menuItem) {
        // Only the two permanent boot items map to PERMANENT; every other item, the test boot ones
        // included, falls back to TESTBOOT.
        if(menuItem == permBootDetailsMenuItem ||
           menuItem == permBootNewMenuItem) {
            return BlockReplicationBootType.PERMANENT;
        }
        return BlockReplicationBootType.TESTBOOT;
    }

    // return either TESTBOOT or PERMANENT for a specific menu
    private BlockReplicationBootType getApplicableBootType(JMenu menuItem) {
        // Same mapping for the submenu objects: only the permanent boot submenu gives PERMANENT.
        if(menuItem == permanenetBootSubMenu) {
            return BlockReplicationBootType.PERMANENT;
        }
        return BlockReplicationBootType.TESTBOOT;
    }

    /**
     * Dispatches on the source menu item. The Details and New items share handlers and pass the
     * boot type that matches the item that fired. Change Recovery Options and Delete are handled
     * inline on the first selected pair and refresh the table only on success.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == testBootDeleteMenuItem) {
            testBootDeleteAction();
        } else if(e.getSource() == testBootDetailsMenuItem ||
                e.getSource() == permBootDetailsMenuItem) {
            bootDetailsAction(getApplicableBootType((JMenuItem) e.getSource()));
        } else if(e.getSource() == testBootExtendMenuItem) {
            testBootExtendAction();
        } else if(e.getSource() == propertiesMenuItem) {
            propertiesAction();
        } else if(e.getSource() == changeRecoveryOptionsMenuItem) {
            List<BlockReplicationInfo> selectedVMs = getSelectedVMs();

            if(selectedVMs == null || selectedVMs.size() <= 0){
                return;
            }

            BlockReplicationInfo orgInfo = selectedVMs.get(0);

            if(orgInfo == null){
                return;
            }

            // isOk is read as soon as the constructor returns, and the table is refreshed only
            // when it is true.
            VMWChangeRecoveryOptionsDialog dlg = new VMWChangeRecoveryOptionsDialog(getContext(), orgInfo);
            if(dlg.isOk){
                refresh();
            }
        } else if(e.getSource() == deleteMenuItem) {
            List<BlockReplicationInfo> selectedVMs = getSelectedVMs();

            if(selectedVMs == null || selectedVMs.size() <= 0){
                return;
            }

            // Works on a copy of the first selected pair, from which the ids for the delete
            // request are read.
            BlockReplicationInfo info = new BlockReplicationInfo(selectedVMs.get(0));
            if(info == null){
                return;
            }

            // OK_OPTION has the same value as YES_OPTION in JOptionPane, so a Yes answer passes
            // the test below.
            int action = Utilities.showYesNoMessage(Utilities.getActiveWindow(), IdaStringBank.DeleteChangeRecoveryMsg.getI18n(),
                    StringBank.CONFIRM_DELETE.getI18n(), 1);
            if(action != JOptionPane.OK_OPTION){
                return;
            }

            // The request carries the pair's subclient id, pair id and head client id, all read
            // from the copy.
            boolean deleted = delete(info.getEntity().getSubclientId(), info.getId(), info.getHeadClientId());
            if(deleted){
                refresh();
            }
        } else if(e.getSource() == testBootNewMenuItem || e.getSource() == permBootNewMenuItem) {
            vmBootAction(getApplicableBootType((JMenuItem) e.getSource()));
        } else if(e.getSource() == suspendMenuItem || e.getSource() == stopMenuItem ||
                e.getSource() == resumeReplMenuItem || e.getSource() == resyncMenuItem) {
            // All four state changes go through one handler, which tells them apart by the item's
            // text.
            stopSuspendAction(e);
        }
    }

    /**
     * Asks the server for the latest boot record of one pair and boot type, with a busy cursor on
     * the table and the main frame that the finally block always resets. Returns the reply only
     * when its site info has at least one entry. An empty reply shows the no-information error; an
     * exception or a reply of another type shows the details error. Callers treat null as a
     * cancel, because the user has already been told.
     */
    private GetBlockReplicationBootInfoResp fetchBootDetails(int pairId, BlockReplicationBootType bootType) {
        GetBlockReplicationBootInfoReq bootInfoReq;

        Utilities.setBusyCursor(table);
        Utilities.setBusyCursor(BaseFrame.instance());
        try {
            bootInfoReq = new GetBlockReplicationBootInfoReq();
            bootInfoReq.setPairId(pairId);
            // Only the most recent boot record is requested; callers read index 0.
            bootInfoReq.setGetLatest(true);
            bootInfoReq.setBootType(bootType);
            bootInfoReq.setLocaleID(MsgGetLocales.getInstance(getContext()).getDefaultLocale().getId());
            GetBlockReplicationBootInfoResp bootInfoResp = null;

            Object objResp = XMLServerObject.getInstance(getContext()).requestSPFromServer(bootInfoReq);

            if(objResp instanceof GetBlockReplicationBootInfoResp) {
                bootInfoResp = (GetBlockReplicationBootInfoResp) objResp;
                if(bootInfoResp.getSiteInfo() != null && bootInfoResp.getSiteInfo().size() != 0) {
                    return bootInfoResp;
                }
                // An empty reply returns here with its own message, so the details error below is
                // not shown as well.
                telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Boot_No_Inforomation_found.getI18n());
                return null;
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            Utilities.resetBusyCursor(table);
            Utilities.resetBusyCursor(BaseFrame.instance());
        }

        // Reached only after an exception or a reply of another type.
        telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Boot_VM_Details_Error.getI18n());
        return null;
    }

    /**
     * Deletes the current test boot VM of the single selected pair. It fetches the pair's latest
     * test boot record, asks for confirmation with the VM name, sends the delete, and refreshes
     * whether or not the delete succeeded.
     */
    private void testBootDeleteAction() {
        if(table == null) {
            return;
        }

        List<BlockReplicationInfo> selectedVMs = model.getSelectedRows(table);

        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return;
        }

        BlockReplicationInfo orgInfo = selectedVMs.get(0);

        if(orgInfo == null) {
            return;
        }

        // Get the boot details
        GetBlockReplicationBootInfoResp bootInfoResp = fetchBootDetails(orgInfo.getId(), BlockReplicationBootType.TESTBOOT);

        if(bootInfoResp == null) {
            return;
        }

        // fetchBootDetails returns only replies whose list has an entry, so index 0 exists here.
        BlockReplicationBootInfo bootInfo = bootInfoResp.getSiteInfo().get(0);

        // ask for confirmation before deleting
        int status = telnerex.cte.component.Utilities.showYesNoMessage(
                MessageFormat.format(IdaStringBank.Block_Level_Replication_Test_Boot_VM_Delete_VM_Question.getI18n(), bootInfo.getName()),
                IdaStringBank.Block_Level_Replication_Test_Boot_VM_Delete_VM_Question_Title.getI18n());

        if(status != JOptionPane.OK_OPTION) {
            return;
        }

        // refresh() runs after the result message, so the grid shows the new boot status.
        deleteTestBootVM(orgInfo, bootInfo);
        refresh();
    }

    /**
     * Sends a DELETE VM operation built from the pair and its boot record. A zero error code
     * counts as success. A non-zero code, an exception or a reply of another type shows the
     * failure message with the VM name.
     */
    private void deleteTestBootVM(BlockReplicationInfo orgInfo, BlockReplicationBootInfo bootInfo){
        Object responseObject;

        BLRVMOpResp response;
        String errorMessage = new String();

        boolean isDeleteSuccessful = false;

        try {
            BLRVMOpReq request = new BLRVMOpReq();
            request.setOpType(BLRVMOperationType.DELETE);

            if(orgInfo.getEntity() != null) {
                // The app id is the pair's subclient id, sent only when the pair has an entity.
                request.setAppId(orgInfo.getEntity().getSubclientId());
            }
            // The tail client of the pair is the destination proxy that carries out the delete.
            request.setDstProxyClientId(orgInfo.getTailClientId());
            request.setJobId(0); // just making sure that this value is 0.

            BlrVmOp opInfo = new BlrVmOp();
            // The boot VM is named by UUID, name, pair id and boot id, all from the fetched boot
            // record.
            opInfo.setVmUUId(bootInfo.getUuid());
            opInfo.setVmName(bootInfo.getName());
            opInfo.setBlrPairId(bootInfo.getPairId());
            opInfo.setBootId(bootInfo.getId());

            request.setVmBootInfo(opInfo);

            responseObject = XMLServerObject.getInstance(getContext()).requestServer(request);

            if (responseObject instanceof BLRVMOpResp) {
                response = (BLRVMOpResp) responseObject;
                if (response.getErrorCode() != 0) {
                    errorMessage = response.getErrorMsg();
                } else {
                    isDeleteSuccessful = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getLocalizedMessage();
        } finally {
            Utilities.resetBusyCursor(BaseFrame.instance());
        }

        if(!isDeleteSuccessful) {
            telnerex.cte.component.Utilities.showErrorMessage(
                    MessageFormat.format(IdaStringBank.Block_Level_Replication_Test_Boot_VM_Delete_VM_Failed.getI18n(), bootInfo.getName()),
                    IdaStringBank.Block_Level_Replication_Test_Boot_VM_Delete_VM_Question_Title.getI18n());
        } else {
            telnerex.cte.component.Utilities.showInfoMessage(
                    MessageFormat.format(IdaStringBank.Block_Level_Replication_Test_Boot_VM_Delete_VM_Success.getI18n(), bootInfo.getName()),
                    IdaStringBank.Block_Level_Replication_Test_Boot_VM_Delete_VM_Question_Title.getI18n());
        }
    }

    /**
     * Opens the extend-duration wizard for the single selected pair. The pair and its latest test
     * boot record are passed to the controller. The dialog is not disposed on close.
     */
    private void testBootExtendAction() {
        if(table == null) {
            return;
        }

        List<BlockReplicationInfo> selectedVMs = model.getSelectedRows(table);

        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return;
        }

        BlockReplicationInfo orgInfo = selectedVMs.get(0);

        if(orgInfo == null) {
            return;
        }

        // Get the boot details
        GetBlockReplicationBootInfoResp bootInfoResp = fetchBootDetails(orgInfo.getId(), BlockReplicationBootType.TESTBOOT);

        if(bootInfoResp == null) {
            return;
        }
        // fetchBootDetails returns only replies with an entry, so index 0 exists here.
        BlockReplicationBootInfo bootInfo = bootInfoResp.getSiteInfo().get(0);

        BLRTestBootWizardDialog dlg = new BLRTestBootWizardDialog(
                BaseFrame.instance(), IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration.getI18n(), true, 200, 100);

        // The controller fills its pages into the dialog before it is attached, and only then is
        // the dialog shown.
        BLRTestBootWizardController controller = new BLRTestBootWizardController(-1, false, getContext(), true, selectedVMs, bootInfo, BlockReplicationBootType.TESTBOOT);
        controller.initPageVectors(dlg);
        controller.addPages();

        dlg.setWizardController(controller);
        dlg.setDisposeOnClose(false);
        dlg.setVisible(true);
    }

    /**
     * Shows the latest boot record of the selected pair in a read-only grid. The title switches to
     * the permanent boot text for PERMANENT and adds the source VM name.
     */
    private void bootDetailsAction(BlockReplicationBootType bootType) {
        if(table == null) {
            return;
        }

        List<BlockReplicationInfo> selectedVMs = model.getSelectedRows(table);

        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return;
        }

        BlockReplicationInfo orgInfo = selectedVMs.get(0);

        if(orgInfo == null) {
            return;
        }

        // Get the boot details
        GetBlockReplicationBootInfoResp bootInfoResp = fetchBootDetails(orgInfo.getId(), bootType);

        if(bootInfoResp == null || bootInfoResp.getSiteInfo() == null || bootInfoResp.getSiteInfo().size() <= 0) {
            return;
        }

        PDialog dlg = new PDialog();

        BlockReplicationBootInfo bootInfo = bootInfoResp.getSiteInfo().get(0);

        dlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        String title = IdaStringBank.Block_Level_Replication_Test_Boot_Title.getI18n();

        if(bootType == BlockReplicationBootType.PERMANENT) {
            title = IdaStringBank.Block_Level_Replication_Permanenet_Boot_Title.getI18n();
        }
        dlg.setTitle(title + " " + orgInfo.getSourceName());

        // The panel builds a WrappableTable; only that table is placed in the dialog, inside a
        // scroll pane.
        VMBootPropertiesPanel panel = new VMBootPropertiesPanel(bootInfo, bootType, dlg.getFont());
        JScrollPane sp = new JScrollPane(panel.getTable());
        sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        // The scroll pane and the dialog both prefer and are capped at 500 by 200, so pack() keeps
        // the dialog small and long rows scroll.
        sp.setPreferredSize(new Dimension(500, 200));
        sp.setMaximumSize(new Dimension(500, 200));

        dlg.setPreferredSize(new Dimension(500, 200));
        dlg.setMaximumSize(new Dimension(500, 200));

        LayoutUtils.fillRemaining(sp);
        dlg.add(sp);

        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    /**
     * Loads the destination VM's restore points first, then opens the test or permanent boot
     * wizard with them. For a single resyncing pair that is not live, an empty restore point list
     * stops here with a not-allowed message; otherwise the wizard gets showErrorMessage set to
     * true. The table is refreshed once setVisible returns.
     */
    private void vmBootAction(BlockReplicationBootType bootType) {
        GetVMScaleResp response = null;
        List<BlockReplicationInfo> selectedRows = getSelectedVMs();

        // This runs even with no selection. getSnapshotRPList then returns an empty reply, and the
        // check further down returns.
        response = getSnapshotRPList(selectedRows);

        String title = IdaStringBank.Block_Level_Replication_Test_Boot_Title.getI18n();

        if(bootType == BlockReplicationBootType.PERMANENT) {
            title = IdaStringBank.Block_Level_Replication_Permanenet_Boot_Title.getI18n();
        }

        boolean showErrorMessage = false;

        if(selectedRows != null && selectedRows.size() == 1 &&
           selectedRows.get(0).getStatus() == BlockReplicationStatus.BLR_RESYNC &&
           selectedRows.get(0).getBlrRecoveryOpts().getRecoveryType() != BLRRecoveryType.LIVE) {
            // Only a reply that lists no restore points blocks the boot. A null reply or one
            // without a restore point list still reaches the wizard, with the flag set.
            if(response != null && response.getVmScale() != null && response.getVmScale().getRestorePoints() != null &&
                    response.getVmScale().getRestorePoints().isEmpty()){
                telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.Block_Level_Replication_Boot_Not_Allowed1.getI18n(), title));
                return;
            }
            showErrorMessage = true;
        }

        if(selectedRows == null || selectedRows.size() <= 0){
            return;
        }

        // The wizard is 600 by 600 and gets the selected pairs, the restore point reply and the
        // boot type.
        BLRTestBootWizardDialog dlg = new BLRTestBootWizardDialog(BaseFrame.instance(), title, true, 600, 600);
        BLRTestBootWizardController controller =
                new BLRTestBootWizardController(-1, false, getContext(), selectedRows, response, bootType, showErrorMessage);
        controller.initPageVectors(dlg);
        controller.addPages();

        dlg.setWizardController(controller);
        dlg.setDisposeOnClose(false);
        dlg.setVisible(true);

        refresh();
    }

    /**
     * Requests restore point data for the first selected pair, using its subclient id, destination
     * VM GUID and tail client id. An empty or null list yields an empty reply, and a reply of
     * another type or an exception yields null. A non-zero error code shows the server's message
     * but still returns the reply, for the caller to inspect.
     */
    private GetVMScaleResp getSnapshotRPList(List<BlockReplicationInfo> selectedVMs) {
        GetVMScaleResp response = null;
        if(selectedVMs == null || selectedVMs.isEmpty()){
            return new GetVMScaleResp();
        }

        Utilities.setBusyCursor(table);
        Utilities.setBusyCursor(BaseFrame.instance());
        try {
            BaseFrame.instance().setHourGlassCursor();
            GetVMScaleReq request = new GetVMScaleReq();
            request.setAppId(getSelectedSubclientId(selectedVMs));
            request.setVmUUId(getSelectedVM(selectedVMs));
            request.setDstProxyClientId(getSelectedProxyId(selectedVMs));

            XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
            Object objResp = serverObject.requestServer(request);

            BaseFrame.instance().resetHourGlassCursor();
            if(!(objResp instanceof GetVMScaleResp)) {
                return null;
            }

            response = (GetVMScaleResp) objResp;
            if(response.getErrorCode() != 0) {
                telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(
                        IdaStringBank.Block_Level_Replication_Failed_To_Get_RP_Information_Error_html1.getI18n(), response.getErrorMsg()));
            }

        } catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            Utilities.resetBusyCursor(table);
            Utilities.resetBusyCursor(BaseFrame.instance());
        }
        return response;
    }

    /**
     * Reads only the first pair in the list and returns -1 when the list is empty; the two helpers
     * below work the same way, with -1 and "".
     */
    private int getSelectedSubclientId(List<BlockReplicationInfo> selectedVMs){
        int subclientId=-1;
        for(BlockReplicationInfo info : selectedVMs) {
            subclientId = info.getEntity().getSubclientId();
            break;
        }
        return subclientId;
    }

    private int getSelectedProxyId(List<BlockReplicationInfo> selectedVMs){
        int proxyId = -1;
        for(BlockReplicationInfo info : selectedVMs) {
            proxyId = info.getTailClientId();
            break;
        }
        return proxyId;
    }

    private String getSelectedVM(List<BlockReplicationInfo> selectedVMs){
        String vmUUID = "";
        for(BlockReplicationInfo info : selectedVMs) {
            vmUUID = info.getDestinationGuid();
            break;
        }
        return vmUUID;
    }

    /**
     * Sends a BLRDeletePairReq for one pair and treats any error code of zero or more as success.
     * A negative code shows the server's message and returns false. An exception is printed, its
     * message is shown later on the event thread, and false is returned.
     */
    private boolean delete(final int subClientId, final int pairId, final int headClientId) {
        try {
            BLRDeletePairReq blrDeletePairReq = new BLRDeletePairReq();
            blrDeletePairReq.setSubClientId(subClientId);
            blrDeletePairReq.setPairId(pairId);
            blrDeletePairReq.setHeadClientId(headClientId);
            XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
            Object objResp = serverObject.requestServer(blrDeletePairReq);

            if (objResp != null && (objResp instanceof BLRDeletePairResp)) {
                final BLRDeletePairResp response = (BLRDeletePairResp) objResp;
                if (response.getErrorCode() >= 0){
                    return true;
                }

                JOptionPane.showMessageDialog(VSABlockLevelReplicationMonitor.this, response.getErrorMsg(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(VSABlockLevelReplicationMonitor.this, e.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Applies Stop, Suspend, Resume, Start or Resync to every selected pair. The command is the
     * item's text, compared with the string bank texts ignoring case, so the labels set in
     * initPopup and isResumeEnabled decide the target status. Each pair is copied with the new
     * status, and all copies go out in one SetBlockReplicationInfoReq. A non-zero error code shows
     * the message for that command, and the table is refreshed after any reply.
     */
    private void stopSuspendAction(final ActionEvent e) {
        try {
            // Resync asks for confirmation before anything is built.
            if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Resync.getI18n())) {
                int action = telnerex.cte.component.Utilities.showYesNoMessage(StringBank.Block_Replication_Resync_Warning.getI18n(), StringBank.Block_Replication_Resync.getI18n());

                if(action == JOptionPane.NO_OPTION) {
                    return;
                }
            }

            List<BlockReplicationInfo> selectedVMs = getSelectedVMs();
            if(selectedVMs != null && selectedVMs.size() > 0) {
                SetBlockReplicationInfoReq req = new SetBlockReplicationInfoReq();
                List<BlockReplicationInfo> newReplicationPairList = new ArrayList<BlockReplicationInfo>();
                for(BlockReplicationInfo orgInfo : selectedVMs) {
                    // Only the status is changed on the copy; the table's own pair objects are not
                    // touched.
                    BlockReplicationInfo newInfo = new BlockReplicationInfo(orgInfo);
                    if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Suspend.getI18n())) {
                        newInfo.setStatus(BlockReplicationStatus.BLR_PAUSED);
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Stop.getI18n())) {
                        newInfo.setStatus(BlockReplicationStatus.BLR_STOPPED);
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Resume.getI18n()) ||
                            e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Start.getI18n())) {
                        newInfo.setStatus(BlockReplicationStatus.BLR_RUNNING);
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Resync.getI18n())) {
                        newInfo.setStatus(BlockReplicationStatus.BLR_RESYNC);
                    }
                    newReplicationPairList.add(newInfo);
                }

                req.setSiteInfo(newReplicationPairList);
                // The request goes through the assigned CommCell's server object, not the frame's
                // own context.
                GenericResp response = (GenericResp) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(req);
                // A single error code covers the whole batch, so the message names the command and
                // not a pair.
                if(response != null && response.getErrorCode() != 0 ) {
                    if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Stop.getI18n())) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Stop_Error.getI18n());
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Suspend.getI18n())) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Suspend_Error.getI18n());
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Resume.getI18n())) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Resume_Error.getI18n());
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Start.getI18n())) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Start_Error.getI18n());
                    } else if(e.getActionCommand().equalsIgnoreCase(StringBank.Block_Replication_Resync.getI18n())) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Resync_Error.getI18n());
                    }
                }
                // The refresh runs even after an error, so the grid shows whatever state the
                // server now reports.
                refresh();
            }
        } catch(Exception e1){
            e1.printStackTrace();
        }
    }

    public void genAction(final BlockReplicationStatus status) {
        new SwingWorker() {
            public Object construct() {
                try {
                    Utilities.setBusyCursor(table);
                    Utilities.setBusyCursor(BaseFrame.instance());

                    if (table == null || rootNode == null) {
                        return new Object();
                    }

                    List<BlockReplicationInfo> selectedBlockReplications = model.getSelectedRows(table);
                    if (selectedBlockReplications == null || selectedBlockReplications.size() == 0) {
                        return new Object();
                    }

                    //copy the selected pairs with the new status
                    ArrayList<BlockReplicationInfo> newReplicationPairList = new ArrayList<BlockReplicationInfo>();
                    for (BlockReplicationInfo orgInfo : selectedBlockReplications) {
                        BlockReplicationInfo newInfo = new BlockReplicationInfo();
                        newInfo.setStatus(status);
                        newInfo.setSourceGuid(orgInfo.getSourceGuid());
                        newInfo.setDestinationGuid(orgInfo.getDestinationGuid());
                        newInfo.setId(orgInfo.getId());
                        newReplicationPairList.add(newInfo);
                    }
                } finally {
                    Utilities.resetBusyCursor(table);
                    Utilities.resetBusyCursor(BaseFrame.instance());
                }
                return new Object();
            }
        }.start();
    }

    private void copyInfo(BlockReplicationInfo orgInfo, BlockReplicationInfo newInfo, ArrayList<String> excludeList) {
        List<String> fieldsList = BlockReplicationInfo.getAllFields();
        if (fieldsList == null || fieldsList.size() == 0) {
            return;
        }

        Method methodList[] = BlockReplicationInfo.class.getDeclaredMethods();

        HashMap<String, Method> classDetails = new HashMap<String, Method>();
        for(Method method : methodList) {
            if(!method.getName().startsWith("get") ||
                method.getParameterTypes().length == 0) {
                classDetails.put(method.getName(), method);
            }
        }

        for (String fieldName : fieldsList) {
            if (excludeList != null && excludeList.contains(fieldName)) {
                continue;
            }
            try {
                Method getMethod = classDetails.get("get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1));
                Method setMethod = classDetails.get("set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1));

                setMethod.invoke(newInfo, getMethod.invoke(orgInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void detailsAction() {

    }

    /**
     * Opens a properties dialog for the single selected pair. It lists the pair's settings from
     * VMPropertiesPanel in a scrolling grid sized 600 by 500.
     */
    private void propertiesAction() {
        if(table == null) {
            return;
        }

        List<BlockReplicationInfo> selectedVMs = model.getSelectedRows(table);

        if(selectedVMs == null || selectedVMs.size() == 0 || selectedVMs.size() > 1) {
            return;
        }

        BlockReplicationInfo orgInfo = selectedVMs.get(0);
        if(orgInfo == null) {
            return;
        }

        PDialog dlg = new PDialog();
        dlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The title is the source-VM label followed directly by the pair's source name.
        dlg.setTitle(IdasStringBank.Properties_Source_VM.getI18n() + orgInfo.getSourceName());

        VMPropertiesPanel panel = new VMPropertiesPanel(orgInfo, dlg.getFont());
        JScrollPane sp = new JScrollPane(panel.getTable());
        sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        LayoutUtils.fillRemaining(sp);

        dlg.add(sp);
        dlg.setPreferredSize(new Dimension(600, 500));
        dlg.setMaximumSize(new Dimension(600, 500));
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    /**
     * Read-only two-column property grid whose value column wraps long text. Rows registered with
     * addRowForWrapping get a height computed from the value's length; all other rows are 20
     * pixels. The table is disabled, unfocusable and has no selection, so it only displays.
     */
    public class WrappableTable extends JTable {

        protected WrappableTableRenderer renderer;  //Cell renderer for each cell

        //Set of rows that require column wrapping
        protected Set<Integer> rowsNeedingWrapping = new HashSet<Integer> ();
        protected Font tableFont;

        public WrappableTable (DefaultTableModel model, Font tableFont){
            super(model);
            this.tableFont = tableFont;
            this.renderer = new WrappableTableRenderer(tableFont);

            // Resizing changes the column widths, so row heights are recomputed from row 0.
            this.addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    updateRowHeights(0);
                }
            });

            this.setRowSelectionAllowed(false);
            this.setAutoCreateColumnsFromModel(true);
            this.setFocusable(false);
            this.setCellSelectionEnabled(false);
            this.setEnabled(false);
            // The table fills the whole viewport height, so empty space below the rows takes the
            // table's background.
            this.setFillsViewportHeight(true);  // Sets background color for the whole table
        }
        //Add a row to set of rows that require column wrapping

        public void addRowForWrapping(int row){
            // Rows are tracked by model index, so a row must be registered after it is added and
            // before heights are computed.
            Integer rowInteger = new Integer(row);
            rowsNeedingWrapping.add(rowInteger);
        }

        //When the table model changes, resize the rows having large column values

        public void tableChanged(TableModelEvent e) {
            super.tableChanged(e);  //Do the default stuff first
            // Events whose first row is negative, such as header changes, do not recompute
            // heights.
            if (e.getFirstRow() >= 0) updateRowHeights(e.getFirstRow());  //Do the extra for row being added
        }

        //Loops over rows starting at first updated row, adjusting the row height to accommodate the tallest cell

        protected  void updateRowHeights(int firstRow) {
            // Sets the height of every row from firstRow on. A registered row whose value
            // overflows the value column gets the needed height when that is taller than its
            // current height, and 20 otherwise; other rows get 20. Once the first registered row
            // is handled, bHeightAdjusted stays true, so later calls, including those from
            // resizing, return at once.
            if (getColumnModel().getColumnCount() <= 0)
                return;
            if (bHeightAdjusted)
                return;

            int rowCount = ((DefaultTableModel)getModel()).getRowCount();
            int dataColumn = 1;    //Right hand columns are wrapped
            // Column 1 is the value column; its current width decides how many characters fit on a
            // line.
            int width = getColumnModel().getColumn(dataColumn).getWidth();

            //Loop through all rows, adjusting row height after current row
            for(int row = firstRow; row < rowCount; row++) {
                if (rowsNeedingWrapping.contains(new Integer(row))){
                    //Compute the needed height
                    boolean isHeightChangeReq = renderer.isHeightChangeReq(getValueAt(row, dataColumn), width);
                    if (isHeightChangeReq){
                        int neededHeight = renderer.getNeededHeight(getValueAt(row, dataColumn), width);
                        //If the current height is less than needed, adjust it
                        if (neededHeight > 1 && getRowHeight(row) < neededHeight) {
                            setRowHeight(row, neededHeight);
                        }
                        else
                        {
                            setRowHeight(row, 20);  //Set to default
                        }
                    }
                    else
                    {
                        setRowHeight(row, 20);  //Set to default
                    }
                    //Do not adjust the heights again
                    bHeightAdjusted = true;
                }
                else
                {
                    setRowHeight(row, 20);  //Set to default
                }
            }  //End of row loop

        }

        //Use wrappable renderer to render all text cells in the table
        public TableCellRenderer getCellRenderer(int row, int column){
            return renderer;
        }

        public TableCellRenderer getDefaultRenderer(Class colClass){
            return renderer;
        }

        private boolean bHeightAdjusted = false;
    }

    // A wrappable renderer for the JTable component
    protected class WrappableTableRenderer extends JTextArea implements TableCellRenderer {
        public WrappableTableRenderer(Font tableFont){
            //Set Font used for Text Wrapping
            Font font = null;
            if (tableFont == null) {
                font = new java.awt.Font("Courier New", 0, 12);
            } else {
                font = tableFont;
            }
            this.setFont(font);
            this.setLineWrap(true);
            this.setWrapStyleWord(true);
        }

        /**
         * Estimates characters per line as the column width divided by one character's width, plus
         * one, and returns true only when the text is longer. For example, a 400-pixel column with
         * 8-pixel characters fits 51 characters: a 51-character value needs no change, but 52
         * does.
         */
        public boolean isHeightChangeReq(Object content, int width){
            boolean isHeightChangeReq = true;
            int nCol, nData;
            //this is a rough calculation
            nCol = Math.round (width/this.getColumnWidth()) + 1; //Width available for word wrapping
            nData = content.toString().length();
            if (nData <= nCol){
                isHeightChangeReq = false;
            }
            return isHeightChangeReq;
        }
        //Determines the row height required to display its content within the given column width
        //Uses the fact that getColumnWidth() and getRowHeight() return width and height of single char
        //Assumes fixed-width font!
        public int getNeededHeight(Object content, int width) {
            int nCol, nData, nLines, neededHeight = 1;

            nCol = Math.round (width/this.getColumnWidth()) + 1; //Width available for word wrapping
            nData = content.toString().length();

            if (nData < nCol) {
                nLines = 1;
                neededHeight = nData + 1;
            }
            else
            {
                // For example, 120 characters at 51 per line give 2 full lines and a remainder of
                // 18, so 3 lines times the line height.
                nLines = nData / nCol;  // Truncates
                if (nData % nCol > 0) nLines++;  //For remaining characters < nCol
                neededHeight = nLines * getRowHeight();
            }
            return neededHeight;
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText(value.toString());
            // Each render sets the text and a 5-pixel left margin on the shared text area.
            this.setMargin(new Insets(0,5,0,0));
            return this;
        }
    }

    /**
     * Builds the boot details grid for one BlockReplicationBootInfo. Both boot types get name,
     * UUID and creation time. Test boots add expiry, status and a wrapped description; permanent
     * boots add status and a wrapped description.
     */
    private class VMBootPropertiesPanel {
        private BlockReplicationBootInfo vmBootInfo;
        /**
         * hh is the 12-hour clock hour 01 to 12, and a is the AM/PM marker.
         */
        private static final String DATE_TIME_FORMAT = "dd MMM yyyy hh:mm:ss a";

        private WrappableTable table = null;
        private DefaultTableModel tableModel = null;
        private BlockReplicationBootType bootType = BlockReplicationBootType.TESTBOOT;
        private Font tableFont = null;

        public VMBootPropertiesPanel(BlockReplicationBootInfo vmBootInfo, BlockReplicationBootType bootType, Font tableFont) {
            this.vmBootInfo = vmBootInfo;
            this.bootType = bootType;
            this.tableFont = tableFont;
            initProperties();
        }

        public JTable getTable() {
            return table;
        }

        private void initProperties() {
            tableModel = new DefaultTableModel();
            table = new WrappableTable(tableModel, tableFont);
            tableModel.addColumn(IdaStringBank.Block_Level_Replication_Property_Title.getI18n());
            tableModel.addColumn(IdaStringBank.Block_Level_Replication_Property_Value.getI18n());

            addToTable(IdaStringBank.Block_Level_Replication_Boot_Details_VM_Name.getI18n(), vmBootInfo.getName());
            addToTable(IdaStringBank.Block_Level_Replication_Boot_Details_VM_UUID.getI18n(), vmBootInfo.getUuid());
            addToTable(IdaStringBank.Block_Level_Replication_Boot_Details_VM_Creation_Time.getI18n(), vmBootInfo.getCreationTime());
            if(bootType == BlockReplicationBootType.TESTBOOT) {
                addToTable(IdaStringBank.Block_Level_Replication_Boot_Details_VM_Expiry_Time.getI18n(), vmBootInfo.getBestBefore());
                addToTable(IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Status.getI18n(), EnumUtil.getI18n(vmBootInfo.getStatus()));
                addToTable(IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Description.getI18n(), vmBootInfo.getEventMessage(), true);
            } else if(bootType == BlockReplicationBootType.PERMANENT){
                addToTable(IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Status.getI18n(), EnumUtil.getI18n(vmBootInfo.getStatus()));
                addToTable(IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Description.getI18n(), vmBootInfo.getEventMessage(), true);
            }

            final Object jComponent = null;
            // The preferred widths give the value column four times the share of the property
            // column.
            table.getColumnModel().getColumn(0).setPreferredWidth(20);
            table.getColumnModel().getColumn(1).setPreferredWidth(80);

            ((DefaultTableCellRenderer)table.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

            // Header cells come from the original header renderer, centred, then switched to a
            // bold 12-point form of the table font. This needs a non-null table font.
            Font headerFont = new Font(tableFont.getName(), Font.BOLD, 12);
            final TableCellRenderer tcrOs = table.getTableHeader().getDefaultRenderer();
            table.getTableHeader().setDefaultRenderer(new TableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    JLabel   label = (JLabel)tcrOs.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    label.setFont(headerFont);
                    return label;
                }
            });     }

        private void addToTable(String param, String value) {
            addToTable(param, value, false);
        }

        /**
         * A null value becomes "" so the row still shows. Rows marked for wrapping are registered
         * by index, but only when the table already has more than one row, so the first row is
         * never wrapped.
         */
        private void addToTable(String param, String value, boolean wrapLine) {
            if(value == null) {
                value = new String("");
            }
            Object[] tableRow = {param, value};
            tableModel.addRow(tableRow);

            if(wrapLine && tableModel.getRowCount() > 1) {
                table.addRowForWrapping(tableModel.getRowCount() - 1);
            }

        }

        /**
         * Treats the value as seconds since the epoch. It multiplies by 1000 for Date and formats
         * the result with DATE_TIME_FORMAT in the default time zone; a value of 0 or less adds no
         * row. For example, 60 becomes 60000 milliseconds.
         */
        private void addToTable(String param, long millis) {
            if(millis <= 0) {
                return;
            }
            // converting to milliseconds
            millis *= 1000;
            try {
                Date d = new Date(millis);
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
                String dateString = sdf.format(d);
                Object[] tableRow = {param, dateString};
                tableModel.addRow(tableRow);
            } catch(Exception e1) {
                return;
            }
        }
    }

    /**
     * Builds the properties grid for one pair; propertiesAction shows only its table, not the
     * panel itself. Rows cover the source and destination clients, VM names, subclient, the
     * settings of the pair's recovery type, lag time, status and, when present, boot status.
     */
    private class VMPropertiesPanel extends JPanel {
        BlockReplicationInfo vsaReplicationInfo;
        /**
         * KK is the hour 00 to 11, and a is the AM/PM marker.
         */
        private static final String DATE_TIME_FORMAT = "dd MMM yyyy KK:mm:ss a";
        private WrappableTable table = null;
        private DefaultTableModel tableModel = null;
        private Font tableFont;

        public VMPropertiesPanel(BlockReplicationInfo vsaReplicationInfo, Font tableFont) {
            super(new GridBagLayout());
            this.vsaReplicationInfo = vsaReplicationInfo;
            this.tableFont = tableFont;
            initProperties();
        }

        public JTable getTable() {
            return table;
        }

        /**
         * Any exception stops the filling without a message, leaving the rows added up to that
         * point.
         */
        private void initProperties() {

            try{

                tableModel = new DefaultTableModel();
                table = new WrappableTable(tableModel, tableFont);
                tableModel.addColumn(IdaStringBank.Block_Level_Replication_Property_Title.getI18n());
                tableModel.addColumn(IdaStringBank.Block_Level_Replication_Property_Value.getI18n());

                // The source client is the monitored entity's client, not a value read from the
                // pair.
                int clientId = VSABlockLevelReplicationMonitor.this.entity.getClientId();
                String clientName = "";

                ClientsUtil clientsUtil = ClientsUtil.getInstance(CommCellAware.ASSIGNED);
                if(clientsUtil != null){
                    clientName = clientsUtil.getClient(clientId).getName();
                }
                addToTable(IdaStringBank.VSAReplication_Source_Virtualization_Client.getI18n(), clientName, true);

                clientId = vsaReplicationInfo.getDestClientId();
                clientName = "";
                if(clientsUtil != null){
                    clientName = clientsUtil.getClient(clientId).getName();
                }

                addToTable(IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(), clientName, true);
                addToTable(IdaStringBank.VSAReplication_sourceName.getI18n(), vsaReplicationInfo.getSourceName(), true);
                addToTable(IdaStringBank.VSAReplication_destinationName.getI18n(), vsaReplicationInfo.getDestinationName(), true);

                addToTable(IdaStringBank.VSAReplication_subclient.getI18n(), vsaReplicationInfo.getEntity().getSubclientName(), true);

                // The recovery type cell is "" when the options or the type are missing.
                addToTable(IdaStringBank.VSAReplication_Recovery_Type.getI18n(),
                        (vsaReplicationInfo.getBlrRecoveryOpts() == null || vsaReplicationInfo.getBlrRecoveryOpts().getRecoveryType() == null) ? ""
                                : EnumUtil.getI18n(vsaReplicationInfo.getBlrRecoveryOpts().getRecoveryType()));

                // Each recovery type adds its own rows. SNAPSHOT shows retention in days and
                // hours, the interval in hours, minutes and seconds, and the consistent-snapshot
                // flag. GRANULAR shows the RP interval, retentions, app-consistent settings and
                // the RP store. GRANULARV2 shows its intervals and limits through
                // getTimeFromSeconds, plus the off-peak flag.
                if(vsaReplicationInfo.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.SNAPSHOT) {
                    addToTable(IdaStringBank.VSAReplication_Snapshot_Retention.getI18n(), getSecondsToDayHour(vsaReplicationInfo.getBlrRecoveryOpts().getSnap().getSnapRetentionTime()));
                    addToTable(IdaStringBank.VSAReplication_Snapshot_Interval.getI18n(), getSecondsToHourMinSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getSnap().getSnapInterval()));
                    addToTable(IdaStringBank.VSAReplication_Use_Snap_Consistent_Snapshot.getI18n(), (vsaReplicationInfo.getBlrRecoveryOpts().getSnap().getBCrpSnaps()) ? IdaStringBank.YES.getI18n() : IdaStringBank.NO.getI18n());
                } else if(vsaReplicationInfo.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.GRANULAR) {
                    addToTable(IdaStringBank.VSAReplication_RP_Interval1.getI18n(), getSecondsToHourMinSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getRpInterval()));
                    addToTable(IdaStringBank.VSAReplication_RP_Retention1.getI18n(), getSecondsToDayHour(vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getRpRetentionTime()));
                    addToTable(IdaStringBank.VSAReplication_Granular_Snapshot_Retention.getI18n(), getSecondsToDayHour(vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getSnapRetentionTime()));

                    // When app-consistent points are off, the interval row shows N/A, so the row
                    // list is the same either way.
                    if(vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getBUseCrps()) {
                        addToTable(IdaStringBank.VSAReplication_Enable_App_Consistent_Recovery1.getI18n(), IdaStringBank.YES.getI18n());
                        addToTable(IdaStringBank.VSAReplication_RP_Interval_App_Consistent2.getI18n(), getSecondsToHourMinSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getCrpInterval()));
                    } else {
                        addToTable(IdaStringBank.VSAReplication_Enable_App_Consistent_Recovery1.getI18n(), IdaStringBank.NO.getI18n());
                        addToTable(IdaStringBank.VSAReplication_RP_Interval_App_Consistent2.getI18n(), StringBank.N_SLASH_A.getI18n());
                    }

                    addToTable(IdaStringBank.VSAReplication_RP_Store.getI18n(), vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getRpStoreName());
                } else if(vsaReplicationInfo.getBlrRecoveryOpts().getRecoveryType() == BLRRecoveryType.GRANULARV2) {
                    addToTable(IdasStringBank.Block_Level_Replication_Create_Crash_Consistent_Recovery_Points_Every.getI18n(),
                            VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getCcrpInterval()));

                    addToTable(IdasStringBank.Block_Level_Replication_Create_Application_Consistent_Recovery_Points_Every.getI18n(),
                            VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getAcrpInterval()));

                    addToTable(IdasStringBank.Block_Level_Replication_Merge_Recovery_Points_Older_Than.getI18n(),
                            VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getRpMergeDelay()));

                    addToTable(IdasStringBank.Block_Level_Replication_Change_Journal_Retention.getI18n(),
                            VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getRpRetention()));

                    addToTable(IdasStringBank.Block_Level_Replication_Recovery_Point_Interval_At_The_End_Of_Retention.getI18n(),
                            VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getMaxRpInterval()));

                    addToTable(IdasStringBank.Block_Level_Replication_Switch_To_Live_Recovery_If_RpStore_Is_Offline_For_More_Than.getI18n(),
                            VMWBlockReplicationTimeConfigPanel.getTimeFromSeconds(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getMaxRpStoreOfflineTime()));

                    if(vsaReplicationInfo.getBlrRecoveryOpts().getGranularV2().getUseOffPeakSchedule()) {
                        addToTable(IdasStringBank.Block_Level_Replication_Prune_And_Merge_Changes_During_Off_Peak_Time_Only.getI18n(), IdaStringBank.YES.getI18n());
                    } else {
                        addToTable(IdasStringBank.Block_Level_Replication_Prune_And_Merge_Changes_During_Off_Peak_Time_Only.getI18n(), IdaStringBank.NO.getI18n());
                    }

                    addToTable(IdaStringBank.VSAReplication_RP_Store.getI18n(), vsaReplicationInfo.getBlrRecoveryOpts().getGranular().getRpStoreName());
                }

                // Lag time goes through Duration, as in LagTimeRenderer, so the dialog and the
                // grid read alike.
                addToTable(IdaStringBank.Block_Level_Replication_Permanent_Lag_Time.getI18n(), new Duration(vsaReplicationInfo.getLagTime()).toString());

                // Status and description use the same helpers as the grid renderers, so the dialog
                // shows the same decorated status and hides the same descriptions.
                addToTable(IdaStringBank.VSAReplication_status.getI18n(), getStatusToShow(vsaReplicationInfo), false);
                addToTable(IdaStringBank.VSAReplication_Status_Description.getI18n(), getStatusDescriptionToShow(vsaReplicationInfo), true);

                // Boot rows appear only when a boot status other than none exists.
                if(vsaReplicationInfo.getTestBootStatus() != null && vsaReplicationInfo.getTestBootStatus() != BlockReplicationBootStatus.NONE) {
                    addToTable(IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Status.getI18n(), EnumUtil.getI18n(vsaReplicationInfo.getTestBootStatus()));
                    addToTable(IdaStringBank.Block_Level_Replication_Test_Boot_Details_VM_Description.getI18n(), vsaReplicationInfo.getTestBootStatusMessage(), true);
                }

                if(vsaReplicationInfo.getPermanentBootStatus() != null && vsaReplicationInfo.getPermanentBootStatus() != BlockReplicationBootStatus.NONE) {
                    addToTable(IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Status.getI18n(), EnumUtil.getI18n(vsaReplicationInfo.getPermanentBootStatus()));
                    addToTable(IdaStringBank.Block_Level_Replication_Permanent_Boot_Details_VM_Description.getI18n(), vsaReplicationInfo.getPermanentBootStatusMessage(), true);
                }

                final Object jComponent = null;
                // Preferred widths of 70 and 30 favour the property column here, unlike the boot
                // details grid.
                table.getColumnModel().getColumn(0).setPreferredWidth(70);
                table.getColumnModel().getColumn(1).setPreferredWidth(30);

                ((DefaultTableCellRenderer)table.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

                Font headerFont = new Font(tableFont.getName(), Font.BOLD, 12);
                final TableCellRenderer tcrOs = table.getTableHeader().getDefaultRenderer();
                table.getTableHeader().setDefaultRenderer(new TableCellRenderer() {
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                        JLabel   label = (JLabel)tcrOs.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        label.setFont(headerFont);
                        return label;
                    }
                });

            } catch(Exception e){
            }
        }

        private void addToTable(String param, String value) {
            addToTable(param, value, false);
        }

        private void addToTable(String param, String value, boolean wrapLine) {
            if(value == null) {
                value = new String("");
            }
            Object[] tableRow = {param, value};
            tableModel.addRow(tableRow);

            if(wrapLine && tableModel.getRowCount() > 1) {
                table.addRowForWrapping(tableModel.getRowCount() - 1);
            }

        }

        private void addToTable(String param, long millis) {
            if(millis <= 0) {
                return;
            }
            // converting to milliseconds
            millis *= 1000;
            try {
                Date d = new Date(millis);
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
                String dateString = sdf.format(d);
                Object[] tableRow = {param, dateString};
                tableModel.addRow(tableRow);
            } catch(Exception e1) {
                return;
            }
        }
    }

    /**
     * Never returns null. An empty list means no table, no root node, no model or no selection.
     */
    private List<BlockReplicationInfo> getSelectedVMs() {
        if(table == null || rootNode == null || model == null) {
            return new ArrayList<BlockReplicationInfo>();
        }

        List<BlockReplicationInfo> selectedVMs = model.getSelectedRows(table);

        if(selectedVMs == null) {
            return new ArrayList<BlockReplicationInfo>();
        }

        return selectedVMs;
    }

    /**
     * Handles replies to the replication-info request. Messages of any other subtype are ignored.
     * Type 7 with sequence 9 resets updateXML and shows the loading text, type 8 shows the no-data
     * text, and type 9 passes the message to processData. Screen changes go through invokeLater,
     * so they run on the Swing event thread whichever thread calls update.
     */
    public void update(Observable observable, Object data) {
        GUIMessageIterator _xml = (GUIMessageIterator) data;
        if(_xml.getSubType() != 1161) {
            return;
        }

        switch (_xml.getType()) {
            case 7: {
                if (_xml.getSqn() == 9) {
                    if (table != null) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Loading_Repl.getI18n());
                            }
                        });
                    }
                    // The buffer is emptied right away, not in the posted task, so leftover text
                    // is gone before any data item is read.
                    updateXML.setLength(0);
                }
                return;
            }
            case 8: {
                if(table != null){
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Block_Replication_No_Data_Found.getI18n());
                        }
                    });
                }
                return;
            }
            case 9:{
                processData(_xml);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Reads every item of one message. Items of type 9002 are text pieces, appended to updateXML
     * and logged. An item of type 2052 triggers decoding of all the text gathered so far, and a
     * decoded GetBlockReplicationInfoResp goes to updateMonitorWindow. The buffer is cleared in
     * finally whether decoding worked or not, so a reply that fails to decode does not spoil the
     * next one.
     */
    public void processData(GUIMessageIterator _xml){
        try {
            while(_xml.next()) {
                switch(_xml.getItemType()) {
                    case 2052:{
                        try{
                            Object obj = XMLDecoder.decode(updateXML.toString());
                            if(obj instanceof GetBlockReplicationInfoResp){
                                updateMonitorWindow((GetBlockReplicationInfoResp)obj);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }finally{
                            updateXML.setLength(0);
                        }
                        break;
                    }
                    // Case 9002 falls through into default, which only breaks.
                    case 9002:
                        String msg = _xml.getUTFString();
                        updateXML.append(msg);
                        Logger.instance().println(Logger.INFO, msg);
                    default:{
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the same request as load(), with false instead of true and again with this frame as
     * the Observer; a failure is only printed. The feature's featureClosed also calls this, with a
     * null event.
     */
    public void internalFrameClosed(InternalFrameEvent e) {
        GetBlockReplicationInfoReq req = getReplicationRequest();

        try {
            String xml = XMLEncoder.encode(req);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getBlockReplicationInfo(false, xml, this);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }


    /**
     * Turns seconds into whole hours, dropping minutes and seconds, then writes the days and the
     * remaining hours with singular or plural labels. For example, 93,600 seconds is 26 hours,
     * giving 1 with the day label and 2 with the hours label. 1,800 seconds rounds down to 0 hours
     * and gives "0".
     */
    private String getSecondsToDayHour(int time) {
        time = time / 60 / 60; // convert to hours

        StringBuffer timeInString = new StringBuffer();
        int timeInHrs = 0;
        if((timeInHrs = (time / 24)) > 0) { // Check if hrs >= 24 then append days first
            timeInString.append(timeInHrs);
            timeInString.append(' ');

            if(timeInHrs == 1) {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Day.getI18n());
            } else {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n());
            }
        }

        if((timeInHrs = (time % 24)) > 0) { // remaining hours
            timeInString.append(timeInHrs);
            timeInString.append(' ');

            if(timeInHrs == 1) {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hour.getI18n());
            } else {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
            }
        }

        if(timeInString.length() == 0) {
            timeInString.append(0);
        }

        return timeInString.toString();
    }

    /**
     * Splits seconds into hours, minutes and seconds and writes each non-zero part with its
     * singular or plural label. For example, 3,725 seconds gives 1 with the hour label, 2 with the
     * minutes label and 5 with the seconds label; 0 gives "0".
     */
    private String getSecondsToHourMinSeconds(int time) {
        int seconds = 0;
        seconds = time % 60;
        time = time / 60; // convert to minutes

        StringBuffer timeInString = new StringBuffer();
        int timeInHrs = 0;
        if((timeInHrs = (time / 60)) > 0) { // hours
            timeInString.append(timeInHrs);
            timeInString.append(' ');

            if(timeInHrs == 1) {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hour.getI18n());
            } else {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
            }
        }

        if((timeInHrs = (time % 60)) > 0) { // remaining minutes
            timeInString.append(timeInHrs);
            timeInString.append(' ');

            if(timeInHrs == 1) {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Min.getI18n());
            } else {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Mins.getI18n());
            }
        }

        if(seconds > 0) {
            timeInString.append(seconds);
            timeInString.append(' ');

            if(seconds == 1) {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Second.getI18n());
            } else {
                timeInString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Seconds.getI18n());
            }
        }

        if(timeInString.length() == 0) {
            timeInString.append(0);
        }

        return timeInString.toString();
    }

    /**
     * Merges one reply into blockReplicationMap and rebuilds the table only when a pair changed,
     * appeared or disappeared. Pairs are kept only when they fall inside the monitored entity.
     * Entries without an entity are skipped.
     */
    private void updateMonitorWindow(GetBlockReplicationInfoResp result) {
        GetBlockReplicationInfoResp response = result;
        List<BlockReplicationInfo> vmList = response.getSiteInfo();
        final List<BlockReplicationInfo> updatedList = new ArrayList<BlockReplicationInfo>();
        Map<Integer, BlockReplicationInfo> newReplicationMap = new HashMap<Integer, BlockReplicationInfo>();

        for(BlockReplicationInfo info : vmList) {
            if (info.getEntity() == null) {
                continue;
            }

            // Scope follows the entity's ids: both subclient and backup set ids zero filter by
            // client, only the subclient id zero filters by backup set, and any other case filters
            // by subclient.
            if (this.entity.getSubclientId() == 0 && this.entity.getBackupsetId() == 0) {
                if (this.entity.getClientId() != info.getEntity().getClientId()) {
                    continue;
                }
            } else if (this.entity.getSubclientId() == 0) {
                if (this.entity.getBackupsetId() != info.getEntity().getBackupsetId()) {
                    continue;
                }
            } else {
                if (info.getEntity().getSubclientId() != this.entity.getSubclientId()) {
                    continue;
                }
            }
            // A later entry with the same pair id replaces an earlier one from the same reply.
            newReplicationMap.put(info.getId(), info);
        }

        boolean updated = false;
        // Changed pairs are found with equals and replaced in place. Ids missing from the reply
        // are collected and removed after the loop.
        Iterator<Integer> itr = blockReplicationMap.keySet().iterator();
        Set<Integer> deletedReplications = new HashSet<Integer>();
        Set<Integer> addedReplications = new HashSet<Integer>();

        while(itr.hasNext()) {
            Integer rowId = itr.next();
            if(newReplicationMap.containsKey(rowId)) {
                if(!blockReplicationMap.get(rowId).equals(newReplicationMap.get(rowId))) {
                    blockReplicationMap.put(rowId, newReplicationMap.get(rowId));
                    updated = true;
                }
            } else {
                deletedReplications.add(rowId);
            }
        }

        for(Integer rowId : deletedReplications) {
            if(blockReplicationMap.containsKey(rowId)) {
                blockReplicationMap.remove(rowId);
            }
        }

        // Ids found in the reply but not in the map are added. For example, a map {1,2} and a
        // reply {2,3} remove 1, add 3, and replace 2 only if it differs.
        Iterator<Integer> newItr = newReplicationMap.keySet().iterator();

        while(newItr.hasNext()) {
            Integer rowId = newItr.next();
            if(blockReplicationMap.containsKey(rowId)) {
                continue;
            }
            blockReplicationMap.put(rowId, newReplicationMap.get(rowId));
            addedReplications.add(rowId);
        }

        // With no change at all, the model is left alone, so the selection and scroll position are
        // kept.
        if(updated == false && addedReplications.isEmpty() && deletedReplications.isEmpty()) {
            return;
        }

        // Copy the current pairs for the table model
        final Map<Integer, BlockReplicationInfo> tempMap = blockReplicationMap;
        Iterator<Integer> mapItr = tempMap.keySet().iterator();
        while(mapItr.hasNext()) {
            updatedList.add(new BlockReplicationInfo(tempMap.get(mapItr.next())));
        }

        // Rows are replaced on the event thread. The selection is saved by pair id before the swap
        // and restored afterwards, because row positions can change.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Set<Integer> selectedRowParentId = new HashSet<Integer>();
                for(BlockReplicationInfo replication : model.getSelectedRows(table)) {
                    selectedRowParentId.add(replication.getId());
                }

                model.setDatas(new ArrayList<BlockReplicationInfo>());
                model.getDatas().addAll(updatedList);
                model.fireTableDataChanged();
                // Both the model and the NTable are notified, so the grid redraws with the new
                // data.
                table.fireTableDataChanged();

                // Restore the previous selection
                if(!selectedRowParentId.isEmpty()) {
                    table.getSelectionModel().clearSelection();
                    for(int row = 0; row < model.getRowCount(); row++) {
                        // Rows are looked up by model index, and the same index is selected in the
                        // selection model.
                        List<BlockReplicationInfo> selectedLevel = model.getRows(new int[]{row});
                        if(selectedLevel == null || selectedLevel.size() == 0 || selectedLevel.get(0) == null) {
                            continue;
                        }

                        if(selectedRowParentId.contains(selectedLevel.get(0).getId())) {
                            table.getSelectionModel().addSelectionInterval(row, row);
                        }
                    }
                }
            }
        });
    }
}
