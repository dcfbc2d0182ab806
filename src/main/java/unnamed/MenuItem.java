/*
 * Mutable holder for one slide menu entry; every field is public, and enabled starts true until
 * setEnabled changes it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One entry of the slide menu: the id reported on click, its title and icon.
 */
public class MenuItem {

    public int id;
    public String title;
    public Drawable icon;
    public boolean enabled = true;

    public MenuItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
