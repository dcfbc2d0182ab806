// Stand-in for Play services' SignInOptions.
package unnamed;

public class SignInConfig {
}
