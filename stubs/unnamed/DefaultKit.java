// Stand-in for the crash-reporting SDK's default (crash reporting) kit.
package unnamed;

public class DefaultKit extends Kit {
}
