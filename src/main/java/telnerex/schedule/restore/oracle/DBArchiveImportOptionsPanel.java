/*
 * Panel bound to the task's DB archive restore options, with its controls created from the option
 * field names given to the binding helpers. A toggle panel headed by the importToSourceDB checkbox
 * holds a scrollable subset-query text area and checkboxes for cleaning up data files and for
 * restoring all parent and dependent tables.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.TMMsg.DbArchiveRestoreOptions;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class DBArchiveImportOptionsPanel extends BindingPanel implements DbArchiveRestoreOptions.Fields{

    public DBArchiveImportOptionsPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getDbArchiveRestoreOptions());
        init();
    }

    private void init() {

        // Bound to the cleanupHistoryDatabase field, and its text is then set to the
        // cleanup-data-files label.
        JCheckBox cleanUpTask = createCheckBox("cleanupHistoryDatabase");
        cleanUpTask.setText(IdaStringBank.Cleanup_DataFiles.getI18n());

        setLayout(new GridBagLayout());

        JTextArea ta = createTextArea("subsetQuery");

        JScrollPane scrollPane = new JScrollPane(ta);
        // Minimum 400 by 30 and preferred 400 by 60 pixels, so the query area keeps its width even
        // when space is tight.
        scrollPane.setMinimumSize(new Dimension(400, 30));
        scrollPane.setPreferredSize(new Dimension(400, 60));

        TogglePanel importOptionsPanel = new TogglePanel(createCheckBox("importToSourceDB"));
        // The query label comes from getLabel for the subsetQuery field and sits inside an outer
        // TitledComponent with an empty title.
        LayoutUtils.addRow(importOptionsPanel, new TitledComponent("", new TitledComponent(new JSLabel(getLabel("subsetQuery")), scrollPane, true)), true);
        LayoutUtils.addRow(importOptionsPanel, cleanUpTask,false);
        LayoutUtils.addRow(importOptionsPanel, createCheckBox("restoreAllParentTables"),false);
        LayoutUtils.addRow(importOptionsPanel, createCheckBox("restoreAllDependentTables"),false);

        LayoutUtils.addRow(this, importOptionsPanel);
        LayoutUtils.fillRemaining(this);

    }
}
