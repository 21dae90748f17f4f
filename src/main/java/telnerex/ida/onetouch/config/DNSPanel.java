/*
 * Binds a DNS bean to a form with a suffix field and up to three nameserver address rows, and
 * pushes edits back through one IPPanel child per address.
 */
package telnerex.ida.onetouch.config;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Common.IPAddress;
import telnerex.msgs.ResponseFile.DNS;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

class DNSPanel extends BindingPanel implements DNS.Fields {
    /**
     * One IPPanel per displayed nameserver, kept so updateCVTask can flush each.
     */
    List<IPPanel> ipPanellist = new ArrayList<IPPanel>();

    public DNSPanel(DNS dns) {
        super(dns);
    }

    /**
     * Only the first three nameservers get rows (primary, secondary, tertiary); any beyond that
     * are not shown, and the titled name-server group is added only when the list is non-empty.
     */
    public DNSPanel constructUI() {
        JTextField dnsSuffixTF = createTextField("suffix");
        LayoutUtils.addRow(this, new JSLabel(getLabel("suffix")), dnsSuffixTF, true);
        dnsSuffixTF.setColumns(40);
        LayoutUtils.addRow(this, new JSLabel(IdaStringBank.SUFFIX_NOTE.getI18n()));

        JPanel dsPanel = new JPanel(new GridBagLayout());
        dsPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.NameServers.getI18n()));

        List<IPAddress> nameServers = getBean().getNameservers();
        if (!nameServers.isEmpty()) {
            LayoutUtils.addRow(this, dsPanel, false) ;
            addIp(nameServers.get(0), IdaStringBank.primaryDNS.getI18n(), dsPanel);
        }

        if (nameServers.size() > 1) {
            addIp(nameServers.get(1), IdaStringBank.secondaryDNS.getI18n(), dsPanel);
        }

        if (nameServers.size() > 2) {
            addIp(nameServers.get(2), IdaStringBank.tertiaryDNS.getI18n(), dsPanel);
        }
        LayoutUtils.fillRemaining(this);
        return this;

    }

    private DNS getBean() {
        // Casts the bound model's bean back to DNS.
        return (DNS) model.getBean();
    }

    /**
     * Each IPPanel wraps the given IPAddress and is recorded so updateCVTask can flush it.
     */
    private void addIp(IPAddress ipAddress, String labelForIP, JPanel panel) {
        IPPanel ipPanel = new IPPanel(ipAddress);
        ipPanel.addToThisPanel(panel);
        ipPanel.setLabelForIP(labelForIP);
        ipPanellist.add(ipPanel);
    }

    @Override
    public void updateCVTask() {
        for(IPPanel ipPanel:ipPanellist) {
            ipPanel.updateCVTask(); 
        }
    }
}
