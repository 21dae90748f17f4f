/*
 * Supplies the entities for a role tree: one root for all categories, the base categories under
 * that root, subcategories and permissions under a category, all read from SecurityUtils' category
 * maps; other node types go to the parent loader. A nonzero entityType keeps only the categories
 * and permissions that SecurityUtils reports as applicable to that type, and marks the root and
 * the categories as restricted. When the parent already holds a child with the same type and id,
 * that entity is reused so its state carries over; otherwise a new EntityImpl is made with its
 * exclude flag copied from the source data.
 */
package telnerex.features.security.role;

import telnerex.alert.GalaxyEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.Security.Category;

import java.util.ArrayList;
import java.util.List;

class RoleEntityLoader extends GalaxyEntityLoader {
    /**
     * 0 turns off all filtering and restriction; any other value filters and restricts.
     */
    private int entityType;

	public RoleEntityLoader(IContext owner,int entityType) {
	    super(owner);
	    this.entityType = entityType; 
    }

	@Override
	protected Entity[] getEntities1(NodeType nodeType, Entity parent,
			IDataService service, int targetEntityType) {
		
		// The node type's number is mapped back to EntityType, and that value picks which loader
		// branch runs.
		if((EntityType)EnumUtil.getEnum(EntityType.class, nodeType.getNodeType()) == EntityType.CATEGORY_ENTITY) {
			return getCategoryEntities(nodeType, parent);
		} else if((EntityType)EnumUtil.getEnum(EntityType.class, nodeType.getNodeType()) == EntityType.PERMISSION_ENTITY) {
			return getPermissionEntities(nodeType, parent); 
		} else if((EntityType)EnumUtil.getEnum(EntityType.class, nodeType.getNodeType()) == EntityType.ALL_CATEGORIES) {
			// The root's id and name come from the node type itself, not from category data.
			EntityImpl rootNode = createEntity(getContext(), new IdNameItem(nodeType.getNodeType(), nodeType.getNodeName()), nodeType, parent);
			if(this.entityType != 0){
				rootNode.setRestricted(true);
		    }
			return new Entity[] {rootNode};
		}  else {
			return super.getEntities1(nodeType, parent, service, targetEntityType);
		}
	}
	
	private Entity[] getPermissionEntities(NodeType nodeType, Entity parent) {
		
		// The parent's id, narrowed to int, looks up its category; an unknown id gives no
		// children.
		Category cate = SecurityUtils.getAllCategories().get((int) parent.getId()); 
		if(cate == null) {
			return new Entity[0];
		}
		
		List<Entity> returnList = new ArrayList<Entity>();
		for(int i=0; i< cate.getPermissionsList().size(); i++) {
			PermissionEntity pe = cate.getPermissionsList().get(i);
			// With entityType 0 every permission passes; otherwise only the ids in the applicable
			// set pass.
			if(this.entityType == 0 || SecurityUtils.getApplicablePermisions(this.entityType).contains(pe.getPermissionId())){
				Entity entity = getChildEntity(parent, pe.getPermissionId(), EntityType.PERMISSION_ENTITY);
					if (entity != null) {
						returnList.add(entity);
					} else {
						// A new permission takes the exclude flag from its own flags and, unlike
						// categories, is never marked restricted.
						entity = new EntityImpl(new IdNameItem(pe.getPermissionId(), pe.getPermissionName()), nodeType, parent);
						((EntityImpl)entity).setExcluded(pe.getFlags().getExclude());
						returnList.add(entity);
					}
			}
		}
		
	    return returnList.toArray(new Entity[0]);
    }

	private Entity[] getCategoryEntities(NodeType nodeType, Entity parent) {
		
		// The all-categories root lists the base categories; any other parent is treated as a
		// category, and its subcategories are listed.
		if(parent.getNodeType().getNodeType() == EntityType.ALL_CATEGORIES.getEnumValue()) {
			
			// special case for root node
			List<Entity> returnList = new ArrayList<Entity>();
			for(int i=0; i<SecurityUtils.getBaseCategories().values().size(); i++) {
				// The map's values are copied to an array on every pass, and the order follows the
				// map's iteration order.
				Category cate = (Category) SecurityUtils.getBaseCategories().values().toArray()[i];
				if(this.entityType == 0 || SecurityUtils.getApplicableCategories(this.entityType).contains(cate.getCategory().getCategoryId())){

					Entity entity = getChildEntity(parent,cate.getCategory().getCategoryId(), EntityType.CATEGORY_ENTITY);
					
						if (entity != null) {    
							returnList.add(entity);
							// A reused entity is marked restricted only if it is an EntityImpl.
							if(this.entityType != 0 && entity instanceof EntityImpl){
								((EntityImpl) entity).setRestricted(true);
							}
						} else {	
							entity = new EntityImpl(new IdNameItem(cate.getCategory().getCategoryId(), cate.getCategory().getCategoryName()), nodeType, parent);
							((EntityImpl)entity).setExcluded(cate.getCategory().getFlags().getExclude());
							returnList.add(entity);
							if(this.entityType != 0){
								((EntityImpl)entity).setRestricted(true);
							}
						}
				}
			} 
			
			return returnList.toArray(new Entity[0]);
		}
		
		// it's a category entity 
		Category cate = SecurityUtils.getAllCategories().get((int) parent.getId()); 
		if(cate == null) {
			return new Entity[0];
		}
		
		List<Entity> returnList = new ArrayList<Entity>();
		for(int i=0; i< cate.getCategoriesList().size(); i++) {
			Category sub = cate.getCategoriesList().get(i);
			if(this.entityType == 0 || SecurityUtils.getApplicableCategories(this.entityType).contains(sub.getCategory().getCategoryId())){

				Entity entity = getChildEntity(parent, sub.getCategory().getCategoryId(), EntityType.CATEGORY_ENTITY);
					if (entity != null) {
						returnList.add(entity);
						if(this.entityType != 0 && entity instanceof EntityImpl){
							((EntityImpl) entity).setRestricted(true);
						}
					} else {
						entity = new EntityImpl(new IdNameItem(sub.getCategory().getCategoryId(), sub.getCategory().getCategoryName()), nodeType, parent);
						((EntityImpl)entity).setExcluded(sub.getCategory().getFlags().getExclude());
						returnList.add(entity);
						if(this.entityType != 0){
							((EntityImpl)entity).setRestricted(true);
						}
					}
			}
		}
		return returnList.toArray(new Entity[0]);
	}

	/**
	 * Returns the first non-null child whose node type and id both match, or null when the parent
	 * has no children list or nothing matches.
	 */
	private Entity getChildEntity(Entity parent, long value, EntityType type) { 
		if(parent.getChildren() == null) return null;
		for(Entity e : parent.getChildren()) {
			if(e == null) continue;
			if(e.getNodeType().getNodeType() == type.getEnumValue() &&
					e.getId() == value) {
				return e;
			}
		}
		return null;
	}
}
