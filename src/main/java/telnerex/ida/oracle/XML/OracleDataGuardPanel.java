/*
 * Builds the Data Guard backup-role panel: two combo boxes, Data and Log, bound to the dataPolicy
 * and logPolicy properties of the DataguardInfo held by the advanced panel data. Both combos list
 * every DataguardStoragePolicy value. A converter from createId turns the stored integer into the
 * matching enum for display, and turns a chosen enum back into its integer. For archive-log
 * subclients both combos are disabled and a note is shown under them.
 */
package telnerex.ida.oracle.XML;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.subclient.oracle.OracleAdvancedPanelData;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.App.DataguardInfo;
import telnerex.msgs.App.DataguardStoragePolicy;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OracleDataGuardPanel extends BindingPanel implements DataguardInfo.Fields {

    private JPanel panel;
    private JComboBox dataCmb;
    private SortedComboBoxModel dataCmbModel = new SortedComboBoxModel();
    private JComboBox logCmb;
    private SortedComboBoxModel logCmbModel = new SortedComboBoxModel();


    /**
     * The DataguardInfo is passed to the superclass as the bound bean, so the value models read
     * later and the defaults set below act on that same object.
     */
    public OracleDataGuardPanel(final OracleAdvancedPanelData data, final OSubClientNode node) {
        super(data.getDataguardInfo());
        final DataguardInfo dataguardInfo = data.getDataguardInfo();
        // For a node whose id is zero or negative, the client is marked as a Data Guard client and
        // both policies are set to STANDBY before binding, so both combos start on STANDBY.
        if (node.getId() <= 0) {
            dataguardInfo.setIsDataGuardClient(true);
            dataguardInfo.setDataPolicy(DataguardStoragePolicy.STANDBY.getEnumValue());
            dataguardInfo.setLogPolicy(DataguardStoragePolicy.STANDBY.getEnumValue());
        }
        this.panel = new JPanel(new GridBagLayout());
        this.panel.setBorder(BorderFactory.createTitledBorder(OracleStringBank.Backup_Role.getI18n()));
        this.dataCmbModel.addAll(DataguardStoragePolicy.values());
        this.logCmbModel.addAll(DataguardStoragePolicy.values());
        // These property names must match the bean properties of the DataguardInfo bound by the
        // superclass, or no value model is found.
        final AbstractValueModel dataModel = this.model.getModel("dataPolicy");
        final AbstractValueModel logModel = this.model.getModel("logPolicy");
        this.dataCmb = UIFactory.createComboBox(new SelectionInList(this.dataCmbModel, createId(dataModel, dataCmbModel, data)));
        this.logCmb = UIFactory.createComboBox(new SelectionInList(this.logCmbModel, createId(logModel, logCmbModel, data)));
        // A prototype value makes Swing size each combo to fit this string instead of measuring
        // every item, so both combos get the same width.
        this.dataCmb.setPrototypeDisplayValue("XXXXXXXXXXXXXX");
        this.logCmb.setPrototypeDisplayValue("XXXXXXXXXXXXXX");
        LayoutUtils.addRow(this.panel, new JComponent[]{new JLabel(OracleStringBank.Data.getI18n()), this.dataCmb}, false);
        LayoutUtils.addRow(this.panel, new JComponent[]{new JLabel(OracleStringBank.Log.getI18n()), this.logCmb}, false);
        if (node.isArchiveLogSubclient()) {
            dataCmb.setEnabled(false);
            logCmb.setEnabled(false);
            LayoutUtils.addRow(this.panel, new JLabel(Utilities.wrapStringInHtml(OracleStringBank.Archive_LOG_Note.getI18n())), true);
        }
        LayoutUtils.fillRemaining(this.panel);
        LayoutUtils.addRow(this, new JComponent[]{this.panel}, -10, true, 0);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Wraps a policy value model so that the combo deals in DataguardStoragePolicy objects while
     * the subject keeps the integer returned by getEnumValue.
     */
    private ValueModel createId(final ValueModel model, final SortedComboBoxModel values, final OracleAdvancedPanelData data) {
        return new AbstractConverter(model) {

            @Override
            public Object convertFromSubject(final Object o) {
                // A null subject value, or no values model, yields STANDBY's getEnumValue result;
                // otherwise the integer is looked up through getEnumByValue.
                if (values == null || o == null) {
                    return DataguardStoragePolicy.STANDBY.getEnumValue();
                } else if (values != null) {
                    return DataguardStoragePolicy.getEnumByValue((Integer) o);
                }
                return null;
            }

            @Override
            public void setValue(final Object o) {
                if (o instanceof DataguardStoragePolicy) {
                    // Writes the integer back and flags the advanced panel data as modified, so a
                    // selection change counts as an edit of that data.
                    this.subject.setValue(((DataguardStoragePolicy) o).getEnumValue());
                    data.setIsModified(true);
                } else {
                    // Any selection that is not a DataguardStoragePolicy, such as null, clears the
                    // stored value.
                    this.subject.setValue(null);
                }
            }
        };
    }


}
