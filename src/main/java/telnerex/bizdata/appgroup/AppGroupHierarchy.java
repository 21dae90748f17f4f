package telnerex.bizdata.appgroup;

import telnerex.bizdata.impl.DataService;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.msgs.TMMsg.AppTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A node of the tree of application groups that the screens show to choose agents: the root, a
 * group node (an AppGroupDef, its id the group's number) or an application type leaf (its id the
 * app type id). Selected groups and types are read back from the check states of the nodes.
 */
public class AppGroupHierarchy extends CommNetBrowseBaseNode
{
    private AppGroupDef group;
    /** Whether the node stands for the app type of its id rather than for its group. */
    private boolean appTypeNode;

    /** The root of a hierarchy. */
    public AppGroupHierarchy(String name)
    {
        super(0, name, false);
        setLeaf(false);
        setAllowsChildren(true);
    }

    /**
     * An agent of a group: a leaf stands for the app type of the id (as EDCUtils lists its agents),
     * else the node holds the group's app types below it.
     */
    public AppGroupHierarchy(String name, AppGroupDef group, boolean leaf, int id)
    {
        this(name, group, leaf, id, leaf);
    }

    private AppGroupHierarchy(String name, AppGroupDef group, boolean leaf, int id, boolean appTypeNode)
    {
        super(id, name, false);
        this.group = group;
        this.appTypeNode = appTypeNode;
        setLeaf(leaf);
        setAllowsChildren(!leaf);
    }

    /** An app type leaf. */
    private AppGroupHierarchy(String name, int appTypeId)
    {
        this(name, null, true, appTypeId, true);
    }

    public AppGroupDef getGroup()
    {
        return group;
    }

    private boolean isAppTypeNode()
    {
        return appTypeNode;
    }

    public List<AppGroupHierarchy> getChildrens()
    {
        List<AppGroupHierarchy> list = new ArrayList<AppGroupHierarchy>();
        for (Enumeration e = children(); e.hasMoreElements();)
        {
            list.add((AppGroupHierarchy) e.nextElement());
        }
        return list;
    }

    /** The groups of this node and of every node below it. */
    public Set<AppGroupDef> getAllGroups()
    {
        Set<AppGroupDef> groups = new HashSet<AppGroupDef>();
        if (group != null)
        {
            groups.add(group);
        }
        for (AppGroupHierarchy child : getChildrens())
        {
            groups.addAll(child.getAllGroups());
        }
        return groups;
    }

    /**
     * The group numbered id, else the most specific group that holds the app type id; null when
     * there is none.
     */
    public AppGroupDef findGroup(int id)
    {
        for (AppGroupDef g : getAllGroups())
        {
            if (g.getAppGroup() == id)
            {
                return g;
            }
        }
        return findGroupOfAppType(id);
    }

    private AppGroupDef findGroupOfAppType(int appTypeId)
    {
        for (AppGroupHierarchy child : getChildrens())
        {
            AppGroupDef found = child.findGroupOfAppType(appTypeId);
            if (found != null)
            {
                return found;
            }
        }
        return group != null && group.isIdExists(appTypeId) ? group : null;
    }

    /**
     * The groups chosen: those of the nodes checked themselves (a checked node stands for all
     * below it; a checked root for every group).
     */
    public Set<AppGroupDef> getSelectedAppGroups()
    {
        Set<AppGroupDef> groups = new HashSet<AppGroupDef>();
        if (isSelected())
        {
            if (group == null)
            {
                return getAllGroups();
            }
            if (!isAppTypeNode())
            {
                groups.add(group);
            }
            return groups;
        }
        for (AppGroupHierarchy child : getChildrens())
        {
            groups.addAll(child.getSelectedAppGroups());
        }
        return groups;
    }

