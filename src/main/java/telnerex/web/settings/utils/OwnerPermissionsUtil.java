/*
 * Turns owner permission data into structures for the settings screens. One method flattens mixed
 * permission, category and all-categories entries into GenericEntity items with an id and a name.
 * The other builds a single-rooted tree: an "all permissions" root, then categories nested to any
 * depth, then permission leaves. Every node is marked selected by checking it against the selected
 * entries. Both methods take their localized label from ClientPropertiesUtil and the session
 * locale, which they look up through CVCoreUtil at call time.
 */
package telnerex.web.settings.utils;

import telnerex.msgs.web.CvEntities.CategoryEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.Security.Category;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.settings.model.CategoryPermissionsTreeNode;
import telnerex.web.util.ClientPropertiesUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerPermissionsUtil {

    /**
     * Returns a new list in every case; for a null or empty input it is empty.
     */
    public static List<GenericEntity> formatCategoriesAndPermissionsAsASingleList(List<GenericEntity> ownerPermissionsList) {
        if (ownerPermissionsList != null && !ownerPermissionsList.isEmpty()){
            List<GenericEntity> formattedOwnerPermissions = new ArrayList<GenericEntity>();

            for (GenericEntity ownerPermission:ownerPermissionsList) {
                GenericEntity categoryPermission = new GenericEntity();
                // Permission is checked first. Because isCategory also excludes permissions, an
                // entry that has both ids is treated as a permission.
                if(isPermission(ownerPermission)){
                    categoryPermission.setEntityId(ownerPermission.getPermissionId());
                    categoryPermission.setEntityName(ownerPermission.getPermissionName());
                } else if(isCategory(ownerPermission)){
                    categoryPermission.setEntityId(ownerPermission.getCategoryId());
                    categoryPermission.setEntityName(ownerPermission.getCategoryName());
                } else {
                    // Any entry with neither id is shown as the all-permissions item with id 0.
                    // The services are looked up again for each such entry.
                    ClientPropertiesUtil clientPropUtil = CVCoreUtil.lookup(ClientPropertiesUtil.class);
                    CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
                    String allCategories = clientPropUtil.localizeWithClientBundle("label.allPermissions", "localization.settingsJs", sessionContext.getLocale());
                    categoryPermission.setEntityId(0);
                    categoryPermission.setEntityName(allCategories);
                }
                // Flags are copied in all three cases, including the all-permissions item.
                categoryPermission.setFlags(ownerPermission.getFlags());
                formattedOwnerPermissions.add(categoryPermission);
            }
            return formattedOwnerPermissions;
        }
        return new ArrayList<GenericEntity>();
    }

    /**
     * Always returns a list with exactly one root. selectedNodes must not be null, because
     * isNodeSelected iterates over it.
     */
    public static ArrayList<CategoryPermissionsTreeNode> createCategoryPermissionsTree(List<Category> categoriesList,
                                                                                       List<GenericEntity> selectedNodes) {
        ArrayList<CategoryPermissionsTreeNode> categoryPermissionsTree = new ArrayList<CategoryPermissionsTreeNode>();

        CategoryEntity allCategories = new CategoryEntity();
        allCategories.set_type_(EntityType.ALL_CATEGORIES);

        ClientPropertiesUtil clientPropUtil = CVCoreUtil.lookup(ClientPropertiesUtil.class);
        CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        String allCategoriesEntityName = clientPropUtil.localizeWithClientBundle("label.allPermissions", "localization.settingsJs", sessionContext.getLocale());

        // The root uses id 0 and the ALL_CATEGORIES type, the same marker that isNodeSelected
        // checks for.
        CategoryPermissionsTreeNode root = new CategoryPermissionsTreeNode();
        root.setId(0);
        root.setLabel(allCategoriesEntityName);
        root.setCategoryPermissionEntity(allCategories);
        // Only the root is marked expanded; the nodes below keep whatever default
        // CategoryPermissionsTreeNode gives them.
        root.set__ivhTreeviewExpanded(true);
        root.setSelected(isNodeSelected(allCategories, selectedNodes));
        root.setChildren(createCategoriesSubTree(categoriesList, selectedNodes));
        categoryPermissionsTree.add(root);
        return categoryPermissionsTree;
    }

    // creates categories with nested sub categories and finally the permission list
    private static ArrayList<CategoryPermissionsTreeNode> createCategoriesSubTree(List<Category> categoriesList,
                                                                                  List<GenericEntity> selectedNodes) {
        ArrayList<CategoryPermissionsTreeNode> categoryPermissionsTree = new ArrayList<CategoryPermissionsTreeNode>();
        for (Category category : categoriesList) {
            // Entries for which getCategory(false) returns null are skipped, so they add no node
            // and no subtree.
            if(category.getCategory(false) != null) {
                CategoryPermissionsTreeNode treeNode = new CategoryPermissionsTreeNode();
                treeNode.setId(category.getCategory().getCategoryId());
                treeNode.setLabel(category.getCategory().getCategoryName());
                treeNode.setCategoryPermissionEntity(category.getCategory());
                treeNode.setSelected(isNodeSelected(category.getCategory(), selectedNodes));

                // Permissions take precedence: a category that has both permissions and
                // subcategories shows only its permissions, and a category with neither gets no
                // children.
                if (!category.getPermissionsList().isEmpty()) {
                    treeNode.setChildren(createPermissionsSubTree(category.getPermissionsList(), selectedNodes));
                } else if (!category.getCategoriesList().isEmpty()) {
                    treeNode.setChildren(createCategoriesSubTree(category.getCategoriesList(), selectedNodes));
                }

                categoryPermissionsTree.add(treeNode);
            }
        }
        return categoryPermissionsTree;
    }

    // creates permissions list
    private static ArrayList<CategoryPermissionsTreeNode> createPermissionsSubTree(List<PermissionEntity> permissionsList,
                                                                                   List<GenericEntity> selectedNodes) {
        ArrayList<CategoryPermissionsTreeNode> permissionsSubTree = new ArrayList<CategoryPermissionsTreeNode>();
        for (PermissionEntity permission : permissionsList) {
            CategoryPermissionsTreeNode treeNode = new CategoryPermissionsTreeNode();
            treeNode.setId(permission.getPermissionId());
            treeNode.setLabel(permission.getPermissionName());
            treeNode.setCategoryPermissionEntity(permission);
            treeNode.setSelected(isNodeSelected(permission, selectedNodes));
            permissionsSubTree.add(treeNode);
        }
        return permissionsSubTree;
    }

    /**
     * Scans the selected entries in order and returns true on the first one that matches this node
     * by type and id.
     */
    private static boolean isNodeSelected(CategoryEntity entity, List<GenericEntity> selectedNodes) {
            for (GenericEntity ge : selectedNodes) {
                // An entry whose type is outside the three listed cases hits default and ends the
                // scan with false, even if a later entry would match. A null type throws
                // NullPointerException.
                switch (ge.get_type_()) {
                    case ALL_CATEGORIES:
                        if (entity.get_type_().equals(EntityType.ALL_CATEGORIES))return true;
                        break;
                    case CATEGORY_ENTITY:
                        if (entity.get_type_().equals(EntityType.CATEGORY_ENTITY) && ge.getCategoryId().equals(entity.getCategoryId()))return true;
                        break;
                    case PERMISSION_ENTITY:
                        // The cast relies on nodes of the PERMISSION_ENTITY type being
                        // PermissionEntity objects, as createPermissionsSubTree passes them.
                        if (entity.get_type_().equals(EntityType.PERMISSION_ENTITY) && ge.getPermissionId().equals(((PermissionEntity)entity).getPermissionId()))return true;
                        break;
                    default:
                        return false;
                }
            }
            return false;
    }

    /**
     * Calls getPermissionId(false) and treats a non-null result as meaning the entry is a
     * permission.
     */
    private static boolean isPermission(GenericEntity entity) {
        if(entity.getPermissionId(false) != null){
            return true;
        } else {
            return false;
        }
    }

    private static boolean isCategory(GenericEntity entity) {
        // Both ids being present still counts as a permission, which keeps the permission and
        // category cases separate from each other.
        if(entity.getCategoryId(false) != null && !isPermission(entity)){
            return true;
        } else {
            return false;
        }
    }
}
