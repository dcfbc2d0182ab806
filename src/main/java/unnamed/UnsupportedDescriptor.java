package unnamed;

public final class UnsupportedDescriptor implements MessageInfo {
    @Override // unnamed.MessageInfo
    public final MessageLite a() {
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MessageInfo
    public final int b() {
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MessageInfo
    public final boolean c() {
        throw new NoSuchMethodError();
    }
}