    /** The app type ids of the app type leaves checked that no checked group holds. */
    public List<Integer> getSelectedAppTypes()
    {
        List<Integer> types = new ArrayList<Integer>();
        if (isSelected())
        {
            if (isAppTypeNode())
            {
                types.add(getId());
            }
            return types;
        }
        for (AppGroupHierarchy child : getChildrens())
        {
            types.addAll(child.getSelectedAppTypes());
        }
        return types;
    }

    /** Checks the app type nodes whose ids are listed and clears the others. */
    public void setSelectedAppTypes(List appTypes)
    {
        if (isAppTypeNode())
        {
            setSelected(appTypes.contains(Integer.valueOf(getId())));
        }
        for (AppGroupHierarchy child : getChildrens())
        {
            child.setSelectedAppTypes(appTypes);
        }
    }

    private AppGroupHierarchy add(AppGroupHierarchy child)
    {
        addChild(child);
        return child;
    }

    /** A group node, with its app types as leaves (named as the CommServe names them) when withAppTypes. */
    private static AppGroupHierarchy groupNode(IContext context, String name, AppGroupDef group, boolean withAppTypes)
    {
        AppGroupHierarchy node = new AppGroupHierarchy(name, group, !withAppTypes, group.getAppGroup(), false);
        if (withAppTypes)
        {
            List<Integer> ids = new ArrayList<Integer>(group.getApptypeIds());
            Collections.sort(ids);
            for (Integer id : ids)
            {
                String appTypeName = context == null ? null : DataService.getInstance(context).getDataService().getAppTypeName(id);
                node.addChild(new AppGroupHierarchy(appTypeName == null ? String.valueOf(id) : appTypeName, id));
            }
        }
        return node;
    }

    private static AppGroupHierarchy groupNode(IContext context, AppGroupDef group, boolean withAppTypes)
    {
        return groupNode(context, group.getName(), group, withAppTypes);
    }

    /**
     * The kinds of data a search looks in: backed up and archived files, Exchange mail (backed up,
     * archived, journaled), documents, Notes mail.
     */
    public static AppGroupHierarchy createHierarchy(IContext context, String rootName)
    {
        AppGroupHierarchy root = new AppGroupHierarchy(rootName);
        root.add(groupNode(context, AppTypes.APPGRP_BACKEDUP_FILES, false));
        root.add(groupNode(context, AppTypes.APPGRP_ARCHIVED_FILES, false));
        AppGroupHierarchy mail = root.add(groupNode(context, AppGroupStrings.EXCHANGE_MAIL, AppTypes.APPGRP_EXCHANGE_MAILS, false));
        mail.setLeaf(false);
        mail.setAllowsChildren(true);
        mail.add(groupNode(context, AppTypes.APPGRP_BACKEDUP_MAILS, false));
        mail.add(groupNode(context, AppTypes.APPGRP_ARCHIVED_MAILS, false));
        mail.add(groupNode(context, AppTypes.APPGRP_JOURNALED_MAILS, false));
        root.add(groupNode(context, AppTypes.APPGRP_BACKEDUP_DOCS, false));
        root.add(groupNode(context, AppTypes.APPGRP_ARCHIVE_DOCS, false));
        root.add(groupNode(context, AppGroupStrings.LOTUS_NOTES, AppTypes.APPGRP_NOTES_MAILS, false));
        return root;
    }

    public static AppGroupHierarchy createHierarchy(IContext context, String rootName, boolean withAppTypes, boolean sorted)
    {
        return createHierarchy(context, rootName, withAppTypes, sorted, false);
    }

