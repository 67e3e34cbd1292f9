// Stand-in for the fragment-manager menu provider of androidx.fragment, which no registry serves under this name.
package androidx.fragment.app;

public class k0_2 implements menuhost.MenuEntry {
    public s0_2 a;
}
