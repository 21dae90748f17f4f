package telnerex.web.settings.model;

import telnerex.msgs.web.CvEntities.CategoryEntity;

import java.util.ArrayList;

/**
 * A node of the owner permissions tree the settings page shows (all permissions, then categories,
 * then their permissions): id, label, the category or permission entity, whether it is selected,
 * and, for the tree view, whether it shows expanded.
 */
public class CategoryPermissionsTreeNode
{
	private Integer id;
	private String label;
	private CategoryEntity categoryPermissionEntity;
	private boolean selected;
	private boolean __ivhTreeviewExpanded;
	private ArrayList<CategoryPermissionsTreeNode> children = new ArrayList<CategoryPermissionsTreeNode>();

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public CategoryEntity getCategoryPermissionEntity()
	{
		return categoryPermissionEntity;
	}

	public void setCategoryPermissionEntity(CategoryEntity categoryPermissionEntity)
	{
		this.categoryPermissionEntity = categoryPermissionEntity;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public boolean is__ivhTreeviewExpanded()
	{
		return __ivhTreeviewExpanded;
	}

	public void set__ivhTreeviewExpanded(boolean expanded)
	{
		this.__ivhTreeviewExpanded = expanded;
	}

	public ArrayList<CategoryPermissionsTreeNode> getChildren()
	{
		return children;
	}

	public void setChildren(ArrayList<CategoryPermissionsTreeNode> children)
	{
		this.children = children;
	}
}
