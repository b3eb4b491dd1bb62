// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

/** What holds the host panel: the applet (SimApplet). */
public interface HostContainer {
}
