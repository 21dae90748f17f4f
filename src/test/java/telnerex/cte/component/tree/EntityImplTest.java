package telnerex.cte.component.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import telnerex.net.IdNameItem;

class EntityImplTest {

    @Test
    void childrenAreFoundByIdAndMoveWithTheirParent() {
        NodeType type = new NodeType(3, 0);
        EntityImpl root = new EntityImpl(type);
        EntityImpl group = new EntityImpl(new IdNameItem(5, "group"), type, root);
        EntityImpl client = new EntityImpl(new IdNameItem(9, "client"), type, group);

        assertEquals("Root", root.getNodeName());
        assertSame(group, EntityImpl.getChildEntity(root, 5));
        assertSame(client, EntityImpl.getChildEntity(group, 9));
        assertNull(EntityImpl.getChildEntity(root, 9));

        client.setParentEntity(root);
        assertSame(client, EntityImpl.getChildEntity(root, 9));
        assertTrue(group.getChildren().isEmpty());
    }

    @Test
    void selectingLeavesLeavesTheBranchesAlone() {
        NodeType type = new NodeType(3, 0);
        EntityImpl root = new EntityImpl(type);
        EntityImpl group = new EntityImpl(new IdNameItem(5, "group"), type, root);
        EntityImpl client = new EntityImpl(new IdNameItem(9, "client"), type, group);

        EntityImpl.selectLeafNode(root);
        assertTrue(client.isSelected());
        assertFalse(group.isSelected());

        EntityImpl.selectLeafNode(group, false);
        assertFalse(client.isSelected());
    }
}
