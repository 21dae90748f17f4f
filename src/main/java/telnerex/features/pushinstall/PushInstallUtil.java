package telnerex.features.pushinstall;

import java.util.List;

import telnerex.msgs.CVInstallManager.ClientsComposition;

/**
 * Helpers the push install pages share.
 */
public final class PushInstallUtil
{
    private PushInstallUtil()
    {
    }

    /**
     * Whether the packages are copied to the client: the package delivery option of the first
     * client composition names a copy (e.g. "COPY_PACKAGES"). No composition or no option: false.
     */
    public static boolean isCopyPackages(List<ClientsComposition> clientComposition)
    {
        if (clientComposition == null || clientComposition.isEmpty() || clientComposition.get(0) == null)
        {
            return false;
        }
        String option = clientComposition.get(0).getPackageDeliveryOption(false);
        return option != null && option.toUpperCase().contains("COPY");
    }
}
