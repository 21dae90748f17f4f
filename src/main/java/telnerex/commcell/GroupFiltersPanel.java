package telnerex.commcell;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GlobalFiltersInfo;
import telnerex.scp.ScpStringBank;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Filters tab of a client group: whether the group's clients include the global filters. The
 * setting travels as the group's useClientGroupGlobalFilter string; saveChanges() writes the check
 * box back in the form the setting came in ("true"/"false", otherwise "1"/"0"). The global filters
 * themselves are kept in the group's GlobalFiltersInfo and are not edited here.
 */
public class GroupFiltersPanel extends JPanel
{
    private final IContext context;
    private final GlobalFiltersInfo globalFiltersInfo;
    private final boolean booleanForm;
    private String useClientGroupGlobalFilter;
    private final JCheckBox useGlobalFiltersCheckBox = new JCheckBox(ScpStringBank.Include_Global_Filters.getI18n());

    public GroupFiltersPanel(IContext context, GlobalFiltersInfo globalFiltersInfo, String useClientGroupGlobalFilter)
    {
        super(new GridBagLayout());
        this.context = context;
        this.globalFiltersInfo = globalFiltersInfo;
        this.useClientGroupGlobalFilter = useClientGroupGlobalFilter == null ? "" : useClientGroupGlobalFilter.trim();
        this.booleanForm = "true".equalsIgnoreCase(this.useClientGroupGlobalFilter)
                || "false".equalsIgnoreCase(this.useClientGroupGlobalFilter);
        useGlobalFiltersCheckBox.setSelected("true".equalsIgnoreCase(this.useClientGroupGlobalFilter)
                || "1".equals(this.useClientGroupGlobalFilter));
        LayoutUtils.addRow(this, useGlobalFiltersCheckBox);
        LayoutUtils.fillRemaining(this);
    }

    public IContext getContext()
    {
        return context;
    }

    public GlobalFiltersInfo getGlobalFiltersInfo()
    {
        return globalFiltersInfo;
    }

    public void saveChanges()
    {
        boolean selected = useGlobalFiltersCheckBox.isSelected();
        if (booleanForm)
            useClientGroupGlobalFilter = String.valueOf(selected);
        else
            useClientGroupGlobalFilter = selected ? "1" : "0";
    }

    /** The setting as of the last saveChanges(). */
    public String getuseClientGroupGlobalFilter()
    {
        return useClientGroupGlobalFilter;
    }
}
