/*
 * Mutable title, subtitle and flag; strings start empty, flag false.
 */
package unnamed;

public final class DisplayState {
    public boolean enabled;
    public String subtitle;
    public String title;

    public DisplayState() {
        this.title = "";
        this.subtitle = "";
    }
}
