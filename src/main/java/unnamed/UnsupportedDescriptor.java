package unnamed;

public final class UnsupportedDescriptor implements xq {
    @Override // unnamed.xq
    public final zq a() {
        throw new NoSuchMethodError();
    }

    @Override // unnamed.xq
    public final int b() {
        throw new NoSuchMethodError();
    }

    @Override // unnamed.xq
    public final boolean c() {
        throw new NoSuchMethodError();
    }
}
