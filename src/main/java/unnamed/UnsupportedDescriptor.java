/*
 * MessageInfo whose every method throws NoSuchMethodError, so any call fails at once; it must not
 * be used where message details are read.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class UnsupportedDescriptor implements MessageInfo {
    @Override // unnamed.MessageInfo
    public final MessageLite getDefaultInstance() {
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MessageInfo
    public final int getSyntax() {
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MessageInfo
    public final boolean isMessageSetWireFormat() {
        throw new NoSuchMethodError();
    }
}