    /**
     * The agents by group. withAppTypes shows each group's app types under it; sorted orders the
     * groups by name; windowsFileSystemAsOne shows the Windows file systems as one leaf (callers
     * ask for their app types only when a policy already names some of them).
     */
    public static AppGroupHierarchy createHierarchy(IContext context, String rootName, boolean withAppTypes, boolean sorted,
        boolean windowsFileSystemAsOne)
    {
        AppGroupHierarchy root = new AppGroupHierarchy(rootName);
        List<AppGroupHierarchy> nodes = new ArrayList<AppGroupHierarchy>();
        for (AppGroupDef g : AGENT_GROUPS)
        {
            if (g == AppTypes.APPGRP_FileSystemIDA || g == AppTypes.APPGRP_DBS)
            {
                continue; // groups of the groups shown
            }
            boolean appTypes = withAppTypes && !(windowsFileSystemAsOne && g == AppTypes.APPGRP_WindowsFileSystemIDA);
            nodes.add(groupNode(context, g, appTypes));
        }
        if (sorted)
        {
            Collections.sort(nodes, new Comparator<AppGroupHierarchy>()
            {
                public int compare(AppGroupHierarchy a, AppGroupHierarchy b)
                {
                    return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
                }
            });
        }
        for (AppGroupHierarchy node : nodes)
        {
            root.add(node);
        }
        return root;
    }

    /** The agent groups that schedule policies are made for. */
    public static AppGroupHierarchy createScheduleHierarchy(IContext context, String rootName)
    {
        return createHierarchy(context, rootName, false, true);
    }

    /** The agents a data protection policy may cover, with their app types. */
    public static AppGroupHierarchy createHierarchyForDataProtection(IContext context, String rootName)
    {
        return createHierarchy(context, rootName, true, true, true);
    }

    /** The agent group of an app type (the first of AGENT_GROUPS that holds it); null when none does. */
    public static AppGroupDef getAppGroupDef(IContext context, int appTypeId)
    {
        for (AppGroupDef g : AGENT_GROUPS)
        {
            if (g.isIdExists(appTypeId))
            {
                return g;
            }
        }
        return null;
    }

    /** Whether one of the two groups (by number) holds the other. */
    public static boolean hasRelation(int appGroup, int otherAppGroup)
    {
        AppGroupDef a = getAgentGroup(appGroup);
        AppGroupDef b = getAgentGroup(otherAppGroup);
        return a != null && b != null && (a.isSuperGroup(b) || b.isSuperGroup(a));
    }

    /** The group of this number among the agent groups (SQL_POLICY too); null when none is. */
    static AppGroupDef getAgentGroup(int appGroup)
    {
        for (AppGroupDef g : AGENT_GROUPS)
        {
            if (g.getAppGroup() == appGroup)
            {
                return g;
            }
        }
        return appGroup == AppTypes.APPGRP_SQL_POLICY.getAppGroup() ? AppTypes.APPGRP_SQL_POLICY : null;
    }

    /** The groups the agent trees show, most specific first. */
    private static final AppGroupDef[] AGENT_GROUPS = {
        AppTypes.APPGRP_WindowsFileSystemIDA, AppTypes.APPGRP_UnixFileSystem, AppTypes.APPGRP_NetwareOrLinuxOesFileSystem,
        AppTypes.APPGRP_FileSystemIDA, AppTypes.APPGRP_ORACLE, AppTypes.APPGRP_SQL, AppTypes.APPGRP_DB2, AppTypes.APPGRP_Sybase,
        AppTypes.APPGRP_MySql, AppTypes.APPGRP_POSTGRES, AppTypes.APPGRP_SAP_FOR_ORACLE, AppTypes.APPGRP_SAP_FOR_MAXDB,
        AppTypes.APPGRP_DBS, AppTypes.APPGRP_ExchangeMailbox, AppTypes.APPGRP_XchangeDB, AppTypes.APPGRP_NotesDb,
        AppTypes.APPGRP_NotesDoc, AppTypes.APPGRP_SharePointDB, AppTypes.APPGRP_SharePointDoc, AppTypes.APPGRP_XchangeDMA,
        AppTypes.APPGRP_FSDMA, AppTypes.APPGRP_ExchangeComplainceArchiver, AppTypes.APPGRP_ReplicationIDA,
        AppTypes.APPGRP_ImageLevelLikeIDA, AppTypes.APPGRP_DISTRIBUTEDAPPS, AppTypes.APPGRP_CLOUDAPPS, AppTypes.APPGRP_ContentIndex };
}
