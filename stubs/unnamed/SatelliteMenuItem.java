// Stand-in for the item type of the outside satellite menu library: an id and the icon shown for it.
package unnamed;

public class SatelliteMenuItem {

    public final int id;
    public final int imgResourceId;

    public SatelliteMenuItem(int id, int imgResourceId) {
        this.id = id;
        this.imgResourceId = imgResourceId;
    }
}
