// Stand-in for protobuf's GeneratedMessageLite: holds the generated extension type.
package unnamed;

public class qp {
    public static class d<ContainingType, Type> {
    }
}
