/*
 * Builds a panel of options for sharing a CommCell export: three radio buttons for the
 * communication type, three for the path type, and two check boxes, all created through
 * BindingPanel with field names of ShareCommCellExportOptions. Only the communication-type buttons
 * and the import-queue check box are placed on this panel.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.PathLocationType;
import telnerex.msgs.TMMsg.ShareCommCellCommunicationType;
import telnerex.msgs.TMMsg.ShareCommCellExportOptions;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class ShareCommCellSelectCommunicationPanel extends BindingPanel implements ShareCommCellExportOptions.Fields {
    private CVTask task;
    private JRadioButton exportDumpFiles;
    private JRadioButton exportToOtherCCJRFolder;
	private JRadioButton pushConfigToOtherCC ;
    private JRadioButton localPath;
	private JRadioButton networkPath;
	private  JRadioButton pathOnOtherCC;
    private JCheckBox exportToLocalJR;
	private JCheckBox queueForImport;
	private TogglePanel exportToOtherCCPanel;
    /**
     * Static, so every instance of this panel binds to the same options object, which is created
     * once for the class and not taken from the task.
     */
    private static ShareCommCellExportOptions ccExportOptions = new ShareCommCellExportOptions();
    public ShareCommCellSelectCommunicationPanel(CVTask task) {
        super(ccExportOptions);
        this.task = task;
        this.addComponents();
    }
    public void addComponents() {
        exportDumpFiles = createRadioButton("communicationType", ShareCommCellCommunicationType.EXPORT_DUMPFILES);
		exportToOtherCCJRFolder = super.createRadioButton("communicationType", ShareCommCellCommunicationType.EXPORT_DUMPTO_OTHER_CC_JRDIR );
		pushConfigToOtherCC = super.createRadioButton("communicationType", ShareCommCellCommunicationType.EXPORT_CONFIG_OTHER_CC  );
		localPath = super.createRadioButton("pathType", PathLocationType.LOCAL);
		networkPath = super.createRadioButton("pathType", PathLocationType.NETWORK);
		pathOnOtherCC = super.createRadioButton("pathType", PathLocationType.HOSTSPECIFIC);
		exportToLocalJR = super.createCheckBox("exportToLocalJRDir");
        queueForImport = super.createCheckBox("queueForImport");

		exportToOtherCCPanel = new TogglePanel(exportToOtherCCJRFolder);

        this.setLayout(new GridBagLayout());

		// Exporting dump files is the preset communication type.
		exportDumpFiles.setSelected(true);
		LayoutUtils.addRow(new TogglePanel(localPath), exportToLocalJR, true);
		LayoutUtils.addRow(this, exportDumpFiles, true);
		// The import-queue check box sits in a TogglePanel headed by the "dump to other CommCell
		// job results folder" radio.
		LayoutUtils.addRow(exportToOtherCCPanel, queueForImport, true);
		LayoutUtils.addRow(this, exportToOtherCCPanel, true);
		LayoutUtils.addRow(this, pushConfigToOtherCC, true);

    }
}
