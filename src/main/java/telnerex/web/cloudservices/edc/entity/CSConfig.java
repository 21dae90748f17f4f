/*
 * Holds a count and CPU, label, disk and RAM text as plain package-private fields, with no
 * behavior.
 */
package telnerex.web.cloudservices.edc.entity;

@SuppressWarnings("unused")
class CSConfig {

    int count;
    String CPU;
    String label;
    String DISK;
    String RAM;

}
