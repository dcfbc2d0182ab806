// Stand-in for protobuf's GeneratedMessageLite: holds the generated extension type.
package unnamed;

public class GeneratedMessageLite {
    public static class GeneratedExtension<ContainingType, Type> {
    }
}
