/*
 * An ExternalDomainsNode variant for companies, built with the parent's second constructor
 * argument set to true. It replaces the column headers with a company column followed by a
 * domain-name column. Its popup offers an add-company entry only when new security and security
 * organizations are both enabled for the context. A refresh ignores its argument and repopulates
 * the node.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;

import java.util.ArrayList;

public class CompaniesNode extends ExternalDomainsNode  {
    private static final String COMPANY = SecurityStringBank.Company.getI18n();

    public CompaniesNode(IContext context) {
        super(context, true);
    }

    public static final CompaniesNode createInstance(IContext context) {
        // The factory is given an empty argument array, and its result is cast to CompaniesNode.
        return (CompaniesNode) CommCellFactory.instance(context).createInstance(CompaniesNode.class, new Object[0]);
    }

    /**
     * Overriding the parents columns
     */
    protected void initColumnNames() {
        columnNames.addElement(COMPANY);
        columnNames.addElement(SecurityStringBank.Domain_Name.getI18n());
    }

    public String[] getPopupStrings() {
        // The double-brace list stays empty when either check fails, and an empty string array is
        // then returned.
        ArrayList list = new ArrayList() {{
            if (Utilities.isNewSecurityEnabled() && Utilities.isSecurityOrganizationEnabled(getContext())) {
                add(SecurityStringBank.AddNewCompany.getI18n());
            }
        }};
        String strings[] = new String[list.size()];
        list.toArray(strings);
        return strings;
    }

    /**
     * Default refresh.
     */
    public void refresh(Object userObject) {
        // userObject is ignored; the node is marked virgin and then repopulated.
        setVirgin(true);
        populate();
    }

}
