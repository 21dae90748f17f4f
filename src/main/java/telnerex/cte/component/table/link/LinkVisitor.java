/*
 * Callback interface that is handed a LinkModel through visitLink.
 */
package telnerex.cte.component.table.link;

public interface LinkVisitor {
    void visitLink(LinkModel linkModel);
}
