/*
 * Lists four database kinds as an enum with no fields or methods.
 */
package telnerex.ida.common.services;

public enum Database {
    POSTGRESQL,
    SYBASEIQ,
    SYBASE,
    MYSQL;
}
