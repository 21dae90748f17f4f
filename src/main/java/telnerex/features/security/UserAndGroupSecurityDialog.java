/*
 * Modal dialog that edits the security settings of one subject: a local user, a local user group
 * or an external domain group. Each constructor stores its subject in one field and calls
 * initComponents. That method wraps the subject in a GenericEntity of the matching type and places
 * a SecurityPanelNew, holding the subject's security object, in the center panel. On OK, the
 * panel's saveChanges runs, then that same security object is sent to the server for users and
 * groups, or handed to the external domains cache for a domain group.
 */
package telnerex.features.security;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class UserAndGroupSecurityDialog extends PropertyDialog2
{
    /**
     * Only one of these three subject fields is set, depending on the constructor used; both
     * initComponents and okButtonActionPerformed check them in this order: user, group, domain
     * group.
     */
    private UserInfo userInfo;
    private GroupInfo groupInfo;
    private ExternalDomainUserGroup domainUserGroup;
    private SecurityPanelNew securityPanelNew;
    
    public UserAndGroupSecurityDialog(IContext context, String title, UserInfo userInfo)
    {
        super(context, BaseFrame.instance(), title, true);
        
        this.userInfo = userInfo;
        
        initComponents();
    }
    
    public UserAndGroupSecurityDialog(IContext context, String title, GroupInfo groupInfo)
    {
        super(context, BaseFrame.instance(), title, true);
        
        this.groupInfo = groupInfo;
        
        initComponents();                    
    }
    
    public UserAndGroupSecurityDialog(IContext context, String title, ExternalDomainUserGroup group)
    {
        super(context, BaseFrame.instance(), title, true);
        
        this.domainUserGroup = group;
        
        initComponents();                    
    }
    
    private void initComponents()
    {
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        
        // The entity type set here decides which id and name setters apply: user id and name,
        // group id and name, or only the external group name.
        if (userInfo != null)
        {
            GenericEntity gEntity = new GenericEntity();
            gEntity.set_type_(EntityType.USER_ENTITY);
            gEntity.setUserId(userInfo.getUserEntity().getUserId());
            gEntity.setUserName(userInfo.getUserEntity().getUserName());
            securityPanelNew = new SecurityPanelNew(getContext(), gEntity, userInfo.getUserSecurity(), null, this, false, userInfo.getUserEntity().getUserName());
        }
        else if (groupInfo != null)
        {
            GenericEntity gEntity = new GenericEntity();
            gEntity.set_type_(EntityType.USERGROUP_ENTITY);
            gEntity.setUserGroupId(groupInfo.getUserGroupEntity().getUserGroupId());
            gEntity.setUserGroupName(groupInfo.getUserGroupEntity().getUserGroupName());
            securityPanelNew = new SecurityPanelNew(getContext(), gEntity, groupInfo.getGroupSecurity(), null, this, false, groupInfo.getUserGroupEntity().getUserGroupName());
        }
        else
        {
            // Reached whenever neither userInfo nor groupInfo is set, so it reads domainUserGroup
            // directly.
            GenericEntity gEntity = new GenericEntity();
            gEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
            gEntity.setExternalGroupName(domainUserGroup.getName());
            securityPanelNew = new SecurityPanelNew(getContext(), gEntity, domainUserGroup.getGroupSecurity(), null, this, false, domainUserGroup.getName());
        }

        // The panel is added before pack so the dialog takes its size from the panel's preferred
        // size.
        LayoutUtils.fillRemaining(panel, securityPanelNew);
        
        pack();
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // This must run before the request is built, because the request reuses the security
        // object the panel was given in initComponents.
        securityPanelNew.saveChanges();
        
        //save the security info
        if (userInfo != null)
        {
            List<UserInfo> uInfoList = new ArrayList<UserInfo>();
            // A new UserInfo carries only the entity and security, and goes in a one-element list
            // because the request method takes a list.
            UserInfo uInfo = new UserInfo();
            uInfo.setUserEntity(userInfo.getUserEntity());
            uInfo.setUserSecurity(userInfo.getUserSecurity());
            uInfoList.add(uInfo);
            if (!SecurityUtils.sendUserOperationRequest(getContext(), uInfoList, OperationType.MODIFY))
            {
                // When the send fails, actionCommand is cleared and the base OK handling below is
                // skipped.
                actionCommand = null;
                return;
            }
        }
        else if (groupInfo != null)
        {
            List<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
            GroupInfo gInfo = new GroupInfo();
            gInfo.setUserGroupEntity(groupInfo.getUserGroupEntity());
            gInfo.setGroupSecurity(groupInfo.getGroupSecurity());
            groupInfoList.add(gInfo);
            if (!SecurityUtils.sendUserGroupOperationRequest(getContext(), groupInfoList, OperationType.MODIFY))
            {
                actionCommand = null;
                return;
            }
        }        
        else if (domainUserGroup != null)
        {
            // For a domain group there is no success check, so the base OK handling always runs
            // after this call.
            ExternalDomainsNode.instance(getContext()).getCache().updateRegisteredDomainUserGroup(domainUserGroup, null, null, this);
        }
        
        super.okButtonActionPerformed(e);
    }
    
    @Override
    public boolean acceptChanges(Component comp)
    {
        // Clicking the OK button programmatically sends changes through the same path as a real
        // click. The method returns true even when that send has failed.
        if (comp == okButton)
            okButton.doClick();        
        
        return true;
    }
}
