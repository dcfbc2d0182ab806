// Stand-in for protobuf's message info interface: default instance, syntax, message-set wire format.
package unnamed;

public interface MessageInfo {
    MessageLite getDefaultInstance();

    int getSyntax();

    boolean isMessageSetWireFormat();
}
