/*
 * Supplies a value by passing a host and a definition to ProviderFactory, and holds both until
 * asked.
 */
package unnamed;

public final class CompositeProvider implements Provider {

    public final ProviderHost firstSource;

    public final ProviderDefinition secondSource;

    public CompositeProvider(ProviderHost firstSource, ProviderDefinition secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    public static Provider of(ProviderHost first, ProviderDefinition second) {
        return new CompositeProvider(first, second);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each get call hands both sources to ProviderFactory.create again.
        return ProviderFactory.create(this.firstSource, this.secondSource);
    }
}
