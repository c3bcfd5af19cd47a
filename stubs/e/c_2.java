package e;

/** Stand-in: R8's name for the launcher ActivityResultRegistry.register returns, over the registry stand-in. */
public class c_2 extends androidx.activity.result.ActivityResultLauncher {
    public final e_2 registry;
    public final String key;
    public final androidx.activity.result.contract.ActivityResultContract contract;

    public c_2(e_2 registry, String key, androidx.activity.result.contract.ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input, androidx.core.app.ActivityOptionsCompat options) {
        // This launcher always throws, unlike the library's launcher, which starts the request
        // through its registry.
        throw new IllegalStateException("no registry behind this launcher");
    }

    @Override
    public void unregister() {
        registry.e.remove(key);
    }

    @Override
    public androidx.activity.result.contract.ActivityResultContract getContract() {
        return contract;
    }
}
