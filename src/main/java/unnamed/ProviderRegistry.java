package unnamed;

public final class ProviderRegistry {

    public static final CertData[] providers = {new ej(CertData.a("")), new fj(CertData.a(""))};
}
