// Stand-in for protobuf's message info interface: default instance, syntax, message-set wire format.
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageInfo {
    MessageLite getDefaultInstance();

    int getSyntax();

    boolean isMessageSetWireFormat();
}
