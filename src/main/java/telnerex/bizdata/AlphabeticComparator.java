/*
 * Orders tree entities by lower-cased display name, breaking ties by numeric id. It falls back to
 * comparing lower-cased toString values when either object is not an EntityImpl or lacks a
 * non-empty display name.
 */
package telnerex.bizdata;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;

import java.util.Comparator;

class AlphabeticComparator implements Comparator {
    public int compare(Object objectA, Object objectB) {
        if (objectA instanceof EntityImpl && objectB instanceof EntityImpl) {
            String countryA = ((EntityImpl) objectA).getDisplayName();
            String countryB = ((EntityImpl) objectB).getDisplayName();
            Integer idA = new Integer(((EntityImpl) objectA).getId());
            Integer idB = new Integer(((EntityImpl) objectB).getId());
            if (countryA != null && countryB != null
                    && countryA.length() > 0 && countryB.length() > 0) {
                int i = countryA.toLowerCase().compareTo(
                        countryB.toLowerCase());
                // Equal names after lower-casing fall through to the id, e.g. "Spain" id 7 against
                // "spain" id 3 returns a positive value.
                if (i == 0) {
                    return idA.compareTo(idB);
                } else {
                    return i;
                }
            }
        }
        // Reached for non-EntityImpl objects or a null or empty display name; both arguments must
        // then be Entity instances or the casts throw ClassCastException.
        Entity a = (Entity) objectA;
        Entity b = (Entity) objectB;
        return a.toString().toLowerCase().compareTo(b.toString().toLowerCase());
    }
}
