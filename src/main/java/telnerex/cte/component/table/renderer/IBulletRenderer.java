/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package telnerex.cte.component.table.renderer;

public interface IBulletRenderer {
}
