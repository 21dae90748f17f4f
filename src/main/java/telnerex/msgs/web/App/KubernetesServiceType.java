/*
 * Kubernetes service kinds, each tied to a fixed integer from getEnumValue; UNKNOWN gives 0.
 */
package telnerex.msgs.web.App;

public enum KubernetesServiceType
{
    UNKNOWN(0),
    ONPREM(1),
    AZURE(2);

    int value;

    KubernetesServiceType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }
}
