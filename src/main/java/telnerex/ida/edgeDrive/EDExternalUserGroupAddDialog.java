/*
 * Modal dialog in which the user types external user groups, one per line as domain\group. The
 * Check Names button and the OK button both run checkNames, which matches each domain against the
 * storage policy definitions and each group against the groups the AD cache loads for that domain.
 * Only when every line passes does OK go on to the parent dialog's handling. getLines then turns
 * the text into ExternalDomainUserGroup objects. init must run before any check, because it sets
 * the cache that the group lookup uses.
 */
package telnerex.ida.edgeDrive;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialog to add multiple external User Groups, entered one per line as domain\group
 * 
 */
public class EDExternalUserGroupAddDialog extends PropertyDialog2
{
    private JTextArea				        usergroupta;
    /**
     * Created as a field so the constructor can add it to the button panel before init wires its
     * listener.
     */
    private JButton				            checkName				= new JButton(StringBank.Check_Names.getI18n());
    IContext						        context;
    ADCache2						        cache;
    /**
     * Supplies the known domains that domainExists searches.
     */
    EDUserGroupStoragePolicyDefinitions     UGSPdefinitions;

    public EDExternalUserGroupAddDialog(IContext context, EDUserGroupStoragePolicyDefinitions definitions)
    {
        super(context, BaseFrame.instance(), StringBank.Add_Multiple_Usergroups.getI18n(), true);
        this.context = context;
        UGSPdefinitions = definitions;
        this.m_buttonPanel.add(checkName);
        init();
        setSize(new Dimension(350, 350));
        setLocationRelativeTo(null);
    }

    protected void init()
    {
        JPanel usergroupPanel = new JPanel();
        usergroupPanel.setLayout(new GridBagLayout());
        usergroupta = new JTextArea();
        checkName.addActionListener(this);
        // The group lookups in userGroupExists depend on this cache.
        cache = ExternalDomainsNode.instance(context).getCache();
        LayoutUtils.addRow(usergroupPanel, new JLabel(StringBank.Multiple_Lines_Separator.getI18n()), true);
        JScrollPane sc = new JScrollPane(usergroupta);
        sc.setPreferredSize(new Dimension(260, 160));
        LayoutUtils.addRow(usergroupPanel, sc, true);
        LayoutUtils.addRow(usergroupPanel, checkName, false);
        this.add(usergroupPanel);
        usergroupta.setForeground(Color.GRAY);
        LayoutUtils.fillRemaining(usergroupPanel);
    }

    /**
     * Expects lines already accepted by checkNames. Each domain object is newly built and carries
     * only the typed name, not the matching instance from the definitions.
     */
    protected List<Object> getLines()// returns the entered user groups
    {
        List<Object> usergroupsName = new ArrayList<Object>();
        List<Object> usergroupsList = new ArrayList<Object>();
        StringTokenizer vst = new StringTokenizer(usergroupta.getText(), "\n");
        while (vst.hasMoreTokens())
        {
            // Tokens are read in pairs, so "CORP\Sales" gives domain CORP and group Sales, and
            // "A\x\B\y" gives two groups. StringTokenizer skips empty tokens, so "CORP\\Sales"
            // yields the same pair.
            StringTokenizer token = new StringTokenizer(vst.nextToken(), "\\");
            while (token.hasMoreTokens())
            {
                String domName = token.nextToken().toString();
                ExternalDomainUserGroup usergroup = new ExternalDomainUserGroup("");
                ExternalDomain domain = new ExternalDomain();
                domain.setDomainName(domName);
                usergroup.setDomain(domain);
                usergroup.setName(token.nextToken().toString());
                usergroupsList.add(usergroup);
            }
        }
        usergroupsName.addAll(usergroupsList);
        return usergroupsName;
    }

    /**
     * Clicking OK sends the event through actionPerformed, so validation still applies. The method
     * itself always reports acceptance.
     */
    public boolean acceptChanges(Component c)
    {
        if (c == okButton)
            okButton.doClick();
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
        if (source == checkName)
        {
            if (checkNames())
                Utilities.showInfoMessage(StringBank.Check_Names_successful.getI18n(), StringBank.Result.getI18n());
        }
        else if (source == okButton)
        {
            // Returning before the parent handler leaves the dialog open after a failed check.
            if (!checkNames())
                return;
        }
        super.actionPerformed(ae);
    }

    /**
     * Stops at the first unknown domain or missing group name. Unknown groups are gathered and
     * reported together, so one message lists every missing group.
     */
    private boolean checkNames()
    {
        // Empty text fails straight away with the invalid-domain message.
        if (usergroupta.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, StringBank.Invalid_Domain.getI18n());
            return false;
        }
        List<Object> notfound = new ArrayList<Object>();
        StringTokenizer vst = new StringTokenizer(usergroupta.getText(), "\n");
        while (vst.hasMoreTokens())
        {
            String name = vst.nextToken();
            if (!name.contains("\\"))
            {
                if (domainExists(name.toString()) == null)
                {
                    Utilities.showErrorMessage(StringBank.Invalid_Domain.getI18n());
                }
                return false;
            }
            else
            {
                StringTokenizer token = new StringTokenizer(name, "\\");
                // Like getLines, consumes tokens in domain/group pairs, so a line with several
                // backslashes checks several pairs.
                while (token.hasMoreTokens())
                {
                    ExternalDomain domain = domainExists(token.nextToken().toString());
                    if (domain == null)
                    {
                        Utilities.showErrorMessage(StringBank.Invalid_Domain.getI18n());
                        return false;
                    }
                    // A line such as "CORP\" tokenizes to CORP alone, which reaches this branch.
                    if (!token.hasMoreTokens())
                    {
                        Utilities.showErrorMessage(StringBank.Please_Enter_Usergroup_Name.getI18n());
                        return false;
                    }
                    String usergroupName = token.nextToken().toString();
                    if (!userGroupExists(domain, usergroupName))
                        notfound.add(domain.getDomainName() + "\\" + usergroupName);
                }
            }
        }
        if (!notfound.isEmpty())
        {
            // The list is passed as argument {0}, so its toString form, such as "[CORP\Sales,
            // HR\Staff]", fills the message.
            Utilities.showErrorMessage(this, MessageFormat.format(StringBank.Usergroup_Does_Not_Exist.getI18n(), notfound));
            return false;
        }
        return true;
    }

    /**
     * Asks the cache to load the domain's groups on every call, then compares names without regard
     * to case.
     */
    private boolean userGroupExists(ExternalDomain domain, String usergroupName)
    {
        List<ExternalDomainUserGroup> usergroups = new ArrayList<ExternalDomainUserGroup>();
        cache.loadAllGroupsOfDomain(domain, BaseFrame.instance());
        usergroups.addAll(cache.getAllGroupsOfDomain(domain));
        for (ExternalDomainUserGroup externalDomainUserGroup : usergroups)
        {
            if (externalDomainUserGroup.getName().equalsIgnoreCase(usergroupName))
                return true;
        }
        return false;
    }

    /**
     * Matches without regard to case and returns the definitions' own domain instance, or null
     * when none matches.
     */
    private ExternalDomain domainExists(String domName)
    {
        List<ExternalDomain> domains = new ArrayList<ExternalDomain>();
        domains.addAll(UGSPdefinitions.getDomains());
        for (ExternalDomain externalDomain : domains)
        {
            if (externalDomain.getDomainName().equalsIgnoreCase(domName))
                return externalDomain;
        }
        return null;
    }
}
