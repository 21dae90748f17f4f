/*
 * Shows read-only version details from a VersionPropertiesInfo bean. The top rows hold the install
 * directory and the crypto library version. A titled version section follows, with the release and
 * service pack, an optional release name and a list of additional updates. Last comes an update
 * status section with a table that has one row per package. All content is computed once in
 * initComponents from the bean's version info, and getVectorForAppPriority turns each patch status
 * entry into a row matching the Package, Status and Updates headers.
 */
package telnerex.commcell;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.AppTypePatchStatus;
import telnerex.msgs.App.VersionPropertiesInfo;
import telnerex.table.MyAbstractTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class CSVersionPanel extends BindingPanel implements VersionPropertiesInfo.Fields {

    private VersionPropertiesInfo versionPropertiesInfo;

    public CSVersionPanel(VersionPropertiesInfo versionPropertiesInfo) {
        super(versionPropertiesInfo);
        this.versionPropertiesInfo = versionPropertiesInfo;
        initComponents();
    }

    private void initComponents() {
        this.setLayout(new GridBagLayout());

        JSLabel installDirLabel = new JSLabel(StringBank.INSTALL_DIRECTORY.getI18n());
        JSLabel installDirDetail = new JSLabel(versionPropertiesInfo.getInstallDirectory());
        LayoutUtils.addRow(this, installDirLabel, installDirDetail);

        JSLabel cryptoLibraryVersionLabel = new JSLabel(CommcellStringBank.Crypto_Library_Version7.getI18n());
        JSLabel cryptoLibraryVersionDetail = new JSLabel(versionPropertiesInfo.getCryptoLibraryVersion());
        LayoutUtils.addRow(this, cryptoLibraryVersionLabel, cryptoLibraryVersionDetail);

        JPanel versionPanel = new JPanel(new GridBagLayout());

        versionPanel.setBorder(new TitledBorder(CommcellStringBank.Version_information.getI18n()));

        JPanel oldVersionManagerPanel = new JPanel(new GridBagLayout());

        String releaseString = versionPropertiesInfo.getVersionInfo().getGalaxyRelease().getReleaseString();
        String spNumber = Utilities.parseSPNumberFromPatches(versionPropertiesInfo.getVersionInfo().getVersion());
        // Joins the release string and the service pack number parsed from the version, so release
        // "11" with SP "20" shows "11.20".
        JSLabel versionLabel = new JSLabel(releaseString + "." + spNumber);

        LayoutUtils.addRow(versionPanel, new JSLabel(StringBank.VERSION2.getI18n()), versionLabel, true);

        String releaseName = versionPropertiesInfo.getVersionInfo().getReleaseName();

        // The release name row is added only when the name is non-null and not just whitespace.
        if (releaseName != null && releaseName.trim().length() > 0) {
            LayoutUtils.addRow(versionPanel, new JSLabel(ClientgroupStringBank.ReleaseName.getI18n()), new JSLabel(
                    releaseName), true);
        }

        // oldVersionManagerPanel is added empty here and gets no children afterwards, so it only
        // takes up a row in the version section.
        LayoutUtils.addRow(versionPanel, new JComponent[] { oldVersionManagerPanel }, 10, 0);

        SList listPatches = new SList(new SortedListModel(false));

        // The additional updates string is split on commas, so "a,b" gives two list entries, while
        // StringTokenizer skips empty tokens, so ",," gives none.
        StringTokenizer patches = new StringTokenizer(Utilities.getAdditionalUpdatesFromVersionString(
            versionPropertiesInfo.getVersionInfo().getVersion(), releaseString), ",");
        SortedListModel listModel = (SortedListModel) listPatches.getModel();

        while (patches.hasMoreTokens())
            listModel.addElement(patches.nextToken());

        // An empty result shows a single "no patches" entry instead of a blank list.
        if (listModel.getSize() == 0)
            listModel.addElement(StringBank.NO_PATCHES.getI18n());

        JScrollPane updatesPane = new JScrollPane(listPatches);

        // Minimum and preferred sizes are set to the same 350 by 120, so the layout does not
        // shrink the list below that size.
        updatesPane.setMinimumSize(new Dimension(350, 120));
        updatesPane.setPreferredSize(new Dimension(350, 120));

        LayoutUtils.addRow(versionPanel, updatesPane);

        LayoutUtils.addRow(this, versionPanel);
        LayoutUtils.fillRemainingRows(this);

        JPanel updatesStatusPanel = new JPanel(new GridBagLayout());

        updatesStatusPanel.setBorder(new TitledBorder(CommcellStringBank.Update_status.getI18n()));

        JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        JSLabel statusLabel = new JSLabel(EnumUtil.getI18n(versionPropertiesInfo.getVersionInfo().getUpdateStatus()));

        statusPanel.add(new JSLabel(CommcellStringBank.Update_Status7.getI18n()));
        statusPanel.add(statusLabel);

        LayoutUtils.addRow(updatesStatusPanel, new JComponent[] { statusPanel }, 10, 0);

        Object[] headers = { CommcellStringBank.Package.getI18n(), StringBank.STATUS.getI18n(),
                StringBank.UPDATES.getI18n() };
        MyAbstractTableModel model = new MyAbstractTableModel(headers, 0);
        model.setColumnClassArray(new Class[] { String.class, String.class, String.class });
        NTable pm = new NTable(model);
        // Column reordering is turned off so the header order keeps matching the position of
        // values in each row vector.
        pm.getTable().getTableHeader().setReorderingAllowed(false);
        pm.setMinimumSize(new Dimension(350, 170));
        pm.setPreferredSize(new Dimension(350, 170));

        // The cast through the raw List gives a typed list without any check; an element of
        // another type would only fail when the loop reads it.
        List<AppTypePatchStatus> patchStatusList = (List<AppTypePatchStatus>) (List) versionPropertiesInfo
                .getVersionInfo().getPatchStatus();

        for (AppTypePatchStatus appTypePatchStatus : patchStatusList) {
            // Only baseline delta SP entries (flag equal to 1) with non-empty updates are
            // rewritten with convertClientBaselineUpdates against the release string, and the
            // entry object itself is changed through its setter before its row is built.
            if (appTypePatchStatus.getIsBaseLineDeltaSP() == 1 && !appTypePatchStatus.getBaselineUpdates().isEmpty()) {
                appTypePatchStatus.setBaselineUpdates(Utilities.convertClientBaselineUpdates(appTypePatchStatus
                    .getBaselineUpdates(), releaseString));
            }

            model.addRow(getVectorForAppPriority(appTypePatchStatus));
        }

        // The table takes the leftover space of the status section, which in turn takes the
        // leftover space of this panel.
        LayoutUtils.fillRemaining(updatesStatusPanel, pm);
        LayoutUtils.fillRemaining(this, updatesStatusPanel);
    }

    /**
     * Builds one three-element row in header order: package name, localized baseline status, then
     * the baseline updates as left by the loop's conversion.
     */
    private Vector getVectorForAppPriority(AppTypePatchStatus appTypePatchStatus) {
        Vector rowVal = new Vector(3);

        rowVal.addElement(appTypePatchStatus.getPackageInfo().getPackageName());
        rowVal.addElement(EnumUtil.getI18n(appTypePatchStatus.getBaselineStatus()));
        rowVal.addElement(appTypePatchStatus.getBaselineUpdates());

        return rowVal;
    }
}
