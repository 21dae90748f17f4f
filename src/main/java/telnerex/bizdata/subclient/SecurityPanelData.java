/*
 * Holds an entity's security settings and a list of new security associations for a panel. The
 * setters store their values without firing updates. clear nulls both fields before running the
 * base clear.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.SecurityAssociationForEntityList;

public class SecurityPanelData extends GenericPanelData {

    private EntitySecurity security;
    private SecurityAssociationForEntityList securityAssociationsNew;
    /**
     * @return the security
     */
    public EntitySecurity getSecurity() {
        return security;
    }

    /**
     * @param security the security to set
     */
    public void setSecurity(EntitySecurity security) {
        this.security = security;
    }

    /**
     * @return the securityAssociationsNew
     */
    public SecurityAssociationForEntityList getSecurityAssociationsNew() {
        return securityAssociationsNew;
    }

    /**
     * @param securityAssociationsNew the securityAssociationsNew to set
     */
    public void setSecurityAssociationsNew(SecurityAssociationForEntityList securityAssociationsNew) {
        this.securityAssociationsNew = securityAssociationsNew;
    }
   
    @Override
    public void clear() {
        // Both references are dropped before super.clear, so the getters return null afterwards.
        security = null;
        securityAssociationsNew = null;
        super.clear();
    }
}
