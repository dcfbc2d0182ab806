package unnamed;

public final class ProviderRegistry {

    public static final aj[] providers = {new ej(aj.a("")), new fj(aj.a(""))};
}
