/*
 * Leaf node for one archived table, built from a BrowseItem whose Oracle archive metadata arrives
 * as XML. init decodes that XML and fills the row's property values, and the set of values depends
 * on the logical dump view flag. A "View Details" popup entry is appended, and menuAction routes
 * it to a dialog showing an ArchiveQueryDetailsPanel. restoreAction checks the node, collects its
 * path and passes that path to the current scope node to build the restore argument.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.browse.ArchiveQueryDetailsPanel;
import telnerex.msgs.IdxMetadata.OracleArchiveData;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.BrowseFileNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DBArchiveTabelBrowseNode extends BrowseFileNode {

    private BrowseItem bItem;
    private boolean logicalDumpView;

    public DBArchiveTabelBrowseNode(IContext context, BrowseItem bItem, boolean fixed, boolean logicalDumpViewLocal) {
        super(context, bItem.getName());
        logicalDumpView = logicalDumpViewLocal;
        this.bItem = bItem;
        // Replaces whatever column headers the superclass set with this node's five.
        columnNames.removeAllElements();
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.MODIFIED.getI18n());
        columnNames.addElement(StringBank.VERSION.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
        columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
        // Runs after the flag is assigned, because init reads logicalDumpView to choose which
        // properties to add.
        init(bItem);
    }

    @Override
    public void toggleRestoreCheck() {
        super.toggleRestoreCheck();

    }

    @Override
    public String[] getPopupStrings() {
        List<String> buf = new ArrayList<>();
        String[] str = super.getPopupStrings();
        for (String s : str) {
            buf.add(s);
        }
        // An empty entry is placed between the inherited popup entries and the details entry.
        buf.add("");
        buf.add(IdaStringBank.ViewDetails.getI18n());
        return buf.toArray(new String[buf.size()]);
    }

    private void init(final BrowseItem bItem) {
        final String rawXML = bItem.getBrowseMetaData().getOracle().getArchiveData();
        OracleArchiveData oracleArchiveData = new OracleArchiveData();

        // Empty XML skips decoding, and a decode failure only prints the stack trace; in both
        // cases the fresh OracleArchiveData is kept, so the property values still get added.
        if (rawXML.length() > 0) {
            try {
                oracleArchiveData = (OracleArchiveData) XMLDecoder.decode(rawXML);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        properties.add(bItem.getName());
        // Outside dump view the row is name, archive time, archive query and row count; in dump
        // view it is name, row count and tablespace.
        if (!logicalDumpView) {
            properties.add(TimeChooser.formatUnixTimeInHour(bItem.getModificationTime()));
            properties.add(oracleArchiveData.getArchiveQuery());
        }

        properties.add(oracleArchiveData.getNumRows());
        if (logicalDumpView) {
            properties.add(oracleArchiveData.getArchiveTablespaceName());
        }

    }

    @Override
    public void addSourcePaths(final Vector paths) {
        // only a fully checked node contributes its path
        if (getTriState() == 2) {
            paths.addElement(getSourcePath());
        }
    }

    @Override
    protected void handleItem(BrowseItem bItem) {
        super.handleItem(bItem);
    }

    @Override
    public RestoreOptionsArgument restoreAction() {
        // An unchecked node is toggled first, because addSourcePaths contributes only at tri-state
        // 2 and an unchecked node would otherwise send no path.
        if (triState == 0) {
            toggleRestoreCheck();
        }
        Vector paths = new Vector();
        addSourcePaths(paths);

        // The current scope node must be a DBArchiveBrowseNode, or this cast throws
        // ClassCastException.
        RestoreOptionsArgument roa = ((DBArchiveBrowseNode) (((ClientRootNode2) getRoot()).getCurrentScopeNode())).restoreAction(paths);
        // For app type id 61, the paths from addRealSourcePaths replace the source paths in the
        // returned argument.
        if (getAppTypeId() == 61) {
            Vector realPaths = new Vector();
            addRealSourcePaths(realPaths);
            roa.setSrcPaths(realPaths);
        }
        return roa;
    }

    @Override
    public void menuAction(String command) {
        // The command is compared with the same localized string that getPopupStrings added.
        if (command.equals(IdaStringBank.ViewDetails.getI18n())) {
            viewArchiveNodeDetails();
        } else {
            super.menuAction(command);
        }
    }

    private void viewArchiveNodeDetails() {
        ArchiveQueryDetailsPanel panel = new ArchiveQueryDetailsPanel(bItem);
        final String frameTitle = MessageFormat.format(IdaStringBank.ArchiveQueryForTable.getI18n(), bItem.getName());

        PropertyDialog.showInDialog(BaseFrame.getInstance(), panel, frameTitle,
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-OracleArchiveNodeDetailsPanel");
        // The panel is cleared once showInDialog returns.
        panel.removeAll();
        panel = null;
    }
}
