// Stand-in for the launched-fragment record of androidx.fragment, which no registry serves under this name.
package androidx.fragment.app;

public class o0_2 {
    /** Who-id of the fragment that asked. */
    public String X;
}
